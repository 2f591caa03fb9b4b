package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckUseCase;
import com.torvilor.nhora.router.feature.timezone.TimeZoneSyncUseCase;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl;

import javax.inject.Inject;

public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {
    public static final String CLASS_NAME = "OrbiWizardController";
    public static final String ORBICONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.orbi.control.OrbiWizardController";
    public static final String PARENTALCONTROLCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.ParentalControlController";

    public static final int CODE_PERMISSION_ACCESS_FINE_LOCATION = 1011;

    public final Context appContext;

    @NonNull
    protected final NavController navController;

    @NonNull
    public final ApplicationLifecycleHandler applicationLifecycleHandler;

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
    public final ParentConnectionController parentConnectionController;
    public final RouterSsoHandler routerSsoHandler;
    public final EuDataHandler euDataHandler;
    public final MultipleWiFiHandler multipleWiFiHandler;
    public final ServicesCHPApiController servicesCHPApiController;
    public final TimeZoneSyncUseCase timeZoneSyncUseCase;
    public InternetCheckUseCase internetCheckUseCase;

    public CheckFwUpgradeResponse checkFwUpgradeResponse;

    public boolean isLocationPermissionDenied = false;
    public boolean detectAgain = false;


    @NonNull
    public String currentSSID = "";
    public NetgearUpApp netgearUpApp;
    public boolean handlingProviderSetupAutoReconnect = false;
    public boolean isFromCOB = false;
    public boolean setupInitiated;
    public boolean onBoarding = false;
    public boolean isRouterDetected = false;
    public boolean isVlanDetectAndApplyByID = false;


    public Handler internetCheckHandler;
    public Runnable internetCheckRunnable;

    protected boolean wifiDelayComplete = false;
    public boolean autoConnectionInProgress = false;
    public boolean handlingScanningResults;
    public boolean isDeferWiFIResetEnabled;
    public int downloadRetryCount = 0;


    public final boolean shouldCancel = false;
    public boolean firmwareUpdateInProgress = false;
    public boolean isFirmwareCheckUIVisible = false;
    @Nullable
    public Handler providerSetupAutoReconnHandler = null;
    @Nullable
    public Runnable providerSetupAutoReconnRunnable = null;

    public static final int SCAN_QR_SHORT_DELAY = 5000;

    public boolean needToCallWizardProgress = false;

    public boolean isSetBlankStateInProgress = false;

    public boolean isDetectionFailCase = false;

    public boolean isRouterStatusModelClearedInOnboarding = false;
    public boolean isCheckEthernetCableVisible = false;
    public boolean isInterCheckFailVisible = false;
    public boolean isCheckInternetStatusVisible = false;
    public boolean isSSOMismatchFlowVisible = false;
    public boolean blankStateFailure = false;
    public CheckInternetStatusFinishCallback checkInternetStatusFinishCallback = null;
    public Handler delayHandler;
    public Runnable delayedRunnable;


    @Inject
    public OrbiWizardController(@NonNull Context appContext,
                                @NonNull NavController navController,
                                @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                                @NonNull SSOWizardController ssoWizardController,
                                @NonNull DeviceAPIController deviceAPIController,
                                @NonNull TrackingController trackingController,
                                @NonNull ConnectivityController connectivityController,
                                @NonNull WizardStatusModel wizardStatusModel,
                                @NonNull ContentModel contentModel,
                                @NonNull RouterStatusModel routerStatusModel,
                                @NonNull LocalStorageModel localStorageModel,
                                @NonNull LteWizardController lteWizardController,
                                @NonNull ParentConnectionController parentConnectionController,
                                @NonNull RouterSsoHandler routerSsoHandler,
                                @NonNull EuDataHandler euDataHandler,
                                @NonNull MultipleWiFiHandler multipleWiFiHandler,
                                @NonNull ServicesCHPApiController servicesCHPApiController) {
        super(appContext);
        this.appContext = appContext;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.connectivityController = connectivityController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.ssoWizardController = ssoWizardController;
        this.lteWizardController = lteWizardController;
        this.parentConnectionController = parentConnectionController;
        this.routerSsoHandler = routerSsoHandler;
        this.euDataHandler = euDataHandler;
        this.multipleWiFiHandler = multipleWiFiHandler;
        this.servicesCHPApiController = servicesCHPApiController;
        // Completing the time-zone step inside the listener is what moves the wizard past
        // stepCheckTimeZone. Without it, the same branch would run again on every progress check.
        this.timeZoneSyncUseCase = new TimeZoneSyncUseCase(deviceAPIController, new TimeZoneSyncUseCase.Listener() {
            @Override
            public void beforeSet() {
                // no-op
            }

            @Override
            public void setComplete() {
                wizardStatusModel.stepCheckTimeZone.setCompleted(true);
                checkOrbiWizardProgress();
            }
        });
    }

    public void registerOrbiCallBackHandler() {
        deviceAPIController.registerOrbiCallBackHandler(this, ORBICONTROLLER_CALLBACK_KEY);
    }

    /**
     * An empty cableOrbi value starts the step chain immediately. For a non-empty value, progress
     * is expected to start elsewhere, for example from initializeForCableOrbi.
     */
    public void initialize(boolean onBoarding, @NonNull String cableOrbi) {
        NtgrLog.log(CLASS_NAME, "initialize, cableOrbi: " + cableOrbi);
        settingInitializeVariables(onBoarding);
        if (cableOrbi.isEmpty())
            checkOrbiWizardProgress();
    }

    /**
     * Unregistering all device callbacks and stopping updates first clears leftovers from a
     * previous flow. Only the parental-control handler is registered here; the orbi handler is
     * re-registered by checkOrbiWizardProgress.
     */
    public void initializeForCableOrbi(boolean onBoarding) {
        this.netgearUpApp = (NetgearUpApp) appContext;
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerParentalControlCallBackHandler(this, PARENTALCONTROLCONTROLLER_CALLBACK_KEY);
        this.applicationLifecycleHandler.registerWizardController(this);
        this.onBoarding = onBoarding;
        this.isRouterDetected = false;
        this.setupInitiated = false;
        this.detectAgain = false;
        this.firmwareUpdateInProgress = false;
        this.temporarilyLeftApp = false;
        this.leftApp = false;
        // Visibility flags are reset so that screens guarded by them can be shown again in this
        // run.
        setCheckEthernetCableVisible(false);
        setCheckInternetStatusVisible(false);
        setSSOMismatchFlowVisible(false);
        checkOrbiWizardProgress();
    }


    public final void checkOrbiWizardProgressWithDelay(final int shortDelay) {
        checkOrbiWizardProgressWithDelay(shortDelay, "");
    }

    /**
     * At most one delayed check is pending. Any earlier runnable is removed before a new one is
     * posted, so rapid calls collapse into a single check after the latest delay.
     */
    public final void checkOrbiWizardProgressWithDelay(final int shortDelay, @NonNull final String trackingEventName) {
        if (null != delayHandler && null != delayedRunnable) {
            // Clearing the delayed task
            delayHandler.removeCallbacks(delayedRunnable);
        }

        // The Runnable is a Thread object, but it is only posted to the Handler and never started,
        // so it runs on the looper of the calling thread. This means the method must be called
        // from a thread that has a Looper.
        delayHandler = new Handler();
        delayedRunnable = new Thread(() -> {
            trackThenCheckOrbiWizardProgress(trackingEventName);
        });
        delayHandler.postDelayed(delayedRunnable, shortDelay);
    }

    /**
     * An empty event name skips tracking and only advances the wizard.
     */
    public void trackThenCheckOrbiWizardProgress(@NonNull final String trackingEventName) {
        if (!trackingEventName.isEmpty()) {
            TransitionTracker.get().begin(trackingEventName);
        }
        checkOrbiWizardProgress();
    }

    /**
     * Advances the wizard by one step only: the first incomplete step in this fixed chain runs,
     * and that step's handler is expected to mark it completed and call back here. Reordering
     * branches changes the setup sequence, because later steps rely on data gathered by earlier
     * ones, such as the feature list read in the ethernet branch.
     */
    public void checkOrbiWizardProgress() {
        NtgrLog.log(CLASS_NAME, "checkOrbiWizardProgress");
        // Re-registers on every pass so that callbacks reach this controller even after
        // initializeForCableOrbi or another flow unregistered all handlers.
        this.deviceAPIController.registerOrbiCallBackHandler(this, ORBICONTROLLER_CALLBACK_KEY);

        // Mesh soft bundles skip satellite discovery by pre-completing that step before the chain
        // is evaluated.
        if (ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel))
            wizardStatusModel.stepGetSatellites.setCompleted(true);


        if (!wizardStatusModel.stepDetectRouter.isCompleted()) {
            trackingController.trackWizardProgress("stepDetectRouter");
            this.orbiStepDetect();
            TransitionTracker.get().end("Screen_ConnectingWiFi");
        } else if (!wizardStatusModel.stepAuthenticate.isCompleted()) {
            trackingController.trackWizardProgress("stepAuthenticate");
            this.authenticateOrbi();
        } else if (!wizardStatusModel.stepCheckBlankState.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckBlankState");
            this.getBlankState();
        } else if (!wizardStatusModel.stepGetDeviceInfo.isCompleted()) {
            trackingController.trackWizardProgress("stepGetDeviceInfo");
            this.getOrbiInfo();
        } else if (!wizardStatusModel.stepGetSupportFeatureList.isCompleted()) {
            trackingController.trackWizardProgress("stepGetSupportFeatureList");
            this.getSupportFeatureListXML();
        } else if (!wizardStatusModel.stepConfigAPMode.isCompleted()) {
            trackingController.trackWizardProgress("stepConfigAPMode");

            this.configAPMode();
        } else if (!wizardStatusModel.stepOrbiEthernetDetected.isCompleted()) {
            // On routers that report check-internet-status support, this step is driven by a
            // dedicated screen. The visibility flag keeps repeated progress checks from opening
            // that screen twice.
            String checkInternetResFeature = routerStatusModel.getFeatureList().getSupportCheckInternetStatus();
            if (FeatureListHelper.isCheckInternetStatusSupported(checkInternetResFeature)) {
                NtgrLog.log(CLASS_NAME, "CheckInternetStatusVisible = " + getCheckInternetStatusVisible());
                if (!getCheckInternetStatusVisible()) {
                    finishCheckInternetStatus();
                    setCheckInternetStatusVisible(true);
                    navController.cancelProgressDialog();
                    navController.showCheckInternetStatusScreen();
                }
            } else {
                // The screen transition is ended and then begun again so that each ethernet check
                // retry is timed from its own start.
                TransitionTracker.get().end("Screen_NetworkDetected");
                trackingController.trackWizardProgress("checkEthernet");
                TransitionTracker.get().begin("Screen_NetworkDetected");
                this.checkForEthernet();
            }
        } else if (!wizardStatusModel.stepOrbiInternetDetected.isCompleted()) {
            trackingController.trackWizardProgress("checkInternet");
            // Initialize flag and counter
            downloadRetryCount = 0;
            isVlanDetectAndApplyByID = false;
            this.navController.dismissDialog();
            internetCheckUseCase = new InternetCheckUseCase();
            // Connectivity is first checked after 2000 ms, and the use case's overall timer is
            // then started alongside it.
            checkInternetConnectivity(2000);
            internetCheckUseCase.callInternetCheckTimer();
        } else if (!wizardStatusModel.stepLteWizardSetConnType.isCompleted()) {
            trackingController.trackWizardProgress("stepLteWizardSetConnType");
            // The same LTE wizard is entered twice with different last arguments: first for the
            // connection-type step, and later, after the time zone is set, for the rest of the LTE
            // flow.
            lteWizardController.initialize(true, this, true);
        } else if (!wizardStatusModel.stepCheckTimeZone.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckTimeZone");
            timeZoneSyncUseCase.setTimeZone(routerStatusModel);
        } else if (!wizardStatusModel.stepLteWizard.isCompleted()) {
            trackingController.trackWizardProgress("stepLteWizard");
            lteWizardController.initialize(true, this, false);
        } else if (!wizardStatusModel.stepGetSatellites.isCompleted()) {
            this.getSatellites();
        } else if (!wizardStatusModel.stepGatherWlanInfo.isCompleted()) {
            trackingController.trackWizardProgress("stepGatherWlanInfo");
            this.get2gInfo();
        } else if (!wizardStatusModel.stepGatherWLANCredentials.isCompleted()) {
            trackingController.trackWizardProgress("stepGatherWLANCredentials");
            this.get2GCredentials();
        } else if (!wizardStatusModel.stepOrbiActive.isCompleted()) {
            // If check internet status screen is shown, we need to finish it.
            finishCheckInternetStatus();

            // When a mismatch check is required, progress stops here. checkSSOMismatch resumes the
            // chain only when no mismatch is found.
            if (SSOMismatchOnboardingInterfaceImpl.getInstance().checkSSOMismatchDuringOnboarding()) {
                checkSSOMismatch();
            } else {
                routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchContinueFlow(false);
                trackingController.trackWizardProgress("stepOrbiActive");
                showOrbiActive();
                if (FeatureListHelper.isCheckInternetStatusSupported(routerStatusModel.getFeatureList().getSupportCheckInternetStatus())) {
                    checkFirmwareInBgIfNeeded();
                }

                if (navController.isOrbiWizardActivityPresent()) {
                    TransitionTracker.get().end("Screen_Personalize");
                }
            }
        } else if (!wizardStatusModel.stepFetchCountry.isCompleted()) {
            trackingController.trackWizardProgress("stepFetchCountry");
            this.showFetchCountry();
        } else if (!wizardStatusModel.stepPersonalize.isCompleted()) {
            trackingController.trackWizardProgress("stepPersonalize");
            // The personalize screen is not opened while the user is away from the app. Progress
            // stays on this step until another check occurs after returning.
            if (!this.leftApp) {
                this.navController.showCreateWiFiNetworkActivity(CLASS_NAME);
            }
        } else if (!wizardStatusModel.stepShowUpdateAdminPasswordScreen.isCompleted()) {
            trackingController.trackWizardProgress("stepShowUpdateAdminPasswordScreen");
            this.updateAdminPassword("");
        } else if (!wizardStatusModel.stepStartConfig.isCompleted()) {
            trackingController.trackWizardProgress("stepStartConfig");
            this.showApplyConfig();
            this.startConfigOrbi();
            TransitionTracker.get().end("Screen_Personalizing");
        } else if (!wizardStatusModel.stepUpdateAdminPassword.isCompleted()) {
            trackingController.trackWizardProgress("--->stepUpdateAdminPassword not completed");
            this.showApplyConfig();
            this.setNewAdminPassword();
        } else if (!wizardStatusModel.stepConfigWLAN.isCompleted()) {
            trackingController.trackWizardProgress("stepConfigWLAN");
            this.showApplyConfig();
            this.config2G();
        } else if (!wizardStatusModel.stepSetBlankStateRBR850.isCompleted() && ProductTypeUtils.needToHitSetenableBeforeFwCheck(routerStatusModel)) {
            trackingController.trackWizardProgress("stepSetBlankStateRBR850");
            this.showApplyConfig();
            this.setBlankStateFalse();
        } else if (!wizardStatusModel.stepFinishConfig.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishConfig");
            this.showApplyConfig();
            this.configFinished();
        } else if (!wizardStatusModel.autoReconnectAfterPersonalization.isCompleted()) {
            trackingController.trackWizardProgress("stepDetectRouterAgain");
            this.checkIfConnected();
        } else if (!wizardStatusModel.newFirmwareCheck.isCompleted()) {
            trackingController.trackWizardProgress("newFirmwareCheck");
            this.checkFirmware();
        } else if (!wizardStatusModel.stepUpdateFirmwareOrbi.isCompleted()) {
            this.updateNewOrbiFirmware();
        } else if (!wizardStatusModel.stepCheckFirmware.isCompleted()) {
            trackingController.trackWizardProgress("firmwareUpdateFinished");
            showFirmwareSuccess();
            TransitionTracker.get().end("Screen_UpdateSuccess");
        } else if (!wizardStatusModel.stepSetVoiceControlOOBLanguage.isCompleted()) {
            trackingController.trackWizardProgress("stepSetVoiceControlOOBLanguage");
            sendSetVoiceControlOOBLanguage();
        } else if (!wizardStatusModel.stepFinishOrbiFlow.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishOrbiFlow");
            this.showSetUpFinished();
            TransitionTracker.get().end("Screen_SetupComplete");
        } else if (!wizardStatusModel.stepSetBlankState.isCompleted()) {
            trackingController.trackWizardProgress("stepSetBlankState");
            this.setBlankStateFalse();
        } else if (!wizardStatusModel.stepCheckRemoteClaimed.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckRemoteClaimed");
            sendGetRemoteDevices();
        } else if (!wizardStatusModel.stepFinishSupportServiceDialog.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishSupportServiceDialog");
            // Remote-claim work is finished, so the callback handler is dropped before handing off
            // to billing. Later device callbacks will not re-enter this chain.
            this.localStorageModel.saveProductRegistrationFlow(this.routerStatusModel.serialNumber, true);
            deviceAPIController.unRegisterOrbiCallBackHandler(ORBICONTROLLER_CALLBACK_KEY);
            navController.startBillingSdk();
        } else {
            this.exitWizard(true);
        }
    }

    public final void checkSSOMismatch() {
        // The flag keeps overlapping progress checks from starting a second mismatch check. It is
        // not cleared on this path, so only the first call issues the check.
        if (!this.getSSOMismatchFlowVisible()) {
            this.setSSOMismatchFlowVisible(true);
            SSOMismatchOnboardingInterfaceImpl.getInstance().callCheckSSOMismatch(isMismatchNotFound -> {
                NtgrLog.log("OrbiWizardController", "checkSSOMismatch, isMismatchNotFound: " + isMismatchNotFound);
                // The result is saved either way, but the wizard continues only when no mismatch
                // was found. Otherwise the mismatch flow is left in control.
                routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchDuringOnboardingDone(isMismatchNotFound);
                if (isMismatchNotFound) { // SSO mismatch not found
                    checkOrbiWizardProgress();
                }
            });
        }
    }

    public final void orbiStepDetect() {
        NtgrLog.log(CLASS_NAME, "orbiStepDetect, onboarding: " + onBoarding +
                ", isRouterStatusModelClearedInOnboarding: " + isRouterStatusModelClearedInOnboarding);
        // During onboarding the router status is cleared once per session, guarded by the flag.
        // Detection retries then keep whatever data the first pass gathered.
        if (onBoarding && !isRouterStatusModelClearedInOnboarding) {
            isRouterStatusModelClearedInOnboarding = true;
            routerStatusModel.clear();
        }
        if (handlingScanningResults) {
            qrCodeHandling();
        } else {
            this.checkOrbiFound();
        }
    }

    /**
     * Marks both LTE steps as done so the chain skips them, and then continues from the first
     * remaining step.
     */
    public void skipPhysicalSetup() {
        this.setupInitiated = true;
        this.wizardStatusModel.stepLteWizard.setCompleted(true);
        this.wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        this.checkOrbiWizardProgress();
    }

    public void skipPersonalizationSetup(){
        // The wizard model is reinitialized before the skipped steps are marked. A later reset
        // cannot undo these completions.
        this.initializeWizardModel(true);
        this.setupInitiated = true;
        this.wizardStatusModel.stepLteWizard.setCompleted(true);
        this.wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        this.wizardStatusModel.stepPersonalize.setCompleted(true);
        this.wizardStatusModel.networkPersonalizationSkipped = false;
        this.wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
        this.checkOrbiWizardProgress();
    }


    public final void qrCodeHandling() {
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent,
                wizardStatusModel.stepDetectOrbi,
                OrbiWizardActivity.OrbiWizardActivityState.DETECTING);

        // The detecting screen is shown first, and the scanned results are handled 1000 ms later
        // on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            handleScannedResults();
        }, 1000);
    }

}
