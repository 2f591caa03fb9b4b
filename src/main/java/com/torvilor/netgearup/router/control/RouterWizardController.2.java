package com.torvilor.netgearup.router.control;
import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.router.feature.timezone.TimeZoneSyncUseCase;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;

import java.util.ArrayList;

public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler {


    /**
     * Left null until a setup path runs; code compares it with Boolean.TRUE.equals so null counts
     * as "not initiated".
     */
    public Boolean setupNewRouterInitiated;
    public boolean isFromCOB = false;
    public boolean isRouterDetected = false;
    public boolean showDetectRouterUI = true;
    /**
     * Both flags start as FALSE through a chained assignment, so setupComplete and shouldCancel
     * always begin with the same value.
     */
    public Boolean setupComplete = shouldCancel = Boolean.FALSE;
    protected final NavController navController;
    protected final DeviceAPIController deviceAPIController;
    public final TrackingController trackingController;
    public final ConnectivityController connectivityController;
    protected final WizardStatusModel wizardStatusModel;
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    protected boolean autoConnectionInProgress = false;
    protected boolean leftApp;
    public boolean qrCodeScanned = false;
    public boolean isScanQrPopUpAlreadyShown = false;
    public boolean isScanQrPopUpInProgress = false;
    public final TimeZoneSyncUseCase timeZoneSyncUseCase;
    public boolean skipPhysicalSetup = false;
    public boolean skipPowerUpCycle = false;
    public Context appContext;

    private void qrCodeAutoReconnect() {
        // Already on the scanned network: continue the wizard. Otherwise either re-check the device
        // (popup already shown), go straight to auto connect, or show the power-up popup once.
        if (NetworkUtils.isScannedSsidMatched(routerStatusModel.scannedSsid)) {
            NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() ssid matched with scanned ssid");
            connectedAndScanSsidMatched();
        } else {
            // The power-up popup is shown at most once per scan. On later calls the device check
            // is repeated instead, and this controller's router callback is unregistered first so
            // it does not handle that check's result twice.
            if (isScanQrPopUpAlreadyShown) {
                NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() isScanQrPopUpAlreadyShown");
                deviceAPIController.unRegisterRouterCallBackHandler(RouterWizardController.class.getName());
                checkDevice();
            } else {
                if (skipPowerUpCycle) {
                    onScanTimeDelayPopupCallback(false);
                } else {
                    NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() execution of else part");
                    // Both flags are set before the popup opens; onScanTimeDelayPopupCallback
                    // clears the in-progress flag when the popup answers.
                    isScanQrPopUpAlreadyShown = true;
                    isScanQrPopUpInProgress = true;
                    // The popup needs a live wizard activity. If there is none, only a log is
                    // written and the popup flags stay set.
                    BaseActivity activity = (RouterWizardActivity) navController.routerWizardActivityInstance();
                    if (activity != null) {
                        activity.getPowerUpHelper().handlePowerUp(activity, localStorageModel, routerStatusModel);
                    } else {
                        NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() activity is null");
                    }
                }
            }
        }
    }

    public void onScanTimeDelayPopupCallback(boolean isSsidMatched) {
        NtgrLog.log("RouterWizardController", "onScanTimeDelayPopupCallback() isSsisMatched " + isSsidMatched);
        isScanQrPopUpInProgress = false;
        // If SSID is already matched then continue the wizard.
        // In the else case just use the same auto connect logic with QR code specific behaviour.
        if (isSsidMatched) {
            connectedAndScanSsidMatched();
        } else {
            autoConnectForQrScanCase();
        }
    }

    public final void connectedAndScanSsidMatched() {
        // The flag is cleared before checking progress, so later steps such as
        // pluginRouterHelpContinue follow the non-QR path.
        qrCodeScanned = false;
        checkWizardProgress();
    }

    public final void autoConnectForQrScanCase() {
        // The scanned credentials are staged as the pending 2.4 GHz band values, and the band
        // status is created on first use so this never dereferences null.
        if (this.routerStatusModel.band2GStatus == null) {
            this.routerStatusModel.band2GStatus = new BandStatus();
        }
        this.routerStatusModel.band2GStatus.setPendingNewSsid(this.routerStatusModel.scannedSsid);
        this.routerStatusModel.band2GStatus.setPendingNewPassPhrase(this.routerStatusModel.scannedPassphrase);

        String ssid = this.routerStatusModel.getBand2GStatus().getPendingNewSsid();
        String passphrase = this.routerStatusModel.band2GStatus.getPendingNewPassPhrase();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

        // Credentials are added only when both the SSID and the passphrase are present; auto
        // connect still runs without them, tagged with the QR code source.
        if (ssid != null && passphrase != null) {
            int netID = connectivityController.addCredentials(ssid, passphrase);
            this.routerStatusModel.band2GStatus.setNetworkID(netID);
        }
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE);
        autoConnect();
    }

    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
        // Detection results are ignored in remote mode, because the wizard only acts on a router
        // reached on the local network.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            NtgrLog.log("RouterWizardController", "routerFoundResults: " + detectionResponse.detectionError);
            if (detectionResponse.detectionError != null) switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                    isRouterDetected = true;
                    // A detected device is rejected unless it reports the device class "Router"
                    // and passes the LTE product check; the kept-alive service is stopped before
                    // the error screen so it does not outlive a session that never started.
                    if (!detectionResponse.deviceClass.equals("Router") || !validateLteProductSelected(detectionResponse)) {
                        OnUpKilledService.stopOnKilledService(appContext);
                        navController.showError(contentModel.routerNotSupportedError, true,
                                detectionResponse.model,
                                ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                RouterWizardController.class.getName());

                        break;
                    }
                    TransitionTracker.get().begin();
                    OptimizelyHelper.trackEventDeviceId("EVENT_CurrentSetting_Success_DevID");
                    // Both flags must be TRUE before checkWizardProgress runs; the default branch
                    // treats setupComplete TRUE as "already past setup" and shows the detection
                    // failure screen instead of restarting setup.
                    setupComplete = Boolean.TRUE;
                    setupNewRouterInitiated = Boolean.TRUE;
                    // Passes the detect step's state from before it is updated below, so
                    // populateModel can tell a first detection from a repeat.
                    RouterDetectionHelper.populateModel(detectionResponse,
                            routerStatusModel, localStorageModel,
                            wizardStatusModel.stepDetectRouter.isCompleted());
                    GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                    GlobalModeSetting.setConnected(true);
                    // The kept-alive service runs only while the logout workaround is on;
                    // otherwise it is stopped so it does not linger from an earlier session.
                    if (GlobalModeSetting.logoutWorkaroundEnabled()) {
                        OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                    } else {
                        OnUpKilledService.stopOnKilledService(appContext);
                    }
                    // On the first successful detection only the detect step is marked done. On a
                    // repeat detection the authenticate step is reset instead, so
                    // checkWizardProgress asks for authentication again.
                    if (!Boolean.TRUE.equals(wizardStatusModel.stepDetectRouter.isCompleted())) {
                        wizardStatusModel.stepDetectRouter.setCompleted(true);
                    } else {
                        wizardStatusModel.stepAuthenticate.setCompleted(false);
                    }
                    if (qrCodeScanned) {
                        PowerUpHelper.sendCSEvent(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE);
                    }
                    checkWizardProgress();
                    break;
                case PD_WIFI_OFF:
                    TransitionTracker.get().begin();
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL, detectionResponse.detectionError);
                    TransitionTracker.get().end("Screen_NetworkNotFound");
                    break;
                case PD_ERROR_MIN_FW_CHECK:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.firmwareNotSupportedError, false, detectionResponse.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            RouterWizardController.class.getName());
                    break;
                case PD_WRONG_PRODUCT:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showWrongApp(contentModel.routerNotSupportedError, true,
                            detectionResponse.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            RouterWizardController.class.getName());
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.routerNotSupportedError, true,
                            detectionResponse.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            RouterWizardController.class.getName());
                    break;
                default:
                    OnUpKilledService.stopOnKilledService(appContext);
                    // An unknown detection result before setup has started begins a new router
                    // setup. After setup has finished, the failure screen is shown, but only when
                    // no auto connect is running, because auto connect may still reach the router.
                    if (!Boolean.TRUE.equals(setupNewRouterInitiated)) {
                        setupNewRouter();
                    } else if (Boolean.TRUE.equals(setupComplete)) {
                        if (!autoConnectionInProgress) {
                            navController.finishEducationalSliderActivity();
                            navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL, detectionResponse.detectionError);
                        }
                    }
                    NtgrLog.log("RouterWizardController", "routerFoundResults: default " + detectionResponse.detectionError);
                    // This check runs for every unrecognised result, whichever branch above was
                    // taken.
                    if (navController.shouldShowRouterNotFoundDialog(navController.routerWizardActivityInstance(), connectivityController, detectionResponse.detectionError, SliderHelper.SliderHelperCTAState.NH_ROUTER_NOT_FOUND, NetworkUtils.getCurrentSsid())) {
                        navController.showRouterNotFoundDialog(navController.routerWizardActivityInstance());
                    }
                    break;
            }
        }
    }

    public void setupNewRouter() {
        // Marks setup as started but not finished, so a later unknown detection result in
        // routerFoundResults does not call this again.
        setupNewRouterInitiated = Boolean.TRUE;
        setupComplete = Boolean.FALSE;
        if (isLteSupported()) {
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INSERT_SIM_CARD);
            // State is always updated, but content is shown only while the user is still in the
            // app.
            if (!leftApp) {
                navController.showRouterWizardContent(contentModel.insertSimCardNHContent);
            }
        } else {
            // The current SSID is saved before the user is told to reboot, so it can be compared
            // once the router comes back.
            connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
            if (skipPhysicalSetup) {
                // A physical-setup skip continues in place when there was no successful scan or
                // the wizard activity already exists; otherwise the wizard activity is launched at
                // the connect-router screen.
                if (!routerStatusModel.scanSuccesful || navController.routerWizardActivityInstance() != null) {
                    pluginRouterHelpContinue();
                } else
                    navController.launchRouterWizardActivity("ConnectRouter");
            } else {
                navController.showRebootYourModem(isFromCOB);
                navController.closeRouterWizardActivity();
            }


        }
    }

    public void rebootModemContinue() {
        if (OptimizelyHelper.isConnectRouterFeatureEnabled()) {
            navController.showConnectRouter();
            navController.closeRouterWizardActivity();
        } else {
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.PLUGIN_ROUTER_HELP);
            if (!leftApp) {
                navController.showRouterWizardContent(contentModel.pluginRouterHelpContent);
            }
        }
    }

    public void insertSimContinue() {
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.PLUG_IN_POWER_LTE);
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.plugInPowerNHContent);
        }
    }

    public void pluginRouterHelpContinue() {
        NtgrLog.log("RouterWizardController", "pluginRouterHelpContinue() qrCodeScanned = " + qrCodeScanned);
        // Without a QR scan the user gets Wi-Fi join instructions; with one, the power cycle step
        // is marked done and detection starts directly.
        if (!qrCodeScanned) {
            ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_WIFI_INSTRUCTION);
        } else {
            setupComplete = Boolean.TRUE;
            wizardStatusModel.stepPowerCycle.setCompleted(true);
            checkRouterFound(showDetectRouterUI);
        }
    }

    public void joinRouterHelpShowMeNowClicked() {
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIND_ROUTER_HELP);
        navController.showRouterWizardContent(contentModel.detectRouterHelp);
    }

    public void connectNetworkNext() {
        setupComplete = Boolean.TRUE;
        wizardStatusModel.stepPowerCycle.setCompleted(true);
    }

    /**
     * A null or FALSE onBoard marks every step complete and registers this controller for device
     * callbacks. TRUE resets the steps for a fresh onboarding, and the LTE choice decides whether
     * the internet check or the LTE wizard steps are skipped.
     */
    public final void initializeWizardModel(Boolean onBoard) {
        if (!Boolean.TRUE.equals(onBoard)) {
            deviceAPIController.registerCallBackHandler(this, RouterWizardController.class.getName());
            wizardStatusModel.stepPowerCycle.setCompleted(true);
            wizardStatusModel.stepDetectRouter.setCompleted(true);
            wizardStatusModel.stepCheckBlankState.setCompleted(true);
            wizardStatusModel.stepAuthenticate.setCompleted(true);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(true);
            wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            wizardStatusModel.stepSetBlankState.setCompleted(true);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(true);
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
            wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
            wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
            wizardStatusModel.stepLteWizard.setCompleted(true);
            wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
            wizardStatusModel.stepCheckRouterActive.setCompleted(true);
            wizardStatusModel.stepFetchCountry.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepFinished.setCompleted(true);
            wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);

        } else {
            if (isLteSupported()) {
                wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
                wizardStatusModel.stepLteWizard.setCompleted(false);
                wizardStatusModel.stepLteWizardSetConnType.setCompleted(false);
            } else {
                wizardStatusModel.stepCheckRouterInternet.setCompleted(false);
                wizardStatusModel.stepLteWizard.setCompleted(true);
                wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
            }
            wizardStatusModel.stepPowerCycle.setCompleted(false);
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepCheckBlankState.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepSetBlankState.setCompleted(false);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            wizardStatusModel.stepDetectRouterAgain.setCompleted(false);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(false);
            wizardStatusModel.stepFinished.setCompleted(false);
            wizardStatusModel.stepCheckRouterActive.setCompleted(false);
            wizardStatusModel.stepFetchCountry.setCompleted(false);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
        }
        // WLAN information and credentials cannot be gathered remotely, so those steps are
        // pre-completed in remote mode.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        }

        // These steps are reset on every initialisation, whatever the mode, and the band list
        // starts empty each time.
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
        wizardStatusModel.stepConfigAPMode.setCompleted(false);
        wizardStatusModel.stepGetMDNSData.setCompleted(false);

        routerStatusModel.bandStatusArrayList = new ArrayList<>();
    }

    /**
     * BLANK advances the wizard, SETUP asks the user, and UNKNOWN queries the router; the answer
     * arrives in blankStateResult.
     */
    private void getBlankState() {
        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkWizardProgress();
                break;
            case SETUP:
                navController.showBlankStateDialog();
                break;
            case UNKNOWN:
                deviceAPIController.getBlankState();
                break;
        }
    }

    @Override
    public void blankStateResult(@NonNull BlankStateResult result) {
        boolean blankState = result.getBlankState();
        // Time-zone values are recorded only from a successful call. A failed call is treated as a
        // non-blank router.
        if (result.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            routerStatusModel.setNewTimeZoneInt(result.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(result.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(result.getTimeZoneState());
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
            blankState = false;
        }

        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankState));

        switch (routerStatusModel.getBlankState()) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                // Armor status is reset to -1 on a blank router, before progress is checked.
                routerStatusModel.setArmorCurrentStatus(-1);
                checkWizardProgress();
                break;
            case SETUP:
            // An unknown state is shown the same dialog as SETUP here, so the router is not
            // queried again in a loop.
            case UNKNOWN:
                navController.showBlankStateDialog();
                break;
        }
    }

    @Override
    public void setTimeZoneResults(boolean success) {
        timeZoneSyncUseCase.onSetResult(routerStatusModel, success);
    }
}
