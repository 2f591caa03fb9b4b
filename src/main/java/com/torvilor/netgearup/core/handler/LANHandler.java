/*
 * Turns router results for LAN and QoS commands into the next command in a configuration session.
 * The session runs in three steps: startConfigResults sends the advanced QoS enable flag,
 * configAdvancedQoSResults then sends finish config to close the session. startConfigResults picks
 * "1" or "0" from currMethod, a field shared through the base class that is cleared after every
 * start-config result. The remaining callbacks only log what the router returned.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Handles the LAN callbacks, mainly enabling and disabling advanced QoS.
 */
public class LANHandler extends BaseHandler implements DeviceAPIController.LANCallbackHandler {
    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "LANHandler";
    public static final String LAN_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.LANHandler";
    /**
     * Values compared against currMethod in startConfigResults; currMethod has to hold one of them
     * when the start-config result arrives, or no QoS command is sent.
     */
    public static final String DISABLE_ADVANCED_QOS = "disableAdvancedQoS", ENABLE_ADVANCED_QOS = "enableAdvancedQoS";

    public LANHandler(@NonNull final ApplicationLifecycleHandler applicationLifecycleHandler,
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

    /**
     * Required by the callback interface; the result is ignored.
     */
    @Override
    public void getLanConfigSecurityInfoResults(boolean isSuccess) {
        // Nothing to do for this result.
    }

    /**
     * On failure the switch runs on the empty string, so it always falls to default and sends
     * nothing. For example, success true with currMethod "enableAdvancedQoS" sends "1", and with
     * "disableAdvancedQoS" sends "0".
     */
    @Override
    public void startConfigResults(boolean success) {
        // Notification of the result of a calling instruction to the router to start a cluster of configuration cluster commands.
        switch (success ? currMethod : "") {
            case DISABLE_ADVANCED_QOS:
                deviceAPIController.sendSetAdvancedQoSEnable("0");
                break;
            case ENABLE_ADVANCED_QOS:
                deviceAPIController.sendSetAdvancedQoSEnable("1");
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "startConfigResults: default case called, no action available.");
                break;
        }
        // Cleared after every result, so a later start-config result with no new currMethod set
        // only logs the default case.
        currMethod = "";
    }

    @Override
    public void getQoSEnableResults(boolean success, int qosLevel) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getQoSEnableResults");
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterAdvancedQoS.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterAdvancedQoS.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS");
        }
    }

    /**
     * Both bandwidth values are logged exactly as received; nothing parses or stores them.
     */
    @Override
    public void getDeviceBandwidthMACResults(boolean success, @NonNull String upBandwidth, @NonNull String downBandwidth) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, " Success UPLINK: " + upBandwidth + " DOWNLINK: " + downBandwidth);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterAdvancedQoS.RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC");
        }
    }

    @Override
    public void getDeviceBandwidthAppResults(boolean success, @NonNull String deviceBandwidth) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Success BANDWIDTH: " + deviceBandwidth);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterAdvancedQoS.RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH");
        }
    }

    /**
     * Second half of the QoS session opened after startConfigResults sent the enable flag.
     */
    @Override
    public void configAdvancedQoSResults(boolean success) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterAdvancedQoS.RESPONSE_ROUTER_SET_QOS_ENABLE");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterAdvancedQoS.RESPONSE_ROUTER_SET_QOS_ENABLE");
        }
        // Sent whether or not the QoS change succeeded, so the configuration session is closed on
        // both outcomes.
        deviceAPIController.sendFinishConfig();
    }
}
