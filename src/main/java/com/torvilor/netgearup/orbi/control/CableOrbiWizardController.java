/*
 * Drives the cable Orbi setup wizard as a chain of steps whose completion flags live in the
 * injected WizardStatusModel. Each screen or user action sets or clears one or more flags and then
 * calls checkCableOrbiWizardProgress. That method finds the first incomplete step in a fixed
 * order, records it with TrackingController and shows the matching screen through NavController.
 * Once every cable step is complete, control passes to
 * OrbiWizardController.checkOrbiWizardProgress. The back-press handlers clear flags so that the
 * same check, or a direct screen call, walks the user back. initialize must run first; the
 * progress check calls initialize(true) itself if it has not run.
 */
package com.torvilor.netgearup.orbi.control;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.LANHandler;
import com.torvilor.netgearup.core.handler.WANHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.orbi.view.CableOrbiWizardActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import javax.inject.Inject;

/**
 * This class is used to control Cable Orbi Setup Wizard.
 */
public class CableOrbiWizardController extends BaseWizardController {
    /**
     * Tag passed to NtgrLogger for this class's log lines.
     */
    public static final String CLASS_NAME = "CableOrbiWizardController";

    /**
     * The collaborators below are assigned once in the constructor and are public and non-final,
     * so any code holding the controller can read or replace them.
     */
    @NonNull
    public NavController navController;

    /**
     * Step flags read and written throughout; the order of checks in checkCableOrbiWizardProgress
     * decides which cleared flag is shown next.
     */
    @NonNull
    public WizardStatusModel wizardStatusModel;

    @NonNull
    public ApplicationLifecycleHandler applicationLifecycleHandler;

    @NonNull
    public DeviceAPIController deviceAPIController;

    @NonNull
    public TrackingController trackingController;

    @NonNull
    public ContentModel contentModel;

    @NonNull
    public RouterStatusModel routerStatusModel;

    /**
     * Receives control once all cable steps are done, and supplies getOrbiInfo, getCurrentOrbiType
     * and showInstruction for the Orbi screens reused here.
     */
    @NonNull
    public OrbiWizardController orbiWizardController;

    /**
     * Registered as the device callback handler in the serial/MAC step, after the Orbi
     * controller's handler is unregistered.
     */
    @NonNull
    public CableOrbiHandler cableOrbiHandler;

    /**
     * Its callbacks are registered in the same serial/MAC step, before the WAN IP status request
     * is sent.
     */
    @NonNull
    public WANHandler wanHandler;

    /**
     * Dagger builds this through CableOrbiWizardController_Factory; only some parameters are
     * stored, and no wizard work starts until initialize or checkCableOrbiWizardProgress is
     * called.
     */
    @Inject
    public CableOrbiWizardController(@NonNull Context appContext,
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
                                     @NonNull OrbiWizardController orbiWizardController,
                                     @NonNull CableOrbiHandler cableOrbiHandler,
                                     @NonNull LANHandler lanHandler,
                                     @NonNull WANHandler wanHandler) {
        // Hands the application context to BaseWizardController.
        super(appContext);
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.orbiWizardController = orbiWizardController;
        this.cableOrbiHandler = cableOrbiHandler;
        this.wanHandler = wanHandler;
    }

    /**
     * False until initialize runs; checkCableOrbiWizardProgress uses it to call initialize(true)
     * on first use, and nothing in this class sets it back to false.
     */
    public boolean isCableOrbiInitialized = false;

    /**
     * Inclusive bounds on getCurrentOrbiType for the satellite branch of
     * showPosSatelliteForCableOrbi: values 1 through 8 take it, while 0 or 9 open the boot-up
     * slider instead.
     */
    public static final int MIN_SATELLITE_NUMBER = 1;

    public static final int MAX_SATELLITE_NUMBER = 8;

    /**
     * This function is to initialize the Cable Orbi Wizard.
     */
    public void initialize(boolean isOnboard) {
        // Drops every registered callback handler and stops the update task before this wizard
        // registers its own handlers in the serial/MAC step.
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        applicationLifecycleHandler.registerWizardController(this);
        // The flag must be set before the progress check below; otherwise that check would call
        // initialize again and recurse without end.
        isCableOrbiInitialized = true;
        initializeWizardModel(isOnboard);
        // The first step is to check if the cable service is Comcast Xfinity
        checkCableOrbiWizardProgress();
    }

    /**
     * Shows the first incomplete step in a fixed order. Steps handled inline, or skipped by
     * checkIsUserOnWiFi, call this again, so one call can pass through several steps. For example,
     * after initialize(false) every flag it sets is true. Unless stepSelfActivation or
     * stepProviderNameSetup is still false, the call falls straight through to the Orbi wizard.
     */
    public void checkCableOrbiWizardProgress() {
        if (!isCableOrbiInitialized) {
            // initialize(true) re-enters this method with the flag set, after clearing the
            // onboarding steps.
            initialize(true);
        } else if (!wizardStatusModel.stepComcastXfinity.isCompleted()) {
            trackingController.trackWizardProgress("stepComcastXfinity");
            showComcastXfinity();
        } else if (!wizardStatusModel.stepPlugInCoax.isCompleted()) {
            trackingController.trackWizardProgress("stepPlugInCoax");
            startPlugInCoax();
        } else if (!wizardStatusModel.stepPlugInACAdapter.isCompleted()) {
            trackingController.trackWizardProgress("stepPlugInACAdapter");
            startPlugInACAdapter();
        } else if (!wizardStatusModel.stepPositionSatelliteCable.isCompleted()) {
            trackingController.trackWizardProgress("stepPositionSatelliteCable");
            showPosSatelliteForCableOrbi();
        } else if (!wizardStatusModel.stepCheckLEDs.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckLEDs");
            startCheckLEDs();
        } else if (!wizardStatusModel.stepCableGetSerialMac.isCompleted()) {
            trackingController.trackWizardProgress("stepCableGetSerialMac");
            //register GetSerialMac
            deviceAPIController.unRegisterOrbiCallBackHandler(OrbiWizardController.ORBICONTROLLER_CALLBACK_KEY);
            cableOrbiHandler.registerCableOrbiCallBackHandler();
            wanHandler.registerWANHandlerCallbacks();

            orbiWizardController.getOrbiInfo();
            deviceAPIController.sendGetWanIpStatus();

            // The step is marked done in the same call that sends the requests, and the recursive
            // call moves straight on to the Wi-Fi check.
            wizardStatusModel.stepCableGetSerialMac.setCompleted(true);
            checkCableOrbiWizardProgress();
        } else if (!wizardStatusModel.stepIsUserOnWiFi.isCompleted()) {
            trackingController.trackWizardProgress("stepIsUserOnWiFi");
            checkIsUserOnWiFi();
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
        } else {
            // All cable steps are done, so the Orbi wizard's own step chain takes over.
            orbiWizardController.checkOrbiWizardProgress();
        }
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Initialization for Cable Orbi Wizard"
    // ------------------------------------------------------------------------------------------------

    private void initializeWizardModel(boolean isOnboard) {
        // Onboarding clears the seven hardware and setup flags so the chain starts at the Xfinity
        // question; otherwise all seven are set so the chain skips them. stepSelfActivation and
        // stepProviderNameSetup keep their previous values in both modes.
        if (isOnboard) {
            wizardStatusModel.stepComcastXfinity.setCompleted(false);
            wizardStatusModel.stepPlugInCoax.setCompleted(false);
            wizardStatusModel.stepPlugInACAdapter.setCompleted(false);
            wizardStatusModel.stepPositionSatelliteCable.setCompleted(false);
            wizardStatusModel.stepCheckLEDs.setCompleted(false);
            wizardStatusModel.stepSelectProvider.setCompleted(false);
            wizardStatusModel.stepIsUserOnWiFi.setCompleted(false);
        } else {
            wizardStatusModel.stepComcastXfinity.setCompleted(true);
            wizardStatusModel.stepPlugInCoax.setCompleted(true);
            wizardStatusModel.stepPlugInACAdapter.setCompleted(true);
            wizardStatusModel.stepPositionSatelliteCable.setCompleted(true);
            wizardStatusModel.stepCheckLEDs.setCompleted(true);
            wizardStatusModel.stepSelectProvider.setCompleted(true);
            wizardStatusModel.stepIsUserOnWiFi.setCompleted(true);
        }
        // Both modes mark these two done, so the no-number provider screen and the serial/MAC
        // requests are skipped until something clears them, as notXfinityUser does for the
        // serial/MAC step.
        wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
        wizardStatusModel.stepCableGetSerialMac.setCompleted(true);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Check if the user is Comcast Xfinity?"
    // ------------------------------------------------------------------------------------------------

    public final void showComcastXfinity() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showComcastXfinity()");
        // The Xfinity step stays incomplete here; notXfinityUser or xFinityActivationDone marks it
        // done and advances.
        navController.showComcastXfinityActivity(true);
    }

    public void notXfinityUser() {
        NtgrLogger.ntgrLog(CLASS_NAME, "notXfinityUser()");
        // Marks the Xfinity question answered, then clears the later hardware, Wi-Fi and
        // serial/MAC steps so the chain replays them; stepSelectProvider keeps its value.
        wizardStatusModel.stepComcastXfinity.setCompleted(true);
        // The setup checks have to be done again
        wizardStatusModel.stepPlugInCoax.setCompleted(false);
        wizardStatusModel.stepPlugInACAdapter.setCompleted(false);
        wizardStatusModel.stepPositionSatelliteCable.setCompleted(false);
        wizardStatusModel.stepCheckLEDs.setCompleted(false);
        wizardStatusModel.stepIsUserOnWiFi.setCompleted(false);
        // Clearing this flag makes the next pass re-register the cable and WAN handlers and resend
        // the info and WAN IP requests.
        wizardStatusModel.stepCableGetSerialMac.setCompleted(false);
        checkCableOrbiWizardProgress();
    }

    public void xFinityActivationDone() {
        NtgrLogger.ntgrLog(CLASS_NAME, "xFinityActivationDone()");
        // Unlike notXfinityUser, leaves every later flag as is, so the chain resumes at the next
        // incomplete step.
        wizardStatusModel.stepComcastXfinity.setCompleted(true);
        checkCableOrbiWizardProgress();
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Let's start and plug in your Orbi Router's Cable"
    // ------------------------------------------------------------------------------------------------

    public final void startPlugInCoax() {
        // Each start method passes the screen content, the step's status object and the
        // CableOrbiWizardActivity state to NavController; none of them sets the flag itself.
        navController.showCableOrbiWizardContent(contentModel.cableOrbiPlugInCoax,
                wizardStatusModel.stepPlugInCoax,
                CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_PLUG_IN_COAX);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Let's start and plug in your Orbi Router's Power Adapter"
    // ------------------------------------------------------------------------------------------------

    public final void startPlugInACAdapter() {
        navController.showCableOrbiWizardContent(contentModel.cableOrbiPlugInACAdapter,
                wizardStatusModel.stepPlugInACAdapter,
                CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_PLUG_IN_AC_ADAPTER);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Check the LEDs"
    // ------------------------------------------------------------------------------------------------

    public void startCheckLEDs() {
        navController.showCableOrbiWizardContent(contentModel.cableOrbiCheckLEDs,
                wizardStatusModel.stepCheckLEDs,
                CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_CHECK_LEDS);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Select a Provider"
    // ------------------------------------------------------------------------------------------------

    public final void showProviderList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showProviderList()  isXfinityUser " + routerStatusModel.isXfinityUser());
        // Both branches show the same content and step; only the activity state differs, chosen by
        // whether the router status reports an Xfinity user.
        if (routerStatusModel.isXfinityUser()) {
            navController.showCableOrbiWizardContent(contentModel.cableOrbiSelectProvider,
                    wizardStatusModel.stepSelectProvider,
                    CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_XFINITY_PROVIDER);
        } else {
            navController.showCableOrbiWizardContent(contentModel.cableOrbiSelectProvider,
                    wizardStatusModel.stepSelectProvider,
                    CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_SELECT_PROVIDER);

        }
    }

    public void onInternetCableSuccessForXfinity() {
        NtgrLogger.ntgrLog(CLASS_NAME,
                "onInternetCableSuccessForXfinity() XFINITY activation done and cable/internet check pass, go to next step");
        // Marks the four provider and activation steps done but does not call the progress check,
        // so the wizard moves on only when something else calls checkCableOrbiWizardProgress.
        wizardStatusModel.stepSelectProvider.setCompleted(true);
        wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
        wizardStatusModel.stepSelfActivation.setCompleted(true);
        wizardStatusModel.stepProviderNameSetup.setCompleted(true);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Activation"
    // ------------------------------------------------------------------------------------------------

    public final void startSelfActivation() {
        navController.showCableOrbiWizardContent(contentModel.cableOrbiSelfActivation,
                wizardStatusModel.stepSelfActivation,
                CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_SELF_ACTIVATION);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Set up NETGEAR Orbi Router with your provider services"
    // ------------------------------------------------------------------------------------------------

    public final void startProviderNameSetup() {
        navController.showCableOrbiWizardContent(contentModel.cableOrbiProviderNameSetup,
                wizardStatusModel.stepProviderNameSetup,
                CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_PROVIDER_NAME_SETUP);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Set a router name and a password"
    // ------------------------------------------------------------------------------------------------

    public final void startProviderNameSetupWONumber() {
        navController.showCableOrbiWizardContent(contentModel.cableOrbiProviderNameSetupWONumber,
                wizardStatusModel.stepProviderNameSetupWONumber,
                CableOrbiWizardActivity.CableOrbiWizardActivityState.CABLE_PROVIDER_NAME_SETUP_WO_NUM);
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Is User on WIFI"
    // ------------------------------------------------------------------------------------------------

    public final void checkIsUserOnWiFi() {
        // Models whose name contains "CB" skip the Wi-Fi instruction and continue the chain; any
        // other model gets the Orbi Wi-Fi instruction screen, and this step stays incomplete.
        if (routerStatusModel.model.contains("CB")) {
            wizardStatusModel.stepIsUserOnWiFi.setCompleted(true);
            checkCableOrbiWizardProgress();
        } else {
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        }
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Position your Satellite Router"
    // ------------------------------------------------------------------------------------------------

    public final void showPosSatelliteForCableOrbi() {
        // Example: a type of 3 shows the first satellite-placement instruction and closes the
        // cable activity, leaving this step incomplete. A type of 0 opens the boot-up wait slider;
        // afterRouterBootUpSlider is the method that marks the step done and resumes the chain.
        int number = orbiWizardController.getCurrentOrbiType();
        if (number >= MIN_SATELLITE_NUMBER && number <= MAX_SATELLITE_NUMBER) {
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.PLACE_SATELLITE_1_INSTRUCTION);
            navController.finishCableOrbiWizardActivity();
        } else {
            navController.openBootUpWaitSliderForCableOrbi();
        }
    }

    public void afterRouterBootUpSlider() {
        wizardStatusModel.stepPositionSatelliteCable.setCompleted(true);
        checkCableOrbiWizardProgress();
    }

    // ------------------------------------------------------------------------------------------------
    // Region "Back pressed handling"
    // ------------------------------------------------------------------------------------------------

    public void plugInACAdapterBackPressed() {
        // Both flags are cleared, so a later progress check also lands on the coax screen; the
        // coax screen is shown directly here.
        wizardStatusModel.stepPlugInCoax.setCompleted(false);
        wizardStatusModel.stepPlugInACAdapter.setCompleted(false);
        startPlugInCoax();
    }

    public void selectProviderBackPressed() {
        // Also clears stepDetectRouter and hands control to the Orbi wizard's progress check
        // rather than this chain, so going back from the provider list leaves the cable flow.
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepSelectProvider.setCompleted(false);
        orbiWizardController.checkOrbiWizardProgress();
    }

    public void selfActivationBackPressed() {
        // Clears the provider choice together with activation and reopens the provider list
        // directly.
        wizardStatusModel.stepSelectProvider.setCompleted(false);
        wizardStatusModel.stepSelfActivation.setCompleted(false);
        showProviderList();
    }

    public void checkLEDsBackPressed() {
        // Type 0 clears the adapter and LED steps, so the progress check reopens the adapter
        // screen as long as coax is still done. Any other type clears satellite positioning and
        // closes the cable activity without a progress check.
        if (orbiWizardController.getCurrentOrbiType() == 0) {
            wizardStatusModel.stepPlugInACAdapter.setCompleted(false);
            wizardStatusModel.stepCheckLEDs.setCompleted(false);
            checkCableOrbiWizardProgress();
        } else {
            wizardStatusModel.stepPositionSatelliteCable.setCompleted(false);
            navController.finishCableOrbiWizardActivity();
        }
    }

    public void providerNameSetupBackPressed() {
        // Clears the provider choice and this setup step, then reopens the provider list directly.
        wizardStatusModel.stepSelectProvider.setCompleted(false);
        wizardStatusModel.stepProviderNameSetup.setCompleted(false);
        showProviderList();
    }

    public void providerNameSetupWONumBackPressed() {
        wizardStatusModel.stepSelectProvider.setCompleted(false);
        // Unlike the other handlers, this one sets its own step to true, so after a provider is
        // chosen again the chain skips this screen.
        wizardStatusModel.stepProviderNameSetupWONumber.setCompleted(true);
        showProviderList();
    }
}
