/*
 * Runs an LTE modem firmware check and update on the device through deviceAPIController, and moves
 * the wizard screens through navController as answers arrive. Each request first registers this
 * object under a fixed key, then sends the command. The device answers later through
 * lteFirmwareCheckResults or lteUpdateFirmwareResult, which either call the callback stored by
 * checkForLteFWUpdate or start the install-and-reboot wait. The check and update paths share
 * routerStatusModel.upgradeInformation: the check writes it, and the update path reads it and then
 * clears it. A Handler and Runnable pair times the step taken after the reboot.
 */
package com.torvilor.netgearup.lte.handler;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Registered with deviceAPIController as its LTE firmware callback handler. An instance holds at
 * most one check callback and one pending delayed step at a time.
 */
public class LteFirmwareUpdateHandler extends BaseHandler implements DeviceAPIController.LteFirmwareUpdateCallbackHandler {
    /**
     * LTE firmware update flow:
     *  - checkForLteFWUpdate()
     *      - lteFirmwareCheckResults()
     *  - userAcceptLteFirmwareUpdate()
     *  - updateLteFW()
     *  - lteUpdateFirmwareResult()
     *      - firmwareCheckOrUpdateProblem() : update failed outside remote mode
     *      - otherwise wait for the install and reboot, then
     *          - validateFirmwareVersion() : update reported as failed in remote mode
     *          - showSuccess() : update succeeded
     *
     * Setup wizard flow:
     *  - hitCheckLteFwUpdate()
     *      - checkForLteFWUpdate()
     *          - if an update is ready, navigate to the confirmation page
     *          - if the firmware is up to date, show the up to date progress content
     *          - if the check fails, show the check failed progress content
     */
    public static final String CLASS_NAME = "LteFirmwareUpdateHandler";
    /**
     * The same constant is passed to register and unregister, so both calls refer to one
     * registration.
     */
    public static final String LTE_FWUPDATE_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler";

    /**
     * Created in restartWithDelay and null until the first wait. It is kept together with
     * delayedRunnable so that a later wait can cancel the step posted earlier.
     */
    public Handler delayHandler;
    public Runnable delayedRunnable;
    /**
     * Set by checkForLteFWUpdate and read by lteFirmwareCheckResults. It is null until a check
     * starts, so a check result must not arrive before then.
     */
    public LteFWUpdateAvailableCallback lteFWUpdateAvailableCallback;
    /**
     * Created lazily by getLteFwUpdateExp.
     */
    public LteFwUpdateExp lteFwUpdateExp;
    public ConnectivityController connectivityController;
    protected final ContentModel contentModel;

    /**
     * One method for each outcome of lteFirmwareCheckResults. fWDownloading and checkingFW are
     * interim reports, and the handler stays registered after them. The other three end the check.
     */
    public interface LteFWUpdateAvailableCallback {
        public void readyToUpdateFW();   // show fw install confirmation scr
        public void fWUpdateUpToDate();
        public void fWDownloading();
        public void checkingFW();
        public void checkingFWFailed();
    }

    /**
     * Hands the shared collaborators to BaseHandler, which supplies the deviceAPIController,
     * navController and routerStatusModel used below. This class keeps its own references to
     * connectivityController and contentModel.
     */
    @Inject
    public LteFirmwareUpdateHandler(
            @NonNull final ApplicationLifecycleHandler applicationLifecycleHandler,
            @NonNull final Context appContext,
            @NonNull final UpController upController,
            @NonNull final DeviceAPIController deviceAPIController,
            @NonNull final NavController navController,
            @NonNull final TrackingController trackingController,
            @NonNull final ConnectivityController connectivityController,
            @NonNull final ContentModel contentModel,
            @NonNull final RouterStatusModel routerStatusModel,
            @NonNull final LocalStorageModel localStorageModel) {
        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel,
                deviceAPIController, navController, routerStatusModel, upController);

        this.connectivityController = connectivityController;
        this.contentModel = contentModel;
    }

    public void checkForLteFWUpdate(@NonNull LteFWUpdateAvailableCallback lteFWUpdateAvailableCallback) {
        // The callback is stored before registering and sending, so the answer always finds a
        // target.
        this.lteFWUpdateAvailableCallback = lteFWUpdateAvailableCallback;
        NtgrLogger.ntgrLog(CLASS_NAME, "CheckAndDownloadLteFW");
        // Registration happens before the request, so an early answer is not dropped.
        registerLteFirmwareUpdateHandlerCallbacks();
        deviceAPIController.sendCheckAndDownloadNewLteFW();
    }

    /**
     * Takes no callback. Its outcome arrives in lteUpdateFirmwareResult and is shown through
     * navigation only.
     */
    public void updateLteFW() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateLteFW");
        registerLteFirmwareUpdateHandlerCallbacks();
        deviceAPIController.sendUpdateNewLteFW();
    }

    public final void registerLteFirmwareUpdateHandlerCallbacks() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Register callback");
        deviceAPIController.registerLteFWUpdateCallBackHandler(this, LTE_FWUPDATE_HANDLER_CALLBACK_KEY);
    }

    public final void unRegisterLteFirmwareUpdateHandlerCallbacks() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Unregister callback");
        deviceAPIController.unregisterLteFWUpdateCallBackHandler(LTE_FWUPDATE_HANDLER_CALLBACK_KEY);
    }

    /**
     * Answers every report, including the interim ones, by first replacing upgradeInformation with
     * the reported versions and then dispatching on result and responseCode.
     */
    @Override
    public void lteFirmwareCheckResults(boolean result,
                                        @NonNull String currentVersion,
                                        @NonNull String newVersion,
                                        @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "lteFirmwareCheckResults() " + result + ", "
                + currentVersion + ", " + newVersion + ", " + responseCode);

        routerStatusModel.upgradeInformation =
                new UpgradeInformation(false, routerStatusModel.serialNumber, currentVersion,
                        newVersion);

        if (result) {
            NtgrLogger.ntgrLog(CLASS_NAME, "lteFirmwareCheckResults(): SUCCESS");
            // The versions are compared as plain strings. For example, "1.2" against "1.2" is up
            // to date, while "1.2" against "1.3", or any other difference, counts as ready to
            // update.
            if (!currentVersion.equals(newVersion)) {
                lteFWUpdateAvailableCallback.readyToUpdateFW();  // time to show fw update found screen
            } else {
                lteFWUpdateAvailableCallback.fWUpdateUpToDate();
            }
            unRegisterLteFirmwareUpdateHandlerCallbacks();
        } else if (responseCode.equals("001") || responseCode.equals("002") || responseCode.equals("003") || responseCode.equals("004")) {
            NtgrLogger.ntgrLog(CLASS_NAME, "lteFirmwareCheckResults(): FAIL");
            lteFWUpdateAvailableCallback.checkingFWFailed();
            unRegisterLteFirmwareUpdateHandlerCallbacks();
        } else if (responseCode.equals("005")) {
            NtgrLogger.ntgrLog(CLASS_NAME, "lteFirmwareCheckResults(): DOWNLOAD");
            lteFWUpdateAvailableCallback.fWDownloading();
        } else if (responseCode.equals("006")) {
            NtgrLogger.ntgrLog(CLASS_NAME, "lteFirmwareCheckResults(): CHECKING");
            lteFWUpdateAvailableCallback.checkingFW();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "lteFirmwareCheckResults(): Unhandled response");
            lteFWUpdateAvailableCallback.checkingFWFailed();
            unRegisterLteFirmwareUpdateHandlerCallbacks();
        }
    }

    /**
     * On success, the new modem version is copied into the broadband info before
     * waitForFirmwareInstallAndReboot clears upgradeInformation, so this order matters. A failure
     * in REMOTE mode still waits out the reboot, then checks the version instead of showing
     * success. Outside REMOTE mode, a failure goes straight to the failure page.
     */
    @Override
    public void lteUpdateFirmwareResult(boolean result, @NonNull String rebootTime) {
        NtgrLogger.ntgrLog(CLASS_NAME, "firmwareUpdateResults(): " + result + ", reboot time: " +rebootTime);
        if (result) {
            NtgrLogger.ntgrLog(CLASS_NAME, "lteUpdateFirmwareResult(): SUCCESS");
            // upgradeInformation is null when no check has run since the last wait cleared it.
            if(routerStatusModel.upgradeInformation != null) {
                routerStatusModel.getBroadbandInfo().setNewModemSWVersion(routerStatusModel.upgradeInformation.getNewLteVersion());
            }
            waitForFirmwareInstallAndReboot(rebootTime, false);
        } else {
            if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                waitForFirmwareInstallAndReboot(rebootTime, true);
            } else {
                firmwareCheckOrUpdateProblem();
            }
        }
    }

    public void hitCheckLteFwUpdate(@NotNull final BaseActivity baseActivity) {
        hitCheckLteFwUpdate(baseActivity.wizardStatusModel);
    }

    /**
     * Shows the checking page first, then starts the check with a callback that maps each outcome
     * to a wizard page. Every page uses stepOrbiApplyConfig.
     */
    public void hitCheckLteFwUpdate(@NotNull final WizardStatusModel wizardStatusModel) {
        navController.showProgressWizardContent(contentModel.checkForNewFirmWareContent,
                wizardStatusModel.stepOrbiApplyConfig,
                ProgressActivity.ProgressWizardActivityState.CHECKING_FIRMWARE);
        checkForLteFWUpdate(new LteFirmwareUpdateHandler.LteFWUpdateAvailableCallback() {
            // The interim report is only logged, and the checking page stays up.
            @Override
            public void fWDownloading() {
                NtgrLogger.ntgrLog(CLASS_NAME,"LteFWUpdateAvailableCallback -> fWDownloading()");
            }

            @Override
            public void fWUpdateUpToDate() {
                NtgrLogger.ntgrLog(CLASS_NAME,"LteFWUpdateAvailableCallback -> fWUpdateUpToDate()");
                navController.showProgressWizardContent(contentModel.orbiFirmwareUpToDate,
                        wizardStatusModel.stepOrbiApplyConfig,
                        ProgressActivity.ProgressWizardActivityState.FIRMWARE_UP_TO_DATE);
            }

            @Override
            public void checkingFWFailed() {
                NtgrLogger.ntgrLog(CLASS_NAME,"LteFWUpdateAvailableCallback -> checkingFWFailed()");
                navController.showProgressWizardContent(contentModel.checkingFirmwareFailedContent,
                        wizardStatusModel.stepOrbiApplyConfig,
                        ProgressActivity.ProgressWizardActivityState.CHECK_FIRMWARE_FAIL);
            }

            @Override
            public void checkingFW() {
                NtgrLogger.ntgrLog(CLASS_NAME,"LteFWUpdateAvailableCallback -> checkingFW()");
                //just printing the logs
            }

            @Override
            public void readyToUpdateFW() {
                NtgrLogger.ntgrLog(CLASS_NAME,"LteFWUpdateAvailableCallback -> readyToUpdateFW()");
                // The progress screen is closed before the confirmation screen opens, so the two
                // are not stacked.
                navController.finishProgressactivity();
                navController.showFirmwareConfirmationFromDashboard(true);
            }
        });
    }

    /**
     * Stops the update task and clears every callback handler, which can include this one. The
     * handler must therefore register again before updateLteFW sends the update. Orbi devices get
     * the Orbi updating page; other device classes get the router download page and state.
     */
    public void userAcceptLteFirmwareUpdate() {
        deviceAPIController.stopUpdateTask();
        deviceAPIController.unRegisterAllCallbackHandlers();
        registerLteFirmwareUpdateHandlerCallbacks();
        if (routerStatusModel.deviceClass.equals("Orbi")) {
            navController.showOrbiWizardContent(contentModel.updatingFirmwareContentOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
        } else {
            navController.showRouterWizardContent(contentModel.downloadFirmware);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_DOWNLOAD);
        }
        updateLteFW();
    }

    /**
     * Clears upgradeInformation and sets the install step's progress duration from the same
     * rebootTime used for the delay, so the progress bar and the timer match. Extender, Router and
     * unknown classes share the router install state. Orbi also sets the static isLteFwUpdate flag
     * and shows the rebooting page.
     */
    private void waitForFirmwareInstallAndReboot(String rebootTime, boolean  checkForBrokenFW) {
        routerStatusModel.upgradeInformation = null;
        contentModel.installFirmwareStep.setProgressDuration(getLteFwUpdateRecoveryMaxTime(rebootTime));

        switch (routerStatusModel.deviceClass) {
            case "Extender":
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
                break;
            case "Router":
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
                break;
            case "Orbi":
                OrbiWizardActivity.isLteFwUpdate = true;
                navController.showOrbiWizardContent(contentModel.rebootingOrbiContent, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                break;
            default:
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
                break;
        }
        restartWithDelay(getLteFwUpdateRecoveryMaxTime(rebootTime), checkForBrokenFW);
    }

    /**
     * Drops this handler's registration, then shows the dashboard failure page for the device
     * class.
     */
    private void firmwareCheckOrUpdateProblem() {
        unRegisterLteFirmwareUpdateHandlerCallbacks();
        if (routerStatusModel.deviceClass.equals("Orbi")) {
            navController.showOrbiWizardContent(contentModel.checkingFirmwareFailedContent, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL_DASHBOARD);
        } else {
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_FAIL_DASHBOARD);
        }
    }

    /**
     * Cancels any step posted earlier, so only one post-reboot step is pending. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one. The delay
     * is in milliseconds. checkForBrokenLteFW chooses between checking the version and showing
     * success.
     */
    private void restartWithDelay(final int delay, boolean checkForBrokenLteFW) {
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }
        delayHandler = new Handler();
        delayedRunnable = checkForBrokenLteFW ? this::validateFirmwareVersion : this::showSuccess;
        delayHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Requests router info with false. It does not unregister, so this handler stays registered.
     */
    private void validateFirmwareVersion() {
        NtgrLogger.ntgrLog(CLASS_NAME, "validateFirmwareVersion");
        deviceAPIController.getRouterInfo(false);
    }

    /**
     * Removes this handler's registration and then all others, shows the success page for the
     * device class, and sets the connectivity flags for the firmware status check and the
     * auto-connect source.
     */
    private void showSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showSuccess");
        unRegisterLteFirmwareUpdateHandlerCallbacks();
        deviceAPIController.unRegisterAllCallbackHandlers();
        switch (routerStatusModel.deviceClass) {
            case "Extender":
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS_DASHBOARD);
                break;
            case "Router":
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS_DASHBOARD);
                break;
            case "Orbi":
                navController.showOrbiWizardContent(contentModel.updatingFirmwareSuccesfulContent, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_SUCCESS);
                break;
            default:
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS_DASHBOARD);
                break;
        }

        connectivityController.setCheckFWStatusForAppSee(true);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.DASHBOARD_FWUPDT);
    }

    @NonNull
    public LteFwUpdateExp getLteFwUpdateExp() {
        if (lteFwUpdateExp == null) {
            lteFwUpdateExp = new LteFwUpdateExp("app_isltefwupdatedsupported");
        }
        return lteFwUpdateExp;
    }

    public static class LteFwUpdateExp extends OptimizelyExp {
        public boolean isFeatureEnabled = false;

        public LteFwUpdateExp(@NonNull String experimentName) {
            super(experimentName);
        }

        /**
         * Reads OptimizelyHelper on every call and stores the result in the field. The field keeps
         * the last value read until setFeatureEnabledFalse resets it.
         */
        public boolean isFeatureEnabled() {
            return isFeatureEnabled = OptimizelyHelper.isLteFwUpdateSupportedEnabled();
        }

        public void setFeatureEnabledFalse() { isFeatureEnabled = false; }
    }

    /**
     * Converts rebootTime from seconds to milliseconds, using 0 as the fallback given to
     * StringUtils.parseInt, and returns the larger of that value and the configured delay. For
     * example, "90" gives 90000; a configured 120000 returns 120000, while a configured 60000
     * returns 90000. A tie returns reboot_time. Above 2147483 seconds, the int multiplication
     * wraps around.
     */
    public int getLteFwUpdateRecoveryMaxTime(@NonNull String mRebootTime) {
        // reboot time will usually come in seconds
        int reboot_time = StringUtils.parseInt(mRebootTime, 0) * 1000;
        if (getConfigModel().getLteFwUpdateRebootDelay() > reboot_time){
            NtgrLogger.ntgrLog(CLASS_NAME, "lteFwUpdateRebootDelay time used from config.json file.: " + getConfigModel().getLteFwUpdateRebootDelay());
            return getConfigModel().getLteFwUpdateRebootDelay();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "reboot Time: " + reboot_time);
        return reboot_time;
    }
}
