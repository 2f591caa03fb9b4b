package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.view.products.activity.RemoteDeviceListActivity;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.orbi.view.TopologyActivity;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBanner;

/**
 * <h>OverviewActivity</h><br>
 * The router dashboard (NavController.showOverview): the router's name, model, firmware and serial
 * number, and the tiles that open the router's screens: connected devices, Wi-Fi settings, speed
 * test, traffic meter, network map, Wi-Fi analytics, remote devices and the router settings.
 */
public class OverviewActivity extends BaseActivity implements DeviceAPIController.DeviceNameCallbackHandler {
    public static final String CLASS_NAME = "OverviewActivity";

    /** Set while the account management screen opened from here is in front; router SOAP errors then stay quiet. */
    public static boolean accountManagementTapped = false;

    /** What the billing SDK opens on: Pro Support, the user's subscriptions or the Armor plans. */
    public enum ADDONSPROSUPPORT {
        PROSUPPORT, MY_SUBSCRIPTIONS, ARMOR_BILLING
    }

    protected TextView routerName, routerModel, firmwareVersion, serialNumber;

    /**
     * Shown (NavController.hideUnhideOverviewProgressBar(false)) while the overview waits for the
     * router's values, until the polling brings them (routerGetInfoResults).
     */
    public ProgressBar progressBar;

    /** The banner that UpController hands to the SSO mismatch check after a mismatch login. */
    public SSOMismatchBanner ssoMismatchBanner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overview);
        routerName = findViewById(R.id.overview_router_name);
        routerModel = findViewById(R.id.overview_router_model);
        ssoMismatchBanner = findViewById(R.id.overview_sso_mismatch_banner);
        firmwareVersion = findViewById(R.id.overview_firmware_version);
        serialNumber = findViewById(R.id.overview_serial_number);
        progressBar = findViewById(R.id.overview_progress_bar);
        openOnClick(R.id.overview_connected_devices, ConnectedDevicesActivity.class);
        openOnClick(R.id.overview_wifi_settings, SettingsSelectionActivity.class);
        openOnClick(R.id.overview_speed_test, SpeedTestActivity.class);
        openOnClick(R.id.overview_traffic_meter, TrafficMeterActivity.class);
        openOnClick(R.id.overview_network_map, TopologyActivity.class);
        openOnClick(R.id.overview_wifi_analytics, WifiAnalyticsMainActivity.class);
        openOnClick(R.id.overview_remote_devices, RemoteDeviceListActivity.class);
        openOnClick(R.id.overview_router_settings, RouterSettingActivity.class);
        initDashboard();
    }

    private void openOnClick(int viewId, @NonNull Class<?> screen) {
        findViewById(viewId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }

    @Override
    public void onResume() {
        super.onResume();
        accountManagementTapped = false;
        navController.currentOverviewActivity = this;
        navController.registerDashboardCallbacks(); // the Wi-Fi, LAN, WAN and security handlers, which a Wi-Fi change's reconnect drops
        deviceAPIController.registerDeviceNameCallBackHandler(this, CLASS_NAME);
        // A link or push that the start took (WizardActivity.handleDeepLink) opens its screen from here
        if (deepLinkStatus.getDeepLinkStatus()) {
            ActivityUtils.openDeepLinkDashboard(this, this, deepLinkStatus, navController, lantaViaHandler,
                    routerStatusModel, cifEngine, localStorageModel);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        deviceAPIController.unRegisterDeviceNameCallbackHandler(CLASS_NAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (navController.currentOverviewActivity == this) {
            navController.currentOverviewActivity = null;
        }
    }

    /** A sign-in after the session expired (UpController.onLoginSuccess): the stopped polling runs again. */
    @Override
    public void onLoginSuccess() {
        deviceAPIController.resumePolling();
        super.onLoginSuccess();
    }

    /** Shows the router that the status model now holds; run again after sign-in or billing. */
    public void initDashboard() {
        NtgrLog.log(CLASS_NAME, "initDashboard: model = " + routerStatusModel.model);
        routerName.setText(routerStatusModel.deviceName.isEmpty() ? routerStatusModel.modelName : routerStatusModel.deviceName);
        routerModel.setText(routerStatusModel.model);
        firmwareVersion.setText(routerStatusModel.firmwareVersion);
        serialNumber.setText(routerStatusModel.serialNumber);
        findViewById(R.id.overview_tiles).setVisibility(View.VISIBLE);
    }

    /** The router's values that each polling round reads: the overview shows them and stops waiting. */
    @Override
    public void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber,
                                     @NonNull String firmwareVersion, @NonNull String smartAgentVersion, @NonNull String firewallVersion,
                                     @NonNull String vpnVersion, @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion,
                                     @NonNull String otherHardwareVersion, @NonNull String firstUseDate, @NonNull String deviceName,
                                     @NonNull String deviceMode) {
        if (success) {
            initDashboard();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void configAPMode(boolean isSuccess, @NonNull String deviceMode) {
        // The overview shows no AP mode.
    }

    /** Opens the billing SDK on the given page for this router. */
    public void startBillingSDK(@NonNull ADDONSPROSUPPORT type) {
        NtgrLog.log(CLASS_NAME, "startBillingSDK: " + type);
        if (type == ADDONSPROSUPPORT.ARMOR_BILLING) {
            billingSdkHandler.openArmorBillingFromPushOrInApp(this);
        } else {
            billingSdkHandler.openMenu(false, this, routerStatusModel.serialNumber, "12", false);
        }
    }
}
