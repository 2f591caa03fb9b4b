package com.torvilor.netgearup.core.circle.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.List;

/**
 * Request and response handling for circle filters, categories, platforms, apps and
 * time-limit rewards.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    public interface CircleDeleteCustomFilterUrlCallback {
        void success(@NonNull BaseResModel baseResModel);

        void failure(int error);
    }

    public interface CircleSaveCategoryFilterListCallback {
        void success();

        void failure(int errorCode);
    }

    public interface CircleSavePlatformFilterListCallback {
        void success();

        void failure(int errorCode);
    }

    public interface CircleUpdateCategoryCallback {
        void success();

        void failure(int errorCode);
    }

    public interface CircleUpdatePlatformCallback {
        void success();

        void failure(int errorCode);
    }

    public interface CircleAddToAppsCallback {
        void success(@NonNull PlatformFilterUpdateResponse categoryFilterUpdateResponse);

        void failure(int error);
    }

    public interface CircleClearTimeLimitRewardCallback {
        void success();

        void failure(@Nullable String message, int error);
    }

    public interface CircleAddTimeLimitRewardCallback {
        void success();

        void failure(@Nullable String message, int error);
    }

    public CommonSsoCifRetryValues retryValuesAddCustomFilter;
    public @Nullable
    CircleAddCustomFilterUrlCallback circleAddCustomFilterUrlCallback;

    public CommonSsoCifRetryValues retryValuesDeleteCustomFilter;
    public @Nullable
    CircleDeleteCustomFilterUrlCallback circleDeleteCustomFilterUrlCallback;

    public CommonSsoCifRetryValues retryValuesUpdateCategories;
    public @Nullable
    CircleUpdateCategoryCallback circleUpdateCategoryCallback;

    public CommonSsoCifRetryValues retryValuesUpdatePlatforms;
    public @Nullable
    CircleUpdatePlatformCallback circleUpdatePlatformCallback;

    public CommonSsoCifRetryValues retryValuesAddToApps;
    public @Nullable
    CircleAddToAppsCallback circleAddToAppsCallback;

    public CommonSsoCifRetryValues retryValuesSavePlatformFilterList;
    public @Nullable
    CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback;

    public CommonSsoCifRetryValues retryValuesSaveCategoryFilterList;
    public @Nullable
    CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback;

    public CommonSsoCifRetryValues retryValuesAddTimeLimitReward;
    public @Nullable
    CircleAddTimeLimitRewardCallback circleAddTimeLimitRewardCallback;

    public CommonSsoCifRetryValues retryValuesClearTimeLimitReward;
    public @Nullable
    CircleClearTimeLimitRewardCallback circleClearTimeLimitRewardCallback;

    @Override
    public void addCustomFilterToUrlResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl res " + baseResModel);
        if (circleAddCustomFilterUrlCallback != null) {
            // Error code 7026 counts as success even when status is not 1, so the caller's success
            // path also runs for that server error code.
            if (status == 1 || baseResModel.getErrorCode() == 7026) {
                NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl: Success Status: " + baseResModel.getStatus());
                circleAddCustomFilterUrlCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl: Fail Status: " + baseResModel.getStatus());
                // The callback is not told about the failure here. The error code, message and the
                // stored retry values go to the shared handler instead, and the early return keeps
                // the callback for a later reply.
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesAddCustomFilter);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl is null");
        }
        // Reached on success or when no callback was registered, so the stored callback is used
        // for at most one successful reply. The failure branch returns before this, which keeps
        // the callback set while chpCommonErrorHandler decides on a retry with
        // retryValuesAddCustomFilter.
        circleAddCustomFilterUrlCallback = null;
    }

    public void deleteCustomFilterFromUrl(@NonNull CustomFilterState customFilterState, @NonNull String profileID, @NonNull CircleDeleteCustomFilterUrlCallback circleDeleteCustomFilterUrlCallback) {
        // The callback and retry values are stored before the token and device checks. That way a
        // failed validation can still use retryValuesDeleteCustomFilter, and the later response
        // handler can find the callback.
        this.circleDeleteCustomFilterUrlCallback = circleDeleteCustomFilterUrlCallback;
        ApiConstants.UpCloudApi upCloudType = ApiConstants.UpCloudApi.URL_MANAGER_DELETE_CUSTOM_FILTER;
        // A new retry object is built for every call, which drops any stored state from an earlier
        // delete. Only one delete request can be tracked at a time.
        retryValuesDeleteCustomFilter = new CommonSsoCifRetryValues(upCloudType);
        retryValuesDeleteCustomFilter.setProfileId(profileID);
        retryValuesDeleteCustomFilter.setCustomFilterState(customFilterState);
        NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl" + customFilterState.toString());
        // The device id is looked up from the router serial number and the current access token.
        // The token is fetched again on the next line, so the two reads may not be the same value
        // if the token changes in between.
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        // The request is sent only when both the token and the device id pass validation. The &&
        // stops the device id check from running when the token check fails, and the validators
        // receive the retry values so they can handle the failure themselves.
        if (validateSSOToken(token, retryValuesDeleteCustomFilter) && validateDeviceID(deviceID, retryValuesDeleteCustomFilter)) {
            deviceAPIController.deleteCustomFilterFromUrl(customFilterState, token, deviceID, profileID, upCloudType);
        }
    }

    @Override
    public void deleteCustomFilterToUrlResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl");
        if (circleDeleteCustomFilterUrlCallback != null) {
            // As with adding a custom filter, error code 7026 is also accepted as success.
            if (status == 1 || baseResModel.getErrorCode() == 7026) {
                NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl: Success Status: " + baseResModel.getStatus());
                circleDeleteCustomFilterUrlCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl: Fail Status: " + baseResModel.getStatus());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesDeleteCustomFilter);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl is null");
        }
        // Cleared only after success or when no callback was set. A failed reply returns first, so
        // a retried request still finds this callback waiting.
        circleDeleteCustomFilterUrlCallback = null;
    }

    public void updateCategory(@Nullable String profileID, @NonNull CategoryFilterState categoryFilterState, @NonNull CircleUpdateCategoryCallback circleUpdateCategoryCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "updateCategory -> Category ->" + categoryFilterState.getCategory());
        this.circleUpdateCategoryCallback = circleUpdateCategoryCallback;
        // Only the category state is saved for a retry, not the profileID.
        retryValuesUpdateCategories = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.UPDATE_CATEGORY);
        retryValuesUpdateCategories.setCategoryFilterState(categoryFilterState);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesUpdateCategories) && validateDeviceID(deviceID, retryValuesUpdateCategories)) {
            // A null profileID skips the request without any error. The callback and retry values
            // stay set, and no response will arrive to clear them.
            if (profileID != null) {
                deviceAPIController.updateCircleCategoryState(token, deviceID, profileID, categoryFilterState);
            }
        }
    }

    @Override
    public void updateCategoryResponse(int status, @NonNull CategoryFilterUpdateResponse categoryFilterUpdateResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "updateCategoryResponse response");
        if (circleUpdateCategoryCallback != null) {
            // Only status 1 counts as success here. Unlike the custom filter handlers, no error
            // code is accepted in its place.
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "updateCategoryResponse: success: " + status);
                circleUpdateCategoryCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "updateCategoryResponse: fail: " + status);
                chpCommonErrorHandler(categoryFilterUpdateResponse.getErrorCode(), categoryFilterUpdateResponse.getMessage(), retryValuesUpdateCategories);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "updateCategoryResponse is null");
        }
        // Reached after success or when no callback was set. On failure the callback is kept,
        // because chpCommonErrorHandler may retry with retryValuesUpdateCategories.
        circleUpdateCategoryCallback = null;
    }

    public void updatePlatform(@Nullable String profileID, @NonNull PlatformFilterState platformFilterState, @NonNull CircleUpdatePlatformCallback circleUpdatePlatformCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "updatePlatform -> Platform ->" + platformFilterState.getPlatform());
        this.circleUpdatePlatformCallback = circleUpdatePlatformCallback;
        // The retry values store only the platform state. The profileID is not saved for a retry.
        retryValuesUpdatePlatforms = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.UPDATE_PLATFORM);
        retryValuesUpdatePlatforms.setPlatformFilterState(platformFilterState);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesUpdatePlatforms) && validateDeviceID(deviceID, retryValuesUpdatePlatforms)) {
            // When profileID is null no request is made and the stored callback is never invoked
            // or cleared.
            if (profileID != null) {
                deviceAPIController.updateCirclePlatformState(token, deviceID, profileID, platformFilterState);
            }
        }
    }

    @Override
    public void updatePlatformResponse(int status, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "updatePlatformResponse response");
        if (circleUpdatePlatformCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "updatePlatformResponse: success: " + status);
                circleUpdatePlatformCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "updatePlatformResponse: fail: " + status);
                chpCommonErrorHandler(platformFilterUpdateResponse.getErrorCode(), platformFilterUpdateResponse.getMessage(), retryValuesUpdatePlatforms);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "updatePlatformResponse is null");
        }
        // The callback is released after success, or when none was registered. The failure path
        // returns earlier and keeps it for a retry.
        circleUpdatePlatformCallback = null;
    }

    public void addAppToPlatform(@Nullable String profileID, @NonNull PlatformFilterState platformFilterState, @NonNull CircleAddToAppsCallback circleAddToAppsCallback) {
        // This log text uses the updatePlatform label even though this method adds an app.
        NtgrLogger.ntgrLog("CircleHelper", "updatePlatform -> Platform ->" + platformFilterState.getPlatform());
        this.circleAddToAppsCallback = circleAddToAppsCallback;
        ApiConstants.UpCloudApi upCloudType = ApiConstants.UpCloudApi.ADD_TO_APPS;
        retryValuesAddToApps = new CommonSsoCifRetryValues(upCloudType);
        retryValuesAddToApps.setPlatformFilterState(platformFilterState);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesAddToApps) && validateDeviceID(deviceID, retryValuesAddToApps)) {
            // If profileID is null nothing is sent, and circleAddToAppsCallback stays set.
            if (profileID != null) {
                deviceAPIController.hitAddToAppsApi(token, deviceID, profileID, platformFilterState, upCloudType);
            }
        }
    }

    @Override
    public void addToAppsResponse(int status, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "addToAppsResponse response");
        if (circleAddToAppsCallback != null) {
            // Error code 7081 is treated the same as status 1, and the response object is passed
            // to the caller either way.
            if (status == 1 || platformFilterUpdateResponse.getErrorCode() == 7081) {
                NtgrLogger.ntgrLog("CircleHelper", "addToAppsResponse: success: " + status);
                circleAddToAppsCallback.success(platformFilterUpdateResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "addToAppsResponse: fail: " + status);
                chpCommonErrorHandler(platformFilterUpdateResponse.getErrorCode(), platformFilterUpdateResponse.getMessage(), retryValuesAddToApps);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "addToAppsResponse is null");
        }
        // Cleared only after success or when no callback was set. Failures return earlier so the
        // retry started from retryValuesAddToApps can still report to this callback.
        circleAddToAppsCallback = null;
    }

    public void saveCirclePlatformFilterList(@NonNull String profileID, @NonNull List<PlatformFilterState> platformFilterStateList, @NonNull CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCirclePlatformFilterList");
        this.circleSavePlatformFilterListCallback = circleSavePlatformFilterListCallback;
        retryValuesSavePlatformFilterList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST);
        // The list is stored for a retry, while profileID is not saved in the retry values.
        retryValuesSavePlatformFilterList.setPlatformFilterStateList(platformFilterStateList);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesSavePlatformFilterList) && validateDeviceID(deviceID, retryValuesSavePlatformFilterList)) {
            deviceAPIController.hitSaveCirclePlatformFilterList(token, deviceID, profileID, platformFilterStateList);
        }
    }

    @Override
    public void saveCirclePlatformFilterListResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCirclePlatformFilterListResponse, status: " + status);
        if (circleSavePlatformFilterListCallback != null) {
            // Only status 1 is success. Any other status goes to the shared error handler, and the
            // callback keeps waiting.
            if (status == 1) {
                circleSavePlatformFilterListCallback.success();
            } else {
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesSavePlatformFilterList);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "saveCirclePlatformFilterListResponse, circleSavePlatformFilterListCallback is null");
        }
        // Cleared on success or when no callback was set. Failures return before this so a retry
        // can still deliver the result.
        circleSavePlatformFilterListCallback = null;
    }

    public void saveCircleCategoryFilterList(@NonNull String profileID, @NonNull List<CategoryFilterState> categoryFilterStateList, @NonNull CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCircleCategoryFilterList");
        this.circleSaveCategoryFilterListCallback = circleSaveCategoryFilterListCallback;
        retryValuesSaveCategoryFilterList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST);
        // The category list is kept in the retry values, but the profileID is not.
        retryValuesSaveCategoryFilterList.setCategoryFilterStateList(categoryFilterStateList);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesSaveCategoryFilterList) && validateDeviceID(deviceID, retryValuesSaveCategoryFilterList)) {
            deviceAPIController.hitSaveCircleCategoryFilterList(token, deviceID, profileID, categoryFilterStateList);
        }
    }

    @Override
    public void saveCircleCategoryFilterListResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCircleCategoryFilterListResponse, status: " + status);
        if (circleSaveCategoryFilterListCallback != null) {
            if (status == 1) {
                circleSaveCategoryFilterListCallback.success();
            } else {
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesSaveCategoryFilterList);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "saveCircleCategoryFilterListResponse, circleSaveCategoryFilterListCallback is null");
        }
        // Cleared on success or when no callback was set. Failures return earlier so a retry can
        // still report to this callback.
        circleSaveCategoryFilterListCallback = null;
    }

    public void addTimeLimitReward(@NonNull List<TimeLimitReward> selectedRewardList, @NonNull String profileID, @NonNull CircleAddTimeLimitRewardCallback circleAddTimeLimitRewardCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "addTimeLimitReward");
        this.circleAddTimeLimitRewardCallback = circleAddTimeLimitRewardCallback;
        retryValuesAddTimeLimitReward = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.ADD_TIME_LIMIT_REWARD);
        // Both the profile id and the reward list are stored, so a retry has everything the
        // request needs.
        retryValuesAddTimeLimitReward.setProfileId(profileID);
        retryValuesAddTimeLimitReward.setTimeLimitReward(selectedRewardList);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesAddTimeLimitReward) && validateDeviceID(deviceID, retryValuesAddTimeLimitReward)) {
            deviceAPIController.addTimeLimitAward(token, deviceID, profileID, selectedRewardList);
        }
    }

    @Override
    public void addTimeLimitRewardResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "addTimeLimitRewardResponse" + status);
        if (circleAddTimeLimitRewardCallback != null) {
            // Only status 1 counts as success. Failures are routed to chpCommonErrorHandler along
            // with the error code and message.
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "addTimeLimitRewardResponse: Success, Status: " + status);
                circleAddTimeLimitRewardCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "addTimeLimitRewardResponse: Fail, ErrorCode: " + baseResModel.getErrorCode());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesAddTimeLimitReward);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleAddTimeLimitRewardCallback is null");
        }
        // The callback is released after success or when none was registered. On failure the early
        // return keeps it set.
        circleAddTimeLimitRewardCallback = null;
    }

    /**
     * Stores the callback and the retry values with the profile id, then sends the clear request
     * if the token and device id pass validation. No response handler for this request appears in
     * this class, so circleClearTimeLimitRewardCallback is never cleared here.
     */
    public void clearTimeLimitReward(@NonNull String profileID, @NonNull CircleClearTimeLimitRewardCallback circleClearTimeLimitRewardCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitReward");
        this.circleClearTimeLimitRewardCallback = circleClearTimeLimitRewardCallback;
        retryValuesClearTimeLimitReward = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CLEAR_TIME_LIMIT_REWARD);
        retryValuesClearTimeLimitReward.setProfileId(profileID);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesClearTimeLimitReward) && validateDeviceID(deviceID, retryValuesClearTimeLimitReward)) {
            deviceAPIController.clearTimeLimitAward(token, deviceID, profileID);
        }
    }

}
