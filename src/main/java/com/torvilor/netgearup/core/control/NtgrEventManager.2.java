package com.torvilor.netgearup.core.control;

/**
 * Holds only string constants used as analytics event names, attribute keys and attribute values.
 * Event payloads are keyed by these literal strings, so changing a value renames the event or
 * attribute and splits it from data already recorded under the old name.
 */
public final class NtgrEventManager {
    // Events
    public static final String EVENT_ID = "EventId";
    /**
     * The key is "eventData" in lower camel case while EVENT_ID is "EventId"; the two casings
     * differ on purpose of matching and must be kept as they are.
     */
    public static final String EVENT_DATA = "eventData";

    //FW Update Check
    public static final String FW_UPDATE_CHECK_EVENT = "FWUpdateCheck";
    /**
     * Attribute keys of the firmware update check event; the values they carry are produced by
     * callers, not here.
     */
    public static final String FW_UPDATE_CHECK_CSTIME = "CSTime";
    public static final String FW_UPDATE_CHECK_PROMPT_TIME = "PromptTime";
    public static final String FW_UPDATE_CHECK_REMAINING_TIME = "RemainingTime";
    /**
     * The constant name spells "UPGRAGE" while its value spells "Upgrade"; references go by the
     * name, so renaming it means updating every caller.
     */
    public static final String GET_FW_UPGRAGE_REQUIRED_EVENT = "GetFwUpgradeRequired";
    // SSID Update
    public static final String DEBUG_SSID_STATUS = "CallSetPendingNewSSID";
    /**
     * One key per radio band, so a pending SSID change can be logged per band; the names differ
     * only by the band prefix in the value.
     */
    public static final String DEBUG_5G_SSID_STATUS = "Call5GSetPendingNewSSID";
    public static final String DEBUG_60G_SSID_STATUS = "Call60GSetPendingNewSSID";
    public static final String DEBUG_6G_SSID_STATUS = "Call6GSetPendingNewSSID";

    public static final String CUSTOM = "custom";
    public static final String DEFAULT = "default";
    public static final String NOT_SUPPORTED = "notSupported";
    /**
     * Differs from NOT_SUPPORTED only by the "fw_" prefix; the two values must stay distinct so
     * the firmware case can be told apart.
     */
    public static final String FW_NOT_SUPPORTED = "fw_notSupported";

    public static final String FW_UPDATE_PROMPT_EXP = "FwUpdatePromptExp";
    public static final String FW_UPDATE_PROMPT_BYPASSED = "FwUpdatePromptBypassed";

    //FW Update Checking Screen
    public static final String FW_UPDATE_CHECKING_SCREEN_EVENT = "FWChecking";

    public static final String DEEPLINK = "DeepLink";

    //Dashboard Event
    public static final String DASHBOARD = "dashboard";
    /**
     * Differs from DASHBOARD only by the case of the first letter; string comparisons are case
     * sensitive, so the two are not interchangeable.
     */
    public static final String DASHBOARD_EVENT = "Dashboard";
    public static final String DASHBOARD_SRC_RETURNING = "existing_user";
    /**
     * Has the same value as ONBOARDING, so a dashboard source of onboarding matches the onboarding
     * event name when compared as strings.
     */
    public static final String DASHBOARD_SRC_ONBOARDING = "onboarding";
    public static final String DASHBOARD_DATA_OPT_OUT_USER_EVENT = "DashboardDataOptOutUser";


    //Debug Mode
    public static final String DEBUG_LOG_EVENT_NAME = "DebugLog";
    public static final String DEBUG_LOG_ROUTERSTATUSMODEL_NAME = "RouterStatusModel";
    public static final String DEBUG_LOG_SCREEN_ROUTER = "ScreenRouterEvent";
    public static final String DEBUG_LOG_NULL_OBJECT_FOUND = "NullObjectFound";
    public static final String DEBUG_LOG_INSTABUG_SUBMISSION_STATE = "InstabugSubmission";
    public static final String DEBUG_DEQUEUEWORK_CRASH_EVENT = "DequeueworkCrashEvent";
    public static final String DEBUG_NW_BRDCST_AUTOCONNECT = "NetworkBroadcastAutoConnect";
    public static final String DEBUG_AWS_KINESIS_EVENT = "AWSKinesisEventData";
    public static final String DEBUG_QRCODE_SCAN = "QRCodeScannedData";
    public static final String DEBUG_MAGIC_LINK_AVAILABLE = "IsMagicLinkAvailable";
    /**
     * Same value as FW_UPDATE_CHECK_STARTED and CTA_STARTED; they compare equal as strings even
     * though they belong to different events.
     */
    public static final String DEBUG_EVENT_STARTED = "started";
    public static final String DEBUG_EVENT_FAIL = "fail";
    /**
     * The constant name is spelled "DEUBG"; the value does not contain that spelling, so only code
     * references depend on it.
     */
    public static final String DEUBG_LOG_AAA_SKIPPED = "AAASkippedFromOptimizely";
    public static final String DEUBG_LOG_AAA_REATTEMPT_SKIPPED = "ArmorActivationDuringDashboardSkippedFromOptimizely";
    /**
     * Attribute key whose values are the FROM_ constants that follow.
     */
    public static final String FROM = "From";
    public static final String FROM_DASHBOARD_CTA = "DashboardCTA";
    public static final String FROM_BELLICON = "BellIcon";
    public static final String FROM_MANUAL = "Manual";
    public static final String FROM_SYSTEM = "System";

    public static final String NEW_SYSTEM_SETUP = "NewSystemSetup";
    /**
     * NEW and OLD are capitalized values, unlike most lowercase attribute values in this class.
     */
    public static final String NEW = "New";
    public static final String OLD = "Old";
    public static final String MODEL = "Model";

    public static final String DATA = "data";

    //Notification SettingStatus
    public static final String NOTIFICATION_SETTING_STATUS_EVENT = "NotificationSettingStatus";
    public static final String MARKETING_PUSH_NOTIFICATION = "marketingPushNotification";
    public static final String ONBOARDING_INSTALL_SESSION_ID = "installSessionId";
    /**
     * Boolean values passed as strings; they must stay lowercase "true" and "false" if compared
     * with Boolean.toString output.
     */
    public static final String MARKETING_PUSH_NOTIFICATION_STATUS_TRUE = "true";
    public static final String MARKETING_PUSH_NOTIFICATION_STATUS_FALSE = "false";
    public static final String NOTIFICATION_ENABLED = "Enabled";
    public static final String NOTIFICATION_DISABLED = "Disabled";
    /**
     * Placeholder value when a status does not apply; it contains a slash, so it should not be
     * used where a key or path segment is expected.
     */
    public static final String NOT_APPLICABLE = "N/A";

    public static final String LOCALE_COUNTRY_CODE = "LocaleCountryCode";

    /**
     * Result values of the firmware update check; FW_UPDATE_CHECK_FAILED is "failed" while
     * DEBUG_EVENT_FAIL is "fail", so they never compare equal.
     */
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
    /**
     * Has the same value as LTE_SELECTED_EVENT; either constant yields "lte".
     */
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

    public static final String ONBOARDING_PARENT_CONNECTION = "ParentConnection";
    public static final String ETHERNET_CHECK_DURING_ONBOARDING = "EthernetCheckDuringOnboarding";
    /**
     * Yes and no values for the ethernet and internet checks are identical strings, so either pair
     * can be compared against the other.
     */
    public static final String ETHERNET_CHECK_DURING_ONBOARDING_YES = "yes";
    public static final String ETHERNET_CHECK_DURING_ONBOARDING_NO = "no";

    public static final String INTERNET_CHECK_DURING_ONBOARDING = "InternetCheckDuringOnboarding";
    public static final String INTERNET_CHECK_DURING_ONBOARDING_YES = "yes";
    public static final String INTERNET_CHECK_DURING_ONBOARDING_NO = "no";

    public static final String DEVICE_TYPE_BEING_ONBOARDED = "DeviceTypeBeingOnboarded";

    public static final String INTERNET_CHECK = "InternetCheck";
    /**
     * The success value is the string "0", not a number; compare it as a string.
     */
    public static final String INTERNET_CHECK_SUCCESS = "0";
    public static final String INTERNET_STATUS_ONLINE = "apponline";
    public static final String INTERNET_STATUS_OFFLINE = "appoffline";

    //DeviceDetection
    public static final String DEVICE_DETECTION_SUCCESS = "success";
    public static final String DEVICE_DETECTION_TIMEOUT = "sockettimeout";
    public static final String DEVICE_DETECTION_CLOSED = "socketclosed";
    public static final String DEVICE_DETECTION_PARSE = "parse";
    /**
     * Ends with an underscore, so it reads as a prefix for an error detail rather than a complete
     * value.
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

    /**
     * Shares its start with DEVICE_DETECTION_ERROR, which adds an underscore; a startsWith check
     * on "err" matches both.
     */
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

    public static final String LEARN_MORE_ARMOR_TRIAL = "Screen_LearnArmorTrial";
    public static final String ENTER_DEVICE_ARMOR_SECURITY = "Enter_DeviceArmorSecurity";

    public static final String MENU_ENTER_MYSUBSCRIPTIONS = "Enter_MySubscriptions";

    public static final String EVENT_ENTER_SUPPORT = "Enter_Support";
    public static final String IS_AUTO_RENEW = "isAutoRenew";

    public static final String LTE_SELECTED_EVENT = "lte";
    /**
     * Values are lowercase and one uses a hyphen, unlike the camel-case event names elsewhere.
     */
    public static final String MESH_SELECTED_EVENT = "mesh";
    public static final String MOBILE_HOTSPOT_SELECTED_EVENT = "mobile-hotspot";
    public static final String NAVIGATE_BACK = "NavigatedBack";
    public static final String DELAY = "Delay";
    public static final String EVENT_NAME_MODEL_SUPPORT_CIRCLEV2 = "model_supports_circlev2";
    public static final String FEED_BACK_SECTION = "FeedbackSection";

    public static final String EVENT_ARMOR_UPGRADE_SCREEN_VIEWED = "armor_upgrade_screen_viewed";
    public static final String EVENT_ARMOR_UPGRADE_COMPLETED = "armor_upgrade_completed";

    public static final String EVENT_SATELLITE_DETECTION_RESULT_V2 = "SatelliteDetectionResultV2";

    public static final String EVENT_OC_MFA_API_RESPONSE = "OcCustomerGetContractsMFA_Response";

    //CTA-Feedback
    public static final String NOT_INTERESTED = "notInterested";
    public static final String MAYBE_LATER = "maybeLater";

    public static final String EVENT_BDSDK_ERROR = "BDSdkError";

    //ARMOR EVENTS
    public static final String EVENT_ARMOR_SERVICE_POPUP_SHOWN = "ArmorServicePopupShown";
    public static final String EVENT_ARMOR_SERVICE_POPUP_INTERACTION = "ArmorServicePopupInteraction";

    //ARMOR SERVICE TOGGLE BUTTON
    public static final String EVENT_ARMOR_SERVICE_TOGGLE_BUTTON = "ArmorServiceToggleButton";

    public static final String EVENT_ARMOR_DASHBOARD_SHOWN = "ArmorDashboardShown";
    public static final String EVENT_ARMOR_DASHBOARD_BANNER_SHOWN = "ArmorDashboardBanner_Shown";
    public static final String EVENT_ARMOR_DASHBOARD_BANNER_INTERACTION = "ArmorDashboardBanner_Interaction";
    /**
     * The constant name spells "PURCAHSE"; its value spells "Purchase" correctly.
     */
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
    /**
     * Both tile values share the "threatstile" prefix, so a startsWith check on the blocked value
     * also matches the unblocked one.
     */
    public static final String LANDING_ARMOR_THREATS_TILE_UNBLOCKED = "threatstileUnb";

    /**
     * Constant names say "THREAD" while the values say "threats".
     */
    public static final String LANDING_ARMOR_VIEW_THREAD_DETAILS = "viewthreatsdetail";
    public static final String LANDING_ARMOR_BACK_FROM_THREAD_DETAILS = "backthreatsdetail";
    public static final String LANDING_ARMOR_LEARNMORE_THREAD_DETAILS = "learnmorethreatsdetail";
    public static final String LANDING_ARMOR_VULN_HELP = "viewvulntips";

    //Recommendation Values
    public static final String DELETE_RECOMMENDATION_EVENT_FOR_REMOTE = "remoteoff";
    /**
     * The value is spelled "vulernabilties" and must stay that way to match data already sent
     * under it.
     */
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
     * Event name followed by its attribute keys; the keys are capitalized single words.
     */
    public static final String EVENT_SOAP_EXCEPTION = "SOAPException";
    public static final String EVENT_SOAP_ATTR_API = "API";
    public static final String EVENT_SOAP_ATTR_SOAP_PORT = "Port";
    public static final String EVENT_SOAP_ATTR_EXCEPTION = "Exception";
    public static final String EVENT_SOAP_ATTR_MESSAGE = "Message";

    public static final String DEBUG_SPC_SUPPORT_NO_SSO = "SPCSupportNoSSO";
    public static final String DEBUG_SPC_SUPPORT_SSO_MISMATCH = "SPCSupportSSOMismatch";
    public static final String DEBUG_SPC_SUPPORT_DEVICE_REG = "SPCSupportDeviceReg";
    public static final String DEBUG_SPC_SUPPORT_OPTIMIZELY = "SPCSupportOptimizely";
    public static final String DEBUG_SPC_SUPPORT_GSFLXML = "SPCSupportGSFLXML";
    public static final String DEBUG_SPC_SUPPORT_AP_MODE = "SPCSupportAPMode";
    public static final String DEBUG_USER_COUNTRY = "UserCountry";

    /**
     * Polling start and resume are separate event names so the two can be counted apart.
     */
    public static final String DEBUG_POLLING_STARTED = "SoapPollingStarted";
    public static final String DEBUG_POLLING_RESUME = "SoapPollingResumed";
    public static final String DEBUG_AUTOCONNECT_WATCHDOG = "AutoConnectWatchDog";
}
