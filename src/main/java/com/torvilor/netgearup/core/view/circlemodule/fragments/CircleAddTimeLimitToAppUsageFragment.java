/*
 * Lets the user choose a daily time limit for one app, for either weekdays or the weekend, and
 * saves it through the host activity. onCreate reads the weekday flag, and onCreateView inflates
 * the binding and runs initView. initView loads the app's stored limit and the profile's global
 * weekday and weekend limits, shows the app name and icon, fills the number picker, and builds the
 * first candidate limit. Every picker change rebuilds updatedTimeLimit and dims or brightens the
 * save button depending on whether its minutes differ from the stored ones. Saving does nothing
 * without a change, and when the global limit for the chosen days is off, a confirmation dialog
 * comes before the save.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleAddTmeLimitToAppsActivity;
import com.torvilor.netgearup.databinding.FragmentAddAppToUsageAppBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class CircleAddTimeLimitToAppUsageFragment extends Fragment {
    /**
     * Used only as the log tag.
     */
    public static final String CLASS_NAME = "CircleTimeLimitCategoryFragment";
    public static final String IS_WEEKDAY = "IS_WEEKDAY";
    @Nullable
    public CircleAddTmeLimitToAppsActivity parentActivity;
    public FragmentAddAppToUsageAppBinding binding;
    @Nullable
    public TimeLimit timeLimit;
    /**
     * Candidate limit built from the picker; created on first use and then updated in place on
     * each change.
     */
    public TimeLimit updatedTimeLimit;
    public String appId = "";
    public boolean isWeekday; // if true the weekday time limit is edited, else the weekend one
    /**
     * Minute values indexed by picker position: the position of the stored minutes picks the start
     * value, and the current position is turned back into minutes.
     */
    public ArrayList<Integer> timeLimitsMinutes;
    /**
     * The global limits; only their enabled flags are read, to decide whether saving needs a
     * confirmation.
     */
    public TimeLimit weekDayTimeLimit;
    public TimeLimit weekendTimeLimit;

    public CircleAddTimeLimitToAppUsageFragment() {

    }

    @NonNull
    public static CircleAddTimeLimitToAppUsageFragment newInstance(
            final boolean isWeekDay) {
        final CircleAddTimeLimitToAppUsageFragment fragment = new CircleAddTimeLimitToAppUsageFragment();
        final Bundle args = new Bundle();
        args.putBoolean(IS_WEEKDAY, isWeekDay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CircleAddTmeLimitToAppsActivity; the cast throws for any other
        // activity.
        this.parentActivity = (CircleAddTmeLimitToAppsActivity) getActivity();
        if (getArguments() != null) {
            isWeekday = getArguments().getBoolean(IS_WEEKDAY);
        } else {
            // Without arguments the weekday limit is edited.
            isWeekday = true;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate -> isWeekday " + isWeekday);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_app_to_usage_app, container, false);
        // initView reads from the host, so it runs only with a host present and the fragment
        // attached.
        if (parentActivity != null && isAdded()) initView();
        return binding.getRoot();
    }

    private void initView() {
        if (parentActivity == null || !isAdded()) {
            return;
        }
        timeLimit = parentActivity.getUsedAppTimeLimit(isWeekday);
        if (parentActivity.getAppId() != null) {
            appId = parentActivity.getAppId();
        }

        CircleWizardController circleWizardController = parentActivity.circleWizardController;
        // The same "weekdays" and "weekend" keys are written into the candidate's days in
        // updateTimeLimit.
        weekDayTimeLimit = circleWizardController.getGlobalTimeLimit("weekdays");
        weekendTimeLimit = circleWizardController.getGlobalTimeLimit("weekend");
        final String appName = CircleUIHelper.getCategoryOrAppNameById(parentActivity, appId, parentActivity.routerStatusModel.getLocalizeAppsMap(),
                parentActivity.routerStatusModel.getApiAppsMap(), true);
        binding.tvAppName.setText(getString(R.string.add_tl_to_usage_app_profile_name, appName));
        CircleUIHelper.setPlatformIcon(parentActivity, appId, binding.defaultImg);
        NtgrLogger.ntgrLog(CLASS_NAME, "initView -> isWeekday " + isWeekday + " " + appId);
        binding.btnSave.setOnClickListener(view -> handleSaveBtnClick());

        // The order matters: updateTimeLimit reads the picker position and timeLimitsMinutes that
        // showTimeSelection sets up, and enableSaveButton compares the candidate updateTimeLimit
        // has just built.
        showTimeSelection();
        updateTimeLimit();
        enableSaveButton();
    }

    private void handleSaveBtnClick() {
        // Taps are ignored when nothing changed, since the dimmed button is still clickable.
        if (parentActivity == null || !isTimeLimitChanged() || !isAdded()) {
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "initView -> showEnableTimeLimitAlertDialog shown " + isWeekday + " " + appId);
        if (updatedTimeLimit != null) {
            // && binds tighter than ||, so this reads as (weekday and weekday global limit off) or
            // (weekend and weekend global limit off).
            if (isWeekday && !weekDayTimeLimit.isEnabled() || !isWeekday && !weekendTimeLimit.isEnabled()) {
                showEnableTimeLimitAlertDialog();
            } else {
                parentActivity.saveTimeLimit(isWeekday, updatedTimeLimit);
            }
        }
    }

    /**
     * Fills the time picker with the available limits and selects the current one.
     */
    public final void showTimeSelection() {
        // Without an app id or a managed profile the picker is left unfilled.
        if (parentActivity == null || binding == null || StringUtils.isEmpty(appId) || parentActivity.circleWizardController.getManagedProfile() == null) {
            return;
        }
        String days = parentActivity.getDays(isWeekday);

        final int minValue;
        //get the list of time limits
        List<TimeLimit> timeLimits = parentActivity.getTimeLimits(isWeekday);

        NtgrLogger.ntgrLog(CLASS_NAME, "showSpinnerBottomSheet " + days + " " + isWeekday + " " + timeLimits.size());
        List<String> timeList = CircleUIHelper.generateTimeList(parentActivity, appId, days, parentActivity.routerStatusModel
                .getPcCategoryList(), timeLimits, parentActivity.routerStatusModel, true);
        timeLimitsMinutes = new ArrayList<>(CircleUIHelper.getTimeLimitsWithLowerBound());

        // A missing limit or missing minutes count as 0. For example, if stored minutes of 30 sit
        // at index 2 the picker starts at 2; a value not in the list starts it at 0.
        int value = timeLimit != null && timeLimit.getMinutes() != null ? timeLimit.getMinutes() : 0;

        if (timeLimitsMinutes.contains(value)) {
            minValue = timeLimitsMinutes.indexOf(value);
        } else {
            minValue = 0;
        }
        // NumberPicker needs a String array, so the labels are copied into one; with 10 labels the
        // range is 0 to 9.
        final String[] displayTimedValues = Arrays.copyOf(timeList.toArray(),
                timeList.toArray().length, String[].class);
        binding.timeSpinner.setMinValue(0);
        binding.timeSpinner.setMaxValue(displayTimedValues.length - 1);
        binding.timeSpinner.setDisplayedValues(displayTimedValues);
        // Wrapping lets the wheel roll from the last entry straight back to the first.
        binding.timeSpinner.setWrapSelectorWheel(true);
        binding.timeSpinner.setValue(minValue);
        binding.timeSpinner.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Every change of position recomputes the limit and the save state, including moving
            // back onto the starting position. NumberPicker only calls this when the value changed.
            updateTimeLimit();
            enableSaveButton();
        });

    }

    public final void updateTimeLimit() {
        // Does nothing when the host has no days string for the chosen group.
        if (parentActivity == null || StringUtils.isEmpty(parentActivity.getDays(isWeekday))) {
            return;
        }

        if (updatedTimeLimit == null) updatedTimeLimit = new TimeLimit();
        // The stored limit's id is carried over; a limit with no stored id gets an empty one.
        if (timeLimit != null && !StringUtils.isEmpty(timeLimit.getId())) {
            updatedTimeLimit.setId(timeLimit.getId());
        } else {
            updatedTimeLimit.setId("");
        }
        if (isWeekday) {
            updatedTimeLimit.setDays("weekdays");
        } else {
            updatedTimeLimit.setDays("weekend");
        }
        //the app id is stored as the category of the time limit
        updatedTimeLimit.setCategory(parentActivity.getAppId());

        // The picker position is turned into minutes by way of timeLimitsMinutes.
        int minutes = CircleUIHelper.getRewardMinuteSelected(binding.timeSpinner.getValue(), timeLimitsMinutes);
        NtgrLogger.ntgrLog(CLASS_NAME, "updateTimeLimit " + minutes);
        updatedTimeLimit.setMinutes(minutes);
    }

    private void enableSaveButton() {
        // Only the alpha changes, to signal the state; handleSaveBtnClick checks for a change
        // again itself.
        if (isTimeLimitChanged()) {
            binding.btnSave.setAlpha(1);
        } else {
            binding.btnSave.setAlpha(0.5F);
        }
    }

    /**
     * With a stored limit, a change means the minutes differ (Objects.equals also covers nulls):
     * stored 60 and picked 60 gives false. Without a stored limit, only a non-zero choice counts:
     * picking 0 gives false and picking 15 gives true.
     */
    private boolean isTimeLimitChanged() {
        boolean isTimeLimitChanged = true;
        if (timeLimit != null) {
            isTimeLimitChanged = updatedTimeLimit == null || !(Objects.equals(updatedTimeLimit.getMinutes(), timeLimit.getMinutes()));
        } else
            isTimeLimitChanged = updatedTimeLimit != null && updatedTimeLimit.getMinutes() != null && updatedTimeLimit.getMinutes() != 0;
        return isTimeLimitChanged;
    }

    public void showEnableTimeLimitAlertDialog() {
        // Needs the profile for its name in the message; otherwise the dialog is skipped and only
        // a log line is written.
        if (parentActivity != null && !TextUtils.isEmpty(appId) && isAdded() && parentActivity.circleWizardController.getManagedProfile() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
            builder.setMessage(getResources().getString(R.string.add_tl_enable_global_time_limit_mesage,
                    parentActivity.circleWizardController.getManagedProfile().getName()));
            builder.setTitle(getResources().getString(R.string.are_you_sure));
            // Not cancelable, so the user has to press OK or Cancel.
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                // Checked again because the fragment may have been detached while the dialog was
                // open.
                if (parentActivity != null && isAdded()) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "showEnableTimeLimitAlertDialog saved " + isWeekday + " " + updatedTimeLimit.getMinutes());
                    parentActivity.saveTimeLimit(isWeekday, updatedTimeLimit);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
            final AlertDialog dialog = builder.create();

            // A dialog is not shown over a finishing activity.
            if (!dialog.isShowing() && !parentActivity.isFinishing()) {
                dialog.show();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "showEnableTimeLimitAlertDialog -> circleWizardController.getManagedProfile() might be null");
        }
    }
}
