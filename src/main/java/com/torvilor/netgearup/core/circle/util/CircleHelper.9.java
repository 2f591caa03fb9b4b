package com.torvilor.netgearup.core.circle.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helper for Circle parental-control requests. It holds the callback of each pending call and,
 * through handleError, decides per API whether a failed call is re-issued or reported.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    /**
     * These callbacks are keyed by request. This lets several requests of the same kind be pending
     * at once, and a concurrent map is used because they are added and removed as responses
     * arrive.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleGetPCStatusCallback> circleGetPCStatusCallbacks = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, GetCircleConnectedDeviceCallback> getCircleConnectedDeviceCallbacks = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CircleUsageCategoryCallback> circleUsageCategoryCallbacks = new ConcurrentHashMap<>();

    @NonNull
    public ConcurrentHashMap<String, CircleUsageSitesCallback> circleUsageSitesCallbacks = new ConcurrentHashMap<>();

    /**
     * Each single-callback field holds the caller of at most one pending request of its kind. A
     * new request replaces the previous caller.
     */
    @Nullable
    public CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback;

    @Nullable
    public CircleUpdateCategoryCallback circleUpdateCategoryCallback;

    @Nullable
    public CircleUpdatePlatformCallback circleUpdatePlatformCallback;

    @Nullable
    public CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback;

    @Nullable
    public CircleKidAppAuthorizationCallback circleKidAppAuthorizationCallback;

    @Nullable
    public CircleAddTimeLimitRewardCallback circleAddTimeLimitRewardCallback;

    @Nullable
    public CircleClearTimeLimitRewardCallback circleClearTimeLimitRewardCallback;

    @Nullable
    public CircleAddCustomFilterUrlCallback circleAddCustomFilterUrlCallback;

    @Nullable
    public CircleDeleteCustomFilterUrlCallback circleDeleteCustomFilterUrlCallback;

    @Nullable
    public CircleSetOffTimesCallback circleSetOffTimesCallback;

    @Nullable
    public CircleSetTimeLimitsCallback circleSetTimeLimitsCallback;

    @Nullable
    public CircleListKidDevicesCallback circleListKidDevicesCallback;

    @Nullable
    public CircleSetAdminDeviceCallback circleSetAdminDeviceCallback;

    @Nullable
    public CircleDeleteKidDeviceCallback circleDeleteKidDeviceCallback;

    @Nullable
    public Circlev2EnableDisableCallback circlev2EnableDisableCallback;

    @Nullable
    public CircleAddToAppsCallback circleAddToAppsCallback;


    @Nullable
    public CircleUploadProfilePicCallback circleUploadProfilePicCallback;

    @Nullable
    public CircleDeleteProfilePicCallback circleDeleteProfilePicCallback;

    /**
     * This holds the retry values of the last enable or disable request. It is read by the
     * ENABLE_CIRCLEV2 retry in place of the values passed with the error.
     */
    public CommonSsoCifRetryValues retryValuesEnableCirclev2;

    public interface CircleProfileListCallback {
        void success(@Nullable List<Profile> profileList);
        void failure();
    }

    @Nullable
    public CircleProfileListCallback circleProfileListCallback;

    public interface CircleCategoriesListCallback {
        void success(@Nullable List<Category> categoryList);
        void failure();
    }

    @Nullable
    public CircleCategoriesListCallback circleCategoriesListCallback;

    public interface CircleFilterListCallback {
        void success(@Nullable List<Filter> filterList);
        void failure();
    }

    @Nullable
    public CircleFilterListCallback circleFilterListCallback;

    public interface CircleGetPCInternetStatusCallback {
        void success(@NonNull PCInternetStatusResponse pcInternetStatusResponse);
        void failure();
    }
    @Nullable
    public CircleGetPCInternetStatusCallback circleGetPCInternetStatusCallback;

    @Nullable
    public CircleVisitedHistoryCallback circleVisitedHistoryCallback;

    public interface CircleFilteredHistoryCallback {
        void success(@NonNull CircleFilteredHistoryResponse circleFilteredHistoryResponse);

        void failure(int errorCode);
    }

    @Nullable
    public CircleFilteredHistoryCallback circleFilteredHistoryCallback;

    public interface CircleUsageCategoryCallback {
        void success(@NonNull CircleUsageCategoryResponse circleUsageCategoryResponse, @NonNull String profileId, @NonNull String day, @NonNull String nday);

        void failure(int errorCode, @NonNull String profileId, @NonNull String day, @NonNull String nday);
    }

    public interface CircleActivationCallback {
        void success(int enableStatus, @NonNull String enteredMac);
        void failure(int errorcode, @Nullable String errorMessage);
    }

    @Nullable
    public CircleActivationCallback circleActivationCallback;

    public interface Circlev2EnableDisableCallback {
        void success();
        void failure(@Nullable String message, int errorCode);
    }

    public interface CirclePauseInternetCallback {
        void success();

        void failure(@Nullable String message, int errorCode);
    }

    @Nullable
    public CirclePauseInternetCallback circlePauseInternetCallback;

    @Nullable
    public CirclePauseProfileCallback circlePauseProfileCallback;

    @Nullable
    public CirlcePauseConnectedDeviceCallback cirlcePauseConnectedDeviceCallback;

    @Nullable
    public CircleProfileCallback circleProfileCallback;

    @Nullable
    public CircleDeleteProfileCallback circleDeleteProfileCallback;

    /**
     * This is true while a connected-devices request is outstanding. It is reset before a retry so
     * that the repeated request is not treated as a duplicate.
     */
    public boolean getCDIlDevicesIsInProgress = false;


    // Re-issues the failed circle request when a retry is allowed, otherwise reports the failure to the waiting callback.
    @Override
    public void handleError(@NonNull CommonSsoCifRetryValues retryValues, int errorCode, @Nullable String error, boolean isRetry) {
        NtgrLogger.ntgrLog("CircleHelper", "handleError -> API: " + retryValues.getUpCloudApi() + " -> ErrorCode: " + errorCode + "  -> Message: " + error + " -> Retry: " + isRetry);
        // An error with no API identifier cannot be routed to any callback, so it is only logged.
        if (retryValues.getUpCloudApi() != null) {
            // The key is only assigned in the usage cases, where callbacks are kept per request in
            // maps instead of in a single field.
            String key = null;
            switch (retryValues.getUpCloudApi()) {
                case CIRCLE_GET_PROFILE_LIST:
                    if (circleProfileListCallback != null) {
                        if (isRetry) {
                            getProfileList(circleProfileListCallback);
                        } else {
                            circleProfileListCallback.failure();
                            circleProfileListCallback = null;
                        }
                    }
                    break;

                case CIRCLE_GET_INTERNET_STATUS:
                    if (circleGetPCInternetStatusCallback != null) {
                        if (isRetry) {
                            getPCInternetStatus(circleGetPCInternetStatusCallback);
                        } else {
                            circleGetPCInternetStatusCallback.failure();
                            circleGetPCInternetStatusCallback = null;
                        }
                    }
                    break;
                case ADD_TO_APPS:
                    if (circleAddToAppsCallback != null) {
                        // The retry needs both the profile id and the platform state. If either is
                        // missing, the caller gets a failure instead of a request with incomplete
                        // data.
                        if (isRetry && retryValues.getProfileId() != null && retryValues.getPlatformFilterState() != null) {
                            addAppToPlatform(retryValues.getProfileId(),
                                    retryValues.getPlatformFilterState(), circleAddToAppsCallback);
                        } else {
                            circleAddToAppsCallback.failure(errorCode);
                            circleAddToAppsCallback = null;
                        }
                    }
                    break;
                case CIRCLE_PAUSE_INTERNET:
                    if (circlePauseInternetCallback != null) {
                        if (isRetry) {
                            pauseInternet(circlePauseInternetCallback);
                        } else {
                            circlePauseInternetCallback.failure(error, errorCode);
                            circlePauseInternetCallback = null;
                        }
                    }
                    break;

                case CIRCLE_PAUSE_PROFILE:
                    if (circlePauseProfileCallback != null) {
                        // The pause state is a primitive flag, so only the profile id needs a null
                        // check before retrying.
                        if (isRetry && retryValues.getProfileId() != null) {
                            pauseProfile(retryValues.getProfileId(), retryValues.isPauseStatus(), circlePauseProfileCallback);
                        } else {
                            circlePauseProfileCallback.failure(error,errorCode);
                            circlePauseProfileCallback = null;
                        }
                    }
                    break;

                case CIRCLE_GET_CATEGORIES:
                    if (circleCategoriesListCallback != null) {
                        if (isRetry) {
                            getCategories(circleCategoriesListCallback);
                        } else {
                            circleCategoriesListCallback.failure();
                            circleCategoriesListCallback = null;
                        }
                    }
                    break;

                case CIRCLE_GET_FILTERS:
                    if (circleFilterListCallback != null) {
                        if (isRetry) {
                            getFilters(circleFilterListCallback);
                        } else {
                            circleFilterListCallback.failure();
                            circleFilterListCallback = null;
                        }
                    }
                    break;

                case CIRCLE_CREATE_PROFILE:
                    if (circleProfileCallback != null) {
                        // Profile and attached devices are both required to rebuild the request.
                        // If either is missing, the attempt counts as a failure even when a retry
                        // was allowed.
                        if (isRetry && retryValues.getProfile() != null && retryValues.getAttachedDevices() != null) {
                            createProfile(retryValues.getProfile(), retryValues.getAttachedDevices(), circleProfileCallback);
                        } else {
                            // The create and update cases share circleProfileCallback. The tag
                            // passed here ("profiles_post" versus "profiles_put") is what tells
                            // the two apart in appSeeProfileErrors, which is passed to the failure
                            // callback.
                            addToAppSeeProfileErrors("profiles_post", errorCode);
                            circleProfileCallback.failure(errorCode, error, appSeeProfileErrors);
                            circleProfileCallback = null;
                        }
                    }
                    break;

                case CIRCLE_DELETE_PROFILE:
                    if (circleDeleteProfileCallback != null) {
                        if (isRetry && retryValues.getProfileId() != null) {
                            deleteProfile(retryValues.getProfileId(), circleDeleteProfileCallback);
                        } else {
                            circleDeleteProfileCallback.failure(errorCode);
                            circleDeleteProfileCallback = null;
                        }
                    }
                    break;

                case CIRCLE_UPDATE_PROFILE:
                    if (circleProfileCallback != null) {
                        if (isRetry && retryValues.getProfile() != null && retryValues.getAttachedDevices() != null) {
                            updateProfile(retryValues.getProfile(), retryValues.getAttachedDevices(), circleProfileCallback);
                        } else {
                            // This is the same shared callback as the create case. The accumulated
                            // error list is handed over as a whole, including entries added by
                            // earlier failures.
                            addToAppSeeProfileErrors("profiles_put", errorCode);
                            circleProfileCallback.failure(errorCode, error, appSeeProfileErrors);
                            circleProfileCallback = null;
                        }
                    }
                    break;

                case CIRCLE_ACTIVATE_CIRCLE:
                    if (circleActivationCallback != null) {
                        if (isRetry) {
                            activateCircle(circleActivationCallback);
                        } else {
                            circleActivationCallback.failure(errorCode, error);
                            circleActivationCallback = null;
                        }
                    }
                    break;

                case GET_UPCLOUD_CONNECTED_DEVICE:
                    // This branch checks the size of the map rather than a single field because
                    // connected-device requests can have several waiting callers. The callers are
                    // registered in getCircleConnectedDeviceCallbacks, and one request serves all
                    // of them.
                    if (getCircleConnectedDeviceCallbacks.size() > 0) {
                        if (isRetry) {
                            // The in-progress flag must be cleared before re-issuing.
                            // getCircleConnectedDevices is called with null arguments here, so it
                            // depends on this flag being false to send a fresh request.
                            getCDIlDevicesIsInProgress = false;
                            getCircleConnectedDevices(null, null);
                        } else if (error != null) {
                            sendGetCDILDevicesfailureCallback(error, errorCode);
                        }
                    }
                    break;

                case GET_CIRCLE_VISITED_HISTORY:
                    if (circleVisitedHistoryCallback != null) {
                        // All four paging values (profile, day, max records and time) must be
                        // present to repeat the same history query. Otherwise the caller is told
                        // the request failed.
                        if (isRetry && retryValues.getProfileId() != null && retryValues.getDay() != null && retryValues.getMaxRecords() != null && retryValues.getTime() != null) {
                            getPCVisitedHistory(retryValues.getProfileId(), retryValues.getDay(), retryValues.getMaxRecords(), retryValues.getTime(), circleVisitedHistoryCallback);
                        } else {
                            circleVisitedHistoryCallback.failure(errorCode);
                            circleVisitedHistoryCallback = null;
                        }
                    }
                    break;

                case GET_CIRCLE_FILTERED_HISTORY:
                    if (circleFilteredHistoryCallback != null) {
                        if (isRetry) {
                            if (retryValues.getProfileId() != null && retryValues.getDay() != null && retryValues.getMaxRecords() != null && retryValues.getTime() != null) {
                                getPCFilteredHistory(retryValues.getProfileId(), retryValues.getDay(), retryValues.getMaxRecords(), retryValues.getTime(), circleFilteredHistoryCallback);
                            }
                        } else {
                            circleFilteredHistoryCallback.failure(errorCode);
                            circleFilteredHistoryCallback = null;
                        }
                    }
                    break;

                case GET_CIRCLE_USAGE_CATEGORY:
                    CircleUsageCategoryCallback circleUsageCategoryCallback = null;
                    // The map key is built only when all four retry values are present, so key
                    // stays null otherwise. In that case no callback is found, the branch does
                    // nothing, and remove(key) below is never reached with a null key.
                    if (retryValues.getProfileId() != null && retryValues.getDay() != null && retryValues.getNday() != null && retryValues.getScreenCallingUsageAPI() != null) {
                        // The key combines profile, day, nday and calling screen. Two screens
                        // asking for the same profile and day therefore wait on separate callbacks
                        // and are retried or failed independently.
                        key = StringUtils.getHashKey(retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday(), retryValues.getScreenCallingUsageAPI());
                        circleUsageCategoryCallback = circleUsageCategoryCallbacks.get(key);
                    }
                    if (circleUsageCategoryCallback != null) {
                        // The retry needs every value to be non-empty, not just non-null. An empty
                        // day or screen name falls through to the failure path instead of
                        // re-issuing a request that cannot match its key.
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getScreenCallingUsageAPI())) {
                            getCircleUsageCategory(retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday(), retryValues.getScreenCallingUsageAPI(), circleUsageCategoryCallback);
                        } else {
                            // The failure is reported with the request's own profile, day and nday
                            // so the receiver can tell which of several pending usage requests
                            // failed. Empty strings are sent only when one of these is empty.
                            if (!org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId())
                                    && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                    && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday())) {
                                circleUsageCategoryCallback.failure(errorCode, retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday());
                            } else {
                                circleUsageCategoryCallback.failure(errorCode, "", "", "");
                            }
                            // Only the entry for this key is removed after a failure. Other
                            // pending usage-category requests stay registered and can still
                            // complete.
                            circleUsageCategoryCallbacks.remove(key);
                        }
                    }
                    break;

                case GET_CIRCLE_USAGE_SITES:
                    CircleUsageSitesCallback circleUsageSitesCallback = null;
                    if (retryValues.getProfileId() != null && retryValues.getDay() != null && retryValues.getNday() != null && retryValues.getScreenCallingUsageAPI() != null) {
                        key = StringUtils.getHashKey(retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday(), retryValues.getScreenCallingUsageAPI());
                        circleUsageSitesCallback = circleUsageSitesCallbacks.get(key);
                    }

                    if (circleUsageSitesCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getScreenCallingUsageAPI())) {
                            getCircleUsageSites(retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday(), retryValues.getScreenCallingUsageAPI(), circleUsageSitesCallback);
                        } else {
                            // Unlike the category case, the sites failure carries only day and
                            // nday. So the profile id is not part of this check, even though it is
                            // part of the lookup key.
                            if (!org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                    && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday())) {
                                circleUsageSitesCallback.failure(errorCode, retryValues.getDay(), retryValues.getNday());
                            } else {
                                circleUsageSitesCallback.failure(errorCode, "", "");
                            }
                            // Removing by key drops just this request's callback. A retried
                            // request keeps its entry, so the same callback receives the eventual
                            // result.
                            circleUsageSitesCallbacks.remove(key);
                        }
                    }
                    break;

                case CIRCLE_GET_STATUS:
                    if (!circleGetPCStatusCallbacks.isEmpty()) {
                        if (isRetry) {
                            // The deeplink marker is cleared before retrying so that only this one
                            // re-issue is tagged as coming from a deeplink. Later retries of the
                            // same status call go out untagged.
                            if (routerStatusModel.isPCStatusPendingFromDeeplink) {
                                routerStatusModel.isPCStatusPendingFromDeeplink = false;
                                getPCStatus("deeplink", null);
                            } else {
                                getPCStatus(null, null);
                            }
                        } else {
                            // The PC status callbacks are held in a map, so the failure is
                            // reported through a helper rather than a single field. That helper is
                            // expected to notify all pending status callers.
                            sendGetPCStatusfailureCallback();
                        }
                    }
                    break;

                case UPDATE_PLATFORM:
                    if (circleUpdatePlatformCallback != null) {
                        // isEmpty treats both null and "" as missing. An empty profile id
                        // therefore never reaches updatePlatform.
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getPlatformFilterState() != null) {
                            updatePlatform(retryValues.getProfileId(), retryValues.getPlatformFilterState(), circleUpdatePlatformCallback);
                        } else {
                            circleUpdatePlatformCallback.failure(errorCode);
                            circleUpdatePlatformCallback = null;
                        }
                    }
                    break;
                case UPDATE_CATEGORY:
                    if (circleUpdateCategoryCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getCategoryFilterState() != null) {
                            updateCategory(retryValues.getProfileId(), retryValues.getCategoryFilterState(), circleUpdateCategoryCallback);
                        } else {
                            circleUpdateCategoryCallback.failure(errorCode);
                            circleUpdateCategoryCallback = null;
                        }
                    }
                    break;
                case SAVE_PLATFORM_LIST:
                    if (circleSavePlatformFilterListCallback != null) {
                        // The whole saved list is re-sent on retry, not just the entries that
                        // failed.
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getPlatformFilterStateList() != null) {
                            saveCirclePlatformFilterList(retryValues.getProfileId(), retryValues.getPlatformFilterStateList(), circleSavePlatformFilterListCallback);
                        } else {
                            circleSavePlatformFilterListCallback.failure(errorCode);
                            circleSavePlatformFilterListCallback = null;
                        }
                    }
                    break;

                case SAVE_CATEGORY_LIST:
                    if (circleSaveCategoryFilterListCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getCategoryFilterStateList() != null) {
                            saveCircleCategoryFilterList(retryValues.getProfileId(), retryValues.getCategoryFilterStateList(), circleSaveCategoryFilterListCallback);
                        } else {
                            circleSaveCategoryFilterListCallback.failure(errorCode);
                            circleSaveCategoryFilterListCallback = null;
                        }
                    }
                    break;

                case AUTHORIZE_KID_DEVICE:
                    if (circleKidAppAuthorizationCallback != null) {
                        // App id and child device mac must both be non-empty before the physical
                        // mac is considered for a retry.
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getAppId()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getChildDeviceMac())) {
                            if (retryValues.getPhysicalMacAddress() != null) {
                                getAuthorizeKidDevice(retryValues.getPhysicalMacAddress(), retryValues.getChildDeviceMac(), retryValues.getAppId(), circleKidAppAuthorizationCallback);
                            }
                        } else {
                            circleKidAppAuthorizationCallback.failure(errorCode);
                            circleKidAppAuthorizationCallback = null;
                        }
                    }
                    break;
                case ADD_TIME_LIMIT_REWARD:
                    if (circleAddTimeLimitRewardCallback != null) {
                        if (isRetry && retryValues.getProfileId() != null && retryValues.getTimeLimitReward() != null) {
                            addTimeLimitReward(retryValues.getTimeLimitReward(), retryValues.getProfileId(), circleAddTimeLimitRewardCallback);
                        } else {
                            circleAddTimeLimitRewardCallback.failure(error, errorCode);
                            circleAddTimeLimitRewardCallback = null;
                        }
                    }
                    break;
                case CLEAR_TIME_LIMIT_REWARD:
                    if (circleClearTimeLimitRewardCallback != null) {
                        if (isRetry && retryValues.getProfileId() != null) {
                            clearTimeLimitReward(retryValues.getProfileId(), circleClearTimeLimitRewardCallback);
                        } else {
                            circleClearTimeLimitRewardCallback.failure(error, errorCode);
                            circleClearTimeLimitRewardCallback = null;
                        }
                    }
                    break;
                case URL_MANAGER_ADD_CUSTOM_FILTER:
                    if (circleAddCustomFilterUrlCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId())) {
                            if (retryValues.getCustomFilterState() != null) {
                                addCustomFilterToUrl(retryValues.getCustomFilterState(), retryValues.getProfileId(), circleAddCustomFilterUrlCallback);
                            }
                        } else {
                            circleAddCustomFilterUrlCallback.failure(errorCode);
                            circleAddCustomFilterUrlCallback = null;
                        }
                    }
                    break;
                case URL_MANAGER_DELETE_CUSTOM_FILTER:
                    if (circleDeleteCustomFilterUrlCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId())) {
                            if (retryValues.getCustomFilterState() != null) {
                                deleteCustomFilterFromUrl(retryValues.getCustomFilterState(), retryValues.getProfileId(), circleDeleteCustomFilterUrlCallback);
                            }
                        } else {
                            circleDeleteCustomFilterUrlCallback.failure(errorCode);
                            circleDeleteCustomFilterUrlCallback = null;
                        }
                    }
                    break;
                // Bedtime and off-time requests share circleSetOffTimesCallback. Only one of the
                // two can be pending at a time without one overwriting the other's callback.
                case CIRCLE_SET_BEDTIME:
                    if (circleSetOffTimesCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getFlexOffTimes() != null) {
                            setBedTimes(retryValues.getProfileId(), retryValues.getFlexOffTimes(), circleSetOffTimesCallback);
                        } else {
                            circleSetOffTimesCallback.failure(error, errorCode);
                            circleSetOffTimesCallback = null;
                        }
                    }
                    break;
                // This branch uses the same callback field as CIRCLE_SET_BEDTIME. A failure here
                // clears it for both.
                case CIRCLE_SET_OFFTIME:
                    if (circleSetOffTimesCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getFlexOffTimes() != null) {
                            setOffTimes(retryValues.getProfileId(), retryValues.getFlexOffTimes(), circleSetOffTimesCallback);
                        } else {
                            circleSetOffTimesCallback.failure(error, errorCode);
                            circleSetOffTimesCallback = null;
                        }
                    }
                    break;
                case CIRCLE_SET_TIME_LIMITS:
                    if (circleSetTimeLimitsCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getTimeLimits() != null) {
                            if (retryValues.getWeekend() != null) {
                                setTimeLimits(retryValues.getProfileId(), retryValues.getWeekend(), retryValues.getTimeLimits(), circleSetTimeLimitsCallback);
                            }
                        } else {
                            circleSetTimeLimitsCallback.failure(error, errorCode);
                            circleSetTimeLimitsCallback = null;
                        }
                    }
                    break;

                case SET_ADMINDEVICE_MAC:
                    if (circleSetAdminDeviceCallback != null) {
                        // Only the admin device mac is needed to repeat this request. Without it,
                        // the failure path is taken.
                        if (isRetry && retryValues.getAdminDeviceMac() != null) {
                            setAdminDeviceMac(retryValues.getAdminDeviceMac(), circleSetAdminDeviceCallback);
                        } else {
                            circleSetAdminDeviceCallback.failure(error, errorCode);
                            circleSetAdminDeviceCallback = null;
                        }
                    }
                    break;

                case LIST_KID_DEVICES:
                    if (circleListKidDevicesCallback != null) {
                        if (isRetry) {
                            listKidDevices(circleListKidDevicesCallback);
                        } else {
                            circleListKidDevicesCallback.failure(error, errorCode);
                            circleListKidDevicesCallback = null;
                        }
                    }
                    break;

                case DELETE_KID_DEVICE:
                    if (circleDeleteKidDeviceCallback != null) {
                        if (isRetry) {
                            if (retryValues.getKidDeviceMac() != null) {
                                deleteKidDevice(retryValues.getKidDeviceMac(), circleDeleteKidDeviceCallback);
                            }
                        } else {
                            circleDeleteKidDeviceCallback.failure(error, errorCode);
                            circleDeleteKidDeviceCallback = null;
                        }
                    }
                    break;

                case ENABLE_CIRCLEV2:
                    if (circlev2EnableDisableCallback != null) {
                        if (isRetry) {
                            // The enable flag is read from the retryValuesEnableCirclev2 field,
                            // not from the retryValues argument. That field must already be set
                            // when an ENABLE_CIRCLEV2 error arrives, or this line throws.
                            enableDisableCirclev2(retryValuesEnableCirclev2.getEnableCirclev2(), circlev2EnableDisableCallback);
                        } else {
                            circlev2EnableDisableCallback.failure(error, errorCode);
                            circlev2EnableDisableCallback = null;
                        }
                    }
                    break;

                case UPLOAD_PROFILE_PIC:
                    if (circleUploadProfilePicCallback != null) {
                        if (isRetry && retryValues.getProfileId() != null && retryValues.getProfilePicBitmap() != null) {
                            sendUploadProfilePicAPI(retryValues.getProfileId(), retryValues.getProfilePicBitmap(), circleUploadProfilePicCallback);
                        } else {
                            circleUploadProfilePicCallback.failure(error, errorCode);
                            circleUploadProfilePicCallback = null;
                        }
                    }
                    break;

                case DELETE_PROFILE_PIC:
                    if (circleDeleteProfilePicCallback != null) {
                        if (isRetry && retryValues.getProfileId() != null) {
                            sendDeleteProfilePicAPI(retryValues.getProfileId(), circleDeleteProfilePicCallback);
                        } else {
                            circleDeleteProfilePicCallback.failure(error, errorCode);
                            circleDeleteProfilePicCallback = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
