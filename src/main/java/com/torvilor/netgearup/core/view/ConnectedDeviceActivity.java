/*
 * Hosts AttachedDeviceFragment and receives the native Armor SDK callbacks for this screen. A
 * login response leads straight to a device-list request. The device list is parsed from JSON,
 * stored in the router status model, and turned into the active-device map from the attached
 * devices and the LAN MAC. The fragment's progress dialog is then closed, and a two-argument error
 * closes it too. Every other SDK callback is left empty.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.components.AttachedDeviceFragment;

import java.util.List;

/**
 * <h>ConnectedDeviceActivity</h><br>
 * The router's connected devices in AttachedDeviceFragment. When the fragment gets a native armor
 * pair token it logs in here (loginSetup); the armor device list that follows is kept in the
 * router status model, as on the satellite screen.
 */
public class ConnectedDeviceActivity extends NativeArmorSDK {
    public static final String CLASS_NAME = "ConnectedDeviceActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_device);
        // Adds the fragment only on first creation. After recreation the fragment manager has
        // already restored it, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AttachedDeviceFragment())
                    .commit();
        }
    }

    private void cancelNativeAPIProgressDialog() {
        // Null until a fragment is in the container.
        AttachedDeviceFragment fragment = (AttachedDeviceFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Only a fragment that is attached and visible gets the cancel call.
        if (fragment != null && fragment.isVisible()) {
            fragment.cancelNativeAPIProgressDialog();
        }
    }

    @Override
    public void loginResponseI(@NonNull Object response) {
        // The login response content is not used; a successful login only triggers the device-list
        // request.
        deviceList(getAppContext());
    }

    @Override
    public void deviceListI(@NonNull Object response) {
        NtgrLog.log(CLASS_NAME, "deviceListI " + response);
        // response.toString() must be a JSON array of DeviceList. The TypeToken keeps the List
        // element type that generics erasure would lose.
        List<DeviceList> nativeArmorSdkDeviceList = new Gson().fromJson(response.toString(), new TypeToken<List<DeviceList>>() {
        }.getType());
        routerStatusModel.setNativeArmorSdkDeviceList(nativeArmorSdkDeviceList);
        // Runs after the list is stored, using the attached devices the model holds at that
        // moment.
        ArmorUtils.createArmorActiveDeviceMap(routerStatusModel.getAttachedDevices(), nativeArmorSdkDeviceList, routerStatusModel.lanMacAddress);
        // The dialog closes only after the model and the map are updated.
        cancelNativeAPIProgressDialog();
    }

    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation) {
        NtgrLog.log(CLASS_NAME, operation + " error: " + error);
        // Closing the dialog on error as well keeps it from staying open after a failed login or
        // list request.
        cancelNativeAPIProgressDialog();
    }

    /**
     * The threat, rule and scan callbacks are not used by this screen and stay empty.
     */
    @Override
    public void activeDevicesI(@NonNull Object response) {
    }

    @Override
    public void getThreatI(@NonNull Object response) {
    }

    @Override
    public void getThreatGroupInfoI(@NonNull Object response) {
    }

    @Override
    public void getThreatsInfoI(@NonNull Object response) {
    }

    @Override
    public void listRuleI(@NonNull Object response) {
    }

    @Override
    public void setRuleI(@NonNull Object response, boolean canThreadBeActive) {
    }

    @Override
    public void removeRuleI(@NonNull Object response) {
    }

    /**
     * Unlike the two-argument onErrorI, this task error overload does not close the progress
     * dialog.
     */
    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void getTaskSummaryI(@NonNull Object response, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void startScanReportResult(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void getScanReportSummary(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void onScanReportError(@NonNull DataError error, @NonNull TasksRequests.TASKS task, boolean isStartScan) {
    }
}
