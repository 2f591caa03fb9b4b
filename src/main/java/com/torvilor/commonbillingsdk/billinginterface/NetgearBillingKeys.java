/*
 * Collects the string keys, event names, response values, screen names and analytics texts the
 * billing code shares, all as implicitly public static final compile-time constants. Callers
 * compiled against them copy the values in, so editing a string here takes effect in another
 * module only after that module is recompiled. Several values repeat strings defined in
 * Billing_Errors, and nothing ties the copies together. A change to one must be made to its twin
 * by hand.
 */
package com.torvilor.commonbillingsdk.billinginterface;

/**
 * This interface is used to keep all key values that are used throughout the application
 */
public interface NetgearBillingKeys {

    /**
     * Like the other WEBVIEW_ constants below, this is only a string value. Spelling and case must
     * match exactly wherever it is compared, since "buyplanStart" and "buyPlanStart" are different
     * strings.
     */
    String WEBVIEW_BUY_PLAN_START = "buyplanStart";

    //SERIAL_NUMBER KEY
    String KEY_SERIAL_NUMBER = "serialNumber";

    String KEY_DEFAULT_FLOW = "defaultFlow";
    String KEY_UXD = "uxd";

    /**
     * These keys use snake_case while neighbours such as KEY_SERIAL_NUMBER use camelCase. Each
     * spelling is part of the key, so "category_id" and "categoryId" would never match.
     */
    String KEY_CATEGORY_ID = "category_id";
    String KEY_APP_ID = "app_id";
    String KEY_ACCESS_TOKEN = "access_token";
    String PAGE_NO = "page_no";
    String KEY_PLATFORM = "platform";
    /**
     * Despite the KEY_ prefix, this holds the value "Android" rather than a key name.
     */
    String KEY_ANDROID = "Android";
    String KEY_APP_TYPE = "app_type";

    String KEY_CONTINUE = "continue";

    //Log event names
    String CUSTOM_OPTIMIZELY_EVENT = "customGOptimizelyEvent";
    String EVENT_PSH_AUTO_RENEW_POPUP_SHOWN = "PSHAutoRenewPopupShown";
    String EVENT_PSH_AUTO_RENEW_POPUP_INTERACTION = "PSHAutoRenewPopupInteraction";
    String EVENT_PSH_AUTO_RENEW_TOGGLE_BUTTON = "PSHAutoRenewToggleButton";
    /**
     * This is the same text as the payment-success message constant in Billing_Errors. The two are
     * separate literals, so changing one leaves the other unchanged.
     */
    String EVENT_CostcoCreditCard_BSDK_CreditCard_Success = "EVENT_CostcoCreditCard_BSDK_CreditCard_Success";
    String EVENT_CostcoCreditCard_BSDK_CreditCard_Back = "EVENT_CostcoCreditCard_BSDK_CreditCard_Back";
    String EVENT_CostcoCreditCard_BSDK_CreditCard_Failed = "EVENT_CostcoCreditCard_BSDK_CreditCard_Failed";
    String EVENT_CostcoCreditCard_BSDK_CreditCard_Activate = "EVENT_CostcoCreditCard_BSDK_CreditCard_Activate";
    String EVENT_CostcoCreditCard_BSDK_CreditCard_Viewed = "EVENT_CostcoCreditCard_BSDK_CreditCard_Viewed";

    //WebView events
    String WEBVIEW_LOG_GLASSBOX = "glassboxEvent";
    String WEBVIEW_CUSTOM_GLASSBOX_EVENT = "customGlassboxEvent";
    String WEBVIEW_COSTCO_DATA = "costcoData";
    String WEBVIEW_BACK = "back";
    /**
     * This holds the same text as the back-press constant in Billing_Errors, so a back-press event
     * string matches either constant until one of them is edited.
     */
    String WEBVIEW_COSTCO_BACK = "COSTCO_CC_back_press";
    String WEBVIEW_REMIND_ME_LATER = "remindMeLater";
    String WEBVIEW_MAINTENANCE_BACK = "maintenance_back";
    String WEBVIEW_ERROR = "error_webview";
    String WEBVIEW_PLAN_INFO = "plan_info";
    String WEBVIEW_CARD_SCAN = "card_scan";
    String WEBVIEW_COSTCO_SETUP = "COSTCO_CC_Setup_OK";
    String WEBVIEW_FINISH_SETUP = "finish_setup";
    //Event Key
    String KEY_EVENT_NAME = "eventName";
    String SELECTED_TYPE = "selectedType";

    String FLOW_TYPE = "flow_type";
    String RESPONSE = "Response";
    String RESULT = "Result";

    //Response values
    String RESULT_OK = "cta_ok";
    /**
     * Response values carry a cta_ prefix for OK and cancel but not for yes and no, so "ok" alone
     * would not equal RESULT_OK.
     */
    String RESULT_CANCEL = "cta_cancel";
    String RESULT_YES = "yes";
    String RESULT_NO = "no";
    String RESULT_TOGGLE_ON = "ToggleOn";
    String RESULT_TOGGLE_OFF = "ToggleOff";

    //Screen names
    String SCREEN_BASE = "Screen_BillingSubscription";
    /**
     * Each screen name repeats SCREEN_BASE's text as a literal prefix rather than concatenating
     * it, so changing SCREEN_BASE leaves these values untouched. For example, SCREEN_VPN stays
     * "Screen_BillingSubscriptionVPN".
     */
    String SCREEN_SUBSCRIPTIONS_LIST = "Screen_BillingSubscriptionsList";
    String SCREEN_DETAILS = "Screen_BillingSubscriptionDetails";
    String SCREEN_ERROR = "Screen_BillingSubscriptionError";
    String SCREEN_PRODUCT_PURCHASE = "Screen_BillingSubscriptionProductPurchase";
    String SCREEN_PRO_SUPPORT = "Screen_BillingSubscriptionDetailsProSupport";
    String SCREEN_GAME_BOOSTER = "Screen_BillingSubscriptionGameBooster";
    String SCREEN_PARENTAL_CONTROLS = "Screen_BillingSubscriptionParentalControls";
    String SCREEN_VPN = "Screen_BillingSubscriptionVPN";
    String SCREEN_SECURITY = "Screen_BillingSubscriptionSecurity";
    String SCREEN_PLUS = "Screen_BillingSubscriptionNetgearPlus";

    /**
     * key to get error code at the time of finishing the billing sdk
     */
    String BILLING_ERROR_KEY = "error_key";
    String BILLING_ERROR_KEY_UNLOCALIZED = "unLocalizedError";
    //Analytics reporting strings
    String BSDK_BILLING_SDK_PAGE_RELOADING = "Page was not able to in first try, so reloading";
    /**
     * The retry count of three appears only inside this text and in
     * BLSDK_BILLING_SDK_PAGE_DID_NOT_LOAD_AFTER_RETRY. No constant here holds the number, so a
     * changed retry limit would leave both messages still stating three.
     */
    String BSDK_BILLING_SDK_PAGE_NOT_ABLE_TO_LOAD = "Page could not be load, tries 3 times while faced error";
    String BSDK_BILLING_SDK_ERROR = "Page loading impacting error code, Re-loading web page";
    String BSDK_BILLING_SDK_ERROR_TO_SKIP = "Not impacting error code so skipping, No need to reload the web page";
    String BSDK_BILLING_SDK_PAGE_LOADING = "BLSDK Page starts loading";
    String BSDK_BILLING_SDK_PAGE_LOADED = "BLSDK Page loaded successfully";

    String BILLING_ERROR_INITIATE_WAY = "billing_initiate_way";

    String SUBSCRIPTION_DETAILS = "sub_details";
    String FROM_BUY_OPTION = "fromByNowOption";

    String IS_BUY_PLAN_INITIALIZED = "isBuyPlanInitialized";

    //Analytics Event
    String BLSDK_Billing_SDK_Init_Time = "BLSDK-Billing SDK Initialisation time";
    String BLSDK_Billing_SDK_Started = "BLSDK-Billing SDK started";
    /**
     * These are short status values, distinct from the longer BLSDK- event names around them.
     */
    String BLSDK_Start = "Started";
    String BLSDK_Success = "Success";
    String BLSDK_Failure = "Failure";

    String BLSDK_Pro_support_selected = "BLSDK-Pro-support tile selected";
    String BLSDK_Parental_Control_selected = "BLSDK-Parental Control tile selected";
    String BLSDK_Security_selected = "BLSDK-Security tile selected";
    String BLSDK_VPN_selected = "BLSDK-VPN tile selected";
    String BLSDK_NETGEAR_PLUS_selected = "BLSDK-Netgear Plus tile selected";
    String BLSDK_GAMING_CONTROL_selected = "BLSDK-GAMING-CONTROL tile selected";

    String BLSDK_User_is_not_interested = "BLSDK-User not interested in offers";
    String BLSDK_Remind_me_later_in_see_offers = "User remind me later in see-offers";
    String BLSDK_Not_Interested_in_see_offers = "User not interested in see offers";
    String BLSDK_Remind_me_later_in_addons = "User remind me later in Add-Ons";
    String BLSDK_Not_Interested_in_Add_on = "User was not interested in Add-Ons";
    String BLSDK_Billing_SDK_Unable_To_Webview = "Unable to load webview";
    String BLSDK_internet_check_Buy_Now_button = "BLSDK-internet check Buy Now button";
    String BLSDK_Device_subscription_offers_flow = "BLSDK-Device subscription offers flow";
    String BLSDK_AddOns_Flow = "BLSDK-AddOns Flow";
    String BLSDK_BillingOpenViaSupport = "BLSDK-BillingOpenViaSupport";
    String BLSDK_WebView_Payment_Successful = "BLSDK-WebView Payment Successful";
    String BLSDK_COSTCO_CC_flow = "BLSDK-Costco cc flow";
    String BLSDK_AR_POPUP_ARMOR = "BLSDK_ARPopup_Armor";
    String BLSDK_AR_TOGGLE_ARMOR = "BLSDK_ARToggle_Armor";

    /**
     * Unlike the BLSDK- names around it, this value follows the EVENT_ prefix pattern of the event
     * constants near the top of the interface.
     */
    String BLSDK_User_is_not_interested_in_costco = "EVENT_CostcoCreditCard_Home_NotInterested";


    //Analytics Failure Errors
    String BLSDK_BILLING_SDK_INTERNET_ABORTED = "User aborted the internet connection";
    String BLSDK_BILLING_SDK_PAGE_DID_NOT_LOAD_AFTER_RETRY = "BLSDK did not loaded even after 3 retries";
    String BLSDK_MAINTENANCE_PAGE = "BLSDK-Billing SDK Down for maintenance.";

    String BLSDK_Card_scanning = "BLSDK-Card scanning";

    String LANG = "lang";

    String APP_VERSION = "appVersion";

    String CAM_VERSION = "camVersion";

    String PROMO_CODE_EXT = "promoCodeExt";
    String PROMO_CODE = "promo_code";
    /**
     * These two and isTrialActive use lower-case constant names, and each value equals its
     * constant's name.
     */
    String expiry_banner = "expiry_banner";

    String monthly_promo = "monthly_promo";

    String isTrialActive = "isTrialActive";
}
