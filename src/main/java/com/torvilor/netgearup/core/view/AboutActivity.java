/*
 * Shows the app version and the router's firmware version, serial number and model, all read from
 * the activity's routerStatusModel. The screen also has an open-source entry that opens
 * LicenseActivity and a close button that finishes the activity.
 */
package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.BuildConfig;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityAboutBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * <h>AboutActivity</h><br>
 * The app's version and the router's firmware version, serial number and model, with the open
 * source licenses.
 */
@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity {
    public static final String CLASS_NAME = "AboutActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // The app version comes from BuildConfig; the remaining values come from the router status
        // model.
        binding.aboutVersion.setText(BuildConfig.VERSION_NAME);
        binding.aboutFwVersion.setText(routerStatusModel.firmwareVersion);
        binding.aboutSerialNumber.setText(routerStatusModel.serialNumber);
        binding.modelNumber.setText(routerStatusModel.model);
        binding.tvOpenSource.setOnClickListener(v -> startActivity(new Intent(this, LicenseActivity.class)));
        binding.closeTv.setOnClickListener(v -> finish());
    }
}
