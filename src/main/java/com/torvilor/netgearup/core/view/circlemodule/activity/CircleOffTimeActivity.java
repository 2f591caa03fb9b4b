/*
 * Edits or creates one off-time of the managed profile. onCreate picks the entry whose id matches
 * the intent's id in the controller's off-time list, or builds a default entry, then fills the
 * name field, the day buttons and the two time pickers from it. The day buttons toggle the shared
 * days list, and save reads that list back. save and delete only start the controller call and
 * show a progress dialog; the screen stays open until the controller's answer arrives.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.CircleButton;
import com.torvilor.netgearup.databinding.ActivityCircleOffTimeBinding;

import java.util.List;
import java.util.Locale;

/**
 * <h>CircleOffTimeActivity</h><br>
 * One off-time of the managed profile, opened from the off-time list ({@link #OFF_TIME_ID}, none
 * for a new one): its name, days (Sunday is 0), start and end ("HH:mm"). Save checks that the
 * name and days are given and that it overlaps no other enabled off-time or bedtime, then saves
 * it through CircleWizardController, whose answer moves the wizard on and closes this screen
 * (NavController.closeOffTimeActivity); delete removes it the same way.
 */
public class CircleOffTimeActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleOffTimeActivity";
    public static final String OFF_TIME_ID = "offTimeId";
    private static final String DEFAULT_START = "15:00";
    private static final String DEFAULT_END = "17:00";

    protected ActivityCircleOffTimeBinding binding;
    protected CircleButton[] dayButtons;
    protected List<Boolean> days;
    @NonNull
    protected FlexOffTime offTime = new FlexOffTime();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_off_time);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        dayButtons = new CircleButton[]{binding.btnSun, binding.btnMon, binding.btnTues, binding.btnWed,
                binding.btnThurs, binding.btnFri, binding.btnSat};
        // A null or unknown id leaves found false, so the screen starts a new off-time. The loop
        // does not stop at a match, so with duplicate ids the last one wins.
        String offTimeId = getIntent().getStringExtra(OFF_TIME_ID);
        boolean found = false;
        for (FlexOffTime profileOffTime : circleWizardController.getProfileFlexOffTime()) {
            if (offTimeId != null && offTimeId.equals(profileOffTime.getId())) {
                // Edits go to a new FlexOffTime built from the match, not to the object in the
                // controller's list, until save sends it.
                offTime = new FlexOffTime(profileOffTime);
                found = true;
            }
        }
        if (!found) {
            // A new entry has an empty name, the OFFTIME type, 15:00 to 17:00 and the weekdays
            // set, so the user only has to name it.
            offTime = circleHelper.getFlexOffTimeOb("", CircleHelper.OFFTIME, DEFAULT_START, DEFAULT_END, CircleHelper.WEEKDAYS_NUM);
        }
        // Delete is offered only for an off-time that already exists.
        binding.btnDelete.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.firstEdit.setText(offTime.getName());
        days = CircleUIHelper.mapDaysToSelection(offTime.getDays());
        CircleUIHelper.selectDaysOfWeek(this, days, dayButtons);
        for (int day = 0; day < dayButtons.length; day++) {
            // Each listener needs its own day index, so the changing loop variable is captured in
            // a local for each pass.
            int index = day;
            dayButtons[day].setOnClickListener(v -> CircleUIHelper.manageButtonState(this, v, days, index));
        }
        showTime(binding.startSpinner, offTime.getStart());
        showTime(binding.endTimeSpinner, offTime.getEnd());
        binding.btnSave.setOnClickListener(v -> save());
        binding.btnDelete.setOnClickListener(v -> delete());
    }

    /**
     * Sets the picker to the device's 12- or 24-hour style and to an "HH:mm" value; for example,
     * "15:00" gives hour 15 and minute 0. A value without exactly one colon leaves the picker at
     * its current time, and both parts must be numeric.
     */
    private void showTime(@NonNull TimePicker picker, @NonNull String time) {
        picker.setIs24HourView(DateFormat.is24HourFormat(this));
        String[] hourMinute = time.split(":");
        if (hourMinute.length == 2) {
            picker.setHour(Integer.parseInt(hourMinute[0]));
            picker.setMinute(Integer.parseInt(hourMinute[1]));
        }
    }

    /**
     * Formats the picker's time back as zero-padded "HH:mm", so 9:05 becomes "09:05". Locale.US
     * keeps the digits ASCII whatever the device locale is.
     */
    @NonNull
    private static String readTime(@NonNull TimePicker picker) {
        return String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute());
    }

    private void save() {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            return;
        }
        String selectedDays = CircleUIHelper.mapSelectionToDays(days);
        String name = binding.firstEdit.getText() == null ? "" : binding.firstEdit.getText().toString().trim();
        offTime.setName(name);
        // A disabled off-time keeps its DSBLD_PRFX_N prefix before the days, so editing it does
        // not turn it back on. An enabled one is saved with the plain day string.
        offTime.setDays((offTime.isEnabled() ? "" : CircleHelper.DSBLD_PRFX_N) + selectedDays);
        offTime.setStart(readTime(binding.startSpinner));
        offTime.setEnd(readTime(binding.endTimeSpinner));
        // The fields are written into offTime before any check, so after a failed check they stay
        // in memory and the next tap saves from the current inputs. A conflict result with an
        // empty name means nothing overlaps.
        FlexOffTime conflict = circleHelper.getConflictingOffTime(circleWizardController, offTime);
        // A missing name or missing days is reported before any conflict.
        if (name.isEmpty() || selectedDays.isEmpty()) {
            showValidationError(getString(R.string.offtime_empty));
        } else if (!conflict.getName().isEmpty()) {
            showValidationError(CircleUIHelper.getConflictedOffTimeMessage(this, conflict, profile.getName()));
        } else {
            binding.validationError.setVisibility(View.GONE);
            navController.showProgressDialog(this, getString(R.string.please_wait));
            circleWizardController.saveCustomOffTime(offTime, profile);
        }
    }

    private void showValidationError(@NonNull String error) {
        binding.validationError.setText(error);
        binding.validationError.setVisibility(View.VISIBLE);
    }

    private void delete() {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile != null) {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            circleWizardController.deleteCustomOffTime(offTime, true, profile);
        }
    }
}
