package com.torvilor.netgearup.core.circle.util;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import java.util.List;

/**
 * Bridges Circle parental-control calls and their results; it answers DeviceAPIController
 * callbacks and declares the listener interfaces and constants the Circle screens use.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    /**
     * Public and nullable, so any caller may replace or clear it; whoever fires it must check for
     * null first.
     */
    @Nullable
    public CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback;

    @Nullable
    public CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback;

    @Nullable
    public CircleSetOffTimesCallback circleSetOffTimesCallback;

    @Nullable
    public CircleSetTimeLimitsCallback circleSetTimeLimitsCallback;

    /**
     * This method is used to determine if education screen is already shown to user
     */
    public boolean isEducationScreenAlreadyShown(@NonNull LocalStorageModel localStorageModel,
                                                 @NonNull String currentScreen) {
        // A basic profile counts as already shown, so the education screen is never offered to it
        // and the saved list is not read.
        if(isBasicProfile()) {
            NtgrLogger.ntgrLog("CircleHelper", "isEducationScreenAlreadyShown-> profile is basic no need to show Edu screen");
            return true;
        }
        NtgrLogger.ntgrLog("CircleHelper","isEducationScreenAlreadyShown -> currentScreen: " + currentScreen);
        // The saved list is iterated directly, so the storage model must return a non-null list;
        // an empty list means no screen has been shown yet.
        List<String> savedEducationScreenList = localStorageModel.getSavedEducationScreenList();
        for (String savedScreen: savedEducationScreenList) {
            // Matching is exact and case-sensitive; calling equals on the non-null currentScreen
            // keeps a null entry in the saved list from throwing.
            if (currentScreen.equals(savedScreen)) {
                NtgrLogger.ntgrLog("CircleHelper", "isEducationScreenAlreadyShown-> education screen is already shown for current screen, saved screen found is " + savedScreen);
                return true;
            }
        }
        // Reached for a non-basic profile when no saved entry equals currentScreen, including when
        // the list is empty.
        return false;
    }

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

    /**
     * Intentionally empty: deactivation results reaching this helper are dropped, so callers
     * needing the outcome must listen elsewhere.
     */
    @Override
    public void deactivateCircleResponse(int responseCode, @NonNull BaseResModel deactivateResponse) {

    }

    /**
     * Intentionally empty: the device list delivered here is not stored or forwarded by this
     * helper.
     */
    @Override
    public void getDevicesFromCircleProfileResponse(int responseCode, @NonNull List<ConnectedDevice> profileDeviceResponseList) {

    }

    /**
     * The int values are stable positions 0, 1 and 2, for example selecting the second period
     * gives WEEKLY; reordering constants does not change them, but editing the numbers does.
     */
    public enum UsageFilterPosition {
        DAILY(0),
        WEEKLY(1),
        MONTHLY(2);

        private final int USAGE_FILTER_POSITION;

        UsageFilterPosition(int usageFilterPosition) {
            this.USAGE_FILTER_POSITION = usageFilterPosition;
        }

        /**
         * Returns the fixed position given to the constant, not ordinal(), so both agree only
         * while declaration order matches the values.
         */
        public int USAGE_FILTER_POSITION() {
            return USAGE_FILTER_POSITION;
        }
    }

    /**
     * Both outcomes hand back pcIds so the caller can match the reply to the request it made.
     */
    public interface CircleProfileCallback {
        void success(@NonNull Profile profile, @NonNull List<String> pcIds);

        void failure(int error, @Nullable String errorMessage, @NonNull List<String> pcIds);
    }

    public interface CircleProfileListCallback {
        void success(@Nullable List<Profile> profileList);

        void failure();
    }

    public interface CircleDeleteProfileCallback {
        void success();

        void failure(int error);
    }

    public interface CircleCategoriesListCallback {
        void success(@Nullable List<Category> categoriesList);

        void failure();
    }

    public interface CircleFilterListCallback {
        void success(@Nullable List<Filter> filterList);

        void failure();
    }

    public interface CircleGetPCStatusCallback {
        void activated();

        void failure();

        void disabled();

        void expired();

        void notActivated();

        void notPurchased();
    }

    public interface CircleGetPCInternetStatusCallback {
        void success(@NonNull PCInternetStatusResponse pcInternetStatusResponse);

        void failure();
    }

    public interface CircleActivationCallback {
        void success(int error, @NonNull String errorMessage);

        void failure(int error, @Nullable String errorMessage);
    }

    public interface CirclePauseInternetCallback {
        void success();

        void failure(@Nullable String email, int error);
    }

    public interface CirclePauseProfileCallback {
        void success();

        void failure(@Nullable String email, int error);
    }

    /**
     * Reports one completion for the whole batch; each requested id is expected in successIds or
     * failureIds, and either list may be empty.
     */
    public interface CircleAddDevicesToProfileCallback {
        void callCompleted(@NonNull List<String> successIds, @NonNull List<String> failureIds);
    }

    public interface CircleVisitedHistoryCallback {
        void success(@NonNull CircleVisitedHistoryResponse apiResponse);
        void failure(int errorCode);
    }

    public interface CircleFilteredHistoryCallback {
        void success(@NonNull CircleFilteredHistoryResponse apiResponse);
        void failure(int errorCode);
    }

    public interface CircleKidAppAuthorizationCallback {
        void success(@NonNull BaseResModel baseResModel);
        void failure(int errorCode);
    }

    public interface GetCircleConnectedDeviceCallback {
        void success();

        void failure(@NonNull String email, int error);
    }

    public interface CircleUploadProfilePicCallback {
        void success(@NonNull UploadPicResponse uploadPicResponse);

        void failure(@Nullable String email, int error);
    }

    public interface CircleDownloadProfilePicCallback {
        void success(@Nullable Bitmap bitmap, @NonNull Profile profile);

        void failure(@NonNull String email, int error);
    }

    public interface CircleDeleteProfilePicCallback {
        void success();

        void failure(@Nullable String email, int error);
    }

    public interface CirlcePauseConnectedDeviceCallback {
        void success();

        void failure(@Nullable String email, int error);
    }

    public interface CircleUsageCategoryCallback {
        /**
         * pcId, profileId and position are returned unchanged so a reply can be matched to the
         * profile and period it was requested for.
         */
        void success(@NonNull CircleUsageCategoryResponse circleUsageCategoryResponse, @NonNull String pcId, @NonNull String profileId, @NonNull String position);
        void failure(int errorCode, @NonNull String pcId, @NonNull String profileId, @NonNull String position);
    }

    public interface CircleUsageSitesCallback {
        void success(@NonNull CircleUsageSiteResponse circleUsageSiteResponse, @NonNull String pcId, @NonNull String profileId);
        void failure(int errorCode, @NonNull String pcId, @NonNull String profileId);
    }

    public interface CircleAddCustomFilterUrlCallback {
        /**
         * @param circleBaseResponse : circle response
         */
        void success(@NonNull BaseResModel circleBaseResponse);
        void failure(int errorCode);
    }

    public interface CircleDeleteCustomFilterUrlCallback {
        /**
         * @param baseResModel : circle response
         */
        void success(@NonNull BaseResModel baseResModel);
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
        void success(@NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse);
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

    public interface CircleAddTimeLimitRewardCallback {
        void success();
        void failure(@Nullable String email, int error);
    }

    public interface CircleClearTimeLimitRewardCallback {
        void success();
        void failure(@Nullable String email, int error);
    }

    public interface CircleSetOffTimesCallback {
        void success(@Nullable List<FlexOffTime> flexOffList);
        void failure(@Nullable String email, int error);
    }

    public interface CircleSetTimeLimitsCallback {
        void success(@Nullable List<TimeLimit> timeLimitList);
        void failure(@Nullable String email, int error);
    }

    public interface CircleSetAdminDeviceCallback {
        void success(@NonNull BaseResModel baseResModel);
        void failure(@Nullable String email, int error);
    }

    public interface CircleListKidDevicesCallback {
        void success(@NonNull KidDevicesResponse kidDevicesResponse);
        void failure(@Nullable String email, int error);
    }

    public interface CircleDeleteKidDeviceCallback {
        void success(@NonNull BaseResModel circleDeleteKidDeviceResponse);
        void failure(@Nullable String email, int error);
    }

    /**
     * Besides success and failure, onboarding may be skipped with a message or end in a request to
     * create a profile.
     */
    public interface CircleCommonOnboardingFlow {
        void success();
        void failure();
        void skipped(@NonNull String message);
        void createProfileReq();
    }


    /**
     * Each constant carries a fixed string, for example NEXT_DAY maps to "Next_day"; changing
     * these strings breaks matching against values already stored or sent.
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
        /**
         * Marked nullable, yet every constant passes a non-null string to the constructor.
         */
        @Nullable
        public String getREMIND_ME_LATER_OPTION() {
            return REMIND_ME_LATER_OPTION;
        }

    }

    /**
     * The string is the notification type key, for example REMIND_ME_LATER maps to
     * "activation_reminder"; keep it stable so existing notifications still match.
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

    /**
     * Lists the actions offered when swiping an app in the usage view; the constants carry no
     * values, so only their names and order are available.
     */
    public enum UsageAppSwipeOption{
        SET_TIME_LIMIT,
        UPDATE_TIME_LIMIT,
        SET_LIMITED,
        SET_UNLIMITED,
        SET_FILTERD
    }

    public interface Circlev2EnableDisableCallback {
        void success();
        void failure(@Nullable String email, int error);
    }

}
