/*
 * Wraps the Optimizely Android SDK behind static methods for feature-flag checks, feature-variable
 * reads, event tracking and decision reporting. init builds a client that starts from a bundled
 * offline datafile. setOptimizelyClient then stores that client in a shared static field, hands it
 * to OptimizelyViewModelHelper, and registers a handler that forwards feature decisions to
 * NtgrEventManager. Each query sends the client a flag key, a user id and the attribute map from
 * getAttributes; the id is usually getUserId (the CAM XID, else the Android ID), but some methods
 * bucket by Android ID, serial number or an id the caller supplies. Shared static state covers the
 * client, the cached ids, a lazily fetched RouterStatusModel and an optional debug-menu model,
 * whose true values force flags on through isFeatureEnabled(String, String). Until a client is
 * stored, most queries return false, -1, null or an empty string rather than failing.
 */
package com.torvilor.netgearup.core.utils.optimizely;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.cam.Data;
import com.torvilor.netgearup.core.model.vo.optimizely.BannerLocalizationModel;
import com.torvilor.netgearup.core.model.vo.optimizely.ExperimentInfo;
import com.torvilor.netgearup.core.model.vo.optimizely.OptimizelyDecisionInfo;
import com.torvilor.netgearup.core.model.vo.optimizely.PSHomeModel;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.debugMenu.DebugMenuDataModel;
import com.torvilor.nhora.debugMenu.DebugMenuRepository;
import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.optimizely.ab.config.Variation;
import com.optimizely.ab.config.parser.JsonParseException;
import com.optimizely.ab.notification.UpdateConfigNotification;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class holds the optimizely setup and helper methods.
 */
@Deprecated
public final class OptimizelyHelper {

    /**
     * Log tag passed as the first argument to the NtgrLog calls in this class.
     */
    public static final String CLASS_NAME = "OptimizelyHelper";
    /**
     * Fallback DeviceLanguage attribute, used when UtilityMethods.getCurrentLanguage returns null.
     */
    public static final String DEVICE_LANGUAGE_DEFAULT = "en";
    /**
     * Exclusive end index for the serial-number prefix attribute. Because the start index is 0,
     * the prefix is the first three characters, so a serial of ABC123456 yields ABC.
     */
    public static final int END_INDEX_SERIAL_NUM_PREFIX = 3;
    /**
     * Prefix that getAppEnv removes from the environment name before sending it as the AppEnv
     * attribute.
     */
    public static final String REMOVE_ORBI = "orbi_";
    public static final int START_INDEX_SERIAL_NUM_PREFIX = 0;
    /**
     * Interval in seconds used by two builder settings: batched event dispatch and periodic
     * datafile download. Both share this 120-second value.
     */
    public static final int OPTIMIZELY_BUILDER_INTERVAL = 120;
    /**
     * getFeatureVarStrJson treats a variable value as a JSON object only when it starts with this
     * brace; any other non-empty value is returned unchanged.
     */
    public static final String JSON_START_CHECK = "{";
    public static final String ORIGINAL = "original";
    public static final String VARIATION_1 = "variation_1";
    public static final String VARIATION_2 = "variation_2";
    public static final String VARIATION_3 = "variation_3";
    public static final String VARIATION_4 = "variation_4";
    public static final String VARIATION_5 = "variation_5";
    public static final String VARIATION_6 = "variation_6";
    public static final String VARIATION_7 = "variation_7";
    public static final String VARIATION_8 = "variation_8";
    public static final String VARIATION_9 = "variation_9";
    public static final String VARIATION_10 = "variation_10";
    public static final String VARIATION_11 = "variation_11";
    public static final String VARIATION_12 = "variation_12";

    /**
     * Attribute key for the CAM XID, which getAttributes adds only when CamWrapper reports a
     * non-empty XID.
     */
    public static final String XID = "XCloudID";
    public static final String ANDROID_10_SUFFIX = "_Android10";
    public static final String ANDROID_11_SUFFIX = "_Android11";
    /**
     * Flag read by isByPassFWUpdateCheckEnabled. It is bucketed by getUserId and has no debug-menu
     * override.
     */
    public static final String BYPASS_FW_UPDATE_CHECK = "app_bypassfwupdatecheck"; // Feature Flag
    public static final String BACKGROUND_IMAGE = "BackgroundImage";
    public static final String TITLE = "Title";
    public static final String INTRO = "Intro";
    public static final String BODY = "Body";
    public static final String HEADER1 = "Header1";
    public static final String HEADER2 = "Header2";
    public static final String HEADER3 = "Header3";
    public static final String BODY1 = "Body1";
    public static final String BODY2 = "Body2";
    public static final String BODY3 = "Body3";
    public static final String BODY4 = "Body4";
    public static final String BODY5 = "Body5";
    public static final String PRIMARY_CTA = "PrimaryCTA";
    public static final String PRIMARY_CTA_A = "Primary_CTA_A";
    public static final String PRIMARY_CTA_B = "Primary_CTA_B";
    public static final String SECONDARY_CTA = "SecondaryCTA";
    public static final String LEARN_MORE = "LearnMore";
    public static final String LEARN_MORE_DESC = "LearnMoreDescription";
    public static final String DISCLAIMER = "Disclaimer";
    public static final String ICON = "Icon";
    public static final String ICON1 = "Icon1";
    public static final String ICON2 = "Icon2";
    public static final String ICON3 = "Icon3";
    public static final String DESCRIPTION1 = "Description1";
    public static final String DESCRIPTION2 = "Description2";
    public static final String DESCRIPTION3 = "Description3";
    public static final String HEADER = "Header";
    public static final String SHOW_HELP = "ShowHelp";
    public static final String SHOW_CTA = "ShowCTA";
    public static final String HEADER_BAR_TITLE = "HeaderBarTitle";
    public static final String PAGE_HEADER= "PageHeader";
    public static final String HEADER_SETP1 = "Step_1_Header";
    public static final String BODY_TEXT_STEP1 = "Step_1_Bodytext";
    public static final String PRIMARY_CTA_STEP1 = "Step_1_PrimaryCTA";
    public static final String HEADER_BAR_TITLE_STEP1 = "Step_1_Headerbartitle";
    public static final String SHOW_HELP_STEP1 = "Step_1_ShowHelp";
    public static final String HEADER_SETP2 = "Step_2_Header";
    public static final String BODY_TEXT_STEP2 = "Step_2_Bodytext";
    public static final String PRIMARY_CTA_STEP2 = "Step_2_PrimaryCTA";
    public static final String HEADER_BAR_TITLE_STEP2 = "Step_2_Headerbartitle";
    public static final String SHOW_HELP_STEP2 = "Step_2_ShowHelp";
    public static final String HEADER_SETP3 = "Step_3_Header";
    public static final String BODY_TEXT_STEP3 = "Step_3_Bodytext";
    public static final String PRIMARY_CTA_STEP3 = "Step_3_PrimaryCTA";
    public static final String HEADER_BAR_TITLE_STEP3 = "Step_3_Headerbartitle";
    public static final String SHOW_HELP_STEP3 = "Step_3_ShowHelp";
    public static final String SOURCE = "Source";
    public static final String INFO_TEXT = "InfoText";
    public static final String INFO_URL = "InfoURL";

    // Variation Values
    public static final String APP_VARIATION_ORBI = "Orbi";
    /**
     * Value of the AppVariation attribute when ProductTypeUtils.isOrbi is false; the Orbi value on
     * the line above is sent otherwise.
     */
    public static final String APP_VARIATION_NH = "Nighthawk";
    /**
     * Attribute names from here down are the keys that getAttributes puts into the map it sends
     * with flag, variable and track calls.
     */
    public static final String APP_ENV = "AppEnv";
    public static final String APP_VERSION = "AppVersion";
    public static final String APP_VARIATION = "AppVariation";
    public static final String DEVICE_LANGUAGE = "DeviceLanguage";
    public static final String OS_TYPE = "OSType";
    public static final String OS_TYPE_ANDROID = "Android";
    /**
     * Sent as the integer Build.VERSION.SDK_INT, not as a release-name string, so audience
     * conditions can compare it numerically.
     */
    public static final String OS_VERSION = "OSVersion";
    public static final String DEVICE_ID = "DeviceID";
    public static final String ROUTER_MODEL = "RouterModel";
    public static final String ROUTER_SKU = "RouterSKU";
    /**
     * The full serial and its three-character prefix are added together, and only when
     * ProductTypeUtils.isSerialNumberValid accepts the router serial.
     */
    public static final String SERIAL_NUMBER = "Serial_Number";
    public static final String SERIAL_NUMBER_PREFIX = "Serial_Number_Prefix";
    public static final String SIM_COUNTRY_ISO = "SIMCountryCode";
    public static final String DEVICE_MANUFACTURER = "DeviceManufacturer";
    public static final String DEVICE_MODEL = "DeviceModel";
    /**
     * Added only when CamWrapper reports that an SSO country is available.
     */
    public static final String SSO_COUNTRY = "SSOCountry";
    /**
     * Sent as a long parsed from the formatted firmware string, and only when
     * ProductTypeUtils.isFWValid accepts that string.
     */
    public static final String FIRMWARE_VERSION = "FirmwareVersion";

    // Variables
    public static final String PRIVACY_URL_VAR = "Privacy_URL";
    public static final String PRIVACY_POLICY_CLICKABLE_STR_VAR = "PrivacyPolicy_URL_Text";
    public static final String TERMS_URL_VAR = "Terms_URL";
    public static final String DATA_PRIVACY_URL_VAR = "DataPrivacy_URL";
    public static final String TERMS_CLICKABLE_STR_VAR = "Terms_URL_Text";
    public static final String CHECKBOX_CONTENT_VAR = "TermsScreen_CheckboxContent";
    /**
     * Flag read by isAPACRegionListEnabled, bucketed by getUserId.
     */
    public static final String APP_APAC_REGION_LIST_KEY = "app_apac_region_list"; // Feature Flag
    public static final String APAC_REGION_LIST_VAR_KEY = "APAC_Region_List";

    // Experiments
    public static final String APP_LOCATION_CONFIG = "app_locationconfig";
    public static final String APP_LOCATION_PROMPT = "app_locationprompt";
    public static final String APP_CHP_ANALYTICS = "app_chpanalytics";
    public static final String APP_NETGEARPLUS_ELIGIBILITY_KEY = "app_n_eligibilitycheck";
    /**
     * Read through isFeatureEnabled(String, String) by isAppCreateWiFiNetworkEnabled, so a true
     * debug-menu entry forces it on before Optimizely is asked.
     */
    public static final String APP_CREATE_WIFI_NETWORK_SCREEN = "app_create_wifinetworkscreen";
    /**
     * isVAScanDisabled returns this flag's enabled state directly: an enabled flag makes that
     * method return true.
     */
    public static final String VASCAN_FEATURE_DISABLE_KEY = "app_disable_manualvulnerabilityscan";
    public static final String CHECKBOX_CONTENT_FEATURE_KEY = "app_t_cs_checkboxcontent";
    /**
     * getFeatureVarStr matches this key case-insensitively and sends variable reads for it through
     * getFeatureVarStrBasedOnAttr instead of calling the SDK inline.
     */
    public static final String APP_ARMOR_INTERNATIONAL_KEY = "app_armorinternational";
    public static final String CIRCLE_V1_POPUP_EXPERIMENT_KEY = "app_circlev1popupexp3";
    public static final String APP_LEGAL_DOC_URL_KEY = "app_legaldocurl_v2";

    /**
     * Event keys handed to the trackEvent methods. The user id an event is recorded under is set
     * by which trackEvent overload the caller uses, not by the key itself.
     */
    public static final String TIME_TO_DASHBOARD_CONNECTED_DEV_ID = "EVENT_RouterDashboard_Connected_DevID";
    public static final String TIME_TO_DASHBOARD_CONNECTING_DEV_ID = "EVENT_RouterDashboard_Connecting_DevID";
    public static final String TIME_TO_DASHBOARD_OFFLINE_DEV_ID = "EVENT_RouterDashboard_Offline_DevID";

    public static final String ISSUES_CONNECTING = "EVENT_IssuesConnectingScreen";
    public static final String ISSUES_CONNECTING_DEV_ID = "EVENT_IssuesConnectingScreen_DevID";

    /**
     * Flag read by bypassSsl, which sets the reported router model in the attributes before
     * evaluating it.
     */
    public static final String APP_BYPASSSSL = "app_bypassssl";
    public static final String APP_DEFER_SATELLITE = "app_defer_sat";
    /**
     * Read by isFwDeferFeatureEnabled directly from Optimizely, with no debug-menu override.
     */
    public static final String APP_DEFER_FIRMWARE = "app_defer_fw";
    public static final String APP_EDU_SLIDERS_IOT_6G_KEY = "app_educationalsliders_iot_and_6ghz";
    /**
     * Read through isFeatureEnabled(String, String), so a true debug-menu entry forces it on.
     */
    public static final String APP_ANDROID_WIFI_ENHANCEMENTS = "app_androidwifienhancements";
    public static final String APP_EDUCATIONAL_SLIDERS_IOT = "App_EducationalSliders_IoT";
    public static final String APP_EDUCATIONAL_SLIDERS_6GHZ = "App_EducationalSliders_6GHz";
    public static final String EDUCATIONAL_SLIDERS_SUSPENDED_EVENT = "EVENT_EducationalSliders_Suspended";
    public static final String CONNECT_ROUTER_KEY = "app_connectrouter";
    public static final String APP_SKIP_DETECT_KEY = "app_skipdetectingproductscreen";
    public static final String APP_MISC_KEY = "app_misc_v1";
    public static final String APP_REBOOT_MODEM_KEY = "app_rebootmodem";
    public static final String DELAY = "delay";
    public static final String WAIT_TIME = "waitTime";
    public static final String SPC_ACT_PENDING_ACTIVATE_EVENT  = "CTA_SpcActivation_Activate";
    public static final String SPC_ACT_PENDING_CLOSE_EVENT  = "CTA_SpcActivation_Close";
    public static final String SPC_DISCOUNT_PROMOCODE  = "PromoCode";
    public static final String SPC_EXPIRY_BANNER_TEXT = "PromoBanner";
    public static final String SPC_MY_TIME_INSTALL_EVENT = "CTA_MyTime_Install";
    public static final String SPC_MY_TIME_LEARN_MORE_EVENT = "CTA_MyTime_LearnMore";
    public static final String SPC_MY_TIME_CLOSE_EVENT = "CTA_MyTime_Close";
    public static final String SPC_WEL_PREMIUM_CONTINUE_EVENT = "CTA_SpcWelcomePremiumExistingProfiles_Continue";
    public static final String SPC_WEL_PREMIUM_CREATE_PROFILE_EVENT = "CTA_SpcWelcomePremiumNoProfiles_CreateProfile";
    public static final String SPC_WEL_PREMIUM_RML_EVENT = "CTA_SpcWelcomePremiumNoProfiles_RML";
    public static final String SPC_WEL_PREMIUM_PROFILE_CREATED_EVENT = "App_SpcWelcomeToPremium_NoProfiles_v2_ProfileCreated";
    public static final String SPC_CREATE_PROFILE_SKIP_BASIC_EVENT  = "CTA_SpcBasicProfileIntro_Skip";
    public static final String SPC_CREATE_PROFILE_SETUP_BASIC_EVENT  = "CTA_SpcBasicProfileIntro_Setup";
    public static final String SPC_CREATE_PROFILE_SKIP_PREMIUM_EVENT  = "CTA_SpcPremiumProfileIntro_Skip";
    public static final String SPC_CREATE_PROFILE_SETUP_PREMIUM_EVENT  = "CTA_SpcPremiumProfileIntro_Setup";
    public static final String SPC_PROMO_POPUP_CLOSE_EVENT = "CTA_SpcPromoPopup_V3_Cross";
    public static final String SPC_PROMO_POPUP_PRIMARY_CTA_EVENT  = "CTA_SpcPromoPopup_V3_StartTrial";
    public static final String SPC_PROMO_POPUP_REMINDMELATER_EVENT  = "CTA_SpcPromoPopup_V3_RemindMeLater";
    public static final String SPC_TRIAL_RML_PROMO_POPUP_START_TRIAL_EVENT  = "CTA_SpcTrialPromoPopup_RML_StartTrial";
    public static final String SPC_TRIAL_RML_PROMO_POPUP_RML_EVENT  = "CTA_SpcTrialPromoPopup_RML_RemindMeLater";
    public static final String SPC_TRIAL_RML_PROMO_POPUP_CROSS_EVENT = "CTA_SpcTrialPromoPopup_RML_Cross";
    public static final String SPC_TRIAL_CONFIRMATION_PRIMARY_CTA_EVENT  = "CTA_SpcTrialConfirmationPopup_V3_StartTrial";
    public static final String SPC_TRIAL_CONFIRMATION_REMINDMELATER_CTA_EVENT  = "CTA_SpcTrialConfirmationPopup_V3_RemindMeLater";
    public static final String SPC_TRIAL_CONFIRMATION_CLOSE_EVENT = "CTA_SpcTrialConfirmationPopup_V3_Cross";
    public static final String SPC_TRIAL_LN_READ_EVENT_KEY = "CTA_LocalNotification_TrialRML";
    public static final String SPC_TRIAL_LNR_NOTIFICATION_1 = "Notification_1";
    public static final String SPC_TRIAL_LNR_NOTIFICATION_2 = "Notification_2";
    public static final String SPC_TRIAL_LNR_NOTIFICATION_3 = "Notification_3";
    public static final String SPC_TRIAL_LN_ACTIVATION_EVENT_KEY = "CTA_LocalNotification_SpcActivateTrial";
    /**
     * Evaluated by isWiFiRestartWaitTimeEnabled against the Android ID rather than getUserId.
     */
    public static final String APP_WIFI_RESTART_WAIT_TIME_KEY = "app_wi-fi_resetwaittime";
    /**
     * Evaluated against the id the caller passes; an empty or null id short-circuits to false
     * without asking Optimizely.
     */
    public static final String GUEST_WIFI_SPC_FEATURE_SUPPORT_KEY = "app_spc_wifi6guestnetwork";
    public static final String APP_POWER_UP_DELAY_KEY = "app_powerupdelay_v2";
    public static final String APP_POWER_UP_DETECTED = "EVENT_Screen_NetworkDetected_Started";
    public static final String APP_POWER_UP_CS_SUCCESS = "EVENT_CurrentSetting_Success";
    public static final String APP_POWER_UP_CS_SUCCESS_DEV_ID_EVENT = "EVENT_CurrentSetting_Success_DevID";
    public static final String CAM_PROCESS_COMPLETED_DEV_ID_EVENT = "CAM_ProcessCompleted_DevID";
    public static final String CAM_PROCESS_NOT_COMPLETED_DEV_ID_EVENT = "CAM_ProcessNotCompleted_DevID";
    public static final String QR_AUTO_CONNECT_SUCCESS_EVENT = "EVENT_QRAutoConnect_Success";
    public static final String QR_AUTO_CONNECT_SUCCESS_DEV_ID_EVENT = "EVENT_QRAutoConnect_Success_DevID";
    public static final String ROUTER_DASHBOARD = "EVENT_RouterDashboard";
    public static final String ROUTER_DASHBOARD_DEV_ID = "EVENT_RouterDashboard_DevID";
    public static final String ONBOARDING_SETUP_COMPLETED = "EVENT_SetupCompleted";
    public static final String ONBOARDING_SETUP_COMPLETED_DEV_ID_EVENT = "EVENT_SetupCompleted_DevID";
    public static final String ONBOARDING_SETUP_COMPLETED_SN = "EVENT_SetupCompleted_SN";
    public static final String APP_PERSONALIZATION_SUCCESS = "EVENT_PersonalizationSuccess";
    public static final String ONBOARDING_FW_UPDATE_AVAILABLE_EVENT = "EVENT_FirmwareUpdateAvailable";
    public static final String ONBOARDING_FW_UPDATE_NOT_AVAILABLE_EVENT = "EVENT_FirmwareUpdateNotAvailable";
    public static final String ONBOARDING_FW_UPDATE_CHECK_FAILED_EVENT = "EVENT_FirmwareUpdateCheckFailed";
    public static final String ONBOARDING_FW_UPDATE_SUCCESS_EVENT = "EVENT_FirmwareSuccess";
    public static final String INTERNET_DETECTED_EVENT = "EVENT_InternetDetected";
    public static final String INTERNET_NOT_DETECTED_EVENT = "EVENT_InternetNotDetected";
    public static final String NETWORK_DETECTED_EVENT = "EVENT_NetworkDetected";

    // Onboarding
    public static final String ONBOARDING_BG_FW_UPDATE_CHECK = "app_backgroundfirmwareupdatecheck";

    /**
     * Bucketed by the device id the caller passes to isDeferWiFIResetEnabled, not by getUserId.
     */
    public static final String DEFER_WIFI_RESET_KEY = "app_deferwifireset";

    //Armor
    public static final String APP_ONBOARDING_PERSONALIZED_ACTIVATION_KEY = "app_onboarding_personalizedactivation";
    public static final String ONBOARDING_PERSONALIZED_ACTIVATION_VAR_KEY = "Onboarding_PersonalizedActivation";
    /**
     * Both card flags are bucketed by the serial number the caller passes, each through its own
     * method.
     */
    public static final String APP_COSTCO_CREDIT_CARD_FEATURE = "app_armor_costcocreditcard";
    public static final String APP_COSTCO_CREDIT_CARD_FEATURE_V2 = "app_armor_costcocreditcard_v2";
    public static final String INACTIVE_ARMOR_DEVICE_BLOCKED_THREAT = "app_inactivedevicethreatblocked";
    public static final String APP_ARMOR_EXPIRED_USER_CONVERSION = "app_armor_expireduserconversion";
    public static final String APP_ARMOR_PHONE_NUMBER = "Phone_Number";
    public static final String THREAT_DETAIL_SCREEN_DATA = "ThreatDetails_Screen";
    public static final String SPC_PROMO_POPUP_KEY = "app_spcpromopopup_v3";
    public static final String SPC_TRIAL_CONFIRMATION_KEY = "app_spctrialconfirmationpopup_v3";
    public static final String SPC_RML_TRIAL_PROMO_SCREEN_KEY = "app_spctrialpromopopup_rml";
    public static final String SPC_TRIAL_LN_REMINDER_KEY = "app_trialrml_localnotification_cadence";
    public static final String NS_TRIAL_LN_REMINDER_KEY = "app_nstrialrml_localnotification_cadence";
    public static final String NS_BSDK_LN_REMINDER_KEY = "app_ns_bsdk_rml_localnotification_cadence";
    public static final String SPC_INSTALL_MY_TIME_KEY = "app_installmytime_v1";
    public static final String SPC_PROMO_DISCOUNT_KEY = "app_spcdiscount";
    public static final String KIDS_ADD_SPC_KEY = "app_addspc";
    public static final String KIDS_SET_UP_MYTIME_KEY = "app_setupmytime";
    public static final String KIDS_CONGRULATIONS_KEY = "app_kidscongratulations";
    public static final String CIRCLE_BASIC_PROFILE_CREATED_KEY = "app_spcbasicprofilecreated_v2";
    public static final String CIRCLE_ACTIVATION_PENDING_KEY = "app_spcactivationpending";
    public static final String CIRCLE_CREATE_BASIC_PROFILE_INTRO_KEY = "app_spcbasicprofileintro_v2";
    public static final String CIRCLE_CREATE_PREMIUM_PROFILE_INTRO_KEY = "app_spcpremiumprofileintro_v2";
    public static final String ARMOR_PUSH_NOTIFICATION_SURVEY = "app_armor_pushnotificationsurvey";
    public static final String SPC_WEL_PREMIUM_NO_PROFILE_KEY = "app_spcwelcometopremium_noprofiles_v2";
    public static final String SPC_WEL_PREMIUM_EXISTING_PROFILES_KEY = "app_spcwelcometopremium_existingprofiles";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_CHECKOUT_VIEWED = "EVENT_ArmorCheckout_Viewed";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_PAYMENT_DROPPED_OFF = "EVENT_ArmorExpiredUserConversion_DroppedOff";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_PAYMENT_FAILED = "EVENT_ArmorSubscription_PaymentFailed";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_PAYMENT_SUCCESS = "EVENT_ArmorSubscription_PaymentSuccess";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_PRICING_CONTINUE = "EVENT_ArmorPricing_Continue";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_PRICING_VIEWED = "EVENT_ArmorPricing_Viewed";
    public static final String EXPIRED_USER_CONVERSION_ARMOR_WEBVIEW_LOAD_ERROR = "EVENT_ArmorBillingSDK_LoadFail";
    public static final String ARMOR_SURVEY_INTRO_KEY = "PushNotificationSurvey_Intro";
    public static final String ARMOR_SURVEY_INTRO_FLAG_KEY = "PushNotificationSurvey_IntroBoolean";
    public static final String ARMOR_SURVEY_FIRST_QUESTION_KEY = "PushNotificationSurvey_FirstQuestion";
    public static final String ARMOR_SURVEY_FIRST_QUESTION_FLAG_KEY = "PushNotificationSurvey_FirstQuestionBoolean";
    public static final String ARMOR_SURVEY_SECOND_QUESTION_KEY = "PushNotificationSurvey_SecondQuestion";
    public static final String ARMOR_SURVEY_SECOND_QUESTION_FLAG_KEY = "PushNotificationSurvey_SecondQuestionBoolean";
    public static final String ARMOR_SURVEY_THANK_YOU_KEY = "PushNotificationSurvey_ThankYou";
    public static final String ARMOR_SURVEY_THANKS_FLAG_KEY = "PushNotificationSurvey_ThankYouBoolean";
    public static final String ARMOR_SUBS_AUTORENEW = "ArmorAutoRenewal";
    public static final String ARMOR_SUBS_DAYS_TO_EXPIRY = "ArmorDaysToExpiry";
    public static final String ARMOR_SUBSCRIPTION_STATUS = "ArmorSubscriptionStatus";

    public static final String COSTCO_CREDIT_CARD_DETAILS_VIEWED = "EVENT_CostcoCreditCard_CreditCard_Viewed";
    public static final String COSTCO_CREDIT_CARD_DETAILS_ACTIVATE = "EVENT_CostcoCreditCard_CreditCard_Activate";
    public static final String COSTCO_CREDIT_CARD_DETAILS_BACK = "EVENT_CostcoCreditCard_CreditCard_Back";
    public static final String COSTCO_CREDIT_CARD_HOME_CONTINUE = "EVENT_CostcoCreditCard_Home_Continue";
    public static final String COSTCO_CREDIT_CARD_HOME_VIEWED = "EVENT_CostcoCreditCard_Home_Viewed";
    public static final String COSTCO_CREDIT_CARD_HOME_NOT_INTERESTED = "EVENT_CostcoCreditCard_Home_NotInterested";
    public static final String COSTCO_CREDIT_CARD_SURVEY_VIEWED = "EVENT_CostcoCreditCard_SurveyInterested_Viewed";
    public static final String COSTCO_CREDIT_CARD_SURVEY_RESPONDED = "EVENT_CostcoCreditCard_SurveyInterested_Responded";
    public static final String COSTCO_CREDIT_CARD_NOT_INTEREST_SURVEY_VIEWED = "EVENT_CostcoCreditCard_SurveyNotInterested_Viewed";
    public static final String COSTCO_CREDIT_CARD_NOT_INTEREST_SURVEY_RESPONDED = "EVENT_CostcoCreditCard_SurveyNotInterested_Responded";

    public static final String EVENT_ARMOR_PLUS_TILE_LAUNCH = "EVENT_ArmorPlusTile_Launch";

    public static final String ARMOR_NATIVE_BILLING_STARTED = "EVENT_ArmorBillingSDK_started";
    public static final String ARMOR_NATIVE_BILLING_PURCHASE_OK = "EVENT_ArmorBillingSDK_purchaseOk";
    public static final String ARMOR_NATIVE_BILLING_PURCHASE_CLOSED = "EVENT_ArmorBillingSDK_closed";
    public static final String ARMOR_NATIVE_BILLING_PURCHASE_WEBVIEW_ERROR = "EVENT_ArmorBillingSDK_webViewErr";

    public static final String EVENT_ARMORDASHBOARD_SHOWN= "event_armordashboard_shown";
    public static final String EVENT_ARMORDASHBOARD_BANNER = "event_armordashboard_banner";
    public static final String EVENT_ARMORDASHBOARD_BANNER_PURCHASE = "event_armordashboard_banner_purchase";
    public static final String EVENT_SUPPORTDASHBOARD_BANNER = "event_supportdashboard_banner";
    public static final String EVENT_SUPPORTDASHBOARD_CLICK = "event_supportdashboard_click";
    public static final String EVENT_SUPPORT_DASHBOARD_BANNER_PURCHASE = "event_supportdashboard_banner_purchase";
    public static final String EVENT_SUPPORT_DASHBOARD_SHOWN = "event_supportdashboard_shown";
    public static final String SPC_BILLING_PURCHASE_OK = "EVENT_SpcBillingSDK_purchaseOk";
    public static final String SPC_BILLING_STARTED = "EVENT_SpcBillingSDK_started";
    public static final String SPC_BILLING_PURCHASE_CLOSED = "EVENT_SpcBillingSDK_closed";
    public static final String SPC_BILLING_PURCHASE_WEBVIEW_ERROR = "EVENT_SpcBillingSDK_webViewErr";
    /**
     * Bucketed by the serial number passed to isSPCEnabled, so availability is decided per router.
     */
    public static final String SPC_ROLLOUT_FEATURE = "app_spcavailability_rmcontrol";
    public static final String SPC_UPDATE_ACL_WORKAROUND = "app_spc_updateaclworkaround";
    /**
     * Flag read by isProSupportFeatureEnabledInCountry, bucketed by getUserId.
     */
    public static final String PRO_SUPPORT = "app_pshomediscount";
    public static final String SHARE_BDLINK_SCREEN_CTA_EVENT = "CTA_ShareBDLink_Screen";
    public static final String SHARE_BDLINK_SCREEN_BACK_EVENT = "EVENT_ShareBDLink_Screen_NavigateBack";
    public static final String SHARE_BDLINK_INST_SCREEN_BACK_EVENT = "EVENT_BDApp_Instructions_NavigateBack";
    public static final String SHARE_BDLINK_INST_SCREEN_CTA_EVENT = "CTA_BDApp_Instructions_ShareNow";
    public static final String SERVICE_QUESTIONNAIRE_SPC_ACTIVATE_FREE_TRIAL_EVENT = "EVENT_SPCActivateYourFreeTrial";
    public static final String SERVICE_QUESTIONNAIRE_SPC_REMIND_ME_LATER_EVENT = "EVENT_SPCService_RemindMeLater";
    public static final String SERVICE_QUESTIONNAIRE_SPC_PROMO_EVENT = "EVENT_SPCServicePromo";
    public static final String SERVICE_QUESTIONNAIRE_SPC_TRIAL_ACTIVATE_SUCCESS_EVENT = "EVENT_SPCTrialActivate_Success";
    public static final String SERVICE_QUESTIONNAIRE_SPC_TRIAL_ACTIVATE_FAILURE_EVENT = "EVENT_SPCTrialActivate_Failure";
    public static final String SERVICE_QUESTIONNAIRE_SPC_TRIAL_ACTIVATE_STARTED_EVENT = "EVENT_SPCTrialActivate_Started";


    public static final String APP_LTE_FW_UPDATE_SUPPORTED_KEY = "app_isltefwupdatedsupported";
    public static final String CTA_CONNECT_ROUTER_HELP_EVENT = "CTA_ConnectRouter_Help";
    public static final String CTA_CONNECT_ROUTER_BACK_EVENT = "CTA_ConnectRouter_Back";
    public static final String CTA_CONNECT_ROUTER_NEXT_EVENT = "CTA_ConnectRouter_Next";
    public static final String CTA_REBOOT_MODEM_NEXT_STEP3_EVENT = "CTA_RebootModemStep3_Next";
    public static final String CTA_LOCATION_PERMISSION_ACCEPT_EVENT = "CTA_LocationPermission_Accept";
    public static final String CTA_LOCATION_PERMISSION_DECLINE_EVENT = "CTA_LocationPermission_Decline";
    public static final String CTA_NEW_SYSTEM_SETUP_NO_DEVICE_SETUP_EVENT = "CTA_NewSystemSetupNoDevice_Setup";
    public static final String CTA_NEW_SYSTEM_SETUP_NO_DEVICE_DASHBOARD_EVENT = "CTA_NewSystemSetupNoDevice_Dashboard";
    public static final String CTA_NEW_SYSTEM_BLANK_STATE_SETUP_EVENT = "CTA_NewSystemBlankstate_Setup";;
    public static final String CTA_NEW_SYSTEM_SETUP_NON_BLANK_STATE_SETUP_EVENT = "CTA_NewSystemSetupNonBlankstate_Setup";
    public static final String CTA_NEW_SYSTEM_SETUP_NON_BLANK_STATE_DASHBOARD_EVENT = "CTA_NewSystemSetupNonBlankstate_Dashboard";
    public static final String CTA_CAMERA_PERMISSION_ACCEPT_EVENT = "CTA_CameraPermission_Accept";
    public static final String CTA_CAMERA_PERMISSION_DECLINE_EVENT = "CTA_CameraPermission_Decline";
    public static final String CTA_CAMERA_PERMISSION_HELP_EVENT = "CTA_CameraPermission_Help";
    public static final String CTA_ALLOW_ANALYTICS_TRACKING_EVENT = "CTA_AllowAnalyticsTrackingScreen_Allow";
    public static final String CTA_SKIP_ANALYTICS_TRACKING_EVENT = "CTA_AllowAnalyticsTrackingScreen_Skip";
    public static final String INSTALL_BDAPP_INSTRUCTIONS_KEY = "app_install_bdapp_instructions";

    public static final String CTA_TARGET = "TargetCTA";
    public static final String CTA_ACTION = "ActionCTA";

    public static final String TYPE = "Type";
    /**
     * Decision notifications whose type matches this string, ignoring case, are forwarded. The
     * same string is also sent as the decision type to NtgrEventManager.
     */
    public static final String DECISION_TYPE_FEATURE = "feature"; // This value is coming from Optimizely API
    /**
     * JSON keys that the one-argument getFeatureVarStrJson picks between, based on
     * ProductTypeUtils.isOrbi.
     */
    public static final String NH_SUPPORTED_NAME = "nh";
    public static final String ORBI_SUPPORTED_NAME = "orbi";

    public static final String PRO_SUPPORT_PROMO_CODE = "PromoCode";
    /**
     * Attribute keys for the first ProSUPPORT contract's category and plan id. getAttributes adds
     * each one only when its lookup returns a non-empty value.
     */
    public static final String PRO_SUPPORT_PRODUCT_CATEGORY = "ProductCategory";
    public static final String PRO_SUPPORT_PRODUCT_PLAN_ID = "PlanId";
    /**
     * Flag read by isNativeArmorBillingEnabled, bucketed by the account id the caller passes.
     */
    public static final String NATIVE_ARMOR_BILLING_FEATURE = "NativeArmorBilling";

    /**
     * Android ID cached by setUserIDs the first time it is needed. While this is empty, it is read
     * again from GlobalModeSetting.
     */
    public static String androidUId = "";
    /**
     * Current Optimizely user id. getUserId recomputes it on each call, so a value stored by
     * setUserId or resetUserID lasts only until the next getUserId.
     */
    public static String userId = "";

    /**
     * Filled lazily by getRouterStatusModel from the application component and reused afterwards.
     */
    public static RouterStatusModel routerStatusModel;

    /**
     * Null until initDebugMenuDataModel's callback stores a model. While it is null,
     * shouldBypassOptimizelyFlag returns false for any flag.
     */
    public static DebugMenuDataModel debugMenuDataModel;

    /**
     * Should be called to init
     */
    public static void init(@NonNull Context context) {

        NtgrLog.log(CLASS_NAME, "initOptimizely");

        // User ids are resolved before the client exists, so userId already holds the XID or
        // Android ID when the first query runs.
        setUserIDs();

        // Builds and initializes the client in one chain. The raw offline datafile gives the
        // client a configuration without waiting for a download; the 120-second intervals govern
        // later datafile refreshes and event batching.
        OptimizelyClient optimizelyClient = OptimizelyManager.builder()
                .withSDKKey(ValHelper.getInstance().valGetOMK())
                .withEventDispatchInterval(OPTIMIZELY_BUILDER_INTERVAL, TimeUnit.SECONDS)
                // how fast we're getting latest DataFile(Optimizely feature flag config)
                .withDatafileDownloadInterval(OPTIMIZELY_BUILDER_INTERVAL, TimeUnit.SECONDS)
                .build(context)
                .initialize(context, R.raw.optimizely_offline_datafile, true, true);

        // Logs the datafile revision each time the SDK applies a new configuration, which shows
        // which revision later decisions were based on.
        optimizelyClient.addUpdateConfigNotificationHandler(
                (UpdateConfigNotification updateConfigNotification) -> NtgrLog.log(CLASS_NAME,
                        "got datafile change notification: " + getActiveDataFileVersion()));

        // Storing the client is also the step that registers the decision handler, so decisions
        // from this client reach analytics only after this call.
        setOptimizelyClient(optimizelyClient);
    }

    /**
     * Get datafile detail to debug the same
     *
     * @return data file version
     */
    @NonNull
    public static String getActiveDataFileVersion() {
        // Reads the revision through the static client with no null check, so it must run only
        // after init or setOptimizelyClient has stored a client.
        return optimizelyClient.getProjectConfig().getRevision();
    }

    /**
     * Shared client: null until setOptimizelyClient runs. Most methods below check it and fall
     * back to a default value.
     */
    @Nullable
    public static OptimizelyClient optimizelyClient;

    public static void initDebugMenuDataModel() {
        // Stores the model that observeOnce delivers from the repository's LiveData. The lambda
        // returns null only to satisfy its Kotlin function type.
        LiveDataExtensionsKt.observeOnce(DebugMenuRepository.getInstance().firstAsLiveData(),
                (t)->{
                    debugMenuDataModel = t;
                    return null;
                });
    }

    /**
     * Calls init again when a client is stored but isValid reports false; a valid client is left
     * alone. A rebuild creates a new client and, through setOptimizelyClient, registers a fresh
     * decision handler on it.
     */
    public static void reInitIfNotInitialized(@NonNull Context context){
        if (optimizelyClient != null && !optimizelyClient.isValid()) {
            NtgrLog.log(CLASS_NAME, "reInitIfNotIntialized() " + "initialize Optimizely again as not initialized");
            init(context);
        }else{
            NtgrLog.log(CLASS_NAME, "reInitIfNotIntialized() " + "Already initialized");
        }
    }

    /**
     * Publishes the client to the static field and to OptimizelyViewModelHelper, then attaches the
     * decision handler. Each call attaches another handler to the client passed in, so a client
     * passed twice reports each feature decision twice.
     */
    public static void setOptimizelyClient(@NonNull OptimizelyClient optimizelyClient) {
        OptimizelyHelper.optimizelyClient = optimizelyClient;
        OptimizelyViewModelHelper.getInstance().setOptimizelyClient(optimizelyClient);
        if (OptimizelyHelper.optimizelyClient != null) {
            initializeDecisionListener();
        }
    }

    /**
     * Calls the SDK's activate, which buckets the user into the experiment and records an
     * impression. No attributes are sent. Null comes back when no client is set or when the user
     * gets no variation.
     */
    @Nullable
    public static Variation getVariation(@NonNull String expKey, @NonNull String userId) {
        return optimizelyClient != null ? optimizelyClient.activate(expKey, userId) : null;
    }

    /**
     * Returns -1 when no client is set or the SDK yields null for the flag or variable. A
     * configured value of -1 therefore looks the same as a missing one.
     */
    public static int getFeatureVarInt(@NonNull String featureFlagKey, @NonNull String featureVarKey, @NonNull String userId) {

        int value = -1;
        if (optimizelyClient != null) {
            // The SDK returns null for an unknown flag or variable, or when the variable is not an
            // integer.
            Integer featureVariableInteger = optimizelyClient.getFeatureVariableInteger(featureFlagKey, featureVarKey, userId, getAttributes());
            NtgrLog.log(CLASS_NAME, "getFeatureVarInt : expKey = " + featureFlagKey + " strKey = " + featureVarKey + " getFeatureVariableInteger = " + featureVariableInteger);
            if (featureVariableInteger != null) {
                value = featureVariableInteger;
            }
        }

        return value;
    }

    /**
     * A case-insensitive match on the Armor international key routes the read to
     * getFeatureVarStrBasedOnAttr, which makes the same SDK call with getAttributes; other keys
     * call the SDK here. Null means there is no client or no such variable.
     */
    @Nullable
    public static String getFeatureVarStr(@NonNull String featureFlagKey, @NonNull String featureVarKey, @NonNull String userId) {

        String featureVarStr = null;
        if (featureFlagKey.equalsIgnoreCase(APP_ARMOR_INTERNATIONAL_KEY)) {
            featureVarStr = getFeatureVarStrBasedOnAttr(featureFlagKey, featureVarKey, userId);
        } else if (optimizelyClient != null) {
            featureVarStr = optimizelyClient.getFeatureVariableString(featureFlagKey, featureVarKey, userId, getAttributes());
        }
        return featureVarStr;
    }


    /**
     * Reads a string variable with the attributes from getAttributes. Null when no client is set
     * or the SDK finds nothing.
     */
    @Nullable
    public static String getFeatureVarStrBasedOnAttr(@NonNull String featureFlagKey, @NonNull String featureVarKey, @NonNull String userId) {

        String featureVarStr = null;
        if (optimizelyClient != null) {
            featureVarStr = optimizelyClient.getFeatureVariableString(featureFlagKey, featureVarKey, userId, getAttributes());
        }
        return featureVarStr;
    }

    /**
     * False covers both a variable set to false and a missing client, flag or variable, because
     * the SDK's null result is mapped to false.
     */
    public static boolean getFeatureVarBool(@NonNull String featureFlagKey, @NonNull String featureVarKey, @NonNull String userId) {

        boolean getFeatureVariableBoolean = false;
        if (optimizelyClient != null) {
            Boolean sResponse = optimizelyClient.getFeatureVariableBoolean(featureFlagKey, featureVarKey, userId, getAttributes());
            NtgrLog.log(CLASS_NAME, "getFeatureVarBool : expKey = " + featureFlagKey + " strKey = " + featureVarKey + " getFeatureVariableBoolean = " + sResponse);
            if (sResponse != null) {
                getFeatureVariableBoolean = sResponse;
            }
        }
        return getFeatureVariableBoolean;
    }


    /**
     * Serializes the JSON variable with OptimizelyJSON.toString. Null when there is no client or
     * no such variable.
     */
    @Nullable
    public static String getFeatureVarJSON(@NonNull String featureFlagKey, @NonNull String featureVarKey, @NonNull String userId) {

        if (optimizelyClient != null) {
            OptimizelyJSON featureJson = getFeatureVarFromJson(featureFlagKey, featureVarKey, userId);
            if (featureJson != null) {
                return featureJson.toString();
            }
        }
        return null;
    }

    /**
     * getFeatureVarJSON reads through here. The result is null when no client is set or the SDK
     * returns nothing for the flag and variable.
     */
    @Nullable
    public static OptimizelyJSON getFeatureVarFromJson(@NonNull String featureFlagKey, @NonNull String featureVarKey, @NonNull String userId) {

        OptimizelyJSON featureVariableJSON = null;

        NtgrLog.log(CLASS_NAME, "getFeatureVarJson : expKey = " + featureFlagKey + " strKey = " + featureVarKey + " userId = " + userId);
        if (optimizelyClient != null) {
            // Uses the same attribute map as flag checks, so audience targeting applies to
            // variable values too.
            featureVariableJSON = optimizelyClient.getFeatureVariableJSON(featureFlagKey, featureVarKey, userId, getAttributes());
            NtgrLog.log(CLASS_NAME, "getFeatureVarJson : getFeatureVariableJSON = " + featureVariableJSON);
        } else {
            NtgrLog.log(CLASS_NAME, "getFeatureVarJson : optimizelyClient is null, return featureVariableJSON null");
        }

        return featureVariableJSON;
    }

    /**
     * Chooses the key orbi when ProductTypeUtils.isOrbi is true and nh otherwise, then defers to
     * the two-argument overload.
     */
    @NonNull
    public static String getFeatureVarStrJson(@Nullable String featureVariableString) {
        String modelName = ORBI_SUPPORTED_NAME;
        if(!ProductTypeUtils.isOrbi())
            modelName = NH_SUPPORTED_NAME;
        return getFeatureVarStrJson(featureVariableString, modelName);
    }

    /**
     * Example: with {"orbi":"A","nh":"B"} and product nh the result is B. A key missing from the
     * object makes getString throw, which yields an empty string. A value without a leading brace,
     * such as plain text, comes back unchanged. Null or empty input gives an empty string.
     */
    @NonNull
    public static String getFeatureVarStrJson(@Nullable String featureVariableString, @NonNull String product) {

        String result;
        NtgrLog.log(CLASS_NAME, "getFeatureVarStrJson : json = " + featureVariableString);

        // TextUtils.isEmpty treats both null and a zero-length string as empty.
        if (!TextUtils.isEmpty(featureVariableString)) {

            // Only a leading brace marks JSON. Whitespace before the brace means the whole string
            // is returned as-is, not parsed.
            if (featureVariableString.startsWith(JSON_START_CHECK)) {
                try {
                    JSONObject jsonObject = new JSONObject(featureVariableString);
                    result = jsonObject.getString(product);
                } catch (JSONException e) {
                    // Malformed JSON and a missing product key both end up here and give an empty
                    // string, the same result as empty input.
                    NtgrLog.log(CLASS_NAME, "getFeatureVarStrJson -> Exception" + e.getMessage(), e);
                    result = "";
                }
            } else {
                result = featureVariableString;
            }
        } else {
            result = "";
        }

        NtgrLog.log(CLASS_NAME, "getFeatureVarStrJson : result = " + result);
        return result;
    }

    /**
     * Starts from a new, empty BannerLocalizationModel, so null input or a JsonParseException
     * leaves that default in place. Otherwise getValue with a null key maps the whole JSON object
     * onto the model.
     */
    @Nullable
    public static BannerLocalizationModel getExpiryBannerFeatureJsonModel(@Nullable OptimizelyJSON featureVariableJSON) {
        NtgrLog.log(CLASS_NAME, "getFeatureJsonModel : featureVariableJSON = " + featureVariableJSON);

        BannerLocalizationModel bannerLocalizationModel = new BannerLocalizationModel();;

        if(featureVariableJSON != null) {
            try {
                bannerLocalizationModel = featureVariableJSON.getValue(null, BannerLocalizationModel.class);
            }catch (JsonParseException e){
                NtgrLog.log(CLASS_NAME, "getExpiryBannerFeatureJsonModel -> Exception" + e.getMessage(), e);
            }
        }
        NtgrLog.log(CLASS_NAME, "getFeatureJsonModel : bannerLocalizationModel = " + bannerLocalizationModel.toString());
        return bannerLocalizationModel;
    }

    /**
     * This will check for any variables associated with the
     * ProSupport service feature flags.
     */
    public static @NonNull String getPSHomePromoCode(@Nullable OptimizelyJSON featureVariableJSON) {
        NtgrLog.log(CLASS_NAME, "getPSHomePromoCode : featureVariableJSON = " + featureVariableJSON);
        String sPromoCode = "";
        if (featureVariableJSON != null) {
            try {
                PSHomeModel saveObject = featureVariableJSON.getValue(null, PSHomeModel.class);
                if (saveObject != null && !StringUtils.isEmpty(saveObject.getCouponCode())) {
                    sPromoCode = saveObject.getCouponCode();
                }
            } catch (JsonParseException e) {
                NtgrLog.log(CLASS_NAME, "getPSHomePromoCode -> Exception" + e.getMessage(), e);
            }
        }

        NtgrLog.log(CLASS_NAME, "getPSHomePromoCode : promoCode = " + sPromoCode);
        return sPromoCode;
    }

    /**
     * Tracks under getUserId, which first recomputes the XID-or-Android-ID value. The logged
     * userId is the value that call just stored.
     */
    public static void trackEvent(@NonNull String eventKey) {
        if (optimizelyClient != null) {
            optimizelyClient.track(eventKey, getUserId(), getAttributes());
            NtgrLog.log(CLASS_NAME, "trackEvent() -> eventName: " + eventKey + "; userID: " + userId);
        }
    }

    /**
     * Tracks under the id the caller passes instead of getUserId. The log labels that id as a
     * serial number.
     */
    public static void trackEvent(@NonNull String eventKey, @NonNull String userId) {
        if (optimizelyClient != null) {
            optimizelyClient.track(eventKey, userId, getAttributes());
            NtgrLog.log(CLASS_NAME, "trackEvent() -> eventName: " + eventKey + "; userID(serialNo): " + userId);
        }
    }

    /**
     * Tracks under the Android ID whatever XID the user has, matching the flags that bucket by
     * Android ID.
     */
    public static void trackEventDeviceId(@NonNull String eventKey) {
        if (optimizelyClient != null) {
            String deviceID = GlobalModeSetting.getAndroidID(NetgearUpApp.getContext());
            optimizelyClient.track(eventKey, deviceID, getAttributes());
            NtgrLog.log(CLASS_NAME, "trackEvent() -> eventName: " + eventKey + "; userID(deviceId): " + deviceID);
        }
    }

    /**
     * If user is unsuccessfully uploaded to camera or does not have cam,
     * use android ID as Optimizely userID
     */
    public static void setUserIDs() {
        String xid = CamWrapper.get().getXid();
        // A non-empty XID wins. Otherwise androidUId is read from GlobalModeSetting only while it
        // is still empty, and the cached value is reused after that.
        if(!TextUtils.isEmpty(xid)){
            setUserId(xid);
        }else{
            if(TextUtils.isEmpty(androidUId)){
                androidUId = GlobalModeSetting.getAndroidID(NetgearUpApp.getContext());
            }
            setUserId(androidUId);
        }
    }

    /**
     * Sets userId to the Android ID directly without touching androidUId. The next getUserId runs
     * setUserIDs, which puts the XID back if CAM has one.
     */
    public static void resetUserID() {
        userId = GlobalModeSetting.getAndroidID(NetgearUpApp.getContext());
    }

    @NonNull
    public static String getUserId() {
        // Recomputes the id on every call, so an XID that has just become available takes effect
        // immediately. A null id is returned as an empty string.
        setUserIDs();
        NtgrLog.log(CLASS_NAME, "getUserId: userId = " + userId);
        if (userId == null) {
            return "";
        }
        return userId;
    }

    public static void setUserId(@NonNull String userId) {
        OptimizelyHelper.userId = userId;
    }

    /**
     * Returns the category text of the first contract whose plan type equals ProSUPPORT exactly
     * and whose category is non-null; empty when none matches. getRouterStatusModel must return a
     * model here, which getAttributes checks before calling.
     */
    @NonNull
    public static String getProSupportCategory() {
        if (getRouterStatusModel().getAvailableContracts() != null && getRouterStatusModel().getAvailableContracts().getData() != null) {
            for (Data data : getRouterStatusModel().getAvailableContracts().getData()) {
                if (data != null && data.getCategory() != null && data.getPlanType() != null && !TextUtils.isEmpty(data.getPlanType()) && data.getPlanType().equals("ProSUPPORT")) {
                    return data.getCategory().toString();
                }
            }
        }
        return "";
    }

    @NonNull
    public static String getProSupportPlanId() {
        // Works like getProSupportCategory, but matches the plan type ignoring case, so prosupport
        // also counts, and returns the first non-null plan id.
        if (getRouterStatusModel().getAvailableContracts() != null && getRouterStatusModel().getAvailableContracts().getData() != null) {
            for (Data data : getRouterStatusModel().getAvailableContracts().getData()) {
                if (data != null && data.getPlanId() != null && !TextUtils.isEmpty(data.getPlanType()) && data.getPlanType().equalsIgnoreCase("ProSUPPORT")) {
                    return data.getPlanId();
                }
            }
        }
        return "";
    }

    /**
     * Builds a fresh map on each call, so callers such as isArmorSurveyEnabled and bypassSsl can
     * add keys without affecting other queries. Router-derived keys are added only when
     * getRouterStatusModel returns a model. The Armor handler's attributes are merged last, so
     * they replace any earlier entry with the same key.
     */
    @NonNull
    public static Map<String, Object> getAttributes() {
        Map<String, Object> attribs = new HashMap<>();
        String langCode = UtilityMethods.getCurrentLanguage();
        if (langCode == null) {
            langCode = DEVICE_LANGUAGE_DEFAULT;
        }

        attribs.put(DEVICE_LANGUAGE, langCode);
        attribs.put(APP_ENV, getAppEnv());
        attribs.put(APP_VARIATION, getAppVariation());
        // The app version is sent as a fixed string.
        attribs.put(APP_VERSION, "2.50.0.5135");
        attribs.put(OS_TYPE, OS_TYPE_ANDROID);
        // Sent as an Integer, so audience conditions compare it as a number, for example 33 on
        // Android 13.
        attribs.put(OS_VERSION, Build.VERSION.SDK_INT);
        // The Android ID is sent even when the user id is an XID, so audiences can still target by
        // device.
        attribs.put(DEVICE_ID, GlobalModeSetting.getAndroidID(NetgearUpApp.getContext()));
        attribs.put(SIM_COUNTRY_ISO, UtilityMethods.getSimCountryCode(NetgearUpApp.getContext()));
        attribs.put(DEVICE_MANUFACTURER, Build.MANUFACTURER);
        attribs.put(DEVICE_MODEL, Build.MODEL);

        // A scanned model name wins over the model the router reports; with neither, no
        // RouterModel key is sent.
        if (getRouterStatusModel() != null && !TextUtils.isEmpty(getRouterStatusModel().getScannedModel())) {
            attribs.put(ROUTER_MODEL, getRouterStatusModel().getScannedModel());
        } else if (getRouterStatusModel() != null && !TextUtils.isEmpty(getRouterStatusModel().getModel())) {
            attribs.put(ROUTER_MODEL, getRouterStatusModel().getModel());
        }

        // The SKU comes only from the scanned value, with no fallback to another source.
        if (getRouterStatusModel() != null && !TextUtils.isEmpty(getRouterStatusModel().scannedSKU)) {
            attribs.put(ROUTER_SKU, getRouterStatusModel().scannedSKU);
        }

        if (getRouterStatusModel() != null && ProductTypeUtils.isSerialNumberValid(getRouterStatusModel().getSerialNumber())) {
            attribs.put(SERIAL_NUMBER, getRouterStatusModel().getSerialNumber());
            // Takes the first three characters as the prefix; for example, a serial 4XA1234567
            // gives 4XA.
            attribs.put(SERIAL_NUMBER_PREFIX, getRouterStatusModel().getSerialNumber().substring(START_INDEX_SERIAL_NUM_PREFIX, END_INDEX_SERIAL_NUM_PREFIX));
        }

        if (getRouterStatusModel() != null) {
            // The firmware string is formatted, validated and parsed to a long so audiences can
            // compare versions numerically. An invalid string leaves FirmwareVersion out entirely.
            String fwVersion = RouterVersionHelper.getFormattedFwVersion(getRouterStatusModel().getFirmwareVersion());
            if (ProductTypeUtils.isFWValid(fwVersion)) {
                long fwVersionValue = com.torvilor.netgearup.core.utils.StringUtils.parseLong(fwVersion);
                NtgrLog.log(CLASS_NAME, "getAttributes -> formattedFwVersion " + fwVersion + " parsed fwVersion in long " + fwVersionValue);
                attribs.put(FIRMWARE_VERSION, fwVersionValue);
            }
        }

        if (CamWrapper.get().ssoCountryAvailable()) {
            attribs.put(SSO_COUNTRY, CamWrapper.get().userCountry());
        }

        if (!TextUtils.isEmpty(CamWrapper.get().getXid())) {
            attribs.put(XID, CamWrapper.get().getXid());
        }

        if (getRouterStatusModel() != null && !TextUtils.isEmpty(getProSupportCategory())) {
            attribs.put(PRO_SUPPORT_PRODUCT_CATEGORY, getProSupportCategory());
        }

        if (getRouterStatusModel() != null && !TextUtils.isEmpty(getProSupportPlanId())) {
            attribs.put(PRO_SUPPORT_PRODUCT_PLAN_ID, getProSupportPlanId());
        }

        attribs.putAll(ArmorHandlerImpl.getInstance().getOptimizelyAttributes());

        NtgrLog.log(CLASS_NAME, "getAttributes : Optimizely attributes : " + attribs);

        return attribs;
    }

    /**
     * Fetches the model from the application's component on first use and caches it. The context
     * must be the NetgearUpApp instance for the cast to succeed.
     */
    public static RouterStatusModel getRouterStatusModel(){
        if (routerStatusModel == null) {
            routerStatusModel = ((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getRouterStatusModel();
        }
        return routerStatusModel;
    }

    /**
     * Removes REMOVE_ORBI from the environment name. The literal shown contains no such prefix, so
     * the result is prod.
     */
    public static String getAppEnv() {
        @SuppressWarnings("RedundantStringReplace")
        final String appEnv = "prod".replace(REMOVE_ORBI, "");
        return appEnv;
    }

    /**
     * Orbi when ProductTypeUtils.isOrbi is true, Nighthawk otherwise; sent as the AppVariation
     * attribute.
     */
    @NonNull
    public static String getAppVariation() {
        return ProductTypeUtils.isOrbi() ? APP_VARIATION_ORBI : APP_VARIATION_NH;
    }

    /**
     * Bucketed by the Armor account id the caller passes, not by getUserId. False when no client
     * is set.
     */
    public static boolean isNativeArmorBillingEnabled(@NonNull String accountId) {
        boolean isNativeArmorBillingEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(NATIVE_ARMOR_BILLING_FEATURE, accountId, getAttributes());
        return isNativeArmorBillingEnabled;
    }

    /**
     * This will check current location permission
     * feature is enabled from optimizely or not.
     *
     * @return your response
     */
    public static boolean isLocPermissionAutoConnectEnabled() {
        // Buckets by Android ID, so the answer stays the same after an XID becomes available.
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_LOCATION_CONFIG, GlobalModeSetting.getAndroidID(NetgearUpApp.getContext()), getAttributes());
    }

    public static boolean isAppLocationPromptEnabled(){
        // Bucketed by getUserId, which returns the XID once CAM has one, so the answer can change
        // when the user id switches from Android ID to XID.
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_LOCATION_PROMPT, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isAppLocationPromptEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isProSupportFeatureEnabledInCountry() {
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(PRO_SUPPORT, getUserId(), getAttributes());
    }

    /**
     * This and the SPC and kids checks that follow share one pattern: false without a client,
     * otherwise the SDK decision for getUserId with getAttributes.
     */
    public static boolean isSPCTrialConfirmationFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_TRIAL_CONFIRMATION_KEY, getUserId(), getAttributes()));
    }

    public static boolean isSPCPromoPopupFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_PROMO_POPUP_KEY, getUserId(), getAttributes()));
    }

    public static boolean isSPCRMLTrialPromoPopupFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_RML_TRIAL_PROMO_SCREEN_KEY, getUserId(), getAttributes()));
    }

    public static boolean isKidsSetUpMyTimeFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(KIDS_SET_UP_MYTIME_KEY, getUserId(), getAttributes()));
    }

    public static boolean isKidsAddSpcFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(KIDS_ADD_SPC_KEY, getUserId(), getAttributes()));
    }

    public static boolean isKidsCongratulationsFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(KIDS_CONGRULATIONS_KEY, getUserId(), getAttributes()));
    }

    /**
     * This will check current satellite deferral feature
     * is enabled from optimizely or not.
     *
     * @return your response
     */
    public static boolean isSatelliteDeferralEnabled() {
        // Goes through isFeatureEnabled(String, String), so a true debug-menu entry for
        // app_defer_sat wins before Optimizely is asked.
        NtgrLog.log(CLASS_NAME, "isSatelliteDeferralEnabled");
        return isFeatureEnabled("isSatDeferEnabled", APP_DEFER_SATELLITE);
    }

    public static boolean isIot6GhzEducationalSlidersFeatureEnabled(){
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_EDU_SLIDERS_IOT_6G_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isIot6GhzEducationalSlidersFeatureEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isSkipDetectExpEnabled() {
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_SKIP_DETECT_KEY, getUserId(), getAttributes());
    }

    public static boolean isRebootModemFeatureEnabled() {
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_REBOOT_MODEM_KEY, getUserId(), getAttributes());
    }

    public static boolean isAppMiscFeatureEnabled() {
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_MISC_KEY, getUserId(), getAttributes());
    }

    public static boolean isArmorInternationalEnabled() {
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_ARMOR_INTERNATIONAL_KEY, getUserId(), getAttributes());
    }

    public static boolean isConnectRouterFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(CONNECT_ROUTER_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isConnectRouterFeatureEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isCreateBasicProfileFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(CIRCLE_CREATE_BASIC_PROFILE_INTRO_KEY, getUserId(), getAttributes());
        return isFeatureEnabled;
    }

    public static boolean isCreatePremiumProfileFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(CIRCLE_CREATE_PREMIUM_PROFILE_INTRO_KEY, getUserId(), getAttributes());
        return isFeatureEnabled;
    }

    public static boolean isAppLegalDocURLEnabled(){
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_LEGAL_DOC_URL_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isAppLegalDocURLEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isSpcBasicProfileCreatedFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(CIRCLE_BASIC_PROFILE_CREATED_KEY, getUserId(), getAttributes());
        return isFeatureEnabled;
    }

    public static boolean isSpcActPendingPaidPlanFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(CIRCLE_ACTIVATION_PENDING_KEY, getUserId(), getAttributes());
        return isFeatureEnabled;
    }

    /**
     * Enabled from the debug menu or, failing that, from Optimizely.
     *
     * @return your response
     */
    public static boolean isAppAndroidWiFiEnhancementsEnabled() {
        return isFeatureEnabled("isAppAndroidWiFiEnhancementsEnabled", APP_ANDROID_WIFI_ENHANCEMENTS);
    }

    /**
     * Enabled from the debug menu or, failing that, from Optimizely.
     *
     * @return your response
     */
    public static boolean isAppCreateWiFiNetworkEnabled() {
        return isFeatureEnabled("isAppCreateWiFiNetworkEnabled", APP_CREATE_WIFI_NETWORK_SCREEN);
    }

    public static boolean isSPCDiscountFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_PROMO_DISCOUNT_KEY, getUserId(), getAttributes());
        return isFeatureEnabled;
    }

    public static boolean isSPCInstallMyTimeFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_INSTALL_MY_TIME_KEY, getUserId(), getAttributes());
        return isFeatureEnabled;
    }

    /**
     * This will fetch the feature flag for LTE FW update.
     *
     * @return true / false
     */
    public static boolean isLteFwUpdateSupportedEnabled(){
        boolean isFeatureEnabled = optimizelyClient != null &&
                optimizelyClient.isFeatureEnabled(APP_LTE_FW_UPDATE_SUPPORTED_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isLteFwUpdateSupportedEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * This will bypass FW Update check and logic
     *
     * @return your response
     */
    public static boolean isByPassFWUpdateCheckEnabled(){
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(BYPASS_FW_UPDATE_CHECK, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isByPassFWUpdateCheckEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * This will allow us to check whether to attach delay during power up
     * flow after router is onbarded successfully.
     *
     * @return yes or no based on experiment.
     */
    public static boolean isAppPowerUpDelayEnabled(){
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_POWER_UP_DELAY_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isAppPowerUpDelayEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * Check if the SPC is enabled or not.
     * @param serialNumber serial number of the connected/linked system.
     * @return this feature is enabled or not.
     */
    public static boolean isSPCEnabled(@NonNull String serialNumber){
        // Buckets by the serial number passed in, so SPC availability follows the router.
        // getAttributes still adds this phone's attributes.
        NtgrLog.log(CLASS_NAME, "isSPCEnabledFromOptimizely: serial number :"+serialNumber);
        return optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_ROLLOUT_FEATURE, serialNumber, getAttributes());
    }

    public static boolean isSPCUpdateAclWorkaroundEnabled() {
        boolean isOptimizelyOn = (optimizelyClient != null &&
                optimizelyClient.isFeatureEnabled(SPC_UPDATE_ACL_WORKAROUND, getUserId(), getAttributes()));
        NtgrLog.log(CLASS_NAME, "isSPCUpdateAclWorkaroundEnabled, isFeatureEnabled: " + isOptimizelyOn);
        return isOptimizelyOn;
    }

    /**
     * This will check whether FW check is enabled in background.
     * This feature is bound by the router SN in Optimizely.
     */
    public static boolean isBgFwUpdateCheckEnabled(@NonNull String serialNumber){
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(ONBOARDING_BG_FW_UPDATE_CHECK, serialNumber, getAttributes());
        NtgrLog.log(CLASS_NAME, "isBgFwUpdateCheckEnabled : serialNo = " + serialNumber + " feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isDeferWiFIResetEnabled(@NonNull String deviceId){
        // Buckets by the id the caller passes instead of getUserId.
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(DEFER_WIFI_RESET_KEY, deviceId, getAttributes());
        NtgrLog.log(CLASS_NAME, "isDeferWiFIResetEnabled : serialNo = " + deviceId + " feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }


    public static boolean isSPCWelPremiumNoProfilesFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_WEL_PREMIUM_NO_PROFILE_KEY, getUserId(), getAttributes()));
    }

    public static boolean isSPCWelPremiumExistingProfilesFeatureEnabled() {
        return (optimizelyClient != null && optimizelyClient.isFeatureEnabled(SPC_WEL_PREMIUM_EXISTING_PROFILES_KEY, getUserId(), getAttributes()));
    }

    /**
     * FeatureEnabled could be based on experimentKey.
     */
    public static boolean isRemindMeLaterLnFeatureEnabled(@NonNull String experimentKey){
        // The flag key comes from the caller, so this one method can serve several
        // reminder-cadence flags.
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(experimentKey, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isRemindMeLaterLnFeatureEnabled : " + isFeatureEnabled + ", " +
                "Optimizely Feature : "+experimentKey+", getUserId: "+getUserId());
        return isFeatureEnabled;
    }

    /*
     * Guest Wi-Fi SPC feature flag, evaluated for the given serial number.
     * An empty serial number always gives false.
     */
    public static boolean isGuestWifiOptimizelyEnabled(@NonNull String deviceId){
        // StringUtils.isEmpty also treats null as empty, so a null id gives false as well. The
        // client is consulted only for a non-empty id.
        boolean isFeatureEnabled = StringUtils.isEmpty(deviceId)
           !=true&& (optimizelyClient != null && optimizelyClient.isFeatureEnabled(GUEST_WIFI_SPC_FEATURE_SUPPORT_KEY, deviceId, getAttributes()));
        NtgrLog.log(CLASS_NAME, "isGuestWifiOptimizelyEnabled  for "+ deviceId +" "+isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * This experiment checks for CHP analytics.
     */
    public static boolean isCHPAnalyticsEnabled(){
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_CHP_ANALYTICS, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isCHPAnalyticsEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }


    /**
     * Dereferences the static client without a null check, so it must run after a client is
     * stored, as setOptimizelyClient ensures. Null notifications are dropped. Only notifications
     * whose type equals feature, ignoring case, are forwarded; other types are ignored.
     */
    public static void initializeDecisionListener() {
        optimizelyClient.addDecisionNotificationHandler(decisionNotification -> {
            if (decisionNotification == null) {
                return;
            }
            String type = decisionNotification.getType();
            if (DECISION_TYPE_FEATURE.equalsIgnoreCase(type)) {
                sendOptimizelyDecisionEvent(decisionNotification.getDecisionInfo());
            }
        });
    }

    /**
     * Converts the SDK's untyped decision map into OptimizelyDecisionInfo with a Gson round trip:
     * map to JSON text, then JSON to the class. The nested experiment map is converted the same
     * way. Any missing piece becomes NA, so a decision whose experiment map is null or empty is
     * sent with experiment and variation NA, plus its source and enabled state.
     */
    public static void sendOptimizelyDecisionEvent(@Nullable Map<String, ?> featureDecisionInfo) {
        if (featureDecisionInfo == null) {
            return;
        }

        Gson gson = new Gson();
        // Gson maps fields by name, so map keys that match no field of OptimizelyDecisionInfo are
        // dropped.
        OptimizelyDecisionInfo decisionInfo = gson.fromJson(gson.toJson(featureDecisionInfo), OptimizelyDecisionInfo.class);
        if (decisionInfo == null) {
            return;
        }

        Map<String, ?> experimentInfoMap = decisionInfo.getExperimentInfoMap();
        ExperimentInfo experimentInfo = null;
        if (experimentInfoMap != null && !experimentInfoMap.isEmpty()) {
            // The nested map is decoded only when it is present and non-empty; otherwise
            // experimentInfo stays null and both keys fall back to NA.
            experimentInfo = gson.fromJson(gson.toJson(experimentInfoMap), ExperimentInfo.class);
        }

        String experiment = "NA", variation = "NA";
        if (experimentInfo != null) {
            experiment = experimentInfo.getExperimentKey() != null ? experimentInfo.getExperimentKey() : "NA";
            variation = experimentInfo.getVariationKey() != null ? experimentInfo.getVariationKey() : "NA";
        }
        // The source and feature key fall back to NA the same way, so NtgrEventManager receives no
        // null strings from this method.
        String source = decisionInfo.getSource() != null ? decisionInfo.getSource() : "NA";

        String featureName = decisionInfo.getFeatureKey() != null ? decisionInfo.getFeatureKey() : "NA";
        boolean enabled = decisionInfo.isFeatureEnabled();
        NtgrEventManager.sendOptimizelyDecisionEvent(DECISION_TYPE_FEATURE, featureName, enabled, experiment, variation, source);
    }

    public static boolean isBdsharelinkInstructionsEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && (optimizelyClient.isFeatureEnabled(INSTALL_BDAPP_INSTRUCTIONS_KEY, getUserId(), getAttributes()));
        NtgrLog.log(CLASS_NAME, "isBdsharelinkInstructionsEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isInactiveArmorDeviceEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && (optimizelyClient.isFeatureEnabled(INACTIVE_ARMOR_DEVICE_BLOCKED_THREAT, getUserId(), getAttributes()));
        NtgrLog.log(CLASS_NAME, "isInactiveArmorDeviceEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isVAScanDisabled() {
        boolean isFeatureEnabled = optimizelyClient != null && (optimizelyClient.isFeatureEnabled(VASCAN_FEATURE_DISABLE_KEY, getUserId(), getAttributes()));
        NtgrLog.log(CLASS_NAME, "isVAScanDisabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isArmorSurveyEnabled(@Nullable String deepLinkUrl) {
        // Starts from the standard map and adds Deeplink with the given URL. The extra key is sent
        // only with this decision.
        Map<String, Object> attribs = getAttributes();
        attribs.put("Deeplink", deepLinkUrl);
        boolean isFeatureEnabled = optimizelyClient != null && (optimizelyClient.isFeatureEnabled(ARMOR_PUSH_NOTIFICATION_SURVEY, getUserId(), attribs));
        NtgrLog.log(CLASS_NAME, "isArmorSurveyEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isCostcoCreditCardEnabled(@NonNull String serialNo) {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_COSTCO_CREDIT_CARD_FEATURE, serialNo, getAttributes());

        NtgrLog.log(CLASS_NAME, "isCostcoCreditCardEnabled : serialNo " + serialNo + " feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isCostcoCreditCardV2Enabled(@NonNull String serialNo) {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_COSTCO_CREDIT_CARD_FEATURE_V2, serialNo, getAttributes());

        NtgrLog.log(CLASS_NAME, "isCostcoCreditCardV2Enabled : serialNo " + serialNo + " feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isArmorExpiredUserConversionEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_ARMOR_EXPIRED_USER_CONVERSION, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isArmorExpiredUserConversionEnabled : getUserId " + getUserId() + " feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * This will return flag whether Onboarding Service Questionnaire should be enabled
     * or not.
     *
     * @return yea or nay.
     */
    public static boolean isOnboardingServiceQuestionnaireEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_ONBOARDING_PERSONALIZED_ACTIVATION_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isOnboardingServiceQuestionnaireEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    public static boolean isWiFiRestartWaitTimeEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_WIFI_RESTART_WAIT_TIME_KEY, GlobalModeSetting.getAndroidID(NetgearUpApp.getContext()), getAttributes());
        NtgrLog.log(CLASS_NAME, "isWiFiRestartWaitTimeEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * This will check whether user is eligible for NetgearPlus or not
     */
    public static boolean isUserEligibleForNetgearPlus(@NonNull String deviceId) {
        // Buckets by the id the caller passes; false when no client is set.
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_NETGEARPLUS_ELIGIBILITY_KEY, deviceId, getAttributes());
        NtgrLog.log(CLASS_NAME, "isNetgearPlusEligible : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * For the region list from APAC to exclude few regions
     */
    public static boolean isAPACRegionListEnabled() {

        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_APAC_REGION_LIST_KEY, getUserId(), getAttributes());

        NtgrLog.log(CLASS_NAME,"isAPACRegionListEnabled : feature enabled = " + isFeatureEnabled);

        return isFeatureEnabled;
    }

    /**
     * This is a flag set by Developer from Developer Menu.
     *
     * @param optimizelyFlag is the Optimizely flag key
     */
    public static boolean shouldBypassOptimizelyFlag(@NonNull String optimizelyFlag){
        // Looks the flag up in the debug menu's pairs map. A missing key, a stored false or a null
        // model all give false, so through this method the debug menu can force a flag on but not
        // off. The cast expects each stored value to be a Boolean; any other type throws
        // ClassCastException.
        Boolean isDebugMenuOptimizelyFlagEnabled = null;
        if(debugMenuDataModel != null){
            isDebugMenuOptimizelyFlagEnabled = (Boolean)debugMenuDataModel.getOptimizelyPairs().get(optimizelyFlag);
            NtgrLog.log(CLASS_NAME, "shouldBypassOptimizelyFlag, "+optimizelyFlag +" optimizelyFlag : flag enabled in debug menu = " + isDebugMenuOptimizelyFlagEnabled);
        }
        return isDebugMenuOptimizelyFlagEnabled != null && isDebugMenuOptimizelyFlagEnabled;
    }

    /**
     * Two-step check: a true debug-menu entry returns true immediately without asking Optimizely;
     * otherwise the SDK decides for getUserId. valName only labels the log lines. Example: with
     * the debug pair for app_defer_sat set to true the result is true even without a client; with
     * it false and no client, the result is false.
     */
    public static boolean isFeatureEnabled(@NonNull String valName, @NonNull String optimizelyFlagName) {

        boolean isFeatureEnabled = false;

        // If Optimizely feature flag is enabled from debug menu
        boolean isFeatureEnabledInDebugMenu = shouldBypassOptimizelyFlag(optimizelyFlagName);
        NtgrLog.log(CLASS_NAME, valName + " : debug menu enabled = " + isFeatureEnabledInDebugMenu+": optimizelyFlagName :"+optimizelyFlagName);
        if (isFeatureEnabledInDebugMenu) {
            return true;
        }

        NtgrLog.log(CLASS_NAME, optimizelyFlagName +" optimizelyFlag is disabled from debug menu...now checking from Optimizely...");

        // If feature flag is enabled from Optimizely
        isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(optimizelyFlagName, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, valName + " : feature enabled from Optimizely = " + isFeatureEnabled + " : optimizelyFlagName = " + optimizelyFlagName);

        return isFeatureEnabled;
    }

    /**
     * For the terms screen checkbox content
     */
    public static boolean isCheckBoxFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(CHECKBOX_CONTENT_FEATURE_KEY, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isCheckBoxContentFeatureEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /**
     * This is used to identify whether FW should be deferred during factory reset flow or not.
     */
    public static boolean isFwDeferFeatureEnabled() {
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(APP_DEFER_FIRMWARE, getUserId(), getAttributes());
        NtgrLog.log(CLASS_NAME, "isFwDeferFeatureEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }

    /*
     * Check if the app should bypass SSL.
     * Returns true when the Optimizely client is not available.
     */
    public static boolean bypassSsl() {
        boolean bypassSsl = true;

        if (optimizelyClient != null) {
            // Starts from the standard map, then overwrites RouterModel with the reported model
            // even if getAttributes had put a scanned model there. When a reported model exists,
            // this flag is evaluated against it.
            Map<String, Object> attribs = getAttributes();
            if (getRouterStatusModel() != null && !TextUtils.isEmpty(getRouterStatusModel().getModel())) {
                String model = getRouterStatusModel().getModel();
                NtgrLog.log(CLASS_NAME, "bypassSsl routerModel is " + model);
                attribs.put(ROUTER_MODEL, model);
            }
            bypassSsl = optimizelyClient.isFeatureEnabled(APP_BYPASSSSL, getUserId(), attribs);
        }

        NtgrLog.log(CLASS_NAME, "shouldBypassSsl : feature returns = " + bypassSsl);
        return bypassSsl;
    }

    /**
     * This will check Push Education screen related feature
     * flag from optimizely.
     */
    public static boolean isPushEduScreenFeatureEnabled(@NonNull String expKey) {
        // The caller picks the flag key, and bucketing is by Android ID rather than getUserId.
        boolean isFeatureEnabled = optimizelyClient != null && optimizelyClient.isFeatureEnabled(expKey, GlobalModeSetting.getAndroidID(NetgearUpApp.getContext()), getAttributes());
        NtgrLog.log(CLASS_NAME, "isPushEduFeatureEnabled : feature enabled = " + isFeatureEnabled);
        return isFeatureEnabled;
    }
}
