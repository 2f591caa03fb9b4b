package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;

/**
 * <h>SettingsSelectionActivity</h><br>
 * The Wi-Fi settings list: each row opens the settings of one band of the main, guest or IoT
 * Wi-Fi through NavController, under the band names that those screens take. Only the bands whose
 * values the status model holds from the router (the polling reads no others; an Orbi's skips
 * 5 GHz, which its controller leaves an empty status), the guest Wi-Fi of a router that has it and
 * the IoT Wi-Fi as the Wi-Fi settings screen offers it have rows.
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
        boolean guest = FeatureListHelper.isGuestWifiSupported(routerStatusModel.getFeatureList().getGuestSupported());
        offer(R.id.settings_wifi_5, read(routerStatusModel.band5GStatus));
        offer(R.id.settings_wifi_6, read(routerStatusModel.band6GStatus));
        offer(R.id.settings_guest_24, guest);
        offer(R.id.settings_guest_5, guest && routerStatusModel.guest5GStatus != null);
        offer(R.id.settings_iot_24, routerStatusModel.virtualNetwork.isSupported()
                && RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.iotWifiMinVer));
    }

    private void offer(int row, boolean held) {
        findViewById(row).setVisibility(held ? View.VISIBLE : View.GONE);
    }

    /** A band read from the router carries its radio's MAC address; an empty BandStatus has none. */
    private static boolean read(@Nullable BandStatus band) {
        return band != null && !TextUtils.isEmpty(band.getWlanMACAddress());
    }
}
