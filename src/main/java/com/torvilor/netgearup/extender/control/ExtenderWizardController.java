/*
 * Runs the extender setup wizard as an ordered chain of steps whose completed flags live in
 * WizardStatusModel. checkExtenderWizardProgress starts the first step that is not yet complete,
 * and each step either shows a screen or sends a device request through DeviceAPIController.
 * Results come back through the ExtenderCallbackHandler methods, which store data in
 * RouterStatusModel and LocalStorageModel, mark steps complete (or reopen earlier ones on failure)
 * and call checkExtenderWizardProgress again. initializeWizardModel picks the path: onboarding
 * walks from placing the extender through joining a network, admin setup, firmware and the
 * blank-state flag, while a non-onboarding run re-gathers device, feature, WLAN, credential and
 * mDNS data before exiting. The delayed actions share one Handler and Runnable pair, so scheduling
 * one cancels any other that is still pending.
 */
package com.torvilor.netgearup.extender.control;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.config.file_helper.FileHelper;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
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
import com.torvilor.netgearup.core.model.vo.CountryList;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles the business logic related to extender wizard.
 */
public class ExtenderWizardController extends BaseWizardController
        implements DeviceAPIController.ExtenderCallbackHandler {

    /**
     * The Constant EXTENDER_CONTROLLER_CALLBACK_KEY.
     */
    public static final String EXTENDER_CONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.extender.control.ExtenderWizardController";

    /**
     * The Constant EXT_DEFAULT_SSID.
     */
    public static final String EXT_DEFAULT_SSID = "NETGEAR_EXT";

    /**
     * The Constant CLASS_NAME.
     */
    public static final String CLASS_NAME = "ExtenderWizardController";
    /**
     * Used in three ways: the wait before the access-point config starts, the wait between polls
     * for scan results, and the extra time added to the scan timeout.
     */
    public static final int RADIO_AP_INFO_DELAY = 5000; // Delay in mSeconds

    /**
     * The Constant WPA_2_WPA_3_PERSONAL.
     */
    public static final String WPA_2_WPA_3_PERSONAL = "WPA2/WPA3-Personal";

    /**
     * The Constant WPA_3_PERSONAL.
     */
    public static final String WPA_3_PERSONAL = "WPA3-Personal";
    /**
     * The Constant WPA_PSK_WPA_2_PSK.
     */
    public static final String WPA_PSK_WPA_2_PSK = "WPA-PSK/WPA2-PSK";

    /**
     * Status strings compared case-insensitively against the status in a verify result;
     * configAPInterfaceExt picks success, retry or a no-root-AP reset from them.
     */
    public static final String CONNECTED_STATUS = "Connected";
    public static final String NO_ROOT_AP_STATUS = "No Root AP";
    public static final String PENDING_STATUS = "Pending";
    public static final String FAILED_TO_CONNECT_STATUS = "Failed to connect";
    /**
     * Band names used both as radio names in device requests and as the band key for the network
     * list screens; a scan asks for both at once as "2.4G,5G".
     */
    public static final String TWO_G = "2.4G";
    public static final String FIVE_G = "5G";
    public static final String FIVE_G1 = "5G1";
    /**
     * Delay in milliseconds before the wizard moves on from the firmware up-to-date screen, so the
     * user can see it briefly.
     */
    public static final int UI_SHORT_DELAY = 2000;
    /**
     * Wireless region reported by the extender, or "" until getWirelessRegionResults stores a
     * non-empty value; showFetchCountry reads it to decide whether the user must pick a country.
     */
    public String getWirelessRegion = "";
    /**
     * MAC address taken from the 2.4G info result; it is copied into the configured 2.4G band
     * status and passed to the auto-connect that follows network configuration.
     */
    public String wlanMACAddress = "";
    /**
     * Band whose network list is opened after a successful scan; refereshNetworkList changes it,
     * and it starts as 2.4G.
     */
    public String bandNameListed = TWO_G;
    /**
     * Set when the 5G station config is sent, so the next station result calls sendFinishConfig
     * instead of starting the 5G station config again.
     */
    public boolean is5GSTADone = false;
    /**
     * Marks the second verify round: once true, a verify result is stored as the 5G result and no
     * longer as the 2.4G result.
     */
    public boolean is5GSTAPwdVerifyDone = false;
    /**
     * Set when the last access-point band has been configured; configFinishedResults then
     * completes the verify and AP steps instead of only the station steps.
     */
    public boolean is5GAPDone = false;
    /**
     * True during first-time setup; several results branch on it, e.g. a failed feature list is
     * fatal only while onboarding.
     */
    public boolean onBoarding = false;
    /**
     * Wait in milliseconds before the password verify request; configFinishedResults replaces it
     * with the extender's reported seconds times 1000, and autoConnect passes it on.
     */
    public int responseTime = 30000;
    /**
     * The device api controller.
     */
    @NonNull
    protected DeviceAPIController deviceAPIController;
    /**
     * Set when the scan timeout fires; after that a 503 poll result no longer triggers another
     * poll and is shown as an error.
     */
    protected boolean isRadioTimerCanceled = false;
    /**
     * Set by the auto-connect callback when its wifi delay has passed; a repeated auto-connect
     * call runs checkDevice only when it is true.
     */
    protected boolean wifiDelayComplete = false;
    /**
     * True once an auto-connect has been started, so a repeated call checks the device instead of
     * starting a second connection attempt.
     */
    protected boolean autoConnectionInProgress = false;
    /**
     * Keeps the update admin password screen from being opened twice for the same step; reset when
     * the admin config fails or the user backs out.
     */
    public boolean showUpdate = false;
    /**
     * True from sending the blank-state request until its delayed success handler runs, so
     * resumeAppAfterLeaving does not advance the wizard in between.
     */
    public boolean isSetBlankStateInProgress = false;
    /**
     * The wizard status model.
     */
    @NonNull
    protected WizardStatusModel wizardStatusModel;
    /**
     * The content model.
     */
    @NonNull
    protected ContentModel contentModel;
    /**
     * Shared device data store that every result handler reads and writes; other controllers hold
     * the same instance.
     */
    public RouterStatusModel routerStatusModel;
    public LocalStorageModel localStorageModel;
    public RouterSsoHandler routerSsoHandler;
    public EuDataHandler euDataHandler;
    /**
     * The app context.
     */
    public Context appContext;
    /**
     * The navigation controller.
     */
    @NonNull
    protected NavController navController;
    /**
     * The application lifecycle handler.
     */
    public ApplicationLifecycleHandler applicationLifecycleHandler;
    /**
     * The sso wizard controller.
     */
    public SSOWizardController ssoWizardController;

    /**
     * The connectivity controller.
     */
    public ConnectivityController connectivityController;
    /**
     * Shared by configAPInterfaceExtWithDelay, callGetAPInfoByRadiosResult_ext, verifyingPassword
     * and updateFWWithDelay; each removes the pending runnable before posting its own, so at most
     * one of these delayed actions waits at a time.
     */
    public Handler delayHandler;
    /**
     * The runnable currently posted on delayHandler, kept so the next scheduler can remove it.
     */
    public Runnable delayedRunnable;
    /**
     * Scan timeout timer; null whenever no scan is being timed.
     */
    public Timer timer;

    /**
     * Result of the password verify for each band, with the user's passphrase and security mode
     * copied in; a non-null value means the station side joined, and startConfigResults then
     * configures the access point from it. Config failures set both back to null.
     */
    @Nullable
    public BandStatus verified2GBandStatus;
    @Nullable
    public BandStatus verified5GBandStatus;

    /**
     * The network chosen for each band; a non-null value means that band takes part in station
     * config and verify. This class reads them and clears them in initialize.
     */
    @Nullable
    public BandStatus selected2GBandStatus;
    @Nullable
    public BandStatus selected5GBandStatus;

    /**
     * The tracking controller.
     */
    public TrackingController trackingController;

    /**
     * Instantiates a new extender wizard controller.
     *
     * @param applicationContext          The application context.
     * @param navController               The navigation controller.
     * @param applicationLifecycleHandler The application lifecycle handler.
     * @param ssoWizardController         The sso wizard controller.
     * @param deviceAPIController         The device API controller.
     * @param trackingController          The tracking controller.
     * @param connectivityController      The connectivity controller.
     * @param wizardStatusModel           The wizard status model.
     * @param contentModel                The content model.
     * @param routerStatusModel           The router status model.
     * @param localStorageModel           The local storage model.
     * @param routerWizardController      The router wizard controller.
     * @param routerSsoHandler            used in call back data
     * @param euDataHandler               used in getting EU data
     */
    public ExtenderWizardController(@NonNull Context applicationContext, @NonNull NavController navController,
                                    @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                                    @NonNull SSOWizardController ssoWizardController, @NonNull DeviceAPIController deviceAPIController,
                                    @NonNull TrackingController trackingController,
                                    @NonNull ConnectivityController connectivityController, @NonNull WizardStatusModel wizardStatusModel,
                                    @NonNull ContentModel contentModel, @NonNull RouterStatusModel routerStatusModel,
                                    @NonNull LocalStorageModel localStorageModel, @NonNull RouterWizardController routerWizardController,
                                    @NonNull RouterSsoHandler routerSsoHandler, @NonNull EuDataHandler euDataHandler) {
        // Stores the collaborators only; no device request is sent until initialize runs.
        super(applicationContext);
        appContext = applicationContext;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.ssoWizardController = ssoWizardController;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.connectivityController = connectivityController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.routerSsoHandler = routerSsoHandler;
        this.euDataHandler = euDataHandler;
    }

    /**
     * Initialize.
     *
     * @param onBoard           the on board
     * @param isShowInstruction the is show instruction
     */
    public void initialize(boolean onBoard, boolean isShowInstruction) {

        // Drops every registered callback handler and the periodic update task before registering
        // this controller, so device results during the wizard reach this controller.
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY, this);
        applicationLifecycleHandler.registerWizardController(this);

        this.onBoarding = onBoard;

        // Resets per-run state; a verified band left over from an earlier run would make
        // startConfigResults skip the station config and go straight to the access point.
        temporarilyLeftApp = false;
        leftApp = false;
        showUpdate = false;
        wifiDelayComplete = false;
        autoConnectionInProgress = false;
        is5GSTADone = false;
        is5GSTAPwdVerifyDone = false;
        is5GAPDone = false;
        isRadioTimerCanceled = false;

        verified2GBandStatus = null;
        verified5GBandStatus = null;
        selected2GBandStatus = null;
        selected5GBandStatus = null;

        getWirelessRegion = "";
        wlanMACAddress = "";

        // Marks which steps this run needs before the first progress check.
        initializeWizardModel(onBoard);


        // Onboarding without the instruction screens skips the place and plug-in steps, so the run
        // starts at connecting to the default extender network.
        if (onBoard && !isShowInstruction) {
            wizardStatusModel.stepPositionExtender.setCompleted(true);
            wizardStatusModel.stepPlugInExtender.setCompleted(true);
        }

        // Starts the chain; every later step is started from a result handler or a user action
        // calling this method again.
        checkExtenderWizardProgress();
    }

    /**
     * Registers this controller under its fixed key; autoConnect and autoConnectWithDefaultSSID
     * unregister all handlers, so this must run again before extender results are expected.
     */
    public void registerExtenderCallBackHandler() {
        deviceAPIController.registerExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY, this);

    }

    public void unRegisterExtenderCallBackHandler() {
        deviceAPIController.unRegisterExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY);
    }

    /**
     * Check extender wizard progress.
     */
    public void checkExtenderWizardProgress() {
        // Starts the first step, in this fixed order, whose completed flag is not TRUE; a null
        // flag counts as not complete. Each branch only starts its step, and the step's result
        // handler marks it complete and calls here again, so the order of these branches is the
        // order of the wizard.
        NtgrLogger.ntgrLog(CLASS_NAME, "checkExtenderWizardProgress()");
        if (!Boolean.TRUE.equals(wizardStatusModel.stepPositionExtender.isCompleted())) {
            trackingController.trackWizardProgress("stepPositionExtender");
            startPositionExtender();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepPlugInExtender.isCompleted())) {
            trackingController.trackWizardProgress("stepPlugInExtender");
            startPlugInExtender();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepAutoConnectDefaultSSIDExt.isCompleted())) {
            trackingController.trackWizardProgress("stepAutoConnectDefaultSSIDExt");
            startAutoConnectWithDefaultSSIDExt();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepDetectExtender.isCompleted())) {
            trackingController.trackWizardProgress("stepDetectExtender");
            startDetectExtender();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepAuthenticate.isCompleted())) {
            trackingController.trackWizardProgress("stepAuthenticate");
            authenticateRouter();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepGetDeviceInfo.isCompleted())) {
            trackingController.trackWizardProgress("stepGetDeviceInfo");
            getExtenderInfo();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepGetSupportFeatureList.isCompleted())) {
            trackingController.trackWizardProgress("stepGetSupportFeatureList");
            getSupportFeatureListXML();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepGatherWlanInfo.isCompleted())) {
            trackingController.trackWizardProgress("stepGatherWlanInfo");
            get2gInfo();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepGatherWLANCredentials.isCompleted())) {
            trackingController.trackWizardProgress("stepGatherWLANCredentials");
            get2GCredentials();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheck5GSupported.isCompleted())) {
            trackingController.trackWizardProgress("stepCheck5GSupported");
            check5GSupported();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheckBlankState.isCompleted())) {
            trackingController.trackWizardProgress("stepCheckBlankState");
            getBlankState();
        } else if (!Boolean.TRUE.equals(Boolean.TRUE.equals(wizardStatusModel.stepGetWirelessRegion.isCompleted()))) {
            trackingController.trackWizardProgress("stepGetWirelessRegion");
            showGetWirelessRegion();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepExtenderFound.isCompleted())) {
            trackingController.trackWizardProgress("stepExtenderFound");
            showExtenderFound();
            // Clears the chosen region whenever the extender-found screen is shown, so the country
            // list preselects from the phone locale unless the region is chosen again.
            routerStatusModel.selectedRegionCode = "";
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepFetchCountry.isCompleted())) {
            trackingController.trackWizardProgress("stepFetchCountry");
            showFetchCountry();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepLetsConnectToRouter.isCompleted())) {
            trackingController.trackWizardProgress("stepLetsConnectToRouter");
            showLetsConnectToRouter();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepShow2GNetworksList.isCompleted())) {
            trackingController.trackWizardProgress("stepShow2GNetworksList");
            show2GNetworksList();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepScanNetworks.isCompleted())) {
            trackingController.trackWizardProgress("stepScanNetworks");
            scanNetworks();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepShow5GNetworksList.isCompleted())) {
            trackingController.trackWizardProgress("stepShow5GNetworksList");
            show5GNetworksList();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepShowPwdEnterScreen.isCompleted())) {
            trackingController.trackWizardProgress("stepShowPwdEnterScreen");
            showPwdEnterScreen();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepConfigSTAInterfaceExt.isCompleted())) {
            trackingController.trackWizardProgress("stepConfigSTAInterfaceExt");
            configSTAInterfaceExt();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepVerifyPassword.isCompleted())) {
            trackingController.trackWizardProgress("stepVerifyPassword");
            verifyingPassword();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepConfigAPInterfaceExt.isCompleted())) {
            trackingController.trackWizardProgress("stepConfigAPInterfaceExt");
            configAPInterfaceExt();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepAutoConnectExt.isCompleted())) {
            trackingController.trackWizardProgress("stepAutoConnectExt");
            // Closes the other extender screens before reconnecting, since the phone leaves the
            // extender network while the extender applies the new settings.
            navController.finishAllExtenderActivities();
            autoConnect();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepShowUpdateAdminPasswordScreen.isCompleted())) {
            trackingController.trackWizardProgress("stepShowUpdateAdminPasswordScreen");
            updateAdminPassword("");
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepShowSecurityQuestionScreen.isCompleted())) {
            trackingController.trackWizardProgress("stepShowSecurityQuestionScreen");
            showSecurityQuestionScreen();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCreateAdmin.isCompleted())) {
            trackingController.trackWizardProgress("stepCreateAdmin");
            createAdminUsername();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepUpdateAdminPassword.isCompleted())) {
            trackingController.trackWizardProgress("--->stepUpdateAdminPassword not completed");
            setNewAdminPassword();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheckFirmware.isCompleted())) {
            trackingController.trackWizardProgress("stepCheckFirmware");
            checkForFirmware();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepUpdateFirmware.isCompleted())) {
            trackingController.trackWizardProgress("stepUpdateFirmware");
            updateFirmware();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepGetMDNSData.isCompleted())) {
            trackingController.trackWizardProgress("stepGetMDNSData");
            getMDNSData();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepFinished.isCompleted())) {
            trackingController.trackWizardProgress("stepFinished");
            wizardCompleted();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepSetBlankState.isCompleted())) {
            trackingController.trackWizardProgress("stepSetBlankState");
            setBlankStateFalse();
        } else if (!Boolean.TRUE.equals(wizardStatusModel.stepFinishSupportServiceDialog.isCompleted())) {
            trackingController.trackWizardProgress("stepFinishSupportServiceDialog");
            // Last step before exit: drops the extender callbacks, saves the registration-flow
            // flag for this serial number and opens billing; this branch does not mark the step
            // complete.
            unRegisterExtenderCallBackHandler();
            dismissProSupportDialog();
            navController.startBillingSdkExtender();
        } else {
            trackingController.trackWizardProgress("stepFinished");
            // Every step is complete: report the terms choice and leave the wizard as a successful
            // setup.
            sendTermsAccpetedValue();
            exitWizard(true);
        }
    }

    /**
     * Saves the product-registration flag as true for the current serial number.
     */
    public final void dismissProSupportDialog() {
        localStorageModel.saveProductRegistrationFlow(routerStatusModel.serialNumber, true);
    }

    /**
     * Sends the stored terms choice as 1 or 0, only when the feature list marks terms acceptance
     * as supported.
     */
    public final void sendTermsAccpetedValue() {
        boolean isTcSupported = FeatureListHelper.isTCAccepted(routerStatusModel.getFeatureList().getTcAcceptance());
        if (isTcSupported) {
            int value = localStorageModel.getTermsAccepted() ? 1 : 0;
            deviceAPIController.sendSetUserOptionsTC(value);
        }
    }

    /**
     * Sends a detect request to each mDNS-found extender whose model is still empty; each result
     * arrives through extenderFoundResults, which completes the step when the last such address
     * answers.
     */
    private void getMDNSData() {
        boolean isSoapCalled = false;
        // With no mDNS entries, or none missing a model, the step completes at once, since no
        // result would ever arrive to complete it.
        if (routerStatusModel.extServiceHashMap.size() > 0) {
            for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                if (TextUtils.isEmpty(extender.model)) {
                    isSoapCalled = true;
                    NtgrLogger.ntgrLog(CLASS_NAME, "getMDNSData startActionFindExtender " + extender.hostAddress);
                    NtgrEventManager.setPostDetectionSource("cs_mdns");
                    deviceAPIController.sendDetectCurrentSettingsExtIpAddr(extender.hostAddress, false, "cs_mdns");
                }
            }

            if (!isSoapCalled) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getMDNSData, no currentsettings.htm hit for each IP");
                wizardStatusModel.stepGetMDNSData.setCompleted(true);
                checkExtenderWizardProgress();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "getMDNSData, no extender found");
            wizardStatusModel.stepGetMDNSData.setCompleted(true);
            checkExtenderWizardProgress();
        }
    }

    // Starts the config after a delay of 5 seconds
    public final void configAPInterfaceExtWithDelay() {
        // Removes any pending delayed action so only this start-config request is scheduled.
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        // Shows the verifying screen for the access-point round; configSTAInterfaceExt shows it
        // with false for the station round.
        navController.showVerifyingPasswordScreen(true);

        delayHandler = new Handler();
        delayedRunnable = () -> deviceAPIController.sendStartConfig();

        // The start-config result is handled in startConfigResults, which now sees a verified band
        // and configures the access point.
        delayHandler.postDelayed(delayedRunnable, RADIO_AP_INFO_DELAY);
    }

    /**
     * Decides from the verify results whether to configure the access point, go back to network
     * choice, or go back to password entry. With both bands chosen, both must be Connected; with
     * one band, Connected proceeds, Failed to connect or Pending means a wrong password, and
     * anything else, including a null result, counts as no root AP.
     */
    public final void configAPInterfaceExt() {

        if (selected2GBandStatus != null && selected5GBandStatus != null) {
            // Example: 2.4G "Connected" and 5G "No Root AP" goes to the next branch and restarts
            // from the network list.
            if (verified2GBandStatus != null && verified5GBandStatus != null &&
                    verified2GBandStatus.getStatus().equalsIgnoreCase(CONNECTED_STATUS) &&
                    verified5GBandStatus.getStatus().equalsIgnoreCase(CONNECTED_STATUS)) {
                // Successfully STA mode configured on both 2.4G and 5G
                configAPInterfaceExtWithDelay();
            } else if (verified2GBandStatus != null && verified5GBandStatus != null &&
                    (verified2GBandStatus.getStatus().equalsIgnoreCase(NO_ROOT_AP_STATUS) ||
                            verified5GBandStatus.getStatus().equalsIgnoreCase(NO_ROOT_AP_STATUS))) {
                // No root AP on one of the bands
                showNoRootAPConfig();
                // Verified results are cleared so the next startConfigResults runs the station
                // config again rather than the access-point config.
                verified2GBandStatus = null;
                verified5GBandStatus = null;
            } else {
                // Failed STA mode config on both 2.4G and 5G
                showConfigFailErrorScreen();
                verified2GBandStatus = null;
                verified5GBandStatus = null;
            }
        } else if (selected2GBandStatus != null) {
            // Single 2.4G band; "Pending" is treated like a failed connection here.
            if (verified2GBandStatus != null &&
                    verified2GBandStatus.getStatus().equalsIgnoreCase(CONNECTED_STATUS)) {
                // Successfully STA mode configured on only 2.4G
                configAPInterfaceExtWithDelay();
            } else if (verified2GBandStatus != null && (verified2GBandStatus.getStatus().equalsIgnoreCase(FAILED_TO_CONNECT_STATUS) ||
                    verified2GBandStatus.getStatus().equalsIgnoreCase(PENDING_STATUS))) {
                // Failed STA mode config on only 2.4G
                showConfigFailErrorScreen();
                verified2GBandStatus = null;
            } else {
                // NO Root AP Error on only 2.4G
                showNoRootAPConfig();
                verified2GBandStatus = null;
            }
        } else if (selected5GBandStatus != null) {
            if (verified5GBandStatus != null &&
                    verified5GBandStatus.getStatus().equalsIgnoreCase(CONNECTED_STATUS)) {
                // Successfully STA mode configured on only 5G
                configAPInterfaceExtWithDelay();
            } else if (verified5GBandStatus != null && (verified5GBandStatus.getStatus().equalsIgnoreCase(FAILED_TO_CONNECT_STATUS) ||
                    verified5GBandStatus.getStatus().equalsIgnoreCase(PENDING_STATUS))) {
                // Failed STA mode config on only 5G
                showConfigFailErrorScreen();
                verified5GBandStatus = null;
            } else {
                // NO Root AP Error on only 5G
                showNoRootAPConfig();
                verified5GBandStatus = null;
            }
        } else {
            // Reached only when no band was chosen; the wizard does not move on from here.
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }

    }

    /**
     * Configures the specified extender (STA).
     */
    public final void configSTAInterfaceExt() {
        // The false flag selects the station-config form of the verifying screen;
        // configAPInterfaceExtWithDelay uses true.
        navController.showVerifyingPasswordScreen(false);
        // startConfigResults sees no verified band yet and sends the station config for the chosen
        // band.
        deviceAPIController.sendStartConfig();
    }

    public final void showSecurityQuestionScreen() {
        // Only resumes an open security questions screen; the step is completed by
        // updateAdminPassword when the user submits the form.
        if (navController.currentSecurityQuestionsActivity != null) {
            navController.currentSecurityQuestionsActivity.resumeActivity();
        }
    }

    /**
     * Starts the auto connect with SSID.
     */
    public final void startAutoConnectWithDefaultSSIDExt() {
        // Shows the detection screen while the phone joins the extender's default network.
        navController.showExtenderWizardContent(contentModel.stepDetectExtender, wizardStatusModel.stepAutoConnectDefaultSSIDExt, ExtenderWizardActivity.ExtenderWizardActivityState.DETECTION);
        // Resets the 2.4G band to the default SSID with an empty passphrase and drops any 5G data,
        // so later steps start from the factory network.
        routerStatusModel.getBand2GStatus().setPendingNewSsid(EXT_DEFAULT_SSID);
        routerStatusModel.getBand2GStatus().setSsid(EXT_DEFAULT_SSID);
        routerStatusModel.getBand2GStatus().setPassphrase("");
        routerStatusModel.getBand2GStatus().setPendingNewPassPhrase("");
        routerStatusModel.band5GStatus = null;
        routerStatusModel.band5G1Status = null;
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), "null");
        // The platform may report the SSID wrapped in double quotes, so they are removed before
        // comparing.
        String ssid = NetworkUtils.getCurrentSsid();
        if (ssid != null) {
            ssid = ssid.replace("\"", "");
        }
        // Already on the default network: the step completes without a connection attempt.
        boolean iSSIDConnected = EXT_DEFAULT_SSID.equals(ssid);
        if (iSSIDConnected) {
            wizardStatusModel.stepAutoConnectDefaultSSIDExt.setCompleted(true);
            checkExtenderWizardProgress();
        } else {
            // Adds the open default network to the phone with an empty passphrase and keeps its
            // network ID on the 2.4G band before connecting.
            int id = connectivityController.addCredentials(EXT_DEFAULT_SSID, "");
            routerStatusModel.getBand2GStatus().setNetworkID(id);
            autoConnectWithDefaultSSID();
        }
    }

    /**
     * Wizard completed.
     */
    public final void wizardCompleted() {
        // The finished screen; its step is completed by the screen, and the next check clears the
        // blank-state flag.
        navController.showExtenderWizardContent(contentModel.stepFinishedExtender, wizardStatusModel.stepFinished, ExtenderWizardActivity.ExtenderWizardActivityState.FINISHED);
    }

    /**
     * Check for firmware.
     */
    public final void checkForFirmware() {
        // Shows the firmware check screen before the check or skip below.
        navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareCheck, wizardStatusModel.stepExtenderFirmwareCheck, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_CHECK);

        // skip the check when firmware was already checked for this device outside of onboarding
        if (!onBoarding && routerStatusModel.upgradeInformation != null && routerStatusModel.upgradeInformation.getLastCheckedDeviceSerialNumber().equals(routerStatusModel.serialNumber)) {
            // Outside onboarding, a firmware check already done for this serial number skips both
            // firmware steps; onboarding always asks the extender.
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
            checkExtenderWizardProgress();
        } else {
            // Answered in firmwareCheckResults.
            deviceAPIController.sendCheckRouterFirmware();
        }
    }

    /**
     * Set blank state
     */
    public final void setBlankStateFalse() {
        // Set before the request so a return to the app while it runs does not restart the chain;
        // setBlankStateSuccess clears it.
        isSetBlankStateInProgress = true;
        deviceAPIController.setBlankState();
    }

    /**
     * Result of the blank-state request. A failure either sends the wizard back to detection, when
     * the connection was lost, or offers a retry. A success records setup as complete, clears
     * onboarding caches and, after the configured wait, marks the extender as set up and continues
     * to the last step.
     */
    @Override
    public void setBlankStateSuccess(boolean isSuccess, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setBlankStateSuccess -> respCode: " + responseCode);

        // Cancels the progress dialog only on failure; on success it is left to later screens.
        if (!isSuccess) {
            trackingController.trackServiceCallFailed("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
            navController.cancelProgressDialog();
            // Reopening detect and finished means the next pass starts detection again; the
            // not-found screen also clears the device data.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                isSetBlankStateInProgress = false;
                wizardStatusModel.stepFinished.setCompleted(false);
                wizardStatusModel.stepDetectExtender.setCompleted(false);
                showExtenderNotFound(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
            } else {
                // The step stays incomplete, so a retry calls setBlankStateFalse again.
                navController.showBlankStateRetryDialogExtender();
            }
            return;
        }

        OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
        OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
        String serialNumber = routerStatusModel.getSerialNumber();
        OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", serialNumber);
        // Copies the current setup ID into the completed-setup slot.
        localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());
        localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);

        // Clears onboarding caches for this serial number right away; the status change below
        // waits for the configured delay.
        UtilityMethods.clearCacheOnboarding(localStorageModel, routerStatusModel.getSerialNumber(), navController);

        // The wait comes from the config model; isSetBlankStateInProgress stays true until this
        // runnable ends.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The stored status becomes SETUP, so a later blank-state check shows the
            // already-set-up dialog.
            routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
            trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
            wizardStatusModel.stepSetBlankState.setCompleted(true);
            isSetBlankStateInProgress = false;
            // Unregisters all handlers before the last steps; the support-service step and
            // exitWizard send no request that answers this controller.
            deviceAPIController.unRegisterAllCallbackHandlers();
            NtgrEventManager.setupComplete(routerStatusModel.model, routerStatusModel.firmwareVersion,routerStatusModel.serialNumber);

            NtgrEventManager.appEventRouterOnboarded();

            // Moves on to the support-service dialog step.
            checkExtenderWizardProgress();
        }, getConfigModel().getSetBlankStateWaitTime());
    }


    /**
     * Sets the new admin password.
     */
    public final void setNewAdminPassword() {
        // Old and new passwords come from the SSO handler; the pending questions and answers come
        // from the admin form.
        String oldPassword = routerSsoHandler.getOldAdminPassword();
        String newPassword = routerSsoHandler.getNewAdminPassword();
        NtgrLogger.ntgrLog("setNewAdminPassword ", "sending admin password update");
        // Answered in updateAdminPasswordResults.
        deviceAPIController.sendUpdateAdminPassword(oldPassword, newPassword, "1", routerStatusModel.pendingNewSecurityQuestion1,
                routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);
    }

    /**
     * Creates the admin username
     */
    public final void createAdminUsername() {
        // Sends the admin name from the form; answered in createAdminResults.
        deviceAPIController.sendCreateAdmin_ext(routerStatusModel.pendingNewAdminName);
    }

    /**
     * Show apply config error screen.
     */
    public final void showApplyConfigErrorScreen() {
        // Reopens the three admin steps so the next check shows the security-question step again
        // and the user can resubmit.
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepCreateAdmin.setCompleted(false);
        wizardStatusModel.stepShowSecurityQuestionScreen.setCompleted(false);
        // Allows the update-password screen to be shown again.
        showUpdate = false;
        navController.cancelProgressDialog();
        // No dialog or toast while the user is outside the app.
        if (!leftApp) {
            if (null != navController.currentSecurityQuestionsActivity) {
                navController.showAlertDialog(navController.currentSecurityQuestionsActivity, appContext.getString(R.string.ext_config_error_desc), 0);
            } else {
                Toast.makeText(appContext, appContext.getString(R.string.ext_config_error_desc), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Update admin password.
     */
    public final void updateAdminPassword(String responseCode) {
        // With router SSO, the security question screen opens with the stored password; otherwise
        // the plain update-password screen opens.
        NtgrLogger.ntgrLog(CLASS_NAME, "updateAdminPassword() isRouterSsoSupported  " + GlobalModeSetting.isRouterSsoSupported());
        if (GlobalModeSetting.isRouterSsoSupported()) {
            navController.showSecurityQuestionActivity(CLASS_NAME, "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()),
                    "password1", false, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
        } else {
            if (!leftApp) {
                // The screen is shown once per step; an empty responseCode sets showUpdate, so
                // further calls with "" do nothing, while a call with an error code shows the
                // screen again.
                if (!showUpdate) {
                    navController.showUpdateAdminPasswordView(CLASS_NAME, responseCode);
                    if (responseCode.equals("")) {
                        showUpdate = true;
                    }
                }
            }
        }
    }

    /**
     * Show pwd enter screen.
     */
    public final void showPwdEnterScreen() {
        // While the user is away the screen is not opened; resumeAppAfterLeaving runs the check
        // again on return.
        if (!leftApp) {
            navController.showNetworkPwdEnterScreen();
        }
    }

    /**
     * Show 5g networks list.
     */
    public final void show5GNetworksList() {
        // Completed by the screen; this method does not change any step.
        navController.showNetworkListActivity(FIVE_G);
    }

    /**
     * Show 2g networks list.
     */
    public final void show2GNetworksList() {
        // Opens the 2.4G list before any scan results exist.
        navController.showNetworkListActivity(TWO_G);

        // Marks the list step complete only while the scan is still pending, so the recursive
        // check starts the scan that fills the list.
        if (!Boolean.TRUE.equals(wizardStatusModel.stepScanNetworks.isCompleted())) {
            wizardStatusModel.stepShow2GNetworksList.setCompleted(true);
            checkExtenderWizardProgress();
        }
    }

    /**
     * Scan networks.
     */
    public final void scanNetworks() {
        // Waits 500 ms before the scan request.
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            // timer only starts after soap req finished, this progress dialog included the whole process
            if (navController.currentNetworkListActivity != null  &&
                    (navController.getSwipeRefreshLayout() == null
                            || (navController.getSwipeRefreshLayout() != null && !navController.getSwipeRefreshLayout().isRefreshing()))
            ) {
                // A progress dialog is added only when the list screen is open and not already
                // showing a pull-to-refresh spinner, so the two indicators never overlap.
                navController.showProgressDialog(navController.currentNetworkListActivity, appContext.getString(R.string.scanning));
            }
            // Starts a scan on both bands; the start result arms the timeout and begins polling
            // for results.
            deviceAPIController.sendGetAPInfoByRadiosStart_ext(TWO_G + "," + FIVE_G);
        }, 500);
    }

    /**
     * Show fetch country.
     */
    public final void showFetchCountry() {
        // For USA, CAN or JPN the reported region is used directly and the country picker is
        // skipped; any other value, including "", fetches the list of allowed regions.
        if (isWirelessRegionUSA_CAN_JPN(getWirelessRegion)) {
            routerStatusModel.selectedRegionCode = getWirelessRegion;
            wizardStatusModel.stepFetchCountry.setCompleted(true);
            checkExtenderWizardProgress();
        } else {
            if (navController.currentExtenderWizardActivity != null) {
                navController.showProgressDialog(navController.currentExtenderWizardActivity, appContext.getString(R.string.please_wait));
            }
            // Answered in getWirelessRegionListResults.
            deviceAPIController.sendGetWirelessRegionList_ext();
        }
    }

    /**
     * Exact, case-sensitive match against the three region codes.
     */
    public boolean isWirelessRegionUSA_CAN_JPN(@NonNull String wirelessRegion) {
        return (wirelessRegion.equals("USA") || wirelessRegion.equals("CAN") || wirelessRegion.equals("JPN"));
    }

    /**
     * Show lets connect to router.
     */
    public final void showLetsConnectToRouter() {
        // Completed by the screen.
        navController.showExtenderWizardContent(contentModel.stepLetsConnectToRouter, wizardStatusModel.stepLetsConnectToRouter, ExtenderWizardActivity.ExtenderWizardActivityState.LETS_CONNECT_TO_ROUTER);
    }

    /**
     * Show get wireless region.
     */
    public final void showGetWirelessRegion() {
        // Answered in getWirelessRegionResults.
        deviceAPIController.sendGetWirelessRegion_ext();
    }

    /**
     * Checks for blank state. If blank do the rest of the process; if not, set a dialog warning state.
     */
    private void getBlankState() {
        // A known blank state decides at once; UNKNOWN asks the extender, and blankStateResult
        // then makes the same choice.
        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkExtenderWizardProgress();
                break;
            case SETUP:
                // The dialog leaves the step open; continueSetup completes it if the user carries
                // on.
                navController.showBlankStateDialog();
                break;
            case UNKNOWN:
                deviceAPIController.getBlankState();
                break;
            default:
                break;
        }
    }

    /**
     * Check 5G supported.
     */
    public final void check5GSupported() {
        // Answered in check5GSupportedResults.
        deviceAPIController.is5GSupported();
    }

    /**
     * Gets the 2g info.
     */
    public final void get2gInfo() {
        // The false argument is passed through as given; the answer arrives in get2gInfoResults.
        deviceAPIController.sendGet2GInfo(false);
    }

    /**
     * Gets the device info.
     */
    public final void getExtenderInfo() {
        // Answered in routerGetInfoResults.
        deviceAPIController.getRouterInfo(false);
    }

    /**
     * Logs in with the username and password stored for this device class; the answer arrives in
     * routerAuthenticateResults or routerSsoLoginResults.
     */
    public void authenticateRouter() {
        NtgrLogger.ntgrLog(CLASS_NAME, "--->calling authenticateRouter");
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.getDeviceClass()),
                localStorageModel.getPassword(routerStatusModel.getDeviceClass()), routerSsoHandler);
    }

    /**
     * Start detect extender.
     */
    public void startDetectExtender() {
        // Registers again because connecting to the default network unregistered every handler,
        // and detection answers through this controller.
        registerExtenderCallBackHandler();
        navController.showExtenderWizardContent(contentModel.stepDetectExtender, wizardStatusModel.stepDetectExtender, ExtenderWizardActivity.ExtenderWizardActivityState.DETECTION);
        Map extServiceHashMap = routerStatusModel.extServiceHashMap;

        // With mDNS entries every found address is queried; otherwise the standard detection runs.
        // Both answer in extenderFoundResults, which routes to routerFoundRes while this step is
        // open.
        if (extServiceHashMap != null && extServiceHashMap.size() > 0) {
            NtgrEventManager.setPostDetectionSource("cs_mdns");
            deviceAPIController.sendDetectCurrentSettingsExtHashMap("cs_mdns");
        } else {
            NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
            deviceAPIController.sendDetectCurrentSettings("cs_manual_onboarding");
        }
    }

    /**
     * Start plug in extender.
     */
    public final void startPlugInExtender() {
        navController.showExtenderWizardContent(contentModel.stepPluginExtender, wizardStatusModel.stepPlugInExtender, ExtenderWizardActivity.ExtenderWizardActivityState.PLUGIN_EXTENDER);
    }

    /**
     * Start position extender.
     */
    public final void startPositionExtender() {
        navController.showExtenderWizardContent(contentModel.stepPositionExtender, wizardStatusModel.stepPositionExtender, ExtenderWizardActivity.ExtenderWizardActivityState.POSITION_EXTENDER);
    }

    /**
     * Initialize wizard model.
     *
     * @param onBoard is on board setup.
     */
    public final void initializeWizardModel(boolean onBoard) {
        // Outside onboarding everything is marked complete except the credentials step; the lines
        // after the branch then reopen device info, feature list, WLAN info and mDNS data, which
        // is all such a run does.
        if (!onBoard) {
            wizardStatusModel.stepPositionExtender.setCompleted(true);
            wizardStatusModel.stepPlugInExtender.setCompleted(true);
            wizardStatusModel.stepDetectExtender.setCompleted(true);
            wizardStatusModel.stepAuthenticate.setCompleted(true);
            wizardStatusModel.stepCheckBlankState.setCompleted(true);
            wizardStatusModel.stepGetWirelessRegion.setCompleted(true);
            wizardStatusModel.stepLetsConnectToRouter.setCompleted(true);
            wizardStatusModel.stepExtenderFound.setCompleted(true);
            wizardStatusModel.stepFetchCountry.setCompleted(true);
            wizardStatusModel.stepScanNetworks.setCompleted(true);
            wizardStatusModel.stepShow2GNetworksList.setCompleted(true);
            wizardStatusModel.stepShow5GNetworksList.setCompleted(true);
            wizardStatusModel.stepShowPwdEnterScreen.setCompleted(true);
            wizardStatusModel.stepAutoConnectExt.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepCreateAdmin.setCompleted(true);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepSetBlankState.setCompleted(true);
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepFinished.setCompleted(true);
            wizardStatusModel.stepAutoConnectDefaultSSIDExt.setCompleted(true);
            // The credentials step is the one step whose flag is the opposite of the others in
            // each branch.
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
            wizardStatusModel.stepConfigSTAInterfaceExt.setCompleted(true);
            wizardStatusModel.stepConfigAPInterfaceExt.setCompleted(true);
            wizardStatusModel.stepVerifyPassword.setCompleted(true);
            wizardStatusModel.stepShowSecurityQuestionScreen.setCompleted(true);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
        } else {

            // Onboarding opens every step except credentials, which it skips.
            wizardStatusModel.stepPositionExtender.setCompleted(false);
            wizardStatusModel.stepPlugInExtender.setCompleted(false);
            wizardStatusModel.stepDetectExtender.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            wizardStatusModel.stepCheckBlankState.setCompleted(false);
            wizardStatusModel.stepGetWirelessRegion.setCompleted(false);
            wizardStatusModel.stepLetsConnectToRouter.setCompleted(false);
            wizardStatusModel.stepExtenderFound.setCompleted(false);
            wizardStatusModel.stepFetchCountry.setCompleted(false);
            wizardStatusModel.stepScanNetworks.setCompleted(false);
            wizardStatusModel.stepShow2GNetworksList.setCompleted(false);
            wizardStatusModel.stepShow5GNetworksList.setCompleted(false);
            wizardStatusModel.stepShowPwdEnterScreen.setCompleted(false);
            wizardStatusModel.stepAutoConnectExt.setCompleted(false);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepCreateAdmin.setCompleted(false);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
            wizardStatusModel.stepSetBlankState.setCompleted(false);
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.stepFinished.setCompleted(false);
            wizardStatusModel.stepAutoConnectDefaultSSIDExt.setCompleted(false);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            wizardStatusModel.stepConfigSTAInterfaceExt.setCompleted(false);
            wizardStatusModel.stepConfigAPInterfaceExt.setCompleted(false);
            wizardStatusModel.stepVerifyPassword.setCompleted(false);
            wizardStatusModel.stepShowSecurityQuestionScreen.setCompleted(false);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
            wizardStatusModel.stepUpdateFirmware.setCompleted(false);
        }
        // Whatever the mode, device info, feature list, WLAN info and mDNS data are fetched again.
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);

        wizardStatusModel.stepGatherWlanInfo.setCompleted(false);


        // Marks the 5G check complete in every run; routerGetInfoResults also marks it.
        wizardStatusModel.stepCheck5GSupported.setCompleted(true);
        wizardStatusModel.stepGetMDNSData.setCompleted(false);

    }

    /**
     * Detection result from the first detect path; extenderFoundResults covers the per-address
     * path.
     */
    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
        routerFoundRes(detectionResponse);
    }


    /**
     * Gets the 5g info.
     */
    public final void get5gInfo() {
        // Answered in get5gInfoResults.
        deviceAPIController.sendGet5GInfo(false);
    }

    /**
     * Stores the 5G band, or an empty BandStatus on failure, and seeds its pending SSID and
     * passphrase from it. Tri-band extenders outside onboarding go on to the 5G1 band; otherwise
     * the WLAN step completes only on success, so a failed call leaves it open and the next check
     * requests the 2.4G info again.
     */
    @Override
    public void get5gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        NtgrLog.log(CLASS_NAME, "get5gInfoResults success = " + success);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
            bandStatus = new BandStatus();
        }
        routerStatusModel.band5GStatus = bandStatus;
        // Pending values start equal to the current ones, so unchanged settings are sent back as
        // they are.
        routerStatusModel.getBand5GStatus().setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.getBand5GStatus().setPendingNewSsid(bandStatus.getSsid());
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
        if (!onBoarding && routerStatusModel.supports5G == 2) {
            get5g1Info();
        } else {
            if (success) {
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            }
            checkExtenderWizardProgress();
        }
    }

    /**
     * Gets the 5g1 info.
     */
    public final void get5g1Info() {
        // Answered in get5g1InfoResults.
        deviceAPIController.sendGet5G1Info(false);

    }

    /**
     * Same pattern as the 5G result for the second 5G radio; the band type label is set even on
     * failure, since the empty band is still stored.
     */
    @Override
    public void get5g1InfoResults(boolean success, @NonNull BandStatus bandStatus) {
        NtgrLog.log(CLASS_NAME, "get5g1InfoResults success = " + success);

        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
            bandStatus = new BandStatus();
        }
        bandStatus.setType(appContext.getString(R.string.five_network_one));
        routerStatusModel.band5G1Status = bandStatus;
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band5G1Status.setPendingNewSsid(bandStatus.getSsid());

        // A failed 5G1 call leaves the WLAN step open, so the next check restarts from the 2.4G
        // info.
        if (success) {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
        }
        checkExtenderWizardProgress();
    }

    /**
     * Gets the 2g credentials.
     */
    public final void get2GCredentials() {
        // Answered in get2GCredsResults.
        deviceAPIController.sendGetWPASecurityKeys(false);

    }

    /**
     * Stores the 2.4G passphrase, creating the band if needed, then follows supports5G: 1 or 2
     * continues to the 5G key, 2 also to 5G1 afterwards, and 0 or any other value completes the
     * step here. A failed call or missing band stores an empty passphrase and still advances.
     */
    @Override
    public void get2GCredsResults(boolean isSuccess, @NonNull String passphrase) {
        // A missing 2.4G band counts as a failure, so the passphrase is blanked before an empty
        // band is created below.
        if (!isSuccess || routerStatusModel.getBand2GStatus() == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
            passphrase = "";
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
        }

        if (routerStatusModel.getBand2GStatus() == null) {
            routerStatusModel.band2GStatus = new BandStatus();
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }
        routerStatusModel.getBand2GStatus().setPassphrase(passphrase);
        routerStatusModel.getBand2GStatus().setPendingNewPassPhrase(passphrase);

        if (routerStatusModel.supports5G == 1 || routerStatusModel.supports5G == 2) {
            get5GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkExtenderWizardProgress();
        }
    }

    /**
     * Gets the 5g credentials.
     */
    public final void get5GCredentials() {
        // Answered in get5GCredsResults.
        deviceAPIController.sendGet5GWPASecurityKeys(false);
    }

    /**
     * Same as the 2.4G handler; only supports5G 2 continues to the 5G1 key.
     */
    @Override
    public void get5GCredsResults(boolean isSuccess, @NonNull String passphrase) {
        if (!isSuccess || routerStatusModel.getBand5GStatus() == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
            passphrase = "";
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
        }

        if (routerStatusModel.getBand5GStatus() == null) {
            routerStatusModel.band5GStatus = new BandStatus();
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
        }
        routerStatusModel.getBand5GStatus().setPassphrase(passphrase);
        routerStatusModel.getBand5GStatus().setPendingNewPassPhrase(passphrase);

        if (routerStatusModel.supports5G == 2) {
            get5G1Credentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkExtenderWizardProgress();
        }
    }

    /**
     * Gets the 5g 1 credentials.
     */
    public final void get5G1Credentials() {
        // Answered in get5G1CredsResults.
        deviceAPIController.sendGet5G1WPASecurityKeys(false);
    }

    /**
     * Last key in the chain; the step completes whether or not the call worked.
     */
    @Override
    public void get5G1CredsResults(boolean isSuccess, @NonNull String passphrase) {
        if (!isSuccess || routerStatusModel.band5G1Status == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
            passphrase = "";
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
        }
        if (routerStatusModel.band5G1Status == null) {
            routerStatusModel.band5G1Status = new BandStatus();
        }
        routerStatusModel.band5G1Status.setPassphrase(passphrase);
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(passphrase);

        wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * The detect step's state decides the route: while detect is open this is the first detection,
     * and afterwards it is an answer to a per-address mDNS request.
     */
    @Override
    public void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddress) {
        if (!Boolean.TRUE.equals(wizardStatusModel.stepDetectExtender.isCompleted())) {
            // during the first Detect step
            routerFoundRes(detectionResponse);
        } else {
            // during additional Detects, with an IP address
            extenderFoundResForMDNS(detectionResponse, hostAddress);
        }
    }

    /**
     * Records model, firmware, region and connection data for one mDNS-found extender, drops it if
     * it lacks needed support, and completes the mDNS step when this address is the last one still
     * missing a model.
     */
    public final void extenderFoundResForMDNS(DetectionResponse detectionResponse, String hostAddress) {
        // The result of the last IP address in the set of MDNS IPs completes "stepGetMDNSData"
        String lastHostAddress = "";
        // The last address is taken before this answer updates its own entry; map iteration order
        // decides which address is last.
        for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
            if (TextUtils.isEmpty(extender.model)) {
                lastHostAddress = extender.hostAddress;
            }
        }

        // Outside remote mode, a success or a minimum-firmware error writes the detected values
        // into the existing entry for this address; other results leave it unchanged.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                case PD_ERROR_MIN_FW_CHECK:
                    // Update this extender in the hashmap
                    Extender thisExtender = routerStatusModel.extServiceHashMap.get(hostAddress);
                    if (routerStatusModel.extServiceHashMap != null && routerStatusModel.extServiceHashMap.size() > 0
                            && thisExtender != null
                    ) {
                        thisExtender.model = detectionResponse.model;
                        thisExtender.fwVersion = detectionResponse.firmware;
                        thisExtender.region = detectionResponse.region;
                        thisExtender.regionTag = detectionResponse.regionTag;
                        thisExtender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
                        thisExtender.soapVersion = detectionResponse.soapVersion;
                        // The entry object is changed in place, so this replace keeps the same
                        // mapping.
                        routerStatusModel.extServiceHashMap.replace(hostAddress, thisExtender);
                    }
                    break;

                default:
                    break;
            }
        }
        // remove extender from the list if does not support basic status/parameters
        RouterDetectionHelper.removeExtenderIfNotSupported(detectionResponse, hostAddress, routerStatusModel);
        // Example: addresses A and B both lack a model and B comes last; A's answer leaves the
        // step open and B's answer completes it and continues the wizard.
        if (lastHostAddress.equals(hostAddress)) {
            // the last pending host address has returned its result
            NtgrLogger.ntgrLog(CLASS_NAME, "getMDNSData extenderFoundResults lastHostAddress: " + lastHostAddress);
            wizardStatusModel.stepGetMDNSData.setCompleted(true);
            checkExtenderWizardProgress();
        }
    }

    /**
     * Handles the first detection of the device. Only a detected device of class "Ext" completes
     * the detect step; every other outcome shows an error screen and leaves the wizard where it
     * is. In remote mode this handler does nothing.
     */
    public final void routerFoundRes(DetectionResponse detectionResponse) {
        NtgrLogger.ntgrLog(CLASS_NAME, " routerFoundResults: " + detectionResponse.detectionError);
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                    // Fills the status model first, since the device class check below reads it.
                    RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
                    if (routerStatusModel.getDeviceClass().equals("Ext")) {
                        wizardStatusModel.stepDetectExtender.setCompleted(true);
                        // OnUpKilledService starts only when the login method value is below 2.0;
                        // every other branch of this switch stops it.
                        if (GlobalModeSetting.getLoginMethod() < 2.0) {
                            OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                        }
                        // Populate Ext Models
                        RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);

                        checkExtenderWizardProgress();
                    } else {
                        // A device that is not an extender gets the not-supported error with its
                        // class and supported app looked up from the router list.
                        navController.showError(contentModel.routerNotSupportedError, true, routerStatusModel.model,
                                ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), EXTENDER_CONTROLLER_CALLBACK_KEY);
                    }
                    break;
                case PD_ERROR_MIN_FW_CHECK:
                    // Firmware below the minimum: the error screen gets false in place of true.
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.firmwareNotSupportedErrorForExt, false, routerStatusModel.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), EXTENDER_CONTROLLER_CALLBACK_KEY);
                    break;
                case PD_WRONG_PRODUCT:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showWrongApp(contentModel.routerNotSupportedError, true, routerStatusModel.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), EXTENDER_CONTROLLER_CALLBACK_KEY);
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.routerNotSupportedError, true, routerStatusModel.model,
                            ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()), EXTENDER_CONTROLLER_CALLBACK_KEY);
                    break;
                // Any other detection error resets the device data and shows the not-found screen
                // with that error.
                default:
                    OnUpKilledService.stopOnKilledService(appContext);
                    showExtenderNotFound(detectionResponse.detectionError);
            }
        }
    }

    /**
     * Stores the extender's region when the call worked and the value is not empty; on failure an
     * error is shown. Either way the step completes and the wizard moves on, and an empty region
     * makes showFetchCountry ask for the region list.
     */
    @Override
    public void getWirelessRegionResults(boolean success, @NonNull String responseCode, @NonNull String wirelessRegion) {
        if (!success || wirelessRegion == null || wirelessRegion.isEmpty()) {
            if (null != navController.currentExtenderWizardActivity) {
                navController.showAlertDialog(navController.currentExtenderWizardActivity, appContext.getString(R.string.wireless_region_error), 0);
            } else {
                Toast.makeText(appContext, appContext.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } else {
            this.getWirelessRegion = wirelessRegion;
        }
        // Completion does not depend on success, so a failed region read never blocks the wizard.
        wizardStatusModel.stepGetWirelessRegion.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * Saves the new admin name for this device class and continues to the password update; a
     * failure reopens the admin steps through showApplyConfigErrorScreen.
     */
    @Override
    public void createAdminResults(boolean success, @NonNull String responseCode) {

        if (!success) {
            showApplyConfigErrorScreen();
            return;
        }
        wizardStatusModel.stepCreateAdmin.setCompleted(true);
        localStorageModel.saveUsername(routerStatusModel.pendingNewAdminName, routerStatusModel.getDeviceClass());
        checkExtenderWizardProgress();
    }


    /**
     * Builds the country picker list from the comma-separated region names reported by the
     * extender. Each name is matched case-insensitively against the bundled country list;
     * unmatched names are dropped. Entries whose flag type is "country" come first, then all
     * others, each group in the order reported. One entry is preselected: the chosen region if one
     * exists, else the phone locale's three-letter country.
     */
    @Override
    public void getWirelessRegionListResults(boolean success, @NonNull String responseCode, @NonNull String wirelessRegionList) {
        if (success) {
            if (wirelessRegionList != null && !wirelessRegionList.isEmpty()) {
                // Example: "Canada, Europe" splits into "Canada" and " Europe"; trim() removes the
                // space before matching.
                String[] wirelessRegionListArray = wirelessRegionList.split(",");
                NtgrLogger.ntgrLog(CLASS_NAME, "wireless region list: " + wirelessRegionList);
                CountryList countryDetails;

                // Read again for each result, from the app's assets.
                ArrayList<CountryList> localListCountryNameCode = generateLocalCountryList();
                String currentCountryIOS3Code = getCurrentCountryIOS3Code();
                NtgrLogger.ntgrLog(CLASS_NAME, "Current country code: " + currentCountryIOS3Code);
                ArrayList<CountryList> countryList = new ArrayList<>();
                ArrayList<CountryList> otherList = new ArrayList<>();

                for (int i = 0; i < wirelessRegionListArray.length; i++) {
                    countryDetails = null;
                    if (localListCountryNameCode != null) {
                        for (int j = 0; j < localListCountryNameCode.size(); j++) {
                            // Stops at the first bundled entry whose title matches; the reported
                            // name, not the bundled title, is what the picker shows.
                            if (localListCountryNameCode.get(j).getCountryName().equalsIgnoreCase(wirelessRegionListArray[i].trim())) {
                                countryDetails = new CountryList();
                                countryDetails.setCountryName(wirelessRegionListArray[i].trim());
                                countryDetails.setCountryFlag(localListCountryNameCode.get(j).getCountryFlag());
                                countryDetails.setCountryCode(localListCountryNameCode.get(j).getCountryCode());
                                countryDetails.setFlagType(localListCountryNameCode.get(j).getFlagType());
                                // A region already chosen wins over the locale; an entry matching
                                // neither stays unselected.
                                if (!routerStatusModel.selectedRegionCode.isEmpty()) {
                                    if (routerStatusModel.selectedRegionCode.equals(countryDetails.getCountryCode())) {
                                        countryDetails.setSelected(true);
                                    }
                                } else {
                                    if (countryDetails.getCountryCode().equals(currentCountryIOS3Code)) {
                                        countryDetails.setSelected(true);
                                    } else {
                                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // A reported name missing from the bundled list adds nothing.
                    if (countryDetails != null) {
                        if (countryDetails.getFlagType().equalsIgnoreCase("country")) {
                            countryList.add(countryDetails);
                        } else {
                            otherList.add(countryDetails);
                        }
                    }
                }
                // Example: reported "A, B, C" where B has flag type "country" and A and C do not
                // gives the order B, A, C.
                countryList.addAll(otherList);
                routerStatusModel.setRegionNameList(countryList);
                navController.cancelProgressDialog();
                navController.showChooseCountryScreen();
            }
        } else {
            // On failure the step stays open, so the user stays on the current screen with an
            // error.
            navController.cancelProgressDialog();
            if (null != navController.currentExtenderWizardActivity) {
                navController.showAlertDialog(navController.currentExtenderWizardActivity, appContext.getString(R.string.error_mesg_get_wireless_region_list), 0);
            } else {
                Toast.makeText(appContext, appContext.getString(R.string.error_mesg_get_wireless_region_list), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Three-letter ISO country of the phone's first locale, e.g. "USA" for the US English locale;
     * the picker compares it with the bundled country codes.
     */
    public final String getCurrentCountryIOS3Code() {
        Locale curlocale;
        // From API 24 the configuration holds a locale list; older versions expose one locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            curlocale = appContext.getResources().getConfiguration().getLocales().get(0);
        } else {
            curlocale = appContext.getResources().getConfiguration().locale;
        }
        return curlocale.getISO3Country();
    }

    /**
     * Result of saving the user's chosen region. Success makes the pending code the selected one
     * and completes the country step; failure shows an error and leaves the step open so the user
     * can pick again.
     */
    @Override
    public void setWirelessRegionResults(boolean success, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        if (success) {
            // Region code selected by user got updated successfully
            routerStatusModel.selectedRegionCode = routerStatusModel.pendingSelectedRegionCode;
            wizardStatusModel.stepFetchCountry.setCompleted(true);
            checkExtenderWizardProgress();
        } else {
            if (null != navController.currentChooseCountryActivity) {
                navController.showAlertDialog(navController.currentChooseCountryActivity, appContext.getString(R.string.error_mesg_set_wireless_region), 0);
            } else {
                Toast.makeText(appContext, appContext.getString(R.string.error_mesg_set_wireless_region), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A started scan arms the timeout for the reported scan time and schedules the first result
     * poll; a failed start clears both progress indicators and shows an error.
     */
    @Override
    public void getAPInfoByRadiosStartResults(boolean success, @NonNull String responseCode, int scanningTime) {
        if (success) {
            // Cleared before each new scan so polling can repeat until this scan's own timeout.
            isRadioTimerCanceled = false;
            startTimerForGetAPInfoByRadiosResult(scanningTime);
            callGetAPInfoByRadiosResult_ext();
        } else {
            navController.cancelProgressDialog();
            navController.cancelSwipeRefereshOnNetworkList();

            showAPInfoByRadiosError();
        }
    }

    public final void showAPInfoByRadiosError() {
        if (null != navController.currentNetworkListActivity) {
            navController.showAlertDialog(navController.currentNetworkListActivity, appContext.getString(R.string.error_mesg_wifi_networks_list), 0);
        } else {
            Toast.makeText(appContext, appContext.getString(R.string.error_mesg_wifi_networks_list), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Schedules the scan timeout; any earlier timer is cancelled first so only one timeout is
     * pending.
     */
    public final void startTimerForGetAPInfoByRadiosResult(int scanningTime) {
        // Timer covers the scanning time reported by the router plus 5 secs
        cancelTimerForGetAPInfoByRadiosResult();
        timer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread; the flag stops further polling, and the dialog is
                // cancelled on the UI thread of the extender wizard screen when it is open.
                isRadioTimerCanceled = true;
                if (null != navController.currentExtenderWizardActivity) {
                    navController.currentExtenderWizardActivity.runOnUiThread(() -> {
                        navController.cancelProgressDialog();
                        NtgrLogger.ntgrLog(CLASS_NAME, "Timeout complete for getAPInfoByRadiosResultResults");
                    });
                }
            }
        };
        // Example: a reported scanning time of 10 s gives 10 × 1000 + 5000 = 15000 ms.
        timer.schedule(timerTask, scanningTime * 1000L + RADIO_AP_INFO_DELAY); // Add 5 sec time to process data by router
    }

    /**
     * Safe to call repeatedly: the timer is nulled after the first cancel.
     */
    public final void cancelTimerForGetAPInfoByRadiosResult() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null; // Must not cancel timer again
        }
    }

    /**
     * Schedules the next result poll for both bands after the fixed delay, replacing any pending
     * delayed action.
     */
    public final void callGetAPInfoByRadiosResult_ext() {
        // poll the scan result after a delay
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        delayedRunnable = () -> deviceAPIController.sendGetAPInfoByRadiosResult_ext(TWO_G + "," + FIVE_G);

        delayHandler.postDelayed(delayedRunnable, RADIO_AP_INFO_DELAY);
    }


    /**
     * Stores the scan results per band and opens the list for the band last asked for. A 503
     * before the timeout means the scan is still running, so polling continues every 5 seconds;
     * any other failure, or a 503 after the timeout, stops polling and shows an error.
     */
    @Override
    public void getAPInfoByRadiosResultResults(boolean success, @NonNull String responseCode, @NonNull HashMap<String, ArrayList<BandStatus>> extWirelessAPArrHashMap) {
        if (success) {
            // The map's keys are band names and its lists hold the networks found on that band.
            routerStatusModel.setBandStatusExtHashMap(extWirelessAPArrHashMap);
            navController.cancelSwipeRefereshOnNetworkList();
            wizardStatusModel.stepScanNetworks.setCompleted(true);
            navController.cancelProgressDialog();
            cancelTimerForGetAPInfoByRadiosResult();
            // Example: after refereshNetworkList("5G") the 5G list opens here.
            navController.showNetworkListActivity(bandNameListed);
        } else {
            // 503 while the timer is running: poll the scan result again
            if (!isRadioTimerCanceled && responseCode.equals("503")) {
                callGetAPInfoByRadiosResult_ext();
            } else {
                navController.cancelSwipeRefereshOnNetworkList();
                navController.cancelProgressDialog();
                cancelTimerForGetAPInfoByRadiosResult();
                showAPInfoByRadiosError();
            }
        }
    }

    /**
     * Result of verifying the entered network password.
     *
     * @param routerWLANVerifyResultDataClass the verify result
     */
    @Override
    public void getRouterWLANVerifyResultResults(@NonNull RouterWLANVerifyResultDataClass routerWLANVerifyResultDataClass) {
        // Builds a BandStatus from the verify result with the chosen region. Verify runs first for
        // 2.4G, when chosen, then for 5G through hit5GVerifyAPI. Each band's passphrase and
        // security mode are copied from the user's choice, since the result does not carry them.
        // Only after the last band is verified are the verify and network steps completed.
        if (routerWLANVerifyResultDataClass.getSuccess()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "NewStatus: " + routerWLANVerifyResultDataClass.getNewStatus());
            BandStatus verifiedBand = new BandStatus();
            verifiedBand.setSsid(routerWLANVerifyResultDataClass.getNewSSID());
            verifiedBand.setChannel(routerWLANVerifyResultDataClass.getNewChannel());
            verifiedBand.setStatus(routerWLANVerifyResultDataClass.getNewStatus());
            verifiedBand.setRegion(routerStatusModel.selectedRegionCode);
            verifiedBand.setWirelessMode(routerWLANVerifyResultDataClass.getNewWirelessMode());
            // The flag check keeps the 5G answer from overwriting the 2.4G result.
            if (selected2GBandStatus != null && !is5GSTAPwdVerifyDone) {
                verified2GBandStatus = verifiedBand;
                verified2GBandStatus.setPassphrase(selected2GBandStatus.getPassphrase());
                verified2GBandStatus.setSecurityMode(selected2GBandStatus.getSecurityMode());
            }

            if (selected5GBandStatus != null) {
                if (!is5GSTAPwdVerifyDone) {
                    // Starts the second round; its answer comes back to this method with the flag
                    // set.
                    is5GSTAPwdVerifyDone = true;
                    hit5GVerifyAPI();
                } else {
                    verified5GBandStatus = verifiedBand;
                    verified5GBandStatus.setPassphrase(selected5GBandStatus.getPassphrase());
                    verified5GBandStatus.setSecurityMode(selected5GBandStatus.getSecurityMode());
                    // The scan and list steps are marked complete too, so the chain goes straight
                    // on to the access-point config.
                    wizardStatusModel.stepVerifyPassword.setCompleted(true);
                    wizardStatusModel.stepScanNetworks.setCompleted(true);
                    wizardStatusModel.stepShow2GNetworksList.setCompleted(true);
                    wizardStatusModel.stepShow5GNetworksList.setCompleted(true);
                    checkExtenderWizardProgress();
                }
            } else {
                // Single band chosen: its one answer completes verify.
                wizardStatusModel.stepVerifyPassword.setCompleted(true);
                wizardStatusModel.stepScanNetworks.setCompleted(true);
                wizardStatusModel.stepShow2GNetworksList.setCompleted(true);
                wizardStatusModel.stepShow5GNetworksList.setCompleted(true);
                checkExtenderWizardProgress();
            }


        } else {
            // Verification failed
            showConfigFailErrorScreen();
        }
    }

    /**
     * Show no root AP config.
     */
    public final void showNoRootAPConfig() {
        // Reopens everything from the network list through both config steps and clears the 5G
        // flags, so the user chooses a network again and the next check shows the 2.4G list.
        wizardStatusModel.stepShow2GNetworksList.setCompleted(false);
        wizardStatusModel.stepScanNetworks.setCompleted(false);
        wizardStatusModel.stepShow5GNetworksList.setCompleted(false);
        wizardStatusModel.stepShowPwdEnterScreen.setCompleted(false);
        wizardStatusModel.stepVerifyPassword.setCompleted(false);
        wizardStatusModel.stepConfigAPInterfaceExt.setCompleted(false);
        wizardStatusModel.stepConfigSTAInterfaceExt.setCompleted(false);
        is5GSTADone = false;
        is5GSTAPwdVerifyDone = false;
        is5GAPDone = false;
        checkExtenderWizardProgress();
    }


    /**
     * Result of configuring an open network on the station side. With both bands chosen, the first
     * success starts the 5G station config and the second ends the config session; with one band,
     * the first success ends it. Failure returns to password entry.
     */
    @Override
    public void setRouterWLANNoSecurityResults(boolean success, @NonNull String responseCode, @NonNull String verifyNewPassResponseCode) {
        if (success) {
            if (selected2GBandStatus != null && selected5GBandStatus != null && !is5GSTADone) {
                // Both bands selected, configure 5G STA next
                config5GSTAInterfaceNetwork();
            } else {
                // STA config done
                deviceAPIController.sendFinishConfig();
            }

        } else {
            showConfigFailErrorScreen();
        }
    }

    /**
     * Same flow as the open-network handler, for a network joined with a passphrase.
     */
    @Override
    public void setRouterWLANWPAPSKByPassphraseResults(boolean success, @NonNull String responseCode, @NonNull String verifyNewPassResponseCode) {
        if (success) {
            if (selected2GBandStatus != null && selected5GBandStatus != null && !is5GSTADone) {
                // Both bands selected, configure 5G STA next
                config5GSTAInterfaceNetwork();
            } else {
                // STA config done
                deviceAPIController.sendFinishConfig();
            }
        } else {
            showConfigFailErrorScreen();
        }
    }

    /**
     * SSO login success completes authentication and continues; failure turns off fingerprint auth
     * and leaves the step open.
     */
    @Override
    public void routerSsoLoginResults(boolean success, boolean accessDenied, @NonNull String errorCode, boolean isBlankState) {
        NtgrLogger.ntgrLog(CLASS_NAME, "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + isBlankState);

        if (success) {
            startWizardProgressAfterAuth();
        } else {
            trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
            localStorageModel.saveFingerprintAuthStatus(false);
        }
    }

    @Override
    public void routerAuthenticateResults(boolean success, boolean accessDenied, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "routerSsoLoginResults: success " + success + " responseCode " + responseCode);

        if (!leftApp) {
            navController.handleAuthicationResults(success, CLASS_NAME, responseCode);
        }

        // A success only advances the wizard when no admin login screen is open. Otherwise the
        // navigation handler takes care of the screen. Only a failure records a failed call and
        // turns fingerprint auth off.
        if (success && navController.getCurrentAdminLoginActivity() == null) {
            startWizardProgressAfterAuth();
        } else if (!success) {
            trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
            localStorageModel.saveFingerprintAuthStatus(false);
        }
    }

    /**
     * Completes the authenticate step and continues to device info.
     */
    public void startWizardProgressAfterAuth() {
        trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * Handles the device info result. In remote mode it first checks the model and firmware
     * against the supported list. Outside onboarding, the same serial number and firmware ends the
     * wizard without setup. Otherwise it stores the info and continues, but during onboarding only
     * a device mode of "3" may continue. A failure ends at the not-found screen locally, or the
     * remote device list in remote mode.
     */
    @Override
    public void routerGetInfoResults(@NonNull RouterInfoResult routerInfoResult) {
        NtgrLogger.ntgrLog(CLASS_NAME, "routerGetInfoResults -> " + routerInfoResult.getSuccess());
        if (routerInfoResult.getSuccess()) {
            NtgrEventManager.deviceInfoEvent(routerStatusModel.model, routerInfoResult.getFirmwareVersion(), routerInfoResult.getSerialNumber());
            if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                SupportedRouter supportedRouter = RouterVersionHelper.getSupportedRouter(routerStatusModel.model, getConfigModel().getSupportedRouters());
                // Supported only when the model has a supported-router entry and the reported
                // firmware is that entry's version or newer.
                wizardStatusModel.currentRouterSupported = (null != supportedRouter) && RouterVersionHelper.isVersionStringEqualOrGreater(routerInfoResult.getFirmwareVersion(), supportedRouter.getFirmwareVersion());
                RouterDetectionHelper.populateModel(routerStatusModel, localStorageModel, supportedRouter, routerInfoResult.getFirmwareVersion());
                if (!wizardStatusModel.currentRouterSupported) {
                    if (!leftApp) {
                        navController.showError(contentModel.routerNotSupportedError, true, routerStatusModel.model,
                                ProductTypeUtils.getDeviceClass(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()), EXTENDER_CONTROLLER_CALLBACK_KEY);
                    }
                    return;
                }
            }

            // Firmware is compared without its region suffix, since the stored value was saved
            // that way.
            if (routerStatusModel.serialNumber.equals(routerInfoResult.getSerialNumber())
                    && routerStatusModel.firmwareVersion.equalsIgnoreCase(RouterVersionHelper.removeFWRegion(routerInfoResult.getFirmwareVersion()))
                    && !onBoarding) {
                // Same device and firmware: nothing to gather again
                wizardStatusModel.stepCheck5GSupported.setCompleted(true);
                wizardStatusModel.stepCheck60GSupported.setCompleted(true);
                wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
                // false means no new setup: exitWizard re-registers the dashboard callbacks
                // instead of opening the overview.
                exitWizard(false);
            } else {
                // If this is a new router get all new info!
                if (!routerStatusModel.serialNumber.equals(routerInfoResult.getSerialNumber())) {
                    // Outside onboarding a different serial number shows the matching detect
                    // screen: local switching, local product or remote.
                    if (!onBoarding) {
                        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                            if (navController.isLocalSwitching()) {
                                navController.showWizardContent(contentModel.stepDetectLocalSwitching, false);
                            } else {
                                navController.showWizardContent(contentModel.stepDetectProduct, false);
                            }
                        } else {
                            navController.showWizardContent(contentModel.stepDetectRemote, false);
                        }

                    }
                    // Clearing the model would drop the blank state learned earlier, so it is
                    // saved and put back.
                    RouterStatusModel.ConfigStatus blankState = routerStatusModel.getBlankState();
                    routerStatusModel.clear();
                    routerStatusModel.setBlankState(blankState);
                }

                routerStatusModel.modelName = routerInfoResult.getModelName();
                routerStatusModel.description = routerInfoResult.getDescription();
                routerStatusModel.serialNumber = routerInfoResult.getSerialNumber();
                // Both firmware fields keep the version without its region suffix.
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(routerInfoResult.getFirmwareVersion());
                routerStatusModel.firmwareVersion = RouterVersionHelper.removeFWRegion(routerInfoResult.getFirmwareVersion());
                routerStatusModel.smartAgentversion = routerInfoResult.getSmartAgentVersion();
                routerStatusModel.firewallVersion = routerInfoResult.getFirewallVersion();
                routerStatusModel.vpnVersion = routerInfoResult.getVpnVersion();
                routerStatusModel.otherSoftwareVersion = routerInfoResult.getOtherSoftwareVersion();
                routerStatusModel.hardwareVersion = routerInfoResult.getHardwareVersion();
                routerStatusModel.otherHardwareVersion = routerInfoResult.getOtherHardwareVersion();
                routerStatusModel.firstUseDate = routerInfoResult.getFirstUseDate();

                routerStatusModel.deviceName = routerInfoResult.getDeviceName();
                routerStatusModel.deviceMode = routerInfoResult.getDeviceMode();


                wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                // Device mode "3" continues in every run; any other mode ends onboarding at the
                // not-found screen but lets other runs continue.
                if (routerStatusModel.deviceMode != null && !routerStatusModel.deviceMode.isEmpty() && routerStatusModel.deviceMode.equals("3")) {
                    checkExtenderWizardProgress();
                } else if (onBoarding) {
                    showExtenderNotFound(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GET_INFO_FAIL);
                } else {
                    checkExtenderWizardProgress();
                }
            }
        } else {
            if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                showExtenderNotFound(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GET_INFO_FAIL);
            } else {
                navController.showRemoteDeviceListActivity(true);
                Toast.makeText(appContext, appContext.getString(R.string.device_offline1), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Merges the reported features with local data and completes the step. When circle is
     * supported outside remote mode, a circle status request is sent and this handler does not
     * advance the wizard. Failure ends onboarding at not-found, while other runs skip the step. In
     * both cases the EU data request is made outside onboarding and three feature values are then
     * set to -1.0.
     */
    @Override
    public void getSupportFeatureListXMLResults(boolean isSuccess, @NonNull FeatureList featureList) {
        if (Boolean.TRUE.equals(isSuccess)) {
            trackingController.trackServiceCallCompleted("RouterGetSupportFeatureListXML");
            // A null merge result keeps the feature list already stored.
            FeatureList featureListTemp = FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, getConfigModel());

            if (featureListTemp != null) {
                routerStatusModel.setFeatureList(featureListTemp);
            }
            callEuDataApiIfReq();
            wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
            if (FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle())
                    && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                deviceAPIController.sendGetCircleEnableStatus();
            } else {
                checkExtenderWizardProgress();
            }
        } else {
            callEuDataApiIfReq();
            trackingController.trackServiceCallFailed("RouterGetSupportFeatureListXML");
            if (onBoarding) {
                showExtenderNotFound(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GSFLXML_FAIL);
            } else {
                wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
                checkExtenderWizardProgress();
            }
        }
        // Runs after every result, success or failure, after the progress check above.
        routerStatusModel.setAccessControl(-1.0);
        routerStatusModel.setTrafficMeter(-1.0);
        routerStatusModel.getFeatureList().setGuestSupported(-1.0);


    }

    /**
     * Requests the EU data only outside onboarding.
     */
    private void callEuDataApiIfReq() {
        NtgrLogger.ntgrLog(CLASS_NAME, "callEuDataApiIfReq()");
        if (!onBoarding) { // Onboarding should not HIT EU DATA API
            euDataHandler.getRaEnableIfEuCountry();
        }
    }

    /**
     * Stores the 2.4G band, or an empty BandStatus on failure, and seeds its pending SSID. Outside
     * onboarding with any 5G support the 5G info follows; otherwise the WLAN step completes only
     * on success, so a failure leaves it open and the next check asks for the 2.4G info again.
     */
    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        NtgrLog.log(CLASS_NAME, "get2gInfoResults success = " + success);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
            bandStatus.setType(appContext.getString(R.string.two_point_four_network));
            // The MAC is kept outside the band status because later steps replace the 2.4G band
            // with the verified network.
            wlanMACAddress = bandStatus.getWlanMACAddress();
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
            bandStatus = new BandStatus();
        }

        routerStatusModel.band2GStatus = bandStatus;
        routerStatusModel.getBand2GStatus().setPendingNewSsid(bandStatus.getSsid());
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        // when not onboarding and 5G is supported, also get the 5G info
        if (!onBoarding && routerStatusModel.supports5G >= 1) {
            get5gInfo();
        } else {
            if (success) {
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            }
            checkExtenderWizardProgress();
        }

    }

    /**
     * Stores the 5G support level and the 5G guest level. The main level is cut to 1 when the
     * firmware is below the tri-band minimum, and the guest level is 0 when the firmware is below
     * the 5G guest minimum. A failed call assumes no 5G. The step completes in every case.
     */
    @Override
    public void check5GSupportedResults(boolean success, int supports5G) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDevice5GSupportedSoapService");
            // Example: reported 2 with firmware below the tri-band minimum stores supports5G = 1;
            // if the firmware meets the guest minimum, supports5GGuest stays 2.
            int mainSupports5G = supports5G;
            if (supports5G > 0
                    && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.tribandMinVer))) {
                mainSupports5G = 1;
            }

            // With a reported 0 this takes the else branch and stores 0.
            if (supports5G > 0
                    && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.guest5GMinVer))) {
                routerStatusModel.supports5GGuest = 0;
            } else {
                routerStatusModel.supports5GGuest = supports5G;
            }
            routerStatusModel.supports5G = mainSupports5G;

        } else {
            // assume no 5G
            trackingController.trackServiceCallFailed("RouterDevice5GSupportedSoapService");
            routerStatusModel.supports5G = 0;
            routerStatusModel.supports5GGuest = 0;
        }

        wizardStatusModel.stepCheck5GSupported.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * Stores time zone data on success and maps the blank flag to a status; a failed call counts
     * as not blank. Only BLANK continues; SETUP and UNKNOWN show the dialog, which unlike
     * getBlankState does not ask the device again.
     */
    @Override
    public void blankStateResult(@NonNull BlankStateResult blankStateResult) {
        boolean blankStateFlag = blankStateResult.getBlankState();
        if (blankStateResult.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            routerStatusModel.setNewTimeZoneInt(blankStateResult.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(blankStateResult.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(blankStateResult.getTimeZoneState());
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
            blankStateFlag = false;
        }

        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankStateFlag));
        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkExtenderWizardProgress();
                break;
            case SETUP:
            case UNKNOWN:
                navController.showBlankStateDialog();
                break;
            default:
                break;
        }
    }


    /**
     * End of a config session. Its time in seconds sets the wait before verify, and it always
     * completes the password and station steps. When the access-point round is done it also
     * completes verify and the AP step, resets the auto-connect flags and sets the reconnect type
     * and source. A failure returns to password entry.
     */
    @Override
    public void configFinishedResults(boolean success, int responseTime) {
        if (success) {
            // Example: a response time of 30 gives 30000 ms.
            NtgrLogger.ntgrLog(CLASS_NAME, "Configuration finish response time: " + responseTime);
            // Sec to MSec
            this.responseTime = responseTime * 1000;

            wizardStatusModel.stepShowPwdEnterScreen.setCompleted(true);
            wizardStatusModel.stepConfigSTAInterfaceExt.setCompleted(true);

            if (is5GAPDone) {
                wizardStatusModel.stepVerifyPassword.setCompleted(true);
                wizardStatusModel.stepConfigAPInterfaceExt.setCompleted(true);
                // Both auto-connect flags go false, so the following autoConnect starts a new
                // connection attempt.
                setAutoConnectionInProgress(false);
                connectivityController.setAutoConnectType(ConnectivityController.AutoConnectType.EXT_NTW_CONFIG);
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_EXTNTW);
            }
            // Without is5GAPDone this lands on the verify step; with it, on auto-connect.
            checkExtenderWizardProgress();
        } else {
            // config finish failed
            showConfigFailErrorScreen();
        }
    }

    /**
     * Joins the phone to the extender's default network. Callbacks are unregistered and the
     * connect type and source are set first. The first call starts the connection; a later call
     * while it runs checks the device once the wifi delay has passed, and otherwise does nothing.
     * Success completes the step; timeout or failure opens the manual connect help.
     */
    public final void autoConnectWithDefaultSSID() {
        // auto connecting with ssid
        deviceAPIController.unRegisterAllCallbackHandlers();
        connectivityController.setAutoConnectType(ConnectivityController.AutoConnectType.EXT_DEFAULT_SSID);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_EXTDEF);
        if (!autoConnectionInProgress) {
            connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {

                @Override
                public void onSuccess() {
                    handleConnectSuccessForDefaultSSID();
                }

                @Override
                public void onTimeOut() {
                    handleConnectFailureForDefaultSSID(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    handleConnectFailureForDefaultSSID(detectionResponseError);
                }

                @Override
                public void onDelayComplete() {
                    wifiDelayComplete = true;
                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    // Access denied ends the attempt: the flag is cleared and the extender
                    // callbacks come back so the login screen's result reaches this controller.
                    autoConnectionInProgress = false;
                    setLeftApp();
                    NtgrLogger.ntgrLog(CLASS_NAME, " autoConnectWithDefaultSSID() If accessDenied");
                    deviceAPIController.registerExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY, ExtenderWizardController.this);
                    if (!leftApp) {
                        navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
                    }
                }

                @Override
                public void onJoinNetwork() {
                    // Shows the auto-connect screen when the phone joins the network.
                    navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
                }
            });
        } else {
            // A repeat call before the delay has passed does nothing.
            if (wifiDelayComplete) {

                connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {

                    @Override
                    public void onSuccess() {
                        handleConnectSuccessForDefaultSSID();
                    }

                    @Override
                    public void onTimeOut() {
                        handleConnectFailureForDefaultSSID(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                    }

                    @Override
                    public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                        handleConnectFailureForDefaultSSID(detectionResponseError);
                    }

                    @Override
                    public void onDelayComplete() {
                        // do nothing
                    }

                    @Override
                    public void accessDenied(@NonNull String responseCode) {
                        autoConnectionInProgress = false;
                        NtgrLogger.ntgrLog(CLASS_NAME, " autoConnectWithDefaultSSID() else If accessDenied");
                        deviceAPIController.registerExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY, ExtenderWizardController.this);
                        if (!leftApp) {
                            navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
                        }
                    }

                    @Override
                    public void onJoinNetwork() {
                        navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
                    }

                });
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }

        // Set after either path, so any later call is treated as a repeat.
        autoConnectionInProgress = true;
    }

    /**
     * Clears both flags so a later auto-connect starts afresh, then completes the step and
     * continues to detection.
     */
    public void handleConnectSuccessForDefaultSSID() {
        autoConnectionInProgress = false;
        wifiDelayComplete = false;
        wizardStatusModel.stepAutoConnectDefaultSSIDExt.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * Leaves the step open and shows the manual connect help for the given error.
     */
    public void handleConnectFailureForDefaultSSID(@NonNull DetectionResponse.DetectionError detectionError) {
        // Will show manual screen
        navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
        connectivityController.showTroubleshootingManualConnectScreen(detectionError);
    }

    /**
     * Reconnects the phone to the extender after the new network settings are applied, passing the
     * reported response time and the 2.4G MAC. It follows the same start-or-check rule as
     * autoConnectWithDefaultSSID. Nothing happens while the user is outside the app, and the
     * in-progress flag is set only when this runs.
     */
    public void autoConnect() {
        if (!leftApp) {
            navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
            navController.finishErrorActivity();
            // All handlers are dropped while the phone changes networks; a success or
            // access-denied registers this controller again.
            deviceAPIController.unRegisterAllCallbackHandlers();

            if (!autoConnectionInProgress) {
                connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {

                    @Override
                    public void onSuccess() {
                        handleConnectSuccessAfterSerialMatch();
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
                        wifiDelayComplete = true;
                    }

                    @Override
                    public void accessDenied(@NonNull String responseCode) {
                        autoConnectionInProgress = false;
                        NtgrLogger.ntgrLog(CLASS_NAME, " autoConnect() If accessDenied");
                        deviceAPIController.registerExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY, ExtenderWizardController.this);
                        if (!leftApp) {
                            navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
                        }
                    }

                    @Override
                    public void onJoinNetwork() {
                        navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
                    }

                }, responseTime, wlanMACAddress);
            } else {
                if (wifiDelayComplete) {
                    connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {

                        @Override
                        public void onSuccess() {
                            handleConnectSuccessAfterSerialMatch();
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
                            autoConnectionInProgress = false;
                            NtgrLogger.ntgrLog(CLASS_NAME, " autoConnect() else If accessDenied");
                            deviceAPIController.registerExtenderCallBackHandler(EXTENDER_CONTROLLER_CALLBACK_KEY, ExtenderWizardController.this);
                            if (!leftApp) {
                                navController.handleAuthicationResults(false, CLASS_NAME, responseCode);
                            }
                        }

                        @Override
                        public void onJoinNetwork() {
                            navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
                        }

                    });
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }

            autoConnectionInProgress = true;
        }
    }

    /**
     * Re-registers the extender callbacks and shows the connect-success screen; this method does
     * not complete the auto-connect step.
     */
    public void handleConnectSuccessAfterSerialMatch() {
        NtgrLogger.ntgrLog(CLASS_NAME, "auto connect serial number match success");
        registerExtenderCallBackHandler(); // autoConnect unregistered them; the next steps need the extender's answers
        navController.showExtenderWizardContent(contentModel.stepAutoConnectSuccessExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT_SUCCESS);
    }

    /**
     * Like the default-network failure handler, with a log line.
     */
    public void handleConnectFailure(@NonNull DetectionResponse.DetectionError detectionError) {
        // Will show manual screen
        NtgrLogger.ntgrLog(CLASS_NAME, "auto connect failure");
        navController.showExtenderWizardContent(contentModel.stepAutoConnectExt, wizardStatusModel.stepAutoConnectExt, ExtenderWizardActivity.ExtenderWizardActivityState.AUTO_CONNECT);
        connectivityController.showTroubleshootingManualConnectScreen(detectionError);
    }


    /**
     * Dispatches after a config session starts. A chosen band without a verified result gets the
     * station config; a verified band gets the access-point config. 2.4G is checked first, so with
     * both bands chosen the access point starts from the 2.4G result and config2GResultsUpdate
     * goes on to 5G.
     */
    @Override
    public void startConfigResults(boolean success) {
        if (success) {
            if (selected2GBandStatus != null) {
                if (verified2GBandStatus != null) { // password already verified, configure AP interface
                    config2GAPInterfaceNetwork(verified2GBandStatus);
                } else {
                    // Not verified yet, configure STA interface with the entered password
                    config2GSTAInterfaceNetwork();
                }
            } else if (selected5GBandStatus != null) {
                if (verified5GBandStatus != null) { // password already verified, configure AP interface
                    // For a 5G-only choice, the verified 5G values go to the 2.4G access-point
                    // call, and config2GResultsUpdate then sends the same values to the 5G access
                    // point.
                    config2GAPInterfaceNetwork(verified5GBandStatus);
                } else {
                    // Not verified yet, configure STA interface with the entered password
                    config5GSTAInterfaceNetwork();
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        } else {
            showConfigFailErrorScreen();
        }
    }

    /**
     * Returns the user to password entry after any config or verify failure. It reopens the
     * password, verify and both config steps, clears the 5G flags and the verified results, closes
     * the verifying screen and runs the check. One second later it marks the password screen with
     * an error.
     */
    public final void showConfigFailErrorScreen() {
        wizardStatusModel.stepShowPwdEnterScreen.setCompleted(false);
        wizardStatusModel.stepVerifyPassword.setCompleted(false);
        wizardStatusModel.stepConfigSTAInterfaceExt.setCompleted(false);
        wizardStatusModel.stepConfigAPInterfaceExt.setCompleted(false);
        is5GSTADone = false;
        is5GSTAPwdVerifyDone = false;
        is5GAPDone = false;

        // Cleared so the next start-config runs the station config again.
        verified2GBandStatus = null;
        verified5GBandStatus = null;

        navController.finishVerifyingPasswordActivity();

        // Lands on the password entry step, since the steps before it stay complete.
        checkExtenderWizardProgress();

        // Delayed 1000 ms, giving the password screen time to open before it is marked with an
        // error.
        Handler handler = new Handler();
        handler.postDelayed(() -> navController.updatePwdVerifyScreenWithError(), 1000);
    }

    @Override
    public void config2GResults(boolean success) {
        config2GResultsUpdate(success);
    }

    /**
     * After the 2.4G access point is set, stores the 2.4G band from the verified results with the
     * saved MAC and configures the 5G access point next. With both results, 2.4G is stored from
     * the 2.4G result and 5G uses the 5G result; with one result, both bands use it. A failure
     * returns to password entry.
     */
    public final void config2GResultsUpdate(Boolean isSuccess) {

        if (Boolean.TRUE.equals(isSuccess)) {

            if (verified2GBandStatus != null && verified5GBandStatus != null) {
                // A copy is stored, so the later changes to the model band do not touch the
                // verified result.
                routerStatusModel.band2GStatus = new BandStatus(verified2GBandStatus);
                routerStatusModel.getBand2GStatus().setPendingNewSsid(verified2GBandStatus.getSsid());
                routerStatusModel.getBand2GStatus().setWlanMACAddress(wlanMACAddress);

                NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
                config5GAPInterfaceNetwork(verified5GBandStatus); // config 5G AP interface
            } else if (verified2GBandStatus != null) {
                routerStatusModel.band2GStatus = new BandStatus(verified2GBandStatus);
                routerStatusModel.getBand2GStatus().setPendingNewSsid(verified2GBandStatus.getSsid());
                routerStatusModel.getBand2GStatus().setWlanMACAddress(wlanMACAddress);

                NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
                config5GAPInterfaceNetwork(verified2GBandStatus); // config 5G AP interface

            } else if (verified5GBandStatus != null) {
                routerStatusModel.band2GStatus = new BandStatus(verified5GBandStatus);
                routerStatusModel.getBand2GStatus().setPendingNewSsid(verified5GBandStatus.getSsid());
                routerStatusModel.getBand2GStatus().setWlanMACAddress(wlanMACAddress);

                NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
                config5GAPInterfaceNetwork(verified5GBandStatus); // config 5G AP interface
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        } else {
            showConfigFailErrorScreen();
        }
    }

    @Override
    public void config5gResults(boolean success) {
        config5GResultsUpdate(success);
    }

    /**
     * After the 5G access point is set, stores the 5G band from the 5G result, or the 2.4G one
     * when only that exists. Tri-band extenders then configure 5G1 from it. Otherwise the AP round
     * ends here: is5GAPDone is set, the session is finished and both networks are added to the
     * phone.
     */
    public final void config5GResultsUpdate(Boolean isSuccess) {
        if (Boolean.TRUE.equals(isSuccess)) {

            if (verified5GBandStatus != null) {
                routerStatusModel.band5GStatus = new BandStatus(verified5GBandStatus);
                routerStatusModel.getBand5GStatus().setPendingNewSsid(verified5GBandStatus.getSsid());
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
            } else if (verified2GBandStatus != null) {
                routerStatusModel.band5GStatus = new BandStatus(verified2GBandStatus);
                routerStatusModel.getBand5GStatus().setPendingNewSsid(verified2GBandStatus.getSsid());
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "ExtenderWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
            // The 5G1 access point uses the 5G band just stored.
            if (routerStatusModel.supports5G == 2) {
                config5G1APInterfaceNetwork(routerStatusModel.getBand5GStatus()); // Config 5G1 AP interface
            } else {
                // Set before finishing so configFinishedResults completes the AP steps.
                is5GAPDone = true;
                deviceAPIController.sendFinishConfig();

                // The phone gets each new network's SSID and passphrase and the returned network
                // IDs are kept on the bands, ready for the reconnect.
                if (routerStatusModel.getBand2GStatus() != null) {
                    int iNetworkId = connectivityController.addCredentials(routerStatusModel.getBand2GStatus().getPendingNewSsid(), routerStatusModel.getBand2GStatus().getPassphrase());
                    routerStatusModel.getBand2GStatus().setNetworkID(iNetworkId);
                }

                if (routerStatusModel.getBand5GStatus() != null) {
                    int iNetworkId = connectivityController.addCredentials(routerStatusModel.getBand5GStatus().getPendingNewSsid(), routerStatusModel.getBand5GStatus().getPassphrase());
                    routerStatusModel.getBand5GStatus().setNetworkID(iNetworkId);
                }
            }

        } else {
            showConfigFailErrorScreen();
        }
    }

    /**
     * An open 2.4G access point goes through the same follow-up as a secured one.
     */
    @Override
    public void config2GNoSecurityResults(boolean success) {
        config2GResultsUpdate(success);
    }

    @Override
    public void config5GNoSecurityResults(boolean success) {
        config5GResultsUpdate(success);
    }

    @Override
    public void config5g1Results(boolean success) {
        config5G1ResultsUpdate(success);
    }

    @Override
    public void config5G1NoSecurityResults(boolean success) {
        config5G1ResultsUpdate(success);
    }

    /**
     * Last AP band on tri-band extenders: the 5G1 band copies the 5G band and its pending SSID,
     * the session is finished with is5GAPDone set, and the 5G1 network is added to the phone. A
     * failure returns to password entry.
     */
    public final void config5G1ResultsUpdate(Boolean isSuccess) {
        if (Boolean.TRUE.equals(isSuccess)) {
            routerStatusModel.band5G1Status = new BandStatus(routerStatusModel.band5GStatus);
            routerStatusModel.band5G1Status.setPendingNewSsid(routerStatusModel.band5GStatus.getPendingNewSsid());

            is5GAPDone = true;
            deviceAPIController.sendFinishConfig();

            if (routerStatusModel.band5G1Status != null) {
                int iNetworkId = connectivityController.addCredentials(routerStatusModel.band5G1Status.getPendingNewSsid(), routerStatusModel.band5G1Status.getPassphrase());
                routerStatusModel.band5G1Status.setNetworkID(iNetworkId);
            }


        } else {
            // Failed last request Config5G1
            showConfigFailErrorScreen();
        }
    }

    /**
     * Result of the admin password update. Failure reopens the admin steps. Success closes the
     * admin screens, saves the new password and remember-me choice for this device class and
     * continues to the firmware check.
     */
    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String responseCode) {

        navController.cancelProgressDialog();
        if (!success) {
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
            showApplyConfigErrorScreen();
        } else {
            navController.finishSecurityQuestionsActivity();
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("--->RouterAuthenticateSoapService");
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.getDeviceClass());
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.getDeviceClass());
            checkExtenderWizardProgress();
        }
    }

    /**
     * Stores upgrade information for this serial number, then either asks the user about a newer
     * version or shows the up-to-date screen and continues after 2 s. A failed check is treated
     * like up to date, so firmware never blocks setup.
     */
    @Override
    public void firmwareCheckResults(boolean success, @NonNull String currentFirmwareVersion, @NonNull String selectedFirmwareVersion, @NonNull String responseCode) {
        // This first value is stored even when the call fails, so checkForFirmware can skip the
        // check on a later non-onboarding run.
        routerStatusModel.upgradeInformation = new UpgradeInformation(false, true,
                routerStatusModel.serialNumber, currentFirmwareVersion, selectedFirmwareVersion);
        // Passes the raw response code to the update-score factory.
        UpdateScoreFactory.getInstance(appContext).setNhFWResponseCode(responseCode);
        if (success) {
            trackingController.trackServiceCallCompleted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            // version that is returned is newer version that is available to install
            if (currentFirmwareVersion != null && selectedFirmwareVersion != null
                    && !"anyType{}".equals(selectedFirmwareVersion) &&
                    !currentFirmwareVersion.equals(selectedFirmwareVersion) && !selectedFirmwareVersion.equals("")) {
                routerStatusModel.upgradeInformation = new UpgradeInformation(true, false,
                        routerStatusModel.serialNumber, currentFirmwareVersion, selectedFirmwareVersion);
                // ask the user if they want to update
                showUpdatedFirmwareAvailableScreen();
            } else {
                // No newer version: both firmware steps end and the up-to-date screen shows before
                // moving on.
                wizardStatusModel.stepUpdateFirmware.setCompleted(true);
                navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareUpToDate,
                        wizardStatusModel.stepExtenderFirmwareUpToDate, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_UP_TO_DATE);
                checkExtenderWizardProgressWithDelay(UI_SHORT_DELAY);
            }

        } else {
            trackingController.trackServiceCallFailed("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
            navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareUpToDate,
                    wizardStatusModel.stepExtenderFirmwareUpToDate, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_UP_TO_DATE);
            checkExtenderWizardProgressWithDelay(UI_SHORT_DELAY);
        }
    }

    /**
     * Success stores the new firmware version without its region suffix, clears the firmware
     * details and waits for the reboot; failure shows the update failed screen.
     */
    @Override
    public void updateFirmwareResult(boolean success, @NonNull String rebootDelay) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
            if (routerStatusModel.upgradeInformation != null) {
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion());
            }
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            waitForFirmwareInstallAndReboot(rebootDelay);
        } else {
            trackingController.trackServiceCallFailed("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
            firmwareCheckOrUpdateProblem();
        }
    }


    /**
     * Shows the firmware update failure screen.
     */
    private void firmwareCheckOrUpdateProblem() {
        // Shows the failure screen; the update step stays open.
        navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareFail, wizardStatusModel.stepCheckFirmware, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_UPDATE_FAIL);
    }

    /**
     * Check wizard progress with Delay.
     *
     * @param delay the delay
     */
    public final void checkExtenderWizardProgressWithDelay(int delay) {
        // Posts the progress check on a new Handler, outside the shared delayed-action slot, so it
        // does not cancel a pending delayed action.
        Handler handler = new Handler();
        handler.postDelayed(this::checkExtenderWizardProgress, delay);
    }


    /**
     * Show updated firmware available screen.
     */
    public final void showUpdatedFirmwareAvailableScreen() {
        // The confirmation screen leads to userAcceptFirmwareUpate or userDeclineFirmwareUpate.
        if (!leftApp) {
            navController.showFirmwareConfirmation(CLASS_NAME);
        }
    }

    /**
     * Gets the support feature list XML.
     */
    public final void getSupportFeatureListXML() {
        // Answered in getSupportFeatureListXMLResults.
        deviceAPIController.sendGetSupportFeatureListXML();
    }

    /**
     * Sets the authentication credentials.
     *
     * @param admin      the admin
     * @param password   the password
     * @param rememberMe the remember me
     */
    public void setAuthenticationCredentials(@NonNull String admin, @NonNull String password, boolean rememberMe) {
        // Saves the credentials for the current device class before logging in, so
        // authenticateRouter reads them back from storage.
        localStorageModel.saveUsername(admin, routerStatusModel.getDeviceClass());
        // save the password
        localStorageModel.savePassword(password, routerStatusModel.getDeviceClass());
        localStorageModel.saveRememberMe(rememberMe, routerStatusModel.getDeviceClass());
        authenticateRouter();
    }

    /**
     * Finish soap service and unhide views
     *
     * @param successStatus whether a new device was set up
     */
    public void exitWizard(boolean successStatus) {
        // Leaves the wizard. Polling resumes and the extender callbacks are dropped in every case.
        // For a new setup the terms choice, host address and connection type are reported, the
        // overview opens, the update task starts and an SSO session token is requested; otherwise
        // the dashboard callbacks are registered again. Nothing is shown while the user is outside
        // the app.
        navController.hideUnhideOverviewProgressBar(false);

        NtgrEventManager.sendPollingDebug("SoapPollingResumed", "ExtenderWizardController", UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());

        deviceAPIController.resumePolling();

        unRegisterExtenderCallBackHandler();
        if (!leftApp) {
            if (successStatus) {
                NtgrEventManager.resetIsSPCStatusSent(false);
                sendTermsAccpetedValue();
                routerStatusModel.setHostAddress(RouterBaseSoapService.getAddress());
                NtgrEventManager.reportConnectionType(GlobalModeSetting.getMode());
                navController.showOverview("Ext");

                NtgrEventManager.sendPollingDebug ("SoapPollingStarted", "ExtenderWizardController", UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling() );

                // Starts the periodic update task with 0 as given.
                deviceAPIController.createUpdateTask(0);
                ssoWizardController.getSessionToken();
            } else {
                navController.registerDashboardCallbacks();
            }
        }
    }

    /**
     * Show extender found.
     */
    public final void showExtenderFound() {
        // Completed by the screen; the next check fetches the country.
        navController.showExtenderWizardContent(contentModel.stepExtenderFound, wizardStatusModel.stepExtenderFound, ExtenderWizardActivity.ExtenderWizardActivityState.EXTENDER_FOUND);
    }

    /**
     * Show Extender not found.
     */
    public final void showExtenderNotFound(DetectionResponse.DetectionError errorCode) {
        // Clears the device data and the host address before showing the not-found screen with the
        // given error.
        routerStatusModel.clear();
        NtgrLogger.ntgrLog(CLASS_NAME, "showExtenderNotFound clearHostAddress");
        routerStatusModel.clearHostAddress();
        navController.showExtenderNotFoundWizardContent(contentModel.stepExtenderNotFound, wizardStatusModel.stepExtenderNotFound, ExtenderWizardActivity.ExtenderWizardActivityState.EXTENDER_NOT_FOUND, errorCode);
    }

    /**
     * Go to dashboard.
     */
    public void goToDashboard() {
        // Shows the detect screen for local or remote mode and runs a non-onboarding wizard that
        // re-gathers device data.
        navController.updateWizardUI();
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            if (!leftApp) {
                navController.showWizardContent(contentModel.stepDetectProduct, false);
            }
        } else {
            if (!leftApp) {
                navController.showWizardContent(contentModel.stepDetectRemote, false);
            }
        }
        initialize(false, true);
    }

    /**
     * Continues setup past the blank state check.
     */
    public void continueSetup() {
        // Used when the user carries on from the blank-state dialog.
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * Verifies the password after the extender's reported wait, replacing any pending delayed
     * action. With 2.4G chosen only the 2.4G result is requested, and the 5G round follows from
     * its answer; with only 5G chosen the 5G request goes out directly with the second-round flag
     * set.
     */
    public void verifyingPassword() {
        // verify after the response time reported by the extender
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        delayedRunnable = () -> {
            if (selected2GBandStatus != null) {
                deviceAPIController.sendGetRouterWLANVerifyResult_ext(TWO_G);
            } else if (selected5GBandStatus != null) {
                is5GSTAPwdVerifyDone = true;
                hit5GVerifyAPI();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        };

        // Waits responseTime, 30000 ms unless configFinishedResults stored another value.
        delayHandler.postDelayed(delayedRunnable, responseTime);
    }

    public final void hit5GVerifyAPI() {

        // isHighBand picks the 5G radio name, e.g. a chosen channel "36" on a tri-band extender
        // gives "5G1".
        String newRadio = isHighBand() ? FIVE_G : FIVE_G1;
        NtgrLogger.ntgrLog(CLASS_NAME, "hit5GVerifyAPI newRadio: " + newRadio);
        deviceAPIController.sendGetRouterWLANVerifyResult_ext(newRadio);

    }

    /**
     * Configures the 2.4G access point from a verified band: open networks use the no-security
     * call and others use the mapped encryption and the verified passphrase; channel and mode are
     * "Auto" and the region is the verified one.
     */
    public final void config2GAPInterfaceNetwork(BandStatus verifiedBand) {
        if (verifiedBand.getSecurityMode().equalsIgnoreCase("None")) {
            deviceAPIController.sendSet2GNoSecurity(verifiedBand.getSsid(), "Auto", verifiedBand.getRegion(), "Auto");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "config2GAPInterfaceNetwork verifiedBand security mode: " + verifiedBand.getSecurityMode());
            String encryption = mapExtEncrypToRouterEncryp(verifiedBand.getSecurityMode());
            NtgrLogger.ntgrLog(CLASS_NAME, "config2GAPInterfaceNetwork mapped extender security mode: " + encryption);
            deviceAPIController.sendSet2G(verifiedBand.getSsid(), verifiedBand.getPassphrase(), "Auto",
                    encryption, verifiedBand.getRegion(), "Auto");
        }

    }

    /**
     * Maps a security mode to the value sent to the access-point call. Examples: "WPA2-PSK-AES"
     * gives "WPA2-PSK", "WPA-PSK-TKIP" gives "WPA-PSK", and any unknown mode gives
     * "WPA-PSK/WPA2-PSK".
     */
    public final String mapExtEncrypToRouterEncryp(String verifiedEncryp) {
        String mappedEncryp;

        switch (verifiedEncryp) {
            case "None": {
                mappedEncryp = "None";
                break;
            }
            case "WPA2-PSK-AES": {
                mappedEncryp = "WPA2-PSK";
                break;
            }
            case "WPA-PSK-TKIP": {
                mappedEncryp = "WPA-PSK";
                break;
            }
            // WPA2/WPA3 is kept only when the feature list supports WPA3 and the firmware meets
            // the WPA2/WPA3 minimum; otherwise it falls back to WPA/WPA2.
            case WPA_2_WPA_3_PERSONAL: {
                if (isWPA3SupportedByExtender() && isFirmwareEqualOrGreaterThanWPA2WPA3MinVer()) {
                    mappedEncryp = WPA_2_WPA_3_PERSONAL;
                } else {
                    mappedEncryp = WPA_PSK_WPA_2_PSK;
                }
                break;
            }
            // WPA3 needs only the feature-list flag.
            case WPA_3_PERSONAL: {
                if (isWPA3SupportedByExtender()) {
                    mappedEncryp = WPA_3_PERSONAL;
                } else {
                    mappedEncryp = WPA_PSK_WPA_2_PSK;
                }
                break;
            }
            default: {
                // for all other security modes
                mappedEncryp = WPA_PSK_WPA_2_PSK;
                break;
            }
        }
        return mappedEncryp;
    }

    // check wpa3 support in the feature list
    public final boolean isWPA3SupportedByExtender() {
        return (FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption()));
    }

    /**
     * Compares the stored firmware with the minimum version for mixed WPA2/WPA3.
     */
    public final boolean isFirmwareEqualOrGreaterThanWPA2WPA3MinVer() {
        return RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.getFirmware(), routerStatusModel.getWpa3wpa2MinVer());
    }

    /**
     * Same as the 2.4G access-point call for the 5G radio.
     */
    public final void config5GAPInterfaceNetwork(BandStatus verifiedBand) {

        if (verifiedBand.getSecurityMode().equalsIgnoreCase("None")) {
            deviceAPIController.sendSet5GNoSecurity(verifiedBand.getSsid(), "Auto", verifiedBand.getRegion(), "Auto");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "config5GAPInterfaceNetwork verifiedBand security mode: " + verifiedBand.getSecurityMode());
            String encryption = mapExtEncrypToRouterEncryp(verifiedBand.getSecurityMode());
            NtgrLogger.ntgrLog(CLASS_NAME, "config5GAPInterfaceNetwork mapped extender security mode: " + encryption);
            deviceAPIController.sendSet5G(verifiedBand.getSsid(), verifiedBand.getPassphrase(), "Auto",
                    encryption, verifiedBand.getRegion(), "Auto");
        }
    }

    /**
     * Same as the 2.4G access-point call for the 5G1 radio.
     */
    public final void config5G1APInterfaceNetwork(BandStatus verifiedBand) {

        if (verifiedBand.getSecurityMode().equalsIgnoreCase("None")) {
            deviceAPIController.sendSet5G1NoSecurity(verifiedBand.getSsid(), "Auto", verifiedBand.getRegion(), "Auto");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "config5G1APInterfaceNetwork verifiedBand security mode: " + verifiedBand.getSecurityMode());
            String encryption = mapExtEncrypToRouterEncryp(verifiedBand.getSecurityMode());
            NtgrLogger.ntgrLog(CLASS_NAME, "config5G1APInterfaceNetwork mapped extender security mode: " + encryption);
            deviceAPIController.sendSet5G1(verifiedBand.getSsid(), verifiedBand.getPassphrase(), "Auto",
                    encryption, verifiedBand.getRegion(), "Auto");
        }
    }

    /**
     * Sends the station config for the chosen 2.4G network: "None" uses the open call, and any
     * other mode, or a missing band, uses the passphrase call with empty strings for missing
     * values.
     */
    public final void config2GSTAInterfaceNetwork() {
        if (selected2GBandStatus != null && selected2GBandStatus.getSecurityMode().equalsIgnoreCase("None")) {
            deviceAPIController.sendSetRouterWLANNoSecurity_ext(TWO_G, selected2GBandStatus.getSsid(), "Auto",
                    "Auto", "1");
        } else {
            deviceAPIController.sendSetRouterWLANWPAPSKByPassphrase_ext(TWO_G, selected2GBandStatus != null ? selected2GBandStatus.getSsid() : "",
                    "Auto", "Auto", selected2GBandStatus != null ? selected2GBandStatus.getSecurityMode() : "", selected2GBandStatus != null ? selected2GBandStatus.getPassphrase() : "", "1");
        }
    }

    /**
     * Sets is5GSTADone before sending, so the station result knows the 5G round is done.
     */
    public final void config5GSTAInterfaceNetwork() {
        is5GSTADone = true;
        NtgrLogger.ntgrLog(CLASS_NAME, "selected 5G band channel: " + (selected5GBandStatus != null ? selected5GBandStatus.getChannel() : null));
        NtgrLogger.ntgrLog(CLASS_NAME, "routerStatusModel.supports5G: " + routerStatusModel.supports5G);
        config5GSTA(isHighBand());
    }

    /**
     * Same as the 2.4G station config, on the 5G or 5G1 radio.
     */
    public final void config5GSTA(boolean isHighBand) {
        String newRadio = isHighBand ? FIVE_G : FIVE_G1;
        NtgrLogger.ntgrLog(CLASS_NAME, "STA 5G band radio: " + newRadio);

        if (selected5GBandStatus != null && selected5GBandStatus.getSecurityMode().equalsIgnoreCase("None")) {
            deviceAPIController.sendSetRouterWLANNoSecurity_ext(newRadio, selected5GBandStatus.getSsid(), "Auto",
                    "Auto", "1");
        } else {
            deviceAPIController.sendSetRouterWLANWPAPSKByPassphrase_ext(newRadio, selected5GBandStatus != null ? selected5GBandStatus.getSsid() : "",
                    "Auto", "Auto", selected5GBandStatus != null ? selected5GBandStatus.getSecurityMode() : "", selected5GBandStatus != null ? selected5GBandStatus.getPassphrase() : "", "1");
        }
    }

    /**
     * Decides which 5G radio serves the chosen network. supports5G 1 always gives true. supports5G
     * 2 gives true when the chosen channel is empty or at least 100, e.g. "149" is true and "36"
     * is false. Any other supports5G value gives false.
     */
    public final boolean isHighBand() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isHighBand");

        NtgrLogger.ntgrLog(CLASS_NAME, "isHighBand supports5G: " + routerStatusModel.supports5G);
        NtgrLogger.ntgrLog(CLASS_NAME, "isHighBand selected5GBandStatus.channel: " + (!TextUtils.isEmpty(selected5GBandStatus != null ? selected5GBandStatus.getChannel() : null) ? selected5GBandStatus.getChannel() : ""));

        return (routerStatusModel.supports5G == 1
                || (routerStatusModel.supports5G == 2 && TextUtils.isEmpty(selected5GBandStatus.getChannel()))
                || (routerStatusModel.supports5G == 2 && !TextUtils.isEmpty(selected5GBandStatus.getChannel()) && StringUtils.parseIntWithDefaultZero(selected5GBandStatus.getChannel()) >= 100));
    }

    /**
     * Refereshes networks list.
     *
     * @param bandName the band of the network list to show after the scan
     */
    public void refereshNetworkList(@NonNull String bandName) {
        // Remembers the band to show and reopens the scan step; the next check starts scanNetworks
        // when the steps before it are complete.
        this.bandNameListed = bandName;
        wizardStatusModel.stepScanNetworks.setCompleted(false);
        checkExtenderWizardProgress();
    }

    /**
     * Called from navController to get userName, password, security question answers and rememberMe from updateAdminPassword screen
     *
     * @param updateAdminPasswordDataClass Admin credential form the user.
     */
    public void updateAdminPassword(@NonNull UpdateAdminPasswordDataClass updateAdminPasswordDataClass) {
        // Stores the admin form values for the create-admin and password-update requests that
        // follow.
        routerStatusModel.pendingNewAdminName = updateAdminPasswordDataClass.getAdminUsername();
        routerStatusModel.pendingNewAdmin = updateAdminPasswordDataClass.getNewPassword();
        routerStatusModel.pendingNewSecurityQuestion1 = updateAdminPasswordDataClass.getSecurityQuestion1();
        routerStatusModel.pendingNewSecurityQuestion2 = updateAdminPasswordDataClass.getSecurityQuestion2();
        routerStatusModel.pendingAnswer1 = updateAdminPasswordDataClass.getAnswer1();
        routerStatusModel.pendingAnswer2 = updateAdminPasswordDataClass.getAnswer2();
        routerStatusModel.updateAdminRememberMe = updateAdminPasswordDataClass.getRememberPassword();

        // The security question step is completed too, since the form already holds the answers.
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
        wizardStatusModel.stepShowSecurityQuestionScreen.setCompleted(true);
        checkExtenderWizardProgress();
    }

    /**
     * User accepted the firmware update.
     */
    public void userAcceptFirmwareUpate() {
        // Starts the update right away; updateFirmwareResult handles the answer.
        updateFirmware();
    }

    /**
     * Update Router Firmware.
     */
    public void updateFirmware() {
        //show wait screen
        navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareDownload, wizardStatusModel.stepExtenderFirmwareDownload, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_DOWNLOAD);
        // Answered in updateFirmwareResult after the download screen is shown.
        deviceAPIController.sendUpdateRouterFW();

    }

    /**
     * Wait for firmware install and reboot.
     *
     * @param rebootDelay the reboot delay
     */
    public void waitForFirmwareInstallAndReboot(@NonNull String rebootDelay) {
        // Sets the install screen's progress length from the model, shows it, and waits the
        // restart delay that the model derives from rebootDelay.
        trackingController.logForDebug("waitForFirmwareInstallAndReboot");
        contentModel.installFirmwareStep.setProgressDuration(routerStatusModel.getFwUpdateRecovery());
        navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareInstall, wizardStatusModel.stepExtenderFirmwareInstall, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_INSTALL);
        updateFWWithDelay(routerStatusModel.getRestartDelayDiff(rebootDelay));
    }

    // Shows firmware success after the restart delay
    public final void updateFWWithDelay(int restartRouterDelay) {
        // Replaces any pending delayed action with the post-reboot step.
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        delayedRunnable = () -> {
            // Reopens the auto-connect step so the check reconnects the phone to the rebooted
            // extender.
            wizardStatusModel.stepUpdateFirmware.setCompleted(true);
            wizardStatusModel.stepAutoConnectExt.setCompleted(false);
            navController.showExtenderWizardContent(contentModel.stepExtenderFirmwareSuccess, wizardStatusModel.stepExtenderFirmwareSuccess, ExtenderWizardActivity.ExtenderWizardActivityState.FIRMWARE_SUCCESS);
            // Both flags go false so the reconnect starts a new attempt, with the firmware-update
            // type and source.
            setAutoConnectionInProgress(false);
            connectivityController.setAutoConnectType(ConnectivityController.AutoConnectType.EXT_CONFIG_5G_BAND);
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            checkExtenderWizardProgress();
        };

        delayHandler.postDelayed(delayedRunnable, restartRouterDelay);
    }

    /**
     * Reads the bundled country list from the app's assets. Each object in "country_code_list"
     * gives a title, code, flag and flag type, and a missing key gives "". A parse failure is
     * logged and the entries read so far are returned.
     */
    public final ArrayList<CountryList> generateLocalCountryList() {
        ArrayList<CountryList> countryNameCodes = new ArrayList<>();

        FileHelper fileHelper = new FileHelper(appContext);

        String fileContent = fileHelper.readJsonFileFromAssets("json/country_codes_flags.json");

        JSONObject countryCodesJson = null;
        try {
            countryCodesJson = new JSONObject(fileContent);
            JSONArray countryCodeList = countryCodesJson.getJSONArray("country_code_list");

            JSONObject countryJson;

            for (int i = 0; i < countryCodeList.length(); i++) {
                countryJson = countryCodeList.getJSONObject(i);
                CountryList countryList = new CountryList();
                countryList.setCountryName(countryJson.optString("title"));
                countryList.setCountryCode(countryJson.optString("countryCode"));
                countryList.setCountryFlag(countryJson.optString("flag"));
                countryList.setFlagType(countryJson.optString("flagType"));
                countryNameCodes.add(countryList);
            }

        } catch (JSONException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "generateLocalCountryList -> Exception" + e.getMessage(), e);
        }
        return countryNameCodes;
    }


    /**
     * Resume app after leaving.
     */
    @Override
    public void resumeAppAfterLeaving() {
        registerExtenderCallBackHandler();
        temporarilyLeftApp = false;
        leftApp = false;

        // A blank-state request in progress will continue the wizard from its own delayed handler,
        // so the check is skipped here.
        if (!isSetBlankStateInProgress) {
            checkExtenderWizardProgress();
        }
    }

    /**
     * Sets wifiDelayComplete
     *
     * @param wifiDelayComplete the wifiDelayComplete
     */
    public void setWifiDelayComplete(boolean wifiDelayComplete) {
        this.wifiDelayComplete = wifiDelayComplete;
    }

    /**
     * Sets auto connection status
     *
     * @param autoConnectionInProgress the autoConnectionInProgress
     */
    public void setAutoConnectionInProgress(boolean autoConnectionInProgress) {
        // Both flags take the same value: false starts the next auto-connect afresh, and true
        // makes it check the device.
        this.autoConnectionInProgress = autoConnectionInProgress;
        this.wifiDelayComplete = autoConnectionInProgress;
    }

    /**
     * Called from navController on back button from update admin password screen
     */
    public void changeAdminPasswordBackPressed() {
        // Reopens the admin screen step and the auto-connect step with both flags true, so the
        // next autoConnect checks the device instead of starting a new connection.
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepAutoConnectExt.setCompleted(false);
        autoConnectionInProgress = true;
        wifiDelayComplete = true;
        showUpdate = false;
    }

    /*
     *
     * Called from navController to go back to Choose Country
     */
    public void chooseCountryBackPress() {
        // Reopening extender found as well shows that screen again, which clears the chosen region
        // before the country is fetched.
        wizardStatusModel.stepFetchCountry.setCompleted(false);
        wizardStatusModel.stepExtenderFound.setCompleted(false);
        checkExtenderWizardProgress();
    }

    /**
     * User declined the firmware update.
     */
    public void userDeclineFirmwareUpate() {
        // Declining ends both firmware steps without an update.
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateFirmware.setCompleted(true);
        checkExtenderWizardProgress();
    }

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------
    // region Not Required Extended Callback handler methods

    @Override
    public void getDeviceIPAddressResults(boolean success, @NonNull String responseCode, @NonNull String newAddressMode, @NonNull String newStaticAddress, @NonNull String newStaticSubnet, @NonNull String newStaticGateway, @NonNull String newStaticDNS) {

    }

    /**
     * No-op; this wizard does not use the extender mode result.
     */
    @Override
    public void getExtenderModeResults(boolean success, @NonNull String responseCode, @NonNull String new2GRadioMode, @NonNull String new5GRadioMode, @NonNull String new5GRadioMode1, @NonNull String new5G1RadioMode, @NonNull String newBondEthernet) {

    }

    /**
     * No-op; this wizard does not use the WLAN info result.
     */
    @Override
    public void getRouterWLANInfoResults(@NonNull RouterWLANInfoResultDataClass routerWLANInfoResultDataClass) {
        // not required here
    }

    // endregion

}
