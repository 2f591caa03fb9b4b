/*
 * Holds the app's analytics vocabulary as string constants, plus static builders that each turn
 * one user action or state into an attribute map and route it through a shared send path. The map
 * form of sendEvent, the name-only sendEvent and sendEventObject all attach a header from
 * getUserProp under eventData. They offer that header to sendCHPEvents, which forwards a fixed set
 * of names to a separate CHP client, and then call sendEvent2SDK, which picks Airship, Glassbox or
 * both from the EventType. Sending is gated by the shared isEuDataOptEnabled flag and by
 * Glassbox.isStarted(), with the opt-out event as the single exception. Public static fields such
 * as routerStatusModel, localStorageModel, armorBillingSource and utmMapValue are app-wide state
 * the builders read at call time, so they must be set before the methods that read them run.
 */
package com.torvilor.netgearup.core.control;

import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl;
import com.urbanairship.UAirship;
import java.util.HashMap;
import java.util.Map;
import com.torvilor.netgearup.core.model.CIFResponseModel;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import java.util.List;
import com.clarisite.mobile.Glassbox;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.channel.AttributeEditor;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.netgearup.analytics.NetgearAnalytics;
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import java.lang.reflect.Type;
import java.util.UUID;

/**
 * Every field here is a compile-time String constant, so Java copies its value into each class
 * that reads it. After changing a value, recompile those callers or they keep sending the old
 * text.
 *
 * Holds only string constants used as analytics event names, attribute keys and attribute values.
 * Event payloads are keyed by these literal strings, so changing a value renames the event or
 * attribute and splits it from data already recorded under the old name.
 *
 * Holds only string constants used as analytics event names, screen names, parameter keys and
 * parameter values, with no state or behaviour. The values are matched as exact strings wherever
 * they are reported, so renaming a field is harmless but changing a value changes what gets
 * recorded.
 *
 * Static holder for event names, attribute keys and helpers that build attribute maps and send
 * them to Airship, Glassbox or Firebase. Every method is static and the class is final.
 *
 * Static facade for analytics events. Each method builds a fresh map of string attributes and
 * passes it, with an event name and an EventType, to sendEvent; no map is shared between calls.
 *
 * Static helper that builds an attribute map for each analytics event and hands it to sendEvent or
 * sendEventObject. Each method makes a fresh HashMap, so calls never share attribute state.
 *
 * Builds analytics payloads for specific screens and features and hands them to the
 * shared send path.
 */
public final class NtgrEventManager {
    /**
     * Same text as ARMOR_BILLINGSDK_CLOSED, SERVICE_CLOSED and SPC_BILLING_RESULT_CLOSED, so
     * events recording any of these fields carry identical values and cannot be told apart by the
     * value alone.
     */
    public static final String CLOSE_POPUP = "closed";

    public static final String CABLE_ORBI_SELECTED_EVENT = "cable-orbi";
    public static final String CABLE_ROUTER_SELECTED_EVENT = "cable-router";

    /* Analytics key values */
    public static final String CS_TIME = "CSTime";
    public static final String AUTO = "auto";
    public static final String CS_AUTO_CONNECT_ONBOARDING_QR_CODE = "cs_autoconnect_onboarding_qr_code";
    public static final String CS_AUTO_CONNECT_ONBOARDINGDASHBOARD_CONFIG = "cs_autoconnect_dashboard_config";
    public static final String CS_AUTO_CONNECT_ONBOARDING_CONFIG = "cs_autoconnect_onboarding_config";
    public static final String CS_AUTO_CONNECT_ONBOARDING_FW_UPDATE = "cs_autoconnect_onboarding_fwupdt";
    public static final String CS_AUTO_CONNECT_ONBOARDINGDASHBOARD_FW_UPDATE = "cs_autoconnect_dashboard_fwupdt";
    public static final String CS_AUTO_CONNECT_DASHBOARD_REBOOT = "cs_autoconnect_dashboard_reboot";
    public static final String CS_FAIL = "cs_fail";
    public static final String CS_INITIAL_DETECTION = "cs_initial_detection";
    public static final String CS_SOCKET = "cs_socket";
    public static final String CS_MDNS = "cs_mdns";
    public static final String CS_LISTENER = "cs_listener";
    public static final String CS_NWMAP = "cs_nwmap";
    /**
     * sendDeviceDetectionEvent compares its source argument against this same text, written there
     * as a literal, to decide whether the Response attribute is added; changing the value here
     * does not change that check.
     */
    public static final String CS_AUTOCONNECT = "cs_autoconnect";
    public static final String CS_PRODUCT_LIST = "cs_productlist";
    public static final String CS_MANUAL_ONBOARDING = "cs_manual_onboarding";
    public static final String CS_APPRESUME = "cs_appresume";
    /**
     * postDetectionSource starts out holding this same text as a literal, so it is the
     * post-detection source until setPostDetectionSource replaces it.
     */
    public static final String CS_DETECTION = "cs_detection";
    public static final String CS_PARSE = "cs_parse";
    public static final String CS_EXT = "cs_ext_fail";

    public static final String CONNECTED = "connected";
    public static final String CONNECTING = "connecting";
    public static final String CONNECTION = "Connection";
    public static final String CONNECTION_ATTEMPT_RETRY_SUCCESSFUL = "retrysuccessful";
    public static final String CONNECTION_ATTEMPT_SUCCESSFUL = "successful";
    public static final String CODE = "Code";
    public static final String COST = "cost";
    public static final String COUNT = "count";
    public static final String ADV_BILLING_PERIOD_START = "advBillingPeriodStart";

    public static final String CIRCLE_PLAN_TYPE_TRIAL = "Trial";
    public static final String CIRCLE_PLAN_TYPE_PAID = "Paid";
    public static final String CIRCLE_PLAN_TYPE_BASIC = "basic";
    /**
     * sendSPCStatusAfterAppLaunch writes these five status texts as literals instead of reading
     * these fields, so the fields record the values it can send but changing them does not change
     * what it sends.
     */
    public static final String CIRCLE_NOTACTIVATED_NOTSUBSCRIBED = "notactivated_notsubscribed";
    public static final String CIRCLE_NOTACTIVATED_CANCELLED = "notactivated_cancelled";
    public static final String CIRCLE_NOTACTIVATED_EXPIRED = "notactivated_expired";
    public static final String CIRCLE_ACTIVATED_NOTSUBSCRIBED = "activated_notsubscribed";
    public static final String CIRCLE_ACTIVATED_SUBSCRIBED = "activated_subscribed";
    /**
     * getUserPropCommonStructureEventHeader sends this text, or the other APP_ constant below, as
     * the header's source, chosen by ProductTypeUtils; it writes both as literals rather than
     * reading these fields.
     */
    public static final String APP_NH_ANDROID = "APP_NH_ANDROID";
    /**
     * Key under which the common header carries the fixed value Production on every event;
     * sendChpEvent copies it into the CHP payload when the header has it.
     */
    public static final String ANDROID_BUILD_TYPE = "BuildType";

    /**
     * Matches the tag that the logging calls in this class pass as a literal; those calls do not
     * read this field.
     */
    public static final String CLASS_NAME = "NtgrEventManager";

    /**
     * Key of the fixed application id written into the common header on every event, and one of
     * the keys sendChpEvent copies into its reduced payload.
     */
    public static final String APP_ID = "AppId";
    /**
     * Key setNotificationReceived fills from the app state its caller passes, whatever that text
     * is.
     */
    public static final String APP_STATE = "AppState";
    public static final String APPSTART = "AppStart";
    /**
     * Differs from APPSTART only in letter case, so choose deliberately when a new event uses one
     * of them: the two record as different values.
     */
    public static final String APP_START = "appstart";
    public static final String APP_MENU = "appmenu";
    public static final String CONTINUE = "Continue";
    public static final String BACKGROUND = "Background";
    public static final String BASE = "Base";
     public static final String APP_ORBI_ANDROID = "APP_ORBI_ANDROID";

    public static final String CTA_SKIP = "cta_skip";
    public static final String CTA_BACK = "cta_back";
    public static final String CTA_NEXT = "cta_next";
    public static final String CTA_HELP = "cta_help";
    public static final String CTA_CLOSE = "cta_close";
    public static final String CTA_LATER = "cta_later";
    public static final String CTA_APPLY = "cta_apply";
    public static final String CTA_ADD = "cta_add";
    public static final String CTA_SAVE = "cta_save";
    public static final String CTA_HAVING_ISSUES = "cta_havingissues";
    public static final String CTA_CONTINUE = "cta_continue";
    public static final String CTA_OPEN_APP = "cta_openapp";
    public static final String CTA_CROSS = "cta_cross";
    public static final String CTA_SEARCH_AGAIN = "cta_searchagain";
    public static final String CTA_SETUP_LATER = "cta_setuplater";
    public static final String CTA_NEW_SETUP = "cta_newsetup";
    public static final String CTA_SETUP_AGAIN = "cta_setupagain";
    public static final String CTA_SETUP = "cta_setup";
    public static final String CTA_FINISH_SETUP = "cta_finish_setup";
    public static final String CTA_CANCEL = "cta_cancel";
    public static final String CTA_RETRY = "cta_retry";
    public static final String CTA_KEEP_ME_PROTECTED = "cta_keepprotected";
    public static final String CTA_REMIND_ME_LATER = "cta_remindmelater";
    public static final String CTA_MANUAL = "cta_manual";
    public static final String CTA_NO_SATELLITE = "cta_nosat";
    public static final String CTA_DHCP = "cta_dhcp";
    public static final String CTA_PPPOE = "cta_pppoe";
    public static final String CTA_SIGN_IN = "cta_signin";
    public static final String CTA_CREATE_PROFILE = "cta_createprofile";
    public static final String CTA_FORGOT_PASSWORD = "cta_forgotpwd";
    public static final String CTA_NO = "cta_no";
    public static final String CTA_SETTINGS = "cta_settings";
    public static final String CTA_GO_TO_SETTINGS = "cta_go_to_settings";
    public static final String CTA_NEW_SYSTEM_SETUP = "cta_newsystemsetup";
    public static final String CTA_SHARE = "cta_share";
    public static final String CTA_CLIPBOARD = "cta_clipboard";
    public static final String CTA_DO_NOT_ALLOW_OR_OUTSIDE_TOUCH = "cta_dontallow_or_outsidetouch";
    public static final String CTA_DO_NOT_ALLOW = "cta_dontallow";
    public static final String CTA_ALLOW = "cta_allow";
    public static final String CTA_BACK_TO_DASHBOARD = "cta_backdashboard";
    public static final String CTA_ARMOR_REPORT = "cta_armor_report";
    public static final String CTA_AGREE = "cta_agree";
    public static final String CTA_MASK = "cta_mask";
    public static final String CTA_REMEMBER_ON = "cta_rememberon";
    public static final String CTA_REMEMBER_OFF = "cta_rememberoff";
    public static final String CTA_CONNECT_REMOTE = "cta_connectremote";
    public static final String CTA_CONNECTED = "cta_connected";
    public static final String CTA_ENABLE = "cta_enable";
    public static final String CTA_GET_STARTED = "cta_getstarted";
    public static final String CTA_ADVANCED = "cta_advanced";
    public static final String CTA_OPTIONS = "cta_options";
    public static final String CTA_DASHBOARD = "cta_dashboard";
    public static final String CTA_CHAT = "cta_chat";
    public static final String CTA_REMOVE = "cta_remove";
    public static final String CTA_LEARN_MORE = "cta_learn_more";
    public static final String CTA_REACTIVATE = "cta_reactivate";
    public static final String CTA_REACTIVATE_OFFER = "cta_reactivate_offer";
    /**
     * Ends in an underscore, so the value reads as a prefix with a detail joined after it; the
     * fixed text ends at the underscore.
     */
    public static final String CTA_FOUND_X_OF_Y = "found_";
    public static final String ARMOR_RENEW = "renew";
    public static final String ARMOR_AUTO_RENEW = "ArmorAutoRenew";
    public static final String CTA_GOT_IT = "cta_got_it";
    public static final String CTA_CONTINUE_X = "cta_continue_";
    public static final String CTA_ENABLE_NOTIFICATIONS = "cta_enable_notifications";

    public static final String ATTR_HW_BUNDLE = "hwbundle";
    public static final String ATTR_NON_HW_BUNDLE = "nonhwbundle";
    public static final String ATTR_AR_ON = "ARon";
    public static final String ATTR_AR_OFF = "ARoff";
    public static final String ATTR_ARMOR_DAYS_TO_EXPIRE = "ArmorDaysToExpiry";
    /**
     * Holds the same text as ATTR_ARMOR_DAYS_TO_EXPIRE, so either name produces the same attribute
     * key.
     */
    public static final String ATTR_ARMOR_DAYS_TO_EXPIRY = "ArmorDaysToExpiry";
    public static final String ATTR_RESPONSE = "Response";

    public static final String ARMOR_UPDATING_STATUS = "UpdatingStatus";
    public static final String ARMOR_UPDATING_STATUS_24_PLUS = "UpdatingStatus24+";

    /**
     * A prefix, like DEVICE_DETECTION_ERROR and WIFI_FAILED; where this class builds such results
     * itself, as in sendDeviceDetectionEvent and the Wi-Fi builders, it joins the detail after the
     * underscore.
     */
    public static final String ADMIN_LOGIN_FAIL = "fail_";
    public static final String ADMIN_LOGIN_LOCKEDOUT = "lockedout";
    public static final String ADMIN_LOGIN_SUCCESS = "success";
    public static final String CONTINUE_FW_UPDATE_CHECK = "ContinueFWUpdateCheck";

     public static final String ARMOR_UPGRADE_SCREEN_STARTED = "started";
     public static final String ARMOR_UPGRADE_SUCCESS = "success";
     public static final String ARMOR_UPGRADE_FAILURE = "failure";
     public static final String ARMOR_UPGRADE_CTA_CLICKED = "cta_clicked";
     public static final String ARMOR_SUBSCRIPTION_STATUS = "ArmorSubscriptionStatus";
     public static final String ARMOR_EXPIRED = "expired";
     public static final String ARMOR_ACTIVATED = "activated";
     public static final String ARMOR_NOT_ACTIVATED = "not-activated";
     public static final String ARMOR_SUBSCRIPTION_COST = "ArmorSubscriptionCost";
     public static final String ARMOR_ACTIVATION_DURING_DASHBOARD_EVENT_NAME = "ArmorActivationDuringDashboard";
     public static final String ARMOR_ACTIVATION_DURING_ONBOARDING_EVENT_NAME = "ArmorActivationDuringOnboarding";
     public static final String ARMOR_ACTIVATION_FROM_DASHBOARD = "ArmorActivationFromDashboard";
     public static final String ARMOR_ACTIVATION_FROM_INAPP = "ArmorActivationFromInapp";
     public static final String ARMOR_SERVICE_TOGGLE_BUTTON_ON = "ToggleOn";
     public static final String ARMOR_SERVICE_TOGGLE_BUTTON_OFF = "ToggleOff";
     public static final String ARMOR_SERVICE_POPUP_CTA_DISABLE = "cta_disable";
     public static final String ARMOR_SERVICE_POPUP_CTA_NEVERMIND = "cta_nevermind";
     public static final String ARMOR_SERVICE_POPUP_SHOWN_YES = "yes";
     public static final String ARMOR_SERVICE_POPUP_SHOWN_NO = "no";
     public static final String ARMOR_IN_ACTIVE_DEVICE_THREAT_BLOCKED_EVENT_NAME = "InactiveDeviceThreatPushClick";
     public static final String ARMOR_PUSH_SURVEY_EVENT_NAME = "ArmorPushNotificationsSurvey";
     public static final String ARMOR_PUSH_SURVEY_RESPONSE_CLOSED = "Closed";
     public static final String ARMOR_PUSH_SURVEY_RESPONSE_COMPLETED = "Completed";
     public static final String ARMOR_PUSH_SURVEY_RESPONSE_VIEWED = "Viewed";
     public static final String ARMOR_PUSH_SURVEY_RESULT_ACTIVE = "paid";
     public static final String ARMOR_PUSH_SURVEY_RESULT_EXPIRED = "expired";
     public static final String ARMOR_PUSH_SURVEY_RESULT_TRIAL = "in_trial";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_COMPLETE = "Screen_Complete";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_INTRO = "Screen_Intro";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_QUESTION_1 = "Screen_1";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_QUESTION_2 = "Screen_2";
     public static final String ARMOR_APPSEE_TOUR_EVENT_FIISH = "Finish";
     public static final String ARMOR_APPSEE_TOUR_EVENT_START = "Start";
     public static final String ARMOR_SUMMARY_REPORT_SHOWN = "ArmorSummaryReportShown";
     public static final String ARMOR_SUMMARY_REPORT_OPEN = "ArmorSummaryReportOpen";
     public static final String ARMOR_SUMMARY_REPORT_CTA = "ArmorSummaryReportCTA";
     public static final String ARMOR_SUMMARY_REPORT_FEEDBACK_POSITIVE = "Positive";
     public static final String ARMOR_SUMMARY_REPORT_FEEDBACK_NEGATIVE = "Negative";
     public static final String ARMOR_EXPIRED_USER_CONVERSION_EVENT_NAME = "ArmorExpiredUserConversion_PricingScreen";
     public static final String ARMOR_BILLING_SOURCE_BANNER_SUPPORT = "bannerSupport";
     public static final String ARMOR_BILLING_SOURCE_TILE = "tile";
     public static final String ARMOR_BILLING_SOURCE_BANNER = "banner";
     public static final String ARMOR_BILLING_SOURCE_BANNER_APLUS = "bannerA+";
     /**
      * Holds the same text as ARMOR_BILLING_SOURCE_BANNER_APLUS; either one, stored as the billing
      * source through setArmorBillingSource, yields the same Source attribute on ArmorBilling
      * events.
      */
     public static final String ARMOR_BILLING_SOURCE_BANNER_A_PLUS = "bannerA+";
     public static final String ARMOR_BILLING_SOURCE_INAPP = "inapp";
     /**
      * The text is notification rather than push; it equals SPC_DASHBOARD_SRC_NOTIFICATION and
      * APPSEE_VALUE_NOTIFICATION_ENTER_DEVICEARMORSECURITY, so those events record the same source
      * word.
      */
     public static final String ARMOR_BILLING_SOURCE_PUSH = "notification";
     public static final String ARMOR_BILLING_BDCART = "BDCart";
     public static final String ARMOR_BILLING_BILLINGSDK = "BillingSDK";
     public static final String ARMOR_BILLING_NONE_BBY = "None_Bby";
     public static final String ARMOR_COSTCO_CREDIT_CARD_EVENT_NAME = "ArmorCostcoCreditCard";
     public static final String COSTCO_CREDIT_CARD_FLOW = "costcoCreditCardSupport" ;
     public static final String COSTCO_CARD_CTA = "CTA_";
     /**
      * billingClosedAppseeEvent sends webViewErr, purchaseOk and closed as literals matching these
      * three fields, each selected by one exact error code.
      */
     public static final String ARMOR_BILLINGSDK_WEBVIEW_ERROR = "webViewErr";
     public static final String ARMOR_BILLINGSDK_PURCHASE_OK = "purchaseOk" ;
     public static final String ARMOR_BILLINGSDK_CLOSED = "closed";
     /**
      * billingClosedAppseeEvent builds the same prefix as a literal for any error code outside its
      * three cases, so code 1234 becomes other_1234.
      */
     public static final String ARMOR_BILLINGSDK_OTHER_ERROR = "other_";

     public static final String BED_TIME_EDIT = "bedtime_edit";
     public static final String CONTENT_SET_AS = "content_setAs";

    /* Event */
    public static final String BD_SCAN_PROPERTY_DEVICE_ID = "DeviceId";
    public static final String BD_SCAN_PROPERTY_TASK = "Task";
    /**
     * sendBDScanEvent adds this key only when the result equals the text of
     * BD_SCAN_RESULT_VALUE_STUCK; for other results the status is dropped.
     */
    public static final String BD_SCAN_PROPERTY_SCAN_STATUS = "ScanStatus";

    /* Value */
    public static final String BD_SCAN_TASK_VALUE_FILE_SCAN = "FILE_SCAN";
    public static final String BD_SCAN_TASK_VALUE_VA_SCAN = "VA_SCAN";
    public static final String BD_SCAN_TASK_VALUE_NETWORK_SCAN = "VA_NETWORK_SCAN";

    public static final String BD_SCAN_RESULT_VALUE_STARTED = "Started";
    /**
     * The one result for which sendBDScanEvent includes ScanStatus; the comparison is
     * case-sensitive, so stuck in lower case would not match.
     */
    public static final String BD_SCAN_RESULT_VALUE_STUCK = "Stuck";
    public static final String BD_SCAN_RESULT_VALUE_SUCCESS = "Success";
    public static final String BD_SCAN_TYPE_VALUE_VA_SCAN = "VAscan";
    /**
     * These type values are spelled differently from the BD_SCAN_TASK_VALUE_ values, so the same
     * scan kind is recorded with different text under different keys.
     */
    public static final String BD_SCAN_TYPE_VALUE_FILE_SCAN = "Filescan";

    /**
     * sendBDScanEvent sends under this name, written there as a literal, with the ALL event type.
     */
    public static final String BD_SCAN_EVENT_NAME = "BDScan";

    public static final String CREATE_PROFILE_PROMO_SCREEN_EVENT = "Screen_CreateProfilePromo";
    public static final String COMCAST_XFINITY_PROMPT = "Screen_XfinityPrompt";
    public static final String COMCAST_XFINITY_INSTRUCTIONS = "Screen_XfinityInstructions" ;
    public static final String COMCAST_XFINITY_CTA_APP = "cta_app" ;
    public static final String COMCAST_XFINITY_STARTED = "started" ;

    /*AppSee Event*/

    public static final String APPSEE_VALUE_ONSKIPPED_PROSUPPORT_FORBESTBUY_DURINGONBOARDING = "isBestBuyTTS";


    public static final String APPSEE_VALUE_ON_ARMORTOGGLESETTING = "on";
    /**
     * The on value above is lower case while this one starts with a capital, so the two toggle
     * results differ in case as well as in word.
     */
    public static final String APPSEE_VALUE_OFF_ARMORTOGGLESETTING = "Off";


    public static final String APPSEE_VALUE_STARTED_ARMORACTIVATIONDURINGDASHBOARD = "started";
    public static final String APPSEE_VALUE_SUCCESS_ARMORACTIVATIONDURINGDASHBOARD = "success";
    public static final String APPSEE_VALUE_FAIL_ARMORACTIVATIONDURINGDASHBOARD = "fail";
    public static final String APPSEE_VALUE_STARTED_ARMORACTIVATIONFROMDASHBOARD = "started";
    public static final String APPSEE_VALUE_SUCCESS_ARMORACTIVATIONFROMDASHBOARD = "success";
    public static final String APPSEE_VALUE_FAIL_ARMORACTIVATIONFROMDASHBOARD = "fail";
    public static final String APPSEE_VALUE_SUCCESS_ARMORACTIVATIONDURINGONBOARDING = "success";
    public static final String APPSEE_VALUE_FAIL_ARMORACTIVATIONDURINGONBOARDING = "fail";
    public static final String APPSEE_VALUE_STARTED_ARMORACTIVATIONDURINGONBOARDING = "started";
    public static final String APPSEE_VALUE_NOTSTARTED_ARMORACTIVATIONDURINGONBOARDING = "notstarted";
    public static final String APPSEE_VALUE_SKIPPED_ARMORACTIVATIONDURINGONBOARDING = "skipped";
    public static final String APPSEE_VALUE_STARTED_SPC_ACTIVATION = "started";
    public static final String APPSEE_VALUE_FAIL_SPC_ACTIVATION = "fail";
    public static final String APPSEE_VALUE_SUCCESS_SPC_ACTIVATION = "success";
    public static final String APPSEE_VALUE_NOTSTARTED_ARMORACTIVATIONDURINGDASHBOARD = "notstarted";
    public static final String APPSEE_VALUE_SKIPPED_ARMORACTIVATIONDURINGDASHBOARD = "skipped";
    public static final String APPSEE_VALUE_SKIPPED_PROSUPPORT_DURINGONBOARDING = "skipped";
    public static final String APPSEE_VALUE_SUCCESS_REMOTE = "success";
    public static final String APPSEE_VALUE_FAIL_REMOTE = "fail";
    public static final String APPSEE_VALUE_TYPE_EXPIRY_BANNER = "expirybanner";
    public static final String APPSEE_VALUE_SPC_ACTIVATION = "circle_activate_post_";
    public static final String APPSEE_VALUE_ON_DEVICE_SCAN_START = "devicescanstart";
    public static final String APPSEE_VALUE_ON_FILE_SCAN_START = "filescanstart";
    public static final String APPSEE_VALUE_ON_OPEN_DEVICE_SCAN_DETAIL = "devicescanreport";
    public static final String APPSEE_VALUE_ON_OPEN_ON_FILE_SCAN = "filescanreport";
    public static final String APPSEE_VALUE_ON_OPEN_OPTIMIZER_DETAIL = "optimizerreport";
    public static final String APPSEE_VALUE_ON_OPTIMIZER_START = "optimizerstart";
    public static final String APPSEE_VALUE_DEEPLINK_ENTER_DEVICEARMORSECURITY = "deeplink";
    public static final String APPSEE_VALUE_NOTIFICATION_ENTER_DEVICEARMORSECURITY = "notification";
    public static final String APPSEE_VALUE_DEVICEDETAIL_ENTER_DEVICEARMORSECURITY = "devicedetail";
    public static final String APPSEE_VALUE_DEVICE_DETAIL_BANNER = "devicedetailsbanner";
    public static final String APPSEE_VALUE_DEVICE_DETAIL_BADGE = "devicedetailsbadge";
    public static final String APPSEE_VALUE_DEVICE_UNPROTECTED = "unprotected";
    // Events
    public static final String EVENT_ID = "EventId";
    /**
     * Key under which sendEvent, the name-only sendEvent and sendEventObject nest the getUserProp
     * header in the Glassbox payload; none of them puts it into the map Airship receives.
     */
    public static final String EVENT_DATA = "eventData";

    //FW Update Check
    public static final String FW_UPDATE_CHECK_EVENT = "FWUpdateCheck";
    /**
     * Same text as CS_TIME; the timing builders in this class write CSTime as a literal rather
     * than reading either field.
     */
    public static final String FW_UPDATE_CHECK_CSTIME = "CSTime";
    public static final String FW_UPDATE_CHECK_PROMPT_TIME = "PromptTime";
    public static final String FW_UPDATE_CHECK_REMAINING_TIME = "RemainingTime";
    /**
     * The event name sendGetFwUpgradeRequired sends, written there as a literal, to Glassbox only.
     */
    public static final String GET_FW_UPGRAGE_REQUIRED_EVENT = "GetFwUpgradeRequired";
    // SSID Update
    public static final String DEBUG_SSID_STATUS = "CallSetPendingNewSSID";
    public static final String DEBUG_5G_SSID_STATUS = "Call5GSetPendingNewSSID";
    public static final String DEBUG_60G_SSID_STATUS = "Call60GSetPendingNewSSID";
    public static final String DEBUG_6G_SSID_STATUS = "Call6GSetPendingNewSSID";

    public static final String CUSTOM = "custom";
    public static final String DEFAULT = "default";
    public static final String NOT_SUPPORTED = "notSupported";
    public static final String FW_NOT_SUPPORTED = "fw_notSupported";

    public static final String FW_UPDATE_PROMPT_EXP = "FwUpdatePromptExp";
    public static final String FW_UPDATE_PROMPT_BYPASSED = "FwUpdatePromptBypassed";

    //FW Update Checking Screen
    public static final String FW_UPDATE_CHECKING_SCREEN_EVENT = "FWChecking";

    /**
     * Key the notification builders use for the deep link; sendArmorReportNotificationEvent and
     * sendArmorReportEvent put it even when the deep link is null, while the CTA and dismissed
     * builders leave it out when empty.
     */
    public static final String DEEPLINK = "DeepLink";

    //Dashboard Event
    public static final String DASHBOARD = "dashboard";
    /**
     * Differs from DASHBOARD only in case; dashboardEvent sends under this capitalised form, with
     * the serial number, source and CSTime.
     */
    public static final String DASHBOARD_EVENT = "Dashboard";
    public static final String DASHBOARD_SRC_RETURNING = "existing_user";
    public static final String DASHBOARD_SRC_ONBOARDING = "onboarding";
    /**
     * The one event name sendEvent2SDK still forwards to Airship when the opt-in gate fails; the
     * check there compares against this text written as a literal.
     */
    public static final String DASHBOARD_DATA_OPT_OUT_USER_EVENT = "DashboardDataOptOutUser";


    //Debug Mode
    public static final String DEBUG_LOG_EVENT_NAME = "DebugLog";
    public static final String DEBUG_LOG_ROUTERSTATUSMODEL_NAME = "RouterStatusModel";
    public static final String DEBUG_LOG_SCREEN_ROUTER = "ScreenRouterEvent";
    public static final String DEBUG_LOG_NULL_OBJECT_FOUND = "NullObjectFound";
    public static final String DEBUG_LOG_INSTABUG_SUBMISSION_STATE = "InstabugSubmission";
    public static final String DEBUG_DEQUEUEWORK_CRASH_EVENT = "DequeueworkCrashEvent";
    /**
     * sendSSIDBroadcastDebug writes this text, as a literal, as the Type of its DebugLog entry.
     */
    public static final String DEBUG_NW_BRDCST_AUTOCONNECT = "NetworkBroadcastAutoConnect";
    public static final String DEBUG_AWS_KINESIS_EVENT = "AWSKinesisEventData";
    public static final String DEBUG_QRCODE_SCAN = "QRCodeScannedData";
    public static final String DEBUG_MAGIC_LINK_AVAILABLE = "IsMagicLinkAvailable";
    public static final String DEBUG_EVENT_STARTED = "started";
    public static final String DEBUG_EVENT_FAIL = "fail";
    public static final String DEUBG_LOG_AAA_SKIPPED = "AAASkippedFromOptimizely";
    public static final String DEUBG_LOG_AAA_REATTEMPT_SKIPPED = "ArmorActivationDuringDashboardSkippedFromOptimizely";
    /**
     * Key the notification builders set from their from argument on every call, without an
     * emptiness check.
     */
    public static final String FROM = "From";
    public static final String FROM_DASHBOARD_CTA = "DashboardCTA";
    public static final String FROM_BELLICON = "BellIcon";
    public static final String FROM_MANUAL = "Manual";
    public static final String FROM_SYSTEM = "System";

    /**
     * One of the six names sendCHPEvents forwards through sendChpEvent when CHP analytics is
     * enabled; newSystemSetupEvent sends it with no attributes, to Glassbox only.
     */
    public static final String NEW_SYSTEM_SETUP = "NewSystemSetup";
    /**
     * sendWebAppDownloadUnzipEvents uses this key and OLD for the new and old versions, each added
     * only when that version text is non-empty.
     */
    public static final String NEW = "New";
    public static final String OLD = "Old";
    public static final String MODEL = "Model";

    /**
     * sendWifiAutoConnectEvent nests the caller's map under this key, so it arrives as a nested
     * object in the Glassbox payload rather than as flat keys; sendAutoConnectWatchDog uses Data
     * with a capital instead.
     */
    public static final String DATA = "data";

    //Notification SettingStatus
    public static final String NOTIFICATION_SETTING_STATUS_EVENT = "NotificationSettingStatus";
    /**
     * Airship attribute key written by setAirshipMarketingPNAttribute; setUserID fills it with
     * true or false from the notification-preferences reply.
     */
    public static final String MARKETING_PUSH_NOTIFICATION = "marketingPushNotification";
    /**
     * Also the event name sendInstallIDEvent sends, with the id carried under DeviceSetupId rather
     * than under this text.
     */
    public static final String ONBOARDING_INSTALL_SESSION_ID = "installSessionId";
    public static final String MARKETING_PUSH_NOTIFICATION_STATUS_TRUE = "true";
    public static final String MARKETING_PUSH_NOTIFICATION_STATUS_FALSE = "false";
    public static final String NOTIFICATION_ENABLED = "Enabled";
    public static final String NOTIFICATION_DISABLED = "Disabled";
    public static final String NOT_APPLICABLE = "N/A";

    /**
     * Key sendSSOCountryNotAvailable uses for the caller's locale text, beside the caller-supplied
     * Xid.
     */
    public static final String LOCALE_COUNTRY_CODE = "LocaleCountryCode";

    public static final String FW_UPDATE_CHECK_AVAILABLE = "available";
    public static final String FW_UPDATE_CHECK_UPTODATE = "uptodate";
    public static final String FW_UPDATE_CHECK_STARTED = "started";
    public static final String FW_UPDATE_CHECK_FAILED = "failed";

    //Device Detection
    public static final String NO_DEVICE_ID = "noDeviceID_";

    //Devices
    public static final String DEVICES_EVENT = "devices";
    public static final String DEVICES_VIEW = "devices_view";
    public static final String DEVICES_ADD = "devices_add";
    public static final String DEVICES_KID_SETUP = "devices_kidsetup";
    public static final String DEVICES_CLOSE_KID_BANNER = "devices_closekidbanner";

    //Debug Mode Device Details
    public static final String DEBUG_DEVICE_MAC_KEY = "MAC";
    public static final String DEBUG_DEVICE_NOTPROTECTABLE_KEY = "DeviceNotProtectable";


    //Networks
    public static final String MANUAL = "manual";
    public static final String OFFLINE = "offline";
    public static final String LTE = "lte";

    //Notification Events
    public static final String NOTIFICATION_LANDING_EVENT = "NotificationLandingEvent";
    public static final String NOTIFICATION_READ_EVENT = "NotificationRead";
    public static final String NOTIFICATION_ID = "NotificationId";
    public static final String NOTIFICATION_RECEIVED_EVENT = "NotificationReceived";
    public static final String NOTIFICATION_DISMISSED_EVENT = "NotificationDismissed";
    public static final String FOREGROUND = "Foreground";
    public static final String NOTIFICATION_CTA_EVENT = "NotificationCTA";

    //Onboarding
    public static final String ONBOARDING = "onboarding";
    public static final String ONBOARDING_SCREEN_COUNTRY_SELECTION = "Screen_CountrySelection";
    public static final String ONBOARDING_SCREEN_CHANGE_CONNECTION = "Screen_ChangeConnection";
    public static final String ONBOARDING_SCREEN_NO_CABLE = "Screen_NoCable";
    public static final String ONBOARDING_SCREEN_CONNECT_WIFI = "Screen_ConnectWiFi";
    public static final String ONBOARDING_SCREEN_CONNECT_POWER = "Screen_ConnectPower";
    public static final String ONBOARDING_SCREEN_ADMIN_LOGON = "Screen_AdminLogon";
    public static final String ONBOARDING_SCREEN_NO_INTERNET = "Screen_NoInternet";
    public static final String ONBOARDING_SCREEN_CREATE_WIFI = "Screen_CreateWifi";
    public static final String ONBOARDING_SCREEN_ALREADY_SETUP = "Screen_AlreadySetup";
    public static final String ONBOARDING_SCREEN_NETWORK_NOT_FOUND = "Screen_NetworkNotFound";
    public static final String ONBOARDING_SCREEN_NETWORK_DETECTED = "Screen_NetworkDetected";
    public static final String ONBOARDING_SCREEN_CONNECTING_WIFI = "Screen_ConnectingWiFi";
    public static final String ONBOARDING_SCREEN_FW_UP_TO_DATE = "Screen_FWUpToDate";
    public static final String ONBOARDING_SCREEN_CHECKING_FW = "Screen_CheckingFW";
    public static final String ONBOARDING_SCREEN_CHECKING_FW_ERROR = "Screen_CheckingFWError";
    public static final String ONBOARDING_SCREEN_DETECTING_SATELLITE = "Screen_DetectingSat";
    public static final String ONBOARDING_SCREEN_CONFIG_ERROR = "Screen_ConfigError";
    public static final String ONBOARDING_SCREEN_NEW_SYSTEM = "Screen_NewSystem";
    public static final String ONBOARDING_SCREEN_ADVANCED = "Screen_Advanced";
    public static final String ONBOARDING_SCREEN_INTERNET_NOT_DETECTED = "Screen_InternetNotDetected";
    public static final String ONBOARDING_SCREEN_PERMISSION_LOCATION = "Screen_PermissionLocation";
    public static final String ONBOARDING_SCREEN_PERMISSION_CAMERA = "Screen_PermissionCamera";
    public static final String ONBOARDING_SCREEN_NEW_SYSTEM_SETUP_BLANK_STATE = "Screen_NewSystem_Blankstate";
    public static final String ONBOARDING_SCREEN_NEW_SYSTEM_SETUP_NON_BLANK_STATE = "Screen_NewSystem_NonBlankstate";
    public static final String ONBOARDING_SCREEN_NEW_SYSTEM_NO_DEVICE_STATE = "Screen_NewSystem_NoDevice";
    public static final String ONBOARDING_SCREEN_NEW_2FA_REMINDER = "Screen_2FAReminder";

    /**
     * Event name sendOnBoardingParentConnectionEvent sends; its key argument goes under Connection
     * and its value argument under Type.
     */
    public static final String ONBOARDING_PARENT_CONNECTION = "ParentConnection";
    public static final String ETHERNET_CHECK_DURING_ONBOARDING = "EthernetCheckDuringOnboarding";
    public static final String ETHERNET_CHECK_DURING_ONBOARDING_YES = "yes";
    public static final String ETHERNET_CHECK_DURING_ONBOARDING_NO = "no";

    /**
     * Both setInternetCheckDuringOnboarding overloads send under this name, and it is one of the
     * names sendCHPEvents forwards through sendChpEvent when CHP analytics is enabled.
     */
    public static final String INTERNET_CHECK_DURING_ONBOARDING = "InternetCheckDuringOnboarding";
    /**
     * The InternetCheckResult overload of setInternetCheckDuringOnboarding writes yes and no as
     * literals matching these two fields.
     */
    public static final String INTERNET_CHECK_DURING_ONBOARDING_YES = "yes";
    public static final String INTERNET_CHECK_DURING_ONBOARDING_NO = "no";

    /**
     * setDeviceTypeBeingOnboarded sends under this name with the type under DeviceType;
     * sendCHPEvents also forwards it through sendChpEvent.
     */
    public static final String DEVICE_TYPE_BEING_ONBOARDED = "DeviceTypeBeingOnboarded";

    /**
     * sendInternetCheckEvent sends under this name, with Type, ResolvedIP and Result always
     * present and CSTime only for a non-zero time.
     */
    public static final String INTERNET_CHECK = "InternetCheck";
    public static final String INTERNET_CHECK_SUCCESS = "0";
    public static final String INTERNET_STATUS_ONLINE = "apponline";
    public static final String INTERNET_STATUS_OFFLINE = "appoffline";

    //DeviceDetection
    public static final String DEVICE_DETECTION_SUCCESS = "success";
    public static final String DEVICE_DETECTION_TIMEOUT = "sockettimeout";
    public static final String DEVICE_DETECTION_CLOSED = "socketclosed";
    public static final String DEVICE_DETECTION_PARSE = "parse";
    /**
     * sendDeviceDetectionEvent builds this prefix as a literal: any result other than success is
     * sent as err_ followed by that result, so sockettimeout becomes err_sockettimeout.
     */
    public static final String DEVICE_DETECTION_ERROR = "err_";

    //Help CTA
    public static final String HELP_CTA_EVENT = "HelpCTA";

    //CTA-Events
    public static final String CTA_SUCCESS = "success";
    public static final String CTA_STARTED = "started";
    public static final String CTA_TRY_AGAIN = "cta_tryagain";
    public static final String CTA_URL = "cta_url";
    public static final String CTA_UPDATE = "cta_update";
    public static final String CTA_UPDATE_LATER = "cta_updatelater";
    public static final String CTA_TAKE_OFFER = "cta_takeoffer";
    public static final String CTA_START_TRIAL = "cta_starttrial";
    public static final String CTA_STATIC = "cta_staticip";
    public static final String CTA_UN_MASK = "cta_unmask";
    public static final String CTA_YES = "cta_yes";
    public static final String MARKETING_PREFERENCE_CTA_ALLOW = "cta_allow";

    public static final String MARKETING_PREFERENCE_SUCCESS = "success";
    public static final String MARKETING_PREFERENCE_FAILURE = "failure";

    public static final String ERR = "err";

    //HTTP PREFIX
    public static final String HTTP_PREFIX = "http";

    public static final String EDUCATIONAL_SLIDER_PROGRESSBAR_COMPLETED = "educational_slider_progress_completed";

    public static final String LOGIN_FAIL = "login_fail";
    public static final String OFF_TIME_EDIT = "offtime_edit";

    public static final String HISTORY_SET_RESTRICTED = "history_setrestricted";
    public static final String HISTORY_SET_LIMITED = "history_setlimited";
    public static final String HISTORY_SET_UNLIMITED = "history_setunlimited";
    public static final String HISTORY_VISITED_EVENT = "history_visited";
    public static final String HISTORY_RESTRICTED_EVENT = "history_restricted";
    public static final String HISTORY_VISIT_URL = "history_visiturl";

    public static final String HISTORY_3DOT_MENU_CLICKED = "history_3dotclicked";

    /**
     * learnMoreArmorTrialEvent sends this name, as a literal, with Result fixed to cta_url and to
     * Glassbox only.
     */
    public static final String LEARN_MORE_ARMOR_TRIAL = "Screen_LearnArmorTrial";
    /**
     * Both enterDeviceArmorSecurity and enterDeviceSecurityEvent send this name; the first adds
     * SerialNumber beside Type, the second sends Type alone.
     */
    public static final String ENTER_DEVICE_ARMOR_SECURITY = "Enter_DeviceArmorSecurity";

    /**
     * mySubscriptionEvent sends this name with no attributes, so Airship records only the name and
     * Glassbox only the eventData header.
     */
    public static final String MENU_ENTER_MYSUBSCRIPTIONS = "Enter_MySubscriptions";

    public static final String EVENT_ENTER_SUPPORT = "Enter_Support";
    public static final String IS_AUTO_RENEW = "isAutoRenew";

    public static final String LTE_SELECTED_EVENT = "lte";
    public static final String MESH_SELECTED_EVENT = "mesh";
    public static final String MOBILE_HOTSPOT_SELECTED_EVENT = "mobile-hotspot";
    public static final String NAVIGATE_BACK = "NavigatedBack";
    /**
     * sendWifiAutoConnectEvent adds this key only when its time string is non-empty;
     * sendPowerUpDelay uses the lower-case delay key instead.
     */
    public static final String DELAY = "Delay";
    /**
     * sendSPCModelSupportCircleV2Event uses this text both as the event name and as the Airship
     * attribute key it writes.
     */
    public static final String EVENT_NAME_MODEL_SUPPORT_CIRCLEV2 = "model_supports_circlev2";
    public static final String FEED_BACK_SECTION = "FeedbackSection";

    public static final String EVENT_ARMOR_UPGRADE_SCREEN_VIEWED = "armor_upgrade_screen_viewed";
    public static final String EVENT_ARMOR_UPGRADE_COMPLETED = "armor_upgrade_completed";

    /**
     * satelliteDetectionResultV2Event sends under this name with the online count as Result, the
     * SOAP count as Source and, for a non-negative expected count, Code.
     */
    public static final String EVENT_SATELLITE_DETECTION_RESULT_V2 = "SatelliteDetectionResultV2";

    public static final String EVENT_OC_MFA_API_RESPONSE = "OcCustomerGetContractsMFA_Response";

    //CTA-Feedback
    public static final String NOT_INTERESTED = "notInterested";
    public static final String MAYBE_LATER = "maybeLater";

    /**
     * bdSDKAPIErrorEvent sends under this name with Result set to the API name, an underscore and
     * the error code, so getStatus with code 5 gives getStatus_5.
     */
    public static final String EVENT_BDSDK_ERROR = "BDSdkError";

    //ARMOR EVENTS
    public static final String EVENT_ARMOR_SERVICE_POPUP_SHOWN = "ArmorServicePopupShown";
    public static final String EVENT_ARMOR_SERVICE_POPUP_INTERACTION = "ArmorServicePopupInteraction";

    //ARMOR SERVICE TOGGLE BUTTON
    public static final String EVENT_ARMOR_SERVICE_TOGGLE_BUTTON = "ArmorServiceToggleButton";

    public static final String EVENT_ARMOR_DASHBOARD_SHOWN = "ArmorDashboardShown";
    public static final String EVENT_ARMOR_DASHBOARD_BANNER_SHOWN = "ArmorDashboardBanner_Shown";
    public static final String EVENT_ARMOR_DASHBOARD_BANNER_INTERACTION = "ArmorDashboardBanner_Interaction";
    public static final String EVENT_ARMOR_DASHBOARD_BANNER_PURCAHSE = "ArmorDashboardBanner_Purchase";
    public static final String EVENT_ARMOR_RECOMMENDATION_CTA = "ArmorRecommendationCTA";
    public static final String EVENT_ARMOR_LANDING_CTA = "ArmorLandingCTA";
    public static final String EVENT_ARMOR_BILLING = "ArmorBilling";
    public static final String IS_FROM_NEW_ARMOR_DASHBOARD = "IsFromNewArmorDashboard";

    //OPTIMIZELY EVENTS
    public static final String EVENT_OPTIMIZELY_SUPPORT_DASHBOARD_CLICK = "Optimizely_event_supportdashboard_click";
    public static final String EVENT_OPTIMIZELY_SUPPORT_DASHBOARD_BANNER_PURCHASE = "Optimizely_event_supportdashboard_banner_purchase";
    public static final String EVENT_OPTIMIZELY_ARMOR_DASHBOARD_SHOWN = "Optimizely_event_armordashboard_shown";
    public static final String EVENT_OPTIMIZELY_ARMOR_DASHBOARD_BANNER_PURCHASE = "Optimizely_event_armordashboard_banner_purchase";
    public static final String EVENT_OPTIMIZELY_ARMOR_TRIGGERED = "OptimizelyArmorTriggeredEvent";
    public static final String EVENT_OPTIMIZELY_ARMOR_RESPONSE = "OptimizelyArmorResponseEvent";

    public static final String LANDING_ARMOR_URL_BLOCKED = "urlblocked";
    public static final String LANDING_ARMOR_URL_UNBLOCKED = "urlunblocked";
    public static final String LANDING_ARMOR_SUBMIT_URL = "submiturl";
    public static final String LANDING_ARMOR_UNPROTECTED_DEVICE_DELETE = "deleteprotected";
    public static final String LANDING_ARMOR_THREATS_TILE_BLOCKED = "threatstile";
    public static final String LANDING_ARMOR_THREATS_TILE_UNBLOCKED = "threatstileUnb";

    public static final String LANDING_ARMOR_VIEW_THREAD_DETAILS = "viewthreatsdetail";
    public static final String LANDING_ARMOR_BACK_FROM_THREAD_DETAILS = "backthreatsdetail";
    public static final String LANDING_ARMOR_LEARNMORE_THREAD_DETAILS = "learnmorethreatsdetail";
    public static final String LANDING_ARMOR_VULN_HELP = "viewvulntips";

    //Recommendation Values
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_REMOTE = "remoteoff";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_VULERNABILITIES = "vulernabilties";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_BLOCK_THREATS = "threats";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_2FA_ENABLE = "2faoff";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_PUSH_ENABLE = "notificationsoff";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_PARENTAL = "parentaloff";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_LATEST_FW = "fwupdt";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_GUEST_WIFI = "guestwifioff";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_LOCAL_PROTECTION = "unprotecteddevices";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_ARMOUR = "armoroff";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_WIFI_UNPROTECTED = "wifiunprotected";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_GUEST_WIFI_UNPROTECTED = "guestwifiunprotected";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_WEAK_WIFI_UNPROTECTED = "weakwifipwd";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_WEAK_GUEST_WIFI_UNPROTECTED = "weakguestwifipwd";
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_WEAK_ADMIN_UNPROTECTED = "weakadminpwd";


    /**
     * soapExceptionEvent sends this name with the API, Exception and Message keys below;
     * soapApiEvent also uses the Port key text, under its own SOAPApi event.
     */
    public static final String EVENT_SOAP_EXCEPTION = "SOAPException";
    public static final String EVENT_SOAP_ATTR_API = "API";
    public static final String EVENT_SOAP_ATTR_SOAP_PORT = "Port";
    public static final String EVENT_SOAP_ATTR_EXCEPTION = "Exception";
    public static final String EVENT_SOAP_ATTR_MESSAGE = "Message";

    /**
     * The SPC support debug helpers write these texts, as literals, into the Type of their
     * DebugLog entries; sendUserCountryDebug does the same with UserCountry.
     */
    public static final String DEBUG_SPC_SUPPORT_NO_SSO = "SPCSupportNoSSO";
    public static final String DEBUG_SPC_SUPPORT_SSO_MISMATCH = "SPCSupportSSOMismatch";
    public static final String DEBUG_SPC_SUPPORT_DEVICE_REG = "SPCSupportDeviceReg";
    public static final String DEBUG_SPC_SUPPORT_OPTIMIZELY = "SPCSupportOptimizely";
    public static final String DEBUG_SPC_SUPPORT_GSFLXML = "SPCSupportGSFLXML";
    public static final String DEBUG_SPC_SUPPORT_AP_MODE = "SPCSupportAPMode";
    public static final String DEBUG_USER_COUNTRY = "UserCountry";

    public static final String DEBUG_POLLING_STARTED = "SoapPollingStarted";
    public static final String DEBUG_POLLING_RESUME = "SoapPollingResumed";
    /**
     * sendAutoConnectWatchDog writes this text, as a literal, as the Type of its DebugLog entry.
     */
    public static final String DEBUG_AUTOCONNECT_WATCHDOG = "AutoConnectWatchDog";


    /**
     * sendDataOptOutUserEvent keys its Airship payload with this name, fw_version,
     * user_optin_optout and push_token, all written there as literals.
     */
    public static final String PARAM_ROUTER_MODEL = "router_model";
    public static final String PARAM_FW_VERSION = "fw_version";
    /**
     * The opt-out event carries the text False under this key on every send; no true form is sent
     * from this class.
     */
    public static final String PARAM_USER_OPT = "user_optin_optout";


    public static final String SCREEN_BDSECURITY_DEVICEDETAIL = "BDSecurityDeviceDetail";
    public static final String SCREEN_DASHBOARD = "Screen_Dashboard";
    public static final String SCREEN_NETWORK_MAP = "Screen_NetworkMap";
    public static final String SCREEN_DEVICE_MANAGER = "Screen_DeviceManager";
    public static final String SCREEN_HOME = "Screen_Home";
    public static final String SCREEN_APP_MENU = "Screen_AppMenu";

    public static final String SCREEN_ARMOR_DASHBOARD = "ArmorDashboard";
    public static final String SCREEN_CDIL_DEVICEDETAIL = "CDILDeviceDetail";
    public static final String SCREEN_SOAP_DEVICEDETAIL = "SOAPDeviceDetail";
    public static final String SCREEN_VULNERABILITY = "VulnScreen";

    public static final String SCREEN_THREAT_GROUP_LIST = "ThreatGroupList";
    public static final String SCREEN_THREAT_LIST = "ThreatList";
    public static final String SCREEN_THREAT_DETAIL = "ThreatDetail";


    public static final String SOURCE_OPTIMIZELY = "optimizely";
    public static final String SOURCE_GETPROFILES = "profileList";
    public static final String SOURCE_GETPCSTATUS = "pcStatus";
    /**
     * armorRecommendationCTAEvent picks between this text and SOURCE_APLUS, both written there as
     * literals, from its boolean argument.
     */
    public static final String SOURCE_LEGACY = "legacy";
    public static final String SOURCE_APLUS = "aplus";
    public static final String SOURCE_OF_TRUTH = "SourceOfTruth";
    public static final String SOURCE_PREFERRENCES = "cache";
    public static final String SPC_NOT_SUPPORTED = "not_supported";
    public static final String SPC_SUPPORTED_BASIC = "in_basic";
    public static final String SPC_SUPPORTED_HIDDEN_OPTIMIZELY = "supported_hidden_optimizely";
    public static final String SPC_SUPPORTED_HIDDEN_APMODE = "supported_hidden_apmode";
    public static final String SPC_SUPPORTED_HIDDEN_SSOMISMATCH = "supported_hidden_ssomismatch";
    public static final String SPC_SUPPORTED_HIDDEN_SETUSERERROR = "supported_hidden_setusererror_";
    public static final String SPC_SUPPORTED_HIDDEN_DEVREGERROR = "supported_hidden_devregerror_";
    public static final String SPC_SUPPORTED_HIDDEN_NOSSO = "supported_hidden_nosso";
    public static final String SPC_SUPPORTED_NOSSO_TTD_ELIGIBLE = "supported_nosso_ttd_eligible";

    public static final String SERVICE_STARTED = "started";
    public static final String SERVICE_CLOSED = "closed";

    /**
     * sendPushScreenEvent uses this text as the attribute key for its attempt count, which it
     * sends as decimal text.
     */
    public static final String PUSH_EDU_SCREEN_RESUFRACING_ATTEMPT = "resurfacing_attempt";
    public static final String PUSH_PERMISSION_EVENT_NAME = "Screen_PermissionPush";

    public static final String SCREEN_CAM_NO_INTERNET = "Screen_CamNoInternet";

    public static final String OPEN_STORE = "openStore";

    public static final String ORBI_SELECTED_EVENT = "orbi";
    public static final String REWARDS_EVENT = "rewards";
    public static final String ROUTER_SELECTED_EVENT = "router";
    public static final String SERVICES = "Services";
    public static final String OTHER = "other";
    /**
     * Event name serviceModelSupportEvent sends, and also the Type that
     * serviceSupportDebugLogEvent writes inside a DebugLog entry.
     */
    public static final String SERVICE_SUPPORT = "serviceSupport";
    public static final String SETTINGS_EVENT = "settings";
    public static final String SETTING_BED_TIME_EVENT = "settings_bedtime";
    public static final String SETTING_CONTENT_EVENT = "settings_content";
    public static final String SETTING_OFF_TIME_EVENT = "settings_offtime";
    public static final String SETTING_TIME_LIMIT_EVENT = "settings_timelimit";
    public static final String SCORE_TILE = "scoretile";
    public static final String PRE_SERVICES = "preServices";

    public static final String SERVICE_ACTIVATION_EVENT = "ServiceActivation";
    /**
     * serviceBillingEvent sends under this name with the ALL type, while serviceActivationEvent
     * and serviceTrialActivationEvent send their names to Glassbox only.
     */
    public static final String SERVICE_BILLING_EVENT = "ServiceBilling";
    public static final String SERVICE_TRIAL_ACTIVATION_EVENT = "ServiceLaunchTrialActivation";
    public static final String REASON = "Reason";
    public static final String SERVICE_TYPE = "ServiceType";
    public static final String SERIAL_NUMBER = "SerialNumber";
    /**
     * The key many builders here fill; most write it as a literal, and SSO_MISMATCH_RESULT_PARAM
     * holds the same text.
     */
    public static final String RESULT = "Result";

    public static final String OPTIMIZELY_FEATURE_NAME = "OptimizelyFeatureName";
    /**
     * The Wi-Fi builders add this key only when their ssid argument is non-empty, so an absent key
     * means no ssid was given.
     */
    public static final String SAME_SSID = "SameSSID";
    public static final String SATELLITE = "Satellite";
    public static final String RETURNING = "returning";
    /**
     * setupComplete and setupCompleteEvent both send this name, and sendCHPEvents forwards it
     * through sendChpEvent; setupComplete adds ModelFW and SerialNumber, setupCompleteEvent sends
     * no attributes.
     */
    public static final String SETUP_COMPLETE = "SetupComplete";

    /**
     * sendSSOCountryNotAvailable sends this name to Glassbox only, with the caller's xid and
     * locale.
     */
    public static final String SSO_COUNTRY_NOT_AVAILABLE = "SSOCountryNotAvailable";
    public static final String ROUTER_SSO_LOGIN_FAIL_EVENT = "fail_";
    public static final String ROUTER_SSO_LOGIN_SUCCESS = "success";
    /**
     * Built from ROUTER_SSO_LOGIN_FAIL_EVENT, so its value is fail_offline; joining two constants
     * this way is still a compile-time constant and is copied into callers.
     */
    public static final String ROUTER_SSO_LOGIN_FAIL_OFFLINE = ROUTER_SSO_LOGIN_FAIL_EVENT + "offline";
    public static final String ROUTER_SSO_LOGIN_FAIL_LOCKEDOUT = "lockedout";
    /**
     * Same construction as the offline value above, giving fail_devicenotfound.
     */
    public static final String ROUTER_SSO_LOGIN_FAIL_DEVICE_NOT_FOUND = ROUTER_SSO_LOGIN_FAIL_EVENT + "devicenotfound";
    public static final String ONBOARDING_SCREEN_ROUTER_NOT_SETUP = "Screen_RouterNotSetup";
    public static final String ONBOARDING_SCREEN_ROUTER_NOT_SUPPORTED = "Screen_RouterNotSupported";


    public static final String SPC_PROFILE_CREATE_SAVED_SUCCESS = "savedSuccess";
    public static final String SPC_PROFILE_CREATE_SAVED_ERROR = "savedError";
    public static final String SPC_PROFILE_CREATE_FAILED = "failed";
    public static final String SPC_PROFILE_CREATE_EXITED = "exited";

    // Dashboard home screen
    public static final String SPC_PROFILE_CTA = "SpcProfileCTA";
    public static final String SPC_LAUNCH_TRIAL_ACT_TRIAL_PROMO_POPUP = "optimizely_starttrialpromo";
    public static final String SPC_LAUNCH_TRIAL_ACT_SPC_TILE = "spctile_starttrialpromo";
    public static final String SPC_LAUNCH_TRIAL_ACT_CREATE_PROFILE_PROMO = "optimizely_createprofilepromo";
    public static final String SPC_LAUNCH_ACT_DEEPLINK = "deeplink";
    public static final String SPC_LAUNCH_TRIAL_ACT_LOCAL_PUSH = "local_push";

    // EU GDPR OPT IN OUT
    public static final String SCREEN_EU_DATA_ANALYTICS_OPT_IN = "Screen_DataCollectionOptIn";

    // Dashboard home screen end
    public static final String SPC_DASHBOARD_NETWORK_PAUSED = "pause_network";
    public static final String SPC_DASHBOARD_NETWORK_UNPAUSED = "unpause_network";
    public static final String SPC_DASHBOARD_PROFILE_PAUSED = "pause_profile";
    public static final String SPC_DASHBOARD_PROFILE_UNPAUSED = "unpause_profile";
    public static final String SPC_DASHBOARD_CTA = "SpcDashboardCTA";

    /**
     * setSpcLaunchActivation sends under this name with Source and SerialNumber;
     * setSpcLaunchActivationTrial sends the trial name with Result and an optional Reason.
     */
    public static final String SPC_LAUNCH_ACTIVATION = "SpcLaunchActivation";
    public static final String SPC_LAUNCH_ACTIVATION_TRIAL = "SpcLaunchTrialActivation";
    public static final String SPC_LAUNCH_ACT_SPCTILE = "spctile";
    public static final String SPC_LAUNCH_ACT_SPCTILE_NETPAUSE = "spctile_netpause";
    public static final String SPC_LAUNCH_ACT_SPCTILE_REWARDS = "spctile_rewards";
    public static final String SPC_LAUNCH_ACT_SPCTILE_UNLOCK = "spctile_unlock";
    public static final String SPC_LAUNCH_ACT_SPCTILE_EXPIRY_BANNER = "spctile_expirybanner";
    public static final String SPC_LAUNCH_ACT_PROFILE_SETTINGS_TAB = "profile_settingstab";
    public static final String SPC_LAUNCH_ACT_PROFILE_HISTORY_TAB = "profile_historytab";
    public static final String SPC_LAUNCH_ACT_PROFILE_USAGE_TAB = "profile_usagetab";
    public static final String SPC_LAUNCH_ACT_PROFILE_URL_MNGR_TAB = "profile_urlmgrtab";
    public static final String SPC_LAUNCH_ACT_PROFILE_REWARDS_TAB = "profile_rewardstab";
    public static final String SPC_LAUNCH_ACT_PROFILE_EXPIRY_BANNER = "profile_expirybanner";
    public static final String SPC_LAUNCH_ACT_DEVICEMGR_TILE = "devicemgrtile";
    public static final String SPC_LAUNCH_ACT_DEVICEMGR_NETPAUSE = "devicemgr_netpause";
    public static final String SPC_LAUNCH_ACT_DEVICEDET_KIDSETUP = "devicedet_kidsetup";
    public static final String SPC_LAUNCH_ACT_CREATE_BASIC_PROFILE = "create_basicprofile";
    public static final String SPC_LAUNCH_ACT_DEVICE_MGR_LIMIT_20 = "devicemgr_limit20";

    public static final String SPC_LOCAL_PUSH_CREATE_PROFILE = "SpcLocalPush_CreateProfile";
    /**
     * The one result for which sendSPCLocalPushForCreateProfile also attaches its Reason; it
     * compares against the literal canceled, so a different spelling drops the reason.
     */
    public static final String SPC_LOCAL_PUSH_CREATE_PROFILE_CANCELED = "canceled";
    public static final String SPC_LOCAL_PUSH_CREATE_PROFILE_SUCCESS = "profile_create_success";
    public static final String SPC_LOCAL_PUSH_PROFILE_ALREADY_CREATED = "profile_already_created";

    public static final String SPC_DASHBOARD_SRC_DASHBOARD = "dashboard";
    public static final String SPC_DASHBOARD_SRC_DEVICE_MGR = "devicemgr";
    public static final String SPC_DASHBOARD_SRC_NOTIFICATION = "notification";
    public static final String SPC_DASHBOARD_SRC_DEEPLINK = "deeplink";
    public static final String SPC_DASHBOARD_SRC_DEV_DETAIL = "devicedetail";

    public static final String SPC_ACT_ONBOARDING = "onboarding";

    public static final String SPC_PROFILE_NAVIGATION = "SpcProfileNav";

    public static final String SPC_BILLING_RESULT_STARTED = "started";
    public static final String SPC_BILLING_RESULT_CLOSED = "closed";

    public static final String SPC_WTP_NO_PROFILE_SCREEN = "Screen_WelcomeToPremium_NoProfile";
    public static final String SPC_GUEST_WIFI_WORK_AROUND = "SPCGuestWifiWorkaround";
    public static final String SPC_KIDS_APP_INSTALL = "SPCKidsAppInstall";

    public static final String SPC_PROFILE_CREATE_STARTED_RETRY = "startedRetry";
    public static final String SPC_PROFILE_CREATE_STARTED_NEW = "startedNew";
    public static final String SPC_PROFILE_CREATE_STARTED_UPGRADE = "startedUpgrade";

    public static final String SPC_GUEST_WIFI_PAUSE_DEVICE = "pause_device";
    public static final String SPC_GUEST_WIFI_UPDATE_PROFILE_DEVICE = "update_profile_devices";
    public static final String SPC_GUEST_WIFI_REASSIGN_PROFILE_DEVICE = "profile_reassign";
    public static final String SPC_GUEST_WIFI_CREATE_PROFILE = "create_profile";

    // Kids app install results
    public static final String SPC_KIDS_INSTALL_STARTED = "Started";
    public static final String SPC_KIDS_INSTALL_SUCCESS = "Success";
    public static final String SPC_KIDS_INSTALL_FAILED = "Failed";
    public static final String SPC_KIDS_INSTALL_QUIT = "Quit";

    // Kids setup screens
    public static final String SPC_KIDS_SETUP_INTRO_SCREEN = "Screen_KidsSetupIntro";
    public static final String SPC_KIDS_SETUP_PG2_SCREEN = "Screen_KidsSetupPg2";
    public static final String SPC_KIDS_SETUP_QR_SCREEN = "Screen_KidsSetupQR";
    public static final String SPC_KIDS_SETUP_SCREEN = "Screen_KidsSetup";
    public static final String SPC_KIDS_SETUP_CONGRATS_SCREEN = "Screen_KidsSetupCongrats";

    // SPC activation states
    public static final String SPC_SUPPORTED_ACTIVATED_DISABLED = "activated_disabled";
    public static final String SPC_SUPPORTED_ACTIVATED_ENABLED_TRIAL = "in_trial";
    public static final String SPC_SUPPORTED_ACTIVATED_ENABLED_PAID = "active";

    public static final String SPC_ALWAYS_ON_SETUP_SCREEN = "Screen_AlwaysOnSetup";
    public static final String SPC_ALWAYS_ON_LIST_SCREEN = "Screen_AlwaysOnList";

    public static final String OPEN_CIRCLE_APP = "openApp";
    public static final String PARAM_PUSH_TOKEN = "push_token";

    public static final String OPTIMIZELY_DECISION_EXPERIMENT = "OptimizelyExperiment";
    public static final String OPTIMIZELY_DECISION_VARIATION = "OptimizelyVariation";
    public static final String OPTIMIZELY_DECISION_FEATURE = "OptimizelyFeature";
    public static final String OPTIMIZELY_DECISION_SOURCE = "OptimizelySource";
    public static final String OPTIMIZELY_DECISION_FEATURE_ENABLED = "OptimizelyFeatureEnabled";
    /**
     * sendOptimizelyDecisionEvent sends this name to Glassbox only, with the six Optimizely keys
     * above plus Source.
     */
    public static final String OPTIMIZELY_DECISION_EVENT_NAME = "Optimizely_Decision";
    public static final String OPTIMIZELY_DECISION_TYPE = "OptimizelyDecisionType";

    public static final String SAT_DEF_EXP_DISABLED = "disabled";
    public static final String SAT_DEF_EXP_ENABLED = "enabled";
    /**
     * sendSatDefExpEvent sends this name with the ALL type, with Result always set and
     * SerialNumber and Code only when non-empty.
     */
    public static final String SAT_DEF_EXP_EVENT_NAME = "SatDeferExperiment";

    public static final String REMAINING_DISCOUNTS_USES = "remainingDiscountUses";

    public static final String SCREEN_CREDIT_CONFIRMATION = "Screen_CreditCardConfirmation";
    public static final String SCREEN_CREDIT_CONFIRMATION_NOT_INTERESTED = "Screen_NotInterestedConfirmation";
    public static final String SCREEN_YOUR_PRODUCTS = "Screen_YourProducts";
    public static final String SCREEN_ADD_CREDIT_CARD = "Screen_AddCreditCard";
    public static final String SCREEN_SURVEY_INTERESTED = "Screen_SurveyInterested";
    public static final String SCREEN_SURVEY_NOT_INTERESTED = "Screen_SurveyNotInterested";
    public static final String SCREEN_SURVEY_INTERESTED_THANKS = "Screen_SurveyInterestedThankYou";
    public static final String SCREEN_SURVEY_NOT_INTERESTED_THANKS = "Screen_SurveyNotInterestedThankYou";
    public static final String SCREEN_SURVEY_CLOSED = "Closed";
    public static final String SCREEN_SPC_DASHBOARD = "Screen_SpcDashboard";
    public static final String SCREEN_ISSUES_CONNECTING = "Screen_IssuesConnectingScreen";

    public static final String SCREEN_SETTINGS = "Screen_Settings";
    public static final String SCREEN_ROUTER_SETTINGS = "Screen_RouterSettings";
    public static final String SCREEN_ROUTER_LAUNCH = "Screen_Splash";


    //Onboarding start
    public static final String ONBOARDING_SCREEN_TERMS = "Screen_Terms";
    public static final String ONBOARDING_SCREEN_PRODUCTION_SELECTION = "Screen_ProductSelection";
    public static final String ONBOARDING_SCREEN_PRO_SUPPORT = "Screen_ProSupport";
    public static final String ONBOARDING_SCREEN_QR_SCAN = "Screen_QRScan";
    public static final String ONBOARDING_SCREEN_PPPOE = "Screen_Pppoe";
    public static final String ONBOARDING_SCREEN_SETUP_ADMIN = "Screen_SetupAdmin";
    public static final String ONBOARDING_SCREEN_PERSONALIZE = "Screen_Personalize";
    public static final String ONBOARDING_SCREEN_PERSONALIZING = "Screen_Personalizing";
    public static final String ONBOARDING_SCREEN_SEARCHING_NETWORK = "Screen_SearchingNetwork";
    public static final String ONBOARDING_SCREEN_POWER_CYCLE = "Screen_PowerCycle";
    public static final String ONBOARDING_SCREEN_POSITION_SATELLITE = "Screen_PositionSat";
    public static final String ONBOARDING_SCREEN_SATELLITE_SELECTION = "Screen_SatSelection";
    public static final String ONBOARDING_SCREEN_UPDATE_FW = "Screen_UpdateFW";
    public static final String ONBOARDING_SCREEN_UPDATING_FW = "Screen_UpdatingFW";
    public static final String ONBOARDING_SCREEN_REBOOTING = "Screen_Rebooting";
    public static final String ONBOARDING_SCREEN_UPDATE_SUCCESS = "Screen_UpdateSuccess";
    public static final String ONBOARDING_SCREEN_WIFI_AUTO_JOIN = "Screen_WiFiAutoJoin";
    public static final String ONBOARDING_SCREEN_TOUCH_ID = "Screen_TouchId";
    public static final String ONBOARDING_SCREEN_SECURITY_QA = "Screen_SecurityQA";
    public static final String ONBOARDING_SCREEN_SETUP_COMPLETE = "Screen_SetupComplete";
    public static final String ONBOARDING_SCREEN_UPDATE_ERROR = "Screen_UpdateError";
    public static final String ONBOARDING_SCREEN_STATIC_IP = "Screen_StaticIp";
    public static final String ONBOARDING_SCREEN_VIEW_ANALYTICS = "Screen_ViewAnalytics";
    public static final String ONBOARDING_SCREEN_VIEW_PRIVACY = "Screen_ViewPrivacy";
    public static final String ONBOARDING_SCREEN_VIEW_TERM = "Screen_ViewTerms";

    public static final String ONBOARDING_SCREEN_SSO_MANDATE = "Screen_SSOMandate";
    public static final String ONBOARDING_SCREEN_SSO_PREFACE = "Screen_SSOPreface";

    public static final String ONBOARDING_SCREEN_POWER_CYCLE2 = "Screen_PowerCycle2";
    public static final String ONBOARDING_SCREEN_POWER_CYCLE3 = "Screen_PowerCycle3";
    //Onboarding end

    // Service Questionnaire
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_INTRO = "Screen_Intro";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_LEARN_MORE = "Screen_LearnMore";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_QUESTION = "Screen_Question";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_RECOMMENDED_SERVICES = "Screen_RecommendedServices";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_ERROR_STATE = "Screen_ErrorState";

    /**
     * sendServiceQuestionnaireEvent sends this name to Glassbox only.
     */
    public static final String SERVICE_QUESTIONNAIRE_EVENT = "PersonalizedServiceExperience";
    public static final String SOURCE = "Source";
    public static final String RESPONSE = "Response";

    // SOAP Services
    public static final String SOAP_GSFXML = "gsfxml";
    public static final String SOAP_GETINFO = "getinfo";

    // model support Service Questionnaire
    public static final String SERVICE_MODEL_SUPPORTS = "model_supports";

    // Profile Nav Drawer Change
    public static final String PROFILE_PAUSE = "profile_pause";
    public static final String PROFILE_UNPAUSE = "profile_unpause";
    public static final String PROFILE_NAME_EDIT = "profile_nameedit";
    public static final String PROFILE_PIC_UPLOAD = "profile_photoupload";
    public static final String PROFILE_PIC_DELETE = "profile_photoclear";
    public static final String PROFILE_PIC_CHOOSE_CAMERA = "profile_photocamera";
    public static final String PROFILE_PIC_CHOOSE_ALBUM = "profile_photoalbum";
    public static final String PROFILE_DELETE = "profile_delete";

    // SSO login Mismatch
    public static final String SSO_MISMATCH_CONTACTED_SUPPORT_CTA = "contactedSupportCTA";
    public static final String SSO_MISMATCH_CURRENT_ACC_CTA = "continueWithCurrentAccountCTA";

    /**
     * sendInternetCheckEvent fills this key from NetworkUtils.getResolvedIP applied to the event
     * type text.
     */
    public static final String RESOLVED_IP = "ResolvedIP";

    /**
     * ALL is a separate value, not a set of the other three. It is what the calls in this class
     * pass when an event should not be limited to one sink.
     *
     * Selects which destination sendEvent reports to; ALL is used for most screen-entry and result
     * events, GLASSBOX for the cloud API timings and the indoor-mode popup and control events.
     *
     * Picks the analytics targets for an event. The notification, Armor, SPC and Wi-Fi events all
     * use ALL; the DebugLog events use GLASSBOX only.
     *
     * Picks which integrations an event is sent to; ALL sends it to every one.
     */
    public enum EventType {
        AIRSHIP,  //Airship integration events
        GLASSBOX, //Glassbox integration events
        FIREBASE, //Firebase integration events
        /**
         * sendEvent2SDK handles this value by sending to Airship first and then to Glassbox inside
         * one try block, so an exception from the Airship call also skips the Glassbox send for
         * that event.
         */
        ALL
    }

    /**
     * Sends Type, Result, Task and DeviceId with the ALL type; scanStatus is ignored unless the
     * result is exactly Stuck, so for other results its value never leaves the method.
     */
    public static void sendBDScanEvent(@NonNull final String type, @NonNull final String result, @NonNull final String task, @NonNull String deviceId, @NonNull String scanStatus) {
        // The log line shows type, result and task only; the device id and scan status are not
        // written to the log.
        NtgrLogger.ntgrLog("NtgrEventManager", "sendBDScanEvent : type:" + type + ": result  :" + result + " : task: " + task);
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Type", type);
        ntgrMap.put("Result", result);
        ntgrMap.put("Task", task);
        ntgrMap.put("DeviceId", deviceId);
        if ("Stuck".equals(result)) {
            ntgrMap.put("ScanStatus", scanStatus);
        }
        sendEvent("BDScan", ntgrMap, EventType.ALL);
    }

    /**
     * A screen event whose Result is always cta_url; it goes to Glassbox only, so Airship never
     * records it.
     */
    public static void learnMoreArmorTrialEvent() {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", "cta_url");
        sendEvent("Screen_LearnArmorTrial", ntgrMap, EventType.GLASSBOX);

    }

    /**
     * The caller supplies the event name and only a Result key is added; it goes to Glassbox only.
     */
    public static void sendVulnerabilityScanEvent(@NonNull String eventType, @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Both counts are sent as the caller gives them under the Dashboard_Vuln_Count and
     * VAScan_Vuln_Count keys; no comparison happens here, so the caller decides the Result.
     */
    public static void sendVulnerabilityCompEvent(@NonNull String eventType, @NonNull String dbVulnCount, @NonNull String vaVulnCount,
                                                  @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Dashboard_Vuln_Count", dbVulnCount);
        ntgrMap.put("VAScan_Vuln_Count", vaVulnCount);
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    /**
     * send Xfinity Hotspot/Prompt events
     *
     * @param eventType Xfinity event type
     * @param result    on success OR failure
     */
    public static void sendXfinityEvent(@NonNull String eventType, @NonNull String result) {
        // Unlike the vulnerability helpers above, this uses the ALL type, so Airship records the
        // caller's event name and Result as well as Glassbox.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.ALL);
    }

    /**
     * Whether the router's model supports a service (shown, hidden and why, cancelled).
     */
    public static void serviceModelSupportEvent(@NonNull String service, @NonNull String result) {
        // SERVICE_TYPE and RESULT hold the same text as the ServiceType and Result literals other
        // builders write, so these events line up with the others by key.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put(SERVICE_TYPE, service);
        ntgrMap.put(RESULT, result);
        sendEvent(SERVICE_SUPPORT, ntgrMap, EventType.ALL);
    }

    /**
     * How a service's billing ended, with the billing status as the reason.
     */
    public static void serviceBillingEvent(@NonNull String service, @NonNull String status, @NonNull String result,
                                           @NonNull String serialNumber) {
        // All four values are put without checks; an invalid or empty serial number is sent as
        // given, unlike the notification builders that validate it first.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put(SERVICE_TYPE, service);
        ntgrMap.put(REASON, status);
        ntgrMap.put(RESULT, result);
        ntgrMap.put(SERIAL_NUMBER, serialNumber);
        sendEvent(SERVICE_BILLING_EVENT, ntgrMap, EventType.ALL);
    }

    /**
     * Reads the shared routerStatusModel field directly for the serial number, without going
     * through getRouterStatusModel, so the lazy fill from the application's component does not
     * happen on this path.
     */
    public static void setNotificationRead(@NonNull String source, @NonNull String deepLink, @Nullable String campaignId, @Nullable String campaignName, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();
        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());
        }
        eventInfo.put("Source", source);
        eventInfo.put("DeepLink", deepLink);
        eventInfo.put("From", from);
        // NotificationId is derived rather than passed: for a firmware-upgrade push type the deep
        // link decides it, otherwise the campaign name is used, with a string resource as fallback
        // when that name is empty. Source and DeepLink are always put here, unlike the CTA and
        // dismissed variants.
        eventInfo.put("NotificationId", getNotificationKeywordsToAppsee(source, deepLink, campaignName));

        // The campaign id goes under EventId only when non-empty, so the key is absent rather than
        // blank for pushes without one.
        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationRead", eventInfo, EventType.ALL);
    }

    /**
     * Builds the same payload as setNotificationRead except that Source and DeepLink are optional
     * and left out when null or empty; NotificationId is still computed, so that key is always
     * present.
     */
    public static void setNotificationCTA(@Nullable String source, @Nullable String deepLink, @Nullable String campaignId, @Nullable String campaignName, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();
        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());
        }
        if (!TextUtils.isEmpty(source))
            eventInfo.put("Source", source);
        if (!TextUtils.isEmpty(deepLink))
            eventInfo.put("DeepLink", deepLink);
        eventInfo.put("From", from);

        // A null source falls through to the campaign-name branch; with source FW_UPGRADE and a
        // deep link containing fwUpdateSuccess the id becomes upcloud_fwupdt_success.
        eventInfo.put("NotificationId", getNotificationKeywordsToAppsee(source, deepLink, campaignName));

        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationCTA", eventInfo, EventType.ALL);
    }

    /**
     * Builds the same map as setNotificationCTA under the NotificationDismissed name, so a key
     * added to one usually belongs in both.
     */
    public static void setNotificationDismissed(@Nullable String source, @Nullable String deepLink, @Nullable String campaignId, @Nullable String campaignName, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();

        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber()))
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());
        if (!TextUtils.isEmpty(source))
            eventInfo.put("Source", source);
        if (!TextUtils.isEmpty(deepLink))
            eventInfo.put("DeepLink", deepLink);
        eventInfo.put("From", from);

        eventInfo.put("NotificationId", getNotificationKeywordsToAppsee(source, deepLink, campaignName));
        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationDismissed", eventInfo, EventType.ALL);
    }

    /**
     * The landing screen goes under Result and the source argument under DeepLink, so the keys do
     * not follow the argument names; no NotificationId is computed for landing events.
     */
    public static void setNotificationLanding(@NonNull String landingScreen, @NonNull String source, @Nullable String campaignId, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();
        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber()))
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());

        eventInfo.put("Result", landingScreen);
        eventInfo.put("DeepLink", source);
        eventInfo.put("From", from);
        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationLandingEvent", eventInfo, EventType.ALL);

    }

    /**
     * Sends the setting action under Result, with the current router's serial number only when
     * ProductTypeUtils.isSerialNumberValid accepts it; the model comes from the shared field.
     */
    public static void setNotificationSettingStatus(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);

        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber()))
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());

        sendEvent("NotificationSettingStatus", eventInfo, EventType.ALL);

    }

    /**
     * Sends AutoEnableRemote with only Result and no serial number, with the ALL type.
     */
    public static void autoEnableRemoteFromDashboardEvent(@NonNull String action) {

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);

        sendEvent("AutoEnableRemote", eventInfo, EventType.ALL);

    }

    /**
     * Unlike the notification builders, takes the serial number from the caller and does not
     * validate it.
     */
    public static void setArmorDeviceSecurityCTA(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        sendEvent("ArmorDeviceSecurityCTA", eventInfo, EventType.ALL);
    }

    /**
     * Adds DeviceType to the Type and SerialNumber pair that setArmorDeviceSecurityCTA sends,
     * under its own event name.
     */
    public static void setArmorSharedLocalProtection(@NonNull String action, @NonNull String serialNumber, @NonNull String deviceType) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);
        eventInfo.put("DeviceType", deviceType);

        sendEvent("ArmorSharedLocalProtection", eventInfo, EventType.ALL);
    }

    /**
     * ArmorRecommendationCTA
     *
     * @param action: What action has been performed
     * @param reasons : The recommendation name - this should be passed as is
     * @param serialNumber
     */
    public static void armorRecommendationCTAEvent(@NonNull String action, @NonNull String reasons, @NonNull String serialNumber, @NonNull Boolean showNewSecurityDashboard) {
        // Source records which dashboard raised the action: true gives aplus and false gives
        // legacy; the boolean is unboxed, so it must not be null.
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("Reason", reasons);
        eventInfo.put("SerialNumber", serialNumber);
        eventInfo.put("Source", (showNewSecurityDashboard ? "aplus" : "legacy"));

        sendEvent("ArmorRecommendationCTA", eventInfo, EventType.ALL);
    }

    /**
     * ArmorRecommendationDelete
     *
     * @param action:       what action has been performed
     * @param serialNumber: device's Serial number
     */
    public static void armorRecommendationDeleteEvent(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        sendEvent("ArmorRecommendationDelete", eventInfo, EventType.ALL);
    }

    /**
     * ArmorRecommendationShown, sent only once per type
     *
     * @param serialNumber: device's Serial Number
     */
    public static void armorRecommendationShownEvent(@NonNull String type, @NonNull String serialNumber) {
        // The sent state is kept per type through ArmorUtils, so a second call with the same type
        // only logs and returns until ArmorUtils reports that type as unsent again.
        if (ArmorUtils.isArmorRecommendationShownEventSent(type)) {
            NtgrLogger.ntgrLog("NtgrEventManager", "armorRecommendationShownEvent --> Event is already sent for type:"+type);
            return;
        }

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", type);
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("ArmorRecommendationShown", eventInfo, EventType.ALL);
        // The flag is written once sendEvent returns; because sendEvent2SDK catches its own
        // exceptions and skips sending while the opt-in gate fails, the type is marked sent even
        // when no SDK received the event.
        ArmorUtils.setArmorRecommendationShownEventSent(type, true);
    }

    /**
     * The CTA in armor landing
     *
     * @param action:       what action has been performed
     * @param serialNumber:
     */
    public static void armorLandingCTAEvent(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        sendEvent("ArmorLandingCTA", eventInfo, EventType.ALL);
    }

    /*SSO zero touch Prompt*/
    public static void ssoPromptEvent(@NonNull String source, @NonNull String reason) {
        //no serial number
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Source", source);
        eventInfo.put("Reason", reason);
        sendEvent("SSOPrompt", eventInfo, EventType.ALL);
    }

    public static void mySubscriptionEvent() {
        //no serial number
        sendEvent("Enter_MySubscriptions", EventType.ALL);
    }

    public static void enterDeviceArmorSecurity(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("Enter_DeviceArmorSecurity", eventInfo, EventType.ALL);
    }

    // Maps the billing error code to the reason reported with the "closed" result
    public static void billingClosedAppseeEvent(@NonNull String errorCode) {
        // A switch on a String uses equals, so the code must match 1016, 1017 or 1019 exactly;
        // every path sends BillingDuringOnboarding with Result closed, and an unlisted code such
        // as 500 yields Reason other_500.
        switch (errorCode) {
            case "1016":
                billingDuringOnBoardingEvent("closed","closed");
                break;
            case "1017":
                billingDuringOnBoardingEvent("closed","purchaseOk");
                break;
            case "1019":
                billingDuringOnBoardingEvent("closed","webViewErr");
                break;
            default:
                billingDuringOnBoardingEvent("closed","other_" + errorCode);
                break;
        }
    }

    /**
     * Reason is left out when null or empty; Result, Source and SerialNumber are always sent, the
     * serial number unvalidated.
     */
    public static void spcActivationEvent(@NonNull String result, @Nullable String reason, @NonNull String serialNumber, @NonNull String source) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", result);
        eventInfo.put("Source", source);
        if (!TextUtils.isEmpty(reason)) {
            eventInfo.put("Reason", reason);
        }
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("SpcActivation", eventInfo, EventType.ALL);
    }

    public static void setSpcLaunchActivation(@NonNull String source, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Source", source);
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("SpcLaunchActivation", eventInfo, EventType.ALL);
    }

    /**
     * Same optional Reason rule as spcActivationEvent, under the trial activation name and with
     * the source first.
     */
    public static void setSpcLaunchActivationTrial(@NonNull String source, @NonNull String serialNumber, @NonNull String result, @Nullable String reason) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Source", source);
        eventInfo.put("SerialNumber", serialNumber);
        eventInfo.put("Result", result);
        if (!TextUtils.isEmpty(reason)) {
            eventInfo.put("Reason", reason);
        }

        sendEvent("SpcLaunchTrialActivation", eventInfo, EventType.ALL);
    }

    /**
     * Numbers the reasons from one in list order: a list of two gives Reason1 and Reason2, and a
     * null or empty list adds no reason keys at all.
     */
    public static void setSpcProfileCreate(@NonNull String action, @Nullable List<String> reason, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        if (reason != null && !reason.isEmpty()) {
            for (int i = 0; i < reason.size(); i++) {
                eventInfo.put("Reason" + (i + 1), reason.get(i));
            }
        }
        sendEvent("SpcProfileCreate", eventInfo, EventType.ALL);
    }

    /**
     * Key mapping: the first argument goes under SerialNumber, type under Type and result under
     * Result; sendSPCStatusAfterAppLaunch passes the router serial number, plan type and derived
     * status in that order.
     */
    public static void sendSPCStatusEvent(@NonNull String source, @NonNull String type, @NonNull String result) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("SerialNumber", source);
        eventInfo.put("Type", type);
        eventInfo.put("Result", result);
        sendEvent("SPCStatusAfterAppLaunch", eventInfo, EventType.ALL);
    }

    /**
     * Key mapping: source goes under SerialNumber, type under Result, and result, only when
     * non-empty, under Reason.
     */
    public static void sendSPCBillingEvent(@NonNull String source, @NonNull String type, @Nullable String result) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", type);

        if (!TextUtils.isEmpty(result)) {
            eventInfo.put("Reason", result);
        }
        eventInfo.put("SerialNumber", source);
        sendEvent("SpcBilling", eventInfo, EventType.ALL);
    }

    /**
     * Sends the support result as an event and also writes it as an Airship contact attribute
     * under the same name, so it is kept as a property as well as an event; the attribute write
     * needs only isEuDataOptEnabled, not a started Glassbox. Returns the header sendEvent built.
     */
    @NonNull
    public static Map<String, Object> sendSPCModelSupportCircleV2Event(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        Map<String, Object> setEventReturnObj;
        setEventReturnObj = sendEvent("model_supports_circlev2", eventInfo, EventType.ALL);
        setAirshipAttribute("model_supports_circlev2", action);
        return setEventReturnObj;

    }

    public static void sendSPCStartTrialFailedEvent(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent("SPC-TRIAL-START-FAIL", eventInfo, EventType.ALL);
    }

    /**
     * Reason is attached only for the canceled result, even though reason is required; for any
     * other result the argument is ignored.
     */
    public static void sendSPCLocalPushForCreateProfile(@NonNull String action, @NonNull String reason) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        if (!TextUtils.isEmpty(action) && action.equals("canceled")) {
            eventInfo.put("Reason", reason);
        }
        sendEvent("SpcLocalPush_CreateProfile", eventInfo, EventType.ALL);
    }

    /**
     * Wifi_Personalization is one of the names sendCHPEvents forwards, so this call also reaches
     * the CHP path when that is enabled.
     */
    public static void sendWiFiPersonalizationEvent(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent("Wifi_Personalization", eventInfo, EventType.ALL);
    }

    public static void sendSPCKidsAndAlwaysOnEvent(@NonNull String keyEvent, @NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    /**
     * Any positive profile type counts as success; zero or a negative value such as
     * WIFI_NO_PROFILES_FOUND gives failed_ plus the reason, so type -1 with reason timeout sends
     * Type -1 and Result failed_timeout.
     */
    public static void sendWifiCreateProfileEvent(int profileType, @NonNull String reason) {
        String value = (profileType > 0) ? "success" : "failed_" + reason;

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", String.valueOf(profileType));
        eventInfo.put("Result", value);
        sendEvent("Wifi_CreateProfile", eventInfo, EventType.ALL);
    }

    /**
     * Goes through sendEventObject because count is an Integer and map is nested, neither of which
     * fits a string map; as a consequence Airship records only the event name, while Glassbox gets
     * every attribute.
     */
    public static void sendWifiAutoConnectEvent(@NonNull String model, @NonNull String result, @NonNull String type, @NonNull String source, @NonNull String reason, @NonNull String time, @Nullable String ssid, @NonNull Map<String, String> map, int countConfigured) {
        Map<String, Object> eventInfo = new HashMap<>();

        eventInfo.put("Type", type);
        eventInfo.put("Result", result);
        eventInfo.put("Source", source);
        eventInfo.put("Model", model);
        eventInfo.put("Reason", reason);
        // Delay is left out for an empty time string; time must be non-null because isEmpty is
        // called on it directly.
        if (!time.isEmpty()) {
            eventInfo.put("Delay", time);
        }
        eventInfo.put("count", countConfigured);
        if (!TextUtils.isEmpty(ssid)) {
            eventInfo.put("SameSSID", ssid);
        }
        // The caller's map is stored by reference, and sendEventObject then adds eventData to this
        // same local map before sending.
        eventInfo.put("data", map);

        sendEventObject("Wifi_AutoConnect", eventInfo, EventType.ALL);
    }

    public static void sendWifiWaitEvent(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent("Wifi_Wait", eventInfo, EventType.ALL);
    }

    /**
     * Same success rule as sendWifiCreateProfileEvent, but the failure reason is fixed, so a type
     * of 0 or -1 yields failed_nomatch.
     */
    public static void sendWifiGetProfilesEvent(int profileType) {
        String value = (profileType > 0) ? "success" : "failed_" + "nomatch";

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", String.valueOf(profileType));
        eventInfo.put("Result", value);
        sendEvent("Wifi_GetProfiles", eventInfo, EventType.ALL);
    }

    /**
     * Result records both compared values: s1 abc and s2 xyz give failed_abc_vs_ followed by
     * whatever NetworkUtils.trimSsid returns for xyz.
     */
    public static void sendWifiValidateSSIDFailEvent(@NonNull String s1, @NonNull String s2, @Nullable String ssid) {
        String value = "failed_" + s1 + "_vs_" + NetworkUtils.trimSsid(s2);
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", value);
        if (!TextUtils.isEmpty(ssid)) {
            eventInfo.put("SameSSID", ssid);
        }
        sendEvent("Wifi_ValidateSSID", eventInfo, EventType.ALL);
    }

    public static void sendWifiValidateSSIDPassEvent(@Nullable String ssid) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", "success");
        if (!TextUtils.isEmpty(ssid)) {
            eventInfo.put("SameSSID", ssid);
        }
        sendEvent("Wifi_ValidateSSID", eventInfo, EventType.ALL);
    }

    /**
     * The event name depends on the address: when it contains the host name checked on the next
     * line the DNS variant is chosen, otherwise the gateway variant. Type is
     * NetworkUtils.getResolvedIP for that address, and Response is added only for the
     * cs_autoconnect source with a non-empty res2.
     */
    public static void sendDeviceDetectionEvent(@NonNull String nwAddress, @NonNull String res, @NonNull String eventSource, @Nullable String res2) {
        String eventName = nwAddress.contains("routerlogin.net") ? "DeviceDetection_CurrentsettingDns" : "DeviceDetection_CurrentsettingGateway";
        String result = (!res.equals("success")) ? "err_" + res : "success";

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", NetworkUtils.getResolvedIP(nwAddress));
        eventInfo.put("Result", result);
        eventInfo.put("Source", eventSource);

        if (!TextUtils.isEmpty(res2) && !TextUtils.isEmpty(eventSource) && eventSource.equals("cs_autoconnect")) {
            eventInfo.put("Response", res2);
        }

        sendEvent(eventName, eventInfo, EventType.ALL);
    }

    /**
     * Java string joining turns a null res2 into the text null, so res A1 with a null res2 gives
     * failed_A1_vs_null.
     */
    public static void sendSerialMatchFailEvent(@NonNull String res, @Nullable String res2) {
        String result = "failed_" + res + "_vs_" + res2;
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", result);
        sendEvent("DeviceDetection_SerialMatch", eventInfo, EventType.ALL);
    }

    public static void sendSerialMatchPassEvent() {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", "success");
        sendEvent("DeviceDetection_SerialMatch", eventInfo, EventType.ALL);
    }

    /**
     * The boolean is sent as the text true or false under Result.
     */
    public static void sendBlankStateEvent(boolean res) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", String.valueOf(res));
        sendEvent("DeviceDetection_Blankstate", eventInfo, EventType.ALL);
    }

    public static void sendInstallIDEvent(@NonNull String res) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("DeviceSetupId", res);
        sendEvent("installSessionId", eventInfo, EventType.ALL);
    }

    public static void sendOnBoardingScreenEvent(@NonNull String keyEvent, @NonNull String res) {
        NtgrLogger.ntgrLog("NtgrEventManager","sendOnBoardingScreenEvent");
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", res);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    /**
     * This overload adds the caller's serial number without validation; the two-argument form
     * sends Result only.
     */
    public static void sendOnBoardingScreenEvent(@NonNull String keyEvent, @NonNull String res, @NonNull String sn) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", res);
        eventInfo.put("SerialNumber", sn);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    public static void sendOnBoardingScreenWithSourceEvent(@NonNull String keyEvent, @NonNull String res, @NonNull String src) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", res);
        eventInfo.put("Source", src);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    public static void sendOnBoardingParentConnectionEvent(@NonNull String key, @NonNull String value) {
        Map<String, String> parentInfo = new HashMap<>();
        parentInfo.put("Connection", key);
        parentInfo.put("Type", value);
        sendEvent("ParentConnection", parentInfo, EventType.ALL);
    }

    /**
     * Type is the checked host or name as given and ResolvedIP its resolution through
     * NetworkUtils; a csTime of 0 leaves CSTime out, so a measured 0 cannot be told from a missing
     * time.
     */
    public static void sendInternetCheckEvent(@NonNull String eventType, @NonNull String res, long csTime) {
        Map<String, String> eventInfo = new HashMap<>();
        String resolvedIP = NetworkUtils.getResolvedIP(eventType);
        eventInfo.put("Type", eventType);
        eventInfo.put("ResolvedIP", resolvedIP);
        eventInfo.put("Result", res);
        if (csTime != 0) {
            eventInfo.put("CSTime", String.valueOf(csTime));
        }
        sendEvent("InternetCheck", eventInfo, EventType.ALL);
    }

    /**
     * The caller passes its own file name and line so the DebugLog entry can be traced to the
     * calling code; line and flag are sent as decimal and true or false text.
     */
    public static void sendPollingDebug(@NonNull String description, @NonNull String fileName, int lineNumber, boolean flag) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", description);
        eventInfo.put("File", fileName);
        eventInfo.put("Line", String.valueOf(lineNumber));
        eventInfo.put("Flag", String.valueOf(flag));
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * Same shape as sendPollingDebug, but the fourth value is free text under Value instead of a
     * boolean under Flag.
     */
    public static void sendSSIDDebug(@NonNull String description, @NonNull String fileName, int lineNumber, @NonNull String flag) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", description);
        eventInfo.put("File", fileName);
        eventInfo.put("Line", String.valueOf(lineNumber));
        eventInfo.put("Value", flag);
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * Location permission and location services state are sent as yes or no beside the broadcast
     * value, under a fixed Type.
     */
    public static void sendSSIDBroadcastDebug(@NonNull String value, boolean isLocationGranted, boolean isLocationEnabled) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", "NetworkBroadcastAutoConnect");
        eventInfo.put("Value", value);
        eventInfo.put("LocationPermission", isLocationGranted ? "yes" : "no");
        eventInfo.put("LocationServices", isLocationEnabled ? "yes" : "no");
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * Uses sendEventObject so the accounts map can be nested under Data; Glassbox receives it as a
     * nested object and Airship, which is not targeted here, would get only the name anyway.
     */
    public static void sendAutoConnectWatchDog(@NonNull String lastMethod, @NonNull String expectedSSID, @NonNull String connectedSSID, @NonNull Map<String, String> accountsList) {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("Type", "AutoConnectWatchDog");
        eventInfo.put("LastMethod", lastMethod);
        eventInfo.put("ExpectedSSID", expectedSSID);
        eventInfo.put("ConnectedSSID", connectedSSID);
        eventInfo.put("Data", accountsList);
        sendEventObject("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * The three doubles are sent as Java's decimal text, so a value of 1 arrives as 1.0 and the
     * firmware text is sent as given.
     */
    public static void sendSPCSupportGSFLXMLDebug(double cdilValue, double oldCircleValue, double newCircleValue, @NonNull String firmwareVersion) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", "SPCSupportGSFLXML");
        eventInfo.put("CDILVal", String.valueOf(cdilValue));
        eventInfo.put("CircleV1Val", String.valueOf(oldCircleValue));
        eventInfo.put("CircleV2Val", String.valueOf(newCircleValue));
        eventInfo.put("FirmwareVersion", firmwareVersion);
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * Both setup helpers send only a name, to Glassbox only; NewSystemSetup is on sendCHPEvents'
     * forwarding list, NewSystemSetupSkipped is not.
     */
    public static void newSystemSetupEvent() {
        sendEvent("NewSystemSetup", EventType.GLASSBOX);
    }

    public static void newSystemSetupSkippedEvent() {
        sendEvent("NewSystemSetupSkipped", EventType.GLASSBOX);
    }

    /**
     * The check result itself becomes the event name, with no attributes, so each distinct result
     * text is a separate Glassbox event.
     */
    public static void sendFWCheckEvent(@NonNull String fwCheckResult) {
        sendEvent(fwCheckResult, EventType.GLASSBOX);
    }

    /**
     * ModelFW joins model and firmware with an underscore, so model R1 with firmware 1.2 gives
     * R1_1.2; SetupComplete also triggers the CHP path.
     */
    public static void setupComplete(@NonNull String modelName, @NonNull String firmware, @NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("ModelFW", modelName + "_" + firmware);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("SetupComplete", attributeMap, EventType.ALL);
    }

    public static void wifiSettingsEvent() {
        sendEvent("Enter_WifiSetting", EventType.ALL);
    }

    /**
     * The six indoor-mode helpers here send only an event name, to Glassbox only;
     * IndoorModeFromControls and IndoorModeFromPopup further down carry the user action with the
     * ALL type instead.
     */
    public static void indoorModeSkippedEvent() {
        sendEvent("Indoor_Mode_Skipped_From_Popup", EventType.GLASSBOX);
    }

    public static void indoorModeEnabledPOpUpEvent() {
        sendEvent("Indoor_Mode_Enabled_From_Popup", EventType.GLASSBOX);
    }

    public static void indoorModeDisableFromControlEvent() {
        sendEvent("Indoor_Mode_Disabled_From_Controls", EventType.GLASSBOX);
    }

    public static void indoorModeEnableFromControlEvent() {
        sendEvent("Indoor_Mode_Enabled_From_Controls", EventType.GLASSBOX);
    }

    public static void indoorModeEnableFailEvent() {
        sendEvent("Indoor_Mode_Enable_Failed", EventType.GLASSBOX);
    }

    public static void indoorModeDisableFailEvent() {
        sendEvent("Indoor_Mode_Disable_Failed", EventType.GLASSBOX);
    }

    public static void guestWiFiSettingsEvent() {
        sendEvent("Enter_GuestWifiSetting", EventType.ALL);
    }

    public static void speedTestEvent() {
        sendEvent("Enter_SpeedTest", EventType.ALL);
    }

    public static void startSpeedTestEvent() {
        sendEvent("Start_SpeedTest", EventType.ALL);
    }

    public static void parentalControlEvent(@NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("Enter_ParentalControl", attributeMap, EventType.ALL);
    }

    /**
     * Adds the caller's source and uses its own event name, so the two parental control entry
     * events are counted separately.
     */
    public static void parentalControlV2Event(@NonNull String serialNo, @NonNull String source) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("SerialNumber", serialNo);
        attributeMap.put("Source", source);
        sendEvent("Enter_ParentalControlv2", attributeMap, EventType.ALL);
    }

    /**
     * Result joins the event type and count with an underscore, so type started with count 2 gives
     * started_2.
     */
    public static void circlePopUpEvent(int count,@NonNull String eventType, @NonNull String serialNo){
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", eventType + "_" + count);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("CirclePopup", attributeMap, EventType.ALL);
    }

    public static void trafficMeterEvent() {
        sendEvent("Enter_TrafficMeter", EventType.ALL);
    }

    public static void deviceListEvent() {
        sendEvent("Enter_DeviceList", EventType.ALL);
    }

    public static void notificationCenterEvent() {
        sendEvent("Enter_NotificationCtr", EventType.ALL);
    }

    public static void aboutEvent() {
        sendEvent("Enter_About", EventType.ALL);
    }

    public static void routerSettingsEvent() {
        sendEvent("Enter_RouterSettings", EventType.ALL);
    }

    public static void networkMapEvent() {
        sendEvent("Enter_NetworkMap", EventType.ALL);
    }

    public static void accountManagementEvent() {
        sendEvent("Enter_AccountManagement", EventType.ALL);
    }

    public static void orbiVoiceEvent() {
        sendEvent("Enter_OrbiVoice", EventType.ALL);
    }

    /**
     * Only GlobalModeSetting.MODE.REMOTE is reported as remote; every other mode is reported as
     * local.
     */
    public static void reportConnectionType(@NonNull GlobalModeSetting.MODE mode) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Connection", mode.equals(GlobalModeSetting.MODE.REMOTE) ? "remote" : "local");
        sendEvent("DeviceDetection", attributeMap, EventType.ALL);
    }

    /**
     * Sends the same SetupComplete name as setupComplete but with no attributes; both reach the
     * CHP path through sendCHPEvents.
     */
    public static void setupCompleteEvent() {
        sendEvent("SetupComplete", EventType.ALL);
    }

    public static void enterOutdoorEvent() {
        sendEvent("Enter_Outdoor", EventType.ALL);
    }

    public static void enterVoiceEvent() {
        sendEvent("Enter_Voice", EventType.ALL);
    }

    public static void enterWifiAnalytics() {
        sendEvent("Enter_WifiAnalytics", EventType.ALL);
    }

    public static void enterOrbiMusic() {
        sendEvent("Enter_OrbiMusic", EventType.ALL);
    }

    public static void indoorModeFromControlsEvent(@NonNull String userAction) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("UserAction", userAction);
        sendEvent("IndoorModeFromControls", attributeMap, EventType.ALL);
    }

    public static void indoorModeFromPopupEvent(@NonNull String userAction) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("UserAction", userAction);
        sendEvent("IndoorModeFromPopup", attributeMap, EventType.ALL);
    }

    /**
     * UserActionModel joins the model and result with an underscore, so model M and result skipped
     * give M_skipped beside UserAction skipped.
     */
    public static void proSuportDuringOnboardingEvent(@NonNull String deviceModel, @NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("UserAction", result);
        attributeMap.put("UserActionModel", deviceModel
                + "_"
                + result);
        sendEvent("ProSuportDuringOnboarding", attributeMap, EventType.ALL);
    }

    /**
     * The size arrives as text and is sent unchanged; the V2 builder below takes the counts as
     * ints and formats them itself.
     */
    public static void satelliteDetectionResultEvent(@NonNull String size) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", size);
        sendEvent("SatelliteDetectionResult", attributeMap, EventType.ALL);
    }

    /**
     * A negative QR or manual count, such as -1, omits Code, while zero is still sent; the SOAP
     * count always goes under Source, even when negative.
     */
    public static void satelliteDetectionResultV2Event(
            int onlineSatelliteCount,
            int expectedSatCountFromQROrManual,
            int expectedSatCountFromSOAP
    ) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", String.valueOf(onlineSatelliteCount));
        if (expectedSatCountFromQROrManual >= 0) {
            attributeMap.put("Code", String.valueOf(expectedSatCountFromQROrManual));
        }
        attributeMap.put("Source", String.valueOf(expectedSatCountFromSOAP));
        sendEvent("SatelliteDetectionResultV2", attributeMap, EventType.ALL);
    }

    /**
     * Glassbox only; the response text goes under Result unchanged.
     */
    public static void upCloudApiEvent(@NonNull String response) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", response);
        sendEvent("UpCloudApi", attributeMap, EventType.GLASSBOX);
    }

    public static void rmMgmtApiEvent(@NonNull String result, @NonNull String cstime) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("CSTime", "" + cstime);
        sendEvent("RmMgmtApi", attributeMap, EventType.GLASSBOX);
    }

    /**
     * Of the three ArmorActivationDuringOnboarding overloads this one sends no Reason; in all
     * three, Type is optional and left out when null or empty.
     */
    public static void armorActivationDuringOnboardingEvent(@NonNull String result, @NonNull String serialNumber,
                                                            @NonNull String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void enterDeviceSecurityEvent(@NonNull String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        sendEvent("Enter_DeviceArmorSecurity", attributeMap, EventType.ALL);
    }

    public static void armorDemoTourEventEvent(@NonNull String type, @NonNull String serialNumber) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        attributeMap.put("SerialNumber", serialNumber);
        sendEvent("ArmorDemoTour", attributeMap, EventType.ALL);
    }

    /**
     * Reason is always put here, even when empty; only Type is optional.
     */
    public static void armorActivationDuringOnboardingEvent(@NonNull String result,
                                                            @NonNull String reason,
                                                            @NonNull String serialNumber, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringOnboardingEvent(
            @Nullable CIFResponseModel mCifResponseModel,
            @NonNull String result, @NonNull String reason,
            @NonNull String serialNumber, @Nullable String type) {
        // append the CIF missing parameter to the reason when there is one
        String mXcmObtainPICloudReasonAppend = reason;
        // The suffix needs a non-null model and a non-empty missing parameter, so reason r with
        // missing parameter p becomes r_p, while a null model or an empty parameter leaves r
        // unchanged.
        if (mCifResponseModel != null
                && mCifResponseModel.getMissingParameter() != null
                && !mCifResponseModel.getMissingParameter().isEmpty()) {
            mXcmObtainPICloudReasonAppend += "_" + mCifResponseModel.getMissingParameter();
        }

        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", mXcmObtainPICloudReasonAppend);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringOnboarding", attributeMap, EventType.ALL);
    }

    /**
     * Dashboard counterpart of the onboarding overloads, with the same optional Type rule and no
     * Reason.
     */
    public static void armorActivationDuringDashboardEvent(@NonNull String result,
                                                           @NonNull String serialNumber,
                                                           @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringDashboard", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringDashboardEvent(
            @Nullable CIFResponseModel mCifResponseModel, @NonNull String result,
            @NonNull String reason, @NonNull String serialNumber,
            @Nullable String type) {
        // append the CIF missing parameter to the reason when there is one
        String mXcmObtainPICloudReasonAppend = reason;
        // Same suffix rule as the onboarding overload: reason r with missing parameter p gives
        // r_p.
        if (mCifResponseModel != null
                && mCifResponseModel.getMissingParameter() != null
                && !mCifResponseModel.getMissingParameter().isEmpty()) {
            mXcmObtainPICloudReasonAppend += "_" + mCifResponseModel.getMissingParameter();
        }

        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", mXcmObtainPICloudReasonAppend);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringDashboard", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringDashboardEvent(@NonNull String result,
                                                           @NonNull String reason,
                                                           @NonNull String serialNumber, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringDashboard", attributeMap, EventType.ALL);
    }

    /**
     * Unlike the other activation builders the caller picks the event name, so one builder serves
     * several activation event names with the same Result, SerialNumber and optional Type.
     */
    public static void armorActivationFromDashboardEvent(@NonNull String result,
                                                         @NonNull String serialNumber,
                                                         @NonNull String eventName, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent(eventName, attributeMap, EventType.ALL);
    }

    public static void armorActivationFromDashboardEvent(@NonNull String result,
                                                         @NonNull String reason,
                                                         @NonNull String serialNumber,
                                                         @NonNull String eventName, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent(eventName, attributeMap, EventType.ALL);
    }

    public static void setInternetCheckForSSO(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("InternetCheckForSSO", attributeMap, EventType.ALL);
    }

    /**
     * The one-argument form sends Result only; billingClosedAppseeEvent uses the two-argument form
     * below to add Reason.
     */
    public static void billingDuringOnBoardingEvent(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("BillingDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void billingDuringOnBoardingEvent(@NonNull String result, @NonNull String reason) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        sendEvent("BillingDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void isRouterBestBuyEvent(@NonNull String result,@NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("isBestBuyTTS", attributeMap, EventType.ALL);
    }


    /**
     * Sent when the BestBuyTTS screen is entered.
     */
    public static void enterBestBuyEvent(@NonNull String  serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("Enter_BestBuyTTS", attributeMap, EventType.ALL);
    }

    /**
     * Source comes from the shared armorBillingSource and is left out while that field is empty,
     * so whichever caller last set it labels this event.
     */
    public static void armorBillingEvent(@NonNull String type, @NonNull String serialNo) {
        NtgrLogger.ntgrLog("NtgrEventManager" ,"armorBillingEvent two params source is :" + getArmorBillingSource());
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        attributeMap.put("SerialNumber", serialNo);
        if(!TextUtils.isEmpty(getArmorBillingSource())) {
            attributeMap.put("Source", getArmorBillingSource());
        }
        sendEvent("ArmorBilling", attributeMap, EventType.ALL);
    }

    /**
     * Adds Result to the two-argument payload; the Source rule is the same.
     */
    public static void armorBillingEvent(@NonNull String type, @NonNull String serialNo, @NonNull String result) {
        NtgrLogger.ntgrLog("NtgrEventManager" ,"armorBillingEvent three params source is :" + armorBillingSource);
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        attributeMap.put("SerialNumber", serialNo);
        attributeMap.put("Result", result);
        if(!TextUtils.isEmpty(getArmorBillingSource())) {
            attributeMap.put("Source", getArmorBillingSource());
        }
        sendEvent("ArmorBilling", attributeMap, EventType.ALL);
    }


    /**
     * Reports a connectivity change without an ssid.
     */
    public static void connectivityChange(@NonNull String result) {
        // Passes an empty ssid, which the two-argument form treats as absent, so Type is left out.
        connectivityChange(result, "");
    }

    /**
     * Reports a connectivity change; a non-empty ssid is sent as the Type param.
     */
    public static void connectivityChange(@NonNull String result, @Nullable String ssid) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);

        if(!TextUtils.isEmpty(ssid)) {
            attributeMap.put("Type", ssid);
        }
        sendEvent("ConnectivityChange", attributeMap, EventType.ALL);
    }

    public static void armorToggleSetting(@NonNull String result, @NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("ArmorToggleSetting", attributeMap, EventType.ALL);
    }

    /**
     * csTime is always sent as decimal text, 0 included, unlike sendInternetCheckEvent, which
     * drops 0.
     */
    public static void oneCloudApiEvent(@NonNull String result, long csTime) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("CSTime", "" + csTime);
        sendEvent("OneCloudApi", attributeMap, EventType.GLASSBOX);
    }


    /**
     * setManualAdminLoginEvents chooses between this event and the biometric one below.
     */
    public static void setAdminLoginManual(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("AdminLoginManual", attributeMap, EventType.ALL);
    }

    public static void setAdminLoginBackground(@NonNull String result, @NonNull String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Type", type);
        sendEvent("AdminLoginBackground", attributeMap, EventType.ALL);
    }

    public static void setAdminLoginBiometric(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("AdminLoginBiometric", attributeMap, EventType.ALL);
    }

    public static void setDeviceTypeBeingOnboarded(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("DeviceType", result);
        sendEvent("DeviceTypeBeingOnboarded", attributeMap, EventType.ALL);
    }

    public static void setInternetCheckDuringOnboarding(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("InternetCheckDuringOnboarding", attributeMap, EventType.ALL);
    }

    /**
     * On success Result is yes, CSTime holds the measured time and Connection the host address; on
     * failure Result is no, CSTime is the text 0 and Connection is left out. Code and Type are
     * sent in both cases.
     */
    public static void setInternetCheckDuringOnboarding(@NonNull InternetCheckResult result) {
        Map<String, String> attributeMap = new HashMap<>();

        if(result.getSuccess()) {
            attributeMap.put("Result", "yes");
            attributeMap.put("CSTime", String.valueOf(result.getCsTime()));
            attributeMap.put("Connection", result.getHostAddress());
        } else {
            attributeMap.put("Result", "no");
            attributeMap.put("CSTime", "0");
        }

        attributeMap.put("Code", result.getCode());

        attributeMap.put("Type", result.getUrl());

        sendEvent("InternetCheckDuringOnboarding", attributeMap, EventType.ALL);
    }


    public static void setEthernetCheckDuringOnboarding(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("EthernetCheckDuringOnboarding", attributeMap, EventType.ALL);
    }

    /**
     * Reports a received push notification with its source, deep link, app state,
     * notification id and, when present, the event id.
     */
    public static void setNotificationReceived(@NonNull String pushType, @NonNull String deepLink, @Nullable String eventId,
                                               @Nullable String notificationId, @NonNull String appState) {
        // NotificationId is computed from the push type and deep link, with notificationId as the
        // fallback name; AppState records the app state the caller reports.
        Map<String, String> attributeMap = new HashMap<>();

        // the serial number is only sent when it is valid
        if(ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            attributeMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        }

        attributeMap.put("Source", pushType);

        attributeMap.put("DeepLink", deepLink);

        attributeMap.put("AppState", appState);

        attributeMap.put("NotificationId", getNotificationKeywordsToAppsee(pushType, deepLink, notificationId));

        if (!TextUtils.isEmpty(eventId)) {
            attributeMap.put("EventId", eventId);
        }

        sendEvent("NotificationReceived", attributeMap, EventType.ALL);
    }

    /**
     * send report related push notification events
     *
     * @param eventName the name of report related event which need to send
     * @param result send result
     * @param from where the event comes from
     */
    public static void sendArmorReportNotificationEvent(@NonNull String eventName, @NonNull String result, @NonNull String from, @Nullable String deepLink) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendArmorReportNotificationEvent: eventName = " + eventName
                + " result = " + result + " from = " + from + " deepLink = " + deepLink);
        Map<String, String> attributeMap = new HashMap<>();

        // Xid is read from CamWrapper on every call and put as returned, without an emptiness
        // check.
        attributeMap.put("Xid", CamWrapper.get().getXid());

        // the serial number is only sent when it is valid
        if(ProductTypeUtils.isSerialNumberValid(getRouterStatusModel().getSerialNumber())) {
            // The getter call in the condition above assigns the field when it was null, so this
            // direct field read sees the same object.
            attributeMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        }

        attributeMap.put("Result", result);

        attributeMap.put("From", from);

        // DeepLink is put even when null, unlike the CTA and dismissed builders, which leave an
        // empty deep link out.
        attributeMap.put("DeepLink", deepLink);

        sendEvent(eventName, attributeMap, EventType.ALL);

    }

    /**
     * Adds CSTime, Type and Response to the report-notification payload; Response and DeepLink may
     * be null and are put as given.
     */
    public static void sendArmorReportEvent(@NonNull String eventName, @NonNull String result, @NonNull String from,
                                            @Nullable String deepLink, @NonNull String csTime, @NonNull String type, @Nullable String response) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendArmorReportEvent: eventName = " + eventName
                + " result = " + result + " from = " + from + " deepLink = " + deepLink + "csTime = " + csTime + "type = " + type + "response = " + response);
        Map<String, String> attributeMap = new HashMap<>();

        attributeMap.put("Xid", CamWrapper.get().getXid());

        // the serial number is only sent when it is valid
        if(ProductTypeUtils.isSerialNumberValid(getRouterStatusModel().getSerialNumber())) {
            attributeMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        }

        attributeMap.put("Result", result);

        attributeMap.put("From", from);

        attributeMap.put("DeepLink", deepLink);

        attributeMap.put("CSTime", csTime);

        attributeMap.put("Type", type);

        attributeMap.put("Response", response);

        sendEvent(eventName, attributeMap, EventType.ALL);

    }

    /**
     * These public static fields are shared, app-wide mutable state. Any class can reassign them,
     * and every later event reads the current value.
     *
     * Kept non-null; the empty default means the ArmorBilling events carry no Source key until a
     * caller assigns a non-empty value.
     *
     * Shared, mutable billing source; it starts empty until setArmorBillingSource is called.
     */
    @NonNull
    public static String armorBillingSource = "";

    @NonNull
    public static String getArmorBillingSource() {
       return armorBillingSource;
    }

    /**
     * Replaces the shared source for every later ArmorBilling event; no method in this class
     * clears it, so it persists until the next call.
     */
    public static void setArmorBillingSource(@NonNull String source) {
        NtgrEventManager.armorBillingSource = source;
    }

    /**
     * Lower-case xid is the key sessionEvent and the credit-card event use; other builders write
     * Xid, XID or xId, and each spelling is a separate key.
     */
    public static final String XID = "xid";
    public static final String TYPE = "Type";
    public static final String WRONG_PRODUCT = "wrong_product";

    /*
     * Appsee User property key
     * */
    public static final String USER_PROPERTY_ATTR_ARMOR = "armor";
    public static final String USER_PROPERTY_ATTR_ARMOR_PLUS = "armorplus";
    public static final String USER_PROPERTY_ATTR_ARMOR_SUPPORT_TAB = "armor_supporttab";
    /**
     * getUserPropCommonStructureEventHeader writes the header with these same key texts as
     * literals, so this block lists the header's keys without controlling them.
     */
    public static final String USER_PROPERTY_ATTR_ID = "id";
    public static final String USER_PROPERTY_ATTR_CIRCLE_V1 = "circlev1";
    public static final String USER_PROPERTY_ATTR_GOTO_SUPPORT = "gotoSupport";
    public static final String USER_PROPERTY_ATTR_INSTALL_ARMOR = "installArmor";
    public static final String USER_PROPERTY_ATTR_ROUTER_MODEL = "routerModel";
    public static final String USER_PROPERTY_ATTR_FIRMWARE_VERSION = "firmwareVersion";
    public static final String USER_PROPERTY_ATTR_FEATURE = "feature";
    public static final String USER_PROPERTY_ATTR_SUB_FEATURE = "subFeature";
    public static final String USER_PROPERTY_ATTR_VERB = "verb";
    public static final String USER_PROPERTY_ATTR_SSID = "ssid";
    /**
     * setupId is read from localStorageModel and sits in the nested payload, while routerSetupId
     * is the router's install id and sits at the top of the non-common header.
     */
    public static final String USER_PROPERTY_ATTR_SETUP_ID = "setupId";
    public static final String USER_PROPERTY_ATTR_ROUTER_SETUP_ID = "routerSetupId";
    public static final String USER_PROPERTY_ATTR_STATUS = "status";
    public static final String USER_PROPERTY_ATTR_MESSAGE = "message";
    public static final String USER_PROPERTY_ATTR_STATUS_CODE = "statusCode";
    public static final String USER_PROPERTY_ATTR_APP_VERSION = "appVersion";
    public static final String USER_PROPERTY_ATTR_PAYLOAD = "payload";
    public static final String USER_PROPERTY_ATTR_GATEWAY_IP = "gatewayIP";
    /**
     * getUserPropNonCommonStructureEventHeader calls updateSeqID before reading this value, so
     * each header built involves one update of the stored sequence id.
     */
    public static final String USER_PROPERTY_ATTR_SEQ_ID = "seqId";
    public static final String USER_PROPERTY_ATTR_TIMESTAMP = "timestamp";
    public static final String USER_PROPERTY_ATTR_SOURCE = "source";
    public static final String USER_PROPERTY_ATTR_SUPPORT = "support";
    /**
     * Present in the header only when utmMapValue is non-empty, and its value is the whole map,
     * not a string.
     */
    public static final String USER_PROPERTY_ATTR_UTM = "UTM";
    public static final String USER_PROPERTY_ATTR_SERIAL_NO = "serialNo";
    public static final String USER_PROPERTY_ATTR_XID = "xId";
    public static final String USER_PROPERTY_ATTR_SPC = "spc";
    public static final String USER_PROPERTY_ATTR_NETWORK = "network";
    public static final String USER_PROPERTY_ATTR_APP_DASHBOARD = "app_dashboard";
    /**
     * Key of the nested map holding the spc, armor and circlev1 entries inside the header payload.
     */
    public static final String USER_PROPERTY_ATTR_SERVICES = "services";
    public static final String USER_PROPERTY_ATTR_APP_MENU = "app_menu";
    public static final String USER_PROPERTY_ATTR_ARMOR_DASHBOARD = "armor_dashboard";


    public static final String TERMINATED = "Terminated";
    /**
     * The two-argument sendAppSessionEvent sends the termination time under this key as decimal
     * text.
     */
    public static final String TERMINATED_TIMESTAMP = "TerminatedTimestamp";

    // event Keys
    public static final String USAGE_VIEW_SWIPED_CTA = "usage_swipe";

    // user event Keys
    public static final String USAGE_CATEGORY_EVENT = "usage_cat";
    public static final String USAGE_SET_TIME_LIMIT_CTA = "usage_settimelimit";
    public static final String USAGE_SET_AS_FILTERED_CTA = "usage_setrestricted";
    public static final String USAGE_SET_AS_LIMITED_CTA = "usage_setlimited";
    public static final String USAGE_SET_AS_UNLIMITED_CTA = "usage_setunlimited";
    public static final String USAGE_VISIT_URL = "usage_visiturl";
    public static final String USAGE_VIEW_DAILY = "usage_view_daily";
    public static final String USAGE_VIEW_WEEK = "usage_view_weekly";
    public static final String USAGE_VIEW_MONTH = "usage_view_monthly";
    public static final String USAGE_APPS_EVENT = "usage_apps";
    public static final String USAGE_3DOT_MENU_CLICKED = "usage_3dotclicked";
    public static final String USAGE_CATEGORY_EXPAND = "usage_expand_";
    /**
     * The concatenation is folded at compile time into usage_view_XXX_bar; XXX is part of the
     * stored text and this class does not replace it.
     */
    public static final String USAGE_GRAPH_BAR_SELECTED = "usage_view_" + "XXX" + "_bar";
    public static final String STARTE_CIRCLE_POPUP = "started";

    /**
     * This starts as null until something assigns it. Code that reads it must handle null.
     *
     * Read by the notification and report methods below, which dereference it directly, so it must
     * be assigned before any of them runs.
     *
     * The notification and setting events read this field without a null check. It must be
     * assigned before any of them is called, or they throw a NullPointerException.
     */
    public static RouterStatusModel routerStatusModel;

    /**
     * Fills the shared field lazily from the application's component on first use, casting the
     * application context to the app's Application subclass, then returns it; after that it
     * returns whatever was last assigned.
     */
    @NonNull
    public static RouterStatusModel getRouterStatusModel() {
        if(NtgrEventManager.routerStatusModel == null ) {
            setRouterStatusModel(((NetgearUpApp)NetgearUpApp.getContext()).getComponent().getRouterStatusModel());
        }
        return NtgrEventManager.routerStatusModel    ;
    }

    /**
     * Replaces the model every builder reads, so later events report this model's serial number,
     * model and firmware.
     */
    public static void setRouterStatusModel(@NonNull RouterStatusModel routerStatusModel) {
        NtgrEventManager.routerStatusModel = routerStatusModel;
    }

    /**
     * App-wide source label any caller can change through setPostDetectionSource; it starts as the
     * text of CS_DETECTION.
     */
    @NonNull
    public static String postDetectionSource = "cs_detection";

    @NonNull
    public static String getPostDetectionSource() {
        return NtgrEventManager.postDetectionSource;
    }

    public static void setPostDetectionSource(@NonNull String source) {
        NtgrEventManager.postDetectionSource = source;
    }

    /**
     * Sending opt-out events for user when EU data opt-in is disabled.
     */
    public static void sendDataOptOutUserEvent(@NonNull String routerModel, @NonNull String fwVersion, @NonNull String pushToken) {

        // Runs only while opted out, the reverse of the other gates here, and targets AIRSHIP;
        // sendEvent2SDK's fallback branch lets exactly this name through when its opt-in check
        // fails, so the event still reaches Airship.
        if (!NtgrEventManager.isEuDataOptEnabled) {
            Map<String, String> ntgrMap = new HashMap<>();
            ntgrMap.put("router_model", routerModel);
            ntgrMap.put("fw_version", fwVersion);
            ntgrMap.put("push_token", pushToken);
            ntgrMap.put("user_optin_optout", "False");

            sendEvent("DashboardDataOptOutUser", ntgrMap, EventType.AIRSHIP);
        }
    }

    //Event for tracking mismatch users sso login
    public static void ssoMismatchUserBlocked(@NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent("SSOMismatch_UserBlocked", ntgrMap, EventType.GLASSBOX);
    }

    //Event for tracking Costco credit card by user
    public static void armorCostcoCreditCard(@NonNull String type, @NonNull String result) {
        // Reads the shared routerStatusModel field directly for serial number and model, and adds
        // xid only when CamWrapper has both a CAM object and its user info.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        ntgrMap.put("Model", routerStatusModel.getModel());
        if (CamWrapper.get().getCAM() != null && CamWrapper.get().getCAM().getUserInfo() != null) {
            ntgrMap.put("xid", CamWrapper.get().getCAM().getUserInfo().getId());
        }
        ntgrMap.put("Type", type);
        ntgrMap.put("Result", result);
        sendEvent("ArmorCostcoCreditCard", ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Result is fixed to expired; the caller supplies only the pricing-screen response, and xid is
     * added under the same condition as the credit-card event.
     */
    public static void armorExpiredUserConversionEvent(@NonNull String response) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        if (CamWrapper.get().getCAM() != null && CamWrapper.get().getCAM().getUserInfo() != null) {
            ntgrMap.put("xid", CamWrapper.get().getCAM().getUserInfo().getId());
        }
        ntgrMap.put("Response", response);
        ntgrMap.put("Result", "expired");
        sendEvent("ArmorExpiredUserConversion_PricingScreen", ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Takes its source and result from the fields of the LoadMobileConfigEvent object and sends
     * them to Glassbox only.
     */
    public static void loadMobileConfigEvent(@NonNull LoadMobileConfigEvent loadMobileConfigEvent) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Source", loadMobileConfigEvent.source);
        ntgrMap.put("Result", loadMobileConfigEvent.result);
        sendEvent("LoadMobileConfig", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendServiceQuestionnaireEvent(@NonNull String serialNo, @NonNull String feature, 
                                                     @NonNull String type, @NonNull String model, 
                                                     @NonNull  String response) {
        // An invalid serial number still produces the SerialNumber key, with an empty value,
        // rather than leaving the key out.
        String unknownGUNSerialNumber = "";
        if (ProductTypeUtils.isSerialNumberValid(serialNo)) {
            unknownGUNSerialNumber = serialNo;
        }
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("SerialNumber", unknownGUNSerialNumber);
        ntgrMap.put("xId", CamWrapper.get().getXid());
        if (!TextUtils.isEmpty(feature)) {
            ntgrMap.put("ServiceType", feature);
        }
        ntgrMap.put("Type", type);
        ntgrMap.put("Model", model);
        ntgrMap.put("Result", response);
        sendEvent("PersonalizedServiceExperience", ntgrMap, EventType.GLASSBOX);
    }

    /**
     * This and the two popup helpers below each send one Result to Glassbox only.
     */
    public static void sendARToggleButtonArmorEvent(@NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent("ArmorServiceToggleButton", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendARPopupShownArmorEvent(@NonNull String subscriptionState) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", subscriptionState);
        sendEvent("ArmorServicePopupShown", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendARPopupInteractionArmorEvent(@NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent("ArmorServicePopupInteraction", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendSatDefExpEvent(@NonNull String flow, @Nullable String terminatorId, @NonNull String jsonString) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendSatDefExpEvent -> result: " + flow +
                " : serialNumber: " + terminatorId + " : code: " + jsonString);
        // The log labels the arguments result, serialNumber and code, matching the keys they are
        // sent under; the JSON string goes under Code only when non-empty.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", flow);
        if (!TextUtils.isEmpty(terminatorId)) {
            ntgrMap.put("SerialNumber", terminatorId);
        }
        if (!TextUtils.isEmpty(jsonString)) {
            ntgrMap.put("Code", jsonString);
        }
        sendEvent("SatDeferExperiment", ntgrMap, EventType.ALL);
    }

    public static void sendPushScreenEvent(@NonNull String eventType, int num) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", eventType);
        ntgrMap.put("resurfacing_attempt", String.valueOf(num));
        sendEvent("Screen_PermissionPush", ntgrMap, EventType.ALL);
    }

    /**
     * The caller chooses the event name; Result and Type go with the XID key to Glassbox only.
     */
    public static void sendGBEventForOptimizely(@NonNull String eventName, @NonNull String result, @NonNull String type) {
        Map<String, String> ntgrMap = new HashMap<>();
        // The key is "Xid" upper-cased with Locale.ROOT, which gives "XID" on every device.
        ntgrMap.put("Xid".toUpperCase(Locale.ROOT), CamWrapper.get().getXid());
        ntgrMap.put("Result", result);
        ntgrMap.put("Type", type);
        sendEvent(eventName, ntgrMap, EventType.GLASSBOX);
    }

    public static final String VIEWED = "Viewed";

    /**
     * Key the indoor-mode and onboarding support builders fill from the user's choice.
     */
    public static final String USER_ACTION = "UserAction";
    public static final String TIME_LIMIT_EDIT = "timelimit_edit";
    public static final String URL_MANGER_UNLIMITED_EVENT = "urlmgr_unlimited";
    public static final String URL_MANGER_LIMITED_EVENT = "urlmgr_limited";
    public static final String URL_MANGER_RESTRICTED = "urlmgr_restricted";
    public static final String URL_MANGER_3DOT_MENU_CLICKED = "sitemgr_3dotclicked";
    public static final String URL_MANAGER_ADD_RESTRICTED = "urlmgr_addrestricted";
    public static final String URL_MANAGER_ADD_LIMITED = "urlmgr_addlimited";
    public static final String URL_MANAGER_ADD_UNLIMITED = "urlmgr_addunlimited";
    public static final String URL_MANAGER_DELETE = "urlmgr_delete";
    public static final String URL_MANAGER_SET_UNLIMITED = "urlmgr_setunlimited";
    public static final String URL_MANAGER_SET_LIMITED = "urlmgr_setlimited";
    public static final String URL_MANAGER_SET_RESTRICTED = "urlmgr_setrestricted";
    public static final String URL_MANAGER_VISIT_URL = "sitemgr_visiturl";

    //WIFI Auto Connect Keys
    public static final String WIFI_AUTO_CONNECT = "Wifi_AutoConnect";

    public static final String WIFI_OFF = "wifi_off";
    public static final String WIFI_NO_MATCH = "nomatch";
    public static final String WIFI_AUTH_ERR = "autherr";
    public static final String WIFI_STARTED = "started";
    public static final String WIFI_SUCCESS = "success";
    /**
     * The Wi-Fi profile and SSID builders write the same failed_ prefix as a literal, so their
     * full results read failed_ plus a reason or a comparison.
     */
    public static final String WIFI_FAILED = "failed_";
    public static final String WIFI_CONNECT = "connect";
    public static final String WIFI_WRONG_SSID = "wrong_ssid";
    public static final String WIFI_WRONG_SERIAL = "wrong_serial";
    public static final String WIFI_TIMEOUT = "timeout";
    /**
     * Passed as a profile type, -1 is not positive, so the Wi-Fi profile builders report it as a
     * failure; WIFI_NO_PROFILES_RETURNED holds the same value.
     */
    public static final int WIFI_NO_PROFILES_FOUND = -1;

    // WiFi personalization: SSID state _ password state
    public static final String WIFI_PERSONALIZATION_EVENT = "Wifi_Personalization";
    /**
     * Following the SSID-then-password order, a change to the password alone gives
     * unchanged_changed and a change to the SSID alone gives changed_unchanged.
     */
    public static final String WIFI_PERSONALIZATION_BOTH_CHANGED = "changed_changed";
    public static final String WIFI_PERSONALIZATION_NO_CHANGED = "unchanged_unchanged";
    public static final String WIFI_PERSONALIZATION_PASSWORD_CHANGED = "unchanged_changed";
    public static final String WIFI_PERSONALIZATION_SSIS_CHANGED = "changed_unchanged";

    public static final String VPN = "vpn";
    public static final String WAN_TYPE_CHECK_DURING_ONBOARDING =
            "WanTypeCheckDuringOnboarding";

    public static final String UNKNOWN = "unknown";
    // Armor payload define
    public static final String VULNERABILITY_SCREEN_EVENT_NAME = "Screen_VAScan";
    public static final String VULNERABILITY_SCAN_COUNT_EVENT_NAME = "VaScan_VulCount";
    public static final String VULNERABILITY_COMPARE_EVENT_NAME = "Compare_Vuln_Count";
    public static final String VULNERABILITY_COUNT_ARMOR_DASHBOARD_EVENT_NAME = "Dashboard_VulnCount";
    /**
     * sendVulnerabilityCompEvent uses this text and VULNERABILITY_COMPARE_VASCAN_SCREEN's text as
     * its count keys, written there as literals.
     */
    public static final String VULNERABILITY_COMPARE_ARMOR_DASHBOARD = "Dashboard_Vuln_Count";
    public static final String VULNERABILITY_COMPARE_VASCAN_SCREEN = "VAScan_Vuln_Count";
    /**
     * Result values for the comparison event; this class does not choose between them, the caller
     * of sendVulnerabilityCompEvent does.
     */
    public static final String VULNERABILITY_COMPARE_SAME_RESULT = "vuln_count_same";
    public static final String VULNERABILITY_COMPARE_DIFFER_RESULT = "vuln_count_diff";

    // Value of same key
    public static final String VULNERABILITY_SCREEN_CTA_DISPLAYED = "screen_displayed";
    public static final String VULNERABILITY_SCREEN_CTA_INFO = "cta_info";
    public static final String VULNERABILITY_SCREEN_CTA_LEARN_MORE = "cta_learn_more";
    public static final String VULNERABILITY_SCREEN_CTA_NETWORK_SCAN = "cta_network_scan";
    public static final String VULNERABILITY_SCREEN_CTA_SCAN = "cta_scan";
    public static final String VULNERABILITY_SCREEN_CTA_SCAN_SPECIFIC_DEVICE = "cta_scan_specific_devices";
    public static final int WIFI_NO_PROFILES_RETURNED = -1;
    public static boolean isFromArmorSupportBanner = false;

    // UTM values added to the common event header when present
    @NonNull
    public static Map<String, String> utmMapValue = new HashMap<>();

    /**
     * This defaults to true until something changes it.
     *
     * When this is false, only the "DashboardDataOptOutUser" event is sent, and Airship attributes
     * are not written.
     *
     * The opt-out event below is sent only while this is false; it starts true, so nothing is sent
     * until it is cleared.
     */
    public static boolean isEuDataOptEnabled = true;

    /**
     * This defaults to false and is a plain static field with no synchronization.
     *
     * Set to true before the first attempt in sendSPCStatusAfterAppLaunch; it stays true until it
     * is reset.
     */
    public static boolean isSPCStatusSent = false;

    /**
     * Sets the guard sendSPCStatusAfterAppLaunch checks; passing false lets the status event be
     * attempted again on its next call.
     */
    public static void resetIsSPCStatusSent(boolean value) {
        NtgrLogger.ntgrLog("NtgrEventManager", "resetIsSPCStatusSent:: " + value + " ::");
        isSPCStatusSent = value;
    }

    /**
     * Sends straight to Glassbox without the getUserProp header, without the CHP path and outside
     * the try block of sendEvent2SDK; a null name, opting out or a Glassbox that has not started
     * drops the event without a log of the drop.
     */
    public static void sendCamGlassBoxEvent(@Nullable String evName, @Nullable Map<String, Object> payload){
        NtgrLogger.ntgrLog("NtgrEventManager", "sendCamGlassBoxEvent:: eventName" + evName + " isEuDataOptEnabled " + isEuDataOptEnabled + "Glassbox isStarted() " + Glassbox.isStarted());
        if (evName != null && isEuDataOptEnabled && Glassbox.isStarted()){
            GlassboxWrapper.get().glassboxSendEvent(evName,payload);

        }
    }

    public static void analyticOptinOptoutEvent(@NonNull String value){

        Map<String, String> payload = new HashMap<>();
        payload.put("Result", value);
        sendEvent("AnalyticOptinOptout", payload, EventType.GLASSBOX);
    }

    /**
     * The description key is lower case, unlike the capitalised keys most other builders use.
     */
    public static void webViewAnimationEvent(@NonNull String value,@NonNull String description) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", value);
        payload.put("description", description);
        sendEvent("WebViewAnimationEvent", payload, EventType.ALL);

    }

    /**
     * termsAccepted, appEventRouterOnboarded and setUserID read this field directly rather than
     * through getLocalStorageModel, so it must be assigned before they run.
     */
    public static LocalStorageModel localStorageModel;

    /**
     * Same lazy fill as getRouterStatusModel, from the application's component.
     */
    @NonNull
    public static LocalStorageModel getLocalStorageModel() {
        if(NtgrEventManager.localStorageModel == null){
            setLocalStorageModel(((NetgearUpApp)NetgearUpApp.getContext()).getComponent().getLocalStorageModel());
        }
        return NtgrEventManager.localStorageModel;
    }

    public static void setLocalStorageModel(@NonNull LocalStorageModel localStorageModel) {
        NtgrEventManager.localStorageModel = localStorageModel;
    }

    /**
     * Builds a fresh header for one event by merging the common and non-common parts; they share
     * no keys, so the putAll order does not change any value. Each call updates the stored
     * sequence id, even for events that end up not sent.
     */
    @NonNull
    public static Map<String, Object> getUserProp(@NonNull String eventFeature) {
        Map<String, Object> allHashMap = new HashMap<>();
        allHashMap.putAll(getUserPropCommonStructureEventHeader(eventFeature));
        allHashMap.putAll(getUserPropNonCommonStructureEventHeader());
        return allHashMap;
    }

    /**
     * Like getUserProp but fills subFeature and verb; the containsKey checks always pass, because
     * the common header always writes both keys with empty values.
     */
    @NonNull
    public static Map<String, Object> getUserPropEPSBEvents(@NonNull String eventFeature, @NonNull String eventSubFeature, @NonNull String verb) {
        Map<String, Object> allHashMap = new HashMap<>();
        Map<String, Object> UsersPropMap = getUserPropCommonStructureEventHeader(eventFeature);
        if(UsersPropMap.containsKey("subFeature")) UsersPropMap.put("subFeature", eventSubFeature);
        if(UsersPropMap.containsKey("verb")) UsersPropMap.put("verb", verb);
        allHashMap.putAll(UsersPropMap);
        allHashMap.putAll(getUserPropNonCommonStructureEventHeader());
        return allHashMap;
    }

    /**
     * Builds routerSetupId and a nested payload of gateway IP, SSID, backhaul, sequence and setup
     * ids and a services map, reading both models through their lazy getters.
     */
    @NonNull
    public static Map<String, Object> getUserPropNonCommonStructureEventHeader(){
        RouterStatusModel _routerStatusModel = getRouterStatusModel();
        LocalStorageModel _localStorageModel = getLocalStorageModel();

        Map<String, Object> nonCommonMap = new HashMap<>();
        Map<String, Object> payloadMap = new HashMap<>();
        Map<String, Object> servicesMap = new HashMap<>();
        // updateSeqID runs before getSeqID, so the header carries the sequence id as it stands
        // after that update.
        _localStorageModel.updateSeqID();
        nonCommonMap.put("routerSetupId", _routerStatusModel.getInstallId());
        payloadMap.put("gatewayIP", NetworkUtils.getGatewayAddr());
        payloadMap.put("ssid", NetworkUtils.getCurrentSsid());
        payloadMap.put("network", NetworkUtils.getBackhaulString(NetgearUpApp.getContext()));
        payloadMap.put("seqId", _localStorageModel.getSeqID());
        payloadMap.put("setupId", _localStorageModel.getSetupID());
        // A non-null per-session SPC value wins; only when it is null is support worked out
        // through CircleSupportedHelper, and that is repeated on every header until the session
        // value is set.
        servicesMap.put("spc", _routerStatusModel.getSPCSupportedForCurrentSession() == null
                ? CircleSupportedHelper.showCDILandSPCPerAppSession(_routerStatusModel, _localStorageModel)
                : _routerStatusModel.getSPCSupportedForCurrentSession().booleanValue());
        // Armor support depends on both the LantaVia feature entry and the current device mode,
        // not on the feature list alone.
        servicesMap.put("armor", FeatureListHelper.isLantaViaSupported(_routerStatusModel.getFeatureList().getLantaVia(),
                _routerStatusModel.getDeviceMode()));
        servicesMap.put("circlev1", FeatureListHelper.isCircleSupported(_routerStatusModel.getFeatureList().getCircle()));
        payloadMap.put("services", servicesMap);
        nonCommonMap.put("payload", payloadMap);
        return nonCommonMap;
    }

    /**
     * Fresh for each event: a random UUID id and a new timestamp on every call, with subFeature,
     * verb, status, statusCode and message preset empty for callers such as getUserPropEPSBEvents
     * to fill.
     */
    @NonNull
    public static Map<String, Object> getUserPropCommonStructureEventHeader(@NonNull String feature) {
        RouterStatusModel _routerStatusModel = getRouterStatusModel();
        Map<String, Object> commonMap = new HashMap<>();
        UUID guid = UUID.randomUUID();
        String routerSerialNumber = "";
        // An invalid serial number is sent as an empty serialNo rather than leaving the key out.
        if (ProductTypeUtils.isSerialNumberValid(_routerStatusModel.getSerialNumber())) {
            routerSerialNumber = _routerStatusModel.getSerialNumber();
        }

        String source;
        // The source label follows ProductTypeUtils' product-type check, not the model field of
        // the router status.
        if (ProductTypeUtils.isOrbi()) {
            source = "APP_ORBI_ANDROID";
        } else {
            source = "APP_NH_ANDROID";
        }

        commonMap.put("id", guid.toString());
        commonMap.put("timestamp", DateUtils.getTimeStamp());
        commonMap.put("source",  source);
        commonMap.put("xId", CamWrapper.get().getXid());
        commonMap.put("appVersion", ProductTypeUtils.getVersionName(NetgearUpApp.getContext()));
        commonMap.put("routerModel", _routerStatusModel.getModel());
        commonMap.put("serialNo", routerSerialNumber);
        commonMap.put("firmwareVersion", _routerStatusModel.getFirmware());
        commonMap.put("feature", feature);
        commonMap.put("subFeature", "");
        commonMap.put("verb", "");
        commonMap.put("status", "");
        commonMap.put("statusCode", "");
        commonMap.put("message", "");
        //build type and app id are sent as part of userProps
        commonMap.put("BuildType", "Production");
        commonMap.put("AppId", "com.torvilor.netgearup");
        // The null check keeps a null assigned through the public field from failing here, and an
        // empty map adds no UTM key.
        if (utmMapValue != null && utmMapValue.size() > 0) {
            commonMap.put("UTM", utmMapValue);
        }
        return commonMap;
    }

    /**
     * send a CHP event in CEF form.
     *
     * @param eventName    event name, sent as the sub-feature
     * @param userPropAttr cef user prop attribute
     */

    public static void sendChpEventCEF(@NonNull String eventName, @NonNull Map<String, Object> userPropAttr) {
        // Flattens the header into strings: String values are copied, Long and Integer values
        // become decimal text, and any other type, including the nested payload and UTM maps, is
        // dropped with a log line.
        Map<String, String> ntgrMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : userPropAttr.entrySet()) {
            if (entry.getValue() instanceof String) {
                ntgrMap.put(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                ntgrMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            } else if (entry.getValue() instanceof Integer) {
                ntgrMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            } else {
                NtgrLogger.ntgrLog("NtgrEventManager", "No action required");
            }
        }
        // These three keys are written after the copy, so they replace the header's feature,
        // subFeature and verb; the empty subFeature becomes the event name.
        ntgrMap.put("subFeature", eventName);
        ntgrMap.put("feature", "CHP");
        ntgrMap.put("verb", "completed");
        Type typeGson = new TypeToken<Map<String, String>>() {
        }.getType();
        // The flat map is serialised with Gson as a string-to-string map, and that JSON text is
        // what the analytics client logs.
        String json = new Gson().toJson(ntgrMap, typeGson);
        NtgrLogger.ntgrLog("NtgrEventManager", "*** Sending Event CEF (CHP): " + eventName + " *** payload: " + json);
        // Sent straight to the analytics client rather than through sendEvent2SDK, so the opt-in
        // and Glassbox checks there do not apply to this path.
        NetgearAnalytics.Companion.getInstance(NetgearUpApp.getContext()).logEvent(json);
    }


    /**
     * send a CHP event.
     *
     * @param eventName  event name, sent as the sub-feature
     * @param payloadMap cef user prop payload
     */
    public static void sendChpEvent(@NonNull String eventName, @NonNull Map<String, Object> payloadMap) {
        // Copies a fixed subset of header keys: xId, source, timestamp, appVersion, BuildType and
        // AppId when present, plus id when it is a String; routerModel, serialNo and the services
        // payload are left out.
        Map<String, Object> ntgrMap = new HashMap<>();
        ntgrMap.put("subFeature", eventName);
        ntgrMap.put("feature", "CHP");
        if (payloadMap.containsKey("xId")) ntgrMap.put("xId", payloadMap.get("xId"));
        // The id is also wrapped in a new payload map as its only entry, so the CHP payload
        // carries the event id instead of the header's payload section.
        if (payloadMap.containsKey("id") && payloadMap.get("id") instanceof String) {
            ntgrMap.put("id", payloadMap.get("id"));
            Map<String, Object> payload = new HashMap<>();
            payload.put("id", ntgrMap.get("id"));
            ntgrMap.put("payload", payload);
        }
        if (payloadMap.containsKey("source")) ntgrMap.put("source", payloadMap.get("source"));
        if (payloadMap.containsKey("timestamp"))
            ntgrMap.put("timestamp", payloadMap.get("timestamp"));
        if (payloadMap.containsKey("appVersion"))
            ntgrMap.put("appVersion", payloadMap.get("appVersion"));
        if (payloadMap.containsKey("BuildType"))
            ntgrMap.put("BuildType", payloadMap.get("BuildType"));
        if (payloadMap.containsKey("AppId"))
            ntgrMap.put("AppId", payloadMap.get("AppId"));

        Type typeGson = new TypeToken<Map<String, String>>() {
        }.getType();
        String json = new Gson().toJson(ntgrMap, typeGson);
        NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(CHP): " + eventName +
                " ***payload: " + json);
        NetgearAnalytics.Companion.getInstance(NetgearUpApp.getContext()).logEvent(json);
    }

    /**
     * send "Optimizely_Decision" event
     *
     * @param isFeatureEnabled whether the Optimizely feature is enabled.
     * @param experiment       Optimizely experiment.
     * @param variation        Optimizely variation.
     */
    public static void sendOptimizelyDecisionEvent(@NonNull String decisionType, @NonNull String feature, boolean isFeatureEnabled, @NonNull String experiment,
                                                   @NonNull String variation, @NonNull String source) {
        // The boolean is sent as true or false text, and Source is the active Optimizely data-file
        // version read at send time; the caller's source argument goes under OptimizelySource
        // instead.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("OptimizelyDecisionType", decisionType);
        ntgrMap.put("OptimizelyFeature", feature);
        ntgrMap.put("OptimizelyFeatureEnabled", String.valueOf(isFeatureEnabled));
        ntgrMap.put("OptimizelyExperiment", experiment);
        ntgrMap.put("OptimizelyVariation", variation);
        ntgrMap.put("OptimizelySource", source);
        ntgrMap.put("Source", OptimizelyHelper.getActiveDataFileVersion());

        sendEvent("Optimizely_Decision", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendServicesWebAppEvent(@NonNull String eventType, @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Type is fixed to serviceSupport so these entries can be picked out of the shared DebugLog
     * stream; Services is added only when non-empty.
     */
    public static void serviceSupportDebugLogEvent(@NonNull String result, @Nullable String services) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Type", "serviceSupport");
        ntgrMap.put("Result", result);
        if (!TextUtils.isEmpty(services)) {
            ntgrMap.put("Services", services);
        }
        sendEvent("DebugLog", ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Reason is optional; the xid source and serial number are sent without validation.
     */
    public static void serviceActivationEvent(@NonNull String serviceName, @NonNull String result,
                                              @Nullable String reason, @NonNull String myNetgearXidSource,
                                              @NonNull String gunSerialNumber) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("ServiceType", serviceName);
        ntgrMap.put("Result", result);
        if (!TextUtils.isEmpty(reason)) {
            ntgrMap.put("Reason", reason);
        }
        ntgrMap.put("Source", myNetgearXidSource);
        ntgrMap.put("SerialNumber", gunSerialNumber);
        sendEvent("ServiceActivation", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendArmorPushSurveyEvent(@NonNull String response, @NonNull String type, @NonNull String result,
                                                @Nullable String gunSerialNumber, @Nullable String enableDisableStatusCode,
                                                @Nullable String myNetgearXidSource, @Nullable String errorMessage) {
        // Each nullable argument is put directly, so a null serial number, code, source or error
        // message still creates its key with a null value.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Response", response);
        ntgrMap.put("Type", type);
        ntgrMap.put("Result", result);
        ntgrMap.put("SerialNumber", gunSerialNumber);
        ntgrMap.put("Xid", CamWrapper.get().getXid());
        ntgrMap.put("Code", enableDisableStatusCode);
        ntgrMap.put("Source", myNetgearXidSource);
        ntgrMap.put("Reason", errorMessage);

        sendEvent("ArmorPushNotificationsSurvey", ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Same shape as serviceActivationEvent, under the trial activation name.
     */
    public static void serviceTrialActivationEvent(@NonNull String serviceName, @NonNull String result,
                                                   @Nullable String reason, @NonNull String myNetgearXidSource,
                                                   @NonNull String gunSerialNumber) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("ServiceType", serviceName);
        ntgrMap.put("Result", result);
        if (!TextUtils.isEmpty(reason)) {
            ntgrMap.put("Reason", reason);
        }
        ntgrMap.put("Source", myNetgearXidSource);
        ntgrMap.put("SerialNumber", gunSerialNumber);
        sendEvent("ServiceLaunchTrialActivation", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendWebAppDownloadUnzipEvents(@NonNull String eventType, @NonNull String serviceName, @Nullable String newVersion,
                                                     @Nullable String oldVersion, @Nullable String failureReason) {
        // ServiceType is always present; each version and the failure reason is added only when
        // non-empty.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("ServiceType", serviceName);
        if (!TextUtils.isEmpty(newVersion)) {
            ntgrMap.put("New", newVersion);
        }
        if (!TextUtils.isEmpty(oldVersion)) {
            ntgrMap.put("Old", oldVersion);
        }
        if (!TextUtils.isEmpty(failureReason)) {
            ntgrMap.put("Reason", failureReason);
        }
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    /* Debug event for SPC support in AP mode */
    public static void sendSPCSupportAPModelDebug(@NonNull String deviceMode) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportAPMode");
        payloadSPCSupportDebug.put("DeviceMode", deviceMode);
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    /* Debug event for SPC support without SSO */
    public static void sendSPCSupportNoSSODebug(@NonNull String val) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Type", "SPCSupportNoSSO");
        payload.put("Val", val);
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }

    /* Debug event for user country */
    public static void sendUserCountryDebug(@NonNull String countryVal) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Type", "UserCountry");
        payload.put("CountryVal", countryVal);
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }

    /* Debug event for SPC support device registration */
    public static void sendSPCSupportDeviceRegDebug(boolean isDeviceIdExist, @Nullable String failReason, @Nullable String errorCode) {
        // The flag is sent as true or false text; FailReason and ErrorCode appear only when
        // non-empty.
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportDeviceReg");
        payloadSPCSupportDebug.put("DeviceIdExist", String.valueOf(isDeviceIdExist));
        if (!TextUtils.isEmpty(failReason)) {
            payloadSPCSupportDebug.put("FailReason", (failReason));
        }
        if (!TextUtils.isEmpty(errorCode)) {
            payloadSPCSupportDebug.put("ErrorCode", (errorCode));
        }
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    /* Debug event for SPC support Optimizely state */
    public static void sendSPCSupportOptimizelyDebug(@NonNull String source, boolean spcEnabled) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportOptimizely");
        payloadSPCSupportDebug.put("Source", source);
        payloadSPCSupportDebug.put("SPCEnable", String.valueOf(spcEnabled));
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    // Records a mismatch between product registration and the current SSO, with the calling file and line.
    public static void sendSPCSupportSSOMismatchDebug(boolean wasProductRegistered, boolean wasProductRegisteredWithCurrentSSO, @NonNull String className, int lineOfCode) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportSSOMismatch");
        payloadSPCSupportDebug.put("ProductReg", String.valueOf(wasProductRegistered));
        payloadSPCSupportDebug.put("ProdRegWithCurrSSO", String.valueOf(wasProductRegisteredWithCurrentSSO));
        payloadSPCSupportDebug.put("File", className);
        payloadSPCSupportDebug.put("Line", String.valueOf(lineOfCode));
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    /**
     * The lower-case delay key differs from the Delay key used by sendWifiAutoConnectEvent.
     */
    public static void sendPowerUpDelay(@NonNull String powerUpDelay){
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("delay", powerUpDelay);
        sendEvent("Powerup_Wait", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    /**
     * The three sendDebugLog overloads differ only in their extra key: none,
     * MagicLinkFailureErrorCode, or File.
     */
    public static void sendDebugLog(@NonNull String eventValue, @NonNull String resultValue) {

        Map<String, String> payload = new HashMap<>();
        payload.put("Type", eventValue);
        payload.put("Result", resultValue);
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }
    /**
     * Reason is put even when null, since this builder has no emptiness check.
     */
    public static void  sendGetFwUpgradeRequired(@NonNull String result,@NonNull String code,@NonNull String type,@Nullable String reason){
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        payload.put("Code", code);
        payload.put("Type",type);
        payload.put("Reason",reason);
        sendEvent("GetFwUpgradeRequired", payload, EventType.GLASSBOX);
    }

    public static void sendDebugNotProtectableDevice(@NonNull String macString) {

        Map<String, String> event = new HashMap<>();
        event.put("Type", "DeviceNotProtectable");
        event.put("MAC", macString);
        sendEvent("DebugLog", event, EventType.GLASSBOX);
    }

    public static void sendDebugLog(@NonNull String eventValue, @NonNull String resultValue, int error) {

        Map<String, String> payload = new HashMap<>();
        payload.put("Type", eventValue);
        payload.put("Result", resultValue);
        payload.put("MagicLinkFailureErrorCode", String.valueOf(error));
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }

    public static void sendDebugLog(@NonNull String eventTypeVal, @NonNull String result, @NonNull String file) {

        Map<String, String> eventParamMap = new HashMap<>();
        eventParamMap.put("Type", eventTypeVal);
        eventParamMap.put("Result", result);
        eventParamMap.put("File", file);
        sendEvent("DebugLog", eventParamMap, EventType.GLASSBOX);
    }

    public static void sendHelpCTAEvent(@NonNull String source) {

        Map<String, String> payload = new HashMap<>();
        payload.put("Source", source);
        sendEvent("HelpCTA", payload, EventType.GLASSBOX);
    }

    //Send analytics events with result
    public static void sendScreenEventWithResult(@NonNull String eventTab, @NonNull String result) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendScreenEventWithResult");
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        sendEvent(eventTab, payload, EventType.ALL);
    }

    public static void sendScreenEventWithSource(@NonNull String event, @NonNull String source) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Source", source);
        sendEvent(event, payload, EventType.ALL);
    }


    public static void sendIpConflictEvent(boolean ipconflictfound) {
        Map<String, String> payload = new HashMap<>();
        String strIpConflictFound = ipconflictfound ? "true" : "false";
        payload.put("Result", strIpConflictFound);
        sendEvent("IpConflict", payload, EventType.ALL);
    }

    /**
     * Passes an empty map, so the Airship event carries no properties while Glassbox still
     * receives the eventData header.
     */
    public static void sendInactiveBlockedThreatPushTapped() {
        sendEvent("InactiveDeviceThreatPushClick", new HashMap<>(), EventType.ALL);
    }

    /**
     * Xid here is the caller's value, not the CamWrapper lookup other builders use.
     */
    public static void sendSSOCountryNotAvailable(@NonNull String xId, @NonNull String locale) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Xid", xId);
        payload.put("LocaleCountryCode", locale);
        sendEvent("SSOCountryNotAvailable", payload, EventType.GLASSBOX);
    }

    /**
     * The mode name is lower-cased with Locale.US, so REMOTE becomes remote on any device locale;
     * a null mode leaves Source out and a zero csTime leaves CSTime out.
     */
    public static void timeToDashEvent(@NonNull String result, @Nullable GlobalModeSetting.MODE mode, long csTime) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        if (mode != null) {
            payload.put("Source", mode.name().toLowerCase(Locale.US));
        }
        if (csTime != 0L) {
            payload.put("CSTime", String.valueOf(csTime));
        }
        sendEvent("TTD_RouterConnection", payload, EventType.GLASSBOX);
    }

    /**
     * Always sends CSTime, including 0, unlike timeToDashEvent.
     */
    public static void timeToDashSuccessEvent(@NonNull String result, long csTime){
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        payload.put("CSTime", String.valueOf(csTime));
        sendEvent("TTD_RouterConnection_Success", payload, EventType.GLASSBOX);
    }

    /*
     * The stored getAWSKinesisTnCEvent() flag lets this event be sent only once; it is cleared after sending.
     */
    public static void termsAccepted() {
        // Reads the localStorageModel field directly, so it must already be set; T&C_ACCEPTED also
        // reaches sendChpEventCEF through sendCHPEvents when CHP analytics is enabled.
        if(localStorageModel.getAWSKinesisTnCEvent()) {
            sendEvent("T&C_ACCEPTED", EventType.ALL);
            localStorageModel.saveAWSKinesisTnCEvent(false);
        }
    }

    public static void appEventRouterOnboarded() {
        // The flag is only read here, not cleared, so each call while it stays true sends
        // ROUTER_ONBOARD again, including its CEF form.
        boolean shouldCallRouterOnboardCHPAppEvent = localStorageModel.getShouldCallRouterOnboardCHPAppEvent();
        NtgrLogger.ntgrLog("NtgrEventManager", "appEventRouterOnboarded: should be called = " + shouldCallRouterOnboardCHPAppEvent);
        if (shouldCallRouterOnboardCHPAppEvent) {
            sendEvent("ROUTER_ONBOARD", EventType.ALL);
        }
    }

    /**
     * A common method to send events to Airship and/or Glassbox, adding user properties and CHP analytics.
     * @param evName Name of the event.
     * @param payLoad Data that needs to be sent.
     * @param sdk EventType Payload can be sent to either Airship or GlassBox or Both.
     */

    @NonNull
    public static Map<String, Object> sendEventObject(@NonNull String evName, @NonNull Map<String, Object> payLoad, @NonNull final EventType sdk) {

        // Unlike the map form of sendEvent, this adds eventData to the caller's own map and passes
        // null for Airship, so Airship records only the event name while Glassbox gets the full
        // object map.
        Map<String, Object> eventParamObject = getUserProp(evName);
        payLoad.put("eventData", eventParamObject);
        sendCHPEvents(evName, eventParamObject);
        sendEvent2SDK(sdk, evName, null, payLoad);
        return eventParamObject;
    }

    /**
     * A common method to send events to Airship and/or Glassbox, adding user properties and CHP analytics.
     * @param evName Name of the event.
     * @param payload Data that needs to be sent.
     * @param sdk EventType Payload can be sent to either Airship or GlassBox or Both.
     */

    @NonNull
    public static Map<String, Object> sendEvent(@NonNull String evName, @NonNull Map<String, String> payload, @NonNull final EventType sdk) {
        // Append user properties
        Map<String, Object> payloadObject = new HashMap<>(payload);
        // The header is built before any opt-in check, so getUserProp runs, and updates the
        // sequence id, even for events sendEvent2SDK then drops.
        Map<String, Object> eventParamObject = getUserProp(evName);
        // eventData goes only into the copy, so the caller's string map stays free of it and is
        // what Airship receives.
        payloadObject.put("eventData", eventParamObject);
        // sendCHPEvents runs before sendEvent2SDK and is not gated by isEuDataOptEnabled in this
        // method.
        sendCHPEvents(evName, eventParamObject);
        sendEvent2SDK(sdk, evName, payload, payloadObject);

        // The header is returned so callers can reuse it, as sendSPCModelSupportCircleV2Event
        // does.
        return eventParamObject;
    }

    /**
     * A common method to send events to Airship and/or Glassbox, adding user properties and CHP analytics.
     * @param evName Name of the event.
     * @param sdk EventType Payload can be sent to either Airship or GlassBox or Both.
     */

    @NonNull
    public static Map<String, Object> sendEvent(@NonNull String evName, @NonNull final EventType sdk) {

        // No attributes: Airship gets a name-only event and Glassbox a map holding just eventData.
        Map<String, Object> payload = new HashMap<>();
        Map<String, Object> eventParamObject = getUserProp(evName);
        payload.put("eventData", eventParamObject);
        sendCHPEvents(evName, eventParamObject);
        sendEvent2SDK(sdk, evName, null, payload);

        return eventParamObject;
    }

    /**
     * Forwards eight names to the CHP path, and only while OptimizelyHelper reports CHP analytics
     * enabled: the first six use the reduced sendChpEvent payload, the last two the flattened CEF
     * form. Any other name only logs.
     */
    public static void sendCHPEvents(@NonNull String evName, @NonNull Map<String, Object> eventParamObject) {
        switch (evName) {
            case "NewSystemSetup":
            case "Screen_SetupComplete":
            case "InternetCheckDuringOnboarding":
            case "DeviceTypeBeingOnboarded":
            case "Wifi_Personalization":
            case "SetupComplete":
                if (OptimizelyHelper.isCHPAnalyticsEnabled()) {
                    sendChpEvent(evName, eventParamObject);
                }
                break;
            case "T&C_ACCEPTED":
            case "ROUTER_ONBOARD":
                if (OptimizelyHelper.isCHPAnalyticsEnabled()) {
                    sendChpEventCEF(evName, eventParamObject);
                }
                break;
            default:
                NtgrLogger.ntgrLog("NtgrEventManager", "sendEvent: default case called, no action available.");
        }
    }

    /**
     * Set Event to Specified SDK.
     * @param sdk Specified SDK
     * @param evName Name of the event
     * @param payloadAirship Data map for Airship
     * @param payloadGB Data map for Glassbox
     */
    public static void sendEvent2SDK(@NonNull final EventType sdk, @NonNull String evName, @Nullable Map<String, String> payloadAirship, @NonNull Map<String, Object> payloadGB) {
        // Airship and Glassbox sends are both gated on isEuDataOptEnabled and
        // Glassbox.isStarted(), so Airship events also wait until Glassbox has started. Exceptions
        // from either SDK are caught and logged here, so callers never see a send failure.
        try {
            if (isEuDataOptEnabled && Glassbox.isStarted()) {
                switch (sdk) {
                    case AIRSHIP:
                        // A null Airship map, as sendEventObject and the name-only sendEvent pass,
                        // produces a property-less Airship event.
                        if (payloadAirship != null) {
                            sendAirshipEvent(evName, payloadAirship);
                            NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(AIRSHIP): " + evName + " ***Payload: " + payloadAirship);
                        } else {
                            sendAirshipEvent(evName);
                            NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(AIRSHIP): " + evName);
                        }
                        break;
                    case GLASSBOX:
                        GlassboxWrapper.get().glassboxSendEvent(evName, payloadGB);
                        NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(GLASSBOX): " + evName + " ***Payload: " + payloadGB);
                        break;
                    case ALL:
                        // Send Airship Events if required.
                        if (payloadAirship != null){
                            sendAirshipEvent(evName, payloadAirship);
                        }
                        else {
                            sendAirshipEvent(evName);
                        }
                        // Send GlassBox Events
                        GlassboxWrapper.get().glassboxSendEvent(evName, payloadGB);
                        NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Events(AIRSHIP & GLASSBOX): " + evName + " ***Payload: " + payloadGB);

                        break;
                    default:
                        // Do Nothing.
                        break;
                }
            }
            else if ("DashboardDataOptOutUser".equals(evName)) {
                // This fallback runs whenever the gate above fails, which includes an opted-in
                // user before Glassbox has started; the opt-out event still reaches Airship then.
                if (payloadAirship != null) {
                    sendAirshipEvent(evName, payloadAirship);
                    NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Dashboard Airship Event: " + evName + " ***Payload: " + payloadAirship);
                } else {
                    sendAirshipEvent(evName);
                    NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Dashboard Airship Event: " + evName + " ***Payload: " +payloadGB);
                }
            } else {
                NtgrLogger.ntgrLog("NtgrEventManager", "No action required");
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event error: " + e.getMessage(), e);
        }
    }


    /**
     * Send Record Events to Airship.
     * @param evName Name of the Event.
     */
    public static void sendAirshipEvent(@NonNull String evName) {
        // A name-only custom event; track() hands it to Airship.
        CustomEvent customEvent = CustomEvent.newBuilder(evName).build();
        customEvent.track();
    }

    /**
     * Send Record Events to Airship.
     * @param evName Name of the Event.
     * @param payload Data map to be sent with the event.
     */
    public static void sendAirshipEvent(@NonNull String evName, @NonNull Map<String, String> payload) {
        // Each map entry becomes a string property of the custom event; the map is read but not
        // changed.
        CustomEvent.Builder builder = new CustomEvent.Builder(evName);
        for (Map.Entry<String, String> entry : payload.entrySet()){
            String key = entry.getKey();
            String value = entry.getValue();
            builder.addProperty(key, value);
        }
        CustomEvent customEvent = builder.build();
        customEvent.track();
    }

    /**
     * API to set Attributes into Airship.
     * @param payloadAirship Data to be set in Airship.
     */
    public static void setAirshipAttribute(@NonNull Map<String, String> payloadAirship) {
        // Applies the entries in one AttributeEditor commit. A null or empty value is skipped, and
        // a value longer than 1024 characters keeps only its first 1024, so a 1500-character value
        // loses its last 476. Only isEuDataOptEnabled gates this, not Glassbox.
        if (isEuDataOptEnabled) {
            final int MAX_LENGTH = 1024;
            // Unlike the single-key form below, this has no catch for IllegalStateException, so an
            // Airship failure here reaches the caller.
            AttributeEditor attributeEditor = UAirship.shared().getContact().editAttributes();
            for (Map.Entry<String, String> entry : payloadAirship.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Skip empty values before applying length restriction
                if (TextUtils.isEmpty(value)) continue;

                // Truncate if length exceeds max
                if (value.length() > MAX_LENGTH) {
                    value = value.substring(0, MAX_LENGTH);
                }
                attributeEditor.setAttribute(key, value);
            }
            // Commit the attributes
            attributeEditor.apply();
        }
    }

    /**
     * API to set Attributes into Airship.
     * @param key Key for the Attribute.
     * @param value Value for the Attribute.
     */
    public static void setAirshipAttribute(@NonNull String key, @NonNull String value) {
        // Neither skips empty values nor truncates; an IllegalStateException from the Airship
        // calls, such as when Airship is not ready, is logged and ignored.
        try {
            if (isEuDataOptEnabled) {
                AttributeEditor attributeEditor = UAirship.shared().getContact().editAttributes();
                attributeEditor.setAttribute(key, value).apply();
            }
        } catch (IllegalStateException e) {
            NtgrLogger.ntgrLog("NtgrEventManager", "setAirshipAttribute", e);
        }
    }

    /*
     * Maps a push notification to a keyword used for analytics segmentation.
     */
    @NonNull
    public static String getNotificationKeywordsToAppsee(@Nullable String pushType, @Nullable String pushDeepLink, @Nullable String pushCategoryNameOrId) {
        // The push type is compared ignoring case, so fw_upgrade also matches. For that type a
        // deep link containing fwUpdateAvailable gives upcloud_newfw, one containing
        // fwUpdateSuccess gives upcloud_fwupdt_success, and any other or null deep link gives
        // upcloud_other. Other types use the category name or id, or a string resource when that
        // is null or empty.
        String categoryOrAppName;
        if ("FW_UPGRADE".equalsIgnoreCase(pushType)) {
            // fwUpdateAvailable is tested first, so a deep link containing both markers yields
            // upcloud_newfw.
            if (pushDeepLink != null && pushDeepLink.contains("fwUpdateAvailable")) {
                categoryOrAppName = "upcloud_newfw";
            } else if(pushDeepLink != null && pushDeepLink.contains("fwUpdateSuccess")){
                categoryOrAppName = "upcloud_fwupdt_success";
            }
            else {
                categoryOrAppName = "upcloud_other";
            }
        } else { /* For others group don't have key as push type hence setting default string. */
            // The resource string is looked up on every call outside the firmware branch, even
            // when the category name is then used instead.
            String appErrIsDataFromService = NetgearUpApp.getContext().getResources().getString(R.string.category_or_app_name_not_available);
            if (pushCategoryNameOrId == null || pushCategoryNameOrId.isEmpty()) {
                categoryOrAppName = appErrIsDataFromService;
            } else {
                categoryOrAppName = pushCategoryNameOrId;
            }
        }
        return categoryOrAppName;
    }

    /**
     * Routes by the model's biometric flag and then clears it, so the flag covers one login report
     * only; a later call sends AdminLoginManual unless the flag is set again.
     */
    public static void setManualAdminLoginEvents(@NonNull String adminStatus, @NonNull RouterStatusModel routerStatusModel) {
        if (routerStatusModel.isAdminLoginByBioMetric()) {
            setAdminLoginBiometric(adminStatus);
        } else {
            setAdminLoginManual(adminStatus);
        }
        routerStatusModel.setAdminLoginByBioMetric(false);
    }

    /**
     * Both SSO login helpers send only Result, to Glassbox only, under different event names.
     */
    public static void routerSsoRemoteLoginEvent(@NonNull String adminStatus) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", adminStatus);
        sendEvent("RouterSSOLoginRemote", payload, EventType.GLASSBOX);
    }

    public static void routerSsoQALoginEvent(@NonNull String adminStatus) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", adminStatus);
        sendEvent("RouterSSOLoginSecurityQA", payload, EventType.GLASSBOX);
    }

    /**
     * Attempts one SPC status event per reset of isSPCStatusSent, and only when
     * FeatureListHelper.isCDILAndCirclev2Supported is true; that check runs twice, once for the
     * log and once here.
     */
    public static void sendSPCStatusAfterAppLaunch(@NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch--> isCircleV2Supported: " + FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel) + ": isSPCStatusSent: " + isSPCStatusSent);

        /* Send PC specific Data at the app launch*/
        if (!isSPCStatusSent && FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            /*
             * Index 1 holds the PC plan type, index 2 the activation status
             * and index 3 the subscription status.
             */
            String[] dataAr = CircleHelper.getPCPlanTypeArrayForAppsee(localStorageModel, routerStatusModel);
            // The guard is set before the array is checked, so a null or wrongly sized array, an
            // empty plan type or a -1 status still counts as done, and nothing retries until
            // resetIsSPCStatusSent(false).
            resetIsSPCStatusSent(true);
            // Exactly four entries are required, and index 0 is not read.
            if (dataAr != null && dataAr.length == 4) {
                NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch: dataAr!=null");
                String pcPlanType = dataAr[1];
                int activationStaus = StringUtils.parseInt(dataAr[2]);
                int subStaus = StringUtils.parseInt(dataAr[3]);
                NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch--->:pcPlantype:: " + pcPlanType + " ::activationStatus:: " + activationStaus + " :subStatus: " + subStaus);
                if (!TextUtils.isEmpty(pcPlanType) && activationStaus != -1 && subStaus != -1) {
                    NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch--->:activationStaus:: " + activationStaus + " ::subStaus:: " + subStaus + " ::");
                    String status;
                    // Known pairs of activation and subscription status map to fixed names: 1 and
                    // 1 give activated_subscribed, 0 and 2 give notactivated_expired. Any other
                    // pair, such as 1 and 2, is spelled out as activationStatus:_1_subStatus:_2.
                    if (activationStaus == 0 && subStaus == 0) {
                        status = "notactivated_notsubscribed";
                    } else if (activationStaus == 0 && subStaus == 2) {
                        status = "notactivated_expired";
                    } else if (activationStaus == 1 && subStaus == 0) {
                        status = "activated_notsubscribed";
                    } else if (activationStaus == 1 && subStaus == 1) {
                        status = "activated_subscribed";
                    } else if (activationStaus == 0 && subStaus == 3) {
                        status = "notactivated_cancelled";
                    } else {
                        status = "activationStatus:_" + activationStaus + "_subStatus:_" + subStaus;
                    }
                    // The router's serial number, the plan type and the status go to
                    // sendSPCStatusEvent, which sends them as SerialNumber, Type and Result.
                    sendSPCStatusEvent(routerStatusModel.getSerialNumber(), pcPlanType, status);
                }
            }

        }
    }
    /**
     * Another Xid spelling; sendGBEventForOptimizely upper-cases this same text to XID.
     */
    public static final String USER_XID = "Xid";
    /**
     * A boxed Integer, so unlike the String fields it is not a compile-time constant and is read
     * at run time.
     */
    public static final Integer DEFAULT_ARMOR_DAYS_TO_EXPIRY_FOR_EXPIRED = -1000;
    public static final String SSO_STATUS_INVALID = "invalidssotoken";
    public static final String SSO_STATUS_VALID = "validssotoken";
    public static final String TOKEN_BLANK = "tokenBlank";
    public static final String TOKEN_EXPIRED = "tokenExpired";
    public static final String SSO_MISMATCH_USER_BLOCKED = "SSOMismatch_UserBlocked";
    public static final String SSO_MISMATCH_STARTED = "started";
    public static final String SSO_MISMATCH_PRIMARY_ACC_CTA = "loginWithPrimaryAccountCTA";
    public static final String SSO_MISMATCH_RESULT_PARAM = "Result";
    public static final String TOTAL_PRETAX_CHARGES = "totalPretaxCharges";
    public static final String TOTAL_RECUR_DISCOUNT_CREDITS = "totalRecurDiscountCredits";
    public static final String TOTAL_DISCOUNTS = "totalDiscounts";
    public static final String TOTAL_DISCOUNTS_USES = "totalDiscountUses";

    /**
     * timeToDashEvent and timeToDashSuccessEvent send these names as literals, to Glassbox only.
     */
    public static final String TTD_CONNECTING = "TTD_RouterConnection";
    public static final String TTD_CONNECTING_SUCCESS = "TTD_RouterConnection_Success";

    /**
     * The notification keyword helper returns these texts as literals, and the two search keys
     * below are the deep-link substrings it looks for.
     */
    public static final String UPCLOUD_APPSEE_VALUE_NEW_FW_AVAILABLE = "upcloud_newfw";
    public static final String UPCLOUD_APPSEE_VALUE_OTHER = "upcloud_other";
    public static final String UPCLOUD_APPSEE_VALUE_NEW_FW_UPDATE_SUCCESS = "upcloud_fwupdt_success";
    public static final String UPCLOUD_SEARCH_KEY_NEW_FW_AVAILABLE = "fwUpdateAvailable";
    public static final String UPCLOUD_SEARCH_DEEPLINK_NEW_FW_UPDATE_SUCCESS = "fwUpdateSuccess";


    public static final String TRIAL_PROMO_POPUP_SCREEN_EVENT = "Screen_TrialPromoPopup";
    public static final String TRIAL_RML_PROMO_POPUP_SCREEN_EVENT = "Screen_TrialPromoPopup_RML";
    public static final String TRIAL_CONFIRMATION_SCREEN_EVENT = "Screen_TrialConfirmation";

    /**
     * Stores the caller's map itself, not a copy, so later changes to it show up in every later
     * header; an empty map removes UTM from headers.
     */
    public static void setUtmValue(@NonNull Map<String, String> utmMap) {
        utmMapValue = utmMap;
    }

    /**
     * Identifies the Airship contact, sends a Glassbox Session event with the id under xid and
     * passes the id to TrackingController for Firebase, in that order, before the preference
     * fetch.
     */
    public static void setUserID(@NonNull String userID) {
        setAirshipId(userID);
        sessionEvent(userID);
        TrackingController.setUserIDForFirebase(userID);
        // Marketing preferences are fetched once and mirrored to Airship
        if (!localStorageModel.getMarketingPreferencesFetched()) {
            NtgrLog.log("NtgrEventManager", "setUserID() isMarketingPreferencesFetched: false");
            // The callback accepts only Boolean.TRUE or Boolean.FALSE: true stores true, false
            // stores false, and both mark the preferences as fetched. Any other reply, including
            // null, only logs, so the fetch is tried again on the next setUserID.
            SubscriptionUpgradeApiCallInterfaceImpl.getInstance().callGetNotificationPreferencesApi(successResult -> {
                Boolean enabled = Boolean.TRUE;
                if (!enabled.equals(successResult) && !Boolean.FALSE.equals(successResult)) {
                    NtgrLog.log("NtgrEventManager", "callGetNotificationPreferencesApi() successResult: is null");
                } else {
                    NtgrLog.log("NtgrEventManager",
                            "callGetNotificationPreferencesApi() successResult: " + String.valueOf(successResult));
                    setAirshipMarketingPNAttribute(enabled.equals(successResult) ? "true" : "false");
                    localStorageModel.saveMarketingPreferencesFetched(true);
                }
            });
        } else {
            NtgrLog.log("NtgrEventManager", "setUserID() isMarketingPreferencesFetched: true");
        }
    }

    public static void setAirshipId(@NonNull String userID) {
        UAirship.shared().getContact().identify(userID);
        NtgrLogger.ntgrLog("NtgrEventManager", "setAirshipId:" + userID);
    }

    public static void sessionEvent(@NonNull String xid) {
        Map<String, String> map = new HashMap<>();
        map.put("xid", xid);
        sendEvent("Session", map, EventType.GLASSBOX);
    }

    public static void setSpcNavigationOrCtaEvent(@NonNull String type, @NonNull String serialNumber,
            @NonNull String eventName) {
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("SerialNumber", serialNumber);
        sendEvent(eventName, map, EventType.ALL);
    }

    /**
     * Builds the same map as setSpcNavigationOrCtaEvent, with the caller naming the event; the two
     * differ only in this log line.
     */
    public static void setSpcDashBoardCtaEvent(@NonNull String type, @NonNull String serialNumber,
            @NonNull String eventName) {
        NtgrLogger.ntgrLog("NtgrEventManager", "setSpcDashBoardCtaEvent");
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("SerialNumber", serialNumber);
        sendEvent(eventName, map, EventType.ALL);
    }

    /**
     * Firmware joins the model with RouterVersionHelper's numeric form of the firmware, while the
     * Airship device_firmware attribute uses the raw firmware, so the two can differ. A null or
     * empty serial number is left out of the event and skipped by setAirshipAttribute.
     */
    public static void deviceInfoEvent(@NonNull String model, @NonNull String firmware, @Nullable String serialNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("Model", model);
        map.put("Firmware", model + "_" + RouterVersionHelper.getNumericFwVersion(firmware));
        if (!TextUtils.isEmpty(serialNumber)) {
            map.put("SerialNumber", serialNumber);
        }
        sendEvent("DeviceInfo", map, EventType.GLASSBOX);
        Map<String, String> airshipMap = new HashMap<>();
        airshipMap.put("last_firmware_version", firmware);
        airshipMap.put("last_model", model);
        airshipMap.put("device_firmware", model + "_" + firmware);
        airshipMap.put("serial_number", serialNumber);
        setAirshipAttribute(airshipMap);
    }

    /**
     * Glassbox gets DeviceInfo with Mac, and the same MAC becomes the Airship attribute mac
     * through the single-key setter, without truncation.
     */
    public static void deviceMACEvent(@NonNull String mac) {
        Map<String, String> map = new HashMap<>();
        map.put("Mac", mac);
        sendEvent("DeviceInfo", map, EventType.GLASSBOX);
        setAirshipAttribute("mac", mac);
    }

    /**
     * The model is part of both the event name and its key, so model M gives event M_circleEnabled
     * carrying M_circleEnabled set to the status; the Airship attribute key stays circle_enabled.
     */
    public static void circleEnableEvent(@NonNull String model, @NonNull String enableStatus) {
        Map<String, String> map = new HashMap<>();
        map.put(model + "_circleEnabled", enableStatus);
        sendEvent(model + "_circleEnabled", map, EventType.GLASSBOX);
        setAirshipAttribute("circle_enabled", enableStatus);
    }

    /**
     * Same pattern as circleEnableEvent with _armorEnabled, writing the Airship attribute
     * armor_enabled.
     */
    public static void armorEnableEvent(@NonNull String model, @NonNull String enableStatus) {
        Map<String, String> map = new HashMap<>();
        map.put(model + "_armorEnabled", enableStatus);
        sendEvent(model + "_armorEnabled", map, EventType.GLASSBOX);
        setAirshipAttribute("armor_enabled", enableStatus);
    }

    public static void setAirshipMarketingPNAttribute(@NonNull String enableStatus) {
        setAirshipAttribute("marketingPushNotification", enableStatus);
    }

    public static void appReviewEvent(@NonNull String stars) {
        Map<String, String> map = new HashMap<>();
        map.put("Stars", stars);
        sendEvent("AppReview", map, EventType.ALL);
    }

    /**
     * csTime is a double here, so 12 is sent as 12.0; reportConnectionType sends the same
     * DeviceDetection name with a Connection key instead.
     */
    public static void deviceDetectedEvent(@NonNull String result, double csTime) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", result);
        map.put("CSTime", String.valueOf(csTime));
        sendEvent("DeviceDetection", map, EventType.GLASSBOX);
    }

    public static void registerProductEvent(@NonNull String result, int errorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", result);
        map.put("ErrorCode", String.valueOf(errorCode));
        sendEvent("RegisterProduct", map, EventType.GLASSBOX);
    }

    public static void soapExceptionEvent(@NonNull String apiName, @NonNull String exceptionName,
            @NonNull String exceptionMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("API", apiName);
        map.put("Exception", exceptionName);
        map.put("Message", exceptionMessage);
        sendEvent("SOAPException", map, EventType.GLASSBOX);
    }

    /**
     * Source is optional and left out when empty; Port is the SOAP port as decimal text, and
     * CSTime is always sent.
     */
    public static void soapApiEvent(@NonNull String apiName, @NonNull String errorCode, long csTime,
            @NonNull String connectionType, int soapPort, @Nullable String src) {
        Map<String, String> map = new HashMap<>();
        map.put("API", apiName);
        map.put("Code", errorCode);
        map.put("CSTime", String.valueOf(csTime));
        map.put("Connection", connectionType);
        if (!TextUtils.isEmpty(src)) {
            map.put("Source", src);
        }
        map.put("Port", Integer.toString(soapPort));
        sendEvent("SOAPApi", map, EventType.GLASSBOX);
    }

    public static void fwUpdateCheckEvent(@NonNull String result) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", result);
        sendEvent("FWUpdateCheck", map, EventType.GLASSBOX);
    }

    /**
     * csTime is a float, so 2.5 arrives as 2.5 and 3 as 3.0.
     */
    public static void fwUpdateCheckingScreenEvent(@NonNull String type, float csTime) {
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("CSTime", String.valueOf(csTime));
        sendEvent("FWChecking", map, EventType.GLASSBOX);
    }

    public static void fwUpdatePromptEvent(@NonNull String result, @NonNull String serialNo) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", result);
        map.put("SerialNumber", serialNo);
        sendEvent("FwUpdatePrompt", map, EventType.GLASSBOX);
    }

    public static void fwUpdateResultEvent(@NonNull String result, @NonNull String serialNo) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", result);
        map.put("SerialNumber", serialNo);
        sendEvent("FwUpdateResult", map, EventType.GLASSBOX);
    }

    public static void bdSDKAPIErrorEvent(@NonNull String apiName, int errorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", apiName + "_" + errorCode);
        sendEvent("BDSdkError", map, EventType.ALL);
    }

    /**
     * CSTime is always sent, including 0, with the ALL type.
     */
    public static void dashboardEvent(@NonNull String serialNo, @NonNull String src, long csTime) {
        Map<String, String> map = new HashMap<>();
        map.put("SerialNumber", serialNo);
        map.put("Source", src);
        map.put("CSTime", String.valueOf(csTime));
        sendEvent("Dashboard", map, EventType.ALL);
    }

    public static void newSetupEvent() {
        sendEvent("Enter_NewSetup", EventType.ALL);
    }

    /**
     * A name-only Glassbox event; the overload below adds the termination time as decimal text
     * under TerminatedTimestamp.
     */
    public static void sendAppSessionEvent(@NonNull String eventName) {
        sendEvent(eventName, EventType.GLASSBOX);
    }

    public static void sendAppSessionEvent(@NonNull String eventName, long terminatedTime) {
        Map<String, String> map = new HashMap<>();
        map.put("TerminatedTimestamp", String.valueOf(terminatedTime));
        sendEvent(eventName, map, EventType.GLASSBOX);
    }
}
