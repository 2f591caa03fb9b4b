/*
 * Reacts to Wi-Fi connect and disconnect callbacks from DeviceAPIController once
 * registerDeviceListener has run. On each callback it does one of four things: tells NavController
 * the link is up or lost, resumes on a new network through UpController, schedules a router
 * reconnect, or rebuilds the local router session. The choice depends on whether
 * DetectionController reports an active exp flow and on the global mode. Known SSIDs come from the
 * band list in the shared RouterStatusModel. isSameWiFiConnected is the one matching rule used by
 * both the connect callback and the reconnection check.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;

 public class DeviceListener implements DeviceAPIController.WifiConnectionListener {

    public final RouterStatusModel routerStatusModel;
    public final DeviceAPIController deviceAPIController;
    public static final String CLASS_NAME = "DeviceListener";
    /**
     * Handler that holds the pending delayed reconnect, kept so a later disconnect can cancel it
     * before scheduling another.
     */
    public Handler handler;
    /**
     * The runnable last posted on handler; removeCallbacks needs this exact instance to cancel it.
     */
    public Runnable runnable;
    /**
     * Static flag shared across all instances. updateConnectionOnWiFiChange logs it and clears it
     * on every call, but its reconnect decision reads the method parameter of the same name.
     */
    public static boolean isWiFiChanged = false;
    public final NavController navController;
    public final UpController upController;
    public final DetectionController detectionController;

    /**
     * appContext may be null and is not stored; the other collaborators are kept for the callbacks
     * below.
     */
    public DeviceListener(@Nullable Context appContext,
                          @NonNull UpController upController,
                          @NonNull RouterStatusModel routerStatusModel,
                          @NonNull DeviceAPIController deviceAPIController,
                          @NonNull NavController navController,
                          @NonNull DetectionController detectionController) {

        this.upController = upController;
        this.deviceAPIController = deviceAPIController;
        this.routerStatusModel = routerStatusModel;
        this.navController = navController;
        this.detectionController = detectionController;
    }

    /**
     * Registers a wifi connection listener to a device.
     */
    public void registerDeviceListener(){
        // No callback in this class is delivered until this instance is registered here.
        deviceAPIController.registerWifiConnectionListener(this);
    }

    /**
     * Callback for a wifi is being connected.
     *
     * @param ssid connected ssid
     */
    @Override
    public void onWifiConnected(@NonNull String ssid) {
        NtgrLog.log(CLASS_NAME,"onWifiConnected -> "+ssid);
        // With an exp flow active or in any non-LOCAL mode, the decision goes to
        // updateConnectionOnWiFiChange. That method only reconnects in LOCAL mode, so in other
        // modes the call just resets the static flag.
        if(detectionController.isExpActive()|| GlobalModeSetting.getMode() != GlobalModeSetting.MODE.LOCAL) {
            updateConnectionOnWiFiChange(true);
        }else {
            // In LOCAL mode with no exp flow, rejoining an SSID from the band list only reports
            // the connection as restored.
            if(isSameWiFiConnected(ssid)){
                navController.connected();
            } else{
                NtgrLog.log(CLASS_NAME,"******NEW SSID FOUND: "+ssid);
                // On an unknown SSID, update polling stops and every registered callback handler
                // is dropped before UpController resumes on the new network.
                deviceAPIController.stopUpdateTask();
                deviceAPIController.unRegisterAllCallbackHandlers();
                upController.newWiFiResume();
            }
        }
    }

    /**
     * Callback for a wifi is being disconnected.
     */
    @Override
    public void onWifiDisconnected() {
        NtgrLog.log(CLASS_NAME,"onWifiDisconnected");
        // With no exp flow, lost Wi-Fi is reported to navigation in every mode except REMOTE.
        if(!detectionController.isExpActive()){
            NtgrLog.log(CLASS_NAME,"onWifiDisconnected, exp not active");
            if(GlobalModeSetting.getMode() != GlobalModeSetting.MODE.REMOTE) {
                navController.connectionLost();
            }
        }else{
            NtgrLog.log(CLASS_NAME,"onWifiDisconnected, connect to router");
            // Cancels any reconnect still pending from an earlier disconnect, so rapid drops lead
            // to one attempt rather than several.
            if (handler != null && runnable != null){
                handler.removeCallbacks(runnable);
            }
            // The no-argument Handler binds to the calling thread's Looper, so
            // connectToRouter(true) runs on that thread 2000 ms later.
            handler = new Handler();
            runnable = () -> detectionController.connectToRouter(true);
            handler.postDelayed(runnable, 2000);
        }
    }

    /**
     * Callback for an authentication error being received.
     */
    @Override
    public void onErrorAuthentication() {
        //NOT IMPLEMENTED
    }

    /**
     * Callback for a status change.
     *
     * @param val status that has changed
     */
    @Override
    public void onStatusChange(@Nullable String val) {
        //NOT IMPLEMENTED
    }

    /**
     * returns whether the same SSID is connected
     *
     * @param ssid the SSID
     * @return whether the same SSID is connected or not.
     */
    public boolean isSameWiFiConnected(@NonNull String ssid) {
        boolean isSwitched = false;
        NtgrLog.log(CLASS_NAME,"isSameWiFiConnected, ssid -> "+ssid);
        // An empty band list leaves the result false, so every SSID then counts as new.
        for (int i = 0; i < routerStatusModel.bandStatusArrayList.size(); i++) {
            // Each band SSID is wrapped in double quotes before an exact, case-sensitive
            // comparison, so the argument must carry quotes too. For example, band SSID Home
            // becomes "Home" with quotes and matches only a quoted argument.
            String tempSSID = String.format("\"%s\"", routerStatusModel.bandStatusArrayList.get(i).getSsid());
            NtgrLog.log(CLASS_NAME,"isSameWiFiConnected, tempSSID -> "+tempSSID);
            if (ssid.equals(tempSSID)) {
                isSwitched = true;
                break;
            }
        }
        NtgrLog.log(CLASS_NAME, "isSameWiFiConnected: isSwitched = " + isSwitched);
        return isSwitched;
    }


    /**
     * to verify if reconnection needed on wifi change
     * @param isWiFiChanged whether the wifi has changed
     */
    public void updateConnectionOnWiFiChange(boolean isWiFiChanged) {
        NtgrLog.log(CLASS_NAME, "updateConnectionOnWiFiChange: mode = " + GlobalModeSetting.getMode() + " isWiFiChanged = " + DeviceListener.isWiFiChanged);
        // True only when neither the SSO mismatch resetting screen nor the reset screen is
        // showing; no reconnect happens while either is visible.
        boolean isSSOMismatchFlowNotVisible = !routerStatusModel.ssoMismatchDataModel.isSSOMismatchResettingFlowVisible() && !routerStatusModel.ssoMismatchDataModel.isSSOMismatchResetFlowVisible();
        NtgrLog.log(CLASS_NAME, "updateConnectionOnWiFiChange: isSSOMismatchFlowNotVisible = " + isSSOMismatchFlowNotVisible);
        // A reconnect needs four things: LOCAL mode, a true argument, a current SSID outside the
        // band list, and no SSO mismatch screen. When called from onWifiConnected, this holds only
        // when exp is active in LOCAL mode.
        if ((GlobalModeSetting.getMode() == GlobalModeSetting.MODE.LOCAL) && isWiFiChanged && !isSameWiFiConnected(NetworkUtils.getCurrentSsid()) && isSSOMismatchFlowNotVisible) {
            NtgrLog.log(CLASS_NAME, "updateConnectionOnWiFiChange: Reconnecting with the router as WiFi switched and connection is local");
            // Cached router state and the host address are wiped, remote-primary is turned off and
            // the launch timestamp is refreshed, all before initialize starts the new LOCAL
            // session.
            routerStatusModel.clear();
            navController.setLocalSwitching(true);
            routerStatusModel.setHostAddress("");
            upController.setRemotePrimary(false);
            detectionController.setLaunchedTimestamp(DateUtils.getTimeStamp());
            upController.initialize(GlobalModeSetting.MODE.LOCAL);
        }
        // Runs whether or not a reconnect happened.
        DeviceListener.isWiFiChanged=false;
    }


}
