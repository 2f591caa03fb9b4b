/*
 * Lets the user switch on or off a cloud tag for one connected device, identified by the MAC
 * address passed in the intent. A click on the switch calls updateTagStatus with the switch's new
 * state. That method looks up the cloud device id from the access token and the router serial, and
 * checks both the id and the MAC before any request. It registers this screen as the controller's
 * callback and then sends "1" or "0" to the tagging API. getCDTaggingStatusResult unregisters the
 * callback and, on any status other than 1, flips the switch back and shows a retry toast.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.nhora.cam.CamWrapper;

/**
 * <h>AlertActivity</h><br>
 * The alerts of one connected device (NavController.navigateToAlertActivity, "connected_device_mac"),
 * shown on routers with device tagging: the switch tags the device in the UP cloud so that its
 * joining the network raises an alert (DeviceAPIController.hitDeviceTaggingApi).
 */
public class AlertActivity extends BaseActivity implements DeviceAPIController.RouterCDCallbackHandler {
    public static final String CLASS_NAME = "AlertActivity";
    /**
     * By the time updateTagStatus runs, the switch already shows the state the user chose. Both
     * failure paths undo that state.
     */
    private CompoundButton alertSwitch;
    /**
     * Stays null when the intent carries no "connected_device_mac" extra. updateTagStatus then
     * refuses to call the API.
     */
    @Nullable
    private String macAddress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        macAddress = getIntent().getStringExtra("connected_device_mac");
        alertSwitch = findViewById(R.id.alert_device_join);
        // isChecked is read after the click has toggled the switch, so the argument is the
        // requested state.
        alertSwitch.setOnClickListener(v -> updateTagStatus(alertSwitch.isChecked()));
        findViewById(R.id.alert_back).setOnClickListener(v -> finish());
    }

    private void updateTagStatus(boolean tagged) {
        String accessToken = CamWrapper.get().getAccessToken();
        // An empty token skips the lookup and leaves deviceId null, which the check below treats
        // as missing.
        String deviceId = accessToken.isEmpty() ? null : localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);
        if (deviceId == null || deviceId.isEmpty() || macAddress == null || macAddress.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "updateTagStatus: no device id or MAC address");
            // !tagged is the state from before the click, so the switch returns to it without any
            // request being sent.
            alertSwitch.setChecked(!tagged);
            Toast.makeText(this, R.string.please_try_again_later, Toast.LENGTH_LONG).show();
            return;
        }
        // The callback must be registered before the request so that the tagging result reaches
        // getCDTaggingStatusResult.
        deviceAPIController.registerCDCallBackHandler(this, CLASS_NAME);
        deviceAPIController.hitDeviceTaggingApi(accessToken, deviceId, macAddress, tagged ? "1" : "0",
                ApiConstants.UpCloudApi.GET_UPCLOUD_TAGGING_CONNECTED_DEVICE);
    }

    @Override
    public void getCDTaggingStatusResult(int statusCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi type) {
        // Unregisters on the first result, so a later request has to register again, as
        // updateTagStatus does.
        deviceAPIController.unRegisterCDModeCallBackHandler(CLASS_NAME);
        // Status 1 is success; otherwise the switch goes back to what the cloud still holds.
        if (statusCode != 1) {
            // The switch and toast are changed through runOnUiThread, so they run on the main
            // thread whichever thread delivers the result.
            runOnUiThread(() -> {
                // Flips the current state. For example, a switch the user turned on (true) goes
                // back to false.
                alertSwitch.setChecked(!alertSwitch.isChecked());
                Toast.makeText(this, R.string.please_try_again_later, Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * This screen only sends tagging requests, so the update and customize results are left empty.
     */
    @Override
    public void getCDUpdateStatusResult(int statusCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi type) {
    }

    @Override
    public void getCDCustomizeStatusResult(int statusCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi type) {
    }

    @Override
    public void onDestroy() {
        // Unregisters here as well in case the screen closes before any result arrives.
        deviceAPIController.unRegisterCDModeCallBackHandler(CLASS_NAME);
        super.onDestroy();
    }
}
