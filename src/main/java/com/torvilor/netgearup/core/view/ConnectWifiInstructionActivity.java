package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityManualConnectWifiBinding;

/**
 * <h>ConnectWifiInstructionActivity</h><br>
 * Shown when the app finds no router to manage (NavController.showConnectWifiInstructionActivity,
 * with the DetectionResponse.DetectionError as the "detectionError" extra): it asks the user to
 * join the router's Wi-Fi, opens the phone's Wi-Fi settings, and Try again runs the connection
 * again through UpController.
 */
public class ConnectWifiInstructionActivity extends BaseActivity {
    public static final String CLASS_NAME = "ConnectWifiInstructionActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManualConnectWifiBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_connect_wifi);
        NtgrLog.log(CLASS_NAME, "detectionError " + getIntent().getSerializableExtra("detectionError"));
        binding.manualConnectWifiHeader.title.setText(R.string.connect_router_wifi_heading);
        binding.manualConnectWifiHeader.backBtn.setOnClickListener(v -> finish());
        binding.body.tvIntro.setText(R.string.connect_router_wifi_text);
        binding.btnPrimary.setText(R.string.go_to_wifi_settings);
        binding.btnSecondary.setText(R.string.try_again);
        binding.btnPrimary.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        binding.btnSecondary.setOnClickListener(v -> {
            upController.startConnection();
            finish();
        });
    }
}
