/*
 * Runs router onboarding and reconnection as a step machine: checkWizardProgress walks the
 * completion flags in WizardStatusModel in a fixed order and starts the action for the first step
 * not yet completed. Each action sends a request through DeviceAPIController, and the matching
 * callback here records the reply in RouterStatusModel, marks its step and calls
 * checkWizardProgress again, so the wizard moves forward one reply at a time. Band reads and
 * writes are chained from 2.4 GHz through the 5 GHz bands, 6 GHz and 60 GHz, as far as the
 * router's support fields allow. Connection-type changes run as promise chains of SOAP tasks,
 * while auto-connect, QR-code and internet checks hand control to ConnectivityController or to
 * Handler delays before they re-enter the step loop. The shared flags leftApp, setupComplete and
 * the in-progress markers decide whether screens are pushed and whether resuming the app restarts
 * the loop.
 */
package com.torvilor.netgearup.router.control;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.RouterConfigFinishedTask;
import com.torvilor.netgearup.core.tasks.RouterConfigStartedTask;
import com.torvilor.netgearup.core.tasks.RouterSetConnectionTypeTask;
import com.torvilor.netgearup.core.tasks.RouterSetIpInterfaceInfoTask;
import com.torvilor.netgearup.core.tasks.params.RouterSetConnectionTypeParam;
import com.torvilor.netgearup.core.tasks.params.RouterSetIpInterfaceParam;
import com.torvilor.netgearup.core.tasks.params.RouterTaskParam;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.core.utils.RegionHelper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckUseCase;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.ConfigurationResponseInterface;
import com.torvilor.nhora.router.feature.timezone.TimeZoneSyncUseCase;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl;
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.inject.Inject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

/**
 * Router Wizard controller used for router core setup.
 * Handles following functions:
 * - update admin password
 * - detect router
 * - update router settings
 * - check for firmware
 *
 * Wizard controller for a router: it receives the results of the device API calls and records them
 * in RouterStatusModel. It marks wizard steps complete and starts the next query, so each result
 * handler decides which band or guest request goes out next.
 *
 * Router side of the setup wizard. Reads each radio band's SSID and passphrase into
 * routerStatusModel, stages the user's new names and passwords as pending values, and marks wizard
 * steps complete so checkWizardProgress can move on. Reads are chained: each result handler starts
 * the next request, so only one band query is in flight at a time.
 *
 * Drives router connection-type changes, factory reset and the wizard step flags, and tracks
 * whether the user has left the app so that screen changes are skipped while away.
 */
public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {
    /**
     * Log tag used by checkWizardProgress, initialize and the later helpers, while earlier methods
     * pass the same text as a literal.
     */
    public static final String CLASS_NAME = "RouterWizardController";
    /**
     * This string equals RouterWizardController.class.getName(), because the class sits in that
     * package. Calls that register or unregister with either form therefore name the same callback
     * slot on DeviceAPIController.
     */
    public static final String ROUTERCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.RouterWizardController";
    /**
     * Key for the parental control callbacks; settingInitializeVariables registers under it and
     * exitWizard removes it.
     */
    public static final String PARENTALCONTROLCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.ParentalControlController";

    /**
     * Set by the two initSkipping entry points and passed to showRebootYourModem when
     * setupNewRouter takes the physical-setup path.
     */
    public boolean isFromCOB = false;
    /**
     * Set from the onBoard argument in settingInitializeVariables. When false,
     * callCheckForFirmware may reuse an earlier check for the same serial, routerGetInfoResults
     * may exit early for a known router and callEuDataApiIfReq runs; when true, checkRouterFound
     * clears the router model once.
     */
    public boolean onBoarding = false;

	// has the router been detected?
	public boolean isRouterDetected = false;
    /**
     * Replaced with a new instance, timer started, by checkForInternet; the download-result
     * handler creates one only if it is still null and then watches its timer-finished LiveData.
     */
    public InternetCheckUseCase internetCheckUseCase;

    /**
     * Second link of the guest write chain after the 2.4 GHz guest result. On success the pending
     * SSID and key are committed only when non-null, while the pending encryption is copied as is.
     * Success or failure, a router with supports5GGuest == 2 continues to the second 5 GHz guest
     * and any other value ends the WLAN step, so a failed guest write does not stop the chain.
     */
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
            routerStatusModel.guest5GStatus.setEncryption(routerStatusModel.guest5GStatus.getPendingEncryption());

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
        // Uses the enabled string of the 2.4 GHz guest network as the enable value and sends fixed
        // empty and "None" values in the remaining slots, the same shape config5GGuest uses. When
        // the pending 5G1 guest SSID is null no request goes out, so configGuest5G1Enable2Results
        // is not called from here.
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
        // Last link of the guest chain: commits the non-null pending SSID and key plus the pending
        // encryption, then finishes the WLAN step on either outcome.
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
            finishconfigWlanStep();

        } else {
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_GUEST_WLAN");
            finishconfigWlanStep();
        }
    }

    /**
     * Reply to the per-extender detection sent by getMDNSData. The mDNS map is keyed by host
     * address, and the loop only finds the last extender still lacking a model, for the log line.
     */
    @Override
    public void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddr) {
        NtgrLog.log("RouterWizardController", "getMDNSData extenderFoundResults hostAddr: " + hostAddr);
        String lastHostAddress = "";
        for (Extender e : routerStatusModel.extServiceHashMap.values()) {
            if (TextUtils.isEmpty(e.model)) {
                lastHostAddress = e.hostAddress;
            }
        }
        // In remote mode the detection details are not copied, but unsupported extenders are still
        // removed and the step is still marked below.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            DetectionResponse.DetectionError responseErrorCode = detectionResponse.detectionError;
            if (responseErrorCode != null) {
                switch (responseErrorCode) {
                    case PD_SUCCESS:
                    case PD_ERROR_MIN_FW_CHECK:
                        // Only PD_SUCCESS and PD_ERROR_MIN_FW_CHECK carry usable details; the
                        // entry for hostAddr is updated in place, so getMDNSData later sees a
                        // non-empty model for it and will not query that host again.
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
        RouterDetectionHelper.removeExtenderIfNotSupported(detectionResponse, hostAddr, routerStatusModel);
        NtgrLog.log("RouterWizardController", "getMDNSData extenderFoundResults lastHostAddress: " + lastHostAddress);
        // Each reply, not just the one for the last extender queried, marks the step done and
        // calls checkWizardProgress, so progress moves on after the first reply.
        wizardStatusModel.stepGetMDNSData.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * mark the step completed and check the next step
     */
    private void finishconfigWlanStep() {
        // Common tail of both the band write chain and the guest write chain; marking
        // stepConfigWLAN lets checkWizardProgress move on to stepFinishConfigWLAN.
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        checkWizardProgress();
    }
    /**
     * Zeroed when the ethernet check finds a connection and in resumeCheckingInternet; in this
     * class it is otherwise only written to the log.
     */
    public int downloadRetryCount = 0;

	// Whether to display Router Detection UI
	public boolean showDetectRouterUI = true;
    /**
     * While TRUE, checkWizardProgress does nothing at all; the delayed reset path of
     * checkWizardProgressWithDelay sets it back to false before resetting.
     */
    public Boolean shouldCancel = false;
    /**
     * Filled by hitFwUpgradeStatusAPI and read by isFwUpgradeRequired, where null counts as an
     * upgrade being required.
     */
    public CheckFwUpgradeResponse checkFwUpgradeResponse;

    /**
     * Shows the Router wizard content.
     */
    public void showRouterWizardContent() {
        NtgrLog.log("RouterWizardController", "showRouterWizardContent()");
        navController.showRouterWizardContent(contentModel.detectRouterScreen);
    }

    /**
     * Runs the status check on the calling thread and keeps the result: internetCheckSuccess calls
     * it on a single-thread executor, while the download-result handler calls it directly.
     */
    public final void hitFwUpgradeStatusAPI() {
        checkFwUpgradeResponse = RegionHelper.Companion.checkFwUpgradeStatus(routerStatusModel, servicesCHPApiController);
        NtgrLog.log("RouterWizardController", "checkFirmwareInBgIfNeeded, checkFwUpgradeResponse: " + checkFwUpgradeResponse);
    }

    /**
     * @param success Status of Internet connection
     */
    @Override
    public void csInternetConnectionStatus(boolean success) {
        // On success the internet step is marked and the INTERNET_SUCCESS state shows for 2000 ms
        // before checkWizardProgress runs. On failure the step stays incomplete and the fail
        // screen is shown, so the wizard waits for user action there.
        NtgrLog.log("RouterWizardController", "csInternetConnectionStatus -> " + success);
        if (success) {
            NtgrEventManager.setInternetCheckDuringOnboarding("yes");
            wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.INTERNET_SUCCESS);
            checkWizardProgressWithDelay(2 * 1000);
        } else {
            NtgrEventManager.setInternetCheckDuringOnboarding("no");
            navController.showInternetCheckFailScreen();
        }
    }

    /**
     * Check if router config steps complete
     * Check if auto connect to device success
     * in case not completed, we need to do that `autoConnect` again.
     */
    private void checkIfConnected() {
        // Handles stepDetectRouterAgain after the new Wi-Fi settings are written. Setting both
        // flags TRUE lets resumeAppAfterLeaving restart the loop and makes routerFoundResults
        // treat later detection failures as a failed reconnection instead of a new setup.
        setupNewRouterInitiated = true;
        setupComplete = true;

        // With personalization done and no reconnect yet, a standard or QR auto-connect starts;
        // handleConnectSuccess then marks stepDetectRouterAgain because stepFinishConfigWLAN is
        // complete. If the reconnect already happened the step is marked directly. With
        // personalization skipped, the SSID is unchanged, so a NO_DELAY connect is used.
        if (!wizardStatusModel.networkPersonalizationSkipped) {
            if(!Boolean.TRUE.equals(wizardStatusModel.autoReconnectAfterPersonalization.isCompleted())){
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
                if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                    SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
                }
                autoConnect();
            }else {
                wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
                checkWizardProgress();
            }
        } else {
            NtgrLog.log("RouterWizardController", "checkIfConnected: Calling Auto Connect with NO DELAY to all OS to hit DNS Queries");
            if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)){
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
            }
            autoConnect(ConnectivityController.AutoConnectType.NO_DELAY);
        }
    }

    /**
     * Returns false only when the defer flag is on and a status response exists that says no
     * upgrade is needed. Flag off gives true; flag on with checkFwUpgradeResponse still null also
     * gives true.
     */
    private boolean isFwUpgradeRequired() {
        if(OptimizelyHelper.isFwDeferFeatureEnabled()){
            if(checkFwUpgradeResponse != null && !checkFwUpgradeResponse.getUpgradeRequired()){
                return false;
            }
        }
        return true;
    }

    /**
     * Action for stepCheckFirmware. The deferral check runs first; otherwise a router whose
     * feature list passes isLantaViaSupported consults the bypass flag, and any other router goes
     * straight to callCheckForFirmware.
     */
    private void checkForFirmware() {
        NtgrLog.log("RouterWizardController", "checkForFirmware");
        if(!isFwUpgradeRequired()) {
            skipCheckForFirmware();
            return;
        }
        if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(),
                routerStatusModel.getDeviceMode())) {
            NtgrLog.log("RouterWizardController",
                    "checkForFirmware : current FW supports Armor : checking optimizely feature BYPASS_FW_UPDATE_CHECK");
            boolean byPassFWUpdateCheckEnabled = OptimizelyHelper.isByPassFWUpdateCheckEnabled();
            NtgrEventManager.sendFWCheckEvent("FwUpdatePromptExp");
            if (byPassFWUpdateCheckEnabled) {
                NtgrLog.log("RouterWizardController",
                        "checkForFirmware : featue BYPASS_FW_UPDATE_CHECK is enabled - Will not check for updates");
                NtgrEventManager.sendFWCheckEvent("FwUpdatePromptBypassed");
                skipCheckForFirmware();
            } else {
                NtgrLog.log("RouterWizardController",
                        "checkForFirmware : featue BYPASS_FW_UPDATE_CHECK is disabled - Will check for updates");
                NtgrEventManager.sendFWCheckEvent("ContinueFWUpdateCheck");
                callCheckForFirmware();
            }
        } else {
            NtgrLog.log("RouterWizardController",
                    "checkForFirmware : current FW does NOT support Armor - Will check for updates");
            callCheckForFirmware();
        }
    }

    /**
     * Three states: no check running sends one; a running check with firmwareUpdateAutoConnect set
     * means the router rebooted after an update, so auto-connect starts; any other combination
     * waits for the pending result.
     */
    public final void callCheckForFirmware() {
        NtgrLog.log("RouterWizardController", "callCheckForFirmware");
        if (!firmwareUpdateInProgress) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_CHECK);
            // Outside onboarding, a firmware check already recorded for this serial number is not
            // repeated and the step is completed instead; during onboarding the router is always
            // asked again.
            if (!onBoarding && routerStatusModel.upgradeInformation != null &&
                    routerStatusModel.upgradeInformation.getLastCheckedDeviceSerialNumber()
                        .equals(routerStatusModel.serialNumber)) {
                NtgrLog.log("RouterWizardController",
                        "callCheckForFirmware : sendCheckRouterFirmware condition not satisfied");
                skipCheckForFirmware();
            } else {
                deviceAPIController.sendCheckRouterFirmware();
                // Stays set until checkFirmwareAgain, settingInitializeVariables or
                // handleConnectSuccess clears it, so a second checkWizardProgress pass does not
                // send a duplicate check.
                firmwareUpdateInProgress = true;
            }
        } else if (firmwareUpdateAutoConnect) {
            // The ONBOARDING_FWUPDT source and the slider title mark this reconnection as the
            // post-update one; handleConnectSuccess then clears firmwareUpdateInProgress and
            // completes stepCheckFirmware.
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)){
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect();
        } else {
            NtgrLog.log("RouterWizardController", "No action required");
        }
    }

    /**
     * Completes stepCheckFirmware and continues; skipCheckFirmware and userDeclineFirmwareUpate do
     * the same thing under other names.
     */
    public final void skipCheckForFirmware() {
        NtgrLog.log("RouterWizardController", "skipCheckForFirmware");
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * Callback for firmwareCheckResults
     *
     * @param success        true/false in case of Success/Failure
     * @param currentVersion Firmware version currently on the router
     * @param newVersion     FW version available for upgrade.
     * @param responseCode   error code.
     */
    @Override
    public void firmwareCheckResults(boolean success, @NonNull String currentVersion,
        @NonNull String newVersion, @NonNull String responseCode) {
        // The UpgradeInformation is first built with the flag pair (false, true) and rebuilt with
        // (true, false) only when a different version is offered. The response code is handed to
        // UpdateScoreFactory before the result is examined.
        TransitionTracker.get().begin("Screen_CheckingFW");
        routerStatusModel.upgradeInformation = new UpgradeInformation(false, true,
            routerStatusModel.serialNumber, currentVersion, newVersion);
        UpdateScoreFactory.getInstance(appContext).setNhFWResponseCode(responseCode);
        if (success) {
            trackingController.trackServiceCallCompleted(
                "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
            // Any of these counts as up to date: newVersion "anyType{}", empty, or equal to
            // currentVersion. For example current "V1.2" and new "V1.2" show FIRMWARE_UP_TO_DATE,
            // and the step is not marked here.
            if ("anyType{}".equals(newVersion) || currentVersion.equals(newVersion) ||
                newVersion.equals("")) {
                navController.setRouterWizardActivityState(
                    RouterWizardActivity.RouterWizardActivityState.FIRMWARE_UP_TO_DATE);
                TransitionTracker.get().end("Screen_FWUpToDate");
            } else {
                routerStatusModel.upgradeInformation = new UpgradeInformation(true, false,
                    routerStatusModel.serialNumber, currentVersion, newVersion);
                showUpdatedFirmwareAvailableScreen();
            }
        } else {
            // A lost connection clears the detection steps and the firmware step so the check
            // repeats after reconnection; any other failure marks the step done and shows the fail
            // state.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepCheckFirmware);
            } else {
                trackingController.trackServiceCallFailed(
                    "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
                wizardStatusModel.stepCheckFirmware.setCompleted(true);
                navController.setRouterWizardActivityState(
                    RouterWizardActivity.RouterWizardActivityState.FIRMWARE_CHECK_FAIL);
                TransitionTracker.get().end("Screen_CheckingFWError");
            }
        }
    }

    /**
     * Skipped while the user is out of the app, so the confirmation only appears when the result
     * arrives in the foreground.
     */
    private void showUpdatedFirmwareAvailableScreen() {
        if (!leftApp) {
            navController.showFirmwareConfirmation("RouterWizardController");
        }
    }

    public void userAcceptFirmwareUpate() {
        updateFirmware();
    }

    public void userDeclineFirmwareUpate() {
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * Shows the download state when in the foreground, then asks the router to install;
     * updateFirmwareResult handles the reply.
     */
    public void updateFirmware() {
        if (!leftApp) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_DOWNLOAD);
        }
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
        }
        deviceAPIController.sendUpdateRouterFW();
    }

    @Override
    public void updateFirmwareResult(boolean success, @NonNull String responseCode) {
        // On success the stored firmware becomes the offered version with its region removed,
        // before the old upgrade details are cleared and the reboot wait starts.
        TransitionTracker.get().begin();
        if (success) {
            trackingController.trackServiceCallCompleted(
                "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
            if (null != routerStatusModel.upgradeInformation) {
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(
                    routerStatusModel.upgradeInformation.getNewVersion());
            }
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            waitForFirmwareInstallAndReboot();
        } else {
            // A lost connection clears stepUpdateFirmware with the detection steps; other failures
            // mark the check step done and show the update-fail state.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepUpdateFirmware);
            } else {
                trackingController.trackServiceCallFailed(
                    "RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
                firmwareCheckOrUpdateProblem();
            }
        }
    }

    public void waitForFirmwareInstallAndReboot() {
        trackingController.logForDebug("waitForFirmwareInstallAndReboot");
        // The install bar runs for the full recovery time while the success state is posted
        // earlier by the Wi-Fi restart delay. With a recovery of 180000 and a restart delay of
        // 30000, FIRMWARE_SUCCESS appears after 150000 ms while the bar still has 30000 ms to go.
        contentModel.installFirmwareStep.setProgressDuration(
            routerStatusModel.getFwUpdateRecovery());
        //If App is going in Background while performing Firmware upgrade this will avoid setRouterWizardActivityState().
        if (!leftApp) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
        }
        updateFWWithDelay
            (routerStatusModel.getFwUpdateRecovery() - routerStatusModel.getRestartWifiDelay());
    }

    /**
     * Shares delayHandler and delayedRunnable with checkWizardProgressWithDelay, so scheduling
     * here cancels any pending delayed progress check, and a later progress delay cancels this
     * success post. new Handler() binds to the calling thread's Looper.
     */
    private void updateFWWithDelay(final int delay) {
        if (delayHandler != null && delayedRunnable != null)
            delayHandler.removeCallbacks(delayedRunnable);

        delayHandler = new Handler();
        delayedRunnable = () -> {
            TransitionTracker.get().begin();
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS);
        };
        delayHandler.postDelayed(delayedRunnable, delay);
    }


    /**
     * Marks the check step complete while showing the failure, so a retry needs checkFirmwareAgain
     * to clear it.
     */
    private void firmwareCheckOrUpdateProblem() {
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        if (!leftApp) {
            navController.setRouterWizardActivityState(
                RouterWizardActivity.RouterWizardActivityState.FIRMWARE_UPDATE_FAIL);
        }
    }

    /**
     * Clearing both the step and the in-progress flag makes callCheckForFirmware take its first
     * branch again instead of waiting.
     */
    public void checkFirmwareAgain() {
        wizardStatusModel.stepCheckFirmware.setCompleted(false);
        firmwareUpdateInProgress = false;
        checkWizardProgress();
    }

    /**
     * User want to skip firmware check.
     */
    public void skipCheckFirmware() {
        NtgrLog.log("RouterWizardController", "skipCheckFirmware");
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * Called after the post-update reboot. setAutoConnectionInProgress(false) clears both connect
     * flags, so autoConnect starts a fresh session rather than calling checkDevice or waiting.
     */
    public void fwSuccessReconnect() {
        connectivityController.setCheckFWStatusForAppSee(true);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
        firmwareUpdateAutoConnect = true;
        setAutoConnectionInProgress(false);
        if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
        }
        autoConnect();
    }

    private void wizardCompleted() {
        navController.setRouterWizardActivityState(
            RouterWizardActivity.RouterWizardActivityState.FINISHED);
        wizardStatusModel.stepFinished.setCompleted(false);
    }

    /**
     * Marks the router-active step; when the product has no APS SKU support, country fetch is
     * marked done too so checkWizardProgress skips it.
     */
    public void activatedCompleted() {
        NtgrLog.log("RouterWizardController", "activatedCompleted");
        wizardStatusModel.stepCheckRouterActive.setCompleted(true);
        if (!CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            apsSkuNotSupports();
        }
        checkWizardProgress();
    }

    /**
     * Exit from RWP
     * Navigate to Overview fragment
     *
     * @param newDevice : whether the wizard was run for a new device
     */
    public void exitWizard(boolean newDevice) {
        // Ends the wizard in order: fill the band list, resume polling, then drop both callback
        // keys so later router replies no longer reach this controller.
        NtgrLog.log("RouterWizardController", "exitWizard : newDevice = " + newDevice);
        // Appends to bandStatusArrayList; initializeWizardModel and resetWizard are what replace
        // it with an empty list.
        populateAPList();
        navController.hideUnhideOverviewProgressBar(false);
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", "RouterWizardController",
                    UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());

        deviceAPIController.resumePolling();

        deviceAPIController.unRegisterRouterCallBackHandler(
            ROUTERCONTROLLER_CALLBACK_KEY);
        deviceAPIController.unRegisterParentalControlCallBackHandler(
            PARENTALCONTROLCONTROLLER_CALLBACK_KEY);
        // Screens and the new-device setup only run in the foreground; the final SSID reset below
        // runs either way.
        if (!leftApp) {
            if (newDevice) {
                NtgrEventManager.resetIsSPCStatusSent(false);
                NtgrEventManager.reportConnectionType(GlobalModeSetting.getMode());
                navController.showOverview("Router", onBoarding, newDevice, false);
                // Automatically start Task if we add New device
                NtgrEventManager.sendPollingDebug("SoapPollingStarted", "RouterWizardController",
                            UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                // Polling restarts here only for a new device; an existing router only gets its
                // dashboard callbacks registered again.
                deviceAPIController.createUpdateTask(0);

                ssoWizardController.getSessionToken();
                sendTermsAccpetedValue();

                if(ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel)) {
                    // Both writes launch on GlobalScope and are not awaited, so navigation goes
                    // ahead while they store an empty string and -1 under this router's serial.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences.Companion.getInstance().
                            saveSoftBundleDetectingSatCtaTapped("", routerStatusModel.getSerialNumber(), continuation)
                    );
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences.Companion.getInstance().
                            saveSatConnectingTimerFinished(-1, routerStatusModel.getSerialNumber(), continuation));
                    navController.saveAppOpenCountSoftBundle(onBoarding);
                }
            } else {
                navController.registerDashboardCallbacks();
            }
        }
        connectivityController.setSsidBeforeRebootInstr("");
    }

    /**
     * Order of the list is 2.4 GHz, second 5 GHz, 5 GHz, 6 GHz, 60 GHz; null bands are left out.
     */
    private void populateAPList() {
        if (routerStatusModel.band2GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band2GStatus);
        }

        if (routerStatusModel.band5G1Status != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5G1Status);
        }

        if (routerStatusModel.band5GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5GStatus);
        }

        if (routerStatusModel.band6GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band6GStatus);
        }

        if (routerStatusModel.band60GStatus != null) {
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band60GStatus);
        }
    }

    /**
     * Double.compare against -1 yields -1, 0 or 1, which isTCAccepted interprets; for example
     * tcAcceptance 1.0 gives 1 and -1.0 gives 0. When accepted, the locally stored choice is sent
     * as 1 or 0.
     */
    private void sendTermsAccpetedValue() {
        if (FeatureListHelper.isTCAccepted(
            Double.compare(routerStatusModel.getFeatureList().getTcAcceptance(), -1))) {
            int isTermsAccepted = localStorageModel.getTermsAccepted() ? 1 : 0;
            deviceAPIController.sendSetUserOptionsTC(isTermsAccepted);
        }
    }
    // setupNewRouterInitiated: Left null until a setup path runs; code compares it with Boolean.TRUE.equals so null counts
    // as "not initiated".
    public Boolean setupComplete = false, setupNewRouterInitiated;
    /**
     * One-shot guards: showPersonalizeScreen and the admin password screen open at most once until
     * back-press handlers or settingInitializeVariables clear them.
     */
    public boolean showPersonalize = false, showUpdate = false;
    /**
     * firmwareUpdateInProgress blocks a second check request; firmwareUpdateAutoConnect, set by
     * fwSuccessReconnect, makes callCheckForFirmware reconnect instead of waiting.
     */
    public boolean firmwareUpdateInProgress = false, firmwareUpdateAutoConnect = false;
    // wifiDelayComplete: Set once the auto-connect Wi-Fi delay has completed
    // autoConnectionInProgress: Whether an auto-connect has already been started
    // leftApp: Set from updateLeftAppStatus() before auth results are handled; while true, wizard screens
    // are not pushed, so callbacks arriving after the user leaves the app do not open activities.
    protected boolean wifiDelayComplete = false, autoConnectionInProgress = false, leftApp;
    // isCheckInternetStatusVisible: Controls if the checkInternetStatusFragment is visible
    // isSSOMismatchFlowVisible: Controls if the ssoMismatchFragment is visible
    // qrCodeScanned: Whether the wizard was started from a scanned QR code
    // isScanQrPopUpAlreadyShown: Whether the scan QR code popup has already been shown
    // isScanQrPopUpInProgress: Whether the scan QR popup is in progress or not
    // skipPhysicalSetup: Variable used to see whether physical setup should be skipped
    // skipPowerUpCycle: Whether the power-up cycle step is skipped
    public boolean qrCodeScanned = false, isSetBlankStateInProgress = false,
            isScanQrPopUpAlreadyShown = false, isScanQrPopUpInProgress = false, skipPhysicalSetup = false, isRouterStatusModelClearedInOnboarding = false , skipPowerUpCycle = false, isCheckInternetStatusVisible = false, isSSOMismatchFlowVisible = false;
    /**
     * Held until finishCheckInternetStatus calls it once and clears it.
     */
    public CheckInternetStatusFinishCallback checkInternetStatusFinishCallback = null;

    /**
     * Marks the internet check as passed when it was detected outside of the
     * download check, then runs the firmware upgrade status check and product
     * registration and continues the wizard.
     *
     * @see RouterWizardController#netgearFileDownloadResult(InternetCheckResult)
     */
    public void internetCheckSuccess(@NonNull CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        // Entry from the internet-status screen. The step is marked first, so checkWizardProgress
        // below moves past the internet check.
        NtgrLog.log("RouterWizardController", "internetCheckSuccess()");
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
        setCheckInternetStatusVisible(false);
        navController.cancelProgressDialog();
        routerStatusModel.setEthernetCheckCompleted(false);
        wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
        //here to call fw Upgrade, Start prod reg
        ExecutorService fwUpgradeExecutor = Executors.newSingleThreadExecutor();
        // Status check and product registration run in order on a one-off background thread;
        // shutdown lets that task finish but accepts no more, and checkWizardProgress below does
        // not wait for it.
        fwUpgradeExecutor.execute(() -> {
            hitFwUpgradeStatusAPI();
            navController.startProdRegBeforeSetUpRouter();
        });
        fwUpgradeExecutor.shutdown();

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
        // Calls the callback once and nulls it, so repeated calls from checkWizardProgress are
        // harmless.
        NtgrLog.log("RouterWizardController", "finishCheckInternetStatus() checkInternetStatusFinishCallback = "
                + checkInternetStatusFinishCallback);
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
        // The visible flag lets checkWizardProgress open the internet-status screen only once per
        // pass; internetCheckSuccess, startWizardProgressAfterAuth and settingInitializeVariables
        // clear it.
        NtgrLog.log("RouterWizardController", "setCheckInternetStatusVisible(), isVisible = " + isVisible);
        isCheckInternetStatusVisible = isVisible;
    }

    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult result) {
        // Handles the result of the internet download check. On success it mirrors the success
        // path of csInternetConnectionStatus and also starts the firmware status check and product
        // registration on the calling thread.
        NtgrLog.log("RouterWizardController", "netgearFileDownloadResult(), " + "success = " + result.getSuccess() + " downloadRetryCount : " + downloadRetryCount);

        if (result.getSuccess()) {
            NtgrEventManager.setInternetCheckDuringOnboarding(result);
            wizardStatusModel.stepCheckRouterInternet.setCompleted(true);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INTERNET_SUCCESS);
            checkWizardProgressWithDelay(2000, "Screen_NetworkDetected");
            // hitting FW Upgrade requirement status api
            hitFwUpgradeStatusAPI();
            // start product registration
            navController.startProdRegBeforeSetUpRouter();
        } else {
            // A failure before the check timer ends re-polls; only once the timer from
            // checkForInternet has finished is the failure shown.
            if (internetCheckUseCase == null) {
                internetCheckUseCase = new InternetCheckUseCase();
            }
            // observeOnce delivers a single value; each re-poll below leads to a new result and
            // therefore a new one-time observer.
            LiveDataExtensionsKt.observeOnce(internetCheckUseCase.getInternetCheckTimerFinished(), isFinished -> {
                    NtgrLog.log("RouterWizardController", "getInternetCheckTimerFinished isFinished " + isFinished);
                    if (isFinished) {
                        TransitionTracker.get().begin();
                        // Uses a fixed code instead of a response code so that isConnectionLost
                        // can still judge whether the router itself is gone.
                        if (RouterConnectedListener.isConnectionLost("450", appContext)) {
                            handleConnectionLost(wizardStatusModel.stepCheckRouterInternet);
                        } else {
                            NtgrEventManager.setInternetCheckDuringOnboarding(result);
                            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INTERNET_FAIL);
                            // The fail screen follows after getShowInstructionTimeout so the
                            // INTERNET_FAIL state is seen first; from the second retry on
                            // (internetTryAgainCount >= 2) the not-detected dialog is added.
                            new Handler(Looper.myLooper()).postDelayed(() -> {
                                navController.showInternetCheckFailScreen();
                                Activity activity = navController.routerWizardActivityInstance();
                                if (NavController.internetTryAgainCount >= 2 && activity != null) {
                                    navController.showInternetNotDetectedDialog(activity);
                                }
                                TransitionTracker.get().end("Screen_NoInternet");
                            }, getConfigModel().getShowInstructionTimeout());
                    }
                    } else {
                        // Timer still running: check again in 10000 ms, replacing any poll already
                        // queued.
                        checkInternetConnectivity(10000);
                    }
                }
            );
        }
    }
    /**
     * Used for strings, toasts and the SOAP tasks; the constructor sets it.
     */
    public Context appContext;

    /* --------------------- Router Callback Handler --------------------- */


    @Override
    public void startConfigResults(boolean allSuccessful, @NonNull String errorMessage) {
        // One reply serves both config phases. If stepStartConfigAdmin is already complete this is
        // the WLAN phase and stepStartConfigWLAN is marked, otherwise the admin phase. For example
        // the first reply marks the admin start and the second, after the admin password, marks
        // the WLAN start.
        if (allSuccessful) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

            // Update wizard status based on admin password completion state
            if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
            } else {
                wizardStatusModel.stepStartConfigAdmin.setCompleted(true);
            }

            checkWizardProgress();
        } else {
            // On a lost connection the steps of the current phase are cleared together with the
            // detection steps, so after reconnection the whole phase repeats from sendStartConfig.
            if (RouterConnectedListener.isConnectionLost(errorMessage, this.appContext)) {
                // Wait for app to regain connection to router.
                if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                    // Started WLAN config
                    handleConnectionLost(
                            wizardStatusModel.stepStartConfigWLAN,
                            wizardStatusModel.stepConfigWLAN,
                            wizardStatusModel.stepFinishConfigWLAN
                    );
                } else {
                    // Started admin password config
                    handleConnectionLost(
                            wizardStatusModel.stepStartConfigAdmin,
                            wizardStatusModel.stepUpdateAdminPassword,
                            wizardStatusModel.stepSetBlankState,
                            wizardStatusModel.stepFinishConfigAdmin
                    );
                }
            } else {
                TransitionTracker.get().begin();

                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

                // Reset wizard status for retry based on current config phase
                if (Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                    // Was in WLAN config phase
                    wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                    wizardStatusModel.stepConfigWLAN.setCompleted(false);
                    wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                } else {
                    // Was in admin password phase
                    wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
                    wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                    wizardStatusModel.stepSetBlankState.setCompleted(false);
                    wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
                }

                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    private void config2G() {
        // Action for stepConfigWLAN and first link of the band write chain. Broadcast is fixed to
        // "Auto" for 2.4 GHz only.
        String SSID, passPhrase, region, encryptionType, broadcastState, wirelessMode;
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
        SSID = routerStatusModel.band2GStatus.getPendingNewSsid();

        // With APS SKU support the country picked by the user supplies the region for every band;
        // otherwise each band keeps the region the router reported.
        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band2GStatus.getRegion();
        }

        wirelessMode = routerStatusModel.band2GStatus.getWirelessMode();

        broadcastState = "Auto";
        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band2GStatus);
        passPhrase = routerStatusModel.band2GStatus.getPendingNewPassPhrase();

        // All four values must be non-null; otherwise no request is sent from here.
        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet2G(SSID, passPhrase, broadcastState, encryptionType, region, wirelessMode);
        }
    }

    /**
     * Commits the new 2.4 GHz SSID and passphrase and registers them with ConnectivityController,
     * keeping the returned network ID so a later auto-connect can join the renamed network.
     */
    @Override
    public void config2GResults(boolean success, @NonNull String responseCode) {
        if (success) { // Success 2.4GHz Config
            routerStatusModel.band2GStatus.setSsid(routerStatusModel.band2GStatus.getPendingNewSsid());
            String passphrase = routerStatusModel.band2GStatus.getPendingNewPassPhrase();
            if (passphrase != null) {
                routerStatusModel.band2GStatus.setPassphrase(passphrase);
            }
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
            String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
            if (ssid != null) {
                int id = connectivityController.addCredentials(ssid, routerStatusModel.band2GStatus.getPendingNewPassPhrase());
                routerStatusModel.band2GStatus.setNetworkID(id);
            }

            // 5 GHz is configured next when the router supports one or two 5 GHz bands
            if (routerStatusModel.supports5G != 1 && routerStatusModel.supports5G != 2) {
                finishconfigWlanStep();
            } else {
                config5G();
            }

        } else {
            TransitionTracker.get().begin();
            // A lost connection clears the three WLAN steps and detection, so after reconnecting
            // the WLAN phase restarts with sendStartConfig; other failures clear the same steps
            // and show TRY_AGAIN.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Same pattern as config2G, but the channel comes from the stored "5 GHz Details" settings and
     * is sent even if null, while no broadcast value is passed.
     */
    private void config5G() {
        String SSID;
        String region;
        String channel;
        String wirelessMode;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
        SSID = routerStatusModel.band5GStatus.getPendingNewSsid();

        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band5GStatus.getRegion();
        }
        channel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz Details");
        wirelessMode = routerStatusModel.band5GStatus.getWirelessMode();

        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band5GStatus);
        passPhrase = routerStatusModel.band5GStatus.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet5G(SSID, passPhrase, channel, encryptionType, region, wirelessMode);
        }
    }

    /**
     * On success the 5 GHz pending values are committed and cleared with pendingChangesComplete.
     * The next band is chosen in order: second 5 GHz when supports5G == 2, then 6 GHz, then 60
     * GHz, else the step ends.
     */
    @Override
    public void config5gResults(boolean success, @NonNull String responseCode) {
        if (success) { // Success 5GHz Config

            // Save the new 5GHz band details in the current router details
            routerStatusModel.band5GStatus.setSsid(routerStatusModel.band5GStatus.getPendingNewSsid());

            String passphrase = routerStatusModel.band5GStatus.getPendingNewPassPhrase();
            if (passphrase != null) {
                routerStatusModel.band5GStatus.setPassphrase(passphrase);
            }

            String ssid = routerStatusModel.band5GStatus.getPendingNewSsid();
            if (ssid != null) {
                int id = connectivityController.addCredentials(ssid, routerStatusModel.band5GStatus.getPendingNewPassPhrase());
                routerStatusModel.band5GStatus.setNetworkID(id);
            }
            routerStatusModel.band5GStatus.pendingChangesComplete();
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");

            if (routerStatusModel.supports5G == 2) {
                config5G1();
            } else if (this.routerStatusModel.is6GSupported()) {
                config6G();
            } else if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else { // Error with 5GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Second 5 GHz band, reached only from config5gResults when supports5G == 2; channel comes
     * from the "5 GHz 1 Details" settings.
     */
    private void config5G1() {
        String SSID;
        String region;
        String channel;
        String wirelessMode;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
        SSID = routerStatusModel.band5G1Status.getPendingNewSsid();

        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band5G1Status.getRegion();
        }
        channel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz 1 Details");
        wirelessMode = routerStatusModel.band5G1Status.getWirelessMode();
        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band5G1Status);
        passPhrase = routerStatusModel.band5G1Status.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet5G1(SSID, passPhrase, channel, encryptionType, region, wirelessMode);
        }
    }

    /**
     * Credentials are registered only when both the SSID and the password are non-null. The ID
     * that addCredentials returns is kept on the band.
     */
    @Override
    public void config5g1Results(boolean success, @NonNull String responseCode) {
        if (success) { // Success 5GHz Config

            String ssid = routerStatusModel.band5G1Status.getPendingNewSsid();
            String password = routerStatusModel.band5G1Status.getPendingNewPassPhrase();
            if (ssid != null && password != null) {
                int id = connectivityController.addCredentials(ssid, password);
                routerStatusModel.band5G1Status.setNetworkID(id);
            }
            routerStatusModel.band5G1Status.pendingChangesComplete();
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");

            // After the second 5 GHz band the chain goes to 6 GHz if supported, then 60 GHz, else
            // ends the step.
            if (routerStatusModel.is6GSupported()) {
                config6G();
            } else if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else { // Error with 5GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Writes the 6 GHz band with its own stored channel; reached from either 5 GHz result when
     * is6GSupported is true.
     */
    public final void config6G() {
        String SSID;
        String region;
        String channel;
        String wirelessMode;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");
        SSID = routerStatusModel.band6GStatus.getPendingNewSsid();

        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region = routerStatusModel.band6GStatus.getRegion();
        }

        channel = WifiSettingHelper.getChannelId(routerStatusModel, "6 GHz Details");
        wirelessMode = routerStatusModel.band6GStatus.getWirelessMode();
        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band6GStatus);
        passPhrase = routerStatusModel.band6GStatus.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet6G(SSID, passPhrase, channel, encryptionType, region, wirelessMode);
        }
    }

    @Override
    public void config6gResults(boolean success, @NonNull String responseCode) {
        // Commits the 6 GHz values; credentials are registered only when both SSID and passphrase
        // are non-null. 60 GHz follows when supports60G == 1.
        if (success) { // Success 6GHz Config

            // Save the new 6GHz band details in the current router details
            routerStatusModel.band6GStatus.setSsid(routerStatusModel.band6GStatus.getPendingNewSsid());

            String passphrase = routerStatusModel.band6GStatus.getPendingNewPassPhrase();
            if (passphrase != null) {
                routerStatusModel.band6GStatus.setPassphrase(passphrase);
            }

            String ssid = routerStatusModel.band6GStatus.getPendingNewSsid();
            if (ssid != null && passphrase != null) {
                int id = connectivityController.addCredentials(ssid, passphrase);
                routerStatusModel.band6GStatus.setNetworkID(id);
            }
            routerStatusModel.band6GStatus.pendingChangesComplete();

            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");

            if (routerStatusModel.supports60G == 1) {
                config60G();
            } else {
                finishconfigWlanStep();
            }
        } else { // Error with 6GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * Unlike the other bands, 60 GHz sends no region or wireless mode, so only the SSID and
     * passphrase must be non-null.
     */
    private void config60G() {
        String SSID;
        String channel;
        String encryptionType;
        String passPhrase;

        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");

        SSID = routerStatusModel.band60GStatus.getPendingNewSsid();

        channel = WifiSettingHelper.getChannelId(routerStatusModel, "60 GHz Details");

        encryptionType = BandStatus.getOnboardingEncryptionMode(this.routerStatusModel.band60GStatus);

        passPhrase = routerStatusModel.band60GStatus.getPendingNewPassPhrase();

        if (SSID != null && passPhrase != null) {

            deviceAPIController.sendSet60G(SSID, passPhrase, channel, encryptionType);
        }
    }

    @Override
    public void config60gResults(boolean success, @NonNull String responseCode) {
        // Last possible link of the band chain: registers credentials, clears pending values and
        // finishes the WLAN step.
        if (success) { // Success 60GHz Config

            String ssid = routerStatusModel.band60GStatus.getPendingNewSsid();
            String password = routerStatusModel.band60GStatus.getPendingNewPassPhrase();
            if (ssid != null && password != null) {
                int id = connectivityController.addCredentials(ssid, password);
                routerStatusModel.band60GStatus.setNetworkID(id);
            }
            routerStatusModel.band60GStatus.pendingChangesComplete();
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
            finishconfigWlanStep();
        } else { // Error with 60GHz Config
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // Wait for connection to return.
                handleConnectionLost(
                        wizardStatusModel.stepStartConfigWLAN,
                        wizardStatusModel.stepConfigWLAN,
                        wizardStatusModel.stepFinishConfigWLAN
                );
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
                wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    /**
     * First link of the guest chain. Failure is tracked but does not stop the chain: a router with
     * one or two 5 GHz guest networks continues to config5GGuest, otherwise the WLAN step ends.
     */
    @Override
    public void configGuest2GEnable2Results(boolean result) {
        if (result) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
            String newSSID = routerStatusModel.guestStatus.getPendingNewSsid();
            String newKey = routerStatusModel.guestStatus.getPendingKey();
            if (newSSID != null) {
                routerStatusModel.guestStatus.setSsid(newSSID);
            }
            if (newKey != null) {
                routerStatusModel.guestStatus.setKey(newKey);
            }
            routerStatusModel.guestStatus.setEncryption(routerStatusModel.guestStatus.getPendingEncryption());
        } else { // failed to set 2.4GHz guest
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
        }
        if (routerStatusModel.supports5GGuest == 1 || routerStatusModel.supports5GGuest == 2) {
            config5GGuest();
        } else {
            finishconfigWlanStep();
        }
    }

    /**
     * Enable value comes from the 2.4 GHz guest network; encryption "None" and empty passphrase
     * and MAC are sent. A null pending SSID sends nothing.
     */
    public final void config5GGuest() {
        String enableGuest = routerStatusModel.guestStatus.getEnabledString();
        String SSID = routerStatusModel.guest5GStatus.getPendingNewSsid();
        String encryptionType = "None";
        String passPhrase = "";
        String macAddress = "";

        if (SSID != null) {
            deviceAPIController.sendSet5GGuestEnableUpdate(enableGuest, SSID, passPhrase, encryptionType, macAddress);
        }
    }

    private void qrCodeAutoReconnect() {
        // Already on the scanned network: continue the wizard. Otherwise either re-check the device
        // (popup already shown), go straight to auto connect, or show the power-up popup once.
        if (NetworkUtils.isScannedSsidMatched(routerStatusModel.scannedSsid)) {
            NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() ssid matched with scanned ssid");
            connectedAndScanSsidMatched();
        } else {
            if (isScanQrPopUpAlreadyShown) {
                NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() isScanQrPopUpAlreadyShown");
                // Unregisters the key shared with ROUTERCONTROLLER_CALLBACK_KEY before
                // checkDevice; handleConnectSuccess or handleAccessDenied register it again.
                deviceAPIController.unRegisterRouterCallBackHandler(RouterWizardController.class.getName());
                checkDevice();
            } else {
                if (skipPowerUpCycle) {
                    onScanTimeDelayPopupCallback(false);
                } else {
                    NtgrLog.log("RouterWizardController", "qrCodeAutoReconnect() execution of else part");
                    // Both flags are set before the power-up popup opens, so a later call takes
                    // the checkDevice branch and resumeAppAfterLeaving does not restart the loop
                    // while the popup is up.
                    isScanQrPopUpAlreadyShown = true;
                    isScanQrPopUpInProgress = true;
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

    /**
     * Clears the in-progress flag set by qrCodeAutoReconnect before continuing or auto-connecting,
     * so resumeAppAfterLeaving can restart the loop again.
     */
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

    /**
     * Clearing qrCodeScanned means the next detection or auto-connect takes the standard path.
     */
    public final void connectedAndScanSsidMatched() {
        qrCodeScanned = false;
        checkWizardProgress();
    }

    /**
     * Puts the scanned network into the 2.4 GHz pending fields, creating the band if needed, and
     * registers its credentials so ConnectivityController can join it. qrCodeScanned is still
     * true, so autoConnect picks the QR_CODE type.
     */
    public final void autoConnectForQrScanCase() {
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

        if (ssid != null && passphrase != null) {
            int netID = connectivityController.addCredentials(ssid, passphrase);
            this.routerStatusModel.band2GStatus.setNetworkID(netID);
        }
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE);
        autoConnect();
    }

    /**
     * Detection results are ignored in remote mode.
     */
    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            NtgrLog.log("RouterWizardController", "routerFoundResults: " + detectionResponse.detectionError);
            if (detectionResponse.detectionError != null) switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                    isRouterDetected = true;
                    // Any device class other than "Router", or a mismatch between the chosen LTE
                    // setup and the detected LTE support, shows the not-supported error and stops;
                    // the kill-detection service is stopped first.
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
                    setupComplete = Boolean.TRUE;
                    setupNewRouterInitiated = Boolean.TRUE;
                    // The stepDetectRouter state tells populateModel whether this is the first
                    // detection or a re-detection.
                    RouterDetectionHelper.populateModel(detectionResponse,
                            routerStatusModel, localStorageModel,
                            wizardStatusModel.stepDetectRouter.isCompleted());
                    GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                    GlobalModeSetting.setConnected(true);
                    // The kill-detection service runs only when the logout workaround is on and is
                    // stopped otherwise.
                    if (GlobalModeSetting.logoutWorkaroundEnabled()) {
                        OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                    } else {
                        OnUpKilledService.stopOnKilledService(appContext);
                    }
                    // A first detection marks the step; a repeat detection instead clears
                    // stepAuthenticate so the loop logs in again.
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
                // Failures not handled above: before any setup path has started this begins
                // new-router setup; after setup is complete and with no auto-connect running, the
                // detection-fail state is shown.
                default:
                    OnUpKilledService.stopOnKilledService(appContext);
                    if (!Boolean.TRUE.equals(setupNewRouterInitiated)) {
                        setupNewRouter();
                    } else if (Boolean.TRUE.equals(setupComplete)) {
                        if (!autoConnectionInProgress) {
                            navController.finishEducationalSliderActivity();
                            navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL, detectionResponse.detectionError);
                        }
                    }
                    NtgrLog.log("RouterWizardController", "routerFoundResults: default " + detectionResponse.detectionError);
                    // Independently of the branch taken, NavController decides from the current
                    // activity, connectivity, error and SSID whether to add the router-not-found
                    // dialog.
                    if (navController.shouldShowRouterNotFoundDialog(navController.routerWizardActivityInstance(), connectivityController, detectionResponse.detectionError, SliderHelper.SliderHelperCTAState.NH_ROUTER_NOT_FOUND, NetworkUtils.getCurrentSsid())) {
                        navController.showRouterNotFoundDialog(navController.routerWizardActivityInstance());
                    }
                    break;
            }
        }
    }

    /**
     * Action for stepPowerCycle. LTE products go to the SIM card screen; others record the current
     * SSID for the reboot instructions first.
     */
    public void setupNewRouter() {
        setupNewRouterInitiated = Boolean.TRUE;
        setupComplete = Boolean.FALSE;
        if (isLteSupported()) {
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INSERT_SIM_CARD);
            if (!leftApp) {
                navController.showRouterWizardContent(contentModel.insertSimCardNHContent);
            }
        } else {
            connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
            if (skipPhysicalSetup) {
                // With physical setup skipped, the wizard activity is launched only when a scan
                // succeeded and no wizard activity exists yet; in every other case setup continues
                // directly.
                if (!routerStatusModel.scanSuccesful || navController.routerWizardActivityInstance() != null) {
                    pluginRouterHelpContinue();
                } else
                    navController.launchRouterWizardActivity("ConnectRouter");
            } else {
                // Shows the modem reboot screen and closes the wizard activity;
                // rebootModemContinue resumes from there.
                navController.showRebootYourModem(isFromCOB);
                navController.closeRouterWizardActivity();
            }


        }
    }

    /**
     * The feature flag chooses between the separate connect-router screen and the in-wizard
     * plug-in help content.
     */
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

    /**
     * Without a QR code the dashboard is told to show the Wi-Fi instructions and stepPowerCycle
     * stays incomplete; with one, the power cycle counts as done and detection starts at once.
     */
    public void pluginRouterHelpContinue() {
        NtgrLog.log("RouterWizardController", "pluginRouterHelpContinue() qrCodeScanned = " + qrCodeScanned);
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

    /**
     * Marks the power cycle done without calling checkWizardProgress, so the caller has to
     * continue the loop.
     */
    public void connectNetworkNext() {
        setupComplete = Boolean.TRUE;
        wizardStatusModel.stepPowerCycle.setCompleted(true);
    }

    /**
     * Prepares the step flags for a run: a non-onboarding run registers for callbacks and marks
     * the onboarding steps listed here complete, leaving the gathering steps reset further down to
     * run again.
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
            // During onboarding an LTE router skips the internet check and runs the two LTE steps;
            // any other router does the reverse.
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
        // In remote mode the 2.4 GHz and credential reads are skipped.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        }

        // These four gathering steps are reset in every case, so each run re-reads device info,
        // the feature list, AP mode and mDNS data.
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
        wizardStatusModel.stepConfigAPMode.setCompleted(false);
        wizardStatusModel.stepGetMDNSData.setCompleted(false);

        routerStatusModel.bandStatusArrayList = new ArrayList<>();
    }

    /**
     * Uses the blank state cached in the model: BLANK continues, SETUP shows the dialog and
     * UNKNOWN asks the router, whose reply arrives in blankStateResult.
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
        // A failed query counts as not blank; on success the router's time-zone values are stored
        // before the state is evaluated.
        boolean blankState = result.getBlankState();
        if (result.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            routerStatusModel.setNewTimeZoneInt(result.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(result.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(result.getTimeZoneState());
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
            blankState = false;
        }

        // checkBlankState maps the boolean to a ConfigStatus; BLANK continues setup and resets
        // setArmorCurrentStatus to -1, while SETUP and UNKNOWN both stop at the blank-state dialog
        // until continueSetup or reRunSetup.
        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankState));

        switch (routerStatusModel.getBlankState()) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                routerStatusModel.setArmorCurrentStatus(-1);
                checkWizardProgress();
                break;
            case SETUP:
            case UNKNOWN:
                navController.showBlankStateDialog();
                break;
        }
    }

    /**
     * The use case finishes via the listener from the constructor, which marks stepCheckTimeZone
     * and continues the loop.
     */
    @Override
    public void setTimeZoneResults(boolean success) {
        timeZoneSyncUseCase.onSetResult(routerStatusModel, success);
    }
    protected final NavController navController;
    protected final ApplicationLifecycleHandler applicationLifecycleHandler;
    public final SSOWizardController ssoWizardController;
    protected final DeviceAPIController deviceAPIController;

    /**
     * The in-progress flag keeps resumeAppAfterLeaving from restarting the loop while this request
     * and its delayed follow-up are pending.
     */
    private void setBlankStateFalse() {
        isSetBlankStateInProgress = true;
        deviceAPIController.setBlankState();
    }

    @Override
    public void setBlankStateSuccess(boolean isSuccess, @NonNull String responseCode) {
        // Runs after stepFinished. Success records setup events, saves the setup ID as completed
        // and clears onboarding caches; failure clears stepFinished together with detection so the
        // end of the wizard repeats after reconnection.
        NtgrLog.log("RouterWizardController", "setBlankStateSuccess -> respCode: " + responseCode);
        if (Boolean.TRUE.equals(isSuccess)) {
            OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
            OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
            OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());
            localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());
            localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);
            ArmorUtils.resetArmorStatusAndClearDeviceId(localStorageModel, routerStatusModel);
            UtilityMethods.clearCacheOnboarding(localStorageModel,
                    routerStatusModel.getSerialNumber(), navController);
            // The wait of getSetBlankStateWaitTime comes before the step is marked.
            // unRegisterAllCallbackHandlers drops every key, and checkWizardProgress then
            // registers only the router key again.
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
        // Failure is tracked but handled like success. If stepFinishConfigAdmin is already
        // complete this reply ends the WLAN phase and an auto-connect follows, because the
        // router's Wi-Fi has changed; otherwise it ends the admin phase and the loop continues.
        TransitionTracker.get().begin("Screen_Personalizing");
        if (success) {
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        }

        if (Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigAdmin.isCompleted())) {
            wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
            // Reset the autoconnect inprogress flag
            setAutoConnectionInProgress(false);

            // Slider: Reset to Personalization state
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
            }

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

    /**
     * Stores the list only when the 2.4 GHz band exists; failure only logs.
     */
    public void get2GAvailableChannelResults(boolean success, @NonNull String[] channels) {
        if (Boolean.TRUE.equals(success) && routerStatusModel.band2GStatus != null) {
            NtgrLogger.ntgrLog("RouterWizardController", "RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
            routerStatusModel.band2GStatus.setAvailableChannel(channels);
        } else {
            NtgrLogger.ntgrLog("RouterWizardController", "FAILED RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
        }
    }

    /**
     * Starts the ethernet check, whose reply arrives in ethernetPluggedInResults, and a fresh
     * internet-check timer that bounds how long download checks are retried.
     */
    public void checkForInternet() {
        navController.finishChangeAdmin();
        navController.cancelInternetNotDetectedDialog();
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.ETHERNET_CHECK);
        deviceAPIController.checkEthernet();
        internetCheckUseCase = new InternetCheckUseCase();
        internetCheckUseCase.callInternetCheckTimer();
    }

    /**
     * When personalization is already complete the active screen is skipped and activatedCompleted
     * runs directly.
     */
    public void showActiveScreen() {
        if (Boolean.TRUE.equals(wizardStatusModel.stepPersonalize.isCompleted())) {
            // don't show the "router active" screen if personalization is complete.
            activatedCompleted();
        } else {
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
        // With a country already selected nothing is sent and stepFetchCountry is not marked here;
        // apsSkuNextStep completes it.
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

            // With a link, the retry count resets, the ethernet success state shows and after 2000
            // ms the internet check is scheduled with a further 2000 ms delay, so the first
            // download check starts about 4000 ms after this reply.
            if (hasConnection) {
                NtgrEventManager.setEthernetCheckDuringOnboarding("yes");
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
            // A "401" error clears both the internet and authentication steps, so the loop logs in
            // again and then repeats the ethernet check.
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

    /**
     * The step is cleared at once, but the fail state shows only after getShowInstructionTimeout.
     */
    public void showEthernetFailView() {
        wizardStatusModel.stepCheckRouterInternet.setCompleted(false);
        new Handler(Looper.myLooper()).postDelayed(() -> {
            TransitionTracker.get().begin();
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.ETHERNET_FAIL);
        }, getConfigModel().getShowInstructionTimeout());
    }

    public void resumeCheckingInternet() {
        downloadRetryCount = 0;
        checkForInternet();
    }

    /**
     * Only one internet check is queued at a time: the previous runnable is removed before the new
     * one is posted. The Handler is created once, on the thread that first calls this.
     */
    private void checkInternetConnectivity(final int delay) {
        if (!leftApp) {
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.INTERNET_CHECK);
        }
        if (internetCheckHandler == null) {
            internetCheckHandler = new Handler();
        }
        if (internetCheckRunnable != null) {
            internetCheckHandler.removeCallbacks(internetCheckRunnable);
        }

        internetCheckRunnable = () -> {
            NtgrLog.log("RouterWizardController", "RouterTestDownloadService.startActionDownloadTestFile() called.");
            deviceAPIController.sendGetInternetStatusOnboarding();
        };
        internetCheckHandler.postDelayed(internetCheckRunnable, delay);
    }
    public final TrackingController trackingController;

    // Send command to get 6GHz band info
    public final void get6gInfo() {
        deviceAPIController.sendGet6GInfo(false);
    }

    /**
     * Part of the info read chain after 5 GHz. A failed read stores an empty BandStatus, so later
     * steps find a band object, and the pending values start equal to the current ones.
     */
    @Override
    public void get6gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_6G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_6G_INFO");
            bandStatus = new BandStatus();
        }

        bandStatus.setType(appContext.getString(R.string.six_network));
        routerStatusModel.band6GStatus = bandStatus;
        routerStatusModel.band6GStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band6GStatus.setPendingNewSsid(bandStatus.getSsid());
        // 60 GHz is read next if supported, otherwise the info step completes.
        if (routerStatusModel.supports60G == 1) {
            get60gInfo();
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkWizardProgress();
        }
        // The 6 GHz guest read is sent alongside and does not take part in completing the step.
        if (routerStatusModel.supports6GGuest == 1) {
            getGuest6GInfo();
        }
    }

    private void get60gInfo() {
        deviceAPIController.sendGet60GInfo(false);
    }

    /**
     * Last link of the info chain; the band gets a fixed list of two encryption choices before the
     * step is marked.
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
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(bandStatus.getPassphrase());
        routerStatusModel.band60GStatus.setPendingNewSsid(bandStatus.getSsid());
        ArrayList<WifiSettingHelper.Encryption> encTypes = new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR, WifiSettingHelper.Encryption.WPA2_PSK_GCMP_STR));
        routerStatusModel.band60GStatus.setEncryptionValues(encTypes);

        wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
        checkWizardProgress();
    }

    private void get2GCredentials() {
        deviceAPIController.sendGetWPASecurityKeys(false);
    }

    /**
     * First link of the credentials chain. A failed read, or a success while band2GStatus is still
     * null, is tracked as failed and stores an empty passphrase; the band is created if missing
     * and both current and pending passphrases are set.
     */
    @Override
    public void get2GCredsResults(boolean success, @NonNull String passphrase) {
        if (success && this.routerStatusModel.band2GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 2g passphrase
        }
        if (this.routerStatusModel.band2GStatus == null) {
            this.routerStatusModel.band2GStatus = new BandStatus();
        }
        routerStatusModel.band2GStatus.setPassphrase(passphrase);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(passphrase);
        String ssid = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

        // get 5G credentials
        if (routerStatusModel.supports5G == 1 || routerStatusModel.supports5G == 2) {
            // Credential reads follow the same order as the info reads: 5 GHz, second 5 GHz, 6
            // GHz, 60 GHz, each only if supported, and the last one completes
            // stepGatherWLANCredentials.
            get5GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }

    }

    private void get5GCredentials() {
        deviceAPIController.sendGet5GWPASecurityKeys(false);
    }

    /**
     * Same handling as the 2.4 GHz credentials, then continues with the second 5 GHz band when
     * supports5G == 2, else 6 GHz, else 60 GHz, else completes the step.
     */
    @Override
    public void get5GCredsResults(boolean success, @NonNull String passphrase) {
        if (success && this.routerStatusModel.band5GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 5g passphrase
        }
        if (this.routerStatusModel.band5GStatus == null) {
            this.routerStatusModel.band5GStatus = new BandStatus();
            String ssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
            if (ssid != null) {
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
            }
        }
        routerStatusModel.band5GStatus.setPassphrase(passphrase);
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(passphrase);

        if (routerStatusModel.supports5G == 2) {
            get5G1Credentials();
        } else if (routerStatusModel.is6GSupported()) {
            get6GCredentials();
        } else if (routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }
    }

    private void get5G1Credentials() {
        deviceAPIController.sendGet5G1WPASecurityKeys(false);
    }

    /**
     * Continues with 6 GHz, then 60 GHz, else completes the credentials step.
     */
    @Override
    public void get5G1CredsResults(boolean success, @NonNull String passphrase) {
        if (success && this.routerStatusModel.band5G1Status != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 5g1 passphrase
        }
        if (this.routerStatusModel.band5G1Status == null) {
            this.routerStatusModel.band5G1Status = new BandStatus();
        }
        routerStatusModel.band5G1Status.setPassphrase(passphrase);
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(passphrase);

        if (this.routerStatusModel.is6GSupported()) {
            get6GCredentials();
        } else if (this.routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }
    }

    public final void get6GCredentials() {
        deviceAPIController.sendGet6GWPASecurityKeys(false);
    }

    /**
     * Continues with 60 GHz when supported, else completes the credentials step.
     */
    @Override
    public void get6GCredsResults(boolean success, @NonNull String passphrase) {
        if (success && this.routerStatusModel.band6GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_6G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_6G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 6g passphrase
        }
        if (this.routerStatusModel.band6GStatus == null) {
            this.routerStatusModel.band6GStatus = new BandStatus();
            String ssid = routerStatusModel.band6GStatus.getPendingNewSsid();
            if (ssid != null) {
                NtgrEventManager.sendSSIDDebug("Call6GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
            }
        }
        routerStatusModel.band6GStatus.setPassphrase(passphrase);
        routerStatusModel.band6GStatus.setPendingNewPassPhrase(passphrase);

        if (this.routerStatusModel.supports60G == 1) {
            get60GCredentials();
        } else {
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
            checkWizardProgress();
        }
    }

    private void get60GCredentials() {
        deviceAPIController.sendGet60GWPASecurityKeys(false);
    }

    /**
     * Last link: stores the 60 GHz passphrase and completes the credentials step.
     */
    @Override
    public void get60GCredsResults(boolean success, @NonNull String passphrase) {
        if (success && this.routerStatusModel.band60GStatus != null) {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");
        } else {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");
            passphrase = ""; // error on 60g passphrase
        }
        if (this.routerStatusModel.band60GStatus == null) {
            this.routerStatusModel.band60GStatus = new BandStatus();
        }
        routerStatusModel.band60GStatus.setPassphrase(passphrase);
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(passphrase);

        wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        checkWizardProgress();
    }

    /**
     * Contact router to set new wlan network name and password
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     * @param saveAdmin       boolean true if change router admin password and login
     */
    public void personalizeNetwork(@NonNull String networkName, @NonNull String networkPassword, boolean saveAdmin) {
        // Stages the user's name and password on every supported band, then clears the WLAN and
        // admin config steps so the next loop pass writes them.
        updateAllPendingFields(networkName, networkPassword);

        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.networkPersonalizationSkipped = false;
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);

        // With saveAdmin the security question screen takes over. Without it,
        // stepShowUpdateAdminPasswordScreen stays incomplete, so the loop reaches
        // updateAdminPassword(""), and clearing showUpdate lets that screen open again.
        if (Boolean.TRUE.equals(saveAdmin)) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            navController.showSecurityQuestionActivity("RouterWizardController", "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()), networkPassword, saveAdmin, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
        } else {
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            showUpdate = false;
            checkWizardProgress();

        }
    }

    /**
     * Stages the same password on every band and derives names from networkName. For "Home": 2.4
     * GHz "Home", guest "Home-Guest", one 5 GHz band "Home-5G" or two as "Home-5G-2" and
     * "Home-5G-1", 6 GHz "Home-6G", 60 GHz "Home-60G". The 2.4 GHz band and 2.4 GHz guest are used
     * without a null check, unlike the others.
     */
    private void updateAllPendingFields(@NonNull String networkName, @NonNull String networkPassword) {
        // set 2.4GHz/2.4GHz-2 name and passphrase values
        routerStatusModel.band2GStatus.setPendingNewSsid(networkName);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(networkPassword);

        // set guest status
        // guest ssid name should always be networkName-Guest
        routerStatusModel.guestStatus.setPendingNewSsid(networkName + "-Guest");
        routerStatusModel.guestStatus.setPendingKey(networkPassword);

        String ssid2g = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (ssid2g != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid2g);
        }

        // Set 5GHz/5GHz-2 name and passphrase values
        if (routerStatusModel.supports5G == 1) {
            updateBand5G(networkName, networkPassword);
        } else if (routerStatusModel.supports5G == 2) {
            updateBand5GAnd5G1(networkName, networkPassword);
        }

        // Set 5GHz/5GHz-2 guest name and passphrase values
        if (routerStatusModel.supports5GGuest == 1) {
            updateBand5GGuest(networkName, networkPassword);
        } else if (routerStatusModel.supports5GGuest == 2) {
            updateBand5GGuestAnd5G1Guest(networkName, networkPassword);
        }

        //set 6G SSID and password
        if (routerStatusModel.is6GSupported()) {
            updateBand6G(networkName, networkPassword);
        }
        //set 6G Guest SSID and password
        if (routerStatusModel.supports6GGuest == 1) {
            updateBand6GGuest(networkName, networkPassword);
        }
        //set 60G SSID and password
        if (routerStatusModel.supports60G == 1) {
            updateBand60G(networkName, networkPassword);
        }
    }

    /**
     * update 5G band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5G(@NonNull String networkName, @NonNull String networkPassword) {
        // Creates the 5 GHz band if missing and stages "<name>-5G".
        if (routerStatusModel.band5GStatus == null) {
            routerStatusModel.band5GStatus = new BandStatus();
        }
        routerStatusModel.band5GStatus.setPendingNewSsid(networkName + "-5G");
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

    }

    /**
     * update 5G guest band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5GGuest(@NonNull String networkName, @NonNull String networkPassword) {
        // Creates the 5 GHz guest if missing and stages "<name>-5G-Guest" with the main password.
        if (routerStatusModel.guest5GStatus == null) {
            routerStatusModel.guest5GStatus = new GuestStatus();
        }
        routerStatusModel.guest5GStatus.setPendingNewSsid(networkName + "-5G-Guest");
        routerStatusModel.guest5GStatus.setPendingKey(networkPassword);
    }

    /**
     * update 5G and 5G-1 band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5GAnd5G1(@NonNull String networkName, @NonNull String networkPassword) {
        // Two 5 GHz bands: the first band object gets "-5G-2" and the second gets "-5G-1", with
        // the same password.
        if (routerStatusModel.band5GStatus == null) {
            routerStatusModel.band5GStatus = new BandStatus();
        }
        routerStatusModel.band5GStatus.setPendingNewSsid(networkName + "-5G-2");
        routerStatusModel.band5GStatus.setPendingNewPassPhrase(networkPassword);

        if (routerStatusModel.band5G1Status == null) {
            routerStatusModel.band5G1Status = new BandStatus();
        }
        routerStatusModel.band5G1Status.setPendingNewSsid(networkName + "-5G-1");
        routerStatusModel.band5G1Status.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.getBand5GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }
    }

    /**
     * update 5G and 5G-1 guest band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand5GGuestAnd5G1Guest(@NonNull String networkName, @NonNull String networkPassword) {
        // Two 5 GHz guests: "-5G2-Guest" and "-5G1-Guest".
        if (routerStatusModel.guest5GStatus == null) {
            routerStatusModel.guest5GStatus = new GuestStatus();
        }
        routerStatusModel.guest5GStatus.setPendingNewSsid(networkName + "-5G2-Guest");
        routerStatusModel.guest5GStatus.setPendingKey(networkPassword);

        if (routerStatusModel.guest5G1Status == null) {
            routerStatusModel.guest5G1Status = new GuestStatus();
        }
        routerStatusModel.guest5G1Status.setPendingNewSsid(networkName + "-5G1-Guest");
        routerStatusModel.guest5G1Status.setPendingKey(networkPassword);
    }

    /**
     * update 6G band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand6G(@NonNull String networkName, @NonNull String networkPassword) {
        // Creates the 6 GHz band if missing and stages "<name>-6G".
        if (routerStatusModel.band6GStatus == null) {
            routerStatusModel.band6GStatus = new BandStatus();
        }
        routerStatusModel.band6GStatus.setPendingNewSsid(networkName + "-6G");
        routerStatusModel.band6GStatus.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.band6GStatus.getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call6GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }
    }

    /**
     * update 6G guest band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand6GGuest(@NonNull String networkName, @NonNull String networkPassword) {
        // Creates the 6 GHz guest if missing and stages "<name>-6G-Guest".
        if (routerStatusModel.guest6GStatus == null) {
            routerStatusModel.guest6GStatus = new GuestStatus();
        }
        routerStatusModel.guest6GStatus.setPendingNewSsid(networkName + "-6G-Guest");
        routerStatusModel.guest6GStatus.setPendingKey(networkPassword);
    }

    /**
     * update 60G band information
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void updateBand60G(@NonNull String networkName, @NonNull String networkPassword) {
        // Creates the 60 GHz band if missing and stages "<name>-60G".
        if (routerStatusModel.band60GStatus == null) {
            routerStatusModel.band60GStatus = new BandStatus();
        }
        routerStatusModel.band60GStatus.setPendingNewSsid(networkName + "-60G");
        routerStatusModel.band60GStatus.setPendingNewPassPhrase(networkPassword);
        String ssid = routerStatusModel.band60GStatus.getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("Call60GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }
    }

    /**
     * set same wlan network name and password and continue before finish config
     *
     * @param networkName     new value to set
     * @param networkPassword new wlan password
     */
    public void skipPersonalization(@NonNull String networkName, @NonNull String networkPassword, boolean saveAdmin) {
        // Staged values are rebuilt only when the pending 2.4 GHz SSID exists and differs from
        // networkName; for example pending "Home-x" with name "Home" restages, while a null
        // pending SSID leaves everything as is.
        if (routerStatusModel.band2GStatus.getPendingNewSsid() != null && !routerStatusModel.band2GStatus.getPendingNewSsid().equals(networkName)) {
            NtgrLog.log("RouterWizardController", "skipPersonalization() update pending fields required as SSID modified and again set to default");
            updateAllPendingFields(networkName, networkPassword);
        }
        // All WLAN write steps are marked done so the band chain is skipped; the skipped flag
        // makes later auto-connects use NO_DELAY.
        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.networkPersonalizationSkipped = true;
        wizardStatusModel.stepStartConfigWLAN.setCompleted(true);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(true);
        if (Boolean.TRUE.equals(saveAdmin)) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            navController.showSecurityQuestionActivity("RouterWizardController", "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()), networkPassword, saveAdmin, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
        } else {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
            wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
            showUpdate = false;
            checkWizardProgress();

        }
    }

    /**
     * Shared by both config phases; startConfigResults decides which phase the reply belongs to.
     */
    private void startConfig() {
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES);
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
        }
        deviceAPIController.sendStartConfig();
    }
    public final ConnectivityController connectivityController;
    @NonNull
	protected final WizardStatusModel wizardStatusModel;
    @NonNull
	protected final ContentModel contentModel;
    @NonNull
	public final RouterStatusModel routerStatusModel;
    @NonNull
	public final LocalStorageModel localStorageModel;

    private void get2gInfo() {
        deviceAPIController.sendGet2GInfo(false);
    }

    /**
     * Action for stepGetDeviceInfo. In remote mode support is checked here: the model must be in
     * the supported list and its firmware at least the listed version, else the error is shown and
     * nothing else happens.
     */
    @Override
    public void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion,
                                     @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion, @NonNull String otherSoftwareVersion,
                                     @NonNull String hardwareVersion, @NonNull String otherHardwareVersion, @NonNull String firstUseDate, @NonNull String deviceName,
                                     @NonNull String deviceMode) {
        NtgrLog.log("RouterWizardController", "routerGetInfoResults -> " + success);
        if (success) {
            NtgrEventManager.deviceInfoEvent(routerStatusModel.model, firmwareVersion, serialNumber);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> getMode(): " + GlobalModeSetting.getMode());
            if (GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                SupportedRouter supportedRouter = RouterVersionHelper.getSupportedRouter(routerStatusModel.model, getConfigModel().getSupportedRouters());
                wizardStatusModel.currentRouterSupported = supportedRouter != null && RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, supportedRouter.getFirmwareVersion());
                RouterDetectionHelper.populateModel(routerStatusModel, localStorageModel, supportedRouter, firmwareVersion);
                if (!wizardStatusModel.currentRouterSupported) {
                    if (!leftApp)
                        navController.showError(contentModel.routerNotSupportedError, true,
                                routerStatusModel.model, ProductTypeUtils.getDeviceClass(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                RouterWizardController.class.getName());
                    return;
                }
            }

            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> routerStatusModel.serialNumber: " + routerStatusModel.serialNumber);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> serialNumber: " + serialNumber);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> routerStatusModel.firmwareVersion: " + routerStatusModel.firmwareVersion);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> firmwareVersion: " + firmwareVersion);
            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> onBoarding: " + onBoarding);
            // Same serial and same firmware, with the region removed and case ignored, outside
            // onboarding means a known router: all gathering steps are marked and the wizard
            // exits.
            if (routerStatusModel.serialNumber.equals(serialNumber) &&
                    routerStatusModel.firmwareVersion.equalsIgnoreCase(RouterVersionHelper.removeFWRegion(firmwareVersion)) && !onBoarding) {
                // Same router and firmware as before: nothing left to gather
                wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> isSwitchingRouter = " + routerStatusModel.isSwitchingRouter());
                exitWizard(routerStatusModel.isSwitchingRouter());
            } else {
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else serialNumber: " + serialNumber);
                // A different serial resets setArmorCurrentStatus to -1, shows a detect screen
                // outside onboarding and clears the model before the new values are written below.
                if (!routerStatusModel.serialNumber.equals(serialNumber)) {
                    routerStatusModel.setArmorCurrentStatus(-1);
                    NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else onBoarding: " + onBoarding);
                    if (!onBoarding) {
                        NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else GlobalModeSetting.getMode(): " + GlobalModeSetting.getMode());
                        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else navController.isLocalSwitching(): " + navController.isLocalSwitching());
                            if (navController.isLocalSwitching())
                                navController.showWizardContent(contentModel.stepDetectLocalSwitching, false);
                            else
                                navController.showWizardContent(contentModel.stepDetectProduct, false);
                        } else {
                            NtgrLog.log("RouterWizardController", "routerGetInfoResults -> else contentModel.stepDetectRemote");
                            navController.showWizardContent(contentModel.stepDetectRemote, false);
                        }
                    }
                    routerStatusModel.clear();
                }
                routerStatusModel.modelName = modelName;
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
                wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                checkWizardProgress();
            }
        } else {
            // In local mode a failed read shows the detection failure; in remote mode the device
            // list reopens with an offline toast.
            if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> success false " + GlobalModeSetting.getMode());
                trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL,
                        DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GET_INFO_FAIL);

            } else {
                NtgrLog.log("RouterWizardController", "routerGetInfoResults -> success false");
                trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                navController.showRemoteDeviceListActivity(true);
                Toast.makeText(appContext, appContext.getString(R.string.device_offline1), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * First link of the info read chain, started together with getGuestInfo. Only the SSID is
     * copied into pending here; the pending passphrase is set by the credentials step.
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
        String ssid = routerStatusModel.getBand2GStatus().getPendingNewSsid();
        if (ssid != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid);
        }

        // Any 5 GHz support starts the 5 GHz read, and with 5 GHz guest support the guest read is
        // sent at the same time, so both requests can be in flight together.
        if (routerStatusModel.supports5G >= 1) {
            get5gInfo();

            if (routerStatusModel.supports5GGuest >= 1) {
                getGuest5GInfo();
            }

        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            checkWizardProgress();
        }

    }

    /**
     * Skipped while the user is out of the app.
     */
    private void getGuestInfo() {
        if (!leftApp)
            deviceAPIController.sendGetGuest(false);
    }

    public void getGetVirtualNetworkInfo() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetVirtualNetworkSoapService.ACTION_GET_VIRTUAL_NETWORK");
        deviceAPIController.getVirtualNetwork(3, false);
    }

    /**
     * A failed read stores an empty GuestStatus; the enabled flag is requested next, and its reply
     * does not drive the wizard.
     */
    @Override
    public void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guestStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGetGuestEnabled(false);
    }

    /**
     * Ignored if no guest object exists; a failure stores "0".
     */
    @Override
    public void getGuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guestStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled("0");
            }
        }
    }

    public final void getGuest5GInfo() {
        if (!leftApp)
            deviceAPIController.sendGet5GGuest(false);
    }

    /**
     * Same handling for the 5 GHz guest: empty status on failure, then the enabled flag is
     * requested.
     */
    @Override
    public void get5GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guest5GStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGet5GGuestEnabled(false);
    }

    /**
     * Ignored when no 5 GHz guest object exists; a failure stores "0".
     */
    @Override
    public void get5GGuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guest5GStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G_GUEST_ENABLED");
                routerStatusModel.guest5GStatus.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G_GUEST_ENABLED");
                routerStatusModel.guest5GStatus.setEnabled("0");
            }
        }
    }

    public final void getGuest5G1Info() {
        if (!leftApp)
            deviceAPIController.sendGet5G1Guest(false);
    }

    /**
     * Same handling for the second 5 GHz guest.
     */
    @Override
    public void get5G1GuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G1_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G1_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guest5G1Status = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGet5G1GuestEnabled(false);
    }

    /**
     * Ignored when no second 5 GHz guest exists; a failure stores "0".
     */
    @Override
    public void get5G1GuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guest5G1Status != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G1_GUEST_ENABLED");
                routerStatusModel.guest5G1Status.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G1_GUEST_ENABLED");
                routerStatusModel.guest5G1Status.setEnabled("0");
            }
        }
    }

    public final void getGuest6GInfo() {
        if (!leftApp)
            deviceAPIController.sendGet6GGuest(false);
    }

    /**
     * Same handling for the 6 GHz guest.
     */
    @Override
    public void get6GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_6G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_6G_INFO");
            guestStatus = new GuestStatus();
        }
        routerStatusModel.guest6GStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        deviceAPIController.sendGet6GGuestEnabled(false);
    }

    /**
     * Ignored when no 6 GHz guest exists; a failure stores "0".
     */
    @Override
    public void get6GGuestEnableResults(boolean success, @NonNull String newEnable) {
        if (routerStatusModel.guest6GStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_6G_GUEST_ENABLED");
                routerStatusModel.guest6GStatus.setEnabled(newEnable);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_6G_GUEST_ENABLED");
                routerStatusModel.guest6GStatus.setEnabled("0");
            }
        }
    }

    /**
     * The new admin password and remember-me choice are saved locally only after the router
     * accepts them, so stored credentials keep matching the router.
     */
    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String responseCode) {

        if (success) {
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("RouterUpdateAdminPasswordSoapService");
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            // stepFinishConfig is cleared here, but the loop drives stepFinishConfigAdmin.
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.getDeviceClass());
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.getDeviceClass());
            checkWizardProgress();
        } else {
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                // A lost connection clears the admin phase with detection; other failures clear
                // the same admin steps and show TRY_AGAIN.
                handleConnectionLost(wizardStatusModel.stepStartConfigAdmin, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepSetBlankState, wizardStatusModel.stepFinishConfigAdmin);
            } else {
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.TRY_AGAIN);
                trackingController.trackServiceCallFailed("RouterUpdateAdminPasswordSoapService");

                wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepSetBlankState.setCompleted(false);
                wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    private void get5gInfo() {
        deviceAPIController.sendGet5GInfo(false);
    }

    /**
     * Both pending values copy the current ones. The label depends on the next link: "two" naming
     * when a second 5 GHz band follows, otherwise the plain 5 GHz label with 6 GHz, 60 GHz or
     * completion next.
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
        String ssid5G = routerStatusModel.getBand5GStatus().getPendingNewSsid();

        if (ssid5G != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "RouterWizardController", UtilityMethods.getLineNum(), ssid5G);
        }
        NtgrLog.log("RouterWizardController", "routerStatusModel.supports6G:  " + routerStatusModel.getSupports6G());

        if (routerStatusModel.supports5G == 2) {
            bandStatus.setType(appContext.getString(R.string.five_network_two));
            get5g1Info();
        } else if (routerStatusModel.is6GSupported()) {
            bandStatus.setType(appContext.getString(R.string.five_network));
            get6gInfo();
        } else {

            if (routerStatusModel.supports60G == 1) {
                bandStatus.setType(appContext.getString(R.string.five_network));
                get60gInfo();
            } else {
                bandStatus.setType(appContext.getString(R.string.five_network));
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                checkWizardProgress();
            }
        }
    }

    private void get5g1Info() {
        deviceAPIController.sendGet5G1Info(false);
    }

    /**
     * Second 5 GHz band, labelled "one"; the chain continues to 6 GHz, 60 GHz or completion.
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

        if (routerStatusModel.is6GSupported()) {
            get6gInfo();
        } else {

            if (routerStatusModel.supports60G == 1) {
                get60gInfo();
            } else {
                wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                checkWizardProgress();
            }

        }

        // The second 5 GHz guest read and the channel list request go out on the side and do not
        // affect step completion.
        if (routerStatusModel.getSupports5GGuest() == 2) {
            getGuest5G1Info();
        }

        deviceAPIController.sendGet5G1AvailableChannel();
    }

    /**
     * Changes the WAN setup to static IP through three chained tasks: config started, set IP,
     * config finished. Each DonePipe runs the next task and returns its promise, so a failure at
     * any stage goes to fail(). Nothing runs until routerConfigStartedTask.execute at the end.
     */
    public void setStaticIP(@NonNull final String ip,
                            @NonNull final String subnet,
                            @NonNull final String gateway,
                            @NonNull final String dns,
                            @Nullable ConfigurationResponseInterface configurationResponseInterface) {

        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.STATIC;
        // The progress screen shows only for the wizard caller, that is, with no callback and
        // while in the foreground.
        if (null == configurationResponseInterface && !leftApp) {
            {
                navController.showRouterWizardContent(contentModel.detectRouterScreen);
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
            }

        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterSetIpInterfaceInfoTask setIpTask = new RouterSetIpInterfaceInfoTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setIpTask.getPromise();
            setIpTask.execute(new RouterSetIpInterfaceParam(ip,
                    subnet,
                    gateway,
                    dns,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            // If a callback was given, report success to it instead.
            if (configurationResponseInterface != null) {
                configurationResponseInterface.handleConfigurationSuccessResponse();

            } else {
                trackingController.trackServiceCallCompleted("RouterSetIpInterfaceInfoTask");

                // Without a callback the method is committed, detection and authentication are
                // cleared and the loop resumes after getSetStaticIPDelay, so the router is found
                // and logged into again once its WAN has changed. With a callback only the
                // callback is told, and pendingConfigMethod is left set.
                routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
                routerStatusModel.pendingConfigMethod = null;
                contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetStaticIPDelay());
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                checkWizardProgressWithDelay(getConfigModel().getSetStaticIPDelay());

            }
        }).fail(soapResponse -> {
            trackingController.trackServiceCallFailed("RouterSetIpInterfaceInfoTask");
            NtgrLog.log("RouterWizardController", "setStaticIP fail accessDenied = " + soapResponse.accessDenied);
            if (null != configurationResponseInterface) {
                /**
                 * Authentication Failure.
                 */
                if (soapResponse.accessDenied) {

                    // Access denied is reported to the callback and also triggers a new login
                    // through handleFailedResponse.
                    configurationResponseInterface.handleAuthenticationFailure();


                    // force router re-auth.
                    handleFailedResponse(soapResponse);
                } else {
                    configurationResponseInterface.handleConfigurationFailureResponse();

                }
            } else {
                handleFailedResponse(soapResponse);
            }


        });
        trackingController.trackServiceCallStarted("RouterSetIpInterfaceInfoTask");
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * PPTP version of the same three-task chain; there is no callback variant, so results always
     * go through the wizard.
     */
    public void setPptp(@NonNull final String username,
                        @NonNull final String password,
                        @NonNull final String idletimer,
                        @NonNull final String connectionID,
                        @NonNull final String PPTPMyIP,
                        @NonNull final String PPTPServerIP,
                        @NonNull final String BigpondAuthServer,
                        @NonNull final String PrimaryDNS,
                        @NonNull final String SecondaryDNS) {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPTP;
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setConnectionTypeTask.getPromise();
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPTP",
                    username,
                    password,
                    idletimer,
                    connectionID,
                    PPTPMyIP,
                    PPTPServerIP,
                    BigpondAuthServer,
                    PrimaryDNS,
                    SecondaryDNS,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            trackingController.trackServiceCallCompleted("RouterSetConnectionTypeTask");

            // Success commits the method and re-runs detection and login after getSetPPtpDelay.
            routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
            routerStatusModel.pendingConfigMethod = null;
            // The progress bar and the poll below both use the PPTP delay, so the check starts as
            // the bar finishes.
            contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetPPtpDelay());
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            checkWizardProgressWithDelay(getConfigModel().getSetPPtpDelay());
        }).fail(soapResponse -> {
            trackingController.trackServiceCallFailed("RouterSetConnectionTypeTask");
            handleFailedResponse(soapResponse);
        });
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * PPPoE version of the static IP flow, with the same callback and non-callback split.
     */
    public void setPPPoE(@NonNull final String username, @NonNull final String password, @Nullable ConfigurationResponseInterface configurationResponseInterface) {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPPOE;
        if (null == configurationResponseInterface && !leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setConnectionTypeTask.getPromise();
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPPoE",
                    username,
                    password,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            // If a callback was given, report success to it instead.
            if (null != configurationResponseInterface) {
                configurationResponseInterface.handleConfigurationSuccessResponse();

            } else {
                trackingController.trackServiceCallCompleted("RouterSetConnectionTypeTask");

                // Without a callback the method is committed and detection and login re-run after
                // getSetPPPoEDelay.
                routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
                routerStatusModel.pendingConfigMethod = null;
                contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetPPPoEDelay());
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                checkWizardProgressWithDelay(getConfigModel().getSetPPPoEDelay());
            }
        }).fail(soapResponse -> {
            trackingController.trackServiceCallFailed("RouterSetConnectionTypeTask");

            NtgrLog.log("RouterWizardController", "setPPPoE fail accessDenied = " + soapResponse.accessDenied);
            if (null != configurationResponseInterface) {
                /**
                 * Authentication Failure.
                 */
                if (soapResponse.accessDenied) {

                    configurationResponseInterface.handleAuthenticationFailure();


                    // force router re-auth.
                    handleFailedResponse(soapResponse);
                } else {
                    configurationResponseInterface.handleConfigurationFailureResponse();

                }
            } else {
                handleFailedResponse(soapResponse);
            }
        });
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }


    /**
     * DHCP version of the chain; only the connection type and the delay differ, and it has no
     * tracking calls.
     */
    public void setDHCP() {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.DHCP;
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setConnectionTypeTask.getPromise();
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("DHCP",
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
            routerStatusModel.pendingConfigMethod = null;
            contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetDHCPDelay());
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            checkWizardProgressWithDelay(getConfigModel().getSetDHCPDelay());
        }).fail(soapResponse -> {
            handleFailedResponse(soapResponse);
        });
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Access denied triggers a new login; any other failure re-runs the loop after
     * getSetDHCPDelay, the delay used for every connection type here.
     */
    private void handleFailedResponse(SoapResponse soapResponse) {
        // If we fail, but access Denied is detected authenticate router.
        NtgrLog.log("RouterWizardController", "handleFailedResponse accessDenied = " + soapResponse.accessDenied);
        if (soapResponse.accessDenied) {
            authenticateRouter();
        } else {
            checkWizardProgressWithDelay(getConfigModel().getSetDHCPDelay());
        }
    }


    /**
     * Sends the stored admin password with the reset and closes the overview straight away,
     * without waiting for factoryResetResult.
     */
    public void factoryReset() {
        deviceAPIController.factoryReset(localStorageModel.getPassword(routerStatusModel.getDeviceClass()));

        navController.finishOverviewActivity();
    }

    /**
     * Success resets the wizard state, shows the reset progress for getFactoryResetDelay and
     * re-runs the loop after the same delay, so detection starts once the bar ends. Failure is
     * only tracked.
     */
    @Override
    public void factoryResetResult(boolean result) {
        if (result) {
            trackingController.trackServiceCallCompleted("ResetToFactoryDefault");
            resetWizard();
            contentModel.resetDelayStep.setProgressDuration(getConfigModel().getFactoryResetDelay());

            if (!leftApp) {
                navController.showWizardContent(contentModel.resetDelayStep, true);
            }

            // start polling for the router to be set up again
            checkWizardProgressWithDelay(getConfigModel().getFactoryResetDelay());
        } else {
            trackingController.trackServiceCallFailed("ResetToFactoryDefault");
        }
    }

    public void resetWizard() {
        resetWizard(false);
    }

    /**
     * Clears detection, login and gathering steps and all band data: the 2.4 GHz band and 2.4 GHz
     * guest become empty objects, the other bands null. The firmware and personalize steps are
     * kept only when the argument is TRUE, which is what the delayed appReset path passes.
     */
    public void resetWizard(boolean checkIfOverViewNeedsToShow) {
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepTermsAgreed.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepCheckBlankState.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
        wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
        wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);

        showDetectRouterUI = true;
        // Set to false here, rather than the null it starts as; Boolean.TRUE.equals treats both
        // the same.
        setupNewRouterInitiated = false;

        routerStatusModel.attachedDevices = new ArrayList<>();
        routerStatusModel.bandStatusArrayList = new ArrayList<>();
        String fileName = "RouterWizardController";
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", fileName, UtilityMethods.getLineNum(), "null");
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", fileName, UtilityMethods.getLineNum(), "null");
        routerStatusModel.band2GStatus = new BandStatus();
        routerStatusModel.band5GStatus = null;
        routerStatusModel.band5G1Status = null;
        routerStatusModel.band6GStatus = null;
        routerStatusModel.band60GStatus = null;
        routerStatusModel.guestStatus = new GuestStatus();
        routerStatusModel.guest5GStatus = null;
        routerStatusModel.guest5G1Status = null;
        routerStatusModel.guest6GStatus = null;

        if(!Boolean.TRUE.equals(checkIfOverViewNeedsToShow)) {
            // Reset the firmware and personalize steps unless the caller asks to keep them
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
        }
    }


    /**
     * Handle configuring Resuming App after Leaving
     */
    @Override
    public void resumeAppAfterLeaving() {
        // Registers the router key again, clears both leave flags, then restarts the loop only
        // when setup is complete and no blank-state write, touch registration or QR popup is under
        // way.
        NtgrLog.log("RouterWizardController", "resumeAppAfterLeaving");
        deviceAPIController.registerCallBackHandler(this, ROUTERCONTROLLER_CALLBACK_KEY);
        temporarilyLeftApp = false;
        leftApp = false;
        if (!isSetBlankStateInProgress && Boolean.TRUE.equals(setupComplete) && !navController.isTouchRegisterInProgress() && !isScanQrPopUpInProgress) {
            checkWizardProgress();
        }
    }

    /**
     * Handle configuring Leaving App
     */
    @Override
    public void leavingApp() {
        // A running firmware update re-registers the router key so its results still reach this
        // controller while the user is away.
        if (firmwareUpdateInProgress) {
            deviceAPIController.registerCallBackHandler(this, ROUTERCONTROLLER_CALLBACK_KEY);
        }
        leftApp = true;
    }


    /**
     * Clears detection so the next loop pass detects again after a new product is chosen.
     */
    public void rebootModemBackPressed() {
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        navController.showProductSelection(true);
    }

    /**
     * Clears the admin and WLAN steps plus stepPersonalize and both screen guards, so the loop
     * returns to the personalization screen.
     */
    public void changeAdminBackPressed() {
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepSetBlankState.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        showPersonalize = false;
        showUpdate = false;
        checkWizardProgress();
    }
    public final LteWizardController lteWizardController;
    public final RouterSsoHandler routerSsoHandler;
    public final EuDataHandler euDataHandler;

	/**
	 * Shows the detect screen for the current mode, then reinitializes as a non-onboarding run,
	 * which registers callbacks and re-runs only the gathering steps.
	 */
	public void goToDashboard() {
		navController.updateWizardUI();
		if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
			if (!leftApp) {
				navController.showWizardContent(contentModel.stepDetectRemote, false);
			}
		} else {
			if (!leftApp) {
				navController.showWizardContent(contentModel.stepDetectProduct, false);
			}
		}
		initialize(false, false);
	}

	/**
	 * Used from the blank-state dialog: treats the router as blank and continues.
	 */
	public void continueSetup() {
		wizardStatusModel.stepCheckBlankState.setCompleted(true);
		checkWizardProgress();
	}

	/**
	 * Clears detection, login, the router model and the host address before new system setup, so
	 * detection starts from nothing.
	 */
	public void setupOtherRouter(@NonNull ShowNewSystemSetupDataClass showNewSystemSetupDataClass) {
		wizardStatusModel.stepAuthenticate.setCompleted(false);
		wizardStatusModel.stepDetectRouter.setCompleted(false);
		routerStatusModel.clear();
		NtgrLog.log("RouterWizardController", "setupOtherRouter clearHostAddress");
		routerStatusModel.clearHostAddress();
		navController.showNewSystemSetup(showNewSystemSetupDataClass);
	}

	/**
	 * Logs in with the username and password stored for this device class; the result comes back
	 * in routerAuthenticateResults or routerSsoLoginResults.
	 */
	private void authenticateRouter() {
		NtgrLog.log("RouterWizardController", "calling authenticateRouter");
		deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.getDeviceClass()), localStorageModel.getPassword(routerStatusModel.getDeviceClass()), routerSsoHandler);
	}

	public void autoAuthenticateRouter() {
		NtgrLog.log("RouterWizardController", "autoAuthenticateRouter");
		authenticateRouter();
	}

	// received authentication results
	@Override
	public void routerAuthenticateResults(boolean success, boolean accessDenied, @NonNull final String responseCode) {
		// leftApp is refreshed from the foreground state first so results arriving in the
		// background do not push screens.
		updateLeftAppStatus();
		if (!leftApp)
			navController.handleAuthicationResults(success, "RouterWizardController", responseCode);
		// Progress continues only when no admin login activity is open; otherwise the login screen
		// owns the result. Only a failure records a failed call and clears the fingerprint auth
		// status.
		if (success && navController.getCurrentAdminLoginActivity() == null) {
			TransitionTracker.get().begin();
			startWizardProgressAfterAuth();
		} else if (!success) {
			trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
			localStorageModel.saveFingerprintAuthStatus(false);
		}
	}

	/**
	 * SSO login: success runs the same continuation as a normal login, without the admin login
	 * activity check; failure clears the fingerprint auth status.
	 */
	@Override
	public void routerSsoLoginResults(boolean success, boolean accessDenied, @NonNull String errorCode, boolean isBlankState) {
		NtgrLog.log("RouterWizardController", "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + isBlankState);
		if (success) {
			startWizardProgressAfterAuth();
		} else {
			trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
			localStorageModel.saveFingerprintAuthStatus(false);
		}
	}

	/**
	 * Success parses the region list into the model and opens country selection. Failure shows an
	 * alert on the extender wizard activity if one is open, else a toast. Any exception is caught
	 * and logged.
	 */
	@Override
	public void getWirelessRegionListResults(boolean success, @NonNull String responseCode, @NonNull String wirelessRegionList) {
		NtgrLog.log("RouterWizardController", "getWirelessRegionListResults: success = " + success + " responseCode = " + responseCode + " wirelessRegionList = " + wirelessRegionList);
		try {
			if (success) {
				CountryRegionUtils.wirelessRegionListUpdate(wirelessRegionList, appContext, routerStatusModel);
				navController.cancelProgressDialog();
				navController.showCountryRegionSelectionActivity("RouterWizardController");
			} else {
				navController.cancelProgressDialog();
				if (navController.currentExtenderWizardActivity != null) {
					navController.showAlertDialog(navController.currentExtenderWizardActivity, appContext.getString(R.string.error_mesg_get_wireless_region_list), 0);
				} else {
					Toast.makeText(appContext, appContext.getString(R.string.error_mesg_get_wireless_region_list), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			NtgrLog.log("RouterWizardController", "getWirelessRegionListResults : Exception: ", e);
		}
	}

	/**
	 * Marks authentication done, closes the progress dialog and clears the internet-status
	 * visibility flag so that screen can be shown again when the loop reaches it.
	 */
	public void startWizardProgressAfterAuth() {
		NtgrLog.log("RouterWizardController", "startWizardProgressAfterAuth()");
		trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
		navController.cancelProgressDialog();
		wizardStatusModel.stepAuthenticate.setCompleted(true);
		setCheckInternetStatusVisible(false);
		checkWizardProgress();
	}

	/**
	 * The router asked for a login: clearing the step keeps the loop from passing authentication
	 * before the new login succeeds.
	 */
	@Override
	public void routerAuthentcationRequired() {
		wizardStatusModel.stepAuthenticate.setCompleted(false);
		authenticateRouter();
	}

	/**
	 * Credentials are saved first because authenticateRouter reads them back from local storage.
	 */
	public void setAuthenticationCredentials(@NonNull String username, @NonNull String password, boolean rememberMe) {
		localStorageModel.saveUsername(username, routerStatusModel.getDeviceClass());
		localStorageModel.savePassword(password, routerStatusModel.getDeviceClass());
		localStorageModel.saveRememberMe(rememberMe, routerStatusModel.getDeviceClass());
		authenticateRouter();
	}

	/**
	 * Sends the admin password change held by {@link RouterSsoHandler} to the router, if a new password is pending.
	 */
	private void setNewAdminPassword() {
		// Reads both passwords from RouterSsoHandler, not from pendingNewAdmin; with no new
		// password pending nothing is sent and updateAdminPasswordResults is not reached.
		String oldpassword = routerSsoHandler.getOldAdminPassword();
		String newPassword = routerSsoHandler.getNewAdminPassword();
		NtgrLog.log("setNewAdminPassword ", "newPassword pending " + (newPassword != null));
		if (newPassword != null) {
			deviceAPIController.sendUpdateAdminPassword(oldpassword, newPassword, "1", routerStatusModel.pendingNewSecurityQuestion1, routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);
		}
	}

	/**
	 * Stages the new admin password, questions and answers in the model. Parameters
	 * securityQuestion0 and securityQuestion1 land in pendingNewSecurityQuestion1 and
	 * pendingNewSecurityQuestion2. Marking the screen step lets the loop go on to startConfig for
	 * the admin phase.
	 */
	public void updateAdminPassword(@NonNull String currentSecureCode, @NonNull String newAdminPassword, @NonNull String enableRecovery, int securityQuestion0, @NonNull String answer1, int securityQuestion1, @NonNull String answer2, boolean rememberUsernamePassword) {
		routerStatusModel.pendingNewAdmin = newAdminPassword;
		routerStatusModel.pendingNewSecurityQuestion1 = securityQuestion0;
		routerStatusModel.pendingNewSecurityQuestion2 = securityQuestion1;
		routerStatusModel.pendingAnswer1 = answer1;
		routerStatusModel.pendingAnswer2 = answer2;
		routerStatusModel.updateAdminRememberMe = rememberUsernamePassword;

		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);

		checkWizardProgress();
	}

	/**
	 * With router SSO the security question screen is shown; otherwise the admin password view
	 * opens once, guarded by showUpdate, which is set only for an empty secure code, the only
	 * value this class passes.
	 */
	private void updateAdminPassword(final String secureCode) {
		NtgrLog.log("RouterWizardController", "updateAdminPassword() isRouterSsoSupported" + GlobalModeSetting.isRouterSsoSupported());
		if (GlobalModeSetting.isRouterSsoSupported()) {
			navController.showSecurityQuestionActivity("RouterWizardController", "admin", localStorageModel.getPassword(routerStatusModel.getDeviceClass()), "password1", false, localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
		} else if (!leftApp && !showUpdate) {
			navController.showUpdateAdminPasswordView("RouterWizardController", secureCode);
			if (secureCode.equals(""))
				showUpdate = true;
		}
	}

	/**
	 * showPersonalize is set even when the screen was not shown in the background, so a later loop
	 * pass will not open it until a back handler or settingInitializeVariables clears the guard.
	 */
	private void showPersonalizeScreen() {
		if (!leftApp && !showPersonalize) {
			navController.finishChangeAdmin();
			navController.showCreateWiFiNetworkActivity("RouterWizardController");
		}
		showPersonalize = true;
	}

	public final void getRouterInfo() {
		deviceAPIController.getRouterInfo(false);
	}

	private void getSupportFeatureList() {
		deviceAPIController.sendGetSupportFeatureList();
	}

	private void getSupportFeatureListXML() {
		deviceAPIController.sendGetSupportFeatureListXML();
	}

	/**
	 * Fallback path after the XML feature list fails; a failed call builds the list with
	 * advancedQoS false. getAttachDevice2Support is cleared after checkWizardProgress has already
	 * run.
	 */
	@Override
	public void getSupportFeatureListResults(boolean success, boolean advancedQoS) {
		if (success) {
			routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(advancedQoS, localStorageModel, routerStatusModel, getConfigModel()));
		} else {
			routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(false, localStorageModel, routerStatusModel, getConfigModel()));
		}

		callEuDataApiIfReq();

		wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
		checkWizardProgress();
		routerStatusModel.getAttachDevice2Support = false;
	}

	/**
	 * A null build keeps the previous feature list. With the circle feature supported in local
	 * mode, the enable status is read first and its reply continues the loop.
	 */
	@Override
	public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList) {
		if (success) {
			trackingController.trackServiceCallCompleted("RouterGetSupportFeatureListXML");
			FeatureList featureListObj = FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, getConfigModel());
			if (featureListObj != null)
				routerStatusModel.setFeatureList(featureListObj);

			callEuDataApiIfReq();
			wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
			if (!FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle()) || GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
				checkWizardProgress();
			} else {
				deviceAPIController.sendGetCircleEnableStatus();
			}

		} else {
			trackingController.trackServiceCallFailed("RouterGetSupportFeatureListXML");
			// XML failure falls back to the bit-based query, whose result completes the step.
			getSupportFeatureList();
		}

	}

	/**
	 * Runs the EU data check only outside onboarding.
	 */
	private void callEuDataApiIfReq() {
		NtgrLog.log("RouterWizardController", "callEuDataApiIfReq()");
		if (!onBoarding) {
			euDataHandler.getRaEnableIfEuCountry();
		}
	}

	/**
	 * For device mode "1" the listed features are set to -1.0 before the step completes, so later
	 * steps see them as off for this router.
	 */
	public void configAPMode() {
		// device mode "1" is access point mode
		if ("1".equals(routerStatusModel.deviceMode)) {
			routerStatusModel.getFeatureList().setCircle(-1.0);
			routerStatusModel.setAccessControl(-1.0);
			routerStatusModel.setTrafficMeter(-1.0);
			routerStatusModel.getFeatureList().setGuestSupported(-1.0);
			routerStatusModel.getFeatureList().setCirclev2Support(-1.0);
		}
		wizardStatusModel.stepConfigAPMode.setCompleted(true);
		checkWizardProgress();
	}

	@Override
	public void getSetUserOptionsTCResults(final boolean c2Status) {
		NtgrLog.log(getClass().getSimpleName(), "--->" + "getSetUserOptionsTCResults" + "::" + c2Status);
	}

	/**
	 * Success stores the status and continues; otherwise a dialog or error stops the loop until
	 * the user acts.
	 */
	@Override
	public void getCircleEnableStatusResults(boolean success, boolean authenticationRequired, int statusCode) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS ");
		if (success) {
			routerStatusModel.getFeatureList().circleEnableStatus = statusCode;
			checkWizardProgress();
		} else if (authenticationRequired) {
			navController.showAuthenticationRequiredDialog("RouterWizardController");
		} else {
			navController.showGenericErrorForParentalControl();
		}
	}

	/**
	 * statusCode 1 asks the user to confirm first; any other code enables circle control directly.
	 */
	@Override
	public void getOpenDnsEnableStatusResults(boolean success, boolean authenticationRequired, int statusCode) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_ENABLE_STATUS ");
		if (success) {
			if (statusCode == 1) {
				navController.cancelProgressDialog();
				navController.showEnableCircleConfirmDialog();
			} else {
				deviceAPIController.sendEnableCircleParentalControl(false);
			}
		} else {
			navController.cancelProgressDialog();
			navController.showGenericErrorForParentalControl();
		}
	}

	/**
	 * After the other service is disabled, circle control is enabled; its result arrives in
	 * setEnableCircleParentalControlResults.
	 */
	@Override
	public void setDisableOpenDnsResults(boolean success, boolean authenticationRequired) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_PARENTALCONTROL ");
		if (success) {
			deviceAPIController.sendEnableCircleParentalControl(false);
		} else {
			navController.cancelProgressDialog();
			navController.showGenericErrorForParentalControl();
		}
	}

	/**
	 * Success records circleEnableStatus = 1 and exits the wizard as for a new device.
	 */
	@Override
	public void setEnableCircleParentalControlResults(boolean success, boolean authenticationRequired) {
		trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_CIRCLE_PARENTALCONTROL ");
		navController.cancelProgressDialog();
		if (success) {
			routerStatusModel.getFeatureList().circleEnableStatus = 1;
			exitWizard(true);
		} else {
			navController.showGenericErrorForParentalControl();
		}
	}
    /**
     * Passed to RegionHelper by hitFwUpgradeStatusAPI.
     */
    public ServicesCHPApiController servicesCHPApiController;
    /**
     * delayHandler is shared by checkWizardProgressWithDelay and updateFWWithDelay;
     * internetCheckHandler serves only checkInternetConnectivity.
     */
    public Handler delayHandler, internetCheckHandler;
    /**
     * The runnable currently posted on each handler, kept so it can be removed before a new one is
     * posted.
     */
    public Runnable delayedRunnable, internetCheckRunnable;
    /**
     * Built in the constructor with a listener that marks stepCheckTimeZone.
     */
    public final TimeZoneSyncUseCase timeZoneSyncUseCase;

	/**
	 * Personalize network Back button pressed
	 */
	public void personalizeBackPressed() {
		// Same reset as changeAdminBackPressed, plus one step further back: country fetch for APS
		// SKU products, else the router-active screen.
		wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
		wizardStatusModel.stepSetBlankState.setCompleted(false);
		wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
		wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
		wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
		wizardStatusModel.stepPersonalize.setCompleted(false);
		wizardStatusModel.stepConfigWLAN.setCompleted(false);
		wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
		showPersonalize = false;
		showUpdate = false;
		if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
			wizardStatusModel.stepFetchCountry.setCompleted(false);
		} else {
			wizardStatusModel.stepCheckRouterActive.setCompleted(false);
		}
		checkWizardProgress();
	}

	/**
	 * Uses back in country selection screen
	 */
	public void countrySelectionBackPressed() {
		// Clears the router-active and country steps with all later config steps, so the loop
		// lands on showActiveScreen; stepPersonalize is also false, so the active screen itself is
		// shown.
		NtgrLog.log("RouterWizardController", "countrySelectionBackPressed");
		wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
		wizardStatusModel.stepCheckRouterActive.setCompleted(false);
		wizardStatusModel.stepSetBlankState.setCompleted(false);
		wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
		wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
		wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
		wizardStatusModel.stepPersonalize.setCompleted(false);
		wizardStatusModel.stepConfigWLAN.setCompleted(false);
		wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
		wizardStatusModel.stepFetchCountry.setCompleted(false);
		showPersonalize = false;
		showUpdate = false;
		checkWizardProgress();
	}

	/**
	 * Every outcome, including SSO failure, marks stepCheckRemoteClaimed, and the loop continues
	 * on the UI thread because the callback may arrive on another thread.
	 */
	private void sendGetRemoteDevices() {
		NtgrLog.log("RouterWizardController", "sendGetRemoteDevices started");

		RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, getConfigModel(), new RemoteHelper.RemoteDeviceListAPICallback() {
			@Override
			public void success() {
				NtgrLog.log("RouterWizardController", "sendGetRemoteDevices success");
				wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
				navController.checkRouterWizardProgressRunUIThread(RouterWizardController.this);
			}
			@Override
			public void failure() {
				NtgrLog.log("RouterWizardController", "sendGetRemoteDevices failed");
				wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
				navController.checkRouterWizardProgressRunUIThread(RouterWizardController.this);
			}

			@Override
			public void ssoFailure() {
				NtgrLog.log("RouterWizardController", "sendGetRemoteDevices SSO failed");
				wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
				navController.checkRouterWizardProgressRunUIThread(RouterWizardController.this);
			}
		});
	}

	// ############################################################################################
	// ################### Auto Authenticate ######################################################
	// ############################################################################################
	public void autoConnect() {
		// Picks QR_CODE while a scanned QR code is being used, else STANDARD.
		if (qrCodeScanned) {
			if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
				SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
			}
			autoConnect(ConnectivityController.AutoConnectType.QR_CODE);
		} else {
			autoConnect(ConnectivityController.AutoConnectType.STANDARD);
		}
	}

	public void autoConnect(@NonNull final ConnectivityController.AutoConnectType autoConnectType) {

		// Shows the slider or the detect screen, and closes any error screen.
		showEducationalSliders(autoConnectType);

		navController.finishErrorActivity();

		connectivityController.setAutoConnectType(autoConnectType);

		//de-register callbacks
		deviceAPIController.unRegisterRouterCallBackHandler(RouterWizardController.class.getName());
		// All callbacks and the lifecycle registration are dropped while ConnectivityController
		// owns the connection; handleConnectSuccess and handleAccessDenied register them again.
		deviceAPIController.unRegisterAllCallbackHandlers();
		applicationLifecycleHandler.unRegisterWizardController();

		// Three states: no session yet starts one; a session whose Wi-Fi delay has passed calls
		// checkDevice; a session still in its delay does nothing and waits.
		if (! autoConnectionInProgress) {
			NtgrLog.log("RouterWizardController", "autoConnectionInProgress false case");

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

				// Records the end of the Wi-Fi delay so a repeated autoConnect call goes straight
				// to checkDevice.
				@Override
				public void onDelayComplete() {
					wifiDelayComplete = true;
				}

				@Override
				public void accessDenied(@NonNull String responseCode) {
					handleAccessDenied(responseCode);
				}

				@Override
				public void onJoinNetwork() {
					navController.finishEducationalSliderActivity(true);
					navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.DETECT);
					if(!leftApp) {
						navController.showRouterWizardContent(contentModel.detectRouterScreen);
					}
				}
			});
		} else if (wifiDelayComplete) {
			NtgrLog.log("RouterWizardController", "wifiDelayComplete true case");
			checkDevice();
		} else {
			// don't do anything at this time. autoConnect callback will be called when wfiDelay done.
			NtgrLog.log("RouterWizardController", "No action required");
		}
		// Set in every branch, so only setAutoConnectionInProgress, handleAccessDenied,
		// handleConnectSuccess or settingInitializeVariables allow a new session.
		autoConnectionInProgress = true;
	}

	/**
	 * Ends the connect session: clears both flags, registers callbacks again and shows the login
	 * failure only in the foreground.
	 */
	public void handleAccessDenied(@NonNull String responseCode) {
		NtgrLog.log("RouterWizardController", "handleAccessDenied");
		updateLeftAppStatus();
		autoConnectionInProgress = false;
		wifiDelayComplete = false;
		deviceAPIController.registerCallBackHandler(this, RouterWizardController.class.getName());
		applicationLifecycleHandler.registerWizardController(this);
		navController.finishEducationalSliderActivity(true);
		if(!leftApp) {
			NtgrLog.log("RouterWizardController", "App is in foreground");
			navController.handleAuthicationResults(false, RouterWizardController.class.getSimpleName(), responseCode);
		} else {
			NtgrLog.log("RouterWizardController", "App is in background");
		}
	}

	/**
	 * Checks the router on the current network with the same callbacks as autoConnect, except that
	 * the delay callback does nothing and joining shows the detection state.
	 */
	public void checkDevice() {
		NtgrLog.log("RouterWizardController", "checkDevice");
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
				navController.finishEducationalSliderActivity(true);
				showDetectionState();
			}
		});
	}

	/**
	 * Sets both flags to the same value; false makes the next autoConnect start a new session.
	 */
	public void setAutoConnectionInProgress(boolean autoConnectionInProgress) {
		this.autoConnectionInProgress = autoConnectionInProgress;
		this.wifiDelayComplete = autoConnectionInProgress;
	}

	/**
	 * Shows the detection screen and then the manual-connect troubleshooting screen for the given
	 * error; the slider CTA is reset when the slider is visible.
	 */
	public void handleConnectFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {

		TransitionTracker.get().begin();
		NtgrLog.log("RouterWizardController", "handleConnectFailure");

		// Reset the slider CTA state, if Educational Slider is visible
		if (SliderHelper.isEducationalSliderEnabled(routerStatusModel) && navController.isAbstractSliderActivityVisible()) {
			SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NONE);
		}
		showDetectionState();
		connectivityController.showTroubleshootingManualConnectScreen(detectionResponseError);
	}

	/**
	 * Connection succeeded: clears qrCodeScanned, registers callbacks again and commits pending
	 * values for 2.4, 5, 6 and 60 GHz. The 2.4 GHz band is used without a null check.
	 */
	public void handleConnectSuccess() {
		TransitionTracker.get().begin();
		NtgrLog.log("RouterWizardController", "handleConnectSuccess");
		navController.finishEducationalSliderActivity(true);
		qrCodeScanned = false;
		//register callbacks
		deviceAPIController.registerCallBackHandler(this, RouterWizardController.class.getName());
		applicationLifecycleHandler.registerWizardController(this);
		routerStatusModel.band2GStatus.pendingChangesComplete();
		BandStatus band5GStatus = routerStatusModel.band5GStatus;
		if (band5GStatus != null) {
			band5GStatus.pendingChangesComplete();
		}
		BandStatus band6GStatus = routerStatusModel.band6GStatus;
		if (band6GStatus != null) {
			band6GStatus.pendingChangesComplete();
		}
		BandStatus band60GStatus = routerStatusModel.band60GStatus;
		if (band60GStatus != null) {
			band60GStatus.pendingChangesComplete();
		}

		// After the WLAN write, reconnecting completes both reconnect steps, so checkIfConnected
		// is not entered again.
		if (Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) {
			wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
			wizardStatusModel.stepDetectRouterAgain.setCompleted(true);
		}

		setupNewRouterInitiated = setupComplete = Boolean.TRUE;

		wifiDelayComplete = false;
		autoConnectionInProgress = false;
		// A reconnect after a firmware update completes the firmware step.
		if (firmwareUpdateInProgress) {
			firmwareUpdateInProgress = false;
			wizardStatusModel.stepCheckFirmware.setCompleted(true);
		}

		EducationalSliderActivity abstractSliderActivity = navController.getAbstractSliderActivity();

		// When the user is interacting with the slider after the WLAN write, the slider CTA is
		// switched instead of continuing the loop.
		if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)
				&& navController.isAbstractSliderActivityVisible()
				&& abstractSliderActivity != null
				&& abstractSliderActivity.isUserInteraction()
				&& Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) {
			SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NH_ONBOARDING_PERSONALISE);
		} else {
			checkWizardProgress();
		}
	}

	/**
	 * Validates the LTE router product selection.
	 *
	 * @param detectionResponse detection response to check whether it LTE router or not
	 * @return true if the product selection matches the detected LTE support
	 */
	public final boolean validateLteProductSelected(DetectionResponse detectionResponse) {
		// False when an LTE setup is expected but the router has no LTE, or when the router has
		// LTE while neither an LTE router nor LTE LAN setup was chosen. For example a plain router
		// choice with detected LTE gives false, and an LTE choice with detected LTE gives true.
		return (! (isLteSupported() && !detectionResponse.lteSupport)) && (routerStatusModel.isLteRouter() || routerStatusModel.isLteLanSetupSelected() || !detectionResponse.lteSupport);
	}

	/**
	 * re-run/reboot Setup from CheckBlankState process
	 */
	public void reRunSetup() {
		// Re-initializes as onboarding, then marks everything up to the credential reads done, so
		// the loop resumes at the internet or LTE check.
		settingInitializeVariables(true, false);
		wizardStatusModel.stepPowerCycle.setCompleted(true);
		wizardStatusModel.stepDetectRouter.setCompleted(true);
		wizardStatusModel.stepAuthenticate.setCompleted(true);
		wizardStatusModel.stepCheckBlankState.setCompleted(true);
		wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
		wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
		wizardStatusModel.stepConfigAPMode.setCompleted(true);
		wizardStatusModel.stepCheckTimeZone.setCompleted(true);
		wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
		wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
		checkWizardProgress();
	}

	/**
	 *
	 * @return true if LTE product and LTE LAN setup is not selected
	 */
	public final boolean isLteSupported() {
		// True for an LTE router unless LTE LAN setup was chosen.
		return (routerStatusModel.isLteRouter() && !routerStatusModel.isLteLanSetupSelected());
	}

	/**
	 * Clears every callback and stops polling, then registers only the parental control key and
	 * the lifecycle hook; checkWizardProgress adds the router key on its first call.
	 */
	public final void settingInitializeVariables(boolean onBoard, boolean qrCodeScanned) {
		deviceAPIController.unRegisterAllCallbackHandlers();
		deviceAPIController.stopUpdateTask();

		// Register parental control callbacks
		deviceAPIController.registerParentalControlCallBackHandler(this, PARENTALCONTROLCONTROLLER_CALLBACK_KEY);
		applicationLifecycleHandler.registerWizardController(this);
		this.onBoarding = onBoard;
		this.isRouterDetected = false;
		this.showDetectRouterUI = true;
		this.setupNewRouterInitiated = false;
		// Onboarding starts with setupComplete false, so resumeAppAfterLeaving does not restart
		// the loop before detection finishes.
		this.setupComplete = !onBoard;  // For reRunSetup(), this is false
		this.skipPhysicalSetup = false;
		this.showPersonalize = false;
		this.showUpdate = false;
		this.temporarilyLeftApp = false;
		this.firmwareUpdateInProgress = false;
		this.firmwareUpdateAutoConnect = false;
		this.leftApp = false;

		wifiDelayComplete = false;
		autoConnectionInProgress = false;
		wizardStatusModel.networkPersonalizationSkipped = false;
		wizardStatusModel.currentRouterSupported = false;
		isRouterStatusModelClearedInOnboarding = false;
		isScanQrPopUpAlreadyShown = false;
		isScanQrPopUpInProgress = false;
		skipPowerUpCycle = false;
		routerStatusModel.setEthernetCheckCompleted(false);
		setCheckInternetStatusVisible(false);
		setSSOMismatchFlowVisible(false);
		this.qrCodeScanned = qrCodeScanned;

		// The step flags are rebuilt last, from the onboarding value set above.
		initializeWizardModel(this.onBoarding);
	}

	/**
	 * Clears the QR popup and power-up flags and hides the SSO mismatch flow.
	 */
	public void resetGlobalVariables () {
		isScanQrPopUpInProgress = false;
		skipPowerUpCycle = false;
		setSSOMismatchFlowVisible(false);
	}

	/**
	 * The connect type is only logged. With sliders enabled, a slider screen with a 300000
	 * progress time and auto-scroll is shown; otherwise the plain detect screen.
	 */
	public final void showEducationalSliders(ConnectivityController.AutoConnectType autoConnectType) {

		NtgrLog.log("RouterWizardController", "showEducationalSliders : autoConnectType = " + autoConnectType);

		if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
			NtgrLog.log("RouterWizardController", "showEducationalSliders : starting Educational slider");
			String sliderProgressBarSubTitle = SliderHelper.getSliderProgressBarSubTitle(appContext, routerStatusModel);

			SliderClassContentModel sliderClassContentModel = new SliderClassContentModel();
			sliderClassContentModel.setTitle(SliderHelper.getEducationalSliderTitle(appContext, routerStatusModel));
			sliderClassContentModel.setProgressBarVisible(true);
			sliderClassContentModel.setProgressBarTime(300000);
			sliderClassContentModel.setProgressBarRunningSubtitleVisible(true);
			sliderClassContentModel.setProgressBarRunningSubtitle(sliderProgressBarSubTitle);
			sliderClassContentModel.setAutoScrollEnabled(true);

			sliderClassContentModel.setSliderFragmentContentModels(SliderHelper.getSliderFragmentsListOnboarding(appContext, routerStatusModel, false));

			sliderClassContentModel.setNumFragments(sliderClassContentModel.getSliderFragmentContentModels().size());
			sliderClassContentModel.setButtonVisibility(true);
			sliderClassContentModel.setButtonText(appContext.getString(R.string.continue_label));

			navController.showSliderScreen(sliderClassContentModel);
			NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "started");
		} else {
			NtgrLog.log("RouterWizardController", "showEducationalSliders : starting old searching screen");
			showDetectionState();
		}
	}

	/**
	 * Waits 1000 ms on the main Looper before comparing the current SSID with the scanned one,
	 * then continues or auto-connects.
	 */
	public void nextStepAfterRouterPowerUp() {
		NtgrLog.log("RouterWizardController", "nextStepAfterRouterPowerUp");
		// we need to check if the router scanned is same as router selected at start.
		// first, include some delay before scan.
		new Handler(Looper.getMainLooper()).postDelayed(
				() -> onScanTimeDelayPopupCallback(NetworkUtils.isScannedSsidMatched(routerStatusModel.scannedSsid)),
				1000L);
	}

	/**
	 * Resets the detection steps and the given steps, then shows the detection failure screen
	 * @param stepsToComplete, array of wizard steps to set uncompleted state
	 */
	private void handleConnectionLost(WizardStep... stepsToComplete) {
		// Clears detection, login, device info and feature list together with the given steps and
		// shows DETECT_FAIL; after reconnection the loop re-detects and re-reads the router before
		// reaching those steps again.
		wizardStatusModel.stepDetectRouter.setCompleted(false);
		wizardStatusModel.stepAuthenticate.setCompleted(false);
		wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
		wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
		for (WizardStep stepToComplete: stepsToComplete) {
			stepToComplete.setCompleted(false);
		}
		navController.showDetectionFailState(RouterWizardActivity.RouterWizardActivityState.DETECT_FAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
	}
	
	/**
	 * Marks country fetch done without continuing; the caller runs the loop.
	 */
	public void apsSkuNotSupports() {
		NtgrLog.log("RouterWizardController", "apsSkuNotSupports");
		wizardStatusModel.stepFetchCountry.setCompleted(true);
	}
	
	/**
	 * Continues after the user has picked a country.
	 */
	public void apsSkuNextStep() {
		NtgrLog.log("RouterWizardController", "apsSkuNextStep");
		wizardStatusModel.stepFetchCountry.setCompleted(true);
		checkWizardProgress();
	}

	/*
	 * Starts onboarding with the physical setup skipped.
	 */
	public void initSkippingPhysicalSetup() {
		// Clears the model and initializes onboarding with the QR flag set. skipPhysicalSetup must
		// be set after settingInitializeVariables, which resets it to false.
		isFromCOB = true;
		routerStatusModel.clear();
		settingInitializeVariables(true, true);
		skipPhysicalSetup = true;
		checkWizardProgress();
	}

	/*
	  Starts onboarding with the physical setup and personalization skipped.
	 */
	public void initSkippingPhysicalAndPersonalizeSetup() {
		// Like initSkippingPhysicalSetup but without clearing the model; personalization and the
		// admin screen are marked done and the WLAN start is cleared, so the loop goes straight to
		// writing the stored settings.
		isFromCOB = true;
		settingInitializeVariables(true, true);
		skipPhysicalSetup = true;
		showPersonalize = true;
		wizardStatusModel.stepPersonalize.setCompleted(true);
		wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
		wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
		checkWizardProgress();
	}

	/*
	 * Update leftApp variable from whether the app is in foreground.
	 */
	public final void updateLeftAppStatus() {
		// Both leave flags follow ApplicationLifecycleHandler.isInForeground.
		NtgrLog.log("RouterWizardController", "setLeftApp isInForeground = " + ApplicationLifecycleHandler.isInForeground);
		if (ApplicationLifecycleHandler.isInForeground) {
			leftApp = false;
			temporarilyLeftApp = false;
		} else {
			leftApp = true;
			temporarilyLeftApp = true;
		}
	}

	// JSON Callbacks
	@Override
	public void configGuest6GEnable2Results(boolean isGuest6Enabled) {

	}

    @Inject
    public RouterWizardController(@NonNull Context appContext, @NonNull NavController navController,
                                  @NonNull ApplicationLifecycleHandler applicationLifecycleHandler, @NonNull SSOWizardController ssoWizardController,
                                  @NonNull DeviceAPIController deviceAPIController, @NonNull TrackingController trackingController,
                                  @NonNull ConnectivityController connectivityController, @NonNull WizardStatusModel wizardStatusModel,
                                  @NonNull ContentModel contentModel, @NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel,
                                  @NonNull LteWizardController lteWizardController, @NonNull RouterSsoHandler routerSsoHandler,
                                  @NonNull EuDataHandler euDataHandler, @NonNull ServicesCHPApiController servicesCHPApiController) {
        super(appContext);
        this.appContext = appContext;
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
        this.lteWizardController = lteWizardController;
        this.routerSsoHandler = routerSsoHandler;
        this.euDataHandler = euDataHandler;
        this.servicesCHPApiController = servicesCHPApiController;
        // The time-zone listener marks stepCheckTimeZone and continues the loop; nothing happens
        // before a set.
        this.timeZoneSyncUseCase = new TimeZoneSyncUseCase(deviceAPIController, new TimeZoneSyncUseCase.Listener() {
            @Override
            public void setComplete() {
                wizardStatusModel.stepCheckTimeZone.setCompleted(true);
                RouterWizardController.this.checkWizardProgress();
            }

            @Override
            public void beforeSet() {
            }
        });
    }

    /**
     * Resets all flags and step states for the run, then starts the loop.
     */
    public void initialize(final boolean onBoard, final boolean qrCodeScanned){
        NtgrLog.log(CLASS_NAME, "configLoadedCallBack "+onBoard + "  qrCodeScanned "+qrCodeScanned);
        settingInitializeVariables(onBoard, qrCodeScanned);
        checkWizardProgress();
    }

    public void checkWizardProgressWithDelay(int delay) {
        checkWizardProgressWithDelay(delay, false, "");
    }

    public void checkWizardProgressWithDelay(int delay, @NonNull final String eventName) {
        checkWizardProgressWithDelay(delay, false, eventName);
    }

    /**
     * Only one delayed progress check exists at a time: a new call removes the pending runnable,
     * including one posted by updateFWWithDelay. The Handler binds to the calling thread's Looper;
     * an empty eventName skips the transition start, and appReset clears shouldCancel and resets
     * the wizard first.
     */
    public final void checkWizardProgressWithDelay(final int delay, final boolean appReset, @NonNull final String eventName){
        if((delayHandler != null) && (delayedRunnable != null)){
            delayHandler.removeCallbacks(delayedRunnable);
        }
        delayHandler = new Handler();
        delayedRunnable = () -> {
            if(!eventName.isEmpty()) {
                TransitionTracker.get().begin(eventName);
            }

            if(Boolean.TRUE.equals(appReset)) {
                shouldCancel = false;
                resetWizard(true);
                checkWizardProgress();
            } else {
                checkWizardProgress();
            }
        };

        delayHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Each call runs at most one action: the first incomplete step in the order below, and that
     * action's reply calls this again. With every step complete the wizard exits as a new device.
     */
    public void checkWizardProgress(){
        // Registering on every pass keeps router replies reaching this controller after
        // auto-connect or blank-state code has cleared the callbacks.
        deviceAPIController.registerCallBackHandler(this, ROUTERCONTROLLER_CALLBACK_KEY);
        NtgrLog.log(CLASS_NAME, "checkWizardProgress() stepGetDeviceInfo: " + wizardStatusModel.stepGetDeviceInfo.isCompleted() +
                " stepPowerCycle: " + wizardStatusModel.stepPowerCycle.isCompleted() +
                " stepDetectRouter: "+ wizardStatusModel.stepDetectRouter.isCompleted()+
                " stepAuthenticate: "+ wizardStatusModel.stepAuthenticate.isCompleted()+
                " stepCheckBlankState: "+ wizardStatusModel.stepCheckBlankState.isCompleted());
        if(!Boolean.TRUE.equals(shouldCancel)) {
            if(!Boolean.TRUE.equals(wizardStatusModel.stepPowerCycle.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepPowerCycle");
                setupNewRouter();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepDetectRouter.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepDetectRouter");
                checkRouterFound(showDetectRouterUI);
                TransitionTracker.get().end("Screen_ConnectingWiFi");
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepAuthenticate.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepAuthenticate");
                authenticateRouter();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckBlankState.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckBlankState");
                getBlankState();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGetDeviceInfo.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGetDeviceInfo");
                getRouterInfo();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGetSupportFeatureList.isCompleted())) {
                trackingController.trackWizardProgress("stepGetSupportFeatureList");
                getSupportFeatureListXML();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepConfigAPMode.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepConfigAPMode");
                configAPMode();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGatherWlanInfo.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGatherWlanInfo");
                // The 2.4 GHz read and the guest read are sent together; only the band chain
                // completes the step.
                get2gInfo();
                getGuestInfo();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGatherWLANCredentials.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGatherWLANCredentials");
                get2GCredentials();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckRouterInternet.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckRouterInternet");
                // Routers that support the internet-status check get their own screen, opened once
                // under the visible flag; others run the ethernet and download checks.
                if(FeatureListHelper.isCheckInternetStatusSupported(routerStatusModel.getFeatureList().getSupportCheckInternetStatus())) {
                    NtgrLog.log(CLASS_NAME, "CheckInternetStatusVisible = " + getCheckInternetStatusVisible());
                    if (!getCheckInternetStatusVisible()) {
                        finishCheckInternetStatus();
                        setCheckInternetStatusVisible(true);
                        navController.cancelProgressDialog();
                        navController.showCheckInternetStatusScreen();
                    }
                }else {
                    checkForInternet();
                    TransitionTracker.get().end("Screen_NetworkDetected");
                }
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepLteWizardSetConnType.isCompleted())) {
                trackingController.trackWizardProgress("stepLteWizardSetConnType");
                // LTE connection type first, then time zone, then the rest of the LTE wizard; the
                // LTE controller receives this controller to report back.
                lteWizardController.initialize(true, this, true);
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheckTimeZone.isCompleted())) {
                trackingController.trackWizardProgress("stepCheckTimeZone");
                timeZoneSyncUseCase.setTimeZone(routerStatusModel);
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepLteWizard.isCompleted())) {
                trackingController.trackWizardProgress("stepLteWizard");
                lteWizardController.initialize(true, this, false);
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckRouterActive.isCompleted())) {
                finishCheckInternetStatus();
                // An SSO mismatch check can hold the wizard; without it the router-active screen
                // follows.
                if(SSOMismatchOnboardingInterfaceImpl.getInstance().checkSSOMismatchDuringOnboarding()){
                    checkSSOMismatch();
                }else {
                    routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchContinueFlow(false);
                    NtgrLog.log(CLASS_NAME, "stepShowRouterActive");
                    showActiveScreen();
                    TransitionTracker.get().end("Screen_Personalize");
                }
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepFetchCountry.isCompleted())) {
                trackingController.trackWizardProgress("stepFetchCountry");
                showFetchCountry();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepPersonalize.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepPersonalize");
                navController.closeAlertDialogIfOpen();
                showPersonalizeScreen();
            }else if(!Boolean.TRUE.equals(wizardStatusModel.stepShowUpdateAdminPasswordScreen.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepShowUpdateAdminPasswordScreen");
                updateAdminPassword("");
            }else if(!Boolean.TRUE.equals(wizardStatusModel.stepStartConfigAdmin.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepStartConfigAdmin");
                // startConfig is used for both the admin and the WLAN phase; startConfigResults
                // tells them apart by stepStartConfigAdmin.
                startConfig();
                TransitionTracker.get().end("Screen_Personalizing");
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepUpdateAdminPassword.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepUpdateAdminPassword");
                setNewAdminPassword();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigAdmin.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinishConfigAdmin");
                // configFinished is also used for both phases; configFinishedResults tells them
                // apart by stepFinishConfigAdmin.
                configFinished();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepStartConfigWLAN.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepStartConfigWLAN");
                startConfig();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepConfigWLAN.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepConfigWLAN");
                config2G();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinishConfigWLAN.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinishConfigWLAN");
                configFinished();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepDetectRouterAgain.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepDetectRouterAgain");
                checkIfConnected();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepCheckFirmware.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckFirmware");
                checkForFirmware();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepGetMDNSData.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepGetMDNSData");
                getMDNSData();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinished.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinished");
                wizardCompleted();
                TransitionTracker.get().end("Screen_SetupComplete");
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepSetBlankState.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepSetBlankState");
                // The blank-state write comes after stepFinished, so the router is marked as set
                // up only at the very end.
                setBlankStateFalse();
            } else if (!Boolean.TRUE.equals(wizardStatusModel.stepCheckRemoteClaimed.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepCheckRemoteClaimed");
                sendGetRemoteDevices();
            } else if(!Boolean.TRUE.equals(wizardStatusModel.stepFinishSupportServiceDialog.isCompleted())) {
                NtgrLog.log(CLASS_NAME, "stepFinishSupportServiceDialog");
                // Callbacks are removed before the billing flow starts; the product registration
                // flag is saved for this serial first.
                deviceAPIController.unRegisterRouterCallBackHandler(ROUTERCONTROLLER_CALLBACK_KEY);
                localStorageModel.saveProductRegistrationFlow(routerStatusModel.serialNumber, true);
                navController.startBillingSdkRouter();
            } else {
                NtgrLog.log(CLASS_NAME, "stepFinished");
                sendTermsAccpetedValue();
                exitWizard(true);
            }
        }
    }

    /**
     * The visible flag blocks a second check while one is open; only a "not found" result
     * continues the loop, and any other result leaves the mismatch flow in charge.
     */
    private void checkSSOMismatch() {
        if(!getSSOMismatchFlowVisible()) {
            setSSOMismatchFlowVisible(true);
            SSOMismatchOnboardingInterfaceImpl.getInstance().callCheckSSOMismatch((isMismatchNotFound -> {
                NtgrLog.log(CLASS_NAME, "checkSSOMismatch, isMismatchNotFound: " + isMismatchNotFound);
                routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchDuringOnboardingDone(isMismatchNotFound);
                if (isMismatchNotFound) {
                    checkWizardProgress();
                }
            }));
        }
    }

    /**
     * Sends a detection request to each extender that has no model yet; the first reply in
     * extenderFoundResults completes the step. With no extenders, or all already known, the step
     * completes at once.
     */
    private void getMDNSData() {
        if(routerStatusModel.extServiceHashMap.size() > 0) {
            boolean statusModelUpdated = false;
            for (Extender extender: routerStatusModel.extServiceHashMap.values()) {
                if(TextUtils.isEmpty(extender.model)) {
                    statusModelUpdated = true;
                    NtgrLog.log(CLASS_NAME, "getMDNSData startActionFindExtender " + extender.hostAddress);
                    NtgrEventManager.setPostDetectionSource("cs_mdns");
                    deviceAPIController.sendDetectCurrentSettingsExtIpAddr(extender.hostAddress, false, "cs_mdns");
                }
            }

            if (!statusModelUpdated) {
                // all extenders have model name populated
                NtgrLog.log(CLASS_NAME, "getMDNSData, no currentsettings.htm hit for each IP");
                wizardStatusModel.stepGetMDNSData.setCompleted(true);
                checkWizardProgress();
            }
        } else {
            NtgrLog.log(CLASS_NAME, "getMDNSData, no extender found");
            wizardStatusModel.stepGetMDNSData.setCompleted(true);
            checkWizardProgress();
        }
    }

    /**
     * Action for stepDetectRouter. During onboarding the router model is cleared only on the first
     * call.
     */
    public void checkRouterFound(boolean showWizardUI){
        NtgrLog.log(CLASS_NAME, "checkRouterFound " + showWizardUI + ", isRouterStatusModelClearedInOnboarding: " + isRouterStatusModelClearedInOnboarding + ", isOnboarding: " + onBoarding);
        if(onBoarding && !isRouterStatusModelClearedInOnboarding) {
            // clear the router status only once per onboarding
            isRouterStatusModelClearedInOnboarding = true;
            routerStatusModel.clear();
        }
        trackingController.trackServiceCallStarted("RouterDetectionService");
        // TRUE shows the plain detect screen; otherwise the slider is shown with a type based on
        // qrCodeScanned.
        if(Boolean.TRUE.equals(showWizardUI)) {
            showDetectionState();
        }else{
            if (qrCodeScanned && SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            showEducationalSliders(qrCodeScanned ? ConnectivityController.AutoConnectType.QR_CODE : ConnectivityController.AutoConnectType.STANDARD);
        }


        // Without a QR code, detection against the stored host address starts after 2000 ms; with
        // one, the QR flow decides how to connect.
        if(!qrCodeScanned) {
            NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned false");
            // start detection after a 2 sec delay
            new Handler().postDelayed(() -> {
                NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
                deviceAPIController.sendDetectCurrentSettings(
                        routerStatusModel.getHostAddress(), "cs_manual_onboarding");
            }, 2000);
        } else {
            NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned true");
            scanQrCodeCase(false);
        }
    }

    public void showDetectionState(){
        // Registers the router key before showing the screen, so the coming detection reply is
        // received.
        deviceAPIController.registerCallBackHandler(this, ROUTERCONTROLLER_CALLBACK_KEY);
        navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.DETECT);
        if(!leftApp){
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
        }
    }

    /**
     * Retry from the try-again button; starts a new connect only if no session is in progress.
     */
    public void startAutoConnectForRetry(){
        NtgrLog.log(CLASS_NAME,"Start retrying Auto-Connect on Click of Try again");
        autoConnect();
    }

    /**
     * On retry, a matching SSID continues at once; otherwise the QR auto-connect runs after 30000
     * ms. The first attempt goes through qrCodeAutoReconnect instead.
     */
    public void scanQrCodeCase(boolean isRetryCase){
        if(isRetryCase) {
            if (qrCodeScanned && SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            showEducationalSliders(qrCodeScanned ? ConnectivityController.AutoConnectType.QR_CODE : ConnectivityController.AutoConnectType.STANDARD);
            if (NetworkUtils.isScannedSsidMatched(routerStatusModel.scannedSsid)) {
                NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned retry case... router connected with correct scanned ssid, go to next step");
                connectedAndScanSsidMatched();
            } else {
                NtgrLog.log(CLASS_NAME, "checkRouterFound qrCodeScanned retry case... router not connected with correct scanned ssid, add 30 sec delay before auto connect");
                new Handler().postDelayed(this::autoConnectForQrScanCase, 30000);
            }
        } else {
            qrCodeAutoReconnect();
        }
    }

}
