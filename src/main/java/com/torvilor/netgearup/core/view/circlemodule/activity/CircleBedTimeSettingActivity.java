/*
 * onCreate builds one bedtime object for each of the weekday and weekend bedtimes, draws it with
 * showBedTime, and keeps the day-selection list that showBedTime returns. The day buttons edit
 * that list in place, and the checkbox changes how the buttons look and whether they respond. save
 * copies the checkbox, the list and the pickers back into the two objects through readBedTime. It
 * then sends them to circleWizardController.saveBedTime behind a progress dialog.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.CheckBox;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.CircleButton;
import com.torvilor.netgearup.databinding.ActivityCircleBedTimeSettingsBinding;

import java.util.List;
import java.util.Locale;

/**
 * <h>CircleBedTimeSettingActivity</h><br>
 * The weekday and weekend bedtimes of the managed profile: each is switched on or off, has its
 * days (day buttons, Sunday is 0, shown and toggled by CircleUIHelper) and its start and end ("HH:mm"). A bedtime that is off keeps its
 * values behind the "N" prefix. Save hands both to CircleWizardController.saveBedTime, whose
 * answer moves the wizard on and closes this screen.
 */
public class CircleBedTimeSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleBedTimeSettingActivity";
    /**
     * Used only for a bedtime the profile lacks; both values are 24-hour "HH:mm".
     */
    private static final String DEFAULT_START = "21:00";
    private static final String DEFAULT_END = "07:00";

    protected ActivityCircleBedTimeSettingsBinding binding;
    /**
     * Position in the array is the day number, Sunday first, matching the positions in the
     * selection lists.
     */
    protected CircleButton[] weekdayButtons;
    protected CircleButton[] weekendButtons;
    protected FlexOffTime weekdayBedTime;
    protected FlexOffTime weekendBedTime;
    /**
     * One Boolean per day, changed in place by the button listeners and read back in save.
     */
    protected List<Boolean> weekdayDays;
    protected List<Boolean> weekendDays;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_bed_time_settings);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        Profile profile = circleWizardController.getManagedProfile();
        binding.bedTimeProfileName.setText(profile == null ? "" : profile.getName());
        weekdayButtons = new CircleButton[]{binding.btnSun, binding.btnMon, binding.btnTues, binding.btnWed,
                binding.btnThurs, binding.btnFri, binding.btnSat};
        weekendButtons = new CircleButton[]{binding.btnSunWeekend, binding.btnMonWeekend, binding.btnTuesWeekend,
                binding.btnWedWeekend, binding.btnThursWeekend, binding.btnFriWeekend, binding.btnSatWeekend};
        // Each bedtime is looked up by its type constant; the name and days constants are used
        // only when a new one has to be built.
        weekdayBedTime = getBedTime(CircleHelper.BEDTIME_WEEKDAY, CircleHelper.BEDTIME_WEEKDAY_TXT, CircleHelper.WEEKDAYS_NUM);
        weekendBedTime = getBedTime(CircleHelper.BEDTIME_WEEKEND, CircleHelper.BEDTIME_WEEKEND_TXT, CircleHelper.WEEKEND_NUM);
        weekdayDays = showBedTime(weekdayBedTime, binding.enableWeekDaysBedTime, weekdayButtons, binding.weekDaysStartSpinner, binding.weekDaysEndTime);
        weekendDays = showBedTime(weekendBedTime, binding.enableWeekendsBedTime, weekendButtons, binding.weekendStartSpinner, binding.weekendEndTime);
        binding.btnSave.setOnClickListener(v -> save());
    }

    /** A copy of the profile's bedtime of this type, or a new one that is off. */
    @NonNull
    private FlexOffTime getBedTime(@NonNull String type, @NonNull String name, @NonNull String days) {
        // The first bedtime whose type matches is used.
        for (FlexOffTime bedTime : circleWizardController.getBedTimes()) {
            if (type.equals(bedTime.getType())) {
                return new FlexOffTime(bedTime);
            }
        }
        // The days get the disabled prefix, so a bedtime the profile never had starts switched
        // off.
        return circleHelper.getFlexOffTimeOb(name, type, DEFAULT_START, DEFAULT_END, CircleHelper.DSBLD_PRFX_N + days);
    }

    @NonNull
    private List<Boolean> showBedTime(@NonNull FlexOffTime bedTime, @NonNull CheckBox enable, @NonNull CircleButton[] dayButtons,
                                      @NonNull TimePicker start, @NonNull TimePicker end) {
        List<Boolean> days = CircleUIHelper.mapDaysToSelection(bedTime.getDays());
        CircleUIHelper.selectDaysOfWeek(this, days, dayButtons);
        for (int day = 0; day < dayButtons.length; day++) {
            // The lambda needs an effectively final copy of the loop index.
            int index = day;
            // The checkbox state is read at click time, so the button sees whether the bedtime is
            // on at that moment.
            dayButtons[day].setOnClickListener(v -> CircleUIHelper.manageButtonState(this, v, days, index, enable.isChecked()));
        }
        // The listener is set before setChecked so a real change redraws the buttons. The explicit
        // call below covers the case where setChecked leaves the state as it was and fires
        // nothing.
        enable.setOnCheckedChangeListener((v, checked) -> showDaysEnabled(checked, dayButtons));
        enable.setChecked(bedTime.isEnabled());
        showDaysEnabled(bedTime.isEnabled(), dayButtons);
        showTime(start, bedTime.getStart());
        showTime(end, bedTime.getEnd());
        return days;
    }

    private void showDaysEnabled(boolean enabled, @NonNull CircleButton[] dayButtons) {
        CircleUIHelper.setDayBtnBackgroundColor(this, enabled, dayButtons);
        CircleUIHelper.setClickableButtons(enabled, dayButtons);
    }

    private void showTime(@NonNull TimePicker picker, @NonNull String time) {
        // Only the display follows the device's 12 or 24-hour setting; the stored values stay
        // 24-hour.
        picker.setIs24HourView(DateFormat.is24HourFormat(this));
        String[] hourMinute = time.split(":");
        // A value not in "H:M" form leaves the picker as it is; non-numeric parts would make
        // parseInt throw.
        if (hourMinute.length == 2) {
            picker.setHour(Integer.parseInt(hourMinute[0]));
            picker.setMinute(Integer.parseInt(hourMinute[1]));
        }
    }

    private void readBedTime(@NonNull FlexOffTime bedTime, @NonNull CheckBox enable, @NonNull List<Boolean> days,
                             @NonNull TimePicker start, @NonNull TimePicker end) {
        // The prefix is added only when the box is unchecked, and the selected days are kept
        // either way, so turning the bedtime back on restores them.
        bedTime.setDays((enable.isChecked() ? "" : CircleHelper.DSBLD_PRFX_N) + CircleUIHelper.mapSelectionToDays(days));
        // Locale.US keeps ASCII digits; 9:05 becomes "09:05".
        bedTime.setStart(String.format(Locale.US, "%02d:%02d", start.getHour(), start.getMinute()));
        bedTime.setEnd(String.format(Locale.US, "%02d:%02d", end.getHour(), end.getMinute()));
    }

    private void save() {
        // With no managed profile nothing is saved and the screen stays open.
        if (circleWizardController.getManagedProfile() == null) {
            NtgrLog.log(CLASS_NAME, "save: no managed profile");
            return;
        }
        readBedTime(weekdayBedTime, binding.enableWeekDaysBedTime, weekdayDays, binding.weekDaysStartSpinner, binding.weekDaysEndTime);
        readBedTime(weekendBedTime, binding.enableWeekendsBedTime, weekendDays, binding.weekendStartSpinner, binding.weekendEndTime);
        // The dialog stays until the controller's answer moves the wizard on and closes this
        // screen.
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleWizardController.saveBedTime(weekdayBedTime, weekendBedTime);
    }
}
