/*
 * Runs the router speed test as a chain of DeviceAPIController answers and copies WAN connection
 * details into RouterStatusModel. A start travels from onSpeedTestClick through
 * startConfigResults, sendSetSpeedTestResult, getSetSpeedTestResult and sendGetSpeedTestResult to
 * getGetSpeedTestResult. Each step forwards failures or results to speedTestFragment when it is
 * set. The inherited currMethod field marks a pending start, so startConfigResults acts only while
 * a start is in progress. Answers reach this handler only while it is registered under
 * WAN_HANDLER_CALLBACK_KEY, which is why onSpeedTestClick registers before anything is sent.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.SpeedTestFragment;

/**
 * Handles the WAN callbacks: the router's WAN details, which it keeps on RouterStatusModel, and
 * the router's speed test: starting one opens a configuration session and then asks the router to
 * run the test, whose result is then read back; stopping asks the router to cancel it.
 */
public class WANHandler extends BaseHandler implements DeviceAPIController.WANCallbackHandler {
    public static final String CLASS_NAME = "WANHandler";
    /**
     * The same key is used to register and unregister, so unregistering removes exactly the entry
     * this handler added.
     */
    public static final String WAN_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.WANHandler";
    public static final String START_SPEED_TEST = "startSpeedTest";

    /** The speed test screen, which shows the router's answers; it sets itself here when made. */
    @Nullable
    public SpeedTestFragment speedTestFragment;

    public WANHandler(@NonNull final ApplicationLifecycleHandler applicationLifecycleHandler,
                      @NonNull final Context appContext,
                      @NonNull final ConnectivityController connectivityController,
                      @NonNull final UpController upController,
                      @NonNull final DeviceAPIController deviceAPIController,
                      @NonNull final NavController navController,
                      @NonNull final RouterStatusModel routerStatusModel,
                      @NonNull final LocalStorageModel localStorageModel) {

        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel,
                deviceAPIController, navController, routerStatusModel, upController);
    }

    public void registerWANHandlerCallbacks() {
        deviceAPIController.registerWANCallBackHandler(this, WAN_HANDLER_CALLBACK_KEY);
    }

    public void unRegisterWANHandlerCallbacks() {
        deviceAPIController.unRegisterWANCallBackHandler(WAN_HANDLER_CALLBACK_KEY);
    }

    /**
     * Starts (isStart) or stops the router's speed test.
     */
    public void onSpeedTestClick(boolean isStart) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onSpeedTestClick isStart: " + isStart);
        // Registering here, before the screen sends anything, makes sure the router's answers to
        // this click arrive at this handler.
        registerWANHandlerCallbacks();
        // A stop clears the marker, so a configuration-session answer that comes after a stop does
        // not go on to start the test.
        currMethod = isStart ? START_SPEED_TEST : "";
        if (speedTestFragment != null) {
            // The screen clears the last run's figures and sends the start or the stop.
            speedTestFragment.startSpeedTest(isStart);
        }
    }

    @Override
    public void startConfigResults(boolean successful) {
        if (START_SPEED_TEST.equals(currMethod)) {
            // The marker is cleared before branching, so a second configuration answer cannot send
            // the set request again, whether the first succeeded or failed.
            currMethod = "";
            if (successful) {
                // The test is started with the speed-test value from the router's feature list;
                // the router's reply comes back through getSetSpeedTestResult.
                deviceAPIController.sendSetSpeedTestResult(routerStatusModel.getFeatureList().getSpeedTest(), true);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "startConfigResults: the router refused the configuration session");
                if (speedTestFragment != null) {
                    speedTestFragment.callSpeedTestFail();
                }
            }
        }
    }

    @Override
    public void getSetSpeedTestResult(boolean successful, int result, boolean isStart) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSetSpeedTestResult successful: " + successful + " result: " + result + " isStart: " + isStart);
        // Only start answers move the chain on. A stop answer (isStart false) matches neither
        // branch, so a stop's success or failure changes nothing here. For example,
        // successful=true and isStart=false does nothing.
        if (successful && isStart) {
            deviceAPIController.sendGetSpeedTestResult();
        } else if (isStart && speedTestFragment != null) {
            speedTestFragment.callSpeedTestFail();
        }
    }

    @Override
    public void getGetSpeedTestResult(boolean successful, int result, @NonNull String responseCode,
                                      @NonNull String uploadSpeed, @NonNull String downloadSpeed,
                                      @NonNull String ping, @NonNull String isp, @NonNull String location) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getGetSpeedTestResult successful: " + successful + " responseCode: " + responseCode
                + " upload: " + uploadSpeed + " download: " + downloadSpeed + " ping: " + ping);
        // The outcome is stored before the null check, so the model records it even when no speed
        // test screen is attached.
        routerStatusModel.successfullySpeedTestCompleted = successful;
        if (speedTestFragment != null) {
            if (successful) {
                speedTestFragment.showSpeedTestResult(uploadSpeed, downloadSpeed, ping, isp, location);
            } else {
                speedTestFragment.callSpeedTestFail();
            }
        }
    }

    @Override
    public void wanIPConnectionResults(boolean isSuccess, @NonNull String wanIP, @NonNull String macAddress,
                                       @NonNull String wanGatewayAddr, @NonNull String wanSubnetMask,
                                       @NonNull String wanDnsServers, @NonNull String wanType) {
        NtgrLogger.ntgrLog(CLASS_NAME, "wanIPConnectionResults isSuccess: " + isSuccess + " wanType: " + wanType);
        // On failure the model keeps the values from the last successful read; none of the fields
        // are cleared.
        if (isSuccess) {
            routerStatusModel.wanMACAddress = macAddress;
            routerStatusModel.defaultGateway = wanGatewayAddr;
            routerStatusModel.subnetMask = wanSubnetMask;
            routerStatusModel.dnsServer = wanDnsServers;
            routerStatusModel.addressingType = wanType;
        }
    }

    @Override
    public void configFinishedResults(boolean successful) {
        // The end of a configuration session is only logged; it does not touch the speed test
        // marker or the model.
        NtgrLogger.ntgrLog(CLASS_NAME, "configFinishedResults successful: " + successful);
    }
}
