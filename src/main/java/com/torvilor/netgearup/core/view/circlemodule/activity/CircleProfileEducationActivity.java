/*
 * Shows one education page chosen by the intent's "education_screen" extra. The heading and the
 * button's target both follow the same three-way choice; any value other than the bedtime or
 * off-time keys, including no value, means time limits. The button records the key, opens the
 * chosen setting and closes this page.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityProfileEducationScreenBinding;

/**
 * <h>CircleProfileEducationActivity</h><br>
 * Explains the bedtime, off-time or time limit settings once ("education_screen"), the first time
 * CircleProfileActivity opens one of them: the button marks it shown and opens that setting.
 */
public class CircleProfileEducationActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleProfileEducationActivity";
    private static final String BED_TIME_ACTIVITY = "bed_time_activity";
    private static final String OFF_TIME_ACTIVITY = "off_time_activity";

    protected ActivityProfileEducationScreenBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_education_screen);
        String educationScreen = getIntent().getStringExtra("education_screen");
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        if (BED_TIME_ACTIVITY.equals(educationScreen)) {
            binding.edHeader.setText(R.string.circle_bed_time_weekdays_setting);
        } else if (OFF_TIME_ACTIVITY.equals(educationScreen)) {
            binding.edHeader.setText(R.string.circle_off_time_title);
        } else {
            binding.edHeader.setText(R.string.set_a_time_limit);
        }
        binding.primaryCta.setText(R.string.get_started);
        binding.primaryCta.setOnClickListener(v -> {
            // With no extra there is nothing to record, so the page can appear again next time.
            if (educationScreen != null) {
                localStorageModel.saveShownEducationScreen(educationScreen);
            }
            if (BED_TIME_ACTIVITY.equals(educationScreen)) {
                navController.openCircleBedTimeSettingScreen();
            } else if (OFF_TIME_ACTIVITY.equals(educationScreen)) {
                navController.openCircleOffTimeListScreen();
            } else {
                navController.openCircleTimeLimitListActivity();
            }
            // Closing here keeps the explanation out of the back stack behind the opened setting.
            finish();
        });
    }
}
