/*
 * Runs one attempt to connect to a router as a state machine. The steps are an internet check,
 * then a remote device lookup or local current-settings detection (with an extender fallback),
 * then login, router info, the supported-feature list and, locally, a blank-state check. The
 * attempt ends in CONNECTED or OFFLINE. The status field records the current step, and
 * DeviceAPIController result callbacks act only when status matches the step they answer. Most of
 * them also require the app to be in the foreground; otherwise they reset to IDLE. Errors gathered
 * along the way collect in detectionErrorList and go to the ConnectedToRouterCallback.
 * remotePrimaryConfig decides whether remote or local is tried first, with the other as fallback.
 */
package com.torvilor.netgearup.core.detection;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.remote.RemoteAPI;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.KotlinInterop;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.router.storage.RouterRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

/**
 * Extends Observable so every setStatus call notifies observers. It registers itself with
 * DeviceAPIController under DETECTION_CONTROLLER_CALLBACK_KEY, once as billing-SDK handler for the
 * internet check and once as detect-router handler for the detection, login, info, feature-list
 * and blank-state results.
 */
public class DetectionController extends Observable implements DeviceAPIController.DetectRouterCallBackHandler,
        DeviceAPIController.BillingSdkCallBackHandler {

    /**
     * DetectionError list enum.
     */
    public enum DetectionError {
        // Remote Errors.
        REMOTE_SUCCESS,
        /**
         * Added when the remote device list request fails; remoteFailure is then called.
         */
        REMOTE_DEVICE_LIST_ERR,
        /**
         * Added on an SSO failure while fetching the remote list. That branch sets IDLE and shows
         * the login UI instead of calling remoteFailure or callFail.
         */
        REMOTE_DEVICE_LIST_SSO_ERR,
        REMOTE_DEVICE_OFFLINE,
        /**
         * Added by checkIfDeviceOnline when no target device is returned, or when its hardware ID
         * differs from a valid saved serial number.
         */
        REMOTE_DEVICE_NOT_FOUND,
        /**
         * Added by getSerialResult when router info fails while the global mode is REMOTE.
         */
        REMOTE_GET_INFO_FAIL,
        REMOTE_WRONG_SN,


        // Local Errors.
        LOCAL_SUCCESS,
        LOCAL_WIFI_OFF,
        /**
         * Added both for PD_ERROR_NOT_FOUND and for any detection result not listed in the switch
         * in routerFoundResults.
         */
        LOCAL_ERROR_NOT_FOUND,
        LOCAL_ERROR_NOT_FOUND_LTE,
        LOCAL_ERROR_NOT_FOUND_VPN,
        /**
         * Unlike the plain not-found results, this one leads to checkExtender, except when local
         * switching is on and a host address is already known.
         */
        LOCAL_ERROR_INCOMPATIBLE,
        LOCAL_ERROR_MIN_FW_CHECK,
        LOCAL_WRONG_PRODUCT,
        LOCAL_ADMIN_LOGIN_FAIL,
        /**
         * Added by routerSsoLoginResults on failure, followed by localFailure.
         */
        LOCAL_ROUTER_SSO_FAIL,
        LOCAL_GET_INFO_FAIL,
        /**
         * Its presence in the list makes localFailure call callFail instead of falling back to
         * remote detection.
         */
        LOCAL_BLANK_STATE_TRUE,
        LOCAL_BLANK_STATE_FAIL,
        LOCAL_WRONG_SN;
    }

    /**
     * Only stored and returned by the getter and setter of this class; it starts as UNIQUE.
     */
    public enum DetectionErrorPriority {
        UNIQUE,
        PRIORITY1,
        PRIORITY2,
        PRIORITY3,
        PRIORITY4,
        PRIORITY5
    }

    /**
     * DetectionController Status enum
     */
    public enum Status {
        /**
         * Steps in the order a local attempt passes through them. connectToRouter starts a new
         * attempt only from IDLE, CONNECTED or OFFLINE.
         */
        IDLE, INTERNET, GENIE_GET_DEVICES, CURRENTSETTING, LOGIN, GET_INFO,
        GET_SFLXML, GET_BLANK, CONNECTED, OFFLINE
    }

    /**
     * Using this interface to let who initiated detection know that connection is successful or not.
     */
    public interface ConnectedToRouterCallback {
        /**
         * Receives the errors gathered during the attempt, so it can hold remote errors from
         * before a successful local fallback.
         */
        void success(@NonNull final List<DetectionError> detectionErrors);

        /**
         * Receives every error recorded during the attempt, in the order they were added.
         */
        void fail(@NonNull final List<DetectionError> detectionErrors);
    }

    /**
     * Replaced by a fresh list at the start of each accepted attempt. A reference taken earlier
     * keeps pointing at the previous attempt's list.
     */
    @NonNull
    protected List<DetectionError> detectionErrorList = new ArrayList<>();

    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Milliseconds checkExtender waits for MDNS extender services when none are known yet.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public static final int EXT_DELAY = 2000;
    /**
     * Ten seconds, used for the remote device list and for the router-info, feature-list and
     * blank-state requests.
     */
    public static final int TIMEOUT = 10 * 1000;
    /**
     * Key used both to register and to unregister this controller's handlers, so the two must stay
     * equal.
     */
    public static final String DETECTION_CONTROLLER_CALLBACK_KEY =
            "com.torvilor.netgearup.core.detection.DetectionController";

    public static final String CLASS_NAME = "DetectionController";

    /**
     * Read by each result callback to decide whether the result belongs to the current step.
     */
    @NonNull
    public DetectionController.Status status = DetectionController.Status.IDLE;

    @NonNull
    public DetectionController.DetectionErrorPriority detectionErrorPriority
            = DetectionController.DetectionErrorPriority.UNIQUE;

    public Context appContext;
    /**
     * Holds the pending MDNS wait created by checkExtender. It is cancelled when a router
     * detection succeeds or when checkExtender runs again.
     */
    public Handler extDelayHandler;
    public Runnable extRunnable;
    public DeviceAPIController deviceAPIController;
    public NavController navController;
    public RouterSsoHandler routerSsoHandler;
    public EuDataHandler euDataHandler;
    public RouterRepository routerRepo;
    public MultipleWiFiHandler multipleWiFiHandler;
    public LocalStorageModel localStorageModel;
    /**
     * Copied from remotePrimary on each accepted attempt. It decides which path runs first and
     * whether a failure falls back or ends the attempt.
     */
    public boolean remotePrimaryConfig;
    /**
     * Cleared by callSuccess and callFail, so a caller is told the outcome of an attempt once.
     */
    public ConnectedToRouterCallback connectedToRouterCallback;

    public long launchedTimestamp = 0;
    /**
     * Set to the current time on each accepted connectToRouter call.
     */
    public long connectingTimestamp = 0;
    /**
     * Set to the inverse of appResume when an attempt starts and reset to false when it succeeds
     * or fails.
     */
    public boolean trackEvents = false;

    public long connectingSuccessTimestamp = 0;


    /**
     * Passed as the attempt limit to the login, router-info, feature-list and blank-state
     * requests.
     */
    public static final int ATTEMPT_LIMIT = 1;

    /**
     * Used only by the standard current-settings detection: a 5000 ms timeout with up to
     * CS_ATTEMPT_LIMIT (2) attempts.
     */
    public static final int CS_TIMEOUT = 5 * 1000; //5000

    public static final int CS_ATTEMPT_LIMIT = 2;

    public boolean connectionAttemptRetry = false;
    public boolean isTTDConnectionSuccessEventSent = false;

    /**
     * Constructor with appContext and deviceAPIController needed
     *
     * @param appContext application context
     * @param controller to get rest API access
     */
    public DetectionController(@NonNull final Context appContext,
                               @NonNull final DeviceAPIController controller,
                               @NonNull final NavController navController,
                               @NonNull final LocalStorageModel localStorageModel,
                               @NonNull final RouterStatusModel routerStatusModel,
                               @NonNull final RouterSsoHandler routerSsoHandler,
                               @NonNull final EuDataHandler euDataHandler,
                               @NonNull final RouterRepository routerRepo,
                               @NonNull final MultipleWiFiHandler multipleWiFiHandler) {
        // Only stores the collaborators; nothing starts until connectToRouter is called.
        this.appContext = appContext;
        deviceAPIController = controller;
        this.navController = navController;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;
        this.routerSsoHandler = routerSsoHandler;
        this.euDataHandler = euDataHandler;
        this.routerRepo = routerRepo;
        this.multipleWiFiHandler = multipleWiFiHandler;
    }

    /**
     * Casts appContext, so the context passed to the constructor must be the NetgearUpApp
     * instance, or the cast throws ClassCastException.
     */
    private ConfigModel getConfigModel() {
        NetgearUpApp netgearUpApp = (NetgearUpApp) appContext;
        return netgearUpApp.getConfigModel();
    }

    /**
     * Stores the track events flag and starts detection.
     *
     * @param trackEvents value stored as track events flag
     */
    public void connectToRouter(final boolean trackEvents) {
        // Passes the inverse as appResume, and connectToRouter inverts it back. With trackEvents
        // true, appResume is false and trackEvents ends up true again.
        this.trackEvents = trackEvents;
        this.connectToRouter(true, !trackEvents, null);
    }

    /**
     * Entry point for detection.
     * Calls connectToRouter with remote primary and the current track events flag as appResume.
     */
    public void connectToRouter() {
        // Passes trackEvents itself as appResume, so the flag is inverted for the attempt. With
        // trackEvents true, appResume is true and connectToRouter sets trackEvents to false.
        this.connectToRouter(true, trackEvents, null);
    }

    /**
     * Try to connect to router.
     * Remote detection will be tried first if not specified otherwise. Local detection in case of failure.
     *
     * @param remotePrimary specify if remote detection will be tried first.
     * @param appResume     indicates app launch is from Background ?
     */
    public synchronized void connectToRouter(final boolean remotePrimary, final boolean appResume,
                                             @Nullable final ConnectedToRouterCallback callback) {
        NtgrLog.log(CLASS_NAME, "connectToRouter -> State: " + status);
        NtgrLog.log(CLASS_NAME, "connectToRouter -> remotePrimary: " + remotePrimary);
        NtgrLog.log(CLASS_NAME, "connectToRouter -> appResume: " + appResume);
        // Calls that arrive while an attempt is in progress are ignored. Their callback is not
        // stored and never invoked.
        if (status.equals(DetectionController.Status.IDLE) || status.equals(DetectionController.Status.CONNECTED)
                || status.equals(DetectionController.Status.OFFLINE)) {
            setConnectingTimestamp(DateUtils.getTimeStamp());

            // Per-attempt state is reset here, before any request is sent, so results of this
            // attempt see the new callback, error list and primary choice.
            connectedToRouterCallback = callback;
            detectionErrorList = new ArrayList<>();
            remotePrimaryConfig = remotePrimary;
            trackEvents = !appResume;
            // Drops every handler registered before, then registers only the billing-SDK handler,
            // through which the internet check result arrives in microsoftFileDownloadResult.
            deviceAPIController.unRegisterAllCallbackHandlers();
            deviceAPIController.registerBillingSdKCallBackHandler(DETECTION_CONTROLLER_CALLBACK_KEY, this);
            // Fired before the internet check, so services it finds can already be in
            // extServiceHashMap when checkExtender reads it.
            if (ProductTypeUtils.isMDNSCallNeeded(routerStatusModel)) {
                navController.callMDNSQueryForExtender();
            }
            checkInternet();
        }
    }

    public final void checkInternet() {
        // check if internet is available
        this.setStatus(DetectionController.Status.INTERNET);
        // The result arrives asynchronously in microsoftFileDownloadResult, which continues the
        // attempt.
        deviceAPIController.sendGetConnectivityStatusMicrosoft();
    }

    @Override
    public void microsoftFileDownloadResult(@NonNull final InternetCheckResult internetCheckResult) {
        NtgrLog.log(CLASS_NAME, "microsoftFiledownloadResult(): " + internetCheckResult.getSuccess());
        // Internet availability is only recorded; detection continues whether the check succeeded
        // or not.
        routerStatusModel.internetAvailable = internetCheckResult.getSuccess();
        // The billing handler is needed only for this one result, so it is removed before
        // detection registers its own handler.
        deviceAPIController.unRegisterBillingSdkCallBackHandler(DETECTION_CONTROLLER_CALLBACK_KEY);
        startDetection();
    }

    public final void startDetection() {
        if (remotePrimaryConfig) {
            checkRemoteConnection();
        } else {
            checkLocalConnection();
        }
    }

    /**
     * Handle remote detection failure: switch to local check if remote is primary, otherwise fail.
     */
    public void remoteFailure() {
        NtgrLog.log(CLASS_NAME, "remoteFailure() remotePrimaryConfig = " + remotePrimaryConfig);
        // When remote was primary, local is the fallback. When local was primary, remote was
        // already the fallback, so the attempt fails. For example, local primary fails, remote is
        // tried, remote fails, and callFail runs.
        if (remotePrimaryConfig) {
            checkLocalConnection();
        } else {
            callFail();
        }
    }

    /**
     * Handle local detection failure: switch to remote check if possible, otherwise fail.
     */
    public final void localFailure() {
        // Unregistered first so no further detection results reach this controller while it falls
        // back or fails. The remote path registers again only once a device is found.
        deviceAPIController.unRegisterDetectRouterCallbackHandler(DETECTION_CONTROLLER_CALLBACK_KEY);
        NtgrLog.log(CLASS_NAME, "localFailure: isInBackground = " + ApplicationLifecycleHandler.isInBackground +
                " remotePrimaryConfig = " + remotePrimaryConfig + " detectionErrorList = " + detectionErrorList);
        // Fails when the app is in the background, when remote was primary and so was already
        // tried, or when the router reported a blank state. Otherwise remote becomes the fallback.
        if (ApplicationLifecycleHandler.isInBackground || remotePrimaryConfig
                || detectionErrorList.contains(DetectionError.LOCAL_BLANK_STATE_TRUE)) {
            callFail();
        } else {
            checkRemoteConnection();
        }
    }

    /**
     * Fetch the remote device list and check whether the target device is online.
     */
    public void checkRemoteConnection() {
        NtgrLog.log(CLASS_NAME, "checkRemoteConnection");
        setStatus(Status.GENIE_GET_DEVICES);
        // Success here only means the list was fetched. checkIfDeviceOnline then decides whether
        // the wanted device is in it.
        RemoteHelper.sendGetRemoteDevices(TIMEOUT,
                localStorageModel, routerStatusModel, getConfigModel(),
                new RemoteHelper.RemoteDeviceListAPICallback() {
                    @Override
                    public void success() {
                        NtgrLog.log(CLASS_NAME, "checkRemoteConnection -> success");
                        checkIfDeviceOnline();
                    }

                    @Override
                    public void failure() {
                        NtgrLog.log(CLASS_NAME, "checkRemoteConnection -> failure");
                        detectionErrorList.add(DetectionError.REMOTE_DEVICE_LIST_ERR);
                        remoteFailure();
                    }

                    @Override
                    public void ssoFailure() {
                        NtgrLog.log(CLASS_NAME, "checkRemoteConnection -> ssoFailure");
                        // Sets IDLE rather than OFFLINE and calls neither callback method; the
                        // attempt ends with the login UI shown as mandatory.
                        setStatus(Status.IDLE);
                        detectionErrorList.add(DetectionError.REMOTE_DEVICE_LIST_SSO_ERR);
                        routerStatusModel.isComingFromSSOTokenFailure = true;
                        CamWrapper.get().getCAM().setLoginMandatory(true);
                        CamWrapper.get().getCAM().newShowLoginUI();
                    }
                });
    }

    /**
     * True only when the saved serial number is valid and equals the remote device's hardware ID.
     */
    public final boolean serialEqualsRemoteID(@NonNull final RemoteDeviceInfo rdInfo) {
        String serialNumber = routerStatusModel.getSerialNumber();
        return ProductTypeUtils.isSerialNumberValid(serialNumber) && serialNumber.equals(rdInfo.getHardwareID());
    }


    /**
     * Look up the target device in the remote list. If it matches the saved serial number (or none is saved),
     * switch to remote mode and request router info, otherwise treat it as a remote failure.
     */
    public void checkIfDeviceOnline() {
        NtgrLog.log(CLASS_NAME, "checkIfDeviceOnline");
        RemoteDeviceInfo deviceInfo = RemoteHelper.getTargetDevice(routerStatusModel, localStorageModel);

        String serialNumber = routerStatusModel.getSerialNumber();
        // A found device is accepted when no valid serial is saved or when it matches. For
        // example, a valid saved serial that differs from the hardware ID records
        // REMOTE_DEVICE_NOT_FOUND and calls remoteFailure.
        if (deviceInfo != null &&
                (!ProductTypeUtils.isSerialNumberValid(serialNumber)
                        || serialEqualsRemoteID(deviceInfo))) {
            NtgrLog.log(CLASS_NAME, "checkIfDeviceOnline -> " + deviceInfo.getHardwareID());
            // REMOTE mode is set before router info is requested, because getSerialResult and
            // getSupportFeatureListXMLResults branch on this mode.
            GlobalModeSetting.setMode(GlobalModeSetting.MODE.REMOTE);
            RemoteAPI.setDeviceId(deviceInfo.getId());
            // The device class comes from the remote model matched against the configured
            // supported routers, and is saved for later attempts.
            routerStatusModel.setDeviceClass(ProductTypeUtils.getDeviceClass(deviceInfo.getModel(), getConfigModel().getSupportedRouters()));
            routerStatusModel.model = deviceInfo.getModel();
            routerStatusModel.modelName = deviceInfo.getModel();
            localStorageModel.saveDeviceClass(routerStatusModel.getDeviceClass());
            // GET_INFO must be set before the request so getSerialResult accepts the reply.
            // Registration is needed here because the remote path had not registered the detect
            // handler.
            setStatus(Status.GET_INFO);
            deviceAPIController.registerDetectRouterCallBackHandler(this, DETECTION_CONTROLLER_CALLBACK_KEY);
            deviceAPIController.getRouterInfo(false);
        } else {
            NtgrLog.log(CLASS_NAME, "checkIfDeviceOnline -> Device not found start local flow");
            detectionErrorList.add(DetectionError.REMOTE_DEVICE_NOT_FOUND);
            remoteFailure();
        }
    }

    /**
     * Do local connection with router or extender.
     */
    public void checkLocalConnection() {
        // routerFoundResults processes results only in CURRENTSETTING, so this must be set before
        // detection is sent.
        setStatus(Status.CURRENTSETTING);
        NtgrLog.log(CLASS_NAME, "checkLocalConnection -> deviceClass: " + routerStatusModel.getDeviceClass());
        deviceAPIController.registerDetectRouterCallBackHandler(this, DETECTION_CONTROLLER_CALLBACK_KEY);
        // Takes the extender path when the saved device class is an extender, or when local
        // switching is on and a host address is known. That host address is then probed directly.
        if (ProductTypeUtils.isExtender(routerStatusModel.getDeviceClass()) ||
                (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress()))) {
            NtgrLog.log(CLASS_NAME, "startLocalConnection -> Extender");
            NtgrEventManager.setPostDetectionSource("cs_mdns");
            deviceAPIController.sendDetectCurrentSettingsExtIpAddr(routerStatusModel.getHostAddress(), true
                    , "cs_mdns");
        } else {
            NtgrLog.log(CLASS_NAME, "startLocalConnection -> Standard");
            NtgrEventManager.setPostDetectionSource("cs_detection");
            // Standard detection, with up to CS_ATTEMPT_LIMIT attempts of CS_TIMEOUT milliseconds
            // each.
            deviceAPIController.sendDetectCurrentSettings("cs_detection", CS_TIMEOUT, CS_ATTEMPT_LIMIT);
        }
    }

    /**
     * Callback called when some detection result is available.
     *
     * @param detectionResponse detection result details
     */
    @Override
    public void routerFoundResults(@NonNull final DetectionResponse detectionResponse) {
        NtgrLog.log(CLASS_NAME, "routerFoundResults -> Result: " + detectionResponse.detectionError +
                " isInBackground = " + ApplicationLifecycleHandler.isInBackground);
        // A result is processed only during CURRENTSETTING with a non-null error code and the app
        // in the foreground. Any other result resets status to IDLE and clears
        // connectionInProgress without telling the callback.
        if ((status == Status.CURRENTSETTING) && (detectionResponse.detectionError != null)
                && !ApplicationLifecycleHandler.isInBackground) {
            switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                    // LOGIN must be set before login so routerAuthenticateResults accepts the
                    // reply.
                    setStatus(Status.LOGIN);
                    RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
                    GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                    String username = localStorageModel.getUsername(routerStatusModel.getDeviceClass());
                    String password = localStorageModel.getPassword(routerStatusModel.getDeviceClass());
                    // Cancels a pending MDNS wait, so its runnable cannot start extender detection
                    // or call localFailure after the router was found.
                    if (extDelayHandler != null && extRunnable != null) {
                        extDelayHandler.removeCallbacks(extRunnable); // stop existing timer
                    }
                    // With no saved password for this device class, the login screen is shown
                    // instead of logging in automatically.
                    if (!TextUtils.isEmpty(localStorageModel.getPassword(routerStatusModel.getDeviceClass()))) {
                        // When both flags are set, both are cleared, so the check below then
                        // depends on rememberMe alone.
                        if (ApplicationLifecycleHandler.isFirstRun && ApplicationLifecycleHandler.isAppTemporaryPaused) {
                            NtgrLog.log(CLASS_NAME, "routerFoundResults -> isFirstRun or after Kill");
                            ApplicationLifecycleHandler.isAppTemporaryPaused = false;
                            ApplicationLifecycleHandler.isFirstRun = false;
                        }
                        // Auto-login happens when rememberMe is set or the app was temporarily
                        // paused; only when both are false is the login screen shown. For example,
                        // rememberMe false with paused true logs in and resets the paused flag.
                        if (!localStorageModel.getRememberMe(routerStatusModel.getDeviceClass())
                                && !ApplicationLifecycleHandler.isAppTemporaryPaused) {
                            NtgrLog.log(CLASS_NAME, "routerFoundResults -> showAdminLogin password not empty");
                            navController.showLoginActivity(CLASS_NAME);
                        } else {
                            NtgrLog.log(CLASS_NAME, "routerFoundResults -> isAppTemporaryPaused: "
                                    + ApplicationLifecycleHandler.isAppTemporaryPaused +
                                    ", rememberMe: " + localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
                            ApplicationLifecycleHandler.isAppTemporaryPaused = false; // set it back to false.
                            deviceAPIController.login(username, password, routerSsoHandler, ATTEMPT_LIMIT);
                        }
                    } else {
                        NtgrLog.log(CLASS_NAME, "routerFoundResults -> showAdminLogin password empty");
                        navController.showLoginActivity(CLASS_NAME);
                    }
                    break;
                case PD_WRONG_PRODUCT:
                    detectionErrorList.add(DetectionError.LOCAL_WRONG_PRODUCT);
                    // If the known host address was already probed because local switching is on,
                    // local detection gives up. Otherwise an extender is looked for via MDNS.
                    if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
                        localFailure();
                    } else {
                        checkExtender();
                    }
                    break;
                case PD_WIFI_OFF:
                    // Wi-Fi off gives up local detection at once, without the extender check.
                    detectionErrorList.add(DetectionError.LOCAL_WIFI_OFF);
                    localFailure();
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    detectionErrorList.add(DetectionError.LOCAL_ERROR_INCOMPATIBLE);
                    if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
                        localFailure();
                    } else {
                        checkExtender();
                    }
                    break;

                case PD_ERROR_MIN_FW_CHECK:
                    detectionErrorList.add(DetectionError.LOCAL_ERROR_MIN_FW_CHECK);
                    localFailure();
                    break;
                case PD_ERROR_NOT_FOUND_LTE:
                    detectionErrorList.add(DetectionError.LOCAL_ERROR_NOT_FOUND_LTE);
                    localFailure();
                    break;
                case PD_ERROR_NOT_FOUND_VPN:
                    detectionErrorList.add(DetectionError.LOCAL_ERROR_NOT_FOUND_VPN);
                    localFailure();
                    break;
                case PD_ERROR_NOT_FOUND:
                    detectionErrorList.add(DetectionError.LOCAL_ERROR_NOT_FOUND);
                    localFailure();
                    break;
                // Unknown results are recorded as not found, but like wrong-product and
                // incompatible results they still try the extender.
                default:
                    detectionErrorList.add(DetectionError.LOCAL_ERROR_NOT_FOUND);
                    if (navController.isLocalSwitching() && !TextUtils.isEmpty(routerStatusModel.getHostAddress())) {
                        localFailure();
                    } else {
                        checkExtender();
                    }
            }
        } else {
            // Reached for stale results, results in a later step, or results while in the
            // background; the attempt is dropped without a callback.
            setStatus(Status.IDLE);
            navController.connectionInProgress = false;
        }
    }

    /**
     * Start Extender detection, waiting 2 seconds for MDNS results if none are available yet.
     */
    public final void checkExtender() {
        // Cancels any earlier wait so only one delayed check can be pending.
        if (extDelayHandler != null && extRunnable != null) {
            extDelayHandler.removeCallbacks(extRunnable); // stop existing timer
        }
        // When MDNS has already found extender services, they are detected at once. Otherwise the
        // map is checked once more after EXT_DELAY, and if it is still empty, localFailure runs.
        if ((routerStatusModel.extServiceHashMap != null) && !routerStatusModel.extServiceHashMap.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "Extender Service found - detecting extender");
            NtgrEventManager.setPostDetectionSource("cs_mdns");
            deviceAPIController.sendDetectCurrentSettingsExtHashMap("cs_mdns");
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so the runnable later
            // runs on that thread.
            extDelayHandler = new Handler();
            extRunnable = () -> {
                NtgrLog.log(CLASS_NAME, "MDNS: Delayed detection is completed");
                if (routerStatusModel.extServiceHashMap != null && routerStatusModel.extServiceHashMap.size() > 0) {
                    NtgrLog.log(CLASS_NAME, "Extender Service found - detecting extender");
                    NtgrEventManager.setPostDetectionSource("cs_mdns");
                    this.deviceAPIController.sendDetectCurrentSettingsExtHashMap("cs_mdns");
                } else {
                    localFailure();
                }
            };
            // Waits 2000 ms before the single re-check of extServiceHashMap.
            extDelayHandler.postDelayed(extRunnable, EXT_DELAY);
        }
    }

    /**
     * Extender Detection status
     *
     * @param detectionResponse Detection result
     * @param hostAddr          host address of Extender
     */
    @Override
    public void extenderFoundResults(@NonNull final DetectionResponse detectionResponse, @NonNull final String hostAddr) {
        NtgrLog.log(CLASS_NAME, "extenderFoundResults -> Result: " + detectionResponse.detectionError);
        // Any result other than PD_SUCCESS gives up local detection through localFailure.
        if (DetectionResponse.DetectionError.PD_SUCCESS.equals(detectionResponse.detectionError)) {
            setStatus(Status.LOGIN);
            RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
            GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
            String username = localStorageModel.getUsername(routerStatusModel.getDeviceClass());
            String password = localStorageModel.getPassword(routerStatusModel.getDeviceClass());
            // Auto-login here needs both rememberMe and a saved password; a temporary pause does
            // not count as it does in routerFoundResults.
            if (localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()) &&
                    !TextUtils.isEmpty(localStorageModel.getPassword(routerStatusModel.getDeviceClass()))) {
                deviceAPIController.login(username, password, routerSsoHandler, ATTEMPT_LIMIT);
            } else {
                navController.showLoginActivity(CLASS_NAME);
            }
        } else {
            localFailure();
        }
    }

    /**
     * authentication result callback. fail or success.
     *
     * @param success      authentication succeeded
     * @param accessDenied access denied
     * @param errorCode    error code
     */
    @Override
    public void routerAuthenticateResults(final boolean success, final boolean accessDenied,
                                          @NonNull final String errorCode) {
        NtgrLog.log(CLASS_NAME, "routerAuthenticateResults -> Result: " + success +
                " isInBackground = " + ApplicationLifecycleHandler.isInBackground);
        // Acts only in LOGIN with the app in the foreground. Status moves to GET_INFO on success
        // before navController is told the result.
        if ((status == DetectionController.Status.LOGIN) && !ApplicationLifecycleHandler.isInBackground) {
            if (success) {
                setStatus(Status.GET_INFO);
                deviceAPIController.getRouterInfo(false, TIMEOUT, ATTEMPT_LIMIT);
            }
            // Called for both outcomes. On failure, status stays LOGIN and no detection error is
            // recorded here.
            navController.handleAuthicationResults(success, CLASS_NAME, errorCode);
        } else {
            setStatus(Status.IDLE);
            navController.connectionInProgress = false;
        }
    }

    /**
     * Save the Username, password and remember me flag in the local storage model and call the login api.
     *
     * @param username credential value
     * @param password credential value
     * @param rememberMe password remember flag
     */
    public void setAuthenticationCredentials(@NonNull final String username, @NonNull final String password, boolean rememberMe) {
        // Credentials are stored per device class, then read back, so login uses the values held
        // in local storage.
        localStorageModel.saveUsername(username, routerStatusModel.getDeviceClass());
        localStorageModel.savePassword(password, routerStatusModel.getDeviceClass());
        localStorageModel.saveRememberMe(rememberMe, routerStatusModel.getDeviceClass());
        String uname = localStorageModel.getUsername(routerStatusModel.getDeviceClass());
        String pwd = localStorageModel.getPassword(routerStatusModel.getDeviceClass());
        deviceAPIController.login(uname, pwd, routerSsoHandler, ATTEMPT_LIMIT);
    }

    /**
     * Callback to get SSO Login call status result
     *
     * @param success       SSO Login status
     * @param accessDenied  access denied
     * @param errorCode     error code in case of fail
     * @param isBlankState  is router in blank state?
     */
    @Override
    public void routerSsoLoginResults(final boolean success, final boolean accessDenied, @NonNull final String errorCode,
                                      boolean isBlankState) {
        // Not gated by status or background state. Success moves to GET_INFO, and failure records
        // LOCAL_ROUTER_SSO_FAIL and falls back through localFailure.
        NtgrLog.log(CLASS_NAME, "routerAuthenticateResults -> Result: " + success);
        if (success) {
            setStatus(Status.GET_INFO);
            deviceAPIController.getRouterInfo(false, TIMEOUT, ATTEMPT_LIMIT);
        } else {
            detectionErrorList.add(DetectionError.LOCAL_ROUTER_SSO_FAIL);
            localFailure();
        }
    }

    /**
     * Get router information
     *
     * @param result Router info object
     */
    @Override
    public void getSerialResult(@NonNull final RouterInfoResult result) {
        NtgrLog.log(CLASS_NAME, "getSerialResult -> Result: " + result.getSuccess() + " isInBackground = "
                + ApplicationLifecycleHandler.isInBackground);
        // Read before setSerialNumber overwrites it, so the old and new serial numbers can be
        // compared.
        String savedSN = routerStatusModel.getSerialNumber();
        if ((status == Status.GET_INFO) && !ApplicationLifecycleHandler.isInBackground) {
            NtgrLog.log(CLASS_NAME, "getSerialResult -> savedSN: " + savedSN);
            NtgrLog.log(CLASS_NAME, "getSerialResult -> serialNumber: " + result.getSerialNumber());
            if (result.getSuccess()) {
                // In REMOTE mode the model is filled from the supported-router entry and the
                // firmware version; in local mode routerFoundResults already populated it.
                if (GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                    SupportedRouter supportedRouter = RouterVersionHelper.getSupportedRouter(routerStatusModel.model, getConfigModel().getSupportedRouters());
                    RouterDetectionHelper.populateModel(routerStatusModel, localStorageModel, supportedRouter, result.getFirmwareVersion());
                }
                // A different serial means a different router, so the satellite timer flag is
                // reset.
                if (!savedSN.equals(result.getSerialNumber())) {
                    routerStatusModel.setSatelliteTimerStarted(false);
                    NtgrLog.log(CLASS_NAME, "getSerialResult SatelliteTimerStarted " + routerStatusModel.isSatelliteTimerStarted());
                }
                routerStatusModel.setSerialNumber(result.getSerialNumber());
                routerStatusModel.setFirmware(result.getFirmwareVersion());
                routerStatusModel.setFirmwareVersion(result.getFirmwareVersion());
                routerStatusModel.setModelName(result.getModelName());
                routerStatusModel.setDeviceMode(result.getDeviceMode());
                // The router device name is updated only when the reported model maps to the
                // "Router" device class; the generic device name is set either way.
                if (Objects.equals(ProductTypeUtils.getDeviceClass(result.getModelName(), getConfigModel().getSupportedRouters()), "Router")) {
                    NtgrLog.log(CLASS_NAME, "getSerialResult device class router");
                    routerStatusModel.setRouterDeviceName(result.getDeviceName());
                }
                routerStatusModel.setDeviceName(result.getDeviceName());
                routerStatusModel.setHardwareVersion(result.getHardwareVersion());

                routerStatusModel.setDescription(result.getDescription());
                routerStatusModel.setSmartAgentversion(result.getSmartAgentVersion());
                routerStatusModel.setVpnVersion(result.getVpnVersion());
                routerStatusModel.setOtherHardwareVersion(result.getOtherHardwareVersion());
                routerStatusModel.setFirewallVersion(result.getFirewallVersion());
                routerStatusModel.setFirstUseDate(result.getFirstUseDate());
                // GET_SFLXML must be set before the request so getSupportFeatureListXMLResults
                // accepts the reply.
                setStatus(Status.GET_SFLXML);
                deviceAPIController.sendGetSupportFeatureListXML(TIMEOUT, ATTEMPT_LIMIT);
            } else {
                // Failure is routed by mode: REMOTE records REMOTE_GET_INFO_FAIL and calls
                // remoteFailure, otherwise the local error and localFailure are used.
                if (GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                    detectionErrorList.add(DetectionError.REMOTE_GET_INFO_FAIL);
                    remoteFailure();
                } else {
                    detectionErrorList.add(DetectionError.LOCAL_GET_INFO_FAIL);
                    localFailure();
                }
            }
        } else {
            NtgrLog.log(CLASS_NAME, "getSerialResult -> Unexpected callback");
            setStatus(Status.IDLE);
            navController.connectionInProgress = false;
        }
    }

    /**
     * Required by the handler interface; band results play no part in detection.
     */
    @Override
    public void get2gInfoResults(final boolean successFlag, @NonNull final BandStatus bandStatus2G) {
        // Not used during detection
    }

    /**
     * Get supported feature list
     *
     * @param success     flag to depict the result (success/fail)
     * @param featureList object
     */
    @Override
    public void getSupportFeatureListXMLResults(final boolean success, @NonNull final FeatureList featureList) {
        NtgrLog.log(CLASS_NAME, "getSupportFeatureListXMLResults -> Result: " + success + " isInBackground = "
                + ApplicationLifecycleHandler.isInBackground);
        // Acts only in GET_SFLXML with the app in the foreground.
        if ((status == Status.GET_SFLXML) && !ApplicationLifecycleHandler.isInBackground) {
            // A failed or null feature list does not stop detection; the model keeps the feature
            // list it already had.
            if (success) {
                FeatureList routerFeatureList = FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, getConfigModel());
                if (routerFeatureList != null) {
                    routerStatusModel.setFeatureList(routerFeatureList);
                }
            }
            // Requested before the attempt finishes, in both modes.
            callEuDataApiIfReq();
            // REMOTE mode finishes here without a blank-state check; local mode goes on to
            // GET_BLANK.
            if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                callSuccess();
            } else {
                setStatus(Status.GET_BLANK);
                deviceAPIController.getBlankState(TIMEOUT, ATTEMPT_LIMIT);
            }
            // Runs after success or the blank-state request, in both modes, using the model's
            // current feature list. Version 1.0 or higher registers the virtual-network handler,
            // and 2.0 or higher, or full VAP support, requests index 0 instead of 3.
            if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 1.0)) {
                deviceAPIController.registerVirtualNetworksCallBackHandler(multipleWiFiHandler,
                        "com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler");
                if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0) ||
                        FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
                    deviceAPIController.getVirtualNetwork(0, true);
                    deviceAPIController.getVap(0, true);
                } else {
                    deviceAPIController.getVirtualNetwork(3, true);
                    deviceAPIController.getVap(3, true);
                }
            }
        } else {
            NtgrLog.log(CLASS_NAME, "getSupportFeatureListXMLResults -> Unexpected callback");
            setStatus(Status.IDLE);
            navController.connectionInProgress = false;
        }
    }

    /**
     * Always asks the EU data handler; any country-based decision is left to that handler.
     */
    public final void callEuDataApiIfReq() {
        NtgrLog.log(CLASS_NAME, "callEuDataApiIfReq()");
        euDataHandler.getRaEnableIfEuCountry();
    }

    /**
     * Get Blank state
     *
     * @param result flag to depict the result (success/fail)
     */
    @Override
    public void blankStateResult(@NonNull final BlankStateResult result) {
        NtgrLog.log(CLASS_NAME, "blankStateResult -> success:" + result.getSuccess()
                + " blankState :" + result.getBlankState() + ": status:" + status
                + " isInBackground = " + ApplicationLifecycleHandler.isInBackground);
        // Acts only in GET_BLANK with the app in the foreground.
        if ((status == Status.GET_BLANK) && !ApplicationLifecycleHandler.isInBackground) {
            if (result.getSuccess()) {
                routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(result.getBlankState()));
                // A router in blank state records LOCAL_BLANK_STATE_TRUE. localFailure then calls
                // callFail without trying remote, because that error is in the list.
                if (result.getBlankState()) {
                    detectionErrorList.add(DetectionError.LOCAL_BLANK_STATE_TRUE);
                    localFailure();
                } else {
                    callSuccess();
                }
            } else {
                // A failed blank-state request also falls back through localFailure, and remote
                // can still be tried.
                detectionErrorList.add(DetectionError.LOCAL_BLANK_STATE_FAIL);
                localFailure();
            }
        } else {
            NtgrLog.log(CLASS_NAME, "blankStateResult -> Unexpected callback");
            setStatus(Status.IDLE);
            navController.connectionInProgress = false;
        }
    }

    /**
     * CONNECTED goes through setStatus, which also records the connection in routerRepo. Unlike
     * callFail, this leaves navController.connectionInProgress unchanged.
     */
    private void callSuccess() {
        NtgrLog.log(CLASS_NAME, "callSuccess");
        this.setStatus(Status.CONNECTED);
        deviceAPIController.unRegisterDetectRouterCallbackHandler(DETECTION_CONTROLLER_CALLBACK_KEY);
        if (connectedToRouterCallback != null) {
            connectedToRouterCallback.success(detectionErrorList);
        }
        connectedToRouterCallback = null;
        trackEvents = false;
    }

    /**
     * OFFLINE is set and connectionInProgress cleared before the callback runs, so the caller sees
     * the final state.
     */
    public final void callFail() {
        NtgrLog.log(CLASS_NAME, "callFail");
        this.setStatus(Status.OFFLINE);
        navController.connectionInProgress = false;
        deviceAPIController.unRegisterDetectRouterCallbackHandler(DETECTION_CONTROLLER_CALLBACK_KEY);
        if (connectedToRouterCallback != null) {
            NtgrLog.log(CLASS_NAME, detectionErrorList.toString());
            connectedToRouterCallback.fail(detectionErrorList);
        }
        connectedToRouterCallback = null;
        trackEvents = false;
    }

    /**
     * @return errors occurred during the last connection attempt
     */
    @NonNull
    public List<DetectionError> getDetectionErrorList() {
        return detectionErrorList;
    }

    /**
     * Set Detection Error list - to be used from test-cases only
     *
     * @param detectionErrorList detection errors
     */
    @VisibleForTesting
    public void setDetectionErrorList(@NonNull final List<DetectionError> detectionErrorList) {
        // The list set here is replaced again by the next accepted connectToRouter call.
        this.detectionErrorList = detectionErrorList;
    }

    /**
     * @return current detection status
     */
    @NonNull
    public Status getStatus() {
        return status;
    }

    /**
     * @param status new detection status; observers are notified.
     */
    public void setStatus(@NonNull final Status status) {
        // Every transition records a connection when CONNECTED and notifies observers. setChanged
        // is needed, or Observable's notifyObservers does nothing.
        this.status = status;
        // Reads the model's serialNumber field directly, which getSerialResult updated on success.
        recordRouterConnected(routerStatusModel.serialNumber, status);
        setChanged();
        notifyObservers();
    }

    /**
     * Records that the router has connected once the CONNECTED status is reached.
     *
     * @param serialNumber serial number of the router
     * @param status       current detection status
     */
    public final void recordRouterConnected(@NonNull String serialNumber, @NonNull Status status) {
        if (status == Status.CONNECTED) {
            // Runs only for CONNECTED; the repository's suspend call is made through
            // KotlinInterop.
            KotlinInterop.callSuspend(continuation ->
                    this.routerRepo.setHasConnected(serialNumber, true, continuation));
        }
    }

    /**
     * @return time when activity was last launched
     */
    public long getLaunchedTimestamp() {
        return launchedTimestamp;
    }

    /**
     * @param launchedTimestamp time when activity is launched
     */
    public void setLaunchedTimestamp(long launchedTimestamp) {
        this.launchedTimestamp = launchedTimestamp;
    }

    /**
     * @return time when connection was last attempted
     */
    public long getConnectingTimestamp() {
        return connectingTimestamp;
    }

    /**
     * @param connectingTimestamp time when connection to a router was attempted
     */
    public void setConnectingTimestamp(long connectingTimestamp) {
        this.connectingTimestamp = connectingTimestamp;
    }

    /**
     * @return should events be tracked for this connectToRouter?
     */
    public boolean isTrackEvents() {
        return trackEvents;
    }

    @NonNull
    public DetectionErrorPriority getDetectionErrorPriority() {
        // Logs every read, so frequent polling shows up in the log.
        NtgrLog.log(CLASS_NAME, "getDetectionErrorPriority : detectionErrorPriority = " + detectionErrorPriority);
        return detectionErrorPriority;
    }

    public void setDetectionErrorPriority(@NonNull DetectionErrorPriority detectionErrorPriority) {
        NtgrLog.log(CLASS_NAME, "setDetectionErrorPriority : detectionErrorPriority = " + detectionErrorPriority);
        this.detectionErrorPriority = detectionErrorPriority;
    }

    /**
     * @return is remote detection primary
     */
    public boolean isRemotePrimaryConfig() {
        return remotePrimaryConfig;
    }

    /**
     * @return time when connection was successfully established last time
     */
    public long getConnectingSuccessTimestamp() {
        return connectingSuccessTimestamp;
    }

    /**
     * @param connectingSuccessTimestamp time when connection successfully established last time
     */
    public void setConnectingSuccessTimestamp(long connectingSuccessTimestamp) {
        this.connectingSuccessTimestamp = connectingSuccessTimestamp;
    }

    /**
     * @return was last connection attempt is retry?
     */
    public boolean isConnectionAttemptRetry() {
        return connectionAttemptRetry;
    }

    /**
     * @param connectionAttemptRetry was last connection attempt is retry?
     */
    public void setConnectionAttemptRetry(boolean connectionAttemptRetry) {
        this.connectionAttemptRetry = connectionAttemptRetry;
    }

    public boolean isTTDConnectionSuccessEventSent() {
        return isTTDConnectionSuccessEventSent;
    }

    public void setTTDConnectionSuccessEventSent(boolean TTDConnectionSuccessEventSent) {
        isTTDConnectionSuccessEventSent = TTDConnectionSuccessEventSent;
    }

    /**
     * True unless the stored first-time-user flag for appContext is set.
     */
    public boolean isExpActive() {
        return !DataModelLocalStorage.getFirstTimeUser(appContext);
    }
}
