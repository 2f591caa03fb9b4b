package com.torvilor.netgearup.core.circle.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one pending callback per Circle operation and receives the API responses. Connected-device
 * requests are shared: callers register under a key and one request answers them all.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    @Nullable
    public CirclePauseInternetCallback circlePauseInternetCallback;
    @Nullable
    public CirclePauseProfileCallback circlePauseProfileCallback;
    @Nullable
    public CircleVisitedHistoryCallback circleVisitedHistoryCallback;
    @Nullable
    public CircleFilteredHistoryCallback circleFilteredHistoryCallback;
    @Nullable
    public CircleKidAppAuthorizationCallback circleKidAppAuthorizationCallback;
    @NonNull
    public ConcurrentHashMap<String, GetCircleConnectedDeviceCallback> getCircleConnectedDeviceCallbacks =
            new ConcurrentHashMap<>();

    public CommonSsoCifRetryValues retryValuesPauseInternet;
    public CommonSsoCifRetryValues retryValuesPauseProfile;
    public CommonSsoCifRetryValues retryValuesVisitedHistory;
    public CommonSsoCifRetryValues retryValuesFilteredHistory;
    public CommonSsoCifRetryValues retryValuesAuthorizeKidDevices;
    public CommonSsoCifRetryValues retryValuesGetConnDevices;

    public boolean forDashboardBubbleUpConnDevices = false;
    public boolean getCDIlDevicesIsInProgress = false;

    public interface CircleFilteredHistoryCallback {
        void success(@NonNull CircleFilteredHistoryResponse circleFilteredHistoryResponse);

        void failure(int errorCode);
    }

    public interface CircleVisitedHistoryCallback {
        void success(@NonNull CircleVisitedHistoryResponse circleVisitedHistoryResponse);

        void failure(int errorCode);
    }

    public interface GetCircleConnectedDeviceCallback {
        void success();

        void failure(@NonNull String msg, int errorCode);
    }

    public interface CircleKidAppAuthorizationCallback {
        void success(@NonNull BaseResModel baseResModel);

        void failure(int errorCode);
    }

    public interface CirclePauseProfileCallback {
        void success();

        void failure(@Nullable String msg, int errorCode);
    }

    @Override
    public void pauseInternetResponse(int status, @NonNull BaseResModel baseResModel) {

        NtgrLogger.ntgrLog("CircleHelper", "pauseInternetResponse");

        if (circlePauseInternetCallback != null) {
            // Error code 7045 is counted as success alongside status 1.
            if (status == 1 || baseResModel.getErrorCode() == 7045) {
                NtgrLogger.ntgrLog("CircleHelper", "pauseInternetResponse: Success, Status: " + status);

                CircleUIHelper.resetPCInternetStatusBasedonResponse(routerStatusModel);

                circlePauseInternetCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "pauseInternetResponse: Fail, Error: " + baseResModel.getErrorCode());
                // The callback is kept on failure, via this return, so a retry from
                // chpCommonErrorHandler can still report to it; it is cleared only after success
                // or when already null.
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesPauseInternet);
                return;
            }
        } else
            NtgrLogger.ntgrLog("CircleHelper", "circlePauseInternetCallback is null");

        // Reached after success or when no callback was set, so each callback fires success at
        // most once.
        circlePauseInternetCallback = null;
    }

    public void pauseProfile(@NonNull String profileId, final boolean pauseInternetStatus,
                             @NonNull CirclePauseProfileCallback circlePauseProfileCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "pauseUnpauseProfile");
        final List<AttachedDevice> profileDeviceList = CDManagmentHelper.getProfileDeviceList(profileId, routerStatusModel);

        // A basic profile with more than 20 devices is not paused; the limit warning screen opens
        // instead and the callback is never stored or called.
        if (isBasicProfile() && profileDeviceList.size() > 20) {
            navController.cancelProgressDialog();
            navController.openCircleDeviceLimitWarningScreen(profileId);
        } else {
            // The callback and retry values are stored before token validation so a failed
            // validation can use them to retry the same pause request.
            this.circlePauseProfileCallback = circlePauseProfileCallback;
            retryValuesPauseProfile = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_PAUSE_PROFILE);
            retryValuesPauseProfile.setPauseStatus(pauseInternetStatus);
            retryValuesPauseProfile.setProfileId(profileId);

            final String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
            final String ssoToken = CamWrapper.get().getAccessToken();

            if (validateSSOToken(ssoToken, retryValuesPauseProfile) &&
                    validateDeviceID(deviceId, retryValuesPauseProfile)) {
                deviceAPIController.pauseProfileCircle(ssoToken, deviceId, profileId, pauseInternetStatus);
            }
        }
    }

    @Override
    public void pauseProfileResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "pauseProfileResponse" + status);
        if (circlePauseProfileCallback != null) {
            // Error code 7029 is counted as success alongside status 1.
            if (status == 1 || baseResModel.getErrorCode() == 7029) {
                NtgrLogger.ntgrLog("CircleHelper", "pauseProfileResponse: Success, Status: " + status);
                circlePauseProfileCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "pauseProfileResponse: Fail, ErrorCode: " + baseResModel.getErrorCode());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesPauseProfile);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circlePauseProfileCallback is null");
        }
        circlePauseProfileCallback = null;
    }

    public void getPCVisitedHistory(@NonNull String profileId, @NonNull String day, @NonNull String maxRecords, @NonNull String offset, @NonNull CircleVisitedHistoryCallback circleVisitedHistoryCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCVisitedHistory called");

        // Only one visited-history request is tracked at a time; a new call replaces the previous
        // callback and retry values.
        this.circleVisitedHistoryCallback = circleVisitedHistoryCallback;

        retryValuesVisitedHistory = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.GET_CIRCLE_VISITED_HISTORY);
        retryValuesVisitedHistory.setProfileId(profileId);
        retryValuesVisitedHistory.setDay(day);
        retryValuesVisitedHistory.setMaxRecords(maxRecords);
        // The offset is kept in the retry values' time field so a retry repeats the same page.
        retryValuesVisitedHistory.setTime(offset);

        final String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String ssoToken = CamWrapper.get().getAccessToken();

        if (validateSSOToken(ssoToken, retryValuesVisitedHistory) &&
                validateDeviceID(deviceId, retryValuesVisitedHistory)) {
            deviceAPIController.getPCVisitedHistoryStatus(ssoToken,
                    deviceId, profileId, day, maxRecords, offset
            );
        }
    }

    @Override
    public void getPCVisitedHistoryStatusResponse(int status, @NonNull CircleVisitedHistoryResponse circleVisitedHistoryResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCVisitedHistory response");
        if (circleVisitedHistoryCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "getPCVisitedHistory: Success: " + status);
                circleVisitedHistoryCallback.success(circleVisitedHistoryResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getPCVisitedHistory: fail: " + circleVisitedHistoryResponse.getErrorCode());
                chpCommonErrorHandler(circleVisitedHistoryResponse.getErrorCode(), circleVisitedHistoryResponse.getMessage(), retryValuesVisitedHistory);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "getPCVisitedHistory is null");
        }
        circleVisitedHistoryCallback = null;
    }

    public void getPCFilteredHistory(@NonNull String profileId, @NonNull String day, @NonNull String maxRecords, @NonNull String offset, @NonNull CircleFilteredHistoryCallback circleFilteredHistoryCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCFilteredHistory called");
        // Only one filtered-history request is tracked at a time; a new call replaces the previous
        // callback and retry values.
        this.circleFilteredHistoryCallback = circleFilteredHistoryCallback;
        retryValuesFilteredHistory = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.GET_CIRCLE_FILTERED_HISTORY);
        retryValuesFilteredHistory.setProfileId(profileId);
        retryValuesFilteredHistory.setDay(day);
        retryValuesFilteredHistory.setMaxRecords(maxRecords);
        retryValuesFilteredHistory.setTime(offset);

        final String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesFilteredHistory) &&
                validateDeviceID(deviceId, retryValuesFilteredHistory)) {
            deviceAPIController.getPcFilteredHistory(ssoToken,
                    deviceId, profileId, day, maxRecords, offset);
        }
    }

    /**
     * Calls the authorize kid device API of UpCloud.
     *
     * @param uiMac      physical MAC address
     * @param macAddress MAC address of the kid's device
     * @param appGroupId app id to authorize
     */
    public void getAuthorizeKidDevice(@NonNull String uiMac, @NonNull String macAddress, @NonNull String appGroupId, @NonNull CircleKidAppAuthorizationCallback circleKidAppAuthorizationCallback) {
        this.circleKidAppAuthorizationCallback = circleKidAppAuthorizationCallback;
        final ApiConstants.UpCloudApi GCloudApi = ApiConstants.UpCloudApi.AUTHORIZE_KID_DEVICE;
        retryValuesAuthorizeKidDevices = new CommonSsoCifRetryValues(GCloudApi);
        retryValuesAuthorizeKidDevices.setAppId(appGroupId);
        retryValuesAuthorizeKidDevices.setChildDeviceMac(macAddress);
        retryValuesAuthorizeKidDevices.setPhysicalMacAddress(uiMac);
        NtgrLogger.ntgrLog("CircleHelper", "authorizeKidDevice");
        final String udid = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        final String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesAuthorizeKidDevices) &&
                validateDeviceID(udid, retryValuesAuthorizeKidDevices)) {
            deviceAPIController.authorizeKidDevice(ssoToken, udid, uiMac, macAddress, appGroupId, GCloudApi);
        }
    }

    @Override
    public void authorizeKidAppResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "authorizeKidApp");
        if (circleKidAppAuthorizationCallback != null) {
            // Error code 7026 is counted as success alongside status 1; the response model is
            // passed through to the callback.
            if (status == 1 || baseResModel.getErrorCode() == 7026) {
                NtgrLogger.ntgrLog("CircleHelper", "authorizeKidApp: Success Status: " + status);
                circleKidAppAuthorizationCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "authorizeKidApp: Fail Status: " + status);
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesAuthorizeKidDevices);
                // Returning keeps the callback for a retry of the authorization request.
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "authorizeKidApp is null");
        }
        circleKidAppAuthorizationCallback = null;
    }

    @Override
    public void getPCFilteredHistoryStatusResponse(int status, @NonNull CircleFilteredHistoryResponse circleFilteredHistoryResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCFilteredHistory response");

        if (circleFilteredHistoryCallback != null) {

            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "getPCFilteredHistory: success: " + status);
                circleFilteredHistoryCallback.success(circleFilteredHistoryResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getPCFilteredHistory: fail: " + circleFilteredHistoryResponse.getErrorCode());
                chpCommonErrorHandler(circleFilteredHistoryResponse.getErrorCode(), circleFilteredHistoryResponse.getMessage(), retryValuesFilteredHistory);
                return;
            }

        } else {
            NtgrLogger.ntgrLog("CircleHelper", "gePCtFilteredHistory is null");
        }

        circleFilteredHistoryCallback = null;
    }

    /**
     * Requests the UpCloud connected devices. For the dashboard bubble-up case, missing
     * token or device id fail the callbacks directly instead of going through validation.
     *
     * @param callback callback notified with the result
     */
    public void getCircleConnectedDevices(@NonNull String key, @NonNull final GetCircleConnectedDeviceCallback callback, boolean shouldCallApi) {

        // This flag is shared by all callers and is read both when the request starts and when the
        // response arrives, so a later call can change how an earlier request's failure is
        // handled.
        forDashboardBubbleUpConnDevices = shouldCallApi;

        getConnectedDevicesCall(key, callback);
    }

    /**
     * Requests the UpCloud connected devices; does nothing when the key is null.
     */
    public void getCircleConnectedDevices(@Nullable String key, @Nullable final GetCircleConnectedDeviceCallback callback) {
        // This overload always uses the validated path, and a null key skips the call entirely, so
        // its callback is never registered or notified.
        forDashboardBubbleUpConnDevices = false;

        if (key != null) {
            getConnectedDevicesCall(key, callback);
        }
    }

    /**
     * This method hits actual APIs to get upcloud connected devices
     *
     * @param key      Unique key for each callback
     * @param callback callback
     */
    public final void getConnectedDevicesCall(@NonNull String key, @Nullable final GetCircleConnectedDeviceCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getConnectedDevices getCDIlDevicesIsInProgress: " + getCDIlDevicesIsInProgress);

        // Callbacks are keyed, so registering again with the same key replaces the earlier
        // callback instead of adding a second one; a null callback still lets the request start.
        if (callback != null) {
            getCircleConnectedDeviceCallbacks.put(key, callback);
        }

        // Only the first caller while no request is outstanding starts the API call; later callers
        // just register their callback and are answered by the same response. The flag is reset
        // only by clearGetCDILDevicesCallbacks, so a path that never reaches it leaves every later
        // request waiting without a network call.
        if (!getCDIlDevicesIsInProgress) {

            getCDIlDevicesIsInProgress = true;

            final ApiConstants.UpCloudApi UCloudApi = ApiConstants.UpCloudApi.GET_UPCLOUD_CONNECTED_DEVICE;
            retryValuesGetConnDevices = new CommonSsoCifRetryValues(UCloudApi);
            String udid = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
            String sso_token = CamWrapper.get().getAccessToken();

            // The bubble-up path skips validateSSOToken and validateDeviceID, which take the retry
            // values, and instead fails every waiting callback at once with code 473 when either
            // value is empty.
            if (forDashboardBubbleUpConnDevices) {
                if (!TextUtils.isEmpty(sso_token) && !TextUtils.isEmpty(udid)) {
                    deviceAPIController.hitUpCloudConnectedDeviceApi(sso_token, udid, 0, UCloudApi);
                } else {
                    sendGetCDILDevicesfailureCallback(appContext.getString(R.string.something_went_wrong), 473);
                }
            } else if (validateSSOToken(sso_token, retryValuesGetConnDevices) &&
                    validateDeviceID(udid, retryValuesGetConnDevices)) {
                deviceAPIController.hitUpCloudConnectedDeviceApi(sso_token, udid, 0, UCloudApi);
            }
        }
    }

    public final void sendGetCDILDevicesfailureCallback(@NonNull String msg, int error) {
        NtgrLogger.ntgrLog("CircleHelper", "sendGetCDILDevicesfailureCallback: message" + msg + ": error code: " + error + ": callback size:" + getCircleConnectedDeviceCallbacks.size());

        // Every waiting caller gets the same message and code, then the map is cleared so none is
        // notified twice.
        for (GetCircleConnectedDeviceCallback callback : getCircleConnectedDeviceCallbacks.values()) {
            callback.failure(msg, error);
        }

        clearGetCDILDevicesCallbacks();
    }

    public final void sendGetCDILDevicesSuccessCallback() {
        NtgrLogger.ntgrLog("CircleHelper", "sendGetCDILDevicesSuccessCallback callbackSize : " + getCircleConnectedDeviceCallbacks.size());

        for (GetCircleConnectedDeviceCallback callback : getCircleConnectedDeviceCallbacks.values()) {
            callback.success();
        }
        clearGetCDILDevicesCallbacks();
    }

    /**
     * Empties the whole map and releases the in-progress flag; every success, failure and
     * unhandled-response path ends here.
     */
    public final void clearGetCDILDevicesCallbacks() {
        NtgrLogger.ntgrLog("CircleHelper", "clearGetCDILDevicesCallbacks callbackSize: " + getCircleConnectedDeviceCallbacks.size());
        getCircleConnectedDeviceCallbacks.clear();
        getCDIlDevicesIsInProgress = false;
    }

    /**
     * Removes one caller's callback without touching the in-progress flag, so a pending request
     * still completes for the remaining callers.
     */
    public void clearGetCDILDevicesCallbacks(@NonNull String key) {
        NtgrLogger.ntgrLog("CircleHelper", "clearGetCDILDevicesCallbacks key: " + key);
        if (getCircleConnectedDeviceCallbacks.containsKey(key)) {
            getCircleConnectedDeviceCallbacks.remove(key);
        }
    }

    @Override
    public void getCircleConnectedDevicesResponse(int status, @NonNull UpCloudConnectedDevicesResp upCloudConnectedDevicesResp) {
        NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse::" + forDashboardBubbleUpConnDevices);
        // With no registered callbacks the response is dropped without updating the router model,
        // but the in-progress flag is still cleared at the end.
        if (getCircleConnectedDeviceCallbacks.size() > 0) {

            NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse:: callbackSize: " + getCircleConnectedDeviceCallbacks.size());
            if (status == 1) {

                NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse: Success Status: " + status);

                // Satellites are removed before localizing and before looking up this phone's MAC,
                // so neither the stored list nor the host MAC lookup sees satellite entries.
                List<AttachedDevice> rawAttachedDevices = CDManagmentHelper.removeSatellites(routerStatusModel, getConfigModel(), upCloudConnectedDevicesResp.getCdl());

                List<AttachedDevice> localizedAttachedList = CDManagmentHelper.setlocalizedDeviceTypeForCDIL(rawAttachedDevices, appContext, routerStatusModel);

                routerStatusModel.setAttachedDevices(localizedAttachedList);

                // The stored online count is taken after setAttachedDevices so it reflects the
                // list just received.
                localStorageModel.saveOnlineDeviceCountTimestamp(getOnlineDeviceList().size(), Calendar.getInstance().getTimeInMillis(), routerStatusModel.getSerialNumber());

                String udid = CDManagmentHelper.getCurrentDeviceMacAddress(appContext, rawAttachedDevices);

                // An empty MAC leaves the existing host and admin MAC untouched.
                if (!udid.isEmpty()) {
                    routerStatusModel.setHostMacAddress(udid);
                    if (!CDManagmentHelper.isAdminDeviceCorrect(routerStatusModel, udid)) {
                        setAdminDeviceMac(udid);
                    }
                }

                // Success callbacks run after the router model is updated, so callers read the new
                // device list; sending them also clears the map and the in-progress flag, making
                // the final clear a repeat.
                sendGetCDILDevicesSuccessCallback();

            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse: Fail Status: " + upCloudConnectedDevicesResp.getErrorCode());
                // When this is a dashboard bubble-up request with exactly one waiting callback,
                // the error goes through handleError and then falls through to clear all callbacks
                // and the in-progress flag; otherwise the common handler runs and the return keeps
                // callbacks and flag in place for its retry.
                if (forDashboardBubbleUpConnDevices && getCircleConnectedDeviceCallbacks.size() == 1) {
                    handleError(retryValuesGetConnDevices, upCloudConnectedDevicesResp.getErrorCode(), upCloudConnectedDevicesResp.getMessage(), false, true);
                } else {
                    chpCommonErrorHandler(upCloudConnectedDevicesResp.getErrorCode(), upCloudConnectedDevicesResp.getMessage(), retryValuesGetConnDevices);
                    // Returning here keeps the callbacks and the in-progress flag, so the retry
                    // driven by retryValuesGetConnDevices can still deliver to the original
                    // callers.
                    return;
                }
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDeviceCallback is null");
        }
        clearGetCDILDevicesCallbacks();
    }
}
