package com.torvilor.netgearup.core.control;

/**
 * Holds only string constants used as analytics event names, screen names, parameter keys and
 * parameter values, with no state or behaviour. The values are matched as exact strings wherever
 * they are reported, so renaming a field is harmless but changing a value changes what gets
 * recorded.
 */
public final class NtgrEventManager {


    /**
     * Parameter keys. Changing one of these values changes the key under which that parameter is
     * recorded.
     */
    public static final String PARAM_ROUTER_MODEL = "router_model";
    public static final String PARAM_FW_VERSION = "fw_version";
    public static final String PARAM_USER_OPT = "user_optin_optout";


    /**
     * Screen names. Most carry a "Screen_" prefix; the security, threat and vulnerability screens
     * in this block and the next two do not, and their values stay as written.
     */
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


    /**
     * Values naming where a decision or state came from. SOURCE_PREFERRENCES reports as "cache",
     * not as its field name.
     */
    public static final String SOURCE_OPTIMIZELY = "optimizely";
    public static final String SOURCE_GETPROFILES = "profileList";
    public static final String SOURCE_GETPCSTATUS = "pcStatus";
    public static final String SOURCE_LEGACY = "legacy";
    public static final String SOURCE_APLUS = "aplus";
    public static final String SOURCE_OF_TRUTH = "SourceOfTruth";
    public static final String SOURCE_PREFERRENCES = "cache";
    /**
     * SPC support states. The SPC_SUPPORTED_ACTIVATED_* values further down belong to the same
     * family of states.
     */
    public static final String SPC_NOT_SUPPORTED = "not_supported";
    public static final String SPC_SUPPORTED_BASIC = "in_basic";
    public static final String SPC_SUPPORTED_HIDDEN_OPTIMIZELY = "supported_hidden_optimizely";
    public static final String SPC_SUPPORTED_HIDDEN_APMODE = "supported_hidden_apmode";
    public static final String SPC_SUPPORTED_HIDDEN_SSOMISMATCH = "supported_hidden_ssomismatch";
    /**
     * This value and the next end in "_" because they are prefixes, meant to have a suffix such as
     * an error code appended. For example, appending "42" gives
     * "supported_hidden_setusererror_42".
     */
    public static final String SPC_SUPPORTED_HIDDEN_SETUSERERROR = "supported_hidden_setusererror_";
    public static final String SPC_SUPPORTED_HIDDEN_DEVREGERROR = "supported_hidden_devregerror_";
    public static final String SPC_SUPPORTED_HIDDEN_NOSSO = "supported_hidden_nosso";
    public static final String SPC_SUPPORTED_NOSSO_TTD_ELIGIBLE = "supported_nosso_ttd_eligible";

    /**
     * "started" and "closed" are also the values of SPC_BILLING_RESULT_STARTED and
     * SPC_BILLING_RESULT_CLOSED. Reports cannot tell which of the two constants produced a given
     * value.
     */
    public static final String SERVICE_STARTED = "started";
    public static final String SERVICE_CLOSED = "closed";

    /**
     * The field name spells "RESUFRACING", but only the name is affected. The value is
     * "resurfacing_attempt".
     */
    public static final String PUSH_EDU_SCREEN_RESUFRACING_ATTEMPT = "resurfacing_attempt";
    public static final String PUSH_PERMISSION_EVENT_NAME = "Screen_PermissionPush";

    public static final String SCREEN_CAM_NO_INTERNET = "Screen_CamNoInternet";

    public static final String OPEN_STORE = "openStore";

    /**
     * Values naming the item chosen or the place an action came from, as opposed to event names.
     */
    public static final String ORBI_SELECTED_EVENT = "orbi";
    public static final String REWARDS_EVENT = "rewards";
    public static final String ROUTER_SELECTED_EVENT = "router";
    public static final String SERVICES = "Services";
    public static final String OTHER = "other";
    public static final String SERVICE_SUPPORT = "serviceSupport";
    public static final String SETTINGS_EVENT = "settings";
    public static final String SETTING_BED_TIME_EVENT = "settings_bedtime";
    public static final String SETTING_CONTENT_EVENT = "settings_content";
    public static final String SETTING_OFF_TIME_EVENT = "settings_offtime";
    public static final String SETTING_TIME_LIMIT_EVENT = "settings_timelimit";
    public static final String SCORE_TILE = "scoretile";
    public static final String PRE_SERVICES = "preServices";

    /**
     * Event names for service flows, followed by the parameter keys REASON, SERVICE_TYPE,
     * SERIAL_NUMBER and RESULT.
     */
    public static final String SERVICE_ACTIVATION_EVENT = "ServiceActivation";
    public static final String SERVICE_BILLING_EVENT = "ServiceBilling";
    public static final String SERVICE_TRIAL_ACTIVATION_EVENT = "ServiceLaunchTrialActivation";
    public static final String REASON = "Reason";
    public static final String SERVICE_TYPE = "ServiceType";
    public static final String SERIAL_NUMBER = "SerialNumber";
    public static final String RESULT = "Result";

    public static final String OPTIMIZELY_FEATURE_NAME = "OptimizelyFeatureName";
    public static final String SAME_SSID = "SameSSID";
    public static final String SATELLITE = "Satellite";
    public static final String RETURNING = "returning";
    public static final String SETUP_COMPLETE = "SetupComplete";

    public static final String SSO_COUNTRY_NOT_AVAILABLE = "SSOCountryNotAvailable";
    /**
     * "fail_" is a prefix that the OFFLINE and DEVICE_NOT_FOUND values below are built from.
     * Because the concatenation uses compile-time constants, the results "fail_offline" and
     * "fail_devicenotfound" are themselves constants.
     */
    public static final String ROUTER_SSO_LOGIN_FAIL_EVENT = "fail_";
    public static final String ROUTER_SSO_LOGIN_SUCCESS = "success";
    public static final String ROUTER_SSO_LOGIN_FAIL_OFFLINE = ROUTER_SSO_LOGIN_FAIL_EVENT + "offline";
    /**
     * This value is built without the ROUTER_SSO_LOGIN_FAIL_EVENT prefix, so it reads "lockedout"
     * and not "fail_lockedout".
     */
    public static final String ROUTER_SSO_LOGIN_FAIL_LOCKEDOUT = "lockedout";
    public static final String ROUTER_SSO_LOGIN_FAIL_DEVICE_NOT_FOUND = ROUTER_SSO_LOGIN_FAIL_EVENT + "devicenotfound";
    public static final String ONBOARDING_SCREEN_ROUTER_NOT_SETUP = "Screen_RouterNotSetup";
    public static final String ONBOARDING_SCREEN_ROUTER_NOT_SUPPORTED = "Screen_RouterNotSupported";


    /**
     * Outcome values for profile creation. The matching start values are
     * SPC_PROFILE_CREATE_STARTED_* further down.
     */
    public static final String SPC_PROFILE_CREATE_SAVED_SUCCESS = "savedSuccess";
    public static final String SPC_PROFILE_CREATE_SAVED_ERROR = "savedError";
    public static final String SPC_PROFILE_CREATE_FAILED = "failed";
    public static final String SPC_PROFILE_CREATE_EXITED = "exited";

    // Dashboard home screen
    public static final String SPC_PROFILE_CTA = "SpcProfileCTA";
    /**
     * Values naming what launched trial activation. SPC_LAUNCH_ACT_DEEPLINK shares the value
     * "deeplink" with SPC_DASHBOARD_SRC_DEEPLINK.
     */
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
     * Event names for SPC activation. The SPC_LAUNCH_ACT_* constants that follow are values naming
     * the entry point into activation.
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
    /**
     * The "20" is part of the reported string, "devicemgr_limit20". Changing it changes the
     * recorded value.
     */
    public static final String SPC_LAUNCH_ACT_DEVICE_MGR_LIMIT_20 = "devicemgr_limit20";

    /**
     * An event name, followed by its three outcome values.
     */
    public static final String SPC_LOCAL_PUSH_CREATE_PROFILE = "SpcLocalPush_CreateProfile";
    public static final String SPC_LOCAL_PUSH_CREATE_PROFILE_CANCELED = "canceled";
    public static final String SPC_LOCAL_PUSH_CREATE_PROFILE_SUCCESS = "profile_create_success";
    public static final String SPC_LOCAL_PUSH_PROFILE_ALREADY_CREATED = "profile_already_created";

    /**
     * Values naming where the SPC dashboard was opened from.
     */
    public static final String SPC_DASHBOARD_SRC_DASHBOARD = "dashboard";
    public static final String SPC_DASHBOARD_SRC_DEVICE_MGR = "devicemgr";
    public static final String SPC_DASHBOARD_SRC_NOTIFICATION = "notification";
    public static final String SPC_DASHBOARD_SRC_DEEPLINK = "deeplink";
    public static final String SPC_DASHBOARD_SRC_DEV_DETAIL = "devicedetail";

    public static final String SPC_ACT_ONBOARDING = "onboarding";

    public static final String SPC_PROFILE_NAVIGATION = "SpcProfileNav";

    /**
     * These duplicate the values of SERVICE_STARTED and SERVICE_CLOSED.
     */
    public static final String SPC_BILLING_RESULT_STARTED = "started";
    public static final String SPC_BILLING_RESULT_CLOSED = "closed";

    public static final String SPC_WTP_NO_PROFILE_SCREEN = "Screen_WelcomeToPremium_NoProfile";
    public static final String SPC_GUEST_WIFI_WORK_AROUND = "SPCGuestWifiWorkaround";
    public static final String SPC_KIDS_APP_INSTALL = "SPCKidsAppInstall";

    /**
     * Values naming how profile creation began: a retry, a new profile, or an upgrade.
     */
    public static final String SPC_PROFILE_CREATE_STARTED_RETRY = "startedRetry";
    public static final String SPC_PROFILE_CREATE_STARTED_NEW = "startedNew";
    public static final String SPC_PROFILE_CREATE_STARTED_UPGRADE = "startedUpgrade";

    /**
     * Actions recorded under the SPC_GUEST_WIFI_WORK_AROUND event.
     */
    public static final String SPC_GUEST_WIFI_PAUSE_DEVICE = "pause_device";
    public static final String SPC_GUEST_WIFI_UPDATE_PROFILE_DEVICE = "update_profile_devices";
    public static final String SPC_GUEST_WIFI_REASSIGN_PROFILE_DEVICE = "profile_reassign";
    public static final String SPC_GUEST_WIFI_CREATE_PROFILE = "create_profile";

    // Kids app install results
    public static final String SPC_KIDS_INSTALL_STARTED = "Started";
    /**
     * Unlike most values here, these are capitalised. Reports that compare values by case see
     * "Success" and "success" as different strings.
     */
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
    /**
     * The states reported are "in_trial" for a trial and "active" for a paid activation.
     */
    public static final String SPC_SUPPORTED_ACTIVATED_ENABLED_TRIAL = "in_trial";
    public static final String SPC_SUPPORTED_ACTIVATED_ENABLED_PAID = "active";

    public static final String SPC_ALWAYS_ON_SETUP_SCREEN = "Screen_AlwaysOnSetup";
    public static final String SPC_ALWAYS_ON_LIST_SCREEN = "Screen_AlwaysOnList";

    public static final String OPEN_CIRCLE_APP = "openApp";
    public static final String PARAM_PUSH_TOKEN = "push_token";

    /**
     * Parameter keys for an Optimizely decision event. The event name itself is
     * OPTIMIZELY_DECISION_EVENT_NAME.
     */
    public static final String OPTIMIZELY_DECISION_EXPERIMENT = "OptimizelyExperiment";
    public static final String OPTIMIZELY_DECISION_VARIATION = "OptimizelyVariation";
    public static final String OPTIMIZELY_DECISION_FEATURE = "OptimizelyFeature";
    public static final String OPTIMIZELY_DECISION_SOURCE = "OptimizelySource";
    public static final String OPTIMIZELY_DECISION_FEATURE_ENABLED = "OptimizelyFeatureEnabled";
    public static final String OPTIMIZELY_DECISION_EVENT_NAME = "Optimizely_Decision";
    public static final String OPTIMIZELY_DECISION_TYPE = "OptimizelyDecisionType";

    /**
     * Values for the SatDeferExperiment event, recorded either enabled or disabled.
     */
    public static final String SAT_DEF_EXP_DISABLED = "disabled";
    public static final String SAT_DEF_EXP_ENABLED = "enabled";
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
    /**
     * Unlike the other screen constants beside it, this value is "Closed" with no "Screen_"
     * prefix.
     */
    public static final String SCREEN_SURVEY_CLOSED = "Closed";
    public static final String SCREEN_SPC_DASHBOARD = "Screen_SpcDashboard";
    public static final String SCREEN_ISSUES_CONNECTING = "Screen_IssuesConnectingScreen";

    public static final String SCREEN_SETTINGS = "Screen_Settings";
    public static final String SCREEN_ROUTER_SETTINGS = "Screen_RouterSettings";
    public static final String SCREEN_ROUTER_LAUNCH = "Screen_Splash";


    //Onboarding start
    public static final String ONBOARDING_SCREEN_TERMS = "Screen_Terms";
    /**
     * The field says PRODUCTION, but the value is "Screen_ProductSelection".
     */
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

    /**
     * Separate screen names for later power-cycle steps, kept distinct from "Screen_PowerCycle".
     */
    public static final String ONBOARDING_SCREEN_POWER_CYCLE2 = "Screen_PowerCycle2";
    public static final String ONBOARDING_SCREEN_POWER_CYCLE3 = "Screen_PowerCycle3";
    //Onboarding end

    // Service Questionnaire
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_INTRO = "Screen_Intro";
    /**
     * Screen names within the questionnaire flow. These are sent with SERVICE_QUESTIONNAIRE_EVENT,
     * whose keys are SOURCE and RESPONSE.
     */
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_LEARN_MORE = "Screen_LearnMore";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_QUESTION = "Screen_Question";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_RECOMMENDED_SERVICES = "Screen_RecommendedServices";
    public static final String SERVICE_QUESTIONNAIRE_TYPE_SCREEN_ERROR_STATE = "Screen_ErrorState";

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
    /**
     * Actions taken from the profile nav drawer. The picture actions report as "photo…", not
     * "pic…".
     */
    public static final String PROFILE_UNPAUSE = "profile_unpause";
    public static final String PROFILE_NAME_EDIT = "profile_nameedit";
    public static final String PROFILE_PIC_UPLOAD = "profile_photoupload";
    public static final String PROFILE_PIC_DELETE = "profile_photoclear";
    public static final String PROFILE_PIC_CHOOSE_CAMERA = "profile_photocamera";
    public static final String PROFILE_PIC_CHOOSE_ALBUM = "profile_photoalbum";
    public static final String PROFILE_DELETE = "profile_delete";

    // SSO login Mismatch
    public static final String SSO_MISMATCH_CONTACTED_SUPPORT_CTA = "contactedSupportCTA";
    /**
     * Values naming the option chosen on the SSO account mismatch screen.
     */
    public static final String SSO_MISMATCH_CURRENT_ACC_CTA = "continueWithCurrentAccountCTA";

    public static final String RESOLVED_IP = "ResolvedIP";
}
