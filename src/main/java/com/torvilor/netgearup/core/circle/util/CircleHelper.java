/*
 * Sends parental-control requests through deviceAPIController and receives their results as the
 * CircleCallBackHandler that the constructor registers. Most request methods first store the
 * caller's callback and a CommonSsoCifRetryValues snapshot of their arguments. They send only when
 * validateSSOToken and validateDeviceID accept the CamWrapper token and the device id from
 * localStorageModel. Most response methods report success and null the callback, or pass the error
 * to chpCommonErrorHandler and return early. That leaves the callback for handleError, which
 * either resends from the snapshot or fails it. PC status results also choose the onboarding
 * branch, and the off-time helpers compare HH:mm strings and digit day strings.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CachedSubscription;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleProfileImage;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevices;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.Subscription;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.cam.CamWrapper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the constants, callback interfaces and per-request retry state for the Circle
 * parental-control calls. Single-request callbacks are kept in nullable fields, so a newer
 * registration replaces the older one and only the latest caller is notified.
 *
 *  Handles the operations related to circle APIs, with their validation and callbacks.
 *
 * Class Name: CircleHelper
 * Class Description: Circle Helper is used to provide all Circle related services
 *  to the app and handle the Success and Failure Response to UI. It is all in one
 * helper class to call all Circle APIs
 *
 * Holds one pending callback per Circle operation and receives the API responses. Connected-device
 * requests are shared: callers register under a key and one request answers them all.
 *
 * Request and response handling for circle filters, categories, platforms, apps and
 * time-limit rewards.
 *
 * This class contain all util methods of Circle operation.
 *
 * Circle (parental control) status helper: routes the result of a PC status check to one of the
 * onboarding branches and reports the outcome through a single CircleCommonOnboardingFlow, which
 * is dropped after it reports once.
 *
 * Helper for Circle parental-control requests. It holds the callback of each pending call and,
 * through handleError, decides per API whether a failed call is re-issued or reported.
 *
 * Bridges Circle parental-control calls and their results; it answers DeviceAPIController
 * callbacks and declares the listener interfaces and constants the Circle screens use.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    public static final String CLASS_NAME = "CircleHelper";
    /**
     * The history request methods below take maxRecords and day as strings and forward them
     * unchanged, so these defaults are strings too.
     */
    public final static String CIRCLE_HISTORY_MAX_RECORD = "1000";
    public final static String CIRCLE_HISTORY_DAY = "0";
    /**
     * This is the same text the constructor registers with. handleError also uses it as the map
     * key when it asks again for PC status or connected devices without a caller of its own.
     */
    public static final String CIRCLE_CALLBACK_KEY = "com.torvilor.netgearup.core.util.CircleHelper";
    /**
     * CIRCLE_DEFAULT_STATUS is -1. The codes below share numbers: SUBSCRIBED and ACTIVATED are
     * both 1, and NOTSUBSCRIBED and NOTACTIVATED are both 0. A value means one or the other only
     * through the field it is compared with, activation status or subscription status.
     * isSPCStatusExpired compares the subscription status against 2, the EXPIRED value.
     */
    public static final int CIRCLE_DEFAULT_STATUS = -1;
    public static final int CIRCLE_SUBSTATUS_NOTSUBSCRIBED = 0;
    public static final int CIRCLE_SUBSTATUS_SUBSCRIBED = 1;
    public static final int CIRCLE_SUBSTATUS_ACTIVATED = 1;
    public static final int CIRCLE_SUBSTATUS_NOTACTIVATED = 0;
    public static final int CIRCLE_SUBSTATUS_EXPIRED = 2;
    public static final int CIRCLE_SUBSTATUS_CANCELLED = 3;

    /**
     * Set by startOnboardingFlow, or by handleActCallbackIfNotTriggeredFromOnboarding when nothing
     * is stored, and consumed by the circleCommonOnboarding methods. handleBillingForCommonFlow
     * checks it when billing fails. With a flow stored it reports skipped; without one it closes
     * the progress dialog and shows a toast instead.
     */
    @Nullable
    protected CircleCommonOnboardingFlow circleCommonOnboardingFlow;

    /**
     * Stores the result as a Subscription on routerStatusModel and updates the stored plan record,
     * then picks one outcome for every waiting status callback. Activation 1 with service 0 caches
     * and calls disabled(); activation 1 with service 1 caches and calls activated(). Activation 0
     * with plan "PREMIUM" clears the cache and calls notActivated(); activation 0 with "BASIC"
     * clears it and calls notPurchased(). Anything else calls failure() and leaves the cache as it
     * was, for example activation 2, or plan "premium" because the comparisons are case-sensitive.
     * Every branch empties the callback map afterwards.
     */
    public final void handlePCStatusSuccess(@NonNull String circleDeviceID, int activationStatus,@NonNull String subscriptionPlan, @NonNull String expiryDate, int subscriptionStatus, int circleServiceStatus) {
        NtgrLogger.ntgrLog("CircleHelper", "handlePCStatusSuccess CircleEnabled: "+circleServiceStatus);

        Subscription subscription = new Subscription();
        subscription.setDeviceId(circleDeviceID);
        subscription.setActivationStatus(activationStatus);
        subscription.setPlan(subscriptionPlan);
        subscription.setExpiryDate(expiryDate);
        subscription.setSubscriptionStatus(subscriptionStatus);
        // Only a service status of exactly 1 counts as enabled; 0 and every other value store
        // false.
        subscription.setCirclev2Enabled(circleServiceStatus == 1);
        routerStatusModel.setPcSubscriptionStatus(subscription);

        // This runs before the branching, so the plan record is updated even when the result ends
        // in failure().
        updatePCActivationSubStatusForAppsee(subscriptionPlan, activationStatus, subscriptionStatus);

        if(activationStatus == 1 && circleServiceStatus== 0) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is Activated but disabled");
            // The argument order matches the seven fields getPCSubscriptionSavedData parses back:
            // serial, activation, plan, expiry, timestamp, subscription status, service status.
            // The timestamp is the current time in milliseconds, as a string.
            localStorageModel.savePCSubscriptionStatus(routerStatusModel.getSerialNumber(), activationStatus, subscriptionPlan, expiryDate, String.valueOf(System.currentTimeMillis()) , subscriptionStatus, circleServiceStatus);
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.disabled();
            }
            // Because the map is emptied after the loop, any caller that wants the next status
            // result has to register again through getPCStatusCall.
            clearGetPCStatusCallbacks();
        }
        else if(activationStatus == 1 && circleServiceStatus== 1) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is Activated");
            localStorageModel.savePCSubscriptionStatus(routerStatusModel.getSerialNumber(), activationStatus, subscriptionPlan, expiryDate, String.valueOf(System.currentTimeMillis()) , subscriptionStatus, circleServiceStatus);
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.activated();
            }
            clearGetPCStatusCallbacks();
        }
        else if(activationStatus == 0 && subscriptionPlan.equals("PREMIUM")) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is NOT Activated AND plan type is PREMIUM");
            // Not-activated results clear the cached status instead of saving it. As a result,
            // handlePCStatusSuccess writes only activated results, enabled or disabled, to the
            // cache.
            localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.notActivated();
            }
            clearGetPCStatusCallbacks();
        }
        else if(activationStatus == 0 && subscriptionPlan.equals("BASIC")) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is NOT Activated AND plan type is BASIC");
            localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.notPurchased();
            }
            clearGetPCStatusCallbacks();
        }
        else {
            // No cache write or clear happens on this path, so whatever was cached before stays in
            // place.
            NtgrLogger.ntgrLog("CircleHelper", "Error ActStatus: "+activationStatus +" Plan: "+subscriptionPlan);
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.failure();
            }
            clearGetPCStatusCallbacks();
        }
    }


    /**
     * These are positions 0 to 3 of a saved status array, and
     * SAVED_SPC_STATUS_AFTER_LAUNCH_DATA_LENGTH holds the matching element count of 4.
     */
    public static final int SAVED_SERIAL_NO_INDEX = 0;
    public static final int SAVED_PLAN_TYPE_INDEX  = 1;
    public static final int SAVED_ACTIVATION_STATUS_INDEX = 2;
    public static final int SAVED_SUB_STATUS_INDEX = 3;
    public static final int SAVED_SPC_STATUS_AFTER_LAUNCH_DATA_LENGTH = 4;

    /**
     * These maps hold callbacks by key, so several requests of the same kind can be in flight at
     * once without overwriting each other. ConcurrentHashMap allows registration and removal from
     * different threads, but it rejects null keys and values.
     *
     * Callbacks waiting on a PC status result. handlePCStatusSuccess calls every entry with the
     * same outcome and then clears them all, so each registered callback hears at most one result
     * per status check.
     *
     * These callbacks are keyed by request. This lets several requests of the same kind be pending
     * at once, and a concurrent map is used because they are added and removed as responses
     * arrive.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleGetPCStatusCallback> circleGetPCStatusCallbacks = new ConcurrentHashMap<>();
    /**
     * Callbacks for the shared connected-device request, keyed by the caller's key. Registering a
     * second callback under a key already present replaces the first. clearGetCDILDevicesCallbacks
     * empties the map and also resets getCDIlDevicesIsInProgress, which is what lets the next
     * request go out.
     */
    @NonNull
    public ConcurrentHashMap<String, GetCircleConnectedDeviceCallback> getCircleConnectedDeviceCallbacks =
            new ConcurrentHashMap<>();

    /**
     * The Circle caller map.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleUsageCategoryCallback> circleUsageCategoryCallbacks = new ConcurrentHashMap<>();
    /**
     * Keyed like circleUsageCategoryCallbacks, by StringUtils.getHashKey of profile id, day, nDay
     * and screen. Two screens asking for the same range therefore get separate entries, while a
     * repeat from the same screen replaces the earlier callback.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleUsageSitesCallback> circleUsageSitesCallbacks = new ConcurrentHashMap<>();

    /**
     * Shared by createProfile and updateProfile, so whichever ran last owns it. handleError reads
     * it for both CIRCLE_CREATE_PROFILE and CIRCLE_UPDATE_PROFILE.
     */
    @Nullable
    public CircleProfileCallback circleProfileCallback;
    /**
     * Filled by getProfileListCall and cleared by getProfileListFromCircleResponse once it
     * reports. After a failure handed to chpCommonErrorHandler it is kept, for handleError's
     * CIRCLE_GET_PROFILE_LIST branch.
     */
    @Nullable
    public CircleProfileListCallback circleProfileListCallback;
    /**
     * Set by getCategories. getCategoriesResponse stores the categories on routerStatusModel
     * before handing them to this callback.
     */
    @Nullable
    public CircleCategoriesListCallback circleCategoriesListCallback;
    /**
     * Keyed by String.valueOf of the profile id's hashCode(). While a download for a key is
     * pending, sendDownloadProfilePicAPI only swaps in the newer callback and sends no second
     * request, so only the latest caller receives the picture.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleDownloadProfilePicCallback> circleDownloadProfilePicCallbacks = new
            ConcurrentHashMap<>();
    /**
     * Retry snapshots for usage-category requests, under the same keys as
     * circleUsageCategoryCallbacks. getUsageCategoryResponse hands a failure to
     * chpCommonErrorHandler only when an entry exists for the key. A later request with the same
     * key overwrites the entry.
     */
    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesUsageCategoryMap = new
            ConcurrentHashMap<>();
    /**
     * Same arrangement for usage-site requests, paired by key with circleUsageSitesCallbacks.
     */
    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesUsageSiteMap = new
            ConcurrentHashMap<>();
    /**
     * Entries hold only the DOWNLOAD_PROFILE_PIC api. downloadProfilePicResponse reports a failure
     * to the callback only when an entry for the key exists, and removes the entry together with
     * the callback.
     */
    @NonNull
    public ConcurrentHashMap<String,CommonSsoCifRetryValues> retryValuesDownloadProfilePicMap = new
            ConcurrentHashMap<>();
    @Nullable
    public CircleFilterListCallback circleFilterListCallback;
    @Nullable
    public CircleDeleteProfileCallback circleDeleteProfileCallback;
    /**
     * Set by activateCircle. On success it receives the response's error code and message in its
     * featureEnabledStatus and tag slots.
     */
    @Nullable
    public CircleActivationCallback circleActivationCallback;
    /**
     * Static, so it is shared by all instances for the life of the process. The first successful
     * profile list with at least one profile sets it after deleting invalid stored profile images.
     * Nothing in this class resets it, so that cleanup runs once.
     */
    public static boolean profilePicDeletionDone;
    @Nullable
    public CircleGetPCInternetStatusCallback circleGetPCInternetStatusCallback;
    /**
     * Fired once, by addDeviceToCircleProfileResponse when deviceCount reaches zero, and then
     * cleared.
     */
    @Nullable
    public CircleAddDevicesToProfileCallback circleAddDevicesToProfileCallback;
    @Nullable
    public CirclePauseInternetCallback circlePauseInternetCallback;
    /**
     * Set by pauseProfile only when the basic-profile device limit does not stop the request.
     */
    @Nullable
    public CirclePauseProfileCallback circlePauseProfileCallback;
    @Nullable
    public CirlcePauseConnectedDeviceCallback cirlcePauseConnectedDeviceCallback;
    @Nullable
    public CircleVisitedHistoryCallback circleVisitedHistoryCallback;
    @Nullable
    public CircleFilteredHistoryCallback circleFilteredHistoryCallback;
    @Nullable
    public CircleKidAppAuthorizationCallback circleKidAppAuthorizationCallback;

    @Nullable
    public CircleListKidDevicesCallback circleListKidDevicesCallback;

    @Nullable
    public CircleDeleteKidDeviceCallback circleDeleteKidDeviceCallback;

    /**
     * Replaced by callers and also by setAdminDeviceMac(String). getCircleConnectedDevicesResponse
     * calls that method with a logging-only callback whenever the current device's MAC does not
     * match the admin device.
     */
    @Nullable
    public CircleSetAdminDeviceCallback circleSetAdminDeviceCallback;

    /**
     * Retries of ENABLE_CIRCLEV2 read the requested flag back from retryValuesEnableCirclev2, so
     * that field must describe the same request as this callback.
     */
    @Nullable
    public Circlev2EnableDisableCallback circlev2EnableDisableCallback;

    /**
     * Set by setTimeLimits. setTimeLimitsResponse passes the limits returned in the response to
     * success(); that list may be null.
     */
    @Nullable
    public CircleSetTimeLimitsCallback circleSetTimeLimitsCallback;

    /**
     * This method is used to determine if education screen is already shown to user
     */
    public boolean isEducationScreenAlreadyShown(@NonNull LocalStorageModel localStorageModel,
                                                 @NonNull String currentScreen) {
        // A basic profile is reported as already shown, so callers skip the education screen
        // without reading storage. Per isBasicProfile, a basic profile has no subscription or has
        // activation status 0.
        if(isBasicProfile()) {
            NtgrLogger.ntgrLog("CircleHelper", "isEducationScreenAlreadyShown-> profile is basic no need to show Edu screen");
            return true;
        }
        NtgrLogger.ntgrLog("CircleHelper","isEducationScreenAlreadyShown -> currentScreen: " + currentScreen);
        // Matching is exact and case-sensitive against each saved screen name, and an empty saved
        // list gives false.
        List<String> savedEducationScreenList = localStorageModel.getSavedEducationScreenList();
        for (String savedScreen: savedEducationScreenList) {
            if (currentScreen.equals(savedScreen)) {
                NtgrLogger.ntgrLog("CircleHelper", "isEducationScreenAlreadyShown-> education screen is already shown for current screen, saved screen found is " + savedScreen);
                return true;
            }
        }
        return false;
    }

    /**
     * These getters return the pending single callbacks. They return null when no request of that
     * kind is waiting or a response has already cleared the field.
     */
    @Nullable
    public CircleSavePlatformFilterListCallback getCircleSavePlatformFilterListCallback() {
        return circleSavePlatformFilterListCallback;
    }

    @Nullable
    public CircleSaveCategoryFilterListCallback getCircleSaveCategoryFilterListCallback() {
        return circleSaveCategoryFilterListCallback;
    }

    @Nullable
    public CircleSetOffTimesCallback getCircleSetOffTimesCallback() {
        return circleSetOffTimesCallback;
    }

    @Nullable
    public CircleSetTimeLimitsCallback getCircleSetTimeLimitsCallback() {
        return circleSetTimeLimitsCallback;
    }

    @Override
    public void deactivateCircleResponse(int responseCode, @NonNull BaseResModel deactivateResponse) {

    }

    @Override
    public void getDevicesFromCircleProfileResponse(int responseCode, @NonNull List<ConnectedDevice> profileDeviceResponseList) {

    }

    /**
     * Each constant's position equals its ordinal: DAILY 0, WEEKLY 1 and MONTHLY 2, which the
     * accessor returns as an int.
     */
    public enum UsageFilterPosition {
        DAILY(0),
        WEEKLY(1),
        MONTHLY(2);

        private final int USAGE_FILTER_POSITION;

        UsageFilterPosition(int usageFilterPosition) {
            this.USAGE_FILTER_POSITION = usageFilterPosition;
        }

        public int USAGE_FILTER_POSITION() {
            return USAGE_FILTER_POSITION;
        }
    }
    /**
     * Callback for set off times.
     */
    @Nullable
    public CircleSetOffTimesCallback circleSetOffTimesCallback;
    /**
     * The upload callback stays set after a failed response. handleError's UPLOAD_PROFILE_PIC
     * branch can then resend with the bitmap kept in retryValuesUploadProfilePic, or report the
     * failure.
     */
    @Nullable
    public CircleUploadProfilePicCallback circleUploadProfilePicCallback;
    @Nullable
    public CircleDeleteProfilePicCallback circleDeleteProfilePicCallback;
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
        // The callback and a snapshot holding profile id and bitmap are stored before any check,
        // so a later retry can rebuild the whole call. The bitmap becomes a file only when both
        // checks pass, because getFileFromBitmap is evaluated as an argument of the request.
        NtgrLogger.ntgrLog("CircleHelper", "sendUploadProfilePicAPI :ProfileId: " + profileId);
        circleUploadProfilePicCallback = circleUploadProfilePicCall;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.UPLOAD_PROFILE_PIC;
        retryValuesUploadProfilePic = new CommonSsoCifRetryValues(api);
        retryValuesUploadProfilePic.setProfileId(profileId);
        retryValuesUploadProfilePic.setProfilePicBitmap(bitmap);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesUploadProfilePic) && validateDeviceID(deviceID, retryValuesUploadProfilePic)) {
            // getFileFromBitmap writes to the fixed cache file named "image", so each upload
            // overwrites the file the previous one used.
            deviceAPIController.hitUploadProfilePicApi(ssoToken, deviceID, profileId, getFileFromBitmap(appContext, bitmap), api);
        }
    }

    @Override
    public void uploadProfilePicResponse(int status, @NonNull UploadPicResponse uploadPicResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "uploadProfilePicResponse: status: " + status);
        // With no callback waiting, the result is only logged and the field is set to null again
        // below.
        if (circleUploadProfilePicCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "uploadProfilePicResponse: success: " + status);
                circleUploadProfilePicCallback.success(uploadPicResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "uploadProfilePicResponse: fail: " + status);
                // The failure() of this callback is called only from handleError. Here the error
                // and the snapshot stored by sendUploadProfilePicAPI go to chpCommonErrorHandler.
                chpCommonErrorHandler(uploadPicResponse.getErrorCode(), uploadPicResponse.getMessage(), retryValuesUploadProfilePic);
                // keep the callback for a retry
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleUploadProfilePicCallback is null");
        }
        // Reached after success or when no callback was set; failures returned above.
        circleUploadProfilePicCallback = null;
    }
    @Nullable
    public CircleDeleteCustomFilterUrlCallback circleDeleteCustomFilterUrlCallback;

    /**
     * Each single-callback field holds the caller of at most one pending request of its kind. A
     * new request replaces the previous caller.
     *
     * Public and nullable, so any caller may replace or clear it; whoever fires it must check for
     * null first.
     */
    @Nullable
    public CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback;
    @Nullable
    public CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback;
    @Nullable
    public CircleAddTimeLimitRewardCallback circleAddTimeLimitRewardCallback;

    /**
     * Callback for clear time limit reward.
     */
    @Nullable
    public CircleClearTimeLimitRewardCallback circleClearTimeLimitRewardCallback;

    /**
     * Follows the common response pattern. Success clears the callback. Failure goes to
     * chpCommonErrorHandler with retryValuesAddCustomFilter and returns early, so handleError's
     * URL_MANAGER_ADD_CUSTOM_FILTER branch still finds the callback.
     */
    @Override
    public void addCustomFilterToUrlResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl res " + baseResModel);
        if (circleAddCustomFilterUrlCallback != null) {
            // Error 7026 is also reported through success(). success receives the response itself,
            // whose status and error code tell the two cases apart.
            if (status == 1 || baseResModel.getErrorCode() == 7026) {
                NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl: Success Status: " + baseResModel.getStatus());
                circleAddCustomFilterUrlCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl: Fail Status: " + baseResModel.getStatus());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesAddCustomFilter);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl is null");
        }
        circleAddCustomFilterUrlCallback = null;
    }

    /**
     * Keeps the filter state and profile id in a URL_MANAGER_DELETE_CUSTOM_FILTER snapshot, so
     * handleError can call this method again with the same arguments and the same callback. The
     * request is sent only after both the token check and the device id check pass.
     */
    public void deleteCustomFilterFromUrl(@NonNull CustomFilterState customFilterState, @NonNull String profileID, @NonNull CircleDeleteCustomFilterUrlCallback circleDeleteCustomFilterUrlCallback) {
        this.circleDeleteCustomFilterUrlCallback = circleDeleteCustomFilterUrlCallback;
        ApiConstants.UpCloudApi upCloudType = ApiConstants.UpCloudApi.URL_MANAGER_DELETE_CUSTOM_FILTER;
        retryValuesDeleteCustomFilter = new CommonSsoCifRetryValues(upCloudType);
        retryValuesDeleteCustomFilter.setProfileId(profileID);
        retryValuesDeleteCustomFilter.setCustomFilterState(customFilterState);
        NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl" + customFilterState.toString());
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesDeleteCustomFilter) && validateDeviceID(deviceID, retryValuesDeleteCustomFilter)) {
            deviceAPIController.deleteCustomFilterFromUrl(customFilterState, token, deviceID, profileID, upCloudType);
        }
    }

    @Override
    public void deleteCustomFilterToUrlResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "deleteCustomFilterFromUrl");
        if (circleDeleteCustomFilterUrlCallback != null) {
            // As in the add case, error 7026 is passed to success() together with the full
            // response.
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
        circleDeleteCustomFilterUrlCallback = null;
    }

    /**
     * Stores the category state and the nullable profile id for a retry. With a null profileID
     * both checks still run, but nothing is sent and the callback stays stored. handleError's
     * UPDATE_CATEGORY branch resends only when the profile id is non-empty; otherwise it calls
     * failure(errorCode).
     */
    public void updateCategory(@Nullable String profileID, @NonNull CategoryFilterState categoryFilterState, @NonNull CircleUpdateCategoryCallback circleUpdateCategoryCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "updateCategory -> Category ->" + categoryFilterState.getCategory());
        this.circleUpdateCategoryCallback = circleUpdateCategoryCallback;
        // The category state and the profileID are saved for a retry.
        retryValuesUpdateCategories = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.UPDATE_CATEGORY);
        retryValuesUpdateCategories.setCategoryFilterState(categoryFilterState);
        retryValuesUpdateCategories.setProfileId(profileID);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesUpdateCategories) && validateDeviceID(deviceID, retryValuesUpdateCategories)) {
            if (profileID != null) {
                deviceAPIController.updateCircleCategoryState(token, deviceID, profileID, categoryFilterState);
            }
        }
    }

    /**
     * success() carries no data, so the update response is read only for its error code and
     * message when the call fails.
     */
    @Override
    public void updateCategoryResponse(int status, @NonNull CategoryFilterUpdateResponse categoryFilterUpdateResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "updateCategoryResponse response");
        if (circleUpdateCategoryCallback != null) {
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
        circleUpdateCategoryCallback = null;
    }

    /**
     * Same flow as updateCategory, for a single platform. The snapshot keeps the platform state
     * and the nullable profile id, and nothing is sent when profileID is null.
     */
    public void updatePlatform(@Nullable String profileID, @NonNull PlatformFilterState platformFilterState, @NonNull CircleUpdatePlatformCallback circleUpdatePlatformCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "updatePlatform -> Platform ->" + platformFilterState.getPlatform());
        this.circleUpdatePlatformCallback = circleUpdatePlatformCallback;
        // The retry values store the platform state and the profileID.
        retryValuesUpdatePlatforms = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.UPDATE_PLATFORM);
        retryValuesUpdatePlatforms.setPlatformFilterState(platformFilterState);
        retryValuesUpdatePlatforms.setProfileId(profileID);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesUpdatePlatforms) && validateDeviceID(deviceID, retryValuesUpdatePlatforms)) {
            if (profileID != null) {
                deviceAPIController.updateCirclePlatformState(token, deviceID, profileID, platformFilterState);
            }
        }
    }

    /**
     * handleError's UPDATE_PLATFORM branch resends from the snapshot when it has a non-empty
     * profile id and a platform state. Otherwise it calls failure(errorCode) and clears the
     * callback.
     */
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
        circleUpdatePlatformCallback = null;
    }

    /**
     * Uses the same arguments as updatePlatform but sends the ADD_TO_APPS request and passes the
     * api type along. The snapshot lets handleError call this method again with the same profile
     * and state.
     */
    public void addAppToPlatform(@Nullable String profileID, @NonNull PlatformFilterState platformFilterState, @NonNull CircleAddToAppsCallback circleAddToAppsCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "updatePlatform -> Platform ->" + platformFilterState.getPlatform());
        this.circleAddToAppsCallback = circleAddToAppsCallback;
        ApiConstants.UpCloudApi upCloudType = ApiConstants.UpCloudApi.ADD_TO_APPS;
        retryValuesAddToApps = new CommonSsoCifRetryValues(upCloudType);
        retryValuesAddToApps.setPlatformFilterState(platformFilterState);
        retryValuesAddToApps.setProfileId(profileID);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesAddToApps) && validateDeviceID(deviceID, retryValuesAddToApps)) {
            if (profileID != null) {
                deviceAPIController.hitAddToAppsApi(token, deviceID, profileID, platformFilterState, upCloudType);
            }
        }
    }

    @Override
    public void addToAppsResponse(int status, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "addToAppsResponse response");
        if (circleAddToAppsCallback != null) {
            // Error 7081 is handled like status 1, and in both cases the callback receives the
            // whole response.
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
        circleAddToAppsCallback = null;
    }

    /**
     * Unlike updatePlatform, profileID is non-null here, so the list is sent whenever the token
     * and device id checks pass.
     */
    public void saveCirclePlatformFilterList(@NonNull String profileID, @NonNull List<PlatformFilterState> platformFilterStateList, @NonNull CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCirclePlatformFilterList");
        this.circleSavePlatformFilterListCallback = circleSavePlatformFilterListCallback;
        retryValuesSavePlatformFilterList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST);
        // The list and the profileID are stored in the retry values.
        retryValuesSavePlatformFilterList.setPlatformFilterStateList(platformFilterStateList);
        retryValuesSavePlatformFilterList.setProfileId(profileID);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesSavePlatformFilterList) && validateDeviceID(deviceID, retryValuesSavePlatformFilterList)) {
            deviceAPIController.hitSaveCirclePlatformFilterList(token, deviceID, profileID, platformFilterStateList);
        }
    }

    /**
     * On failure the callback stays for handleError's SAVE_PLATFORM_LIST branch, which resends the
     * stored list when the profile id is non-empty.
     */
    @Override
    public void saveCirclePlatformFilterListResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCirclePlatformFilterListResponse, status: " + status);
        if (circleSavePlatformFilterListCallback != null) {
            if (status == 1) {
                circleSavePlatformFilterListCallback.success();
            } else {
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesSavePlatformFilterList);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "saveCirclePlatformFilterListResponse, circleSavePlatformFilterListCallback is null");
        }
        circleSavePlatformFilterListCallback = null;
    }

    /**
     * Category counterpart of saveCirclePlatformFilterList. The list and profile id are stored for
     * handleError's SAVE_CATEGORY_LIST branch.
     */
    public void saveCircleCategoryFilterList(@NonNull String profileID, @NonNull List<CategoryFilterState> categoryFilterStateList, @NonNull CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "saveCircleCategoryFilterList");
        this.circleSaveCategoryFilterListCallback = circleSaveCategoryFilterListCallback;
        retryValuesSaveCategoryFilterList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST);
        // The category list and the profileID are kept in the retry values.
        retryValuesSaveCategoryFilterList.setCategoryFilterStateList(categoryFilterStateList);
        retryValuesSaveCategoryFilterList.setProfileId(profileID);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesSaveCategoryFilterList) && validateDeviceID(deviceID, retryValuesSaveCategoryFilterList)) {
            deviceAPIController.hitSaveCircleCategoryFilterList(token, deviceID, profileID, categoryFilterStateList);
        }
    }

    /**
     * success() carries no data. After a failure the callback is kept until handleError resends
     * the list or calls failure(errorCode).
     */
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
        circleSaveCategoryFilterListCallback = null;
    }

    /**
     * The snapshot keeps the reward list and profile id, so handleError's ADD_TIME_LIMIT_REWARD
     * branch can resend both with the same callback.
     */
    public void addTimeLimitReward(@NonNull List<TimeLimitReward> selectedRewardList, @NonNull String profileID, @NonNull CircleAddTimeLimitRewardCallback circleAddTimeLimitRewardCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "addTimeLimitReward");
        this.circleAddTimeLimitRewardCallback = circleAddTimeLimitRewardCallback;
        retryValuesAddTimeLimitReward = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.ADD_TIME_LIMIT_REWARD);
        retryValuesAddTimeLimitReward.setProfileId(profileID);
        retryValuesAddTimeLimitReward.setTimeLimitReward(selectedRewardList);
        final String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        final String token = CamWrapper.get().getAccessToken();
        if (validateSSOToken(token, retryValuesAddTimeLimitReward) && validateDeviceID(deviceID, retryValuesAddTimeLimitReward)) {
            deviceAPIController.addTimeLimitAward(token, deviceID, profileID, selectedRewardList);
        }
    }

    /**
     * On a final failure handleError calls failure(error, errorCode), with the error message in
     * the tag slot.
     */
    @Override
    public void addTimeLimitRewardResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "addTimeLimitRewardResponse" + status);
        if (circleAddTimeLimitRewardCallback != null) {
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
        circleAddTimeLimitRewardCallback = null;
    }

    /**
     * Only the profile id is needed for a retry, so the snapshot holds nothing else.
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
    /**
     * These three callbacks are set by updatePlatform, updateCategory and addAppToPlatform. They
     * are cleared by their response methods or by handleError.
     */
    @Nullable
    public CircleUpdatePlatformCallback circleUpdatePlatformCallback;
    @Nullable
    public CircleUpdateCategoryCallback circleUpdateCategoryCallback;
    @Nullable
    public CircleAddToAppsCallback circleAddToAppsCallback;

    /**
     * Set by createProfile and updateProfile and read by their response methods. When the list is
     * non-empty, the devices are added to the returned profile before the profile callback fires.
     * Both methods write this one field, so the last of them to run decides.
     */
    public List<AttachedDevice> attachedDevices;
    /**
     * Cleared at the start of each accepted addDevicesToProfile batch and appended with each MAC
     * whose add request failed. The list object itself is passed to callCompleted, so a caller
     * that keeps it sees it cleared by the next batch.
     */
    @NonNull
    public List<String> attachDeviceMacAddressFailureList = new ArrayList<>();

    public final static String USAGE_APP_ID = "USAGE_APP_ID";
    /**
     * Period names for usage filters, in the same daily, weekly, monthly order as
     * UsageFilterPosition.
     */
    public final static String FILTER_TYPE_DAILY = "daily";
    public final static String FILTER_TYPE_WEEKLY = "weekly";
    public final static String FILTER_TYPE_MONTHLY = "monthly";

    public final static String WEEKDAYS = "weekdays";
    public final static String WEEKEND = "weekend";
    /**
     * Default bedtimes per age group, as HH:mm. Several end earlier than they start, for example
     * 21:00 to 07:00. getDetailedOfftimeList splits such overnight ranges into a part ending at
     * 24:00 and a part starting at 00:00 on the following day.
     */
    public final static String WEEKDAY_BEDTIME_START_KID = "21:00";
    public final static String WEEKDAY_BEDTIME_END_KID = "07:00";
    public final static String WEEKDAY_BEDTIME_START_ADULT = "23:00";
    public final static String WEEKDAY_BEDTIME_END_ADULT = "06:00";
    public final static String WEEKDAY_BEDTIME_START_TEEN = "22:00";
    public final static String WEEKDAY_BEDTIME_END_TEEN = "07:00";
    public final static String WEEKEND_BEDTIME_START_KID = "21:00";
    public final static String WEEKEND_BEDTIME_END_KID = "07:00";
    public final static String WEEKEND_BEDTIME_START_ADULT = "23:45";
    public final static String WEEKEND_BEDTIME_END_ADULT = "06:00";
    public final static String WEEKEND_BEDTIME_START_TEEN = "23:00";
    public final static String WEEKEND_BEDTIME_END_TEEN = "07:00";

    /**
     * Per-age-group time limits. Each value rises from kid to teen to adult and is higher on
     * weekends, for example 90 on weekdays and 120 on weekends for a kid.
     */
    public final static int WEEKDAY_TIME_LIMIT_MIN_KID = 90;
    public final static int WEEKDAY_TIME_LIMIT_MIN_TEEN = 150;
    public final static int WEEKDAY_TIME_LIMIT_MIN_ADULT = 180;
    public final static int WEEKEND_TIME_LIMIT_MIN_KID = 120;
    public final static int WEEKEND_TIME_LIMIT_MIN_TEEN = 180;
    public final static int WEEKEND_TIME_LIMIT_MIN_ADULT = 240;

    /**
     * The BEDTIME defaults, 20:00 to 07:00, cross midnight; the OFF defaults, 15:00 to 17:00, stay
     * within one day.
     */
    public final static String BEDTIME_START_DEFAULT = "20:00";
    public final static String BEDTIME_END_DEFAULT = "07:00";
    public final static String OFF_START_DEFAULT = "15:00";
    public final static String OFF_END_DEFAULT = "17:00";

    public final static int COMMON_API_INTERVAL = 1;
    public final static int USAGE_API_INTERVAL = 5;

    /**
     * Day digits run from Sunday 0 to Saturday 6. Day strings are concatenations of these digits,
     * so ALL_DAYS lists all seven and WEEKEND_NUM "06" is Sunday plus Saturday. The overlap
     * helpers read such strings one character at a time.
     */
    public final static int SUN = 0;
    public final static int MON = 1;
    public final static int TUE = 2;
    public final static int WEN = 3;
    public final static int THU = 4;
    public final static int FRI = 5;
    public final static int SAT = 6;
    public final static String ALL_DAYS = "0123456";
    public final static String WEEKDAYS_NUM = "12345";
    public final static String WEEKEND_NUM = "06";
    /**
     * Matches the wrap in getDetailedOfftimeList, where day 6 plus one becomes day 0.
     */
    public final static int DAYS_IN_WEEK = 7;

    public final static String KIDS_ID = "Kid";
    public final static String TEEN_ID = "Teen";
    public final static String ADULT_ID = "Adult";
    public final static String BEDTIME_WEEKDAY = "bedtime_weekday";
    public final static String BEDTIME_WEEKEND = "bedtime_weekend";

    public final static String BEDTIME_WEEKDAY_TXT = "Weekday";
    public final static String BEDTIME_WEEKEND_TXT = "Weekend";

    public final static int INVALID_INDEX = -1;

    public final static String HISTORY_FRAGMENT = "history_fragment";
    public final static String USAGE_FRAGMENT = "usage_fragment";
    public final static String REWARD_FRAGMENT = "reward_fragment";
    public final static String SITE_MNGR_FRAGMENT = "site_mngr_fragment";

    public final static String CATEGORY_ON_REQUEST_SUPPORTED = "OnRequest";
    public final static String CATEGORY_TIME_LIMIT_NOT_SUPPORTED = "Disabled";

    /**
     * Reminder times: 17:00 on the next day, or 14:30 on the next Saturday.
     */
    public static final int CREATE_PROFILE_REMINDER_NEXT_DAY_HOUR = 17;
    public static final int CREATE_PROFILE_REMINDER_NEXT_SATURDAY_HOUR = 14;
    public static final int CREATE_PROFILE_REMINDER_NEXT_SATURDAY_MIN = 30;

    public static final int KIDS_FILTER = 0;
    public static final int TEEN_FILTER = 1;
    public static final int ADULT_FILTER = 2;
    public static final int NONE_FILTER = 3;

    /**
     * The overlap helpers remove every "N" from day strings before comparing them, the same letter
     * as this constant.
     */
    public final static String DSBLD_PRFX_N = "N";
    public final static String TOTAL = "T";

    public final static int DAILY_USAGE_LABEL_COUNT = 7;
    public final static int WEEKLY_USAGE_LABEL_COUNT = 4;
    public final static int MONTHLY_USAGE_LABEL_COUNT = 6;

    public final static String MESSAGE = "message";
    public final static String TITLE = "title";
    public final static String OFFTIME = "offtime";

    /**
     * Same text as LocalNotificationType.REMIND_ME_LATER. The day counts 1, 3 and 7 line up with
     * the NEXT_DAY, SUBSEQUENT_3RD_DAY and SUBSEQUENT_7TH_DAY options of RemindMeLaterOption.
     */
    public final static String SPC_TRIAL_ACTIVATION_REMINDER = "activation_reminder";
    public final static int REMIND_ME_ALARM_NEXT_DAY = 1;
    public final static int REMIND_ME_ALARM_SUBSEQUENT_3RD_DAY = 3;
    public final static int REMIND_ME_ALARM_SUBSEQUENT_7TH_DAY = 7;
    public final static int REMIND_ME_LATER_ALARM_ID = 77;
    public final static int REMIND_ME_LATER_NOTIFICATION_ID = 777;

    /**
     * Same text as LocalNotificationType.CREATE_PROFILE_REMINDER. There are separate alarm ids for
     * the next-day and the next-Saturday reminder.
     */
    public final static String SPC_POST_ACTIVATION_NO_PROFIL_REMINDER = "create_profile_reminder";
    public final static int SPC_POST_ACTIVATION_NO_PROFILE_NEXT_DAY_ALARM_ID = 78;
    public final static int SPC_POST_ACTIVATION_NO_PROFILE_NEXT_SATURDAY_ALARM_ID = 79;
    public final static int SPC_POST_ACTIVATION_NO_PROFILE_REMINDER_NOTIFICATION_ID = 778;

    /**
     * pauseInternet reads the stored internet status against these values. OFF (0) and UNKNOWN
     * (-1) give a pause flag of false, and any other value gives true.
     */
    public final static int PC_INTERNET_OFF = 0;
    public final static int PC_INTERNET_ON = 1;
    public final static int PC_INTERNET_UNKNOWN = -1;

    public final static int URL_CTA_LIMITED = 0;
    public final static int URL_CTA_UNLIMITED = 1;
    public final static int URL_CTA_RESTRICTED = 2;
    public final static int URL_CTA_SET_TIME_LIMIT = 3;

    public final static String ON = "On";
    public final static String OFF = "Off";
    public final static String FOLLOWING = "Following";
    public final static String UNMANAGED = "Unmanaged";
    public final static String NONE = "None";

    public final static String TYPE_BED_TIME = "bedTime";
    public final static String TYPE_OFF_TIME = "offTime";
    public final static String TYPE_TIME_LIMIT = "timeLimit";
    public static final String UN_CATEGORIES = "63";
    public static final String SAFE_SEARCH = "193";
    public static final String YOUTUBE_RESTRICTED = "194";
    public static final String CIRCLE_PLATFORM_USAGE_ALL = "all";
    public final static String TIME_LIMIT_SCREEN = "time_limit_activity";
    public final static String BED_TIME_SCREEN = "bed_time_activity";
    public final static String OFF_TIME_SCREEN = "off_time_activity";
    public final static String KID_PAIRING_STATUS_DONE = "DONE";
    public final static String KID_PAIRING_STATUS_PENDING = "PENDING";
    public final static String KID_OPERATING_STATUS_OK = "ok";


    /************** Circle Callbacks ******************/

    public interface CircleActivationCallback {
        void success(int featureEnabledStatus, @NonNull String tag);

        void failure(int errorCode, @Nullable String tag);
    }
    /**
     * Same value as the "CircleHelper" literal used by the earlier log calls; the static methods
     * and the profile methods below log through it.
     */
    private static final String LOG_TAG = "CircleHelper";

    /**
     * Interface Name: CircleProfileCallback
     * Interface Description: To update UI specific methods for and to retrieve  created profile
     * for successful case 'success' else 'failure'
     *
     * Both outcomes hand back pcIds so the caller can match the reply to the request it made.
     */
    public interface CircleProfileCallback {
        /**
         * createCircleProfileResponse, updateCircleProfileResponse and the addDevicesToProfile
         * wrapper pass appSeeProfileErrors in the macAddresses slot. Its entries have the form
         * key_errorCode. handleError passes the same list to failure().
         */
        void success(@NonNull Profile profile, @NonNull List<String> macAddresses);

        void failure(int errorCode, @Nullable String profileName, @NonNull List<String> macAddresses);
    }

    /**
     * success receives the list straight from the response, and that list can be null.
     */
    public interface CircleProfileListCallback {
        void success(@Nullable List<Profile> profileList);

        void failure();
    }
    public interface CircleCategoriesListCallback {
        void success(@Nullable List<Category> categoryList);

        void failure();
    }

    /**
     * Download profile picture for a profile
     * Upon success, save to file and show pic in UI
     * Upon fail, keep showing initial letters in UI
     *
     * @param context - (Context)
     * @param profile - (Profile) - Profile object
     * @param activity - (BaseActivity)
     * @param tvProfilePic - (TextView) - TextView for initial letters
     * @param profileImage - (ImageView) - ImageView for profile picture
     */
    public void downloadAndShowProfilePic(@NonNull Context context, @NonNull Profile profile,
                                                 @NonNull BaseActivity activity, @NonNull TextView tvProfilePic,
                                          @NonNull ImageView profileImage) {
        // Initials are drawn first, so the views show something while the download runs.
        // sendDownloadProfilePicAPI keys requests by profile. Calling this again for the same
        // profile while a download is pending therefore replaces this callback, and only the
        // newest views receive the picture.
        CircleUIHelper.showProfileInitials(activity, tvProfilePic, profileImage, profile);
        sendDownloadProfilePicAPI(profile, new CircleDownloadProfilePicCallback() {
            @Override
            public void success(Bitmap bitmap, @NonNull Profile profile) {
                NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI  succed");
                // Store bitmap into profile pic name and also save bitmap
                ImageUtils.storeProfileImage(context, bitmap, profile, routerStatusModel.getSerialNumber());
                // Show profile pic to UI
                CircleUIHelper.showProfilePic(tvProfilePic, profileImage, bitmap);
            }

            @Override
            public void failure(@NonNull String errorMessage, int errorCode) {
                NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI failed");
            }
        });
    }

    /**
     * If customer is in SPC tiral period
     *
     * @param customerContractResp - (CustomerGetContractMFAResponse) - Contract response
     * @return true - Trial period / false - Not in trial period
     */
    public boolean isSPCTrialPlanInProgress(@Nullable CustomerGetContractMFAResponse customerContractResp) {
        // The checks run in order. Error 9292 in the response meta returns false. Otherwise a
        // non-empty contract list is scanned for a contract whose registration id equals the
        // router serial ignoring case, whose type text is "Parental/Circle control" and whose plan
        // type is "Trial"; the first such contract returns true at once. An empty list, a null
        // response or missing data all end in false.
        NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress");
        boolean isTrialPlanInProgress = false;
        if (customerContractResp != null && customerContractResp.getMeta() != null &&
                customerContractResp.getMeta().getError() != null &&
                customerContractResp.getMeta().getError().intValue() == 9292) {

            NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress -> ocCustomerGetContracts_MFA_ Error code 9292...NO_CONTRACT_FOUND");

        } else if (customerContractResp != null && customerContractResp.getData() != null
                && customerContractResp.getData().getContracts() != null &&
                !customerContractResp.getData().getContracts().isEmpty()) {

            List<CustomerGetContractMFAResponse.DataBean.ContractsBean> contracts = customerContractResp.getData().getContracts();
            for (int i = 0; i < contracts.size(); i++) {
                CustomerGetContractMFAResponse.DataBean.ContractsBean contractsBean = contracts.get(i);
                if (contractsBean.getRegistration_ID() != null &&
                        contractsBean.getType() != null) {

                    NtgrLogger.ntgrLog("CircleHelper", " isSPCTrialPlanInProgress-> ocCustomerGetContracts_MFA_ serialNo..." +
                            contractsBean.getRegistration_ID() + ".. type..." + contractsBean.getType() +
                            ".. plantype..." + contractsBean.getPlanType() +
                            "...purchase source..." + contractsBean.getSource());
                    // getType() is compared through toString(). A null serialNumber makes
                    // equalsIgnoreCase return false rather than throw.
                    if (contractsBean.getRegistration_ID().equalsIgnoreCase(routerStatusModel.serialNumber) &&
                            contractsBean.getType().toString().equalsIgnoreCase("Parental/Circle control") &&
                            contractsBean.getPlanType() != null &&
                            contractsBean.getPlanType().equalsIgnoreCase("Trial")) {
                        return true;
                    }
                }
            }
        } else if (customerContractResp != null && customerContractResp.getData() != null
                && customerContractResp.getData().getContracts() != null
                && customerContractResp.getData().getContracts().isEmpty()) {
            NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress -> ocCustomerGetContracts_MFA_ No Circle Contract Found... Contract list size <= 0");
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress -> ocCustomerGetContracts_MFA_ API_FAILURE");//Any Api communication failure
        }
        return isTrialPlanInProgress;
    }

    /**
     * If Parental control subscription status is expired
     *
     * @param routerStatusModel - (RouterStatusModel)
     * @return true - Expired / false - In active
     */
    public boolean isSPCStatusExpired(@NonNull RouterStatusModel routerStatusModel) {
        // Only subscription status 2, the CIRCLE_SUBSTATUS_EXPIRED value, counts. Cancelled (3)
        // and a missing subscription both give false.
        return routerStatusModel.getPcSubscriptionStatus() != null &&
                (2 ==
                        routerStatusModel.getPcSubscriptionStatus().getSubscriptionStatus());
    }

    /**
     * Method to check if new offtime is conflicting with any other offtime (Default or user created) on a specific day
     * example - if new offtime is 4-6 pm and there is an default offtime as 3-5 pm
     * then offtime is conflicting and this method will return the offtime which is conflicting
     *
     * @param circleWizardController - (CircleWizardController)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return (FlexOffTime) - If not conflicting then returns empty offtime
     */
    @NonNull
    public FlexOffTime getConflictingOffTime(@Nullable CircleWizardController circleWizardController,
                                             @Nullable FlexOffTime currentFlexOffTime) {
        // An empty FlexOffTime means no conflict, so callers must inspect its fields rather than
        // test for null. Null arguments give the same empty result.
        FlexOffTime returnOfftime = new FlexOffTime();

        if (currentFlexOffTime == null || circleWizardController == null) {
            return returnOfftime;
        }

        NtgrLogger.ntgrLog("CircleHelper", "getConflictingOffTime: startTime: " + currentFlexOffTime.getStart() + ":endTime: " + currentFlexOffTime.getEnd() + ":days:" + currentFlexOffTime.getDays());
        for (FlexOffTime tempOffTime : circleWizardController.getEnabledOfftimeBedtimeList()) {

            // The first enabled entry that overlaps wins. An entry with the same name as the one
            // being checked is skipped, so re-saving an existing schedule does not conflict with
            // itself.
            if (isOffTimeOverlapping(tempOffTime, currentFlexOffTime) && !tempOffTime.getName().equals(currentFlexOffTime.getName())) {
                NtgrLogger.ntgrLog("CircleHelper", "getConflictingOffTime--> offtime is conflicting with: " + tempOffTime.getName() + ": type is: " + tempOffTime.getType());
                returnOfftime = new FlexOffTime(tempOffTime);
                break;
            }
        }

        return returnOfftime;
    }

    /**
     * If two offtime is ovelapping
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If two offtime are conflicting or false
     */
    public boolean isOffTimeOverlapping(@Nullable FlexOffTime flexOffTime,
                                        @Nullable FlexOffTime currentFlexOffTime) {
        // Only flexOffTime, the existing entry, is split when it crosses midnight;
        // currentFlexOffTime, the candidate, is compared as given. The result needs a day overlap
        // plus any one of three time tests: the candidate's start inside, its end inside, or one
        // range covering the other.
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> flexOffTime is null");
            return false;
        }

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> startTime: " + flexOffTime.getStart() + ":endTime: " + flexOffTime.getEnd() + ":days:" + flexOffTime.getDays().replace("N", ""));

        boolean returnVal = false;
        boolean startTimeOvelaps = false;
        boolean endTimeOvelaps = false;
        boolean tempOffTimeInCurrentRange = false;
        boolean daysOverlapps = false;

        // To check if in any of tempOffTime/currents offTime overnight is found
        List<FlexOffTime> detailedOfftimeList = getDetailedOfftimeList(flexOffTime);
        int detailedOfftimeListSize = detailedOfftimeList.size();
        // A non-empty list means the existing entry crosses midnight. Only parts whose day
        // overlaps the candidate's days are kept, and each time test is tried on every kept part.
        // Example: existing 22:00–07:00 on day "1", candidate 06:00–08:00 on day "2". The parts
        // are 22:00–24:00 on "1" and 00:00–07:00 on "2", and only the second shares a day. The
        // candidate start 06:00 falls between 00:00 and 07:00, so the result is true.
        if (!detailedOfftimeList.isEmpty()) {
            List<FlexOffTime> overlappedOffTimeList = new ArrayList<>();
            for (int i = 0; i < detailedOfftimeListSize; i++) {
                if (areDaysOverlapping(detailedOfftimeList.get(i), currentFlexOffTime)) {
                    overlappedOffTimeList.add(detailedOfftimeList.get(i));
                    daysOverlapps = true;
                }
            }

            int overlappedOffTimeListSize = overlappedOffTimeList.size();
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> overlappedOffTimeListSize is: " + overlappedOffTimeListSize);

            for (int i = 0; i < overlappedOffTimeListSize; i++) {
                startTimeOvelaps = isStartTimeOverlapping(overlappedOffTimeList.get(i), currentFlexOffTime);
                if (startTimeOvelaps) {
                    break;
                }
            }
            for (int i = 0; i < overlappedOffTimeListSize; i++) {
                endTimeOvelaps = isEndTimeOverlapping(overlappedOffTimeList.get(i), currentFlexOffTime);
                if (endTimeOvelaps) {
                    break;
                }
            }
            for (int i = 0; i < overlappedOffTimeListSize; i++) {
                tempOffTimeInCurrentRange = isOffTimeInCurrentRange(overlappedOffTimeList.get(i), currentFlexOffTime);
                if (tempOffTimeInCurrentRange) {
                    break;
                }
            }
        } else {
            // For a same-day entry, each test runs once on the whole entry.
            daysOverlapps = areDaysOverlapping(flexOffTime, currentFlexOffTime);
            startTimeOvelaps = isStartTimeOverlapping(flexOffTime, currentFlexOffTime);
            endTimeOvelaps = isEndTimeOverlapping(flexOffTime, currentFlexOffTime);
            tempOffTimeInCurrentRange = isOffTimeInCurrentRange(flexOffTime, currentFlexOffTime);
        }

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> startTimeOvelaps: " + startTimeOvelaps);
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> endTimeOvelaps: " + endTimeOvelaps);
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> daysOverlapps: " + daysOverlapps);
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping->tempOffTimeInCurrentRange: " +  tempOffTimeInCurrentRange);

        // A day overlap alone is not enough: 15:00–17:00 and 18:00–19:00 on the same day give
        // false, because none of the three time tests passes.
        if (daysOverlapps && (tempOffTimeInCurrentRange || startTimeOvelaps
                || endTimeOvelaps)) {

            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> duplicate offtime found");
            returnVal = true;
        }

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> returned value is" +  returnVal);
        return returnVal;
    }


    /**
     * Method is used to split overnight offtimes/bedtimes into two offtimes per day:
     * the part before midnight stays on that day (start to 24:00)
     * and the part after midnight moves to the next day (00:00 to end)
     * Returns an empty list if the offtime is not overnight
     * @param flexOffTime - (FlexOffTime)
     */
    @NonNull
    public List<FlexOffTime> getDetailedOfftimeList(@Nullable FlexOffTime flexOffTime) {
        // Example: 22:00–07:00 with days "N06" becomes days "06". Day 0 gives 22:00–24:00 on "0"
        // and 00:00–07:00 on "1". Day 6 gives 22:00–24:00 on "6" and 00:00–07:00 on "0", because
        // day 7 wraps to 0. Four parts are returned. Every character left after removing "N" must
        // be a digit, or Integer.parseInt throws NumberFormatException.
        NtgrLogger.ntgrLog("CircleHelper", "getDetailedOfftimeList");
        List<FlexOffTime> detailedTempOffTimeList = new ArrayList<>();

        if (flexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "getDetailedOfftimeList flexofftime is null");
            return detailedTempOffTimeList;
        }

        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();
        String tempDays = flexOffTime.getDays().replace("N", "");

        // check if overnight offtime/bedtime is found
        if (DateUtils.isTimeLesser(tempEndTime, tempStartTime, "HH:mm")) {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> overnight bedtime found hence splitting into multiple offtimes" +
                    " days in offtime are:  " + tempDays);
            int tempDaysLength = tempDays.length();
            List<FlexOffTime> newTempOffTimeList = new ArrayList<>();
            // First pass: one copy per day digit, each carrying the original start and end times.
            for (int i = 0; i < tempDaysLength; i++) {
                newTempOffTimeList.add(getFlexOffTimeOb(flexOffTime.getName(), flexOffTime.getType(),
                        flexOffTime.getStart(), flexOffTime.getEnd(), tempDays.substring(i, i+1)));
            }

            int newOffTimeListSize = newTempOffTimeList.size();
            NtgrLogger.ntgrLog("CircleHelper", "newOffTimeListSize is :" + newOffTimeListSize);
            // Second pass: each single-day copy becomes an evening part ending at "24:00" and a
            // morning part starting at "00:00" on the next day.
            for (int i = 0; i < newOffTimeListSize; i++) {
                detailedTempOffTimeList.add(getFlexOffTimeOb(newTempOffTimeList.get(i).getName(),
                        newTempOffTimeList.get(i).getType(), newTempOffTimeList.get(i).getStart(), "24:00",
                        newTempOffTimeList.get(i).getDays()));
                int day = Integer.parseInt(newTempOffTimeList.get(i).getDays());
                if (++day >= 7) {
                    day = 0;
                }
                detailedTempOffTimeList.add(getFlexOffTimeOb(newTempOffTimeList.get(i).getName(),
                        newTempOffTimeList.get(i).getType(), "00:00", newTempOffTimeList.get(i).getEnd(),
                        String.valueOf(day)));
            }
            NtgrLogger.ntgrLog("CircleHelper", "before returning detailedTempOffTimeListSize is :" + detailedTempOffTimeList.size());
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> overnight bedtime is not found hence not splitting into multiple offtimes" +
                    " days in offtime are:  " + tempDays);
        }
        return detailedTempOffTimeList;
    }

    /**
     * Method to return offTime obj with specified values
     *
     * @param name - (String)
     * @param type - (String)
     * @param startTime - (String)
     * @param endTime - (String)
     * @param tempDays - (String)
     * @return (FlexOffTime)
     */
    @NonNull
    public FlexOffTime getFlexOffTimeOb(@NonNull String name, @NonNull String type,
                                        @NonNull String startTime, @NonNull String endTime,
                                        @NonNull String tempDays) {
        // Only name, type, start, end and days are set, each passed through
        // StringUtils.getStringSafe. Any other FlexOffTime field keeps what the no-argument
        // constructor gives.
        NtgrLogger.ntgrLog("CircleHelper", "getFlexOffTimeOb");
        FlexOffTime returnOffTime = new FlexOffTime();
        returnOffTime.setName(StringUtils.getStringSafe(name));
        returnOffTime.setType(StringUtils.getStringSafe(type));
        returnOffTime.setStart(StringUtils.getStringSafe(startTime));
        returnOffTime.setEnd(StringUtils.getStringSafe(endTime));
        returnOffTime.setDays(StringUtils.getStringSafe(tempDays));
        return returnOffTime;
    }

    /**
     * Method checks if both off times are overlapping using start and end time
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If they are overlapping
     */
    public boolean isStartTimeOverlapping(@Nullable FlexOffTime flexOffTime,
                                          @Nullable FlexOffTime currentFlexOffTime) {
        // For a same-day entry, this tests whether the candidate's start lies strictly between the
        // entry's start and end. For an entry that crosses midnight, it tests the windows start to
        // 24:00 and 00:00 to end. Example: entry 15:00–17:00 with candidate 16:00–18:00 gives
        // true. Candidate 15:00–16:00 gives false here, because equal starts are excluded;
        // isOffTimeInCurrentRange catches that case instead.
        NtgrLogger.ntgrLog("CircleHelper", "isStartTimeOvelapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isStartTimeOvelapping-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();

        NtgrLogger.ntgrLog("CircleHelper", "isStartTimeOvelapping-> days:" + flexOffTime.getDays() + " :start time: " +
                tempStartTime + " :end time: " + tempEndTime);

        // A type containing "offtime" is always handled as same-day, even when its end is earlier
        // than its start, and the text test is case-sensitive.
        if (flexOffTime.getType().contains("offtime") || DateUtils.isTimeLesser(tempStartTime, tempEndTime, "HH:mm")) {
            if (DateUtils.isTimeGreater(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getStart(), tempEndTime, "HH:mm")) {
                returnVal = true;
            }
        } else {
            if ((DateUtils.isTimeGreater(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getStart(), "24:00", "HH:mm")) ||
                    (DateUtils.isTimeGreater(currentFlexOffTime.getStart(), "00:00", "HH:mm") &&
                            DateUtils.isTimeLesser(currentFlexOffTime.getStart(), tempEndTime, "HH:mm"))) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    /**
     * Method checks if both off times are overlapping using start and end time
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If they are overlapping
     */
    public boolean isEndTimeOverlapping(@Nullable FlexOffTime flexOffTime,
                                        @Nullable FlexOffTime currentFlexOffTime) {
        // Mirror of isStartTimeOverlapping for the candidate's end. Example: entry 15:00–17:00
        // with candidate 14:00–16:00 gives true. A candidate ending exactly at 15:00 gives false,
        // so ranges that only touch do not overlap by this test.
        NtgrLogger.ntgrLog("CircleHelper", "isEndTimeOvelapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isEndTimeOvelapping-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();

        NtgrLogger.ntgrLog("CircleHelper", "isEndTimeOvelapping-> days:" + flexOffTime.getDays() + " :start time: " +
                tempStartTime + " :end time: " + tempEndTime);

        if (flexOffTime.getType().contains("offtime") || DateUtils.isTimeLesser(tempStartTime, tempEndTime, "HH:mm")) {
            if (DateUtils.isTimeGreater(currentFlexOffTime.getEnd(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm")) {
                returnVal = true;
            }
        } else {
            if ((DateUtils.isTimeGreater(currentFlexOffTime.getEnd(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getEnd(), "24:00", "HH:mm")) ||
                    (DateUtils.isTimeGreater(currentFlexOffTime.getEnd(), "00:00", "HH:mm") &&
                            DateUtils.isTimeLesser(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm"))) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    /**
     * Method is to check if offtime b/w selectedstartime and selected endtime in the current offtime range
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If two offtime's are conflicting or false
     */
    public boolean isOffTimeInCurrentRange(@Nullable FlexOffTime flexOffTime,
                                           @Nullable FlexOffTime currentFlexOffTime) {
        // Catches containment, which the start and end tests miss. For a same-day entry it is true
        // when the candidate lies within the entry, ends included, or when the entry's start is at
        // or after the candidate's start and before its end. Example: entry 15:00–17:00, candidate
        // 14:00–18:00. The first test fails because 14:00 is before 15:00, but 15:00 lies within
        // 14:00–18:00, so the result is true.
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeInCurrentRange");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeInCurrentRange-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeInCurrentRange-> tempStartTime" + tempStartTime + ": tempEndTime :" + tempEndTime);

        if (flexOffTime.getType().contains("offtime") || DateUtils.isTimeLesser(tempStartTime, tempEndTime, "HH:mm")) {
            if ((DateUtils.isTimeGreaterOrEqual(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesserOrEqual(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm")) ||
                    (DateUtils.isTimeGreaterOrEqual(tempStartTime, currentFlexOffTime.getStart(), "HH:mm") &&
                            DateUtils.isTimeLesser(tempStartTime, currentFlexOffTime.getEnd(), "HH:mm"))) {
                returnVal = true;
            }
        } else {
            // This branch handles an entry that crosses midnight. The first alternative needs the
            // candidate to start at or after the entry's start. Every HH:mm time is at or after
            // 00:00, so the second comes down to the candidate ending no later than the entry's
            // end.
            if ((DateUtils.isTimeGreaterOrEqual(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesserOrEqual(currentFlexOffTime.getEnd(), "24:00", "HH:mm")) ||
                    (DateUtils.isTimeGreaterOrEqual(currentFlexOffTime.getStart(), "00:00", "HH:mm") &&
                            DateUtils.isTimeLesserOrEqual(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm"))) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    /**
     * Method to check if there is overlaping of days
     * example if tempdays is 13456 and selected days as 234 then it's overlapping hence it should return true
     * and if selecteddays as 0 or 2 then it's not overlapping hence should return false
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If two offtime's are conflicting or false
     */
    public boolean areDaysOverlapping(@Nullable FlexOffTime flexOffTime,
                                      @Nullable FlexOffTime currentFlexOffTime) {
        // Only the existing entry has "N" removed; the candidate's days are used as given. A
        // substring match in either direction answers at once. Every string contains the empty
        // string, so an empty day string on either side counts as overlapping.
        NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempDays = flexOffTime.getDays().replace("N", "");
        String selectedDays = currentFlexOffTime.getDays();

        NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping--> flexofftime type is: " + flexOffTime.getType());

        if (tempDays.contains(selectedDays) || selectedDays.contains(tempDays)) {
            NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping-> overlapping found w/o traversing" +
                    " tempdays: " + tempDays +
                    ": selectedDays: " + selectedDays);

            returnVal = true;

        } else {
            NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping--> traversing is required to find overlapping of days" +
                    " tempdays: " + tempDays +
                    ": selectedDays : " + selectedDays);

            // Otherwise the code looks for any shared digit. Example: entry "06" and candidate
            // "56" are not substrings of each other. The map holds 5 and 6, and scanning "06"
            // finds 6, so the result is true; candidate "15" finds nothing and gives false. The
            // counts are only tested for being above zero, so the map acts as a set.
            HashMap<Character, Integer> hashMap = new HashMap<>();

            // add values to hashMap
            for (int i = 0; i < selectedDays.length(); i++) {
                Integer integer = hashMap.get(selectedDays.charAt(i));
                hashMap.put(selectedDays.charAt(i), integer == null ? 1 : integer + 1);
            }

            for (int i = 0; i < tempDays.length(); i++) {
                NtgrLogger.ntgrLog("CircleHelper", "temp day is " + tempDays.charAt(i) + ":value found is:" + hashMap.get(tempDays.charAt(i)));

                Integer integer = hashMap.get(tempDays.charAt(i));
                if (integer != null && hashMap.get(tempDays.charAt(i)) != null && integer > 0) {

                    NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping--> days are overlaping first  ovelapping day is: " +
                            tempDays.charAt(i) + "for offtime: " + flexOffTime.getName());

                    returnVal = true;
                    break;
                }
            }
        }
        NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping -> returned value is: " + returnVal);
        return returnVal;
    }

    /**
     * Callback for the profile picture download.
     *
     * Callback to registered after downloading a profile picture
     */
    public interface CircleDownloadProfilePicCallback {

        /**
         * On success response.
         *
         * @param bitmap              the downloaded picture
         * @param profileConnectLocal the profile
         *
         * @param bitmap - (Bitmap) - Profile picture
         * @param profile - (Profile) - The profile which the picture belongs to
         */
        void success(@Nullable final Bitmap bitmap, @NonNull Profile profileConnectLocal);

        /**
         * Failure response.
         *
         * @param message the error message
         * @param errCode the err code
         *
         * @param errMsg - (String) - Error message
         * @param errorCode - (int) - Error code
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
        // Requests are deduplicated per profile by String.valueOf of the id's hashCode. With an
        // empty token or device id the callback fails at once with 473 and nothing is stored, so
        // the next call starts afresh. Failures of a sent download go straight to the callback in
        // downloadProfilePicResponse rather than through chpCommonErrorHandler.
        NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI :ProfileId: " + profileConnectLocal.getId());
        String hashKey = String.valueOf(profileConnectLocal.getId().hashCode());
        if (!circleDownloadProfilePicCallbacks.containsKey(hashKey)) {
            NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI --> circleDownloadProfilePicCallbacks map don't conatin this key so added and API is being called");
            ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.DOWNLOAD_PROFILE_PIC;
            String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
            String ssoToken = CamWrapper.get().getAccessToken();
            if (!TextUtils.isEmpty(deviceID) && !TextUtils.isEmpty(ssoToken)) {
                // Both entries are stored before the request is sent, so the response handler can
                // find them by hashKey whenever the result arrives.
                circleDownloadProfilePicCallbacks.put(hashKey, circleDownloadProfilePicCallback);
                retryValuesDownloadProfilePicMap.put(hashKey, new CommonSsoCifRetryValues(api));
                deviceAPIController.hitDownloadProfilePicApi(ssoToken, deviceID, profileConnectLocal, hashKey, api);
            } else {
                circleDownloadProfilePicCallback.failure(appContext.getString(R.string.something_went_wrong), 473);
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI --> circleDownloadProfilePicCallbacks already conatin this key so overriding callback only");
            circleDownloadProfilePicCallbacks.put(hashKey, circleDownloadProfilePicCallback);
        }
    }

    @Override
    public void downloadProfilePicResponse(int status, @NonNull BaseResModel baseResModel, @Nullable Bitmap bitmap, @NonNull Profile profileConnectLocal, @NonNull String hashKey) {
        // Whenever the key is known, both map entries are removed after reporting, so each
        // download is answered once. A failure is reported only if the retry entry is still
        // present. Otherwise it is just logged and the callback is dropped without an answer.
        NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse: status: " + status + ":: " + profileConnectLocal.getId() + ": map size:" + circleDownloadProfilePicCallbacks.size());
        if (circleDownloadProfilePicCallbacks.containsKey(hashKey)) {
            CircleDownloadProfilePicCallback callback = circleDownloadProfilePicCallbacks.get(hashKey);
            if (callback != null) {
                if (status == 1) {
                    NtgrLogger.ntgrLog("CircleHelper", "downloadProfilePicResponse: success: " + status);
                    callback.success(bitmap, profileConnectLocal);
                } else {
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
            circleDownloadProfilePicCallbacks.remove(hashKey);
            retryValuesDownloadProfilePicMap.remove(hashKey);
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
        // The profile id is the only value kept, for handleError's DELETE_PROFILE_PIC branch to
        // resend.
        NtgrLogger.ntgrLog("CircleHelper", "sendDeleteProfilePicAPI :ProfileId: " + profileId);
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
        // success() carries no data. After a failure the callback remains until handleError
        // resends or calls failure(error, errorCode).
        NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse: status: " + status);
        if (circleDeleteProfilePicCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse: success: " + status);
                circleDeleteProfilePicCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "deleteProfilePicResponse: fail: " + status);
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
        // Despite its name, deviceId is the MAC of the device to pause, and the helper's own
        // device id is read into deviceIdLocal. The snapshot keeps the pause flag, the profile id
        // and that MAC.
        this.cirlcePauseConnectedDeviceCallback = cirlcePauseConnectedDeviceCallback;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.CIRCLE_PAUSE_CONNECTEDDEVICE;
        retryValuesPauseDevice = new CommonSsoCifRetryValues(api);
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
        // The callback and snapshot are stored per key before the checks, so requests for
        // different profiles, ranges or screens can run side by side. The hashKey travels with the
        // request and comes back in getUsageCategoryResponse.
        String hashKey = StringUtils.getHashKey(profileId, day, nDay, screen);
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageCategory called   " + day + "  " + nDay + "  " + profileId);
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
        // handleError later finds this callback by rebuilding the key from the snapshot's profile
        // id, day, nDay and screen, so those four must stay equal to the values used here. A
        // failure with no snapshot entry removes the callback without telling it.
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage response");
        if (circleUsageCategoryCallbacks.containsKey(hashKey)) {
            CircleUsageCategoryCallback callback = circleUsageCategoryCallbacks.get(hashKey);
            if (callback != null) {
                if (status == 1) {
                    NtgrLogger.ntgrLog("CircleHelper", "getCircleUsage: success: " + status);
                    callback.success(circleUsageCategoryResponse, profileId, day, nDay);
                } else {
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
        // Same keyed arrangement as getCircleUsageCategory, with its own callback map and snapshot
        // map.
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites called   " + day + "  " + nDay + "  " + profileId);
        String hashKey = StringUtils.getHashKey(profileId, day, nDay, screen);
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
        // Unlike the category result, success() here receives only the response, day and nDay, not
        // the profile id.
        NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites response");
        if (circleUsageSitesCallbacks.containsKey(hashKey)) {
            CircleUsageSitesCallback callback = circleUsageSitesCallbacks.get(hashKey);
            if (callback != null) {
                if (status == 1) {
                    NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites: success: " + status);
                    callback.success(circleUsageSiteResponse, day, nDay);
                } else {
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
            circleUsageSitesCallbacks.remove(hashKey);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "getCircleUsageSites hashkey is not present in map");
        }
    }

    ///add a  custom filter to url
    public void addCustomFilterToUrl(@NonNull CustomFilterState customFilterState, @NonNull String profileId, @NonNull CircleAddCustomFilterUrlCallback addCustomFilterUrlCallback){
        // Mirror of deleteCustomFilterFromUrl for URL_MANAGER_ADD_CUSTOM_FILTER. The snapshot lets
        // handleError resend with the same filter state and profile.
        circleAddCustomFilterUrlCallback = addCustomFilterUrlCallback;
        ApiConstants.UpCloudApi api = ApiConstants.UpCloudApi.URL_MANAGER_ADD_CUSTOM_FILTER;
        retryValuesAddCustomFilter = new CommonSsoCifRetryValues(api);
        retryValuesAddCustomFilter.setProfileId(profileId);
        retryValuesAddCustomFilter.setCustomFilterState(customFilterState);
        NtgrLogger.ntgrLog("CircleHelper", "addCustomFilterToUrl "+customFilterState.toString());
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();
        if (validateSSOToken(ssoToken, retryValuesAddCustomFilter) && validateDeviceID(deviceId, retryValuesAddCustomFilter)) {
            deviceAPIController.addCustomFilterToUrl(customFilterState, ssoToken, deviceId, profileId, api);
        }
    }
    public interface CircleFilterListCallback {
        void success(@Nullable List<Filter> filters);

        void failure();
    }
    public interface CircleGetPCInternetStatusCallback {
        void success(@NonNull PCInternetStatusResponse pcInternetStatusResponse);

        void failure();
    }
    /**
     * failure() receives only an error code, supplied by handleError's CIRCLE_DELETE_PROFILE
     * branch.
     */
    public interface CircleDeleteProfileCallback {
        void success();
        void failure(int errorCode);
    }

    public interface Circlev2EnableDisableCallback {
        void success();
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    //#clearTimeLimitReward

    /**
     * Logic to handle response from clearTimeLimitReward
     *
     * @param status of reward clear response operation
     */
    @Override
    public void clearTimeLimitRewardResponse(final int status, @NonNull final BaseResModel baseResModel) {
        // Final failures arrive through handleError's CLEAR_TIME_LIMIT_REWARD branch as
        // failure(error, errorCode).
        NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse" + status);
        if (circleClearTimeLimitRewardCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse: Success, Status: " + status);
                circleClearTimeLimitRewardCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse: Fail, ErrorCode: " + baseResModel.getErrorCode());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesClearTimeLimitReward);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse is null");
        }
        circleClearTimeLimitRewardCallback = null;
    }

    //#setBedTimes
    /**
     * method to set bedtimes for a given profile.
     *
     * @param profileID        profileID for which bedtimes to be set.
     * @param offTimes         offTimes to be set
     * @param circleSetOffTimesCallback to notify interested callers of response of circle callback.
     */
    public void setBedTimes(@NonNull final String profileID,
                            @NonNull final List<FlexOffTime> offTimes,
                            @NonNull final CircleSetOffTimesCallback circleSetOffTimesCallback) {
        // setBedTimes and setOffTimes share circleSetOffTimesCallback, so starting one while the
        // other waits replaces the first caller. Their snapshots stay separate, and the
        // CIRCLE_SET_BEDTIME or CIRCLE_SET_OFFTIME type tells handleError which method to call
        // again.
        NtgrLogger.ntgrLog("CircleHelper", "setBedTimes -> Offtimes ->" + offTimes);
        this.circleSetOffTimesCallback = circleSetOffTimesCallback;
        retryValuesSetBedTimes  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_SET_BEDTIME);
        retryValuesSetBedTimes.setProfileId(profileID);
        retryValuesSetBedTimes.setFlexOffTimes(offTimes);

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesSetBedTimes)
                && validateDeviceID(deviceID, retryValuesSetBedTimes)) {
            deviceAPIController.setBedTimes(token, deviceID, profileID, offTimes);
        }
    }

    @Override
    public void setBedTimesResponse(final int status, @NonNull final BedTimeSetResponse bedTimeSetResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "setBedTimesResponse response");
        if (circleSetOffTimesCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setBedTimesResponse: success: " + status);
                // success() gets the bedtimes from the response, and that list may be null.
                circleSetOffTimesCallback.success(bedTimeSetResponse.getBedTimes());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setBedTimesResponse: fail: " + status);
                chpCommonErrorHandler(bedTimeSetResponse.getErrorCode(), bedTimeSetResponse.getMessage(), retryValuesSetBedTimes);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleSetBedTimesCallback is null");
        }
        circleSetOffTimesCallback = null;
    }

    //#setOffTimes
    public void setOffTimes(@NonNull final String profileID,
                            @NonNull final List<FlexOffTime> offTimes,
                            @NonNull final CircleSetOffTimesCallback circleSetOffTimesCallback) {
        // Off-time counterpart of setBedTimes, using retryValuesSetOffTimes and the
        // CIRCLE_SET_OFFTIME type.
        NtgrLogger.ntgrLog("CircleHelper", "setBedTimes -> Offtimes ->" + offTimes);
        this.circleSetOffTimesCallback = circleSetOffTimesCallback;
        retryValuesSetOffTimes  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_SET_OFFTIME);
        retryValuesSetOffTimes.setProfileId(profileID);
        retryValuesSetOffTimes.setFlexOffTimes(offTimes);

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesSetOffTimes)
                && validateDeviceID(deviceID, retryValuesSetOffTimes)) {
            deviceAPIController.setOffTimes(token, deviceID, profileID, offTimes);
        }
    }

    @Override
    public void setOffTimesResponse(final int status, @NonNull final OffTimeSetResponse offTimeSetResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse response");
        if (circleSetOffTimesCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse: success: " + status);
                circleSetOffTimesCallback.success(offTimeSetResponse.getOfftimes());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse: fail: " + status);
                chpCommonErrorHandler(offTimeSetResponse.getErrorCode(), offTimeSetResponse.getMessage(), retryValuesSetOffTimes);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse is null");
        }
        circleSetOffTimesCallback = null;
    }

    //#setTimeLimits
    public void setTimeLimits(@NonNull final String profileID,
                              @NonNull final String weekend,
                              @NonNull final List<TimeLimit> timeLimits,
                              @NonNull final CircleSetTimeLimitsCallback circleSetTimeLimitsCallback) {
        // The snapshot keeps weekend and the list exactly as passed, and only the request converts
        // them. For example, weekend "" is sent as null, and a null list would be sent as an empty
        // one. A retry resends the stored "", which is converted again.
        NtgrLogger.ntgrLog("CircleHelper", "setTimeLimits -> timeLimits ->" + timeLimits);
        this.circleSetTimeLimitsCallback = circleSetTimeLimitsCallback;

        retryValuesSetTimeLimits  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS);
        retryValuesSetTimeLimits.setProfileId(profileID);
        retryValuesSetTimeLimits.setTimeLimits(timeLimits);
        retryValuesSetTimeLimits.setWeekend(weekend);

        String weekend1 = weekend.isEmpty() ? null : weekend;
        List<TimeLimit> timeLimits1 = timeLimits != null ? timeLimits : new ArrayList<>();

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesSetTimeLimits)
                && validateDeviceID(deviceID, retryValuesSetTimeLimits)) {
            deviceAPIController.setTimeLimits(token, deviceID, profileID, weekend1, timeLimits1);
        }
    }

    @Override
    public void setTimeLimitsResponse(int status, @NonNull TimeLimitAddResponse timeLimitAddResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse response");
        if (circleSetTimeLimitsCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse: success: " + status);
                circleSetTimeLimitsCallback.success(timeLimitAddResponse.getTimeLimits());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse: fail: " + status);
                chpCommonErrorHandler(timeLimitAddResponse.getErrorCode(), timeLimitAddResponse.getMessage(), retryValuesSetTimeLimits);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse is null");
        }
        circleSetTimeLimitsCallback = null;
    }

    //#setAdminDeviceMac
    public void setAdminDeviceMac(@NonNull final String macAddress,
                                  @NonNull final CircleSetAdminDeviceCallback circleSetAdminDeviceCallback) {
        // Does not use validateSSOToken or validateDeviceID. An empty token, device id or MAC
        // fails the callback at once with 473 and clears it. Otherwise the request is sent, and
        // setAdminDeviceMacResponse reports failures itself without chpCommonErrorHandler.
        NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMac -> macAddress ->" + macAddress);
        this.circleSetAdminDeviceCallback = circleSetAdminDeviceCallback;
        final CommonSsoCifRetryValues retryValues  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.SET_ADMINDEVICE_MAC);
        retryValues.setAdminDeviceMac(macAddress);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(deviceID) || TextUtils.isEmpty(macAddress)) {
            this.circleSetAdminDeviceCallback.failure(appContext.getString(R.string.something_went_wrong), 473);
            this.circleSetAdminDeviceCallback = null;
        } else {
            deviceAPIController.setAdminDeviceMac(token, deviceID, macAddress);
        }
    }

    /**
     * Both outcomes reach the callback directly and the field is cleared in every path, so no
     * failure from here reaches handleError.
     */
    @Override
    public void setAdminDeviceMacResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse response");
        if (circleSetAdminDeviceCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse: success: " + status);
                circleSetAdminDeviceCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse: fail: " + status);
                circleSetAdminDeviceCallback.failure(baseResModel.getMessage(), baseResModel.getErrorCode());
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse is null");
        }
        circleSetAdminDeviceCallback = null;
    }


    //#listKidDevices
    public void listKidDevices(@NonNull final CircleListKidDevicesCallback circleListKidDevicesCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "listKidDevices");
        this.circleListKidDevicesCallback = circleListKidDevicesCallback;

        retryValuesListKidDevices  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.LIST_KID_DEVICES);

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesListKidDevices)
                && validateDeviceID(deviceID, retryValuesListKidDevices)) {
            deviceAPIController.listKidDevices(token, deviceID);
        }
    }

    @Override
    public void listKidDevicesResponse(final int status, @NonNull final KidDevicesResponse kidDevicesResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "listKidDevicesResponse response");
        if (circleListKidDevicesCallback != null) {
            if (status == 1) {
                // The kid device list is stored on routerStatusModel before success(), so
                // mapAttachedDeviceMacWithKidDeviceMac already sees the new list inside the
                // callback.
                routerStatusModel.setKidDevicesList(kidDevicesResponse.getKidDevicesList());
                NtgrLogger.ntgrLog("CircleHelper", "listKidDevicesResponse: success: " + status);
                circleListKidDevicesCallback.success(kidDevicesResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "listKidDevicesResponse: fail: " + status);
                chpCommonErrorHandler(kidDevicesResponse.getErrorCode(), kidDevicesResponse.getMessage(), retryValuesListKidDevices);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleListKidDevicesCallback is null");
        }
        circleListKidDevicesCallback = null;
    }

    //#deleteKidDevice
    public void deleteKidDevice(@NonNull final String kidDeviceMacAddress,
                                @NonNull final CircleDeleteKidDeviceCallback circleDeleteKidDeviceCallback) {
        // Only the kid device MAC is kept; handleError's DELETE_KID_DEVICE branch resends when it
        // is non-null.
        NtgrLogger.ntgrLog("CircleHelper", "deleteKidDevice");
        this.circleDeleteKidDeviceCallback = circleDeleteKidDeviceCallback;
        retryValuesDeleteKidDevice  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.DELETE_KID_DEVICE);
        retryValuesDeleteKidDevice.setKidDeviceMac(kidDeviceMacAddress);

        String deviceIDCif = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesDeleteKidDevice)
                && validateDeviceID(deviceIDCif, retryValuesDeleteKidDevice)) {
            deviceAPIController.deleteKidDevice(token, deviceIDCif, kidDeviceMacAddress);
        }
    }

    @Override
    public void deleteKidDeviceResponse(final int status, @NonNull final BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "deleteKidDeviceResponse response");
        if (circleDeleteKidDeviceCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "deleteKidDeviceResponse: success: " + status);
                circleDeleteKidDeviceCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "deleteKidDeviceResponse: fail: " + status);
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesDeleteKidDevice);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleDeleteKidDeviceCallback is null");
        }
        circleDeleteKidDeviceCallback = null;
    }

    //#enableDisableCirclev2
    public void enableDisableCirclev2(boolean isEnablev2,
                                      @NonNull final Circlev2EnableDisableCallback circlev2EnableDisableCallback) {
        // The requested flag is stored in retryValuesEnableCirclev2, which handleError reads back
        // to resend.
        NtgrLogger.ntgrLog("CircleHelper", "enableDisableCirclev2");
        this.circlev2EnableDisableCallback = circlev2EnableDisableCallback;

        retryValuesEnableCirclev2  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.ENABLE_CIRCLEV2);
        retryValuesEnableCirclev2.setEnableCirclev2(isEnablev2);

        String deviceIDCif = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesEnableCirclev2)
                && validateDeviceID(deviceIDCif, retryValuesEnableCirclev2)) {
            deviceAPIController.enableDisableCirclev2(token, deviceIDCif, isEnablev2);
        }

    }

    @Override
    public void circlev2EnableDisableResponse(final int status, @NonNull final BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableResponse");
        if (circlev2EnableDisableCallback != null) {
            // error code 7076 is treated as success
            if (status == 1 || baseResModel.getErrorCode() == 7076) {
                NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableResponse: success: " + status);
                circlev2EnableDisableCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableResponse: fail: " + status);
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesEnableCirclev2);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableCallback is null");
        }
        circlev2EnableDisableCallback = null;
    }


    /**
     * Maps its arguments by position onto the full overload. isConnectionRequired becomes
     * billingRequired, source becomes the activation source and isDeviceMgtSkipped becomes
     * gotoSetting. activateTrial and explicitActivation are both false.
     */
    public void startOnboardingFlow(@NonNull final BaseActivity activity,
                                    final boolean isConnectionRequired,
                                    @NonNull final String source,
                                    final boolean isDeviceMgtSkipped,
                                    @NonNull final CircleCommonOnboardingFlow circleCommonOnboardingFlow){
        startOnboardingFlow(activity, isConnectionRequired, source, isDeviceMgtSkipped,false, false, circleCommonOnboardingFlow);
    }

    /**
     * addDeviceToCircleProfileResponse fills the successMacAddress slot with appSeeProfileErrors,
     * not MAC addresses; the failed MACs come second.
     */
    public interface CircleAddDevicesToProfileCallback {
        void callCompleted(@NonNull List<String> successMacAddress, @NonNull List<String> macAddressFailure);
    }

    public interface CirclePauseInternetCallback {
        void success();
        void failure(@Nullable String message, int errorCode);

    }

    public interface CirlcePauseConnectedDeviceCallback {
        void success();
        void failure(@Nullable final String message, final int errCode);

    }

    public interface CirclePauseProfileCallback {
        void success();
        void failure(@Nullable String message, int errorCode);

    }

    @Override
    public void pauseInternetResponse(int status, @NonNull BaseResModel baseResModel) {

        NtgrLogger.ntgrLog("CircleHelper", "pauseInternetResponse");

        if (circlePauseInternetCallback != null) {
            // Error 7045 counts as success. The PC internet status on routerStatusModel is reset
            // before success() runs, so the callback reads the updated state.
            if (status == 1 || baseResModel.getErrorCode() == 7045) {
                NtgrLogger.ntgrLog("CircleHelper", "pauseInternetResponse: Success, Status: " + status);

                CircleUIHelper.resetPCInternetStatusBasedonResponse(routerStatusModel);

                circlePauseInternetCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "pauseInternetResponse: Fail, Error: " + baseResModel.getErrorCode());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesPauseInternet);
                return;
            }
        } else
            NtgrLogger.ntgrLog("CircleHelper", "circlePauseInternetCallback is null");

        circlePauseInternetCallback = null;
    }

    /**
     * A basic profile with more than 20 devices already assigned gets the device limit warning
     * screen instead. The progress dialog closes, no request is sent, and the callback is neither
     * stored nor called. Example: a basic profile holding 21 devices is stopped, while one holding
     * 20, or any non-basic profile, goes ahead.
     */
    public void pauseProfile(@NonNull String profileId, final boolean pauseInternetStatus,
                             @NonNull CirclePauseProfileCallback circlePauseProfileCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "pauseUnpauseProfile");
        final List<AttachedDevice> profileDeviceList = CDManagmentHelper.getProfileDeviceList(profileId, routerStatusModel);

        if (isBasicProfile() && profileDeviceList.size() > 20) {
            navController.cancelProgressDialog();
            navController.openCircleDeviceLimitWarningScreen(profileId);
        } else {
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
            // Error 7029 counts as success as well.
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

    /**
     * The offset is stored as the snapshot's time. handleError's GET_CIRCLE_VISITED_HISTORY branch
     * resends only when profile id, day, max records and time are all present; otherwise it fails
     * the callback.
     */
    public void getPCVisitedHistory(@NonNull String profileId, @NonNull String day, @NonNull String maxRecords, @NonNull String offset, @NonNull CircleVisitedHistoryCallback circleVisitedHistoryCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCVisitedHistory called");

        this.circleVisitedHistoryCallback = circleVisitedHistoryCallback;

        retryValuesVisitedHistory = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.GET_CIRCLE_VISITED_HISTORY);
        retryValuesVisitedHistory.setProfileId(profileId);
        retryValuesVisitedHistory.setDay(day);
        retryValuesVisitedHistory.setMaxRecords(maxRecords);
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

    /**
     * Same snapshot shape as getPCVisitedHistory, under GET_CIRCLE_FILTERED_HISTORY.
     */
    public void getPCFilteredHistory(@NonNull String profileId, @NonNull String day, @NonNull String maxRecords, @NonNull String offset, @NonNull CircleFilteredHistoryCallback circleFilteredHistoryCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCFilteredHistory called");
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
        // uiMac is the physical MAC and macAddress the kid device MAC. handleError resends only
        // when app id and child MAC are non-empty. If the physical MAC is null it sends nothing
        // and keeps the callback.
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
            // Error 7026 is reported through success(), with the response.
            if (status == 1 || baseResModel.getErrorCode() == 7026) {
                NtgrLogger.ntgrLog("CircleHelper", "authorizeKidApp: Success Status: " + status);
                circleKidAppAuthorizationCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "authorizeKidApp: Fail Status: " + status);
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesAuthorizeKidDevices);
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

        // shouldCallApi turns on dashboard mode for this request. In that mode an empty token or
        // device id fails every waiting callback at once. A failed response with a single waiting
        // callback is then failed through handleError instead of chpCommonErrorHandler. The flag
        // is instance-wide, so the next call of either overload overwrites it.
        forDashboardBubbleUpConnDevices = shouldCallApi;

        getConnectedDevicesCall(key, callback);
    }

    /**
     * Requests the UpCloud connected devices; does nothing when the key is null.
     */
    public void getCircleConnectedDevices(@Nullable String key, @Nullable final GetCircleConnectedDeviceCallback callback) {
        // This overload turns dashboard mode off. handleError's retry branches call it with no
        // callback and rely on callbacks already in the map. A null key registers nothing and
        // sends nothing.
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
        // Callbacks are registered even while a request is in flight, so callers arriving
        // meanwhile are answered by that one request. Example: two screens call within the same
        // round trip. The first sets getCDIlDevicesIsInProgress and sends; the second only adds
        // its callback, and the single response answers both.
        NtgrLogger.ntgrLog("CircleHelper", "getConnectedDevices getCDIlDevicesIsInProgress: " + getCDIlDevicesIsInProgress);

        if (callback != null) {
            getCircleConnectedDeviceCallbacks.put(key, callback);
        }

        if (!getCDIlDevicesIsInProgress) {

            getCDIlDevicesIsInProgress = true;

            final ApiConstants.UpCloudApi UCloudApi = ApiConstants.UpCloudApi.GET_UPCLOUD_CONNECTED_DEVICE;
            retryValuesGetConnDevices = new CommonSsoCifRetryValues(UCloudApi);
            String udid = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
            String sso_token = CamWrapper.get().getAccessToken();

            // Dashboard mode skips the validation helpers and fails the callbacks itself when the
            // token or device id is empty.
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

    /**
     * Each waiting callback receives the same message and code. clearGetCDILDevicesCallbacks then
     * empties the map and allows sending again.
     */
    public final void sendGetCDILDevicesfailureCallback(@NonNull String msg, int error) {
        NtgrLogger.ntgrLog("CircleHelper", "sendGetCDILDevicesfailureCallback: message" + msg + ": error code: " + error + ": callback size:" + getCircleConnectedDeviceCallbacks.size());

        for (GetCircleConnectedDeviceCallback callback : getCircleConnectedDeviceCallbacks.values()) {
            callback.failure(msg, error);
        }

        clearGetCDILDevicesCallbacks();
    }

    /**
     * Called after the device list is stored on routerStatusModel, so each success() can read it.
     */
    public final void sendGetCDILDevicesSuccessCallback() {
        NtgrLogger.ntgrLog("CircleHelper", "sendGetCDILDevicesSuccessCallback callbackSize : " + getCircleConnectedDeviceCallbacks.size());

        for (GetCircleConnectedDeviceCallback callback : getCircleConnectedDeviceCallbacks.values()) {
            callback.success();
        }
        clearGetCDILDevicesCallbacks();
    }

    /**
     * Resetting the in-progress flag here is what lets getConnectedDevicesCall send a new request.
     */
    public final void clearGetCDILDevicesCallbacks() {
        NtgrLogger.ntgrLog("CircleHelper", "clearGetCDILDevicesCallbacks callbackSize: " + getCircleConnectedDeviceCallbacks.size());
        getCircleConnectedDeviceCallbacks.clear();
        getCDIlDevicesIsInProgress = false;
    }

    /**
     * Drops one caller only. The in-progress flag stays, so a pending request still completes and
     * clears whatever remains.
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
        if (getCircleConnectedDeviceCallbacks.size() > 0) {

            NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse:: callbackSize: " + getCircleConnectedDeviceCallbacks.size());
            if (status == 1) {

                NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse: Success Status: " + status);

                // The device list is stored before getOnlineDeviceList runs, because that count
                // reads the list back from routerStatusModel. The saved count covers online
                // devices, those with cdStatus 1, with the current time.
                List<AttachedDevice> rawAttachedDevices = CDManagmentHelper.removeSatellites(routerStatusModel, getConfigModel(), upCloudConnectedDevicesResp.getCdl());

                List<AttachedDevice> localizedAttachedList = CDManagmentHelper.setlocalizedDeviceTypeForCDIL(rawAttachedDevices, appContext, routerStatusModel);

                routerStatusModel.setAttachedDevices(localizedAttachedList);

                localStorageModel.saveOnlineDeviceCountTimestamp(getOnlineDeviceList().size(), Calendar.getInstance().getTimeInMillis(), routerStatusModel.getSerialNumber());

                // If the current device's MAC is found and does not match the admin device,
                // setAdminDeviceMac(String) is sent with a logging-only callback. That callback
                // replaces any pending circleSetAdminDeviceCallback.
                String udid = CDManagmentHelper.getCurrentDeviceMacAddress(appContext, rawAttachedDevices);

                if (!udid.isEmpty()) {
                    routerStatusModel.setHostMacAddress(udid);
                    if (!CDManagmentHelper.isAdminDeviceCorrect(routerStatusModel, udid)) {
                        setAdminDeviceMac(udid);
                    }
                }

                sendGetCDILDevicesSuccessCallback();

            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDevicesResponse: Fail Status: " + upCloudConnectedDevicesResp.getErrorCode());
                // In dashboard mode with exactly one waiting callback, handleError with retry
                // false fails it at once, and the code falls through to clearing. Otherwise the
                // error goes to chpCommonErrorHandler. The early return keeps the callbacks and
                // the in-progress flag for handleError's GET_UPCLOUD_CONNECTED_DEVICE branch.
                if (forDashboardBubbleUpConnDevices && getCircleConnectedDeviceCallbacks.size() == 1) {
                    handleError(retryValuesGetConnDevices, upCloudConnectedDevicesResp.getErrorCode(), upCloudConnectedDevicesResp.getMessage(), false, true);
                } else {
                    chpCommonErrorHandler(upCloudConnectedDevicesResp.getErrorCode(), upCloudConnectedDevicesResp.getMessage(), retryValuesGetConnDevices);
                    return;
                }
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "getCircleConnectedDeviceCallback is null");
        }
        clearGetCDILDevicesCallbacks();
    }
    /**
     * failure's first argument is the error message passed to sendGetCDILDevicesfailureCallback,
     * even though the parameter is named categoryId.
     */
    public interface GetCircleConnectedDeviceCallback {
        void success();
        void failure(@NonNull String categoryId, int errorCode);

    }

    /**
     * Exactly one of these methods is expected per status check, each matching one subscription
     * state, with failure() for a call that did not complete.
     *
     * Exactly one of these methods is called for each status result. The choice depends on the
     * activation status, the plan and the service-enabled flag, as laid out in
     * handlePCStatusSuccess.
     */
    public interface CircleGetPCStatusCallback {
        void activated();
        void expired();
        void disabled();
        void notPurchased();
        void notActivated();
        void failure();
    }

    /**
     * Stores the flow and the activation source, then asks for PC status through the two-argument
     * getPCStatus, with the source as the callback key; that overload turns dashboard mode off.
     * With a valid cached status, getPCStatusCall answers through validCachedData before
     * getPCStatus returns, so one of the branches below may run synchronously.
     */
    public final void startOnboardingFlow(@NonNull final BaseActivity activity, final boolean billingRequired, @NonNull final String circleActivationSource,
                                          final boolean gotoSetting, final boolean activateTrial, final boolean explicitActivation,
                                          @NonNull final CircleCommonOnboardingFlow circleCommonOnboardingFlow) {
        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow source is :" + circleActivationSource);

            this.circleCommonOnboardingFlow = circleCommonOnboardingFlow;
            activationSource = circleActivationSource;

            getPCStatus(circleActivationSource, new CircleGetPCStatusCallback() {
                @Override
                public void failure() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> failure");
                    circleCommonOnboardingFail();
                }

                @Override
                public void notPurchased() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> billingRequired: " + billingRequired + " -> activateTrial:" + activateTrial);
                    // The checks run in order. activateTrial opens the activation screen in trial
                    // mode. Otherwise, with billing required and a trial available, the trial
                    // confirmation screen opens and the stored flow is left pending. In the
                    // remaining cases the CEP contract check decides. A null isSpcTrialAvailable
                    // counts as no trial.
                    if (activateTrial) {
                        handleActivationForCommonFlow(true);
                    }else if (billingRequired) {
                        if(routerStatusModel.isSpcTrialAvailable()!=null && routerStatusModel.isSpcTrialAvailable()) {
                            navController.cancelProgressDialog();
                            navController.openSpcTrialConfirmationActivity("");
                        }
                        else{
                            handleActivationIfCepContractExist(activity, circleActivationSource, billingRequired, explicitActivation);
                        }
                    } else {
                        handleActivationIfCepContractExist(activity, circleActivationSource, billingRequired, explicitActivation);
                    }
                }

                @Override
                public void notActivated() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated");
                    handleSPCOnboardingNotActivated(explicitActivation);
                }

                @Override
                public void expired() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> expired -> billingRequired: " + billingRequired);
                    // Without billing, an expired subscription ends the flow as skipped with
                    // "2001".
                    if (billingRequired) {
                        handleBillingForCommonFlow(activity, circleActivationSource);
                    } else {
                        circleCommonOnboardingSkipped("2001");
                    }
                }

                @Override
                public void activated() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> activated");
                    circleCommonOnboardingSuccess();
                }

                @Override
                public void disabled() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> disabled");
                    // gotoSetting opens the settings screen without reporting the flow. Otherwise
                    // a disabled service still counts as onboarding success.
                    if (gotoSetting) {
                        navController.cancelProgressDialog();
                        navController.showParentalControlSettingsScreen();
                    } else {
                        circleCommonOnboardingSuccess();
                    }
                }
            });
    }

    /**
     * getPCSubscriptionSavedData marks any non-empty string as valid, so every non-empty input is
     * replayed through handlePCStatusSuccess and returns true. Fields that did not parse keep
     * CachedSubscription's defaults. The device id is looked up from the cached serial with the
     * current token.
     */
    public final boolean validCachedData(@Nullable String cachedData) {
        NtgrLogger.ntgrLog("CircleHelper", "validCachedData -> cacheStatus: " + cachedData);
        if (cachedData == null || cachedData.isEmpty()) {
            NtgrLogger.ntgrLog("CircleHelper", "validCachedData: Null Cached values");
            return false;
        }
        CachedSubscription cachedSubscription = getPCSubscriptionSavedData(cachedData);
        if (cachedSubscription.isCacheValid()) {
            handlePCStatusSuccess(localStorageModel.getDeviceId(cachedSubscription.getSerialNumber(), CamWrapper.get().getAccessToken()),
                    cachedSubscription.getActivationStatus(), cachedSubscription.getPlan(),
                    cachedSubscription.getExpiryDate(), cachedSubscription.getSubscriptionStatus(),
                    cachedSubscription.isCirclev2Enabled()?1:0);
            return true;
        }
        NtgrLogger.ntgrLog("CircleHelper", "validCachedData: Incorrect Cached values");
        return false;
    }

    /**
     * Reads field 1 of a "~"-separated string that splits into exactly five parts, defaulting to
     * 0. Example: "S~1~PREMIUM~E~T" gives 1, and any other part count gives 0.
     */
    public int getCachedActivationStatus(@Nullable String cachedData) {
        int cachedActivationStatus = 0;
        if (cachedData != null && !cachedData.isEmpty()) {
            String[] parts = cachedData.split("~");
            if (parts.length == 5) {
                cachedActivationStatus = StringUtils.parseInt(parts[1], 0);
            }
        }
        NtgrLogger.ntgrLog("CircleHelper", "getCachedActivationStatus: "+cachedActivationStatus);
        return cachedActivationStatus;
    }

    /**
     * Reads field 2 of the same five-part layout. The example above gives "PREMIUM", and any other
     * part count gives an empty string.
     */
    @NonNull
    public String getCachedPlanType(@Nullable String cachedData) {
        String cachedPlanType = "";
        if (cachedData != null && !cachedData.isEmpty()) {
            String[] parts = cachedData.split("~");
            if (parts.length == 5) {
                cachedPlanType = parts[2];
            }
        }
        NtgrLogger.ntgrLog("CircleHelper", "getCachedPlanType: "+cachedPlanType);
        return cachedPlanType;
    }

    /**
     * First sends an analytics event with the source, when the source is non-empty. Billing
     * success acts only when isBasicProfile still holds: it opens the activation screen and makes
     * sure an onboarding flow is stored. Billing failure reports skipped through the stored flow.
     * With no flow stored, it closes the progress dialog and shows the generic error unless the
     * code is "1016".
     */
    public void handleBillingForCommonFlow(@NonNull final BaseActivity activity, @NonNull String circleActivationSource) {
        NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow");

        if (!TextUtils.isEmpty(circleActivationSource)) {
            NtgrEventManager.setSpcLaunchActivation(circleActivationSource, routerStatusModel.getSerialNumber());
        }

        billingSdkHandler.startBillingCircle(activity, new BillingSdkHandler.CircleBillingCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow -> success");
                if (isBasicProfile()) {
                    handleActivationForCommonFlow();
                    handleActCallbackIfNotTriggeredFromOnboarding(activity);
                }
            }

            @Override
            public void fail(@NonNull String error) {
                NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow -> fail");

                if (circleCommonOnboardingFlow != null) {
                    circleCommonOnboardingSkipped(error);
                } else {
                    navController.cancelProgressDialog();
                    showBillingSkippedError(error, activity);
                }
            }
        });
    }

    /**
     * Only fills an empty slot; an existing flow from startOnboardingFlow is left as it is. The
     * default flow closes the progress dialog on each outcome, and on createProfileReq it first
     * starts the activity's profile wizard.
     */
    public void handleActCallbackIfNotTriggeredFromOnboarding(@NonNull final BaseActivity activity) {
        if (circleCommonOnboardingFlow == null) {
            circleCommonOnboardingFlow = new CircleCommonOnboardingFlow() {

                @Override
                public void success() {
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow success callback");
                    navController.cancelProgressDialog();
                }

                @Override
                public void createProfileReq() {
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow, createProfileReq -> STARTED");

                    // Start the create profile wizard
                    activity.circleWizardController.initializeOnboarding(new CircleWizardController.OnboardingComplete() {

                        @Override
                        public void complete() {
                            NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow, createProfileReq -> COMPLETED");
                            navController.cancelProgressDialog();
                        }

                        @Override
                        public void skipped() {
                            NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow, createProfileReq -> SKIPPED");
                            navController.cancelProgressDialog();
                        }
                    });
                }

                @Override
                public void skipped(@NonNull String error) {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow -> SKIPPED");
                }

                @Override
                public void failure() {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow -> FAILURE");
                }
            };
        }
    }

    /**
     * Closes the progress dialog before any branch. Explicit activation goes straight to the
     * activation screen. Otherwise a CEP contract on routerStatusModel opens the activation
     * pending screen. Without one, CEP contracts are fetched before choosing between the pending
     * screen and the activation screen.
     */
    public void handleSPCOnboardingNotActivated(boolean explicitActivation) {
        navController.cancelProgressDialog();
        if (explicitActivation) {
            handleActivationForCommonFlow();
        } else {
            CustomerGetContractMFAResponse.DataBean.ContractsBean contractBean = routerStatusModel.getCircleCustomerContract();

            if (contractBean != null) {
                NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> contractBean not null");
                // SPC plan exists in CEP
                navController.openCircleActivationPendingActivity();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> contractBean null, call cep contracts");
                // SPC plan not in CEP, call CEP getContracts
                billingSdkHandler.getCepContracts(getCepContractResponse -> {

                    // SPC plan exist in CEP
                    if (contractBean != null) {
                        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> getCepContractResponse -> contractBean not null");
                        navController.openCircleActivationPendingActivity();
                    } else {
                        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> getCepContractResponse -> contractBean null");
                        // SPC plan not exist in CEP Call Circle Act API
                        handleActivationForCommonFlow();
                    }
                });
            }
        }
    }

    /**
     * With a CEP contract on routerStatusModel, explicit activation opens the activation screen,
     * and otherwise the pending screen opens. Without one, CEP contracts are fetched and
     * handleGetCepContractsResponse decides, receiving the contractBean local.
     */
    public void handleActivationIfCepContractExist(@NonNull final BaseActivity activity, @NonNull final String circleActivationSource, final boolean billingRequired, final boolean explicitActivation) {

        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist");

        CustomerGetContractMFAResponse.DataBean.ContractsBean contractBean = routerStatusModel.getCircleCustomerContract();
        // SPC plan exist in CEP
        if (contractBean != null) {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> SPC plan exists in CEP");

            if (explicitActivation) {
                handleActivationForCommonFlow();
            } else {
                navController.openCircleActivationPendingActivity();
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCEPContracts");

            billingSdkHandler.getCepContracts(getCepContractResponse ->
                    handleGetCepContractsResponse(activity, circleActivationSource, billingRequired, explicitActivation, contractBean));
        }
    }

    /**
     * Without a contract, billingRequired starts the billing flow; otherwise onboarding ends as
     * skipped with "2001", the same code used for an expired subscription without billing.
     */
    public final void handleGetCepContractsResponse(@NonNull BaseActivity activity, @NonNull String circleActivationSource,
                                                    boolean billingRequired, boolean explicitActivation,
                                                    @Nullable CustomerGetContractMFAResponse.DataBean.ContractsBean contractBean) {
        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCepContractResponse");

        // SPC plan exist in CEP
        if (contractBean != null) {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCepContractResponse -> SPC plan exists in CEP");

            if (explicitActivation) {
                handleActivationForCommonFlow();
            } else {
                navController.openCircleActivationPendingActivity();
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCepContractResponse -> SPC plan not exists in CEP -> billingRequired: "+billingRequired);

            // SPC plan not exist in CEP
            if (billingRequired) {
                handleBillingForCommonFlow(activity, circleActivationSource);
            } else {
                circleCommonOnboardingSkipped("2001");
            }
        }
    }

    public void handleActivationForCommonFlow() {
        handleActivationForCommonFlow(false);
    }
    /**
     * The trial flag is handed to the activation screen; the no-argument overload passes false.
     */
    public void handleActivationForCommonFlow(boolean activateTrial) {
        navController.openCircleActivationActivity(activateTrial);
    }

    /**
     * createProfileReq is reported before the pending screen closes.
     */
    public void handleCreateProfileFlow(@NonNull final BaseActivity activity) {
        NtgrLogger.ntgrLog("CircleHelper", "handleCreateProfileFlow");
        circleCommonOnboardingCreateProfile();
        navController.closeCircleActPendingActivity();
    }

    /**
     * createProfileReq is the fourth way a flow ends. Like success, failure and skipped below, it
     * fires the stored flow at most once and leaves the field null. With nothing stored it only
     * clears.
     */
    public final void circleCommonOnboardingCreateProfile() {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingCreateProfile");
            circleCommonOnboardingFlow.createProfileReq();
        }
        circleCommonOnboardingFlow = null;
    }

    public void circleCommonOnboardingSuccess() {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingSuccess");
            circleCommonOnboardingFlow.success();
        }
        circleCommonOnboardingFlow = null;
    }

    public void circleCommonOnboardingFail() {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingFail");
            circleCommonOnboardingFlow.failure();
        }
        circleCommonOnboardingFlow = null;
    }

    public void circleCommonOnboardingSkipped(@NonNull String error) {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingSkipped");
            circleCommonOnboardingFlow.skipped(error);
        }
        circleCommonOnboardingFlow = null;
    }

    /**
     * Drops profiles whose id contains "-home" or "-unmanaged", such as "p1-home", and keeps the
     * rest in order. getProfileListFromCircleResponse uses a non-empty result to cancel the
     * create-profile reminder.
     */
    @NonNull
    public List<Profile> getCustomProfileList(@NonNull List<Profile> profileData) {
        List<Profile> profileList = new ArrayList<>();

        for (Profile profile : profileData) {
            if (!profile.getId().contains("-home") && !profile.getId().contains("-unmanaged"))
                profileList.add(profile);
        }
        return profileList;
    }

    /******************* Overwrite the below methods to accept the callback *********************/

    @Override
    public void getCategoriesResponse(int status, @NonNull CategoriesResponse categoriesResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "getCategoriesResponse");
        if (circleCategoriesListCallback != null) {
            if (status == 1) {
                // Categories are stored on routerStatusModel before success(), so code run from
                // the callback already reads the new list there.
                routerStatusModel.setPcCategoryList(categoriesResponse.getCategories());
                // assigning the router status model , categories list to call back.
                circleCategoriesListCallback.success(categoriesResponse.getCategories());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "getCategoriesResponse: ErrorCode: " + categoriesResponse.getErrorCode());
                chpCommonErrorHandler(categoriesResponse.getErrorCode(), categoriesResponse.getMessage(), retryValuesCategories);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleCategoriesListCallback is null");
        }
        circleCategoriesListCallback = null;
    }

    /**
     * A retry needs no arguments, so the snapshot holds only CIRCLE_GET_FILTERS.
     */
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


    /**
     * Sets dashboard mode for this status request. The flag is instance-wide, and the two-argument
     * overload turns it off again.
     */
    public void getPCStatus(@NonNull String key, boolean forDashboardBubbleUpGetPcStatus, @NonNull CircleGetPCStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatus forDashboardBubbleUpGetPcStatus = *****" + forDashboardBubbleUpGetPcStatus);
        this.forDashboardBubbleUpGetPcStatus = forDashboardBubbleUpGetPcStatus;
        getPCStatusCall(key, callback);
    }

    /**
     * A null key registers nothing and sends nothing.
     */
    public void getPCStatus(@Nullable String key, @Nullable CircleGetPCStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatus forDashboardBubbleUpGetPcStatus = false ");
        this.forDashboardBubbleUpGetPcStatus = false;
        if (key != null) {
            getPCStatusCall(key, callback);
        }
    }

    /**
     * Dashboard mode sends the request whenever the token and device id are non-empty, ignoring
     * the cache, and otherwise fails every callback at once. Normal mode sends only when both
     * checks pass and the cache is not valid. Through short-circuit evaluation the cache is read
     * only after both checks pass, and a valid cache answers the callbacks at once through
     * handlePCStatusSuccess. The else branch covers both a cache hit and a failed check.
     */
    public final void getPCStatusCall(@NonNull String key, @Nullable CircleGetPCStatusCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatusCall");
        // callbacks are kept per key so that every waiting caller gets the result
        if (callback != null) {
            circleGetPCStatusCallbacks.put(key, callback);
        }
        retryValuesPcStatus = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_STATUS);
        String mAccessToken = CamWrapper.get().getAccessToken();
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), mAccessToken);
        NtgrLog.log("CircleHelper", "getPCStatusCall() deviceId: " + deviceId);
        if (forDashboardBubbleUpGetPcStatus) {
            if (TextUtils.isEmpty(mAccessToken) || TextUtils.isEmpty(deviceId)) {
                sendGetPCStatusfailureCallback();
            } else {
                deviceAPIController.getParentalControlStatus(mAccessToken, deviceId);
            }
        } else {
            if (validateSSOToken(mAccessToken, retryValuesPcStatus) && validateDeviceID(deviceId, retryValuesPcStatus)
                    && !validCachedData(localStorageModel.getPCSubscriptionStatus(routerStatusModel.getSerialNumber()))){
                NtgrLogger.ntgrLog("CircleHelper", "getPCStatus: Invalid Cache Data:forDashboardBubbleUpGetPcStatus: " + this.forDashboardBubbleUpGetPcStatus);
                deviceAPIController.getParentalControlStatus(mAccessToken, deviceId);
            } else {
                //  Deep Link handling
                if (key.equalsIgnoreCase("deeplink")) {
                    // handleError's CIRCLE_GET_STATUS retry branch reads this flag, resets it and
                    // asks again under the "deeplink" key.
                    routerStatusModel.isPCStatusPendingFromDeeplink = true;
                }
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog("CircleHelper", "getPCStatusCall else condition");
            }
        }
    }

    /**
     * Each waiting status callback gets failure(), and then the map is emptied.
     */
    public final void sendGetPCStatusfailureCallback() {
        NtgrLogger.ntgrLog("CircleHelper", "sendGetPCStatusfailureCallback");
        for (CircleGetPCStatusCallback callback : circleGetPCStatusCallbacks.values()) {
            callback.failure();
        }
        clearGetPCStatusCallbacks();
    }

    public final void clearGetPCStatusCallbacks() {
        NtgrLogger.ntgrLog("CircleHelper", "clearGetPCStatusCallbacks callbackSize: " + circleGetPCStatusCallbacks.size());
        circleGetPCStatusCallbacks.clear();
    }


    /**
     * With no status callbacks waiting the result is ignored, so even a successful status is not
     * stored. Status 1 without a subscription is handled as an error. Dashboard mode fails the
     * callbacks through handleError with retry false. Normal mode passes the error and
     * retryValuesPcStatus to chpCommonErrorHandler and leaves the callbacks registered.
     */
    @Override
    public void getPCStatusResponse(int status, @NonNull GetParentalControlStatusResponse getPCResp) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCStatusResponse: Status: " + status);
        if (!circleGetPCStatusCallbacks.isEmpty()) {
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


    /**
     * Set on each call, including resends from handleError's CIRCLE_GET_INTERNET_STATUS branch.
     */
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
                // The paused flag is copied to routerStatusModel only when the response carries an
                // internet status; success() runs either way.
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

    /**
     * The "started" activation event, tagged with activationSource, is sent only when both checks
     * pass and the request actually goes out.
     */
    public void activateCircle(@NonNull CircleActivationCallback callback){
        NtgrLogger.ntgrLog("CircleHelper", "activateCircle");
        circleActivationCallback = callback;
        retryValuesActivation = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_ACTIVATE_CIRCLE);
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String mAccessToken = CamWrapper.get().getAccessToken();
        if(validateSSOToken(mAccessToken,retryValuesActivation) && validateDeviceID(deviceId,retryValuesActivation)){
            NtgrEventManager.spcActivationEvent("started", "", routerStatusModel.getSerialNumber(), activationSource);
            deviceAPIController.activateCircle(mAccessToken,deviceId);
        }
    }

    @Override
    public void activateCircleResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "activateCircleResponse");
        // The analytics event is sent before the callback check, so it is recorded even when no
        // caller is waiting.
        sendAppSeeActivationEvent(status, baseResModel);

        if (circleActivationCallback != null) {
            // error code 7031 is handled as a successful activation
            if (status == 1 || baseResModel.getErrorCode() == 7031) {
                    // The response's error code and message go into success's featureEnabledStatus
                    // and tag, so a caller can tell a 7031 answer from status 1.
                    circleActivationCallback.success(baseResModel.getErrorCode(), baseResModel.getMessage());
            }
            else{
                NtgrLogger.ntgrLog("CircleHelper", "activateCircleResponse: Error: " + baseResModel.getErrorCode());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesActivation);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleProfileCallback is null");
        }
        circleActivationCallback = null;
    }

    /**
     * Adapts a CircleProfileCallback. When all adds have answered, it calls success with the
     * profile and appSeeProfileErrors and drops the failed MAC list. If the basic-profile limit
     * stops the batch, this callback is not called.
     */
    public final void addDevicesToProfile(@NonNull List<AttachedDevice> devicesList, @NonNull final Profile profile, @NonNull final CircleProfileCallback callback) {
        addDevicesToProfile(devicesList, profile.getId(), (errors, failAttachDeviceMacAddressList) -> {
            NtgrLogger.ntgrLog("CircleHelper", "addDevicesToProfile callCompleted");
            callback.success(profile, errors);
        });
    }

    /**
     * Example of the limit: a basic profile with 18 devices plus 3 new gives 21, which is over 20,
     * so the warning screen opens and nothing is sent. Otherwise one add request goes out per
     * device, and deviceCount holds how many answers to wait for. A null or empty list sends
     * nothing, so callCompleted is not reached.
     */
    public void addDevicesToProfile(@Nullable List<AttachedDevice> deviceList, @NonNull String profileId, @NonNull CircleAddDevicesToProfileCallback callback) {
        NtgrLogger.ntgrLog("CircleHelper", "addDevicesToProfile, profileId: " + profileId);
        List<AttachedDevice> profileDeviceList = CDManagmentHelper.getProfileDeviceList(profileId, routerStatusModel);
        int totalDevicesSize =   (deviceList != null) ? deviceList.size() : 0 ;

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
            attachDeviceMacAddressFailureList.clear();
            String mDeviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
            String mAccessToken = CamWrapper.get().getAccessToken();
            // deviceCount is set before the checks, so a rejected token or device id leaves it at
            // the list size.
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
        // Each answer counts down, never below zero. Example: three devices answering ok, fail, ok
        // move the count to 2, 1 and 0. The last answer fires callCompleted with
        // appSeeProfileErrors and the one failed MAC.
        deviceCount = (deviceCount>0)?deviceCount-1:0;
        NtgrLogger.ntgrLog("CircleHelper", "addDeviceToCircleProfileResponse: Status: " + status + ", profileId: " + profileId);
        NtgrLogger.ntgrLog("CircleHelper", "addDeviceToCircleProfileResponse: MAC address: " + macAddr);
        NtgrLogger.ntgrLog("CircleHelper", "deviceCount: " + deviceCount);
        // A code of 0 is not recorded, so only errors appear in appSeeProfileErrors.
        addToAppSeeProfileErrors("connectedDevices_post", baseResModel.getErrorCode());
        if (status == 1) {
            // On success the device's profile id is updated on routerStatusModel, using the device
            // list kept in retryValuesAddDevice.
            CDManagmentHelper.updateDeviceListAndProfileId(retryValuesAddDevice.getAttachedDevices(), macAddr, profileId, routerStatusModel);
        } else {
            attachDeviceMacAddressFailureList.add(macAddr);
        }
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
        // The pause flag is derived from the stored internet status, not passed in: -1 or 0 give
        // false, and 1, for example, gives true. A retry through handleError calls this method
        // again, so the flag is derived again from the current value.
        boolean status = (routerStatusModel.getPcInternetStatus() != -1 &&
                routerStatusModel.getPcInternetStatus() != 0);
        retryValuesPauseInternet.setPauseStatus(status);
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String mAccessToken = CamWrapper.get().getAccessToken();
        if(validateSSOToken(mAccessToken,retryValuesPauseInternet) && validateDeviceID(deviceId,retryValuesPauseInternet))
            deviceAPIController.pauseInternetCircle(mAccessToken, deviceId, status);
    }

    public interface CircleUsageCategoryCallback {

        /**
         * The requested filter, type and id are passed back on both success and failure, so
         * overlapping usage requests can be matched to their results.
         *
         * pcId, profileId and position are returned unchanged so a reply can be matched to the
         * profile and period it was requested for.
         */
        void success(@NonNull CircleUsageCategoryResponse circleUsageCategoryResponse, @NonNull final String profileId, @NonNull final String day, @NonNull final String nDay);
        /**
         * On a final failure handleError passes the profile id in the errorMsg slot, followed by
         * day and nDay. It passes three empty strings when the snapshot lacks the profile id, day
         * or nDay.
         */
        void failure(int errorCode, @NonNull final String errorMsg, @NonNull final String day, @NonNull final String nDay);
    }

    public interface CircleUsageSitesCallback {
        void success(@NonNull CircleUsageSiteResponse circleUsageSiteResponse, @NonNull final String day, @NonNull final String nDay);

        /**
         * handleError passes day and nDay here, or two empty strings when either is missing.
         */
        void failure(int errorCode, @NonNull final String day, @NonNull final String nDay);
    }

    public interface CircleVisitedHistoryCallback {
        void success(@NonNull CircleVisitedHistoryResponse history);

        void failure(int errorCode);
    }

    public interface CircleFilteredHistoryCallback {
        void success(@NonNull CircleFilteredHistoryResponse response);
        void failure(int errorCode);
    }

    public interface CircleKidAppAuthorizationCallback {
        void success(@NonNull BaseResModel response);

        void failure(int errorCode);
    }

    public interface CircleListKidDevicesCallback {
        void success(@NonNull final KidDevicesResponse kidDevicesResponse);

        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    public interface CircleDeleteKidDeviceCallback {
        void success(@NonNull final BaseResModel baseResModel);

        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    public interface CircleSetAdminDeviceCallback {
        void success(@NonNull final BaseResModel baseResModel);

        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    public interface CircleSetTimeLimitsCallback {
        void success(@Nullable final List<TimeLimit> timeLimits);

        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    public interface CircleSetOffTimesCallback {
        void success(@Nullable final List<FlexOffTime> offTimes);

        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    public interface CircleUploadProfilePicCallback {
        void success(@NonNull final UploadPicResponse uploadPicResponse);

        void failure(@Nullable final String message, final int errCode);
    }

    public interface CircleDeleteProfilePicCallback {
        void success();

        void failure(@Nullable final String message, final int errCode);
    }

    public interface CircleAddCustomFilterUrlCallback {
        /**
         * @param circleBaseResponse : circle response
         */
        void success(@NonNull BaseResModel response);

        void failure(int errorCode);
    }

    public interface CircleDeleteCustomFilterUrlCallback {
        /**
         * @param baseResModel : circle response
         */
        void success(@NonNull BaseResModel response);
        void failure(int errorCode);
    }

    public interface CircleAddToAppsCallback {
        void success(@NonNull PlatformFilterUpdateResponse response);

        void failure(int errorCode);
    }

    public interface CircleSavePlatformFilterListCallback {
        void success();

        void failure(int errorCode);
    }

    public interface CircleSaveCategoryFilterListCallback {
        void success();

        void failure(int errorCode);
    }

    /**
     * For this callback and the clear-reward callback, handleError passes the error message in the
     * tag slot.
     */
    public interface CircleAddTimeLimitRewardCallback {
        void success();

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleClearTimeLimitRewardCallback {
        void success();

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleUpdatePlatformCallback {
        void success();

        void failure(int errorCode);
    }

    public interface CircleUpdateCategoryCallback {
        void success();

        void failure(int errorCode);
    }

    /**
     * Hooks for the shared onboarding flow. skipped() names the communication step that was passed
     * over, so the flow can continue instead of stopping.
     *
     * These are the steps of the shared onboarding flow. skipped carries a non-null reason
     * explaining why the flow was not run.
     *
     * Besides success and failure, onboarding may be skipped with a message or end in a request to
     * create a profile.
     */
    public interface CircleCommonOnboardingFlow {

        /**
         * Fired by circleCommonOnboardingCreateProfile, which handleCreateProfileFlow calls before
         * closing the pending screen.
         */
        void createProfileReq();

        //Callback interface for failure
        void failure();

        //Callback interface for success scenario
        void success();

        // Reports which communication step was skipped
        void skipped(@NonNull final String reason);
    }


    /**
     * Each option carries a string value; NONE carries "None", the same text as the NONE constant
     * above.
     */
    public enum RemindMeLaterOption{
        NEXT_DAY ("Next_day"),
        SUBSEQUENT_3RD_DAY("Subsequent_3rd"),
        SUBSEQUENT_7TH_DAY("Subsequent_7th"),
        NONE("None");

        RemindMeLaterOption(String SElected_REMIND_ME_LATER_OPTION) {
            this.REMIND_ME_LATER_OPTION = SElected_REMIND_ME_LATER_OPTION;
        }
        private final String REMIND_ME_LATER_OPTION;
        @Nullable
        public String getREMIND_ME_LATER_OPTION() {
            return REMIND_ME_LATER_OPTION;
        }

    }

    /**
     * The values equal SPC_TRIAL_ACTIVATION_REMINDER and SPC_POST_ACTIVATION_NO_PROFIL_REMINDER.
     */
    public enum LocalNotificationType{
        REMIND_ME_LATER("activation_reminder"),
        CREATE_PROFILE_REMINDER("create_profile_reminder");

        LocalNotificationType(String localNotificationType) {
            this.localNotificationType = localNotificationType;
        }

        private final String localNotificationType;

        @NonNull
        public String getLocalNotificationType() {
            return localNotificationType;
        }
    }

    public enum UsageAppSwipeOption{
        SET_TIME_LIMIT,
        UPDATE_TIME_LIMIT,
        SET_LIMITED,
        SET_UNLIMITED,
        SET_FILTERD
    }

    /**
     * Despite its name, apiName receives the response message from each caller. Every caller in
     * this class passes retry as false, so the failure branches run. chpErrorHandlerForBGServices
     * is called first for every API. Only connected devices, PC status and profile list are then
     * routed to their callbacks.
     */
    public void handleError(@NonNull CommonSsoCifRetryValues retryValues, int errorCode, @NonNull String apiName, boolean retry, boolean isRetryOnce) {
        NtgrLogger.ntgrLog("CircleHelper", "handleError -> API: " + retryValues.getUpCloudApi() + " -> ErrorCode: " + errorCode + "  -> Message: " + apiName + " -> Retry: " + retry + " " + isRetryOnce);
        chpErrorHandlerForBGServices(errorCode, apiName, retryValues);
        if (retryValues.getUpCloudApi() != null) {
            switch (retryValues.getUpCloudApi()) {
                case GET_UPCLOUD_CONNECTED_DEVICE:
                    if (getCircleConnectedDeviceCallbacks.size() > 0) {
                        if (retry) {
                            getCDIlDevicesIsInProgress = false;
                            getCircleConnectedDevices(null, null);
                        } else {
                            sendGetCDILDevicesfailureCallback(apiName, errorCode);
                        }
                    }
                    break;
                case CIRCLE_GET_STATUS:
                    if (!circleGetPCStatusCallbacks.isEmpty()) {
                        if (retry) {
                            getPCStatus(null, null);
                        } else {
                            sendGetPCStatusfailureCallback();
                        }
                    }
                    break;
                case CIRCLE_GET_PROFILE_LIST:
                    if (circleProfileListCallback != null) {
                        if (retry) {
                            getProfileList(circleProfileListCallback);
                        } else {
                            circleProfileListCallback.failure();
                            circleProfileListCallback = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new list on each call, holding the non-null attached devices with cdStatus 1. When
     * no devices are stored, it returns an empty list.
     */
    @NonNull
    public final List<AttachedDevice> getOnlineDeviceList() {
        List<AttachedDevice> onlineDeviceList = new ArrayList<>();
        //online devices - cd status - 1
        if (routerStatusModel.getAttachedDevices() != null && !routerStatusModel.getAttachedDevices().isEmpty()) {
            for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                if (attachedDevice != null && attachedDevice.getCdStatus() == 1) {
                    onlineDeviceList.add(attachedDevice);
                }
            }
        }
        return onlineDeviceList;
    }

    /**
     * The logging-only callback replaces any pending circleSetAdminDeviceCallback.
     */
    public final void setAdminDeviceMac(@NonNull String currentMacAddress) {
        setAdminDeviceMac(currentMacAddress, new CircleSetAdminDeviceCallback() {
            @Override
            public void success(@NonNull BaseResModel baseResModel) {
                NtgrLogger.ntgrLog("CircleHelper", "adminDeviceMac set succesfully");
            }

            @Override
            public void failure(@Nullable String apiName, int errorCode) {
                NtgrLogger.ntgrLog("CircleHelper", "set adminDeviceMac set failed errorCode " + errorCode + ":: Message:" + apiName);
            }
        });
    }

    @Nullable
    public KidDevices mapAttachedDeviceMacWithKidDeviceMac(@NonNull String physicalMacAddress) {
        // Returns the first kid device whose physical MAC matches, ignoring case. The list comes
        // from listKidDevicesResponse, so an absent or empty list gives null.
        if (routerStatusModel.getKidDevicesList() != null && !routerStatusModel.getKidDevicesList().isEmpty()) {
            for (KidDevices kidDevice : routerStatusModel.getKidDevicesList()) {
                if (kidDevice.getPhysicalMacAddress() != null && kidDevice.getPhysicalMacAddress().equalsIgnoreCase(physicalMacAddress)) {
                    return kidDevice;
                }
            }
        }
        return null;
    }

    /**
     * Decided by activation status alone: no subscription or activation 0 means basic, and any
     * other activation value means not basic, whatever the plan.
     */
    public boolean isBasicProfile() {
        boolean isBasic = true;
        Subscription pcSubscriptionStatus = routerStatusModel.getPcSubscriptionStatus();
        if (pcSubscriptionStatus != null) {
            NtgrLogger.ntgrLog("CircleHelper", " isBasic activationStatus " + routerStatusModel.getPcSubscriptionStatus().getActivationStatus());

            if (routerStatusModel.getPcSubscriptionStatus().getActivationStatus() != 0) {
                isBasic = false;
            }
        }
        return isBasic;
    }

    /**
     * Entries look like errorKey_errorCode, and a code of 0 adds nothing. createProfile and
     * updateProfile assign a new list before each run.
     */
    public final void addToAppSeeProfileErrors(@NonNull String errorKey, int errorCode) {
        NtgrLogger.ntgrLog("CircleHelper", "addToAppSeeProfileErrors -> Name: " + errorKey);
        NtgrLogger.ntgrLog("CircleHelper", "addToAppSeeProfileErrors -> Code: " + errorCode);
        if (errorCode != 0) {
            appSeeProfileErrors.add(errorKey + "_" + errorCode);
        }
    }

    /**
     * Uses the same success test as activateCircleResponse, so a 7031 answer is tracked as
     * success. Failures carry "circle_activate_post_" followed by the error code.
     */
    public final void sendAppSeeActivationEvent(int activationStatus, @NonNull BaseResModel baseResModel) {
        if (activationStatus == 1 || baseResModel.getErrorCode() == 7031) {
            // send netgear event first
            NtgrEventManager.spcActivationEvent("success", "", routerStatusModel.getSerialNumber(), activationSource);
            OptimizelyHelper.trackEvent("EVENT_SPCTrialActivate_Success");
        } else {
            // send netgear event first
            NtgrEventManager.spcActivationEvent("fail", "circle_activate_post_" + baseResModel.getErrorCode(), routerStatusModel.getSerialNumber(), activationSource);
            OptimizelyHelper.trackEvent("EVENT_SPCTrialActivate_Failure");
        }
    }

    /**
     * True when a subscription exists and either the activation status is non-zero or the plan is
     * exactly "PREMIUM". isBasicProfile reads the helper's own routerStatusModel, while the plan
     * comes from the argument.
     */
    public boolean isExpiryCheckRequired(@NonNull RouterStatusModel routerStatusModel) {
        boolean isExpiryCheckRequired = false;
        if (routerStatusModel.getPcSubscriptionStatus() != null) {
            NtgrLogger.ntgrLog("CircleHelper", "isExpiryCheckRequired plan stored is:" + routerStatusModel.getPcSubscriptionStatus().getPlan() + "::");
            if (!isBasicProfile() || routerStatusModel.getPcSubscriptionStatus().getPlan().equals("PREMIUM")) {
                isExpiryCheckRequired = true;
            }
        }
        return isExpiryCheckRequired;
    }

    /**
     * Every code except "1016" shows the generic error toast, and the code itself is not shown.
     */
    public void showBillingSkippedError(@NonNull String errorCode, @NonNull Context context) {
        NtgrLogger.ntgrLog("CircleHelper", "showBillingSkippedError--> errorCode:" + errorCode);
        if (!errorCode.equals("1016")) {
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean needToShowSPCSetting() {
        NtgrLogger.ntgrLog("CircleHelper", "needToShowSPCSetting");
        //show this SPC settings only when spc status is active and circleenalbed status is false
        if (routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 1 && !routerStatusModel.getPcSubscriptionStatus().isCirclev2Enabled()) {
            NtgrLogger.ntgrLog("CircleHelper", "needToShowSPCSetting-->Circle is disabled");
            return true;
        }
        return false;
    }

    /**
     * Rewrites the cached entry with only the enabled flag changed and its timestamp kept. An
     * empty cache is invalid, so nothing is written.
     */
    public void updateCircleEnabledInCache(boolean enabled) {
        NtgrLogger.ntgrLog("CircleHelper", "updateCircleEnabledInCache: spcEnabled:" + enabled);
        //update spc circle enabled in cache.
        CachedSubscription cachedSubscription = getPCSubscriptionSavedData(localStorageModel.getPCSubscriptionStatus(routerStatusModel.getSerialNumber()));
        if (cachedSubscription.isCacheValid()) {
            //save the cache value.
            localStorageModel.savePCSubscriptionStatus(cachedSubscription.getSerialNumber(), cachedSubscription.getActivationStatus(), cachedSubscription.getPlan(), cachedSubscription.getExpiryDate(), cachedSubscription.getTimeStamp(), cachedSubscription.getSubscriptionStatus(), enabled ? 1 : 0);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "updateCircleEnabledInCache: invalid data:");
        }
    }

    /**
     * Any non-empty string is marked valid, but only a string that splits into exactly seven
     * "~"-separated parts fills the fields. Example: "S~1~PREMIUM~E~T~1~0" gives activation 1,
     * plan PREMIUM, subscription status 1 and the enabled flag false, since only a last field of 1
     * means enabled.
     */
    @NonNull
    public final CachedSubscription getPCSubscriptionSavedData(@Nullable String data) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCSubscriptionSavedData: cachedData:" + data);
        CachedSubscription subscriptionData = new CachedSubscription();
        if (data != null && !data.isEmpty()) {
            subscriptionData.setCacheValid(true);
            NtgrLogger.ntgrLog("CircleHelper", "getPCSubscriptionSavedData: --> cached data is valid");

            String[] spcStatus = data.split("~");
            //serialnumber, activation status, plan , expirydate, timestamp, subscription status and circle enabled
            if (spcStatus.length == 7) {
                subscriptionData.setSerialNumber(spcStatus[0]);
                subscriptionData.setActivationStatus(StringUtils.parseInt(spcStatus[1]));
                subscriptionData.setPlan(spcStatus[2]);
                subscriptionData.setExpiryDate(spcStatus[3]);
                subscriptionData.setTimeStamp(spcStatus[4]);
                subscriptionData.setSubscriptionStatus(StringUtils.parseInt(spcStatus[5]));
                subscriptionData.setCirclev2Enabled(StringUtils.parseInt(spcStatus[6]) == 1 ? true : false);

            }
        } else {
            subscriptionData.setCacheValid(false);
        }
        NtgrLogger.ntgrLog("CircleHelper", "getPCSubscriptionSavedData: before returning activation status: " + subscriptionData.getActivationStatus() + ": :+CirleEnabled" + subscriptionData.isCirclev2Enabled());
        return subscriptionData;
    }

    /**
     * A "BASIC" plan is stored as "basic" with both statuses. For any other plan, the plan type
     * already stored at index 1 is kept when the stored record has four parts; otherwise an empty
     * type is stored.
     */
    public final void updatePCActivationSubStatusForAppsee(@NonNull String planName, int activationStatus, int subScriptionStataus) {
        NtgrLogger.ntgrLog("CircleHelper", "updatePCActivationSubStatusForAapsee: plan: " + planName + ": act status: " + activationStatus + " : substatus: " + subScriptionStataus);
        if (planName.equals("BASIC")) {
            localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(), "basic", activationStatus, subScriptionStataus);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "updatePCActivationSubStatusForAapsee: activationStatus: " + activationStatus + ": subStatus :" + subScriptionStataus);
            String[] dataAr = getPCPlanTypeArrayForAppsee(localStorageModel, routerStatusModel);
            if (dataAr != null && dataAr.length == 4) {
                String planType = dataAr[1];
                localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(), planType, activationStatus, subScriptionStataus);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "updatePCActivationSubStatusForAapsee:--> dataAr is null");
                localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(), "", activationStatus, subScriptionStataus);
            }
        }
    }

    public void activateTrial(@NonNull final BaseActivity baseActivity, @NonNull final CircleWizardController spcWizardController) {
        activateTrial(baseActivity, true, false, spcWizardController); //SPC trial activation happens always after billing
    }

    /**
     * Shows progress first, and every outcome closes it along with the trial confirmation and
     * create-profile intro screens. activateTrial is passed as true, so a not-purchased status
     * opens trial activation at once. gotoSetting is false, isAutoActivationRequired becomes
     * explicitActivation, and the current activationSource is reused as the source.
     */
    public void activateTrial(@NonNull final BaseActivity baseActivity, boolean currentBillingRequired, boolean isAutoActivationRequired, @NonNull final CircleWizardController spcWizardController) {
        NtgrLogger.ntgrLog("CircleHelper", "activateTrial");
        navController.showProgressDialog(baseActivity, baseActivity.getString(R.string.please_wait));
        startOnboardingFlow(baseActivity, currentBillingRequired, activationSource, false, true, isAutoActivationRequired, new CircleCommonOnboardingFlow() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  -> SUCCESS");
                navController.cancelProgressDialog();
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
            }

            @Override
            public void createProfileReq() {
                NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  ->Create profile flow  -> STARTED");
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
                spcWizardController.initializeOnboarding(new CircleWizardController.OnboardingComplete() {
                    @Override
                    public void complete() {
                        NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  -> Create profile flow   -> COMPLETED");
                        navController.cancelProgressDialog();
                    }

                    @Override
                    public void skipped() {
                        NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  -> Create profile flow   -> SKIPPED");
                        navController.cancelProgressDialog();
                    }
                });

            }

            @Override
            public void skipped(@NonNull String errorCode) {
                NtgrLogger.ntgrLog("CircleHelper", "SPC TRIAL ACTIVATION  ->  -> SKIPPED");
                showBillingSkippedError(errorCode, appContext);
                navController.cancelProgressDialog();
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog("CircleHelper", "SPC TRIAL ACTIVATION  ->  -> FAil");
                baseActivity.showToast(appContext.getString(R.string.something_went_wrong));
                navController.cancelProgressDialog();
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
            }
        });
    }

    @NonNull
    public String getActivationSource() {
        return activationSource;
    }

    public void setActivationSource(@NonNull String activationSource) {
        this.activationSource = activationSource;
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to the fixed cache file "image", overwriting it
     * on each call. Creation and write errors are only logged, and the File is returned in every
     * case.
     */
    @NonNull
    public final File getFileFromBitmap(@NonNull Context context, @NonNull Bitmap bitmap) {
        NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap");
        File file = new File(context.getCacheDir(), "image");

        try {
            file.createNewFile();
        } catch (IOException e) {
            NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap, file.createNewFile -> Exception" + e.getMessage(), e);
        }

//Convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100 /*ignored for PNG*/, bos);
        byte[] bitmapdata = bos.toByteArray();
        NtgrLogger.ntgrLog("CircleHelper", "image size is :" + bitmapdata.length);

//write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap, new FileOutputStream --> exception :" + e.getMessage(), e);
        }
        if (fos != null) {
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap, fos.write --> exception :" + e.getMessage(), e);
            }
        }

        return file;
    }

    /**
     * Valid means a non-null blob and a non-empty modified timestamp.
     */
    public boolean isCircleProfileImageValid(@Nullable CircleProfileImage circleProfileImagedata) {
        return (circleProfileImagedata != null && circleProfileImagedata.getImageBlob() != null &&!TextUtils.isEmpty(circleProfileImagedata.getImageModifiedTimeStamp()));
    }

    /**
     * Returns false only when all arguments are non-null, bytes are present, and the stored image
     * is valid with a timestamp equal to the profile's profilePicModifiedAt. In that case it also
     * shows the picture. Example: stored timestamp T1 against profile T2 returns true and shows
     * nothing.
     */
    public boolean needtofetchFromAnotherRes(@Nullable CircleProfileImage circleProfileImagedata, @Nullable Profile profile, @Nullable TextView tvProfilePic, @Nullable ImageView profileImage, @Nullable String message) {
        boolean needToFetch = true;
        if (circleProfileImagedata != null && profile != null && tvProfilePic != null && profileImage != null && message != null) {
            NtgrLogger.ntgrLog("CircleHelper", "needtofetchFromAnotherRes: " + profile.getName() + ": profile id: " + profile.getId() + ": source: " + message);
            String profilePicModifiedTimeStamp = profile.getProfilePicModifiedAt();
            if (circleProfileImagedata.getImageModifiedTimeStamp()!=null&&isCircleProfileImageValid(circleProfileImagedata) && circleProfileImagedata.getImageModifiedTimeStamp().equals(profilePicModifiedTimeStamp)) {
                byte[] bytes = circleProfileImagedata.getImageBlob();
                if (bytes != null) {
                    //show profile pic
                    Bitmap profilePic = ImageUtils.getImageProfileFromBlob(bytes);
                    CircleUIHelper.showProfilePic(tvProfilePic, profileImage, profilePic);
                    needToFetch = false;
                }
            }
        }
        return needToFetch;
    }

    /**
     * Lookup order: an empty modified time shows initials only. Otherwise it tries the image on
     * the profile object, then the stored image, copied onto the profile when it matches, and
     * finally a download. With any argument null nothing is shown.
     */
    public void fetchAndShowProfilepic(@Nullable Context context, @Nullable Profile profile, @Nullable BaseActivity baseActivity, @Nullable TextView tvProfilePic, @Nullable ImageView profileImage) {
        if (context != null && profile != null && baseActivity != null && tvProfilePic != null && profileImage != null) {
            NtgrLogger.ntgrLog("CircleHelper", "fetchAndShowProfilepic : profileId: " + profile.getId() + " profile name: " + profile.getName());
            if (TextUtils.isEmpty(profile.getProfilePicModifiedAt())) {
                //if last modified date is empty, show default user icon.
                NtgrLogger.ntgrLog("CircleHelper", "fetchAndShowProfilepic :profilePicModifiedAt is empty  ");
                tvProfilePic.setVisibility(View.VISIBLE);
                profileImage.setVisibility(View.GONE);
                CircleUIHelper.setProfilePic(baseActivity, profile, tvProfilePic);

            } else {
                //check is there a new profile pic saved on profile also. If yes, show the new pic first from profile.
                if (needtofetchFromAnotherRes(profile.getCircleProfileImage(), profile, tvProfilePic, profileImage, "ProfileObject")) {
                    CircleProfileImage circleProfileImage = ImageUtils.getSPCProfilePicByProfileId(context, routerStatusModel.getSerialNumber(), profile.getId());

                    //previous not found, fetch for DB.
                    if (needtofetchFromAnotherRes(circleProfileImage, profile, tvProfilePic, profileImage, "DB")) {
                        downloadAndShowProfilePic(context, profile, baseActivity, tvProfilePic, profileImage);
                    } else {
                        //set profile pic on profile object also
                        profile.setCircleProfileImage(circleProfileImage);
                    }

                }

            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "fetchAndShowProfilepic some data is null");
        }
    }

    /**************** Circle Retry values **********************/

    public CommonSsoCifRetryValues retryValuesFilters;
    public CommonSsoCifRetryValues retryValuesCategories;
    public CommonSsoCifRetryValues retryValuesProfileList;
    public CommonSsoCifRetryValues retryValuesCreateProfile;
    public CommonSsoCifRetryValues retryValuesUpdateProfile;
    /**
     * Number of answers still awaited by the current addDevicesToProfile batch.
     */
    public int deviceCount = 0;
    /**
     * Dashboard modes for connected devices, PC status and profile list. Each is set by its
     * request method and read by its response method to choose between failing at once and going
     * through chpCommonErrorHandler.
     */
    public boolean forDashboardBubbleUpConnDevices = false;
    public boolean forDashboardBubbleUpGetPcStatus = false;
    public boolean forDashboardBubbleUpGetProfileList = false;
    /**
     * Handed to deviceAPIController before each profile list request. It is 1 unless
     * getProfileList(int, callback) sets another value.
     */
    public int getProfileListRetryCount = 1;

    /**
     * True while a connected-device request is out. Only clearGetCDILDevicesCallbacks and
     * handleError's retry branches reset it.
     */
    public boolean getCDIlDevicesIsInProgress = false;


    // Re-issues the failed circle request when a retry is allowed, otherwise reports the failure to the waiting callback.
    @Override
    public void handleError(@NonNull CommonSsoCifRetryValues retryValues, int errorCode, @Nullable String error, boolean isRetry) {
        NtgrLogger.ntgrLog("CircleHelper", "handleError -> API: " + retryValues.getUpCloudApi() + " -> ErrorCode: " + errorCode + "  -> Message: " + error + " -> Retry: " + isRetry);
        if (retryValues.getUpCloudApi() != null) {
            // Holds the usage map key when a usage branch can rebuild it, so the branch can remove
            // the callback afterwards.
            String key = null;
            switch (retryValues.getUpCloudApi()) {
                case CIRCLE_GET_PROFILE_LIST:
                    if (circleProfileListCallback != null) {
                        // Resends with the same callback through the single-argument
                        // getProfileList, which turns dashboard mode off and resets the retry
                        // count to 1.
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
                        // The resend replaces retryValuesAddToApps with a new snapshot of the same
                        // arguments.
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
                            // pauseInternet derives the pause flag again from the current internet
                            // status.
                            pauseInternet(circlePauseInternetCallback);
                        } else {
                            circlePauseInternetCallback.failure(error, errorCode);
                            circlePauseInternetCallback = null;
                        }
                    }
                    break;

                case CIRCLE_PAUSE_PROFILE:
                    if (circlePauseProfileCallback != null) {
                        if (isRetry && retryValues.getProfileId() != null) {
                            // The resend can hit the basic-profile device limit. In that case the
                            // warning screen opens and the callback stays stored.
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
                        // Both the profile and the devices must be present to resend. A final
                        // failure records a profiles_post entry and passes appSeeProfileErrors as
                        // the third argument.
                        if (isRetry && retryValues.getProfile() != null && retryValues.getAttachedDevices() != null) {
                            createProfile(retryValues.getProfile(), retryValues.getAttachedDevices(), circleProfileCallback);
                        } else {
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
                    if (getCircleConnectedDeviceCallbacks.size() > 0) {
                        if (isRetry) {
                            // The in-progress flag must be cleared before re-issuing.
                            // getCircleConnectedDevices is called with no callback here, so it
                            // depends on this flag being false to send a fresh request.
                            getCDIlDevicesIsInProgress = false;
                            // Callbacks already in the map stay registered and are answered by the
                            // new request.
                            getCircleConnectedDevices(CIRCLE_CALLBACK_KEY, null);
                        } else if (error != null) {
                            // A null message skips this call, leaving the callbacks registered and
                            // unanswered.
                            sendGetCDILDevicesfailureCallback(error, errorCode);
                        }
                    }
                    break;

                case GET_CIRCLE_VISITED_HISTORY:
                    if (circleVisitedHistoryCallback != null) {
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
                            // If any field is missing, nothing is sent and the callback stays
                            // stored.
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
                    // The callback is found only when all four key fields are present; otherwise
                    // key stays null and the branch does nothing.
                    if (retryValues.getProfileId() != null && retryValues.getDay() != null && retryValues.getNday() != null && retryValues.getScreenCallingUsageAPI() != null) {
                        key = StringUtils.getHashKey(retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday(), retryValues.getScreenCallingUsageAPI());
                        circleUsageCategoryCallback = circleUsageCategoryCallbacks.get(key);
                    }
                    if (circleUsageCategoryCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getScreenCallingUsageAPI())) {
                            // The resend registers this callback again under the same key and
                            // overwrites the snapshot entry.
                            getCircleUsageCategory(retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday(), retryValues.getScreenCallingUsageAPI(), circleUsageCategoryCallback);
                        } else {
                            if (!org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId())
                                    && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                    && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday())) {
                                circleUsageCategoryCallback.failure(errorCode, retryValues.getProfileId(), retryValues.getDay(), retryValues.getNday());
                            } else {
                                circleUsageCategoryCallback.failure(errorCode, "", "", "");
                            }
                            // Only the callback entry is removed; the snapshot entry stays until
                            // the same key is requested again.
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
                            if (!org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getDay())
                                    && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getNday())) {
                                circleUsageSitesCallback.failure(errorCode, retryValues.getDay(), retryValues.getNday());
                            } else {
                                circleUsageSitesCallback.failure(errorCode, "", "");
                            }
                            circleUsageSitesCallbacks.remove(key);
                        }
                    }
                    break;

                case CIRCLE_GET_STATUS:
                    if (!circleGetPCStatusCallbacks.isEmpty()) {
                        if (isRetry) {
                            // The deeplink flag is reset before asking again, and getPCStatusCall
                            // sets it once more if the request is again not sent.
                            if (routerStatusModel.isPCStatusPendingFromDeeplink) {
                                routerStatusModel.isPCStatusPendingFromDeeplink = false;
                                getPCStatus("deeplink", null);
                            } else {
                                // Waiting callbacks stay registered and are answered by the new
                                // request under CIRCLE_CALLBACK_KEY.
                                getPCStatus(CIRCLE_CALLBACK_KEY, null);
                            }
                        } else {
                            sendGetPCStatusfailureCallback();
                        }
                    }
                    break;

                case UPDATE_PLATFORM:
                    if (circleUpdatePlatformCallback != null) {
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
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getAppId()) && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getChildDeviceMac())) {
                            // Without a physical MAC nothing is sent and the callback stays
                            // stored.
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
                case CIRCLE_SET_BEDTIME:
                    // Bedtime and off-time requests share circleSetOffTimesCallback; the
                    // snapshot's API type decides which method is called again.
                    if (circleSetOffTimesCallback != null) {
                        if (isRetry && !org.apache.commons.lang3.StringUtils.isEmpty(retryValues.getProfileId()) && retryValues.getFlexOffTimes() != null) {
                            setBedTimes(retryValues.getProfileId(), retryValues.getFlexOffTimes(), circleSetOffTimesCallback);
                        } else {
                            circleSetOffTimesCallback.failure(error, errorCode);
                            circleSetOffTimesCallback = null;
                        }
                    }
                    break;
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
                            // A stored weekend of "" passes this check, and setTimeLimits turns it
                            // into null again.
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
                            // Reads the flag from the retryValuesEnableCirclev2 field rather than
                            // from the retryValues argument.
                            enableDisableCirclev2(retryValuesEnableCirclev2.getEnableCirclev2(), circlev2EnableDisableCallback);
                        } else {
                            circlev2EnableDisableCallback.failure(error, errorCode);
                            circlev2EnableDisableCallback = null;
                        }
                    }
                    break;

                case UPLOAD_PROFILE_PIC:
                    if (circleUploadProfilePicCallback != null) {
                        // The resend writes the bitmap kept in the snapshot to the cache file
                        // again.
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

    /**
     *  activation source of circle
     *
     * This value is passed as the source of the activation analytics event. It is empty unless a
     * caller sets it.
     */
    public String activationSource = "";

    /**
     * Registers this instance as the CircleCallBackHandler, under the same text as
     * CIRCLE_CALLBACK_KEY, after the base constructor has set up the shared models.
     */
    public CircleHelper(@NonNull Context context,@NonNull DeviceAPIController deviceAPIController, @NonNull LocalStorageModel localStorageModel,
                        @NonNull RouterStatusModel routerStatusModel, @NonNull BillingSdkHandler billingSdkHandler,
                        @NonNull CIFEngine cifEngine, @NonNull NavController navController) {
        super(context, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController);
        deviceAPIController.registerCircleCallBackHandler(this, "com.torvilor.netgearup.core.util.CircleHelper");
    }

    /** Saves the PC plan type for AppSee, keeping the stored numeric values when they are present. */
    public static void updatePCPlanTypeForAppsee(@NonNull String purchaseSku, @NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        // Keeps the stored values at indexes 2 and 3 when a four-part record exists, and stores -1
        // for both otherwise. Example: with stored "S~P~30~1" and a new SKU K, the record is saved
        // with K, 30 and 1.
        NtgrLogger.ntgrLog(LOG_TAG,"updatePCPlanTypeForAapsee: plantype: " + purchaseSku);
        String[] dataAr = getPCPlanTypeArrayForAppsee(localStorageModel, routerStatusModel);
        // format: [planType, planName, planDays, planAutoPayStatus]
        if (dataAr != null && dataAr.length == 4) {
            int planDays = StringUtils.parseInt(dataAr[2]);
            int autoPayStatus = StringUtils.parseInt(dataAr[3]);

            localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(),purchaseSku,planDays,autoPayStatus);
        } else {
            NtgrLogger.ntgrLog(LOG_TAG,"updatePCPlanTypeForAapsee:--> dataAr is null");
            localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(),purchaseSku,-1,-1);
        }
    }

    /** Returns the stored PC plan type and status for AppSee, whose values are separated by the ~ symbol,
     * or null when nothing is stored.
     * */
    @Nullable
    public static String[] getPCPlanTypeArrayForAppsee(@NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog(LOG_TAG,"getPCPlanTypeArrayForAppsee:");
        String data = localStorageModel.getPcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber());

        // An empty or missing record gives null, so callers check both null and length.
        if (!TextUtils.isEmpty(data)) {
            NtgrLogger.ntgrLog(LOG_TAG,"getPCPlanTypeArrayForAppsee: data is not null and blank");
            return data.split("~");
        }
        return null;
    }

    /** Gets the profile list.
     * @param forDashboardBubbleUpGetProfileList True for profile list call on dashboard or cat. device screen
     * and false for other places (SPC Dash or other places)
     * */
    public void getProfileList(boolean forDashboardBubbleUpGetProfileList,@NonNull CircleProfileListCallback circleProfileListCallback) {
        // Resets the retry count to 1 before sending.
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList forDashboardBubbleUpGetProfileList = *****" + forDashboardBubbleUpGetProfileList);
        getProfileListRetryCount = 1;
        this.forDashboardBubbleUpGetProfileList = forDashboardBubbleUpGetProfileList;
        getProfileListCall(circleProfileListCallback);
    }

    /**
     * Uses the given retry count and turns dashboard mode off.
     */
    public void getProfileList(int retryCount,@NonNull CircleProfileListCallback circleProfileListCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList forDashboardBubbleUpGetProfileList = false, retryCount = " + retryCount);
        getProfileListRetryCount = retryCount;
		//this call is never from dashboard
        forDashboardBubbleUpGetProfileList = false;
        getProfileListCall(circleProfileListCallback);
    }

    public void getProfileList(@NonNull CircleProfileListCallback circleProfileListCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList forDashboardBubbleUpGetProfileList = false ");
        getProfileListRetryCount = 1;
        forDashboardBubbleUpGetProfileList = false;
        getProfileListCall(circleProfileListCallback);
    }

    /**
     * Normal mode goes through the validation helpers. Dashboard mode fails the callback at once
     * when the token or device id is empty. The retry count is handed to deviceAPIController just
     * before each request.
     */
    public void getProfileListCall(@NonNull CircleProfileListCallback circleProfileListCallback) {
        this.circleProfileListCallback = circleProfileListCallback;

        retryValuesProfileList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_PROFILE_LIST);
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList");
        String ssoToken = CamWrapper.get().getAccessToken();
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),ssoToken);
        if (!forDashboardBubbleUpGetProfileList) {
            if (validateSSOToken(ssoToken, retryValuesProfileList) &&
                    validateDeviceID(deviceID, retryValuesProfileList)) {
                deviceAPIController.setGetProfileListRetryCount(getProfileListRetryCount);
                deviceAPIController.getCircleProfiles(ssoToken, deviceID);
            }
        } else {
            if (TextUtils.isEmpty(ssoToken) || TextUtils.isEmpty(deviceID)) {
                if (this.circleProfileListCallback != null) {
                    this.circleProfileListCallback.failure();
                }
                this.circleProfileListCallback = null;
            } else {
				deviceAPIController.setGetProfileListRetryCount(getProfileListRetryCount);
                deviceAPIController.getCircleProfiles(ssoToken, deviceID);
            }
        }
    }

    @Override
    public void getProfileListFromCircleResponse(int status,@NonNull ProfileListResponse profileListResponse) {
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileListFromCircleResponse: " + profilePicDeletionDone);
        if (circleProfileListCallback != null) {
            if (status == 1) {

                // retainCategoryUsageForEachProfile must run before setPcProfileList, because it
                // reads the previous list from routerStatusModel to copy usage data onto the new
                // profiles.
                routerStatusModel.setPcProfileList(retainCategoryUsageForEachProfile(profileListResponse.getProfiles()),appContext);
                // deleting images
                if (!profilePicDeletionDone && routerStatusModel.getPcProfileList() != null &&
                        !routerStatusModel.getPcProfileList().isEmpty()) {
                    // Runs once per process because of the static flag, and only against a
                    // non-empty stored list.
                    ImageUtils.deleteInvalidProfilesImages(appContext,
                            (routerStatusModel.getPcProfileList()), routerStatusModel.getSerialNumber());
                    profilePicDeletionDone = true;
                }
                // Nullpointer handling
                if(profileListResponse.getProfiles() != null) {
                    NtgrLogger.ntgrLog(LOG_TAG, "getProfileListFromCircleResponse -> Profile list size: " + profileListResponse.getProfiles().size());
                }
                NtgrLogger.ntgrLog(LOG_TAG, "getProfileListFromCircleResponse -> Profiles: " +
                        profileListResponse.getProfiles());

                // The callback receives the response list itself.
                // retainCategoryUsageForEachProfile changed those objects in place, so the copied
                // usage data is visible to it.
                circleProfileListCallback.success(profileListResponse.getProfiles());
                List<Profile> localProfileList = getCustomProfileList(routerStatusModel.getPcProfileList());

                if(!localProfileList.isEmpty()) {
                    // Cancelled as soon as any profile other than the -home and -unmanaged ones
                    // exists.
                    UtilityMethods.cancelCreateProfileReminderAlarm(appContext, "profile_already_created");
                }

            } else {
                NtgrLogger.ntgrLog(LOG_TAG, "getProfileListFromCircleResponse: ErrorCode: " + status);
                // Normal mode keeps the callback through the early return. Dashboard mode fails it
                // through handleError with retry false and then clears it below.
                if (!forDashboardBubbleUpGetProfileList) {
                    chpCommonErrorHandler(profileListResponse.getErrorCode(), profileListResponse.getMessage(),
                            retryValuesProfileList);
                    return;
                } else {
                    handleError(retryValuesProfileList, profileListResponse.getErrorCode(),
                            profileListResponse.getMessage(), false, true);
                }
            }
        } else {
            NtgrLogger.ntgrLog(LOG_TAG, "circleProfileListCallback is null");
        }
        this.circleProfileListCallback = null;
    }

    @Nullable
    public final List<Profile> retainCategoryUsageForEachProfile(@Nullable List<Profile> apiResponseProfileList) {

        // Works in place. For each previous profile with usage data, the first new profile with
        // the same id receives its usage response, last dashboard visit and usage-called flag.
        // Example: old p1 has usage U, so new p1 gets U, while new p2 keeps its own values. The
        // argument list is returned, unchanged when either list is null or empty.
        if (routerStatusModel.getPcProfileList() != null && !routerStatusModel.getPcProfileList().isEmpty() &&
                apiResponseProfileList != null && !apiResponseProfileList.isEmpty()) {

            for (Profile localProfile: routerStatusModel.getPcProfileList()) {
                for (Profile newApiProfile: apiResponseProfileList) {
                    if (localProfile.getId().equals(newApiProfile.getId()) && localProfile.getCircleUsageCategoryResponse() != null) {
                        newApiProfile.setCircleUsageCategoryResponse(localProfile.getCircleUsageCategoryResponse());
                        newApiProfile.setLastVisitedSPCDashboard(localProfile.getLastVisitedSPCDashboard());
                        newApiProfile.setCatUsageAPICalledOnSPCDash(localProfile.isCatUsageAPICalledOnSPCDash());
                        break;
                    }
                }
            }
        }
        return apiResponseProfileList;
    }

    /**
     * The devices are kept in attachedDevices for createCircleProfileResponse to add once the
     * profile exists, and appSeeProfileErrors starts empty for this run.
     */
    public void createProfile(@NonNull Profile profile,@NonNull List<AttachedDevice> attachedDevices,@NonNull CircleProfileCallback circleProfileCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "createProfile");
        this.circleProfileCallback = circleProfileCallback;
        this.attachedDevices = attachedDevices;
        retryValuesCreateProfile = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_CREATE_PROFILE);
        retryValuesCreateProfile.setProfile(profile);
        retryValuesCreateProfile.setAttachedDevices(this.attachedDevices);
        appSeeProfileErrors = new ArrayList<>();
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();

        if (validateSSOToken(ssoToken, retryValuesCreateProfile) &&
                validateDeviceID(deviceID, retryValuesCreateProfile)) {
            deviceAPIController.createCircleProfile(ssoToken, deviceID, profile);
        }
    }

    @Override
    public void createCircleProfileResponse(int status,@NonNull ProfileCreateResponse profileCreateResponse) {
        NtgrLogger.ntgrLog(LOG_TAG, "createCircleProfileResponse");
        if (circleProfileCallback != null) {
            if (status == 1) {
                // With devices selected, the profile callback fires only after all add requests
                // answer, through the addDevicesToProfile wrapper. The wrapper holds its own
                // reference, so nulling circleProfileCallback below does not stop it.
                if(profileCreateResponse.getProfile() != null) {
                    // add the selected devices to the new profile
                    if ((attachedDevices != null) && (!attachedDevices.isEmpty())) {
                        NtgrLogger.ntgrLog(LOG_TAG, "createCircleProfileResponse adding devices");
                        addDevicesToProfile(attachedDevices, profileCreateResponse.getProfile(),
                                circleProfileCallback);
                    } else {
                        circleProfileCallback.success(profileCreateResponse.getProfile(),(appSeeProfileErrors));
                    }
                }

                // The create-profile reminder is cancelled on any status 1, even when the response
                // holds no profile.
                UtilityMethods.cancelCreateProfileReminderAlarm(appContext, "profile_create_success");
            } else {
                NtgrLogger.ntgrLog(LOG_TAG, "createCircleProfileResponse: Status: " + status + ", Error: " + profileCreateResponse.getMessage());
                chpCommonErrorHandler(profileCreateResponse.getErrorCode(), profileCreateResponse.getMessage(),
                        retryValuesCreateProfile);
                return;
            }
        } else {
            NtgrLogger.ntgrLog(LOG_TAG, "circleProfileCallback is null");
        }
        circleProfileCallback = null;
    }

    /**
     * Same setup as createProfile, for CIRCLE_UPDATE_PROFILE; the stored devices are added after
     * the update answers.
     */
    public void updateProfile(@NonNull Profile profile,@NonNull List<AttachedDevice> attachedDevices,@NonNull CircleProfileCallback circleProfileCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "updateProfile");
        this.circleProfileCallback = circleProfileCallback;
        this.attachedDevices = attachedDevices;
        retryValuesUpdateProfile = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_UPDATE_PROFILE);
        retryValuesUpdateProfile.setProfile(profile);
        retryValuesUpdateProfile.setAttachedDevices(this.attachedDevices);
        appSeeProfileErrors = new ArrayList<>();
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();

        if (validateSSOToken(ssoToken, retryValuesUpdateProfile) &&
                validateDeviceID(deviceID, retryValuesUpdateProfile)) {
            deviceAPIController.updateCircleProfile(ssoToken, deviceID, profile);
        }
    }

    @Override
    public void updateCircleProfileResponse(int status,@NonNull ProfileUpdateResponse profileUpdateResponse) {
        NtgrLogger.ntgrLog(LOG_TAG, "updateCircleProfileResponse");
        if (circleProfileCallback != null) {
            if (status == 1) {
                // Mirrors createCircleProfileResponse but does not cancel the reminder.
                if(profileUpdateResponse.getProfile() != null) {
                    if ((attachedDevices != null) && (!attachedDevices.isEmpty())) {
                        NtgrLogger.ntgrLog(LOG_TAG, "updateCircleProfileResponse adding devices");
                        addDevicesToProfile(attachedDevices, profileUpdateResponse.getProfile(),
                                circleProfileCallback);
                    } else {
                        circleProfileCallback.success(profileUpdateResponse.getProfile(),(appSeeProfileErrors));
                    }
                }
            } else {
                NtgrLogger.ntgrLog(LOG_TAG, "updateCircleProfileResponse: Status: " + status + ", Error: " + profileUpdateResponse.getMessage());
                chpCommonErrorHandler(profileUpdateResponse.getErrorCode(), profileUpdateResponse.getMessage(),
                        retryValuesUpdateProfile);
                return;
            }
        } else {
            NtgrLogger.ntgrLog(LOG_TAG, "updateCircleProfileResponse is null");
        }
        circleProfileCallback = null;
    }

    public void deleteProfile(@NonNull String profileID, @NonNull CircleDeleteProfileCallback circleDeleteProfileCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "deleteProfile");
        this.circleDeleteProfileCallback = circleDeleteProfileCallback;
        // The profile id kept in the snapshot also tells deleteCircleProfileResponse which local
        // usage data to remove.
        retryValuesDeleteProfile = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_DELETE_PROFILE);
        retryValuesDeleteProfile.setProfileId(profileID);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();

        if (validateSSOToken(ssoToken, retryValuesDeleteProfile) &&
                validateDeviceID(deviceID, retryValuesDeleteProfile)) {
            deviceAPIController.deleteCircleProfile(ssoToken, deviceID, profileID);
        }
    }

    @Override
    public void deleteCircleProfileResponse(int status,@NonNull BaseResModel baseResModel) {

        NtgrLogger.ntgrLog(LOG_TAG, "deleteCircleProfileResponse");
        if (circleDeleteProfileCallback != null) {
            if (status == 1) {
                circleDeleteProfileCallback.success();

                // Local usage data for the profile is removed after success() returns, and only
                // when the snapshot holds a non-empty id.
                if(retryValuesDeleteProfile != null && !org.apache.commons.lang3.StringUtils.isEmpty(retryValuesDeleteProfile.getProfileId())) {
                    DatabaseManager.getInstance(appContext).removeCircleUsageDataContact(retryValuesDeleteProfile.getProfileId());
                    NtgrLogger.ntgrLog(LOG_TAG,"deleteCircleProfile Usage data " +retryValuesDeleteProfile.getProfileId());
                }
            } else {
                NtgrLogger.ntgrLog(LOG_TAG, "deleteCircleProfileResponse: Status: " + status + ", Error: " + baseResModel.getMessage());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(),
                        retryValuesDeleteProfile);
                return;
            }
        } else {
            NtgrLogger.ntgrLog(LOG_TAG, "circleProfileCallback is null");
        }
        circleDeleteProfileCallback = null;
    }

    /**
     * Resends come from handleError's CIRCLE_GET_CATEGORIES branch, which calls this method again
     * with the same callback.
     */
    public void getCategories(@NonNull CircleCategoriesListCallback circleCategoriesListCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "getCategories");
        this.circleCategoriesListCallback = circleCategoriesListCallback;
        retryValuesCategories = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_CATEGORIES);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();

        if (validateSSOToken(ssoToken, retryValuesCategories) &&
                validateDeviceID(deviceID, retryValuesCategories)) {
            deviceAPIController.getCategoriesCircle(ssoToken, deviceID);
        }
    }

    /**
     * Snapshots for the pause, status, history, device, kid-device, schedule, profile-picture,
     * filter and reward requests. Each is reassigned by its request method on every call,
     * including resends from handleError.
     */
    public CommonSsoCifRetryValues retryValuesPauseInternet;
    public CommonSsoCifRetryValues retryValuesPauseProfile;
    public CommonSsoCifRetryValues retryValuesPauseDevice;

    public CommonSsoCifRetryValues retryValuesInternetStatus;
    public CommonSsoCifRetryValues retryValuesVisitedHistory;
    public CommonSsoCifRetryValues retryValuesFilteredHistory;

    public CommonSsoCifRetryValues retryValuesPcStatus;
    public CommonSsoCifRetryValues retryValuesAddDevice;
    public CommonSsoCifRetryValues retryValuesGetConnDevices;
    public CommonSsoCifRetryValues retryValuesAuthorizeKidDevices;
    // Common retry variable to be used is SSO token failure in listKidDevices
    public CommonSsoCifRetryValues retryValuesListKidDevices;
    // Common retry variable to be used is SSO token failure in deleteKidDevice
    public CommonSsoCifRetryValues retryValuesDeleteKidDevice;
    //Common retry variable to be used is SSO token failure in setTimeLimits
    public CommonSsoCifRetryValues retryValuesSetTimeLimits;
    //Common retry variable to be used is SSO token failure in setOffTimes
    public CommonSsoCifRetryValues retryValuesSetOffTimes;
    // Common retry variable to be used is SSO token failure in setBedTimes
    public CommonSsoCifRetryValues retryValuesSetBedTimes;

    // Common retry variable to be used is SSO token failure in enableDisableCirclev2
    public CommonSsoCifRetryValues retryValuesEnableCirclev2;
    public CommonSsoCifRetryValues retryValuesDeleteProfile;
    public CommonSsoCifRetryValues retryValuesUploadProfilePic;
    public CommonSsoCifRetryValues retryValuesDeleteProfilePic;

    public CommonSsoCifRetryValues retryValuesActivation;
    public CommonSsoCifRetryValues retryValuesAddCustomFilter;
    public CommonSsoCifRetryValues retryValuesDeleteCustomFilter;
    public CommonSsoCifRetryValues retryValuesAddToApps;
    public CommonSsoCifRetryValues retryValuesSavePlatformFilterList;
    public CommonSsoCifRetryValues retryValuesSaveCategoryFilterList;
    public CommonSsoCifRetryValues retryValuesAddTimeLimitReward;

    // Common retry variable to be used is SSO token failure in clear time limit reward
    public CommonSsoCifRetryValues retryValuesClearTimeLimitReward;
    public CommonSsoCifRetryValues retryValuesUpdatePlatforms;
    public CommonSsoCifRetryValues retryValuesUpdateCategories;

}
