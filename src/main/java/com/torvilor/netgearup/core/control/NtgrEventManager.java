package com.torvilor.netgearup.core.control;

/**
 * Every field here is a compile-time String constant, so Java copies its value into each class
 * that reads it. After changing a value, recompile those callers or they keep sending the old
 * text.
 */
public final class NtgrEventManager {
    public static final String CLOSE_POPUP = "closed";

    public static final String CABLE_ORBI_SELECTED_EVENT = "cable-orbi";
    public static final String CABLE_ROUTER_SELECTED_EVENT = "cable-router";

    /* Analytics key values */
    public static final String CS_TIME = "CSTime";
    /**
     * Lower-case "auto" is separate from other values that differ only in case. Send it exactly as
     * written.
     */
    public static final String AUTO = "auto";
    public static final String CS_AUTO_CONNECT_ONBOARDING_QR_CODE = "cs_autoconnect_onboarding_qr_code";
    /**
     * The missing underscore between ONBOARDING and DASHBOARD is only in the field name. The value
     * sent uses "dashboard", so the key text is what analytics sees.
     */
    public static final String CS_AUTO_CONNECT_ONBOARDINGDASHBOARD_CONFIG = "cs_autoconnect_dashboard_config";
    public static final String CS_AUTO_CONNECT_ONBOARDING_CONFIG = "cs_autoconnect_onboarding_config";
    /**
     * The value shortens "firmware update" to "fwupdt". Keep the literal as it is so new events
     * line up with ones already recorded.
     */
    public static final String CS_AUTO_CONNECT_ONBOARDING_FW_UPDATE = "cs_autoconnect_onboarding_fwupdt";
    public static final String CS_AUTO_CONNECT_ONBOARDINGDASHBOARD_FW_UPDATE = "cs_autoconnect_dashboard_fwupdt";
    public static final String CS_AUTO_CONNECT_DASHBOARD_REBOOT = "cs_autoconnect_dashboard_reboot";
    public static final String CS_FAIL = "cs_fail";
    public static final String CS_INITIAL_DETECTION = "cs_initial_detection";
    public static final String CS_SOCKET = "cs_socket";
    public static final String CS_MDNS = "cs_mdns";
    public static final String CS_LISTENER = "cs_listener";
    public static final String CS_NWMAP = "cs_nwmap";
    public static final String CS_AUTOCONNECT = "cs_autoconnect";
    public static final String CS_PRODUCT_LIST = "cs_productlist";
    public static final String CS_MANUAL_ONBOARDING = "cs_manual_onboarding";
    public static final String CS_APPRESUME = "cs_appresume";
    public static final String CS_DETECTION = "cs_detection";
    public static final String CS_PARSE = "cs_parse";
    /**
     * The field is named CS_EXT but its value ends in "_fail". Match on the value, not the name.
     */
    public static final String CS_EXT = "cs_ext_fail";

    /**
     * CONNECTED and CONNECTING are state values, while CONNECTION with a capital letter is a key
     * name. Do not swap values and keys.
     */
    public static final String CONNECTED = "connected";
    public static final String CONNECTING = "connecting";
    public static final String CONNECTION = "Connection";
    public static final String CONNECTION_ATTEMPT_RETRY_SUCCESSFUL = "retrysuccessful";
    public static final String CONNECTION_ATTEMPT_SUCCESSFUL = "successful";
    public static final String CODE = "Code";
    public static final String COST = "cost";
    public static final String COUNT = "count";
    public static final String ADV_BILLING_PERIOD_START = "advBillingPeriodStart";

    /**
     * Plan types mix capitalised values ("Trial", "Paid") with lower case ("basic"). Comparisons
     * must use these literals rather than normalise case.
     */
    public static final String CIRCLE_PLAN_TYPE_TRIAL = "Trial";
    public static final String CIRCLE_PLAN_TYPE_PAID = "Paid";
    public static final String CIRCLE_PLAN_TYPE_BASIC = "basic";
    /**
     * These five values combine activation state and subscription state as
     * "<activation>_<subscription>". Keep that order if more are added.
     */
    public static final String CIRCLE_NOTACTIVATED_NOTSUBSCRIBED = "notactivated_notsubscribed";
    public static final String CIRCLE_NOTACTIVATED_CANCELLED = "notactivated_cancelled";
    public static final String CIRCLE_NOTACTIVATED_EXPIRED = "notactivated_expired";
    public static final String CIRCLE_ACTIVATED_NOTSUBSCRIBED = "activated_notsubscribed";
    public static final String CIRCLE_ACTIVATED_SUBSCRIBED = "activated_subscribed";
    public static final String APP_NH_ANDROID = "APP_NH_ANDROID";
    public static final String ANDROID_BUILD_TYPE = "BuildType";

    /**
     * This literal matches the simple class name only by being written out. Renaming the class
     * leaves it unchanged.
     */
    public static final String CLASS_NAME = "NtgrEventManager";

    public static final String APP_ID = "AppId";
    public static final String APP_STATE = "AppState";
    /**
     * This differs from APP_START only in case. String comparison is case-sensitive, so the two
     * count as separate keys. Using one for the other would split the data.
     */
    public static final String APPSTART = "AppStart";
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
    /**
     * This one value covers both a button tap and dismissing by touching outside. CTA_DO_NOT_ALLOW
     * is the button alone.
     */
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
     * The trailing underscore lets a suffix be appended directly. For example, appending "2_of_3"
     * gives "found_2_of_3". Keep the underscore, or the joined keys run together.
     */
    public static final String CTA_FOUND_X_OF_Y = "found_";
    public static final String ARMOR_RENEW = "renew";
    public static final String ARMOR_AUTO_RENEW = "ArmorAutoRenew";
    public static final String CTA_GOT_IT = "cta_got_it";
    /**
     * Like the other values ending in "_", this is a prefix. Appending "wifi" gives
     * "cta_continue_wifi".
     */
    public static final String CTA_CONTINUE_X = "cta_continue_";
    public static final String CTA_ENABLE_NOTIFICATIONS = "cta_enable_notifications";

    public static final String ATTR_HW_BUNDLE = "hwbundle";
    public static final String ATTR_NON_HW_BUNDLE = "nonhwbundle";
    public static final String ATTR_AR_ON = "ARon";
    public static final String ATTR_AR_OFF = "ARoff";
    /**
     * This holds the same text as ATTR_ARMOR_DAYS_TO_EXPIRY, so either name sends the same
     * attribute key. Changing one without the other would split a single metric in two.
     */
    public static final String ATTR_ARMOR_DAYS_TO_EXPIRE = "ArmorDaysToExpiry";
    public static final String ATTR_ARMOR_DAYS_TO_EXPIRY = "ArmorDaysToExpiry";
    public static final String ATTR_RESPONSE = "Response";

    public static final String ARMOR_UPDATING_STATUS = "UpdatingStatus";
    /**
     * The "+" is part of the key text. Anything that builds or matches this key must keep it.
     */
    public static final String ARMOR_UPDATING_STATUS_24_PLUS = "UpdatingStatus24+";

    /**
     * This is a prefix for failed logins. Appending a count of 3 gives "fail_3". The bare "fail_"
     * should not appear as a final value.
     */
    public static final String ADMIN_LOGIN_FAIL = "fail_";
    public static final String ADMIN_LOGIN_LOCKEDOUT = "lockedout";
    /**
     * The value "success" is shared with ARMOR_UPGRADE_SUCCESS, the activation SUCCESS values and
     * others below. Events can only be told apart by the key or event name they are sent under,
     * not by this value.
     */
    public static final String ADMIN_LOGIN_SUCCESS = "success";
    public static final String CONTINUE_FW_UPDATE_CHECK = "ContinueFWUpdateCheck";

     public static final String ARMOR_UPGRADE_SCREEN_STARTED = "started";
     public static final String ARMOR_UPGRADE_SUCCESS = "success";
     public static final String ARMOR_UPGRADE_FAILURE = "failure";
     public static final String ARMOR_UPGRADE_CTA_CLICKED = "cta_clicked";
     public static final String ARMOR_SUBSCRIPTION_STATUS = "ArmorSubscriptionStatus";
     public static final String ARMOR_EXPIRED = "expired";
     public static final String ARMOR_ACTIVATED = "activated";
     /**
      * The hyphen sets this apart from the underscore style of CIRCLE_NOTACTIVATED_* values. Match
      * it exactly.
      */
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
     /**
      * The survey result for an active subscription is sent as "paid", not "active". Reports
      * filter on this literal.
      */
     public static final String ARMOR_PUSH_SURVEY_RESULT_ACTIVE = "paid";
     public static final String ARMOR_PUSH_SURVEY_RESULT_EXPIRED = "expired";
     public static final String ARMOR_PUSH_SURVEY_RESULT_TRIAL = "in_trial";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_COMPLETE = "Screen_Complete";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_INTRO = "Screen_Intro";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_QUESTION_1 = "Screen_1";
     public static final String ARMOR_PUSH_SURVEY_TYPE_SCREEN_QUESTION_2 = "Screen_2";
     /**
      * The name is misspelled, but the value sent is "Finish". Refer to the field by its name as
      * it stands.
      */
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
     /**
      * This has the same value as ARMOR_BILLING_SOURCE_BANNER_A_PLUS. Both names report the same
      * billing source.
      */
     public static final String ARMOR_BILLING_SOURCE_BANNER_APLUS = "bannerA+";
     public static final String ARMOR_BILLING_SOURCE_BANNER_A_PLUS = "bannerA+";
     public static final String ARMOR_BILLING_SOURCE_INAPP = "inapp";
     public static final String ARMOR_BILLING_SOURCE_PUSH = "notification";
     public static final String ARMOR_BILLING_BDCART = "BDCart";
     public static final String ARMOR_BILLING_BILLINGSDK = "BillingSDK";
     public static final String ARMOR_BILLING_NONE_BBY = "None_Bby";
     public static final String ARMOR_COSTCO_CREDIT_CARD_EVENT_NAME = "ArmorCostcoCreditCard";
     public static final String COSTCO_CREDIT_CARD_FLOW = "costcoCreditCardSupport" ;
     /**
      * This is an upper-case prefix, unlike the lower-case "cta_" values above. Appending "apply"
      * gives "CTA_apply", which is a different key from CTA_APPLY.
      */
     public static final String COSTCO_CARD_CTA = "CTA_";
     public static final String ARMOR_BILLINGSDK_WEBVIEW_ERROR = "webViewErr";
     public static final String ARMOR_BILLINGSDK_PURCHASE_OK = "purchaseOk" ;
     /**
      * The value matches CLOSE_POPUP. A billing-closed event and a popup close send identical text
      * under whatever key carries them.
      */
     public static final String ARMOR_BILLINGSDK_CLOSED = "closed";
     /**
      * This is a prefix for billing errors not covered above. Appending an error name gives, for
      * example, "other_timeout".
      */
     public static final String ARMOR_BILLINGSDK_OTHER_ERROR = "other_";

     public static final String BED_TIME_EDIT = "bedtime_edit";
     public static final String CONTENT_SET_AS = "content_setAs";

    /* Event */
    public static final String BD_SCAN_PROPERTY_DEVICE_ID = "DeviceId";
    public static final String BD_SCAN_PROPERTY_TASK = "Task";
    public static final String BD_SCAN_PROPERTY_SCAN_STATUS = "ScanStatus";

    /* Value */
    public static final String BD_SCAN_TASK_VALUE_FILE_SCAN = "FILE_SCAN";
    public static final String BD_SCAN_TASK_VALUE_VA_SCAN = "VA_SCAN";
    /**
     * This value is "VA_NETWORK_SCAN", not "NETWORK_SCAN". It is sent under BD_SCAN_PROPERTY_TASK
     * alongside the other task values.
     */
    public static final String BD_SCAN_TASK_VALUE_NETWORK_SCAN = "VA_NETWORK_SCAN";

    public static final String BD_SCAN_RESULT_VALUE_STARTED = "Started";
    public static final String BD_SCAN_RESULT_VALUE_STUCK = "Stuck";
    public static final String BD_SCAN_RESULT_VALUE_SUCCESS = "Success";
    /**
     * These type values use a different spelling from the task values above ("VAscan" against
     * "VA_SCAN"). Do not swap them between properties.
     */
    public static final String BD_SCAN_TYPE_VALUE_VA_SCAN = "VAscan";
    public static final String BD_SCAN_TYPE_VALUE_FILE_SCAN = "Filescan";

    /**
     * This event name goes with the BD_SCAN_PROPERTY_* keys and the BD_SCAN_* values above.
     */
    public static final String BD_SCAN_EVENT_NAME = "BDScan";

    public static final String CREATE_PROFILE_PROMO_SCREEN_EVENT = "Screen_CreateProfilePromo";
    public static final String COMCAST_XFINITY_PROMPT = "Screen_XfinityPrompt";
    public static final String COMCAST_XFINITY_INSTRUCTIONS = "Screen_XfinityInstructions" ;
    public static final String COMCAST_XFINITY_CTA_APP = "cta_app" ;
    public static final String COMCAST_XFINITY_STARTED = "started" ;

    /*AppSee Event*/

    public static final String APPSEE_VALUE_ONSKIPPED_PROSUPPORT_FORBESTBUY_DURINGONBOARDING = "isBestBuyTTS";


    /**
     * This value is lower case while the matching OFF value starts with a capital letter. Any code
     * that compares or parses these must use the exact case.
     */
    public static final String APPSEE_VALUE_ON_ARMORTOGGLESETTING = "on";
    public static final String APPSEE_VALUE_OFF_ARMORTOGGLESETTING = "Off";


    /**
     * Values in this group repeat across the ...DURINGDASHBOARD, ...FROMDASHBOARD,
     * ...DURINGONBOARDING, SPC and REMOTE names. Editing one alone makes that flow report
     * differently from its siblings.
     */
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
    /**
     * This is a prefix with a trailing underscore. Appending "success" gives
     * "circle_activate_post_success".
     */
    public static final String APPSEE_VALUE_SPC_ACTIVATION = "circle_activate_post_";
    public static final String APPSEE_VALUE_ON_DEVICE_SCAN_START = "devicescanstart";
    public static final String APPSEE_VALUE_ON_FILE_SCAN_START = "filescanstart";
    public static final String APPSEE_VALUE_ON_OPEN_DEVICE_SCAN_DETAIL = "devicescanreport";
    public static final String APPSEE_VALUE_ON_OPEN_ON_FILE_SCAN = "filescanreport";
    public static final String APPSEE_VALUE_ON_OPEN_OPTIMIZER_DETAIL = "optimizerreport";
    public static final String APPSEE_VALUE_ON_OPTIMIZER_START = "optimizerstart";
    public static final String APPSEE_VALUE_DEEPLINK_ENTER_DEVICEARMORSECURITY = "deeplink";
    /**
     * The value "notification" is also used by ARMOR_BILLING_SOURCE_PUSH. The two are told apart
     * only by the key they are sent under.
     */
    public static final String APPSEE_VALUE_NOTIFICATION_ENTER_DEVICEARMORSECURITY = "notification";
    public static final String APPSEE_VALUE_DEVICEDETAIL_ENTER_DEVICEARMORSECURITY = "devicedetail";
    public static final String APPSEE_VALUE_DEVICE_DETAIL_BANNER = "devicedetailsbanner";
    public static final String APPSEE_VALUE_DEVICE_DETAIL_BADGE = "devicedetailsbadge";
    public static final String APPSEE_VALUE_DEVICE_UNPROTECTED = "unprotected";
}
