/*
 * Drives a step-by-step LTE setup wizard. initialize resets the step flags in WizardStatusModel,
 * and checkLteWizardProgress picks the first incomplete step, shows its screen through
 * NavController and sends the matching DeviceAPIController request. Results come back through the
 * LteCallbackHandler methods. These mark earlier steps complete according to the modem status or
 * response code, then call checkLteWizardProgress again, so the step flags are the shared state
 * that steers the whole flow. Broadband-info polling repeats every API_DELAY milliseconds until 30
 * seconds have passed since startTime, after which the detection steps are skipped. Once every
 * step is complete, exitWizard unregisters the callback and hands control back to the
 * BaseWizardController that launched the wizard.
 */
package com.torvilor.netgearup.lte.controller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.lte.util.LteUIHelper;
import com.torvilor.netgearup.lte.view.LteWizardActivity;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.control.RouterWizardController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Acts both as the wizard driver and as the LTE result callback, so every request it sends is
 * answered by one of the overridden result methods below.
 */
public class LteWizardController extends BaseWizardController implements DeviceAPIController.LteCallbackHandler {
    public static final String CLASS_NAME = "LteWizardController";
    /**
     * Key used to register and unregister this controller as the LTE callback handler;
     * registration and exitWizard must use the same value.
     */
    public static final String LTECONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.lte.controller.LteWizardController";
    /**
     * Milliseconds to wait after the LTE success screen is shown before exitWizard runs.
     */
    public static final int UI_SHORT_DELAY = 2000;
    /**
     * Milliseconds between repeated sendGetWirelessBroadbandInfo calls while polling.
     */
    public static final int API_DELAY = 5000;
    /**
     * Modem status strings matched in getWirelessBroadbandInfoResult; each selects which steps are
     * marked complete before progress is re-checked.
     */
    public static final String UNINSERT = "UNINSERT";
    public static final String SIM_PIN = "SIM PIN";
    public static final String SIM_PUK = "SIM PUK";
    public static final String SIM_PIN_2 = "SIM PIN2";
    public static final String SIM_PUK_2 = "SIM PUK2";
    public static final String NOT_CONNECTED = "NOT CONNECT";
    /**
     * SCANNING shares the default branch, so it and any unrecognised status both lead to
     * pollingAPI.
     */
    public static final String SCANNING = "SCANNING";
    public static final String CONNECTED = "CONNECTED";
    // check if we have set connection type wizard step required
    public boolean isSetConnectionTypeRequired;
    /**
     * When true, initializeWizardModel skips the connection-type step, and a failed
     * setConnectionTypeResult shows an alert instead of the SET_CONNECTION_TYPE_FAIL screen.
     */
    public boolean isFromSetting = false;
    public Context appContext;
    /**
     * The controller that launched this wizard; exitWizard and setConnectionTypeResult choose
     * their next action from its runtime type.
     */
    public BaseWizardController baseWizardController;
    public NavController navController;
    public ApplicationLifecycleHandler applicationLifecycleHandler;
    public DeviceAPIController deviceAPIController;
    public TrackingController trackingController;
    public WizardStatusModel wizardStatusModel;
    public ContentModel contentModel;
    public RouterStatusModel routerStatusModel;
    /**
     * Set by initialize; resumeAppAfterLeaving re-runs checkLteWizardProgress only while this is
     * true.
     */
    public boolean needToCallWizardProgress;
    // to check if we have already called initializing wizard
    public boolean isLteInitialized = false;
    /**
     * Remembers the type last sent to the router so setConnectionTypeResult can tell an ETH_ONLY
     * request from an LTE_ONLY one.
     */
    public String wanAccessType;
    /**
     * Set by hitEnterSimPin; a success code restarts the wizard only when this is non-empty,
     * otherwise the PIN view is shown again.
     */
    public String pinCode;
    public String pukCode;
    /**
     * Last retry count passed in by hitEnterSimPin or hitEnterSimPuk or stored on a lockout; used
     * when the PIN or PUK view is reopened from checkLteWizardProgress or after an unrecognised
     * response code.
     */
    public int retriesRemains = 0;
    // store wizard start time to check if we have to timeout wizard
    public Date startTime;
    /**
     * Sampled just before each timeDifference call, which measures it against startTime.
     */
    public Date currentTime;

    /**
     * @param appContext       app context
     * @param navController    navigation controller object
     * @param appLifecycle     application lifecycle handler
     * @param deviceAPIControl api methods controller
     * @param trackingControl  tracking control
     * @param wizardStatusCon  wizard status model object
     * @param conModel         content model object
     * @param RouterStatusMod  router status model object
     * @param localStorageMod  local storage model object
     */

    @Inject
    public LteWizardController(@NonNull Context appContext,
                        @NonNull NavController navController,
                        @NonNull ApplicationLifecycleHandler appLifecycle,
                        @NonNull DeviceAPIController deviceAPIControl,
                        @NonNull TrackingController trackingControl,
                        @NonNull WizardStatusModel wizardStatusCon,
                        @NonNull ContentModel conModel,
                        @NonNull RouterStatusModel RouterStatusMod,
                        @NonNull LocalStorageModel localStorageMod) {
        // baseWizardController is not set here; it stays null until initialize or
        // setBaseWizardController assigns it.
        super(appContext);
        this.appContext = appContext;
        this.navController = navController;
        this.applicationLifecycleHandler = appLifecycle;
        this.deviceAPIController = deviceAPIControl;
        this.trackingController = trackingControl;
        this.wizardStatusModel = wizardStatusCon;
        this.contentModel = conModel;
        this.routerStatusModel = RouterStatusMod;
    }

    /**
     * Restarts the wizard from scratch. needToHitAPIs=true marks the steps pending so the APIs are
     * called, while false marks them all complete so progress goes straight to exitWizard.
     * isSetConnectionType decides whether the connection-type step is shown.
     */
    public void initialize(boolean needToHitAPIs, @NonNull BaseWizardController baseWizardController,
                           boolean isSetConnectionType) {
        NtgrLogger.ntgrLog(CLASS_NAME, "INITIALIZE WIZARD");
        // Drops every existing handler and stops the update task before checkLteWizardProgress
        // re-registers this controller, so only this controller receives the LTE results that
        // follow.
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        // Must be set before checkLteWizardProgress runs; otherwise that method would call
        // initialize again and loop.
        this.isLteInitialized = true;
        this.isSetConnectionTypeRequired = isSetConnectionType;
        this.baseWizardController = baseWizardController;
        this.setBaseWizardController(baseWizardController);
        applicationLifecycleHandler.registerWizardController(this);
        // Step flags are reset before the progress check so that check picks the first step of the
        // fresh run.
        initializeWizardModel(needToHitAPIs);
        this.needToCallWizardProgress = true;
        checkLteWizardProgress();
        // Stamped after the first step has been dispatched; pollingAPI and the failure branch of
        // getWirelessBroadbandInfoResult measure their 30-second window from this moment.
        startTime = Calendar.getInstance().getTime();
    }

    /**
     * Checks the steps in a fixed order and runs the first incomplete one. For example, after
     * initialize(true, ..., false) the connection-type step is complete and stepSimDetected is
     * not, so checkForSim runs. Callbacks steer the flow by marking earlier steps complete before
     * calling this again.
     */
    public void checkLteWizardProgress() {
        NtgrLogger.ntgrLog(CLASS_NAME, "CHECK PROGRESS");
        // Re-registers before any request is sent so that the step's result is delivered to this
        // controller.
        deviceAPIController.registerLteCallBackHandler(this, LTECONTROLLER_CALLBACK_KEY);
        if (!isLteInitialized) {
            // initialize itself calls back into this method once isLteInitialized is true.
            initialize(true, baseWizardController, false);
        } else if (!wizardStatusModel.stepSetConnectionType.isCompleted()) {
            // set intenet connection type as primary - wan2 only
            trackingController.trackWizardProgress("setConnectionType");
            setConnectionType();
        } else if (!wizardStatusModel.stepSimDetected.isCompleted()) {
            trackingController.trackWizardProgress("checkSim");
            checkForSim();
        } else if (!wizardStatusModel.stepLteDetected.isCompleted()) {
            trackingController.trackWizardProgress("checkLte");
            checkForLte();
        } else if (!wizardStatusModel.stepSimError.isCompleted()) {
            trackingController.trackWizardProgress("simError");
            simError();
        } else if (!wizardStatusModel.stepPinError.isCompleted()) {
            trackingController.trackWizardProgress("enterPin");
            simPinSecurity(retriesRemains, false);
        } else if (!wizardStatusModel.stepPukError.isCompleted()) {
            trackingController.trackWizardProgress("enterPuk");
            simPukSecurity(retriesRemains, false);
        } else if (!wizardStatusModel.stepApnSetting.isCompleted()) {
            trackingController.trackWizardProgress("apnEdit");
            apnSetting();
        } else if (!wizardStatusModel.stepFailToConnect.isCompleted()) {
            trackingController.trackWizardProgress("failToConnect");
            failToConnect();
        } else {
            // Every step is complete, so the wizard finishes and control returns to the base
            // controller.
            exitWizard();
        }
    }

    /**
     * initialize wizard model to specify which steps needs to appear to user
     *
     * @param needToHitAPIs <li> TRUE  - from wizard
     *                      <li> false - from setting
     */
    private void initializeWizardModel(boolean needToHitAPIs) {
        NtgrLogger.ntgrLog(CLASS_NAME, "INITIALIZE WIZARD MODEL");
        // On the API path, every step is pending; the connection-type step is pending only if it
        // was requested and the wizard was not opened from settings.
        if (needToHitAPIs) {
            if (isSetConnectionTypeRequired && !isFromSetting) {
                wizardStatusModel.stepSetConnectionType.setCompleted(false);
            } else {
                wizardStatusModel.stepSetConnectionType.setCompleted(true);
            }
            wizardStatusModel.stepSimDetected.setCompleted(false);
            wizardStatusModel.stepLteDetected.setCompleted(false);
            wizardStatusModel.stepSimError.setCompleted(false);
            wizardStatusModel.stepPinError.setCompleted(false);
            wizardStatusModel.stepPukError.setCompleted(false);
            wizardStatusModel.stepApnSetting.setCompleted(false);
            wizardStatusModel.stepFailToConnect.setCompleted(false);
        } else {
            // Marking every step complete makes the next checkLteWizardProgress call go directly
            // to exitWizard.
            wizardStatusModel.stepSetConnectionType.setCompleted(true);
            wizardStatusModel.stepSimDetected.setCompleted(true);
            wizardStatusModel.stepLteDetected.setCompleted(true);
            wizardStatusModel.stepSimError.setCompleted(true);
            wizardStatusModel.stepPinError.setCompleted(true);
            wizardStatusModel.stepPukError.setCompleted(true);
            wizardStatusModel.stepApnSetting.setCompleted(true);
            wizardStatusModel.stepFailToConnect.setCompleted(true);
        }
    }

    public final void setConnectionType() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionType");
        // The screen is skipped while leftApp is true, but the request below is still sent so the
        // flow continues in the background.
        if (!leftApp) {
            navController.showLteWizardContent(contentModel.stepSetConnectionType,
                    wizardStatusModel.stepSetConnectionType, LteWizardActivity.LteWizardActivityState.SET_CONNECTION_TYPE);
        }
        // LTE_ONLY is stored so setConnectionTypeResult takes its LTE_ONLY branch and resumes the
        // appropriate wizard.
        wanAccessType = LteUIHelper.LTE_ONLY;
        deviceAPIController.sendSetConnectionType(wanAccessType);
    }

    public final void checkForSim() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkForSim");

        if (!leftApp) {
            navController.showLteWizardContent(contentModel.stepSimDetectContent,
                    wizardStatusModel.stepSimDetected, LteWizardActivity.LteWizardActivityState.SIM_DETECTION);
        }
        // The result arrives in getWirelessBroadbandInfoResult, which decides the next step from
        // the modem status.
        deviceAPIController.sendGetWirelessBroadbandInfo();
    }

    /**
     * Only shows the detection screen. The broadband-info requests that move the flow past this
     * step come from pollingAPI, resumeAppAfterLeaving or the APN result.
     */
    public final void checkForLte() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkForLte");

        if (!leftApp) {
            navController.showLteWizardContent(contentModel.stepLteDetectContent,
                    wizardStatusModel.stepLteDetected, LteWizardActivity.LteWizardActivityState.LTE_DETECTION);
        }
    }

    public final void simError() {
        NtgrLogger.ntgrLog(CLASS_NAME, "simError");
        if (!leftApp) {
            // Both branches use the SIM_ERROR state and differ only in the content shown:
            // stepSimError when ProductTypeUtils.isOrbiDeviceClass is true, otherwise
            // stepSimErrorNH.
            if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                navController.showLteWizardContent(contentModel.stepSimError, wizardStatusModel.stepSimError,
                        LteWizardActivity.LteWizardActivityState.SIM_ERROR);
            } else {
                navController.showLteWizardContent(contentModel.stepSimErrorNH, wizardStatusModel.stepSimError,
                        LteWizardActivity.LteWizardActivityState.SIM_ERROR);
            }
        }
    }

    public final void simPinSecurity(int retryRemaining, boolean isError) {
        NtgrLogger.ntgrLog(CLASS_NAME, "simPinSecurity");

        if (!leftApp) {
            // The first argument true selects the PIN form; simPukSecurity passes false for the
            // PUK form.
            navController.showSimPinPukView(true, CLASS_NAME, retryRemaining, isError);
        }
    }

    public final void simPukSecurityAfterWrongPinEntry() {
        NtgrLogger.ntgrLog(CLASS_NAME, "simPukSecurityAfterWrongPinEntry");

        if (!leftApp) {
            // Used once PIN retries reach zero in enterSimPinResult, to move from the PIN view to
            // the PUK view.
            navController.showSimPukViewAfterPinView(CLASS_NAME);
        }
    }

    public final void simPukSecurity(int retryRemaining, boolean isError) {
        NtgrLogger.ntgrLog(CLASS_NAME, "simPukSecurity");
        if (!leftApp) {
            navController.showSimPinPukView(false, CLASS_NAME, retryRemaining, isError);
        }
    }

    public final void apnSetting() {
        NtgrLogger.ntgrLog(CLASS_NAME, "apnSetting");
        if (!leftApp) {
            navController.showApnSettingView();
        }
    }

    public final void failToConnect() {
        NtgrLogger.ntgrLog(CLASS_NAME, "failToConnect");
        if (!leftApp) {
            navController.showFailToConnectView();
        }
    }

    public void callInitializeMethod() {
        // Restarts with API calls on and the connection-type step skipped, keeping the current
        // base controller.
        initialize(true, baseWizardController, false);
    }

    @Override
    public void getWirelessBroadbandInfoResult(boolean isSuccess, @NonNull String pinPukCount, @NonNull BroadbandInfo broadbandInfo) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getWirelessBroadbandInfoResult: " + isSuccess + " currentStatus = " + broadbandInfo.getNewModemCurrentStatus());

        if (isSuccess) {
            switch (broadbandInfo.getNewModemCurrentStatus()) {
                // An empty status is handled like UNINSERT: steps through LTE detection are marked
                // complete, so progress stops at the SIM error screen.
                case UNINSERT:
                case "": {
                    wizardStatusModel.stepSetConnectionType.setCompleted(true);
                    wizardStatusModel.stepSimDetected.setCompleted(true);
                    wizardStatusModel.stepLteDetected.setCompleted(true);
                    checkLteWizardProgress();
                    break;
                }
                // PIN2 is handled like PIN, leading to the PIN entry view.
                case SIM_PIN:
                case SIM_PIN_2: {
                    wizardStatusModel.stepSetConnectionType.setCompleted(true);
                    wizardStatusModel.stepSimDetected.setCompleted(true);
                    wizardStatusModel.stepLteDetected.setCompleted(true);
                    wizardStatusModel.stepSimError.setCompleted(true);
                    checkLteWizardProgress();
                    break;
                }
                // PUK and PUK2 also mark stepPinError, so progress lands on the PUK entry view.
                case SIM_PUK:
                case SIM_PUK_2: {
                    wizardStatusModel.stepSetConnectionType.setCompleted(true);
                    wizardStatusModel.stepSimDetected.setCompleted(true);
                    wizardStatusModel.stepLteDetected.setCompleted(true);
                    wizardStatusModel.stepSimError.setCompleted(true);
                    wizardStatusModel.stepPinError.setCompleted(true);
                    checkLteWizardProgress();
                    break;
                }
                // Only the first two steps are marked, so progress shows the LTE detection screen.
                // The APN request sent afterwards then decides, in getApnSettingResult, between
                // the APN screen and further polling.
                case NOT_CONNECTED: {
                    wizardStatusModel.stepSetConnectionType.setCompleted(true);
                    wizardStatusModel.stepSimDetected.setCompleted(true);
                    checkLteWizardProgress();
                    deviceAPIController.sendGetAPNSetting();
                    break;
                }
                // When connected, the current internet type is checked to confirm the link before
                // the wizard exits; nothing is sent while the user is away from the app.
                case CONNECTED:
                    if (!leftApp) {
                        hitGetCurrentInternetType();
                    }
                    break;
                case SCANNING:
                default: {
                    pollingAPI();
                    break;
                }
            }
        } else {
            // Failed request: retry every API_DELAY until 30 seconds have passed. For example,
            // 12,400 ms after startTime, diff is 12, so the request is repeated 5,000 ms later; at
            // 31,000 ms diff is 31, so the steps are closed.
            currentTime = Calendar.getInstance().getTime();
            long diff = timeDifference();

            if (diff < 30) {
                // need to make call again after 5 sec
                new Handler().postDelayed(() -> deviceAPIController.sendGetWirelessBroadbandInfo(), API_DELAY);
            } else {
                // Every step except stepFailToConnect is marked complete, so
                // checkLteWizardProgress shows the fail-to-connect screen.
                wizardStatusModel.stepSetConnectionType.setCompleted(true);
                wizardStatusModel.stepSimDetected.setCompleted(true);
                wizardStatusModel.stepLteDetected.setCompleted(true);
                wizardStatusModel.stepSimError.setCompleted(true);
                wizardStatusModel.stepPinError.setCompleted(true);
                wizardStatusModel.stepPukError.setCompleted(true);
                wizardStatusModel.stepApnSetting.setCompleted(true);
                checkLteWizardProgress();
            }
        }
    }

    @Override
    public void enterSimPinResult(boolean isSuccess, @NonNull String responseCode, int retryRemaining) {
        NtgrLogger.ntgrLog(CLASS_NAME, "enterSimPinResult: " + isSuccess);
        // Codes "0" and "000" are both treated as success. The wizard restarts from the broadband
        // check only if a PIN was submitted through hitEnterSimPin; otherwise the PIN view is
        // shown again.
        if (responseCode.equals("0") || responseCode.equals("000")) {
            if (!TextUtils.isEmpty(pinCode))
                initialize(true, baseWizardController, false);
            else
                simPinSecurity(retryRemaining, false);
        } else if (responseCode.equals("901")) {
            // For code 901, the view is reopened while retries remain. At zero retries, the steps
            // through stepPinError are marked complete and the stored count is set before
            // switching to PUK entry.
            if (retryRemaining > 0) {
                simPinSecurity(retryRemaining, false);
            } else {
                wizardStatusModel.stepSetConnectionType.setCompleted(true);
                wizardStatusModel.stepSimDetected.setCompleted(true);
                wizardStatusModel.stepLteDetected.setCompleted(true);
                wizardStatusModel.stepSimError.setCompleted(true);
                wizardStatusModel.stepPinError.setCompleted(true);
                retriesRemains = retryRemaining;
                simPukSecurityAfterWrongPinEntry();
            }
        } else {
            // Any other code reopens the PIN view in its error state, using the count stored
            // earlier rather than the one from this result.
            simPinSecurity(retriesRemains, true);
        }
    }

    @Override
    public void enterSimPukResult(boolean isSuccess, @NonNull String responseCode, int retryRemaining) {
        NtgrLogger.ntgrLog(CLASS_NAME, "enterSimPukResult: " + isSuccess);
        // The success handling mirrors enterSimPinResult, keyed on pukCode.
        if (responseCode.equals("0") || responseCode.equals("000")) {
            if (!TextUtils.isEmpty(pukCode))
                initialize(true, baseWizardController, false);
            else
                simPukSecurity(retryRemaining, false);
        } else if (responseCode.equals("902")) {
            // For code 902, the PUK view is reopened while retries remain. At zero, the wizard
            // restarts instead, so a fresh broadband check decides the next screen.
            if (retryRemaining > 0) {
                simPukSecurity(retryRemaining, false);
            } else {
                retriesRemains = retryRemaining;
                initialize(true, baseWizardController, false);
            }
        } else {
            // Any other code reopens the PUK view in its error state, using the stored retry
            // count.
            simPukSecurity(retriesRemains, true);
        }
    }

    @Override
    public void getApnSettingResult(boolean isSuccess, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getApnSettingResult: " + isSuccess);
        // On success with no APN setting stored on the router model, every step through
        // stepPukError is marked complete, so the next incomplete step is stepApnSetting and the
        // APN screen opens. With a stored setting, polling continues instead.
        if (isSuccess) {
            if (routerStatusModel.getApnSetting() == null) {
                wizardStatusModel.stepSetConnectionType.setCompleted(true);
                wizardStatusModel.stepSimDetected.setCompleted(true);
                wizardStatusModel.stepLteDetected.setCompleted(true);
                wizardStatusModel.stepSimError.setCompleted(true);
                wizardStatusModel.stepPinError.setCompleted(true);
                wizardStatusModel.stepPukError.setCompleted(true);
                checkLteWizardProgress();
            } else {
                pollingAPI();
            }
        } else {
            // Code 904 marks the same detection and SIM steps and leaves stepSetConnectionType as
            // it was. Any other failure falls back to polling.
            if (responseCode.equals("904")) {
                wizardStatusModel.stepSimDetected.setCompleted(true);
                wizardStatusModel.stepLteDetected.setCompleted(true);
                wizardStatusModel.stepSimError.setCompleted(true);
                wizardStatusModel.stepPinError.setCompleted(true);
                wizardStatusModel.stepPukError.setCompleted(true);
                checkLteWizardProgress();
            } else {
                pollingAPI();
            }
        }
    }

    @Override
    public void setApnSettingResult(boolean isSuccess, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setApnSettingResult: " + isSuccess);
        // A saved APN restarts the wizard so the modem status is read again. A failed save marks
        // everything through stepApnSetting complete, which leads to the fail-to-connect screen.
        if (isSuccess) {
            initialize(true, baseWizardController, false);
        } else {
            wizardStatusModel.stepSetConnectionType.setCompleted(true);
            wizardStatusModel.stepSimDetected.setCompleted(true);
            wizardStatusModel.stepLteDetected.setCompleted(true);
            wizardStatusModel.stepSimError.setCompleted(true);
            wizardStatusModel.stepPinError.setCompleted(true);
            wizardStatusModel.stepPukError.setCompleted(true);
            wizardStatusModel.stepApnSetting.setCompleted(true);
            checkLteWizardProgress();
        }
    }

    @Override
    public void changePinCodeResult(boolean isSuccess, @NonNull String responseCode, int retryRemaining) {
    }

    @Override
    public void getAdvanceInfoResult(boolean isSuccess, @NonNull String responseCode, @NonNull String MCC, @NonNull String MNC) {
    }

    @Override
    public void getBandRegionResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void getConnectionTypeResult(boolean isSuccess, @NonNull String responseCode) {
        // Only logged; this result does not move the wizard.
        NtgrLogger.ntgrLog(CLASS_NAME, "getConnectionTypeResult: " + isSuccess);
    }


    @Override
    public void getCurrentInternetTypeResult(boolean isSuccess, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getCurrentInternetTypeResult: " + isSuccess);
        // Nothing happens while the user is away from the app, so neither polling nor the exit is
        // scheduled from this result.
        if (!leftApp) {
            // The success screen and exit are taken only when the call succeeded and the router
            // model reports "2"; any other value keeps polling within the 30-second window.
            if (isSuccess && routerStatusModel.getCurrentInternetType().equals("2")) {
                // LTE internet is active: show the success screen and exit the wizard.
                navController.showLteWizardContent(contentModel.stepLteDetectSuccessContent,
                        wizardStatusModel.stepLteDetected, LteWizardActivity.LteWizardActivityState.LTE_DETECTION_SUCCESS);
                // exit wizard after 2 seconds
                new Handler().postDelayed(() -> exitWizard(), UI_SHORT_DELAY);
            } else {
                pollingAPI();
            }
        }
    }

    @Override
    public void getNetworkModeResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void getNetworkProviderListResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void getPSServiceResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void getSignalStrengthBarResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void getSimPinModeResult(boolean isSuccess, @NonNull String responseCode, @NonNull String simPinCode) {
    }

    @Override
    public void getSmsInfoResult(boolean isSuccess, @NonNull ArrayList<SmsList> smsList, @NonNull String unreadMessage, @NonNull String readMessage) {
    }

    @Override
    public void setBandRegionResults(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void setConnectionTypeResult(boolean isSuccess, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionTypeResult: " + isSuccess);
        // The progress dialog is dismissed first, so it closes on both success and failure.
        navController.cancelProgressDialog();
        if (isSuccess) {
            if (navController.currentOrbiWizardActivity != null) {
                navController.currentOrbiWizardActivity.cancelHelpDialog();
            }
            // On success, the LTE connection-type step is marked done and the accepted type is
            // copied to the router model before branching.
            wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
            routerStatusModel.setWanAccessType(wanAccessType);
            // check if this set connection type API called is for setting LTE internet type or
            // it was selected in context of LTE wizard
            if (wanAccessType.equals(LteUIHelper.ETH_ONLY)) {
                if (baseWizardController instanceof OrbiWizardController) {
                    // move to reboot instruction step when opting 4G ORBI without internet
                    routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.LTE_WIFI_ORBI;
                    ((OrbiWizardController) baseWizardController).initialize(true, "regular_orbi_qr");
                    ((OrbiWizardController) baseWizardController).showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                } else if (baseWizardController instanceof RouterWizardController) {
                    // proceed to setup LAN IP api calls in case of 4G ROUTER with no internet
                    routerStatusModel.setLteLanSetupSelected(true);
                    ((RouterWizardController) baseWizardController).initialize(true, false);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            } else if (wanAccessType.equals(LteUIHelper.LTE_ONLY)) {
                if (baseWizardController instanceof OrbiWizardController) {
                    ((OrbiWizardController) baseWizardController).checkOrbiWizardProgress();
                } else if (baseWizardController instanceof RouterWizardController) {
                    ((RouterWizardController) baseWizardController).checkWizardProgress();
                } else {
                    this.initialize(true, baseWizardController, false);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        } else {
            // On failure inside the wizard flow, the connection-type screen is shown in its
            // failure state. Otherwise an alert is shown on the fail-to-connect activity if it is
            // still alive, or on the application context if not.
            if (isSetConnectionTypeRequired && !isFromSetting)
                navController.showLteWizardContent(contentModel.stepSetConnectionType,
                        wizardStatusModel.stepSetConnectionType, LteWizardActivity.LteWizardActivityState.SET_CONNECTION_TYPE_FAIL);
            else {
                if (navController.currentLteFailToConnectActivity != null && !navController.currentLteFailToConnectActivity.isFinishing()) {
                    navController.showAlertDialog(navController.currentLteFailToConnectActivity, appContext.getString(R.string.unknown_error));
                } else {
                    navController.showAlertDialog(appContext, appContext.getString(R.string.unknown_error));
                }
            }
        }
    }

    @Override
    public void setNetworkModeResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void setNetworkProviderResult(boolean isSuccess, @NonNull String responseCode) {
    }

    @Override
    public void setSimPinModeResult(boolean isSuccess, @NonNull String responseCode, int retryRemaining) {
    }

    @Override
    public void simStatusResults(boolean isSuccess, @NonNull String responseCode, @NonNull String simStatus) {
    }

    /**
     * Returns whole seconds between startTime and currentTime; integer division truncates, so
     * 29,999 ms gives 29 and still counts as under 30. Both dates must be set before this is
     * called.
     */
    private long timeDifference() {
        NtgrLogger.ntgrLog(CLASS_NAME, "CHECKING TIME DIFFERENCE");
        long difference = currentTime.getTime() - startTime.getTime();
        long seconds = difference / 1000;
        NtgrLogger.ntgrLog(CLASS_NAME, "CHECKING TIME DIFFERENCE: elapsedSeconds " + seconds);
        return seconds;
    }

    public void hitEnterApnSetting() {
        // Nothing is sent when no APN setting is stored; when it is sent, the result arrives in
        // setApnSettingResult.
        if (routerStatusModel.getApnSetting() != null) {
            deviceAPIController.sendSetAPNSetting(routerStatusModel.getApnSetting());
        }
    }

    // Call EnterSIMPIN API with the given pin
    public void hitEnterSimPin(@NonNull String pin, int retryRemaining) {
        // Stored so enterSimPinResult can tell that a PIN was actually submitted before treating a
        // success code as a reason to restart.
        pinCode = pin;
        retriesRemains = retryRemaining;
        deviceAPIController.sendEnterSIMPIN(pin);
    }

    // Call EnterSIMPUK API with the given puk and new pin
    public void hitEnterSimPuk(@NonNull String puk, @NonNull String newPinCode, int retryRemaining) {
        // Stored so enterSimPukResult restarts the wizard only after a PUK was submitted.
        pukCode = puk;
        retriesRemains = retryRemaining;
        deviceAPIController.sendEnterSIMPUK(puk, newPinCode);
    }

    /**
     * set the WAN access type on the router and remember it for the result callback
     *
     * @param connectionType - connection type to set
     */
    public void hitSetConnectionType(@NonNull String connectionType) {
        // Registers with the lifecycle handler and the callback key before sending, so
        // setConnectionTypeResult reaches this controller even when initialize has not registered
        // it.
        this.applicationLifecycleHandler.registerWizardController(this);
        deviceAPIController.registerLteCallBackHandler(this, LTECONTROLLER_CALLBACK_KEY);
        wanAccessType = connectionType;
        deviceAPIController.sendSetConnectionType(connectionType);
    }

    public void hitGetCurrentInternetType() {
        // The answer is handled in getCurrentInternetTypeResult.
        deviceAPIController.sendGetCurrentInternetType();
    }

    public void exitWizard() {
        NtgrLogger.ntgrLog(CLASS_NAME, "EXIT WIZARD");
        // Unregistered first so that results arriving after the exit are no longer handled by this
        // controller.
        deviceAPIController.unregisterLteCallBackHandler(LTECONTROLLER_CALLBACK_KEY);
        wizardStatusModel.stepSetConnectionType.setCompleted(true);
        wizardStatusModel.stepSimDetected.setCompleted(true);
        wizardStatusModel.stepLteDetected.setCompleted(true);
        wizardStatusModel.stepSimError.setCompleted(true);
        wizardStatusModel.stepPinError.setCompleted(true);
        wizardStatusModel.stepPukError.setCompleted(true);
        wizardStatusModel.stepApnSetting.setCompleted(true);
        wizardStatusModel.stepFailToConnect.setCompleted(true);
        // The overall LTE wizard flags are marked too, so the base wizard treats the LTE part as
        // finished when it re-checks progress.
        wizardStatusModel.stepLteWizard.setCompleted(true);
        wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        if (baseWizardController instanceof OrbiWizardController) {
            ((OrbiWizardController) baseWizardController).checkOrbiWizardProgress();
        } else if (baseWizardController instanceof RouterWizardController) {
            // Before returning to a RouterWizardController, the LTE LAN-setup flag and the
            // orbiSelected choice are cleared so its progress check does not re-enter those paths.
            routerStatusModel.setLteLanSetupSelected(false);
            routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.NONE;
            ((RouterWizardController) baseWizardController).checkWizardProgress();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    public void setNeedToCallWizardProgress(boolean needToCallWizardProgress) {
        this.needToCallWizardProgress = needToCallWizardProgress;
    }

    @Override
    public void resumeAppAfterLeaving() {
        // Forced true so checkLteWizardProgress continues from the current step flags instead of
        // re-running initialize.
        isLteInitialized = true;
        this.leftApp = false;
        deviceAPIController.registerLteCallBackHandler(this, LTECONTROLLER_CALLBACK_KEY);
        if (needToCallWizardProgress) {
            checkLteWizardProgress();
        }
        // if SIM detected step is complete and LTE detected step is not complete, resume polling from there
        if (wizardStatusModel.stepSimDetected.isCompleted() && !wizardStatusModel.stepLteDetected.isCompleted()) {
            // Restarting the clock gives the resumed polling a fresh 30-second window before the
            // detection steps are skipped.
            startTime = Calendar.getInstance().getTime();
            deviceAPIController.sendGetWirelessBroadbandInfo();

        }
    }

    /**
     * Re-polls the modem status until 30 seconds have passed since startTime. For example, at 8
     * seconds the broadband request is repeated after 5,000 ms. At 30 seconds or more, every step
     * except stepFailToConnect is complete, so the fail-to-connect screen opens. The
     * connection-type step is marked done first in either case.
     */
    public final void pollingAPI() {
        NtgrLogger.ntgrLog(CLASS_NAME, "POLLING");

        wizardStatusModel.stepSetConnectionType.setCompleted(true);
        currentTime = Calendar.getInstance().getTime();
        long diff = timeDifference();

        if (diff < 30) {
            // need to make call again after 5 sec
            new Handler().postDelayed(() -> deviceAPIController.sendGetWirelessBroadbandInfo(), API_DELAY);
        } else {
            wizardStatusModel.stepSimDetected.setCompleted(true);
            wizardStatusModel.stepLteDetected.setCompleted(true);
            wizardStatusModel.stepSimError.setCompleted(true);
            wizardStatusModel.stepPinError.setCompleted(true);
            wizardStatusModel.stepPukError.setCompleted(true);
            wizardStatusModel.stepApnSetting.setCompleted(true);
            checkLteWizardProgress();
        }
    }

    /**
     * Returns the wizard controller this LTE wizard was started from
     * (e.g. {@link OrbiWizardController} or {@link RouterWizardController}).
     *
     * @return the base wizard controller
     */
    @NonNull
    public BaseWizardController getBaseWizardController() {
        // Set by initialize or setBaseWizardController; it is null if neither has run.
        return baseWizardController;
    }

    public void setBaseWizardController(@NonNull BaseWizardController baseWizardController) {
        this.baseWizardController = baseWizardController;
    }
}
