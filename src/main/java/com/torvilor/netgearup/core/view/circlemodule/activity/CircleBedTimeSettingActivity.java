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
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.CircleButton;
import com.torvilor.netgearup.databinding.ActivityCircleBedTimeSettingsBinding;

import java.util.Locale;

/**
 * <h>CircleBedTimeSettingActivity</h><br>
 * The weekday and weekend bedtimes of the managed profile: each is switched on or off, has its
 * days (day buttons, Sunday is 0) and its start and end ("HH:mm"). A bedtime that is off keeps its
 * values behind the "N" prefix. Save hands both to CircleWizardController.saveBedTime, whose
 * answer moves the wizard on and closes this screen.
 */
public class CircleBedTimeSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleBedTimeSettingActivity";
    private static final String DEFAULT_START = "21:00";
    private static final String DEFAULT_END = "07:00";

    protected ActivityCircleBedTimeSettingsBinding binding;
    protected CircleButton[] weekdayButtons;
    protected CircleButton[] weekendButtons;
    protected FlexOffTime weekdayBedTime;
    protected FlexOffTime weekendBedTime;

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
        weekdayBedTime = getBedTime(CircleHelper.BEDTIME_WEEKDAY, CircleHelper.BEDTIME_WEEKDAY_TXT, CircleHelper.WEEKDAYS_NUM);
        weekendBedTime = getBedTime(CircleHelper.BEDTIME_WEEKEND, CircleHelper.BEDTIME_WEEKEND_TXT, CircleHelper.WEEKEND_NUM);
        showBedTime(weekdayBedTime, binding.enableWeekDaysBedTime, weekdayButtons, binding.weekDaysStartSpinner, binding.weekDaysEndTime);
        showBedTime(weekendBedTime, binding.enableWeekendsBedTime, weekendButtons, binding.weekendStartSpinner, binding.weekendEndTime);
        binding.btnSave.setOnClickListener(v -> save());
    }

    /** A copy of the profile's bedtime of this type, or a new one that is off. */
    @NonNull
    private FlexOffTime getBedTime(@NonNull String type, @NonNull String name, @NonNull String days) {
        for (FlexOffTime bedTime : circleWizardController.getBedTimes()) {
            if (type.equals(bedTime.getType())) {
                return new FlexOffTime(bedTime);
            }
        }
        return circleHelper.getFlexOffTimeOb(name, type, DEFAULT_START, DEFAULT_END, CircleHelper.DSBLD_PRFX_N + days);
    }

    private void showBedTime(@NonNull FlexOffTime bedTime, @NonNull CheckBox enable, @NonNull CircleButton[] dayButtons,
                             @NonNull TimePicker start, @NonNull TimePicker end) {
        enable.setChecked(bedTime.isEnabled());
        for (int day = 0; day < dayButtons.length; day++) {
            dayButtons[day].setSelected(bedTime.getDays().contains(String.valueOf(day)));
            dayButtons[day].setOnClickListener(v -> v.setSelected(!v.isSelected()));
        }
        showTime(start, bedTime.getStart());
        showTime(end, bedTime.getEnd());
    }

    private void showTime(@NonNull TimePicker picker, @NonNull String time) {
        picker.setIs24HourView(DateFormat.is24HourFormat(this));
        String[] hourMinute = time.split(":");
        if (hourMinute.length == 2) {
            picker.setHour(Integer.parseInt(hourMinute[0]));
            picker.setMinute(Integer.parseInt(hourMinute[1]));
        }
    }

    private void readBedTime(@NonNull FlexOffTime bedTime, @NonNull CheckBox enable, @NonNull CircleButton[] dayButtons,
                             @NonNull TimePicker start, @NonNull TimePicker end) {
        StringBuilder days = new StringBuilder(enable.isChecked() ? "" : CircleHelper.DSBLD_PRFX_N);
        for (int day = 0; day < dayButtons.length; day++) {
            if (dayButtons[day].isSelected()) {
                days.append(day);
            }
        }
        bedTime.setDays(days.toString());
        bedTime.setStart(String.format(Locale.US, "%02d:%02d", start.getHour(), start.getMinute()));
        bedTime.setEnd(String.format(Locale.US, "%02d:%02d", end.getHour(), end.getMinute()));
    }

    private void save() {
        if (circleWizardController.getManagedProfile() == null) {
            NtgrLog.log(CLASS_NAME, "save: no managed profile");
            return;
        }
        readBedTime(weekdayBedTime, binding.enableWeekDaysBedTime, weekdayButtons, binding.weekDaysStartSpinner, binding.weekDaysEndTime);
        readBedTime(weekendBedTime, binding.enableWeekendsBedTime, weekendButtons, binding.weekendStartSpinner, binding.weekendEndTime);
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleWizardController.saveBedTime(weekdayBedTime, weekendBedTime);
    }
}
