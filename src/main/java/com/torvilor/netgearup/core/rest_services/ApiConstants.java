/*
 * Holds the shared values that the networking code and screens read: backend and cloud result
 * codes as both strings and ints, local error codes, backend path fragments, cloud operation
 * names, HTTP header names, timeouts and some enums. Every interface field is implicitly public,
 * static and final. The String and int literals are compile-time constants that the compiler
 * copies into callers, so changing one means recompiling its users. ONE_CLOUD_API_KEY,
 * REASON_TO_CALL and EU_SUPPORTED_COUNTRY are instead set when the interface is initialized. Codes
 * are unique only within their group, so a value must be read together with where it came from.
 */
package com.torvilor.netgearup.core.rest_services;

import com.torvilor.netgearup.core.utils.ValHelper;

/**
 * Interface Constants
 * It contains all the constants and enums for ApiCalls
 */
public interface ApiConstants {
    /**
     * Belongs with the ARMOR_STATUS group further down (0, 1, 2, 3, 6, 7 and -1); 5 differs from
     * each of them, so one int status field can hold any of these without ambiguity.
     */
    int ARMOR_STATUS_ACTIVATING = 5;

    /**
     * Shares "1017" with PRO_SUPPORT_PURCHASE_SUCCESS, so a string switch cannot list both as case
     * labels, because duplicate labels do not compile, and an equals check for one also matches
     * the other.
     */
    String ARMOR_PAYMENT_PURCHASE_SUCCESS = "1017";
    /**
     * These result codes are Strings, so compare them with equals; == on a code parsed from a
     * response compares references and can fail even when the text matches.
     */
    String ARMOR_INIT_UNSUPPORTED_COUNTRY = "1010";
    String ARMOR_INIT_CONTRACT_ALREADY_PURCHASED = "1011";
    String ONECLOUD_TIMEOUT = "1012";
    String ARMOR_INIT_NO_INTERNET = "1015";
    String ARMOR_PAYMENT_MAINTENANCE_DOWN = "1024";

    String APP_NOT_FOUND = "1106";
    String SCAN_NOT_SUPPORTED = "1116";
    String SCAN_IS_RUNNING= "1128";
    String SCAN_DETAIL_NOT_FOUND = "1108";
    String SCAN_IS_PENDING = "1129";

    String PRO_SUPPORT_PURCHASE_SUCCESS = "1017";
    String NO_INTERNET = "1014";

    String BILLING_CLOSE = "1016";
    String BILLING_NOT_REQUIRED = "2001";
    String PRODUCT_NOT_REGISTERED_WITH_SAME_SSO = "2000";
    String ARMOR_PAYMENT_PURCHASE_FAIL = "1018";
    String ARMOR_PAYMENT_UNABLE_TO_WEBVIEW_LOAD = "1019";
    String PRODUCT_NOT_REGISTER_WITH_SSO_CODE = "9258";
    /**
     * Written as the text "-1", so it never equals an int -1 such as ARMOR_STATUS_DEFAULT; string
     * and int codes need separate comparisons.
     */
    String UNKNOWN_ERROR_CODE = "-1";

    String NO_APICALL = "NoAPICall";

    // Activation types
    String ACTIVATION_TYPE_AAA = "AAA";
    /**
     * "AAA" is a prefix of this value, so a startsWith test for ACTIVATION_TYPE_AAA would also
     * match a retry; equals keeps the two apart.
     */
    String ACTIVATION_TYPE_AAA_RETRY = "AAARetry";
    String ACTIVATION_TYPE_DLINK = "DLINK";
    String ACTIVATION_TYPE_MA = "MA";
    String ACTIVATION_TYPE_NONE = "";


    /*
     * Notable error messages
     * */
    int CIRCLE_ALREADY_IN_SAME_STATE = 7031;
    /**
     * Most of these codes are in the 7000s, but FEATURE_NOT_ASSOCIATED_OR_ALREADY_ACTIVATED is
     * 412, inside the HTTP 4xx range, so its value alone cannot tell it apart from an HTTP status.
     */
    int CIRCLE_TOGGLE_ALREADY_IN_SAME_STATE = 7076;
    int PLATFORM_ALREADY_ADDED = 7081;
    int SUBSCRIPTION_NOT_AQUIRED_BY_CIRCLE = 7039;
    int NOT_ALLOWED_ON_DEFAULT_PROFILE = 7058;
    int OPERATION_NOT_ALLOWED_ON_ADMIN = 7071;
    int USER_NOT_FOUND_8072 = 8072;
    int FEATURE_NOT_ASSOCIATED_OR_ALREADY_ACTIVATED = 412;


    /**
     * 1 and 0 are also the values of CIRCLE_ACTIVATED, ARMOR_STATUS_ACTIVATED and the matching
     * not-activated and disabled constants below, so an int alone does not say which meaning it
     * carries.
     */
    int SUCCES_CODE = 1;
    int FAIL_CODE = 0;
    int OPEN_NOTIFICATION_ERRO_CODE = 100;

    /*
     * Error code and message this is the code and message which will always be generate by network call
     * or anything else
     * */
    int UNKNOWN_ERROR = 460;
    /**
     * These local codes, the token codes and CLIENT_SOCKET_TIMEOUT lie between 450 and 480, so a
     * test such as code >= 400 && code < 500 for HTTP client errors would also match them.
     */
    int NETWORK_NOT_CONNECTE_ERROR = 470;
    int UNKNOWN_HOST_EXCEPTION = 480;


    int EMPTY_MOBILE_TOKEN = 471;
    int EMPTY_SSO_TOKEN = 472;
    int NO_SSOTOKEN_DEVICEID = 473;


    int CLIENT_SOCKET_TIMEOUT = 450;


    /*
     * HTTP status codes
     * */
    int NOT_FOUND_HTTP_CODE = 404;
    int INTERNAL_SERVER_ERROR_CODE = 500;
    int BAD_REQUEST_HTTP_CODE = 400;
    int SUCCES_HTTP_CODE = 200;
    /**
     * Although it sits under the HTTP heading, this value and the next three lie outside the 100
     * to 599 range of HTTP status codes, so they are backend codes, not statuses.
     */
    int ERROR_IN_UPLOAD_PROFILE_PIC = 7002;
    int FAILED_TO_ACTIVATE_VPN = 3006;
    int SUBSCRIPTION_NOT_AVAILABLE = 3001;
    int ERROR_FROM_NORD_CLOUD = 3002;

    /*
     * Exception errors
     * */
    int IO_EXCEPTION = -302;
    /**
     * The exception codes are negative, so they never collide with HTTP statuses or the positive
     * backend codes; NO_CONTRACT_FOUND (9292) sits among them but is positive.
     */
    int JSON_EXCEPTION = -303;
    int JSON_PARSE_EXCEPTION = -304;
    int NO_CONTRACT_FOUND = 9292;

    int SSL_EXCEPTION = -305;
    int SSL_HANDSHAKE_EXCEPTION = -306;
    int CONNECTION_EXCEPTION = -301;

    /**
     * Timeout markers are Strings whose text equals their own names, unlike the int codes above.
     */
    String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    String READ_TIMEOUT = "READ_TIMEOUT";
    String ON_NETWORK_ERROR = "Cam_OnNetworkError";





    String MY_TIME_LEARNMORE = "https://kb.vendor.example/articles/my-time-app-and-smart-parental-controls";
    String CONNECTEDDEVICELEARNMORE = "https://kb.vendor.example/articles/difference-between-2-4-GHz-and-5GHz";
    /**
     * Ends with a slash, so appending an id gives path/id directly; a path without one, such as
     * GET_BST_STATUS, needs CHP_GET_PARAM_SEPARATOR in between to give the same shape.
     */
    String REGISTER_DEVICE = "/UpBackend/deviceRegistration/";
    /**
     * Equals the last segment of REGISTER_DEVICE without its slashes; SET_USER_DATA_NAME pairs
     * with SET_USER_DATA the same way.
     */
    String REGISTER_DEVICE_NAME = "deviceRegistration";
    String REGISTER_FOR_PUSH_NOTIFICATION = "/UpBackend/registerForPushNotification/";
    String GET_NG_PAIR_TOKEN = "/UpBackend/getPairToken/";
    String GET_DEVICES_LIST = "/UpBackend/getDevicesList/";
    String GET_UP_CLOUD_CONNECTED_DEVICE_LIST = "/UpBackend/getConnectedDevices/";
    String SET_USER_DATA = "/UpBackend/setUserData/";
    String SET_USER_DATA_NAME = "setUserData";

    String GET_DEVICE_CUSTOMIZE_STATUS = "/UpBackend/customizeCd/";
    String GET_DEVICE_TAG_STATUS = "/UpBackend/updateCDTagStatus/";
    String GET_UPDATE_CD_STATUS = "/UpBackend/updateCDBlockStatus/";



    String GET_BST_STATUS = "/UpBackend/getBstStatus";
    String NATIVE_ARMOR_GET_SCORE = "/UpBackend/getScoreHistory";
    String NATIVE_ARMOR_SET_SCORE = "/UpBackend/setScore";
    String GET_CURRENT_BDSTATUS = "/UpBackend/getCurrentBDStatus/";
    String TOGGLE_BST_STATUS = "/UpBackend/toggleBstStatus";
    String GET_BST_DETAILS = "/UpBackend/getBstDetails";
    String GET_MOBILE_CONFIG = "/UpBackend/mobile-config";
    String EPSB_EVENTS = "/UpBackend/app-events";

    /*
     * Partner Id is a group id for this app.
     * */
    String PARTNER_ID = "com.torvilor";

    String DEACTIVATE = "/UpBackend/pc/circle/deactivate";


    String UPDATE_BD = "/UpBackend/updateBD/";


    /**
     * Two-letter ISO 3166-1 country codes, under which the United Kingdom is "GB", so a comparison
     * against "UK" would not match USER_COUNTRY_UK.
     */
    String USER_COUNTRY_US = "US";
    String USER_COUNTRY_UK = "GB";
    String USER_COUNTRY_CA = "CA";
    String ACTIVATE = "/UpBackend/pc/circle/activate";


    /**
     * These fragments start with a slash and carry no /UpBackend prefix; concatenated after a base
     * they extend its path, e.g. PROFILES + PAUSE gives "/UpBackend/pc/profiles/pause".
     */
    String CUSTOM_FILTER_URL = "/customFilters";
    String UP_BACKEND_PC = "/UpBackend/pc";
    String PROFILES = "/UpBackend/pc/profiles";
    String ENABLE_DISABLE_CIRCLE = "/UpBackend/pc/circle/toggle";

    String DEVICES = "/UpBackend/pc/devices";
    String FILTERS = "/UpBackend/pc/filters";
    String CATEGORIES = "/UpBackend/pc/categories";
    /**
     * COMMON_CIF ("CIF") is a prefix of DASHBOARD_CIF but not of the two "Prior-" values, so
     * startsWith on it separates these groups, while equals matches none of them.
     */
    String PRIOR_AAA_CIF = "Prior-AAA";
    String MANUAL_CIF = "Prior-ManualArmorTileBasedActivation";
    String DASHBOARD_CIF = "CIF-Dashboard";



    String PROFILE_PIC = "/profilePic";
    String DOWNLOAD_API = "DOWNLOAD_PIC";
    String UPLOAD_API = "UPLOAD_PIC";

    String VISITED_HISTORY = "/visitedHistory";
    String FILTERED_HISTORY = "/filteredHistory";
    String SITES_USAGE = "/sitesUsage";
    String USAGE_CATEGORY = "/categoriesUsage";
    String STATUS = "/UpBackend/pc/status";
    String INTERNET_STATUS = "/internet/status";
    String AUTHORISE_DEVICE = "/kids/authorizeDevice";
    String LIST_KID_DEVICES = "/kids/devices";
    String CONNECTED_DEVICES = "/connectedDevices";
    String PAUSE = "/pause";
    String PAUSE_INTERNET = "/pauseInternet";
    String BED_TIMES = "/bedTimes";
    String OFF_TIMES = "/offTimes";
    String TIME_LIMITS = "/timeLimits";
    String TIME_LIMIT_REWARD = "/timeLimitRewards";
    String CATEGORY_FILTERS = "/categoryFilters";
    String PLATFORM_FILTERS = "/platformFilters";
    String SAVE_CATEGORY_FILTERS = "/saveCategoryFilters";
    String SAVE_PLATFORM_FILTERS = "/savePlatformFilters";

    String VPN_STATUS = "/UpBackend/vpn/in-home/status";
    String VPN_CONNECTION = "/UpBackend/vpn/in-home/connection";
    String VPN_COUNTRIES = "/UpBackend/vpn/in-home/countries";
    String VPN_ACTIVATE = "/UpBackend/vpn/service";

    // header key for onecloud call
    String X_DREAMFACTORY_API_KEY_HEADER = "X-DreamFactory-Api-Key";
    String X_API_KEY_HEADER = "x-api-key";
    /**
     * Paired with APPLICATION_JSON, this header marks a JSON body with the standard media type
     * "application/json".
     */
    String CONTENT_TYPE = "Content-Type";
    /**
     * Not a compile-time constant: the value comes from ValHelper.getInstance().valGetOCK() when
     * the interface is first initialized, which the first read of this field, REASON_TO_CALL or
     * EU_SUPPORTED_COUNTRY triggers, but a read of a literal field does not. If that call throws,
     * initialization fails with ExceptionInInitializerError, and later reads of these fields throw
     * NoClassDefFoundError.
     */
    String ONE_CLOUD_API_KEY = ValHelper.getInstance().valGetOCK();
    String LANTAVIA_SUBMIT = "https://www.lantavia.com/submit";
    /**
     * Nested enums are separate classes, so using them does not run the key lookup above; values()
     * returns constants in declaration order.
     */
    enum DeviceType {
        FOR_UNPROTECTED_DEVICES, FOR_PROTECTED_DEVICES
    }


    String XFINITYURL = "https://register.xfinity.com/";

    String POST_BST_SETTING_DATA = "/UpBackend/setBstDetails";



    // isBBY
    String GET_BEST_BUY_STATUS = "/UpBackend/checkBBYSubsStatus";
    /**
     * Lowercase text states compared with equals against the exact value; "unknown" is neither
     * "true" nor "false", and Boolean.parseBoolean would read it as false.
     */
    String BBY_STATUS_FALSE = "false";
    String BBY_STATUS_UNKOWN = "unknown";
    String BBY_STATUS_TRUE = "true";
    /**
     * The int form of a similar tri-state: -1 as the default, distinct from 1 (supported) and 0
     * (not supported).
     */
    int BEST_BUY_STATUS_DEFAULT = -1;
    int BESTBUY_SUPPORTED_ROUTER = 1;
    int BESTBUY_NOT_SUPPORTED_ROUTER = 0;

    // Push notification types
    String PUSH_TYPESPC = "PC";
    String PUSH_TYPE_ARMOR_SCORE = "ARMOR_SCORE";
    String PUSH_TYPE_BD = "BD";
    /**
     * Matched as exact text; this constant holds "FW_UPGRADE", not its own name.
     */
    String PUSH_TYPE_FW_UPDATE = "FW_UPGRADE";

    // NetworkErrorCode
    int FAILED_TO_REGISTER_DEVICE_ACCOUNT = 8091;
    /**
     * Most of these server codes sit in the 8000s, but NOTIFICATION_SETTING is 7 and
     * USER_NOT_FOUND is 8702, so a range check cannot stand in for an exact comparison.
     */
    int DATABASE_NOT_CONNECTED = 8079;
    int ACTIVITY_IN_PROGRESS = 8073;
    int USER_ID_EMAIL_SSO_TOKEN_NOT_MATCHED = 8085;
    int PAIR_TOKEN_NOT_EXIST = 8060;
    int PAIR_TOKEN_ALREADY_EXPIRED = 8089;
    int USER_NOT_FOUND = 8702;
    int NOTIFICATION_SETTING = 7;
    int DEVICE_ALREADY_ASSOCIATED_SAME_ACCOUNT = 8067;
    int DEVICE_ALREADY_ASSOCIATED_DIFF_ACCOUNT = 8068;
    int DEVICE_NOT_ASSOCIATED_WITH_ANY_ACCOUNT = 8075;
    int DEVICE_NOT_ASSOCIATED_WITH_SAME_ACCOUNT = 8064;
    int DEVICE_MODEL_NUMBER_NOT_EXIST_IN_UPBACKEND = 8080;
    int MODEL_FEATURE_COMBINATION_NOT_EXIST = 8087;
    int REGISTER_PUSH_NOTIFICATION_FAILED = 8078;
    int ONE_CLOUD_EXCEPTION = 8081;


    int DEVICE_OFFLINE = 8061;
    int PARAMAETER_MISSING_OR_EMPTY = 8051;
    int API_KEY_EMPTY = 8065;
    int ASSET_COULD_NOT_BE_REGISTERED = 9901;
    int INVALID_SERIAL_NO = 8070;
    int FAILED_FETCHING_CONNECTED_DEVICES = 9015;


    int API_KEY_INCORRECT = 8066;
    int INVALID_DEVICE_OR_DEVICE_NOT_EXIST = 8059;
    int NOT_PREMIUM_USER = 7003;
    int INVALID_COUNTRY_CODE = 3007;
    int PROFILE_NAME_ALREADY_EXIST = 7001;
    int INVALID_PROFILE_ID = 7007;
    int ERROR_FROM_X_CLOUD = 8093;

    int FETCH_PURCHASE_CONTRACTS_API_FAIL = 9471;

    int ADMIN_DEVICE_CANNOT_BE_BLOCKED_UNBLOCKED = 9027;
    int INVALID_FILTER_ID = 7004;
    int BD_SUBSCRIPTION_EXPIRED = 8076;
    int BD_SUBSCRIPTION_FAILED = 8077;
    int BD_RECORD_NOT_EXIST = 8090;
    int TOO_LONG_TIME = 8062;
    int VPN_IS_NOT_ACTIVATED = 3008;


    int INVALID_TOKEN = 8071;
    /**
     * Unlike its int neighbours this code is a String, so it belongs with the string codes at the
     * top and must be compared with equals.
     */
    String ACCESS_TOKEN_INVALID = "1023";

    int PROFILE_IN_SAME_STATE = 7029;
    int PLAN_ALREADY_EXIST = 8701;

    int INVALID_SSO_TOKEN = 8056;
    /**
     * Holds 401, the HTTP status for an unauthorized request; HEADER_MISSING_7034 holds the
     * backend-range code with the same name.
     */
    int HEADER_MISSING = 401;
    int HEADER_MISSING_7034 = 7034;
    int CONN_DEVICE_IN_SAME_STATE = 7026;
    int OFF_TIME_CONTAIN_INVALID_TIME = 7035;
    int UNABLE_TO_ADD_BED_TIME = 7042;
    int UNABLE_TO_ADD_OFF_TIME = 7036;
    int NETWORK_ALREADY_IN_SAME_STATE = 7045;
    int UNABLE_TO_DELETE_PROFILE = 7048;
    int UNABLE_TO_ADD_TIME_LIMIT_REWARD = 7043;
    int INVALID_TIME_LIMIT = 7006;
    int UNABLE_TO_UPLOAD_PIC = 7059;
    int UNABLE_TO_DELETE_PIC = 7079;
    int UNABLE_TO_ADD_APPS = 7080;
    int INVALID_FILE_SIZE = 7077;
    int INVALID_CATEGORY = 7005;
    int UNABLE_TO_UPDATE_CATEGORY_FILTER = 7061;
    int INVALID_ACCOUNT_ID = 8069;
    int INVALID_ACTION = 8100;
    int INVALID_DATA = 8031;
    int UNABLE_TO_PARSE_JSON_BODY = 8000;
    int UNKNOWN_ERROR_UP_BACKEND = 9999;
    int UNABLE_TO_UPDATE_PLATFORM_FILTER = 7062;
    int UPDATE_BD_FAILED = 8074;
    int BD_ALREADY_IN_REQUIRED_STATE = 8063;

    int SUBSCRIPTION_EXPIRED = 3009;
    int VPN_MAXIMUM_CONNECTION_LIMIT_REACHED = 3004;
    int SUBSCRIPTION_CANCELLED = 30010;

    String COMMON_CIF = "CIF";

    int VPN_ALREADY_ACTIVATED = 3000;

    int VPN_IS_INACTIVE = 3005;
    int VPN_ALREADY_DEACTIVATED = 3003;

    int CIRCLE_ACTIVATED = 1;
    int CIRCLE_NOT_ACTIVATED = 0;

    int BAD_JSON_RESPONSE = 8888;

    int UNABLE_TO_ADD_TIME_LIMIT = 7032;

    /**
     * 90000 ms is 90 seconds, the same span as TIMEOUT_SECONDS_FOR_UPDATE_BD, so it must be passed
     * with a milliseconds unit.
     */
    int CIRCLE_ACTIVATION_TIMEOUT_MILISEC = 90000;


    /**
     * 30000 ms equals TIMEOUT_SECONDS (30); the two differ only in unit, so each must be passed
     * with the unit its name states, or a timeout would be 1000 times too long or too short.
     */
    int TIMEOUT_30_MILI_SECONDS = 30000;
    int TIMEOUT_SECONDS = 30;
    int TIMEOUT_SECONDS_FOR_UPDATE_BD = 90;

    /**
     * Holds 60000, which is 60 seconds when read as milliseconds.
     */
    int TIMEOUT_60_MILI_SECONDS = 60000;

    String X_DREAM_FACTORY_HEADER = "X-DreamFactoryAPIKey";
    String OC_SUBSCRIPTION_API_KEY_HEADER = "oc-origin-verify-bcuo83g5d7";

    /**
     * Cloud operation names rather than paths, so they carry no leading slash.
     */
    String GET_USER_PROFILE = "ocGetUserProfile_MFA_GDPR";

    String PURCHASE_FROM = "BBY_POS";
    String ACTIVATE_TRIAL = "ocCreateCHPService";
    String GET_AVAILABLE_CONTRACTS = "ocFetchPurchaseContracts_v2";
    /**
     * Contains a slash and spaces, so it must be percent-encoded if placed in a URL.
     */
    String CONTRACT_NAME_CIRCLE = "Parental/Circle control";
    String VALIDATE_TOKEN = "ocAccessTokenValidate_MFA";
    String BFF_HEADER_SUFFIX = "/15 CFNetwork/3826.400.120 Darwin/24.3.0";
    String ORBI_SOURCE = "orbi-android";

    /**
     * Equals UPAPPNAME followed by "-android", just as ORBI_SOURCE is ORBIAPPNAME followed by
     * "-android".
     */
    String UP_SOURCE = "up-android";
    String APP_ID_SUFFIX = "connect_mgmt";
    String X_SOURCE = "X-Source";
    String X_VERSION = "X-Version";
    /**
     * HTTP header names are case-insensitive, so this lowercase name refers to the same header as
     * User-Agent.
     */
    String USER_AGENT = "user-agent";
    String SSO_TOKEN_HEADER_NAME = "ssoToken";


    String DEVICE_ID_HEADER_NAME = "deviceId";
    String APPLICATION_JSON = "application/json";
    /**
     * CHP_GET_FW_UPGRADE_STATUS already ends with a slash, so appending this separator after it
     * would produce a double slash.
     */
    String CHP_GET_PARAM_SEPARATOR = "/";
    String CHP_GET_FW_UPGRADE_STATUS = "/UpBackend/fw-upgrade/";

    // Build environments
    String SHAPE_BUILD_ENV_PROD = "PROD";
    String SHAPE_BUILD_ENV_QA = "QA";




    //************************ CHP APIS ************************

    String CHP_SERVICES = "/UpBackend/v1/services";
    /**
     * Ends with a slash for a following id, while CHP_SERVICES does not; CHP_SERVICES +
     * CHP_SERVICES_SESSION_TOKEN gives "/UpBackend/v1/services/token".
     */
    String CHP_SERVICES_RELAY_SERVICES = "/UpBackend/v1/relayed-device-data/services/";
    String CHP_SERVICES_SESSION_TOKEN = "/token";
    String CHP_SERVICE_SUBSCRIPTIONS = "/subscriptions";
    String SESSION_TOKEN = "session";

    /**
     * Ends with "?", so key=value pairs joined by & can be appended directly to form the query
     * string.
     */
    String CHP_STATUS = "/status?";
    String ACTION_START = "Start";
    String ACTION_CHECK = "Check";

    /**
     * ordinal() follows declaration order, so inserting a constant in the middle changes the
     * ordinals of all constants after it.
     */
    enum FromThreatAdapter{
        FROM_ARMOR_MOST_BLOCK_THREAT,
        FROM_ARMOR_PROTECTED_DEVICE,
        FROM_WEAK_SPOT_DEVICE,
        FROM_MOST_BLOCK_ACTIVITY
    }
    // Armor plan types
    String ARMOR_PLAN_TYPE_ARMOR_PRO = "armor-pro";
    String ARMOR_PLAN_TYPE_ARMOR_PLUS = "armor-plus";
    String ARMOR_PLAN_TYPE_ARMOR_BASIC = "armor-basic";
    String ARMOR_PLAN_TYPE_ARMOR_LIGHT = "armor-light";


    // Arlo
    String ARLO_PROD_PACKAGE_NAME = "com.torvilor.android";
    String ARLO_QA_PACKAGE_NAME = "com.torvilor.arloqa2";

    String CLEAR_TIME_LIMIT_REWARD = "/timeLimitRewards/clear";
    String ADMIN_DEVICE_MAC = "/UpBackend/pc/admin-device";


    /**
     * The trailing comma after the last constant is legal Java. Several names match path constants
     * above, such as GET_BST_STATUS and EPSB_EVENTS, but the enum holds no link to those strings.
     */
    enum UpCloudApi {
        GET_BST_STATUS,UPDATE_BST_SETTING,BLUE,GET_BST_HISTORY,SET_NOTIFICATION_PREF,SET_FEATURE_PREF,GET_USER_PREF,GET_BST_DETAILS,GET_UPCLOUD_CONNECTED_DEVICE,
        GET_UPCLOUD_TAGGING_CONNECTED_DEVICE,GET_UPCLOUD_CUSTOMIZE_CONNECTED_DEVICE_STATUS,GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS,TOGGLE_BST,
        NATIVE_ARMOR_GET_SCORE,NATIVE_ARMOR_SET_SCORE,CIRCLE_CREATE_PROFILE,CIRCLE_UPDATE_PROFILE,CIRCLE_DELETE_PROFILE,CIRCLE_ADD_DEVICE_TO_PROFILE,CIRCLE_GET_DEVICES_PROFILE,
        CIRCLE_GET_PROFILE_LIST,CIRCLE_ACTIVATE_CIRCLE,CIRCLE_DEACTIVATE_CIRCLE,CIRCLE_PAUSE_INTERNET,CIRCLE_PAUSE_PROFILE,CIRCLE_GET_CATEGORIES,CIRCLE_GET_FILTERS
        ,CIRCLE_GET_STATUS,CIRCLE_GET_INTERNET_STATUS,GET_CIRCLE_VISITED_HISTORY,GET_CIRCLE_FILTERED_HISTORY,CIRCLE_PAUSE_CONNECTEDDEVICE,GET_CIRCLE_USAGE_SITES,GET_CIRCLE_USAGE_CATEGORY,
        UPDATE_CATEGORY,UPDATE_PLATFORM,SAVE_PLATFORM_LIST,SAVE_CATEGORY_LIST,AUTHORIZE_KID_DEVICE,ADD_TIME_LIMIT_REWARD,CLEAR_TIME_LIMIT_REWARD,URL_MANAGER_ADD_CUSTOM_FILTER
        ,URL_MANAGER_DELETE_CUSTOM_FILTER,CIRCLE_SET_BEDTIME,CIRCLE_SET_OFFTIME,CIRCLE_SET_TIME_LIMITS,SET_ADMINDEVICE_MAC
        ,LIST_KID_DEVICES,DELETE_KID_DEVICE,ENABLE_CIRCLEV2,VPN_STATUS,VPN_ACTIVATE,VPN_CONNECT,VPN_DISCONNECT,VPN_COUNTRIES_LIST,
        UPLOAD_PROFILE_PIC,DOWNLOAD_PROFILE_PIC,DELETE_PROFILE_PIC,ADD_TO_APPS,
        EPSB_EVENTS, SERVICES_GET_SUBSCRIPTIONS, SERVICES_ACTIVATE,
    }


     /**
      * Uppercase, hyphenated action values, distinct from the mixed-case ACTION_START and
      * ACTION_CHECK.
      */
     String SERVICES_ENABLE_AGENT = "ENABLE-AGENT";
     String SERVICES_DISABLE_AGENT = "DISABLE-AGENT";
     String SERVICES_DEACTIVATE = "DEACTIVATE";
    String GET_ST_HISTORY = "/UpBackend/getStHistory";

    String GET_USER_PREFERENCES = "/UpBackend/getUserPreference";
    String SET_USER_PREFERENCE = "/UpBackend/setUserPreference";

    String GET_PURCHASED_CONTRACTS = "ocCustomerGetContracts_MFA";
    String UPAPPNAME = "up"; /* Sub string app name for parental app */

    String ORBIAPPNAME = "orbi"; /* Sub string app name for orbi app */

    String GET_PRODUCT_LIST = "ocCustomerGetProducts_MFA";

    String KB_ARTICLE_API_BASE_URL = "https://kb-api.vendor.example/kb/services/apexrest/recentandmostviewedkbarticles";
    String REGISTRATION_SEARCH_BY_SERIAL_NUMBER = "ocRegistrationSearchBySerialNumber_JWT";

    /**
     * Category ids are Strings, so "15" does not equal the int 15; compare them as text.
     */
    String CATEGORY_ID_FOR_PARENTAL_CON = "15";


    String PRODUCT_REGISTER = "ocProductRegister_MFA";

    /** Contract names SubscriptionFragment*/
    String CONTRACT_NAME_PRO_SUPPORT = "ProSUPPORT";
    String CONTRACT_NAME_ARMOR = "Armor";

    String CATEGORY_ID_FOR_NET_DUMA = "21";
    String CATEGORY_ID_FOR_ARMOR = "13";
    String CATEGORY_ID_FOR_PRO_SUPPORT = "12";

    int ARMOR_STATUS_NOT_ACTIVATED = 0;
    int ARMOR_STATUS_ACTIVATED = 1;
    int ARMOR_STATUS_EXPIRED = 2;
    int ARMOR_STATUS_RENEWED = 3;
    int ARMOR_STATUS_UPDATING = 7;
    int ARMOR_STATUS_DEFAULT = -1;// minus one means that app has not fetch this value yet
    int ARMOR_STATUS_BLANK = 6;
    /**
     * Shares 0 with ARMOR_STATUS_NOT_ACTIVATED, so a field holding 0 reads as both.
     */
    int ARMOR_DISABLED = 0;

    /**
     * Capitalized "True"/"False", unlike the lowercase status strings above; equals is
     * case-sensitive, so "true" does not match ARMOR_PAYMENT_AUTO_RENEW_ON, while
     * Boolean.parseBoolean accepts either case.
     */
    String ARMOR_PAYMENT_AUTO_RENEW_OFF = "False";
    String ARMOR_PAYMENT_AUTO_RENEW_ON = "True";


    String CIRCLE_BASIC_PLAN = "BASIC";
    String CIRCLE_PREMIUM_PLAN = "PREMIUM";

    String ARMOR_PURCHASE_SOURCE_ONLINE="PurchasedOnline";
    String ARMOR_PURCHASE_SOURCE_CEP_PORTAL="SupportAgent";
    String ARMOR_PURCHASE_SOURCE_BBY = "BBY";
    String ARMOR_PURCHASE_SOURCE_NETGEAR="Netgear";
    String ARMOR_PURCHASE_SOURCE_BILLING="BSDK";
    String ARMOR_PURCHASE_SOURCE_CONGO="Congo";
    String ARMOR_PURCHASE_SOURCE_BDPORTAL="LantaVia";

    String ARMOR_PURCHASE_SOURCE_COSTCO="Costco";


    String ARMOR_PAYMENT_PLAN_TYPE_TRIAL="Trial";
    String ARMOR_PAYMENT_PLAN_TYPE_PAID="Paid";

    enum ProgressApi{
        AST_PROGRESS,
        QRCODE_DELAY_POPUP
    }

    /**
     * Declared as Integer, so it is boxed and not a compile-time constant; reading it initializes
     * the interface and runs the ONE_CLOUD_API_KEY lookup. Use equals or unbox it, since ==
     * between Integer objects compares references.
     */
    Integer REASON_TO_CALL = 4;


    /**
     * Holds the same text as ACTIVATE_TRIAL, so both constants name one cloud operation.
     */
    String TRIAL_ACTIVATION_API_NAME = "ocCreateCHPService";

    /**
     * final fixes only the array reference, and every reader shares this one array, so treat it as
     * read-only. Entries are full English names in title case, so a lookup must match that
     * spelling and case; "GB" from USER_COUNTRY_UK will not match "United Kingdom".
     */
    String[] EU_SUPPORTED_COUNTRY = {"Austria", "Italy", "Belgium", "Latvia", "Bulgaria", "Lithuania", "Croatia",
            "Luxembourg", "Cyprus", "Malta", "Czechia", "Netherlands", "Denmark", "Poland", "Estonia", "Portugal",
            "Finland", "Romania", "France", "Slovakia", "Germany", "Slovenia", "Greece", "Spain", "Hungary", "Sweden",
            "Ireland", "United Kingdom"};
}
