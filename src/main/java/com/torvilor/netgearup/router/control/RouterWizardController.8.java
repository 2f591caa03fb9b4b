package com.torvilor.netgearup.router.control;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.core.utils.RegionHelper;
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public class RouterWizardController extends BaseWizardController implements
    DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

    protected final NavController navController;
    protected final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;

    protected final WizardStatusModel wizardStatusModel;
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    protected boolean leftApp;
    public Context appContext;
    public boolean onBoarding = false;
    public Boolean setupNewRouterInitiated;
    /**
     * Java assigns right to left, so this line also sets the inherited shouldCancel to false. Both
     * fields start false, not null.
     */
    public Boolean setupComplete = shouldCancel = false;
    public boolean firmwareUpdateInProgress = false, firmwareUpdateAutoConnect = false;
    public final SSOWizardController ssoWizardController;

    public Handler delayHandler;
    public Runnable delayedRunnable;
    public ServicesCHPApiController servicesCHPApiController;
    public CheckFwUpgradeResponse checkFwUpgradeResponse;

    /**
     * Shows the Router wizard content.
     */
    public void showRouterWizardContent() {
        NtgrLog.log("RouterWizardController", "showRouterWizardContent()");
        navController.showRouterWizardContent(contentModel.detectRouterScreen);
    }

    public final void hitFwUpgradeStatusAPI() {
        checkFwUpgradeResponse = RegionHelper.Companion.checkFwUpgradeStatus(routerStatusModel, servicesCHPApiController);
        NtgrLog.log("RouterWizardController", "checkFirmwareInBgIfNeeded, checkFwUpgradeResponse: " + checkFwUpgradeResponse);
    }

    /**
     * @param success Status of Internet connection
     */
    @Override
    public void csInternetConnectionStatus(boolean success) {
        NtgrLog.log("RouterWizardController", "csInternetConnectionStatus -> " + success);
        if (success) {
            NtgrEventManager.setInternetCheckDuringOnboarding("yes");
            wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.INTERNET_SUCCESS);
            // Waits 2 seconds (2 * 1000 ms) so the INTERNET_SUCCESS state stays on screen before
            // the wizard moves on.
            checkWizardProgressWithDelay(2 * 1000);
        } else {
            NtgrEventManager.setInternetCheckDuringOnboarding("no");
            navController.showInternetCheckFailScreen();
        }
    }

    /**
     * Check if router config steps complete
     * Check if auto connect to device success
     * in case not completed, we need to do that `autoConnect` again.
     */
    private void checkIfConnected() {
        // Both flags are set before any reconnect, so the callbacks that follow see setup as
        // finished.
        setupNewRouterInitiated = true;
        setupComplete = true;

        if (!wizardStatusModel.networkPersonalizationSkipped) {
            // If personalization was not skipped, reconnect unless the reconnect after
            // personalization already happened. If it did, the detect step is marked done and the
            // wizard moves on.
            if(!Boolean.TRUE.equals(wizardStatusModel.autoReconnectAfterPersonalization.isCompleted())){
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
                if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                    SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
                }
                autoConnect();
            }else {
                wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
                checkWizardProgress();
            }
        } else {
            NtgrLog.log("RouterWizardController", "checkIfConnected: Calling Auto Connect with NO DELAY to all OS to hit DNS Queries");
            if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)){
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
            }
            // No delay is used here, so the phone's DNS queries reach the router right away.
            autoConnect(ConnectivityController.AutoConnectType.NO_DELAY);
        }
    }

    /**
     * Only a response that exists and says no upgrade is needed can skip the upgrade, and only
     * when the defer feature is on. A null response counts as required.
     */
    private boolean isFwUpgradeRequired() {
        if(OptimizelyHelper.isFwDeferFeatureEnabled()){
            if(checkFwUpgradeResponse != null && !checkFwUpgradeResponse.getUpgradeRequired()){
                return false;
            }
        }
        return true;
    }

    private void checkForFirmware() {
        NtgrLog.log("RouterWizardController", "checkForFirmware");
        if(!isFwUpgradeRequired()) {
            skipCheckForFirmware();
            return;
        }
        if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(),
                routerStatusModel.getDeviceMode())) {
            NtgrLog.log("RouterWizardController",
                    "checkForFirmware : current FW supports Armor : checking optimizely feature BYPASS_FW_UPDATE_CHECK");
            boolean byPassFWUpdateCheckEnabled = OptimizelyHelper.isByPassFWUpdateCheckEnabled();
            NtgrEventManager.sendFWCheckEvent("FwUpdatePromptExp");
            if (byPassFWUpdateCheckEnabled) {
                NtgrLog.log("RouterWizardController",
                        "checkForFirmware : featue BYPASS_FW_UPDATE_CHECK is enabled - Will not check for updates");
                NtgrEventManager.sendFWCheckEvent("FwUpdatePromptBypassed");
                skipCheckForFirmware();
            } else {
                NtgrLog.log("RouterWizardController",
                        "checkForFirmware : featue BYPASS_FW_UPDATE_CHECK is disabled - Will check for updates");
                NtgrEventManager.sendFWCheckEvent("ContinueFWUpdateCheck");
                callCheckForFirmware();
            }
        } else {
            NtgrLog.log("RouterWizardController",
                    "checkForFirmware : current FW does NOT support Armor - Will check for updates");
            callCheckForFirmware();
        }
    }

    public final void callCheckForFirmware() {
        NtgrLog.log("RouterWizardController", "callCheckForFirmware");
        if (!firmwareUpdateInProgress) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_CHECK);
            // Outside onboarding, a check already made for this same serial number is not
            // repeated, and the step is marked done. During onboarding the router is always asked
            // again.
            if (!onBoarding && routerStatusModel.upgradeInformation != null &&
                    routerStatusModel.upgradeInformation.getLastCheckedDeviceSerialNumber()
                        .equals(routerStatusModel.serialNumber)) {
                NtgrLog.log("RouterWizardController",
                        "callCheckForFirmware : sendCheckRouterFirmware condition not satisfied");
                skipCheckForFirmware();
            } else {
                deviceAPIController.sendCheckRouterFirmware();
                // Set after the request is sent, so a later call takes the
                // firmwareUpdateAutoConnect branch or does nothing, instead of sending a second
                // check. checkFirmwareAgain clears it.
                firmwareUpdateInProgress = true;
            }
        } else if (firmwareUpdateAutoConnect) {
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)){
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect();
        } else {
            NtgrLog.log("RouterWizardController", "No action required");
        }
    }

    public final void skipCheckForFirmware() {
        NtgrLog.log("RouterWizardController", "skipCheckForFirmware");
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * Callback for firmwareCheckResults
     *
     * @param success        true/false in case of Success/Failure
     * @param currentVersion Firmware version currently on the router
     * @param newVersion     FW version available for upgrade.
     * @param responseCode   error code.
     */
    @Override
    public void firmwareCheckResults(boolean success, @NonNull String currentVersion,
        @NonNull String newVersion, @NonNull String responseCode) {
        TransitionTracker.get().begin("Screen_CheckingFW");
        // Records this serial number as checked before the result is known. callCheckForFirmware
        // relies on this to skip repeat checks outside onboarding.
        routerStatusModel.upgradeInformation = new UpgradeInformation(false, true,
            routerStatusModel.serialNumber, currentVersion, newVersion);
        UpdateScoreFactory.getInstance(appContext).setNhFWResponseCode(responseCode);
        if (success) {
            trackingController.trackServiceCallCompleted(
                "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
            // Any of three replies means no newer firmware: "anyType{}", an empty string, or a
            // version equal to the current one. Any other value is treated as an upgrade.
            if ("anyType{}".equals(newVersion) || currentVersion.equals(newVersion) ||
                newVersion.equals("")) {
                navController.setRouterWizardActivityState(
                    RouterWizardActivity.RouterWizardActivityState.FIRMWARE_UP_TO_DATE);
                TransitionTracker.get().end("Screen_FWUpToDate");
            } else {
                // Replaces the record so it is marked as needing an upgrade. The serial number and
                // both versions are kept.
                routerStatusModel.upgradeInformation = new UpgradeInformation(true, false,
                    routerStatusModel.serialNumber, currentVersion, newVersion);
                showUpdatedFirmwareAvailableScreen();
            }
        } else {
            // A lost connection is passed to the shared handler with the check step, so the step
            // is not marked complete. Other failures complete the step, and the wizard goes on
            // without an update.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepCheckFirmware);
            } else {
                trackingController.trackServiceCallFailed(
                    "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
                // The step is marked complete even on failure, so the wizard does not stop on this
                // check.
                wizardStatusModel.stepCheckFirmware.setCompleted(true);
                navController.setRouterWizardActivityState(
                    RouterWizardActivity.RouterWizardActivityState.FIRMWARE_CHECK_FAIL);
                TransitionTracker.get().end("Screen_CheckingFWError");
            }
        }
    }

    private void showUpdatedFirmwareAvailableScreen() {
        if (!leftApp) {
            navController.showFirmwareConfirmation("RouterWizardController");
        }
    }

    public void userAcceptFirmwareUpate() {
        updateFirmware();
    }

    public void userDeclineFirmwareUpate() {
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        checkWizardProgress();
    }

    public void updateFirmware() {
        // Both UI changes are skipped while the app is in the background, but the update request
        // is always sent.
        if (!leftApp) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_DOWNLOAD);
        }
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
        }
        deviceAPIController.sendUpdateRouterFW();
    }

    @Override
    public void updateFirmwareResult(boolean success, @NonNull String responseCode) {
        TransitionTracker.get().begin();
        if (success) {
            trackingController.trackServiceCallCompleted(
                "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
            // The stored firmware becomes the new version without its region part, only when a
            // check result exists. Otherwise the old value stays.
            if (null != routerStatusModel.upgradeInformation) {
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(
                    routerStatusModel.upgradeInformation.getNewVersion());
            }
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            waitForFirmwareInstallAndReboot();
        } else {
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepUpdateFirmware);
            } else {
                trackingController.trackServiceCallFailed(
                    "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
                firmwareCheckOrUpdateProblem();
            }
        }
    }

    public void waitForFirmwareInstallAndReboot() {
        trackingController.logForDebug("waitForFirmwareInstallAndReboot");
        contentModel.installFirmwareStep.setProgressDuration(
            routerStatusModel.getFwUpdateRecovery());
        //If App is going in Background while performing Firmware upgrade this will avoid setRouterWizardActivityState().
        if (!leftApp) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
        }
        // Posts FIRMWARE_SUCCESS when the recovery time minus the Wi-Fi restart delay has passed,
        // so the success state shows before the full recovery window ends. For example, a recovery
        // of 180000 and a restart delay of 30000 post after 150000 ms.
        updateFWWithDelay
            (routerStatusModel.getFwUpdateRecovery() - routerStatusModel.getRestartWifiDelay());
    }

    private void updateFWWithDelay(final int delay) {
        // Cancels any pending success post before a new one is scheduled, so a repeated install
        // wait never fires FIRMWARE_SUCCESS twice.
        if (delayHandler != null && delayedRunnable != null)
            delayHandler.removeCallbacks(delayedRunnable);

        // A new Handler is bound to the looper of the calling thread, so this must run on a thread
        // with a looper, normally the main thread.
        delayHandler = new Handler();
        delayedRunnable = () -> {
            TransitionTracker.get().begin();
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS);
        };
        delayHandler.postDelayed(delayedRunnable, delay);
    }


    private void firmwareCheckOrUpdateProblem() {
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        // The check step is completed before the failure state is shown, even when the app is in
        // the background.
        if (!leftApp) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_UPDATE_FAIL);
        }
    }

    public void checkFirmwareAgain() {
        // Clearing both the step and the in-progress flag lets checkWizardProgress run
        // callCheckForFirmware and send a new request.
        wizardStatusModel.stepCheckFirmware.setCompleted(false);
        firmwareUpdateInProgress = false;
        checkWizardProgress();
    }

    /**
     * User want to skip firmware check.
     */
    public void skipCheckFirmware() {
        NtgrLog.log("RouterWizardController", "skipCheckFirmware");
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        checkWizardProgress();
    }

    public void fwSuccessReconnect() {
        connectivityController.setCheckFWStatusForAppSee(true);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
        firmwareUpdateAutoConnect = true;
        // Clears the in-progress flag so this autoConnect is not ignored as a duplicate after the
        // firmware reboot.
        setAutoConnectionInProgress(false);
        if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
        }
        autoConnect();
    }

    private void wizardCompleted() {
        navController.setRouterWizardActivityState(
            RouterWizardActivity.RouterWizardActivityState.FINISHED);
        // Resets the finished step to false after the FINISHED state is set, so a later wizard run
        // starts this step over.
        wizardStatusModel.stepFinished.setCompleted(false);
    }

    public void activatedCompleted() {
        NtgrLog.log("RouterWizardController", "activatedCompleted");
        wizardStatusModel.stepCheckRouterActive.setCompleted(true);
        // The APS SKU handling runs before checkWizardProgress, so the next step sees its result.
        if (!CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            apsSkuNotSupports();
        }
        checkWizardProgress();
    }

    /**
     * Exit from RWP
     * Navigate to Overview fragment
     *
     * @param newDevice : whether the wizard was run for a new device
     */
    public void exitWizard(boolean newDevice) {
        NtgrLog.log("RouterWizardController", "exitWizard : newDevice = " + newDevice);
        // Appends each non-null band status to the list. Nothing is cleared first, so a second
        // exit adds duplicate entries.
        populateAPList();
        navController.hideUnhideOverviewProgressBar(false);
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", "RouterWizardController",
                    UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());

        // Polling resumes before the callbacks are unregistered and before the overview is shown.
        deviceAPIController.resumePolling();

        deviceAPIController.unRegisterRouterCallBackHandler(
            "com.torvilor.netgearup.router.control.RouterWizardController");
        deviceAPIController.unRegisterParentalControlCallBackHandler(
            "com.torvilor.netgearup.router.control.ParentalControlController");
        if (!leftApp) {
            if (newDevice) {
                NtgrEventManager.resetIsSPCStatusSent(false);
                NtgrEventManager.reportConnectionType(GlobalModeSetting.getMode());
                navController.showOverview("Router", onBoarding, newDevice, false);
                // Automatically start Task if we add New device
                NtgrEventManager.sendPollingDebug("SoapPollingStarted", "RouterWizardController",
                            UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                // A new device starts its update task with a delay of 0.
                deviceAPIController.createUpdateTask(0);

                ssoWizardController.getSessionToken();
                sendTermsAccpetedValue();

                // For mesh soft bundles, the saved satellite status for this serial number is
                // reset: the CTA tap to an empty value and the timer to -1. Each save runs in its
                // own coroutine on GlobalScope, so exitWizard does not wait for either.
                if(ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel)) {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences.Companion.getInstance().
                            saveSoftBundleDetectingSatCtaTapped("", routerStatusModel.getSerialNumber(), continuation)
                    );
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences.Companion.getInstance().
                            saveSatConnectingTimerFinished(-1, routerStatusModel.getSerialNumber(), continuation));
                    navController.saveAppOpenCountSoftBundle(onBoarding);
                }
            } else {
                navController.registerDashboardCallbacks();
            }
        }
        // The SSID is cleared even when the app was left, so the next reboot instruction does not
        // reuse it.
        connectivityController.setSsidBeforeRebootInstr("");
    }

    private void populateAPList() {
        if (routerStatusModel.band2GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band2GStatus);
        }

        if (routerStatusModel.band5G1Status != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5G1Status);
        }

        if (routerStatusModel.band5GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5GStatus);
        }

        if (routerStatusModel.band6GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band6GStatus);
        }

        if (routerStatusModel.band60GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band60GStatus);
        }
    }

    private void sendTermsAccpetedValue() {
        if (FeatureListHelper.isTCAccepted(
            Double.compare(routerStatusModel.getFeatureList().getTcAcceptance(), -1))) {
            // The terms flag is sent as 1 when accepted and 0 when not.
            int isTermsAccepted = localStorageModel.getTermsAccepted() ? 1 : 0;
            deviceAPIController.sendSetUserOptionsTC(isTermsAccepted);
        }
    }

}
