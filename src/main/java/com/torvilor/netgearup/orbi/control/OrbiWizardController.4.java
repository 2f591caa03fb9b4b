package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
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
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;

public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

    public boolean detectAgain = false;

    public boolean setupInitiated;

    public boolean handlingScanningResults;

    @NonNull
    public String currentSSID = "";

    public boolean handlingProviderSetupAutoReconnect = false;
    public boolean isRouterDetected = false;
    public boolean autoConnectionInProgress = false;

    /**
     * Handler used to schedule the provider-setup auto-reconnect path.
     */
    @Nullable
    public Handler providerSetupAutoReconnHandler = null;

    /**
     * Runnable scheduled by {@link #providerSetupAutoReconnHandler}.
     */
    @Nullable
    public Runnable providerSetupAutoReconnRunnable = null;

    public final Context appContext;

    @NonNull
    protected final WizardStatusModel wizardStatusModel;

    @NonNull
    protected final ContentModel contentModel;

    @NonNull
    protected final NavController navController;

    @NonNull
    public final DeviceAPIController deviceAPIController;

    public final ConnectivityController connectivityController;

    public final RouterStatusModel routerStatusModel;

    public final LocalStorageModel localStorageModel;

    public boolean blankStateFailure;

    public final TrackingController trackingController;
    /**
     * Handles the result of router detection.
     */
    @Override
    public void routerFoundResults(@NonNull
            DetectionResponse detectionResponse) {
        NtgrLog.log("OrbiWizardController", " routerFoundResults: " + detectionResponse.detectionError + ", GlobalModeSetting.getMode(): " + GlobalModeSetting.getMode());
        // Detection results are ignored entirely in remote mode, and also when no detection error
        // code is present, so a null code never reaches the switch.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && detectionResponse.detectionError != null) {
            switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                    isRouterDetected = true;
                    // A match on either device class field is enough, but the product the user
                    // selected must also validate; otherwise the router is reported as not
                    // supported even though detection succeeded.
                    if (("Orbi".equalsIgnoreCase(detectionResponse.deviceClass) || "Orbi".equalsIgnoreCase(detectionResponse.deviceClass2)) && validateProductSelected(detectionResponse)) {
                        TransitionTracker.get().begin();

                        OptimizelyHelper.trackEventDeviceId("EVENT_CurrentSetting_Success_DevID");

                        //Step 'Detect Orbi' Completed
                        wizardStatusModel.stepDetectRouter.setCompleted(true);

                        //Get current SSID
                        currentSSID = NetworkUtils.getCurrentSsid();

                        //Set state to flag that SetupForm was initiated. We'll need this to figure out if it's a valid flow in case of Router detection failure
                        setupInitiated = true;
                        RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
                        // The mode switches to local only after the model has been filled from the
                        // detection response, so anything that reacts to local mode sees the
                        // populated router status.
                        GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                        GlobalModeSetting.setConnected(true);
                        // The kill-watch service runs only while the logout workaround is enabled.
                        // Every other outcome of this method stops it.
                        if (GlobalModeSetting.logoutWorkaroundEnabled()) {
                            OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                        } else {
                            OnUpKilledService.stopOnKilledService(appContext);
                        }

                        // The connection-source event is sent only when the router was reached
                        // through a successful scan.
                        if (routerStatusModel.scanSuccesful)
                            PowerUpHelper.sendCSEvent(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE);
                        checkOrbiWizardProgress();

                        //Detected product is not a supported Orbi
                    } else {
                        OnUpKilledService.stopOnKilledService(appContext);
                        navController.showError(contentModel.routerNotSupportedError, true,
                                detectionResponse.model,
                         ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                         ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                OrbiWizardController.class.getCanonicalName());
                    }
                    break;
                case PD_WRONG_PRODUCT:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showWrongApp(contentModel.routerNotSupportedError, true,
                            detectionResponse.model,
                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            OrbiWizardController.class.getCanonicalName());
                    break;
                case PD_ERROR_MIN_FW_CHECK:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.firmwareNotSupportedError, false,
                            detectionResponse.model,
                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            OrbiWizardController.class.getCanonicalName());
                    break;

                case PD_WIFI_OFF:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showOrbiWizardContentForDetectionFail(
                            contentModel.orbiDetectRouterFailContent,
                            wizardStatusModel.stepDetectOrbi,
                            OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.routerNotSupportedError, true,
                            detectionResponse.model,
                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            OrbiWizardController.class.getCanonicalName());
                    break;
                default:
                    OnUpKilledService.stopOnKilledService(appContext);
                    // If setup has not started, this is a first-time detection failure and the
                    // user gets guidance. If it has started, the failure is treated as a lost
                    // connection or a retry.
                    if (!setupInitiated) {//Check if SetupForm was initiated

                        if (!detectAgain) { //If 2nd detection attempt
                            if (!leftApp) { //If we didn't leave the app

                                // The scan path is taken only when a scan succeeded, its results
                                // are not already being handled, and a scanned SKU exists. An
                                // empty SKU falls through to the user's manual Orbi choice.
                                if (routerStatusModel.scanSuccesful && !handlingScanningResults && !TextUtils.isEmpty(routerStatusModel.scannedSKU)) {
                                    //If QR or NFC Scan succesful
                                    if (!routerStatusModel.scannedSKU.contains("CB")) {
                                        navController.finishEducationalSliderActivity();
                                        navController.showOrbiWizardContentForDetectionFail(
                                                contentModel.orbiDetectRouterFailContent,
                                                wizardStatusModel.stepDetectOrbi,
                                                OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                                    } else {
                                        //CABLE ORBI INDICATION
                                        showInstructionForFailureCases();
                                    }
                                } else {
                                    //USER CHOOSE CABLE ORBI
                                    if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
                                        showInstructionForFailureCases();
                                        //USER CHOOSE WIFI ORBI
                                    } else if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
                                        showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                                    } else {
                                        //SKIP Process and Reboot
                                        showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                                    }
                                }
                            } else { //If we already left the app at least once
                                navController.finishEducationalSliderActivity();
                                navController.showOrbiWizardContentForDetectionFail(
                                        contentModel.orbiDetectRouterFailContent,
                                        wizardStatusModel.stepDetectOrbi,
                                        OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                            }
                        } else { //If 2nd detection failed

                            navController.finishEducationalSliderActivity();
                            navController.showOrbiWizardContentForDetectionFail(
                                    contentModel.orbiDetectRouterFailContent,
                                    wizardStatusModel.stepDetectOrbi,
                                    OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                        }
                        // This check runs after any of the screens above have been shown, so the
                        // dialog can appear on top of them.
                        if (navController.shouldShowRouterNotFoundDialog(navController.currentOrbiWizardActivity, connectivityController, detectionResponse.detectionError, SliderHelper.SliderHelperCTAState.ORBI_ROUTER_NOT_FOUND, NetworkUtils.getCurrentSsid())) {
                            navController.showRouterNotFoundDialog(navController.currentOrbiWizardActivity);
                        }
                    } else {

                        // The blank-state failure gets exactly one automatic reconnect. The flag
                        // is cleared before autoConnect runs, so a further failure goes to
                        // checkIfConnected instead.
                        if (blankStateFailure) {
                            blankStateFailure = false;
                            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
                            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
                            }
                            autoConnect();
                        } else {
                            //if we arrive here, connection lost
                            checkIfConnected();
                        }
                    }
                    break;
            }
        }
    }

    public void autoReconnectAfterProviderSetup() {
        NtgrLog.log("OrbiWizardController", "autoReconnectAfterProviderSetup");
        try {
            // Any reconnect already pending is cancelled first, so repeated calls leave only one
            // scheduled attempt.
            if (providerSetupAutoReconnHandler != null && providerSetupAutoReconnRunnable != null) {
                providerSetupAutoReconnHandler.removeCallbacks(providerSetupAutoReconnRunnable);
            }
            // This handler posts to the looper of the calling thread. If that thread has no
            // looper, the constructor throws, and the catch below shows the connect-to-WiFi
            // instruction instead.
            providerSetupAutoReconnHandler = new Handler();

            providerSetupAutoReconnRunnable = () -> handleAutoConnect();
            // The reconnect fires 120000 ms (two minutes) after this call.
            providerSetupAutoReconnHandler.postDelayed(providerSetupAutoReconnRunnable, 120000);
        } catch (Exception e) {
            NtgrLog.log("OrbiWizardController", "autoReconnectAfterProviderSetup -> Exception" + e.getMessage(), e);
            //Go To Screen Instructing to Connect to WiFi
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        }
    }

    /**
     * Starts auto-connect after provider setup, using the cable onboarding source.
     */
    public final void handleAutoConnect() {
        handlingProviderSetupAutoReconnect = true;
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CABLE);
        // The in-progress flag is cleared before autoConnect is called. The source is set just
        // above, so the attempt runs with the cable onboarding source.
        autoConnectionInProgress = false;
        autoConnect();
    }

    /**
     * Show update in progress message on wizard
     */
    public final void showApplyConfig() {
        navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG);
    }

    /**
     * Personalizes the network with the provided SSID and password.
     *
     * @param networkName SSID of router
     * @param networkPassword Password of router
     */
    public void personalizeNetwork(@NonNull String networkName,
            @NonNull String networkPassword, boolean showUpdateAdminPasswordScreen) {

        // These steps are reset before the name is checked, so an empty name leaves them
        // incomplete and shows the apply-config error.
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepFinishConfig.setCompleted(false);

        if (TextUtils.isEmpty(networkName)) {
            navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
        } else {
            // The pending values are written before the step is marked done, so the later progress
            // check finds them ready to send.
            updatePendingFields(networkName, networkPassword);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.networkPersonalizationSkipped = false;

            if (showUpdateAdminPasswordScreen) {
                wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
                // The admin user name is fixed as "admin". The stored password and remember-me
                // setting are read for the current device class.
                navController.showSecurityQuestionActivity(OrbiWizardController.class.getSimpleName(), "admin", localStorageModel.getPassword(routerStatusModel.deviceClass), networkPassword, true, localStorageModel.getRememberMe(routerStatusModel.deviceClass));
            } else {
                wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
                checkOrbiWizardProgress();
            }
        }
    }

    public final void updatePendingFields(@NonNull String networkName,
            @NonNull String networkPassword) {
        NtgrLog.log("OrbiWizardController", "updatePendingFields networkName: " + networkName);
        routerStatusModel.band2GStatus.setPendingNewSsid(networkName);
        routerStatusModel.guestStatus.setPendingNewSsid(
                networkName + "-Guest");
        // Only the 2.4 GHz band gets the new passphrase here; no guest key is set.
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(networkPassword);
        if (null != routerStatusModel.getBand2GStatus().getPendingNewSsid()) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", OrbiWizardController.class.getSimpleName(), UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }
    }

    /**
     * Marks personalization as skipped and continues the wizard.
     * @param networkName
     * @param networkPassword
     */
    public void skipPersonalization(@NonNull String networkName, @NonNull String networkPassword, boolean showUpdateAdminPasswordScreen) {
        // Skipping marks the WLAN config step as already done, so no 2.4 GHz set request is needed
        // for the personalize step.
        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
        wizardStatusModel.networkPersonalizationSkipped = true;

        // A pending SSID that differs from the given one is reset, so the given
        // SSID and password become the pending values again.
        if (null != routerStatusModel.band2GStatus.getPendingNewSsid() && !routerStatusModel.band2GStatus.getPendingNewSsid().equals(networkName)) {
            NtgrLog.log("OrbiWizardController", "skipPersonalization() update pending fields" +
                    " required as SSID modified and again set to default");
            updatePendingFields(networkName, networkPassword);
        }

        if (showUpdateAdminPasswordScreen) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            navController.showSecurityQuestionActivity(OrbiWizardController.class.getSimpleName(),
                    "admin",
                    localStorageModel.getPassword(routerStatusModel.deviceClass), networkPassword, true,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        } else {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            checkOrbiWizardProgress();
        }
    }

    /**
     * Sends the pending 2.4 GHz SSID and passphrase to the router.
     */
    public final void config2G() {
        // Tracking starts before the null check below, so if any value is missing, no request is
        // sent and no completion or failure is tracked.
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

        String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
        String region;
        // For APS SKUs, the region the user selected takes the place of the band's reported
        // region.
        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region =  routerStatusModel.band2GStatus.getRegion();
        }
        String wirelessMode = routerStatusModel.band2GStatus.getWirelessMode();
        String encryptionMode = BandStatus.getOnboardingEncryptionMode(
                routerStatusModel.band2GStatus);
        String key = routerStatusModel.band2GStatus.getPendingNewPassPhrase();

        // The request is sent only when the SSID, key, region and wireless mode are all present.
        // The encryption mode is not checked.
        if (ssid != null && key != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet2G(ssid, key, "Auto", encryptionMode, region, wirelessMode);
        }
    }

    /**
     * Handles the 2.4 GHz config result; on success stores credentials for the new network.
     */
    @Override
    public void config2GResults(boolean operationSuccess, @NonNull String errorInfo) {
        // If the pending SSID or passphrase is missing, no credentials are added and the network
        // ID is stored as 0.
        int rc = 0;
        if (operationSuccess) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
            if (routerStatusModel.band2GStatus.getPendingNewSsid() != null
                    && routerStatusModel.band2GStatus.getPendingNewPassPhrase() != null) {
                rc = connectivityController.addCredentials(
                        routerStatusModel.band2GStatus.getPendingNewSsid(),
                        routerStatusModel.band2GStatus.getPendingNewPassPhrase());
            }
            routerStatusModel.band2GStatus.setNetworkID(rc);

            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            // Progress is checked before the 5 GHz status is updated below, so anything it does
            // straight away still sees the previous 5 GHz object.
            checkOrbiWizardProgress();
            //On Orbi the 5G status shares the 2G settings, so update it locally.
            if (ProductTypeUtils.isOrbi()) {
                // This shares the same object rather than copying it, so any later change to
                // either band's status shows up in both.
                routerStatusModel.band5GStatus = routerStatusModel.band2GStatus;
                if (null != routerStatusModel.getBand5GStatus().getPendingNewSsid()) {
                    NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", OrbiWizardController.class.getSimpleName(), UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
                }
            }

        } else {
            TransitionTracker.get().begin();

            //If connection issue occurred
            if ( RouterConnectedListener.isConnectionLost(errorInfo, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfig,
                                     wizardStatusModel.stepConfigWLAN,
                                     wizardStatusModel.stepUpdateAdminPassword,
                                     wizardStatusModel.stepFinishConfig);
            } else {
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent,
                        wizardStatusModel.stepOrbiApplyConfig,
                        OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);

                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

                //Error occurred - allow users to try again
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);

                // The transition begun at the start of this failure branch is ended only on the
                // error-screen path. The connection-lost path leaves it to handleConnectionLost.
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    @Override
    public void configGuest2GEnable2Results(boolean operationSuccess) {
        if (operationSuccess) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
            // guest set success, update current values to pending
            if (routerStatusModel.guestStatus.getPendingNewSsid() != null) {
                routerStatusModel.guestStatus.setSsid(routerStatusModel.guestStatus.getPendingNewSsid());
            }
            if (routerStatusModel.guestStatus.getPendingKey() != null) {
                routerStatusModel.guestStatus.setKey(routerStatusModel.guestStatus.getPendingKey());
            }
            // Unlike the SSID and key, the encryption is copied with no null check, so a null
            // pending encryption overwrites the current value.
            routerStatusModel.guestStatus.setEncryption(routerStatusModel.guestStatus.getPendingEncryption());
        } else {
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
        }

        // The step is marked done whether or not the guest update succeeded, so a guest failure
        // never blocks the wizard.
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Continue onboarding. Set all steps to complete and let the method to complete onboarding handle the next step.
     */
    public void continueOnboarding() {
        // With every config step marked done, the progress check moves on to the finishing stage
        // instead of sending config again.
        wizardStatusModel.stepStartConfig.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Retry configuration again.
     */
    public void tryAgain() {
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepFinishConfig.setCompleted(false);
        // The apply-config screen is shown before the progress check, so it is visible while the
        // config steps run again.
        showApplyConfig();
        checkOrbiWizardProgress();
    }

    public void getGuestInfo() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        deviceAPIController.sendGetGuest(false);
    }

}
