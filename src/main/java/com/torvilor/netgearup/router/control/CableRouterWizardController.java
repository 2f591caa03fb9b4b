package com.torvilor.netgearup.router.control;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.router.view.CableRouterWizardActivity;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Runs the cable-router setup flow and receives every result callback from deviceAPIController
 * while registered under CABLEROUTERCONTROLLER_CALLBACK_KEY. State is kept in public and protected
 * fields so that screens and collaborators can read or reset it, and almost every public action
 * ends by calling checkCableRouterWizardProgress.
 */
public class CableRouterWizardController extends BaseWizardController implements DeviceAPIController.CableRouterCallBackHandler {
    /**
     * Used as the log tag and as the caller identifier passed to navController screens, so that
     * screens can report back to this controller.
     */
    protected static final String CLASS_NAME = CableRouterWizardController.class.getSimpleName();
    /**
     * Key under which this controller registers and unregisters itself with deviceAPIController.
     * Error screens also receive it so they know which controller to return to.
     */
    public static final String CABLEROUTERCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.CableRouterWizardController";
    /**
     * Admin user name passed to the security question screen when the admin password is updated
     * during personalization.
     */
    public static final String ADMIN_USER_NAME = "admin";
    /**
     * Upper bound on cable firmware status checks. Once fwCheckAttempts reaches this value,
     * checkCableFirmware marks both cable firmware steps complete without sending another request.
     */
    public static final int MAX_FW_ATTEMPTS = 5;
    /**
     * Length of the cable status countdown, and the maximum of the progress bar that the countdown
     * drives.
     */
    public static final int TEN_MINUTES_MS = 600000;
    /**
     * Delay in milliseconds before the progress check runs again after a cable status or cable
     * firmware poll whose result is not final.
     */
    public static final int UI_SHORT_DELAY = 2000;
    /**
     * Read only in callEuDataApiIfReq: while it is false, a successful feature list fetch also
     * triggers the EU data lookup. This class never sets it.
     */
    public boolean onBoarding = false;

    /**
     * Tracks a firmware update through install and reconnect. The cable path goes IDLE,
     * IN_PROGRESS_CABLE (updateFWWithDelay), AUTO_CONNECTING_VIA_CABLE (fwSuccessReconnect),
     * FINISHED (handleConnectSuccess). The SOAP path starts with IN_PROGRESS_SOAP in
     * updateFirmware; fwSuccessReconnect maps that value to AUTO_CONNECTING_VIA_SOAP.
     */
    public enum FirmwareUpdateState {
        IDLE,
        IN_PROGRESS_CABLE,
        IN_PROGRESS_SOAP,
        AUTO_CONNECTING_VIA_CABLE,
        AUTO_CONNECTING_VIA_SOAP,
        FINISHED
    }

    /**
     * Gates checkCableStatus. IDLE starts a new poll and a new countdown, IN_PROGRESS only polls
     * again, and FINISHED sends nothing until retryCableStatusCheck or a cable-firmware reconnect
     * sets IDLE again.
     */
    public enum CableStatusCheckState {
        IDLE,
        IN_PROGRESS,
        FINISHED
    }

    /**
     * Number of cable firmware status results received. It feeds the progress bar and the
     * MAX_FW_ATTEMPTS cap, and is reset in initialize and personalizeBackPressed.
     */
    public int fwCheckAttempts = 0;
    /**
     * Application context used for string resources and for starting or stopping
     * OnUpKilledService.
     */
    public Context appContext;
    /**
     * Handler shared by checkCableRouterWizardProgressWithDelay, updateFWWithDelay and
     * waitForFirmwareInstallAndReboot. Each of them removes the pending delayedRunnable before
     * posting its own, so at most one of these delayed actions is pending at a time. It is null
     * until the first delayed post.
     */
    @Nullable
    public Handler delayHandler;
    /**
     * The runnable last posted on delayHandler, kept so the next delayed post can cancel it.
     */
    public Runnable delayedRunnable;
    /**
     * Countdown that limits the initial cable status check. Non-null only while a check window is
     * running; killTimer cancels it and sets it back to null.
     */
    public CountDownTimer cmStatusTimer;
    /**
     * Set by the auto-connect onDelayComplete callback. While an auto-connect is in progress, a
     * second autoConnect call only calls checkDevice once this flag is true.
     */
    protected boolean wifiDelayComplete = false;
    /**
     * True from the first autoConnect call until a connect success, an access-denied result or
     * setAutoConnectionInProgress(false). While it is true, autoConnect does not start a new
     * connectivity attempt.
     */
    protected boolean autoConnectionInProgress = false;
    /**
     * Cable status check phase; see CableStatusCheckState for how each value changes
     * checkCableStatus.
     */
    @NonNull
    protected CableStatusCheckState cableStatusCheckState = CableStatusCheckState.IDLE;
    /**
     * Current firmware update phase. isFirmwareUpdateComplete, isSOAPFWUpdateInProgress and
     * handleConnectSuccess use it to decide whether to show progress, reconnect, or mark an update
     * step complete.
     */
    public FirmwareUpdateState firmwareUpdateState = FirmwareUpdateState.IDLE;

    /**
     * Chooses the QR-code path in showConnectToWifiInstructions, the detection source string and
     * the auto-connect type. Cleared once the QR network is already joined and after any connect
     * success or failure.
     */
    public boolean qrCodeScanned = false;
    /**
     * True from the set-blank-state request until its delayed success handling or a
     * connection-lost failure. While it is true, resumeAppAfterLeaving does not rerun the progress
     * check.
     */
    public boolean isSetBlankStateInProgress = false;
    /**
     * Result of the last internet file-download check. checkInternetAndCablestatus needs both this
     * and isCableCheckPass to be true.
     */
    public boolean isInternetCheckPass = false;
    /**
     * Set from cable status polls that arrive after stepCheckCableStatus is complete, with the
     * same "5" test used for the setup check.
     */
    public boolean isCableCheckPass = false;
    /**
     * True while the provider activation screen opened by showComcastXfinity is up.
     * resumeAppAfterLeaving skips the progress check so that screen is not replaced.
     */
    public boolean isXfinityScreenShowing = false;
    /**
     * While true, checkCableRouterWizardProgress returns at once, so the firmware confirmation and
     * update screens keep control. Cleared on decline, on update failure and when the reboot wait
     * ends.
     */
    public boolean isFWUpdateRequiredScreenVisible = false;
    /**
     * Passed to RouterDetectionHelper.populateModel on detection. Set when the
     * detect-and-authenticate pass starts and cleared when the wizard exits.
     */
    public boolean isCustomizationInProgress = false;
    /**
     * Counts consecutive failed internet or cable checks. It resets to zero on a pass, and for a
     * provider user on the sixth failure.
     */
    public int internetPollingCount = 0;

    protected final NavController navController;
    public final ApplicationLifecycleHandler applicationLifecycleHandler;
    protected final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    protected final WizardStatusModel wizardStatusModel;
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    public final RouterSsoHandler routerSsoHandler;
    public final EuDataHandler euDataHandler;

    /**
     * Stores the injected collaborators only; no callbacks are registered and no step runs until
     * initialize is called.
     */
    @Inject
    public CableRouterWizardController(@NonNull Context context,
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
                                       @NonNull RouterSsoHandler routerSSOHandler,
                                       @NonNull EuDataHandler euDataHandler) {
        super(context);
        this.appContext = context;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.connectivityController = connectivityController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.routerSsoHandler = routerSSOHandler;
        this.euDataHandler = euDataHandler;
    }

    /**
     * Starts or restarts the wizard. Clearing every callback handler and stopping the update task
     * before registering this controller means only this controller receives device results from
     * here on. All phase state, the firmware attempt counter and every step flag are reset, so the
     * progress check begins at the first step.
     */
    public void initialize(boolean qrCodeScanned) {
        this.qrCodeScanned = qrCodeScanned;
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerCableRouterCallBackHandler(this, CABLEROUTERCONTROLLER_CALLBACK_KEY);
        applicationLifecycleHandler.registerWizardController(this);
        cableStatusCheckState = CableStatusCheckState.IDLE;
        firmwareUpdateState = FirmwareUpdateState.IDLE;
        fwCheckAttempts = 0;

        initializeWizardModel();
        checkCableRouterWizardProgress();
    }

    /**
     * Clears the router model and marks every wizard step incomplete. Used by initialize and
     * setupOtherRouter so the next progress check starts again from the first step.
     */
    private void initializeWizardModel() {
        routerStatusModel.clear();
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepCheckFirmware.setCompleted(false);
        wizardStatusModel.stepUpdateFirmware.setCompleted(false);
        wizardStatusModel.stepCheckCableFirmware.setCompleted(false);
        wizardStatusModel.stepUpdateCableFirmware.setCompleted(false);
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepCheckBlankState.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        //Personalize
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepSetBlankState.setCompleted(false);
        wizardStatusModel.stepFinishConfig.setCompleted(false);
        wizardStatusModel.stepDetectRouterAgain.setCompleted(false);
        wizardStatusModel.stepCheckRouterInternet.setCompleted(false);
        //Update admin password
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        //Config finished
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        wizardStatusModel.stepDetectRouterAgain.setCompleted(false);
        wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(false);
        //Finished
        wizardStatusModel.stepFinished.setCompleted(false);

        wizardStatusModel.stepCheckRouterActive.setCompleted(false);
        wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);


        wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
        wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        wizardStatusModel.stepCheckCableStatus.setCompleted(false);
        wizardStatusModel.stepPlugInCoax.setCompleted(false);
        wizardStatusModel.stepPlugInACAdapter.setCompleted(false);
        wizardStatusModel.stepSelfActivation.setCompleted(false);
        wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(false);
        wizardStatusModel.stepProviderNameSetup.setCompleted(false);
        wizardStatusModel.stepSelectProvider.setCompleted(false);
        wizardStatusModel.stepLetsConnectToRouter.setCompleted(false);
        wizardStatusModel.stepFinishedCableRouter.setCompleted(false);
        wizardStatusModel.stepDetectAndAuthenticate.setCompleted(false);
        wizardStatusModel.stepComcastXfinity.setCompleted(false);

    }

    /**
     * Reruns the progress check after delay milliseconds. The pending runnable removed here may be
     * one posted by updateFWWithDelay or waitForFirmwareInstallAndReboot, because all three share
     * delayHandler. The new Handler is bound to the calling thread's looper.
     */
    public final void checkCableRouterWizardProgressWithDelay(int delay) {
        if ((delayHandler != null) && (delayedRunnable != null)) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        delayedRunnable = this::checkCableRouterWizardProgress;
        delayHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Central dispatcher: finds the first step whose flag is incomplete, in the order below,
     * records it with trackingController and starts it. Most started steps are asynchronous, and
     * their result callbacks mark the step complete and call this method again. Changing the order
     * of the branches changes the order of the whole wizard, and any screen that should appear
     * again only needs its flag cleared.
     */
    public void checkCableRouterWizardProgress() {
        NtgrLog.log(CLASS_NAME, "checkCableRouterWizardProgress isFWUpdateRequiredScreenVisible =" + isFWUpdateRequiredScreenVisible);
        // While the firmware confirmation or update screen owns the flow, every progress request
        // is ignored, including delayed ones and those from result callbacks.
        if (isFWUpdateRequiredScreenVisible) {
            return;
        }
        // The provider activation question comes first; xFinityActivationDone can also mark the
        // two plug-in steps complete so they are skipped.
        if (!wizardStatusModel.stepComcastXfinity.isCompleted()) {
            trackingController.trackWizardProgress("stepComcastXfinity");
            showComcastXfinity();
        } else if (!wizardStatusModel.stepPlugInCoax.isCompleted()) {
            trackingController.trackWizardProgress("stepPlugInCoax");
            showPlugInCoax();
        } else if (!wizardStatusModel.stepPlugInACAdapter.isCompleted()) {
            trackingController.trackWizardProgress("stepPlugInACAdapter");
            showPlugInACAdapter();
        } else if (!wizardStatusModel.stepLetsConnectToRouter.isCompleted()) {
            trackingController.trackWizardProgress("stepLetsConnectToRouter");
            showConnectToWifiInstructions();
        } else if (!wizardStatusModel.stepDetectRouter.isCompleted()) {
            trackingController.trackWizardProgress("stepDetectRouter");
            detectCableRouter();
        } else if (!wizardStatusModel.stepAuthenticate.isCompleted()) {
            trackingController.trackWizardProgress("stepAuthenticate");
            authenticateRouter();
        } else if (!wizardStatusModel.stepCheckBlankState.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckBlankState");
            getBlankState();
        } else if (!wizardStatusModel.stepGetDeviceInfo.isCompleted()) {
            trackingController.trackWizardProgress("stepGetDeviceInfo");
            getCableRouterInfo();
        } else if (!wizardStatusModel.stepGatherWlanInfo.isCompleted()) {
            trackingController.trackWizardProgress("stepGatherWlanInfo");
            get2gInfo();
        } else if (!wizardStatusModel.stepGatherWLANCredentials.isCompleted()) {
            trackingController.trackWizardProgress("stepGatherWLANCredentials");
            get2GCredentials();
        } else if (!wizardStatusModel.stepCheckCableStatus.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckCableStatus");
            checkCableStatus();
        } else if (!wizardStatusModel.stepCheckCableFirmware.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckCableFirmware");
            checkCableFirmware();
        } else if (!wizardStatusModel.stepUpdateCableFirmware.isCompleted()) {
            trackingController.trackWizardProgress("stepUpdateCableFirmware");
            isFirmwareUpdateComplete();
        } else if (!wizardStatusModel.stepCheckRouterActive.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckRouterActive");
            showActiveScreen();
        } else if (!wizardStatusModel.stepPersonalize.isCompleted()) {
            trackingController.trackWizardProgress("stepPersonalize");
            navController.closeAlertDialogIfOpen();
            showPersonalizeScreen();
        } else if (!wizardStatusModel.stepShowUpdateAdminPasswordScreen.isCompleted()) {
            trackingController.trackWizardProgress("stepShowUpdateAdminPasswordScreen");
            updateAdminPassword("");
        } else if (!wizardStatusModel.stepStartConfigAdmin.isCompleted()) {
            trackingController.trackWizardProgress("stepStartConfigAdmin");
            startConfig();
        } else if (!wizardStatusModel.stepUpdateAdminPassword.isCompleted()) {
            trackingController.trackWizardProgress("stepUpdateAdminPassword");
            setNewAdminPassword();
        } else if (!wizardStatusModel.stepFinishConfigAdmin.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishConfigAdmin");
            configFinished();
        } else if (!wizardStatusModel.stepStartConfigWLAN.isCompleted()) {
            trackingController.trackWizardProgress("stepStartConfigWLAN");
            startConfig();
        } else if (!wizardStatusModel.stepConfigWLAN.isCompleted()) {
            trackingController.trackWizardProgress("stepConfigWLAN");
            config2G();
        } else if (!wizardStatusModel.stepFinishConfigWLAN.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishConfigWLAN");
            configFinished();
        } else if (!wizardStatusModel.stepDetectRouterAgain.isCompleted()) {
            trackingController.trackWizardProgress("stepDetectRouterAgain");
            autoConnect();
        } else if (!wizardStatusModel.stepSelectProvider.isCompleted()) {
            trackingController.trackWizardProgress("stepSelectProvider");
            showProviderList();
        } else if (!wizardStatusModel.stepProviderNameSetupWONumber.isCompleted()) {
            trackingController.trackWizardProgress("stepProviderNameSetupWONumber");
            startProviderNameSetupWONumber();
        } else if (!wizardStatusModel.stepSelfActivation.isCompleted()) {
            trackingController.trackWizardProgress("stepSelfActivation");
            startSelfActivation();
        } else if (!wizardStatusModel.stepProviderNameSetup.isCompleted()) {
            trackingController.trackWizardProgress("stepProviderNameSetup");
            startProviderNameSetup();
        } else if (!wizardStatusModel.stepDetectAndAuthenticate.isCompleted()) {
            trackingController.trackWizardProgress("stepDetectAndAuthenticate");
            isCustomizationInProgress = true;
            NtgrLog.log(CLASS_NAME, "isCustomizationInProgress is set to " + isCustomizationInProgress);
            detectAndAuthenticateRouter();
        } else if (!wizardStatusModel.stepCheckFirmware.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckFirmware");
            checkSOAPFirmware();
        } else if (!wizardStatusModel.stepUpdateFirmware.isCompleted()) {
            trackingController.trackWizardProgress("stepUpdateFirmware");
            isSOAPFWUpdateInProgress();
        } else if (!wizardStatusModel.stepFinishedCableRouter.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishCableRouter");
            setupComplete();
        } else if (!wizardStatusModel.stepSetBlankState.isCompleted()) {
            trackingController.trackWizardProgress("stepSetBlankState");
            setBlankStateFalse();
        } else if (!wizardStatusModel.stepFinishSupportServiceDialog.isCompleted()) {
            deviceAPIController.unRegisterCableRouterCallBackHandler(CABLEROUTERCONTROLLER_CALLBACK_KEY);
            trackingController.trackWizardProgress("stepFinishSupportServiceDialog");
            navController.startBillingSdkCableRouter();
        } else {
            isCustomizationInProgress = false;
            NtgrLog.log(CLASS_NAME, "isCustomizationInProgress is set to " + isCustomizationInProgress);
            exitWizard();
        }
    }

    /**
     * Sets the showing flag first, so a resume while the activation screen is up does not rerun
     * the progress check over it.
     */
    private void showComcastXfinity() {
        isXfinityScreenShowing = true;
        navController.showComcastXfinityActivity(true);
    }

    /**
     * Marks only the activation question complete, so the progress check continues with the
     * plug-in coax screen.
     */
    public void notXfinityUser() {
        isXfinityScreenShowing = false;
        wizardStatusModel.stepComcastXfinity.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Also marks both plug-in steps complete, so the progress check goes straight to the Wi-Fi
     * connection step.
     */
    public void xFinityActivationDone() {
        isXfinityScreenShowing = false;
        wizardStatusModel.stepComcastXfinity.setCompleted(true);
        wizardStatusModel.stepPlugInCoax.setCompleted(true);
        wizardStatusModel.stepPlugInACAdapter.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Shows the coax instructions; plugInCoaxNext completes the step.
     */
    public final void showPlugInCoax() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepPlugInCoax,
                contentModel.stepCableRouterPlugCoax, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_PLUG_IN_COAX);
    }

    public void plugInCoaxNext() {
        wizardStatusModel.stepPlugInCoax.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    public final void showPlugInACAdapter() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepPlugInACAdapter,
                contentModel.stepCableRouterPlugAdapter, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_PLUG_IN_AC_ADAPTER);
    }

    public void plugInAcAdapterNext() {
        wizardStatusModel.stepPlugInACAdapter.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Going back is done by clearing the previous step's flag; the progress check then shows the
     * coax screen again because it is now the first incomplete step.
     */
    public void acAdapterBackPressed() {
        wizardStatusModel.stepPlugInCoax.setCompleted(false);
        checkCableRouterWizardProgress();
    }

    /**
     * Without a scanned QR code, the detect flag is cleared and the join-Wi-Fi instructions are
     * shown, and the user joins the network by hand. With a QR code, the join step is marked
     * complete and the detect screen is shown while qrCodeAutoReconnect joins the scanned network.
     */
    public final void showConnectToWifiInstructions() {
        if (!qrCodeScanned) {
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            navController.showCableRouterWizardContent(wizardStatusModel.stepLetsConnectToRouter,
                    contentModel.stepCableRouterWiFi, CableRouterWizardActivity.CableRouterWizardActivityState.JOIN_WIFI);  // on-boarding
        } else {
            wizardStatusModel.stepLetsConnectToRouter.setCompleted(true);
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterDetect, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT); // on-boarding - qr code
            qrCodeAutoReconnect();
        }
    }

    /**
     * Joins the network from a scanned QR code, unless the phone is already on it.
     */
    private void qrCodeAutoReconnect() {
        // The scanned SSID is wrapped in double quotes to match the form of the current SSID used
        // in the comparison; for example, MyNet becomes "MyNet" in quotes.
        String ssid = String.format("\"%s\"", routerStatusModel.scannedSsid);

        // Clearing qrCodeScanned before the progress check means the next step, detection, runs
        // with the manual onboarding source, because the join step was already marked complete by
        // the caller.
        if (NetworkUtils.getCurrentSsid().equals(ssid)) { // already connected to the QR code network
            qrCodeScanned = false;
            checkCableRouterWizardProgress();
        } else {
            // A band status may not exist yet at this early point, so one is created to hold the
            // scanned credentials.
            if (routerStatusModel.band2GStatus == null) {
                routerStatusModel.band2GStatus = new BandStatus();
            }
            routerStatusModel.band2GStatus.setPendingNewSsid(routerStatusModel.scannedSsid);
            routerStatusModel.band2GStatus.setPendingNewPassPhrase(routerStatusModel.scannedPassphrase);
            String newSSIDInOnboarding = routerStatusModel.getBand2GStatus().getPendingNewSsid();
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(),newSSIDInOnboarding == null ? "null" : newSSIDInOnboarding);
            String newPasswordInOnboarding= routerStatusModel.band2GStatus.getPendingNewPassPhrase();

            // Credentials are added only when both values are present; the returned network ID is
            // kept on the 2.4 GHz band for later reconnects.
            if (newSSIDInOnboarding != null && newPasswordInOnboarding != null) {
                int netId = connectivityController.addCredentials(newSSIDInOnboarding, newPasswordInOnboarding);

                routerStatusModel.band2GStatus.setNetworkID(netId);
            }
            // The source is set before autoConnect; autoConnect picks the QR_CODE type because
            // qrCodeScanned is still true here.
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE);
            autoConnect();
        }
    }

    /**
     * Only marks the join step complete and does not run the progress check itself; the next
     * progress check then moves on to detection.
     */
    public void connectNetworkNext() {
        wizardStatusModel.stepLetsConnectToRouter.setCompleted(true);
    }

    /**
     * Clears the adapter step so the progress check shows the adapter instructions again.
     */
    public void connectNetworkBack() {
        wizardStatusModel.stepPlugInACAdapter.setCompleted(false);
        checkCableRouterWizardProgress();
    }

    /**
     * Shows the detect screen and asks the router at the model's host address for its current
     * settings; the answer arrives in routerFoundResults.
     */
    public void detectCableRouter() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                contentModel.stepCableRouterDetect, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT);

        // The source string depends on whether the QR path is active and is recorded for event
        // reporting before the request goes out.
        String postDetectionSource = qrCodeScanned ? "cs_autoconnect_onboarding_qr_code" : "cs_manual_onboarding";
        NtgrEventManager.setPostDetectionSource(postDetectionSource);

        deviceAPIController.sendDetectCurrentSettings(routerStatusModel.getHostAddress(), postDetectionSource);
    }

    /**
     * Handles the detection answer only while the global mode is not REMOTE; in REMOTE mode the
     * result is dropped and the wizard does not move.
     */
    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
        NtgrLog.log(CLASS_NAME, " routerFoundResults: " + detectionResponse.detectionError);

        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            NtgrLog.log(CLASS_NAME, "routerFoundResults: isCustomizationInProgress = " + isCustomizationInProgress);
            // A null error is mapped to PD_NULL, because a switch on a null enum would throw;
            // PD_NULL then takes the default branch and shows the detect-fail screen.
            DetectionResponse.DetectionError detectionError = detectionResponse.detectionError != null ?  detectionResponse.detectionError : DetectionResponse.DetectionError.PD_NULL;
            switch (detectionError) {
                case PD_SUCCESS:
                     // A success whose deviceClass is null matches neither branch and reaches the
                     // break without any further action.
                     if (detectionResponse.deviceClass != null) {
                         if (detectionResponse.deviceClass.equals("CableRouter")) {
                             // Only a "CableRouter" device class fills the models and switches to
                             // LOCAL mode; the kill-watch service is started or stopped according
                             // to the logout workaround setting before the detect step is marked
                             // complete.
                             RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel, isCustomizationInProgress);
                             GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);

                             if (GlobalModeSetting.logoutWorkaroundEnabled()) {
                                 OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                             } else {
                                 OnUpKilledService.stopOnKilledService(appContext);
                             }
                             wizardStatusModel.stepDetectRouter.setCompleted(true);
                             checkCableRouterWizardProgress();
                         } else {
                             // A supported detection of another device class is shown as not
                             // supported for this flow, with the model and its app support looked
                             // up from the configured router list.
                             OnUpKilledService.stopOnKilledService(appContext);
                             navController.showError(contentModel.routerNotSupportedError, true, detectionResponse.model,
                                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), CABLEROUTERCONTROLLER_CALLBACK_KEY);
                         }
                     }
                    break;
                // A product that belongs to another app opens the wrong-app screen instead of the
                // generic error screen.
                case PD_WRONG_PRODUCT:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showWrongApp(contentModel.routerNotSupportedError, true, detectionResponse.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), CABLEROUTERCONTROLLER_CALLBACK_KEY);
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.routerNotSupportedError, true, detectionResponse.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), CABLEROUTERCONTROLLER_CALLBACK_KEY);
                    break;
                // A firmware below the minimum uses the firmware-not-supported content and passes
                // false where the other error cases pass true.
                case PD_ERROR_MIN_FW_CHECK:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.firmwareNotSupportedError, false, detectionResponse.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), CABLEROUTERCONTROLLER_CALLBACK_KEY);
                    break;
                // Every other error, including PD_NULL, keeps the user on the detect step with the
                // fail screen and the specific error.
                default:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showCableRouterDetectFailContent(wizardStatusModel.stepDetectRouter,
                            contentModel.stepCableRouterDetectFail, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT_FAIL, detectionError);
            }
        }
    }

    /**
     * Public entry point that simply reruns the progress check.
     */
    public void checkCableProgress() {
        checkCableRouterWizardProgress();
    }

    /**
     * Logs in with the credentials saved for the detected device class; the answer comes back
     * through routerAuthenticateResults or routerSsoLoginResults.
     */
    public void authenticateRouter() {
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.deviceClass), localStorageModel.getPassword(routerStatusModel.deviceClass), routerSsoHandler);
    }

    /**
     * Passes the result to the navigation layer when the app is in the foreground, then advances
     * or records the failure.
     */
    @Override
    public void routerAuthenticateResults(boolean success, boolean invalidPassword, @NonNull String errorCode) {
        NtgrLog.log(CLASS_NAME, "routerAuthenticateResults: success " + success + " responseCode " + errorCode);
        //Just to check if the User is on Login page, not in between
        if (!leftApp) {
            navController.handleAuthicationResults(success, CLASS_NAME, errorCode);
        }
        // Success while the admin login activity is still open is left to the login screen, which
        // carries on the flow; only a failure is tracked as failed and turns fingerprint auth off.
        if (success && navController.getCurrentAdminLoginActivity()==null) {
            startWizardProgressAfterAuth();
        } else if (!success) {
            trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
            localStorageModel.saveFingerprintAuthStatus(false); // if for some reason auth fails, don't try again
        }
    }

    /**
     * On success the wizard continues at once, without the open-login-screen check used in
     * routerAuthenticateResults. invalidPassword is not used, and isBlockReached is only logged.
     */
    @Override
    public void routerSsoLoginResults(boolean success, boolean invalidPassword, @NonNull String errorCode, boolean isBlockReached) {
        NtgrLog.log(CLASS_NAME, "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + isBlockReached);
        if (success) {
            startWizardProgressAfterAuth();
        } else {
            trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
            localStorageModel.saveFingerprintAuthStatus(false); // if for some reason auth fails, don't try again
        }
    }

    /**
     * Marks both the first login step and the later detect-and-authenticate step complete, so the
     * same handler ends either login pass.
     */
    public void startWizardProgressAfterAuth() {
        trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        wizardStatusModel.stepDetectAndAuthenticate.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Saves the entered credentials under the detected device class and retries the login with
     * them.
     */
    public void setAuthenticationCredentials(@NonNull String username, @NonNull String password, boolean rememberMe) {
        localStorageModel.saveUsername(username, routerStatusModel.deviceClass);
        localStorageModel.savePassword(password, routerStatusModel.deviceClass);
        localStorageModel.saveRememberMe(rememberMe, routerStatusModel.deviceClass);
        authenticateRouter();
    }

    /**
     * Uses the blank state cached on the router model. SETUP shows the blank-state dialog, BLANK
     * moves on, and UNKNOWN asks the router, with the answer arriving in blankStateResult.
     */
    private void getBlankState() {
        switch (routerStatusModel.blankState) {
            case SETUP:
                navController.showBlankStateDialog();
                break;
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkCableRouterWizardProgress();
                break;
            case UNKNOWN:
                deviceAPIController.getBlankState();
                break;
        }
    }

    /**
     * A failed request forces isBlankState to false before it is converted. After the conversion,
     * UNKNOWN shows the dialog instead of asking again, so an unresolved state cannot keep
     * re-sending the request.
     */
    @Override
    public void blankStateResult(@NonNull BlankStateResult blankStateResult) {
        boolean isBlankState = blankStateResult.getBlankState();
        if (blankStateResult.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            // Time zone values are stored only from a successful answer.
            routerStatusModel.setNewTimeZoneInt(blankStateResult.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(blankStateResult.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(blankStateResult.getTimeZoneState());
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
            isBlankState = false;
        }

        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(isBlankState));

        switch (routerStatusModel.blankState) {
            case SETUP:
            case UNKNOWN:
                navController.showBlankStateDialog();
                break;
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkCableRouterWizardProgress();
                break;
        }
    }

    /**
     * Clears all step flags and router data and starts from the first step, as for a new router.
     */
    public void setupOtherRouter() {
        initializeWizardModel();
        checkCableRouterWizardProgress();
    }

    /**
     * Marks every later step complete so the progress check heads for exitWizard. The activation
     * question, device info and the two WLAN gathering steps are not touched, so if any of them is
     * still incomplete the progress check runs it before reaching exitWizard.
     */
    public void goToDashboard() {
        navController.updateWizardUI();
        if (!leftApp) {
            navController.showWizardContent(contentModel.stepDetectRemote, false);
        }
        wizardStatusModel.stepPlugInCoax.setCompleted(true);
        wizardStatusModel.stepPlugInACAdapter.setCompleted(true);
        wizardStatusModel.stepLetsConnectToRouter.setCompleted(true);
        wizardStatusModel.stepDetectRouter.setCompleted(true);
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        wizardStatusModel.stepCheckCableStatus.setCompleted(true);
        wizardStatusModel.stepCheckCableFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateCableFirmware.setCompleted(true);
        wizardStatusModel.stepCheckRouterActive.setCompleted(true);
        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
        wizardStatusModel.stepStartConfigAdmin.setCompleted(true);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(true);
        wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
        wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
        wizardStatusModel.stepSelectProvider.setCompleted(true);
        wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
        wizardStatusModel.stepSelfActivation.setCompleted(true);
        wizardStatusModel.stepProviderNameSetup.setCompleted(true);
        wizardStatusModel.stepDetectAndAuthenticate.setCompleted(true);
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateFirmware.setCompleted(true);
        wizardStatusModel.stepFinishedCableRouter.setCompleted(true);
        wizardStatusModel.stepSetBlankState.setCompleted(true);
        wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);

        checkCableRouterWizardProgress();
    }

    /**
     * Accepts the current blank state and continues the wizard.
     */
    public void continueSetup() {
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Sends two requests; only routerGetInfoResults moves the wizard on, while the cable modem MAC
     * result is only stored.
     */
    public final void getCableRouterInfo() {
        deviceAPIController.getRouterInfo(false);
        deviceAPIController.sendGetCMMACAddress();
    }

    /**
     * On success copies the device fields into the router model, with the region part removed from
     * the firmware version, and chains to the feature list request. On failure it shows the
     * connection-failed screen, and stepGetDeviceInfo stays incomplete.
     */
    @Override
    public void routerGetInfoResults(boolean success, @NonNull String model, @NonNull String description, @NonNull String serialNumber,
                                     @NonNull String firmwareVersion, @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion,
                                     @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion, @NonNull String otherHardwareVersion, @NonNull String firstUseDate,
                                     @NonNull String deviceName, @NonNull String deviceMode) {

        if (success) {
            routerStatusModel.modelName = model;
            routerStatusModel.description = description;
            routerStatusModel.serialNumber = serialNumber;
            routerStatusModel.firmwareVersion = RouterVersionHelper.removeFWRegion(firmwareVersion);
            routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(firmwareVersion);
            routerStatusModel.smartAgentversion = smartAgentVersion;
            routerStatusModel.firewallVersion = firewallVersion;
            routerStatusModel.vpnVersion = vpnVersion;
            routerStatusModel.otherSoftwareVersion = otherSoftwareVersion;
            routerStatusModel.hardwareVersion = hardwareVersion;
            routerStatusModel.otherHardwareVersion = otherHardwareVersion;
            routerStatusModel.firstUseDate = firstUseDate;
            routerStatusModel.deviceName = deviceName;
            routerStatusModel.deviceMode = deviceMode;
            getSupportFeatureListXML();
        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepCheckCableStatus,
                    contentModel.stepCableRouterConnectionFailed, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_STATUS_FAILED);
        }
    }

    /**
     * Stores or tracks the cable modem MAC only; this result never calls the progress check.
     */
    @Override
    public void getCMMACAddressResults(boolean success, @NonNull String MAC) {
        if (success) {
            trackingController.trackServiceCallCompleted("CableGetCMMACAddressService");
            routerStatusModel.setCmMACAddress(MAC);
        } else {
            trackingController.trackServiceCallFailed("CableGetCMMACAddressService");
        }
    }

    private void getSupportFeatureListXML() {
        deviceAPIController.sendGetSupportFeatureListXML();
    }

    /**
     * The device-info step is marked complete before the success check, so a failed feature-list
     * request still lets the wizard continue. Only a successful, non-null list replaces the
     * model's list and triggers the EU lookup.
     */
    @Override
    public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList) {
        wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetSupportFeatureListXML");
            FeatureList list = FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, getConfigModel());
            if (list != null) {
                routerStatusModel.setFeatureList(list);
            }
            callEuDataApiIfReq();
        }
        checkCableRouterWizardProgress();
    }

    /**
     * Asks for the EU remote-access data only while onBoarding is false.
     */
    private void callEuDataApiIfReq(){
        NtgrLog.log(CLASS_NAME, "callEuDataApiIfReq()");
        if (!onBoarding) {
            euDataHandler.getRaEnableIfEuCountry();
        }
    }

    /**
     * Starts the band gathering chain with the 2.4 GHz band; the channel list request runs beside
     * it, and only get2gInfoResults moves the wizard on.
     */
    private void get2gInfo() {
        deviceAPIController.sendGet2GInfo(false);
        deviceAPIController.sendGet2GAvailableChannel();
    }

    /**
     * Always leaves a 2.4 GHz band status on the model, even an empty one after a failure. The
     * current SSID is copied into the pending SSID, so personalization starts from the router's
     * existing name.
     */
    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
            bandStatus = new BandStatus();
        }

        bandStatus.setType(appContext.getString(R.string.two_point_four_network));
        routerStatusModel.band2GStatus = bandStatus;
        bandStatus.setPendingNewSsid(bandStatus.getSsid());
        String newSSIDInOnboarding = routerStatusModel.band2GStatus.getPendingNewSsid();
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(),newSSIDInOnboarding == null ? "null" : newSSIDInOnboarding);

        // The chain continues by capability: 2.4 GHz, then 5 GHz, then 5 GHz-1 when supports5G is
        // 2, then 60 GHz when supports60G is 1. For example, a router with supports5G 2 and
        // supports60G 1 gathers all four bands before stepGatherWlanInfo is marked complete.
        if (routerStatusModel.supports5G >= 1) {
            get5gInfo();
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    private void get5gInfo() {
        deviceAPIController.sendGet5GInfo(false);
    }

    /**
     * Stores the 5 GHz band with its current SSID and passphrase copied into the pending fields,
     * then labels it and picks the next band.
     */
    @Override
    public void get5gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
            bandStatus = new BandStatus();
        }

        routerStatusModel.band5GStatus = bandStatus;
        bandStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band5GStatus.setPendingNewSsid(bandStatus.getSsid());
        String newSSIDInOnboarding = routerStatusModel.band5GStatus.getPendingNewSsid();
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), newSSIDInOnboarding == null ? "null" : newSSIDInOnboarding);

        // With two 5 GHz radios this band is labeled as the second one, and the 60 GHz band, if
        // any, is reached through get5g1InfoResults. Otherwise 60 GHz is fetched here together
        // with its channel list.
        if (routerStatusModel.supports5G == 2) {
            bandStatus.setType(appContext.getString(R.string.five_network_two));
            get5g1Info();
        }
        else if (routerStatusModel.supports60G == 1) {
            bandStatus.setType(appContext.getString(R.string.five_network));
            get60gInfo();
            deviceAPIController.sendGet60GAvailableChannel();
        }
        else {
            bandStatus.setType(appContext.getString(R.string.five_network));
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    /**
     * Requests the first 5 GHz radio's settings; this only happens when supports5G is 2.
     */
    private void get5g1Info() {
        deviceAPIController.sendGet5G1Info(false);
    }

    /**
     * Same pattern as the 5 GHz result: an empty band on failure, pending fields taken from
     * current values, then 60 GHz or the end of gathering.
     */
    @Override
    public void get5g1InfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
            bandStatus = new BandStatus();
        }

        bandStatus.setType(appContext.getString(R.string.five_network_one));
        routerStatusModel.band5G1Status = bandStatus;
        bandStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band5G1Status.setPendingNewSsid(bandStatus.getSsid());

        if (routerStatusModel.supports60G == 1) {
            get60gInfo();
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    /**
     * Requests the 60 GHz band settings.
     */
    public final void get60gInfo() {
        deviceAPIController.sendGet60GInfo(false);
    }

    /**
     * Ends the band gathering chain and replaces the 60 GHz encryption choices with a fixed list
     * of NONE and WPA2 PSK GCMP, whatever the router reported.
     */
    @Override
        public void get60gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_60G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_60G_INFO");
            bandStatus = new BandStatus();
        }

        bandStatus.setType(appContext.getString(R.string.sixty_network));
        routerStatusModel.band60GStatus = bandStatus;
        bandStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band60GStatus.setPendingNewSsid(bandStatus.getSsid());
        ArrayList<WifiSettingHelper.Encryption> encryptions = new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR, WifiSettingHelper.Encryption.WPA2_PSK_GCMP_STR));
        routerStatusModel.band60GStatus.setEncryptionValues(encryptions);

        wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Starts the passphrase chain, which follows the same band order as the info chain.
     */
    private void get2GCredentials() {
        deviceAPIController.sendGetWPASecurityKeys(false);
    }

    /**
     * A missing 2.4 GHz band is treated like a failed request: the passphrase is set to empty and
     * a band is created, so the current and pending passphrases are never null.
     */
    @Override
    public void get2GCredsResults(boolean success, @NonNull String passphrase) {
        if (!success || routerStatusModel.band2GStatus == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
            passphrase = "";// no need for these to be null, make them blank strings so they are easier to display and handle
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
        }

        if (routerStatusModel.band2GStatus == null) {
            routerStatusModel.band2GStatus = new BandStatus();
        }
        routerStatusModel.band2GStatus.setPassphrase(passphrase);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(passphrase);
        String pendingNewssid = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (pendingNewssid != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), pendingNewssid);
        }

        // Only supports5G values 1 and 2 continue to the 5 GHz passphrase; any other value ends
        // credential gathering here.
        if (routerStatusModel.supports5G == 1 || routerStatusModel.supports5G == 2) {
            get5GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    private void get5GCredentials() {
        deviceAPIController.sendGet5GWPASecurityKeys(false);
    }

    /**
     * Same handling for the 5 GHz band: empty passphrase on failure or missing band, then 5 GHz-1,
     * 60 GHz or the end of the chain, in that order of preference.
     */
    @Override
    public void get5GCredsResults(boolean success, @NonNull String passphrase) {
        if (!success || routerStatusModel.band5GStatus == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
            passphrase = "";// no need for these to be null, make them blank strings so they are easier to display and handle
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
        }

        if (routerStatusModel.band5GStatus == null) {
            routerStatusModel.band5GStatus = new BandStatus();
        }
        routerStatusModel.band5GStatus.setPassphrase(passphrase);
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(passphrase);

        String pendingNewssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
        if (pendingNewssid != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), pendingNewssid);
        }

        if (routerStatusModel.supports5G == 2) {
            get5G1Credentials();
        } else if (routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    private void get5G1Credentials() {
        deviceAPIController.sendGet5G1WPASecurityKeys(false);
    }

    /**
     * Same handling for the 5 GHz-1 band, followed by 60 GHz when supported.
     */
    @Override
    public void get5G1CredsResults(boolean success, @NonNull String passphrase) {
        if (!success || routerStatusModel.band5G1Status == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
            passphrase = "";// no need for these to be null, make them blank strings so they are easier to display and handle
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
        }

        if (routerStatusModel.band5G1Status == null) {
            routerStatusModel.band5G1Status = new BandStatus();
        }
        routerStatusModel.band5G1Status.setPassphrase(passphrase);
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(passphrase);

        if (routerStatusModel.supports60G == 1) {
            get60GCredentials();
         } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    public final void get60GCredentials() {
        deviceAPIController.sendGet60GWPASecurityKeys(false);
    }

    /**
     * Last link of the passphrase chain; it always completes stepGatherWLANCredentials and reruns
     * the progress check.
     */
    @Override
    public void get60GCredsResults(boolean success, @NonNull String passphrase) {
        if (!success || routerStatusModel.band60GStatus == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");
            passphrase = "";// no need for these to be null, make them blank strings so they are easier to display and handle
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");
        }

        if (routerStatusModel.band60GStatus == null) {
            routerStatusModel.band60GStatus = new BandStatus();
        }
        routerStatusModel.band60GStatus.setPassphrase(passphrase);
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(passphrase);

        wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Cancels the cable status countdown and drops it, so its onFinish cannot fire later and
     * checkCableStatus can create a new one.
     */
    public final void killTimer() {
        if (cmStatusTimer != null) {
            cmStatusTimer.cancel();
            cmStatusTimer = null;
        }
    }

    /**
     * Resets the step, the phase and the timer, so checkCableStatus starts a fresh ten-minute
     * window instead of being blocked by FINISHED.
     */
    public void retryCableStatusCheck() {
        wizardStatusModel.stepCheckCableStatus.setCompleted(false);
        cableStatusCheckState = CableStatusCheckState.IDLE;
        killTimer();
        checkCableStatus();
    }

    /**
     * In IDLE it starts a window: the phase becomes IN_PROGRESS, a status request is sent, the
     * connecting screen is shown and a ten-minute countdown with one-second ticks starts. In
     * IN_PROGRESS it only sends another request, and in FINISHED it does nothing.
     */
    public final void checkCableStatus() {
        if(cableStatusCheckState.equals(CableStatusCheckState.IDLE)) {
            cableStatusCheckState = CableStatusCheckState.IN_PROGRESS;
            killTimer();
            deviceAPIController.sendGetCableStatus(false);
            navController.showCableRouterWizardContent(wizardStatusModel.stepCheckCableStatus,
                    contentModel.stepCableRouterConnecting, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_STATUS);
            // The countdown is the only limit on the initial cable check; every poll result that
            // is not final schedules another poll until status "5" arrives or this timer ends.
            cmStatusTimer = new CountDownTimer(TEN_MINUTES_MS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Progress is the elapsed time: with 540000 ms left, the bar shows 60000 of
                    // 600000, that is ten percent.
                    navController.setCableRouterWizardProgress((int) (TEN_MINUTES_MS - millisUntilFinished), TEN_MINUTES_MS);
                }

                @Override
                public void onFinish() {
                    // Setting FINISHED stops further polls, because checkCableStatus ignores that
                    // phase until a retry.
                    cableStatusCheckState = CableStatusCheckState.FINISHED;
                    navController.showCableRouterWizardContent(wizardStatusModel.stepCheckCableStatus,
                            contentModel.stepCableRouterConnectionFailed, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_STATUS_FAILED);
                }
            };
            cmStatusTimer.start();
        } else if(!cableStatusCheckState.equals(CableStatusCheckState.FINISHED)) {
            deviceAPIController.sendGetCableStatus(false);
        }
    }

    /**
     * Before stepCheckCableStatus is complete, results drive the setup check; afterwards they only
     * update isCableCheckPass for the combined internet and cable check.
     */
    @Override
    public void getCableStatusResults(boolean success, @NonNull String status, @NonNull String displayErrorString) {
        NtgrLog.log(CLASS_NAME, "getCableStatusResults");

        if(!wizardStatusModel.stepCheckCableStatus.isCompleted()) {
            // Status "5" ends the check: the timer stops, the bar fills and the step completes.
            // Any other status reruns the progress check after two seconds, which calls
            // checkCableStatus in IN_PROGRESS and sends the next poll.
            if ("5".equals(status)) {
                killTimer();
                cableStatusCheckState = CableStatusCheckState.FINISHED;
                navController.setCableRouterWizardProgress(TEN_MINUTES_MS, TEN_MINUTES_MS);
                wizardStatusModel.stepCheckCableStatus.setCompleted(true);
                checkCableRouterWizardProgress();
            } else {
                checkCableRouterWizardProgressWithDelay(UI_SHORT_DELAY);
            }
        } else {
            isCableCheckPass = "5".equals(status);
            checkInternetAndCablestatus();
        }
    }

    /**
     * Shows the firmware check screen and either polls once more or gives up. Progress uses
     * integer math: after 2 attempts the bar shows 2 * 100 / 5 = 40 of 100.
     */
    public final void checkCableFirmware() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepCheckCableFirmware,
                contentModel.stepCableRouterCheckingFirmware, CableRouterWizardActivity.CableRouterWizardActivityState.CHECKING_FIRMWARE);
        if (fwCheckAttempts < MAX_FW_ATTEMPTS) {
            navController.setCableRouterWizardProgress(fwCheckAttempts * 100 / MAX_FW_ATTEMPTS, 100);
            deviceAPIController.sendGetCMFWUpdate();
        } else {
            navController.setCableRouterWizardProgress(100, 100);
            wizardStatusModel.stepCheckCableFirmware.setCompleted(true);
            wizardStatusModel.stepUpdateCableFirmware.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    /**
     * Every result counts as an attempt, whatever the success flag. Status "1" completes the check
     * step and schedules the update after the configured timeout; any other status polls again
     * after UI_SHORT_DELAY.
     */
    @Override
    public void getCMFWDownloadStatusResults(boolean success, @NonNull String status) {
        fwCheckAttempts++;
        if ("1".equals(status)) {
            wizardStatusModel.stepCheckCableFirmware.setCompleted(true);
            navController.showCableRouterWizardContent(wizardStatusModel.stepCheckCableFirmware,
                    contentModel.stepCableRouterUpdatingFirmware, CableRouterWizardActivity.CableRouterWizardActivityState.UPDATING_FIRMWARE);
            // The state is set back to IDLE so that, until the delayed runnable fires, the
            // progress check on stepUpdateCableFirmware logs and does nothing.
            firmwareUpdateState = FirmwareUpdateState.IDLE;
            updateFWWithDelay(getConfigModel().getCheckFirmwareUpdateTimeout());
        } else {
            checkCableRouterWizardProgressWithDelay(UI_SHORT_DELAY);
        }
    }

    /**
     * After delay milliseconds, marks the cable update in progress, clears both auto-connect flags
     * so autoConnect starts a fresh attempt, and starts the reconnect. Because delayHandler is
     * shared, a later delayed progress check cancels this runnable.
     */
    private void updateFWWithDelay(int delay) {
        if ((delayHandler != null) && (delayedRunnable != null)) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        delayedRunnable = () -> {
            firmwareUpdateState = FirmwareUpdateState.IN_PROGRESS_CABLE;
            setAutoConnectionInProgress(false);
            fwSuccessReconnect();
        };
        delayHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Progress-check handler for stepUpdateCableFirmware: keeps the updating screen while the
     * update runs, reconnects when a reconnect is due, and otherwise waits.
     */
    public final void isFirmwareUpdateComplete() {
        if(firmwareUpdateState.equals(FirmwareUpdateState.IN_PROGRESS_CABLE)) {
            navController.showCableRouterWizardContent(wizardStatusModel.stepCheckCableFirmware,
                    contentModel.stepCableRouterUpdatingFirmware, CableRouterWizardActivity.CableRouterWizardActivityState.UPDATING_FIRMWARE);
        } else if(firmwareUpdateState.equals(FirmwareUpdateState.AUTO_CONNECTING_VIA_CABLE)) {
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            autoConnect();
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }
    }

    /**
     * Asks the router for a firmware update only when the current firmware is at or above the
     * minimum version that supports updates; otherwise both firmware steps are skipped.
     * Boolean.TRUE.equals treats a null comparison result as false.
     */
    public final void checkSOAPFirmware() {
        firmwareUpdateState = FirmwareUpdateState.IDLE;
        if (Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.fwUpdtMinVer))) {
            deviceAPIController.sendCheckRouterFirmware();
        } else {
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    /**
     * The literal "anyType{}", an empty string or a version equal to the current one all mean no
     * update. In that case both steps complete and the up-to-date screen is shown without
     * rerunning the progress check. A failed check skips both steps and continues.
     */
    @Override
    public void firmwareCheckResults(boolean success, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String responseCode) {
        NtgrLog.log(CLASS_NAME, "firmwareCheckResults " + success + "newVersion = " + newVersion + " responseCode = " + responseCode);

        if (success) {
            trackingController.trackServiceCallCompleted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
            if ("anyType{}".equals(newVersion) || currentVersion.equals(newVersion) || newVersion.equals("")) {
                wizardStatusModel.stepCheckFirmware.setCompleted(true);
                wizardStatusModel.stepUpdateFirmware.setCompleted(true);
                navController.showCableRouterWizardContent(wizardStatusModel.stepCheckFirmware,
                        contentModel.stepFirmwareUpToDateCable, CableRouterWizardActivity.CableRouterWizardActivityState.SOAP_FIRMWARE_SUCCESS);
            } else {
                // The upgrade details are stored before the confirmation screen opens, because
                // updateFirmwareResult reads the new version from them.
                routerStatusModel.upgradeInformation = new UpgradeInformation(true, false, routerStatusModel.serialNumber, currentVersion, newVersion);
                showFirmwareAvailableScreen();
            }
        } else {
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    /**
     * The screen opens only while the app is in the foreground. If the user has left, the flag
     * stays false, and on resume the progress check runs checkSOAPFirmware again because
     * stepCheckFirmware is still incomplete.
     */
    public final void showFirmwareAvailableScreen() {
        NtgrLog.log(CLASS_NAME, "showFirmwareAvailableScreen isFWUpdateRequiredScreenVisible = " + isFWUpdateRequiredScreenVisible + " leftApp = " + leftApp);
        if (!leftApp) {
            isFWUpdateRequiredScreenVisible = true;
            navController.showFirmwareConfirmation(CLASS_NAME);
        }
    }

    /**
     * Shows the failure screen and marks both firmware steps complete, so the next progress check
     * moves past firmware.
     */
    public final void showFirmwareErrorScreen() {
        NtgrLog.log(CLASS_NAME, "showFirmwareErrorScreen isFWUpdateRequiredScreenVisible = " + isFWUpdateRequiredScreenVisible);

        navController.showCableRouterWizardContent(wizardStatusModel.stepUpdateFirmware,
                contentModel.stepUpdateFirmwareFailCable, CableRouterWizardActivity.CableRouterWizardActivityState.SOAP_FIRMWARE_FAIL);
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateFirmware.setCompleted(true);
    }

    /**
     * Clears the blocking flag and skips both firmware steps.
     */
    public void userDeclineFirmwareUpate() {
        NtgrLog.log(CLASS_NAME, "userDeclineFirmwareUpate isFWUpdateRequiredScreenVisible = " + isFWUpdateRequiredScreenVisible);

        isFWUpdateRequiredScreenVisible = false;
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateFirmware.setCompleted(true);
        checkCableRouterWizardProgress(); // through wizard
    }

    /**
     * Sets IN_PROGRESS_SOAP before sending, so a progress check that arrives during the update
     * only shows the updating screen instead of sending the request again.
     */
    public void updateFirmware() {
        NtgrLog.log(CLASS_NAME, "updateFirmware isFWUpdateRequiredScreenVisible = " + isFWUpdateRequiredScreenVisible);

        navController.showCableRouterWizardContent(wizardStatusModel.stepUpdateFirmware,
                contentModel.updatingFirmwareContentCable, CableRouterWizardActivity.CableRouterWizardActivityState.SOAP_FIRMWARE_UPDATE);
        firmwareUpdateState = FirmwareUpdateState.IN_PROGRESS_SOAP;
        deviceAPIController.sendUpdateRouterFW();
    }

    /**
     * Progress-check handler for stepUpdateFirmware: keeps the updating screen while the SOAP
     * update runs, reconnects when a reconnect is due, and starts the update in any other state.
     */
    public final void isSOAPFWUpdateInProgress() {
        if(firmwareUpdateState.equals(FirmwareUpdateState.IN_PROGRESS_SOAP)) {
            navController.showCableRouterWizardContent(wizardStatusModel.stepUpdateFirmware,
                    contentModel.updatingFirmwareContentCable, CableRouterWizardActivity.CableRouterWizardActivityState.SOAP_FIRMWARE_UPDATE);
        } else if(firmwareUpdateState.equals(FirmwareUpdateState.AUTO_CONNECTING_VIA_SOAP)) {
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            autoConnect();
        } else {
            updateFirmware();
        }
    }

    /**
     * On success the cached firmware becomes the new version without its region part, the model's
     * firmware details are cleared and the reboot wait starts. On failure the blocking flag is
     * cleared and the error screen is shown.
     */
    @Override
    public void updateFirmwareResult(boolean success) {
        NtgrLog.log(CLASS_NAME, "updateFirmwareResult success = " + success + " isFWUpdateRequiredScreenVisible = " + isFWUpdateRequiredScreenVisible);

        if (success) {
            trackingController.trackServiceCallCompleted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");

            if (routerStatusModel.upgradeInformation != null) {
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion());
            }
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);

            waitForFirmwareInstallAndReboot();
        } else {
            isFWUpdateRequiredScreenVisible = false;
            trackingController.trackServiceCallFailed("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
            showFirmwareErrorScreen();
        }
    }

    /**
     * Waits for install and reboot, then shows the success screen, clears the blocking flag and
     * marks both firmware steps complete. The runnable does not call the progress check itself.
     */
    private void waitForFirmwareInstallAndReboot() {
        if ((delayHandler != null) && (delayedRunnable != null)) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        delayedRunnable = () -> {
            navController.showCableRouterWizardContent(wizardStatusModel.stepUpdateFirmware,
                    contentModel.stepFirmwareUpToDateCable, CableRouterWizardActivity.CableRouterWizardActivityState.SOAP_FIRMWARE_SUCCESS);
            isFWUpdateRequiredScreenVisible = false;
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
        };
        // The wait is the recovery time minus the Wi-Fi restart delay; for example, 180000 ms and
        // 30000 ms give a wait of 150000 ms. Posting here cancels any delayed progress check still
        // pending on the shared handler.
        delayHandler.postDelayed(delayedRunnable, (long) routerStatusModel.getFwUpdateRecovery() - routerStatusModel.getRestartWifiDelay());
    }

    /**
     * Starts the reconnect after a firmware update. IN_PROGRESS_SOAP becomes
     * AUTO_CONNECTING_VIA_SOAP and every other state becomes AUTO_CONNECTING_VIA_CABLE, which
     * handleConnectSuccess later uses to choose the step to complete.
     */
    public void fwSuccessReconnect() {
        connectivityController.setCheckFWStatusForAppSee(true);
        firmwareUpdateState = firmwareUpdateState.equals(FirmwareUpdateState.IN_PROGRESS_SOAP) ? FirmwareUpdateState.AUTO_CONNECTING_VIA_SOAP : FirmwareUpdateState.AUTO_CONNECTING_VIA_CABLE;
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
        autoConnect();
    }

    /**
     * The QR-code type is used only while a scanned code is still pending; otherwise the standard
     * type is used.
     */
    public void autoConnect() {
        if (qrCodeScanned) {
            autoConnect(ConnectivityController.AutoConnectType.QR_CODE);
        } else {
            autoConnect(ConnectivityController.AutoConnectType.STANDARD);
        }
    }

    /**
     * Shows the detect screen and unregisters this controller from lifecycle and device callbacks
     * while the phone changes networks; the success, failure and access-denied handlers register
     * it again.
     */
    public void autoConnect(@NonNull ConnectivityController.AutoConnectType autoConnectType) {
        NtgrLog.log(CLASS_NAME, "Start autoConnect()");
        navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                contentModel.stepCableRouterDetect, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT);
        navController.finishErrorActivity();
        applicationLifecycleHandler.unRegisterWizardController();
        deviceAPIController.unRegisterAllCallbackHandlers();
        connectivityController.setAutoConnectType(autoConnectType);

        // The first call starts a full connectivity attempt. A later call while one is in progress
        // calls checkDevice only if the Wi-Fi delay has completed, and otherwise does nothing.
        if (!autoConnectionInProgress) {
            connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {
                @Override
                public void onSuccess() {
                    NtgrLog.log(CLASS_NAME, "onSuccess");
                    handleConnectSuccess();
                }

                @Override
                public void onTimeOut() {
                    NtgrLog.log(CLASS_NAME, "onTimeOut");
                    handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    NtgrLog.log(CLASS_NAME, "onFailure");
                    handleConnectFailure(detectionResponseError);
                }

                @Override
                public void onDelayComplete() {
                    NtgrLog.log(CLASS_NAME, "onDelayComplete");
                    wifiDelayComplete = true;
                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    handleAccessDenied(responseCode);
                }

                @Override
                public void onJoinNetwork() {
                    navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                            contentModel.stepCableRouterDetect, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT);
                }
            });
        } else if (wifiDelayComplete) {
            // checkDevice reuses the running attempt to look for the router at once; its
            // onDelayComplete is left empty because there is no delay to wait for.
            connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {
                @Override
                public void onSuccess() {
                    NtgrLog.log(CLASS_NAME, "onSuccess");
                    handleConnectSuccess();
                }

                @Override
                public void onTimeOut() {
                    NtgrLog.log(CLASS_NAME, "onTimeOut");
                    handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    NtgrLog.log(CLASS_NAME, "onFailure");
                    handleConnectFailure(detectionResponseError);
                }

                @Override
                public void onDelayComplete() {
                    //not needed for checkDevice
                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    handleAccessDenied(responseCode);
                }
                @Override
                public void onJoinNetwork() {
                    navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                            contentModel.stepCableRouterDetect, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT);
                }

            });
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }

        // Set on every path, so any autoConnect call after this one takes the checkDevice or no-op
        // branch until a handler or setAutoConnectionInProgress clears the flag.
        autoConnectionInProgress = true;
    }

    /**
     * Clears the in-progress flag, registers this controller again, and, if the app is in the
     * foreground, passes the denial to the login handling. wifiDelayComplete keeps its value.
     */
    public void handleAccessDenied(@NonNull String responseCode) {
        NtgrLog.log(CLASS_NAME, "accessDenied");
        setLeftApp();
        autoConnectionInProgress = false;
        deviceAPIController.registerCableRouterCallBackHandler(this, CABLEROUTERCONTROLLER_CALLBACK_KEY);
        applicationLifecycleHandler.registerWizardController(this);

        if (!leftApp) {
            navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
        }
    }

    /**
     * Sets both flags together; passing false before autoConnect makes it start a new connectivity
     * attempt instead of checking the running one.
     */
    public void setAutoConnectionInProgress(boolean value) {
        autoConnectionInProgress = value;
        wifiDelayComplete = value;
    }

    /**
     * Registers this controller again and keeps the detect screen behind the manual-connect
     * troubleshooting screen. The auto-connect flags keep their values here;
     * setAutoConnectionInProgress(false) resets them before a fresh attempt.
     */
    public void handleConnectFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
        qrCodeScanned = false;
        deviceAPIController.registerCableRouterCallBackHandler(this, CABLEROUTERCONTROLLER_CALLBACK_KEY);
        applicationLifecycleHandler.registerWizardController(this);
        navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                contentModel.stepCableRouterDetect, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT);
        connectivityController.showTroubleshootingManualConnectScreen(detectionResponseError);
    }

    /**
     * Registers this controller again, clears both auto-connect flags, and completes the step that
     * the reconnect belonged to before resuming the wizard.
     */
    public void handleConnectSuccess() {
        NtgrLog.log(CLASS_NAME, "handleConnectSuccess");
        qrCodeScanned = false;
        deviceAPIController.registerCableRouterCallBackHandler(this, CABLEROUTERCONTROLLER_CALLBACK_KEY);
        applicationLifecycleHandler.registerWizardController(this);

        wifiDelayComplete = false;
        autoConnectionInProgress = false;
        // After a cable firmware reconnect, the update step completes and the cable status check
        // is set up to run again, because the progress check reaches stepCheckCableStatus before
        // the firmware steps.
        if (firmwareUpdateState.equals(FirmwareUpdateState.AUTO_CONNECTING_VIA_CABLE)) {
            firmwareUpdateState = FirmwareUpdateState.FINISHED;
            wizardStatusModel.stepUpdateCableFirmware.setCompleted(true);
            cableStatusCheckState = CableStatusCheckState.IDLE;
            wizardStatusModel.stepCheckCableStatus.setCompleted(false);
        } else if (firmwareUpdateState.equals(FirmwareUpdateState.AUTO_CONNECTING_VIA_SOAP)) {
            firmwareUpdateState = FirmwareUpdateState.FINISHED;
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
        } else if (Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) { // DETECT AGAIN Banner
            wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        // continue where we left off
        checkCableRouterWizardProgress();
    }

    /**
     * Shows the activation screen; activatedCompleted completes the step.
     */
    private void showActiveScreen() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepCheckRouterActive,
                contentModel.routerActiveContent, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_ACTIVE);
    }

    public void activatedCompleted() {
        wizardStatusModel.stepCheckRouterActive.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Closes any open change-admin screen before opening network creation, but only while the app
     * is in the foreground.
     */
    public final void showPersonalizeScreen() {
        navController.finishChangeAdmin();
        if (!leftApp)
            navController.showCreateWiFiNetworkActivity(CLASS_NAME);
    }

    /**
     * Goes back to the cable status check: the counter, the phase and every step from the cable
     * check through WLAN configuration are reset, and stepCheckCableStatus is then the first
     * incomplete step.
     */
    public void personalizeBackPressed() {
        fwCheckAttempts = 0;
        cableStatusCheckState = CableStatusCheckState.IDLE;
        wizardStatusModel.stepCheckCableStatus.setCompleted(false);
        wizardStatusModel.stepCheckFirmware.setCompleted(false);
        wizardStatusModel.stepUpdateFirmware.setCompleted(false);
        wizardStatusModel.stepCheckCableFirmware.setCompleted(false);
        wizardStatusModel.stepUpdateCableFirmware.setCompleted(false);
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepSetBlankState.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepCheckRouterActive.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        checkCableRouterWizardProgress();
    }

    /**
     * Stores the chosen name and passphrase as pending values on every band and clears the
     * configuration steps so they run again. With an admin update, the security question screen
     * takes over from here; without one, the progress check opens the admin password step next.
     */
    public void personalizeNetwork(@NonNull String ssid, @NonNull String passphrase, boolean shouldUpdateAdminPassword) {
        updateAllPendingFields(ssid, passphrase);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        // Marks the WLAN settings as chosen by the user; configFinishedResults reads this flag to
        // pick the auto-connect type.
        wizardStatusModel.networkPersonalizationSkipped = false; // manual
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);

        if (shouldUpdateAdminPassword) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            navController.showSecurityQuestionActivity(CLASS_NAME,
                    ADMIN_USER_NAME,
                    localStorageModel.getPassword(routerStatusModel.deviceClass),
                    passphrase,
                    true,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        } else {
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            checkCableRouterWizardProgress(); // continue through wizard
        }
    }

    /**
     * Derives the pending SSID of each band from the user's name, for example "Home" becomes
     * "Home-5G" with one 5 GHz radio, "Home-5G-1" and "Home-5G-2" with two, and "Home-60G" for 60
     * GHz; every band gets the same passphrase. The 2.4 GHz band must already exist.
     */
    public final void updateAllPendingFields(@NonNull String ssid, @NonNull String passphrase) {
        routerStatusModel.band2GStatus.setPendingNewSsid(ssid);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(passphrase);
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), ssid);

        // The previous 5 GHz pending SSID is read before it is overwritten, so the debug events
        // below report the old value.
        String pendingNewssid = null;
        if (routerStatusModel.getBand5GStatus() != null) {
            pendingNewssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
        }

        if ((routerStatusModel.supports5G == 1) && routerStatusModel.band5GStatus != null) {
            routerStatusModel.band5GStatus.setPendingNewSsid(ssid + "-5G");
            routerStatusModel.band5GStatus.setPendingNewPassPhrase(passphrase);
            if (pendingNewssid != null) {
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(),  pendingNewssid);
            }
        }

        if ((routerStatusModel.supports5G == 2)) {
            if(routerStatusModel.band5GStatus != null) {
                routerStatusModel.band5GStatus.setPendingNewSsid(ssid + "-5G-2");
                routerStatusModel.band5GStatus.setPendingNewPassPhrase(passphrase);
            }
            if(routerStatusModel.band5G1Status != null) {
                routerStatusModel.band5G1Status.setPendingNewSsid(ssid + "-5G-1");
                routerStatusModel.band5G1Status.setPendingNewPassPhrase(passphrase);
            }
            if (pendingNewssid != null) {
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(),  pendingNewssid);
            }
        }

        if ((routerStatusModel.supports60G == 1) && routerStatusModel.band60GStatus != null) {
            routerStatusModel.band60GStatus.setPendingNewSsid(ssid + "-60G");
            routerStatusModel.band60GStatus.setPendingNewPassPhrase(passphrase);
        }
    }

    /**
     * Keeps the router's WLAN settings unless the 2.4 GHz pending SSID is set and differs from the
     * given one, in which case all pending fields are rewritten. The WLAN config and detect-again
     * steps are marked complete, so the progress check skips the WLAN configuration session.
     */
    public void skipPersonalization(@NonNull String ssid, @NonNull String passphrase, boolean shouldUpdateAdminPassword) {
        if (routerStatusModel.band2GStatus.getPendingNewSsid() != null && !routerStatusModel.band2GStatus.getPendingNewSsid().equals(ssid)) {
            NtgrLog.log(CLASS_NAME, "skipPersonalization() update pending fields required as SSID modified and again set to default");
            updateAllPendingFields(ssid, passphrase);
        }

        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.networkPersonalizationSkipped = true; // auto
        wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
        wizardStatusModel.stepDetectRouterAgain.setCompleted(true);

        if (shouldUpdateAdminPassword) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            navController.showSecurityQuestionActivity(CLASS_NAME,
                    ADMIN_USER_NAME,
                    localStorageModel.getPassword(routerStatusModel.deviceClass),
                    passphrase,
                    true,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        } else {
            // go directly to update admin
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            checkCableRouterWizardProgress(); // continue through wizard
        }
    }

    /**
     * Shows the security question screen when router single sign-on is supported; otherwise it
     * shows the admin password screen with the response code, but only while the app is in the
     * foreground.
     */
    private void updateAdminPassword(String responseCode) {
        NtgrLog.log(CLASS_NAME, "updateAdminPassword() isRouterSsoSupported" + GlobalModeSetting.isRouterSsoSupported());
        if (GlobalModeSetting.isRouterSsoSupported()) {
            navController.showSecurityQuestionActivity(CLASS_NAME,
                    ADMIN_USER_NAME,
                    localStorageModel.getPassword(routerStatusModel.deviceClass),
                    "password1",
                    false,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        } else {
            if (!leftApp) {
                navController.showUpdateAdminPasswordView(CLASS_NAME, responseCode);
            }
        }
    }

    /**
     * Stores the new admin password, the security questions and answers and the remember choice as
     * pending values, then completes the screen step so the progress check starts the admin
     * configuration session.
     */
    public void updateAdminPassword(@NonNull String oldPassword, @NonNull String newPassword, @NonNull String enableServerQuestions, int question1Index, @NonNull String answer1, int question2Index, @NonNull String answer2, boolean shouldRememberPassword) {
        routerStatusModel.pendingNewAdmin = newPassword;
        routerStatusModel.pendingNewSecurityQuestion1 = question1Index;
        routerStatusModel.pendingNewSecurityQuestion2 = question2Index;
        routerStatusModel.pendingAnswer1 = answer1;
        routerStatusModel.pendingAnswer2 = answer2;
        routerStatusModel.updateAdminRememberMe = shouldRememberPassword;

        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
        // continue through wizard
        checkCableRouterWizardProgress();
    }

    /**
     * Sends the update with the old and new passwords held by routerSsoHandler. If no new password
     * is available, no request is sent and no result callback follows.
     */
    private void setNewAdminPassword() {
        String oldAdminPassword = routerSsoHandler.getOldAdminPassword();
        String newAdminPassword = routerSsoHandler.getNewAdminPassword();
        // Only whether a new password exists is logged, never the password itself.
        NtgrLog.log("setNewAdminPassword ", "newPassword available " + (newAdminPassword != null));
        if (newAdminPassword != null) {
            deviceAPIController.sendUpdateAdminPassword(oldAdminPassword, newAdminPassword, "1", routerStatusModel.pendingNewSecurityQuestion1, routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);
        }
    }

    /**
     * On success the pending admin password and remember choice are saved for the device class and
     * the wizard continues. On failure the error screen is shown and the admin steps are cleared,
     * so the next progress check restarts the admin session from startConfig.
     */
    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String message) {
        if (success) {
            //close update admin dialog
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("RouterUpdateAdminPasswordSoapService");

            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.deviceClass);
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.deviceClass);
            // continue through wizard
            checkCableRouterWizardProgress();

        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterApplyConfigErrorContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES_ERROR);

            trackingController.trackServiceCallFailed("RouterUpdateAdminPasswordSoapService");
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
            wizardStatusModel.stepSetBlankState.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
        }
    }

    /**
     * Opens a configuration session on the router for either the admin or the WLAN changes; the
     * apply screen is shown and any open progress dialog is closed first.
     */
    public final void startConfig() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                contentModel.stepCableRouterApplyConfigContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES);
        navController.cancelProgressDialog();
        deviceAPIController.sendStartConfig();
    }

    /**
     * The first successful start marks the admin session and the second marks the WLAN session,
     * decided by whether stepStartConfigAdmin is already complete. A failure clears only the steps
     * of the session that failed.
     */
    @Override
    public void startConfigResults(boolean success) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");
            if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
            } else {
                wizardStatusModel.stepStartConfigAdmin.setCompleted(true);
            }
            checkCableRouterWizardProgress();
        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterApplyConfigErrorContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES_ERROR);
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

            if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
            } else {
                wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepSetBlankState.setCompleted(false);
                wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            }
        }
    }

    /**
     * Sends the pending 2.4 GHz settings with the channel fixed to "Auto". If the SSID,
     * passphrase, region or wireless mode is missing, nothing is sent and no result follows.
     */
    private void config2G() {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

        String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
        String region = routerStatusModel.band2GStatus.getRegion();
        String wirelessMode = routerStatusModel.band2GStatus.getWirelessMode();
        String security = BandStatus.getOnboardingEncryptionMode(routerStatusModel.band2GStatus);
        String password = routerStatusModel.band2GStatus.getPendingNewPassPhrase();

        if (ssid != null && password != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet2G(ssid,
                    password,
                    "Auto",
                    security,
                    region,
                    wirelessMode);
        }
    }

    /**
     * Commits the pending SSID and passphrase as current values and adds the network to the
     * phone's list. The chain then goes to 5 GHz when supports5G is 1 or 2, otherwise it finishes.
     */
    @Override
    public void config2GResults(boolean success) {
        if (success) {
            routerStatusModel.band2GStatus.setSsid(routerStatusModel.band2GStatus.getPendingNewSsid());
            String password = routerStatusModel.band2GStatus.getPendingNewPassPhrase();
            if (password != null)
                routerStatusModel.band2GStatus.setPassphrase(password);
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

            String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
            if (ssid != null && password != null) {
                int netId = connectivityController.addCredentials(ssid, password);
                routerStatusModel.band2GStatus.setNetworkID(netId);
            }

            if (routerStatusModel.supports5G == 1 || routerStatusModel.supports5G == 2) {
                config5G();
            }
            else { // Only a single SSID was set. Set the Wizard UI to finish step.
                finishconfigWlanStep();
            }
        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterApplyConfigErrorContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES_ERROR);
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

            wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        }
    }

    /**
     * Sends the pending 5 GHz settings with the channel taken from the gathered 5 GHz details; the
     * same null checks as for 2.4 GHz apply.
     */
    public final void config5G() {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");

        String ssid = routerStatusModel.band5GStatus.getPendingNewSsid();
        String region = routerStatusModel.band5GStatus.getRegion();
        String channelId = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz Details");
        String wirelessMode = routerStatusModel.band5GStatus.getWirelessMode();
        String security = BandStatus.getOnboardingEncryptionMode(routerStatusModel.band5GStatus);
        String password = routerStatusModel.band5GStatus.getPendingNewPassPhrase();

        if (ssid != null && password != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet5G(ssid, password, channelId, security, region, wirelessMode);
        }
    }

    /**
     * Commits the 5 GHz values, adds the network and settles the pending changes, then goes on to
     * 5 GHz-1, 60 GHz or the end of the chain.
     */
    @Override
    public void config5gResults(boolean success) {
        if (success) {
            routerStatusModel.band5GStatus.setSsid(routerStatusModel.band5GStatus.getPendingNewSsid());
            String password = routerStatusModel.band5GStatus.getPendingNewPassPhrase();
            if (password != null)
                routerStatusModel.band5GStatus.setPassphrase(password);

            String ssid = routerStatusModel.band5GStatus.getPendingNewSsid();
            if (ssid != null && password != null) {
                int netId = connectivityController.addCredentials(ssid, password);
                routerStatusModel.band5GStatus.setNetworkID(netId);
            }
            routerStatusModel.band5GStatus.pendingChangesComplete();

            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
            if (routerStatusModel.supports5G == 2) {
                config5G1();
            } else if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterApplyConfigErrorContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES_ERROR);
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");

            wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        }
    }

    /**
     * Sends the pending 5 GHz-1 settings with that radio's channel; the same null checks apply.
     */
    public final void config5G1 () {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");

        String ssid = routerStatusModel.band5G1Status.getPendingNewSsid();
        String region = routerStatusModel.band5G1Status.getRegion();
        String channelId = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz 1 Details");
        String wirelessMode = routerStatusModel.band5G1Status.getWirelessMode();
        String security = BandStatus.getOnboardingEncryptionMode(routerStatusModel.band5G1Status);
        String password = routerStatusModel.band5G1Status.getPendingNewPassPhrase();

        if (ssid != null && password != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet5G1(ssid, password, channelId, security, region, wirelessMode);
        }
    }

    /**
     * Adds the 5 GHz-1 network and settles its pending changes, then goes on to 60 GHz or
     * finishes.
     */
    @Override
    public void config5g1Results(boolean success) {
        if (success) {
            String ssid = routerStatusModel.band5G1Status.getPendingNewSsid();
            String password = routerStatusModel.band5G1Status.getPendingNewPassPhrase();

            if (ssid != null && password != null) {
                int netId = connectivityController.addCredentials(ssid,  password);
                routerStatusModel.band5G1Status.setNetworkID(netId);
            }

            routerStatusModel.band5G1Status.pendingChangesComplete();

            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
            if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterApplyConfigErrorContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES_ERROR);
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");

            wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        }
    }

    /**
     * Sends the pending 60 GHz settings; this band needs only the SSID and passphrase to be
     * present.
     */
    public final void config60G() {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");

        String ssid = routerStatusModel.band60GStatus.getPendingNewSsid();
        String channelId = WifiSettingHelper.getChannelId(routerStatusModel, "60 GHz Details");
        String security = BandStatus.getOnboardingEncryptionMode(routerStatusModel.band60GStatus);
        String password = routerStatusModel.band60GStatus.getPendingNewPassPhrase();
        if (ssid != null && password != null) {
            deviceAPIController.sendSet60G(ssid, password, channelId, security);
        }
    }

    /**
     * Last link of the WLAN configuration chain; a failure at any link shows the apply error and
     * clears the three WLAN steps.
     */
    @Override
    public void config60gResults(boolean success) {
        if (success) {
            String ssid = routerStatusModel.band60GStatus.getPendingNewSsid();
            String password = routerStatusModel.band60GStatus.getPendingNewPassPhrase();

            if (ssid != null && password != null) {
                int netId = connectivityController.addCredentials(ssid,  password);
                routerStatusModel.band60GStatus.setNetworkID(netId);
            }

            routerStatusModel.band60GStatus.pendingChangesComplete();

            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
            finishconfigWlanStep();
        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepDetectRouter,
                    contentModel.stepCableRouterApplyConfigErrorContent, CableRouterWizardActivity.CableRouterWizardActivityState.APPLY_CHANGES_ERROR);
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");

            wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        }
    }

    /**
     * Marks the WLAN session as started and configured, so the progress check closes it with
     * configFinished next.
     */
    public void finishconfigWlanStep() {
        wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        checkCableRouterWizardProgress();
    }

    /**
     * Sets the in-progress flag before the request, so resuming the app does not rerun the
     * progress check while it is pending.
     */
    private void setBlankStateFalse() {
        isSetBlankStateInProgress = true;
        deviceAPIController.setBlankState();
    }

    /**
     * On success, records the setup as complete for analytics and local storage, then waits the
     * configured time before updating the router state, unregistering all device callbacks and
     * continuing. On failure, a lost connection sends the user back to detection, and any other
     * failure offers a retry.
     */
    @Override
    public void setBlankStateSuccess(boolean success, @NonNull String respCode) {
        NtgrLog.log(CLASS_NAME, "setBlankStateSuccess -> respCode: " + respCode);
        if (success) {
            /* A successful SetBlankState means that the router setup is completed and we don't need to send out
               any other Setup events regardless */
            OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
            OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
            OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());

            localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());
            localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);
            UtilityMethods.clearCacheOnboarding(localStorageModel, routerStatusModel.getSerialNumber(), navController);

            // Waiting until configs are actually set before we change states
            // No need to show to the customer, just so that state is changed when the router is ready for it
            new Handler().postDelayed(() -> {
                trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
                routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
                wizardStatusModel.stepSetBlankState.setCompleted(true);
                isSetBlankStateInProgress = false;
                deviceAPIController.unRegisterAllCallbackHandlers();
                NtgrEventManager.setupComplete(routerStatusModel.model, routerStatusModel.firmwareVersion, routerStatusModel.serialNumber);
                NtgrEventManager.appEventRouterOnboarded();
                checkCableRouterWizardProgress(); // moves to setupComplete step
            }, getConfigModel().getSetBlankStateWaitTime());
        } else {
            navController.cancelProgressDialog();
            // Clearing the finished and detect steps makes the wizard detect the router again once
            // the user retries from the fail screen.
            if (RouterConnectedListener.isConnectionLost(respCode, appContext)) { // call did not go through on new network
                isSetBlankStateInProgress = false;
                wizardStatusModel.stepFinishedCableRouter.setCompleted(false);
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                navController.showCableRouterDetectFailContent(wizardStatusModel.stepDetectRouter,
                        contentModel.stepCableRouterDetectFail, CableRouterWizardActivity.CableRouterWizardActivityState.DETECT_FAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
            } else {
                navController.showBlankStateRetryDialogCableRouter();
            }
        }
    }

    /**
     * Closes the open configuration session; the result arrives in configFinishedResults.
     */
    private void configFinished() {
        deviceAPIController.sendFinishConfig();
    }

    /**
     * A failed close is tracked but the wizard still moves on. The first close completes the admin
     * session; the second completes WLAN and starts the reconnect to the router's network.
     */
    @Override
    public void configFinishedResults(boolean success) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        }

        if (Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigAdmin.isCompleted())) {
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
            // All settings are entered on the router; now auto connect to its network
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
            // Both auto-connect flags are cleared so autoConnect starts a new attempt; the
            // NO_DELAY type is used only when personalization was skipped.
            setAutoConnectionInProgress(false);
            if (!wizardStatusModel.networkPersonalizationSkipped) {
                autoConnect();
            } else {
                NtgrLog.log(CLASS_NAME, "Calling Auto Connect with NO DELAY to all OS to hit DNS Queries");
                autoConnect(ConnectivityController.AutoConnectType.NO_DELAY);
            }
        } else {
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(true);
            checkCableRouterWizardProgress();
        }
    }

    /**
     * Provider users get a progress dialog for activation; everyone else gets the provider
     * selection screen.
     */
    private void showProviderList() {
        NtgrLog.log(CLASS_NAME, "showProviderList()  isXfinityUser " + routerStatusModel.isXfinityUser());
        if (routerStatusModel.isXfinityUser()) {
            navController.showProgressForXfinityActivation();

        } else {
            navController.showCableRouterWizardContent(wizardStatusModel.stepSelectProvider,
                    contentModel.cableOrbiSelectProvider, CableRouterWizardActivity.CableRouterWizardActivityState.SELECT_PROVIDER);
        }
    }

    /**
     * Each provider screen clears stepDetectAndAuthenticate, so once the provider steps are done
     * the wizard detects and logs in to the router again.
     */
    private void startSelfActivation() {
        wizardStatusModel.stepDetectAndAuthenticate.setCompleted(false);
        navController.showCableRouterWizardContent(wizardStatusModel.stepSelfActivation,
                contentModel.cableOrbiSelectProvider, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_SELF_ACTIVATION);
    }

    private void startProviderNameSetupWONumber() {
        wizardStatusModel.stepDetectAndAuthenticate.setCompleted(false);
        navController.showCableRouterWizardContent(wizardStatusModel.stepProviderNameSetupWONumber,
                contentModel.cableOrbiProviderNameSetupWONumber, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_PROVIDER_NAME_SETUP_WO_NUM);
    }

    private void startProviderNameSetup() {
        wizardStatusModel.stepDetectAndAuthenticate.setCompleted(false);
        navController.showCableRouterWizardContent(wizardStatusModel.stepProviderNameSetup,
                contentModel.cableOrbiProviderNameSetup, CableRouterWizardActivity.CableRouterWizardActivityState.CABLE_PROVIDER_NAME_SETUP);
    }

    /**
     * Clears the provider selection steps so the selection screen appears again.
     */
    public void selfActivationBack() {
        wizardStatusModel.stepSelectProvider.setCompleted(false);
        wizardStatusModel.stepSelfActivation.setCompleted(false);
        wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(false);
        checkCableRouterWizardProgress();
    }

    /**
     * Stores the internet check result and re-evaluates it together with the last cable status.
     */
    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult) {
        NtgrLog.log(CLASS_NAME, "netgearFileDownloadResult");
        isInternetCheckPass = internetCheckResult.getSuccess();
        checkInternetAndCablestatus();
    }

    /**
     * Shows the finished screen for stepFinishedCableRouter.
     */
    public final void setupComplete() {
        navController.showCableRouterWizardContent(wizardStatusModel.stepFinishedCableRouter,
                contentModel.stepFinishedCabRouter, CableRouterWizardActivity.CableRouterWizardActivityState.FINISHED);
    }

    /**
     * Starts the periodic update task with a zero delay and opens the overview.
     */
    public void exitWizard() {
        NtgrEventManager.resetIsSPCStatusSent(false);
        navController.hideUnhideOverviewProgressBar(false);
        NtgrEventManager.sendPollingDebug("SoapPollingStarted", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
        deviceAPIController.createUpdateTask(0);
        navController.showOverview("Router", true, true, false);
    }

    /**
     * Registers this controller again and clears both left-app flags. The progress check resumes
     * only when no set-blank-state request, touch registration or activation screen is in
     * progress.
     */
    @Override
    public void resumeAppAfterLeaving() {
        NtgrLog.log(CLASS_NAME, "resumeAppAfterLeaving");
        deviceAPIController.registerCableRouterCallBackHandler(this, CABLEROUTERCONTROLLER_CALLBACK_KEY);
        temporarilyLeftApp = false;
        leftApp = false;
        if (!isSetBlankStateInProgress && !navController.isTouchRegisterInProgress() && !isXfinityScreenShowing) {
            checkCableRouterWizardProgress();
        }
    }

    @Override
    public void leavingApp() {
        leftApp = true;
    }

    /**
     * When both checks pass, the counter resets; a provider user has the provider steps marked
     * complete and continues, while others get the Next button enabled. Failures count up, and for
     * a provider user the sixth one in a row stops polling, resets the count so checking can start
     * over, and shows an alert; for other users the count only grows.
     */
    public final void checkInternetAndCablestatus() {
        NtgrLog.log(CLASS_NAME, "checkInternetAndCablestatus  isXfinityUser " + routerStatusModel.isXfinityUser() +"  isInternetCheckPass  " + isInternetCheckPass +"  isCableCheckPass  " +isCableCheckPass);
        if (isInternetCheckPass && isCableCheckPass)  {
            internetPollingCount = 0;
            // Do auto login if xfinity user
            if ( routerStatusModel.isXfinityUser() ) {
                wizardStatusModel.stepSelectProvider.setCompleted(true);
                wizardStatusModel.stepSelfActivation.setCompleted(true);
                wizardStatusModel.stepProviderNameSetup.setCompleted(true);
                wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
                navController.cancelXfinityProgressDialog();
                checkCableRouterWizardProgress();
            } else {
                navController.setNextEnabled();
            }
        } else {
            internetPollingCount++;
            NtgrLog.log(CLASS_NAME, "checkInternetAndCablestatus  internetPollingCount  " + internetPollingCount);
            if (routerStatusModel.isXfinityUser() &&  internetPollingCount == 6) {
                navController.stopInternetPolling();
                //reset internetPollingCount for check again option
                internetPollingCount = 0;
                navController.showAlertOnInternetFailForXfinity();
            }
        }
    }

    /**
     * Clears the detect and authenticate steps and reruns the progress check, which runs detection
     * and login again before the later steps.
     */
    public final void detectAndAuthenticateRouter() {
        NtgrLog.log(CLASS_NAME, "detectAndAuthenticateRouter");
        wizardStatusModel.stepDetectRouter.setCompleted(false); // For detect again step -continue
        wizardStatusModel.stepAuthenticate.setCompleted(false); // For detect again step -continue
        checkCableRouterWizardProgress();
    }

    /**
     * Ignored while an auto-connect is running. Otherwise it marks the provider steps complete and
     * clears detect-again, so after a successful reconnect handleConnectSuccess completes
     * detect-again and the wizard moves on to the next step.
     */
    public void startAutoConnectFromPolling() {
        if (!autoConnectionInProgress) {
            NtgrLog.log(CLASS_NAME, "startAutoConnectFromPolling");
            wifiDelayComplete = false;
            wizardStatusModel.stepSelectProvider.setCompleted(true);
            wizardStatusModel.stepSelfActivation.setCompleted(true);
            wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
            wizardStatusModel.stepProviderNameSetup.setCompleted(true);
            wizardStatusModel.stepDetectRouterAgain.setCompleted(false);
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CABLE);
            autoConnect(ConnectivityController.AutoConnectType.STANDARD);
        } else {
            NtgrLog.log(CLASS_NAME, "startAutoConnectFromPolling -> in progress");
        }
    }
}
