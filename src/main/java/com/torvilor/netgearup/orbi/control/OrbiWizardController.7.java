package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckUseCase;
import java.util.concurrent.Executors;

public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler {

    public CheckInternetStatusFinishCallback checkInternetStatusFinishCallback;
    @NonNull protected final NavController navController;
    @NonNull protected final ContentModel contentModel;
    @NonNull protected final WizardStatusModel wizardStatusModel;
    @NonNull public final DeviceAPIController deviceAPIController;
    public final Context appContext;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    public final RouterStatusModel routerStatusModel;

    public boolean isCheckEthernetCableVisible;
    public boolean isInterCheckFailVisible;
    public boolean isCheckInternetStatusVisible;
    public boolean isSSOMismatchFlowVisible;
    public boolean firmwareUpdateInProgress;
    public boolean isDeferWiFIResetEnabled;

    public InternetCheckUseCase internetCheckUseCase;
    public final SSOWizardController ssoWizardController;

    public boolean isVlanDetectAndApplyByID = false;
    public int downloadRetryCount = 0;

    /**
     * Decides the next firmware screen from routerStatusModel.upgradeInformation. isApiCalled is
     * true when a real firmware-check response arrived; it cancels the prompt timer and lets the
     * up-to-date or failure screens show, while false skips straight past the firmware step.
     */
    public final void validateFwCheckApiRes(boolean isApiCalled) {

        NtgrLog.log("OrbiWizardController", "validateFwCheckApiRes : fromFwRes = " + isApiCalled);

        if (isApiCalled) {
            FirmwareUpdateHandler.cancelFWCheckPromptTimer();
            NtgrEventManager.fwUpdateCheckingScreenEvent("PromptTime", FirmwareUpdateHandler.getFWCheckPromptPendingTime());
        }

        if (routerStatusModel.upgradeInformation != null) {
            TransitionTracker.get().begin("Screen_CheckingFW");

            if (routerStatusModel.upgradeInformation.isSuccess()) {

                // On success the version string is parsed into the list, and an update on any
                // entry is enough to offer the install.
                routerStatusModel.upgradeInformationArrayList = navController.parseUpgradeInformationString(routerStatusModel.upgradeInformation.getVersionInfoString());

                if (routerStatusModel.isFirmwareUpdateAvailableEntireArray()) { // if any one is available then proceed for update firmware
                    showFirmwareInstall(routerStatusModel.upgradeInformation.getCurrentVersion(),
                            routerStatusModel.upgradeInformation.getNewVersion());
                    TransitionTracker.get().end("Screen_UpdateFW");
                } else {
                    NtgrEventManager.fwUpdateCheckEvent("uptodate");
                    OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateNotAvailable", routerStatusModel.getSerialNumber());

                    if (isApiCalled) {
                        navController.showOrbiWizardContent(contentModel.orbiFirmwareUpToDate, wizardStatusModel.firmwareUpToDate,
                                OrbiWizardActivity.OrbiWizardActivityState.FIRMWARE_UP_TO_DATE
                        );
                        TransitionTracker.get().end("Screen_FWUpToDate");
                    } else {
                        skipFirmwareUpdate();
                    }
                }
            } else if ((routerStatusModel.upgradeInformation.getResponseCode().equals("001") || routerStatusModel.upgradeInformation.getResponseCode().equals("1"))
                    && !TextUtils.isEmpty(routerStatusModel.upgradeInformation.getVersionInfoString())) {

                routerStatusModel.upgradeInformationArrayList = navController.parseUpgradeInformationString(routerStatusModel.upgradeInformation.getVersionInfoString());

                if (routerStatusModel.isFirmwareUpdateAvailableFirstElement()) {
                    showFirmwareInstall(routerStatusModel.upgradeInformation.getCurrentVersion(),
                            routerStatusModel.upgradeInformation.getNewVersion());
                } else {
                    NtgrEventManager.fwUpdateCheckEvent("failed");
                    OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateCheckFailed", routerStatusModel.getSerialNumber());
                    if (isApiCalled) {
                        navController.showOrbiWizardContent(contentModel.checkingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL);
                        TransitionTracker.get().end("Screen_CheckingFWError");
                    } else {
                        skipFirmwareUpdate();
                    }
                }
            } else {
                NtgrEventManager.fwUpdateCheckEvent("failed");
                OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateCheckFailed", routerStatusModel.getSerialNumber());

                // A lost connection is sent to the reconnect flow rather than shown as a firmware
                // check failure.
                if (RouterConnectedListener.isConnectionLost(routerStatusModel.upgradeInformation.getResponseCode(), appContext)) {
                    handleConnectionLost(wizardStatusModel.newFirmwareCheck, wizardStatusModel.stepUpdateFirmwareOrbi, wizardStatusModel.stepCheckFirmware);
                } else {
                    if (isApiCalled) {
                        navController.showOrbiWizardContent(contentModel.checkingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL);
                        TransitionTracker.get().end("Screen_CheckingFWError");
                    } else {
                        skipFirmwareUpdate();
                    }
                }
            }
        } else {
            NtgrEventManager.fwUpdateCheckEvent("uptodate");
            OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateNotAvailable", routerStatusModel.getSerialNumber());

            skipFirmwareUpdate();
        }
    }

    public final void showFirmwareInstall(String currentVersion, String newVersion) {
        NtgrLog.log("OrbiWizardController", "showFirmwareInstall : currentVersion = " + currentVersion + " newVersion = " + newVersion);
        NtgrEventManager.fwUpdateCheckEvent("available");
        OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateAvailable", routerStatusModel.getSerialNumber());

        wizardStatusModel.newFirmwareCheck.setCompleted(true);
        // Navigation is suppressed while the user is away from the app; the step is still marked
        // completed so progress can resume.
        if (!leftApp) {
            navController.showFirmwareConfirmation("OrbiWizardController");
        }
    }

    public void userAcceptFirmwareUpdate() { // user accepts the install firmware prompt
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateFW", "cta_update");
        NtgrEventManager.fwUpdatePromptEvent("update", routerStatusModel.getSerialNumber());
        checkOrbiWizardProgress();
    }

    public void userDeclineFirmwareUpdate() { // user declines the update
        skipFirmwareUpdate();
    }

    @Override
    public void updateFirmwareResult(boolean result, @NonNull final String responseCode) {
        TransitionTracker.get().begin("Screen_UpdatingFW");
        NtgrLog.log("OrbiWizardController", "updateFirmwareResult : success = " + result + " responseCode = " + responseCode);
        if (result) {
            OptimizelyHelper.trackEvent("EVENT_FirmwareSuccess", routerStatusModel.getSerialNumber());

            // This flag stays set until skipFirmwareUpdate() clears it.
            firmwareUpdateInProgress = true;

            if (!leftApp) {
                navController.showOrbiWizardContent(contentModel.rebootingOrbiContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.REBOOT_ORBI);
                TransitionTracker.get().end("Screen_Rebooting");
            }
            if (routerStatusModel.upgradeInformation != null) {
                routerStatusModel.upgradeInformation.setUpdateAvailable(false);
                routerStatusModel.upgradeInformation.setDismissed(true);
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion());
            }
            // clear fw details from locals after successful update
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            startAutoConnectAfterFwUpdate();
        } else {
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepUpdateFirmware);
            } else {
                // A failed install still completes both firmware steps, so the wizard can move on
                // from the failure screen.
                wizardStatusModel.stepCheckFirmware.setCompleted(true);
                wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);

                if (!leftApp) {
                    navController.showOrbiWizardContent(contentModel.updatingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.INSTALL_FAIL);
                    TransitionTracker.get().end("Screen_UpdateError");
                }
            }
        }
    }

    public final void startAutoConnectAfterFwUpdate() {
        NtgrLog.log("OrbiWizardController", "startAutoConnectAfterFwUpdate");
        // This Handler binds to the calling thread's looper, so this method has to be called on a
        // thread that has one, in practice the main thread.
        final Handler handler = new Handler();
        // The reconnect is scheduled for the firmware recovery time minus the Wi-Fi restart delay,
        // e.g. a recovery of 180000 ms and a restart delay of 30000 ms starts auto-connect 150000
        // ms after a successful update.
        final long connectionDelay = (long) routerStatusModel.getFwUpdateRecovery() - routerStatusModel.getRestartWifiDelay();
        handler.postDelayed(() -> {

            TransitionTracker.get().begin();

            connectivityController.setCheckFWStatusForAppSee(true);
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            // The in-progress flag is cleared before autoConnect() so the new attempt is not
            // treated as one already running.
            setAutoConnectionInProgress(false);
            if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect();
        }, connectionDelay
        );
    }

    public void skipFirmwareUpdate() {
        NtgrLog.log("OrbiWizardController", "skipFirmwareUpdate");
        // Skipping resets both the defer and in-progress flags before the three firmware steps are
        // completed and progress is re-evaluated.
        isDeferWiFIResetEnabled = false;  // reset the defer flag
        firmwareUpdateInProgress = false;
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
        wizardStatusModel.newFirmwareCheck.setCompleted(true);
        checkOrbiWizardProgress();
    }

    public final void showFirmwareSuccess() {
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        navController.showOrbiWizardContent(contentModel.updatingFirmwareSuccesfulContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.UPDATE_SCCESS);
    }

    public final void sendIsProductRegistered() {
        ssoWizardController.getSessionToken();
    }

    @Override
    public void csInternetConnectionStatus(boolean internetup) {
        NtgrLog.log("OrbiWizardController", "csInternetConnectionStatus -> " + internetup);

        if (internetup) {
            NtgrEventManager.setInternetCheckDuringOnboarding("yes");
            wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);

            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionSuccessContent, wizardStatusModel.stepOrbiInternetDetected, OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION_SUCCESS);
            // The success screen stays up for 2 seconds before the wizard advances.
            checkOrbiWizardProgressWithDelay(2000);
        } else {
            NtgrEventManager.setInternetCheckDuringOnboarding("no");
            showInternetFailHelpView();
        }
    }

    public boolean getCheckEthernetCableVisible() {
        NtgrLog.log("OrbiWizardController", "getCheckEthernetCableVisible(), isCheckEthernetCableVisible = " + isCheckEthernetCableVisible);
        return isCheckEthernetCableVisible;
    }

    public void setCheckEthernetCableVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setCheckEthernetCableVisible(), isVisible = " + visible);
        isCheckEthernetCableVisible = visible;
    }
    public boolean getInterCheckFailVisible() {
        NtgrLog.log("OrbiWizardController", "getInterCheckFailVisible(), isInterCheckFailVisible = " + isInterCheckFailVisible);
        return isInterCheckFailVisible;
    }

    public void setInterCheckFailVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setInterCheckFailVisible(), isVisible = " + visible);
        isInterCheckFailVisible = visible;
    }

    public boolean getSSOMismatchFlowVisible() {
        NtgrLog.log("OrbiWizardController", "getSSOMismatchFlowVisible(), isVisible = " + isSSOMismatchFlowVisible);
        return isSSOMismatchFlowVisible;
    }

    public void setSSOMismatchFlowVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setSSOMismatchFlowVisible(), isVisible = " + visible);
        isSSOMismatchFlowVisible = visible;
    }

    private boolean getCheckInternetStatusVisible() {
        NtgrLog.log("OrbiWizardController", "getCheckInternetStatusVisible(), isCheckInternetStatusVisible = " + isCheckInternetStatusVisible);
        return isCheckInternetStatusVisible;
    }

    private void setCheckInternetStatusVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setCheckInternetStatusVisible(), isVisible = " + visible);
        isCheckInternetStatusVisible = visible;
    }

    @Override
    public void ethernetConnectedOrbiResult(boolean result, boolean ethernetConnected, @NonNull final String responseCode) {
        NtgrLog.log("OrbiWizardController", "ethernetConnectedOrbiResult(), result = " + result + " ethernetUp : " + ethernetConnected + "  responseCode : " + responseCode);

        if (result) { // success
            trackingController.trackServiceCallCompleted("RouterEthernetLinkStatusService.ACTION_ROUTER_GET_INTERNET_PORT_INFO");
            if (ethernetConnected) {
                NtgrEventManager.setEthernetCheckDuringOnboarding("yes");
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
                checkOrbiWizardProgressWithDelay(2000);
            } else {
                NtgrEventManager.setEthernetCheckDuringOnboarding("no");
                if(!leftApp) {
                    TransitionTracker.get().begin();
                }
                showEthernetFailView();
            }
        } else { // failure
            NtgrEventManager.setEthernetCheckDuringOnboarding("no");

            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepOrbiEthernetDetected);
            } else {
                TransitionTracker.get().begin();
                showEthernetFailView();
            }
        }
    }

    private void showEthernetFailView() {

        // Orbi-class devices that are not mesh routers get the cable screen once, guarded by the
        // visibility flag; other devices get the failure content and then the help view.
        if (ProductTypeUtils.isOrbiDeviceClass(this.routerStatusModel) && !ProductTypeUtils.isMeshRouter(this.routerStatusModel)) {
            if (!getCheckEthernetCableVisible()) {
                setCheckEthernetCableVisible(true);
                // The cable screen is delayed by the configured instruction timeout, on the main
                // looper whatever thread calls this.
                new Handler(Looper.getMainLooper()).postDelayed(() -> navController.showCheckEthernetCableScreen(), getConfigModel().getShowInstructionTimeout());
            }
        } else {
            if (!leftApp) {
                navController.showOrbiWizardContent(contentModel.orbiEthernetDetectionFailContent, wizardStatusModel.stepOrbiEthernetDetected,
                        OrbiWizardActivity.OrbiWizardActivityState.ETHERNET_DETECTION_FAIL);
            }
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> (navController).showHelpView()
                            , getConfigModel().getShowInstructionTimeout());
        }
    }

    public void internetCheckSuccess(@NonNull final CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        NtgrLog.log("OrbiWizardController", "internetCheckSuccess()");
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
        navController.cancelProgressDialog();
        // The ethernet step is marked completed directly here while the model's ethernet-check
        // flag is cleared.
        routerStatusModel.setEthernetCheckCompleted(false);
        wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);  //set the ethernet detect here
        wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
        setCheckInternetStatusVisible(false);

        // Product registration runs on its own single thread so checkOrbiWizardProgress() is not
        // held up by it.
        Executors.newSingleThreadExecutor().execute(() -> navController.startProdRegBeforeSetUpOrbi());
        checkOrbiWizardProgress();
    }

    public void initializeCheckInternetStatusFinishCallback(@NonNull final CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        NtgrLog.log("OrbiWizardController", "initializeCheckInternetStatusFinishCallback() checkInternetStatusFinishCallback = " + checkInternetStatusFinishCallback);
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
    }

    /**
     * The callback is cleared after being invoked so it fires at most once per registration.
     */
    private void finishCheckInternetStatus() {
        NtgrLog.log("OrbiWizardController", "finishCheckInternetStatus() checkInternetStatusFinishCallback = " + checkInternetStatusFinishCallback);

        if (checkInternetStatusFinishCallback != null) {
            checkInternetStatusFinishCallback.finishCheckInternetStatus();
            checkInternetStatusFinishCallback = null;
        }
    }

    @Override
    public void internetConnectedOrbiResult(@NonNull final InternetCheckResult internetCheckResult) {
        NtgrLog.log("OrbiWizardController", "internetConnectedOrbiResult(), result = " + internetCheckResult + " downloadRetryCount : " + this.downloadRetryCount + "  routerStatusModel.customization: " + this.routerStatusModel.customization);

        // results are ignored for "CB" models
        if (routerStatusModel.model.contains("CB")) {
            return;
        }
        NtgrEventManager.setInternetCheckDuringOnboarding(internetCheckResult);
        if (internetCheckResult.getSuccess()) {
            wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
            if(internetCheckUseCase != null) {
                internetCheckUseCase.stopInternetCheckTimer();
            }

            // The firmware check in the background starts before product registration and the
            // success screen.
            checkFirmwareInBgIfNeeded();

            navController.startProdRegBeforeSetUpOrbi();

            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionSuccessContent, wizardStatusModel.stepOrbiInternetDetected,
                    OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION_SUCCESS);
            checkOrbiWizardProgressWithDelay(2000, "Screen_NetworkDetected");
        } else {
            // every customization except "rpnzs" retries until the internet check timer finishes
            if(routerStatusModel.customization != null && !routerStatusModel.customization.equalsIgnoreCase("rpnzs")) {
                // The observer fires once: when the internet check timer has finished the help
                // view is shown, otherwise connectivity is checked again after 10 seconds, and
                // each later failure registers a new one-shot observer.
                LiveDataExtensionsKt.observeOnce(internetCheckUseCase.getInternetCheckTimerFinished(), aBoolean -> {

                    NtgrLog.log("OrbiWizardController", "getInternetCheckTimerFinished isFinished " + aBoolean);

                    if(aBoolean) {
                        showInternetFailHelpView();
                    }
                    else {
                        checkInternetConnectivity(10000);
                    }
                });
            }
            else {
                // first failure applies the VLAN by ID, later failures retry the internet check
                if (isVlanDetectAndApplyByID) checkInternet(2, getConfigModel().getInternetCheckVlanDetectAndApplyByIDDelayRetry());
                else {
                    isVlanDetectAndApplyByID = true;
                    deviceAPIController.checkVlanApplyByID();
                }
            }

        }
    }

    /**
     * Retries the internet check until downloadRetryCount reaches maxCount, then falls through to
     * the connection-lost or help screen. The counter is never reset here, so with maxCount 2 the
     * third failure ends the retries.
     */
    public final void checkInternet(int maxCount, int initialDelay) {
        if (downloadRetryCount < maxCount) {
            downloadRetryCount++;
            checkInternetConnectivity(initialDelay);
        } else {
            TransitionTracker.get().begin();
            // A fixed "450" code is passed so the connection-lost check decides from the device
            // state, not from a router response code.
            if (RouterConnectedListener.isConnectionLost("450", appContext)) {
                handleConnectionLost(wizardStatusModel.stepOrbiInternetDetected);
            } else {
                showInternetFailHelpView();
            }
        }
    }
}
