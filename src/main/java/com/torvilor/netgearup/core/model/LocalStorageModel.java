/*
 * Keeps app settings, flags and per-router state in one encrypted SharedPreferences file from the
 * SecurePreferences library, with keys derived from device identifiers. The constructor builds
 * that store on the single-thread prefExecutor and waits for it. It then queues a copy of an older
 * plain preferences file into the store and opens a legacy file that a few getters read directly.
 * Typed reads go through getString, getInt, getLong, getBoolean and getStringSet, which run on
 * that executor and fall back to the caller's default on failure; writes call edit() and apply()
 * on the caller's thread. Many keys join a base key with a serial number or tag, and several
 * values are "~"-joined records that getters split and check field by field.
 */
package com.torvilor.netgearup.core.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.gcm.NotificationEventModel;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.utils.Constants;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.debugMenu.DebugMenuRepository;
import com.securepreferences.SecurePreferences;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

/**
 * LocalStorageModel class is used to save and access the data from SharedPreferences.
 */
public class LocalStorageModel {
    /**
     * Log tag passed to the NtgrLogger and NtgrLog calls in this class.
     */
    public static final String CLASS_NAME = "LocalStorageModel";
    /**
     * Kept so getSharedPreferences can rebuild the secure store on demand when pref has been set
     * to null.
     */
    public final Context appContext;
    /**
     * Shared Prefs Name
     */
    public static final String OLD_SHARED_PREFS_NAME = "NETGERAR_UP_SHARED_PREFERENCES";
    /**
     * File name passed to each SecurePreferences constructor here, both the key-based one and the
     * password-based fallbacks, so every creation path opens the same encrypted file.
     */
    public static final String SECURE_PREFS_NAME = "NETGEAR_UP_SECURE_PREFERENCES";

    /**
     * Field separator for the composite records below. split treats it as a regex, where "~" has
     * no special meaning. A field that itself contains "~" shifts every later field when the
     * record is split, so callers must not pass such values.
     */
    public static final String SEPARATER = "~";
    //User Icon Keys
    public static final String KEY_USERNAME = "netgearUpUserName";
    /**
     * Base key only: the stored key is this plus "_" plus the device class, so each device class
     * keeps its own password. The username, remember-me and biometric password keys follow the
     * same pattern.
     */
    public static final String KEY_PASSWORD = "netgearUpPassword";
    public static final String KEY_REMEMBER_ME = "netgearUpRememberMe";
    public static final String KEY_BIOMETRIC_PASSWORD = "biometricPassword";
    public static final String LAST_REMOTE_CONNECTED_DEVICE = "lastRemoteConnectedDevice";
    public static final String KEY_FINGERPRINT_AUTH_STATUS = "netgearUpFingetprintAuthStatus";
    public static final String KEY_TERMS_ACCEPTED = "netgearUpTermsAccepted";
    public static final String KEY_AWS_KINESIS_TNC_ACCEPTED = "netgearUpAWSKinesisTnCAccepted";
    public static final String KEY_UP_CLOUD_ESPB_TNC_ACCEPTED = "netgearUpCloudEPSBTnCAccepted";
    public static final String KEY_DOUBLE_NAT_WARNING_SHOWN = "netgearUpDoubleNatWarningShown";

    /**
     * Pair for different key types
     * KEY_ACCOUNTID:   stored as ssoToken~accountId~language~timezone~timeZoneName.
     * KEY_DEVICEID:    stored as routerSerialNo~deviceId~ssoToken.
     * KEY_PUSHTOKEN:   stored as ssoToken~pushToken.
     */
    public static final String KEY_ACCOUNTID = "accountId";
    /**
     * The third field holds the ssoToken, or "s" when setDeviceId was given an empty token.
     */
    public static final String KEY_DEVICEID = "deviceId";
    public static final String KEY_PUSHTOKEN = "pushToken";
    /**
     * Holds the Base64 form of the token, not its plain text; see setRouterSsoSoapToken and
     * getRouterSsoSoapToken.
     */
    public static final String KEY_ROUTER_SSO_SOAP_TOKEN = "router_sso_soap_token";
    public static final String KEY_SETUP_ID = "setup_id";
    /**
     * Counter bumped by updateSeqID, starting from DEFAULT_SEQ_ID.
     */
    public static final String KEY_SEQ_ID = "seq_id";
    /**
     * Separate counter for updateAutoConnSeqID, starting from DEFAULT_AUTO_CONN_SEQ_ID, which is 1
     * rather than 0.
     */
    public static final String KEY_AUTO_CONN_SEQ_ID = "auto_conn_seq_id";
    /**
     * Compared with the KEY_SETUP_ID value by setSetupID() to decide whether a fresh setup ID is
     * needed.
     */
    public static final String KEY_COMPLETED_SETUP_ID = "completed_setup_id";
    /**
     * Date pattern text with a four-digit year, two-digit month and two-digit day separated by
     * hyphens.
     */
    public final static String FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    // This key stores the current slider screen number
    public static final String KEY_SLIDER_SCREEN_NUMBER = "keySliderScreenNumber";
    // This key stores the accepted terms and conditions version.
    public static final String KEY_ACCEPTED_T_AND_C_VERSION = "AcceptedTandCVersion";
    /**
     * Used only when the reminder message equals the cadence name, with case ignored; any other
     * message text is itself used as the key prefix.
     */
    public static final String KEY_REMIND_ME_LATER_TYPE = "key_remind_me_later_type";
    public static final String KEY_EDUCATION_BTM_SHEET_SHOWN = "spc_enabled_optimizely";
    /**
     * Prefix joined directly with the router serial by saveProductRegistrationFlow.
     */
    public static final String REGISTATIONPRODUCTFLOW = "registationProductFlow";
    /**
     * One slot for all routers: it carries no serial suffix, so each save replaces the previous
     * router's record, and the getters match the stored serial and namespace before returning a
     * field.
     */
    public static final String KEY_PRODUCT_REG_WITH_SSO = "productRegWithSSO";
    /**
     * Minimum part count after splitting the registration record, needed by
     * getProductRegisteredWithSSO because it reads parts 0, 1 and 2.
     */
    public static final int ARRAY_SIZE_PRODUCT_REG_RESULT = 3;
    /**
     * Minimum part count for getProductRegisteredErrorWithSSO, which also reads part 3. A record
     * saved with an empty error code splits into only three parts and fails this check.
     */
    public static final int ARRAY_SIZE_PRODUCT_REG_ERRORCODE = 4;
    //This key is used to save the last connected device.
    public static final String KEY_PREVIOUS_DEVICE_NAME = "previous_device";
    /**
     * Global flag, not kept per serial.
     */
    public static final String KEY_IS_PRODUCT_SELECTED = "KEY_IS_PRODUCT_SELECTED";
    public static final String KEY_IS_MARKETING_PREFERENCES_FETCHED = "isMarketingPreferencesFetched";
    public static final String KEY_PERMISSIONS_SHOWN = "KEY_PERMISSIONS_SHOWN";
    public static final String KEY_ROUTER_POWER_ON_SSO_SKIP = "netgearUpRouterPowerOnSSOSkip";
    public static final String KEY_ROUTER_ONBOARDED_CHP_APP_EVENT = "netgearUpCHPAppEventRouterOnboard";

    /**
     * Single global flag shared by all routers; both its getter and its setter log the value.
     */
    public static final String KEY_ROUTER_REGISTERED = "routerRegistered";
    /**
     * Integer sort choice; getConnDevicesSortType returns 2 when nothing was saved.
     */
    public static final String KEY_CONN_DEVICES_SORT_TYPE = "keyConnDevicesSortTypeNew";
    /**
     * Holds a Set<String> rather than text, and is read back through getStringSet.
     */
    public static final String KEY_CONN_DEVICES_SELECT_GHZ_TYPE = "keyConnDevicesSelectGhzType";
    /**
     * Each override key stores a double as its String.valueOf text and is read back with
     * StringUtils.parseDouble. Each has a DEFAULT_VAL_ constant below that supplies the text when
     * nothing was saved.
     */
    public static final String KEY_OVERRIDE_DYNAMICQOS = "keyOverrideDynamicQoS";
    public static final String KEY_OVERRIDE_OPENDNS = "keyOverrideOpenDNS";
    public static final String KEY_OVERRIDE_CIRCLE = "keyOverrideCircle";
    public static final String KEY_OVERRIDE_ACCESSCONTROL = "keyOverrideAccessControl";
    public static final String KEY_OVERRIDE_SPEEDTEST = "keyOverrideSpeedTest";
    public static final String KEY_OVERRIDE_GUESTSCHEDULE = "keyOverrideGuestSchedule";
    public static final String KEY_OVERRIDE_TCACCEPTANCE = "keyOverrideTcAcceptance";
    public static final String KEY_OVERRIDE_DEVICETYPEID = "keyOverrideDeviceTypeID";
    public static final String KEY_OVERRIDE_SMARTCONNECT = "keyOverrideSmartConnect";
    public static final String KEY_OVERRIDE_LANTAVIA = "keyOverrideLantaVia";
    public static final String KEY_OVERRIDE_EDITDEVICESUPPORT = "keyOverrideEditDeviceSupport";
    public static final String KEY_OVERRIDE_BST_SUPPORT = "keyOverrideBstSupport";
    public static final String KEY_PREF_UPDATED_FROM_OLD_ORBI = "KEY_PREF_UPDATED_FROM_OLD_ORBI";
    public static final String KEY_PREF_TUTORIAL_SCREEN = "KEY_PREF_TUTORIAL_SCREEN";
    public static final String KEY_PREF_CONNECTED_DEVICE_BAND_INFO = "KEY_PREF_CONNECTED_DEVICE_BAND_INFO";
    public static final String KEY_ENABLE_CAMERA_LOCATION_LOLLIPOP = "keyEnableCameraAccessFineLollipop";
    public static final String KEY_OVERRIDE_EDITROUTERNAMESUPPORT = "keyOverrideEditRouterNameSupport";
    public static final String KEY_OVERRIDE_CDIL = "keyOverrideCDIL";
    public static final String KEY_OVERRIDE_DEVICE_TAGGING = "keyOverrideDevicetagging";
    /**
     * Written by saveAppVersion and read with an empty-text default.
     */
    public static final String KEY_APP_VERSION = "keyAppVersion";
    public static final String KEY_SERIAL_NUMBER_SUPPORT_OPEN = "keySerialNumberSupportOpen";
    /**
     * Suffix placed after the serial number (serial + key), unlike prefix-style keys such as
     * KEY_APP_OPEN_FOR_RGSTN that go before it.
     */
    public static final String KEY_CIRCLE_PROMPT_OPEN_DAYS = "keyCirclePromptOpenDays";
    public static final String KEY_CIRCLE_PROMPT_OPEN_DATE = "keyCirclePromptOpenDate";
    /**
     * Prefix placed directly before the serial number; the count reads as -1 when unset.
     */
    public static final String KEY_APP_OPEN_FOR_RGSTN = "noOfTimeAppOpenForRegistration";
    public static final String KEY_APP_OPEN_DATE_FOR_RGSTN = "appOpenDateRgstn";
    public static final String KEY_AUTO_REG_ATTEMPTED = "KEY_AUTO_REG_ATTEMPTED";

    /**
     * Prefix placed directly before the serial number, with no separator.
     */
    public static final String KEY_RGSTN_MAYBE_LATER_STATUS = "rgstnScreenMayBeLaterStatus";
    public static final String KEY_NEVER_ASK_REG_AGAIN = "neverAskRegAgain";
    //This key stores the circle V2 prompt status per serial number
    public static final String KEY_CIRCLEV2_PROMPT_V2_OPEN_STATUS = "keyCircleV2Promptv2OpenStatus";
    /**
     * Empty text returned when no status string was saved for a serial.
     */
    public static final String DEFAULT_CIRCLEV2_PROMPT_V2_OPEN_STATUS = "";
    public static final String KEY_SHOW_PUSH_EDU_SCREEN_TIMESTAMP = "showPushEducationScreenTimeStamp";
    public static final String KEY_PUSH_EDU_SCREEN_RESURFACE_COUNT = "pushEducationScreenResurfaceCount";
    public static final String KEY_PUSH_PERMISSION_DENIED_TAP = "pushEducationScreenDenied";

    //This key stores the circle prompt status per serial number
    public static final String KEY_CIRCLE_PROMPT_OPEN_STATUS = "keyCirclePromptOpenStatus";
    public static final String KEY_CIRCLE_PROMPT_SHOWN_ONBOARD = "keyCirclePromptShownOnboard";
    //This key is used to determine if we are showing voice prompt or not
    public static final String KEY_VOICE_PROMPT_OPEN_STATUS = "keyVoicePromptOpenStatus";
    /**
     * Joined as serial + "_" + key, with an underscore between them. The voice prompt, indoor
     * prompt, AAA reattempt and BST tutorial keys are joined the same way.
     */
    public static final String KEY_REMOTE_ENABLE_STATUS = "keyRemoteEnableStatus";
    //This key stores how many times the check orbi voice prompt was shown
    public static final String KEY_VOICE_PROMPT_COUNT = "keyVoicePromptCount";
    public static final String IS_WEAKSPOT_EDUCTAION_NOTE_SHOWN = "weakspot_education_note";
    // This key is used to determine if SPEED_TEST is successfully done or not
    public static final String KEY_SPEED_TEST_SUCCESSFULL = "keySpeedTestSuccessfully";
    public static final String KEY_OPEN_RATE_POP_UP_STATUS_AFTER_SPEED_TEST = "keyOpenRatePopUpStatusAfterSpeedTest";
    public static final String KEY_SPEED_TEST_SETTING_PING = "keySpeedTestSettingPing";
    public static final String KEY_SPEED_TEST_SETTING_LOCATION = "keySpeedTestSettingLocation";
    public static final String KEY_SPEED_TEST_SETTING_ISP = "keySpeedTestSettingIsp";

    //This key is used to determine if we are showing indoor prompt or not
    public static final String KEY_INDOOR_PROMPT_OPEN_STATUS = "keyIndoorPromptOpenStatus";

    /**
     * Global first-launch flag; it reads as true (DEFAULT_FIRST_OPENED) until something is saved.
     */
    public static final String FIRST_TIME_OPEN = "FIRST_TIME_OPEN";
    public static final String KEY_ARMOR_TAPPED_STATUS = "keyArmorTappedStatusV2";
    /**
     * Prefix before the serial; it reads as true through DEFAULT_BILLING_REQUIRED_SPC_TILE when
     * unset.
     */
    public static final String KEY_BILLING_REQUIRED_SPC_TILE = "show_billing_spc_tile";
    public static final String KEY_CHART_DOWNLOAD = "keyChartDownload";
    public static final String KEY_HISTORY_SETTING_CHART = "keyHistorySetting_chart";
    public static final String KEY_HISTORY_TAB_CLICKED = "keyHistorytabClicked";
    public static final String KEY_PARENTAL_CONTROL_TAPPED_STATUS = "keyParentalControlStatus";
    public static final String KEY_PARENTAL_CONTROL_V2_TAPPED_STATUS = "keyParentalControlV2Status";
    public static final String KEY_CHART_UPLOAD = "keyChartUpload";
    public static final String KEY_HISTORY_DOTS_CLICKED = "keyHistorydotsClicked";
    public static final String KEY_SERVICE_TAPPED_STATUS = "keyServiceTappedStatus";
    public static final String KEY_DEVICE_MANAGER_CIRCLE_V2_TAPPED_STATUS = "keyDeviceManagerCircleV2Status";
    public static final String IS_UNPROTECTED_EDUCTAION_NOTE_SHOWN = "unprotected_education_note";
    public static final String IS_PROTECTED_EDUCTAION_NOTE_SHOWN = "protected_education_note";
    public static final String IS_SHIELDED_EDUCTAION_NOTE_SHOWN = "shielded_education_note";
    public static final String IS_SCORE_VIEW_EDUCTAION_NOTE_SHOWN = "score_view_education_note";
    public static final String IS_SHIELDED_EDU_ARMOR_STATUS = "shielded_edu_on_armor";
    public static final String KEY_DEVICE_OPTIMIZATION_TUTORIAL_SHOWN = "keyDeviceOptimizationPopUpShown";
    public static final String KEY_DEVICE_SCAN_TUTORIAL_SHOWN = "keyDeviceReportPopUpShown";
    public static final String IS_SET_SCORE_API_HIT = "set_score_api_hit";
    public static final String IS_IOS_ANTI_THEFT_BANNER_SHOWN = "set_ios_anti_theft_banner";
    /**
     * Written by saveSetTouchIdEnabled and returned unchanged by isTouchIdNotEnabled.
     */
    public static final String IS_BIOMETRIC_REGISTERED = "touch_id_enabled";
    public static final String IS_BIOMETRIC_LOGIN_ENABLED = "touch_login_enabled";
    /**
     * getDeviceClass returns "Router" when this key is unset.
     */
    public static final String KEY_DEVICE_CLASS = "keyDeviceClass";
    public static final String KEY_BST_STATUS_INITIALIZED = "keyBstStatusInitialized";
    public static final String KEY_BST_STATUS_TUTORIAL_FIRST_TIME = "keyBstTutorialInitialized";
    public static final String KEY_AAA_REATTEMPT_STATUS = "keyAAAreattemptStatus";
    public static final String KEY_ARMOR_DEMO_TOUR = "armorDemoTour";
    public static final String IS_BEST_BUY_POPUP_SHOWS = "best_buy_popup_shows";
    public static final String IS_PRODUCT_BESTBUY_STATUS = "is_best_buy";
    /**
     * Prefix before the serial for the seven-field subscription record.
     */
    public static final String PC_SUBSCRIPTION_STATUS = "subscriptionStatus";
    public static final String ROUTER_REGISTER = "Router_Register";
    /**
     * Same text as the legacy file name the constructor opens for oldOrbiPref.
     */
    public static final String OLD_SHARED_PREF_NAME = "Router_Info";
    /**
     * This and the next two keys are looked up only in the legacy Router_Info file, read directly
     * through oldOrbiPref rather than through the secure store.
     */
    public static final String REMEMBER_PASSWORD = "Remember_Password";
    public static final String IS_REMEMBER_PASSWORD = "Is_Remember_Password";
    public static final String ROUTER_ORBI_AGREE = "Router_OrbiArgee";
    public static final String LAST_NATIVE_ARMOR_SCORE = "last_native_armor_score";
    public static final String LAST_NATIVE_ARMOR_SCORE_DATE = "last_native_armor_score_date";
    /**
     * Prefix before the serial; the value is "count,timestamp" text written by
     * saveOnlineDeviceCountTimestamp.
     */
    public static final String KEY_DEVICE_MANAGER_COUNT_TIMESTAMP = "device_manager_count_timestamp";
    /**
     * Prefix before the serial for the "~"-joined filter list.
     */
    public static final String KEY_FILTER_TYPE_DEVICEMGR = "filters_selected";
    public static final String KEY_SORT_TYPE_DEVICEMGR = "sort_selected";
    /**
     * Prefix before a profile id; the monthly usage text is stored exactly as given.
     */
    public static final String KEY_SPC_PROFILE_USAGE_MONTHLY = "usage_monthly_";
    public static final String KEY_DEVICE_UNPROTECTED_BANNER = "keyDeviceUnprotectedBanner";
    public static final String KEY_DEVICE_TAGGING_TUTORIAL_SEEN = "key_deviceTagging_tutorial_seen";
    /**
     * Prefix before the serial for the serial~planType~pcStatus~serverStatus record.
     */
    public static final String KEY_PC_PLAN_TYPE ="planType";
    public static final String KEY_SPC_ENABLED_OPTIMIZELY = "spc_enabled_optimizely";
    /**
     * Billing tile flag default: it reads as true when nothing was saved for a serial.
     */
    public static final boolean DEFAULT_BILLING_REQUIRED_SPC_TILE = true;
    public static final String KEY_SPC_PROMO_SCREEN_A_SHOWN = "spc_promo_screen_a_shown";
    public static final String KEY_SPC_TRIAL_RML_TAPPED = "spc_trial_rml_tapped";
    public static final String KEY_SPC_NETWORK_PAUSE_POPUP_STATUS = "keySPCNetworkPausePopupStatus";
    public static final String KEY_SPC_USAGE_TOOL_TIP_DISMISSED = "keySPCUsageToolTipDismissed";
    public static final String KEY_SPC_DEVICES_TOOL_TIP = "keySPCDevicesToolTip";
    public static final String KEY_FIRST_AUTO_CONN= "keyFirstAutoConn";
    public static final String KEY_SAT_DEFERRAL_CTA_TAPPED = "detectedSatAllDoneTapped";
    /**
     * Holds router serials joined by "~"; the add and remove methods rebuild the whole string each
     * time.
     */
    public static final String KEY_MANUAL_SAT_DEF_ROTUERS = "manual_sat_def_routers";
    public static final String KEY_AIRSHIP_DEEPLINK = "airshipDeeplink";
    /**
     * Holds a JSON array of NotificationEventModel objects, which getPushNotificationEvent empties
     * after reading it.
     */
    public static final String KEY_APP_NOTIFICATION_GLASSBOX_EVENT = "netgearUpAppNotificationGlassboxEvent";
    public static final String KEY_ARMOR_SURVEY_SHOWN = "keyArmorSurveyShown";
    /**
     * Prefix before the serial; the long timestamp is stored as its decimal text.
     */
    public static final String KEY_GET_DEVICE_BLOCK_ENABLE_TIMESTAMP = "device_block_enable_timestamp";
    /**
     * Prefix before a service tag for an int answer; KEY_SERVICE_ACTIVATE_RESPONSE is used the
     * same way.
     */
    public static final String KEY_SERVICE_QUESTIONNAIRE = "ServiceQuestionnaire";
    public static final String KEY_SERVICE_QUESTIONNAIRE_SHOWN = "ServiceQuestionnaireShown";
    public static final String KEY_SERVICE_ACTIVATE_RESPONSE = "ServiceActivateResponse";
    /**
     * Prefix before the serial; counts are also cached in satellitesNumFromQR.
     */
    public static final String KEY_NO_OF_SATELLITES = "noOfSatellites";
    public static final boolean DEF_FIRST_AUTO_CONN = true;
    public static final boolean DEF_2FA_SHOWN = false;
    public static final String KEY_2FA_SHOWN = "key2FAShown";
    public static final String KEY_END_CHAT_SESSION = "endSupportChatSession";

    /**
     * Starting value of the setup sequence counter when nothing has been saved.
     */
    public static final int DEFAULT_SEQ_ID = 0;
    public static final int DEFAULT_AUTO_CONN_SEQ_ID = 1;

    public static final boolean DEFAULT_BST_STATUS_INITIALIZED = false;
    public static final boolean DEFAULT_BIOMETRIC_REGISTERED = false;
    public static final boolean DEFAULT_SHOW_DASHBOARD_STATUS = true;

    /**
     * Fallback returned by getPassword and getOldRemeberPassword when their key is absent, and the
     * value that savePasswordToDefault writes.
     */
    public static final String DEFAULT_PASSWORD = "password";
    public static final boolean DEFAULT_REMEMBER_ME = true;
    public static final String DEFAULT_USERNAME = "admin";
    public static final int DEFAULT_ACCEPTED_T_AND_C_VERSION = 0;
    public static final String DEFAULT_ACCOUNTID = "";
    /**
     * Empty text reused as the default by many unrelated string getters, and the value written by
     * clearAdminPassword.
     */
    public static final String DEFAULT_BLANK_PASSWORD = "";
    public static final String DEFAULT_DEVICEID = "";
    /**
     * Returned by getNoOfSatellites, and cached there, when no count was saved for a serial.
     */
    public static final int DEFAULT_NO_OF_SATELLITES = -1;

    public static final String DEFAULT_PUSHTOKEN = "";

    public static final String DEFAULT_PC_SUBSCRIPTION_STATUS = "";
    public static final String DEFAULT_PC_PLAN_TYPE = "";

    public static final String DEFAULT_LAST_REMOTE_CONNECTED_DEVICE = "";
    public static final String DEFAULT_SETUP_ID = "";
    public static final boolean DEFAULT_TERMS_ACCEPTED = false;
    public static final boolean DEFAULT_AWS_KINESIS_TNC_ACCEPTED = false;
    public static final boolean DEFAULT_UP_CLOUD_ESPB_TNC_ACCEPTED = false;
    public static final boolean DEFAULT_DOUBLE_NAT_WARNING_SHOWN = false;
    public static final int DEFAULT_SLIDER_SCREEN_NUMBER = 0;
    public static final String DEFAULT_PRODUCT_BESTBUY_STATUS = "";
    public static final boolean DEFAULT_FIRST_OPENED = true;
    /**
     * The four-letter text "null", not a null reference, so a caller that compares the result
     * against null never matches it.
     */
    public static final String DEFAULT_PREVIOUS_DEVICE_NAME = "null";
    public static final boolean DEFAULT_IS_PRODUCT_SELECTED = false;
    public static final boolean DEFAULT_AUTO_REG_ATTEMPTED = false;
    public static final boolean DEFAULT_RGSTN_SCREEN_MAYBE_LATER_STATUS = false;
    public static final boolean DEFAULT_ROUTER_POWER_ON_SSO_SKIP = false;
    public static final boolean DEFAULT_ROUTER_ONBOARDED_CHP_APP_EVENT = false;
    /**
     * Count of app opens for registration when nothing was saved for a serial.
     */
    public static final int DEFAULT_NO_OF_APP_OPEN_FOR_RGSTN = -1;
    public static final boolean DEFAULT_ROUTER_REGISTERED = false;
    public static final boolean DEFAULT_FINGERPRINT_AUTH_STATUS = false;
    public static final boolean DEFAULT_IS_BIOMETRIC_LOGIN_ENABLED = false;
    public static final int DEFAULT_CIRCLE_PROMPT_OPEN_DAYS = -1;
    /**
     * Text parsed by an override getter when nothing was saved; each override has its own constant
     * with the same text.
     */
    public static final String DEFAULT_VAL_OVERRIDE_DYNAMICQOS = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_OPENDNS = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_CIRCLE = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_ACCESSCONTROL = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_SPEEDTEST = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_GUESTSCHEDULE = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_TCACCEPTANCE = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_DEVICETYPEID = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_SMARTCONNECT = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_LANTAVIA = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_EDITROUTERNAMESUPPORT = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_CDIL = "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_BST_SUPPORT= "-999.999";
    public static final String DEFAULT_VAL_OVERRIDE_DEVICE_TAGGING= "-999.999";
    public static final boolean DEFAULT_VAL_ENABLE_CAMERA_LOCATION_LOLLIPOP = false;
    public static final boolean DEFAULT_ARMOR_TAPPED_STATUS = false;
    public static final String DEFAULT_FILTER_TYPE_DEVICEMGR = "";
    /**
     * Sort type text that getSavedSortType returns when nothing was saved.
     */
    public static final String DEFAULT_SORT_TYPE_DEVICEMGR = "None";
    public static final String DEFAULT_MANUAL_SAT_DEF_ROTUERS = "";
    public static final boolean DEFAULT_DEVICE_MANAGER_CIRCLE_V2_TAPPED_STATUS = false;
    /**
     * Default int for the per-serial prompt status when nothing was saved.
     */
    public static final int DEFAULT_CIRCLE_PROMPT_OPEN_STATUS = 3;
    public static final boolean DEFAULT_VOICE_PROMPT_OPEN_STATUS = false;
    public static final boolean DEFAULT_CHART_DOWNLOAD = false;
    public static final boolean DEFAULT_CHART_UPLOAD = false;
    /**
     * The history chart setting reads as true when unset.
     */
    public static final boolean DEFAULT_HISTORY_SETTING_CHART = true;
    public static final boolean DEFAULT_HISTORY_TAB_CLICKED = false;
    public static final boolean DEFAULT_HISTORY_DOTS_CLICKED = false;

    /**
     * The ping setting reads as true when unset, while the location and ISP settings read as
     * false.
     */
    public static final boolean DEFAULT_KEY_SPEED_TEST_SETTING_PING = true;
    public static final boolean DEFAULT_KEY_SPEED_TEST_SETTING_LOCATION = false;
    public static final boolean DEFAULT_KEY_SPEED_TEST_SETTING_ISP = false;
    public static final String DEFAULT_KEY_SPC_ENABLED_OPTIMIZELY = "";

    public static final boolean DEFAULT_PARENTAL_CONTROL_TAPPED_STATUS = false;

    public static final String DEFAULT_PRODUCT_REG_WITH_SSO = "";
    public static final String DEFAULT_KEY_ROUTER_SSO_SOAP_TOKEN = "";
    public static final boolean DEFAULT_INDOOR_PROMPT_OPEN_STATUS = false;
    public static final boolean DEFAULT_REMOTE_ENABLE_STATUS = false;
    public static final int DEFAULT_VOICE_PROMPT_COUNT = 0;
    public static final boolean DEFAULT_PERMISSIONS_SHOWN = false;
    public static final boolean DEFAULT_SERVICE_TAPPED_STATUS = false;
    public static final boolean DEFAULT_CONNECTED_DEVICE_BAND_INFO = false;
    public static final String DEFAULT_SKU_NUMBER_SUPPORT_OPEN = "";


    public static final boolean DEFAULT_SPEED_TEST_SUCCESSFULL = false;
    public static final boolean DEFAULT_OPEN_RATE_POP_UP_STATUS_AFTER_SPEED_TEST = false;

    public static final boolean DEFAULT_IS_UNPROTECTED_EDUCTAION_NOTE_SHOWN = false;
    public static final boolean DEFAULT_IS_PROTECTED_EDUCTAION_NOTE_SHOWN = false;
    public static final boolean DEFAULT_IS_SHIELDED_EDUCTAION_NOTE_SHOWN = false;
    public static final boolean DEFAULT_IS_SCORE_VIEW_EDUCTAION_NOTE_SHOWN = false;
    public static final boolean DEFAULT_DEVICE_UNPROTECTED_BANNER = false;

    public static final long DEFAULT_NATIVE_ARMOR_SCORE_DATE = 0;
    public static final int DEFAULT_NATIVE_ARMOR_SCORE = 0;

    public static final boolean DEFAULT_IS_WEAKSPOT_EDUCTAION_NOTE_SHOWN = false;
    public static final boolean DEFAULT_IS_SHIELDED_EDU_ARMOR_STATUS = false;
    public static final boolean DEFAULT_SET_SCORE_API_HIT = false;
    public static final boolean DEFAULT_IOS_ANTI_THEFT_BANNER_SHOWN = false;
    public static final boolean DEFAULT_EY_DEVICE_SCAN_TUTORIAL_SHOWN = false;
    public static final boolean DEFAULT_EY_OPTIMIZATION_TUTORIAL_SHOWN = false;
    public static final boolean DEFAULT_AAA_REATTEMPT_STATUS = false;
    public static final boolean DEFAULT_ARMOR_DEMO_TOUR = false;

    public static final boolean DEFAULT_IS_BEST_BUY_POPUP_SHOWS = false;

    public static final boolean DEFAULT_NEVER_ASK_REG_AGAIN = false;
    public static final String DEFAULT_CTA_TAPPED_SAT_DEFERRAL = "";

    public static final String DEFAULT_DEVICE_MANAGER_COUNT_TIMESTAMP = "";
    public static final String DEFAULT_KEY_GET_DEVICE_BLOCK_ENABLE_TIMESTAMP = "";
    public static final String DEFAULT_KEY_EDUCATION_BTM_SHEET_SHOWN = "";
    public static final boolean DEFAULT_IS_MARKETING_PREFERENCES_FETCHED = false;
    public static final boolean DEFAULT_SPC_NETWORK_PAUSE_POPUP_STATUS = false;
    public static final String DEFAULT_SHOW_PUSH_EDU_SCREEN_TIMESTAMP = "";
    public static final int DEFAULT_PUSH_EDU_SCREEN_RESURFACE_COUNT = 0;
    public static final int DEFAULT_PUSH_PERMISSION_DENIED_TAP = 0;
    public static final int DEFAULT_SERVICE_QUESTIONNAIRE = -1;
    public static final int DEFAULT_SERVICE_ACTIVATE_RESPONSE = -1;
    public static final boolean DEFAULT_SERVICE_QUESTIONNAIRE_SHOWN = false;
    /**
     * Single worker thread shared by secure-store creation, the old-file migration and every typed
     * read. Being single-threaded and first-in first-out, it runs these one at a time in submit
     * order, so reads submitted after the constructor wait for the migration. Instance
     * initializers run before the constructor body, so it already exists when the constructor uses
     * it.
     */
    public final ExecutorService prefExecutor = Executors.newSingleThreadExecutor();

    /**
     * Returned for a download or upload speed key that holds nothing yet.
     */
    public static final String DEFAULT_SPEED_HISTORY = "--";

    /**
     * Boxed Boolean, unboxed when passed to getBoolean.
     */
    public static final Boolean DEFAULT_END_CHAT_SESSION = true;
    /**
     * Prefix for serial + "_" + band name flags; see resetGuestModified.
     */
    public static final String GUEST_MODIFIED_KEY = "guestModifiedKey_";

    // Caches the number of satellites per serial number
    public Map<String, Integer> satellitesNumFromQR = new HashMap<>();

    /**
     * Empty usage text for a profile with nothing saved.
     */
    public static final String DEFAULT_KEY_KEY_SPC_PROFILE_USAGE_MONTHLY = "";

    public static final boolean DEFAULT_KEY_SPC_PROMO_SCREEN_A_SHOWN = false;
    public static final boolean DEFAULT_KEY_SPC_TRIAL_RML_TAPPED = false;
    public static final boolean DEFAULT_KEY_SPC_USAGE_TOOL_TIP_DISMISSED = false;
    public static final boolean DEFAULT_KEY_SPC_DEVICES_TOOL_TIP = false;

    /**
     * Public and reassignable; getSharedPreferences rebuilds it when it is null.
     * handleSecureOldPref writes to this field directly, so it must be set before the migration
     * task runs.
     */
    public SharedPreferences pref;

    //This is legacy old orbi preference. We have to read to get latest paswword from old orbi
    public SharedPreferences oldOrbiPref;


    /**
     * Builds the secure store first and blocks until it exists, because the migration queued next
     * writes through pref on the executor thread. Swapping these two steps would let the migration
     * run while pref is still null.
     */
    @Inject
    public LocalStorageModel(@NonNull Context appContext) {
        this.appContext = appContext;
        // Runs getSecurePreferences on prefExecutor and waits, so pref is assigned before the next
        // line queues anything on that executor.
        pref = initializeNewSecurePreferences(appContext);
        //Migrate old Shared Preferences to new file storage
        secureOldPref(appContext);

        // Opened here so oldOrbiPref is set before any legacy getter can run.
        oldOrbiPref = appContext.getSharedPreferences("Router_Info", Context.MODE_PRIVATE);
    }
    /**
     * Returns a hardware serial when the platform gives a usable one, else the ANDROID_ID setting.
     * The lint suppression covers Build.getSerial, which throws SecurityException without the
     * phone-state permission; that exception is caught below and also leads to ANDROID_ID.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceSerialNumber(Context context) {
        try {
            String serial;

            // Build.getSerial is called only on API level 26 exactly; every other level reads the
            // Build.SERIAL field. Within this class the method is reached only on levels up to 26.
            if(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
                serial = Build.getSerial();
            }else{
                serial = Build.SERIAL;
            }

            // Fall back to the android id when no serial is available.
            if (!TextUtils.isEmpty(serial) && !Build.UNKNOWN.equals(serial)) {
                // A usable serial is non-empty and not Build.UNKNOWN; the unknown marker falls
                // through to ANDROID_ID.
                return serial;
            }
        } catch (SecurityException e) {
            // Logged and swallowed so the ANDROID_ID fallback below still produces a value.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceSerialNumber -> Exception" + e.getMessage(), e);
        }
        // Also reached after a SecurityException. The result may itself be null or empty, which
        // getSecurePreferences handles by switching to the app name.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Builds the encrypted store on prefExecutor and waits for it. If the task throws or the wait
     * is interrupted, it builds a store on the caller's thread with the password-based
     * SecurePreferences constructor, so a store is returned unless that constructor throws too.
     */
    @NonNull
    public SharedPreferences initializeNewSecurePreferences(@NonNull Context appContext) {
        SharedPreferences securedPreferences;
        // ANDROID_ID read here becomes the key-derivation password inside the task, and the
        // password for both fallbacks.
        String androidId = Settings.Secure.getString(appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Submitting to the same single thread keeps store creation ordered with the migration and
        // the typed reads.
        Future<SharedPreferences> result = prefExecutor.submit(() -> getSecurePreferences(appContext, androidId));
        try {
            securedPreferences = result.get();
        } catch (ExecutionException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "initializeNewSecurePreferences -> ExecutionException" + e.getMessage(), e);
            // ExecutionException wraps any exception thrown inside getSecurePreferences other than
            // the GeneralSecurityException it handles itself.
            securedPreferences = new SecurePreferences(appContext, androidId, SECURE_PREFS_NAME);
        } catch (InterruptedException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "initializeNewSecurePreferences -> InterruptedException" + e.getMessage(), e);
            securedPreferences = new SecurePreferences(appContext, androidId, SECURE_PREFS_NAME);
        }
        return securedPreferences;

    }

    /**
     * Derives AES keys from androidId with a device-specific salt and opens the encrypted file
     * with them. The salt comes from the hardware serial on API 26 and lower, from ANDROID_ID
     * above that, and from the app name when either is empty. The same inputs give the same keys
     * on each launch, which is what lets earlier values be read back. Changing any input source or
     * the iteration count yields keys that differ from those the existing file was written with.
     */
    @NonNull
    public final SecurePreferences getSecurePreferences(Context appContext, String androidId) {
        SecurePreferences sharedPreferences;
        try {
            // On levels above 26 this stays the ANDROID_ID text, so the salt bytes equal the
            // password's own text.
            String uniqueId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O){
                uniqueId = getDeviceSerialNumber(appContext);
            }
            // TextUtils.isEmpty covers both a null and an empty id from either source.
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = UtilityMethods.getAppName(appContext);
            }
            // 10000 is the iteration count for the password-based derivation; uniqueId.getBytes()
            // uses the platform default charset.
            AesCbcWithIntegrity.SecretKeys keys = AesCbcWithIntegrity.generateKeyFromPassword(androidId, uniqueId.getBytes(), 10000);
            sharedPreferences = new SecurePreferences(appContext, keys, SECURE_PREFS_NAME);
        } catch (GeneralSecurityException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: Cause: " + e.getCause() + " Message: " + e.getMessage(), e);
            // On GeneralSecurityException during derivation, falls back to the library constructor
            // that takes androidId as a password.
            sharedPreferences = new SecurePreferences(appContext, androidId, SECURE_PREFS_NAME);
        }
        return sharedPreferences;
    }
    /**
     * Read data in NETGERAR_UP_SHARED_PREFERENCES and migrates to new secure shared prefs
     *
     * @param appContext application context
     */
    public final void secureOldPref(Context appContext) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Migrating Shared Pref to encrypted file ");
        // Queued rather than run inline, so it executes on prefExecutor after store creation and
        // before any read submitted later; the caller does not wait for it.
        prefExecutor.submit(()-> handleSecureOldPref(appContext));
    }

    /**
     * Copies every String, Integer, Boolean, Long, Float and string-set entry from the old plain
     * file into the secure store.
     */
    public final void handleSecureOldPref(Context appContext) {
        // Opens the plain file named by OLD_SHARED_PREFS_NAME.
        SharedPreferences preferences = appContext.getSharedPreferences(OLD_SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // An empty old file skips the copy but still reaches the clear below.
        if (!preferences.getAll().isEmpty()) {
            // Each entry is written with its own edit and apply. A key already present in the
            // secure store is overwritten by the old file's value.
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    pref.edit().putString(entry.getKey(), (String) entry.getValue()).apply();
                } else if (value instanceof Integer) {
                    pref.edit().putInt(entry.getKey(), (Integer) entry.getValue()).apply();
                } else if (value instanceof Boolean) {
                    pref.edit().putBoolean(entry.getKey(), (Boolean) entry.getValue()).apply();
                } else if (value instanceof Long) {
                    pref.edit().putLong(entry.getKey(), (Long) value).apply();
                } else if (value instanceof Float) {
                    pref.edit().putFloat(entry.getKey(), (Float) value).apply();
                } else if (value instanceof Set) {
                    // The cast is unchecked, but string sets are the only kind of set that
                    // SharedPreferences stores.
                    pref.edit().putStringSet(entry.getKey(), (Set<String>) value).apply();
                } else {
                    // A value of any other type is logged and left out of the copy.
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }
        // Cleared after the loop whatever was copied, so a later launch finds the old file empty
        // and copies nothing again.
        preferences.edit().clear().apply();
    }
    /**
     * To save that permissions have been shown atleast once.
     *
     * @param value boolean.
     */
    public void savePermissionsShown(boolean value) {
        // Like the other setters here, writes on the caller's thread and does not pass through
        // prefExecutor.
        getSharedPreferences().edit().putBoolean(KEY_PERMISSIONS_SHOWN, value).apply();
    }

    /**
     * To retrieve if permissions have been shown
     *
     * @return value if permissions are shown or not
     */
    public boolean getPermissionsShown() {
        // Like the other getters here, goes through getBoolean on prefExecutor and returns the
        // default, false, when unset or on failure.
        return getBoolean(KEY_PERMISSIONS_SHOWN, DEFAULT_PERMISSIONS_SHOWN);
    }

    /**
     * To save whether the app was opened for the first time.
     *
     * @param value boolean.
     */
    public void saveFirstTimeOpenedApp(boolean value) {
        getSharedPreferences().edit().putBoolean(FIRST_TIME_OPEN, value).apply();
    }

    public boolean getFirstTimeOpenedApp() {
        // Reads as true until saveFirstTimeOpenedApp stores a value.
        return getBoolean(FIRST_TIME_OPEN, DEFAULT_FIRST_OPENED);
    }

    /**
     * To save that Terms & conditions screen was accepted by the user.
     *
     * @param value boolean.
     */
    public void saveTermsAccepted(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_TERMS_ACCEPTED, value).apply();
    }

    /**
     * To check if the terms and conditions have been accepted.
     *
     * @return boolean value if accepted or not.
     */
    public boolean getTermsAccepted() {
        return getBoolean(KEY_TERMS_ACCEPTED, DEFAULT_TERMS_ACCEPTED);
    }

    /**
     * To retrieve the sharedPreferences for storing data across the application.
     * Uses 'SECURE_PREFS_NAME' as SharedPrefence.
     *
     * @return SecurePreferences to store preference data.
     */
    @NonNull
    public SharedPreferences getSharedPreferences() {
        //In any scenario, if pref is null we will re-initialize
        if (pref == null) {
            // Rebuilds through initializeNewSecurePreferences, which blocks on prefExecutor until
            // the store exists.
            pref = initializeNewSecurePreferences(appContext);
        }
        return pref;
    }

    /**
     * To save given username to shared preferences.
     *
     * @param username username to be saved.
     * @see LocalStorageModel#getUsername(String)
     */
    public void saveUsername(@NonNull String username, @NonNull String deviceClass) {
        // Key example: device class "Router" gives KEY_USERNAME + "_Router".
        getSharedPreferences().edit().putString(KEY_USERNAME + "_" + deviceClass, username).apply();
    }

    /**
     * To retrieve the username from shared preference.
     *
     * @return username stored.
     * @see LocalStorageModel#saveUsername(String, String)
     */
    @NonNull
    public String getUsername(@NonNull String deviceClass) {
        // Returns DEFAULT_USERNAME when nothing was saved for this device class.
        return getString(KEY_USERNAME + "_" + deviceClass, DEFAULT_USERNAME);
    }

    /**
     * To save given password to shared preferences.
     *
     * @param password password to be saved.
     * @see LocalStorageModel#getPassword(String)
     */
    public void savePassword(@NonNull String password, @NonNull String deviceClass) {
        getSharedPreferences().edit().putString(KEY_PASSWORD + "_" + deviceClass, password).apply();
    }

    /**
     * To save given airship deeplink to shared preferences.
     *
     * @param deeplink notification deeplink.
     */
    public void saveAirshipDeeplink(@NonNull String deeplink) {
        getSharedPreferences().edit().putString(KEY_AIRSHIP_DEEPLINK, deeplink).apply();
    }

    /**
     * To retrieve the airship deeplink from shared preference.
     *
     * @return deeplink stored.
     * @see LocalStorageModel#saveAirshipDeeplink(String)
     */
    @NonNull
    public String getAirshipDeeplink() {
        // Empty text (DEFAULT_BLANK_PASSWORD) when nothing was saved.
        return getString(KEY_AIRSHIP_DEEPLINK, DEFAULT_BLANK_PASSWORD);
    }

    /**
     * To save given bioMetricPassword to shared preferences.
     *
     * @param bioMetricPassword bioMetricPassword to be saved.
     * @see LocalStorageModel#getBioMetricPassword(String)
     */
    public void saveBioMetricPassword(@NonNull String bioMetricPassword, @NonNull String deviceClass) {
        // Stored under its own per-class key, separate from the regular password key.
        getSharedPreferences().edit().putString(KEY_BIOMETRIC_PASSWORD + "_" + deviceClass, bioMetricPassword).apply();
    }
    public void clearAdminPassword(@NonNull String deviceClass){
        NtgrLogger.ntgrLog(CLASS_NAME, "clearAdminPassword : deviceClass:"+deviceClass);
        // Writes empty text rather than removing the key, so getPassword then returns "" instead
        // of DEFAULT_PASSWORD.
        getSharedPreferences().edit().putString(KEY_PASSWORD + "_" + deviceClass, DEFAULT_BLANK_PASSWORD).apply();

    }

    /**
     * To retrieve the password from shared preference.
     *
     * @return password stored.
     * @see LocalStorageModel#savePassword(String, String)
     */
    @NonNull
    public String getPassword(@NonNull String deviceClass) {
        // Returns DEFAULT_PASSWORD only when this device class's key was never written.
        return getString(KEY_PASSWORD + "_" + deviceClass, DEFAULT_PASSWORD);
    }

    /**
     * To retrieve the BioMetric password from shared preference.
     *
     * @return bioMetric password stored.
     * @see LocalStorageModel#saveBioMetricPassword(String, String)
     */
    @NonNull
    public String getBioMetricPassword(@NonNull String deviceClass) {
        // Empty text when no biometric password was saved for this device class.
        return getString(KEY_BIOMETRIC_PASSWORD + "_" + deviceClass, DEFAULT_BLANK_PASSWORD);
    }


    /**
     * To retrieve the doubleNat warning status from sharedPreferences.
     *
     * @return doubleNat warning status
     */
    public boolean getDoubleNatWarningShown() {
        return getBoolean(KEY_DOUBLE_NAT_WARNING_SHOWN, DEFAULT_DOUBLE_NAT_WARNING_SHOWN);
    }

    public void setDoubleNatWarningShown(boolean doubleNatWarningShown) {
        getSharedPreferences().edit().putBoolean(KEY_DOUBLE_NAT_WARNING_SHOWN, doubleNatWarningShown).apply();
    }

    /**
     * To retrieve the routerRegistered status from sharedPreferences.
     *
     * @return user onboarding router registered status
     */
    public boolean getRouterRegistered() {
        // Reads the flag twice, once for the log line and once for the return; each read is its
        // own executor round trip.
        NtgrLogger.ntgrLog(CLASS_NAME, "getRouterRegistered: " + getBoolean(KEY_ROUTER_REGISTERED, DEFAULT_ROUTER_REGISTERED));
        return getBoolean(KEY_ROUTER_REGISTERED, DEFAULT_ROUTER_REGISTERED);
    }

    public void setRouterRegistered(boolean registered) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setRouterRegistered: " + registered);
        getSharedPreferences().edit().putBoolean(KEY_ROUTER_REGISTERED, registered).apply();
    }

    public void setDownloadSpeed(@NonNull String speed, @NonNull String key) {
        // The caller supplies the whole key; setUploadSpeed writes the same way, so the two share
        // one key space.
        getSharedPreferences().edit().putString(key, speed).apply();
    }

    /**
     * To retrieve the user download speed from sharedPreferences.
     *
     * @return download speed.
     */
    @NonNull
    public String getDownloadSpeed(@NonNull String key) {
        // Returns "--" until a speed is saved under this key.
        return getString(key, DEFAULT_SPEED_HISTORY);
    }

    public void setUploadSpeed(@NonNull String speed, @NonNull String key) {
        getSharedPreferences().edit().putString(key, speed).apply();
    }

    /**
     * To retrieve the user upload speed from sharedPreferences.
     *
     * @return upload speed.
     */
    @NonNull
    public String getUploadSpeed(@NonNull String key) {
        return getString(key, DEFAULT_SPEED_HISTORY);
    }

    /**
     * To decide if given user credentials have to be remembered across session.
     *
     * @param rememberMe remember after session true or false.
     * @see LocalStorageModel#getRememberMe(String)
     */
    public void saveRememberMe(boolean rememberMe, @NonNull String deviceClass) {
        // Kept per device class, like the credentials.
        getSharedPreferences().edit().putBoolean(KEY_REMEMBER_ME + "_" + deviceClass, rememberMe).apply();
    }

    /**
     * To retrieve value which decided that user password and username have to be remembered.
     *
     * @return boolean value.
     * @see LocalStorageModel#saveRememberMe(boolean, String)
     */
    public boolean getRememberMe(@NonNull String deviceClass) {
        // Reads as true when unset, so credentials are remembered by default.
        return getBoolean(KEY_REMEMBER_ME + "_" + deviceClass, DEFAULT_REMEMBER_ME);
    }

    public void saveFingerprintAuthStatus(boolean status) {
        getSharedPreferences().edit().putBoolean(KEY_FINGERPRINT_AUTH_STATUS, status).apply();
    }

    public boolean getFingerprintAuthStatus() {
        return getBoolean(KEY_FINGERPRINT_AUTH_STATUS, DEFAULT_FINGERPRINT_AUTH_STATUS);
    }

    public void saveNeverAskRegistration(@NonNull String key) {
        // Stores true under the caller's key; with no value parameter, this method can only set
        // the flag.
        getSharedPreferences().edit().putBoolean(key, true).apply();
    }

    public boolean getNeverAskRegAgainStatus(@NonNull String key) {
        // The caller supplies the whole key; it reads as false when unset.
        return getBoolean(key, DEFAULT_NEVER_ASK_REG_AGAIN);
    }

    public void saveAppOpenRegistration(@NonNull String serialNumber, int appOpenNumberTime) {
        // Key is KEY_APP_OPEN_FOR_RGSTN followed directly by the serial, with no separator.
        getSharedPreferences().edit().putInt(KEY_APP_OPEN_FOR_RGSTN + serialNumber, appOpenNumberTime).apply();
    }

    public int getAppOpenRegistration(@NonNull String serial) {
        // Returns -1 when no count was saved for this serial.
        return getInt(KEY_APP_OPEN_FOR_RGSTN + serial, DEFAULT_NO_OF_APP_OPEN_FOR_RGSTN);
    }

    public void setAppOpenDateRgstn(@NonNull String serial, @NonNull String dateTime) {
        getSharedPreferences().edit().putString(KEY_APP_OPEN_DATE_FOR_RGSTN + serial, dateTime).apply();
    }

    @NonNull
    public String getAppOpenDateRgstn(@NonNull String serial) {
        // Empty text when no date was saved for this serial.
        return getString(KEY_APP_OPEN_DATE_FOR_RGSTN + serial, DEFAULT_BLANK_PASSWORD);
    }

    public void setRgstnScreenMaybeLaterStatus(@NonNull String serial, boolean mayBeLaterStatus) {
        // Prefix + serial, with no separator.
        getSharedPreferences().edit().putBoolean(KEY_RGSTN_MAYBE_LATER_STATUS + serial, mayBeLaterStatus).apply();
    }

    public boolean getRgstnScreenMaybeLaterStatus(@NonNull String serial) {
        return getBoolean(KEY_RGSTN_MAYBE_LATER_STATUS + serial, DEFAULT_RGSTN_SCREEN_MAYBE_LATER_STATUS);
    }

    public void saveIsProductSelected(boolean isProductSelected) {
        getSharedPreferences().edit().putBoolean(KEY_IS_PRODUCT_SELECTED, isProductSelected).apply();
    }

    public boolean getIsProductSelected() {
        return getBoolean(KEY_IS_PRODUCT_SELECTED, DEFAULT_IS_PRODUCT_SELECTED);
    }

    public void saveIsShowDashboard(@NonNull String serial, boolean isShowDashboard) {
        // The bare serial number is the key, so the serial text must not coincide with any other
        // key name in the store.
        getSharedPreferences().edit().putBoolean(serial, isShowDashboard).apply();
    }

    public boolean getIsShowDashboard(@NonNull String serial) {
        // Reads as true when unset.
        return getBoolean(serial, DEFAULT_SHOW_DASHBOARD_STATUS);
    }

    public void savePreviousConnectedDevice(@NonNull String serialNumber) {
        getSharedPreferences().edit().putString(KEY_PREVIOUS_DEVICE_NAME, serialNumber).apply();
    }

    @NonNull
    public String getPreviousConnectedDevice() {
        // The text "null" when unset.
        return getString(KEY_PREVIOUS_DEVICE_NAME, DEFAULT_PREVIOUS_DEVICE_NAME);
    }

    /**
     * To save the current accepted terms and conditions version.
     *
     * @param value current version acceptance that have to be stored on the save.
     * @see LocalStorageModel#getAcceptedTandCVersion()
     */
    public void saveAcceptedTandCVersion(int value) {
        getSharedPreferences().edit().putInt(KEY_ACCEPTED_T_AND_C_VERSION, value).apply();
    }

    /**
     * To get what was the last saved accepted terms and conditions version.
     *
     * @return integer value of the last accepted T & C version from shared preferences.
     * @see LocalStorageModel#saveAcceptedTandCVersion(int)
     */
    public int getAcceptedTandCVersion() {
        return getInt(KEY_ACCEPTED_T_AND_C_VERSION, DEFAULT_ACCEPTED_T_AND_C_VERSION);
    }

    public void saveConnDevicesSortType(int value) {
        getSharedPreferences().edit().putInt(KEY_CONN_DEVICES_SORT_TYPE, value).apply();
    }

    public int getConnDevicesSortType() {
        // Returns 2 when no sort type was saved.
        return getInt(KEY_CONN_DEVICES_SORT_TYPE, 2);
    }

    public void saveConnDevicesSelectGhzType(@NonNull Set<String> value) {
        // Replaces the whole stored set.
        getSharedPreferences().edit().putStringSet(KEY_CONN_DEVICES_SELECT_GHZ_TYPE, value).apply();
    }

    @NonNull
    public Set<String> getConnDevicesSelectGhzType() {
        // An empty set when the key is unset or on failure.
        return getStringSet(KEY_CONN_DEVICES_SELECT_GHZ_TYPE);
    }

    public void saveCirclePromptOpenStatus(@NonNull String serialNumber, int circleOpenStatus) {
        // Serial + suffix, with no separator.
        getSharedPreferences().edit().putInt(serialNumber + KEY_CIRCLE_PROMPT_OPEN_STATUS, circleOpenStatus).apply();
    }

    public int getCirclePromptOpenStatus(@NonNull String serialNumber) {
        // Returns 3 when nothing was saved for this serial.
        return getInt(serialNumber + KEY_CIRCLE_PROMPT_OPEN_STATUS, DEFAULT_CIRCLE_PROMPT_OPEN_STATUS);
    }

    public void saveCircleV2PromptV2OpenStatus(@NonNull String serialNumber, @NonNull String values) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveCircleV2PromptV2OpenStatus :serial: " + serialNumber + ": status: " + values);
        getSharedPreferences().edit().putString(serialNumber + KEY_CIRCLEV2_PROMPT_V2_OPEN_STATUS, values).apply();
    }

    @NonNull
    public String getCircleV2PromptV2OpenStatus(@NonNull String serialNumber) {
        // Reads the value twice, once for the log and once for the return.
        NtgrLogger.ntgrLog(CLASS_NAME, "getCircleV2PromptV2OpenStatus: "+ getString(serialNumber + KEY_CIRCLEV2_PROMPT_V2_OPEN_STATUS, DEFAULT_CIRCLEV2_PROMPT_V2_OPEN_STATUS));

        return getString(serialNumber + KEY_CIRCLEV2_PROMPT_V2_OPEN_STATUS, DEFAULT_CIRCLEV2_PROMPT_V2_OPEN_STATUS);
    }

    public void saveRemoteEnableStatus(boolean remoteEnableStatus, @NonNull String serialNumber) {
        // Serial + "_" + key.
        getSharedPreferences().edit().putBoolean(serialNumber + "_" + KEY_REMOTE_ENABLE_STATUS, remoteEnableStatus).apply();
    }

    public boolean getRemoteEnableStatus(@NonNull String serialNumber) {
        return getBoolean(serialNumber + "_" + KEY_REMOTE_ENABLE_STATUS, DEFAULT_REMOTE_ENABLE_STATUS);
    }

    public void saveCirclePromptOpenDays(@NonNull String serialNumber, int circleOpenDays) {
        getSharedPreferences().edit().putInt(serialNumber + KEY_CIRCLE_PROMPT_OPEN_DAYS, circleOpenDays).apply();
    }

    public int getCirclePromptOpenDays(@NonNull String serialNumber) {
        // Returns -1 when nothing was saved for this serial.
        return getInt(serialNumber + KEY_CIRCLE_PROMPT_OPEN_DAYS, DEFAULT_CIRCLE_PROMPT_OPEN_DAYS);
    }

    public void saveCirclePromptOpenDate(@NonNull String serialNumber, @NonNull String dateString) {
        getSharedPreferences().edit().putString(serialNumber + KEY_CIRCLE_PROMPT_OPEN_DATE, dateString).apply();
    }

    @NonNull
    public String getCirclePromptOpenDate(@NonNull String serialNumber) {
        // Empty text when no date was saved for this serial.
        return getString(serialNumber + KEY_CIRCLE_PROMPT_OPEN_DATE, DEFAULT_BLANK_PASSWORD);
    }

    public void saveAppVersion(@NonNull String appVersion) {
        getSharedPreferences().edit().putString(KEY_APP_VERSION, appVersion).apply();
    }

    @NonNull
    public String getAppVersion() {
        return getString(KEY_APP_VERSION, DEFAULT_BLANK_PASSWORD);
    }

    public void saveSkuNameOpenSupport(@NonNull String serialNumber, @NonNull String skuName) {
        // Serial + suffix.
        getSharedPreferences().edit().putString(serialNumber + KEY_SERIAL_NUMBER_SUPPORT_OPEN, skuName).apply();
    }

    @NonNull
    public String getSkuNameOpenSupport(@NonNull String serialNumber) {
        return getString(serialNumber + KEY_SERIAL_NUMBER_SUPPORT_OPEN, DEFAULT_BLANK_PASSWORD);
    }

    /**
     * Returns the account id from the single stored record only when all four caller inputs match
     * it, else empty text. Example: with "t1~acc9~en~tz1~zoneA" stored, ("t1","en","tz1","zoneA")
     * gives "acc9". Changing any one input, or passing an empty language, timezone or zone name,
     * gives "".
     */
    @NonNull
    public String getAccountId(@NonNull String ssoToken,@Nullable String language,@Nullable String timezone, @NonNull String timeZoneName) {
        String accountId = DEFAULT_ACCOUNTID;
        // Read before the input checks, so each lookup costs one executor round trip even when it
        // then returns the default.
        String cifMappings = getString(KEY_ACCOUNTID, DEFAULT_ACCOUNTID);

        // ssoToken must be non-empty, and a null one would throw on isEmpty. All three locale
        // fields must also be non-empty.
        if (!ssoToken.isEmpty() && !(TextUtils.isEmpty(language) || TextUtils.isEmpty(timezone) || TextUtils.isEmpty(timeZoneName))) {
            //cifMappings format is ssotoken~accountid~language~timezone~timeZoneName
            String[] cifMappingsArray = cifMappings.split(SEPARATER);
            // At least five parts are required, so a record missing its zone name never matches,
            // since split drops a trailing empty field.
            if (cifMappingsArray.length >= 5) {
                if (cifMappingsArray[0].equals(ssoToken)&& cifMappingsArray[2].equals(language) && cifMappingsArray[3].equals(timezone) && cifMappingsArray[4].equals(timeZoneName)) {
                    // Part 1 of the record is the account id.
                    accountId = cifMappingsArray[1];
                }
            }
        }

        return accountId;
    }

    /**
     * Writes the five-field record, replacing any earlier one, only when accountId, language and
     * timezone are all non-empty; otherwise nothing is stored and the old record stays. Example:
     * ("acc9","t1","en","tz1","zoneA") stores "t1~acc9~en~tz1~zoneA".
     */
    public void setAccountId(@Nullable String accountId, @NonNull String ssoToken, @Nullable String language, @Nullable String timezone,@NonNull String  timeZoneName) {
        // ssoToken and timeZoneName are not checked. An empty zone name stores a record that
        // splits into four parts, which getAccountId then rejects.
        if (!(TextUtils.isEmpty(accountId) || TextUtils.isEmpty(language)|| TextUtils.isEmpty(timezone))) {
            //cifMappings format is ssotoken~accountid~language~timezone~timeZoneName
            String cifMappings = ssoToken + SEPARATER + accountId + SEPARATER + language + SEPARATER + timezone + SEPARATER + timeZoneName;
            getSharedPreferences().edit().putString(KEY_ACCOUNTID, cifMappings).apply();
        }
    }

    /**
     * Returns the push token only when the first part of the stored record equals ssoToken.
     * Example: with "t1~p9" stored, "t1" gives "p9" and "t2" gives "". An empty ssoToken gives ""
     * without comparing.
     */
    @NonNull
    public String getPushToken(@NonNull String ssoToken) {
        String pushToken = DEFAULT_PUSHTOKEN;
        String cifMappings = getString(KEY_PUSHTOKEN, DEFAULT_PUSHTOKEN);
        if (!ssoToken.isEmpty()) {
            //cifMappings format is ssotoken~pushtoken
            String[] cifMappingsArray = cifMappings.split(SEPARATER);
            // A record saved with an empty push token, such as "t1~", splits into one part and
            // reads back as "".
            if (cifMappingsArray.length >= 2) {
                if (cifMappingsArray[0].equals(ssoToken)) {
                    pushToken = cifMappingsArray[1];
                }
            }
        }
        return pushToken;
    }

    /**
     * Overwrites the single record with no checks on either argument, so any earlier token saved
     * for another ssoToken is lost.
     */
    public void setPushToken(@NonNull String pushToken, @NonNull String ssoToken) {
        //cifMappings format is ssotoken~pushtoken
        String cifMappings = ssoToken + SEPARATER + pushToken;
        getSharedPreferences().edit().putString(KEY_PUSHTOKEN, cifMappings).apply();
    }

    /**
     * Returns the stored device id when the record's serial matches. If the serial matches but the
     * token part differs, it rewrites the record with the new token and still returns the id, so
     * this getter can write. Example: with "SN1~dev7~t1" stored, ("SN1","t1") returns "dev7";
     * ("SN1","t2") stores "SN1~dev7~t2" and returns "dev7"; ("SN2","t1") returns "".
     */
    @NonNull
    public String getDeviceId(@NonNull String routerSerialNo, @NonNull String ssoToken) {
        String deviceId = DEFAULT_DEVICEID;
        String cifMappings = getString(KEY_DEVICEID, DEFAULT_DEVICEID);
        // Both arguments must be non-empty; with an empty token nothing is parsed, even though
        // setDeviceId stores "s" for that case.
        if (!TextUtils.isEmpty(routerSerialNo) && !TextUtils.isEmpty(ssoToken)) {
            //cifMappings format is devicesno~deviceid~namespace
            String[] cifMappingsArray = cifMappings.split(SEPARATER);
            // Three parts are needed; the "s" placeholder from setDeviceId keeps the third part
            // present.
            if (cifMappingsArray.length >= 3) {
                if (cifMappingsArray[0].equals(routerSerialNo) && cifMappingsArray[2].equals(ssoToken)) {

                    deviceId = cifMappingsArray[1];
                } else if (cifMappingsArray[0].equals(routerSerialNo)) {
                    // The rewrite happens on the caller's thread; the id keeps its value and only
                    // the namespace part changes.
                    setDeviceId(cifMappingsArray[1], routerSerialNo, ssoToken);
                    deviceId = cifMappingsArray[1];
                }
            }
        }
        return deviceId;
    }

    /**
     * Replaces the single device id record when deviceId is non-empty; a null or empty id leaves
     * the record untouched. Example: ("dev7","SN1","") stores "SN1~dev7~s".
     */
    public void setDeviceId(@Nullable String deviceId, @NonNull String routerSerialNo, @NonNull String ssoToken) {
        NtgrLog.log(CLASS_NAME, "setDeviceId deviceId = " + deviceId);
        // The null test comes first, so isEmpty is never called on null.
        if (deviceId != null && !deviceId.isEmpty()) {

            //cifMappings format is devicesno~deviceid~namespace
            String cifMappings = routerSerialNo + SEPARATER + deviceId + SEPARATER + (ssoToken.isEmpty() ? "s" : ssoToken);
            getSharedPreferences().edit().putString(KEY_DEVICEID, cifMappings).apply();
        }
    }

    /**
     * get the deviceID previous generated without regard to ssoToken
     *
     * @return the current deviceID
     */
    @NonNull
    public String getDeviceIdNoToken(@NonNull String routerSerialNo) {
        // Matches on the serial alone, ignores the third part and never rewrites the record. It
        // still requires three parts, so a two-part record is ignored.
        String deviceId = DEFAULT_DEVICEID;
        String cifMappings = getString(KEY_DEVICEID, DEFAULT_DEVICEID);
        NtgrLog.log(CLASS_NAME, "getDeviceIdNoToken");
        if (!TextUtils.isEmpty(routerSerialNo)) {
            //cifMappings format is devicesno~deviceid~namespace
            String[] uniqueDeviceIdParts = cifMappings.split(SEPARATER);
            if (uniqueDeviceIdParts.length >= 3) {
                if (uniqueDeviceIdParts[0].equals(routerSerialNo)) {
                    deviceId = uniqueDeviceIdParts[1];
                }
            }
        }
        return deviceId;
    }

    /**
     * Prefix + serial.
     */
    public void saveProductRegistrationFlow(@NonNull String serialNumber, boolean isProductRegister) {
        getSharedPreferences().edit().putBoolean(REGISTATIONPRODUCTFLOW + serialNumber, isProductRegister).apply();
    }

    public void saveAutoRegistrationAttemptedFlow(@NonNull String serialNumber, boolean isRegisterAttempted) {
        getSharedPreferences().edit().putBoolean(KEY_AUTO_REG_ATTEMPTED + serialNumber, isRegisterAttempted).apply();
    }

    public void saveCirclePromptShownOnboard(@NonNull String serialNumber, boolean isCircleShown) {
        getSharedPreferences().edit().putBoolean(serialNumber + KEY_CIRCLE_PROMPT_SHOWN_ONBOARD, isCircleShown).apply();
    }

    /**
     * False when nothing was saved for this serial.
     */
    public boolean isCirclePromptShownOnboard(@NonNull String serialNumber) {
        return getBoolean(serialNumber + KEY_CIRCLE_PROMPT_SHOWN_ONBOARD, false);
    }

    /**
     * SETTINGS METHODS
     */
    public void saveDynamicQoSOverride(double value) {
        // Stores String.valueOf of the double: saving 1 stores "1.0", and saving 0.5 stores "0.5".
        getSharedPreferences().edit().putString(KEY_OVERRIDE_DYNAMICQOS, String.valueOf(value)).apply();
    }

    public double getDynamicQoSOverride() {
        // Parses the text written by the matching save, or "-999.999" when nothing was saved. The
        // other override getters follow the same pattern with their own key and default constant.
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_DYNAMICQOS, DEFAULT_VAL_OVERRIDE_DYNAMICQOS), 0);
    }

    public void saveOpenDNSOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_OPENDNS, String.valueOf(value)).apply();
    }

    public double getOpenDNSOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_OPENDNS, DEFAULT_VAL_OVERRIDE_OPENDNS), 0);
    }

    public void saveCircleOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_CIRCLE, String.valueOf(value)).apply();
    }

    public double getCircleOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_CIRCLE, DEFAULT_VAL_OVERRIDE_CIRCLE), 0);
    }

    public void saveAccessControlOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_ACCESSCONTROL, String.valueOf(value)).apply();
    }

    public double getAccessControlOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_ACCESSCONTROL, DEFAULT_VAL_OVERRIDE_ACCESSCONTROL), 0);
    }

    public void saveSpeedTestOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_SPEEDTEST, String.valueOf(value)).apply();
    }

    public double getSpeedTestOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_SPEEDTEST, DEFAULT_VAL_OVERRIDE_SPEEDTEST), 0);
    }

    public void saveGuestScheduleOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_GUESTSCHEDULE, String.valueOf(value)).apply();
    }

    public double getGuestScheduleOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_GUESTSCHEDULE, DEFAULT_VAL_OVERRIDE_GUESTSCHEDULE), 0);
    }

    public void saveTcAcceptanceOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_TCACCEPTANCE, String.valueOf(value)).apply();
    }

    public double getTcAcceptanceOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_TCACCEPTANCE, DEFAULT_VAL_OVERRIDE_TCACCEPTANCE), 0);
    }

    public void saveDeviceTypeIDOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_DEVICETYPEID, String.valueOf(value)).apply();
    }

    public double getDeviceTypeIDOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_DEVICETYPEID, DEFAULT_VAL_OVERRIDE_DEVICETYPEID), 0);
    }

    public void saveSmartConnectOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_SMARTCONNECT, String.valueOf(value)).apply();
    }

    public double getSmartConnectOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_SMARTCONNECT, DEFAULT_VAL_OVERRIDE_SMARTCONNECT), 0);
    }
    public void saveLantaViaOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_LANTAVIA, String.valueOf(value)).apply();
    }

    public double getLantaViaOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_LANTAVIA, DEFAULT_VAL_OVERRIDE_LANTAVIA), 0);
    }
    public void saveEditDeviceSupportOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_EDITDEVICESUPPORT, String.valueOf(value)).apply();
    }

    public double getEditDeviceSupportOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_EDITDEVICESUPPORT, DEFAULT_VAL_OVERRIDE_EDITROUTERNAMESUPPORT), 0);
    }
    public void saveBSTSupportOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_BST_SUPPORT, String.valueOf(value)).apply();
    }

    public double getBSTSupportOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_BST_SUPPORT, DEFAULT_VAL_OVERRIDE_BST_SUPPORT), 0);
    }
    public void savePrefUpdatedFromOldOrbi(boolean value) {
        getSharedPreferences().edit().putString(KEY_PREF_UPDATED_FROM_OLD_ORBI, String.valueOf(value)).apply();
    }

    public boolean getPrefUpdatedFromOldOrbi() {
        return getBoolean(KEY_PREF_UPDATED_FROM_OLD_ORBI, false);
    }


    public void saveEnableCameraLocationLollipop(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_ENABLE_CAMERA_LOCATION_LOLLIPOP, value).apply();
    }

    /**
     * False when unset.
     */
    public boolean getEnableCameraLocationLollipop() {
        return getBoolean(KEY_ENABLE_CAMERA_LOCATION_LOLLIPOP, DEFAULT_VAL_ENABLE_CAMERA_LOCATION_LOLLIPOP);
    }

    public void saveEditRouterNameSupportOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_EDITROUTERNAMESUPPORT, String.valueOf(value)).apply();
    }

    public double getEditRouterNameSupportOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_EDITROUTERNAMESUPPORT, DEFAULT_VAL_OVERRIDE_EDITROUTERNAMESUPPORT), 0);
    }

    @NonNull
    public String getOldRemeberPassword() {
       // Reads the legacy Router_Info file directly on the caller's thread, without prefExecutor
       // and without the catch-all that getString provides.
       return oldOrbiPref.getString(REMEMBER_PASSWORD, DEFAULT_PASSWORD);
    }

    public void saveEditCDILSupportOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_CDIL, String.valueOf(value)).apply();
    }

    public double getEditCDILSupportOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_CDIL, DEFAULT_VAL_OVERRIDE_CDIL), 0);
    }

    public void saveEditDeviceTaggingSupportOverride(double value) {
        getSharedPreferences().edit().putString(KEY_OVERRIDE_DEVICE_TAGGING, String.valueOf(value)).apply();
    }

    public double getEditDeviceTaggingSupportOverride() {
        return StringUtils.parseDouble(getString(KEY_OVERRIDE_DEVICE_TAGGING, DEFAULT_VAL_OVERRIDE_DEVICE_TAGGING), 0);
    }

    public boolean getIsOldRemeberPassword(){
        // True for every stored value except exactly 0, and also when the key is absent, because
        // -1 is the default. Examples: 1 gives true, 0 gives false, absent gives true.
        return oldOrbiPref.getInt(IS_REMEMBER_PASSWORD, -1) != 0;
    }

    public boolean getIsOldTermsAgreed(){
        // An absent key reads as true.
        return oldOrbiPref.getBoolean(ROUTER_ORBI_AGREE, true);
    }

    public void saveTutorialScreen(boolean isTutorialScreenShow) {
        getSharedPreferences().edit().putBoolean(KEY_PREF_TUTORIAL_SCREEN, isTutorialScreenShow).apply();
    }

    public boolean getTutorialScreen() {
        // False when unset.
        return getBoolean(KEY_PREF_TUTORIAL_SCREEN, false);
    }

    public void saveConnectedDeviceBandInfo(boolean status) {
        getSharedPreferences().edit().putBoolean(KEY_PREF_CONNECTED_DEVICE_BAND_INFO, status).apply();
    }

    public boolean getConnectedDeviceBandInfo() {
        return getBoolean(KEY_PREF_CONNECTED_DEVICE_BAND_INFO, false);
    }

    /**
     * To retrieve the given value from sharedPreferences.
     *
     * @param key          of the key with which data is saved.
     * @param defaultValue default value if user does not have any value to be returned.
     * @return stored value in sharedPreferences for the given key.
     */
    @NonNull
    public final String getString(String key, String defaultValue) {
        // Runs the read on prefExecutor and waits for it, which orders it after store creation,
        // the migration and any read queued earlier. An exception from the store or a null result
        // gives defaultValue. So does a failed or interrupted wait, after logging.
        Future<String> result = prefExecutor.submit(() -> {
            String value;
            try {
                // getSharedPreferences runs on the worker thread here; pref is normally set
                // already by the constructor.
                value = getSharedPreferences().getString(key, defaultValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getString: SecuredPreference.getString() threw Exception", e);
                // Any exception thrown by the store yields defaultValue instead of reaching the
                // caller.
                value = defaultValue;
            }
            if (value == null)
                value = defaultValue;
            return value;
        });
        try {
            // Blocks whichever thread called getString until the worker returns.
            return result.get();
        } catch (ExecutionException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getString: result.get() threw ExecutionException", e);
        } catch (InterruptedException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getString: result.get() threw InterruptedException", e);
        }
        // Reached only when the wait itself failed.
        NtgrLogger.ntgrLog(CLASS_NAME, "getString: returning default = " + defaultValue);
        return defaultValue;
    }

    /**
     * To retrieve the given value from sharedPreferences.
     *
     * @param key          of the key with which data is saved.
     * @param defaultValue default value if user does not have any value to be returned.
     * @return stored value in sharedPreferences for the given key.
     */
    public final int getInt(String key, int defaultValue) {
        // Same pattern as getString: the read runs on prefExecutor, and defaultValue is returned
        // on any store exception or failed wait. No null check is needed because the lambda
        // returns a primitive int that is boxed.
        Future<Integer> result = prefExecutor.submit(() -> {
            int value;
            try {
                value = getSharedPreferences().getInt(key, defaultValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getInt: SecuredPreference.getInt() threw Exception", e);
                value = defaultValue;
            }
            return value;
        });
        try {
            return result.get();
        } catch (ExecutionException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getInt: result.get() threw ExecutionException", e);
        } catch (InterruptedException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getInt: result.get() threw InterruptedException", e);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getInt: returning default = " + defaultValue);
        return defaultValue;
    }

    /**
     * Same pattern as getInt, for long values; in this class only getLastNativeScoreDate calls it.
     */
    public final long getLong(String key, long defaultValue) {
        Future<Long> result = prefExecutor.submit(() -> {
            long value;
            try {
                value = getSharedPreferences().getLong(key, defaultValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getLong: SecuredPreference.getLong() threw Exception", e);
                value = defaultValue;
            }
            return value;
        });
        try {
            return result.get();
        } catch (ExecutionException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getLong: result.get() threw ExecutionException", e);
        } catch (InterruptedException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getLong: result.get() threw InterruptedException", e);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getLong: returning default = " + defaultValue);
        return defaultValue;
    }

    /**
     * To retrieve the given value from sharedPreferences.
     *
     * @param key          of the key with which data is saved.
     * @param defaultValue default value if user does not have any value to be returned.
     * @return stored value in sharedPreferences for the given key.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        // Same pattern as getInt. DEFAULT_END_CHAT_SESSION, a boxed Boolean, is unboxed when
        // passed in.
        Future<Boolean> result = prefExecutor.submit(() -> {
            boolean value;
            try {
                value = getSharedPreferences().getBoolean(key, defaultValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getBoolean: SecuredPreference.getBoolean() threw Exception", e);
                value = defaultValue;
            }
            return value;
        });
        try {
            return result.get();
        } catch (ExecutionException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getBoolean: result.get() threw ExecutionException", e);
        } catch (InterruptedException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getBoolean: result.get() threw InterruptedException", e);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getBoolean: returning default = " + defaultValue);
        return defaultValue;
    }

    /**
     * Convenience method: readable counterpart for saveConnDevicesSelectGhzType method
     *
     * @param key key to read the value from
     * @return stored value in sharedPreferences for the given key.
     */
    @NonNull
    public final Set<String> getStringSet(String key) {
        Set<String> returnValue;
        // Unlike the other readers, it takes no default. A missing key, a null result, a store
        // exception or a failed wait each give a new empty HashSet, so the method does not return
        // null.
        Future<Set<String>> result = prefExecutor.submit(() -> {
            Set<String> value = new HashSet<>();
            try {
                // The empty HashSet passed as the default is what comes back for a missing key.
                value = getSharedPreferences().getStringSet(key, new HashSet<>());

            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "SecuredPreference.getStringSet() threw Exception", e);
            }

            if (value == null) {
                value = new HashSet<>();
            }

            return value;
        });
        try {
            returnValue = result.get();
        } catch (ExecutionException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getStringSet -> ExecutionException" + e.getMessage(), e);
            returnValue = new HashSet<>();
        } catch (InterruptedException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getStringSet -> InterruptedException" + e.getMessage(), e);
            returnValue = new HashSet<>();
        }
        // Holds either the worker's set or one of the empty sets from the catch blocks.
        return returnValue;
    }

    public void saveVoicePromptOpenStatus(boolean showVoicePrompt, @NonNull String serialNumber) {
        // Serial + "_" + key.
        getSharedPreferences().edit().putBoolean(serialNumber + "_" + KEY_VOICE_PROMPT_OPEN_STATUS, showVoicePrompt).apply();
    }

    public boolean getVoicePromptOpenStatus(@NonNull String serialNumber) {
        return getBoolean(serialNumber + "_" + KEY_VOICE_PROMPT_OPEN_STATUS, DEFAULT_VOICE_PROMPT_OPEN_STATUS);
    }
    public void saveSpeedTestSuccess(boolean speedTestSuccess) {
        getSharedPreferences().edit().putBoolean(KEY_SPEED_TEST_SUCCESSFULL, speedTestSuccess).apply();
    }
    public boolean getSpeedTestSuccess() {
        return getBoolean(KEY_SPEED_TEST_SUCCESSFULL, DEFAULT_SPEED_TEST_SUCCESSFULL);
    }
    public void saveOpenRatePopUpStatusSpeedTestSuccess(boolean speedTestSuccess) {
        getSharedPreferences().edit().putBoolean(KEY_OPEN_RATE_POP_UP_STATUS_AFTER_SPEED_TEST, speedTestSuccess).apply();
    }
    public boolean getOpenRatePopUpStatusSpeedTestSuccess() {
        return getBoolean(KEY_OPEN_RATE_POP_UP_STATUS_AFTER_SPEED_TEST, DEFAULT_OPEN_RATE_POP_UP_STATUS_AFTER_SPEED_TEST);
    }


    public void saveOutdoorPromptOpenStatus(boolean showIndoorPrompt, @NonNull String serialNumber) {
        // Stores under KEY_INDOOR_PROMPT_OPEN_STATUS; getOutdoorPromptOpenStatus reads the same
        // key.
        getSharedPreferences().edit().putBoolean(serialNumber + "_" + KEY_INDOOR_PROMPT_OPEN_STATUS, showIndoorPrompt).apply();
    }

    public boolean getOutdoorPromptOpenStatus(@NonNull String serialNumber) {
        return getBoolean(serialNumber + "_" + KEY_INDOOR_PROMPT_OPEN_STATUS, DEFAULT_INDOOR_PROMPT_OPEN_STATUS);
    }

    /**
     * One global count, not kept per serial.
     */
    public void saveCheckOrbiVoicePopupCount(int values) {
        getSharedPreferences().edit().putInt(KEY_VOICE_PROMPT_COUNT, values).apply();
    }

    public int getCheckOrbiVoicePopupCount() {
        return getInt(KEY_VOICE_PROMPT_COUNT, DEFAULT_VOICE_PROMPT_COUNT);
    }

    public boolean isLantaViaTapped() {
        return getBoolean(KEY_ARMOR_TAPPED_STATUS, DEFAULT_ARMOR_TAPPED_STATUS);
    }

    public void saveLantaViaTapped(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_ARMOR_TAPPED_STATUS, value).apply();
    }

    public boolean isParentalControlTapped() {
        return getBoolean(KEY_PARENTAL_CONTROL_TAPPED_STATUS, DEFAULT_PARENTAL_CONTROL_TAPPED_STATUS);
    }

    public void saveParentalControlTapped(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_PARENTAL_CONTROL_TAPPED_STATUS, value).apply();
    }

    public boolean isParentalControlV2Tapped() {
        return getBoolean(KEY_PARENTAL_CONTROL_V2_TAPPED_STATUS, DEFAULT_PARENTAL_CONTROL_TAPPED_STATUS);
    }

    public void saveParentalControlV2Tapped(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_PARENTAL_CONTROL_V2_TAPPED_STATUS, value).apply();
    }

    public boolean isDeviceManagerCircleV2Tapped() {
        return getBoolean(KEY_DEVICE_MANAGER_CIRCLE_V2_TAPPED_STATUS, DEFAULT_DEVICE_MANAGER_CIRCLE_V2_TAPPED_STATUS);
    }

    public void saveDeviceManagerCircleV2Tapped(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_DEVICE_MANAGER_CIRCLE_V2_TAPPED_STATUS, value).apply();
    }

    public boolean isServiceTileTapped(@NonNull String serviceTag) {
        // Prefix + service tag, with no separator.
        return getBoolean(KEY_SERVICE_TAPPED_STATUS + serviceTag, DEFAULT_SERVICE_TAPPED_STATUS);
    }

    public void saveServiceTileTapped(boolean value, @NonNull String serviceTag) {
        getSharedPreferences().edit().putBoolean(KEY_SERVICE_TAPPED_STATUS + serviceTag, value).apply();
    }

    /**
     * To retrieve a previously saved device class if available.
     *
     * @return deviceClass previously set to the sharedPreferences, else a default deviceClass if no data stored.
     */
    @NonNull
    public String getDeviceClass() {
        // "Router" when unset.
        String deviceClass = getString(KEY_DEVICE_CLASS, "Router");
        return deviceClass;
    }

    /**
     * To save the currently connected device class to sharedPreferences.
     *
     * @param deviceClass currently connected device class.
     */
    public void saveDeviceClass(@NonNull String deviceClass) {
        getSharedPreferences().edit().putString(KEY_DEVICE_CLASS, deviceClass).apply();
    }

    /**
     * Save BST initialized state
     *
     * @param value true if BST is initialized.
     */
    public void saveBstInitialized(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_BST_STATUS_INITIALIZED, value).apply();
    }

    /**
     * check BST Initialized state
     *
     * @return boolean value if enabled or not.
     */
    public boolean isBstInitialized() {
        // False when unset.
        return getBoolean(KEY_BST_STATUS_INITIALIZED, DEFAULT_BST_STATUS_INITIALIZED);
    }

    /**
     * To save the BST tutorial first time flag for the given serial number.
     */
    public void saveBstFirstTime(boolean value, @NonNull String serialNumber) {
        // Serial + "_" + key.
        getSharedPreferences().edit().putBoolean(serialNumber + "_" + KEY_BST_STATUS_TUTORIAL_FIRST_TIME, value).apply();
    }

    /**
     * BST tutorial first time flag for the given serial number
     *
     * @return boolean value if enabled or not.
     */
    public boolean isBstFirstTime(@NonNull String serialNumber) {
        // Reads as false when unset, so the first-time flag stays false until saved as true.
        return getBoolean(serialNumber + "_" + KEY_BST_STATUS_TUTORIAL_FIRST_TIME, false);
    }


    /**
     * This method will clear all CIF mappings - accountId,deviceId and pushToken.
     */
    public void clearCifMappings() {
        // Removes all three composite records, so getAccountId, getDeviceId and getPushToken
        // return empty text until they are set again.
        NtgrLogger.ntgrLog(CLASS_NAME, "clearCifMappings");
        // Each removal is its own edit and apply.
        getSharedPreferences().edit().remove(KEY_ACCOUNTID).apply();
        getSharedPreferences().edit().remove(KEY_DEVICEID).apply();
        getSharedPreferences().edit().remove(KEY_PUSHTOKEN).apply();
    }


    public void saveHistorySettingChart(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_HISTORY_SETTING_CHART, value).apply();
    }

    public boolean getHistorySettingChart() {
        // True when unset.
        return getBoolean(KEY_HISTORY_SETTING_CHART, DEFAULT_HISTORY_SETTING_CHART);
    }

    public void saveHistoryTabClicked(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_HISTORY_TAB_CLICKED, value).apply();
    }

    public boolean getHistoryTabClicked() {
        return getBoolean(KEY_HISTORY_TAB_CLICKED, DEFAULT_HISTORY_TAB_CLICKED);
    }

    public void saveDotsClicked(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_HISTORY_DOTS_CLICKED, value).apply();
    }

    public boolean getDotsClicked() {
        return getBoolean(KEY_HISTORY_DOTS_CLICKED, DEFAULT_HISTORY_DOTS_CLICKED);
    }

    public void saveChartDownLoad(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_CHART_DOWNLOAD, value).apply();
    }

    public boolean getChartDownLoad() {
        return getBoolean(KEY_CHART_DOWNLOAD, DEFAULT_CHART_DOWNLOAD);
    }

    public void saveChartUpload(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_CHART_UPLOAD, value).apply();
    }

    public boolean getChartUpload() {
        return getBoolean(KEY_CHART_UPLOAD, DEFAULT_CHART_UPLOAD);
    }


    public void saveAlertPageState(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_DEVICE_TAGGING_TUTORIAL_SEEN, value).apply();
    }

    public boolean getAlertPageState() {
        // False when unset.
        return getBoolean(KEY_DEVICE_TAGGING_TUTORIAL_SEEN, false);
    }

    public void saveUnprotectedEducationNoteStatus(boolean save) {
        getSharedPreferences().edit().putBoolean(IS_UNPROTECTED_EDUCTAION_NOTE_SHOWN, save).apply();
    }

    public boolean getUnprotectedEducationNoteStatus() {
        return getBoolean(IS_UNPROTECTED_EDUCTAION_NOTE_SHOWN, DEFAULT_IS_UNPROTECTED_EDUCTAION_NOTE_SHOWN);
    }

    public void saveProtectedEducationNoteStatus(boolean save) {
        getSharedPreferences().edit().putBoolean(IS_PROTECTED_EDUCTAION_NOTE_SHOWN, save).apply();
    }

    public boolean getProtectedEducationNoteStatus() {
        return getBoolean(IS_PROTECTED_EDUCTAION_NOTE_SHOWN, DEFAULT_IS_PROTECTED_EDUCTAION_NOTE_SHOWN);
    }

    public void saveWeakspotEducationNoteStatus(boolean save) {
        getSharedPreferences().edit().putBoolean(IS_WEAKSPOT_EDUCTAION_NOTE_SHOWN, save).apply();
    }

    public boolean getWeakspotEducationNoteStatus() {
        return getBoolean(IS_WEAKSPOT_EDUCTAION_NOTE_SHOWN, DEFAULT_IS_WEAKSPOT_EDUCTAION_NOTE_SHOWN);
    }
    public void saveShieldedEducationNoteStatus(boolean save) {
        getSharedPreferences().edit().putBoolean(IS_SHIELDED_EDUCTAION_NOTE_SHOWN, save).apply();
    }

    public void saveSpeedTestPingSettingData(boolean seen) {
        getSharedPreferences().edit().putBoolean(KEY_SPEED_TEST_SETTING_PING, seen).apply();
    }

    public boolean getSpeedTestPingSettingData() {
        return getBoolean(KEY_SPEED_TEST_SETTING_PING, DEFAULT_KEY_SPEED_TEST_SETTING_PING);
    }

    public void saveSpeedTestLocationSettingData(boolean seen) {
        getSharedPreferences().edit().putBoolean(KEY_SPEED_TEST_SETTING_LOCATION, seen).apply();
    }

    public boolean getSpeedTestLocationSettingData() {
        return getBoolean(KEY_SPEED_TEST_SETTING_LOCATION, DEFAULT_KEY_SPEED_TEST_SETTING_LOCATION);
    }
    public void saveSpeedTestIspSettingData(boolean seen) {
        getSharedPreferences().edit().putBoolean(KEY_SPEED_TEST_SETTING_ISP, seen).apply();
    }

    public boolean getSpeedTestIspSettingData() {
        return getBoolean(KEY_SPEED_TEST_SETTING_ISP, DEFAULT_KEY_SPEED_TEST_SETTING_ISP);
    }

    public boolean getShieldedEducationNoteStatus() {
        return getBoolean(IS_SHIELDED_EDUCTAION_NOTE_SHOWN, DEFAULT_IS_SHIELDED_EDUCTAION_NOTE_SHOWN);
    }

    public void saveDeviceUnprotectedBannerStatus(boolean status) {
        getSharedPreferences().edit().putBoolean(KEY_DEVICE_UNPROTECTED_BANNER, status).apply();
    }

    public boolean getDeviceUnprotectedBannerStatus() {
        return getBoolean(KEY_DEVICE_UNPROTECTED_BANNER, DEFAULT_DEVICE_UNPROTECTED_BANNER);
    }

    public void saveLastNativeScoreDate(long lastNativeScoreDate) {
        // Stored as a long; this is the only value here read back with getLong.
        getSharedPreferences().edit().putLong(LAST_NATIVE_ARMOR_SCORE_DATE, lastNativeScoreDate).apply();
    }

    public long getLastNativeScoreDate() {
        // Zero when unset.
        return getLong(LAST_NATIVE_ARMOR_SCORE_DATE, DEFAULT_NATIVE_ARMOR_SCORE_DATE);
    }

    public void saveLastNativeScore(int nativeScore) {
        getSharedPreferences().edit().putInt(LAST_NATIVE_ARMOR_SCORE, nativeScore).apply();
    }

    public int getLastNativeScore() {
        // Zero when unset.
        return getInt(LAST_NATIVE_ARMOR_SCORE, DEFAULT_NATIVE_ARMOR_SCORE);
    }

    public void saveScoreViewEducationStatus(boolean status) {
        getSharedPreferences().edit().putBoolean(IS_SCORE_VIEW_EDUCTAION_NOTE_SHOWN, status).apply();
    }

    public boolean getScoreViewEducationStatus() {
        return getBoolean(IS_SCORE_VIEW_EDUCTAION_NOTE_SHOWN, DEFAULT_IS_SCORE_VIEW_EDUCTAION_NOTE_SHOWN);
    }

    public void saveAAAReattemptDone(boolean status, @NonNull String serialNumber) {
        getSharedPreferences().edit().putBoolean(serialNumber + "_" + KEY_AAA_REATTEMPT_STATUS, status).apply();
    }

    public boolean getAAAReattemptDone(@NonNull String serialNumber) {
        return getBoolean(serialNumber + "_" + KEY_AAA_REATTEMPT_STATUS, DEFAULT_AAA_REATTEMPT_STATUS);
    }

    public void saveShieldedEduOnArmorStatus(boolean status) {
        getSharedPreferences().edit().putBoolean(IS_SHIELDED_EDU_ARMOR_STATUS, status).apply();
    }

    public boolean isShieldedEduArmorStaus() {
        return getBoolean(IS_SHIELDED_EDU_ARMOR_STATUS, DEFAULT_IS_SHIELDED_EDU_ARMOR_STATUS);
    }

    public void saveScanReportShown(boolean status) {
        getSharedPreferences().edit().putBoolean(KEY_DEVICE_SCAN_TUTORIAL_SHOWN, status).apply();
    }

    public boolean getScanReportShown() {
        return getBoolean(KEY_DEVICE_SCAN_TUTORIAL_SHOWN, DEFAULT_EY_DEVICE_SCAN_TUTORIAL_SHOWN);
    }

    public void saveOptimizationShown(boolean status) {
        getSharedPreferences().edit().putBoolean(KEY_DEVICE_OPTIMIZATION_TUTORIAL_SHOWN, status).apply();
    }

    public boolean getOptimizaShown() {
        return getBoolean(KEY_DEVICE_OPTIMIZATION_TUTORIAL_SHOWN, DEFAULT_EY_OPTIMIZATION_TUTORIAL_SHOWN);
    }

    public void saveSetScoreApiHitted(boolean apiHitted) {
        getSharedPreferences().edit().putBoolean(IS_SET_SCORE_API_HIT, apiHitted).apply();
    }

    public boolean isSetScoreApiHitted() {
        return getBoolean(IS_SET_SCORE_API_HIT, DEFAULT_SET_SCORE_API_HIT);
    }

    public void saveIOSAntiTheftBannerShown(boolean bannerShown) {
        getSharedPreferences().edit().putBoolean(IS_IOS_ANTI_THEFT_BANNER_SHOWN, bannerShown).apply();
    }

    public boolean isIOSAntiTheftBannerShown() {
        return getBoolean(IS_IOS_ANTI_THEFT_BANNER_SHOWN, DEFAULT_IOS_ANTI_THEFT_BANNER_SHOWN);
    }

    public void savePasswordToDefault(@NonNull String deviceClass) {
        // Writes DEFAULT_PASSWORD, unlike clearAdminPassword which writes empty text; getPassword
        // then returns the same text it returns for an unset key.
        savePassword(DEFAULT_PASSWORD, deviceClass);
    }

    public void saveSetTouchIdEnabled(boolean status) {
        getSharedPreferences().edit().putBoolean(IS_BIOMETRIC_REGISTERED, status).apply();
    }

    public boolean isTouchIdNotEnabled() {
        // Returns the stored flag unchanged, or false when unset.
        return getBoolean(IS_BIOMETRIC_REGISTERED, DEFAULT_BIOMETRIC_REGISTERED);
    }

    public void saveBiometricLoginEnabled(boolean status) {
        getSharedPreferences().edit().putBoolean(IS_BIOMETRIC_LOGIN_ENABLED, status).apply();
    }

    public boolean isBiometricLoginEnabled() {
        return getBoolean(IS_BIOMETRIC_LOGIN_ENABLED, DEFAULT_IS_BIOMETRIC_LOGIN_ENABLED);
    }

    public boolean isBestBuyPopupShow() {
        return getBoolean(IS_BEST_BUY_POPUP_SHOWS, DEFAULT_IS_BEST_BUY_POPUP_SHOWS);
    }

    public void setBestBuyPopupShow(boolean status) {
        getSharedPreferences().edit().putBoolean(IS_BEST_BUY_POPUP_SHOWS, status).apply();
    }

    @NonNull
    public String getBestBuyProductDetails(@NonNull String serialNumber) {
        // Prefix + serial; returns the record written by the matching setter, or empty text.
        return getString(IS_PRODUCT_BESTBUY_STATUS + serialNumber, DEFAULT_PRODUCT_BESTBUY_STATUS);
    }

    public void setBestBuyProductDetails(@NonNull String serialNumber, int productStatus, @NonNull String date) {
        // Builds serial~status~date; for example ("SN1", 2, "d1") stores "SN1~2~d1".
        String serialNumberProductStatusAndDate = serialNumber + SEPARATER + productStatus + SEPARATER + date;
        getSharedPreferences().edit().putString(IS_PRODUCT_BESTBUY_STATUS + serialNumber, serialNumberProductStatusAndDate).apply();
    }

    public void saveArmorDemoTourShow(boolean status) {
        getSharedPreferences().edit().putBoolean(KEY_ARMOR_DEMO_TOUR, status).apply();
    }

    public boolean isArmorDemoTourShow() {
        return getBoolean(KEY_ARMOR_DEMO_TOUR, DEFAULT_ARMOR_DEMO_TOUR);
    }

    public void savePCSubscriptionStatus(@NonNull String serialNumber, int activationStatus, @NonNull String planType, @NonNull String expiryDate, @NonNull String timestamp, int subStatus, int circleEnabled) {
        //the format is - serial~activationStatus~planType~expiryDate~timestamp~subStatus~circleEnabled
        String subscriptionStatus = serialNumber + SEPARATER + activationStatus + SEPARATER + planType + SEPARATER + expiryDate + SEPARATER + timestamp + SEPARATER + subStatus + SEPARATER + circleEnabled;
        NtgrLogger.ntgrLog(CLASS_NAME, "Circle: savePCSubscriptionStatus: " + subscriptionStatus);
        // Prefix + serial; for example ("SN1",1,"p","e","ts",0,1) stores "SN1~1~p~e~ts~0~1".
        getSharedPreferences().edit().putString(PC_SUBSCRIPTION_STATUS + serialNumber, subscriptionStatus).apply();
    }

    @NonNull
    public String getPCSubscriptionStatus(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Circle: getPCSubscriptionStatus");
        // Returns the raw record without splitting it.
        return getString(PC_SUBSCRIPTION_STATUS + serialNumber, DEFAULT_PC_SUBSCRIPTION_STATUS);
    }

    public void clearPCSubscriptionCache(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Circle: clearPCSubscriptionCache");
        // Writes empty text rather than removing the key, which reads back the same as never
        // saved.
        getSharedPreferences().edit().putString(PC_SUBSCRIPTION_STATUS + serialNumber, DEFAULT_PC_SUBSCRIPTION_STATUS).apply();
    }

    public void saveLastRemoteConnected(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Last: saveLastRemoteConnected: " + serialNumber);
        getSharedPreferences().edit().putString(LAST_REMOTE_CONNECTED_DEVICE, serialNumber).apply();
    }

    @NonNull
    public String getLastRemoteConnected() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Last: getLastRemoteConnected");
        String lastRemoteConnected = getString(LAST_REMOTE_CONNECTED_DEVICE, DEFAULT_LAST_REMOTE_CONNECTED_DEVICE);
        NtgrLogger.ntgrLog(CLASS_NAME, "Last: getLastRemoteConnected: = " + lastRemoteConnected);
        return lastRemoteConnected;
    }

    public void saveFilterString(@NonNull String serialNumber, @NonNull List<String> listOfProfile) {
        // Reads and logs the current value before writing, which costs one extra executor round
        // trip.
        NtgrLogger.ntgrLog(CLASS_NAME, "saveFilterString():  inital value found" + getString(KEY_FILTER_TYPE_DEVICEMGR + serialNumber, DEFAULT_FILTER_TYPE_DEVICEMGR));
        // Joined by hand: the first filter starts the string and each later one follows a "~".
        // ["wired","guest"] gives "wired~guest", and an empty list gives "".
        String profileString = "";
        for (String filter : listOfProfile) {
            // Compares with DEFAULT_FILTER_TYPE_DEVICEMGR, which is "", so if the first filter is
            // empty the next filter starts the string instead.
            if (profileString.equals(DEFAULT_FILTER_TYPE_DEVICEMGR)) {
                profileString = filter;
            } else {
                profileString = profileString + SEPARATER + filter;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "saveFilterString():  value to be saved" + profileString);
        getSharedPreferences().edit().putString(KEY_FILTER_TYPE_DEVICEMGR + serialNumber, profileString).apply();
    }

    @NonNull
    public List<String> getSavedFilterdList(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedFilterdList-->");
        List<String> igroreList = new ArrayList<>();
        String currentFilterd = getString(KEY_FILTER_TYPE_DEVICEMGR + serialNumber, DEFAULT_FILTER_TYPE_DEVICEMGR);
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedFilterdList--> stored values:" + currentFilterd);
        // An empty record gives an empty list rather than a list holding one "".
        if (!currentFilterd.equals(DEFAULT_FILTER_TYPE_DEVICEMGR)) {
            // "wired~guest" gives ["wired","guest"]; split drops trailing empty parts, so "a~"
            // gives ["a"].
            String[] ignoretabArray = currentFilterd.split(SEPARATER);
            for (String filter : ignoretabArray) {
                igroreList.add(filter);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedFilterdList--> returing filter list size:" + igroreList.size());
        return igroreList;
    }

    public void saveSortTypeString(@NonNull String serialNumber, @NonNull String sortType) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSortTypeString()");
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSortTypeString():  value to be saved" + sortType);
        getSharedPreferences().edit().putString(KEY_SORT_TYPE_DEVICEMGR + serialNumber, sortType).apply();
    }

    @NonNull
    public String getSavedSortType(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedSortType value being returned:" + getString(KEY_SORT_TYPE_DEVICEMGR + serialNumber, DEFAULT_SORT_TYPE_DEVICEMGR));
        // "None" when unset; the value is read twice, once for the log.
        return getString(KEY_SORT_TYPE_DEVICEMGR + serialNumber, DEFAULT_SORT_TYPE_DEVICEMGR);
    }

    /**
     * Save whether billing is required from the SPC tile for the given serial number.
     *
     * @param isBillingRequired true if billing is required
     */
    public void saveBillingRequiredFROMSPCTile(boolean isBillingRequired, @NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveBillingRequiredFROMSPCTile");
        getSharedPreferences().edit().putBoolean(KEY_BILLING_REQUIRED_SPC_TILE + serialNumber, isBillingRequired).apply();
    }

    /**
     * Check whether billing is required from the SPC tile for the given serial number.
     *
     * @return true if billing is required, true by default
     */
    public boolean isBillingRequiredFROMSPCTile(@NonNull String serialNumber) {
        // True when nothing was saved for this serial.
        return getBoolean(KEY_BILLING_REQUIRED_SPC_TILE + serialNumber, DEFAULT_BILLING_REQUIRED_SPC_TILE);
    }


    public void saveOnlineDeviceCountTimestamp(int count, long timestamp, @NonNull String serialNumber) {
        // Stored as "count,timestamp" text with a comma; for example (5, 1234L, "SN1") stores
        // "5,1234".
        getSharedPreferences().edit().putString(KEY_DEVICE_MANAGER_COUNT_TIMESTAMP + serialNumber, count + "," + timestamp).apply();
    }

    @NonNull
    public String getOnlineDeviceCountTimestamp(@NonNull String serialNumber) {
        // Returns the raw text, or empty text when unset.
        return getString(KEY_DEVICE_MANAGER_COUNT_TIMESTAMP + serialNumber, DEFAULT_DEVICE_MANAGER_COUNT_TIMESTAMP);
    }

    /**
     * Saves serial~planType~activationStatus~subStatus, read by {@link #getPcPlanTypeAndStatusForAppsee(String)}
     */
    public void savePcPlanTypeAndStatusForAppsee(@NonNull String serialNumber, @NonNull String planType, int pcStatus, int serverStatus) {
        // For example ("SN1","p",1,0) stores "SN1~p~1~0".
        String planTypeandStatus = serialNumber + SEPARATER + planType + SEPARATER + pcStatus + SEPARATER + serverStatus;
        NtgrLogger.ntgrLog(CLASS_NAME, "savePcPlanTypeAndStatusForAppsee:: saved value:" + planTypeandStatus);
        getSharedPreferences().edit().putString(KEY_PC_PLAN_TYPE + serialNumber, planTypeandStatus).apply();
    }

    /**
     * Get the value saved by {@link #savePcPlanTypeAndStatusForAppsee(String, String, int, int)}
     */
    @NonNull
    public String getPcPlanTypeAndStatusForAppsee(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getPcPlanTypeAndStatusForAppsee::" + getString(KEY_PC_PLAN_TYPE + serialNumber, DEFAULT_PC_PLAN_TYPE) + ":::");
        // Reads the value twice, once for the log and once for the return.
        return getString(KEY_PC_PLAN_TYPE + serialNumber, DEFAULT_PC_PLAN_TYPE);
    }

    /**
     * This method will clear the deviceId
     */
    public void clearDeviceId() {
        NtgrLogger.ntgrLog(CLASS_NAME, "clearDeviceId");
        // Removes only the device id record and leaves the account id and push token records.
        getSharedPreferences().edit().remove(KEY_DEVICEID).apply();
    }

    /**
     * Save if Router has been registered with SSO to Shared Pref
     */
    public void saveProductRegisteredWithSSO(@NonNull BillingSdkHandler.ProductRegisterWithSSO registerWithSSO, @NonNull String erroCode, @NonNull String serialNo, @NonNull String namespace) {
        // Logs only the enum constant's name.
        NtgrLogger.ntgrLog(CLASS_NAME, "saveProductRegisteredWithSSO: " + registerWithSSO.name());
        //format is serialNo~status~namespace~errorCode
        String ns = TextUtils.isEmpty(namespace) ? "s" : namespace;
        // An empty namespace becomes "s", so the namespace part is never empty. For an enum
        // constant named A, ("A", error "", "SN1", namespace "") stores "SN1~A~s~", which splits
        // into three parts because the empty error code is trailing.
        String productRegistrationStatus = serialNo + SEPARATER + registerWithSSO.name() + SEPARATER + ns + SEPARATER + erroCode;
        // Replaces the single stored record, whichever router it was saved for.
        getSharedPreferences().edit().putString(KEY_PRODUCT_REG_WITH_SSO, productRegistrationStatus).apply();
    }

    /**
     * This method will clear the registration status of the product
     */
    public void clearProductRegisteredWithSSO() {
        NtgrLogger.ntgrLog(CLASS_NAME, "clearProductRegisteredWithSSO");
        // Removes the record, so both registration getters return their defaults.
        getSharedPreferences().edit().remove(KEY_PRODUCT_REG_WITH_SSO).apply();
    }

    /**
     * Get if Router has been registered with SSO from Shared Pref
     */
    @NonNull
    public String getProductRegisteredWithSSO(@NonNull String serialNo, @NonNull String namespace) {
        // Returns the status name part when serial and namespace both match, else empty text.
        // Because saving maps an empty namespace to "s", a lookup for that case must pass "s"; an
        // empty namespace here returns empty text without parsing.
        String registerWithSSO = DEFAULT_PRODUCT_REG_WITH_SSO;
        String cifMappings = getString(KEY_PRODUCT_REG_WITH_SSO, DEFAULT_PRODUCT_REG_WITH_SSO);
        if (!TextUtils.isEmpty(serialNo) && !TextUtils.isEmpty(namespace)) {
            //format is serialNo~status~namespace~errorCode
            String[] cifMappingsArray = cifMappings.split(SEPARATER);
            // Three parts are enough for the status, so a record with an empty error code still
            // matches here.
            if (cifMappingsArray.length >= ARRAY_SIZE_PRODUCT_REG_RESULT) {
                if (cifMappingsArray[0].equals(serialNo) && cifMappingsArray[2].equals(namespace)) {
                    registerWithSSO = cifMappingsArray[1];
                }
            }
        }
        return registerWithSSO;
    }

    /**
     * Get if Router registration with SSO error from Shared Pref
     */
    @NonNull
    public String getProductRegisteredErrorWithSSO(@NonNull String serialNo, @NonNull String namespace) {
        // "-1" when no record matches or the error code part is absent. Example: "SN1~A~s~" with
        // ("SN1","s") has three parts and returns "-1", while "SN1~A~s~E5" returns "E5".
        String registrationErrorCode = "-1";
        String cifMappings = getString(KEY_PRODUCT_REG_WITH_SSO, DEFAULT_PRODUCT_REG_WITH_SSO);
        if (!TextUtils.isEmpty(serialNo) && !TextUtils.isEmpty(namespace)) {
            //format is serialNo~status~namespace~errorCode
            String[] cifMappingsArray = cifMappings.split(SEPARATER);
            if (cifMappingsArray.length >= ARRAY_SIZE_PRODUCT_REG_ERRORCODE) {
                if (cifMappingsArray[0].equals(serialNo) && cifMappingsArray[2].equals(namespace)) {
                    registrationErrorCode = cifMappingsArray[3];
                }
            }
        }
        return registrationErrorCode;
    }

    /**
     * Save the current value of slider number.
     *
     * @param currentNumber current slider number
     */
    public void saveCurrentSlider(int currentNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveCurrentSlider : sliderNumber = " + currentNumber);
        getSharedPreferences().edit().putInt(KEY_SLIDER_SCREEN_NUMBER, currentNumber).apply();
    }

    /**
     * Get saved slider number
     *
     * @return saved slider number
     */

    public int getSavedSlider() {
        // Zero when unset.
        int savedSliderNumber = getInt(KEY_SLIDER_SCREEN_NUMBER, DEFAULT_SLIDER_SCREEN_NUMBER);
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedSlider : savedSliderNumber = " + savedSliderNumber);
        return savedSliderNumber;
    }

    /**
     * Save that SPC network pause popup was shown.
     *
     * @param networkPausePopupShown true if the popup was shown.
     */
    public void saveSPCNetworkPausePopupShown(boolean networkPausePopupShown) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCNetworkPausePopupShown");
        getSharedPreferences().edit().putBoolean(KEY_SPC_NETWORK_PAUSE_POPUP_STATUS, networkPausePopupShown).apply();
    }

    /**
     * To retrieve if spc network pause popup was shown
     *
     * @return boolean popupShown is true if it was shown.
     */
    public boolean isSPCNetworkPausePopupShown() {
        return getBoolean(KEY_SPC_NETWORK_PAUSE_POPUP_STATUS, DEFAULT_SPC_NETWORK_PAUSE_POPUP_STATUS);
    }

    /**
     * save that the SPC usage tooltip was shown so that we don't show it again.
     *
     * @param usageTooltipDismissed true if SPC usage page tooltip was visible and got dismissed.
     */
    public void saveSPCUsageTooltipShownShownFlag(boolean usageTooltipDismissed) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCNetworkPausePopupShown");
        // Writes KEY_SPC_USAGE_TOOL_TIP_DISMISSED, which isSPCUsageTooltipShown reads.
        getSharedPreferences().edit().putBoolean(KEY_SPC_USAGE_TOOL_TIP_DISMISSED, usageTooltipDismissed).apply();
    }

    /**
     * To retrieve if spc usage tooltip was shown
     *
     * @return boolean true if normal SPC usage tooltip view was shown or dismissed.
     */
    public boolean isSPCUsageTooltipShown() {
        return getBoolean(KEY_SPC_USAGE_TOOL_TIP_DISMISSED, DEFAULT_KEY_SPC_USAGE_TOOL_TIP_DISMISSED);
    }


    /**
     * save that the SPC Devices MyTime feature tooltip was shown so that we don't show it again.
     *
     * @param spcDevicesToolTipDismissed true if SPC Devices MyTime tooltip was visible and got dismissed.
     */
    public void saveSPCDevicesMyTimeTooltipShown(boolean spcDevicesToolTipDismissed) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCDevicesMyTimeTooltipShown");
        getSharedPreferences().edit().putBoolean(KEY_SPC_DEVICES_TOOL_TIP, spcDevicesToolTipDismissed).apply();
    }

    /**
     * To retrieve if Devices MyTime feature tooltip was shown
     *
     * @return boolean true if normal SPC Devices MyTime  tooltip was shown or dismissed.
     */
    public boolean isSPCDevicesMyTimeTooltipShown() {
        return getBoolean(KEY_SPC_DEVICES_TOOL_TIP, DEFAULT_KEY_SPC_DEVICES_TOOL_TIP);
    }

    /**
     * To save the first auto reconnect called or not
     *
     * @param value boolean value auto reconnect .
     */
    public void saveFirstAutoConn(boolean value) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveFirstAutoConn");
        getSharedPreferences().edit().putBoolean(KEY_FIRST_AUTO_CONN, value).apply();

    }

    /**
     * To get if auto reconnect called or not
     */
    public boolean getFirstAutoConn() {
        // True when unset.
        return getBoolean(KEY_FIRST_AUTO_CONN, DEF_FIRST_AUTO_CONN);
    }

    /**
     * Saves the monthly data usage of the given profile
     *
     * @param profileId profile id
     * @param usage     monthly data usage
     */
    public void saveSPCProfileUsageMonthlyData(@NonNull String profileId, @NonNull String usage) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveSPCProfileMonthlyData");
        // Prefix + profile id.
        getSharedPreferences().edit().putString(KEY_SPC_PROFILE_USAGE_MONTHLY + profileId, usage).apply();
    }

    /**
     *
     * @param profileId takes profile profile id
     * @return Monthly data usage
     */
    @NonNull
    public String getSPCProfileUsageMonthlyData(@NonNull String profileId) {
        return getString(KEY_SPC_PROFILE_USAGE_MONTHLY + profileId, DEFAULT_KEY_KEY_SPC_PROFILE_USAGE_MONTHLY);
    }

    /**
     * To save whether the 2FA popup was shown to the user
     *
     * @param shown2FA true if shown
     */
    public void save2FAShown(boolean shown2FA) {
        NtgrLogger.ntgrLog(CLASS_NAME, "save2FAShown : shown2FA = " + shown2FA);
        getSharedPreferences().edit().putBoolean(KEY_2FA_SHOWN, shown2FA).apply();
    }

    /**
     * To if 2FA shows to the user or not
     *
     * @return boolean is the value depends on 2FA shown to the user or not
     */
    public boolean get2FAShown() {
        // False when unset.
        return getBoolean(KEY_2FA_SHOWN, DEF_2FA_SHOWN);
    }

    /**
     * Retrieves the SoapToken from secureprefs/sharedprefs and decodes it
     *
     * @return Decoded ssoToken, empty String otherwise
     */

    @NonNull
    public String getRouterSsoSoapToken() {
        // Decodes the stored Base64 text back to the token, or returns empty text when nothing is
        // stored. Base64.decode throws IllegalArgumentException for text that is not valid Base64.
        String ssoToken = "";
        String soapToken = getString(KEY_ROUTER_SSO_SOAP_TOKEN, DEFAULT_KEY_ROUTER_SSO_SOAP_TOKEN);
        if (!soapToken.isEmpty()) {
            // Bytes become text with the platform default charset, matching the getBytes call in
            // the setter.
            String decodedToken = new String(Base64.decode(soapToken, Base64.DEFAULT));
            NtgrLogger.ntgrLog(CLASS_NAME, "soapToken decoded");
            ssoToken = decodedToken;
        }
        return ssoToken;
    }

    /**
     * Encodes the soapToken and sets it as secured pref
     *
     * @param newSoapToken soapToken to save
     */
    public void setRouterSsoSoapToken(@NonNull String newSoapToken) {
        // For example, the bytes of "abc" encode to "YWJj", which the getter decodes back to
        // "abc".
        String soapToken = new String(Base64.encode(newSoapToken.getBytes(), Base64.DEFAULT));
        NtgrLogger.ntgrLog(CLASS_NAME, "soapToken encoded");
        getSharedPreferences().edit().putString(KEY_ROUTER_SSO_SOAP_TOKEN, soapToken).apply();
    }

    /**
     * Get setup ID of the saved device
     *
     * @return setup ID of the saved device
     */
    @NonNull
    public String getSetupID() {
        // Empty text when unset.
        return getString(KEY_SETUP_ID, DEFAULT_SETUP_ID);
    }

    /**
     * Generate new setup ID for new device
     */
    public void setSetupID() {
        // Creates a random UUID as the setup ID when none exists, or when the current ID equals a
        // non-empty completed ID; otherwise it keeps the current ID. Examples: setup "A" with
        // completed "A" gives a new UUID; setup "A" with completed "" or "B" is kept; setup ""
        // gives a new UUID.
        String completedId = getCompletedSetupID();
        // getSetupID may be read twice here, each read a separate executor round trip.
        if ((!completedId.isEmpty() && getSetupID().equals(completedId)) || getSetupID().isEmpty()) {
            UUID uuid = UUID.randomUUID();
            getSharedPreferences().edit()
                    .putString(KEY_SETUP_ID, uuid.toString())
                    .apply();
        }
    }

    /**
     * Set the current device setup ID
     *
     * @param id setup ID for the device
     */
    public void setSetupID(@NonNull String id) {
        // Overwrites the setup ID without the completed-ID check.
        getSharedPreferences().edit()
                .putString(KEY_SETUP_ID, id)
                .apply();
    }

    /**
     * Get the completed setup ID
     *
     * @return completed setup ID
     */
    @NonNull
    public String getCompletedSetupID() {
        // Empty text when unset.
        return getString(KEY_COMPLETED_SETUP_ID, DEFAULT_SETUP_ID);
    }

    /**
     * Set the completed setup ID
     *
     * @param id completed setup ID
     */
    public void setCompletedSetupID(@NonNull String id) {
        getSharedPreferences().edit()
                .putString(KEY_COMPLETED_SETUP_ID, id)
                .apply();
    }

    /**
     * Set the sequence ID for the device setup
     */
    public void updateSeqID() {
        // Reads, adds one and writes back as separate steps. With nothing saved it reads 0, so the
        // first call stores 1.
        int seqID = getSeqID() + 1;
        getSharedPreferences().edit()
                .putInt(KEY_SEQ_ID, seqID)
                .apply();
    }

    /**
     * Get the sequence ID for the device setup
     *
     * @return sequence ID for the device setup
     */
    public int getSeqID() {
        return getInt(KEY_SEQ_ID, DEFAULT_SEQ_ID);
    }

    /**
     * Set the sequence ID for the auto reconnect
     */
    public void updateAutoConnSeqID() {
        // With nothing saved it reads 1, so the first call stores 2.
        int currentSeqID = getAutoConnSeqID();
        NtgrLogger.ntgrLog(CLASS_NAME, "updateAutoConnSeqID : currSeqID = " + currentSeqID);
        getSharedPreferences().edit()
                .putInt(KEY_AUTO_CONN_SEQ_ID, currentSeqID + 1)
                .apply();
    }

    /**
     * Get the sequence ID for the auto reconnect
     *
     * @return sequence ID for the auto reconnect
     */
    public int getAutoConnSeqID() {
        int currentSeqID = getInt(KEY_AUTO_CONN_SEQ_ID, DEFAULT_AUTO_CONN_SEQ_ID);
        NtgrLogger.ntgrLog(CLASS_NAME, "getAutoConnSeqID : currSeqID = " + currentSeqID);

        return currentSeqID;
    }

    /**
     * To save that AWS Kinesis terms and Conditions screen was accepted by the user.
     *
     * @param value boolean.
     */
    public void saveAWSKinesisTnCEvent(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_AWS_KINESIS_TNC_ACCEPTED, value).apply();
    }

    /**
     * To check if the AWS Kinesis terms and conditions have been accepted.
     *
     * @return boolean value if accepted or not.
     */
    public boolean getAWSKinesisTnCEvent() {
        return getBoolean(KEY_AWS_KINESIS_TNC_ACCEPTED, DEFAULT_AWS_KINESIS_TNC_ACCEPTED);
    }


    /**
     * To save that UP cloud EPSB terms and Conditions were accepted by the user.
     *
     * @param value boolean.
     */
    public void saveUpCloudEPSBTnCEvent(boolean value) {
        getSharedPreferences().edit().putBoolean(KEY_UP_CLOUD_ESPB_TNC_ACCEPTED, value).apply();
    }

    /**
     * To check if the UP cloud EPSB terms and conditions have been accepted.
     *
     * @return boolean value if accepted or not.
     */
    public boolean getUpCloudEPSBTnCEvent() {
        return getBoolean(KEY_UP_CLOUD_ESPB_TNC_ACCEPTED, DEFAULT_UP_CLOUD_ESPB_TNC_ACCEPTED);
    }

    public void setSPCEnabledFromOptimizely(@NonNull String serialNumber, @NonNull String moduleShownPages) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSPCEnabledFromOptimizely  value  " + moduleShownPages);
        // Prefix + serial.
        getSharedPreferences().edit().putString(KEY_SPC_ENABLED_OPTIMIZELY + serialNumber, moduleShownPages).apply();
    }

    @NonNull
    public String getSPCEnabledFromOptimizely(@NonNull String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSPCEnabledFromOptimizely  ");
        // Empty text when unset.
        String savedValue = getString(KEY_SPC_ENABLED_OPTIMIZELY + serialNumber, DEFAULT_KEY_SPC_ENABLED_OPTIMIZELY);
        NtgrLogger.ntgrLog(CLASS_NAME, "getSPCEnabledFromOptimizely  returned value is:" + savedValue);
        return savedValue;
    }

    /**
     * Saves the spc Reminder string for cadence
     *
     * @param spcCadenceNotification cadence app_trialrml_localnotification_cadence features
     */
    public void saveRemindMeLaterNotificationType(@NonNull String spcCadenceNotification, @NonNull String serialNumber, @NonNull String message) {

        // The cadence name, with case ignored, maps to KEY_REMIND_ME_LATER_TYPE + serial. Any
        // other message is itself the key prefix; message "m2" with serial "SN1" stores under
        // "m2SN1".
        if ("app_trialrml_localnotification_cadence".equalsIgnoreCase(message)) {
            getSharedPreferences().edit().putString(KEY_REMIND_ME_LATER_TYPE + serialNumber, spcCadenceNotification).apply();
        } else {
            getSharedPreferences().edit().putString(message + serialNumber, spcCadenceNotification).apply();
        }
    }

    /**
     * To retrieve the saved spcReminder String for app_trialrml_localnotification_cadence cadence
     *
     * @return String of spcReminder.
     */
    @NonNull
    public String getRemindMeLaterNotificationType(@NonNull String spcReminderKey, @NonNull String serialNumber) {
        String returningValue;
        // Mirrors the saver's key choice so each message reads back its own value; empty text when
        // unset.
        if ("app_trialrml_localnotification_cadence".equalsIgnoreCase(spcReminderKey)) {
            returningValue = getString(KEY_REMIND_ME_LATER_TYPE + serialNumber, DEFAULT_CTA_TAPPED_SAT_DEFERRAL);
        } else {
            returningValue = getString(spcReminderKey + serialNumber, DEFAULT_CTA_TAPPED_SAT_DEFERRAL);
        }
        return returningValue;
    }


    /**
     * Adds the given screen to the list of education screens already shown.
     */
    public void saveShownEducationScreen(@NonNull String screenNumber) {
        // Reads the current list, appends, and rewrites the joined string with no duplicate check,
        // so saving "3" onto "1~3" gives "1~3~3".
        List<String> shownScreens = getSavedEducationScreenList();
        NtgrLogger.ntgrLog(CLASS_NAME, "saveShownScreens():  inital value found: " + shownScreens);
        shownScreens.add(screenNumber);
        String joinedScreens = "";
        for (String screen : shownScreens) {
            if (joinedScreens.equals("")) {
                joinedScreens = screen;
            } else {
                joinedScreens = joinedScreens + SEPARATER + screen;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "saveShownScreens():  value to be saved: " + joinedScreens);
        // Stored under KEY_EDUCATION_BTM_SHEET_SHOWN as one list shared by all routers.
        getSharedPreferences().edit().putString(KEY_EDUCATION_BTM_SHEET_SHOWN, joinedScreens).apply();
    }


    @NonNull
    public List<String> getSavedEducationScreenList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedScreenAndTabsList-->");
        List<String> igroreList = new ArrayList<>();
        String currentFilterd = getString(KEY_EDUCATION_BTM_SHEET_SHOWN, DEFAULT_KEY_EDUCATION_BTM_SHEET_SHOWN);
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedScreenAndTabsList--> stored values:" + currentFilterd);
        // Empty stored text gives an empty list.
        if (!currentFilterd.equals("")) {
            // "1~3" gives ["1","3"].
            String[] ignoretabArray = currentFilterd.split(SEPARATER);
            for (String screen : ignoretabArray) {
                igroreList.add(screen);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getSavedFilterdList--> returing filter list size:" + igroreList.size());
        return igroreList;
    }


    /**
     * To save the SPC promotion screen A shown status for the given serial number.
     *
     * @param shown true if promo screen A has shown, otherwise false
     */
    public void saveSPCPromoScreenAShown(boolean shown, @NonNull String serialNumber) {
        // Prefix + serial.
        getSharedPreferences().edit().putBoolean(KEY_SPC_PROMO_SCREEN_A_SHOWN + serialNumber, shown).apply();
    }

    /**
     * Check the promo screen A shown status.
     *
     * @return true if promo screen A was shown, otherwise false
     */
    public boolean isSPCPromoScreenAShown(@NonNull String serialNumber) {
        return getBoolean(KEY_SPC_PROMO_SCREEN_A_SHOWN + serialNumber, DEFAULT_KEY_SPC_PROMO_SCREEN_A_SHOWN);
    }

    /**
     * To save the SPC trial RML tapped status for the given serial number.
     *
     * @param shown true if user tapped the trial RML otherwise false
     */
    public void saveSPCTrialRMLTapped(boolean shown, @NonNull String serialNumber) {
        getSharedPreferences().edit().putBoolean(KEY_SPC_TRIAL_RML_TAPPED + serialNumber, shown).apply();
    }

    /**
     * Check the trial RML tapped status.
     *
     * @return true if user tapped the trial RML, otherwise false
     */
    public boolean isSPCTrialRMLTapped(@NonNull String serialNumber) {
        return getBoolean(KEY_SPC_TRIAL_RML_TAPPED + serialNumber, DEFAULT_KEY_SPC_TRIAL_RML_TAPPED);
    }

    public void saveRouterPowerOnSSOSkip(boolean skip) {
        getSharedPreferences().edit().putBoolean(KEY_ROUTER_POWER_ON_SSO_SKIP, skip).apply();
    }

    public boolean getRouterPowerOnSSOSkip() {
        return getBoolean(KEY_ROUTER_POWER_ON_SSO_SKIP, DEFAULT_ROUTER_POWER_ON_SSO_SKIP);
    }

    /**
     * Appends a push notification event to the stored list, if all its values are present.
     */
    public void savePushNotificationEvent(@NonNull Constants.NotiEventType notiEventType, @Nullable String pushMessage, @Nullable String pushType, @Nullable String pushDeeplink
            , @NonNull String serialNumber, @Nullable String pushArn, @Nullable String pushNotificationId) {
        // Loads the stored JSON list, appends one NotificationEventModel and rewrites the whole
        // list. Nothing is written when any of the five nullable fields is null, so that event is
        // dropped.
        String events = getString(KEY_APP_NOTIFICATION_GLASSBOX_EVENT, "");
        NtgrLogger.ntgrLog(CLASS_NAME, "Saved Push Notification Data: " + events);

        List<NotificationEventModel> glassboxEventsList = new ArrayList<>();
        // The TypeToken carries the generic List type so Gson can build NotificationEventModel
        // elements.
        Type type = new TypeToken<List<NotificationEventModel>>(){}.getType();

        // Empty text skips parsing and keeps the new empty list.
        if (!TextUtils.isEmpty(events)){
            // The stored text must be a JSON array of these models; Gson throws
            // JsonSyntaxException on malformed text, and it propagates to the caller.
            glassboxEventsList = new Gson().fromJson(events, type);
        }

        if (pushMessage != null && pushType!=null && pushDeeplink!=null && pushArn != null && pushNotificationId != null){
            glassboxEventsList.add(new NotificationEventModel(notiEventType, pushMessage,pushType,pushDeeplink,serialNumber,pushArn,pushNotificationId));
            // The full list is serialized again each time, so the stored text grows with every
            // event until getPushNotificationEvent clears it.
            String jsonString = new Gson().toJson(glassboxEventsList);
            getSharedPreferences().edit().putString(KEY_APP_NOTIFICATION_GLASSBOX_EVENT, jsonString).apply();
        }
    }
    /**
     * To return the list of stored notification events; the stored list is cleared once read.
     * @return Serialize data convert from String to List  notification events
     */
    @NonNull
    public List<NotificationEventModel> getPushNotificationEvent() {
        // Returns every stored event and then empties the store, so each saved event is handed out
        // by one call.
        String events = getString(KEY_APP_NOTIFICATION_GLASSBOX_EVENT, "");
        NtgrLogger.ntgrLog(CLASS_NAME, "Get Push Notification Data: "+ events);
        Type type = new TypeToken<List<NotificationEventModel>>(){}.getType();
        // Gson returns null for empty text, which the next check turns into an empty list.
        List<NotificationEventModel> glassboxEventsList = new Gson().fromJson(events, type);
        if (glassboxEventsList == null) {
            glassboxEventsList = new ArrayList<>();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "Get Push Notification List size : "+ glassboxEventsList.size());

        // Clears only when something was read, and writes empty text rather than removing the key.
        if(!glassboxEventsList.isEmpty()){
            getSharedPreferences().edit().putString(KEY_APP_NOTIFICATION_GLASSBOX_EVENT, "").apply();
        }

        return glassboxEventsList;
    }

    public void saveArmorSurveyShownFlag(boolean seen) {
        getSharedPreferences().edit().putBoolean(KEY_ARMOR_SURVEY_SHOWN, seen).apply();
    }

    public boolean isArmorSurveyShownFlag() {
        return getBoolean(KEY_ARMOR_SURVEY_SHOWN, false);
    }


    /**
     * Save Device block enable time stamp
     */
    public void saveDeviceBlockEnableTimestamp(long timestamp, @NonNull String currentSerialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveDeviceBlockEnableTimestamp: " + timestamp);
        // Stored as the decimal text of the long; for example 1234L stores "1234".
        getSharedPreferences().edit().putString(KEY_GET_DEVICE_BLOCK_ENABLE_TIMESTAMP + currentSerialNumber, String.valueOf(timestamp)).apply();
    }

    /**
     * get Device block enable time stamp
     *
     * @return device block enable time stamp
     */
    @NonNull
    public String getDeviceBlockEnableTimestamp(@NonNull String currentSerialNumber) {
        String timestamp = getString(KEY_GET_DEVICE_BLOCK_ENABLE_TIMESTAMP + currentSerialNumber, "");
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceBlockEnableTimestamp: " + timestamp);
        return timestamp;
    }

    public void saveServiceQuestionnaireResponse(@Nullable String serviceTag, int answer) {
        // A null tag saves nothing.
        if (serviceTag != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveServiceQuestionnaire: key = " + serviceTag + " answer = " + answer);
            getSharedPreferences().edit().putInt(KEY_SERVICE_QUESTIONNAIRE + serviceTag, answer).apply();

        }
    }

    public int getServiceQuestionnaireResponse(@Nullable String serviceTag) {
        // A null tag builds a key ending in "null" through string concatenation; the saver writes
        // nothing for a null tag, so this reads -1 unless the text "null" was itself saved as a
        // tag.
        int answer = getInt(KEY_SERVICE_QUESTIONNAIRE + serviceTag, DEFAULT_SERVICE_QUESTIONNAIRE);
        NtgrLogger.ntgrLog(CLASS_NAME, "getServiceQuestionnaire: key = " + serviceTag + " answer = " + answer);
        return answer;
    }

    public void saveServiceActivateResponse(@Nullable String serviceTag, int answer) {
        // A null tag saves nothing.
        if (serviceTag != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveServiceActivateResponse: key = " + serviceTag + " answer = " + answer);
            getSharedPreferences().edit().putInt(KEY_SERVICE_ACTIVATE_RESPONSE + serviceTag, answer).apply();
        }
    }

    public int getServiceActivateResponse(@NonNull String serviceTag) {
        // Returns -1 when nothing was saved for this tag.
        int answer = getInt(KEY_SERVICE_ACTIVATE_RESPONSE + serviceTag, DEFAULT_SERVICE_ACTIVATE_RESPONSE);
        NtgrLogger.ntgrLog(CLASS_NAME, "getServiceActivateResponse: key = " + serviceTag + " answer = " + answer);
        return answer;
    }

    /**
     * Save whether the services questionnaire was shown
     */
    public void saveServicesQuestionnaireShown(boolean shown) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveServicesQuestionnaireShown: isQuestionsShown = " + shown);
        getSharedPreferences().edit().putBoolean(KEY_SERVICE_QUESTIONNAIRE_SHOWN, shown).apply();
    }

    /**
     * get whether the services questionnaire was shown
     *
     * @return true if the questionnaire was shown
     */
    public boolean getServicesQuestionnaireShown() {
        boolean isQuestionnaireShown = getBoolean(KEY_SERVICE_QUESTIONNAIRE_SHOWN, false);
        NtgrLogger.ntgrLog(CLASS_NAME, "getServicesQuestionnaireShown: isQuestionnaireShown = " + isQuestionnaireShown);
        return isQuestionnaireShown;
    }

    /**
     * Passes the repository's LiveData and a callback to LiveDataExtensionsKt.observeOnce. The
     * callback copies the enableSoapHttp flag into GlobalModeSetting, and nothing is stored in the
     * preferences.
     */
    public void enableSoapHttpProtocolIfNeeded() {
        DebugMenuRepository debugMenuRepository = DebugMenuRepository.getInstance();
        LiveDataExtensionsKt.observeOnce(debugMenuRepository.firstAsLiveData(), (debugMenuDataModel) -> {
            boolean enableSoapHttp = debugMenuDataModel.getEnableSoapHttp();
            // The flag reaches GlobalModeSetting when the callback runs, not when this method
            // returns.
            GlobalModeSetting.setEnableSoapHttpProtocolForDebug(enableSoapHttp);
            NtgrLogger.ntgrLog("LocalStorageModel",  "soap http is " + (enableSoapHttp ? "enabled" : "disabled"));
        });
    }

    /**
     * Sets four fixed band names to false for one serial; a key looks like
     * "guestModifiedKey_SN1_Guest 5 GHz Details". Flags saved under other band names are left as
     * they are.
     */
    public void resetGuestModified(@NonNull String serialNum){
        getSharedPreferences().edit().putBoolean(GUEST_MODIFIED_KEY + serialNum+"_" + "Guest 2.4 GHz Details", false).apply();
        getSharedPreferences().edit().putBoolean(GUEST_MODIFIED_KEY + serialNum+"_" + "Guest 5 GHz Details", false).apply();
        getSharedPreferences().edit().putBoolean(GUEST_MODIFIED_KEY + serialNum+"_" + "Guest 5 GHz 1 Details", false).apply();
        getSharedPreferences().edit().putBoolean(GUEST_MODIFIED_KEY + serialNum+"_" + "Guest 6 GHz Details", false).apply();
    }

    public void saveGuestModified(@NonNull String serialNum, @NonNull String bandName){
        // bandName must match one of the four texts exactly for resetGuestModified to clear it.
        getSharedPreferences().edit().putBoolean(GUEST_MODIFIED_KEY + serialNum+"_" + bandName, true).apply();
    }

    public boolean isGuestModified(@NonNull String serialNum, @NonNull String bandName) {
        return getBoolean(GUEST_MODIFIED_KEY + serialNum + "_" + bandName, false);
    }

    public void saveShouldCallRouterOnboardCHPAppEvent(boolean shouldCallEvent) {
        getSharedPreferences().edit().putBoolean(KEY_ROUTER_ONBOARDED_CHP_APP_EVENT, shouldCallEvent).apply();
    }

    public boolean getShouldCallRouterOnboardCHPAppEvent() {
        return getBoolean(KEY_ROUTER_ONBOARDED_CHP_APP_EVENT, DEFAULT_ROUTER_ONBOARDED_CHP_APP_EVENT);
    }

    /**
     * To set END CHAT SESSION to true or false
     *
     * @param endChatSession flag to set end chat session true or false
     */
    public void setNeedToEndChatSession(boolean endChatSession) {
        getSharedPreferences().edit().putBoolean(KEY_END_CHAT_SESSION, endChatSession).apply();
    }

    /**
     * To get the flag to end the chat session
     *
     * @return flag value to end chat sessions or not
     */
    public boolean getNeedToEndChatSession() {
        return getBoolean(KEY_END_CHAT_SESSION, DEFAULT_END_CHAT_SESSION);
    }

    /**
     * Updates the in-memory cache and the store together, so getNoOfSatellites sees the new count
     * without a read.
     */
    public void saveNoOfSatellites(int noOfSatellites, @NonNull String serialNumber) {
        satellitesNumFromQR.put(serialNumber, noOfSatellites);
        getSharedPreferences().edit().putInt(KEY_NO_OF_SATELLITES + serialNumber, noOfSatellites).apply();
    }

    /**
     * Returns the cached number of satellites, reading it from storage if not cached yet
     *
     * @param serialNumber router serial number
     * @return number of satellites from storage
     */
    public int getNoOfSatellites(@NonNull String serialNumber) {
        // Served from satellitesNumFromQR when present; otherwise the count is read once and
        // cached. The cached result includes the -1 default, so an absent count stays -1 until
        // saveNoOfSatellites is called. The cache lasts only as long as this instance.
        Integer noOfSatellites = satellitesNumFromQR.get(serialNumber);
        if (noOfSatellites == null) {
            noOfSatellites = getInt(KEY_NO_OF_SATELLITES + serialNumber, DEFAULT_NO_OF_SATELLITES);
            satellitesNumFromQR.put(serialNumber, noOfSatellites);
        }
        return noOfSatellites;
    }

    /**
     * Stores the time the satellite deferral CTA was tapped for the given serial number.
     */
    public void saveSatDeferralCtaTapped(@NonNull String epochTimeStamp, @NonNull String serialNumber) {
        // Prefix + serial.
        getSharedPreferences().edit().putString(KEY_SAT_DEFERRAL_CTA_TAPPED + serialNumber, epochTimeStamp).apply();
    }

    @NonNull
    public String getSatDeferralCtaTapped(@NonNull String serialNumber) {
        return getString(KEY_SAT_DEFERRAL_CTA_TAPPED + serialNumber, DEFAULT_CTA_TAPPED_SAT_DEFERRAL);
    }

    @NonNull
    public List<String> getOnboardedSatDefRouters() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getOnboardedSatDefRouters-->");
        List<String> onboardedDeferredRouters = new ArrayList<>();
        String onboardedDeferredRoutersString = getString(KEY_MANUAL_SAT_DEF_ROTUERS, DEFAULT_MANUAL_SAT_DEF_ROTUERS);
        NtgrLogger.ntgrLog(CLASS_NAME, "getOnboardedSatDefRouters--> stored values:" + onboardedDeferredRoutersString);
        // Empty stored text gives an empty list; otherwise "A~B" gives ["A","B"]. Each call builds
        // a new ArrayList, so changing it does not touch the stored text.
        if (!onboardedDeferredRoutersString.equals("")) {
            String[] routersStringArray = onboardedDeferredRoutersString.split(SEPARATER);
            for (String router : routersStringArray) {
                onboardedDeferredRouters.add(router);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getOnboardedSatDefRouters--> router list size:" + onboardedDeferredRouters.size());
        return onboardedDeferredRouters;
    }

    /**
     * Adds the router serial number to the saved router list, if not already there
     *
     * @param routerSerialNumber router serial number
     */
    public void addOnboardedSatDefRouter(@NonNull String routerSerialNumber) {
        List<String> onboardedDeferredRouters = getOnboardedSatDefRouters();
        NtgrLogger.ntgrLog(CLASS_NAME, "addOnboardedSatDefRouter():  inital value found: " + onboardedDeferredRouters);
        // Adds the serial only if absent; a serial already in the list writes nothing.
        if (!onboardedDeferredRouters.contains(routerSerialNumber)) {
            onboardedDeferredRouters.add(routerSerialNumber);
            String routerToBeSaved = "";
            // The first router starts the string and each later one follows a "~".
            for (String router : onboardedDeferredRouters) {
                if (routerToBeSaved.equals("")) {
                    routerToBeSaved = router;
                } else {
                    routerToBeSaved = routerToBeSaved + SEPARATER + router;
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "addOnboardedSatDefRouter():  value to be saved: " + routerToBeSaved);
            getSharedPreferences().edit().putString(KEY_MANUAL_SAT_DEF_ROTUERS, routerToBeSaved).apply();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "addOnboardedSatDefRouter():  router is already there in the list " + routerSerialNumber);
        }
    }

    public void removeOnboardedSatDefRouter(@NonNull String routerSerialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeOnboardedSatDefRouter-->");
        List<String> onboardedDeferredRouters = getOnboardedSatDefRouters();
        if (onboardedDeferredRouters != null && onboardedDeferredRouters.size() > 0) {
            if (onboardedDeferredRouters.contains(routerSerialNumber)) {
                // List.remove(Object) removes only the first matching entry.
                onboardedDeferredRouters.remove(routerSerialNumber);
            }
        }
        // The list is rewritten even when nothing was removed. "A~B~C" minus "B" stores "A~C", and
        // removing the last entry stores "".
        String updatedList = "";
        for (String router : onboardedDeferredRouters) {
            if (updatedList.equals("")) {
                updatedList = router;
            } else {
                updatedList = updatedList + SEPARATER + router;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "removeOnboardedSatDefRouter():  newValue to be saved: " + updatedList);
        getSharedPreferences().edit().putString(KEY_MANUAL_SAT_DEF_ROTUERS, updatedList).apply();
    }

    /**
     * Save showPushEducationScreenTimeStamp to prefs
     */
    public void saveShowPushEduScreenTimeStamp(@NonNull String timeStamp) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveShowPushEduScreenTimeStamp: " + timeStamp);
        getSharedPreferences().edit().putString(KEY_SHOW_PUSH_EDU_SCREEN_TIMESTAMP, timeStamp).apply();
    }

    /**
     * Fetch showPushEducationScreenTimeStamp from prefs
     */
    @NonNull
    public String getShowPushEduScreenTimeStamp() {
        // Empty text when unset.
        String savedTimeStamp = getString(KEY_SHOW_PUSH_EDU_SCREEN_TIMESTAMP, DEFAULT_CTA_TAPPED_SAT_DEFERRAL);
        NtgrLogger.ntgrLog(CLASS_NAME, "getShowPushEduScreenTimeStamp: saved timeStamp is: " + savedTimeStamp);
        return savedTimeStamp;
    }

    /**
     * Save pushEducationScreenResurfaceCount to prefs
     */
    public void savePushEduScreenResurfaceCount(int count) {
        NtgrLogger.ntgrLog(CLASS_NAME, "savePushEduScreenResurfaceCount: " + count);
        getSharedPreferences().edit().putInt(KEY_PUSH_EDU_SCREEN_RESURFACE_COUNT, count).apply();
    }

    /**
     * Fetch pushEducationScreenResurfaceCount from prefs
     */
    public int getPushEduScreenResurfaceCount() {
        // Zero when unset.
        int savedCount = getInt(KEY_PUSH_EDU_SCREEN_RESURFACE_COUNT, DEFAULT_PUSH_EDU_SCREEN_RESURFACE_COUNT);
        NtgrLogger.ntgrLog(CLASS_NAME, "getPushEduScreenResurfaceCount: saved resurfaceCount is: " + savedCount);
        return savedCount;
    }

    /**
     * Save pushEducationScreenDenied to prefs
     */
    public void savePushDeniedCount(int count) {
        NtgrLogger.ntgrLog(CLASS_NAME, "savePushDeniedCount: " + count);
        getSharedPreferences().edit().putInt(KEY_PUSH_PERMISSION_DENIED_TAP, count).apply();
    }

    /**
     * Fetch pushEducationScreenDenied from prefs
     */
    public int getPushDeniedCount() {
        // Zero when unset.
        int savedPushDeniedCount = getInt(KEY_PUSH_PERMISSION_DENIED_TAP, DEFAULT_PUSH_PERMISSION_DENIED_TAP);
        NtgrLogger.ntgrLog(CLASS_NAME, "getPushDeniedCount: saved savedPushDeniedCount is: " + savedPushDeniedCount);
        return savedPushDeniedCount;
    }

    /**
     * Save marketing pref fetched status to prefs
     */
    public void saveMarketingPreferencesFetched(boolean status) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveMarketingPreferencesFetched: " + status);
        getSharedPreferences().edit().putBoolean(KEY_IS_MARKETING_PREFERENCES_FETCHED, status).apply();
    }

    /**
     * Fetch marketing preferences fetched status from prefs
     */
    public boolean getMarketingPreferencesFetched() {
        // False when unset.
        boolean isDataAvailable = getBoolean(KEY_IS_MARKETING_PREFERENCES_FETCHED, DEFAULT_IS_MARKETING_PREFERENCES_FETCHED);
        NtgrLogger.ntgrLog(CLASS_NAME, "getMarketingPreferencesFetched is: " + isDataAvailable);
        return isDataAvailable;
    }
}
