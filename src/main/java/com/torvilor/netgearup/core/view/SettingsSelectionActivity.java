package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * <h>SettingsSelectionActivity</h><br>
 * The Wi-Fi settings list: each row opens the settings of one band of the main, guest or IoT
 * Wi-Fi through NavController, under the band names that those screens take.
 */
public class SettingsSelectionActivity extends BaseActivity {
    public static final String CLASS_NAME = "SettingsSelectionActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_selection);
        findViewById(R.id.settings_wifi_24).setOnClickListener(v -> navController.openWiFiSettingsScreen("2.4 GHz Details"));
        findViewById(R.id.settings_wifi_5).setOnClickListener(v -> navController.openWiFiSettingsScreen("5 GHz Details"));
        findViewById(R.id.settings_wifi_6).setOnClickListener(v -> navController.openWiFiSettingsScreen("6 GHz Details"));
        findViewById(R.id.settings_guest_24).setOnClickListener(v -> navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details"));
        findViewById(R.id.settings_guest_5).setOnClickListener(v -> navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details"));
        findViewById(R.id.settings_iot_24).setOnClickListener(v -> navController.openIoTWiFiSettingsScreen("IoT 2.4 GHz Details"));
        findViewById(R.id.settings_close).setOnClickListener(v -> finish());
    }
}
