/*
 * Shows the basic-profile device limit message. The OK action and the header back button both just
 * finish the activity, and the "profileId" extra is only logged.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleDeviceLimitWarningBinding;

/**
 * <h>CircleDeviceLimitWarningActivity</h><br>
 * Tells that a basic profile holds at most 20 devices (CircleHelper.addDevicesToProfile opens it
 * instead of adding more); its one action closes it.
 */
public class CircleDeviceLimitWarningActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleDeviceLimitWarningActivity";

    protected ActivityCircleDeviceLimitWarningBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_device_limit_warning);
        NtgrLog.log(CLASS_NAME, "profileId = " + getIntent().getStringExtra("profileId"));
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        // The shared warning layout's heading and set-up button are reused for the limit text and
        // an OK label.
        binding.deviceLimitWarningLayout.tvAlwaysOnHeading.setText(R.string.circle_device_limit_warning);
        binding.deviceLimitWarningLayout.tvSetup.setText(R.string.ok);
        binding.deviceLimitWarningLayout.tvSetup.setOnClickListener(v -> finish());
    }
}
