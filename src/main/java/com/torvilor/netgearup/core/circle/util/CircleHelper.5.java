package com.torvilor.netgearup.core.circle.util;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.concurrent.ConcurrentHashMap;

public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {
    public interface CircleUploadProfilePicCallback {
        void success(@NonNull final UploadPicResponse uploadPicResponse);

        void failure(@Nullable final String message, final int errCode);
    }

    public interface CircleDeleteProfilePicCallback {
        void success();

        void failure(@Nullable final String message, final int errCode);
    }

    public interface CirlcePauseConnectedDeviceCallback {
        void success();

        void failure(@Nullable final String message, final int errCode);
    }

    public interface CircleUsageCategoryCallback {
        void success(@NonNull CircleUsageCategoryResponse circleUsageCategoryResponse, @NonNull final String profileId, @NonNull final String day, @NonNull final String nDay);

        void failure(int errorCode, @NonNull final String errorMsg, @NonNull final String day, @NonNull final String nDay);
    }

    public interface CircleUsageSitesCallback {
        void success(@NonNull CircleUsageSiteResponse circleUsageSiteResponse, @NonNull final String day, @NonNull final String nDay);

        void failure(int errorCode, @NonNull final String day, @NonNull final String nDay);
    }

    public interface CircleAddCustomFilterUrlCallback{
        void success(@NonNull BaseResModel baseResModel);

        void failure(int errorCode);
    }

    public CommonSsoCifRetryValues retryValuesUploadProfilePic;

    public CommonSsoCifRetryValues retryValuesDeleteProfilePic;

    public CommonSsoCifRetryValues retryValuesPauseDevice;

    @Nullable
    public CirlcePauseConnectedDeviceCallback cirlcePauseConnectedDeviceCallback;

    @Nullable
    public CircleUploadProfilePicCallback circleUploadProfilePicCallback;
    @Nullable
    public CircleDeleteProfilePicCallback circleDeleteProfilePicCallback;

    /**
     * The Circle caller map.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleUsageCategoryCallback> circleUsageCategoryCallbacks = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CircleUsageSitesCallback> circleUsageSitesCallbacks = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CircleDownloadProfilePicCallback> circleDownloadProfilePicCallbacks = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesUsageCategoryMap = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesUsageSiteMap = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesDownloadProfilePicMap = new ConcurrentHashMap<>();

    public CommonSsoCifRetryValues retryValuesAddCustomFilter;
    @Nullable
    public CircleAddCustomFilterUrlCallback circleAddCustomFilterUrlCallback;

    /**
     * Send Upload profile pic api.
     *
     * @param profileId                  the profile id
     * @param bitmap                     the bitmap
     * @param circleUploadProfilePicCall the circle upload profile pic callback
     */
    public void sendUploadProfilePicAPI(@NonNull String profileId, @NonNull Bitmap bitmap, @NonNull CircleUploadProfilePicCallback circleUploadProfilePicCall) {
        NtgrLogger.ntgrLog("CircleHelper", "sendUploadProfilePicAPI :ProfileId: " + profileId);
        // Only one upload is tracked at a time; a second call before the first response replaces
        // both the callback and the retry values, and the first response then goes to the new
        // caller.
        circleUploadProfilePicCallback = circleUploadProfilePicCall;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.UPLOAD_PROFILE_PIC;
        retryValuesUploadProfilePic = new CommonSsoCifRetryValues(api);
        retryValuesUploadProfilePic.setProfileId(profileId);
        retryValuesUploadProfilePic.setProfilePicBitmap(bitmap);
        // The device id is looked up by the router serial number and the current access token, so
        // it can change when the token changes.
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        // When either check fails the request is not sent here; the validate calls receive the
        // retry values built above so the request can be repeated from them.
        if (validateSSOToken(ssoToken, retryValuesUploadProfilePic) && validateDeviceID(deviceID, retryValuesUploadProfilePic)) {
            deviceAPIController.hitUploadProfilePicApi(ssoToken, deviceID, profileId, getFileFromBitmap(appContext, bitmap), api);
        }
    }

    @Override
    public void uploadProfilePicResponse(int status, @NonNull UploadPicResponse uploadPicResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "uploadProfilePicResponse: status: " + status);
        if (circleUploadProfilePicCallback != null) {
            // Only status 1 counts as success; any other value goes to the shared error handler
            // with the retry values saved by sendUploadProfilePicAPI.
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "uploadProfilePicResponse: success: " + status);
                circleUploadProfilePicCallback.success(uploadPicResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "uploadProfilePicResponse: fail: " + status);
                chpCommonErrorHandler(uploadPicResponse.getErrorCode(), uploadPicResponse.getMessage(), retryValuesUploadProfilePic);
                // keep the callback for a retry
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleUploadProfilePicCallback is null");
        }
        // Cleared after success or when there was nothing to notify, so a stray later response
        // finds no callback.
        circleUploadProfilePicCallback = null;
    }

    /**
     * Callback for the profile picture download.
     */
    public interface CircleDownloadProfilePicCallback {

        /**
         * On success response.
         *
         * @param bitmap              the downloaded picture
         * @param profileConnectLocal the profile
         */
        void success(@Nullable final Bitmap bitmap, @NonNull Profile profileConnectLocal);

        /**
         * Failure response.
         *
         * @param message the error message
         * @param errCode the err code
         */
        void failure(@NonNull final String message, int errCode);

    }

    /**
     * Sends request to get profile picture
     *
     * @param profileConnectLocal the profile
     * @param circleDownloadProfilePicCallback the circle download profile pic callback
     */
    public void sendDownloadProfilePicAPI(@NonNull Profile profileConnectLocal, @NonNull CircleDownloadProfilePicCallback circleDownloadProfilePicCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI :ProfileId: " + profileConnectLocal.getId());
        // The key is the decimal text of the profile id's hashCode, so two ids with equal hash
        // codes share one entry; the same key travels with the request and comes back in
        // downloadProfilePicResponse to find the waiting callback.
        String hashKey = String.valueOf(profileConnectLocal.getId().hashCode());
        // An entry already in the map means a download for this profile is still in flight, so no
        // second request is sent; the newer callback simply replaces the old one and is the only
        // one told of the result.
        if (!circleDownloadProfilePicCallbacks.containsKey(hashKey)) {
            NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI --> circleDownloadProfilePicCallbacks map don't conatin this key so added and API is being called");
            ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.DOWNLOAD_PROFILE_PIC;
            String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
            String ssoToken = CamWrapper.get().getAccessToken();
            if (!TextUtils.isEmpty(deviceID) && !TextUtils.isEmpty(ssoToken)) {
                // The callback is stored only once the token and device id are both non-empty, so
                // a request that never goes out leaves no entry behind to block later calls for
                // the same profile.
                circleDownloadProfilePicCallbacks.put(hashKey, circleDownloadProfilePicCallback);
                deviceAPIController.hitDownloadProfilePicApi(ssoToken, deviceID, profileConnectLocal, hashKey, api);
            } else {
                // Reported straight to the caller with code 473, because nothing was stored and no
                // response will ever arrive for this request.
                circleDownloadProfilePicCallback.failure(appContext.getString(R.string.something_went_wrong), 473);
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI --> circleDownloadProfilePicCallbacks already conatin this key so overriding callback only");
            circleDownloadProfilePicCallbacks.put(hashKey, circleDownloadProfilePicCallback);
        }
    }

    @Override
    public void downloadProfilePicResponse(int status, @NonNull BaseResModel baseResModel, @Nullable Bitmap bitmap, @NonNull Profile profileConnectLocal, @NonNull String hashKey) {
        NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse: status: " + status + ":: " + profileConnectLocal.getId() + ": map size:" + circleDownloadProfilePicCallbacks.size());
        // A response whose key has no waiting callback is only logged; this covers a key that was
        // already removed after an earlier response.
        if (circleDownloadProfilePicCallbacks.containsKey(hashKey)) {
            CircleDownloadProfilePicCallback callback = circleDownloadProfilePicCallbacks.get(hashKey);
            if (callback != null) {
                if (status == 1) {
                    NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse: success: " + status);
                    callback.success(bitmap, profileConnectLocal);
                } else {
                    // A failure is passed on only when retry values exist under this key;
                    // otherwise the caller hears nothing, though the entry below is still removed.
                    if (retryValuesDownloadProfilePicMap.containsKey(hashKey)) {
                        NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse: fail: " + status);
                        callback.failure(baseResModel.getMessage(), baseResModel.getErrorCode());
                    } else {
                        NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse retryValues_downloadProfilePic not contain hashkey");
                    }
                }

            } else {
                NtgrLogger.ntgrLog("CircleHelper", "circleDownloadProfilePicCallback is null");
            }
            // Removed on every outcome, success or failure, so the next download for this profile
            // sends a fresh request instead of only swapping the callback.
            circleDownloadProfilePicCallbacks.remove(hashKey);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse hashkey is not present in map");
        }
    }

    /**
     * Send Delete profile pic api.
     *
     * @param profileId                  the profile id
     * @param circleDeleteProfilePicCall the circle delete profile pic callback
     */
    public void sendDeleteProfilePicAPI(@NonNull String profileId, @NonNull CircleDeleteProfilePicCallback circleDeleteProfilePicCall) {
        NtgrLogger.ntgrLog("CircleHelper", "sendDeleteProfilePicAPI :ProfileId: " + profileId);
        // As with uploads, a single field holds the pending delete; a new call replaces the
        // earlier callback and retry values.
        circleDeleteProfilePicCallback = circleDeleteProfilePicCall;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.DELETE_PROFILE_PIC;
        retryValuesDeleteProfilePic = new CommonSsoCifRetryValues(api);
        retryValuesDeleteProfilePic.setProfileId(profileId);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesDeleteProfilePic) && validateDeviceID(deviceID, retryValuesDeleteProfilePic)) {
            deviceAPIController.hitDeleteProfilePicApi(ssoToken, deviceID, profileId, api);
        }
    }

    @Override
    public void deleteProfilePicResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse: status: " + status);
        if (circleDeleteProfilePicCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse: success: " + status);
                circleDeleteProfilePicCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse: fail: " + status);
                // The callback is kept after this call so that a retry driven by the handler can
                // still report to the same caller.
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesDeleteProfilePic);
                // keep the callback for a retry
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse is null");
        }
        circleDeleteProfilePicCallback = null;
    }

    /**
     * Pause unpause of  Connected device.
     *
     * @param profileId                          the profile id
     * @param deviceId                           the MAC address of the device
     * @param internetOn                         Gives the Info about wether to pause or unpause internet for the device
     * @param cirlcePauseConnectedDeviceCallback the cirlcePauseConnectedDeviceCallback
     */

    public void pauseUnpauseConnectedDevice(@NonNull String profileId, @NonNull String deviceId, boolean internetOn, @NonNull CirlcePauseConnectedDeviceCallback cirlcePauseConnectedDeviceCallback) {
        // One pending pause or unpause at a time; a new call replaces the earlier callback and its
        // retry values.
        this.cirlcePauseConnectedDeviceCallback = cirlcePauseConnectedDeviceCallback;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.CIRCLE_PAUSE_CONNECTEDDEVICE;
        retryValuesPauseDevice = new CommonSsoCifRetryValues(api);
        // The retry values keep the pause flag, profile and MAC address so a retry can resend the
        // same request.
        retryValuesPauseDevice.setPauseStatus(internetOn);
        retryValuesPauseDevice.setProfileId(profileId);
        retryValuesPauseDevice.setMacAddress(deviceId);
        NtgrLogger.ntgrLog("CircleHelper", "pause CircleConnected device");
        String deviceIdLocal = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesPauseDevice) && validateDeviceID(deviceIdLocal, retryValuesPauseDevice)) {
            deviceAPIController.hitPauseUnpauseCircleCDApi(profileId, ssoToken, deviceIdLocal, deviceId, internetOn, api);
        }
    }

    /**
     * Response of Pause unpause of  Connected device.
     *
     * @param status         The resultant code
     * @param baseResModel the baseResModel Contains errorcode and message.
     */
    @Override
    public void pauseConnectedDeviceResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "pauseConnectedDeviceResponse");
        if (cirlcePauseConnectedDeviceCallback != null) {
            // error code 7026 is treated as success
            if (status == 1 || baseResModel.getErrorCode() == 7026) {
                NtgrLogger.ntgrLog("CircleHelper", "pauseConnectedDeviceResponse: Success Status: " + status);
                cirlcePauseConnectedDeviceCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "pauseConnectedDeviceResponse: Fail Status: " + status);
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesPauseDevice);
                // keep the callback for a retry
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "cirlcePauseConnectedDeviceCallback is null");
        }
        // Cleared only after success or when no callback was set; failures return above and keep
        // it.
        cirlcePauseConnectedDeviceCallback = null;
    }

    /**
     * function to call api to get usage category of circle devices
     *  @param profileId                 profile id of device to which request is to be send
     * @param day                       the day range
     * @param nDay                      the number of days
     * @param screen                    screen from which API is making call
     * @param circleUsageCategoryCallback circlecallback for usagecategory
     */
    public void getCircleUsageCategory(@NonNull String profileId, @NonNull String day, @NonNull String nDay, @NonNull String screen, @NonNull CircleUsageCategoryCallback circleUsageCategoryCallback) {
        // The key combines profile, day range, day count and screen, so the same query from two
        // screens keeps two separate callbacks; the same query repeated from one screen overwrites
        // the earlier callback and retry values.
        String hashKey = StringUtils.getHashKey(profileId, day, nDay, screen);
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageCategory called   " + day + "  " + nDay + "  " + profileId);
        // Stored before the token and device id are checked, so the entry exists even when
        // validation stops the request and the validate calls take the retry values instead.
        circleUsageCategoryCallbacks.put(hashKey, circleUsageCategoryCallback);
        CommonSsoCifRetryValues retryValuesUsageCategory = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.GET_CIRCLE_USAGE_CATEGORY);
        retryValuesUsageCategory.setNday(nDay);
        retryValuesUsageCategory.setDay(day);
        retryValuesUsageCategory.setProfileId(profileId);
        retryValuesUsageCategory.setScreenCallingUsageAPI(screen);
        retryValuesUsageCategoryMap.put(hashKey, retryValuesUsageCategory);

        String ssoToken = CamWrapper.get().getAccessToken();
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        if (validateSSOToken(ssoToken, retryValuesUsageCategory) && validateDeviceID(deviceId, retryValuesUsageCategory)) {
            deviceAPIController.getCircleUsageCategory(ssoToken, deviceId, profileId, day, nDay, hashKey);
        }
    }

    /**
     * Response interface for api to get usage category of circle devices
     *
     * @param status                status code for interface to tell either response is sucessful or not
     * @param circleUsageCategoryResponse    response of API
     * @param hashKey               hashkey of request
     * @param profileId             profile id to which request was send
     * @param day                   the day range
     * @param nDay                  the number of days
     */
    @Override
    public void getUsageCategoryResponse(int status, @NonNull CircleUsageCategoryResponse circleUsageCategoryResponse
            , @NonNull String hashKey, @NonNull String profileId, @NonNull String day, @NonNull String nDay) {
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage response");
        // Each response is matched to its request by the key passed to the controller, which lets
        // several usage queries be in flight at once.
        if (circleUsageCategoryCallbacks.containsKey(hashKey)) {
            CircleUsageCategoryCallback callback = circleUsageCategoryCallbacks.get(hashKey);
            if (callback != null) {
                if (status == 1) {
                    NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage: success: " + status);
                    callback.success(circleUsageCategoryResponse, profileId, day, nDay);
                } else {
                    // On failure with retry values present, the shared error handler gets those
                    // values and the method returns early so the callback stays in the map for the
                    // retry to reach; without retry values it falls through and the callback is
                    // dropped without being told.
                    if (retryValuesUsageCategoryMap.containsKey(hashKey)) {
                        CommonSsoCifRetryValues commonSsoCifRetryValues = retryValuesUsageCategoryMap.get(hashKey);
                        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage: fail: " + status);
                        if (commonSsoCifRetryValues != null) {
                            chpCommonErrorHandler(circleUsageCategoryResponse.getErrorCode(), circleUsageCategoryResponse.getMessage(), commonSsoCifRetryValues);
                        }
                        // keep the callback for a retry
                        return;
                    } else {
                        NtgrLogger.ntgrLog("CircleHelper", "getUsageCategory retryValues_usageCategoryMapMap not contain hashkey");
                    }
                }

            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage is null");
            }
            // Reached after success, a null callback, or a failure with no retry values; in each
            // case the request is finished and its callback is removed.
            circleUsageCategoryCallbacks.remove(hashKey);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage not contained");
        }
    }

    /**
     * function to call api to get all usage of circle devices with site
     *
     * @param profileId                id of profile to which request is to be send
     * @param day                      the day range
     * @param nDay                     the number of days
     * @param screen                   screen from which API is making call
     * @param circleUsageSitesCallback usagesites callback
     */
    public void getCircleUsageSites(@NonNull String profileId, @NonNull String day, @NonNull String nDay, @NonNull String screen, @NonNull CircleUsageSitesCallback circleUsageSitesCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites called   " + day + "  " + nDay + "  " + profileId);
        String hashKey = StringUtils.getHashKey(profileId, day, nDay, screen);
        // Same keying and ordering rules as getCircleUsageCategory: stored before validation, and
        // a repeat with the same key replaces the earlier callback and retry values.
        circleUsageSitesCallbacks.put(hashKey, circleUsageSitesCallback);
        CommonSsoCifRetryValues retryValuesUsageSites = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.GET_CIRCLE_USAGE_SITES);
        retryValuesUsageSites.setDay(day);
        retryValuesUsageSites.setNday(nDay);
        retryValuesUsageSites.setProfileId(profileId);
        retryValuesUsageSites.setScreenCallingUsageAPI(screen);
        retryValuesUsageSiteMap.put(hashKey, retryValuesUsageSites);

        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesUsageSites) && validateDeviceID(deviceId, retryValuesUsageSites)) {
            deviceAPIController.getCircleUsageSites(ssoToken, deviceId, profileId, day, nDay, hashKey);
        }
    }

    /**
     * Response interface for api to get usage sites of circle devices
     *
     * @param status                    The resultant code
     * @param circleUsageSiteResponse  the circle usage data
     * @param hashKey                   hashkey of request
     * @param day                       the day range
     * @param nDay                      the number of days
     */
    @Override
    public void getCircleUsageSitesResponse(int status, @NonNull CircleUsageSiteResponse circleUsageSiteResponse, @NonNull String hashKey, @NonNull String day, @NonNull String nDay) {
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites response");
        if (circleUsageSitesCallbacks.containsKey(hashKey)) {
            CircleUsageSitesCallback callback = circleUsageSitesCallbacks.get(hashKey);
            if (callback != null) {
                if (status == 1) {
                    NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites: success: " + status);
                    callback.success(circleUsageSiteResponse, day, nDay);
                } else {
                    // Mirrors the usage category handler: with retry values the callback is kept
                    // for a retry, without them it is removed and not told of the failure.
                    if (retryValuesUsageSiteMap.containsKey(hashKey)) {
                        CommonSsoCifRetryValues retryValuesUsageSites = retryValuesUsageSiteMap.get(hashKey);
                        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites: fail: " + status);
                        if (retryValuesUsageSites != null) {
                            chpCommonErrorHandler(circleUsageSiteResponse.getErrorCode(), circleUsageSiteResponse.getMessage(), retryValuesUsageSites);
                        }
                        // keep the callback for a retry
                        return;
                    } else {
                        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites retryValuesUsageSites not contain hashkey");
                    }
                }

            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites is null");
            }
            // Removed once the request is finished, so a late or repeated response with this key
            // only reaches the not-present branch.
            circleUsageSitesCallbacks.remove(hashKey);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites hashkey is not present in map");
        }
    }

    ///add a  custom filter to url
    public void addCustomFilterToUrl(@NonNull CustomFilterState customFilterState, @NonNull String profileId, @NonNull CircleAddCustomFilterUrlCallback addCustomFilterUrlCallback){
        // Like the other single-request calls, this overwrites any earlier custom filter callback
        // and retry values.
        circleAddCustomFilterUrlCallback = addCustomFilterUrlCallback;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.URL_MANAGER_ADD_CUSTOM_FILTER;
        retryValuesAddCustomFilter = new CommonSsoCifRetryValues(api);
        retryValuesAddCustomFilter.setProfileId(profileId);
        // The filter state is kept with the retry values so a retry can resend the same filter for
        // this profile.
        retryValuesAddCustomFilter.setCustomFilterState(customFilterState);
        NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl "+customFilterState.toString());
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesAddCustomFilter) && validateDeviceID(deviceId, retryValuesAddCustomFilter)) {
            deviceAPIController.addCustomFilterToUrl(customFilterState, ssoToken, deviceId, profileId, api);
        }
    }

}
