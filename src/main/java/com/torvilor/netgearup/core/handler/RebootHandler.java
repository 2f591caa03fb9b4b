/*
 * Drives a router reboot through a chain of router callbacks and then waits for the device to come
 * back. startReboot stores a PowerUpHelper, and initialize sends start config. startConfigResults
 * then sends the reboot, and handleRebootResult stores the reported reboot time and sends finish
 * config. configFinishedResults waits out the reboot delay. Outside remote mode it then shows the
 * network search and reconnects; in remote mode it runs a countdown, resumes polling and shows the
 * overview. rebootTime and powerUpHelper are shared state read by getRebootTime, so a startReboot
 * call must come before any callback that computes the delay.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.BaseActivity;

public class RebootHandler extends BaseHandler implements DeviceAPIController.RebootCallbackHandler {
    public static final String REBOOT_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.RebootHandler";
    public static final String CLASS_NAME = "RebootHandler";
    //this rebootTime is time delay calculated(in milli sec) between Reboot the device trigger and Reboot Finished trigger.
    public int rebootTime = 0;
    /**
     * Null until startReboot runs; getRebootTime dereferences it for non-extender devices.
     */
    public PowerUpHelper powerUpHelper;

    public RebootHandler(@NonNull final ApplicationLifecycleHandler applicationLifecycleHandler,
                         @NonNull final ConnectivityController connectivityController,
                         @NonNull final Context appContext,
                         @NonNull final UpController upController,
                         @NonNull final DeviceAPIController deviceAPIController,
                         @NonNull final NavController navController,
                         @NonNull final RouterStatusModel routerStatusModel,
                         @NonNull final LocalStorageModel localStorageModel) {
        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel,
                deviceAPIController, navController, routerStatusModel, upController);
    }

    /**
     * Both startReboot overloads differ only in where the PowerUpHelper comes from.
     */
    public void startReboot(@NonNull final BaseActivity baseActivity) {
        powerUpHelper = baseActivity.getPowerUpHelper();
        initialize();
    }

    public void startReboot(@NonNull final PowerUpHelper powerUpHelper) {
        this.powerUpHelper = powerUpHelper;
        initialize();
    }

    /**
     * Other callback handlers are dropped and polling is stopped before this handler registers, so
     * only reboot results are handled while the session runs. Polling is resumed later by
     * showErrorToast or rebootCountdown.
     */
    private void initialize() {
        rebootTime = 0;
        applicationLifecycleHandler.unRegisterWizardController();
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerRebootCallBackHandler(this, REBOOT_HANDLER_CALLBACK_KEY);
        deviceAPIController.sendStartConfig();
    }

    @Override
    public void handleRebootResult(boolean success, @NonNull final String rebootTime) {
        // Converts the reported seconds to milliseconds, with 0 as the fallback given to parseInt;
        // for example "120" becomes 120000.
        this.rebootTime = StringUtils.parseInt(rebootTime, 0) * 1000;
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Reboot API successful: sending ConfigFinished, RebootTime: " + rebootTime);
            deviceAPIController.sendFinishConfig();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Reboot API Failed");
            //if Remote Mode, there is no point in searching network or pinging etc. so pass in this flow.
            if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                new Handler().postDelayed(() -> {
                    navController.showSearchingNetwork();
                    connectToRouter();
                }, getRebootTime());
            } else {
                rebootCountdown();
            }
        }
        // Shown on both the success and the failure path.
        navController.showRebooting(routerStatusModel);
    }

    /**
     * Extenders use the larger of the configured delay and the router's value. For example, a
     * config delay of 90000 with rebootTime 60000 gives 90000, and rebootTime 120000 gives 120000.
     * Non-extenders ignore rebootTime and ask powerUpHelper.
     */
    public int getRebootTime() {
        if (!ProductTypeUtils.isExtender(routerStatusModel)) {
            return powerUpHelper.getDelay(routerStatusModel, getConfigModel());
        } else {
            //delay time from config
            if (getConfigModel().getRebootDelay() > rebootTime) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getRebootTime(): time used from config.json file.: " + getConfigModel().getRebootDelay());
                return getConfigModel().getRebootDelay();
            }
            //delay from SOAP API
            NtgrLogger.ntgrLog(CLASS_NAME, "getRebootTime(): Reboot time used from Reboot SOAP api.: " + rebootTime);
            return rebootTime;
        }
    }

    @Override
    public void startConfigResults(boolean success) {
        //If result is true, send the reboot request
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "StartConfig successful: sending Reboot API");
            deviceAPIController.sendReboot();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Reboot API Failed");
            // Failing to open the session ends the flow here, with no reboot sent.
            showErrorToast();
        }
    }

    @Override
    public void configFinishedResults(final boolean success) {
        // Unregistered before anything else, so no further reboot callbacks reach this handler.
        deviceAPIController.unRegisterRebootCallBackHandler(REBOOT_HANDLER_CALLBACK_KEY);
        if (Boolean.TRUE.equals(success)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED", NtgrLogger.LogType.V);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Failed RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED",
                    NtgrLogger.LogType.V);
        }
        //if Remote Mode, there is no point in searching network or pinging etc. so pass in this flow.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            new Handler().postDelayed(() -> {
                navController.showSearchingNetwork();
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.DASHBOARD_REBOOT);
                connectToRouter();
            }, (long) getRebootTime() - routerStatusModel.getRestartWifiDelay());
        } else {
            rebootCountdown();
        }
    }

    /**
     * Undoes initialize: the reboot handler is removed and the polling it stopped is resumed.
     */
    private void showErrorToast() {
        navController.showErrorToast();//restart error
        deviceAPIController.unRegisterRebootCallBackHandler(REBOOT_HANDLER_CALLBACK_KEY);
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
        deviceAPIController.resumePolling();
    }

    /**
     * The countdown display and the delayed resume of polling both use the delay from
     * getRebootTime, so the overview appears when the countdown ends.
     */
    public final void rebootCountdown() {
        navController.startCountdown(getRebootTime());
        new Handler().postDelayed(() -> {
            NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
            deviceAPIController.resumePolling();
            navController.showOverview(routerStatusModel.deviceClass);
        }, getRebootTime());
    }
}
