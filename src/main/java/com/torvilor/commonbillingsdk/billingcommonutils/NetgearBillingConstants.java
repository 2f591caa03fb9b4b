/*
 * Shared constants for the billing SDK: numeric error and response codes, product and contract
 * name strings, key names, endpoint identifiers, HTTP status codes and timers. Every value is a
 * plain literal, so any lookup using one matches only the exact spelling and case.
 * PLAN_FEATURE_BULLET_POINT_REGEX is the escaped pattern \. for a literal dot: "Fast.
 * Secure.".split on it gives ["Fast", " Secure"], whereas an unescaped dot would match every
 * character and return an empty array.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

public class NetgearBillingConstants {

    //    Google billing error code
    public static final int BILLING_ERROR_FAILED_LOAD_PURCHASES = 100;
    /**
     * The SDK error codes run from 100 to 113, with gaps at 104, 106 to 109 and 111; a new code
     * needs an unused number so callers can still tell the codes apart.
     */
    public static final int BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE = 101;
    public static final int BILLING_ERROR_INVALID_SIGNATURE = 102;
    public static final int BILLING_ERROR_LOST_CONTEXT = 103;
    @Deprecated
    public static final int BILLING_ERROR_INVALID_DEVELOPER_PAYLOAD = 105;
    public static final int BILLING_ERROR_OTHER_ERROR = 110;
    public static final int BILLING_ERROR_SKUDETAILS_FAILED = 112;
    public static final int BILLING_ERROR_BIND_PLAY_STORE_FAILED = 113;

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

    /**
     * These hold as Strings the same numbers that ACCESS_TOKEN_INVALID_ERROR_CODE_9022 and
     * ACCESS_TOKEN_EXPIRED_ERROR_CODE_9025 hold as Integers; equals between a String and an
     * Integer is always false, so a comparison must use the constant of the matching type.
     */
    public static final String ERROR_CODE_9022 = "9022";
    public static final String ERROR_CODE_9025 = "9025";
    //    Default
    public static final String ENCODING_TYPE = "UTF-8";
    public static final String DEF_TYPE = "string";
    public static final String SOMETHING_WENT_WRONG = "Something went wrong. Try again.";
    /**
     * The *_SELECTED values and the CONTRACT_NAME_* values are separate sets with different text
     * even where the names look alike, such as VPN_SELECTED and CONTRACT_NAME_VPN, so a selection
     * key cannot be matched directly against a contract name.
     */
    public static final String GAMING_CONTROL_SELECTED = "DumaOS";
    public static final String VPN_SELECTED = "VPN"; //NordVPN
    public static final String SECURITY_SELECTED = "Armor"; //Armor
    public static final String PARENTAL_CONTROLS_SELECTED = "SPC"; //Parental/Circle control
    public static final String PRO_SUPPORT_SELECTED = "ProSupport";
    public static final String NETGEAR_PLUS_SELECTED = "NetgearPlus";
    public static final String CONTRACT_NAME_PRO_SUPPORT = "ProSUPPORT";
    public static final String CONTRACT_NAME_NIGHTHAWK_PREMIUM = "Nighthawk Premium";
    public static final String CONTRACT_NAME_ORBI_PREMIUM_ALT = "OrbiPremium";
    public static final String CONTRACT_NAME_ORBI_PREMIUM = "Orbi Premium";
    public static final String CONTRACT_NAME_NETGEAR_PLUS_ALT = "NetgearPlus";
    public static final String CONTRACT_NAME_NETDUMA = "dumaos";
    public static final String CONTRACT_NAME_CIRCLE = "Parental/Circle control";
    public static final String CONTRACT_NAME_ARMOR = "Armor";
    public static final String CONTRACT_NAME_VPN = "NordVPN";
    /**
     * Several constants (the _ALT ones, the N_PLUS_SYMBOL pair and CONTRACT_NAME_NETGEAR_PLUS)
     * hold variant spellings, spacing or case of one name; a plain equals matches only one of
     * them, so matching every form needs a check against each.
     */
    public static final String CONTRACT_NAME_N_PLUS_SYMBOL_ALT = "n+";
    public static final String CONTRACT_NAME_N_PLUS_SYMBOL = "N+";
    public static final String CONTRACT_NAME_NETGEAR_PLUS = "Netgear Plus";
    public static final String CONTRACT_NAME_NETGEAR_WITH_SPACE_PLUS_ALT = "Netgear +";
    public static final String CONTRACT_NAME_NETGEAR_WITH_PLUS_ALT = "Netgear+";

    //    Bullet points Creation - Regex
    public static final String PLAN_FEATURE_BULLET_POINT_REGEX = "\\.";
    public static final int PRO_SUPPORT_ACTIVE = 1; //To open "View Plans" screen in ProsUpport cases.
    public static final int PRO_SUPPORT_EXPIRED = 2; //To open "View Plans" screen in ProsUpport cases.
    public static final int PRO_SUPPORT_VIEW_PLANS = 0; //View Plans Plain.
    /**
     * Both timers compute 30 * 1000 in int arithmetic and widen the result to long, giving 30000,
     * which fits well within int range.
     */
    public static final long WEBPAGE_FIRST_RETRY_TIMER = 30 * 1000;
    public static final long WEBPAGE_RETRY_TIMER = 30 * 1000;
    //   Response keys
    public static final String BUY_INTENT = "BUY_INTENT";
    /**
     * Bundle and JSON key lookups are case-sensitive, so these key names must keep their exact
     * spelling and case.
     */
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String EXTRA_PARAMS_KEY_SKU_TO_REPLACE = "skusToReplace";
    public static final String RESPONSE_DEVELOPER_PAYLOAD = "developerPayload";
    public static final int GOOGLE_API_VERSION = 3;
    public static final int GOOGLE_API_VR_SUPPORTED_VERSION = 7; //TO SUPPORT VR PURCHASES.
    public static final int GOOGLE_API_SUBSCRIPTION_CHANGE_VERSION = 5; //TO SUPPORT SUBSCRIPTION CHANGE.
    //    BillingResponse keys
    public static final String RESPONSE_SUBSCRIPTION_PERIOD = "subscriptionPeriod";
    public static final String RESPONSE_FREE_TRIAL_PERIOD = "freeTrialPeriod";
    public static final String RESPONSE_PURCHASE_TIME = "purchaseTime";
    public static final String RESPONSE_INTRODUCTORY_PRICE = "introductoryPrice";
    public static final String RESPONSE_INTRODUCTORY_PRICE_PERIOD = "introductoryPricePeriod";
    public static final String RESPONSE_INTRODUCTORY_PRICE_CYCLES = "introductoryPriceCycles";
    public static final String RESPONSE_INTRODUCTORY_PRICE_MICROS = "introductoryPriceAmountMicros";
    public static final String RESPONSE_PURCHASE_STATE = "purchaseState";
    public static final String RESPONSE_PRODUCT_ID = "productId";
    public static final String RESPONSE_AUTO_RENEWING = "autoRenewing";
    public static final String RESPONSE_PRICE = "price";
    public static final String RESPONSE_PRICE_MICROS = "price_amount_micros";
    public static final String RESPONSE_PRICE_CURRENCY = "price_currency_code";
    public static final String RESPONSE_ORDER_ID = "orderId";
    public static final String RESPONSE_PACKAGE_NAME = "packageName";
    public static final String RESPONSE_PURCHASE_TOKEN = "purchaseToken";
    public static final String SOURCE_BIT_DEFENDER = "LantaVia";
    //    Billing util constants
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String DETAILS_LIST = "DETAILS_LIST";
    /**
     * The product type strings are lowercase "inapp" and "subs", while the plan type strings are
     * capitalized "Trial" and "Paid"; exact comparisons depend on that case.
     */
    public static final String PRODUCT_TYPE_MANAGED = "inapp";
    public static final String PLAN_TYPE_TRIAL = "Trial";
    public static final String PLAN_TYPE_PAID = "Paid";
    public static final String RESPONSE_TITLE = "title";
    public static final String RESPONSE_DESCRIPTION = "description";
    public static final String RESPONSE_TYPE = "type";
    public static final String PRODUCT_TYPE_SUBSCRIPTION = "subs";
    public static final String PRODUCTS_LIST = "ITEM_ID_LIST";
    //AWS CONSTANTS
    public static final String HTTP_COOKIE = "Cookie";
    /**
     * Ends with '=', so appending the token value directly gives a complete name=value pair for
     * the header named by HTTP_COOKIE.
     */
    public static final String HTTP_WAF_TOKEN_COOKIE = "aws-waf-token=";
    //    OC API CONSTANTS
    public static final String ACCESS_TOKEN = "access_token";
    public static final String ACCESS_TOKEN_QUERY = "accessToken";
    public static final String COUPON_CODE = "couponCode";
    public static final String OC_RENEW_DISCOUNT = "renew-discount";
    public static final String JSON_OBJECT_MONTHLY_KEY = "monthly";
    public static final String JSON_OBJECT_YEARLY_KEY = "yearly";
    public static final String SOURCE_APP_FOR_AUTO_RENEW_API = "CEP";
    public static final String ERROR_CODES_FILENAME = "billing_error_codes.json";
    public static final String BILLING_EVENT_HANDLING_KEY = "ok";
    //      Endpoint names
    public static final String VERIFY_PRODUCT_CONTRACT = "ocVerifyProductContract_MFA";
    /**
     * The endpoint identifiers are exact strings, some ending in _MFA or _BillingSDK; the suffix
     * is part of the name, so dropping it gives a different string.
     */
    public static final String GET_PURCHASE_DATE_BY_SN = "ocGetPurchaseDateBySN";
    public static final String OC_IS_REACHABLE = "ocIsReachable";
    public static final String PURCHASE_STATUS = "ocPurchaseStatus";
    public static final String VERIFY_PURCHASE = "ocVerifyPurchase";
    public static final String GET_PRODUCTS_API = "ocCustomerGetProducts_MFA";
    public static final String OC_CUSTOMER_GET_CONTRACTS_MFA = "ocCustomerGetContracts_MFA";
    public static final String UPDATE_AUTO_RENEW_CONTRACT = "ocModifyAutoRenew_BillingSDK";
    public static final String MASTER_PLAN_NUMBER = "masterPlanInstanceNumber";
    // error response constants
    public static final Integer SUCCESS_CODE = 200;
    /**
     * These status constants are boxed Integers, and values such as 200 and 9025 lie outside the
     * -128 to 127 range that Integer.valueOf caches; comparing two Integers with == tests identity
     * and can fail, while equals or an int unbox compares values.
     */
    public static final Integer ERROR_CODE_400 = 400;
    public static final Integer ERROR_CODE_401 = 401;
    public static final Integer ERROR_CODE_403 = 403;
    public static final Integer ERROR_CODE_404 = 404;
    public static final Integer ERROR_CODE_500 = 500;
    public static final Integer ACCESS_TOKEN_EXPIRED_ERROR_CODE_9025 = 9025;
    public static final Integer ACCESS_TOKEN_INVALID_ERROR_CODE_9022 = 9022;
    public static final String CAMERA_PERMISSION_DENIED = "Camera permission Denied";
}
