/*
 * Keeps the shared connected flag in GlobalModeSetting in step with the router by reacting to
 * callbacks from DeviceAPIController once registerListener has handed this object over, until
 * unRegisterListener detaches it. A detection result sets the flag from the detection outcome and,
 * when a model or firmware was saved earlier in RouterStatusModel, also from whether they match. A
 * Wi-Fi connect sets the flag when the SSID equals a pending new SSID of any band; otherwise a
 * silent detection call is scheduled after a delay. Wi-Fi disconnects and authentication errors
 * clear the flag, and the static isConnectionLost reads it to judge response codes.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Helper class to know if router connected successfully or not.
 */
public class RouterConnectedListener implements DeviceAPIController.RouterConnectListener {
    private static final String CLASS_NAME = "RouterConnectedListener";
    /**
     * Delay in milliseconds before the scheduled detection call runs, so 5000 is five seconds.
     */
    private static final int CS_DELAY = 5000;
    private final DeviceAPIController deviceAPIController;
    private final RouterStatusModel routerStatusModel;
    /**
     * handler and runnable keep the last scheduled detection so the next call can cancel it before
     * scheduling another; both stay null until callCSAfterDelay first runs.
     */
    private Handler handler;
    private Runnable runnable;

    public RouterConnectedListener(@NonNull RouterStatusModel routerStatusModel, @NonNull DeviceAPIController deviceAPIController) {
        this.deviceAPIController = deviceAPIController;
        this.routerStatusModel = routerStatusModel;
    }

    /**
     * helper method to statically check different response code
     */
    public static boolean isConnectionLost(@NonNull String respCode, @NonNull Context context) {
        // Side effect before the check: if Wi-Fi is switched off, the shared flag is cleared
        // first, so the return below then sees it as false.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            GlobalModeSetting.setConnected(false);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "isConnectionLost -> respCode: " + respCode);
        NtgrLogger.ntgrLog(CLASS_NAME, "isConnectionLost -> isConnected: " + GlobalModeSetting.isConnected());
        // Only codes 450 and 460 count, and only while the flag is false: "450" with Wi-Fi off
        // returns true, "450" while still connected returns false, and any other code returns
        // false.
        return (TextUtils.equals("450", respCode)
                || TextUtils.equals("460", respCode)) && !GlobalModeSetting.isConnected();
    }

    public void registerListener() {
        NtgrLogger.ntgrLog(CLASS_NAME, "registerListener");
        // Callbacks below arrive only after this call; pair it with unRegisterListener when the
        // owner goes away.
        deviceAPIController.registerRouterConnectedListener(this);
    }

    public void unRegisterListener() {
        NtgrLogger.ntgrLog(CLASS_NAME, "unregisterListener");
        deviceAPIController.unRegisterRouterConnectedListener();
    }

    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
        NtgrLogger.ntgrLog(CLASS_NAME, "routerFoundResults -> " + detectionResponse.detectionError);

        // Both models are lowercased with Locale.US, so the comparison ignores case and does not
        // depend on the device's language settings.
        String modelSaved = routerStatusModel.getModel();
        modelSaved = modelSaved.toLowerCase(Locale.US);
        String modelToCheck = detectionResponse.model.toLowerCase(Locale.US);
        String fwSaved = routerStatusModel.getFirmware();
        // Only the detected firmware passes through RouterVersionHelper.removeFWRegion; the saved
        // firmware is compared exactly as stored.
        String fwToCheck = RouterVersionHelper.removeFWRegion(detectionResponse.firmware);

        // With nothing saved, detection success alone decides, and a null detectionError counts as
        // failure.
        if (TextUtils.isEmpty(modelSaved) && TextUtils.isEmpty(fwSaved)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "routerFoundResults -> No saved value");
            GlobalModeSetting.setConnected(detectionResponse.detectionError != null && detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS));
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "routerFoundResults -> Previous saved value");
            // Either saved value being non-empty takes this branch, and then all three must hold:
            // PD_SUCCESS, equal lowercased models and equal firmware, so a saved model "abc1"
            // matches a detected "ABC1", but an empty saved firmware against a detected one sets
            // the flag false.
            GlobalModeSetting.setConnected(detectionResponse.detectionError != null && detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS)
                    && TextUtils.equals(modelSaved, modelToCheck)
                    && TextUtils.equals(fwSaved, fwToCheck));
        }
    }

    @Override
    public void onWifiConnected(@NonNull String ssid) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onWifiConnected -> " + ssid);

        // The band list is rebuilt from the model on each call; if no band is set, the loop is
        // skipped and a detection call is scheduled.
        for (BandStatus temp : getBandList()) {
            // The pending SSID is wrapped in double quotes so it equals an ssid given in quoted
            // form: pending MyNet matches "\"MyNet\"" but not "MyNet".
            String tempSsid = String.format("\"%s\"", temp.getPendingNewSsid());
            NtgrLogger.ntgrLog(CLASS_NAME, "onWifiConnected -> tempSSID: " + tempSsid);
            if (ssid.equals(tempSsid)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onWifiConnected -> SSID matched");
                GlobalModeSetting.setConnected(true);
                // Returning here skips the delayed detection call, because a match already counts
                // as connected.
                return;
            }
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "onWifiConnected -> SSID NOT matched. Calling CS.");
        callCSAfterDelay();
    }

    @Override
    public void onWifiDisconnected() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onWifiDisconnected");
        GlobalModeSetting.setConnected(false);
    }

    @Override
    public void onErrorAuthentication() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onErrorAuthentication");
        GlobalModeSetting.setConnected(false);
    }

    private void callCSAfterDelay() {
        NtgrLogger.ntgrLog(CLASS_NAME, "callCSAfterDelay");
        // Cancelling the previous runnable means rapid repeated connects produce only one
        // detection call, five seconds after the latest one.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        handler = new Handler();
        runnable = () -> deviceAPIController.sendDetectCurrentSettingsSilent("cs_listener");
        handler.postDelayed(runnable, CS_DELAY);
    }

    @NonNull
    private ArrayList<BandStatus> getBandList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getBandList");
        // Adds the bands in the fixed order 2G, 5G, 5G1, 6G, 60G and skips nulls, so the result
        // may be empty but is never null.
        ArrayList<BandStatus> bandStatusList = new ArrayList<>();
        if (routerStatusModel.getBand2GStatus() != null)
            bandStatusList.add(routerStatusModel.getBand2GStatus());
        if (routerStatusModel.getBand5GStatus() != null)
            bandStatusList.add(routerStatusModel.getBand5GStatus());
        if (routerStatusModel.getBand5G1Status() != null)
            bandStatusList.add(routerStatusModel.getBand5G1Status());
        if (routerStatusModel.getBand6GStatus() != null)
            bandStatusList.add(routerStatusModel.getBand6GStatus());
        if (routerStatusModel.getBand60GStatus() != null)
            bandStatusList.add(routerStatusModel.getBand60GStatus());
        return bandStatusList;
    }
}
