/*
 * Holds the plain English message strings used by the billing SDK, all as implicitly public static
 * final compile-time constants with no localization inside this interface. Callers compiled
 * against them copy the values in, so an edited message reaches another module only after that
 * module is recompiled.
 */
package com.torvilor.commonbillingsdk.billinginterface;

public interface Billing_Errors {


    /**
     * This is the same text as the WEBVIEW back-press constant in the keys interface. The two are
     * separate literals, so both must be edited together to stay equal.
     */
    String COSTCO_CC_BACK_PRESS = "COSTCO_CC_back_press";
    /**
     * Although it is named as a message, the value is an event name, identical to the credit-card
     * success event constant in the keys interface.
     */
    String COSTCO_MESSAGE_PAYMENT_SUCCESSFUL = "EVENT_CostcoCreditCard_BSDK_CreditCard_Success";
    String ERROR_MESSAGE_FINISH_BILLING_SDK = "Closing billing SDK.";
    String ERROR_MESSAGE_BILLING_WEBVIEW_LOAD_ERROR = "Unable to load webview.";
    String ERROR_MESSAGE_PAYMENT_ERROR = "Unable to process your payment.";
    String ERROR_MESSAGE_PAYMENT_SUCCESSFUL = "Contract purchased successfully.";
    String ERROR_MESSAGE_REMIND_ME_LATER = "Remind Me Later.";
    String APP_NAME_MISSING = "Application name must be specified.";
    String DEVICE_SERIAL_NUMBER_MISSING = "Device SerialNo  must be specified.";
    /**
     * BILLING_-prefixed texts like this one word a missing value more briefly than the matching
     * "must be specified" text above, so two different strings can describe the same missing
     * field.
     */
    String BILLING_DEVICE_SERIAL_NUMBER_MISSING = "Serial number is missing.";
    String APP_CONTEXT_MISSING = "Application context  must be specified.";
    String ACTIVITY_CONTEXT_MISSING = "Activity reference required.";
    String CATEGORY_ID_NULL_OR_MISSING = "mCategoryId  must be specified.";
    String ONE_CLOUD_URL_MISSING = "oneCloudBaseURL must be specified.";
    String ONE_CLOUD_API_KEY_MISSING = "oneCloudApikey must be specified.";
    String ACCESS_TOKEN_MISSING = "mAccessToken must be specified.";
    String BILLING_ACCESS_TOKEN_MISSING = "Access token is empty";
    String xCLOUD_ID_MISSING = "xCloudId  must be specified.";
    String BILLING_xCLOUD_ID_MISSING = "xcloud id is empty";
    String BILLING_URL_MISSING = "mBillingWebURL must be specified.";
    String COUNTRY_IS_NULL = "mCountry  must be specified.";
    String BILLING_COUNTRY_IS_NULL = "Country is missing.";
    String BILLING_NO_INTERNET_CONNECTION = "No Internet Connection";
    String BILLING_COMMON_ERROR = "Something went wrong.Please try again.";
    String BILLING_CARD_SCANNING_CANCEL = "Card scanning cancelled.";
    String BILLING_CARD_SCANNING_FAILED = "Card scanning failed.";
    String BILLING_ADD_ONS_NOT_AVAILABLE = "My Subscriptions are not available.";
    String BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE = "Failed to initialize purchase.";
    String BILLING_ERROR_BIND_PLAY_STORE_FAILED = "Failed to Bind play services.";
    String BILLING_ERROR_OTHER_ERROR = "Error occurred while purchasing";
    String BLSDK_SERIAL_NO_PLAN_NOT_MATCHED = "SerialNo or Plan Name not matched";
    String BLSDK_No_Contracts_found = "No Contracts found";
    String BUNDLE_IDENTIFIER_MISSING = "bundleIdStr must be specified.";
    String BILLING_UNABLE_TO_FETCH_PLAN = "We are not able to fetch subscription detail at this moment, please try again.";

}
