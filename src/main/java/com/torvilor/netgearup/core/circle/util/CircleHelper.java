package com.torvilor.netgearup.core.circle.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the constants, callback interfaces and per-request retry state for the Circle
 * parental-control calls. Single-request callbacks are kept in nullable fields, so a newer
 * registration replaces the older one and only the latest caller is notified.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    public static final String CLASS_NAME = "CircleHelper";
    /**
     * Passed as strings, not numbers, so they can go straight into request parameters.
     */
    public final static String CIRCLE_HISTORY_MAX_RECORD = "1000";
    public final static String CIRCLE_HISTORY_DAY = "0";
    public static final String CIRCLE_CALLBACK_KEY = "com.torvilor.netgearup.core.util.CircleHelper";
    /**
     * Sentinel used before any status has been received. It lies outside every substatus value (0
     * to 3), so it can't be confused with a real state.
     */
    public static final int CIRCLE_DEFAULT_STATUS = -1;
    public static final int CIRCLE_SUBSTATUS_NOTSUBSCRIBED = 0;
    public static final int CIRCLE_SUBSTATUS_SUBSCRIBED = 1;
    /**
     * CIRCLE_SUBSTATUS_ACTIVATED shares the value 1 with CIRCLE_SUBSTATUS_SUBSCRIBED, and
     * NOTACTIVATED shares 0 with NOTSUBSCRIBED. A switch over both sets of constants would not
     * compile because of duplicate case labels, so check which field a status came from before
     * comparing it.
     */
    public static final int CIRCLE_SUBSTATUS_ACTIVATED = 1;
    public static final int CIRCLE_SUBSTATUS_NOTACTIVATED = 0;
    public static final int CIRCLE_SUBSTATUS_EXPIRED = 2;
    public static final int CIRCLE_SUBSTATUS_CANCELLED = 3;

    @Nullable
    protected CircleCommonOnboardingFlow circleCommonOnboardingFlow;


    /**
     * Positions inside a saved status record, in this order: serial number, plan type, activation
     * status, substatus. A record with fewer than SAVED_SPC_STATUS_AFTER_LAUNCH_DATA_LENGTH (4)
     * entries lacks the substatus at index 3, so the length must be checked before indexing.
     */
    public static final int SAVED_SERIAL_NO_INDEX = 0;
    public static final int SAVED_PLAN_TYPE_INDEX  = 1;
    public static final int SAVED_ACTIVATION_STATUS_INDEX = 2;
    public static final int SAVED_SUB_STATUS_INDEX = 3;
    /**
     * Must stay one greater than the highest index above. Adding a field means adding its index
     * and raising this length together.
     */
    public static final int SAVED_SPC_STATUS_AFTER_LAUNCH_DATA_LENGTH = 4;

    /**
     * These maps hold callbacks by key, so several requests of the same kind can be in flight at
     * once without overwriting each other. ConcurrentHashMap allows registration and removal from
     * different threads, but it rejects null keys and values.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleGetPCStatusCallback> circleGetPCStatusCallbacks = new ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String, GetCircleConnectedDeviceCallback> getCircleConnectedDeviceCallbacks = new ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String, CircleUsageCategoryCallback> circleUsageCategoryCallbacks = new ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String, CircleUsageSitesCallback> circleUsageSitesCallbacks = new ConcurrentHashMap<>();

    @Nullable
    public CircleProfileCallback circleProfileCallback;
    @Nullable
    public CircleProfileListCallback circleProfileListCallback;
    @Nullable
    public CircleCategoriesListCallback circleCategoriesListCallback;
    @Nullable
    public CircleFilterListCallback circleFilterListCallback;
    @Nullable
    public CircleDeleteProfileCallback circleDeleteProfileCallback;
    @Nullable
    public CircleActivationCallback circleActivationCallback;
    /**
     * Static, so the flag is shared by every instance of this helper rather than tracked per
     * helper.
     */
    public static boolean profilePicDeletionDone;
    @Nullable
    public CircleGetPCInternetStatusCallback circleGetPCInternetStatusCallback;
    @Nullable
    public CircleAddDevicesToProfileCallback circleAddDevicesToProfileCallback;
    @Nullable
    public CirclePauseInternetCallback circlePauseInternetCallback;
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
    @Nullable
    public CircleSetAdminDeviceCallback circleSetAdminDeviceCallback;
    @Nullable
    public Circlev2EnableDisableCallback circlev2EnableDisableCallback;
    @Nullable
    public CircleSetTimeLimitsCallback circleSetTimeLimitsCallback;
    @Nullable
    public CircleSetOffTimesCallback circleSetOffTimesCallback;
    @Nullable
    public CircleUploadProfilePicCallback circleUploadProfilePicCallback;
    @Nullable
    public CircleDeleteProfilePicCallback circleDeleteProfilePicCallback;
    @Nullable
    public CircleAddCustomFilterUrlCallback circleAddCustomFilterUrlCallback;
    @Nullable
    public CircleDeleteCustomFilterUrlCallback circleDeleteCustomFilterUrlCallback;
    @Nullable
    public CircleSavePlatformFilterListCallback circleSavePlatformFilterListCallback;
    @Nullable
    public CircleSaveCategoryFilterListCallback circleSaveCategoryFilterListCallback;
    @Nullable
    public CircleAddTimeLimitRewardCallback circleAddTimeLimitRewardCallback;
    @Nullable
    public CircleClearTimeLimitRewardCallback circleClearTimeLimitRewardCallback;
    @Nullable
    public CircleUpdatePlatformCallback circleUpdatePlatformCallback;
    @Nullable
    public CircleUpdateCategoryCallback circleUpdateCategoryCallback;
    @Nullable
    public CircleAddToAppsCallback circleAddToAppsCallback;

    /**
     * Not initialised, so it stays null until assigned, and readers must handle null.
     */
    public List<AttachedDevice> attachedDevices;
    /**
     * Starts empty and is never null. Nothing here clears it, so entries stay until some caller
     * clears them.
     */
    @NonNull
    public List<String> attachDeviceMacAddressFailureList = new ArrayList<>();

    public final static String USAGE_APP_ID = "USAGE_APP_ID";
    public final static String FILTER_TYPE_DAILY = "daily";
    public final static String FILTER_TYPE_WEEKLY = "weekly";
    public final static String FILTER_TYPE_MONTHLY = "monthly";

    public final static String WEEKDAYS = "weekdays";
    public final static String WEEKEND = "weekend";
    /**
     * Bedtime values are 24-hour "HH:mm" strings. Most end earlier than they start, so the window
     * runs past midnight. For example, 21:00 to 07:00 is a 10-hour window.
     */
    public final static String WEEKDAY_BEDTIME_START_KID = "21:00";
    public final static String WEEKDAY_BEDTIME_END_KID = "07:00";
    public final static String WEEKDAY_BEDTIME_START_ADULT = "23:00";
    public final static String WEEKDAY_BEDTIME_END_ADULT = "06:00";
    public final static String WEEKDAY_BEDTIME_START_TEEN = "22:00";
    public final static String WEEKDAY_BEDTIME_END_TEEN = "07:00";
    public final static String WEEKEND_BEDTIME_START_KID = "21:00";
    public final static String WEEKEND_BEDTIME_END_KID = "07:00";
    /**
     * The adult weekend bedtime starts at 23:45, not on the hour. From 23:45 to 06:00 is 6 hours
     * 15 minutes.
     */
    public final static String WEEKEND_BEDTIME_START_ADULT = "23:45";
    public final static String WEEKEND_BEDTIME_END_ADULT = "06:00";
    public final static String WEEKEND_BEDTIME_START_TEEN = "23:00";
    public final static String WEEKEND_BEDTIME_END_TEEN = "07:00";

    /**
     * Daily time limits are in minutes. For example, 90 is 1.5 hours for a kid on a weekday and
     * 240 is 4 hours for an adult at the weekend.
     */
    public final static int WEEKDAY_TIME_LIMIT_MIN_KID = 90;
    public final static int WEEKDAY_TIME_LIMIT_MIN_TEEN = 150;
    public final static int WEEKDAY_TIME_LIMIT_MIN_ADULT = 180;
    public final static int WEEKEND_TIME_LIMIT_MIN_KID = 120;
    public final static int WEEKEND_TIME_LIMIT_MIN_TEEN = 180;
    public final static int WEEKEND_TIME_LIMIT_MIN_ADULT = 240;

    public final static String BEDTIME_START_DEFAULT = "20:00";
    public final static String BEDTIME_END_DEFAULT = "07:00";
    public final static String OFF_START_DEFAULT = "15:00";
    public final static String OFF_END_DEFAULT = "17:00";

    public final static int COMMON_API_INTERVAL = 1;
    public final static int USAGE_API_INTERVAL = 5;

    /**
     * Day numbering starts at Sunday = 0 and ends at Saturday = 6. The digit strings below rely on
     * this numbering.
     */
    public final static int SUN = 0;
    public final static int MON = 1;
    public final static int TUE = 2;
    public final static int WEN = 3;
    public final static int THU = 4;
    public final static int FRI = 5;
    public final static int SAT = 6;
    /**
     * Each digit in these strings is one day number from the constants above. "06" stands for
     * Sunday and Saturday, and "12345" for Monday to Friday. Changing the day numbering means
     * changing these strings too.
     */
    public final static String ALL_DAYS = "0123456";
    public final static String WEEKDAYS_NUM = "12345";
    public final static String WEEKEND_NUM = "06";
    /**
     * Matches the length of ALL_DAYS ("0123456"), which is 7 characters.
     */
    public final static int DAYS_IN_WEEK = 7;

    public final static String KIDS_ID = "Kid";
    public final static String TEEN_ID = "Teen";
    public final static String ADULT_ID = "Adult";
    public final static String BEDTIME_WEEKDAY = "bedtime_weekday";
    public final static String BEDTIME_WEEKEND = "bedtime_weekend";

    public final static String BEDTIME_WEEKDAY_TXT = "Weekday";
    public final static String BEDTIME_WEEKEND_TXT = "Weekend";

    /**
     * Returned or stored when a lookup finds no position. It is negative so it can never be a
     * valid list index.
     */
    public final static int INVALID_INDEX = -1;

    public final static String HISTORY_FRAGMENT = "history_fragment";
    public final static String USAGE_FRAGMENT = "usage_fragment";
    public final static String REWARD_FRAGMENT = "reward_fragment";
    public final static String SITE_MNGR_FRAGMENT = "site_mngr_fragment";

    public final static String CATEGORY_ON_REQUEST_SUPPORTED = "OnRequest";
    public final static String CATEGORY_TIME_LIMIT_NOT_SUPPORTED = "Disabled";

    /**
     * Hour and minute of day, 24-hour. Hour 17 with no minute means 17:00 the next day; 14 and 30
     * mean 14:30 on the next Saturday.
     */
    public static final int CREATE_PROFILE_REMINDER_NEXT_DAY_HOUR = 17;
    public static final int CREATE_PROFILE_REMINDER_NEXT_SATURDAY_HOUR = 14;
    public static final int CREATE_PROFILE_REMINDER_NEXT_SATURDAY_MIN = 30;

    /**
     * Filter levels 0 to 3 run from strictest to none. The order matches the age groups KIDS, TEEN
     * and ADULT.
     */
    public static final int KIDS_FILTER = 0;
    public static final int TEEN_FILTER = 1;
    public static final int ADULT_FILTER = 2;
    public static final int NONE_FILTER = 3;

    public final static String DSBLD_PRFX_N = "N";
    public final static String TOTAL = "T";

    /**
     * Number of chart labels for each usage period: 7 for daily, 4 for weekly and 6 for monthly.
     */
    public final static int DAILY_USAGE_LABEL_COUNT = 7;
    public final static int WEEKLY_USAGE_LABEL_COUNT = 4;
    public final static int MONTHLY_USAGE_LABEL_COUNT = 6;

    public final static String MESSAGE = "message";
    public final static String TITLE = "title";
    public final static String OFFTIME = "offtime";

    public final static String SPC_TRIAL_ACTIVATION_REMINDER = "activation_reminder";
    /**
     * Day offsets for the activation reminders, counted in days: the next day, then day 3, then
     * day 7.
     */
    public final static int REMIND_ME_ALARM_NEXT_DAY = 1;
    public final static int REMIND_ME_ALARM_SUBSEQUENT_3RD_DAY = 3;
    public final static int REMIND_ME_ALARM_SUBSEQUENT_7TH_DAY = 7;
    /**
     * Alarm and notification ids must be unique among each other. Reusing one would replace or
     * cancel the other reminder. Alarm ids are 77 to 79 and notification ids are 777 and 778.
     */
    public final static int REMIND_ME_LATER_ALARM_ID = 77;
    public final static int REMIND_ME_LATER_NOTIFICATION_ID = 777;

    public final static String SPC_POST_ACTIVATION_NO_PROFIL_REMINDER = "create_profile_reminder";
    public final static int SPC_POST_ACTIVATION_NO_PROFILE_NEXT_DAY_ALARM_ID = 78;
    public final static int SPC_POST_ACTIVATION_NO_PROFILE_NEXT_SATURDAY_ALARM_ID = 79;
    public final static int SPC_POST_ACTIVATION_NO_PROFILE_REMINDER_NOTIFICATION_ID = 778;

    /**
     * Three states for PC internet status. -1 means the status is not known yet, as opposed to on
     * (1) or off (0).
     */
    public final static int PC_INTERNET_OFF = 0;
    public final static int PC_INTERNET_ON = 1;
    public final static int PC_INTERNET_UNKNOWN = -1;

    /**
     * Action codes for a URL entry. The values 0 to 3 are distinct, so they can be used as switch
     * cases.
     */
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
    /**
     * Category and filter ids are sent as strings, not numbers, so compare them with equals rather
     * than ==.
     */
    public static final String UN_CATEGORIES = "63";
    public static final String SAFE_SEARCH = "193";
    public static final String YOUTUBE_RESTRICTED = "194";
    /**
     * Value that selects usage across all platforms rather than one.
     */
    public static final String CIRCLE_PLATFORM_USAGE_ALL = "all";
    public final static String TIME_LIMIT_SCREEN = "time_limit_activity";
    public final static String BED_TIME_SCREEN = "bed_time_activity";
    public final static String OFF_TIME_SCREEN = "off_time_activity";
    /**
     * Pairing status strings are upper case, while the operating status "ok" is lower case.
     * Comparisons must match this exact case.
     */
    public final static String KID_PAIRING_STATUS_DONE = "DONE";
    public final static String KID_PAIRING_STATUS_PENDING = "PENDING";
    public final static String KID_OPERATING_STATUS_OK = "ok";


    /************** Circle Callbacks ******************/

    public interface CircleActivationCallback {
        /**
         * The tag passed back identifies which request this result belongs to, so the receiver can
         * tell overlapping calls apart.
         */
        void success(int featureEnabledStatus, @NonNull String tag);

        void failure(int errorCode, @Nullable String tag);
    }

    public interface CircleProfileCallback{
        /**
         * The MAC addresses sent with the request are passed back on both success and failure, so
         * the caller can tell which devices the result applies to.
         */
        void success(@NonNull Profile profile, @NonNull List<String> macAddresses);

        void failure(int errorCode, @Nullable String profileName, @NonNull List<String> macAddresses);
    }

    public interface CircleProfileListCallback {
        void success(@Nullable List<Profile> profileList);

        void failure();
    }
    public interface CircleCategoriesListCallback {
        void success(@Nullable List<Category> categoryList);

        void failure();
    }
    public interface CircleFilterListCallback {
        void success(@Nullable List<Filter> filters);

        void failure();
    }
    public interface CircleGetPCInternetStatusCallback {
        void success(@NonNull PCInternetStatusResponse pcInternetStatusResponse);

        void failure();
    }
    public interface CircleDeleteProfileCallback{
        void success();
        void failure(int errorCode);
    }

    public interface Circlev2EnableDisableCallback{
        void success();
        void failure(@Nullable String message, int errorCode);
    }

    public interface CircleAddDevicesToProfileCallback{
        /**
         * Reports once, when the call is done, with the MAC addresses split into those that
         * succeeded and those that failed. This covers partial results, so there is no separate
         * failure method.
         */
        void callCompleted(@NonNull List<String> successMacAddress, @NonNull List<String> macAddressFailure);
    }

    public interface CirclePauseInternetCallback{
        void success();
        void failure(@Nullable String message, int errorCode);

    }

    public interface CirlcePauseConnectedDeviceCallback{
        void success();
        void failure(@Nullable String message, int errorCode);

    }

    public interface CirclePauseProfileCallback{
        void success();
        void failure(@Nullable String message, int errorCode);

    }
    public interface GetCircleConnectedDeviceCallback{
        void success();
        void failure(@NonNull String categoryId, int errorCode);

    }
    /**
     * Exactly one of these methods is expected per status check, each matching one subscription
     * state, with failure() for a call that did not complete.
     */
    public interface CircleGetPCStatusCallback{
        void activated();
        void expired();
        void disabled();
        void notPurchased();
        void notActivated();
        void failure();
    }

    public interface CircleUsageCategoryCallback{
        /**
         * The requested filter, type and id are passed back on both success and failure, so
         * overlapping usage requests can be matched to their results.
         */
        void success(@NonNull CircleUsageCategoryResponse response, @NonNull String requestedFilter,
                     @NonNull String requestedType, @NonNull String requestedId);
        void failure(int errorCode, @NonNull String requestedFilter, @NonNull String requestedType,
                     @NonNull String requestedId);
    }

    public interface CircleVisitedHistoryCallback {
        void success(@NonNull CircleVisitedHistoryResponse history);

        void failure(int errorCode);
    }

    public interface CircleFilteredHistoryCallback{
        void success(@NonNull CircleFilteredHistoryResponse response);
        void failure(int errorCode);
    }

    public interface CircleKidAppAuthorizationCallback {
        void success(@NonNull BaseResModel response);

        void failure(int errorCode);
    }

    public interface CircleListKidDevicesCallback {
        void success(@NonNull KidDevicesResponse response);

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleDeleteKidDeviceCallback {
        void success(@NonNull BaseResModel response);

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleSetAdminDeviceCallback {
        void success(@NonNull BaseResModel response);

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleSetTimeLimitsCallback {
        void success(@Nullable List<TimeLimit> response);

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleSetOffTimesCallback {
        void success(@Nullable List<FlexOffTime> response);

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleUploadProfilePicCallback {
        void success(@NonNull UploadPicResponse response);

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleDeleteProfilePicCallback {
        void success();

        void failure(@Nullable String tag, int errorCode);
    }

    public interface CircleAddCustomFilterUrlCallback {
        void success(@NonNull BaseResModel response);

        void failure(int errorCode);
    }

    public interface CircleDeleteCustomFilterUrlCallback {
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
     */
    public interface CircleCommonOnboardingFlow {

        void createProfileReq();

        //Callback interface for failure
        void failure();

        //Callback interface for success scenario
        void success();

        // Reports which communication step was skipped
        void skipped(@NonNull String failedCommunication);
    }

    /**************** Circle Retry values **********************/

    public CommonSsoCifRetryValues retryValuesFilters;
    /**
     * Each request kind keeps its own retry state, so retries of one call don't use up the retry
     * count of another.
     */
    public CommonSsoCifRetryValues retryValuesCategories;
    public CommonSsoCifRetryValues retryValuesProfileList;
    public CommonSsoCifRetryValues retryValuesCreateProfile;
    public CommonSsoCifRetryValues retryValuesUpdateProfile;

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
    public CommonSsoCifRetryValues retryValuesListKidDevices;
    public CommonSsoCifRetryValues retryValuesDeleteKidDevice;
    public CommonSsoCifRetryValues retryValuesSetTimeLimits;
    public CommonSsoCifRetryValues retryValuesSetOffTimes;
    public CommonSsoCifRetryValues retryValuesSetBedTimes;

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
    public CommonSsoCifRetryValues retryValuesClearTimeLimitReward;
    public CommonSsoCifRetryValues retryValuesUpdatePlatforms;
    public CommonSsoCifRetryValues retryValuesUpdateCategories;

}
