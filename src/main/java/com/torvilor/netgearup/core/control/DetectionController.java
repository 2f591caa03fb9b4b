/*
 * Runs router detection over a remote path (the cloud device list) and a local path
 * (current-settings detection followed by admin login), and reports the outcome to one
 * ConnectedToRouterCallback. connectToRouter picks the primary path from remotePrimaryConfig. Each
 * failure adds a DetectionError and either falls back to the other path or ends the attempt, so
 * each path runs at most once per attempt. Both paths then converge on the callbacks that
 * DeviceAPIController delivers to this class: router info gives the serial, then the feature list,
 * then, in local mode only, the blank state. The status flag, error list and callback are shared
 * by all steps, and the global mode set along the way decides which branch the later callbacks
 * take.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.remote.RemoteAPI;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This controller sequences the business logic that is needed when detecting routers both in Local and Remote mode
 */
public class DetectionController implements DeviceAPIController.DetectRouterCallBackHandler {

    /**
     * Receives the final outcome of one connectToRouter attempt, with the errors collected across
     * both paths.
     */
    public interface ConnectedToRouterCallback {

        /**
         * The list may be non-empty on success: a failed remote lookup followed by a good local
         * detection gives success with [Remote_DeviceNotFound].
         */
        void success(List<DetectionError> errorList);

        void fail(List<DetectionError> errorList);
    }

    /**
     * Sends the detection, login, router-info, feature-list and blank-state requests. This
     * controller registers on it under its own class name to receive the results.
     */
    private DeviceAPIController deviceAPIController;
    /**
     * The nav controller needs to handle authentication errors
     */
    private NavController navController;
    /**
     * Passed to every login call made by this controller.
     */
    private RouterSsoHandler routerSsoHandler;
    /**
     * local shared preference model
     */
    private LocalStorageModel localStorageModel;
    /**
     * current router status model
     */
    private RouterStatusModel routerStatusModel;
    /**
     * models supported router types configuration
     */
    private ConfigModel configModel;

    /**
     * Set per attempt and cleared after it completes, so each attempt reports through the callback
     * at most once.
     */
    private ConnectedToRouterCallback connectedToRouterCallback;

    /**
     * Chooses which path runs first; the same flag also tells the failure handlers whether a
     * failure means fall back or give up.
     */
    private boolean remotePrimaryConfig;

    /**
     * Replaced with a new list at the start of each attempt, and grows in the order the failures
     * happen.
     */
    private List<DetectionError> detectionErrorList;

    /**
     * Guards connectToRouter so that a second call made while an attempt runs is ignored without
     * any callback.
     */
    private enum Status {
        IDLE,
        IN_PROGRESS
    }

    private Status status = Status.IDLE;

    /**
     * Remote_ and Local_ prefixes mark the path that produced each entry. Local_DifferentDevice is
     * also recorded after a failed serial read in remote mode.
     */
    public enum DetectionError {
        Remote_Success,
        Remote_DeviceListErr,
        Remote_DeviceListSSOErr,
        Remote_DeviceOffline,
        Remote_DeviceNotFound,
        Local_Success,
        Local_WifiOff,
        Local_ErrorNotFound,
        Local_ErrorNotFound_lte,
        Local_ErrorNotFound_vpn,
        Local_ErrorIncompatible,
        Local_ErrorMinFwCheck,
        Local_WrongProduct,
        Local_AdminLoginFail,
        Local_DifferentDevice,
        Local_BlankStateTrue,
        Local_BlankStateFail
    }

    /**
     * Created lazily by getDetectionExp and kept for the controller's lifetime.
     */
    private DetectionExp detectionExp;

    public DetectionController(Context context,
                               DeviceAPIController deviceAPIController,
                               NavController navController,
                               LocalStorageModel localStorageModel,
                               ConfigModel configModel,
                               RouterStatusModel routerStatusModel,
                               RouterSsoHandler routerSsoHandler
    ) {


        this.deviceAPIController = deviceAPIController;
        this.navController = navController;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;
        this.configModel = configModel;
        this.routerSsoHandler = routerSsoHandler;


    }

    /*****************************************************
     * host methods
     * ***************************************************/

    public void connectToRouter(boolean remotePrimaryConfig, ConnectedToRouterCallback connectedToRouterCallback) {
        NtgrLogger.ntgrLog("DetectionController", "connectToRouter -> State: " + status);
        // Calls made while an attempt is IN_PROGRESS are dropped. Only callSuccess or callFail
        // puts the status back to IDLE.
        if (status.equals(Status.IDLE)) {
            this.connectedToRouterCallback = connectedToRouterCallback;

            detectionErrorList = new ArrayList<>();

            this.remotePrimaryConfig = remotePrimaryConfig;
            status = Status.IN_PROGRESS;

            // Drops every handler registered on the device controller, not only this class's,
            // before the attempt starts.
            deviceAPIController.unRegisterAllCallbackHandlers();
            if (this.remotePrimaryConfig) {
                checkRemoteConnection();
            } else {
                checkLocalConnection();
            }
        }
    }

    /**
     * Example with remote primary: the device list fails, so Remote_DeviceListErr is recorded and
     * local detection runs. If local then reports PD_WIFI_OFF, callFail receives
     * [Remote_DeviceListErr, Local_WifiOff].
     */
    private void remoteFailure() {
        if (remotePrimaryConfig) {
            // Try Local
            checkLocalConnection();
        } else {
            // Failure
            callFail();
        }
    }

    private void localFailure() {
        // unregister any additional handlers registered
        deviceAPIController.unRegisterDetectRouterCallbackHandler(DetectionController.class.getName());
        if (remotePrimaryConfig) {
            // Failure
            callFail();
        } else {
            // Try remote
            checkRemoteConnection();
        }
    }
    // region Remote Connection

    /**
     * Requests the list of remote devices
     *
     */
    private void checkRemoteConnection() {
        NtgrLogger.ntgrLog("DetectionController", "checkRemoteConnection");
        // Only a successful device-list fetch continues to the device lookup. Plain and SSO
        // failures are recorded separately, and both go to the remote failure path.
        RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, configModel, new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("DetectionController", "checkRemoteConnection -> success");
                checkIfDeviceOnline();
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog("DetectionController", "checkRemoteConnection -> failure");
                detectionErrorList.add(DetectionError.Remote_DeviceListErr);
                remoteFailure();
            }

            @Override
            public void ssoFailure() {
                NtgrLogger.ntgrLog("DetectionController", "checkRemoteConnection -> ssoFailure");
                detectionErrorList.add(DetectionError.Remote_DeviceListSSOErr);
                remoteFailure();
            }
        });
    }

    /**
     * Looks up the target remote device and populates the router model
     *
     */
    private void checkIfDeviceOnline() {
        NtgrLogger.ntgrLog("DetectionController", "checkIfDeviceOnline");

        // A null result means the target router is not in the fetched remote list.
        RemoteDeviceInfo deviceDetails = RemoteHelper.getTargetDevice(routerStatusModel, localStorageModel);
        if (deviceDetails != null) {
            NtgrLogger.ntgrLog("DetectionController", "checkIfDeviceOnline -> " + deviceDetails.getHardwareID());
            // Sets remote mode before getRouterInfo, because getSerialResult and
            // getSupportFeatureListXMLResults read this mode to pick their branch.
            GlobalModeSetting.setMode(GlobalModeSetting.MODE.REMOTE);
            RemoteAPI.setDeviceId(deviceDetails.getId());

            // Derives the device class from the reported model against the configured supported
            // routers, then stores it so credentials and later lookups use the same key.
            routerStatusModel.deviceClass = ProductTypeUtils.getDeviceClass(deviceDetails.getModel(), configModel.supportedRouters);
            routerStatusModel.model = deviceDetails.getModel();

            localStorageModel.saveDeviceClass(routerStatusModel.deviceClass);

            // Registers before requesting router info so that getSerialResult is delivered to this
            // controller.
            deviceAPIController.registerDetectRouterCallBackHandler(this, DetectionController.class.getName());
            deviceAPIController.getRouterInfo(false);
        } else {
            NtgrLogger.ntgrLog("DetectionController", "checkIfDeviceOnline -> Device not found start local flow");
            detectionErrorList.add(DetectionError.Remote_DeviceNotFound);
            remoteFailure();
        }
    }
    // endregion

    // region Local Connection

    private void checkLocalConnection() {
        NtgrLogger.ntgrLog("DetectionController", "startLocalConnection");
        // Registers before sending detection so the result reaches routerFoundResults.
        deviceAPIController.registerDetectRouterCallBackHandler(this, DetectionController.class.getName());
        deviceAPIController.sendDetectCurrentSettings("cs_detection");

    }
    // endregion

    /*****************************************************
     * runtime methods
     * *****************************************************/

    // region Detection Callback
    /**
     * detection callback - invoked with the result of local router detection
     */
    @Override
    public void routerFoundResults(DetectionResponse detectionResponse) {

        NtgrLogger.ntgrLog("DetectionController", "routerFoundResults -> Result: " + detectionResponse.detectionError);
        // Only PD_SUCCESS continues the flow. Every other result, including codes without their
        // own case, records a Local_ error and goes to the local failure path.
        switch (detectionResponse.detectionError) {
            case PD_SUCCESS:
                // Fills the status model from the detection response and switches to local mode
                // before logging in with the credentials stored under the device class.
                RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
                GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.deviceClass), localStorageModel.getPassword(routerStatusModel.deviceClass), routerSsoHandler);
                break;
            case PD_ERROR_INCOMPATIBLE:
                detectionErrorList.add(DetectionError.Local_ErrorIncompatible);
                localFailure();
                break;
            case PD_ERROR_NOT_FOUND_VPN:
                detectionErrorList.add(DetectionError.Local_ErrorNotFound_vpn);
                localFailure();
                break;
            case PD_ERROR_NOT_FOUND_LTE:
                detectionErrorList.add(DetectionError.Local_ErrorNotFound_lte);
                localFailure();
                break;
            case PD_ERROR_NOT_FOUND:
                detectionErrorList.add(DetectionError.Local_ErrorNotFound);
                localFailure();
                break;
            case PD_WRONG_PRODUCT:
                detectionErrorList.add(DetectionError.Local_WrongProduct);
                localFailure();
                break;
            case PD_ERROR_MIN_FW_CHECK:
                detectionErrorList.add(DetectionError.Local_ErrorMinFwCheck);
                localFailure();
                break;
            case PD_WIFI_OFF:
                detectionErrorList.add(DetectionError.Local_WifiOff);
                localFailure();
                break;
            // Any detection code without its own case is recorded as Local_ErrorNotFound.
            default:
                detectionErrorList.add(DetectionError.Local_ErrorNotFound);
                localFailure();
                break;
        }
    }

    /**
     * Part of the handler interface; detection here ignores extender results.
     */
    @Override
    public void extenderFoundResults(DetectionResponse detectionResponse, String extenderName) {

    }
    // endregion

    // region Auth Callback
    @Override
    public void routerAuthenticateResults(boolean logoutStatus, boolean isSso, String message) {

        NtgrLogger.ntgrLog("DetectionController", "routerAuthenticateResults -> Result: " + logoutStatus);

        // Only a true result moves on to router info. The navigation controller is told in both
        // cases, and a false result leaves the attempt IN_PROGRESS so that
        // setAuthenticationCredentials can retry the login.
        if (logoutStatus) {
            deviceAPIController.getRouterInfo(false);
        }
        navController.handleAuthicationResults(logoutStatus, "DetectionController", message);
    }

    /**
     * Part of the handler interface; SSO login results are not used by this flow.
     */
    @Override
    public void routerSsoLoginResults(boolean logoutStatus, boolean isSsoLogin, String message, boolean isTrunkVersion) {

    }

    /**
     * Saves the new credentials and remember-me flag under the current device class, then logs in
     * again with the values read back from storage. The result arrives in
     * routerAuthenticateResults.
     */
    public void setAuthenticationCredentials(String userName, String password, boolean rememberMe) {

        localStorageModel.saveUsername(userName, routerStatusModel.deviceClass);
        localStorageModel.savePassword(password, routerStatusModel.deviceClass);
        localStorageModel.saveRememberMe(rememberMe, routerStatusModel.deviceClass);
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.deviceClass), localStorageModel.getPassword(routerStatusModel.deviceClass), routerSsoHandler);
    }
    // endregion

    // region Serial Result
    @Override
    public void getSerialResult(RouterInfoResult routerInfoResult) {

        NtgrLogger.ntgrLog("DetectionController", "getSerialResult -> Result: " + routerInfoResult.getSuccess());
        // A failed serial read is recorded as Local_DifferentDevice. It goes through the remote
        // failure path when the router was found remotely, and the local one otherwise.
        if (routerInfoResult.getSuccess()) {
            // Stores the serial and firmware first; the feature list request that follows needs no
            // further input from this step.
            routerStatusModel.setSerialNumber(routerInfoResult.getSerialNumber());
            routerStatusModel.setFirmware(routerInfoResult.getFirmwareVersion());

            deviceAPIController.sendGetSupportFeatureListXML();

        } else if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            detectionErrorList.add(DetectionError.Local_DifferentDevice);
            remoteFailure();
        } else {
            detectionErrorList.add(DetectionError.Local_DifferentDevice);
            localFailure();
        }

    }
    // endregion

    // region Feature List
    @Override
    public void getSupportFeatureListXMLResults(boolean success, FeatureList featureList) {
        NtgrLogger.ntgrLog("DetectionController", "getSupportFeatureListXMLResults -> Result: " + success);
        if (success) {
            // A failed feature-list fetch leaves the model's feature list unchanged and the flow
            // still goes on.
            routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, configModel));
        }

        // Remote detection ends here with success; the blank-state check runs only in local mode.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            callSuccess();
        } else {
            deviceAPIController.getBlankState();
        }


    }

    /**
     * Part of the handler interface; band info is not used during detection.
     */
    @Override
    public void get2gInfoResults(boolean success, BandStatus bandStatusData) {

    }
    // endregion

    // region Blank State
    @Override
    public void blankStateResult(BlankStateResult blankStateResult) {
        if (blankStateResult.getSuccess()) {
            // The model is updated before the decision, so it reflects the router's blank state
            // even when detection then fails.
            routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankStateResult.getBlankState()));
            // Resets the armor status to -1 whenever a blank state is read.
            routerStatusModel.setArmorCurrentStatus(-1);
            // A router reported as blank ends local detection as a failure with
            // Local_BlankStateTrue. With local primary, the flow then tries remote.
            if (blankStateResult.getBlankState()) {
                detectionErrorList.add(DetectionError.Local_BlankStateTrue);
                localFailure();
            } else {
                callSuccess();
            }
        } else {
            detectionErrorList.add(DetectionError.Local_BlankStateFail);
            localFailure();
        }
    }

    // endregion

    private void callSuccess() {

        NtgrLogger.ntgrLog("DetectionController", "callSuccess");
        // Removes this controller's detection handler so later device results no longer reach it.
        deviceAPIController.unRegisterDetectRouterCallbackHandler(DetectionController.class.getName());
        // Reset before the callback runs, so the next connectToRouter call is accepted.
        status = Status.IDLE;
        if (connectedToRouterCallback != null) {
            connectedToRouterCallback.success(detectionErrorList);
        }

        connectedToRouterCallback = null;
    }

    private void callFail() {
        NtgrLogger.ntgrLog("DetectionController", "callFail");
        deviceAPIController.unRegisterDetectRouterCallbackHandler(DetectionController.class.getName());
        status = Status.IDLE;
        if (connectedToRouterCallback != null) {
            NtgrLogger.ntgrLog("DetectionController", detectionErrorList.toString());
            connectedToRouterCallback.fail(detectionErrorList);
        }

        connectedToRouterCallback = null;
    }

    /**
     * Returns the same experiment object on every call after the first.
     */
    public DetectionExp getDetectionExp() {
        if (detectionExp == null) {
            detectionExp = new DetectionExp("app_skipdetectingproductscreen");
        }
        return detectionExp;
    }

    /**
     * Reads its enabled flag from OptimizelyHelper once, when the object is built, so later calls
     * to isFeatureEnabled return that first value.
     */
    public static class DetectionExp extends OptimizelyExp {


        private boolean isFeatureEnabled = OptimizelyHelper.isSkipDetectExpEnabled();

        public DetectionExp(String name) {
            super(name);
        }

        public boolean isFeatureEnabled() {
            return isFeatureEnabled;
        }
    }
}
