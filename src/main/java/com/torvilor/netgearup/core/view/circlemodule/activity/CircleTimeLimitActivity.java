/*
 * Edits the managed profile's global daily time limits. onCreate builds the two fields from the
 * profile's weekday and weekend "T" limits and marks the weekend day buttons from the profile's
 * weekend string. The minute pickers change those fields in place, while the switches only change
 * what is shown. save then reads the switches and buttons and passes both limits, the weekend day
 * string and an ApiAction to the controller.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.CircleButton;
import com.torvilor.netgearup.databinding.ActivityCircleMaxTimeBinding;

/**
 * <h>CircleTimeLimitActivity</h><br>
 * The daily online time of the managed profile: one global limit ("T") for weekdays and, when the
 * weekend is set apart, one for the weekend days picked with the day buttons (Sunday is 0). Save
 * hands both to CircleWizardController.saveTimeLimit with what changed.
 */
public class CircleTimeLimitActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleTimeLimitActivity";
    private static final String GLOBAL_CATEGORY = "T";
    private static final int STEP_MINUTES = 30;
    private static final int MAX_MINUTES = 12 * 60;

    /** What the user changed, which decides how the weekend field is saved. */
    public enum ApiAction {
        DAYS_TIME_CHANGED, WEEKDAYS_COPIED, WEEKEND_DELETED
    }

    protected ActivityCircleMaxTimeBinding binding;
    @NonNull
    protected TimeLimit weekdayLimit = new TimeLimit().category(GLOBAL_CATEGORY).days("weekdays").minutes(0);
    @NonNull
    protected TimeLimit weekendLimit = new TimeLimit().category(GLOBAL_CATEGORY).days("weekend").minutes(0);
    protected CircleButton[] weekendButtons;
    /**
     * Records whether the profile had weekend days when the screen opened; save compares it with
     * the new selection.
     */
    protected boolean hadWeekend;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_max_time);
        weekendButtons = new CircleButton[]{binding.btnSunWeekend, binding.btnMonWeekend, binding.btnTuesWeekend,
                binding.btnWedWeekend, binding.btnThursWeekend, binding.btnFriWeekend, binding.btnSatWeekend};
        Profile profile = circleWizardController.getManagedProfile();
        String weekend = profile == null || profile.getWeekend() == null ? "" : profile.getWeekend();
        hadWeekend = !weekend.isEmpty();
        if (profile != null && profile.getTimeLimits() != null) {
            for (TimeLimit limit : profile.getTimeLimits()) {
                if (limit != null && GLOBAL_CATEGORY.equals(limit.getCategory())) {
                    // Using contains rather than equals also matches a switched-off limit whose
                    // days carry the "N" prefix, such as "Nweekend". The weekend check runs first.
                    if (limit.getDays().contains("weekend")) {
                        weekendLimit = new TimeLimit(limit);
                    } else if (limit.getDays().contains("weekdays")) {
                        weekdayLimit = new TimeLimit(limit);
                    }
                }
            }
        }
        binding.globalTimeLimit.setChecked(weekdayLimit.isEnabled() && minutes(weekdayLimit) > 0);
        binding.enableWeekendsBedTime.setChecked(hadWeekend);
        for (int day = 0; day < weekendButtons.length; day++) {
            CircleButton button = weekendButtons[day];
            // The weekend string holds day digits, so "06" selects Sunday and Saturday.
            button.setSelected(weekend.contains(String.valueOf(day)));
            button.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        }
        binding.enableWeekendsBedTime.setOnCheckedChangeListener((v, checked) -> showWeekend());
        binding.spinnerWeekday.setOnClickListener(v -> pickMinutes(weekdayLimit, binding.selectedTimeWeekday));
        binding.spinnerWeekend.setOnClickListener(v -> pickMinutes(weekendLimit, binding.selectedTimeWeekend));
        binding.btnSave.setOnClickListener(v -> save());
        showMinutes(weekdayLimit, binding.selectedTimeWeekday);
        showMinutes(weekendLimit, binding.selectedTimeWeekend);
        showWeekend();
    }

    /**
     * A missing minute count is treated as 0.
     */
    private static int minutes(@NonNull TimeLimit limit) {
        return limit.getMinutes() == null ? 0 : limit.getMinutes();
    }

    private void showWeekend() {
        binding.llWeekendsDaysLayout.setVisibility(binding.enableWeekendsBedTime.isChecked() ? View.VISIBLE : View.GONE);
        binding.maxTimesWeekends.setVisibility(binding.enableWeekendsBedTime.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void showMinutes(@NonNull TimeLimit limit, @NonNull TextView textView) {
        int total = minutes(limit);
        // For example, 90 minutes is shown as 1 hour and 30 minutes.
        textView.setText(getString(R.string.circle_time_limit_hours_minutes, total / 60, total % 60));
    }

    /** Offers the limits from 30 minutes to 12 hours in steps of 30 minutes. */
    private void pickMinutes(@NonNull TimeLimit limit, @NonNull TextView textView) {
        // 720 / 30 gives 24 choices. Entry i stands for (i + 1) × 30 minutes, so the first is 30
        // and the last is 720, and the click handler maps the picked index back the same way.
        String[] labels = new String[MAX_MINUTES / STEP_MINUTES];
        for (int i = 0; i < labels.length; i++) {
            int total = (i + 1) * STEP_MINUTES;
            labels[i] = getString(R.string.circle_time_limit_hours_minutes, total / 60, total % 60);
        }
        new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
            // The limit object changes at once, but nothing is sent until save.
            limit.setMinutes((which + 1) * STEP_MINUTES);
            showMinutes(limit, textView);
        }).show();
    }

    private void save() {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            NtgrLog.log(CLASS_NAME, "save: no managed profile");
            return;
        }
        boolean limited = binding.globalTimeLimit.isChecked();
        // With the global switch off, both limits keep their minutes but are saved with the "N"
        // days prefix.
        weekdayLimit.setDays(limited ? "weekdays" : "Nweekdays");
        weekendLimit.setDays(limited ? "weekend" : "Nweekend");
        StringBuilder weekend = new StringBuilder();
        // With the weekend switch off, the day string stays empty whatever buttons are selected.
        if (binding.enableWeekendsBedTime.isChecked()) {
            for (int day = 0; day < weekendButtons.length; day++) {
                if (weekendButtons[day].isSelected()) {
                    weekend.append(day);
                }
            }
        }
        // Only clearing a weekend that existed counts as a deletion. Every other save, including
        // one with no weekend before or after, is sent as a change of days or time.
        ApiAction action = hadWeekend && weekend.length() == 0 ? ApiAction.WEEKEND_DELETED : ApiAction.DAYS_TIME_CHANGED;
        NtgrLog.log(CLASS_NAME, "save: weekend = " + weekend + " action = " + action);
        // With no weekend days, the weekend limit is passed as null and the day string is empty.
        circleWizardController.saveTimeLimit(weekdayLimit, weekend.length() == 0 ? null : weekendLimit, weekend.toString(), profile, action);
    }
}
