package com.torvilor.netgearup.core.circle.util;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.Subscription;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class Name: CircleHelper
 * Class Description: Circle Helper is used to provide all Circle related services
 *  to the app and handle the Success and Failure Response to UI. It is all in one
 * helper class to call all Circle APIs
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    @Nullable
    public CircleActivationCallback circleActivationCallback;
    @Nullable
    public CircleAddDevicesToProfileCallback circleAddDevicesToProfileCallback;
    @Nullable
    public CircleCategoriesListCallback circleCategoriesListCallback;
    @Nullable
    public CircleFilterListCallback circleFilterListCallback;
    @Nullable
    public CircleGetPCInternetStatusCallback circleGetPCInternetStatusCallback;
    @Nullable
    public CirclePauseInternetCallback circlePauseInternetCallback;
    public CommonSsoCifRetryValues retryValuesActivation;
    public CommonSsoCifRetryValues retryValuesAddDevice;
    public CommonSsoCifRetryValues retryValuesCategories;
    public CommonSsoCifRetryValues retryValuesFilters;
    public CommonSsoCifRetryValues retryValuesInternetStatus;
    public CommonSsoCifRetryValues retryValuesPauseInternet;
    public CommonSsoCifRetryValues retryValuesPcStatus;
    @NonNull public List<String> attachDeviceMacAddressFailureList = new ArrayList<>();
    @NonNull
    public ConcurrentHashMap<String, CircleGetPCStatusCallback> circleGetPCStatusCallbacks = new ConcurrentHashMap<>();
    public int deviceCount = 0;
    public boolean forDashboardBubbleUpGetPcStatus = false;
    /**
     * This value is passed as the source of the activation analytics event. It is empty unless a
     * caller sets it.
     */
    public String activationSource = "";

    /**
     * Interface Name: CircleProfileCallback
     * Interface Description: To update UI specific methods for and to retrieve  created profile
     * for successful case 'success' else 'failure'
     */
    public interface CircleProfileCallback {
        void success(@NonNull Profile profile, @NonNull List<String> failMacAddressList);
        void failure(int errorCode, @Nullable String message, @NonNull List<String> failedProfiles);
    }

    public interface CirclePauseInternetCallback {
        void success();
        void failure(@Nullable String message, int errorCode);
    }

    public interface CircleFilterListCallback{
        void success(@Nullable List<Filter> filterList);
        void failure();
    }

    public interface CircleActivationCallback{
        void success(int code, @NonNull String message);
        void failure(int code, @Nullable String message);
    }

    public interface CircleGetPCInternetStatusCallback {
        void success(@NonNull PCInternetStatusResponse pcInternetStatusResponse);
        void failure();
    }

    public interface CircleAddDevicesToProfileCallback {
        void callCompleted(@NonNull List<String> errors, @NonNull List<String> failAttachDeviceMacAddressList);
    }

    public interface CircleGetPCStatusCallback {
        void activated();
        void notActivated();
        void expired();
        void disabled();
        void notPurchased();
        void failure();
    }

    /******************* Overwrite the below methods to accept the callback *********************/

    @Override
    public void getCategoriesResponse(int status, @NonNull CategoriesResponse categoriesResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "getCategoriesResponse");
        if (circleCategoriesListCallback != null) {
            // On success the category list is cached in routerStatusModel before the callback
            // runs, so the callback can read the updated model.
            if (status == 1) {
                routerStatusModel.setPcCategoryList(categoriesResponse.getCategories());
                // assigning the router status model , categories list to call back.
                circleCategoriesListCallback.success(categoriesResponse.getCategories());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getCategoriesResponse: ErrorCode: " + categoriesResponse.getErrorCode());
                chpCommonErrorHandler(categoriesResponse.getErrorCode(), categoriesResponse.getMessage(), retryValuesCategories);
                // The early return keeps the callback set, so a retry can still reach it. It is
                // cleared only after success or when it was already null.
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleCategoriesListCallback is null");
        }
        circleCategoriesListCallback = null;
    }

    public void getFilters(@NonNull CircleFilterListCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getFilters");
        circleFilterListCallback = callback;
        retryValuesFilters = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_FILTERS);
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String mAccessToken = CamWrapper.get().getAccessToken();
        if(validateSSOToken(mAccessToken,retryValuesFilters) && validateDeviceID(deviceId,retryValuesFilters))
            deviceAPIController.getFiltersCircle(mAccessToken,deviceId);
    }

    @Override
    public void getFiltersResponse(int status, @NonNull FiltersResponse filtersResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "getFiltersResponse");
        if (circleFilterListCallback != null) {
            // As with categories, the callback survives an error so a retry can still reach it,
            // and it is cleared only after success.
            if (status == 1) {
                circleFilterListCallback.success(filtersResponse.getFilters());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getFiltersResponse: ErrorCode: " + filtersResponse.getErrorCode());
                chpCommonErrorHandler(filtersResponse.getErrorCode(), filtersResponse.getMessage(), retryValuesFilters);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleFilterListCallback is null");
        }
        circleFilterListCallback = null;
    }


    public void getPCStatus(@NonNull String key, boolean forDashboardBubbleUpGetPcStatus, @NonNull CircleGetPCStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatus forDashboardBubbleUpGetPcStatus = *****" + forDashboardBubbleUpGetPcStatus);
        // This sets shared state that getPCStatusCall and getPCStatusResponse both read.
        this.forDashboardBubbleUpGetPcStatus = forDashboardBubbleUpGetPcStatus;
        getPCStatusCall(key, callback);
    }

    public void getPCStatus(@Nullable String key, @Nullable CircleGetPCStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatus forDashboardBubbleUpGetPcStatus = false ");
        // With a null key nothing is requested, but the dashboard flag is still reset to false.
        this.forDashboardBubbleUpGetPcStatus = false;
        if (key != null) {
            getPCStatusCall(key, callback);
        }
    }

    public final void getPCStatusCall(@NonNull String key, @Nullable CircleGetPCStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatusCall");
        // callbacks are kept per key so that every waiting caller gets the result
        if (callback != null) {
            // A second call with the same key replaces the earlier callback, so only the latest
            // caller for that key is notified.
            circleGetPCStatusCallbacks.put(key, callback);
        }
        // Each call replaces the retry state, so a retry after concurrent calls uses the values
        // from the most recent one.
        retryValuesPcStatus = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_STATUS);
        String mAccessToken = CamWrapper.get().getAccessToken();
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), mAccessToken);
        NtgrLog.log("CircleHelper", "getPCStatusCall() deviceId: " + deviceId);
        // The dashboard bubble-up path skips the shared token and device validation and the cache
        // check. An empty token or device ID goes straight to every waiting caller as a failure.
        if (forDashboardBubbleUpGetPcStatus) {
            if (TextUtils.isEmpty(mAccessToken) || TextUtils.isEmpty(deviceId)) {
                sendGetPCStatusfailureCallback();
            } else {
                deviceAPIController.getParentalControlStatus(mAccessToken, deviceId);
            }
        } else {
            // A request goes out only when both the token and the device ID pass validation and
            // the cached subscription status is not valid. Otherwise the progress dialog is
            // dismissed and the stored callbacks stay pending.
            if (validateSSOToken(mAccessToken, retryValuesPcStatus) && validateDeviceID(deviceId, retryValuesPcStatus)
                    && !validCachedData(localStorageModel.getPCSubscriptionStatus(routerStatusModel.getSerialNumber()))){
                NtgrLogger.ntgrLog("CircleHelper", "getPCStatus: Invalid Cache Data:forDashboardBubbleUpGetPcStatus: " + this.forDashboardBubbleUpGetPcStatus);
                deviceAPIController.getParentalControlStatus(mAccessToken, deviceId);
            } else {
                //  Deep Link handling
                if (key.equalsIgnoreCase("deeplink")) {
                    routerStatusModel.isPCStatusPendingFromDeeplink = true;
                }
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog("CircleHelper", "getPCStatusCall else condition");
            }
        }
    }

    public final void sendGetPCStatusfailureCallback() {
        NtgrLogger.ntgrLog("CircleHelper", "sendGetPCStatusfailureCallback");
        // Every waiting caller gets failure. The map is then cleared, so none of them is notified
        // again.
        for (CircleGetPCStatusCallback callback : circleGetPCStatusCallbacks.values()) {
            callback.failure();
        }
        clearGetPCStatusCallbacks();
    }

    public final void clearGetPCStatusCallbacks() {
        NtgrLogger.ntgrLog("CircleHelper", "clearGetPCStatusCallbacks callbackSize: " + circleGetPCStatusCallbacks.size());
        circleGetPCStatusCallbacks.clear();
    }


    @Override
    public void getPCStatusResponse(int status, @NonNull GetParentalControlStatusResponse getPCResp) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatusResponse: Status: " + status);
        // With no registered callbacks the response is ignored entirely. No success handling or
        // error handling runs.
        if (!circleGetPCStatusCallbacks.isEmpty()) {
            // A status of 1 without a subscription is treated as an error, and the response's
            // error code and message are used.
            if (status == 1 && getPCResp.getSubscription() != null) {
                Subscription subscription = getPCResp.getSubscription();
                NtgrLogger.ntgrLog("CircleHelper", "getPCStatusResponse: Status: " + "circleEnabled is" +subscription.isCirclev2Enabled());
                handlePCStatusSuccess(subscription.getDeviceId(), subscription.getActivationStatus(),
                        subscription.getPlan(), subscription.getExpiryDate(), subscription.getSubscriptionStatus(),
                        subscription.isCirclev2Enabled() ? 1 : 0);
            }
            else
            {
                int errorCode = getPCResp.getErrorCode();
                String errMsg = getPCResp.getMessage();
                NtgrLogger.ntgrLog("CircleHelper", "getPCStatusResponse: Error Code: " + getPCResp.getErrorCode());
                // Which error handler runs depends on the flag left by the most recent getPCStatus
                // call, not on the call that produced this response.
                if (forDashboardBubbleUpGetPcStatus) {
                    handleError(retryValuesPcStatus, errorCode, errMsg, false, true);
                } else {
                    chpCommonErrorHandler(errorCode, errMsg, retryValuesPcStatus);
                }
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleGetPCStatusCallback is null");
        }

    }


    public void getPCInternetStatus(@NonNull CircleGetPCInternetStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCInternetStatus");
        circleGetPCInternetStatusCallback = callback;
        retryValuesInternetStatus = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_INTERNET_STATUS);
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String mAccessToken = CamWrapper.get().getAccessToken();
        if(validateSSOToken(mAccessToken,retryValuesInternetStatus) && validateDeviceID(deviceId,retryValuesInternetStatus))
            deviceAPIController.getParentalControlInternetStatus(mAccessToken,deviceId);
    }

    @Override
    public void getPCInternetStatusResponse(int status, @NonNull PCInternetStatusResponse pcInternetStatusResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCInternetStatusResponse");
        if (circleGetPCInternetStatusCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "getPCInternetStatusResponse: Success, Status: " + status);
                // The paused state is stored only when the response includes an internet status.
                // The callback gets the whole response either way.
                if (pcInternetStatusResponse.getInternetStatus() != null) {
                    routerStatusModel.setPcInternetStatus(pcInternetStatusResponse.getInternetStatus().isPaused());
                }
                circleGetPCInternetStatusCallback.success(pcInternetStatusResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getPCInternetStatusResponse: Fail, Status: " + status);
                chpCommonErrorHandler(pcInternetStatusResponse.getErrorCode(), pcInternetStatusResponse.getMessage(), retryValuesInternetStatus);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleGetPCInternetStatusCallback is null");
        }
        circleGetPCInternetStatusCallback = null;
    }

    public void activateCircle(@NonNull CircleActivationCallback callback){
        NtgrLogger.ntgrLog("CircleHelper", "activateCircle");
        circleActivationCallback = callback;
        retryValuesActivation = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_ACTIVATE_CIRCLE);
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String mAccessToken = CamWrapper.get().getAccessToken();
        if(validateSSOToken(mAccessToken,retryValuesActivation) && validateDeviceID(deviceId,retryValuesActivation)){
            // The started event is sent only after the token and device ID pass validation, right
            // before the request.
            NtgrEventManager.spcActivationEvent("started", "", routerStatusModel.getSerialNumber(), activationSource);
            deviceAPIController.activateCircle(mAccessToken,deviceId);
        }
    }

    @Override
    public void activateCircleResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "activateCircleResponse");
        // The analytics event is sent before the null check, so it is recorded even when no
        // activation callback is waiting.
        sendAppSeeActivationEvent(status, baseResModel);

        if (circleActivationCallback != null) {
            // error code 7031 is handled as a successful activation
            if (status == 1 || baseResModel.getErrorCode() == 7031) {
                    circleActivationCallback.success(baseResModel.getErrorCode(), baseResModel.getMessage());
            }
            else{
                NtgrLogger.ntgrLog("CircleHelper", "activateCircleResponse: Error: " + baseResModel.getErrorCode());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesActivation);
                // On failure the callback is kept, so a retry through chpCommonErrorHandler can
                // still deliver its result to the same caller.
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleProfileCallback is null");
        }
        // The callback is cleared only after success or when it was already null, so each
        // activation result is delivered once.
        circleActivationCallback = null;
    }

    public final void addDevicesToProfile(@NonNull List<AttachedDevice> devicesList, @NonNull final Profile profile, @NonNull final CircleProfileCallback callback) {
        // The profile callback always gets success, even if some devices failed. It receives
        // appSeeProfileErrors as its failed-MAC list, not failAttachDeviceMacAddressList.
        addDevicesToProfile(devicesList, profile.getId(), (errors, failAttachDeviceMacAddressList) -> {
            NtgrLogger.ntgrLog("CircleHelper", "addDevicesToProfile callCompleted");
            callback.success(profile, errors);
        });
    }

    public void addDevicesToProfile(@Nullable List<AttachedDevice> deviceList, @NonNull String profileId, @NonNull CircleAddDevicesToProfileCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "addDevicesToProfile, profileId: " + profileId);
        List<AttachedDevice> profileDeviceList = CDManagmentHelper.getProfileDeviceList(profileId, routerStatusModel);
        int totalDevicesSize =   (deviceList != null) ? deviceList.size() : 0 ;

        // A Basic profile is capped at 20 devices in total, counting those already on it and those
        // being added. For example, 18 existing plus 3 new makes 21, so no API call is made and
        // the warning screen opens instead. In that case the callback is never stored or called.
        if (isBasicProfile() && ((profileDeviceList.size() + totalDevicesSize) > 20)) {
            // Special handling for Basic profile if devices count  is more than the supported limit
            // then don't make add devices api call remove the spinner and show the device limit warning screen
            navController.cancelProgressDialog();
            navController.openCircleDeviceLimitWarningScreen(profileId);
        } else {
            circleAddDevicesToProfileCallback = callback;
            retryValuesAddDevice = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_ADD_DEVICE_TO_PROFILE);
            retryValuesAddDevice.setAttachedDevices(deviceList);
            retryValuesAddDevice.setProfileId(profileId);
            // The failure list is shared by all calls and cleared only here. Starting a new batch
            // before the previous one finishes would mix the results of both.
            attachDeviceMacAddressFailureList.clear();
            String mDeviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
            String mAccessToken = CamWrapper.get().getAccessToken();
            // The counter is set to the number of requests about to be sent. With a null or empty
            // list it is 0, no request is sent, and the callback is never called.
            deviceCount = (deviceList != null) ? deviceList.size() : 0;
            if (validateSSOToken(mAccessToken, retryValuesAddDevice) && validateDeviceID(mDeviceId, retryValuesAddDevice)) {
                if (deviceList != null) {
                    for (AttachedDevice device: deviceList) {
                        deviceAPIController.addDeviceToCircleProfile(mAccessToken, mDeviceId, profileId, device.getMacAddress());
                    }
                }
            }
        }
    }

    @Override
    public void addDeviceToCircleProfileResponse(int status, @NonNull BaseResModel baseResModel, @NonNull String profileId, @NonNull String macAddr) {
        // Each pending add-device call lowers the counter by one, and it never goes below zero. It
        // starts at the size of the list, so for 3 devices the third response brings it to 0. Only
        // then does the completion callback fire, and it fires once with every failure collected
        // so far.
        deviceCount = (deviceCount>0)?deviceCount-1:0;
        NtgrLogger.ntgrLog("CircleHelper", "addDeviceToCircleProfileResponse: Status: " + status + ", profileId: " + profileId);
        NtgrLogger.ntgrLog("CircleHelper", "addDeviceToCircleProfileResponse: MAC address: " + macAddr);
        NtgrLogger.ntgrLog("CircleHelper", "deviceCount: " + deviceCount);
        addToAppSeeProfileErrors("connectedDevices_post", baseResModel.getErrorCode());
        if (status == 1) {
            // This relies on retryValuesAddDevice having been set by addDevicesToProfile before
            // any response arrives. The list it holds is the one that was passed to that call.
            CDManagmentHelper.updateDeviceListAndProfileId(retryValuesAddDevice.getAttachedDevices(), macAddr, profileId, routerStatusModel);
        } else {
            attachDeviceMacAddressFailureList.add(macAddr);
        }
        // The completion check runs after the MAC is recorded as a success or a failure, so the
        // last response is included in the list handed to the callback.
        if (deviceCount==0){
            if (circleAddDevicesToProfileCallback != null) {
                circleAddDevicesToProfileCallback.callCompleted(appSeeProfileErrors, attachDeviceMacAddressFailureList);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "circleAddDevicesToProfileCallback is null");
            }
            circleAddDevicesToProfileCallback = null;
        }
    }
    public void pauseInternet(@NonNull CirclePauseInternetCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "pauseUnpauseInternet");
        circlePauseInternetCallback = callback;
        retryValuesPauseInternet = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_PAUSE_INTERNET);
        // The current state counts as paused only when it is neither -1 nor 0. This value is sent
        // to the pause request and kept for retries.
        boolean status = (routerStatusModel.getPcInternetStatus() != -1 &&
                routerStatusModel.getPcInternetStatus() != 0);
        retryValuesPauseInternet.setPauseStatus(status);
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String mAccessToken = CamWrapper.get().getAccessToken();
        if(validateSSOToken(mAccessToken,retryValuesPauseInternet) && validateDeviceID(deviceId,retryValuesPauseInternet))
            deviceAPIController.pauseInternetCircle(mAccessToken, deviceId, status);
    }


}
