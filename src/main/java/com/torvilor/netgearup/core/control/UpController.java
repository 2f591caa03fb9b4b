/*
 * Drives the app's startup wizard as an ordered checklist of steps held in upStatusModel.
 * checkUPWizardProgress walks that checklist and acts on the first step not yet completed. Each
 * step handler either marks its step complete and calls checkUPWizardProgress again, or starts
 * asynchronous work (device detection, internet checks, router login, blank-state query, account
 * sign-in screens) whose callback on this class completes the step and resumes the walk. Device
 * results reach this instance because it is registered with deviceAPIController under
 * UPCONTROLLER_CALLBACK_KEY; account-screen events reach it through setCamSDKEvents, and handing
 * off to a product wizard drops the device registration. The launch* and punch-through entry
 * points pre-complete chosen steps and copy onboarding data into routerStatusModel and
 * localStorageModel, so the walk starts further along. Boolean fields shared across callbacks,
 * chiefly isAppResumeFromBackground, decide which screen each branch shows.
 */
package com.torvilor.netgearup.core.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.config.ConfigRepository;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.UPStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.CAMGetterHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.seal.services.ServicesHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.legacybridge.PunchThroughModel;
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationAdminInfo;
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo;
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationSecurityQsInfo;
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationWifiInfo;
import com.torvilor.nhora.onboarding.cob.model.OnboardingModel;
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationOptimizelyFeature;
import com.torvilor.nhora.router.currentsetting.CurrentSetting;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBannerInterfaceImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Serves as both the device-API callback target (UPCallBackHandler) and the account-screen
 * listener (CamSdkEvents). Both registrations are renewed in initialize, openSso and the resume
 * paths, because unRegisterAllCallbackHandlers and the hand-offs to product wizards drop the
 * device-API one.
 */
public class UpController extends BaseWizardController implements DeviceAPIController.UPCallBackHandler, CamSdkEvents {

    private static final String TAG = UpController.class.getSimpleName();
    public static final String CLASS_NAME = "UpController";
    /**
     * Key under which this instance registers with deviceAPIController. Passing the same key to
     * unRegisterUPCallBackHandler detaches it; the key is also handed to the error and wrong-app
     * screens.
     */
    public static final String UPCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.core.control.UpController";
    /**
     * Latest detection result, set by setDetectionResponse and read by checkDetectionResp and the
     * error screens. It stays null until the first result arrives, and that null is what makes
     * checkDetectionResp defer.
     */
    public DetectionResponse detectionResponse;

    /**
     * Delay in milliseconds before checkUPWizardProgressWithDelay runs the checklist, after
     * existingUser or ssoMismatchUser have shown the detecting screen.
     */
    public static final int RESET_DELAY = 500;
    /**
     * Delay in milliseconds between the config hand-over in configLoadedCallBack and
     * checkTimeToDashboardExp in modes other than REMOTE.
     */
    public static final int TTD_DELAY = 500;
    /**
     * Two-second window with two uses: the length of the MDNS timer in startMDNSTimer, and the
     * extra wait in checkMDNSRunning before the no-device error appears.
     */
    public static final int UI_SHORT_DELAY = 2000;

    public final UPStatusModel upStatusModel;
    public final ContentModel contentModel;
    public final ApplicationLifecycleHandler applicationLifecycleHandler;
    /**
     * When true, resumeAppAfterLeaving skips resetting and re-running the checklist for one
     * return, then clears the flag.
     */
    public boolean openPushStatus = false;
    /**
     * Read by initialize. While true, the splash step is shown once and the flag is cleared, so
     * later initialize calls show a detecting screen instead; launchTerms sets it back to true.
     */
    public boolean showSplash = true;
    /**
     * Set by clearAdminPwdAndResume. While true, startAuth opens the login screen even when
     * credentials are remembered, and startWizardProgressAfterAuth skips the detecting screen
     * before clearing the flag.
     */
    public boolean logout = false;
    public boolean showWizardUI = false;
    /**
     * When true, getExtras adds a SIMPLE_PROGRESS state to the detecting-screen bundle that
     * initialize builds.
     */
    public boolean showProgressScreen = false;
    /**
     * Each of the two download-result callbacks sets one of these flags. checkInternet acts only
     * once both are true and then clears both, so the two results may arrive in either order.
     */
    public boolean isCheckInternetMicrosoftUrl = false;
    public boolean isCheckInternetNetgearUrl = false;
    /**
     * Recorded by locationPermissionsCompleteWithInvalidToken, but only after its checklist pass
     * has returned.
     */
    public boolean isAccessTokenInvalid = false;
    /**
     * Delayed checklist run queued by checkUPWizardProgressWithDelay. Keeping both references lets
     * clearTimers and the next delayed call cancel it, so at most one delayed run stays queued.
     */
    public Handler delayHandler;
    public Runnable delayedRunnable;
    /**
     * The MDNS timer now counting down. startMDNSTimer and its task compare against this
     * reference, and stopMDNSTimer cancels it and sets it to null, all under the instance lock.
     */
    @Nullable
    public Timer mdnsTimer = null;
    protected final LocalStorageModel localStorageModel;
    /**
     * Shared model of the detected device: host address, device class, internet status, blank
     * state and scanned onboarding data. initialize and detectAgain clear it.
     */
    @NonNull
    protected final RouterStatusModel routerStatusModel;
    /**
     * MDNS window state: -1 while the two-second window runs or before any start, and 1 once the
     * window has elapsed. It is volatile because the Timer thread writes it while checkMDNSRunning
     * reads it on the caller's thread.
     */
    protected volatile int isMDNSRunning = -1;
    /**
     * True when the current pass follows a return to the app or a punch-through. It picks the
     * detection source, suppresses screens in the connection and login callbacks, and is cleared
     * after connection or blank-state results.
     */
    protected boolean isAppResumeFromBackground = false;
    /**
     * Set when checkDetectionResp ran before any detection result existed, or when an extender
     * detection was started. setDetectionResponse then re-runs checkDetectionResp as soon as a
     * result arrives.
     */
    public boolean isCheckDetectionRespPending = false;
    /**
     * Preference fed into startConnection. setRemotePrimary can lower it for one attempt; both
     * connection callbacks set it back to true.
     */
    protected boolean remotePrimary = true;
    /**
     * Delayed error check queued by checkMDNSRunning. A new detection result inside the window
     * replaces it rather than adding a second one.
     */
    public Runnable mdnsRunnable;
    public Handler mdnsHandler;
    /**
     * Set by detectAgain or setDetectAgain. resumeStartMenuStep consumes it by marking an internet
     * check in progress, showing the detecting screen and clearing the flag.
     */
    public boolean detectAgain = false;

    /**
     * Fixed at FALSE, so the guard at the top of checkUPWizardProgress always lets the checklist
     * run.
     */
    @NonNull
    public static final Boolean SHOULD_CANCEL = Boolean.FALSE;

    public final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    public final RouterWizardController routerWizardController;
    public final OrbiWizardController orbiWizardController;
    public final CableRouterWizardController cableRouterWizardController;
    public final RouterSsoHandler routerSsoHandler;
    public final CIFEngine cifEngine;
    public final ExtenderWizardController extenderWizardController;
    public final DetectionController detectionController;
    public final ConnectivityController connectivityController;
    /**
     * Constructor context. initialize and loadConfig cast it to NetgearUpApp, so any other Context
     * type would throw ClassCastException there.
     */
    public Context appContext;
    /**
     * True while an internet check started by the checklist is waiting for its results. It
     * prevents the progress bar from being shown twice and is cleared in checkInternet.
     */
    public boolean isInternetCheckInProgress = false;

    /**
     * False until checkTimeToDashboardExp first completes, and while false that method clears
     * isAppResumeFromBackground. v3PunchThroughDashboard resets it for launches that carry a
     * PUSHTYPE extra.
     */
    public boolean isCheckTimeToDashboardExpMethodCalled = false;
    /**
     * Set by ttdDashboard and v3PunchThroughDashboard and consumed by the next initialize. That
     * call skips the mode resets and screen choice, and runs only the checklist, and only when the
     * experiment is inactive.
     */
    public boolean punchThrough = false;
    /**
     * Built from the constructor context. initialize and loadConfig read the default config from
     * it on a background thread.
     */
    public final ConfigRepository configRepository;

    /**
     * Owner of the screen transitions and of the UI state that the branches below query: local
     * switching, visible activities, connection in progress.
     */
    @NonNull
    protected final NavController navController;

    /**
     * Stores the injected collaborators and builds the config repository. This constructor
     * registers no callbacks itself, so device-API and account events reach the instance only
     * after initialize has run.
     */
    @Inject
    public UpController(@NonNull Context context,
                        @NonNull NavController navController,
                        @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                        @NonNull DeviceAPIController deviceAPIController,
                        @NonNull TrackingController trackingController,
                        @NonNull RouterWizardController routerWizardController,
                        @NonNull OrbiWizardController orbiWizardController,
                        @NonNull LteWizardController lteOrbiWizardController,
                        @NonNull CableRouterWizardController cableRouterWizardController,
                        @NonNull UPStatusModel upStatusModel,
                        @NonNull ContentModel contentModel,
                        @NonNull RouterStatusModel routerStatusModel,
                        @NonNull LocalStorageModel localStorageModel,
                        @NonNull CIFEngine cifEngine,
                        @NonNull ExtenderWizardController extenderWizardController,
                        @NonNull ConnectivityController connectivityController,
                        @NonNull DeepLinkStatus deepLinkStatus,
                        @NonNull RouterSsoHandler routerSsoHandler,
                        @NonNull DetectionController detectionController) {
        super(context);
        appContext = context;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.routerWizardController = routerWizardController;
        this.orbiWizardController = orbiWizardController;
        this.cableRouterWizardController = cableRouterWizardController;
        this.upStatusModel = upStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.cifEngine = cifEngine;
        this.extenderWizardController = extenderWizardController;
        this.routerSsoHandler = routerSsoHandler;

        this.detectionController = detectionController;
        this.connectivityController = connectivityController;

        configRepository = new ConfigRepository(context);
    }

    /**
     * Resets the controller for a new start in the given mode. Callbacks are cleared and
     * re-registered before routerStatusModel is cleared. Config loading is posted asynchronously,
     * so when initialize runs on the main thread, configLoadedCallBack runs only after this method
     * has reset the step flags and picked a screen. A pending punch-through short-circuits
     * everything after the config post.
     */
    public void initialize(@NonNull GlobalModeSetting.MODE globalMode) {
        NtgrLog.log(TAG, "initialize " + globalMode);

        GlobalModeSetting.setMode(globalMode);

        showWizardUI = false;

        applicationLifecycleHandler.registerWizardController(this);

        // Dropping every registered handler and stopping the update task first ensures no earlier
        // wizard keeps receiving device results alongside this instance, which re-registers just
        // below.
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();

        // Routes account-screen events such as login, registration and network error to the
        // CamSdkEvents methods of this class.
        CamWrapper.get().getCAM().setCamSDKEvents(this);

        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);

        // Cleared after re-registration so detection starts from an empty device model. Unlike
        // detectAgain, this path does not also clear the host address, which
        // localExtenderSwitching relies on.
        routerStatusModel.clear();

        localStorageModel.enableSoapHttpProtocolIfNeeded();

        // Load the default config in the background and hand it over on the main thread
        HandlerThread thread = new HandlerThread("background");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            // Runs on the background thread. The result is posted to the main looper, so the
            // hand-over and configLoadedCallBack run on the main thread.
            ConfigModel configModel = configRepository.loadDefaultConfig();
            Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.post(() -> {
                ((NetgearUpApp) appContext).setConfigModel(configModel);
                configLoadedCallBack();
            });
        });
        // quitSafely is called right after posting: the already-queued load still runs to
        // completion before the looper stops, so the thread lives for this one task only.
        thread.quitSafely();

        // A pending punch-through has already pre-completed its steps, so the mode reset and
        // screen choice are skipped. The flag is consumed here whichever branch runs.
        if (punchThrough) {
            if (!detectionController.isExpActive()) {
                checkUPWizardProgress();
            }
            punchThrough = false;
            return;
        }
        // REMOTE pre-completes the detection, internet, terms, blank-state and authentication
        // steps. LOCAL, OFFLINE and any other mode clear the local steps, so the checklist starts
        // at device detection.
        switch (globalMode) {
            case REMOTE:
                NtgrLog.log(TAG, "initialize REMOTE");
                initializeRemoteConnection();
                break;
            case LOCAL:
            case OFFLINE:
                NtgrLog.log(TAG, "initialize OFFLINE/LOCAL");
                initializeLocalConnection();
                break;
            default:
                initializeLocalConnection();
                break;
        }

        // When the device model calls for it, an MDNS query starts and its two-second window is
        // tracked. checkMDNSRunning later waits out that window before it reports that no device
        // was found.
        if (ProductTypeUtils.isMDNSCallNeeded(routerStatusModel)) {
            NtgrLog.log(TAG, "MDNS query started");
            navController.callMDNSQueryForExtender();
            startMDNSTimer();
        }

        boolean showDirectlyProgressScreen = showProgressScreen;
        NtgrLog.log(TAG, "showDirectlyProgressScreen: " + showDirectlyProgressScreen);

        // No screen is chosen while leftApp is set. The first call shows the splash and clears
        // showSplash. Later calls pick a detecting screen in this order: the product-specific
        // check (REMOTE still goes to stepDetectRemote), plain REMOTE, local switching, then the
        // generic one. Example: isOrbi false, mode LOCAL and not switching gives
        // stepDetectProduct.
        if (!leftApp) {
            if (showSplash) {
                navController.showWizardContent(contentModel.stepSplash, WizardActivity.WizardActivityState.LAUNCHING);
                showSplash = false;
            } else if (ProductTypeUtils.isOrbi()) {
                if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                    navController.showWizardContent(contentModel.stepDetectRemote, false, getExtras());
                } else {
                    navController.showWizardContent(contentModel.stepDetectProductOrbi, false, getExtras());
                }
            } else if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                navController.showWizardContent(contentModel.stepDetectRemote, false, getExtras());
            } else if (navController.isLocalSwitching()) {
                navController.showWizardContent(contentModel.stepDetectLocalSwitching, false, getExtras());
            } else {
                navController.showWizardContent(contentModel.stepDetectProduct, false, getExtras());
            }
        }
    }

    /**
     * Local and offline starts reopen the local steps and clear both internet-check flags through
     * resetWizard.
     */
    public final void initializeLocalConnection() {
        NtgrLog.log(TAG, "initializeLocalConnection");
        resetWizard();
    }

    /**
     * Remote starts reset the login method and mark the local-only steps done. The start-menu,
     * permission and detection-response steps are left for the checklist.
     */
    public final void initializeRemoteConnection() {
        NtgrLog.log(TAG, "initializeRemoteConnection");
        resetWizardForRemote();
    }

    /**
     * Entry point after config load, detection or sign-in. With the detection experiment active,
     * the detection and internet steps are forced complete and the user goes either to push
     * education or to timeToDashboardFlow. Otherwise the config model is copied into
     * routerStatusModel and the normal checklist runs.
     */
    public final void checkTimeToDashboardExp() {
        NtgrLog.log(TAG, "checkTimeToDashboardExp: isLocalSwitching() = " + navController.isLocalSwitching()
                + " isAppResumeFromBackground = " + isAppResumeFromBackground + " isCheckTimeToDashboardExpMethodCalled = " + isCheckTimeToDashboardExpMethodCalled);
        if (detectionController.isExpActive()) {
            // Only the first call in a run clears isAppResumeFromBackground, so
            // timeToDashboardFlow can open the overview at once. Later calls keep the resume flag
            // and fall through to startConnection.
            if (!isCheckTimeToDashboardExpMethodCalled) {
                isAppResumeFromBackground = false;
            }
            upStatusModel.stepDetectNetgearDevice.setCompleted(true);
            upStatusModel.stepCheckInternet.setCompleted(true);
            upStatusModel.stepDetectNetgearDevice.setCompleted(true);

            NtgrLog.log(TAG, "checkTimeToDashboardExp()");

            if (needToShowPushEduScreen()) {
                NtgrLog.log(TAG, "needToShowPushEduScreen()");
                openPushEducationScreen();
            } else {
                NtgrLog.log(TAG, "timeToDashboardFlow()");
                timeToDashboardFlow();
            }
        } else {
            NtgrLog.log(TAG, "checkTimeToDashboardExp: called checkUPWizardProgress");
            routerStatusModel.setConfigModel(getConfigModel());
            checkUPWizardProgress();
        }
        isCheckTimeToDashboardExpMethodCalled = true;
    }

    /**
     * Marks every remaining step complete so a later checklist pass has nothing left to do, then
     * either opens the overview or connects. The direct overview needs three things: no local
     * switching, updateRouterStatus returning true from stored data, and no resume. Example: a
     * fresh launch with a stored router status opens the overview and sets
     * isAppResumeFromBackground, so a second call goes to startConnection.
     */
    public final void timeToDashboardFlow() {
        upStatusModel.stepCheckNotificationPermission.setCompleted(true);
        upStatusModel.stepCheckLocationPermission.setCompleted(true);
        upStatusModel.stepStartMenu.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticateResume.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);
        NtgrLog.log(TAG, "checkTimeToDashboardExp: called showOverview");

        if (!navController.isLocalSwitching()) {
            boolean isSuccess = DataModelLocalStorage.updateRouterStatus(appContext, routerStatusModel, getConfigModel());
            if (isSuccess && !isAppResumeFromBackground) {
                NtgrLog.log(TAG, "checkTimeToDashboardExp: called showOverview");
                localStorageModel.saveLastRemoteConnected(routerStatusModel.serialNumber);
                navController.showOverview(routerStatusModel.getDeviceClass(), false, true, true);
                navController.saveAppOpenCountSoftBundle(false);
                isAppResumeFromBackground = true;
            } else {
                NtgrLog.log(TAG, "checkTimeToDashboardExp: called startConnection");
                startConnection();
            }
        } else {
            NtgrLog.log(TAG, "checkTimeToDashboardExp: called startConnection");
            startConnection();
        }
    }

    /**
     * Runs on the main thread once the default config is set. Outside REMOTE it waits TTD_DELAY ms
     * and then enters checkTimeToDashboardExp. In REMOTE it hands off at once to
     * routerWizardController or orbiWizardController by device-class substring, unregistering this
     * instance first so device results stop arriving here. Classes that match neither string get
     * no action.
     */
    public void configLoadedCallBack() {
        NtgrLog.log(TAG, "configLoadedCallBack");
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            NtgrLog.log(TAG, "for Local()");
            // The no-argument Handler binds to the calling thread's looper, here the main looper
            // that delivered the config.
            Handler handler = new Handler();
            UpController o = this;
            handler.postDelayed(() -> {
                o.checkTimeToDashboardExp();
            }, TTD_DELAY);
        } else {
            NtgrLog.log(TAG, "configLoadedCallBack " + GlobalModeSetting.getMode());
            if (routerStatusModel.getDeviceClass().contains("Router")) {
                deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);
                routerWizardController.initialize(false, false);
            } else if (routerStatusModel.getDeviceClass().contains("Orbi")) {
                deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);
                orbiWizardController.setNeedToCallWizardProgress(true);
                orbiWizardController.initialize(false, "");
            } else {
                NtgrLog.log(TAG, "No action required");
            }
        }
    }

    /**
     * Cancels any earlier delayed run before queuing a new one, so repeated calls coalesce into a
     * single pass after the last call's delay. The caller's thread needs a looper because of the
     * no-argument Handler.
     */
    public void checkUPWizardProgressWithDelay(final int delay) {
        NtgrLog.log(TAG, "checkUPWizardProgressWithDelay");
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }
        delayHandler = new Handler();
        delayedRunnable = this::checkUPWizardProgress;
        delayHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Cancels only the delayed checklist run; MDNS timers and handlers are left running.
     */
    public void clearTimers() {
        NtgrLog.log(TAG, "clearTimers");
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }
    }

    /**
     * Walks the steps in fixed order and acts on the first one not completed, skipping the rest,
     * so repeated calls are how the wizard advances. Queued delayed runs are cancelled first so
     * one cannot repeat a step that is already in progress. Example: after resetWizardForRemote,
     * detection, internet and terms are done, so the first action is the notification-permission
     * check.
     */
    public void checkUPWizardProgress() {
        NtgrLog.log(TAG, "checkUPWizardProgress()");

        clearTimers();

        if (!Boolean.TRUE.equals(SHOULD_CANCEL)) {
            NtgrLog.log(TAG, "status: " + upStatusModel.stepDetectNetgearDevice.isCompleted());
            // Boolean.TRUE.equals treats a null completion state the same as false.
            if (!Boolean.TRUE.equals(upStatusModel.stepDetectNetgearDevice.isCompleted())) {
                trackingController.trackWizardProgress("stepDetectRouter");
                // checkNetgearDeviceFound sends the detection request and marks this step complete
                // at once, so the walk continues while the result is still pending.
                checkNetgearDeviceFound();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepCheckInternet.isCompleted())) {
                // The progress bar appears only on the first pass that starts an internet check;
                // checkInternet clears the flag once both results are in.
                if (!isInternetCheckInProgress()) {
                    setInternetCheckInProgress(true);
                    navController.showProgressBarInternetCheckAPI();
                }

                trackingController.trackWizardProgress("stepCheckInternet");
                routerStatusModel.getInternetStatus().startInternetCheckTimer(detectionController.isExpActive());
                // Two checks are sent. checkInternet continues only after both download-result
                // callbacks have reported.
                deviceAPIController.sendGetConnectivityStatusMicrosoft();
                deviceAPIController.sendGetInternetStatus();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepTermsAgreed.isCompleted())) {
                trackingController.trackWizardProgress("stepTermsAgreed");
                // The walk advances only if stored terms are current; otherwise it stops here
                // until termsAgreed is called.
                doNextIfTermsAccepted();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepCheckNotificationPermission.isCompleted())) {
                trackingController.trackWizardProgress("stepCheckNotificationPermission");
                checkNotificationPermissions();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepCheckLocationPermission.isCompleted())) {
                trackingController.trackWizardProgress("stepCheckLocationPermission");
                checkLocationPermissions();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepStartMenu.isCompleted())) {
                trackingController.trackWizardProgress("stepStartMenu");
                showStartMenuIfNeeded();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepCheckDetectionResponse.isCompleted())) {
                trackingController.trackWizardProgress("stepCheckDetectionResponse");
                // When the auto-connect flag let checkLocationPermissions pass without a grant,
                // this step is where the permission screen finally appears.
                checkPermissionsOrDetection();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepAuthenticate.isCompleted())) {
                trackingController.trackWizardProgress("stepAuthenticate");
                // stepAuthenticate comes before stepAuthenticateResume;
                // startWizardProgressAfterAuth completes both together after a successful login.
                startAuth();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepAuthenticateResume.isCompleted())) {
                trackingController.trackWizardProgress("stepAuthenticateResume");
                authenticate();
            } else if (!Boolean.TRUE.equals(upStatusModel.stepCheckBlankState.isCompleted())) {
                trackingController.trackWizardProgress("stepCheckBlankState");
                // The blank-state query is asynchronous. blankStateResult completes this step and
                // chooses between system setup and a product wizard.
                checkBlankState();
            } else {
                NtgrLog.log(TAG, "No action required");
            }
        }
    }

    /**
     * Completes the step without any screen when permissions were shown before, location is
     * already granted, or the auto-connect flag is on; the last case defers the screen to
     * checkPermissionsOrDetection. Otherwise the permissions screen opens, and the walk waits for
     * locationPermissionsComplete or its invalid-token variant.
     */
    public final void checkLocationPermissions() {
        NtgrLog.log(TAG, "checkLocationPermissions");
        if (localStorageModel.getPermissionsShown() || NetworkUtils.isLocationPermGranted(appContext) || OptimizelyHelper.isLocPermissionAutoConnectEnabled()) {
            upStatusModel.stepCheckLocationPermission.setCompleted(true);
            checkUPWizardProgress();
        } else {
            navController.showPermissionsScreen();
        }
    }

    /**
     * When push education is needed, the screen opens and the step stays open until
     * notificationPermissionsComplete. Otherwise the step completes at once.
     */
    public final void checkNotificationPermissions() {
        NtgrLog.log(TAG, "checkNotificationPermissions");
        if (needToShowPushEduScreen()) {
            openPushEducationScreen();
        } else {
            upStatusModel.stepCheckNotificationPermission.setCompleted(true);
            checkUPWizardProgress();
        }
    }

    /**
     * True only on API 33 (TIRAMISU) or later, when POST_NOTIFICATIONS is not granted, and when
     * canShowPushEduScreen allows it for the configured reminder days. Below API 33 the first test
     * short-circuits, so the permission is never queried.
     */
    public final boolean needToShowPushEduScreen() {
        boolean value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && UtilityMethods.canShowPushEduScreen(localStorageModel, PushEducationOptimizelyFeature.INSTANCE.getPushEduScreenData().getReminderDays());
        NtgrLog.log(TAG, "needToShowPushEduScreen: " + value);
        return value;

    }

    /**
     * Dispatches a PUSH_EDUCATION action to the splash screen through the screen router instead of
     * opening an activity directly.
     */
    public final void openPushEducationScreen() {
        NtgrLog.log(TAG, "openPushEducationScreen() opening Splash");
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.SPLASH.getValue(), ActionEvent.PUSH_EDUCATION);
    }

    /**
     * With the experiment active the checklist is bypassed and timeToDashboardFlow completes the
     * remaining steps; otherwise the normal walk resumes.
     */
    public void notificationPermissionsComplete() {
        NtgrLog.log(TAG, "notificationPermissionsComplete");
        upStatusModel.stepCheckNotificationPermission.setCompleted(true);
        if (detectionController.isExpActive()){
            timeToDashboardFlow();
        }else {
            checkUPWizardProgress();
        }
    }

    /**
     * Saving that permissions were shown stops checkLocationPermissions and
     * checkPermissionsOrDetection from showing the screen again.
     */
    public void locationPermissionsComplete() {
        NtgrLog.log(TAG, "locationPermissionsComplete");
        localStorageModel.savePermissionsShown(true);
        upStatusModel.stepCheckLocationPermission.setCompleted(true);
        checkUPWizardProgress();
    }

    /**
     * The flag is stored only after the checklist pass returns, so anything that pass runs
     * synchronously still sees the previous isAccessTokenInvalid.
     */
    public void locationPermissionsCompleteWithInvalidToken(boolean isTokenInvalid) {
        NtgrLog.log(TAG, "locationPermissionsCompleteWithInvalidToken");
        localStorageModel.savePermissionsShown(true);
        upStatusModel.stepCheckLocationPermission.setCompleted(true);
        checkUPWizardProgress();
        isAccessTokenInvalid = isTokenInvalid;
    }

    public void checkDeviceForManualAutoConnect() {
        connectivityController.checkDeviceForManualAutoConnect();
    }

    /**
     * Routes the admin username, password and saveAdmin flag from the bundle to the wizard named
     * under "WizardController". Router, orbi and cable names reach their controllers, while
     * "UPWizardController" and unknown names only log. finishChangeAdmin runs in every case.
     */
    public void networkCreated(@NonNull Bundle bundle) {
        String networkName = bundle.getString("adminUsername");
        String networkPassword = bundle.getString("adminPassword");
        boolean securityQuestionsCompleted = bundle.getBoolean("saveAdmin");
        String currentWizard = bundle.getString("WizardController");

        NtgrLog.log(TAG, "personalizeNetwork() networkCreated networkName = " + networkName +
                " currentWizard = " + currentWizard);

        switch (currentWizard) {
            case "RouterWizardController":
                routerWizardController.personalizeNetwork(networkName, networkPassword, securityQuestionsCompleted);
                break;
            case "OrbiWizardController":
                orbiWizardController.personalizeNetwork(networkName, networkPassword, securityQuestionsCompleted);
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.personalizeNetwork(networkName, networkPassword, securityQuestionsCompleted);
                break;
            case "UPWizardController":
                NtgrLog.log(TAG, "personalizeNetwork() UPWizardController");
                break;
            default:
                NtgrLog.log(TAG, "personalizeNetwork: default case called, no action available.");
        }
        navController.finishChangeAdmin();
    }

    /**
     * Same routing as networkCreated, but each wizard receives skipPersonalization with the
     * bundle's credentials. finishChangeAdmin still runs afterwards.
     */
    public void skipPersonalization(@NonNull Bundle bundle) {
        String networkName = bundle.getString("adminUsername");
        String networkPassword = bundle.getString("adminPassword");
        String currentWizard = bundle.getString("WizardController");
        boolean securityQuestionsCompleted = bundle.getBoolean("saveAdmin");
        NtgrLog.log(TAG, "skipPersonalization() networkName = " + networkName +
                " currentWizard = " + currentWizard);

        switch (currentWizard) {
            case "RouterWizardController":
                routerWizardController.skipPersonalization(networkName, networkPassword, securityQuestionsCompleted);
                break;
            case "OrbiWizardController":
                orbiWizardController.skipPersonalization(networkName, networkPassword, securityQuestionsCompleted);
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.skipPersonalization(networkName, networkPassword, securityQuestionsCompleted);
                break;
            case "UPWizardController":
                NtgrLog.log(TAG, "skipPersonalization() UPWizardController");
                break;
            default:
                NtgrLog.log(TAG, "skipPersonalization: default case called, no action available.");
        }
        navController.finishChangeAdmin();
    }

    /**
     * Forwards a back press to the named wizard. Unlike the two methods above, it does not call
     * finishChangeAdmin, and "UPWizardController" falls through to the default branch.
     */
    public void onBackCreateWiFiNetwork(@NonNull Bundle bundle) {
        String currentWizard = bundle.getString("WizardController");

        switch (currentWizard) {
            case "RouterWizardController":
                routerWizardController.personalizeBackPressed();
                break;
            case "OrbiWizardController":
                orbiWizardController.personalizeBackPressed();
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.personalizeBackPressed();
                break;
            default:
                NtgrLog.log(TAG, "onBackPressed: default case called, no action available.");
        }
    }

    /**
     * If current terms are already accepted, termsAgreed completes the step and continues the
     * walk. Otherwise the walk stops here until termsAgreed is called.
     */
    public final void doNextIfTermsAccepted() {
        NtgrLog.log(TAG, "doNextIfTermsAccepted");
        if (isTermsConditionsAccepted()) {
            NtgrLog.log(TAG, "doNextIfTermsAccepted : user already accepted terms and conditions");
            termsAgreed();
        } else {
            NtgrLog.log(TAG, "doNextIfTermsAccepted : waiting user to accept terms and conditions");
        }
    }

    /**
     * Acceptance counts only when the stored version is at least the config's version. Example:
     * accepted version 3 against config version 4 returns false, so terms are asked again even
     * though getTermsAccepted is true.
     */
    public boolean isTermsConditionsAccepted() {
        NtgrLog.log(TAG, "isTermsConditionsAccepted : getTermsAccepted = " + localStorageModel.getTermsAccepted() + " getAcceptedTandCVersion = " + localStorageModel.getAcceptedTandCVersion() + " TermsAndConditionVersion = " + getConfigModel().getTermsAndConditionVersion());
        return localStorageModel.getTermsAccepted() && localStorageModel.getAcceptedTandCVersion() >= getConfigModel().getTermsAndConditionVersion();
    }

    /**
     * Stores the config's current terms version, so isTermsConditionsAccepted passes until the
     * config version rises.
     */
    public void termsAgreed() {
        NtgrLog.log(TAG, "termsAgreed");
        localStorageModel.saveAcceptedTandCVersion(getConfigModel().getTermsAndConditionVersion());
        localStorageModel.saveTermsAccepted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        checkUPWizardProgress();
    }

    /**
     * isProductSelected separates first-time users, who get the start menu, from returning users,
     * who go through the sign-in check.
     */
    public final void showStartMenuIfNeeded() {
        NtgrLog.log(TAG, "showStartMenuIfNeeded");
        if (!localStorageModel.getIsProductSelected()) {
            firstTimeUserFlow();
        } else {
            existingUserFlow();
        }
    }

    /**
     * Shows the detecting step, using the product-specific variant when ProductTypeUtils.isOrbi()
     * is true.
     */
    public final void showDetectingScreen() {
        if (ProductTypeUtils.isOrbi()) {
            navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
        } else {
            navController.showWizardContent(contentModel.stepDetectProduct, false);
        }
    }

    /**
     * Shows the start menu according to blank state. BLANK also completes stepAuthenticate. SETUP
     * marks the product as selected, while an unknown state clears that mark. Either of those two
     * shows an internet-check progress bar instead while the check API is still running.
     * stepStartMenu completes in every branch, but the walk is not resumed here, so it waits for
     * another caller of checkUPWizardProgress.
     */
    public void firstTimeUserFlow() {
        NtgrLog.log(TAG, "firstTimeUserFlow");
        localStorageModel.saveRouterPowerOnSSOSkip(true);
        if (routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.BLANK)) {
            upStatusModel.stepAuthenticate.setCompleted(true);

            NtgrLog.log(TAG, "firstTimeUserFlow -> BLANK");
            navController.showStartMenuUpdated();
        } else if (routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.SETUP)) {
            NtgrLog.log(TAG, "firstTimeUserFlow -> SETUP");
            if (routerStatusModel.getInternetStatus().isInternetCheckAPIInProgress()) {
                navController.showInternetCheckAPIProgressBar(true);
            } else {
                localStorageModel.saveIsProductSelected(true);
                navController.showStartMenuUpdated();
            }
        } else {
            NtgrLog.log(TAG, "firstTimeUserFlow -> UNKNOWN");
            if (routerStatusModel.getInternetStatus().isInternetCheckAPIInProgress()) {
                navController.showInternetCheckAPIProgressBar(false);
            } else {
                navController.showStartMenuUpdated();
                localStorageModel.saveIsProductSelected(false);
            }
        }
        NtgrLog.log(TAG, "setting upStatusModel.stepStartMenu.setCompleted(true);");
        upStatusModel.stepStartMenu.setCompleted(true);
    }

    /**
     * Completes the start-menu step without signing in and resumes the walk.
     */
    public void skipSSO(){
        upStatusModel.stepStartMenu.setCompleted(true);
        checkUPWizardProgress();
    }

    /**
     * Returning-user path. It records the app version and whether internet was seen, then decides
     * on sign-in. With no access token, sign-in opens only when internet is available; otherwise
     * openedBefore continues without it. An existing token goes to checkSSO for validation.
     */
    public final void existingUserFlow() {
        localStorageModel.saveAppVersion(ProductTypeUtils.getVersionName(appContext));

        NtgrEventManager.setInternetCheckForSSO(routerStatusModel.internetAvailable ? "Yes" : "No");

        NtgrLog.log(TAG, "existingUserFlow -> Token is Null");

        // SSO is only opened when there is internet
        if (CamWrapper.get().getAccessToken().isEmpty()) {
            if (routerStatusModel.internetAvailable) {
                NtgrLog.log(TAG, "existingUserFlow -> Token is Null -> starting SSO");
                openSso(true);
            } else {
                NtgrLog.log(TAG, "existingUserFlow -> Token is Null -> skipping SSO");
                openedBefore();
            }
        } else {
            NtgrLog.log(TAG, "existingUserFlow -> Token exists checking validity");
            checkSSO();
        }
    }

    /**
     * Validation runs only with internet; offline, the flow continues through openedBefore as if
     * the token were good. The start time is stored under "ocAccessTokenValidate_MFA" before the
     * call and pairs with the logOneCloudApiEvent for the same key in the callback.
     */
    public void checkSSO() {
        if (routerStatusModel != null && routerStatusModel.internetAvailable) {
            NtgrLog.log(TAG, "checkSSO() -> isTokenValid Call");

            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());

            // The callback is asynchronous. An invalid token reopens sign-in with the
            // "tokenExpired" reason; a valid one continues through openedBefore.
            CamWrapper.get().getCAM().isTokenValid(CamWrapper.get().getAccessToken(), (isValid, responseCode) -> {
                deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", true, "-1");
                NtgrLog.log(TAG, " checkSSO -> isTokenValid: " + isValid);

                if (!isValid) {
                    openSso(false);
                } else {
                    openedBefore();
                }
            });
        } else {
            openedBefore();
        }
    }

    /**
     * The event reason is "tokenBlank" when no token existed and "tokenExpired" otherwise. Events
     * are pointed back at this instance before the welcome screen opens, so onLoginSuccess,
     * onRegistrationSuccess and onNetworkError resume this wizard.
     */
    private void openSso(boolean noSSOToken) {
        NtgrLog.log(TAG, "openSso");

        NtgrEventManager.ssoPromptEvent("appstart", noSSOToken ? "tokenBlank" : "tokenExpired");

        CamWrapper.get().getCAM().setCamSDKEvents(this);
        CamWrapper.get().openCamWelcomeScreenWithRestrictBack();
        ActivityUtils.show2faAuthenticationScreen(routerStatusModel);
    }

    /**
     * Re-entry point for the start-menu step. If detectAgain was requested, it also shows the
     * detecting screen and marks an internet check in progress, which stops the checklist from
     * showing the internet progress bar a second time.
     */
    public void resumeStartMenuStep() {
        NtgrLog.log(TAG, "resumeStartMenuStep");

        if (!Boolean.TRUE.equals(upStatusModel.stepStartMenu.isCompleted())) {
            showStartMenuIfNeeded();
        }

        NtgrLog.log(TAG, "resumeStartMenuStep detectAgain : " + detectAgain);
        if (detectAgain) {
            isInternetCheckInProgress = true;
            showDetectingScreen();
            detectAgain = false;
        }

    }

    /**
     * Completes the start menu, re-registers for device results, shows the detecting screen and
     * runs the checklist after RESET_DELAY ms.
     */
    public void existingUser() {
        NtgrLog.log(TAG, "existingUser");
        upStatusModel.stepStartMenu.setCompleted(true);
        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);
        showDetectingScreen();
        checkUPWizardProgressWithDelay(RESET_DELAY);
    }

    /**
     * Like existingUser, but reopens the blank-state step instead of completing the start menu, so
     * a later pass queries the device's blank state again.
     */
    public void ssoMismatchUser() {
        NtgrLog.log(TAG, "ssoMismatchUser");

        upStatusModel.stepCheckBlankState.setCompleted(false);
        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);
        showDetectingScreen();
        checkUPWizardProgressWithDelay(RESET_DELAY);
    }

    public void setAuthStepComplete() {
        upStatusModel.stepAuthenticate.setCompleted(true);
    }

    /**
     * Continues after the sign-in decision. It completes the start menu, then either takes the
     * experiment path or resumes the checklist.
     */
    public final void openedBefore() {
        NtgrLog.log(TAG, "openedBefore");

        upStatusModel.stepStartMenu.setCompleted(true);

        if (routerStatusModel.internetAvailable) {
            navController.setAppseeUserIdToCheckUserInfo();
        }
        if (detectionController.isExpActive()) {
            checkTimeToDashboardExp();
        } else {
            checkUPWizardProgress();
        }
    }

    /**
     * Hands control to a product wizard by device-class substring, tested as "Router", then
     * "Orbi", then "Ext"; the first match wins. This instance is unregistered first so device
     * results go only to that wizard. Classes that match none are left where they are.
     */
    public void skipOnboarding() {
        NtgrLog.log(TAG, "skipOnboarding");
        if (routerStatusModel.getDeviceClass().contains("Router")) {
            deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);
            routerWizardController.initialize(false, false);
        } else if (routerStatusModel.getDeviceClass().contains("Orbi")) {
            deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);
            orbiWizardController.setNeedToCallWizardProgress(true);
            orbiWizardController.initialize(false, "");
        } else if (routerStatusModel.getDeviceClass().contains("Ext")) {
            deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);
            extenderWizardController.initialize(false, true);
        } else {
            NtgrLog.log(TAG, "No action required");
        }
    }

    /**
     * Restarts local detection from scratch. It stops updates, clears every handler and
     * re-registers only this one, clears device data including the host address, reopens the
     * steps, and sets detectAgain for resumeStartMenuStep. It does not run the checklist itself.
     */
    public void detectAgain() {
        NtgrLog.log(TAG, "detectAgain");

        deviceAPIController.stopUpdateTask();
        deviceAPIController.unRegisterAllCallbackHandlers();

        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);

        routerStatusModel.clear();
        NtgrLog.log(TAG, "detectAgain clearHostAddress");
        routerStatusModel.clearHostAddress();
        resetWizard();

        detectAgain = true;

        if (!leftApp) {
            if (ProductTypeUtils.isOrbi()) {
                navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
            } else {
                navController.showWizardContent(contentModel.stepDetectProduct, false);
            }
        }
    }

    /**
     * Records this check's outcome in routerStatusModel.internetAvailable, the value later read by
     * the sign-in decision and by checkInternet.
     */
    @Override
    public void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult) {
        NtgrLog.log(TAG, "microsoftFiledownloadResult(): " + internetCheckResult.getSuccess());
        routerStatusModel.internetAvailable = internetCheckResult.getSuccess();
        isCheckInternetMicrosoftUrl = true;
        checkInternet();
    }

    /**
     * Stores this outcome separately through setInternetAvailNetgearUrl; internetAvailable is left
     * unchanged.
     */
    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult) {
        NtgrLog.log(TAG, "netgearFiledownloadResult(): " + internetCheckResult.getSuccess());
        routerStatusModel.setInternetAvailNetgearUrl(internetCheckResult.getSuccess());
        isCheckInternetNetgearUrl = true;
        checkInternet();
    }

    /**
     * Does nothing until both download checks have reported, then clears both flags so the next
     * check waits for two fresh results. The step completes and the walk resumes only when the
     * terms screen is not visible, the step is not already complete and the internet-check screen
     * is not showing; otherwise the step keeps its state.
     */
    private void checkInternet() {
        NtgrLog.log(TAG, "checkInternet");
        if (isCheckInternetMicrosoftUrl && isCheckInternetNetgearUrl) {
            isCheckInternetNetgearUrl = false;
            isCheckInternetMicrosoftUrl = false;
            isInternetCheckInProgress = false;
            routerStatusModel.getInternetStatus().updateInternetCheckAPICallbackStatus(routerStatusModel.internetAvailable, routerStatusModel);
            NtgrLog.log(TAG, "checkInternet : isTermsConditionsVisible() = " + navController.isTermsConditionsVisible() + " stepCheckInternet.completed = " + upStatusModel.stepCheckInternet.isCompleted() + " isInternetCheckScreenShowing() = " + routerStatusModel.getInternetStatus().isInternetCheckScreenShowing());
            if (!navController.isTermsConditionsVisible() && !upStatusModel.stepCheckInternet.isCompleted() && !routerStatusModel.getInternetStatus().isInternetCheckScreenShowing()) {
                upStatusModel.stepCheckInternet.setCompleted(true);
                NtgrLog.log(TAG, "checkInternet : calling checkUPWizardProgress");
                checkUPWizardProgress();
            }
        }
    }

    /**
     * In local switching, the switching screen is shown, and when a host address is known,
     * detection targets that address. Otherwise a regular detection is sent unless the experiment
     * is active. In every case the step completes immediately and the walk moves on; the response
     * is matched up later in checkDetectionResp.
     */
    public final void checkNetgearDeviceFound() {
        NtgrLog.log(TAG, "checkNetgearDeviceFound..." + showWizardUI);
        trackingController.trackServiceCallStarted("RouterDetectionService");
        if (navController.isLocalSwitching()){
            navController.showWizardContent(contentModel.stepDetectLocalSwitching , false);

        }
        NtgrLog.log(TAG, "host address: " + routerStatusModel.getHostAddress());

        if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
            deviceAPIController.sendDetectCurrentSettingsExtIpAddr(routerStatusModel.getHostAddress(),true,getInitialDetectionSource());
        } else {
            if (!detectionController.isExpActive()) {
                deviceAPIController.sendDetectCurrentSettings(routerStatusModel.getHostAddress(), getInitialDetectionSource());
            } else {
                NtgrLog.log(TAG, "Skip Detecting Product Experiment is active - not calling currentsetting");
            }
        }
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        checkUPWizardProgress();
    }

    /**
     * Starts detection for the services collected in routerStatusModel.extServiceHashMap. The
     * caller sets isCheckDetectionRespPending, so the next setDetectionResponse re-runs
     * checkDetectionResp.
     */
    private void checkExtenderFound() {
        trackingController.trackServiceCallStarted("RouterDetectionService");
        deviceAPIController.sendDetectCurrentSettingsExtHashMap(getInitialDetectionSource());
    }

    /**
     * Picks the source tag by priority: "cs_appresume" after returning to the app, else
     * "cs_detection" when a product was selected, else "cs_initial_detection". The value is also
     * stored through NtgrEventManager. Example: a resumed session with a selected product still
     * yields "cs_appresume".
     */
    public final String getInitialDetectionSource() {
        NtgrLog.log(TAG, "getInitialDetectionSource");

        String source;
        if (isAppResumeFromBackground) {
            source = "cs_appresume";
        } else if (localStorageModel.getIsProductSelected()) {
            source = "cs_detection";
        } else {
            source = "cs_initial_detection";
        }

        NtgrEventManager.setPostDetectionSource(source);

        return source;
    }

    /**
     * Both detection callbacks end in setDetectionResponse.
     */
    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
        NtgrLog.log(TAG, "routerFoundResults: " + detectionResponse.detectionError);
        setDetectionResponse(detectionResponse);
    }

    @Override
    public void extenderFoundResults(@NonNull DetectionResponse detectionResponse) {
        NtgrLog.log(TAG, "extenderFoundResults: " + detectionResponse.detectionError);
        setDetectionResponse(detectionResponse);
    }

    /**
     * Stores the result. Only PD_SUCCESS copies device details into routerStatusModel and
     * localStorageModel. If checkDetectionResp had deferred for lack of a result, it now runs with
     * this one.
     */
    public final void setDetectionResponse(@NonNull DetectionResponse detectionResponse) {
        this.detectionResponse = detectionResponse;
        if (detectionResponse.detectionError != null
                && detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS)) {
            RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
        }
        NtgrLog.log(TAG, "setDetectionResponse, isCheckDetectionRespPending: " + isCheckDetectionRespPending);
        if (isCheckDetectionRespPending) {
            checkDetectionResp();
        }
    }

    /**
     * Opens the permissions screen only when location was neither granted nor asked for before and
     * the auto-connect flag is on, the case checkLocationPermissions let through. Otherwise it
     * evaluates the detection result.
     */
    public final void checkPermissionsOrDetection() {
        if (!localStorageModel.getPermissionsShown() && !NetworkUtils.isLocationPermGranted(appContext) && OptimizelyHelper.isLocPermissionAutoConnectEnabled()) {
            navController.showPermissionsScreen();
        } else {
            checkDetectionResp();
        }
    }

    /**
     * Affects only the next startConnection, because both of its callbacks set the value back to
     * true.
     */
    public void setRemotePrimary(boolean rp) {
        remotePrimary = rp;
    }

    /**
     * Connects through detectionController after marking a connection in progress and clearing
     * every device-API handler. preferRemote holds when remotePrimary is true and the app is not
     * resuming in LOCAL mode. Example: LOCAL and resumed gives false; OFFLINE and resumed with
     * remotePrimary true gives true.
     */
    public final void startConnection() {
        NtgrLog.log(TAG, "startConnection");
        navController.connectionInProgress = true;
        deviceAPIController.unRegisterAllCallbackHandlers();
        boolean preferRemote = (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.LOCAL)
                || !isAppResumeFromBackground) && remotePrimary;

        detectionController.connectToRouter(preferRemote,
                isAppResumeFromBackground,
                new DetectionController.ConnectedToRouterCallback() {
                    @Override
                    public void success(@NonNull List<DetectionController.DetectionError> errors) {
                        NtgrLog.log(TAG, "connectToRouter -> success");
                        navController.hideSplashProgressBarText();
                        remotePrimary = true;
                        navController.connectionInProgress = false;
                        if (!isAppResumeFromBackground || navController.isLocalSwitching() || navController.isWizardActivityLaunched()) {
                            routerStatusModel.setSPCSupportedForCurrentSession(null);
                            routerStatusModel.updateClaimStatusOnLocalSwitching();
                            navController.showOverview(routerStatusModel.getDeviceClass(), false, true, false);
                            navController.saveAppOpenCountSoftBundle(false);
                        }
                        isAppResumeFromBackground = false;
                    }

                    @Override
                    public void fail(@NonNull List<DetectionController.DetectionError> errors) {
                        navController.hideSplashProgressBarText();
                        remotePrimary = true;
                        navController.connectionInProgress = false;
                        if (!isAppResumeFromBackground || navController.isLocalSwitching()) {
                            if (errors.contains(DetectionController.DetectionError.LOCAL_BLANK_STATE_TRUE)) {
                                NtgrLog.log(TAG, "connectToRouter -> fail -> BLANK STATE");
                                navController.showSystemSetup();
                            } else if (errors.contains(DetectionController.DetectionError.LOCAL_WIFI_OFF)) {
                                NtgrLog.log(TAG, "connectToRouter -> fail -> WIFI OFF");
                                navController.showWiFiDisabledActivity(DetectionResponse.DetectionError.PD_WIFI_OFF);
                            } else {
                                NtgrLog.log(TAG, "connectToRouter -> fail -> OTHER");
                                navController.showConnectWifiInstructionActivity(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
                            }
                        }
                        isAppResumeFromBackground = false;
                    }
                });
    }

    /**
     * With the experiment active this goes to the dashboard path, and in REMOTE mode nothing
     * happens. Otherwise a missing result sets isCheckDetectionRespPending so setDetectionResponse
     * re-enters here. A present result clears the flag and branches on detectionError, and a null
     * error does nothing.
     */
    public final void checkDetectionResp() {
        NtgrLog.log(TAG, "checkDetectionResp()" + detectionController.isExpActive());
        if (detectionController.isExpActive()) {
            checkTimeToDashboardExp();
        } else {
            if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                if (detectionResponse == null) {
                    isCheckDetectionRespPending = true;
                } else {
                    NtgrLog.log(TAG, "checkDetectionResp : detectionResponse = " + detectionResponse.detectionError);
                    isCheckDetectionRespPending = false;
                    if (detectionResponse.detectionError != null) {
                        switch (detectionResponse.detectionError) {
                            // Success fixes the mode to LOCAL and starts or stops the killed-app
                            // service according to the logout workaround setting. It then drops a
                            // stored host address that differs from
                            // RouterBaseSoapService.getAddress(), completes the step and continues
                            // the walk.
                            case PD_SUCCESS:
                                GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                                if (GlobalModeSetting.logoutWorkaroundEnabled()) {
                                    OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                                } else {
                                    OnUpKilledService.stopOnKilledService(appContext);
                                }
                                if (!TextUtils.isEmpty(routerStatusModel.getHostAddress()) && !routerStatusModel.getHostAddress().equals(RouterBaseSoapService.getAddress())) {
                                    NtgrLog.log(TAG, "routerFoundResults clearHostAddress");
                                    routerStatusModel.clearHostAddress();
                                }
                                upStatusModel.stepCheckDetectionResponse.setCompleted(true);
                                checkUPWizardProgress();
                                break;
                            case PD_WIFI_OFF:
                                OnUpKilledService.stopOnKilledService(appContext);
                                navController.showWiFiDisabledActivity(detectionResponse.detectionError);
                                break;
                            case PD_ERROR_MIN_FW_CHECK:
                                OnUpKilledService.stopOnKilledService(appContext);
                                handleFwCheckErrorInRouterDetection();
                                break;
                            // For wrong-product, incompatible and other errors, the screen appears
                            // at once during local switching with a known host. Otherwise
                            // checkMDNSRunning waits out the MDNS window so that extender services
                            // found in it are tried first.
                            case PD_WRONG_PRODUCT:
                                OnUpKilledService.stopOnKilledService(appContext);
                                if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
                                    navController.showWrongApp(contentModel.routerNotSupportedError, true, routerStatusModel.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                            UPCONTROLLER_CALLBACK_KEY);
                                } else {
                                    checkMDNSRunning(detectionResponse);
                                }
                                break;
                            case PD_ERROR_INCOMPATIBLE:
                                OnUpKilledService.stopOnKilledService(appContext);
                                if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
                                    navController.showError(contentModel.routerNotSupportedError,
                                            true, routerStatusModel.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                            UPCONTROLLER_CALLBACK_KEY);
                                } else {
                                    checkMDNSRunning(detectionResponse);
                                }
                                break;
                            default:
                                OnUpKilledService.stopOnKilledService(appContext);
                                if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
                                    navController.showConnectWifiInstructionActivity(detectionResponse.detectionError);
                                } else {
                                    checkMDNSRunning(detectionResponse);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The out-of-date error shows during local switching with a known host, when the firmware
     * already meets fwUpdtMinVer by RouterVersionHelper's comparison, or for the "Ext" device
     * class; otherwise the MDNS path runs. Because && binds before ||, the host test applies only
     * together with local switching.
     */
    public final void handleFwCheckErrorInRouterDetection() {
        NtgrLog.log(TAG, "firmware: " + detectionResponse.firmware + ", fwUpdtMinVer: " + detectionResponse.fwUpdtMinVer);
        NtgrLog.log(TAG, "isLocalSwitching: " + navController.isLocalSwitching() + ", getHostAddress: " + routerStatusModel.getHostAddress());

        String deviceClass = ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters());

        if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress()) || RouterVersionHelper.isVersionStringEqualOrGreater(detectionResponse.firmware, detectionResponse.fwUpdtMinVer) || (deviceClass != null && deviceClass.equals("Ext"))) {
            showFWOutOfDateError();
        } else {
            checkMDNSRunning(detectionResponse);
        }
    }

    /**
     * With router SSO supported, it logs in directly. Otherwise it uses the remembered credentials
     * for the device class, unless a logout is pending or the stored password is empty. In that
     * case TransitionTracker.begin() is called and the login screen opens, unless the app was
     * left.
     */
    public final void startAuth() {
        NtgrLog.log(TAG, "startAuth");
        if (GlobalModeSetting.isRouterSsoSupported()) {
            authenticate();
        } else {
            if (localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()) && !logout && !TextUtils.isEmpty(localStorageModel.getPassword(routerStatusModel.getDeviceClass()))) {
                authenticate();
            } else {
                TransitionTracker.get().begin();
                NtgrLog.log(TAG, "startAuth, showLoginActivity");
                if (!leftApp) {
                    navController.showLoginActivity("UPWizardController");
                }
            }
        }
    }

    /**
     * Logs in with the stored username and password for the current device class, passing
     * routerSsoHandler to the login call.
     */
    private void authenticate() {
        NtgrLog.log(TAG, "authenticate");
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.getDeviceClass()), localStorageModel.getPassword(routerStatusModel.getDeviceClass()), this.routerSsoHandler);
    }

    public void autoAuthenticateRouter() {
        NtgrLog.log(TAG, "autoAuthenticateRouter");
        authenticate();
    }

    /**
     * Saves the credentials and remember-me choice per device class before logging in, so
     * authenticate reads the values just entered.
     */
    public void setAuthenticationCredentials(@NonNull String username, @NonNull String password, boolean isChecked) {
        NtgrLog.log(TAG, "setAuthenticationCredentials");
        localStorageModel.saveUsername(username, routerStatusModel.getDeviceClass());
        localStorageModel.savePassword(password, routerStatusModel.getDeviceClass());
        localStorageModel.saveRememberMe(isChecked, routerStatusModel.getDeviceClass());
        authenticate();
    }

    /**
     * The login screen is told the result first, unless the app was left. Success advances the
     * wizard only when no admin login activity is current; failure is tracked. The overview
     * progress bar is hidden in every case.
     */
    @Override
    public void routerAuthenticateResults(boolean success, boolean blockedAccess, @NonNull String errorMsg) {
        NtgrLog.log(TAG, "routerAuthenticateResults: " + errorMsg);

        if (!leftApp) {
            navController.handleAuthicationResults(success, "UPWizardController", errorMsg);
        }

        if (success && navController.getCurrentAdminLoginActivity() == null) {
            startWizardProgressAfterAuth();
        } else if (!success) {
            trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
        }

        navController.hideUnhideOverViewActivityProgressBar(false);
    }

    /**
     * Success continues as a normal login does; failure is only tracked, and the wizard stays at
     * the authentication step. isBlankState is only logged.
     */
    @Override
    public void routerSsoLoginResults(boolean success, boolean blockedAccess, @NonNull String errorMsg, boolean isBlankState) {
        NtgrLog.log(TAG, "routerSsoLoginResults: success " + success + " errorCode " + errorMsg + " isBlankState " + isBlankState);
        if (success) {
            startWizardProgressAfterAuth();
        } else {
            trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
        }
    }

    /**
     * Completes both authentication steps and resumes the walk. The detecting screen shows only on
     * a fresh start that is not a logout; resumed and post-logout passes stay on the current
     * screen. logout is cleared so the next startAuth may use remembered credentials again.
     */
    public void startWizardProgressAfterAuth() {
        NtgrLog.log(TAG, "startWizardProgressAfterAuth isAppResumeFromBackground " + isAppResumeFromBackground +
                "  logout " + logout);

        trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepAuthenticateResume.setCompleted(true);

        if (isAppResumeFromBackground || logout) {
            NtgrLog.log(TAG, "skip showDetectingScreen as either background or logout case");
        } else {
            NtgrLog.log(TAG, "showDetectingScreen as not from background and logout case");
            showDetectingScreen();
        }

        logout = false;
        checkUPWizardProgress();
    }

    public final void checkBlankState() {
        NtgrLog.log(TAG, "checkBlankState");
        deviceAPIController.getBlankState();
    }

    /**
     * A failed query is treated as not blank, and its time-zone data is not copied; the step
     * completes either way. A blank device clears the SOAP token, calls setArmorCurrentStatus(-1)
     * and goes to system setup. Any other state hands off through skipOnboarding. The resume flag
     * is cleared at the end.
     */
    @Override
    public void blankStateResult(@NonNull BlankStateResult result) {
        boolean blankState = result.getBlankState();
        NtgrLog.log(TAG, "blankStateResult: " + blankState);
        if (result.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            routerStatusModel.setNewTimeZoneInt(result.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(result.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(result.getTimeZoneState());
        } else {
            blankState = false;
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
        }
        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankState));
        upStatusModel.stepCheckBlankState.setCompleted(true);

        if (routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.BLANK)) {
            routerSsoHandler.clearSoapAccessToken();
            routerStatusModel.setArmorCurrentStatus(-1);
            navController.showSystemSetup();
            routerStatusModel.setInternetAvailNetgearUrl(false);
        } else {
            skipOnboarding();
        }
        isAppResumeFromBackground = false;
    }

    /**
     * Reopens the steps a local start must redo. The two permission steps and stepAuthenticate
     * keep their state, and both internet-check flags are cleared.
     */
    public void resetWizard() {
        NtgrLog.log(TAG, "resetWizard");
        upStatusModel.stepDetectNetgearDevice.setCompleted(false);
        upStatusModel.stepCheckInternet.setCompleted(false);
        upStatusModel.stepStartMenu.setCompleted(false);
        upStatusModel.stepCheckDetectionResponse.setCompleted(false);
        upStatusModel.stepAuthenticateResume.setCompleted(false);
        upStatusModel.stepCheckBlankState.setCompleted(false);
        upStatusModel.stepTermsAgreed.setCompleted(false);
        isCheckInternetMicrosoftUrl = false;
        isCheckInternetNetgearUrl = false;
    }

    /**
     * Resets the login method, then marks done what a remote start does not repeat: detection,
     * internet, terms, blank state and both authentication steps.
     */
    public void resetWizardForRemote() {
        NtgrLog.log(TAG, "resetWizardForRemote");
        GlobalModeSetting.resetLoginMethod();
        upStatusModel.stepAuthenticateResume.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepAuthenticateResume.setCompleted(true);
        upStatusModel.stepCheckInternet.setCompleted(true);
    }

    /**
     * Restarts the local checklist from device detection. It re-registers, reopens the steps,
     * shows the detecting screen unless the app was left, and runs the walk right away.
     */
    public void newWiFiResume() {
        NtgrLog.log(TAG, "newWiFiResume");
        resetWizard();
        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);
        if (!leftApp) {
            if (ProductTypeUtils.isOrbi()) {
                navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
            } else {
                navController.showWizardContent(contentModel.stepDetectProduct, false);
            }
        }
        checkUPWizardProgress();
    }

    /**
     * Lighter reset for local resumes. Only the detection, detection-response,
     * authentication-resume and blank-state steps reopen; internet, terms, start menu and
     * stepAuthenticate stay complete, so a resume re-detects and re-authenticates without the
     * start menu.
     */
    public void resetWizardResume() {
        NtgrLog.log(TAG, " resetWizardResume ");
        upStatusModel.stepDetectNetgearDevice.setCompleted(false);
        upStatusModel.stepCheckDetectionResponse.setCompleted(false);
        upStatusModel.stepAuthenticateResume.setCompleted(false);
        upStatusModel.stepCheckBlankState.setCompleted(false);
    }

    /**
     * Returning to the app always sets the resume flag. Nothing is reset while push status is open
     * or a connection is in progress. A temporary leave skips the mode reset but still
     * re-registers and runs the checklist. REMOTE resumes polling and returns early, skipping
     * re-registration, the checklist and the last two calls. The checklist is also held back while
     * touch registration runs.
     */
    @Override
    public void resumeAppAfterLeaving() {
        super.resumeAppAfterLeaving();
        NtgrLog.log(TAG, "resumeAppAfterLeaving...openPushStatus..." + openPushStatus + "...temporarilyLeftApp..." + temporarilyLeftApp + "...GlobalModeSetting.getMode()..." + GlobalModeSetting.getMode() + "...navController.isTouchRegisterInProgress()..." + navController.isTouchRegisterInProgress());
        isAppResumeFromBackground = true;
        showWizardUI = false;

        if (!openPushStatus && !navController.connectionInProgress) {
            if (!temporarilyLeftApp) {
                switch (GlobalModeSetting.getMode()) {
                    case LOCAL:
                    case OFFLINE:
                        resetWizardResume();
                        break;
                    case REMOTE:
                        resetWizardForRemote();
                        NtgrEventManager.sendPollingDebug("SoapPollingResumed", TAG, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                        deviceAPIController.resumePolling();
                        navController.registerDashboardCallbacks();
                        ServicesHelper.Companion.setConnectionAndInternetStatus();
                        return;
                }
            }
            deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);
            if (!navController.isTouchRegisterInProgress()) {
                checkUPWizardProgress();
            }
        }

        navController.setAppseeUserIdToXCloudId();
        openPushStatus = false;
    }

    /**
     * Login methods of 2.0 and above use soapLogout, lower ones logout. Either way the stored
     * admin password is cleared and the wizard rechecks.
     */
    public void logout() {
        NtgrLog.log(TAG, "logout");

        if (GlobalModeSetting.getLoginMethod() >= 2.0) {
            deviceAPIController.soapLogout();
        } else {
            deviceAPIController.logout();
        }
        clearAdminPwdAndResume();
    }

    /**
     * Leaves only this instance registered and reopens the authentication and blank-state steps.
     * When biometric login is enabled, fingerprint hardware is available, touch login has not
     * failed and a password exists, the password is copied to biometric storage before being
     * cleared; the reverse order would leave nothing to copy. Setting logout forces startAuth to
     * the login screen.
     */
    public void clearAdminPwdAndResume() {
        NtgrLog.log(TAG, "clearAdminPwdAndResume");

        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);

        upStatusModel.stepCheckBlankState.setCompleted(false);
        upStatusModel.stepAuthenticate.setCompleted(false);

        if (localStorageModel.isBiometricLoginEnabled() && ActivityUtils.isFingerPrintAvailable(appContext) && !routerStatusModel.isSoapLoginFailedForTouch() && !TextUtils.isEmpty(localStorageModel.getPassword(routerStatusModel.getDeviceClass()))) {
            localStorageModel.saveBioMetricPassword(localStorageModel.getPassword(routerStatusModel.getDeviceClass()), routerStatusModel.getDeviceClass());
        } else {
            NtgrLog.log(TAG, "Biometric or Fingerprint is not enabled");
        }

        localStorageModel.clearAdminPassword(routerStatusModel.getDeviceClass());

        logout = true;
        checkUPWizardProgress();
    }

    public void registerUPCallBackHandler() {
        NtgrLog.log(TAG, "registerUPCallBackHandler");
        deviceAPIController.registerUPCallBackHandler(this, UPCONTROLLER_CALLBACK_KEY);
    }

    public void unregisterUPCallbackHandler() {
        NtgrLog.log(TAG, "unregisterUPCallbackHandler");
        deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);
    }

    /**
     * After sign-in or registration: outside the experiment it completes the start menu and shows
     * the detecting screen. In both cases checkUPWizardProgress runs.
     */
    public final void resumeDetectionFromSSO() {
        if (!detectionController.isExpActive()) {
            upStatusModel.stepStartMenu.setCompleted(true);
            showDetectingScreen();
        }
        checkUPWizardProgress();
    }

    @Override
    public void onCAMExit2FAScreen() {
        NtgrLog.log(TAG, "onCAMExit2FAScreen");
    }

    @Override
    public void onBillingWebviewGlassboxCallback(@NonNull WebView webView) {
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
    }

    /**
     * An expired account session clears the SOAP access token and the related router data, then
     * reopens the login screen.
     */
    @Override
    public void onSessionTokenExpired() {
        NtgrLog.log(TAG, " CAM onSessionTokenExpired");
        routerSsoHandler.clearSoapAccessToken();
        CAMGetterHelper.resetDataOnSessionTokenExpire(routerStatusModel);
        CamWrapper.get().openLoginScreen();
    }

    @Override
    public void onNetDUMARemindMeLater(@NonNull String displayName, @NonNull String username) {
        NtgrLog.log(TAG, "onNetDUMARemindMeLater");
    }

    /**
     * With an overview screen open, the result goes there: token-failure logins call its
     * onLoginSuccess, and mismatch logins with a banner re-run the mismatch check. Otherwise this
     * is the onboarding sign-in, so detection resumes and the CIF engine starts with "login". The
     * user id is updated in both cases.
     */
    @Override
    public void onLoginSuccess() {
        NtgrLog.log(TAG, "onLoginSuccess isComingFromSSOMismatch = " + routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow() + " isComingFromSSOTokenFailure = " + routerStatusModel.isComingFromSSOTokenFailure);

        deviceAPIController.resetSPCFlag();

        if (navController.currentOverviewActivity != null) {
            NtgrLog.log(TAG, "currentOverviewActivity is not null");
            if (routerStatusModel.isComingFromSSOTokenFailure) {
                navController.currentOverviewActivity.onLoginSuccess();
            } else if (routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow() && navController.currentOverviewActivity.ssoMismatchBanner != null) {
                SSOMismatchBannerInterfaceImpl.getInstance().checkSSOMismatch(navController.currentOverviewActivity.ssoMismatchBanner);
            }

        } else {
            OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
            resumeDetectionFromSSO();

            cifEngine.setPushRegistrationFromOnboarding(true);

            cifEngine.startCIFEngine("login", "CIF");

            routerStatusModel.setCustomerGetContractMFAResponseNull();

            NtgrEventManager.termsAccepted();
        }

        navController.setAppseeUserIdToXCloudId();
    }

    /**
     * Matches the onboarding branch of onLoginSuccess, but always runs and starts the CIF engine
     * with "signUp".
     */
    @Override
    public void onRegistrationSuccess() {
        NtgrLog.log(TAG, "onRegistrationSuccess");

        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");

        navController.setAppseeUserIdToXCloudId();

        resumeDetectionFromSSO();

        cifEngine.setPushRegistrationFromOnboarding(true);

        cifEngine.startCIFEngine("signUp", "CIF");

        routerStatusModel.setCustomerGetContractMFAResponseNull();

        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onLogout() {
        InstabugWrapper.logoutInstabug();
    }

    /**
     * A network failure during sign-in marks detection OFFLINE, completes the start menu and
     * continues the checklist without an account.
     */
    @Override
    public void onNetworkError(@NonNull Throwable throwable) {
        NtgrLog.log(TAG, "onNetworkError: " + throwable.getMessage());
        detectionController.setStatus(DetectionController.Status.OFFLINE);
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
        upStatusModel.stepStartMenu.setCompleted(true);
        checkUPWizardProgress();

        NtgrEventManager.setInternetCheckForSSO("Cam_No");
    }

    @Override
    public void onChangeEmailSuccess() {
        NtgrLog.log(TAG, "onChangeEmailSuccess");
    }

    @Override
    public void onChangePasswordSuccess() {
        NtgrLog.log(TAG, "onChangePasswordSuccess");
    }

    @Override
    public void onProductDeregisterSuccess() {
        NtgrLog.log(TAG, "onProductDeregisterSuccess");
    }

    @Override
    public void onCAMExitCallback() {
        NtgrLog.log(TAG, "onCAMExitCallback");
    }

    @Override
    public void onCAMLoginErrorCallback() {
        NtgrLog.log(TAG, "onCAMLoginErrorCallback");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        TrackingController.sendInstabugCAMLoginError();
    }

    @Override
    public void onFinishBillingScreen(@NonNull String result, @NonNull String cafSubs, @NonNull HashSet<String> entitlements, @Nullable String subInfo) {
        NtgrLog.log(TAG, "onFinishBillingScreen");
    }

    @Override
    public void onCAMGlassBoxEventCallback(@NonNull String event, @NonNull Map<String, Object> properties) {
        NtgrEventManager.sendCamGlassBoxEvent(event, properties);
    }

    /**
     * Closes every account screen and continues as a returning user without signing in.
     */
    @Override
    public void onNetworkErrorSkipHandle() {
        NtgrLog.log(TAG, "onNetworkErrorSkipHandle");
        CamWrapper.get().closeAllCamScreens();
        openedBefore();
    }

    @Override
    public void onShouldShowARNewFlow() {
        NtgrLog.log(TAG, "onShouldShowARNewFlow");
    }

    /**
     * Starts a local switch to the given host. It sets the host and the switching flag, resets the
     * detection status to IDLE, then re-runs initialize in LOCAL mode, where
     * checkNetgearDeviceFound targets that host.
     */
    public void localExtenderSwitching(@NonNull String stringExtra) {
        NtgrLog.log(TAG, "localExtenderSwitching, hostAddress: " + stringExtra);
        navController.setLocalSwitching(true);
        routerStatusModel.setHostAddress(stringExtra);
        detectionController.setStatus(DetectionController.Status.IDLE);
        initialize(GlobalModeSetting.MODE.LOCAL);
    }

    /**
     * Resets the state to -1, cancels any running timer, then starts a new one that sets the state
     * to 1 after UI_SHORT_DELAY. Being synchronized with stopMDNSTimer and the task body keeps
     * replacing the timer and firing from interleaving.
     */
    public final synchronized void startMDNSTimer() {
        NtgrLog.log(TAG, "startMDNSTimer");

        isMDNSRunning = -1;
        stopMDNSTimer();

        final Timer timer = new Timer();
        mdnsTimer = timer;

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A task already running when its timer was replaced sees mdnsTimer no longer
                // equal, and leaves the new window's state untouched.
                synchronized (UpController.this) {
                    if (mdnsTimer != timer) {
                        return;
                    }
                    stopMDNSTimer();
                    isMDNSRunning = 1;
                }
            }
        }, UI_SHORT_DELAY);
    }

    /**
     * Cancel plus purge drops the scheduled task; with no timer present the method does nothing.
     */
    public synchronized void stopMDNSTimer() {
        NtgrLog.log(TAG, "stopMDNSTimer");

        if (mdnsTimer != null) {
            mdnsTimer.cancel();
            mdnsTimer.purge();
            mdnsTimer = null;
        }
    }

    /**
     * When the window has elapsed (state 1), the error check runs now. Otherwise it reruns a full
     * UI_SHORT_DELAY after this call, not just the remaining time, and any earlier queued check is
     * removed first. Example: a result arriving 500 ms after startMDNSTimer is reported 2000 ms
     * later, 2500 ms after the start.
     */
    public final void checkMDNSRunning(@NonNull final DetectionResponse detectionResponse) {
        NtgrLog.log(TAG, "checkMDNSRunning");
        if (isMDNSRunning == 1) {
            NtgrLog.log(TAG, "MDNS: MDNS detection 2 seconds completed");
            showErrorIfNoExtenderFound(detectionResponse);
        } else {
            NtgrLog.log(TAG, "MDNS: MDNS detection 2 seconds not completed so now delayed detection for 2 seconds");

            if (mdnsHandler != null && mdnsRunnable != null) {
                mdnsHandler.removeCallbacks(mdnsRunnable);
            }

            mdnsHandler = new Handler();
            mdnsRunnable = () -> {
                NtgrLog.log(TAG, "MDNS: Delayed detection is completed");
                showErrorIfNoExtenderFound(detectionResponse);
            };
            mdnsHandler.postDelayed(mdnsRunnable, UI_SHORT_DELAY);
        }
    }

    /**
     * When extender services were discovered, their detection starts, and its result re-enters
     * checkDetectionResp through the pending flag. Otherwise the screen matches the detection
     * error. For a wrong product, a mobile-hotspot device class is shown as reported; other
     * classes are looked up from the model in the supported-router list.
     */
    public final void showErrorIfNoExtenderFound(@NonNull final DetectionResponse detectionResponse) {
        NtgrLog.log(TAG, "showErrorIfNoExtenderFound");

        if (routerStatusModel.extServiceHashMap.size() > 0) {
            isCheckDetectionRespPending = true;
            checkExtenderFound();
        } else {
            if (detectionResponse.detectionError != null) {
                NtgrLog.log(TAG, "errorType: " + detectionResponse.detectionError.toString());
            }
            NtgrLog.log(TAG, "deviceClass: " + detectionResponse.deviceClass);
            switch (detectionResponse.detectionError) {
                case PD_ERROR_MIN_FW_CHECK:
                    showFWOutOfDateError();
                    break;
                case PD_WRONG_PRODUCT:
                    String deviceClass = ProductTypeUtils.isMobileHotspot(detectionResponse.deviceClass) ? detectionResponse.deviceClass : ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters());
                    navController.showWrongApp(contentModel.routerNotSupportedError, true, detectionResponse.model, deviceClass, ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), UPCONTROLLER_CALLBACK_KEY);
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    navController.showError(contentModel.routerNotSupportedError, true, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()), ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), UPCONTROLLER_CALLBACK_KEY);
                    break;
                default:
                    navController.showConnectWifiInstructionActivity(detectionResponse.detectionError);
                    break;
            }
        }
    }

    /**
     * Chooses the extender firmware message for the "Ext" device class and the general one for any
     * other class. Both receive the model, the looked-up class and the supported app.
     */
    public final void showFWOutOfDateError() {
        String deviceClass = ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters());

        if (detectionResponse != null && deviceClass != null && deviceClass.equals("Ext")) {
            navController.showError(contentModel.firmwareNotSupportedErrorForExt, false, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()), ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), UPCONTROLLER_CALLBACK_KEY);
        } else if (detectionResponse != null) {
            navController.showError(contentModel.firmwareNotSupportedError, false, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()), ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), UPCONTROLLER_CALLBACK_KEY);
        }
    }

    @NonNull
    public UPStatusModel getUpStatusModel() {
        return upStatusModel;
    }

    @NonNull
    public LocalStorageModel getLocalStorageModel() {
        return localStorageModel;
    }

    public boolean isInternetCheckInProgress() {
        NtgrLog.log(TAG, "isInternetCheckInProgress : isInternetCheckInProgress = " + isInternetCheckInProgress);
        return isInternetCheckInProgress;
    }

    public void setInternetCheckInProgress(boolean internetCheckInProgress) {
        isInternetCheckInProgress = internetCheckInProgress;
        NtgrLog.log(TAG, "setInternetCheckInProgress : isInternetCheckInProgress = " + isInternetCheckInProgress);
    }

    public void setDetectAgain(boolean detectAgain) {
        this.detectAgain = detectAgain;
    }

    public void showProgressScreen(boolean showProgressScreen) {
        this.showProgressScreen = showProgressScreen;
    }

    public void setAppResumeFromBackground(boolean isAppResumeFromBackground) {
        this.isAppResumeFromBackground = isAppResumeFromBackground;
    }

    /**
     * Unlike initialize, the config is set on the background thread and only the runnable is
     * posted to the main looper. quitSafely lets the queued load finish before the thread stops.
     */
    public void loadConfig(@NonNull Runnable runnable){
        NtgrLog.log(TAG, "loadConfig");
        HandlerThread thread = new HandlerThread("background1");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            ConfigModel configModel = configRepository.loadDefaultConfig();
            ((NetgearUpApp) appContext).setConfigModel(configModel);
            Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.post(runnable);
        });

        thread.quitSafely();
    }

    /**
     * Copies onboarding state into the models, and only when a punch-through model exists. A null
     * internet value counts as false. Accepted terms are stored with the current config version,
     * so isTermsConditionsAccepted passes later.
     */
    public final void updateV2Flow(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        // copy the onboarding state into the models and local storage
        if (punchThroughModel != null) {
            routerStatusModel.internetAvailable = punchThroughModel.getInternet() != null ? punchThroughModel.getInternet() : false;
            if (punchThroughModel.getNewSystemSetupShown() != null && punchThroughModel.getNewSystemSetupShown()) {
                localStorageModel.saveIsProductSelected(true);
            }
            if (onboardingModel.getTermsAccepted()) {
                localStorageModel.saveTermsAccepted(true);
                localStorageModel.saveAcceptedTandCVersion(getConfigModel().getTermsAndConditionVersion());
            }

            CurrentSetting currentSetting = punchThroughModel.getCurrentSetting();
            // The current setting becomes a DetectionResponse marked successful, with null model,
            // firmware, blank state, session id and login method replaced by "". It is handled and
            // populated like a real detection result.
            if (currentSetting != null) {
                DetectionResponse detectionResponse = new DetectionResponse();

                detectionResponse.success = true;
                detectionResponse.model = currentSetting.getModel() != null ? currentSetting.getModel() : "";
                detectionResponse.firmware = currentSetting.getFirmware() != null ? currentSetting.getFirmware() : "";
                detectionResponse.blankState = currentSetting.getBlankState() != null ? currentSetting.getBlankState() : "";
                detectionResponse.addr = currentSetting.getIpAddress();
                detectionResponse.parentalControlSupported = currentSetting.getParentalControlSupported();
                detectionResponse.soapHttpsPort = currentSetting.getSoapHttpsPort();
                detectionResponse.soapVersion = currentSetting.getSoapVersion();
                detectionResponse.installSessionId = currentSetting.getInstallSessionId() != null ? currentSetting.getInstallSessionId() : "";
                detectionResponse.hashSN = currentSetting.getHashSN();
                detectionResponse.loginMethod = currentSetting.getLoginMethod() != null ? currentSetting.getLoginMethod() : "";
                detectionResponse.xCloudSupported = currentSetting.getXCloudSupported();
                detectionResponse.readyShareSupportedLevel = currentSetting.getReadyShareSupportedLevel();
                detectionResponse.internetConnectionStatus = currentSetting.getInternetConnectionStatus();
                detectionResponse.region = currentSetting.getRegion();
                detectionResponse.regionTag = currentSetting.getRegionTag();

                RouterDetectionHelper.handleDetectionResponse(appContext, detectionResponse, getConfigModel(), true);
                RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);

                // Example: a model starting "RB" gives the "Orbi" device class; any other model
                // gives "Router".
                routerStatusModel.setDeviceClass(detectionResponse.model.startsWith("RB") ? "Orbi" : "Router");
            }
            QRCodeInfo qRCodeInfo = onboardingModel.getQrCodeInfo();
            // A present QR code sets scanSuccesful and the scanned SKU, MAC, SSID, passphrase,
            // serial, model and satellite count; its serial also becomes the current serialNumber.
            if (qRCodeInfo != null) {
                routerStatusModel.scanSuccesful = true;
                routerStatusModel.scannedSKU = qRCodeInfo.getSku();
                routerStatusModel.scannedMacAddress = qRCodeInfo.getMacAddress();
                routerStatusModel.scannedSsid = qRCodeInfo.getSsid();
                routerStatusModel.scannedPassphrase = qRCodeInfo.getPassphrase();
                routerStatusModel.scannedSerialNumber = qRCodeInfo.getSerialNumber();
                routerStatusModel.serialNumber = qRCodeInfo.getSerialNumber();
                routerStatusModel.setScannedModel(qRCodeInfo.getModel());
                routerStatusModel.setNumSatellites(qRCodeInfo.getNoOfSatellites());
            }

            RouterCustomizationInfo customizationInfo = onboardingModel.getCustomizationInfo();
            if (customizationInfo != null) {
                RouterCustomizationAdminInfo adminInfo = customizationInfo.getAdminInfo();
                // Missing admin info becomes an empty password with keep-logged-in set to true.
                // The device class set below comes from the scanned SKU and overrides the one
                // taken from the current setting; with no QR info it is "Router".
                if (adminInfo == null) {
                    adminInfo = new RouterCustomizationAdminInfo("", true);
                }

                routerStatusModel.pendingNewAdmin = adminInfo.getRouterPassword();
                routerStatusModel.updateAdminRememberMe = adminInfo.getRouterKeepMeLoggedIn();

                // device class
                routerStatusModel.setDeviceClass(qRCodeInfo != null && qRCodeInfo.getSku() != null && qRCodeInfo.getSku().startsWith("RB") ? "Orbi" : "Router");

                // admin password
                localStorageModel.savePassword(adminInfo.getRouterPassword(), routerStatusModel.getDeviceClass());

                // SQA
                RouterCustomizationSecurityQsInfo sqa = customizationInfo.getSecurityQsInfo();
                if (sqa != null) {
                    routerStatusModel.pendingNewSecurityQuestion1 = sqa.getSecurityQuestion1();
                    routerStatusModel.pendingNewSecurityQuestion2 = sqa.getSecurityQuestion2();
                    routerStatusModel.pendingAnswer1 = sqa.getSecurityAnswer1();
                    routerStatusModel.pendingAnswer2 = sqa.getSecurityAnswer2();
                }

                // Wi-Fi
                RouterCustomizationWifiInfo wifi = customizationInfo.getWifiInfo();
                if (wifi != null) {
                    routerStatusModel.band2GStatus.setPendingNewSsid(wifi.getSsid());
                    // The guest SSID is the main SSID plus "-Guest", so "Home" gives "Home-Guest".
                    // Only the 2.4 GHz band receives the passphrase here.
                    routerStatusModel.guestStatus.setPendingNewSsid(wifi.getSsid() + "-Guest");
                    routerStatusModel.band2GStatus.setPendingNewPassPhrase(wifi.getPassphrase());
                }
            }
        }
    }

    /**
     * Reapplies the onboarding data and shows the splash with showSplash set, so a following
     * initialize also starts at the splash.
     */
    public void launchTerms(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchTerms");

        showSplash = true;
        updateV2Flow(punchThroughModel, onboardingModel);
        navController.showWizardContent(contentModel.stepSplash, WizardActivity.WizardActivityState.LAUNCHING);
    }

    /**
     * Marks every step complete and sets punchThrough and the resume flag, so a following
     * initialize skips the resets and its checklist pass finds nothing to do. Once config loads,
     * any customization data sets the device class and password, and the overview opens directly.
     */
    public void ttdDashboard(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "ttdDashboard");
        updateV2Flow(punchThroughModel, onboardingModel);

        isAppResumeFromBackground = true;
        showSplash = false;
        punchThrough = true;
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckLocationPermission.setCompleted(true);
        upStatusModel.stepCheckNotificationPermission.setCompleted(true);
        upStatusModel.stepStartMenu.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticateResume.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);

        loadConfig(() -> {
            QRCodeInfo qRCodeInfo = onboardingModel.getQrCodeInfo();
            if (onboardingModel.getCustomizationInfo() != null) {
                RouterCustomizationAdminInfo adminInfo = onboardingModel.getCustomizationInfo().getAdminInfo();
                if (adminInfo == null) {
                    adminInfo = new RouterCustomizationAdminInfo("", true);
                }

                localStorageModel.saveLastRemoteConnected(routerStatusModel.serialNumber);
                routerStatusModel.setDeviceClass(qRCodeInfo != null && qRCodeInfo.getSku() != null && qRCodeInfo.getSku().startsWith("RB") ? "Orbi" : "Router");
                localStorageModel.savePassword(adminInfo.getRouterPassword(), routerStatusModel.getDeviceClass());
            }
            navController.showOverview(routerStatusModel.getDeviceClass(), true, false,true, true);
            navController.saveAppOpenCountSoftBundle(true);
        });
    }

    /**
     * Opens the connect instructions in the orbi wizard when ProductTypeUtils.isOrbi() holds or
     * MESH is selected in the slider; otherwise it opens the connect-router screen.
     */
    public void launchConnectProduct(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchConnectProduct");
        if (ProductTypeUtils.isOrbi() || SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH)) {
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
        } else {
            navController.showConnectRouter();
        }
    }

    public void launchAutoConnectAfterSatDefer(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchAutoConnectAfterSatDefer, isOrbi: " + ProductTypeUtils.isOrbi());
        orbiWizardController.launchAutoConnectAfterSatDefer();
    }

    /**
     * Marks only the internet and terms steps complete, leaving detection and authentication still
     * to run from the detecting screen. A PUSHTYPE extra resets
     * isCheckTimeToDashboardExpMethodCalled, so checkTimeToDashboardExp clears the resume flag
     * again.
     */
    public void v3PunchThroughDashboard(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel, @Nullable Uri deepLinkUri, @Nullable Bundle bundleExtra) {
        NtgrLog.log(TAG, "v3PunchThroughDashboard");
        updateV2Flow(punchThroughModel, onboardingModel);

        isAppResumeFromBackground = true;
        showSplash = false;
        punchThrough = true;
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);

        // Opened from a push notification
        if (bundleExtra != null && bundleExtra.containsKey("PUSHTYPE")) {
            isCheckTimeToDashboardExpMethodCalled = false;
        }
        NtgrLog.log(TAG, "v3PunchThroughDashboard: data " + deepLinkUri + " extras: " + bundleExtra);

        navController.showWizardContent(contentModel.stepDetectProduct, WizardActivity.WizardActivityState.DETECTING, deepLinkUri, bundleExtra);
    }

    /**
     * Completes every step except the two permission steps and stepAuthenticateResume. After
     * config loads, it opens new system setup with all wizard controllers passed into the data
     * object.
     */
    public void launchOnboarding(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepStartMenu.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);

        updateV2Flow(punchThroughModel, onboardingModel);

        ShowNewSystemSetupDataClass showNewSystemSetupDataClass = new ShowNewSystemSetupDataClass(navController, localStorageModel, applicationLifecycleHandler, this, null, extenderWizardController, routerWizardController, cableRouterWizardController, orbiWizardController);

        loadConfig(() -> navController.showNewSystemSetup(showNewSystemSetupDataClass));
    }

    /**
     * Pre-completes the same steps as launchOnboarding but reopens the start menu. After config
     * loads the checklist runs and stops at the first open step, the notification-permission
     * check.
     */
    public void launchNewSystemSetup(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchNewSystemSetup");
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);

        upStatusModel.stepStartMenu.setCompleted(false);

        updateV2Flow(punchThroughModel, onboardingModel);

        navController.setWizardActivityLaunched(true);
        showSplash = false;
        loadConfig(this::checkUPWizardProgress);

    }

    /**
     * After config loads, opens the manual setup screen from QR data for "Orbi" or "Router",
     * according to ProductTypeUtils.isOrbi().
     */
    public void launchManual(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchManual");
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepStartMenu.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);

        updateV2Flow(punchThroughModel, onboardingModel);

        navController.setWizardActivityLaunched(true);
        showSplash = false;

        String deviceClass = ProductTypeUtils.isOrbi() ? "Orbi" : "Router";
        loadConfig(() -> navController.openManualScreenFromQRCode(deviceClass, true));
    }

    /**
     * For the orbi product type, a scanned SKU starting "CB" selects CABLE_ORBI and opens type
     * selection, and so does a satellite count of -1. Otherwise the orbi wizard starts from the QR
     * scan and shows the SIM instruction for LTE SKUs, or else the modem reboot instruction.
     * Without a successful scan the SKU is "", so the prefix test fails. Other products start
     * routerWizardController in COB mode.
     */
    public void launchPhysical(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchPhysical");
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepStartMenu.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);

        updateV2Flow(punchThroughModel, onboardingModel);

        navController.setWizardActivityLaunched(true);
        showSplash = false;

        if (ProductTypeUtils.isOrbi()) {
            orbiWizardController.isFromCOB = true;
            orbiWizardController.handlingScanningResults = true;

            deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);

            String scannedSKU = routerStatusModel.scanSuccesful ? routerStatusModel.getNullSafeScannedSKU() : "";
            if (scannedSKU.startsWith("CB")) {
                routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.CABLE_ORBI;
                navController.SelectOrbiType(true);
            } else if (routerStatusModel.noOfSatellites == -1) {
                navController.SelectOrbiType(true);
            } else {
                orbiWizardController.initialize(true, "regular_orbi_qr");

                if (ProductTypeUtils.isLteProduct(routerStatusModel.scannedSKU)) {
                    routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.LTE_ORBI;
                    orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.INSERT_SIM_CARD);
                } else {
                    routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.WIFI_ORBI;
                    orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                }
            }
        } else {
            routerWizardController.isFromCOB = true;
            routerWizardController.initialize(true, true);
        }
    }

    /**
     * Skips physical setup when no customization exists, and both physical and personalization
     * setup when it does. For the orbi type, a "CB" SKU still routes to type selection first.
     */
    public void launchDeviceDetection(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "launchDeviceDetection");
        upStatusModel.stepCheckInternet.setCompleted(true);
        upStatusModel.stepStartMenu.setCompleted(true);
        upStatusModel.stepTermsAgreed.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckDetectionResponse.setCompleted(true);
        upStatusModel.stepAuthenticate.setCompleted(true);
        upStatusModel.stepDetectNetgearDevice.setCompleted(true);
        upStatusModel.stepCheckBlankState.setCompleted(true);

        updateV2Flow(punchThroughModel, onboardingModel);

        navController.setWizardActivityLaunched(true);
        showSplash = false;

        if (ProductTypeUtils.isOrbi()) {
            orbiWizardController.isFromCOB = true;
            orbiWizardController.handlingScanningResults = true;
            deviceAPIController.unRegisterUPCallBackHandler(UPCONTROLLER_CALLBACK_KEY);

            String scannedSKU = routerStatusModel.scanSuccesful ? routerStatusModel.getNullSafeScannedSKU() : "";
            if (scannedSKU.startsWith("CB")) {
                routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.CABLE_ORBI;
                navController.SelectOrbiType(true);
            } else if (onboardingModel.getCustomizationInfo() == null) {
                orbiWizardController.skipPhysicalSetup();
            } else {
                orbiWizardController.skipPersonalizationSetup();
            }
        } else {
            if (onboardingModel.getCustomizationInfo() == null) {
                routerWizardController.initSkippingPhysicalSetup();
            } else {
                routerWizardController.initSkippingPhysicalAndPersonalizeSetup();
            }
        }
    }

    /**
     * An orbi device class or a router in mesh mode opens the 2.4 GHz details screen directly;
     * others first choose a Wi-Fi type, with false meaning the main network.
     */
    public void launchMainWifiSettings() {
        NtgrLog.log(TAG, "launchMainWifiSettings");
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) || ProductTypeUtils.isRouterInMeshMode(routerStatusModel)) {
            navController.openWiFiSettingsScreen("2.4 GHz Details");
        } else {
            navController.openWiFiTypeSelectionScreen(false);
        }
    }

    public void launchIotWifiSettings() {
        NtgrLog.log(TAG, "launchIotWifiSettings");
        navController.openIoTWiFiSettingsScreen("IoT 2.4 GHz Details");
    }

    public void launchGuestWifiSettings() {
        NtgrLog.log(TAG, "launchGuestWifiSettings");
        // Same split as launchMainWifiSettings, but passes true to the type selection for the
        // guest network.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) || ProductTypeUtils.isRouterInMeshMode(routerStatusModel)) {
            navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details");
        } else {
            navController.openWiFiTypeSelectionScreen(true);
        }
    }

    public void launchPriorityWifiSecurityMethodScreen() {
        navController.openWiFiEncriptionSelectionScreen("Priority WiFi Security Method");
    }

    public void launchSatelliteDetail(@NonNull Bundle bundleExtra) {
        navController.openSatelliteDetailActivity(bundleExtra);
    }

    /**
     * Setting the resume flag first makes a later startWizardProgressAfterAuth skip the detecting
     * screen.
     */
    public void launchAdminLogin() {
        isAppResumeFromBackground = true;
        navController.showLoginActivity("UPWizardController");
    }

    /**
     * Continues in the orbi wizard for that product type or a MESH selection, and otherwise in the
     * router wizard.
     */
    public void continueOnboarding(@Nullable PunchThroughModel punchThroughModel, @NonNull OnboardingModel onboardingModel) {
        NtgrLog.log(TAG, "continueOnboarding() getSliderHelperProductSelected =  " + SliderHelper.getSliderHelperProductSelected());
        if (ProductTypeUtils.isOrbi() || SliderHelper.getSliderHelperProductSelected() == SliderHelper.SliderHelperProductSelected.MESH) {
            orbiWizardController.launchAutoConnectAfterSatDefer();
        } else {
            launchRouterWizard();
        }
    }

    /**
     * After a successful scan with no router wizard activity open, a new one launches with
     * "SkipPowerUp". Otherwise routerWizardController continues through pluginRouterHelpContinue.
     */
    public void launchRouterWizard() {
        NtgrLog.log(TAG, "launchRouterWizard()");

        if (routerStatusModel.scanSuccesful && navController.routerWizardActivityInstance() == null) {
            navController.launchRouterWizardActivity("SkipPowerUp");
        } else {
            routerWizardController.pluginRouterHelpContinue();
        }
    }

    /**
     * Returns a bundle carrying SIMPLE_PROGRESS under "STATE" only when showProgressScreen is set.
     * Otherwise it returns null, leaving the screen's default state.
     */
    @Nullable
    public Bundle getExtras() {
        if (showProgressScreen) {
            Bundle bundle = new Bundle();
            bundle.putString("STATE", WizardActivity.WizardActivityState.SIMPLE_PROGRESS.toString());
            return bundle;
        }
        return null;
    }

    @Override
    public void showCAMExitAlertDialog(@NonNull Activity topActivity) {
        NtgrLog.log(TAG, "showCAMExitAlertDialog()");
        navController.showExitAlertDialog(topActivity);
    }

    /**
     * Forwarded to the overview only after an SSO token failure and only while an overview is
     * open; ignored otherwise.
     */
    @Override
    public void onErrorOccurred() {
        NtgrLog.log(TAG, "onErrorOccurred()");
        if (routerStatusModel.isComingFromSSOTokenFailure) {
            if (navController.currentOverviewActivity != null) {
                NtgrLog.log(TAG, "currentOverviewActivity is not null");
                navController.currentOverviewActivity.onErrorOccurred();
            }
        }
    }

}
