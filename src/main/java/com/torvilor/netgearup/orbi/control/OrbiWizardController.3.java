package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;

/*
 * Controller for the Orbi setup flow.
 */
public class OrbiWizardController extends BaseWizardController  implements DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

    public boolean handlingScanningResults;
    public boolean isDeferWiFIResetEnabled;
    public boolean handlingProviderSetupAutoReconnect = false;
    public boolean onBoarding = false;
    protected boolean wifiDelayComplete = false;
    public boolean autoConnectionInProgress = false;
    public boolean isSetBlankStateInProgress;
    public boolean blankStateFailure;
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


    @Override
    public void setBlankStateSuccess(boolean success , @NonNull String respCode) {
        NtgrLog.log("OrbiWizardController", "setBlankStateSuccess -> respCode: " + respCode );
        NtgrLog.log("OrbiWizardController", "Inside setBlankStateSuccess" + wizardStatusModel.stepSetBlankStateRBR850.isCompleted());
        UtilityMethods.clearCacheOnboarding(localStorageModel, routerStatusModel.getSerialNumber(), navController);

        // Only runs once per flow, because the success branch marks stepSetBlankStateRBR850
        // complete and later calls fall through to the else branch.
        if (ProductTypeUtils.needToHitSetenableBeforeFwCheck(routerStatusModel) &&
                !wizardStatusModel.stepSetBlankStateRBR850.isCompleted()) {
            if(success) {
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
                OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());
                // The current setup ID is recorded as completed only on success, so a failed
                // attempt leaves the previous completed ID in place.
                localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());

                ArmorUtils.resetArmorStatusAndClearDeviceId(localStorageModel, routerStatusModel);

                trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
                wizardStatusModel.stepSetBlankStateRBR850.setCompleted(true);
                routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
                isSetBlankStateInProgress = false;
                localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);
                NtgrEventManager.appEventRouterOnboarded();

                // Must come after the step flags are set, or the progress check would see this
                // step as still pending and repeat it.
                checkOrbiWizardProgress();

            }
            else{
                TransitionTracker.get().begin();
                trackingController.trackServiceCallFailed("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");

                // Failure clears the configuration steps so the next progress check re-applies
                // start config, WLAN, admin password and finish config from scratch.
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent,
                        wizardStatusModel.stepOrbiApplyConfig , OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        } else {
            if (success) {
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
                OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());
                localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());
                localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);

                ArmorUtils.resetArmorStatusAndClearDeviceId(localStorageModel, routerStatusModel);

                // mark the blank state as set once the configured wait time has passed
                Handler handler = new Handler();
                // Step flags, in-progress state and callback handlers change only when the delay
                // expires; until then isSetBlankStateInProgress stays true and progress checks see
                // the step as open.
                handler.postDelayed(() -> {

                    trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
                    routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
                    wizardStatusModel.stepSetBlankState.setCompleted(true);
                    wizardStatusModel.stepSetBlankStateRBR850.setCompleted(true);
                    isSetBlankStateInProgress = false;
                    // Removes every device API callback handler before the final progress check,
                    // so no further SOAP results reach this controller after setup completes.
                    deviceAPIController.unRegisterAllCallbackHandlers();
                    NtgrEventManager.setupComplete( routerStatusModel.model, routerStatusModel.firmwareVersion,routerStatusModel.serialNumber);
                    NtgrEventManager.appEventRouterOnboarded();

                    checkOrbiWizardProgress();

                        }, getConfigModel().getSetBlankStateWaitTime());
            } else {
                navController.cancelProgressDialog();
                // Failure here sends the user back to detection, not to the config error screen,
                // so detection and the finish step are reopened.
                blankStateFailure = true;
                isSetBlankStateInProgress = false;
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepFinishOrbiFlow.setCompleted(false);
                navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent,
                        wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
            }
        }
    }




    /**
     * With router SSO the security question screen is shown with fixed defaults; without it, the
     * password view is shown only while the app is in the foreground.
     */
    private void updateAdminPassword(String responseCode) {
        NtgrLog.log("OrbiWizardController", "updateAdminPassword() isRouterSsoSupported"+ GlobalModeSetting.isRouterSsoSupported());
        navController.finishSatelliteActivity();
        if (GlobalModeSetting.isRouterSsoSupported()){
            navController.showSecurityQuestionActivity("OrbiWizardController",
                    "admin",
                    localStorageModel.getPassword(routerStatusModel.deviceClass),
                    "password1",
                    false,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        }else {
            if (!leftApp)
                navController.showUpdateAdminPasswordView("OrbiWizardController", responseCode);
        }
    }

    /**
     * Credentials are stored per device class before authenticating, so authenticateOrbi reads the
     * values just saved.
     */
    public void setAuthenticationCredentials(@NonNull String adminName,
                                             @NonNull String newPassword,
                                             boolean bStaySignedIn) {
        localStorageModel.saveUsername(adminName, routerStatusModel.deviceClass);
        localStorageModel.savePassword(newPassword, routerStatusModel.deviceClass);
        localStorageModel.saveRememberMe(bStaySignedIn, routerStatusModel.deviceClass);
        authenticateOrbi();
    }

    /**
     * Values are only staged on the router status model here; they are sent later by the wizard
     * steps that read the pending fields.
     */
    public void updateAdminPassword(@Nullable String newAdminPassword, int securityQuestion1,
                                    @NonNull String answer1, int securityQuestion2,
                                    @NonNull String answer2,boolean rememberPassword) {
        routerStatusModel.pendingNewAdmin = newAdminPassword;
        routerStatusModel.pendingNewSecurityQuestion1 = securityQuestion1;
        routerStatusModel.pendingNewSecurityQuestion2 = securityQuestion2;
        routerStatusModel.pendingAnswer1 = answer1;
        routerStatusModel.pendingAnswer2 = answer2;
        routerStatusModel.updateAdminRememberMe = rememberPassword;

        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);

        // For devices that need set-enable before the firmware check the flag is not refreshed and
        // keeps whatever value it already had.
        if(!ProductTypeUtils.needToHitSetenableBeforeFwCheck(routerStatusModel))
             isDeferWiFIResetEnabled = OptimizelyHelper.isDeferWiFIResetEnabled(routerStatusModel.getSerialNumber());
        NtgrLog.log("OrbiWizardController", "updateAdminPassword, isDeferWiFIResetEnabled: " + isDeferWiFIResetEnabled);

        // When the Wi-Fi reset is deferred, the firmware check runs now instead of the normal
        // progress check.
        if (isDeferWiFIResetEnabled){
            validateFwCheckApi();
        }
        else {
            checkOrbiWizardProgress();
        }
    }

    public void getOrbiInfo(){
        // track target service call
        trackingController.trackServiceCallStarted("OrbiGetInfor");
        //NTGR_SDK: get orbi info
        deviceAPIController.getRouterInfo(false);
    }

    private void configAPMode(){
        // in AP mode these features are marked as not supported
        if("1".equals(routerStatusModel.deviceMode)){
            routerStatusModel.getFeatureList().setCircle(-1.0);
            routerStatusModel.setAccessControl(-1.0);
            routerStatusModel.setTrafficMeter(-1.0);
            routerStatusModel.getFeatureList().setCirclev2Support(-1.0);
        }
        wizardStatusModel.stepConfigAPMode.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Outside onboarding the satellite list is refreshed in the background and the step is
     * completed at once, with no list screen.
     */
    public final void getSatellites(){
        if(!onBoarding){
            //NTGR_SDK: rerun to refresh
            deviceAPIController.sendGetSatellites(false);
            wizardStatusModel.stepGetSatellites.setCompleted(true);
            checkOrbiWizardProgress();
            return;
        }
        // Counts 1 to 8 show the list screen and leave the step open for the satellite callback to
        // finish; any other count, including negative or above 8, does nothing and the wizard does
        // not advance.
        switch(routerStatusModel.getNumSatellites()){
            case 0:
                // no satellites: just update steps and check for next state.
                deviceAPIController.sendGetSatellites(false);
                wizardStatusModel.stepGetSatellites.setCompleted(true);
                checkOrbiWizardProgress();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                navController.showSatelliteListView(true);
                //NTGR_SDK: get satellites
                trackingController.trackServiceCallStarted("OrbiGetSatellites");
                deviceAPIController.sendGetSatellites(false);
                break;
            default:
                break;
        }
    }

    public final void showOrbiActive(){
        // Once personalization is done the active screen is skipped and the step completes
        // directly.
        if(wizardStatusModel.stepPersonalize.isCompleted()){
            wizardStatusModel.stepOrbiActive.setCompleted(true);
            if(!CountryRegionUtils.isApsSkuSupport(routerStatusModel)){
                apsSkuNotSupports();
            }
            checkOrbiWizardProgress();
        }else{
            navController.finishCurrentSatelliteListActivity();
            navController.showOrbiWizardContent(contentModel.orbiActiveContent, wizardStatusModel.stepOrbiActive, OrbiWizardActivity.OrbiWizardActivityState.ORBI_ACTIVE);
        }
    }


    private void showFetchCountry(){
        NtgrLog.log("OrbiWizardController","showFetchCountry");
        // The region list is fetched only when no country has been chosen yet; otherwise nothing
        // happens.
        if(navController.getCountrySelection() == null){
            // The progress dialog needs a live wizard activity, but the region request is sent
            // either way.
            if(navController.currentOrbiWizardActivity != null)
                navController.showProgressDialog(navController.currentOrbiWizardActivity, appContext.getString(R.string.please_wait));
            deviceAPIController.sendGetWirelessRegionList();
        }
    }

    private void get2gInfo(){
        deviceAPIController.sendGet2GInfoOnboarding(false);
    }

    private void get2GCredentials() {
        deviceAPIController.sendGetWPASecurityKeysOnboarding(false);
    }


    public final void get2GAvailabeChannels(){
        deviceAPIController.sendGet2GAvailableChannel();
    }

    /**
     * Bands are appended in a fixed order (2.4G, 5G, 5G-1, 6G, 60G), skipping null ones; the list
     * is not cleared first, so each call adds entries again.
     */
    public final void populateAPList() {
        if (routerStatusModel.band2GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band2GStatus);
        if (routerStatusModel.band5GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5GStatus);
        if (routerStatusModel.band5G1Status != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5G1Status);
        if (routerStatusModel.band6GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band6GStatus);
        if (routerStatusModel.band60GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band60GStatus);
    }


    public final void configFinished(){
        deviceAPIController.sendFinishConfig();
    }

    public final void showSetUpFinished(){
        navController.showOrbiWizardContent(contentModel.orbiOnboardingFinishContent, wizardStatusModel.stepFinishOrbiFlow,
                OrbiWizardActivity.OrbiWizardActivityState.FINISHED);
    }

    public final void handleFailedResponse(SoapResponse soapResponse){
        NtgrLog.log("OrbiWizardController","handleFailedResponse accessDenied = "+soapResponse.accessDenied);
        TransitionTracker.get().begin();
        // Access denied means the session is no longer valid, so the user re-authenticates; any
        // other failure restarts the wizard from its first pending step.
        if(soapResponse.accessDenied){
            authenticateOrbi();
        }else{
            resetWizard(true);
            checkOrbiWizardProgress();
        }
    }

    @Override
    public void configFinishedResults(boolean success) {
        TransitionTracker.get().begin("Screen_Personalizing");
        if (success){
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        }
        OptimizelyHelper.trackEvent("EVENT_PersonalizationSuccess", routerStatusModel.getSerialNumber());
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        // Clears both the in-progress and Wi-Fi delay flags so the autoConnect call below starts a
        // fresh auto connect rather than a device check.
        setAutoConnectionInProgress(false);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
        if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
        }
        // When personalization was skipped the SSID did not change, so no reconnect delay is used.
        if(!wizardStatusModel.networkPersonalizationSkipped) {
            autoConnect();
        } else {
            NtgrLog.log("OrbiWizardController", "Calling Auto Connect with NO DELAY to all OS to hit DNS Queries");
            autoConnect(ConnectivityController.AutoConnectType.NO_DELAY);
        }
    }

    /**
     * QR code scanning takes priority over provider setup, and standard is used when neither is
     * active.
     */
    private void autoConnect(){
        NtgrLog.log("OrbiWizardController", "autoConnect, handlingScanningResults: " + handlingScanningResults +
                ", handlingProviderSetupAutoReconnect: " + handlingProviderSetupAutoReconnect);
        if (handlingScanningResults) {
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect(ConnectivityController.AutoConnectType.QR_CODE);
        } else if (handlingProviderSetupAutoReconnect) {
            autoConnect(ConnectivityController.AutoConnectType.PROVIDER_SETUP);
        } else {
            autoConnect(ConnectivityController.AutoConnectType.STANDARD);
        }
    }

    /**
     * The first call starts auto connect; a later call, once the Wi-Fi delay callback has fired,
     * only checks for the device; any call in between does nothing.
     */
    public void autoConnect(@NonNull ConnectivityController.AutoConnectType autoConnectType) {
        NtgrLog.log("OrbiWizardController", "autoConnect, autoConnectType: " + autoConnectType.name()  +
                ", autoConnectionInProgress: " + autoConnectionInProgress + ", wifiDelayComplete: " + wifiDelayComplete);

        // Wizard and SOAP callbacks are detached while the phone changes network;
        // handleAccessDenied attaches them again.
        applicationLifecycleHandler.unRegisterWizardController();
        deviceAPIController.unRegisterOrbiCallBackHandler("com.torvilor.netgearup.orbi.control.OrbiWizardController");
        showEducationalSliders();
        SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.ORBI_ONBOARDING_PERSONALISE);
        navController.finishErrorActivity();
        connectivityController.setOnBoarding(onBoarding);
        connectivityController.setAutoConnectType(autoConnectType);

        if (!autoConnectionInProgress) {
            connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {
                @Override
                public void onSuccess() {
                    handleConnectSuccess();
                }

                @Override
                public void onTimeOut() {
                    handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    handleConnectFailure(detectionResponseError);
                }


                @Override
                public void onDelayComplete() {
                    // Marks that the reconnect wait is over, which lets the next autoConnect call
                    // run checkDevice.
                    wifiDelayComplete = true;
                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    handleAccessDenied(responseCode);
                }

                @Override
                public void onJoinNetwork() {
                    finishEducationalSliderActivity();
                    navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi,
                            OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                }

            });
        } else if (wifiDelayComplete) {
            connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {
                @Override
                public void onSuccess() {
                    handleConnectSuccess();
                }

                @Override
                public void onTimeOut() {
                    handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    handleConnectFailure(detectionResponseError);
                }


                @Override
                public void onDelayComplete() {

                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    handleAccessDenied(responseCode);
                }

                @Override
                public void onJoinNetwork() {
                    finishEducationalSliderActivity();
                    navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi,
                            OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                }
            });
        }  else {
            NtgrLog.log("OrbiWizardController" , "No action required");
        }
        // Set after either branch, so a repeated call cannot start a second auto connect until
        // setAutoConnectionInProgress(false) or handleAccessDenied clears it.
        autoConnectionInProgress = true;
    }

    /**
     * Undoes the state autoConnect set up: both flags cleared and the wizard and Orbi callbacks
     * registered again, so authentication results return here.
     */
    public void handleAccessDenied(@NonNull String responseCode) {
        setLeftApp();
        autoConnectionInProgress = false;
        wifiDelayComplete = false;
        deviceAPIController.registerOrbiCallBackHandler(this, "com.torvilor.netgearup.orbi.control.OrbiWizardController");
        applicationLifecycleHandler.registerWizardController(this);
        navController.finishEducationalSliderActivity(true);
        // In the background no screen is shown, and the authentication prompt is left for when the
        // app returns.
        if (!leftApp) {
            NtgrLog.log("OrbiWizardController", "App is in foreground");
            navController.handleAuthicationResults(false, "OrbiWizardController",responseCode);
        } else {
            NtgrLog.log("OrbiWizardController", "App is in background");
        }
    }

    /**
     * Both flags always take the same value; passing false resets auto connect so the next
     * autoConnect call starts over.
     */
    public void setAutoConnectionInProgress(boolean autoConnectionInProgress) {
        this.autoConnectionInProgress = autoConnectionInProgress;
        this.wifiDelayComplete = autoConnectionInProgress;
    }
}
