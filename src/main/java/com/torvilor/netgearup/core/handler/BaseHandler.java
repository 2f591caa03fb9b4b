/*
 * Reconnects the phone to the router after a settings change, and picks the next screen from how
 * that went. showUIAndConnectToRouter first shows educational sliders or a searching screen. In
 * remote mode it then posts a delayed remote reconfiguration. Otherwise it stops device API
 * polling and starts auto-connect through ConnectivityController, whose callbacks lead to the
 * overview, detection-failed, troubleshooting or authentication screens. The flags isWiFiUpdating,
 * wifiDelayComplete and autoConnectSuccess persist between calls. They decide what resuming the
 * app does, whether checkConnection probes the device, and whether the slider's continue button
 * restarts polling.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences;
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public class BaseHandler extends BaseWizardController {

    /**
     * Progress of a WiFi settings update. resumeAppAfterLeavingFromWiFiHandler reconnects fully on
     * IN_PROGRESS, runs checkConnection on IDLE or FINISHED, and does neither on STARTED.
     */
    public enum WiFiUpdateStatus {
        IDLE,
        STARTED,
        IN_PROGRESS,
        FINISHED
    }

    public static final String CLASS_NAME = "BaseHandler";

    @NonNull protected Context appContext;
    @NonNull protected ApplicationLifecycleHandler applicationLifecycleHandler;
    @NonNull protected ConnectivityController connectivityController;
    @NonNull protected LocalStorageModel localStorageModel;
    @NonNull protected DeviceAPIController deviceAPIController;
    @NonNull protected NavController navController;
    @NonNull protected RouterStatusModel routerStatusModel;
    @Nullable protected UpController upController;

    /**
     * Public so other classes can move it through the states; only configFinishedResults changes
     * it here, setting FINISHED.
     */
    @NonNull public WiFiUpdateStatus isWiFiUpdating = WiFiUpdateStatus.IDLE;
    @NonNull protected String currMethod = "";
    /**
     * Cleared at the start of each local connectToRouter attempt and set by any onDelayComplete
     * callback; checkConnection calls checkDevice only while it is true.
     */
    protected boolean wifiDelayComplete = false;
    /**
     * Set by every onSuccess path; handleSliderContinueCTA restarts the app only when it is true,
     * so a success deferred by an interacting slider user is not lost.
     */
    protected boolean autoConnectSuccess = false;
    protected int setOoklaNewErrorCode;

    /**
     * Leaves upController null; every accessDenied callback null-checks it before registering the
     * UP callback handler.
     */
    public BaseHandler(  @NonNull Context appContext,
                         @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                         @NonNull ConnectivityController connectivityController,
                         @NonNull LocalStorageModel localStorageModel,
                         @NonNull DeviceAPIController deviceAPIController,
                         @NonNull NavController navController,
                         @NonNull RouterStatusModel routerStatusModel) {

        super(appContext);
        this.appContext = appContext;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.connectivityController = connectivityController;
        this.localStorageModel = localStorageModel;
        this.deviceAPIController = deviceAPIController;
        this.navController = navController;
        this.routerStatusModel = routerStatusModel;
    }

    /**
     * Same as the other constructor, but also stores the UpController, so accessDenied callbacks
     * can register its callback handler.
     */
    public BaseHandler(  @NonNull Context appContext,
                         @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                         @NonNull ConnectivityController connectivityController,
                         @NonNull LocalStorageModel localStorageModel,
                         @NonNull DeviceAPIController deviceAPIController,
                         @NonNull NavController navController,
                         @NonNull RouterStatusModel routerStatusModel,
                         @NonNull UpController upController) {

        super(appContext);
        this.appContext = appContext;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.connectivityController = connectivityController;
        this.localStorageModel = localStorageModel;
        this.deviceAPIController = deviceAPIController;
        this.navController = navController;
        this.routerStatusModel = routerStatusModel;
        this.upController = upController;
    }

    @NonNull
    public final RouterConnectedListener getRouterConnectedListener() {
        // Fetched from the application's component on each call rather than cached; the cast
        // throws ClassCastException if NetgearUpApp.getContext() is not a NetgearUpApp instance.
        return ((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getRouterConnectedListener();
    }

    public void showUIAndConnectToRouter() {
        // Defaults to the normal flow, so the auto-connect source is left as it is.
        showUIAndConnectToRouter(false);
    }


    public void showUIAndConnectToRouter(boolean fromAddSatelliteFlow) {
        NtgrLog.log(CLASS_NAME,"showUIAndConnectToRouter");
        // The slider or searching screen is shown before connecting, so the user sees progress
        // while auto-connect runs in the background.
        showSlidersOrConnecting();
        connectToRouter(fromAddSatelliteFlow);
    }

    public void configFinishedResults(boolean successful) {
        NtgrLog.log(CLASS_NAME,"configFinishedResults -> " + successful);
        // Marked FINISHED before reconnecting, so a later resume takes the checkConnection branch
        // instead of starting another full reconnect.
        isWiFiUpdating = WiFiUpdateStatus.FINISHED;
        showUIAndConnectToRouter();
    }

    /**
     * Unlike configFinishedResults, this leaves isWiFiUpdating unchanged.
     */
    public void onIoTWiFiUpdateResults() {
        NtgrLog.log(CLASS_NAME,"onIoTWiFiUpdateResults");
        showUIAndConnectToRouter();
    }

    public final void handleRemoteConfigDelay() {
        // Zero unless RemoteHelper.isRouterWifi() holds; then the router's restart delay is used.
        // For example, a restart delay of 30000 starts a 30000 countdown, and handleRemoteConfig
        // runs about 30 seconds later, since postDelayed takes milliseconds.
        int delay = 0;
        if (RemoteHelper.isRouterWifi()) {
            delay = routerStatusModel.getRestartWifiDelay();
        }
        navController.startCountdown(delay);
        NtgrLog.log(CLASS_NAME,"handleRemoteConfigDelay, delay: " + delay);
        // Both listeners are dropped for the length of the delay; handleRemoteConfig registers the
        // router-connected listener again as its last step, and the WiFi listener is not
        // registered again in this class.
        getRouterConnectedListener().unRegisterListener();
        deviceAPIController.unRegisterWifiListener();
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one; even with a delay of 0 the call is posted, not run inline.
        new Handler().postDelayed((Runnable) this::handleRemoteConfig, delay);
    }

    public final void handleRemoteConfig() {
        NtgrLog.log(CLASS_NAME,"handleRemoteConfig");
        //Resume the polling that was paused while switching to remote mode.
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
        deviceAPIController.resumePolling();
        // The 2G SSID debug event is sent only when 2G status exists; the 5G event is always sent
        // with the literal string "null".
        if (routerStatusModel.getBand2GStatus() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), "null");
        //With an armor security activity open, finish the settings and progress screens;
        //otherwise show the overview.
        if(navController.getCurrentArmorSecurityActivity() != null) {
            navController.finishProgressactivity();
            navController.finishGuestWifiSettingActivity();
            navController.finishWifiSettingActivity();
            navController.finishIoTWifiSettingActivity();
            navController.finishEducationalSliderActivity();
        }else {
            // Without an armor security activity, navigation goes to the overview for the current
            // device class.
            navController.showOverview(routerStatusModel.deviceClass);
        }
        // Re-registered only after navigation has been chosen, matching the unregister in
        // handleRemoteConfigDelay.
        getRouterConnectedListener().registerListener();
    }

    public void connectToRouter() {
        connectToRouter(false);
    }

    public void connectToRouter(boolean fromAddSatelliteFlow) {
        NtgrLog.log(CLASS_NAME,"connectToRouter");

        // Remote mode skips auto-connect entirely and goes through the delayed remote
        // reconfiguration.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            handleRemoteConfigDelay();
        } else {

            // Stop all calls to device API
            deviceAPIController.stopUpdateTask();
            deviceAPIController.unRegisterAllCallbackHandlers();
            // The wizard controller stays unregistered from lifecycle events until
            // resumeAppAfterLeavingFromWiFiHandler registers it again.
            applicationLifecycleHandler.unRegisterWizardController();
            // Reset before the new attempt so a delay-complete flag left over from an earlier
            // attempt cannot let checkConnection probe too early.
            wifiDelayComplete = false;
            // Exact, case-sensitive match on "Ext" picks the 5G extender auto-connect type; any
            // other device class gets STANDARD.
            if (routerStatusModel.deviceClass.equals("Ext"))
                connectivityController.setAutoConnectType(ConnectivityController.AutoConnectType.EXT_CONFIG_5G_BAND);
            else
                connectivityController.setAutoConnectType(ConnectivityController.AutoConnectType.STANDARD);

            autoConnectSuccess = false;
            // Stays empty when no 2G status is known, and is passed to startAutoConnect as is.
            String macAddress = "";
            if (routerStatusModel.getBand2GStatus() != null) {
                macAddress = routerStatusModel.getBand2GStatus().getWlanMACAddress();
            }
            // The source is set only for the add-satellite flow; otherwise whatever source was set
            // before is left untouched.
            if(fromAddSatelliteFlow)
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.SOFTBUNDLE_MESHMODE);
            // The callbacks below fire later from ConnectivityController; the timeout comes from
            // the config model's WiFi detection failed timeout.
            connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {
                public void onSuccess() {

                    NtgrLog.log(CLASS_NAME,"connectToRouter -> startAutoConnect -> onSuccess");

                    autoConnectSuccess = true;
                    navController.finishEducationalSliderActivity();

                    // Restarts unless sliders are enabled and a visible, non-null slider activity
                    // reports user interaction. In that case the restart waits for
                    // handleSliderContinueCTA, which sees autoConnectSuccess already true.
                    if (!SliderHelper.isEducationalSliderEnabled(routerStatusModel) ||
                            !navController.isAbstractSliderActivityVisible() || navController.getAbstractSliderActivity() == null || !navController.getAbstractSliderActivity().isUserInteraction())
                        restartApp();
                    if(fromAddSatelliteFlow){
                        // Two fire-and-forget GlobalScope coroutines: one saves 0 as the
                        // connecting-timer-finished value for this serial number, the other saves
                        // the current time as the soft-bundle connecting time. Neither is awaited,
                        // so they may finish after this callback returns.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,(coroutineScope, continuation) -> SoftBundleSatStatusPreferences.Companion.getInstance().saveSatConnectingTimerFinished(0,routerStatusModel.getSerialNumber() ,continuation));
                        BuildersKt.launch(GlobalScope.INSTANCE,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,(coroutineScope, continuation) -> SatelliteSearchingPreferences.Companion.getInstance().saveSatConnectingTimeForSoftBundle(System.currentTimeMillis(),continuation));
                    }
                }

                public void onTimeOut() {

                    NtgrLog.log(CLASS_NAME,"connectToRouter -> startAutoConnect -> onTimeOut");

                    navController.finishEducationalSliderActivity();
                    // A timeout is always reported as the auto-connect-timeout detection error,
                    // whatever caused it.
                    navController.showDetectionFailed(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {

                    NtgrLog.log(CLASS_NAME,"connectToRouter -> startAutoConnect -> onFailure");

                    handleOnFailure(detectionResponseError);
                }

                public void onDelayComplete() {

                    NtgrLog.log(CLASS_NAME,"connectToRouter -> startAutoConnect -> onDelayComplete");

                    // Unlocks the device probe in checkConnection for later resumes.
                    wifiDelayComplete = true;
                    navController.finishEducationalSliderActivity(true);
                    navController.showConnectingWifi();
                }

                public void accessDenied(@NonNull String errorMessage) {

                    NtgrLog.log(CLASS_NAME,"connectToRouter -> startAutoConnect -> accessDenied");

                    // Registers the UP callback handler when one exists; the authentication error
                    // screen is shown only if the user has not left the app.
                    if (upController != null) {
                        upController.registerUPCallBackHandler();
                    }
                    navController.finishEducationalSliderActivity(true);
                    if (!leftApp) {
                        navController.handleAuthicationResults(false, CLASS_NAME, errorMessage);
                    }
                }

                // Joining a network closes the slider and stays on the connecting screen until
                // another callback decides the outcome.
                public void onJoinNetwork() {

                    NtgrLog.log(CLASS_NAME,"connectToRouter -> startAutoConnect -> onJoinNetwork");

                    navController.finishEducationalSliderActivity(true);
                    navController.showConnectingWifi();
                }

            }, getConfigModel().getWifiDetectionFailedTimeout(), macAddress);

        }
    }

    public void handleSliderContinueCTA() {
        // Only acts after a successful auto-connect; before that the continue button does nothing
        // here.
        if (autoConnectSuccess) {
            restartApp();
        }
    }

    public void restartApp() {

        NtgrLog.log(CLASS_NAME,"BaseHandler -> restartApp() called");

        // leftApp is inherited; while it is true no polling or navigation happens, and
        // resumeAppAfterLeavingFromWiFiHandler clears it.
        if (!leftApp) {

            // With an armor security activity open, polling resumes and the settings, progress and
            // slider screens are closed, keeping that activity in front.
            if(navController.getCurrentArmorSecurityActivity() != null) {
                NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                deviceAPIController.resumePolling();
                navController.finishProgressactivity();
                navController.finishGuestWifiSettingActivity();
                navController.finishWifiSettingActivity();
                navController.finishIoTWifiSettingActivity();
                navController.finishEducationalSliderActivity();
                // Static flag cleared so the changed-WiFi state does not carry into later polling.
                DeviceListener.isWiFiChanged = false;
            } else {
                NtgrLog.log(CLASS_NAME,
                        "BaseHandler -> restartApp() : Calling deviceAPIController.createUpdateTask(0), otherwise it will take time == " +
                                getConfigModel().getResetPollingDelay() + " milliseconds to start the polling.");
                NtgrEventManager.sendPollingDebug("SoapPollingStarted", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                // A delay of 0 starts polling at once, instead of after the reset polling delay
                // mentioned in the log.
                deviceAPIController.createUpdateTask(0);
                navController.showOverview(routerStatusModel.deviceClass);
            }
        }
    }

    /**
     * Reverses what connectToRouter undid: it clears leftApp and re-registers with the lifecycle
     * handler, then stops polling so the chosen branch starts clean.
     */
    public void resumeAppAfterLeavingFromWiFiHandler() {
        NtgrLog.log(CLASS_NAME,"resumeAppAfterLeavingFromWiFiHandler");

        leftApp = false;
        applicationLifecycleHandler.registerWizardController(this);
        // Stop all calls to device API
        deviceAPIController.stopUpdateTask();
        deviceAPIController.unRegisterAllCallbackHandlers();
        NtgrLog.log(CLASS_NAME,"resumeAppAfterLeavingFromWiFiHandler: connection type = " + GlobalModeSetting.getMode() + " isWiFiUpdating = " + isWiFiUpdating);
        // STARTED matches neither branch, so resuming in that state only stops polling and leaves
        // the screen as it is.
        if (isWiFiUpdating == WiFiUpdateStatus.IN_PROGRESS) {
            showUIAndConnectToRouter();
        } else if (isWiFiUpdating == WiFiUpdateStatus.IDLE || isWiFiUpdating == WiFiUpdateStatus.FINISHED) {
            checkConnection();
        }
    }

    /**
     * Always shows the connecting screen. Until an onDelayComplete has set wifiDelayComplete, no
     * device check runs, and the screen waits for the auto-connect already in progress.
     */
    public final void checkConnection() {
        NtgrLog.log(CLASS_NAME,"checkConnection");
        navController.showConnectingWifi();
        if (wifiDelayComplete) {
            connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {
                public void onSuccess() {
                    NtgrLog.log(CLASS_NAME,"checkConnection -> checkDevice -> onSuccess");
                    navController.finishEducationalSliderActivity();
                    // Unlike the auto-connect success path, this always restarts without waiting
                    // for slider interaction.
                    autoConnectSuccess = true;
                    restartApp();
                }

                public void onTimeOut() {
                    NtgrLog.log(CLASS_NAME,"checkConnection -> checkDevice -> onTimeOut");
                    navController.finishEducationalSliderActivity();
                    navController.showDetectionFailed(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    NtgrLog.log(CLASS_NAME,"checkConnection -> checkDevice -> onFailure");
                    handleOnFailure(detectionResponseError);
                }

                public void onDelayComplete() {
                    NtgrLog.log(CLASS_NAME,"checkConnection -> checkDevice -> onDelayComplete");
                    // Only reached if wifiDelayComplete was already true, so setting it again
                    // changes nothing but keeps the callbacks consistent.
                    wifiDelayComplete = true;
                    navController.showConnectingWifi();
                }

                public void accessDenied(@androidx.annotation.NonNull String responseCode) {
                    NtgrLog.log(CLASS_NAME,"checkConnection -> checkDevice -> accessDenied");
                    if (upController != null) {
                        upController.registerUPCallBackHandler();
                    }
                    navController.finishEducationalSliderActivity(true);
                    if (!leftApp) {
                        navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
                    }
                }

                public void onJoinNetwork() {
                    navController.finishEducationalSliderActivity(true);
                    navController.showConnectingWifi();
                }
            });
        }
    }

    /**
     * Retry after a failure. One callback object serves both the direct check and a fresh
     * auto-connect. Unlike the other paths, its success, timeout and access-denied handlers do not
     * close the educational slider.
     */
    public void detectAgain() {
        NtgrLog.log(CLASS_NAME,"detectAgain");

        navController.showConnectingWifi();

        ConnectivityController.AutoConnectCallback autoConnectCallback = new ConnectivityController.AutoConnectCallback() {
            public void onSuccess() {
                NtgrLog.log(CLASS_NAME,"detectAgain -> autoConnectCallback -> onSuccess");
                autoConnectSuccess = true;
                restartApp();
            }

            public void onTimeOut() {
                NtgrLog.log(CLASS_NAME,"detectAgain -> autoConnectCallback -> onTimeOut");
                navController.showDetectionFailed(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
            }

            public void onFailure(@androidx.annotation.NonNull DetectionResponse.DetectionError detectionResponseError) {
                NtgrLog.log(CLASS_NAME,"detectAgain -> autoConnectCallback -> onFailure");
                handleOnFailure(detectionResponseError);
            }

            public void onDelayComplete() {
                NtgrLog.log(CLASS_NAME,"detectAgain -> autoConnectCallback -> onDelayComplete");
                wifiDelayComplete = true;
                navController.showConnectingWifi();
            }

            public void accessDenied(@androidx.annotation.NonNull String responseCode) {
                NtgrLog.log(CLASS_NAME,"detectAgain -> autoConnectCallback -> accessDenied");
                if (upController != null) {
                    upController.registerUPCallBackHandler();
                }
                if (!leftApp) {
                    navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
                }
            }

            public void onJoinNetwork() {
                navController.finishEducationalSliderActivity(true);
                navController.showConnectingWifi();
            }
        };

        // Check the device directly when already on a valid WiFi (relaxed check), otherwise auto connect
        if (connectivityController.checkValidWiFiRelaxed(NetworkUtils.getCurrentSsid()) ) {
            connectivityController.checkDevice(autoConnectCallback);
        } else {
            connectivityController.startAutoConnect(autoConnectCallback);
        }
    }

    /**
     * Every failure path in this class ends here: the connecting screen, then the manual-connect
     * troubleshooting screen for the given error.
     */
    public void handleOnFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
        navController.showConnectingWifi();
        connectivityController.showTroubleshootingManualConnectScreen(detectionResponseError);
    }

    /**
     * Credentials and the remember-me flag are stored per device class. Calling checkConnection
     * then only probes the device if the WiFi delay has already completed.
     */
    public void setAuthenticationCredentials(@NonNull String username, @NonNull String password, boolean rememberMe) {
        localStorageModel.saveUsername(username, routerStatusModel.deviceClass);
        localStorageModel.savePassword(password, routerStatusModel.deviceClass);
        localStorageModel.saveRememberMe(rememberMe, routerStatusModel.deviceClass);
        checkConnection();
    }

    public final void showSlidersOrConnecting() {
        // Runs in local mode, or in remote mode only when RemoteHelper.isRouterWifi() holds;
        // otherwise no screen is shown here.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) || RemoteHelper.isRouterWifi()) {
            //show sliders
            boolean enable = SliderHelper.isEducationalSliderEnabled(routerStatusModel);
            if (enable) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
                showEducationalSliders();
            } else {
                //directly show the searching for network screen
                navController.showSearchingNetwork();
            }
        }
    }

    //slider Screen
    private void showEducationalSliders() {
        // Builds the slider screen model after fixing the slider helper's product and CTA states,
        // so the slider shows the WiFi-settings-update context.
        NtgrLog.log(CLASS_NAME,"showEducationalSliders : starting Educational slider");

        SliderHelper.setSliderHelperProductSelected(SliderHelper.SliderHelperProductSelected.NONE);
        SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.WIFI_SETTINGS_UPDATE);

        String subtitle = SliderHelper.getSliderProgressBarSubTitle(appContext, routerStatusModel);

        SliderClassContentModel sliderProgressContentModel = new SliderClassContentModel();
        sliderProgressContentModel.setTitle(SliderHelper.getEducationalSliderTitle(appContext, routerStatusModel));
        sliderProgressContentModel.setProgressBarVisible(true);
        // 5 * 60 * 1000 gives 300000, the number of milliseconds in five minutes.
        sliderProgressContentModel.setProgressBarTime(5 * 60 * 1000);
        sliderProgressContentModel.setProgressBarRunningSubtitleVisible(true);
        sliderProgressContentModel.setProgressBarRunningSubtitle(subtitle);
        sliderProgressContentModel.setAutoScrollEnabled(true);
        // The boolean is true when the router reports at least one satellite, which selects a
        // different onboarding fragment list.
        sliderProgressContentModel.setSliderFragmentContentModels(
                SliderHelper.getSliderFragmentsListOnboarding(appContext, routerStatusModel, routerStatusModel.getAllSatellites().size() > 0));
        // Fragment count is taken from the list just set, so the two always agree.
        sliderProgressContentModel.setNumFragments(sliderProgressContentModel.getSliderFragmentContentModels().size());
        sliderProgressContentModel.setButtonVisibility(true);
        sliderProgressContentModel.setButtonText(appContext.getString(R.string.continue_label));

        navController.showSliderScreen(sliderProgressContentModel);
    }
}
