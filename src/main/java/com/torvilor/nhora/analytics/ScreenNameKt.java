/*
 * Collects the string constants the analytics code uses: event and screen names, payload keys, and
 * result and call-to-action values. The class has no state and no methods. The event classes here
 * statically import DEBUG_LOG_EVENT_NAME and ENTER_NOTIFICATION_EVENT_NAME and pass them to the
 * Event constructor as event names.
 */
package com.torvilor.nhora.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Each field is a compile-time constant, so its value is copied into every class that reads it;
 * editing a value changes nothing in classes that are not rebuilt against the new one.
 */
public final class ScreenNameKt {
    @NotNull
    public static final String SCREEN_APP_ONBOARDING_SURVEY = "Screen_AppOnboardingSurvey";
    @NotNull
    public static final String SCREEN_APP_ONBOARDING_SURVEY_COMPLETE = "Screen_AppOnboardingSurveyComplete";
    /**
     * These are payload keys rather than event names; SERIAL_NUMBER has the same text
     * JoinWifiEvent writes as a literal key, so payloads built either way share one key.
     */
    @NotNull
    public static final String TYPE = "Type";
    @NotNull
    public static final String RESULT = "Result";
    @NotNull
    public static final String SOURCE = "Source";
    @NotNull
    public static final String SERIAL_NUMBER = "SerialNumber";
    /**
     * ConfigurationPollingEvent and JoinWifiEvent both pass this to super, so both land under one
     * event name and differ only in their payload keys.
     */
    @NotNull
    public static final String DEBUG_LOG_EVENT_NAME = "DebugLog";
    /**
     * JoinWifiEvent does not send this name; that class uses DEBUG_LOG_EVENT_NAME instead.
     */
    @NotNull
    public static final String DEBUG_JOIN_WIFI_EVENT_NAME = "JoinWiFi";
    @NotNull
    public static final String CODE = "Code";
    @NotNull
    public static final String CSTIME = "CSTime";
    @NotNull
    public static final String UPCLOUD_API = "UpCloudApi";
    @NotNull
    public static final String BFF_API = "BFFApi";

    /**
     * Onboarding screen names use the Screen_ prefix, while the two app_ entries below are
     * lowercase snake case, so names must be copied exactly rather than rebuilt from a pattern.
     */
    @NotNull
    public static final String ONBOARDING_SCREEN_VIEW_PRIVACY = "Screen_ViewPrivacy";
    @NotNull
    public static final String ONBOARDING_SCREEN_VIEW_TERM = "Screen_ViewTerms";
    @NotNull
    public static final String ONBOARDING_SCREEN_VIEW_ANALYTICS = "Screen_ViewAnalytics";
    @NotNull
    public static final String ONBOARDING_DETECTING_SATELLITE_EVENT = "Screen_DetectingSat";
    @NotNull
    public static final String ONBOARDING_APP_EDUCATIONAL_IOT_AND_6GHZ = "app_educationalsliders_iot_and_6ghz";
    @NotNull
    public static final String ONBOARDING_APP_ONBOARDING_SURVEY = "app_onboarding_survey";
    /**
     * The survey appears in three spellings, Screen_AppOnboardingSurvey, app_onboarding_survey and
     * AppOnboardingSurvey, each a separate constant, so a lookup by one does not match the others.
     */
    @NotNull
    public static final String DEBUG_SURVEY_EVENT_NAME = "AppOnboardingSurvey";

    @NotNull
    public static final String NETGEAR_ARMOR_INSTALL_EVENT = "Screen_NetgearArmorInstall";
    @NotNull
    public static final String LEARN_MORE_ARMOR_TRIAL = "Screen_LearnArmorTrial";
    /**
     * BellIconClickEvent passes this to super as its event name; unlike most entries it uses an
     * Enter_ prefix.
     */
    @NotNull
    public static final String ENTER_NOTIFICATION_EVENT_NAME = "Enter_NotificationCenter";

    @NotNull
    public static final String ARMOR_PLUS_WELCOME_EVENT = "Screen_ArmorPlusWelcomePage";
    /**
     * This value uses an uppercase EVENT_ prefix with mixed case, unlike the other
     * educational-slider names.
     */
    @NotNull
    public static final String EDUCATIONAL_SLIDERS_COMPLETED_EVENT = "EVENT_EducationalSliders_Completed";

    @NotNull
    public static final String POINTING_ORBI_PRO_TO_INSIGHT = "app_pointingorbipro_to_insight";

    @NotNull
    public static final String SATELLITE_DETECTION_RESULT = "SatelliteDetectionResult";

    /**
     * Troubleshooting values are CamelCase with a Troubleshooting prefix, except
     * TROUBLESHOOTING_CREATE_WIFI_NETWORK, whose value starts lowercase and ends in
     * TroubleShooting with a capital S.
     */
    @NotNull
    public static final String NEW_SYSTEM_SETUP = "NewSystemSetup";
    @NotNull
    public static final String TROUBLESHOOTING_STILL_HAVING_TROUBLE = "TroubleshootingStillHavingTrouble";
    @NotNull
    public static final String TROUBLESHOOTING_WRONG_ACCOUNT = "TroubleshootingWrongAccount";
    @NotNull
    public static final String TROUBLESHOOTING_UNKNOWN_ERROR = "TroubleshootingUnknownError";
    @NotNull
    public static final String TROUBLESHOOTING_CANT_CONNECT = "TroubleshootingCantConnect";
    @NotNull
    public static final String TROUBLESHOOTING_ALREADY_SET_UP = "TroubleshootingAlreadySetUp";
    @NotNull
    public static final String TROUBLESHOOTING_CREATE_WIFI_NETWORK = "createWiFiNetworkTroubleShooting";
    @NotNull
    public static final String TROUBLESHOOTING_FACTORY_RESET = "TroubleshootingFactoryReset";
    @NotNull
    public static final String TROUBLESHOOTING_SECURITY_WPS = "TroubleshootingSecurityWPS";
    @NotNull
    public static final String TROUBLESHOOTING_ACCOUNT = "TroubleshootingAccount";
    @NotNull
    public static final String TROUBLESHOOTING_LED_NOT_SOLID_WHITE = "TroubleshootingLedNotSolidWhite";
    @NotNull
    public static final String TROUBLESHOOTING_GENERAL_NETWORK = "TroubleshootingGeneralNetwork";
    @NotNull
    public static final String TROUBLESHOOTING_SECURITY_RESET = "TroubleshootingSecurityReset";
    @NotNull
    public static final String COB_FLOW = "cob_flow";
    @NotNull
    public static final String LOB_FLOW = "lob_flow";
    /**
     * SUCCESS and DEBUG_EVENT_SUCCESS hold the same text, as do CTA_STARTED and
     * DEBUG_EVENT_STARTED, so a payload value alone cannot show which constant produced it.
     */
    @NotNull
    public static final String SUCCESS = "success";
    /**
     * Call-to-action values use the cta_ prefix with the words run together, e.g. cta_dontallow
     * for CTA_DO_NOT_ALLOW; CTA_STARTED is the one constant in this run without the prefix.
     */
    @NotNull
    public static final String CTA_CLOSED = "cta_closed";
    @NotNull
    public static final String CTA_NEXT = "cta_next";
    @NotNull
    public static final String CTA_YES = "cta_yes";
    @NotNull
    public static final String CTA_NO = "cta_no";
    @NotNull
    public static final String CTA_BACK = "cta_back";
    @NotNull
    public static final String CTA_SKIP = "cta_skip";
    @NotNull
    public static final String CTA_DO_NOT_ALLOW = "cta_dontallow";
    @NotNull
    public static final String CTA_STARTED = "started";
    @NotNull
    public static final String CTA_AGREE = "cta_agree";
    /**
     * The four satisfaction answers contain a space, e.g. cta_extremely delighted, so they must be
     * matched as whole strings.
     */
    @NotNull
    public static final String CTA_EXTREMELY_DELIGHTED = "cta_extremely delighted";
    @NotNull
    public static final String CTA_SOMEWHAT_DELIGHTED = "cta_somewhat delighted";
    @NotNull
    public static final String CTA_SOMEWHAT_FRUSTRATED = "cta_somewhat frustrated";
    @NotNull
    public static final String CTA_EXTREMELY_FRUSTRATED = "cta_extremely frustrated";
    @NotNull
    public static final String CTA_URL = "cta_url";
    @NotNull
    public static final String CTA_ALLOW = "cta_allow";
    @NotNull
    public static final String CTA_LEARN_MORE = "cta_learnmore";
    @NotNull
    public static final String CTA_CLIPBOARD = "cta_clipboard";
    @NotNull
    public static final String CTA_HELP = "cta_help";
    @NotNull
    public static final String CTA_SIGN_IN = "cta_signin";
    @NotNull
    public static final String CTA_CONNECTED = "cta_connected";
    @NotNull
    public static final String CTA_START_OVER = "cta_startover";
    @NotNull
    public static final String CTA_SETUP = "cta_setup";
    @NotNull
    public static final String CTA_SETTINGS = "cta_settings";
    @NotNull
    public static final String CTA_MANUAL = "cta_manual";
    @NotNull
    public static final String CTA_JOIN_WIFI = "cta_joinwifi";
    @NotNull
    public static final String CTA_SEARCH_AGAIN = "cta_searchagain";
    @NotNull
    public static final String CTA_RESET = "cta_reset";
    @NotNull
    public static final String CTA_RESET_DONE = "cta_resetdone";
    @NotNull
    public static final String CTA_DONE = "cta_done";
    @NotNull
    public static final String CTA_READ_MORE = "cta_readmore";
    @NotNull
    public static final String CTA_CONTINUE = "cta_continue";
    @NotNull
    public static final String CTA_RETRY = "cta_retry";
    @NotNull
    public static final String CTA_ISSUES = "cta_issues";
    @NotNull
    public static final String CTA_DASHBOARD = "cta_dashboard";
    /**
     * These event names carry neither the Screen_ nor the cta_ prefix.
     */
    @NotNull
    public static final String RESTARTING_EVENT_NAME = "Restarting";
    @NotNull
    public static final String WIFI_ADD_NETWORK_EVENT_NAME = "Wifi_AddNetwork";
    /**
     * Single lowercase result words such as fail, success and fallback, distinct from the failed_
     * values below, which add a qualifier after failed_, e.g. failed_nopermission.
     */
    @NotNull
    public static final String DEBUG_EVENT_FAIL = "fail";
    @NotNull
    public static final String DEBUG_EVENT_SUCCESS = "success";
    @NotNull
    public static final String DEBUG_EVENT_FALLBACK = "fallback";
    @NotNull
    public static final String DEBUG_EVENT_STARTED = "started";
    @NotNull
    public static final String DEBUG_EVENT_EXCEPTION = "exception";
    @NotNull
    public static final String DEBUG_EVENT_DISABLE = "disable";
    @NotNull
    public static final String FAILED_EMPTY = "failed_empty";
    @NotNull
    public static final String FAILED_EXISTS = "failed_exists";
    @NotNull
    public static final String FAILED_NO_PERMISSION = "failed_nopermission";
    @NotNull
    public static final String FAILED_ERROR = "failed_error";
    @NotNull
    public static final String FAILED_CANCELLED = "failed_cancelled";
    @NotNull
    public static final String UPCLOUD_ERROR = "UpCloudError";
    /**
     * Router values mix case: launch and resume are lowercase, while DispatchAction and Waypoint
     * are CamelCase, so case-sensitive comparisons need the exact spelling.
     */
    @NotNull
    public static final String SCREEN_ROUTER_LAUNCH = "launch";
    @NotNull
    public static final String SCREEN_ROUTER_RESUME = "resume";
    @NotNull
    public static final String SCREEN_ROUTER_DISPATCH_ACTION = "DispatchAction";
    @NotNull
    public static final String SCREEN_ROUTER_WAYPOINT = "Waypoint";
    @NotNull
    public static final String API = "API";
    /**
     * From here many cta_ values separate words with underscores, e.g. cta_send_app_link, unlike
     * earlier ones such as cta_startover; cta_gotit keeps the run-together form.
     */
    @NotNull
    public static final String CTA_SEND_APP_LINK = "cta_send_app_link";
    @NotNull
    public static final String CTA_SEND_LINK = "cta_send_link";
    @NotNull
    public static final String CTA_APPLY = "cta_apply";
    @NotNull
    public static final String CTA_RENAME = "cta_rename";
    @NotNull
    public static final String CTA_ALREADY_PLUGGED_IN = "cta_already_plugged_in";
    @NotNull
    public static final String CTA_SATISFIED = "cta_satisfied";
    @NotNull
    public static final String CTA_INSTALL_ARMOR_ON_DEVICE = "cta_install_armor_on_device";
    @NotNull
    public static final String CTA_SETUP_LATER = "cta_setup_later";
    @NotNull
    public static final String CTA_GOT_IT = "cta_gotit";
    /**
     * Capital A and IoT set this apart from the lowercase app_educationalsliders_iot_and_6ghz
     * above; the two are separate strings.
     */
    @NotNull
    public static final String APP_EDUCATIONAL_SLIDERS_IOT = "App_EducationalSliders_IoT";
    @NotNull
    public static final String APP_START = "appstart";
    @NotNull
    public static final String OC_SUBSCRIPTION = "OcSubscription";
    @NotNull
    public static final String CTA_V2_DROP = "cta_v2drop";
    /**
     * CANCEL lacks the cta_ prefix, like the value of CTA_STARTED, so a check on the cta_ prefix
     * skips both.
     */
    @NotNull
    public static final String CANCEL = "cancel";

}
