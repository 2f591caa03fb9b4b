/*
 * Holds the shared string and int constants, grouped by name prefix: KEY_, JKEY_, JVAL_, APP_ID_,
 * TASK_ID_, TASK_PARAM_ and OS_. Every field except INSTANCE is a static final String or int with
 * a constant initializer, so the Java compiler copies its value into each class that reads it, and
 * changing a value means rebuilding those classes. Several names hold the same string, so text
 * built with one matches text built with the other.
 */
package com.lantavia.csdklib;

/**
 * Final with a private constructor, so it cannot be subclassed and other classes cannot create
 * instances.
 */
public final class Consts {

    /**
     * The single instance, created when the class initializes; no constant below needs it, since
     * all of them are static.
     */
    public static final Consts INSTANCE = new Consts();

    /**
     * Server
     */
    public static final String SERVER_CONNECT_MGMT = "connect/connect_mgmt";

    /**
     * Most KEY_ values are camelCase words, while the dotted ones ("user.device.id", "user.token")
     * follow a different pattern; none of them equals the snake_case JKEY_ string with a similar
     * name.
     */
    public static final String KEY_APP_ID_SUFFIX = "appIdSuffix";
    public static final String KEY_STAGE_TYPE = "keyStageType";
    public static final String KEY_PARTNER_ID = "partnerId";
    public static final String KEY_DEVICE_ID = "keyDeviceId";
    public static final String KEY_USER_TOKEN = "keyUserToken";
    public static final String KEY_SENDER_ID = "senderId";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_GET_USER_MAIL = "keyGetUserMail";
    /**
     * KEY_DEVICE_ID_CONNECT and KEY_USER_DEVICE_ID hold the identical string "user.device.id", so
     * they are interchangeable as text.
     */
    public static final String KEY_DEVICE_ID_CONNECT = "user.device.id";
    public static final String KEY_USER_DEVICE_ID = "user.device.id";
    /**
     * Differs from KEY_USER_TOKEN ("keyUserToken") and from JKEY_USER_TOKEN ("user_token"); the
     * three strings are not interchangeable.
     */
    public static final String KEY_USER_TOKEN_CONNECT = "user.token";

    /**
     * APP_ID_BOX and JVAL_BOX both hold "box", so code comparing against either one accepts the
     * same input.
     */
    public static final String APP_ID_BOX = "box";
    public static final String APP_ID_CL = "cl";
    public static final String APP_ID_PARENTAL = "parentaladvisor";
    public static final String APP_ID_CENTRAL = "connect_mgmt";
    public static final String APP_ID_DEVMGMT = "devicemanagement";
    public static final String APP_ID_BOXLIGHT = "boxlight";
    public static final String APP_ID_AVFREE = "avfree";
    public static final String APP_ID_BMS = "bms";
    public static final String APP_ID_AVFORMAC = "avformac";
    public static final String APP_ID_IOS_SECURITY = "iossecurity";
    public static final String APP_ID_BOX_MGMT = "box_mgmt";
    public static final String APP_ID_BOXSE = "boxse";
    /**
     * Defined by reference rather than as a literal, so it always equals APP_ID_BOXSE ("boxse")
     * and stays a compile-time constant that is inlined like the others.
     */
    public static final String APP_ID_BOX_V2 = APP_ID_BOXSE;
    public static final String JVAL_STATUS_OK = "ok";
    public static final String JVAL_ALL = "all";
    public static final String JVAL_BOX = "box";
    public static final int DEVICES_TO_TAKE = 30;

    /**
     * TASK_ID_ values are snake_case except single words such as "clean" or "wipe".
     */
    public static final String TASK_ID_CLEAN = "clean";
    public static final String TASK_ID_SCAN = "scan";
    public static final String TASK_ID_PRIVACY = "privacy_scan";
    public static final String TASK_ID_QSCAN = "quick_scan";
    public static final String TASK_ID_VA_SCAN = "va_scan";
    public static final String TASK_ID_VULNERABILITY_SCAN = "vulnerability_scan";
    public static final String TASK_ID_VA_NETWORK_SCAN = "va_network_scan";
    public static final String TASK_ID_UPDATE = "update_product";
    public static final String TASK_ID_WIPE = "wipe";
    public static final String TASK_ID_LOCK = "lock";
    public static final String TASK_ID_LOCATE = "locate";
    public static final String TASK_ID_ALERT = "alert";
    public static final String TASK_ID_CHANGE_WIFI_STATE = "enable_wifi";
    public static final String TASK_ID_RESET = "reset_wifi";
    public static final String JKEY_REPORT = "report";
    public static final String JKEY_RESULT = "result";
    public static final String JKEY_STATUS = "status";
    /**
     * Same string as TASK_ID_ALERT ("alert").
     */
    public static final String JKEY_ALERT = "alert";
    public static final String JKEY_COUNT = "count";
    public static final String JKEY_SCAN_ID = "scan_id";
    public static final String JKEY_TASK_PARAMS = "task_params";
    public static final String JKEY_TASK_NAME = "task_name";
    public static final String JKEY_TASK_STATE = "task_state";
    public static final String JKEY_DRY_PARAMETER = "dry_run";
    public static final String JKEY_FIXED_REMOTE_ISSUE_COUNT = "fixed_issues_count";
    public static final String JKEY_PORT_FWD = "port_fwd";
    public static final String JKEY_WAN_PORT = "wan_port";
    public static final String JKEY_LAN_PORT = "lan_port";
    public static final String JKEY_LAN_DEVICE_ID = "lan_device_id";
    public static final String JKEY_PROTO = "proto";
    public static final String JKEY_UPNP_ENABLED = "upnp_enabled";

    public static final String JKEY_APPS_LIST = "apps";
    public static final String JKEY_MESSAGE = "message";
    /**
     * JKEY_ERROR_CODE and JKEY_CODE both hold "code", while JKEY_ERROR_CODE2 is a different key,
     * "err_code".
     */
    public static final String JKEY_ERROR_CODE = "code";
    public static final String JKEY_ERROR_CODE2 = "err_code";
    public static final String JKEY_LOCK_PARAM = "lock_sequence";

    public static final String JKEY_CREATED_MILLIS = "created";
    public static final String JKEY_TOPIC = "topic";

    public static final String JKEY_THREAT_TYPE = "threat_type";
    public static final String JKEY_THREAT_SUBTYPE = "threat_subtype";
    public static final String JKEY_THREAT_ID = "threat_id";
    public static final String JKEY_THREAT_IDS = "threat_ids";
    public static final String JKEY_THREATS_GROUP_ID = "threats_group_id";
    public static final String JKEY_CODE = "code";
    public static final String JKEY_DATE_OFFSET = "date_offset";
    public static final String JKEY_DISPLAY_TITLE = "display_name";
    /**
     * An alias of JKEY_APPS_LIST, so both resolve to "apps".
     */
    public static final String JKEY_APPS = JKEY_APPS_LIST;
    public static final String JKEY_OBJECT = "object";
    public static final String JKEY_OBJECT_TYPE = "object_type";
    public static final String JKEY_TIME = "time";
    public static final String JKEY_ON_BOX_TIMESTAMP = "onbox_timestamp";
    public static final String JKEY_USER_EMAIL = "user_email";
    public static final String JKEY_USER = "user";
    public static final String JKEY_SETTING_NAME = "setting_name";
    public static final String JKEY_SETTING_VAL = "setting_value";
    public static final String JKEY_PASS = "pass";
    public static final String JKEY_OLD_PASS = "oldpass";
    public static final String JKEY_LANG = "lang";
    public static final String JKEY_REDEEM_CODE = "redeem_code";
    public static final String JKEY_EXCEPTION_ID = "exception_id";
    public static final String JKEY_CLONES = "clones";
    public static final String JKEY_IMEIS = "imeis";
    public static final String JKEY_CONNECT_SRC = "connect_source";
    public static final String JKEY_CONNECT_DEST = "connect_destination";
    public static final String JKEY_CS_ARTICLE_ID = "cs_article_id";
    public static final String JKEY_COMMERCIAL_ID = "commercial_details_id";

    public static final String JKEY_VA = "va";
    public static final String JKEY_NETWORK = "network";
    public static final String JKEY_THREAT = "threat";
    public static final String JKEY_PRODUCT = "product";
    public static final String JKEY_PRODUCTS = "products";
    /**
     * "device_id" is unrelated to KEY_DEVICE_ID ("keyDeviceId") and to the dotted
     * KEY_USER_DEVICE_ID.
     */
    public static final String JKEY_DEVICE_ID = "device_id";
    public static final String JKEY_DEVICES = "devices";
    public static final String JKEY_FIELDS = "fields";
    public static final String JKEY_DEVICE_ACCOUNTS = "device_accounts";
    public static final String JKEY_DEVICE_ACCOUNT_SID = "device_account_sid";
    public static final String JKEY_OS_VERSION = "device_os_version";
    /**
     * JKEY_OS_TYPE and JKEY_DEVICE_OS both hold "device_os".
     */
    public static final String JKEY_OS_TYPE = "device_os";
    public static final String JKEY_PLATFORM = "platform";
    public static final String JVAL_ANTITHEFT_STATUS = "antitheft_status";
    public static final String JVAL_PROTECTION = "protection";
    public static final String JVAL_PARENTAL = "parental";
    public static final String JVAL_BETA = "beta";
    public static final String JVAL_RELEASE = "release";
    public static final String JVAL_PRODUCTION = "production";
    public static final String JVAL_ENABLED = "enabled";
    public static final String JVAL_DISABLED = "disabled";

    /**
     * The remaining OS_ values (windows, osx, ios) are declared further down, after the
     * TASK_PARAM_ group.
     */
    public static final String OS_ANDROID = "android";

    public static final String JVAL_TCP = "tcp";
    public static final String JVAL_VPN = "vpn";
    /**
     * Snake_case "partner_id", distinct from KEY_PARTNER_ID ("partnerId") and from BD_PARTNER_ID,
     * which holds a value rather than a key name.
     */
    public static final String JKEY_PARTNER_ID = "partner_id";
    public static final String JKEY_PARTNER_USER_TOKEN = "partner_user_token";
    public static final String JKEY_ID = "id";
    public static final String JKEY_QID = "qid";
    public static final String JKEY_SIGNATURE = "sign";
    public static final String JKEY_DEVICE_TYPE = "device_type";
    public static final String JVAL_ONBOARDING_COMPLETED = "onboarding_completed";
    public static final String JKEY_REDIRECT_URL = "redirect_url";
    public static final String JKEY_FRIENDLY_NAME = "friendly_name";
    public static final String JKEY_DEVICE_OS = "device_os";
    public static final String JKEY_DEVICE_NAME = "device_name";
    public static final String JKEY_OWNER = "owner";
    public static final String JKEY_PROFILE_ID = "profile_id";
    public static final String JKEY_DEVICE_MODEL = "device_model";
    public static final String JKEY_DEVICE_ARCH = "device_os_arch";
    /**
     * An int, unlike JVAL_STATUS_OK ("ok"); the int status constants are 0 here and -1 in
     * JVAL_STATUS_FALLBACK_INT, so they never compare equal.
     */
    public static final int JVAL_STATUS_OK_INT = 0;
    public static final String JKEY_IDS = "ids";
    public static final int JVAL_STATUS_FALLBACK_INT = -1;

    /**
     * These four names do not spell their values: JKEY_IDLE is "onbox", JKEY_PAUSED is "blocked",
     * and JKEY_PROTECTION_BLOCK is "protection_status", so a search for the string finds these
     * constants only by value.
     */
    public static final String JKEY_IDLE = "onbox";
    public static final String JKEY_PAUSED = "blocked";
    public static final String JKEY_TRAFFIC = "traffic";
    public static final String JKEY_PROTECTION_BLOCK = "protection_status";

    public static final String JVAL_DELAYED = "delayed";
    public static final String JVAL_UDP = "udp";
    public static final String JKEY_MACS = "macs";

    /**
     * Holds a dotted identifier used as a value, not as a key like KEY_PARTNER_ID or
     * JKEY_PARTNER_ID.
     */
    public static final String BD_PARTNER_ID = "com.lantavia";

    public static final String JKEY_LAST_SEEN = "last_seen";
    public static final String JKEY_ROUTER_ID = "router_id";
    public static final String JKEY_TRIAL_ID = "trial_id";

    public static final String JKEY_IP = "ip";
    public static final String JKEY_IP_SUFFIX = "ip_suffix";
    public static final String JKEY_MAC = "mac";
    public static final String JKEY_VENDOR_ARRAY = "mac_vendor";
    public static final String JKEY_AVAHI_NAME = "avahi_name";
    public static final String JKEY_BOX_DETECTED_NAME = "box_detected_name";
    public static final String JKEY_BOX_DEVICE_ID = "box_device_id";
    public static final String JKEY_AGENT_DETECTED_NAME = "agent_detected_name";
    public static final String JKEY_DEVICE_ICON_VERSION = "icon_version";
    /**
     * An int, unlike most JVAL_ entries, which are Strings; it sits next to its key
     * JKEY_DEVICE_ICON_VERSION.
     */
    public static final int JVAL_DEVICE_ICON_VERSION = 2;
    public static final String JKEY_AGENT_STATUS = "agent_status";
    public static final String JKEY_BOX_MANAGED = "box_managed";
    public static final String JKEY_BOX_ONLINE_TS = "box_online_ts";
    public static final String JKEY_NAME = "name";

    public static final String JKEY_DATA = "data";
    public static final String JVAL_IP_ALLOCATION = "ip_allocation";

    public static final String JKEY_DAYS = "days";

    public static final String JKEY_ALLOW = "allow";

    /**
     * TASK_PARAM_ values are camelCase, unlike the snake_case JKEY_ strings, so the two groups
     * cannot be mixed when matching names.
     */
    public static final String TASK_PARAM_DELETED_APPS = "deletedApplications";
    public static final String TASK_PARAM_RECYCLE_BIN = "recycleBin";
    public static final String TASK_PARAM_SHARED_DLLS = "sharedDlls";
    public static final String TASK_PARAM_CUSTOM_CONTROLS = "customControls";
    public static final String TASK_PARAM_STARTUP_ITEMS = "startupItems";
    public static final String TASK_PARAM_LOG_FILES = "logFiles";
    public static final String TASK_PARAM_HELP_FILES = "helpFiles";
    public static final String TASK_PARAM_INTERNET_HISTORY = "internetHistory";
    public static final String TASK_PARAM_INTERNET_CACHE = "internetCache";
    public static final String TASK_PARAM_INTERNET_COOKIES = "internetCookies";
    public static final String TASK_PARAM_FIREFOX_HISTORY = "firefoxHistory";
    public static final String TASK_PARAM_FIREFOX_CACHE = "firefoxCache";
    public static final String TASK_PARAM_FIREFOX_COOKIES = "firefoxCookies";
    public static final String TASK_PARAM_CHROME_HISTORY = "chromeHistory";
    public static final String TASK_PARAM_CHROME_CACHE = "chromeCache";
    public static final String TASK_PARAM_CHROME_COOKIES = "chromeCookies";
    public static final String TASK_PARAM_WIN_TMP = "windowsTemp";
    public static final String TASK_PARAM_CHROME_TMP = "chromeTemp";
    public static final String TASK_PARAM_WIN_DUMPS = "windowsDumps";
    public static final String TASK_PARAM_WER_FILES = "werFiles";
    public static final String TASK_PARAM_WIN_UPDATE = "windowsUpdate";
    public static final String TASK_PARAM_WIN_DANGEROUS = "windowsDangerous";
    public static final String TASK_PARAM_MISSING_FONTS = "missingFonts";
    public static final String TASK_PARAM_SOFT_LOCATIONS = "softwareLocations";
    public static final String TASK_PARAM_RUN_LIST = "runList";

    public static final String OS_WIN = "windows";
    public static final String OS_MAC = "osx";
    /**
     * Stored next to the OS_ values but not one of them.
     */
    public static final String DEVICE_ID_CENTRAL_SDK = "central_sdk";
    public static final String OS_IOS = "ios";
    public static final String JKEY_TO_DATE = "to_date";
    public static final String JKEY_FROM_DATE = "from_date";
    public static final String JKEY_LIMIT = "limit";
    public static final String JKEY_OFFSET = "offset";
    public static final String JKEY_PAGE = "page";
    public static final String JKEY_DEVICE_ICON = "device_icon";
    public static final String JKEY_TYPE = "type";
    /**
     * JKEY_USER_TOKEN and JKEY_APP_ID are snake_case and differ from KEY_USER_TOKEN and KEY_APP_ID
     * ("keyUserToken", "appId").
     */
    public static final String JKEY_USER_TOKEN = "user_token";
    public static final String JKEY_APP_ID = "app_id";

    public static final String JKEY_START_DATE = "start_date";
    public static final String JKEY_END_DATE = "end_date";
    public static final String JVAL_NOTIFICATION = "notification";
    public static final String JVAL_OPTIMIZE_STARTUP = "optimize_startup";

    /**
     * SETTINGS_FILE_CONNECT and SETTINGS_FILE are two different names, so anything stored under
     * one cannot be read back through the other.
     */
    public static final String SETTINGS_FILE_CONNECT = "bd.connect";
    /**
     * The "_v2" suffix is part of the string itself.
     */
    public static final String METHOD_LIST_DEVICES = "list_devices_v2";
    public static final String SETTINGS_FILE = "cloud.com.manager";

    /**
     * Private so that INSTANCE stays the only instance; it has no body because there are no
     * instance fields to set.
     */
    private Consts() {
    }
}
