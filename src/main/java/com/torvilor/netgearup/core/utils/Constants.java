/*
 * Holds the application's shared values: string keys and identifiers, numeric delays, limits and
 * sizes, markup character references, and language and currency codes. The only logic is a helper
 * that picks the splash progress maximum from a flag. Every field is a static final primitive or
 * String initialised with a constant expression, so Java inlines each value into the classes that
 * read it, and changing one means recompiling those classes too. Several fields share a value
 * under different names, so changing one leaves the others as they were. The constructor throws,
 * so the class is only reached statically.
 */
package com.torvilor.netgearup.core.utils;

/**
 * This class contains the application's shared constants.
 */
@SuppressWarnings({"REDUNDANT_STRING_FORMAT", "SpellCheckingInspection"})
public class Constants {

    // Reordering these three values changes what ordinal() returns and the order of values().
    public enum NotiEventType {
        NOTI_RECEIVED_EVENT, NOTI_CTA_EVENT, NOTI_DISMISS_EVENT
    }

    public static final String BOXLIGHT = "boxlight";
    public static final String CARD = "card";
    public static final String ARMOR_DASHBOARD = "showArmorDashboard";
    public static final String NEW_ARMOR_DASHBOARD = "NewArmorDashboard";
    /* ************************************************************************************************************************
     * START - CONSTANTS FOR WCFHELPER CLASS
     * ************************************************************************************************************************
     */
    public static final String GET_RADIO_RESPONSE = "GetRadioResponse";
    public static final String XMLNS = "xmlns";
    public static final String STRING = "string";
    public static final String RADIO = "Radio=anyType";
    /* ************************************************************************************************************************
     * END - CONSTANTS FOR WCFHELPER CLASS
     * ************************************************************************************************************************
     */
    public static final String VAP = "anyType=";
    // VAP ends with "=", while this value and RADIO keep "anyType" after the "=", so the two forms
    // are separate strings and do not match each other.
    public static final String VAP_ALL = "VAP=anyType";
    public static final String ANY_TYPE = "anyType{}";
    public static final String GET_VIRTUAL_NETWORK_RESPONSE = "GetVirtualNetworkResponse";
    public static final String DETAILS_GHZ_2 = "2.4 GHz Details";
    public static final String DETAILS_GHZ_5 = "5 GHz Details";
    public static final String DETAILS_GHZ_5G_1 = "5 GHz 1 Details";
    public static final String DETAILS_GHZ_GUEST_2G = "Guest 2.4 GHz Details";
    public static final String DETAILS_GHZ_GUEST_5G = "Guest 5 GHz Details";
    public static final String DETAILS_GHZ_GUEST_5G_1 = "Guest 5 GHz 1 Details";
    // With String.format, STRING_FORMATTER wraps its one argument in double quotes, so
    // format(STRING_FORMATTER, "Home") gives "\"Home\"", with the quotes inside the string.
    public static final String STRING_FORMATTER = "\"%s\"";
    // The scheme prefix includes both slashes, so a host is appended directly with no separator.
    public static final String HTTP_PROTOCOL = "http://";
    public static final String XFINITY_APP_URL = "com.xfinity.digitalhome";
    public static final String QR_TITLE = "qr_image";
    public static final String NETGEAR_CL = "com.torvilor.cl";
    // Status codes 0, 1 and 2 come from this field together with STATUS_ACTIVE and STATUS_EXPIRED,
    // and they stay distinct only while these literals differ.
    public static final int STATUS_DEFAULT = 0;
    public static final String NONE = "none";
    public static final String ENABLE_TOUCH_ID = "enable_touch_id";
    public static final String LOGIN_TOUCH_ID = "login_touch_id";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String UNKNOWN_ERROR = "unknown_error";
    public static final String UNEXPECTED_TOKEN = "Unexpected token";
    public static final String TEST = "TEST";
    // These environment labels are upper case, while the production label near the end of the
    // class is "Prod", so String.equals between them fails and only equalsIgnoreCase matches.
    public static final String STAGING = "STAGING";
    public static final String PROD = "PROD";
    public static final String DEV = "DEV";
    public static final int UI_SHORT_DELAY = 2000;
    public static final int INTERNET_CHECK_DELAY = 10000;
    public static final int AUTOCONNECT_DELAY_FOR_SCAN_CASE = 30000;
    public static final int MINUTE_DELAY = 1;
    public static final String DISCOVER = "discover";
    public static final String CONNECT_ROUTER = "ConnectRouter";
    public static final String ADD_SATELLITE = "Add_satellite";
    public static final String ADD = "add";
    public static final String OPTIMIZING = "optimizing";
    public static final String TYPE_FW_UPDATE = "fwupdt";
    public static final String TYPE_PARENTAL_OFF = "parentaloff";
    public static final String TYPE_ARMOR_OFF = "armoroff";
    public static final String TYPE_TWOFA_OFF = "2faoff";
    public static final String TYPE_REMOTE_OFF = "remoteoff";
    public static final String TYPE_NOTIFICATION_OFF = "notificationsoff";
    public static final String TYPE_CREATE_PROFILE = "createprofile";
    public static final String TYPE_UN_PROTECTED_DEVICES = "unprotecteddevices";
    public static final String TYPE_PAID = "paid";
    public static final String TYPE_TRIAL = "trial";
    public static final String KEY_AT_THE_RATE = "@";
    public static final String COLON = ":";
    public static final String NETGEAR_ARMOR_INSTALL = "netgear_armor_install";
    // Character references as they appear in markup. SINGLE_QUOTE_CODE and APSTROPHE_CODE both
    // stand for a single quote, so both forms may need handling. When undoing them, handle
    // AMPERSAND_CODE last, or text like "&amp;lt;" turns into "<" instead of "&lt;".
    public static final String SINGLE_QUOTE_CODE = "&#39;";
    public static final String APSTROPHE_CODE = "&apos;";
    public static final String DOUBLE_QUOTE_CODE = "&quot;";
    public static final String LESS_THAN_CODE = "&lt;";
    public static final String GREATER_THAN_CODE = "&gt;";
    public static final String AMPERSAND_CODE = "&amp;";
    // Unlike the named references above, this one and HASH_CODE are decimal numeric references, so
    // a decoder that handles only named forms leaves them as they are.
    public static final String SPACE_CODE = "&#32;";
    public static final String HASH_CODE = "&#35;";
    public static final String TYPE_VULNERABILITY = "vulernabilties";
    public static final String TYPE_THREATS = "threats";
    public static final String TYPE_WEAK_ADMIN_PWD = "weakadminpwd";
    public static final String WEAK_WIFI_PSWD = "weakwifipwd";
    public static final String WEAK_GUEST_WIFI_PSWD = "weakguestwifipwd";
    public static final String GUEST_WIFI_UNPROTECTED = "guestwifiunprotected";
    public static final String WIFI_UNPROTECTED = "wifiunprotected";
    public static final String WEAK_SPOT_DETAIL_FROM = "from";
    public static final String READ_MORE_NETGEAR_ARMOR = "https://www.torvilor.com/armor";
    /**
     * On/off.
     */
    public static final String ENABLED_1 = "1";
    // CONST_TRUE is lower case and TRUE is upper case, so String.equals tells them apart, while
    // Boolean.parseBoolean ignores case and returns true for both.
    public static final String CONST_TRUE = "true";
    public static final String TRUE = "TRUE";
    public static final String FALSE = "FALSE";
    public static final String EMPTY_STRING = "";
    public static final String SPACE = " ";
    public static final String CONNECTED_DEVICES_SECURITY = "connected_devices_security";
    public static final String NETWORK_MAP = "network_map";
    public static final String REMOTE_COMMANDS = "remote_commands";
    public static final String VULNERABILITY_REPORT = "vulnerability_report";
    /* ************************************************************************************************************************
     * START - CONSTANTS FOR INTERNET CONNECTION ERROR
     * ************************************************************************************************************************
     */
    public static final String INTERNET_CONN_UP = "up";
    public static final int COUNT_0 = 0;
    public static final int COUNT_ONE = 1;
    public static final int COUNT_TWO = 2;
    /* ************************************************************************************************************************
     * START - CONSTANTS FOR OPTIMIZELY
     * ************************************************************************************************************************
     */
    public static final String OPTIMIZELY_ARMOR_DASHBOARD_BANNER_PURCHASE = "OptimizelyArmorDashboardBannerPurchase";
    public static final String OPTIMIZELY_ARMOR_DASHBOARD_SHOWN = "OptimizelyArmorDashboardShown";
    public static final String OPTIMIZELY_SUPPORT_DASHBOARD_BANNER_PURCHASE = "OptimizelySupportDashboardBannerPurchase";
    public static final String OPTIMIZELY_SUPPORT_DASHBOARD_CLICK = "OptimizelySupportDashboardClick";
    public static final int COUNT_SEVEN = 7;
    public static final int NUM_SPEEDTEST_HISTORY_DAYS = 183;
    // BST_HISTORY_GRAPH_LIST_SIZE equals COUNT_SEVEN, but the two are separate fields, so editing
    // one does not change the other.
    public static final int BST_HISTORY_GRAPH_LIST_SIZE = 7;
    public static final int COUNT_10 = 10;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_EXPIRED = 2;
    public static final String ACTIVATED = "Activated";
    public static final String EXPIRED = "Expired";
    public static final String EXPIRE = "Expire";
    // STRING_NEGATIVE_INT is the text form of -1, and Integer.parseInt on it gives -1. Comparing
    // it with an int needs that conversion, or String.valueOf on the int.
    public static final String STRING_NEGATIVE_INT = "-1";
    /* ************************************************************************************************************************
     * START - CONSTANTS FOR BD DEVICES CAPABILITY...
     * ************************************************************************************************************************
     */
    public static final int SHORT_DELAY = 1000;

    // BDSDK_ERROR_DATA_KEY is the key name "data". The matching code key further down is "code",
    // the same string as HTTP_CODE_KEY.
    public static final String BDSDK_ERROR_DATA_KEY = "data";
    // DEVICE_CAPABILITY_ERROR_BD holds these same digits as a String, so comparing it with this
    // int needs a conversion, e.g. String.valueOf(32005).equals("32005").
    public static final int BDSDK_TASK_IN_PROGRESS_MAIN_ERCODE = 32005;
    // There are two inner codes for the same main code, so matching either one means testing both
    // constants.
    public static final int BDSDK_TASK_IN_PROGRESS_INNER_ERCODE_1 = 1128;

    public static final int BDSDK_TASK_IN_PROGRESS_INNER_ERCODE_2 = 1129;
    /* ************************************************************************************************************************
     * END - CONSTANTS FOR BD DEVICES CAPABILITY...
     * ************************************************************************************************************************
     */
    // Network management
    public static final String SRC_IP = "src_ip";
    public static final String DST_IP = "dst_ip";
    public static final String CONNECTION_TYPE_WIRED = "wired";
    public static final String DEVICE_MODEL = "model";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_ID = "device_id";
    public static final int ROUTER_REBOOT_TIME = 2;
    // ONE_MINUTE_IN_SECOND is a float, while ONE_MINUTE_IN_SECONDS two lines down is an int of the
    // same value. 90 / ONE_MINUTE_IN_SECOND gives 1.5, but 90 / ONE_MINUTE_IN_SECONDS uses integer
    // division and gives 1.
    public static final float ONE_MINUTE_IN_SECOND = 60;
    public static final long HELP_BOTTOMSHEET_DELAY = 1000;
    public static final int ONE_MINUTE_IN_SECONDS = 60;
    // Multiplying by ONE_MINUTE_IN_SECONDS turns this 2 and the 5 below into 120 and 300, the same
    // results as the two power-up delays near the end of the class.
    public static final int CHECK_FW_ROUTER_MINUTES = 2;
    public static final int CHECK_FW_ORBI_MINUTES = 5;
    // Satellite counts range from 1 to 8 inclusive.
    public static final int MIN_NO_SATELLITE = 1;
    public static final int MAX_NO_SATELLITE = 8;
    // Text sizes range from 10 to 18, and MAX_TEXT_SIZE must stay above MIN_TEXT_SIZE for that
    // range to hold.
    public static final int MAX_TEXT_SIZE = 18;
    public static final int MIN_TEXT_SIZE = 10;
    public static final int MAX_LINES_SNACKBAR = 5;
    public static final int BULLET_POINT_MARGIN = 8;
    public static final int BULLET_POINT_MARGIN_VULN_LIST = 20;
    public static final int BULLET_RADIUS = 2;
    public static final String NOTIFICATION_CHANNEL_NAME = "Default Notifications";
    public static final String REPORT = "report";
    public static final String DEVICEOS_WINDOWS = "windows";
    public static final String DEVICEOS_MAC = "osx";
    public static final String DEVICEOS_ANDROID = "android";
    public static final String DEVICEOS_IOS = "ios";
    public static final String ARMOR_RECOMMENDATIONS = "armorRecommendations";
    public static final int NO_DELAY = 0;
    public static final String DASHBOARD = "dashboard";
    // EXPRESSION_ALL_ALPHABETS is a character class for one ASCII letter, so String.matches on
    // "ab" returns false because matches needs the whole input.
    // "A1b2".replaceAll(EXPRESSION_ALL_ALPHABETS, "") gives "12", and accented letters such as "é"
    // are left alone.
    public static final String EXPRESSION_ALL_ALPHABETS = "[a-zA-Z]";
    public static final String MHS = "Mobile_Hotspot";
    public static final String SEARCHING = "searching";
    public static final String CONNECTING = "connecting";
    public static final String SKIPPED = "skipped";
    // A maximum of 60000 with updates every 1000 gives 60 updates. Both values are in the same
    // unit, so only their ratio matters for the step count.
    public static final long MHS_CONNECTION_PROGRESSBAR_MAX_DURATION = 60000;
    public static final long MHS_CONNECTION_PROGRESSBAR_UPDATE_DURATION = 1000;
    public static final int MILLISECONDS_100 = 100;
    public static final long SPLASH_PROGRESSBAR_UPDATE_DURATION = 1000;
    // With the 1000 update step, this maximum gives 30 updates, and the skip-detecting maximum
    // below gives 125. getSplashMaxValue picks between the two.
    public static final int SPLASH_PROGRESSBAR_MAX_DURATION = 30000;
    public static final int SPLASH_PROGRESSBAR_MAX_DURATION_SKIP_DETECTING = 125000;
    public static final String SECURITY_METHOD_NONE = "None";
    public static final String ORBI_ALPHA = "orbi_alpha";
    public static final String ORBI_APP_NAME = "Orbi";
    public static final String ORBI_TYPE = "regular_orbi_qr";
    public static final String UP_APP_NAME = "Nighthawk";
    // As a startsWith prefix, "RBK76" matches any SKU that begins with those five characters,
    // whatever follows them.
    public static final String RBK760_SKU_PREFIX = "RBK76";
    // startsWith is case sensitive, so a model string beginning "rs" does not match this prefix.
    public static final String RS_MODEL_PREFIX = "RS";
    public static final String BD_INSTRUCTION_EMAIL = "@EMAIL";
    public static final String SAT_DETAIL_BANNER = "sat_detail_banner";
    public static final String INSIGHT_APP_PACKAGE_NAME = "com.torvilor.insight";
    public static final int MIN_GRANULARITY = 1;
    public static final int SATELLITE_SEARCH_TIME = 10; // In Seconds
    public static final int SATELLITE_CONNECTING_TIME_SOFT_BUNDLE = 2; // In Minutes
    // "[" and "]" are regex metacharacters, so split or replaceAll need Pattern.quote or an
    // escape, while String.replace takes them literally.
    public static final String END = "]";
    public static final String START = "[";
    public static final String KID_DEVICE_AUTHORIZE_STATUS = "kid_app_authorization_state";
    public static final String INTENT_FILTER_NOTIFY_VUL_SCAN = "NOTIFY_VUL_SCAN_SCREEN";
    // The report states are capitalised, but SCAN_STATE_IDLE is "idle" in lower case, so equals
    // between them fails.
    public static final String REPORT_SCAN_STATE_PENDING = "Pending";
    public static final String REPORT_SCAN_STATE_IDLE = "Idle";
    public static final String REPORT_SCAN_STATE_RUNNING = "Running";
    public static final String SCAN_STATE_IDLE = "idle";
    public static final String CD_OBJECT_DEVICE = "connected_device";
    public static final String CD_OBJECT_SCAN_RESULT = "SCAN_RESULT";
    public static final String CD_OBJECT_SCAN_TYPE = "SCAN_TYPE";
    public static final String CD_OBJECT_MAC_ADDRESS = "connected_device_mac";
    public static final String CD_OBJECT_OPTIMIZE_RESULT = "OPTIMIZE_RESULT";
    public static final String CD_OBJECT_BD_DEVICE_OBJECT = "connected_bd_device_object";
    public static final String NEW_LINE = "\n";
    // This web listing prefix and PLAY_STORE_PREFIX below both end in "id=", so appending one
    // application id such as THREAT_APP_ID_BOXLIGHT completes either form.
    public static final String APP_GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String THREAT_APP_ID_BOXLIGHT = "com.torvilor.boxlight";
    public static final String THREAT_APP_ID_BOXSE = "com.torvilor.boxse";
    public static final String THREAT_GROUP_LIST = "threat_group_list";
    public static final String DEVICE_CAPABILITY_ERROR_BD = "32005";
    public static final String NATIVE_METHOD_DEVICE_CAPABILITY = "getCapability";
    public static final String NATIVE_METHOD_GET_PROFILE_INFO = "getProfileInfo";
    public static final String NATIVE_METHOD_GET_ALL_USERS = "getAllMyUsers";
    public static final String NATIVE_METHOD_GET_LOCATION = "getDeviceLastKnownLocation";
    public static final String NATIVE_METHOD_LOCATE = "locate";
    public static final String NATIVE_METHOD_LOCK_DEVICE = "lockDevice";
    public static final String NATIVE_METHOD_LOGIN_SETUP = "loginSetup";
    public static final String NATIVE_METHOD_ERASE_DEVICE = "eraseDevice";
    public static final String NATIVE_METHOD_REMOVE_DEVICE = "removeDevice";
    public static final String NATIVE_METHOD_SET_RULE = "setRule";
    public static final String NATIVE_METHOD_LIST_ANOMLY_EXECPTION = "getListAnomalyExceptions";
    public static final String NATIVE_METHOD_LIST_RULE = "listRule";
    public static final String NATIVE_METHOD_REMOVE_RULE = "removeRule";
    public static final String NATIVE_METHOD_PLAY_SOUND = "devicePlaySound";
    public static final String NATIVE_METHOD_GET_ACCOUNT_INFO = "getAccountInfo";
    public static final String NATIVE_METHOD_DEVICE_LIST = "deviceList";
    public static final String NATIVE_METHOD_DEVICE_DETAILS = "getDeviceDetails";
    public static final String NATIVE_METHOD_GET_TASK_SUMMARY = "getTaskSummary";
    public static final String NATIVE_METHOD_SCAN_REPORT = "getSummaryTaskScanReport";
    public static final String NATIVE_METHOD_START_SCAN_REPORT = "scan_report";
    public static final String NATIVE_METHOD_INTERNET_TRAFFIC = "setInternetTraffic";
    public static final String NATIVE_METHOD_GET_THREAT_COUNT = "getThreatCount";
    public static final String NATIVE_METHOD_GET_THREATS = "getThreats";
    public static final String NATIVE_METHOD_GET_THREATS_INFO = "getThreatsInfo";
    public static final String NATIVE_METHOD_GET_THREATS_GROUP_INFO = "getThreatsGroupInfo";
    public static final String NATIVE_METHOD_GET_ACTIVE_DEVICES = "getActiveDevices";
    public static final String NATIVE_METHOD_GET_SUBSCRIPTIONS = "getSubscriptions";
    public static final String IS_PLAN_ARMOR_PLUS = "IS_PLAN_ARMOR_PLUS";
    public static final String ARMOR_DASHBOARD_BANNER_SHOWN = "armorDashboardBannerShown";
    public static final String ARMOR_DASHBOARD_BANNER_PURCHASE = "armorDashboardBannerPurchase";
    public static final String PAIR_TOKEN = "pairToken";
    public static final String SUPPORT_CASE_DETAIL_MODEL = "supportCaseDetailModel";
    public static final String ARMOR_PLUS = "armorPlus";
    public static final String BDSDK_ERROR_CODE_KEY = "code";
    // HTTP_CODE_KEY and BDSDK_ERROR_CODE_KEY share the value "code", so one map lookup serves both
    // names.
    public static final String HTTP_CODE_KEY = "code";
    public static final String KEY_IS_FROM_CANCEL_CONFIRMATION = "isFromCancelConfirmation";
    public static final String FROM_ARMOR_SUBSCRIPTION = "isFromArmorSuscription";
    public static final String SUBSCRIPTION_UPGRADE_FROM_PN = "subscriptionUpgradeFromPN";
    public static final String DEEPLINK = "Deeplink";
    // ARMOR_REPORT_FROM is the same "from" as WEAK_SPOT_DETAIL_FROM, so the two names write to and
    // read the same key.
    public static final String ARMOR_REPORT_FROM = "from";
    public static final String FROM_WIZARD = "fromWizard";
    public static final String STATE = "STATE";
    public static final String ALPHA = "alpha";
    public static final String PAGE = "page";
    public static final String ARTICLE_LIST = "articleList";
    public static final String ARTICLE_ANSWER_ID = "articleAnswerId";
    public static final String BOX_DEVICE_ID = "boxDeviceId";
    public static final String MFA_STATE_ENABLED = "ENABLED";
    public static final String NO_ACTION_REQUIRED = "No action required";
    public static final String BLOCKED_URL = "blocked_url";
    public static final String SECURITY_TILE_CTA = "SecurityTileCTA";

    //Profiles Dashboard deeplink sources
    public static final String SERVICE_SOURCE_TILE = "tile";
    // This "local_push" value equals TRIAL_LOCAL_PUSH, so the two sources cannot be told apart by
    // value alone.
    public static final String SERVICE_SOURCE_LOCAL_PUSH = "local_push";
    public static final String SERVICE_SOURCE_REMOTE_PUSH = "remote_push";

    //Profiles Dashboard trial sources
    public static final String TRIAL_SOURCE_CREATE_PROFILE = "create_profile";
    public static final String TRIAL_SOURCE_PROMO_POPUP = "trial_promo_popup";
    public static final String TRIAL_SOURCE_SPC_TILE = "trial_spc_tile";
    public static final String TRIAL_SOURCE_RML_PROMO_POPUP = "trial_rml_promo_popup";
    public static final String TRIAL_LOCAL_PUSH = "local_push";

    // The prefixes end with an underscore, so appending an id gives a single key, e.g.
    // SPC_CATEGORY_ID_PREFIX + "12" becomes "spc_category_id_12".
    public static final String SPC_CATEGORY_ID_PREFIX = "spc_category_id_";
    public static final String SPC_APP_ID_PREFIX = "spc_app_id_";
    public static final String SPC_DASHBOARD_SOURCE = "spc_dashboard_source";
    public static final String SPC_DASHBOARD_POST_ACT_SOURCE = "spc_dashboard_post_act";

    public static final String ARMOR_SECURITY = "armor_security";

    public static final String PLAY_STORE_PREFIX = "market://details?id=";
    public static final String XFINITY_APP_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.xfinity.digitalhome&hl=en_US&gl=US";

    public static final String ARMOR_UPGRADE_COMPLETED = "armorUpgradeCompleted";
    public static final String ARMOR_UPGRADE_SCREEN_VIEWED = "armorUpgradeScreenViewed";
    // This is a charset name, not a Charset object. APIs such as URLEncoder.encode(String, String)
    // accept it and declare UnsupportedEncodingException.
    public static final String ENCODING_UTF_8 = "UTF-8";

    // MAX_INTERNET_CHECK_RETRY_COUNT is 6 and the _NZ variant is 2, so the variant stops after
    // fewer attempts.
    public static final int MAX_INTERNET_CHECK_RETRY_COUNT = 6;
    public static final int MAX_INTERNET_CHECK_RETRY_COUNT_NZ = 2;
    // MIDNIGHT_TIME matches the output of TIME_FORMATTER_1 for zero hours and minutes.
    public static final String MIDNIGHT_TIME = "00:00";
    public static final String NA = "NA";
    public static final String ARMOR_DASHBOARD_BANNER_INTERACTION = "armorDashboardBannerInteraction";

    // "UTM=" has no regex metacharacters, so it behaves the same as a literal or as a pattern.
    public static final String UTM_PAYLOAD_RAGEX = "UTM=";

    // HTTP header names are case insensitive, so a response may carry this name in another case.
    public static final String X_ERROR_CODE = "X-Error-Code";
    public static final String X_CLOUD_SUPPORT_ENABLE = "1";
    public static final String UNDERSCORE = "_";
    public static final String POINT_AVFORMAC = "com.torvilor.avformac";
    public static final String POINT_VPN = "com.torvilor.vpn";
    public static final String POINT_BMS = "com.torvilor.bms";
    public static final String POINT_IOSSECURITY = "com.torvilor.iossecurity";
    public static final int NUM_LIST_DATA_RESULTS = 50;
    public static final int NUM_GRAPH_DATA_POINTS = 25;

    public static final String ITALIAN = "it";
    public static final String SPANISH = "es";
    public static final String FRENCH = "fr";
    public static final String GERMAN = "de";
    public static final String KOREAN = "ko";
    public static final String JAPANESE = "ja";
    // SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE and ENGLISH hold the same values as the LANG_ fields
    // below.
    public static final String SIMPLIFIED_CHINESE = "zh-Hans";
    public static final String TRADITIONAL_CHINESE = "zh-Hant";
    public static final String ENGLISH = "en";
    public static final String CURRENCY_CODE_USD = "USD";
    public static final String CURRENCY_CODE_CAD = "CAD";
    public static final String CURRENCY_CODE_AUD = "AUD";

    public static final String LANG_CHINESE_SIMPLIFIED = "zh-Hans";
    public static final String LANG_CHINESE_TRAD = "zh-Hant";
    public static final String LANG_ENGLISH = "en";
    // LANG_EN_US uses the underscore form that Locale.US.toString() returns. The script tags such
    // as "zh-Hans" use the hyphen form of Locale.toLanguageTag, so the two styles do not compare
    // equal.
    public static final String LANG_EN_US = "en_US";
    public static final String LANG_OTHERS = "others";
    // Each field is zero-padded to at least two digits, so String.format(TIME_FORMATTER_1, 7, 5)
    // gives "07:05", and 0, 0 gives MIDNIGHT_TIME.
    public static final String TIME_FORMATTER_1 = "%02d:%02d";

    // The limit is 11 with the unit suffix and 4 without it, so the suffix accounts for the
    // difference of 7.
    public static final int SPEED_TEST_DATA_MAX_LENGTH_INCLUDING_MBPS = 11;
    public static final int SPEED_TEST_DATA_MAX_LENGTH_EXUDING_MBPS = 4;
    public static final int MAX_GRAPH_LINES = 6;
    public static final int GRAPH_INCREMENT = 10;
    public static final int BST_HISTORY_GRAPH_Y_AXIS_MAX_VALUE = 1024;
    public static final int FACTOR_OF_GRAPH_SIZE_IN_FRGMNT = 5;
    public static final int MIN_GRAPH_SIZE = 4;
    // POWER_UP_POP_UP_DELAY is 2 * 60, which the compiler folds to 120. Times
    // SECOND_TO_MILLISECONDS it becomes 120000, and the RBR760 delay becomes 300000.
    public static final int SECOND_TO_MILLISECONDS = 1000;
    public static final int POWER_UP_POP_UP_DELAY = 2 * 60;
    public static final int RBR760_POWER_UP_POP_UP_DELAY = 5 * 60;
    public static final String SKIP_POWER_UP = "SkipPowerUp";

    public static final String DATADOG_PROD_ENV = "Prod";
    public static final String DATADOG_APP_VARIANT = "NHORA Android";

    // Any new Constants() throws UnsupportedOperationException at runtime, so every field and the
    // helper are read through the class name.
    public Constants() {
        throw new UnsupportedOperationException();
    }

    // getSplashMaxValue starts from the 30000 maximum and, when the flag is true, replaces it with
    // 125000. So getSplashMaxValue(false) returns 30000 and getSplashMaxValue(true) returns
    // 125000.
    public static int getSplashMaxValue(boolean isSkipDashEnabled) {
        int splashMaxDuration = Constants.SPLASH_PROGRESSBAR_MAX_DURATION;
        if (isSkipDashEnabled) {
            splashMaxDuration = Constants.SPLASH_PROGRESSBAR_MAX_DURATION_SKIP_DETECTING;
        }
        return splashMaxDuration;
    }
}
