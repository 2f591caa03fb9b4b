package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.router.feature.timezone.TimeZoneSyncUseCase;

import java.util.ArrayList;

/**
 * Wizard controller for Orbi setup. It receives Orbi and parental-control results from
 * DeviceAPIController and moves the wizard on through checkOrbiWizardProgress. The flags below
 * pick which branch handleConnectSuccess takes after a Wi-Fi reconnect.
 */
public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

    @NonNull
    public String currentSSID = "";
    public boolean handlingProviderSetupAutoReconnect = false;
    public boolean firmwareUpdateInProgress;
    public boolean handlingScanningResults;
    public final Context appContext;
    public boolean onBoarding = false;
    protected boolean wifiDelayComplete = false;
    public boolean autoConnectionInProgress = false;
    public boolean setupInitiated;
    public int downloadRetryCount = 0;
    @Nullable
    public Handler providerSetupAutoReconnHandler;
    @Nullable
    public Runnable providerSetupAutoReconnRunnable;
    @NonNull
    protected final NavController navController;
    @NonNull
    protected final WizardStatusModel wizardStatusModel;
    @NonNull
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    @NonNull
    public final DeviceAPIController deviceAPIController;
    public final ParentConnectionController parentConnectionController;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    @NonNull
    public final ApplicationLifecycleHandler applicationLifecycleHandler;
    public final EuDataHandler euDataHandler;
    public final RouterSsoHandler routerSsoHandler;
    public final MultipleWiFiHandler multipleWiFiHandler;
    public final TimeZoneSyncUseCase timeZoneSyncUseCase;


    /**
     * A null new password is sent as an empty string. The old password is passed through
     * unchanged.
     */
    private void setNewAdminPassword() {
        String oldPassword = routerSsoHandler.getOldAdminPassword();
        String newPassword = routerSsoHandler.getNewAdminPassword();
        NtgrLog.log("setNewAdminPassword ", "sending updated admin password");
        deviceAPIController.sendUpdateAdminPassword(oldPassword, newPassword == null ? "" : newPassword, "1", routerStatusModel.pendingNewSecurityQuestion1, routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);
    }

    private void getSupportFeatureListXML() {
        deviceAPIController.sendGetSupportFeatureListXML();
    }

    public final void getSupportFeatureList() {
        deviceAPIController.sendGetSupportFeatureList();
    }

    @Override
    public void getSupportFeatureListResults(boolean success, boolean advancedQoS) {
        if (success) // build featureList bit pattern
        {
            routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(advancedQoS, localStorageModel, routerStatusModel,getConfigModel()));
        } else
        {
            // On failure the bits are built as if advanced QoS were supported, so the wizard can
            // still complete this step.
            routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(true, localStorageModel, routerStatusModel,getConfigModel()));
        }
        // The EU data request runs before the step is marked complete and before progress is
        // checked.
        callEuDataApiIfReq();
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);

        checkOrbiWizardProgress();
    }

    @Override
    public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureListXml) {
        NtgrLog.log("OrbiWizardController", "getSupportFeatureListXMLResults: " + success);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetSupportFeatureListXML");
            FeatureList featureList = FeatureListHelper.buildFeatureListObject(featureListXml, localStorageModel, routerStatusModel,getConfigModel());
            // A null result from the builder leaves the previous feature list in place. The step
            // is still marked complete.
            if (featureList != null) {
                routerStatusModel.setFeatureList(featureList);
            }
            callEuDataApiIfReq();
            wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
            // The circle status call is made only outside REMOTE mode. When it is sent,
            // checkOrbiWizardProgress runs later from getCircleEnableStatusResults instead of
            // here, so the wizard advances once in either branch.
            if ((FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle())) && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                deviceAPIController.sendGetCircleEnableStatus();
            } else {
                checkOrbiWizardProgress();
            }
            // This runs whether or not the circle request above was sent, so virtual network and
            // VAP queries can be in flight while the wizard advances.
            if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 1.0)) {
                deviceAPIController.registerVirtualNetworksCallBackHandler(multipleWiFiHandler, "com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler");
                // Version 2.0 support, or full VAP support, queries with 0. Version 1.0 alone
                // queries with 3. The handler is registered before either request so the results
                // have a receiver.
                if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0) || FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
                    deviceAPIController.getVirtualNetwork(0, true);
                    deviceAPIController.getVap(0, true);
                } else {
                    deviceAPIController.getVirtualNetwork(3, true);
                    deviceAPIController.getVap(3, true);
                }

            }
            if (UtilityMethods.isSourceConnLoggingReq(onBoarding, routerStatusModel)) {
                parentConnectionController.checkAndCallAllSatellites();
            }
        } else {
            trackingController.trackServiceCallFailed("RouterGetSupportFeatureListXML");
            // If the XML feature list fails, the call falls back to the plain feature list
            // request. That path builds the feature bits itself and also completes the step.
            getSupportFeatureList();
        }

        // This is set after both success and failure of the XML call.
        routerStatusModel.getAttachDevice2Support = true;
    }

    private void callEuDataApiIfReq() {
        NtgrLog.log("OrbiWizardController", "callEuDataApiIfReq()");
        // The EU remote-access lookup is skipped during onboarding.
        if (!onBoarding) {
            euDataHandler.getRaEnableIfEuCountry();
        }
    }

    @Override
    public void getVlanDetectAndApplyByID(boolean isSuccess, @NonNull String branchCode) {
        // When the branch code is "001"/"1", the VLAN check is re-sent only while
        // downloadRetryCount is below 1, so at most once. After that retry a later "001" falls
        // through to the help view. The counter is never reset in this method.
        if (downloadRetryCount < 1 && (branchCode.equalsIgnoreCase("001") || branchCode.equalsIgnoreCase("1"))) {
            deviceAPIController.checkVlanApplyByID();
            downloadRetryCount++;
        } else if (branchCode.equalsIgnoreCase("000") || branchCode.equalsIgnoreCase("0")) {
            checkInternetConnectivity(getConfigModel().getInternetCheckVlanDetectAndApplyByIDDelay());
        } else {
            showInternetFailHelpView();
        }
    }

    @Override
    public void setTimeZoneResults(boolean success) {
        timeZoneSyncUseCase.onSetResult(routerStatusModel, success);
    }

    @Override
    public void getVoiceControlAllResults(boolean success, @NonNull String result, @NonNull ArrayList<Satellite> satelliteList) {
        // Only the first current satellite with avsSupport of at least 1 becomes the voice
        // satellite. The satelliteList argument is not read. A satellite without a MAC is still
        // stored, but no status request is sent for it.
        if (success && (routerStatusModel.currentSatellites != null && !routerStatusModel.currentSatellites.isEmpty())) {
            for (Satellite currentSatellite : routerStatusModel.currentSatellites) {
                if (currentSatellite.getAvsSupport() >= 1) {
                    routerStatusModel.setVoiceSatellite(currentSatellite);
                    if (currentSatellite.getMacAddress() != null) {
                        deviceAPIController.sendGetVoiceControlStatus(currentSatellite.getMacAddress());
                    }
                    return;
                }
            }
        }
    }

    public final void sendGetVoiceControlStatusData() {
        // no need to fetch voice control status when the router does not support AVS
        if (!FeatureListHelper.isAvsSupported(routerStatusModel.getFeatureList().getAvsSupport())) {
            return;
        }
        // This uses the same first-match rule as getVoiceControlAllResults.
        if ((routerStatusModel.currentSatellites != null && !routerStatusModel.currentSatellites.isEmpty())) {
            for (Satellite currentSatellite : routerStatusModel.currentSatellites) {
                if (currentSatellite.getAvsSupport() >= 1) {
                    routerStatusModel.setVoiceSatellite(currentSatellite);
                    if (currentSatellite.getMacAddress() != null) {
                        deviceAPIController.sendGetVoiceControlStatus(currentSatellite.getMacAddress());
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void getVoiceControlStatusResults(boolean success, @NonNull String result, double avsSupport, int avsRegStatus, @NonNull String productId, @NonNull String serialNumber, @NonNull String avsCodeChallenge, int maxVolume, int currentVolume, int muteMic, int muteSpeaker, int avsServiceStatus, @NonNull CustomEQ currentCustomEQ, int currentPresetEQ, @NonNull TriggerLanguage currentTriggerLang, @NonNull CustomEQ customEQRange, @NonNull ArrayList<TriggerLanguage> supportTriggerLang, @NonNull String lwaUserId, int requestSoundStart, int requestSoundEnd) {
        // Results that arrive when no voice satellite is set are tracked as failures, even if
        // success is true.
        if (success && routerStatusModel.getVoiceSatellite() != null) {
            trackingController.trackServiceCallCompleted("RouterGetVoiceControlStatus");
            VoiceControl voiceControl = routerStatusModel.getVoiceSatellite().getVoiceControl();
            if (voiceControl != null) {
                // An empty challenge keeps the stored one. Every other field is overwritten as
                // received.
                if (!avsCodeChallenge.isEmpty()) {
                    voiceControl.setAvsCodeChallenge(avsCodeChallenge);
                }
                voiceControl.setAvsSupport(avsSupport);
                voiceControl.setAvsRegStatus(avsRegStatus);
                voiceControl.setMaxVolume(maxVolume);
                voiceControl.setCurrentVolume(currentVolume);
                voiceControl.setMuteMic(muteMic);
                voiceControl.setMuteSpeaker(muteSpeaker);
                voiceControl.setAvsServiceStatus(avsServiceStatus);
                voiceControl.setLwaUserId(lwaUserId);
                voiceControl.setCurrentPresetEQ(currentPresetEQ);
                voiceControl.setCurrentCustomEQ(currentCustomEQ);
                voiceControl.setCustomEQRange(customEQRange);
                voiceControl.setCurrentTriggerLanguage(currentTriggerLang);
                voiceControl.setSupportLanguageTableArrayList(supportTriggerLang);
                routerStatusModel.getVoiceSatellite().setVoiceControl(voiceControl);
            }
        } else {
            trackingController.trackServiceCallFailed("RouterGetVoiceControlStatus");
        }
    }

    @Override
    public void getCircleEnableStatusResults(boolean success, boolean authenticationRequired, int enableStatus) {
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS ");
        if (success) {
            routerStatusModel.getFeatureList().circleEnableStatus = enableStatus;
            checkOrbiWizardProgress();
        } else if (authenticationRequired) {
            navController.showAuthenticationRequiredDialog(OrbiWizardController.class.getSimpleName());
        } else {
            checkOrbiWizardProgress();
        }
    }

    @Override
    public void getOpenDnsEnableStatusResults(boolean success, boolean authenticationRequired, int enableStatus) {
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_ENABLE_STATUS ");
        if (success) {
            // Status 1 asks the user to confirm before enabling circle. Any other value goes
            // straight to sendEnableCircleParentalControl(false).
            if (enableStatus == 1) {
                navController.cancelProgressDialog();
                navController.showEnableCircleConfirmDialog();
            } else {
                deviceAPIController.sendEnableCircleParentalControl(false);
            }
        } else {
            navController.cancelProgressDialog();
            navController.showGenericErrorForParentalControl();
        }
    }

    @Override
    public void setDisableOpenDnsResults(boolean success, boolean authenticationRequired) {
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_PARENTALCONTROL ");
        if (success) {
            deviceAPIController.sendEnableCircleParentalControl(false);
        } else {
            navController.cancelProgressDialog();
            navController.showGenericErrorForParentalControl();
        }
    }

    @Override
    public void setEnableCircleParentalControlResults(boolean success, boolean authenticationRequired) {
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_CIRCLE_PARENTALCONTROL ");
        navController.cancelProgressDialog();
        if (success) {
            navController.dismissDialog();
            // The status is recorded locally as enabled before exiting, without re-reading it from
            // the router.
            routerStatusModel.getFeatureList().circleEnableStatus = 1;
            exitWizard(true);
        } else {
            navController.showGenericErrorForParentalControl();
        }
    }


    public void handleScannedResults() {
        NetworkUtils.enableWifiIfDisabled(appContext);
        qrCodeAutoReconnect();
    }

    public final void qrCodeAutoReconnect() {
        // The current SSID is compared with the scanned SSID wrapped in double quotes, for example
        // MyNet becomes "MyNet". A bare SSID would never match.
        String scanSsidFormatted = String.format("\"%s\"", routerStatusModel.scannedSsid);

        String currentSsid = NetworkUtils.getCurrentSsid();
        // If the phone is already on the scanned network, auto-connect is skipped and the wizard
        // continues.
        if (currentSsid.equals(scanSsidFormatted)) {
            handlingScanningResults = false;
            checkOrbiWizardProgress();
        } else {
            TransitionTracker.get().begin();
            startAutoConnectForScanQrCase();
        }
    }

    public final void updateBand2GStatus() {
        if (routerStatusModel.band2GStatus == null) {
            routerStatusModel.band2GStatus = new BandStatus();
        }

        routerStatusModel.band2GStatus.setPendingNewSsid(routerStatusModel.scannedSsid);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(routerStatusModel.scannedPassphrase);

        // The network ID stays 0 when either the scanned SSID or the passphrase is null, so no
        // credentials are added.
        int networkID = 0;

        if (routerStatusModel.getBand2GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", OrbiWizardController.class.getSimpleName(), UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }

        if (routerStatusModel.band2GStatus.getPendingNewSsid() != null && routerStatusModel.band2GStatus.getPendingNewPassPhrase() != null) {
            networkID = connectivityController.addCredentials(routerStatusModel.band2GStatus.getPendingNewSsid(), routerStatusModel.band2GStatus.getPendingNewPassPhrase());
        }
        routerStatusModel.band2GStatus.setNetworkID(networkID);
    }

    public final void startAutoConnectForScanQrCase() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(),"startAutoConnectForScanQrCase");
        // Credentials must be stored and the connect source set before autoConnect runs.
        updateBand2GStatus();
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE); //set the auto connect source in connection controller
        if( SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
        }
        autoConnect();
    }

    public void onRetryForScanQrCase() {
        String scanSsidFormatted = String.format("\"%s\"", routerStatusModel.scannedSsid);

        String currentSsid = NetworkUtils.getCurrentSsid();
        if (currentSsid.equals(scanSsidFormatted)) {
            handlingScanningResults = false;
            checkOrbiWizardProgress();
        } else {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(),"onRetryForScanQrCase... wifi not connected with correct scanned ssid, add 30 sec delay before auto connect");
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            showEducationalSliders();
            // The plain Handler() constructor binds to the calling thread's looper, so this must
            // run on a thread that has one. The 30000 ms delay is not kept anywhere, so it cannot
            // be cancelled here and a second retry queues a second auto-connect.
            new Handler().postDelayed(() -> startAutoConnectForScanQrCase(), 30000);
        }
    }

    /**
     * This resets the per-run flags and the chosen Orbi model so the next run starts from
     * detection.
     */
    public final void clearGlobalVariables() {
        firmwareUpdateInProgress = false;
        currentSSID = "";
        handlingProviderSetupAutoReconnect = false;
        handlingScanningResults = false;
        // Reset the selected Orbi model
        routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.NONE;
        routerStatusModel.isModelOfOrbiWithNoModelName = false;
        routerStatusModel.setScannedModel("");
        routerStatusModel.setEthernetCheckCompleted(false);
    }

    public void handleConnectFailure(@NonNull DetectionResponse.DetectionError detectionError) {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "handleConnectFailure");
        TransitionTracker.get().begin();
        finishEducationalSliderActivity();
        if( SliderHelper.isEducationalSliderEnabled(routerStatusModel)
                && navController.isAbstractSliderActivityVisible()) {
            SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NONE);
        }
        // The wizard returns to the DETECTING state before the troubleshooting screen is shown
        // over it.
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
        connectivityController.showTroubleshootingManualConnectScreen(detectionError);
    }

    public void finishEducationalSliderActivity() {
        navController.finishEducationalSliderActivity(true);
    }

    public void handleConnectSuccess() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "handleConnectSuccess" + ", handlingProviderSetupAutoReconnect: " + handlingProviderSetupAutoReconnect + ", handlingScanningResults: " + handlingScanningResults + ", firmwareUpdateInProgress: " + firmwareUpdateInProgress);

        // Callbacks are registered again on every successful connect, before any branch below
        // makes router calls.
        deviceAPIController.registerOrbiCallBackHandler(this, OrbiWizardController.class.getName());
        applicationLifecycleHandler.registerWizardController(OrbiWizardController.this);

        // These are reset on every success, whichever branch runs.
        wifiDelayComplete = false; // Reset TimeBased WiFi change delay
        autoConnectionInProgress = false;

        // The branches are exclusive and checked in this order: provider reconnect, then QR scan,
        // then firmware update, then normal onboarding. Only the first flag that is set is handled
        // and cleared. The firmware flag is not cleared here.
        if (handlingProviderSetupAutoReconnect) {
            finishEducationalSliderActivity();
            handlingProviderSetupAutoReconnect = false;
        } else if (handlingScanningResults) {
            wizardStatusModel.stepDetectOrbi.setCompleted(true);
            handlingScanningResults = false;
            // Detect is marked complete before the delay, while the slider close and progress
            // check wait 5000 ms. Anything that reads stepDetectOrbi in that window already sees
            // it as done.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                finishEducationalSliderActivity();
                checkOrbiWizardProgress();
            }, 5000);
        } else if (firmwareUpdateInProgress) {   // New firmware update detected
            TransitionTracker.get().begin();
            finishEducationalSliderActivity();
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
            wizardStatusModel.newFirmwareCheck.setCompleted(true);
            checkOrbiWizardProgress();
        } else  //  Normal onboarding with detect state
        {
            TransitionTracker.get().begin("Screen_SearchingNetwork");
            finishEducationalSliderActivity();
            // This assumes band2GStatus is not null on the normal path. updateBand2GStatus is the
            // only code shown that creates it.
            routerStatusModel.band2GStatus.pendingChangesComplete();
            if (wizardStatusModel.stepFinishConfig.isCompleted()) {
                wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
            }
            setupInitiated = true;
            // While the user is interacting with the slider after personalization, the personalise
            // call to action is shown instead of advancing, so the progress check is deferred.
            if( SliderHelper.isEducationalSliderEnabled(routerStatusModel)
                    && navController.isAbstractSliderActivityVisible() && navController.getAbstractSliderActivity() != null
                    && navController.getAbstractSliderActivity().isUserInteraction()
                    && wizardStatusModel.stepFinishConfig.isCompleted()) {
                SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.ORBI_ONBOARDING_PERSONALISE);
            } else {
                checkOrbiWizardProgress();
            }
        }
    }

    public boolean isHandlingScanningResults() {
        return handlingScanningResults;
    }

    public void setHandlingScanningResults(boolean handlingScanningResults) {
        this.handlingScanningResults = handlingScanningResults;
    }

    @NonNull
    public String getCurrentSSID() {
        return currentSSID;
    }

    @Nullable
    public Handler getProviderSetupAutoReconnHandler() {
        return providerSetupAutoReconnHandler;
    }

    @Nullable
    public Runnable getProviderSetupAutoReconnRunnable() {
        return providerSetupAutoReconnRunnable;
    }
}
