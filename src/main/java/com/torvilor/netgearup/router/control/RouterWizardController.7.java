package com.torvilor.netgearup.router.control;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckUseCase;
import java.util.concurrent.Executors;

public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler {

    public int downloadRetryCount = 0;
    public InternetCheckUseCase internetCheckUseCase;
    public boolean isSetBlankStateInProgress = false;
    // Controls if the checkInternetStatusFragment is visible
    public boolean isCheckInternetStatusVisible = false;
    // Controls if the ssoMismatchFragment is visible
    public boolean isSSOMismatchFlowVisible = false;

    @Override
    public void configGuest5GEnable2Results(boolean success) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_GUEST_WLAN");

            String ssid = routerStatusModel.guest5GStatus.getPendingNewSsid();
            if (ssid != null) {
                routerStatusModel.guest5GStatus.setSsid(ssid);
            }
            String key = routerStatusModel.guest5GStatus.getPendingKey();
            if (key != null) {
                routerStatusModel.guest5GStatus.setKey(key);
            }
            // Unlike SSID and key, encryption is copied without a null check, so a null pending
            // encryption overwrites the stored value.
            routerStatusModel.guest5GStatus.setEncryption(routerStatusModel.guest5GStatus.getPendingEncryption());

            // A value of 2 means the router has a second 5G guest radio, which must be configured
            // before the WLAN step can finish. Failure on the first radio still goes on to the
            // second one.
            if (routerStatusModel.supports5GGuest == 2) {
                config5G1Guest();
            } else {
                finishconfigWlanStep();
            }

        } else {
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_GUEST_WLAN");

            if (routerStatusModel.supports5GGuest == 2) {
                config5G1Guest();
            } else {
                finishconfigWlanStep();
            }
        }
    }

    /**
     * Sends the pending 5G1 guest WLAN settings to the router.
     */
    public final void config5G1Guest() {
        // When no pending SSID exists, nothing is sent. In that case configGuest5G1Enable2Results
        // never arrives, and the WLAN step is not finished from this path.
        String ssid = routerStatusModel.guest5G1Status.getPendingNewSsid();
        if (ssid != null) {
            deviceAPIController.sendSet5G1GuestEnableUpdate(routerStatusModel.guestStatus.getEnabledString(),
                    ssid, "",
                    "None", "");
        }
    }

    /**
     * delegate
     *
     * @param success boolean
     */
    @Override
    public void configGuest5G1Enable2Results(boolean success) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_GUEST_WLAN");
            String ssid = routerStatusModel.guest5G1Status.getPendingNewSsid();
            String key = routerStatusModel.guest5G1Status.getPendingKey();
            if (ssid != null) {
                routerStatusModel.guest5G1Status.setSsid(ssid);
            }
            if (key != null) {
                routerStatusModel.guest5G1Status.setKey(key);
            }
            routerStatusModel.guest5G1Status.setEncryption(routerStatusModel.guest5G1Status.getPendingEncryption());
            // The WLAN step finishes whether or not the call succeeded. A failure is only tracked
            // and never retried.
            finishconfigWlanStep();

        } else {
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_GUEST_WLAN");
            finishconfigWlanStep();
        }
    }

    @Override
    public void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddr) {
        NtgrLog.log("RouterWizardController", "getMDNSData extenderFoundResults hostAddr: " + hostAddr);
        String lastHostAddress = "";
        // When several extenders have an empty model, the last one iterated is kept. HashMap order
        // is unspecified, so which one that is is not defined. The value is only logged.
        for (Extender e : routerStatusModel.extServiceHashMap.values()) {
            if (TextUtils.isEmpty(e.model)) {
                lastHostAddress = e.hostAddress;
            }
        }
        // Detection data is copied only in local mode. Only the success and minimum-firmware
        // results carry usable model data.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            DetectionResponse.DetectionError responseErrorCode = detectionResponse.detectionError;
            if (responseErrorCode != null) {
                switch (responseErrorCode) {
                    case PD_SUCCESS:
                    case PD_ERROR_MIN_FW_CHECK:
                        Extender extender = routerStatusModel.extServiceHashMap.get(hostAddr);
                        if (routerStatusModel.extServiceHashMap != null
                                && routerStatusModel.extServiceHashMap.size() > 0
                                && extender != null) {
                            extender.model = detectionResponse.model;
                            extender.fwVersion = detectionResponse.firmware;
                            extender.region = detectionResponse.regionTag;
                            extender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
                            extender.soapVersion = detectionResponse.soapVersion;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // This runs in every mode and for every result. An unsupported extender is removed before
        // the MDNS step completes.
        RouterDetectionHelper.removeExtenderIfNotSupported(detectionResponse, hostAddr, routerStatusModel);
        NtgrLog.log("RouterWizardController", "getMDNSData extenderFoundResults lastHostAddress: " + lastHostAddress);
        wizardStatusModel.stepGetMDNSData.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * mark the step completed and check the next step
     */
    private void finishconfigWlanStep() {
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        checkWizardProgress();
    }

    protected final NavController navController;
    public final RouterStatusModel routerStatusModel;
    protected final WizardStatusModel wizardStatusModel;
    protected final ContentModel contentModel;
    public final LocalStorageModel localStorageModel;
    public final ConnectivityController connectivityController;
    public final TrackingController trackingController;
    public Context appContext;
    protected boolean leftApp;
    public Handler internetCheckHandler;
    public Runnable internetCheckRunnable;

    protected final DeviceAPIController deviceAPIController;

    private void setBlankStateFalse() {
        isSetBlankStateInProgress = true;
        deviceAPIController.setBlankState();
    }

    @Override
    public void setBlankStateSuccess(boolean isSuccess, @NonNull String responseCode) {
        NtgrLog.log("RouterWizardController", "setBlankStateSuccess -> respCode: " + responseCode);
        if (Boolean.TRUE.equals(isSuccess)) {
            OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
            OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
            OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());
            // The completed setup ID is recorded and the onboarding cache cleared before the
            // delayed step. These stay in place even if the app is closed during the wait.
            localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());
            localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);
            ArmorUtils.resetArmorStatusAndClearDeviceId(localStorageModel, routerStatusModel);
            UtilityMethods.clearCacheOnboarding(localStorageModel,
                    routerStatusModel.getSerialNumber(), navController);
            // The blank-state step is marked complete only after the configured wait time. During
            // that wait isSetBlankStateInProgress stays true, so other code can tell the request
            // is still settling. All device callbacks are unregistered before checkWizardProgress,
            // so no later router response reaches this controller.
            new Handler().postDelayed(() -> {
                trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
                routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
                wizardStatusModel.stepSetBlankState.setCompleted(true);
                isSetBlankStateInProgress = false;
                deviceAPIController.unRegisterAllCallbackHandlers();

                NtgrEventManager.setupComplete(routerStatusModel.model, routerStatusModel.firmwareVersion, routerStatusModel.serialNumber);
                NtgrEventManager.appEventRouterOnboarded();
                checkWizardProgress();
            }, getConfigModel().getSetBlankStateWaitTime());
        } else {
            // When setting blank state fails, the in-progress flag is cleared at once and the
            // finish step is handed to the connection-lost handling.
            TransitionTracker.get().begin();
            navController.cancelProgressDialog();
            isSetBlankStateInProgress = false;
            handleConnectionLost(wizardStatusModel.stepFinished);
        }
    }

    /**
     * Tells the router that configuration is finished.
     */
    private void configFinished() {
        deviceAPIController.sendFinishConfig();
    }

    /**
     * delegate
     *
     * @param success boolean
     */
    @Override
    public void configFinishedResults(boolean success) {
        TransitionTracker.get().begin("Screen_Personalizing");
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        }

        // This callback runs twice. The first result marks the admin finish step, and
        // checkWizardProgress then sends finish-config again. The second result, seen once the
        // admin step is already complete, marks the WLAN finish step and starts auto-connect.
        if (Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigAdmin.isCompleted())) {
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
            // Reset the autoconnect inprogress flag
            setAutoConnectionInProgress(false);

            // Slider: Reset to Personalization state
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
            }

            // Without personalization there is no wait for the user, so auto-connect runs with no
            // delay. This lets the OS resolve DNS queries sooner.
            if (!wizardStatusModel.networkPersonalizationSkipped) {
                autoConnect();
            } else {
                NtgrLog.log("RouterWizardController", "configFinishedResults: Calling Auto Connect with NO DELAY to all OS to hit DNS Queries");
                autoConnect(ConnectivityController.AutoConnectType.NO_DELAY);
            }

        } else {
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(true);
            checkWizardProgress();
        }
    }

    public void get2GAvailableChannelResults(boolean success, @NonNull String[] channels) {
        // The channel list is stored only when the 2G band status exists. A failure leaves any
        // earlier list in place.
        if (Boolean.TRUE.equals(success) && routerStatusModel.band2GStatus != null) {
            NtgrLogger.ntgrLog("RouterWizardController", "RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
            routerStatusModel.band2GStatus.setAvailableChannel(channels);
        } else {
            NtgrLogger.ntgrLog("RouterWizardController", "FAILED RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
        }
    }

    public void checkForInternet() {
        navController.finishChangeAdmin();
        navController.cancelInternetNotDetectedDialog();
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.ETHERNET_CHECK);
        deviceAPIController.checkEthernet();
        internetCheckUseCase = new InternetCheckUseCase();
        internetCheckUseCase.callInternetCheckTimer();
    }

    public void showActiveScreen() {
        // If personalization already finished, such as on resume, the wizard skips straight to
        // activation.
        if (Boolean.TRUE.equals(wizardStatusModel.stepPersonalize.isCompleted())) {
            // don't show the "router active" screen if personalization is complete.
            activatedCompleted();
        } else {
            // The active screen is not pushed while the user is out of the app.
            if (!leftApp) {
                navController.showRouterWizardContent(contentModel.routerActiveContent, RouterWizardActivity.RouterWizardActivityState.ROUTER_ACTIVE);
            }
        }
    }

    /**
     * Shows a progress dialog and requests the wireless region list when no country has been selected yet.
     */
    private void showFetchCountry() {
        NtgrLog.log("RouterWizardController", "showFetchCountry");
        // The region list is requested only once, while no country selection exists. The progress
        // dialog is skipped if the wizard activity is gone, but the request is still sent.
        if (navController.getCountrySelection() == null) {
            Activity activity = navController.routerWizardActivityInstance();
            if (activity != null) {
                navController.showProgressDialog(activity, appContext.getString(R.string.please_wait));
            }
            deviceAPIController.sendGetWirelessRegionList();
        }
    }

    /**
     * delegate - router ethernet - get internet port information
     *
     * @param success boolean
     */
    @Override
    public void ethernetPluggedInResults(boolean success, boolean hasConnection, @NonNull String errorCode) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterEthernetLinkStatusService.ACTION_ROUTER_GET_INTERNET_PORT_INFO");

            if (hasConnection) {
                NtgrEventManager.setEthernetCheckDuringOnboarding("yes");
                // Retries start from zero whenever a live ethernet link is found, so earlier
                // failures do not carry over into this internet check.
                downloadRetryCount = 0;
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.ETHERNET_SUCCESS);
                // start the secondary check after 2 seconds
                new Handler(Looper.myLooper()).postDelayed(() -> checkInternetConnectivity(2000), 2000L);
            } else {
                NtgrEventManager.setEthernetCheckDuringOnboarding("no");
                showEthernetFailView();
            }
        } else {
            NtgrEventManager.setEthernetCheckDuringOnboarding("no");
            // A 401 means authentication was lost. The internet and authenticate steps are both
            // cleared so that checkWizardProgress sends the wizard back through authentication
            // before retrying.
            if (errorCode.equalsIgnoreCase("401")) {
                TransitionTracker.get().begin();
                wizardStatusModel.stepCheckRouterInternet.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                checkWizardProgress();
            } else if (RouterConnectedListener.isConnectionLost(errorCode, appContext)) {
                TransitionTracker.get().begin();
                handleConnectionLost(wizardStatusModel.stepCheckRouterInternet);
            } else {
                trackingController.trackServiceCallFailed("RouterEthernetLinkStatusService.ACTION_ROUTER_GET_INTERNET_PORT_INFO");
                showEthernetFailView();
            }
        }
    }

    public void showEthernetFailView() {
        wizardStatusModel.stepCheckRouterInternet.setCompleted(false);
        // The step is cleared at once, but the fail screen appears only after the instruction
        // timeout.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            TransitionTracker.get().begin();
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.ETHERNET_FAIL);
        }, getConfigModel().getShowInstructionTimeout());
    }

    public void resumeCheckingInternet() {
        downloadRetryCount = 0;
        checkForInternet();
    }

    private void checkInternetConnectivity(final int delay) {
        if (!leftApp) {
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INTERNET_CHECK);
        }
        // The handler is created lazily on the calling thread's looper and reused for every later
        // check. The same handler must be used for removeCallbacks to find the earlier runnable.
        if (internetCheckHandler == null) {
            internetCheckHandler = new Handler();
        }
        if (internetCheckRunnable != null) {
            internetCheckHandler.removeCallbacks(internetCheckRunnable);
        }

        // Only one download check is pending at a time, because any earlier runnable is removed
        // from the shared handler before this one replaces it. Repeated calls therefore restart
        // the delay instead of stacking requests.
        internetCheckRunnable = () -> {
            NtgrLog.log("RouterWizardController", "RouterTestDownloadService.startActionDownloadTestFile() called.");
            deviceAPIController.sendGetInternetStatusOnboarding();
        };
        internetCheckHandler.postDelayed(internetCheckRunnable, delay);
    }

    public CheckInternetStatusFinishCallback checkInternetStatusFinishCallback = null;

    /**
     * Marks the internet check as passed when it was detected outside of the
     * download check, then runs the firmware upgrade status check and product
     * registration and continues the wizard.
     *
     * @see RouterWizardController#netgearFileDownloadResult(InternetCheckResult)
     */
    public void internetCheckSuccess(@NonNull CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        NtgrLog.log("RouterWizardController", "internetCheckSuccess()");
        // The callback is stored so finishCheckInternetStatus can close that fragment later.
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
        setCheckInternetStatusVisible(false);
        navController.cancelProgressDialog();
        routerStatusModel.setEthernetCheckCompleted(false);
        wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
        //here to call fw Upgrade, Start prod reg
        Executors.newSingleThreadExecutor().execute(() -> {
            hitFwUpgradeStatusAPI();
            navController.startProdRegBeforeSetUpRouter();
        });

        checkWizardProgress();
    }

    /**
     * This method initializes the 'checkInternetStatusFinishCallback' instance
     *
     * @param checkInternetStatusFinishCallback Instance of 'CheckInternetStatusFinishCallback'
     */
    public void initializeCheckInternetStatusFinishCallback(@NonNull CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        NtgrLog.log("RouterWizardController", "initializeCheckInternetStatusFinishCallback() checkInternetStatusFinishCallback = "
                + checkInternetStatusFinishCallback);
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
    }

    /**
     * This finishes the 'checkInternetStatusFragment'
     */
    private void finishCheckInternetStatus() {
        NtgrLog.log("RouterWizardController", "finishCheckInternetStatus() checkInternetStatusFinishCallback = "
                + checkInternetStatusFinishCallback);
        // The callback is used at most once and then cleared, so a second call does nothing.
        if (checkInternetStatusFinishCallback != null) {
            checkInternetStatusFinishCallback.finishCheckInternetStatus();
            checkInternetStatusFinishCallback = null;
        }
    }

    /**
     * @return Getter method for 'isSSOMismatchFlowVisible'
     */
    public boolean getSSOMismatchFlowVisible() {
        NtgrLog.log("RouterWizardController", "getSSOMismatchFlowVisible(), isVisible = " + isSSOMismatchFlowVisible);
        return isSSOMismatchFlowVisible;
    }

    /**
     * @param isVisible Setter method for 'isSSOMismatchFlowVisible'
     */
    public void setSSOMismatchFlowVisible(boolean isVisible) {
        NtgrLog.log("RouterWizardController", "setSSOMismatchFlowVisible(), isVisible = " + isVisible);
        isSSOMismatchFlowVisible = isVisible;
    }

    /**
     * @return Getter method for 'isCheckInternetStatusVisible'
     */
    public boolean getCheckInternetStatusVisible() {
        NtgrLog.log("RouterWizardController", "getCheckInternetStatusVisible(), isCheckInternetStatusVisible = "
                + isCheckInternetStatusVisible);
        return isCheckInternetStatusVisible;
    }

    /**
     * @param isVisible Setter method for 'isCheckInternetStatusVisible'
     */
    public void setCheckInternetStatusVisible(boolean isVisible) {
        NtgrLog.log("RouterWizardController", "setCheckInternetStatusVisible(), isVisible = " + isVisible);
        isCheckInternetStatusVisible = isVisible;
    }

    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult result) {
        NtgrLog.log("RouterWizardController", "netgearFileDownloadResult(), " + "success = " + result.getSuccess() + " downloadRetryCount : " + downloadRetryCount);

        if (result.getSuccess()) {
            NtgrEventManager.setInternetCheckDuringOnboarding(result);
            wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INTERNET_SUCCESS);
            // The next screen appears after 2000 ms so the success state can show. The firmware
            // check and registration start right away, in parallel.
            checkWizardProgressWithDelay(2000, "Screen_NetworkDetected");
            // hitting FW Upgrade requirement status api
            hitFwUpgradeStatusAPI();
            // start product registration
            navController.startProdRegBeforeSetUpRouter();
        } else {
            // The use case is normally created in checkForInternet. It is rebuilt here so the
            // timer observation below never runs on null if this result arrives by another path.
            if (internetCheckUseCase == null) {
                internetCheckUseCase = new InternetCheckUseCase();
            }
            // Fires at most once per failed download. While the check timer has not finished,
            // another download check is scheduled after 10 seconds, so retries go on until the
            // timer reports finished. Only then does the flow branch to connection-lost handling
            // or to the no-internet screen.
            LiveDataExtensionsKt.observeOnce(internetCheckUseCase.getInternetCheckTimerFinished(), isFinished -> {
                    NtgrLog.log("RouterWizardController", "getInternetCheckTimerFinished isFinished " + isFinished);
                    if (isFinished) {
                        TransitionTracker.get().begin();
                        // A fixed code of "450" is passed here because this callback carries no
                        // error code. The same connection-lost test as the other handlers decides
                        // whether the step is restarted through handleConnectionLost.
                        if (RouterConnectedListener.isConnectionLost("450", appContext)) {
                            handleConnectionLost(wizardStatusModel.stepCheckRouterInternet);
                        } else {
                            NtgrEventManager.setInternetCheckDuringOnboarding(result);
                            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INTERNET_FAIL);
                            new Handler(Looper.myLooper()).postDelayed(() -> {
                                navController.showInternetCheckFailScreen();
                                Activity activity = navController.routerWizardActivityInstance();
                                // The "internet not detected" dialog is added only from the third
                                // failure screen on: a try-again count of 0 or 1 shows the fail
                                // screen alone. It is also skipped when no wizard activity
                                // instance exists.
                                if (NavController.internetTryAgainCount >= 2 && activity != null) {
                                    navController.showInternetNotDetectedDialog(activity);
                                }
                                TransitionTracker.get().end("Screen_NoInternet");
                            }, getConfigModel().getShowInstructionTimeout());
                    }
                    } else {
                        checkInternetConnectivity(10000);
                    }
                }
            );
        }
    }
}
