package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.components.Lang3LookupLang2DigitCode;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.qrcode.utils.QRCodeDetailsUtil;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler {
    public boolean handlingScanningResults;
    public Handler internetCheckHandler;
    public Runnable internetCheckRunnable;
    public NetgearUpApp netgearUpApp;
    public boolean setupInitiated;
    public boolean detectAgain = false;

    public boolean isFromCOB = false;
    public boolean onBoarding = false;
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
    public final LocalStorageModel localStorageModel;
    public final SSOWizardController ssoWizardController;
    public final LteWizardController lteWizardController;
    public final RouterSsoHandler routerSsoHandler;

    private void sendSetVoiceControlOOBLanguage() {
        if (FeatureListHelper.isAvsSupported(routerStatusModel.getFeatureList().getAvsSupport())) {

            String lang = Locale.getDefault().getLanguage();
            String script = Locale.getDefault().getScript();

            // The key is language plus script, for example "zh" + "Hant". Any locale missing from
            // the table falls back to "ENU".
            String lang3digitCode =  new Lang3LookupLang2DigitCode().langList.get((lang + script));
            if (lang3digitCode == null) {
                lang3digitCode = "ENU";
            }
            deviceAPIController.sendSetVoiceControlOOBLanguage(lang3digitCode);
        }

        // This step is marked complete even when AVS is not supported, so the wizard never stalls
        // on it.
        wizardStatusModel.stepSetVoiceControlOOBLanguage.setCompleted(true);
        checkOrbiWizardProgress();
    }

    public void exitWizard(boolean newDevice) {
        NtgrLog.log("OrbiWizardController", "exitWizard : newDevice = " + newDevice
                + " leftApp = " + leftApp);

        setLeftApp();
        clearGlobalVariables();
        populateAPList();
        navController.cancelProgressDialog();
        navController.hideUnhideOverviewProgressBar(false);
        deviceAPIController.unRegisterOrbiCallBackHandler("com.torvilor.netgearup.orbi.control.OrbiWizardController");
        deviceAPIController.unRegisterCableOrbiCallBackHandler("");
        deviceAPIController.unRegisterParentalControlCallBackHandler("com.torvilor.netgearup.router.control.ParentalControlController");

        // Polling resumes only when the dashboard has not paused it for voice.
        if (!navController.stopDashboardPollingForVoice) {
            NtgrEventManager.sendPollingDebug(
                    "SoapPollingResumed",
                    "OrbiWizardController",
                    UtilityMethods.getLineNum(),
                    UtilityMethods.isNeedToStartPooling()
            );
            deviceAPIController.resumePolling();
        }

        // Saves the serial before the wizard state is left behind, so the next session can tell
        // whether it reached the same device.
        routerStatusModel.lastSerialNumber = routerStatusModel.serialNumber;

        // leftApp was read before setLeftApp ran, in the log above. This branch sees the value set
        // by that call.
        if (!leftApp) {
            // A new device goes to the overview and starts polling from scratch. An existing one
            // only reattaches dashboard callbacks.
            if (newDevice) {
                // Reset isSPCStatusSent flag to get status at wizard->dashboard
                NtgrEventManager.resetIsSPCStatusSent(false);

                NtgrEventManager.reportConnectionType(GlobalModeSetting.getMode());
                String productType = ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel) ? "Router" : "Orbi";
                navController.showOverview(productType, onBoarding, true, false);
                ssoWizardController.initialize(true);
                NtgrEventManager.sendPollingDebug(
                        "SoapPollingStarted",
                        "OrbiWizardController",
                        UtilityMethods.getLineNum(),
                        UtilityMethods.isNeedToStartPooling()
                );
                deviceAPIController.createUpdateTask(0L);

                sendIsProductRegistered();

                // clear previous polling states saved (if any)
                if (ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel)) {
                    BuildersKt.launch(
                            GlobalScope.INSTANCE,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences
                                    .Companion.getInstance()
                                    .saveSoftBundleDetectingSatCtaTapped(
                                            "",
                                            routerStatusModel.getSerialNumber(),
                                            continuation
                                    )
                    );

                    BuildersKt.launch(
                            GlobalScope.INSTANCE,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences
                                    .Companion.getInstance()
                                    .saveSatConnectingTimerFinished(
                                            -1,
                                            routerStatusModel.getSerialNumber(),
                                            continuation
                                    )
                    );

                    navController.saveAppOpenCountSoftBundle(onBoarding);
                }
            } else {
                navController.registerDashboardCallbacks();
            }
        } else {
            navController.enableOrbiWizardPrimaryButton();
        }
        lteWizardController.isFromSetting = false;
        connectivityController.setSsidBeforeRebootInstr("");
    }

    private void initializeWizardModel(boolean onBoard) {
        // In onboarding, LTE products skip the ethernet and power-cycle steps and run the LTE
        // steps. Other products do the opposite. The remaining steps are then cleared so the flow
        // starts from the beginning.
        if (onBoard) {
            // condition to Update WizardModel based on selected product is LTE or Orbi
            if (ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)) {
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
                wizardStatusModel.stepPowerCycle.setCompleted(true);
                wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
                wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);

                wizardStatusModel.stepLteWizard.setCompleted(false);
                wizardStatusModel.stepLteWizardSetConnType.setCompleted(false);
            }
            else {
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(false);
                wizardStatusModel.stepPowerCycle.setCompleted(false);
                wizardStatusModel.stepConnectOrbiEthernet.setCompleted(false);
                wizardStatusModel.stepOrbiInternetDetected.setCompleted(false);

                wizardStatusModel.stepLteWizard.setCompleted(true);
                wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
            }
            wizardStatusModel.stepCheckBlankState.setCompleted(false);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            wizardStatusModel.stepConnectOrbiWifi.setCompleted(false);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
            wizardStatusModel.stepOrbiActive.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
            wizardStatusModel.stepFetchCountry.setCompleted(false);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepStartConfig.setCompleted(false);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            wizardStatusModel.stepSetBlankState.setCompleted(false);
            wizardStatusModel.stepSetBlankStateRBR850.setCompleted(false);
            wizardStatusModel.stepGetSatellites.setCompleted(false);
            wizardStatusModel.stepOrbiApplyConfig.setCompleted(false);
            wizardStatusModel.stepFinishOrbiFlow.setCompleted(false);
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.newFirmwareCheck.setCompleted(false);
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(false);
            wizardStatusModel.stepPlaceSatellites.setCompleted(false);
            wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(false);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
            wizardStatusModel.stepSetVoiceControlOOBLanguage.setCompleted(false);
            wizardStatusModel.stepSsoMandateOrbiFlow.setCompleted(false);
        }
        else {
            // In the non-onboarding branch, everything except the steps reset below is treated as
            // done, and callbacks are registered because the wizard resumes against a known
            // device.
            deviceAPIController.registerOrbiCallBackHandler(this, "com.torvilor.netgearup.orbi.control.OrbiWizardController");

            wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
            wizardStatusModel.stepCheckBlankState.setCompleted(true);
            wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
            wizardStatusModel.stepDetectRouter.setCompleted(true);
            wizardStatusModel.stepOrbiActive.setCompleted(true);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.stepFetchCountry.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            wizardStatusModel.stepStartConfig.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(true);
            wizardStatusModel.stepSetBlankState.setCompleted(true);
            wizardStatusModel.stepSetBlankStateRBR850.setCompleted(true);
            wizardStatusModel.stepAuthenticate.setCompleted(true);
            wizardStatusModel.stepPowerCycle.setCompleted(true);
            wizardStatusModel.stepConnectOrbiWifi.setCompleted(true);
            wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepGetSatellites.setCompleted(true);
            wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
            wizardStatusModel.stepOrbiApplyConfig.setCompleted(true);
            wizardStatusModel.stepFinishOrbiFlow.setCompleted(true);
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.newFirmwareCheck.setCompleted(true);
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
            wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);
            wizardStatusModel.stepSetVoiceControlOOBLanguage.setCompleted(true);
            wizardStatusModel.stepSsoMandateOrbiFlow.setCompleted(true);

            wizardStatusModel.stepLteWizard.setCompleted(true);
            wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        }

        // In remote mode there is no local WLAN to inspect, so gathering WLAN info and credentials
        // is marked done up front. Any other mode has to collect them again.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        }

        // Runs after both branches above, so these steps are redone on every initialization, even
        // when resuming with onBoard false. This also overrides the true set for stepGetSatellites
        // in the resume branch, so satellites are always refetched.
        wizardStatusModel.stepGetSatellites.setCompleted(false);
        wizardStatusModel.stepGetVoiceSatelliteData.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
        wizardStatusModel.stepConfigAPMode.setCompleted(false);
        wizardStatusModel.stepCheckTimeZone.setCompleted(false);

        routerStatusModel.bandStatusArrayList = new ArrayList<>();
    }

    private void getBlankState() {
        // BLANK lets the wizard continue and SETUP asks the user what to do. UNKNOWN asks the
        // device, and its answer comes back through blankStateResult.
        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkOrbiWizardProgress();
                break;
            case SETUP:
                navController.showOrbiBlankStateDialog();
                break;
            case UNKNOWN:
                deviceAPIController.getBlankState();
                break;
            default:
                break;
        }
    }

    @Override
    public void blankStateResult(@NonNull BlankStateResult blankStateResult) {
        boolean blankState = blankStateResult.getBlankState();
        if (blankStateResult.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            routerStatusModel.setNewTimeZoneInt(blankStateResult.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(blankStateResult.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(blankStateResult.getTimeZoneState());
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
            blankState = false;
        }
        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankState));

        // Unlike getBlankState, UNKNOWN here shows the dialog rather than querying again. This
        // ends the loop that would otherwise repeat while the device keeps answering unknown.
        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                // A blank device gets armor status -1 before the wizard moves on.
                routerStatusModel.setArmorCurrentStatus(-1);
                checkOrbiWizardProgress();
                break;
            case SETUP:
            case UNKNOWN:
                navController.showOrbiBlankStateDialog();
                break;
            default:
                break;
        }
    }

    public void goToDashboard() {
        navController.updateWizardUI();

        if (!leftApp) {
            if (ProductTypeUtils.isOrbi()) {
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE))
                    navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
                else
                    navController.showWizardContent(contentModel.stepDetectRemote, false);
            } else {
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE))
                    navController.showWizardContent(contentModel.stepDetectProduct, false);
                else
                    navController.showWizardContent(contentModel.stepDetectRemote, false);
            }
        }

        // Reinitializes with onBoard false, which marks most steps done so the flow goes straight
        // to the dashboard.
        initialize(false, "");
    }

    public void continueSetup() {
        // The transition is timed from the moment the user chooses to continue.
        TransitionTracker.get().begin();
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /*
     * User wants to setup a different router. We need to forget auth and host info
     * and mark authentication and detection as not done.
     */
    public void setupOtherRouter(@NonNull ShowNewSystemSetupDataClass showNewSystemSetupDataClass) {
        // Both steps are reset before the model is cleared, so the wizard runs detection and
        // authentication again for the new router.
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        routerStatusModel.clear();
        NtgrLog.log("OrbiWizardController", "setupOtherRouter clearHostAddress");
        routerStatusModel.clearHostAddress();
        navController.showNewSystemSetup(showNewSystemSetupDataClass);
    }

    public void checkForEthernet() {
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.orbiEthernetDetectContent, wizardStatusModel.stepOrbiEthernetDetected, OrbiWizardActivity.OrbiWizardActivityState.ETHERNET_DETECTION);
        }

        deviceAPIController.checkEthernet();
    }

    public final void checkInternetConnectivity(final int uiShortDelay) {
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionContent, wizardStatusModel.stepOrbiInternetDetected, OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION);
        }

        // The handler is created lazily on the calling thread's looper, so the first call must
        // come from a thread that has a looper. Any pending check is removed first, so repeated
        // calls restart the delay rather than stacking requests.
        if (internetCheckHandler == null) {
            internetCheckHandler = new android.os.Handler();
        }
        if (internetCheckRunnable != null) {
            internetCheckHandler.removeCallbacks(internetCheckRunnable);
        }
        internetCheckRunnable = () -> {
            NtgrLog.log("OrbiWizardController", "RouterTestDownloadService.startActionDownloadTestFile() called.");
            setInterCheckFailVisible(false);
            deviceAPIController.sendGetConnectivityStatusFromCurrentSetting();
        };
        // uiShortDelay is in milliseconds, for example 500 runs the connectivity query half a
        // second after the screen shows.
        internetCheckHandler.postDelayed(internetCheckRunnable, uiShortDelay);
    }

    public final void showPowerCycle() {
        setupInitiated = true;
        // The current SSID is recorded before the reboot instructions, so the connection can be
        // compared once the reboot is done.
        connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
        navController.showRebootYourModem(isFromCOB);
        navController.closeOrbiWizardActivity();
    }

    public final void showConnectOrbiEthernet() {
        setupInitiated = true;
        if (OptimizelyHelper.isConnectRouterFeatureEnabled()) {
            navController.showConnectRouter();
            navController.closeOrbiWizardActivity();
        } else {
            navController.showOrbiWizardContent(
                    contentModel.orbiConnectEthernetContent,
                    wizardStatusModel.stepConnectOrbiEthernet,
                    OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION
            );
        }
    }

    public final void showConnectLteOrbiEthernet() {
        setupInitiated = true;
        navController.showOrbiWizardContent(contentModel.orbiConnectLteEthernetContent, wizardStatusModel.stepConnectOrbiEthernet, OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
    }

    public final void showConnectOrbiWifi() {
        // Set so a later detection runs as a repeat attempt, and the setup is no longer treated as
        // started.
        detectAgain = true;
        setupInitiated = false;
        navController.showOrbiWizardContent(contentModel.orbiConnectWiFiContent, wizardStatusModel.stepConnectOrbiWifi, OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);

    }
   public final void insertSimCard() {
       setupInitiated = true;
       // The LTE model is derived from the scanned SKU only when a code was actually scanned.
       if(!TextUtils.isEmpty(routerStatusModel.scannedSKU))
           QRCodeDetailsUtil.getLteRouterModel(routerStatusModel);
       navController.showOrbiWizardContent(contentModel.stepInsertSimCard, wizardStatusModel.stepInsertSim, OrbiWizardActivity.OrbiWizardActivityState.INSERT_SIM_CARD);
   }

    private void plugInPower() {
        setupInitiated = true;
        navController.showOrbiWizardContent(contentModel.stepPlugInPower, wizardStatusModel.stepPlugPower, OrbiWizardActivity.OrbiWizardActivityState.PLUG_IN_POWER);
    }

    public int getCurrentOrbiType() {
        // Assumes appContext is the application instance. The cast fails otherwise. The return
        // value does not depend on it.
        if (netgearUpApp == null)
            netgearUpApp = (NetgearUpApp) appContext;

        return routerStatusModel.getNumSatellites();
    }

    public final void checkOrbiFound() {
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);

        // Waits 2000 ms on the main looper before detecting, so the detecting screen is visible
        // first. The host address is read when the delay ends, not at the time of the call.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> {
            NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
            // Explicitly pass the host address found during discovery
            deviceAPIController.sendDetectCurrentSettings(
                    routerStatusModel.getHostAddress(),
                    "cs_manual_onboarding"
            );
        }, 2000L);

    }

    public void reCheckOrbiFound() {
        navController.showOrbiWizardContent(
                contentModel.orbiDetectRouterAgainContent, wizardStatusModel.stepDetectOrbi,
                OrbiWizardActivity.OrbiWizardActivityState.DETECTING_AGAIN);

        NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
        deviceAPIController.sendDetectCurrentSettings(
                routerStatusModel.getHostAddress(),
                handlingScanningResults ? connectivityController.getAutoConnectDetectionSource() : "cs_manual_onboarding"
        );
    }

    public void authenticateOrbi() {
        NtgrLog.log("OrbiWizardController", "authenticateOrbi");
        // Credentials are looked up per device class, so different device classes keep separate
        // logins.
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.deviceClass),
                localStorageModel.getPassword(routerStatusModel.deviceClass), routerSsoHandler);
    }

    public final void startConfigOrbi() {
        deviceAPIController.sendStartConfig();
    }

    private void setBlankStateFalse() {
        // Marked in progress before the request is sent, so the flag is already set when the
        // response is handled.
        isSetBlankStateInProgress = true;
        deviceAPIController.setBlankState();
    }
}
