/*
 * Runs a resumable setup sequence that applies pending settings to a detected router. The order is
 * start configuration, admin password update, 2G wireless settings, finish configuration, then
 * firmware update. checkDeferWiFiResetWizardProgress is the single dispatcher. It registers this
 * object with DeviceAPIController, picks the first step in wizardStatusModel not marked completed,
 * shows the updating screen and sends that step's request. Each result callback marks or resets
 * steps and calls the dispatcher again, so control alternates between request and callback until
 * every step is done. The handler is then unregistered and the flow hands back to
 * OrbiWizardController. Lost connections clear detection state, and a later routerFoundResults
 * re-enters the dispatcher.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import javax.inject.Inject;

/**
 * Receives the DeviceAPIController results for requests this flow sends, after
 * checkDeferWiFiResetWizardProgress registers it under DEFER_WIFI_RESET_CONTROLLER_CALLBACK_KEY.
 */
public class DeferWiFiResetController implements  DeviceAPIController.DeferWiFiResetCallBackHandler{

    public static final String CLASS_NAME = "DeferWiFiResetController";
    public Context appContext;
    /**
     * The same key is used to register and to unregister, so both calls must keep passing this
     * constant.
     */
    public static final String DEFER_WIFI_RESET_CONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.core.control.DeferWiFiResetController";

    //Event Handler Controllers
    public final NavController navController;           //Handles showing Fragments
    public final DeviceAPIController deviceAPIController;     // Send/Receive data from router
    public final TrackingController trackingController;      // Analytics Tracking
    public final ConnectivityController connectivityController;  //Handles Network connections
    public final WizardStatusModel wizardStatusModel;    // Status of each wizard step
    public final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    public final RouterSsoHandler routerSsoHandler;
    public final OrbiWizardController orbiWizardController;
    /**
     * The injected context must be the NetgearUpApp instance, because getConfigModel casts
     * appContext to it.
     */
    @Inject
    public DeferWiFiResetController(@NonNull Context applicationContext,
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
                                    @NonNull OrbiWizardController orbiWizardController,
                                    @NonNull RouterSsoHandler routerSsoHandler) {

        appContext = applicationContext;
        this.navController = navController;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.connectivityController = connectivityController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.routerSsoHandler = routerSsoHandler;
        this.orbiWizardController = orbiWizardController;
    }

    /**
     * Clears the five configuration steps before dispatching, so the sequence always starts again
     * at the start-configuration request even if an earlier run finished some steps.
     */
    public void initDeferWiFiResetController() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initDeferWiFiResetController");
        initializeAllSteps();
        checkDeferWiFiResetWizardProgress();
    }

    /**
     * Only these five steps are cleared; detection, authentication and device-info steps keep
     * their state.
     */
    public final void initializeAllSteps(){
        NtgrLogger.ntgrLog(CLASS_NAME, "initializeAllSteps");
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(false);
        wizardStatusModel.stepFinishConfig.setCompleted(false);
    }

    /**
     * Registration repeats on every call with the same key, and the first uncompleted step wins.
     * Example: with start and password steps done and stepConfigWLAN not done, it tracks
     * "stepConfigWLAN", shows the updating screen and calls config2G. Boolean.TRUE.equals makes a
     * null from isCompleted count as not completed.
     */
    public void checkDeferWiFiResetWizardProgress() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkDeferWiFiResetWizardProgress");
        deviceAPIController.registerDeferWiFiResetCallBackHandler(this, DEFER_WIFI_RESET_CONTROLLER_CALLBACK_KEY);

        if (!Boolean.TRUE.equals(wizardStatusModel.stepStartConfig.isCompleted())) {
            trackingController.trackWizardProgress("stepStartConfig");
            showApplyConfig();
            startConfigOrbi();
        } else if (!Boolean.TRUE.equals(Boolean.TRUE.equals(wizardStatusModel.stepUpdateAdminPassword.isCompleted()))) {
            trackingController.trackWizardProgress("--->stepUpdateAdminPassword not completed");
            showApplyConfig();
            setNewAdminPassword();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepConfigWLAN.isCompleted())) {
            trackingController.trackWizardProgress("stepConfigWLAN");
            showApplyConfig();
            config2G();
        }  else if (!Boolean.TRUE.equals(wizardStatusModel.stepFinishConfig.isCompleted())) {
            trackingController.trackWizardProgress("stepFinishConfig");
            showApplyConfig();
            configFinished();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepUpdateFirmwareOrbi.isCompleted())) {
            updateNewOrbiFirmware();

        } else {
            // Reached only when all five steps report completed, so the callback handler is
            // removed before control passes on.
            deviceAPIController.unRegisterDeferWiFiResetCallBackHandler(DEFER_WIFI_RESET_CONTROLLER_CALLBACK_KEY);
            orbiWizardController.deferWiFiFlowDone();
        }
    }
    /**
     * Does the same reset and dispatch as initDeferWiFiResetController, so a retry re-sends every
     * configuration request, not only the firmware update.
     */
    public void fwUpdateTryAgain()
    {
        NtgrLogger.ntgrLog(CLASS_NAME, "fwUpdateTryAgain");
        initializeAllSteps();
        checkDeferWiFiResetWizardProgress();
    }

    /**
     * Refreshes the title and description first, so the screen shows the product-specific text
     * chosen in updateFWUpdatingContents.
     */
    public final void showApplyConfig() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showApplyConfig");
        updateFWUpdatingContents();
        navController.showOrbiWizardContent(contentModel.updatingFirmwareContentOrbi, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.UPDATING_FIRMWARE);
    }
    // Start configuration
    public final void startConfigOrbi() {
        NtgrLogger.ntgrLog(CLASS_NAME, "startConfigOrbi");
        // The outcome arrives in startConfigResults, which advances the sequence.
        deviceAPIController.sendStartConfig();
    }

    // Set new Admin password
    public final void setNewAdminPassword() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setNewAdminPassword");
        // Both passwords come from routerSsoHandler. The pending security questions and answers
        // are taken from routerStatusModel, and the result arrives in updateAdminPasswordResults.
        String oldpassword = routerSsoHandler.getOldAdminPassword();
        String newPassword =  routerSsoHandler.getNewAdminPassword();
        NtgrLogger.ntgrLog("setNewAdminPassword ","sending admin password update");
        deviceAPIController.sendUpdateAdminPassword(oldpassword, newPassword, "1", routerStatusModel.pendingNewSecurityQuestion1,
                routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);

    }

    public final void config2G() {
        NtgrLogger.ntgrLog(CLASS_NAME, "config2G");
        // When personalization was skipped, no request is sent. The step is marked done and the
        // dispatcher is called directly, so finish configuration starts at once without waiting
        // for a callback.
        if (!wizardStatusModel.networkPersonalizationSkipped) {
            trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
            String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
            String region;
            // The region comes from the pending selection when CountryRegionUtils reports support
            // for this model; otherwise it comes from the band's current region.
            if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)){
                region = routerStatusModel.pendingSelectedRegionCode;
            }else{
                region = routerStatusModel.band2GStatus.getRegion();
            }
            String wirelessMode = routerStatusModel.band2GStatus.getWirelessMode();
            String authentication = BandStatus.getOnboardingEncryptionMode(routerStatusModel.band2GStatus);
            String password = routerStatusModel.band2GStatus.getPendingNewPassPhrase();
            // The channel is always sent as "Auto", whatever channel the band currently reports.
            String channel = "Auto";
            // The outcome arrives in config2GResults.
            deviceAPIController.sendSet2G(ssid, password, channel, authentication, region, wirelessMode);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME,"config2G : config2G api skipped");
            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            checkDeferWiFiResetWizardProgress();
        }
    }

    // Update Firmware
    public final void updateNewOrbiFirmware() {

        NtgrLogger.ntgrLog(CLASS_NAME, "updateNewOrbiFirmware");
        updateFWUpdatingContents();
        navController.showOrbiWizardContent(contentModel.updatingFirmwareContentOrbi, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.UPDATING_FIRMWARE);
        // Unlike the other steps, the screen is shown here directly; the outcome arrives in
        // updateFirmwareResult.
        deviceAPIController.sendUpdateFWOrbi();
    }

    // Resume normal operation
    public final void configFinished() {
        NtgrLogger.ntgrLog(CLASS_NAME, "configFinished");
        // configFinishedResults marks this step done whatever the outcome.
        deviceAPIController.sendFinishConfig();
    }

    /**
     * Clears detection, authentication and device info, plus the steps passed in, so after the
     * router is found again those steps are sent again. The failure screen always uses
     * PD_ERROR_NOT_FOUND, whatever response code caused the call.
     */
    public final void handleConnectionLost(@NonNull final WizardStep ... wizardSteps) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleConnectionLost");
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        for (WizardStep wizardStep : wizardSteps) {
            wizardStep.setCompleted(false);
        }
        navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
    }

    @Override
    public void startConfigResults(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME,"startConfigResults : success = " + success + " responseCode = " + responseCode);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");
            // Marking the step done before dispatching makes the dispatcher move on to the admin
            // password update.
            wizardStatusModel.stepStartConfig.setCompleted(true);
            checkDeferWiFiResetWizardProgress();
        } else {
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // The four configuration steps are passed so they all repeat after reconnection;
                // the firmware step keeps its state.
                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig); //detect router again in same flow
            } else {
                trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");
                // Other failures clear the four steps and show the apply-config error without
                // calling the dispatcher. The sequence stops there until something restarts it.
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
            }
        }
    }

    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME,"updateAdminPasswordResults : success = " + success + " responseCode = " + responseCode);
        if (success) {
            // After the password change succeeds, stepFinishConfig is cleared so finish
            // configuration is sent again later in the sequence.
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("--->RouterAuthenticateSoapService");
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            // The new admin password and remember-me choice are stored per device class, so later
            // logins on this device class read the new values.
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.deviceClass);
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.deviceClass);
            checkDeferWiFiResetWizardProgress();
        } else {
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig); //detect router again in same flow
            } else {
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                trackingController.trackServiceCallFailed("--->RouterAuthenticateSoapService");
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
            }
        }
    }

    @Override
    public void config2GResults(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME,"config2GResults : success = " + success + " responseCode = " + responseCode);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

            // Save the new network credentials so the phone can rejoin the router
            int networkID = connectivityController.addCredentials(routerStatusModel.band2GStatus.getPendingNewSsid(), routerStatusModel.band2GStatus.getPendingNewPassPhrase());
            routerStatusModel.band2GStatus.setNetworkID(networkID);
            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            // The next step is dispatched before the band copy below runs.
            checkDeferWiFiResetWizardProgress();
            if(ProductTypeUtils.isOrbi()){
                // Assigns the same object, not a copy, so later changes through band5GStatus or
                // band2GStatus are seen through both fields.
                routerStatusModel.band5GStatus = routerStatusModel.band2GStatus;
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
            }
        } else {
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig); //detect router again in same flow
            } else {
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
            }
        }
    }

    @Override
    public void updateFirmwareResult(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME,"updateFirmwareResult : success = " + success + " responseCode = " + responseCode);
        // success is a primitive, so Boolean.TRUE.equals here is equivalent to testing success
        // directly.
        if (Boolean.TRUE.equals(success)) {
            OptimizelyHelper.trackEvent("EVENT_FirmwareSuccess", routerStatusModel.getSerialNumber());
            OptimizelyHelper.trackEvent("EVENT_PersonalizationSuccess", routerStatusModel.getSerialNumber());


            // The firmware version is updated only when upgrade information exists. The region
            // suffix is stripped from the new version by RouterVersionHelper.
            if (routerStatusModel.upgradeInformation != null) {
                routerStatusModel.upgradeInformation.setUpdateAvailable(false);
                routerStatusModel.upgradeInformation.setDismissed(true);
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion());
            }
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            // With all earlier steps already done, this dispatch reaches the final branch and ends
            // the flow.
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
            checkDeferWiFiResetWizardProgress();
        } else  {
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Only the detection steps and stepUpdateFirmware are cleared here; the
                // configuration steps stay completed.
                handleConnectionLost(wizardStatusModel.stepUpdateFirmware);
            } else {
                // Other failures still mark the firmware step completed and do not dispatch. The
                // failure screen is shown only while the user has not left the app.
                wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
                if (!orbiWizardController.leftApp) {
                    navController.showOrbiWizardContent(contentModel.updatingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.INSTALL_FAIL);
                }
            }
        }
    }
    @Override
    public void configFinishedResults(boolean success) {
        NtgrLogger.ntgrLog(CLASS_NAME, "configFinishedResults : success = " + success);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        }
        // The step is marked done on both outcomes, so the sequence continues even when finish
        // configuration fails; only the tracked event differs.
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        checkDeferWiFiResetWizardProgress();
    }

    @Override
    public void routerFoundResults(@NonNull final DetectionResponse detectionResponse) {
        NtgrLogger.ntgrLog(CLASS_NAME, " routerFoundResults: " + detectionResponse.detectionError);
        // Detection results are ignored in remote mode.
        if(GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)){
            return;
        }
        switch (detectionResponse.detectionError) {
            case PD_SUCCESS:
                // Continues only when the device class string matches exactly and the controller
                // confirms it matches the product the user selected.
                if (detectionResponse.deviceClass.equals("Orbi") && orbiWizardController.validateProductSelected(detectionResponse)) {
                    wizardStatusModel.stepDetectRouter.setCompleted(true);
                    orbiWizardController.currentSSID = NetworkUtils.getCurrentSsid();
                    // setupInitiated is checked in the default branch below, where a later failed
                    // detection resumes the sequence instead of showing instructions.
                    orbiWizardController.setupInitiated = true;
                    //If router is detected, populate Model
                    RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
                    GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                    GlobalModeSetting.setConnected(true);
                    // Starts or stops OnUpKilledService according to the logout workaround flag.
                    if(GlobalModeSetting.logoutWorkaroundEnabled()) {
                        OnUpKilledService.startOnKilledService(appContext, localStorageModel);  //New Workaround after logout
                    } else {
                        OnUpKilledService.stopOnKilledService(appContext);
                    }
                    // Resumes at the first step still uncompleted, which after
                    // handleConnectionLost are the steps it cleared.
                    checkDeferWiFiResetWizardProgress();
                } else {
                    //handle wrong product selected
                    OnUpKilledService.stopOnKilledService(appContext);

                    // The error lookup finds the model's device class and supporting app in the
                    // supported-router list from the config model.
                    navController.showError(contentModel.routerNotSupportedError, true, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), "com.torvilor.netgearup.orbi.control.OrbiWizardController");
                }
                break;
            // Each error case stops OnUpKilledService before showing its screen.
            case PD_ERROR_MIN_FW_CHECK:
                //handle firmware check fail
                OnUpKilledService.stopOnKilledService(appContext);
                navController.showError(contentModel.firmwareNotSupportedError, false, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                        ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), "com.torvilor.netgearup.orbi.control.OrbiWizardController");
                break;
            case PD_WRONG_PRODUCT:
                //handle wrong product issue
                OnUpKilledService.stopOnKilledService(appContext);
                navController.showWrongApp(contentModel.routerNotSupportedError, true, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                        ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), "com.torvilor.netgearup.orbi.control.OrbiWizardController");
                break;
            case PD_ERROR_INCOMPATIBLE:
                //handle incompatible product
                OnUpKilledService.stopOnKilledService(appContext);
                navController.showError(contentModel.routerNotSupportedError, true, detectionResponse.model, ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                        ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), "com.torvilor.netgearup.orbi.control.OrbiWizardController");
                break;
            // A Wi-Fi-off result reuses the detection failure screen and passes the actual error
            // through.
            case PD_WIFI_OFF:
                OnUpKilledService.stopOnKilledService(appContext);
                navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                break;
            default:
                OnUpKilledService.stopOnKilledService(appContext);
                // Before setup starts and with no re-detection pending, guidance depends on scan
                // results and whether the user left the app. With re-detection pending, the
                // detection failure screen is shown. Once setup has started, detection failure
                // resumes the sequence instead.
                if (!orbiWizardController.setupInitiated && !orbiWizardController.detectAgain) {
                    if (!orbiWizardController.leftApp) {
                        // When the scan failed or scan results are still being handled, CABLE_ORBI
                        // gets the failure-case instructions and any other selection gets the
                        // reboot-modem instruction.
                        if (!routerStatusModel.scanSuccesful || orbiWizardController.handlingScanningResults) {
                            //No device to be scanned
                            if(routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)){
                                orbiWizardController.showInstructionForFailureCases();
                            }else if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
                                orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                            } else{
                                orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                            }
                        } else {
                            // A scanned SKU containing "CB" gets the failure-case instructions;
                            // any other non-empty SKU gets the detection failure screen.
                            if (routerStatusModel.scannedSKU != null && !routerStatusModel.scannedSKU.isEmpty()) {
                                if (routerStatusModel.scannedSKU.contains("CB")) {
                                    orbiWizardController.showInstructionForFailureCases();
                                } else {
                                    navController.finishEducationalSliderActivity();
                                    navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                                }
                            } else if(routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)){
                                orbiWizardController.showInstructionForFailureCases();
                            }else if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
                                orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                            } else{
                                orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                            }
                        }
                    } else {
                        // The user left the app, so the educational slider is closed and the
                        // detection failure screen is shown.
                        navController.finishEducationalSliderActivity();
                        navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                    }
                } else if (!orbiWizardController.setupInitiated) {
                    navController.finishEducationalSliderActivity();
                    navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                } else {
                    // Setup has already started, so the dispatcher continues from the first
                    // uncompleted step.
                    checkDeferWiFiResetWizardProgress();
                }
                break;
        }
    }

    /**
     * Writes product-specific strings into the shared updatingFirmwareContentOrbi object, which
     * both showApplyConfig and updateNewOrbiFirmware display. ProductTypeUtils.isOrbi() picks
     * which pair of string resources is used.
     */
    public final void updateFWUpdatingContents()
    {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFWUpdatingContents");
        contentModel.updatingFirmwareContentOrbi.setTitle(appContext.getString(ProductTypeUtils.isOrbi() ? R.string.updating_orbi : R.string.updating_nh));
        contentModel.updatingFirmwareContentOrbi.setDescription(appContext.getString(ProductTypeUtils.isOrbi() ? R.string.please_wait_while_orbi_firmware_update_with_personalization : R.string.please_wait_while_nh_firmware_update_with_personalization));

    }

    /**
     * Throws ClassCastException if appContext is not a NetgearUpApp.
     */
    public final ConfigModel getConfigModel() {
        return ((NetgearUpApp) this.appContext).getConfigModel();
    }

}
