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

/**
 * Static holder for event names, attribute keys and helpers that build attribute maps and send
 * them to Airship, Glassbox or Firebase. Every method is static and the class is final.
 */
public final class NtgrEventManager {

    /**
     * ALL is a separate value, not a set of the other three. It is what the calls in this class
     * pass when an event should not be limited to one sink.
     */
    public enum EventType {
        AIRSHIP,
        GLASSBOX,
        FIREBASE,
        ALL
    }

    /**
     * These public static fields are shared, app-wide mutable state. Any class can reassign them,
     * and every later event reads the current value.
     */
    @NonNull
    public static String armorBillingSource = "";

    public static final String XID = "xid";
    public static final String TYPE = "Type";
    public static final String WRONG_PRODUCT = "wrong_product";

    /*
     * Appsee User property key
     * */
    public static final String USER_PROPERTY_ATTR_ARMOR = "armor";
    public static final String USER_PROPERTY_ATTR_ARMOR_PLUS = "armorplus";
    public static final String USER_PROPERTY_ATTR_ARMOR_SUPPORT_TAB = "armor_supporttab";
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
    public static final String USER_PROPERTY_ATTR_SETUP_ID = "setupId";
    public static final String USER_PROPERTY_ATTR_ROUTER_SETUP_ID = "routerSetupId";
    public static final String USER_PROPERTY_ATTR_STATUS = "status";
    public static final String USER_PROPERTY_ATTR_MESSAGE = "message";
    public static final String USER_PROPERTY_ATTR_STATUS_CODE = "statusCode";
    public static final String USER_PROPERTY_ATTR_APP_VERSION = "appVersion";
    public static final String USER_PROPERTY_ATTR_PAYLOAD = "payload";
    public static final String USER_PROPERTY_ATTR_GATEWAY_IP = "gatewayIP";
    public static final String USER_PROPERTY_ATTR_SEQ_ID = "seqId";
    public static final String USER_PROPERTY_ATTR_TIMESTAMP = "timestamp";
    public static final String USER_PROPERTY_ATTR_SOURCE = "source";
    public static final String USER_PROPERTY_ATTR_SUPPORT = "support";
    public static final String USER_PROPERTY_ATTR_UTM = "UTM";
    public static final String USER_PROPERTY_ATTR_SERIAL_NO = "serialNo";
    public static final String USER_PROPERTY_ATTR_XID = "xId";
    public static final String USER_PROPERTY_ATTR_SPC = "spc";
    public static final String USER_PROPERTY_ATTR_NETWORK = "network";
    public static final String USER_PROPERTY_ATTR_APP_DASHBOARD = "app_dashboard";
    public static final String USER_PROPERTY_ATTR_SERVICES = "services";
    public static final String USER_PROPERTY_ATTR_APP_MENU = "app_menu";
    public static final String USER_PROPERTY_ATTR_ARMOR_DASHBOARD = "armor_dashboard";


    public static final String TERMINATED = "Terminated";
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
     * The value is the literal "usage_view_XXX_bar", with XXX kept as written.
     */
    public static final String USAGE_GRAPH_BAR_SELECTED = "usage_view_" + "XXX" + "_bar";
    /**
     * "started" is also the value of WIFI_STARTED and SSO_MISMATCH_STARTED. Comparing these
     * constants cannot tell them apart.
     */
    public static final String STARTE_CIRCLE_POPUP = "started";


    /**
     * This starts as null until something assigns it. Code that reads it must handle null.
     */
    public static RouterStatusModel routerStatusModel;
    @NonNull
    public static String postDetectionSource = "cs_detection";

    public static final String VIEWED = "Viewed";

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
    public static final String WIFI_FAILED = "failed_";
    public static final String WIFI_CONNECT = "connect";
    public static final String WIFI_WRONG_SSID = "wrong_ssid";
    public static final String WIFI_WRONG_SERIAL = "wrong_serial";
    public static final String WIFI_TIMEOUT = "timeout";
    /**
     * This has the same value, -1, as WIFI_NO_PROFILES_RETURNED.
     */
    public static final int WIFI_NO_PROFILES_FOUND = -1;

    // WiFi personalization: SSID state _ password state
    public static final String WIFI_PERSONALIZATION_EVENT = "Wifi_Personalization";
    /**
     * The format is SSID state, then password state. "changed_changed" means both were changed.
     */
    public static final String WIFI_PERSONALIZATION_BOTH_CHANGED = "changed_changed";
    public static final String WIFI_PERSONALIZATION_NO_CHANGED = "unchanged_unchanged";
    public static final String WIFI_PERSONALIZATION_PASSWORD_CHANGED = "unchanged_changed";
    /**
     * The SSID changed and the password did not.
     */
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
    public static final String VULNERABILITY_COMPARE_ARMOR_DASHBOARD = "Dashboard_Vuln_Count";
    public static final String VULNERABILITY_COMPARE_VASCAN_SCREEN = "VAScan_Vuln_Count";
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

    /**
     * This starts empty and is replaced, not merged, by setUtmValue.
     */
    @NonNull
    public static Map<String, String> utmMapValue = new HashMap<>();
    /**
     * This defaults to true until something changes it.
     */
    public static boolean isEuDataOptEnabled = true;
    /**
     * This defaults to false and is a plain static field with no synchronization.
     */
    public static boolean isSPCStatusSent = false;

    public static LocalStorageModel localStorageModel;
    public static final String USER_XID = "Xid";
    /**
     * This is an Integer, not an int, and its value is -1000.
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

    public static final String TTD_CONNECTING = "TTD_RouterConnection";
    public static final String TTD_CONNECTING_SUCCESS = "TTD_RouterConnection_Success";

    public static final String UPCLOUD_APPSEE_VALUE_NEW_FW_AVAILABLE = "upcloud_newfw";
    public static final String UPCLOUD_APPSEE_VALUE_OTHER = "upcloud_other";
    public static final String UPCLOUD_APPSEE_VALUE_NEW_FW_UPDATE_SUCCESS = "upcloud_fwupdt_success";
    public static final String UPCLOUD_SEARCH_KEY_NEW_FW_AVAILABLE = "fwUpdateAvailable";
    public static final String UPCLOUD_SEARCH_DEEPLINK_NEW_FW_UPDATE_SUCCESS = "fwUpdateSuccess";


    public static final String TRIAL_PROMO_POPUP_SCREEN_EVENT = "Screen_TrialPromoPopup";
    public static final String TRIAL_RML_PROMO_POPUP_SCREEN_EVENT = "Screen_TrialPromoPopup_RML";
    public static final String TRIAL_CONFIRMATION_SCREEN_EVENT = "Screen_TrialConfirmation";

    /**
     * This stores the caller's map itself, not a copy. Later changes the caller makes to that map
     * show up in utmMapValue.
     */
    public static void setUtmValue(@NonNull Map<String, String> utmMap) {
        utmMapValue = utmMap;
    }

    /**
     * This identifies the user to Airship, sends the Glassbox "Session" event, and sets the
     * Firebase user ID, in that order. Marketing preferences are fetched only after these steps.
     */
    public static void setUserID(@NonNull String userID) {
        setAirshipId(userID);
        sessionEvent(userID);
        TrackingController.setUserIDForFirebase(userID);
        // Marketing preferences are fetched once and mirrored to Airship
        if (!localStorageModel.getMarketingPreferencesFetched()) {
            NtgrLog.log("NtgrEventManager", "setUserID() isMarketingPreferencesFetched: false");
            // The callback runs whenever the API answers, which may be after this method has
            // returned. The fetched flag stays false until then, so two quick calls can both start
            // a fetch.
            SubscriptionUpgradeApiCallInterfaceImpl.getInstance().callGetNotificationPreferencesApi(successResult -> {
                Boolean enabled = Boolean.TRUE;
                // Only a real Boolean.TRUE or Boolean.FALSE counts as an answer. Null or any other
                // value is logged and leaves the fetched flag unset, so the next setUserID call
                // asks again.
                if (!enabled.equals(successResult) && !Boolean.FALSE.equals(successResult)) {
                    NtgrLog.log("NtgrEventManager", "callGetNotificationPreferencesApi() successResult: is null");
                } else {
                    NtgrLog.log("NtgrEventManager",
                            "callGetNotificationPreferencesApi() successResult: " + String.valueOf(successResult));
                    // TRUE maps to "true" and FALSE to "false". The flag is saved only after the
                    // Airship attribute is set, so it is written only when a valid answer came
                    // back.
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
        // The full user ID is written to the log.
        NtgrLogger.ntgrLog("NtgrEventManager", "setAirshipId:" + userID);
    }

    public static void sessionEvent(@NonNull String xid) {
        Map<String, String> map = new HashMap<>();
        // The literal "xid" is the same value as the XID constant.
        map.put("xid", xid);
        // The session event goes to Glassbox only. The user ID reaches Airship and Firebase
        // through the calls in setUserID.
        sendEvent("Session", map, EventType.GLASSBOX);
    }

    public static void setSpcNavigationOrCtaEvent(@NonNull String type, @NonNull String serialNumber,
            @NonNull String eventName) {
        Map<String, String> map = new HashMap<>();
        // The literal "Type" is the same value as the TYPE constant.
        map.put("Type", type);
        map.put("SerialNumber", serialNumber);
        sendEvent(eventName, map, EventType.ALL);
    }

    public static void setSpcDashBoardCtaEvent(@NonNull String type, @NonNull String serialNumber,
            @NonNull String eventName) {
        NtgrLogger.ntgrLog("NtgrEventManager", "setSpcDashBoardCtaEvent");
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("SerialNumber", serialNumber);
        sendEvent(eventName, map, EventType.ALL);
    }

    /**
     * Model and firmware are required. The serial number is optional and is left out of the
     * Glassbox map when null or empty.
     */
    public static void deviceInfoEvent(@NonNull String model, @NonNull String firmware, @Nullable String serialNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("Model", model);
        // The Glassbox "Firmware" value joins the model and the numeric form from
        // RouterVersionHelper with "_". The Airship map below uses the raw firmware string
        // instead, so the two sinks can differ for the same router.
        map.put("Firmware", model + "_" + RouterVersionHelper.getNumericFwVersion(firmware));
        if (!TextUtils.isEmpty(serialNumber)) {
            map.put("SerialNumber", serialNumber);
        }
        sendEvent("DeviceInfo", map, EventType.GLASSBOX);
        Map<String, String> airshipMap = new HashMap<>();
        airshipMap.put("last_firmware_version", firmware);
        airshipMap.put("last_model", model);
        airshipMap.put("device_firmware", model + "_" + firmware);
        // Unlike the Glassbox map above, serial_number is always put here, even when serialNumber
        // is null or empty.
        airshipMap.put("serial_number", serialNumber);
        setAirshipAttribute(airshipMap);
    }

    public static void deviceMACEvent(@NonNull String mac) {
        Map<String, String> map = new HashMap<>();
        map.put("Mac", mac);
        // This reuses the "DeviceInfo" event name from deviceInfoEvent, but its map carries only
        // "Mac".
        sendEvent("DeviceInfo", map, EventType.GLASSBOX);
        setAirshipAttribute("mac", mac);
    }

    public static void circleEnableEvent(@NonNull String model, @NonNull String enableStatus) {
        Map<String, String> map = new HashMap<>();
        // Both the key and the event name are built from the model. For example, model "R7000"
        // gives "R7000_circleEnabled", so each model reports under its own event name.
        map.put(model + "_circleEnabled", enableStatus);
        sendEvent(model + "_circleEnabled", map, EventType.GLASSBOX);
        setAirshipAttribute("circle_enabled", enableStatus);
    }

    public static void armorEnableEvent(@NonNull String model, @NonNull String enableStatus) {
        Map<String, String> map = new HashMap<>();
        // Same scheme as circleEnableEvent. Model "R7000" gives key and event name
        // "R7000_armorEnabled".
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

    public static void deviceDetectedEvent(@NonNull String result, double csTime) {
        Map<String, String> map = new HashMap<>();
        map.put("Result", result);
        // csTime is sent as text. For example, 1.5 becomes "1.5" and 2.0 becomes "2.0".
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

    public static void soapApiEvent(@NonNull String apiName, @NonNull String errorCode, long csTime,
            @NonNull String connectionType, int soapPort, @Nullable String src) {
        Map<String, String> map = new HashMap<>();
        map.put("API", apiName);
        map.put("Code", errorCode);
        // csTime is a long here, so it is sent without a decimal point. For example, 1500 becomes
        // "1500".
        map.put("CSTime", String.valueOf(csTime));
        map.put("Connection", connectionType);
        // Source is added only when src is non-null and non-empty. Port is always added, as
        // decimal text.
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

    public static void fwUpdateCheckingScreenEvent(@NonNull String type, float csTime) {
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        // A float csTime prints in float form, for example 0.25f becomes "0.25".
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
        // The API name and code are joined with "_". For example, "login" with 401 gives
        // "login_401".
        map.put("Result", apiName + "_" + errorCode);
        sendEvent("BDSdkError", map, EventType.ALL);
    }

    public static void dashboardEvent(@NonNull String serialNo, @NonNull String src, long csTime) {
        Map<String, String> map = new HashMap<>();
        map.put("SerialNumber", serialNo);
        map.put("Source", src);
        map.put("CSTime", String.valueOf(csTime));
        sendEvent("Dashboard", map, EventType.ALL);
    }

    public static void newSetupEvent() {
        // No attributes are sent; this uses the overload without a map.
        sendEvent("Enter_NewSetup", EventType.ALL);
    }

    public static void sendAppSessionEvent(@NonNull String eventName) {
        sendEvent(eventName, EventType.GLASSBOX);
    }

    public static void sendAppSessionEvent(@NonNull String eventName, long terminatedTime) {
        Map<String, String> map = new HashMap<>();
        // The key is the same text as the TERMINATED_TIMESTAMP constant. terminatedTime is sent as
        // its decimal string.
        map.put("TerminatedTimestamp", String.valueOf(terminatedTime));
        sendEvent(eventName, map, EventType.GLASSBOX);
    }

}
