package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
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
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.core.utils.RegionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler{

    public CheckFwUpgradeResponse checkFwUpgradeResponse;
    public boolean firmwareUpdateInProgress;
    public boolean isFirmwareCheckUIVisible;
    public boolean needToCallWizardProgress;
    public boolean isSetBlankStateInProgress;

    public final Context appContext;
    @NonNull
    protected final NavController navController;
    @NonNull
    public final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    @NonNull
    protected final WizardStatusModel wizardStatusModel;
    @NonNull
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final ServicesCHPApiController servicesCHPApiController;

    @NonNull
    public String currentSSID = "";

    //for provider setup
    public boolean handlingProviderSetupAutoReconnect = false;

    public boolean onBoarding = false;


    /**
     * Coming back to the app does nothing while the inter-check failure is showing. In provider
     * setup, it reconnects if the SSID changed and then backs out of the wizard screen. During
     * blank-state setup or touch registration it only logs. Otherwise it resumes the wizard only
     * when needToCallWizardProgress is set.
     */
    @Override
    public void resumeAppAfterLeaving() {
        NtgrLog.log("OrbiWizardController", "resumeAppAfterLeaving()");
        temporarilyLeftApp = false;
        leftApp = false;

        if (getInterCheckFailVisible()) {
            return; // do nothing
        } else {
            if (handlingProviderSetupAutoReconnect || isSetBlankStateInProgress || navController.isTouchRegisterInProgress()) {
                if (handlingProviderSetupAutoReconnect) {
                    if (NetworkUtils.isNotEqualCurrentSsid(currentSSID)) {
                        autoReconnectAfterProviderSetup();
                    }
                    if (navController.currentOrbiWizardActivity != null)
                        navController.currentOrbiWizardActivity.onBackPressed();
                    return;
                }
            } else {
                NtgrLog.log("OrbiWizardController", "resumeAppAfterLeaving will call wizard or not: " + needToCallWizardProgress);
                if(needToCallWizardProgress) {
                    checkOrbiWizardProgress();
                }
                return;
            }

        }
        NtgrLog.log("OrbiWizardController", "No action required");
    }

    @Override
    public void startConfigResults(boolean success, @NonNull String responseCode) {
        if (success) {

            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");
            wizardStatusModel.stepStartConfig.setCompleted(true);
            checkOrbiWizardProgress();
        } else {

            TransitionTracker.get().begin();

            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {

                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig);

            } else {
                trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

                updatePendingFields(routerStatusModel.band2GStatus.getSsid() != null ? routerStatusModel.band2GStatus.getSsid() : "", routerStatusModel.band2GStatus.getPassphrase());

                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);

                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Clears every wizard step and resets the band and guest status: the 2.4 GHz objects get fresh
     * instances and the other bands become null. stepCheckFirmware and stepPersonalize are already
     * cleared above, so preserveKeySteps has no effect here.
     */
    private void resetWizard(boolean preserveKeySteps) {
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepTermsAgreed.setCompleted(false);
        wizardStatusModel.stepPowerCycle.setCompleted(false);
        wizardStatusModel.stepConnectOrbiEthernet.setCompleted(false);
        wizardStatusModel.stepConnectOrbiWifi.setCompleted(false);
        wizardStatusModel.stepDetectOrbi.setCompleted(false);
        wizardStatusModel.stepGetSatellites.setCompleted(false);
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepCheckBlankState.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepCheck5GSupported.setCompleted(false);
        wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
        wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepFinished.setCompleted(false);
        wizardStatusModel.stepFinishOrbiFlow.setCompleted(false);
        wizardStatusModel.newFirmwareCheck.setCompleted(false);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(false);
        wizardStatusModel.stepCheckFirmware.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
        wizardStatusModel.stepSsoMandateOrbiFlow.setCompleted(false);

        routerStatusModel.attachedDevices = new ArrayList<>();
        routerStatusModel.bandStatusArrayList = new ArrayList<>();

        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), "null");
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), "null");

        routerStatusModel.band2GStatus = new BandStatus();
        routerStatusModel.band5GStatus = null;
        routerStatusModel.band5G1Status = null;
        routerStatusModel.band60GStatus = null;
        routerStatusModel.band6GStatus = null;
        routerStatusModel.guestStatus = new GuestStatus();
        routerStatusModel.guest5GStatus = null;
        routerStatusModel.guest5G1Status = null;
        routerStatusModel.guest6GStatus = null;

        if (!preserveKeySteps) {
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
        }
    }

    public boolean isDeferWiFIResetEnabled = false;

    /**
     * With mandatory firmware off, the check is skipped. With Armor supported, the Optimizely
     * bypass flag decides. Without Armor support, the check always runs.
     */
    public void checkForNewOrbiFirmware(boolean isFwCheckInBg) {
        NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : isFwCheckInBg = " + isFwCheckInBg);

        if (ProductTypeUtils.isMandatoryFWEnabled(routerStatusModel)) {
            NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : Mandatory Firmware Update Enabled - Checking for updates");

            // checking if Armor will be supported in this FW version
            if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
                NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : current FW supports Armor : checking optimizely feature BYPASS_FW_UPDATE_CHECK");
                boolean byPassFWUpdateCheckEnabled = OptimizelyHelper.isByPassFWUpdateCheckEnabled();

                NtgrEventManager.sendFWCheckEvent("FwUpdatePromptExp");

                if (byPassFWUpdateCheckEnabled) {
                    NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : featue BYPASS_FW_UPDATE_CHECK is enabled - Will not check for updates");
                    NtgrEventManager.sendFWCheckEvent("FwUpdatePromptBypassed");
                    skipCheckNewOrbiFirmware(isFwCheckInBg);

                } else {
                    NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : featue BYPASS_FW_UPDATE_CHECK is disabled - Will check for updates");
                    NtgrEventManager.sendFWCheckEvent("ContinueFWUpdateCheck");
                    callCheckNewOrbiFirmware(isFwCheckInBg);
                }
            } else {
                NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : current FW does NOT support Armor - Will check for updates");
                callCheckNewOrbiFirmware(isFwCheckInBg);
            }
        } else {
            NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : Mandatory Firmware Update Disabled - Will not check for updates");
            skipCheckNewOrbiFirmware(isFwCheckInBg);
        }
    }

    public final void callCheckNewOrbiFirmware(boolean isFwCheckInBg) {
        NtgrLog.log("OrbiWizardController", "callCheckNewOrbiFirmware : isFwCheckInBg = " + isFwCheckInBg);

        // Nothing happens while the "002" handling timer exists, so a second call cannot start an
        // overlapping check; in that case no wizard step advances either.
        if (OrbiFirmwareSoapService.getOrbiCheckFwApi002HandlingTimer() == null) {
            trackingController.trackServiceCallStarted("startOrbiCheckUpdateDebug.ACTION_ORBI_CHECK_NEW_FIRMWARE");

            // determine if we should check here or not
            if (onBoarding || routerStatusModel.upgradeInformation == null || !routerStatusModel.upgradeInformation.getLastCheckedDeviceSerialNumber().equals(routerStatusModel.serialNumber)) {
                if (!isFwCheckInBg) {
                    NtgrEventManager.fwUpdateCheckingScreenEvent("RemainingTime", routerStatusModel.getCheckNewFWDuration());
                    isFirmwareCheckUIVisible = true;
                    contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes));
                    navController.showOrbiWizardContent(contentModel.checkForNewFirmWareContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECKING_FIRMWARE);
                }

                // Handle Timer
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isFwCheckInBg) {
                        OrbiFirmwareSoapService.setOrbiCheckFwApiInBg(true);
                        FirmwareUpdateHandler.startFWCheckTimer(routerStatusModel.getCheckNewFWDuration());
                    } else {
                        FirmwareUpdateHandler.startFWCheckPromptTimer(routerStatusModel.getCheckNewFWDuration());
                    }

                    NtgrEventManager.fwUpdateCheckEvent("started");
                    sendCheckNewOrbiFirmware(routerStatusModel.getCheckNewFWDuration());
                }, 2000L);
            } else {
                NtgrLog.log("OrbiWizardController", "callCheckNewOrbiFirmware : sendCheckNewOrbiFirmware condition not satisfied");
                skipCheckNewOrbiFirmware(isFwCheckInBg);
            }
        }
    }

    /**
     * Marks all three firmware steps done so the wizard moves past firmware. A background caller
     * gets no progress call, because the foreground wizard drives its own progress.
     */
    public final void skipCheckNewOrbiFirmware(boolean isFwCheckInBg) {
        NtgrLog.log("OrbiWizardController", "skipCheckNewOrbiFirmware : isFwCheckInBg = " + isFwCheckInBg);

        this.isDeferWiFIResetEnabled = false;
        wizardStatusModel.newFirmwareCheck.setCompleted(true);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
        wizardStatusModel.stepCheckFirmware.setCompleted(true);

        // If the flow is not executed in the bg then call checkOrbiWizardProgress
        if (!isFwCheckInBg) {
            checkOrbiWizardProgress();
        }
    }

    /**
     * A second call while an update is in progress reconnects to the router instead of sending
     * another update request.
     */
    public void updateNewOrbiFirmware() {
        if (!firmwareUpdateInProgress) {
            navController.showOrbiWizardContent(contentModel.updatingFirmwareContentOrbi, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.UPDATING_FIRMWARE);

            // this will kick off FW update
            deviceAPIController.sendUpdateFWOrbi();
            TransitionTracker.get().end("Screen_UpdatingFW");
        } else {
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);

            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect();
        }
    }

    @Override
    public void firmwareCheckResults(boolean success, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String responseCode, @NonNull String versionInfoString) {
        NtgrLog.log("OrbiWizardController", "firmwareCheckResults : success = " + success + " currentVersion = " + currentVersion + " newVersion = " + newVersion + " responseCode = " + responseCode + " versionInfoString = " + versionInfoString);

        // Every result is stored with the current serial number, so callCheckNewOrbiFirmware can
        // later skip a fresh check for the same device unless onboarding.
        routerStatusModel.upgradeInformation = new UpgradeInformation(false, true, routerStatusModel.serialNumber, currentVersion, newVersion, responseCode, versionInfoString, success);
        UpdateScoreFactory.getInstance(appContext).setOrbiFWResponseCode(responseCode);

        List<String> listFWCheckInProgress = new ArrayList<>();
        listFWCheckInProgress.add("002");
        listFWCheckInProgress.add("503");

        // A result ends the timer when it succeeded, when the checking screen is up, or when the
        // code is neither "002" nor "503"; in the background a "002" or "503" failure leaves the
        // timer running so the check can still finish.
        if (success || isFirmwareCheckUIVisible || !listFWCheckInProgress.contains(responseCode)) {
            FirmwareUpdateHandler.cancelFWCheckTimer();
        }

        // The screen flag is cleared before validateFwCheckApiRes runs, so a later result for the
        // same check does not validate it again.
        if (isFirmwareCheckUIVisible) {
            isFirmwareCheckUIVisible = false;
            validateFwCheckApiRes(true);
        }
    }

    public final void checkFirmwareInBgIfNeeded() {
        // Runs on a new single-thread executor, so checkFwUpgradeResponse is written off the main
        // thread and checkForNewOrbiFirmware(true) is started from that thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            checkFwUpgradeResponse = RegionHelper.Companion.checkFwUpgradeStatus(routerStatusModel, servicesCHPApiController);
            NtgrLog.log("OrbiWizardController", "checkFirmwareInBgIfNeeded, checkFwUpgradeResponse: " + checkFwUpgradeResponse);

            if (OptimizelyHelper.isBgFwUpdateCheckEnabled(routerStatusModel.getSerialNumber()) && isFwUpgradeRequired()) {
                checkForNewOrbiFirmware(true);
            }
        });
    }

    /**
     * Only with the defer feature on and a region response present can this return false; in every
     * other case an upgrade counts as required.
     */
    public final boolean isFwUpgradeRequired() {
        if (OptimizelyHelper.isFwDeferFeatureEnabled() && checkFwUpgradeResponse != null) {
            return checkFwUpgradeResponse.getUpgradeRequired();
        }
        return true;
    }

    /**
     * When no upgrade is required the firmware step is skipped, and the checking-screen transition
     * is not ended.
     */
    public final void checkFirmware() {
        // If FW update is not required then we will skipFirmwareUpdate.
        NtgrLog.log("OrbiWizardController", "checkFirmware, checkFwUpgradeResponse: " + checkFwUpgradeResponse);

        if (!isFwUpgradeRequired()) {
            NtgrLog.log("OrbiWizardController", "checkFirmware, skipFirmwareUpdate");
            skipFirmwareUpdate();
        } else {
            NtgrLog.log("OrbiWizardController", "checkFirmware, validateFwCheckApi");
            validateFwCheckApi();
            TransitionTracker.get().end("Screen_CheckingFW");
        }
    }

    public final void validateFwCheckApi() {
        NtgrLog.log("OrbiWizardController", "validateFwCheckApi");
        if (OptimizelyHelper.isBgFwUpdateCheckEnabled(routerStatusModel.getSerialNumber())) {
            // A check already running in the background, or a last result of "002", is taken over
            // by the foreground: the background flag is cleared and the prompt timer restarts with
            // the pending time from the handler.
            if (FirmwareUpdateHandler.isFWCheckInProgress() || (routerStatusModel.upgradeInformation != null && routerStatusModel.upgradeInformation.getResponseCode().equals("002"))) {
                isFirmwareCheckUIVisible = true;

                // in case check for firmware in bg in progress.
                OrbiFirmwareSoapService.setOrbiCheckFwApiInBg(false);
                // The pending time is multiplied by 1000 here but by 60 * 1000 for the event
                // below, so the two values differ by a factor of 60 for the same minutes.
                FirmwareUpdateHandler.startFWCheckPromptTimer(FirmwareUpdateHandler.getFWCheckPendingTimeInMinute() * 1000L);
                updateCheckForNewFirmwareDes();
                navController.showOrbiWizardContent(contentModel.checkForNewFirmWareContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECKING_FIRMWARE);
                NtgrEventManager.fwUpdateCheckingScreenEvent("RemainingTime", FirmwareUpdateHandler.getFWCheckPendingTimeInMinute() * 60.0f * 1000.0f);
                NtgrEventManager.fwUpdateCheckEvent("started");
                sendCheckNewOrbiFirmware(FirmwareUpdateHandler.getFWCheckPendingTimeInMinute() * 1000L);
            } else {
                isFirmwareCheckUIVisible = false;
                validateFwCheckApiRes(false);
            }
        } else {
            checkForNewOrbiFirmware(false);
        }
    }

    /**
     * The duration goes to the API controller as the length of the "002" timer.
     */
    public final void sendCheckNewOrbiFirmware(long orbiCheck002TimerLength) {
        NtgrLog.log("OrbiWizardController", "sendCheckNewOrbiFirmware, hit check firmware API");
        deviceAPIController.sendCheckNewOrbiFirmware( false,orbiCheck002TimerLength);
    }

}
