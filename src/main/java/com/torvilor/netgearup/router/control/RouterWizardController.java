package com.torvilor.netgearup.router.control;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckUseCase;
import com.torvilor.nhora.router.feature.timezone.TimeZoneSyncUseCase;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl;

import javax.inject.Inject;

/**
 * Router Wizard controller used for router core setup.
 * Handles following functions:
 * - update admin password
 * - detect router
 * - update router settings
 * - check for firmware
 */

public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {
    public static final String CLASS_NAME = "RouterWizardController";
    public static final String ROUTERCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.RouterWizardController";
    public static final String PARENTALCONTROLCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.ParentalControlController";

    public boolean isFromCOB = false;
    public boolean onBoarding = false;
    public boolean isRouterDetected = false;
    public InternetCheckUseCase internetCheckUseCase;
    public int downloadRetryCount = 0;
    public boolean showDetectRouterUI = true;
    public Boolean shouldCancel = false;
    public CheckFwUpgradeResponse checkFwUpgradeResponse;
    public Boolean setupComplete = false, setupNewRouterInitiated;
    public boolean showPersonalize = false, showUpdate = false;
    public boolean firmwareUpdateInProgress = false, firmwareUpdateAutoConnect = false;
    protected boolean wifiDelayComplete = false, autoConnectionInProgress = false, leftApp;
    public boolean qrCodeScanned = false, isSetBlankStateInProgress = false,
            isScanQrPopUpAlreadyShown = false, isScanQrPopUpInProgress = false, skipPhysicalSetup = false, isRouterStatusModelClearedInOnboarding = false , skipPowerUpCycle = false, isCheckInternetStatusVisible = false, isSSOMismatchFlowVisible = false;
    public CheckInternetStatusFinishCallback checkInternetStatusFinishCallback = null;
    public Context appContext;
    protected final NavController navController;
    protected final ApplicationLifecycleHandler applicationLifecycleHandler;
    public final SSOWizardController ssoWizardController;
    protected final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    protected final WizardStatusModel wizardStatusModel;
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    public final LteWizardController lteWizardController;
    public final RouterSsoHandler routerSsoHandler;
    public final EuDataHandler euDataHandler;
    public ServicesCHPApiController servicesCHPApiController;
    public Handler delayHandler, internetCheckHandler;
    public Runnable delayedRunnable, internetCheckRunnable;
    public final TimeZoneSyncUseCase timeZoneSyncUseCase;

    @Inject
    public RouterWizardController(@NonNull Context appContext, @NonNull NavController navController,
                                  @NonNull ApplicationLifecycleHandler applicationLifecycleHandler, @NonNull SSOWizardController ssoWizardController,
                                  @NonNull DeviceAPIController deviceAPIController, @NonNull TrackingController trackingController,
                                  @NonNull ConnectivityController connectivityController, @NonNull WizardStatusModel wizardStatusModel,
                                  @NonNull ContentModel contentModel, @NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel,
                                  @NonNull LteWizardController lteWizardController, @NonNull RouterSsoHandler routerSsoHandler,
                                  @NonNull EuDataHandler euDataHandler, @NonNull ServicesCHPApiController servicesCHPApiController) {
        super(appContext);
        this.appContext = appContext;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.ssoWizardController = ssoWizardController;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.connectivityController = connectivityController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.lteWizardController = lteWizardController;
        this.routerSsoHandler = routerSsoHandler;
        this.euDataHandler = euDataHandler;
        this.servicesCHPApiController = servicesCHPApiController;
        this.timeZoneSyncUseCase = new TimeZoneSyncUseCase(deviceAPIController, new TimeZoneSyncUseCase.Listener() {
            @Override
            public void setComplete() {
                wizardStatusModel.stepCheckTimeZone.setCompleted(true);
                RouterWizardController.this.checkWizardProgress();
            }

            @Override
            public void beforeSet() {
            }
        });
    }

    public void initialize(final boolean onBoard, final boolean qrCodeScanned){
        NtgrLog.log(CLASS_NAME, "configLoadedCallBack "+onBoard + "  qrCodeScanned "+qrCodeScanned);
        settingInitializeVariables(onBoard, qrCodeScanned);
        checkWizardProgress();
    }

    public void checkWizardProgressWithDelay(int delay) {
        checkWizardProgressWithDelay(delay, false, "");
    }

    public void checkWizardProgressWithDelay(int delay, @NonNull final String eventName) {
        checkWizardProgressWithDelay(delay, false, eventName);
    }

    /**
     * Cancels any pending delayed run before scheduling a new one, so only the most recent call
     * fires; a Handler created here binds to the calling thread's Looper, so this must be called
     * from a thread that has one.
     */
    public final void checkWizardProgressWithDelay(final int delay, final boolean appReset, @NonNull final String eventName){
        if((delayHandler != null) && (delayedRunnable != null)){
            delayHandler.removeCallbacks(delayedRunnable);
        }
        delayHandler = new Handler();
        delayedRunnable = () -> {
            if(!eventName.isEmpty()) {
                TransitionTracker.get().begin(eventName);
            }

            // With appReset the cancel flag is cleared before resetting, otherwise
            // checkWizardProgress would return immediately after resetWizard.
            if(Boolean.TRUE.equals(appReset)) {
                shouldCancel = false;
                resetWizard(true);
                checkWizardProgress();
            } else {
                checkWizardProgress();
            }
        };

        delayHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Central state machine: finds the first wizard step not yet completed and starts it. Each
     * step's handler is expected to mark its step completed and call back here, so the order of
     * the else-if chain is the order of the wizard. Steps whose isCompleted() is null count as not
     * completed because of the Boolean.TRUE comparison.
     */
    public void checkWizardProgress(){
        // Re-registers on every pass so router API callbacks keep reaching this controller even
        // after another handler was registered under the same key.
        deviceAPIController.registerCallBackHandler(this, ROUTERCONTROLLER_CALLBACK_KEY);
        NtgrLog.log(CLASS_NAME, "checkWizardProgress() stepGetDeviceInfo: " + wizardStatusModel.stepGetDeviceInfo.isCompleted() +
                " stepPowerCycle: " + wizardStatusModel.stepPowerCycle.isCompleted() +
                " stepDetectRouter: "+ wizardStatusModel.stepDetectRouter.isCompleted()+
                " stepAuthenticate: "+ wizardStatusModel.stepAuthenticate.isCompleted()+
                " stepCheckBlankState: "+ wizardStatusModel.stepCheckBlankState.isCompleted());
        // When shouldCancel is true, no step runs and the wizard stalls until the flag is cleared,
        // for example by checkWizardProgressWithDelay with appReset.
        if(!Boolean.TRUE.equals(shouldCancel)) {
            if(!Boolean.TRUE.equals(wizardStatusModel.stepPowerCycle.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepPowerCycle");
                setupNewRouter();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepDetectRouter.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepDetectRouter");
                checkRouterFound(showDetectRouterUI);
                TransitionTracker.get().end("Screen_ConnectingWiFi");
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepAuthenticate.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepAuthenticate");
                authenticateRouter();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckBlankState.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckBlankState");
                getBlankState();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGetDeviceInfo.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGetDeviceInfo");
                getRouterInfo();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGetSupportFeatureList.isCompleted())) {
                trackingController.trackWizardProgress("stepGetSupportFeatureList");
                getSupportFeatureListXML();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepConfigAPMode.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepConfigAPMode");
                configAPMode();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGatherWlanInfo.isCompleted())) {
                // Both the 2.4 GHz and guest lookups are started in the same pass; the step stays
                // open until their callbacks mark it completed.
                NtgrLog.log(CLASS_NAME, "stepGatherWlanInfo");
                get2gInfo();
                getGuestInfo();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGatherWLANCredentials.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGatherWLANCredentials");
                get2GCredentials();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckRouterInternet.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckRouterInternet");
                // Routers that support the internet status check get a dedicated screen instead of
                // the inline check; the visibility flag stops repeated passes from opening that
                // screen more than once.
                if(FeatureListHelper.isCheckInternetStatusSupported(routerStatusModel.getFeatureList().getSupportCheckInternetStatus())) {
                    NtgrLog.log(CLASS_NAME, "CheckInternetStatusVisible = " + getCheckInternetStatusVisible());
                    if (!getCheckInternetStatusVisible()) {
                        // Clears any callback left from an earlier internet status check before
                        // the screen is shown again.
                        finishCheckInternetStatus();
                        setCheckInternetStatusVisible(true);
                        navController.cancelProgressDialog();
                        navController.showCheckInternetStatusScreen();
                    }
                }else {
                    checkForInternet();
                    TransitionTracker.get().end("Screen_NetworkDetected");
                }
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepLteWizardSetConnType.isCompleted())) {
                trackingController.trackWizardProgress("stepLteWizardSetConnType");
                lteWizardController.initialize(true, this, true);
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheckTimeZone.isCompleted())) {
                trackingController.trackWizardProgress("stepCheckTimeZone");
                // Completion comes through the TimeZoneSyncUseCase listener set up in the
                // constructor, which marks stepCheckTimeZone and re-enters this method.
                timeZoneSyncUseCase.setTimeZone(routerStatusModel);
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepLteWizard.isCompleted())) {
                trackingController.trackWizardProgress("stepLteWizard");
                lteWizardController.initialize(true, this, false);
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckRouterActive.isCompleted())) {
                finishCheckInternetStatus();
                // While the SSO mismatch check is enabled for onboarding, the active screen is
                // withheld; the check's callback re-enters this method only when no mismatch is
                // found.
                if(SSOMismatchOnboardingInterfaceImpl.getInstance().checkSSOMismatchDuringOnboarding()){
                    checkSSOMismatch();
                }else {
                    routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchContinueFlow(false);
                    NtgrLog.log(CLASS_NAME, "stepShowRouterActive");
                    showActiveScreen();
                    TransitionTracker.get().end("Screen_Personalize");
                }
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepFetchCountry.isCompleted())) {
                trackingController.trackWizardProgress("stepFetchCountry");
                showFetchCountry();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepPersonalize.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepPersonalize");
                navController.closeAlertDialogIfOpen();
                showPersonalizeScreen();
            }else if(!Boolean.TRUE.equals(wizardStatusModel.stepShowUpdateAdminPasswordScreen.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepShowUpdateAdminPasswordScreen");
                updateAdminPassword("");
            }else if(!Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepStartConfigAdmin");
                startConfig();
                TransitionTracker.get().end("Screen_Personalizing");
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepUpdateAdminPassword.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepUpdateAdminPassword");
                setNewAdminPassword();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigAdmin.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinishConfigAdmin");
                configFinished();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepStartConfigWLAN.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepStartConfigWLAN");
                startConfig();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepConfigWLAN.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepConfigWLAN");
                config2G();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinishConfigWLAN");
                configFinished();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepDetectRouterAgain.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepDetectRouterAgain");
                checkIfConnected();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckFirmware.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckFirmware");
                checkForFirmware();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGetMDNSData.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGetMDNSData");
                getMDNSData();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinished.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinished");
                wizardCompleted();
                TransitionTracker.get().end("Screen_SetupComplete");
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepSetBlankState.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepSetBlankState");
                setBlankStateFalse();
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheckRemoteClaimed.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckRemoteClaimed");
                sendGetRemoteDevices();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinishSupportServiceDialog.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinishSupportServiceDialog");
                // The router callback is dropped before handing off to the billing flow, so late
                // router responses no longer drive this wizard.
                deviceAPIController.unRegisterRouterCallBackHandler(ROUTERCONTROLLER_CALLBACK_KEY);
                localStorageModel.saveProductRegistrationFlow(routerStatusModel.serialNumber, true);
                navController.startBillingSdkRouter();
            } else {
                NtgrLog.log(CLASS_NAME, "stepFinished");
                sendTermsAccpetedValue();
                exitWizard(true);
            }
        }
    }

    /**
     * The visibility flag makes the mismatch request start once even though checkWizardProgress
     * may run this step many times.
     */
    private void checkSSOMismatch() {
        if(!getSSOMismatchFlowVisible()) {
            setSSOMismatchFlowVisible(true);
            SSOMismatchOnboardingInterfaceImpl.getInstance().callCheckSSOMismatch((isMismatchNotFound -> {
                NtgrLog.log(CLASS_NAME, "checkSSOMismatch, isMismatchNotFound: " + isMismatchNotFound);
                routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchDuringOnboardingDone(isMismatchNotFound);
                // On a mismatch the wizard is left paused here; resuming is left to the mismatch
                // flow.
                if (isMismatchNotFound) {
                    checkWizardProgress();
                }
            }));
        }
    }

    /**
     * Extenders already found over mDNS but still without a model name are queried through their
     * current settings page. The step is marked complete here only when there is nothing to query;
     * otherwise completion is left to the detection callbacks.
     */
    private void getMDNSData() {
        if(routerStatusModel.extServiceHashMap.size() > 0) {
            boolean statusModelUpdated = false;
            for (Extender extender: routerStatusModel.extServiceHashMap.values()) {
                if(TextUtils.isEmpty(extender.model)) {
                    statusModelUpdated = true;
                    NtgrLog.log(CLASS_NAME, "getMDNSData startActionFindExtender " + extender.hostAddress);
                    NtgrEventManager.setPostDetectionSource("cs_mdns");
                    deviceAPIController.sendDetectCurrentSettingsExtIpAddr(extender.hostAddress, false, "cs_mdns");
                }
            }

            if (!statusModelUpdated) {
                // all extenders have model name populated
                NtgrLog.log(CLASS_NAME, "getMDNSData, no currentsettings.htm hit for each IP");
                wizardStatusModel.stepGetMDNSData.setCompleted(true);
                checkWizardProgress();
            }
        } else {
            NtgrLog.log(CLASS_NAME, "getMDNSData, no extender found");
            wizardStatusModel.stepGetMDNSData.setCompleted(true);
            checkWizardProgress();
        }
    }

    /**
     * Starts router detection. With showWizardUI the detect screen is shown, otherwise the
     * educational sliders are shown. Manual onboarding queries the router's current settings after
     * a delay, while a scanned QR code goes through auto-connect instead.
     */
    public void checkRouterFound(boolean showWizardUI){
        NtgrLog.log(CLASS_NAME, "checkRouterFound " + showWizardUI + ", isRouterStatusModelClearedInOnboarding: " + isRouterStatusModelClearedInOnboarding + ", isOnboarding: " + onBoarding);
        // Without the flag, every detection retry in the same onboarding would wipe data already
        // gathered about the router.
        if(onBoarding && !isRouterStatusModelClearedInOnboarding) {
            // clear the router status only once per onboarding
            isRouterStatusModelClearedInOnboarding = true;
            routerStatusModel.clear();
        }
        trackingController.trackServiceCallStarted("RouterDetectionService");
        if(Boolean.TRUE.equals(showWizardUI)) {
            showDetectionState();
        }else{
            if (qrCodeScanned && SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            showEducationalSliders(qrCodeScanned ? ConnectivityController.AutoConnectType.QR_CODE : ConnectivityController.AutoConnectType.STANDARD);
        }


        // The 2000 ms delay gives the phone's Wi-Fi time to settle before the detection request is
        // sent.
        if(!qrCodeScanned) {
            NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned false");
            // start detection after a 2 sec delay
            new Handler().postDelayed(() -> {
                NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
                deviceAPIController.sendDetectCurrentSettings(
                        routerStatusModel.getHostAddress(), "cs_manual_onboarding");
            }, 2000);
        } else {
            NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned true");
            scanQrCodeCase(false);
        }
    }

    public void showDetectionState(){
        deviceAPIController.registerCallBackHandler(this, ROUTERCONTROLLER_CALLBACK_KEY);
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.DETECT);
        // The detect screen is not pushed while the user has left the app.
        if(!leftApp){
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
        }
    }

    public void startAutoConnectForRetry(){
        NtgrLog.log(CLASS_NAME,"Start retrying Auto-Connect on Click of Try again");
        autoConnect();
    }

    /**
     * In a retry, the wizard moves on right away if the phone is already on the scanned SSID;
     * otherwise it waits 30000 ms (30 s) before auto-connecting, giving the router time to
     * broadcast. The first attempt reconnects straight away.
     */
    public void scanQrCodeCase(boolean isRetryCase){
        if(isRetryCase) {
            if (qrCodeScanned && SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            showEducationalSliders(qrCodeScanned ? ConnectivityController.AutoConnectType.QR_CODE : ConnectivityController.AutoConnectType.STANDARD);
            if (NetworkUtils.isScannedSsidMatched(routerStatusModel.scannedSsid)) {
                NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned retry case... router connected with correct scanned ssid, go to next step");
                connectedAndScanSsidMatched();
            } else {
                NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned retry case... router not connected with correct scanned ssid, add 30 sec delay before auto connect");
                new Handler().postDelayed(this::autoConnectForQrScanCase, 30000);
            }
        } else {
            qrCodeAutoReconnect();
        }
    }

}
