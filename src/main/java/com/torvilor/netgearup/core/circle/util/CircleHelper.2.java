package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Handles the operations related to circle APIs, with their validation and callbacks. */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {
    private static final String LOG_TAG = "CircleHelper";

    public interface CircleProfileCallback {
        void success(@NonNull Profile profile,@NonNull List<String> errorArr);
        void failure(int errorCode, @Nullable String message, @NonNull List<String> errorArr);
    }

    public List<AttachedDevice> attachedDevices;

    public interface CircleProfileListCallback {
        void success(@Nullable List<Profile> profiles);
        void failure();
    }
    public interface CircleDeleteProfileCallback {
        void success();
        void failure(int errorCode);
    }
    public interface CircleCategoriesListCallback {
        void success(@Nullable List<Category> categories);
        void failure();
    }
    public interface CircleDownloadProfilePicCallback {
        void success(@Nullable Bitmap bitmap,@NonNull Profile profile);
        void failure(@NonNull String errorMessage,int errorCode);
    }
    public static boolean profilePicDeletionDone = false;

    @Nullable
    public CircleProfileCallback circleProfileCallback;
    @Nullable
    public CircleProfileListCallback circleProfileListCallback;
    @Nullable
    public CircleDeleteProfileCallback circleDeleteProfileCallback;
    @Nullable
    public CircleCategoriesListCallback circleCategoriesListCallback;
    @NonNull
    public ConcurrentHashMap<String, CircleDownloadProfilePicCallback> circleDownloadProfilePicCallbacks = new
            ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesUsageCategoryMap = new
            ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String, CommonSsoCifRetryValues> retryValuesUsageSiteMap = new
            ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String,CommonSsoCifRetryValues> retryValuesDownloadProfilePicMap = new
            ConcurrentHashMap<>();
    public CommonSsoCifRetryValues retryValuesProfileList;
    public CommonSsoCifRetryValues retryValuesDeleteProfile;
    public CommonSsoCifRetryValues retryValuesCategories;
    public CommonSsoCifRetryValues retryValuesCreateProfile;
    public CommonSsoCifRetryValues retryValuesUpdateProfile;
    public int deviceCount = 0;
    public boolean forDashboardBubbleUpConnDevices = false;
    public boolean forDashboardBubbleUpGetPcStatus = false;
    public boolean forDashboardBubbleUpGetProfileList = false;
    public int getProfileListRetryCount = 1;
    public boolean getCDIlDevicesIsInProgress = false;

    /** activation source of circle */
    public String activationSource = "";

    public CircleHelper(@NonNull Context context,@NonNull DeviceAPIController deviceAPIController, @NonNull LocalStorageModel localStorageModel,
                        @NonNull RouterStatusModel routerStatusModel, @NonNull BillingSdkHandler billingSdkHandler,
                        @NonNull CIFEngine cifEngine, @NonNull NavController navController) {
        super(context, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController);
        // Registers this helper to receive the circle responses handled below. The response
        // methods depend on this registration to be called.
        deviceAPIController.registerCircleCallBackHandler(this, "com.torvilor.netgearup.core.util.CircleHelper");
    }

    /** Saves the PC plan type for AppSee, keeping the stored numeric values when they are present. */
    public static void updatePCPlanTypeForAppsee(@NonNull String purchaseSku, @NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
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

        if (!TextUtils.isEmpty(data)) {
            NtgrLogger.ntgrLog(LOG_TAG,"getPCPlanTypeArrayForAppsee: data is not null and blank");
            // String.split drops trailing empty fields. "Basic~Monthly~30~" therefore yields three
            // elements, and the caller falls back to -1 values.
            return data.split("~");
        }
        return null;
    }

    /** Gets the profile list.
     * @param forDashboardBubbleUpGetProfileList True for profile list call on dashboard or cat. device screen
     * and false for other places (SPC Dash or other places)
     * */
    public void getProfileList(boolean forDashboardBubbleUpGetProfileList,@NonNull CircleProfileListCallback circleProfileListCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList forDashboardBubbleUpGetProfileList = *****" + forDashboardBubbleUpGetProfileList);
        // Every public entry point sets the retry count and the dashboard flag before the shared
        // call. getProfileListCall and the response handler read these fields rather than
        // parameters.
        getProfileListRetryCount = 1;
        this.forDashboardBubbleUpGetProfileList = forDashboardBubbleUpGetProfileList;
        getProfileListCall(circleProfileListCallback);
    }

    public void getProfileList(int retryCount,@NonNull CircleProfileListCallback circleProfileListCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList forDashboardBubbleUpGetProfileList = false, retryCount = " + retryCount);
        // The caller-supplied count is passed to the device controller unchanged.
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
     * A single callback field serves all profile-list requests. A second call before the response
     * arrives replaces the first caller, and only the latest caller is notified.
     */
    public void getProfileListCall(@NonNull CircleProfileListCallback circleProfileListCallback) {
        this.circleProfileListCallback = circleProfileListCallback;

        // Retry state is rebuilt on every call, so a retry never reuses values from an earlier
        // request.
        retryValuesProfileList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_PROFILE_LIST);
        NtgrLogger.ntgrLog(LOG_TAG, "getProfileList");
        String ssoToken = CamWrapper.get().getAccessToken();
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),ssoToken);
        // Outside the dashboard, the validate helpers decide whether the request goes out. The
        // request is sent only when both the token and the device id pass.
        if (!forDashboardBubbleUpGetProfileList) {
            if (validateSSOToken(ssoToken, retryValuesProfileList) &&
                    validateDeviceID(deviceID, retryValuesProfileList)) {
                deviceAPIController.setGetProfileListRetryCount(getProfileListRetryCount);
                deviceAPIController.getCircleProfiles(ssoToken, deviceID);
            }
        } else {
            // The dashboard path skips validateSSOToken and validateDeviceID. A missing token or
            // device id fails straight to the callback, and nothing is handed to the retry values.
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

                // The merge must run before setPcProfileList, because
                // retainCategoryUsageForEachProfile reads the previously stored list. Storing
                // first would merge the new profiles with themselves.
                routerStatusModel.setPcProfileList(retainCategoryUsageForEachProfile(profileListResponse.getProfiles()),appContext);
                // deleting images
                if (!profilePicDeletionDone && routerStatusModel.getPcProfileList() != null &&
                        !routerStatusModel.getPcProfileList().isEmpty()) {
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

                // The callback receives the raw API list, which may be null. Any category usage
                // copied onto it was already applied in place above.
                circleProfileListCallback.success(profileListResponse.getProfiles());
                // The reminder alarm is cancelled from the stored list, not the raw response. Only
                // profiles kept by getCustomProfileList count toward "profile already created".
                List<Profile> localProfileList = getCustomProfileList(routerStatusModel.getPcProfileList());

                if(!localProfileList.isEmpty()) {
                    UtilityMethods.cancelCreateProfileReminderAlarm(appContext, "profile_already_created");
                }

            } else {
                NtgrLogger.ntgrLog(LOG_TAG, "getProfileListFromCircleResponse: ErrorCode: " + status);
                if (!forDashboardBubbleUpGetProfileList) {
                    chpCommonErrorHandler(profileListResponse.getErrorCode(), profileListResponse.getMessage(),
                            retryValuesProfileList);
                    // This return skips the callback reset at the end of the method. Only the
                    // non-dashboard branch keeps circleProfileListCallback set after an error.
                    return;
                } else {
                    handleError(retryValuesProfileList, profileListResponse.getErrorCode(),
                            profileListResponse.getMessage(), false, true);
                }
            }
        } else {
            NtgrLogger.ntgrLog(LOG_TAG, "circleProfileListCallback is null");
        }
        // Both success and the dashboard error path reach this line, so the callback is cleared
        // once per response. The non-dashboard error path returns before this line, so the
        // callback stays registered after chpCommonErrorHandler runs.
        this.circleProfileListCallback = null;
    }

    /**
     * Copies locally held usage state onto freshly fetched profiles that have the same id. This
     * keeps the cached category usage, last SPC dashboard visit and category-usage flag across a
     * list refresh. The API list is changed in place and returned as the same reference. When
     * either list is null or empty, it is returned untouched.
     */
    @Nullable
    public final List<Profile> retainCategoryUsageForEachProfile(@Nullable List<Profile> apiResponseProfileList) {

        if (routerStatusModel.getPcProfileList() != null && !routerStatusModel.getPcProfileList().isEmpty() &&
                apiResponseProfileList != null && !apiResponseProfileList.isEmpty()) {

            for (Profile localProfile: routerStatusModel.getPcProfileList()) {
                for (Profile newApiProfile: apiResponseProfileList) {
                    // Only local profiles that already hold a usage-category response carry their
                    // state over. The break stops at the first API profile with a matching id, so
                    // duplicate ids get the state only once.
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

    public void createProfile(@NonNull Profile profile,@NonNull List<AttachedDevice> attachedDevices,@NonNull CircleProfileCallback circleProfileCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "createProfile");
        this.circleProfileCallback = circleProfileCallback;
        // attachedDevices is kept in a field because the create response reads it later to add
        // devices to the new profile. A create or update started before the response arrives
        // overwrites it.
        this.attachedDevices = attachedDevices;
        retryValuesCreateProfile = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_CREATE_PROFILE);
        // The profile and devices are stored in the retry values so the same request can be
        // rebuilt on retry.
        retryValuesCreateProfile.setProfile(profile);
        retryValuesCreateProfile.setAttachedDevices(this.attachedDevices);
        // The error list is reset per create or update. The success callback then reports only
        // errors from this operation.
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
                // When the response carries no profile, no callback method is invoked, yet the
                // callback is still cleared below.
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

                // The reminder alarm is cancelled on any successful status, even when the response
                // has no profile.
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
                // This follows the same rules as create: devices are added through
                // addDevicesToProfile, or the callback fires immediately when none were selected.
                // No reminder alarm is touched on update.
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
                // Returning here leaves circleProfileCallback set after the error handler.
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
        retryValuesDeleteProfile = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_DELETE_PROFILE);
        // The id is kept in the retry values so the response handler knows which profile's local
        // usage data to remove.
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
                // The caller is notified before the local database cleanup runs.
                circleDeleteProfileCallback.success();

                // Local usage rows are removed only after the server reports success, and only
                // when a non-empty profile id was recorded for this delete.
                if(retryValuesDeleteProfile != null && !org.apache.commons.lang3.StringUtils.isEmpty(retryValuesDeleteProfile.getProfileId())) {
                    DatabaseManager.getInstance(appContext).removeCircleUsageDataContact(retryValuesDeleteProfile.getProfileId());
                    NtgrLogger.ntgrLog(LOG_TAG,"deleteCircleProfile Usage data " +retryValuesDeleteProfile.getProfileId());
                }
            } else {
                NtgrLogger.ntgrLog(LOG_TAG, "deleteCircleProfileResponse: Status: " + status + ", Error: " + baseResModel.getMessage());
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(),
                        retryValuesDeleteProfile);
                // On error the delete callback is not cleared.
                return;
            }
        } else {
            NtgrLogger.ntgrLog(LOG_TAG, "circleProfileCallback is null");
        }
        circleDeleteProfileCallback = null;
    }

    public void getCategories(@NonNull CircleCategoriesListCallback circleCategoriesListCallback) {
        NtgrLogger.ntgrLog(LOG_TAG, "getCategories");
        this.circleCategoriesListCallback = circleCategoriesListCallback;
        // Category requests keep their own retry values and callback field. A second call
        // overwrites both before any response arrives.
        retryValuesCategories = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_GET_CATEGORIES);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),CamWrapper.get().getAccessToken());
        String ssoToken = CamWrapper.get().getAccessToken();

        if (validateSSOToken(ssoToken, retryValuesCategories) &&
                validateDeviceID(deviceID, retryValuesCategories)) {
            deviceAPIController.getCategoriesCircle(ssoToken, deviceID);
        }
    }

}
