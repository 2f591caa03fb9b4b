package com.torvilor.commonbillingsdk.billinginterface;

/**
 * This interface contains the error code for the error that may occur within the SDK
 */
public interface Billing_Error_Codes {


    /**
     * These two codes sit apart from the ERROR_CODE_ family yet share its numeric string space, so
     * a new code must not reuse 1026 or 1027.
     */
    String COSTCO_CODE_PAYMENT_SUCCESSFUL = "1026";
    /**
     * Pairs with COSTCO_CC_BACK_PRESS in Billing_Errors, which carries the same text as the
     * WEBVIEW_COSTCO_BACK key.
     */
    String COSTCO_CODE_USER_PRESSED_BACK = "1027";
    /**
     * Error code for a payment that could not be processed
     */
    String ERROR_CODE_PAYMENT_ERROR = "1018";
    /**
     * Error code for closing the billing SDK
     */
    String ERROR_CODE_FINISH_BILLING_SDK = "1016";

    /**
     * Error code for a successful payment
     */
    String ERROR_CODE_PAYMENT_SUCCESSFUL = "1017";
    /**
     * Error code for when no product matches
     */
    String ERROR_CODE_NO_PRODUCT_MATCH = "1020";
    /**
     * Error code for when the purchase date is more than 90 days ago
     */
    String ERROR_CODE_PURCHASE_DATE_GREATER_THAN_90_DAYS = "1021";
    /**
     * Error code for when add-ons are not available
     */
    String ERROR_CODE_ADD_ONS_NOT_AVAILABLE = "1022";
    /**
     * Error code for an invalid access token
     */
    String ERROR_CODE_ACCESS_TOKEN_INVALID = "1023";
    /**
     * Error message for an invalid access token
     */
    String ERROR_MESSAGE_ACCESS_TOKEN_INVALID = "Access token expires. Showing login screen.";
    /**
     * Error code for when the billing maintenance page is shown
     */
    String ERROR_CODE_BILLING_MAINTENANCE_PAGE = "1024";
    /**
     * Error message for when the billing maintenance page is shown
     */
    String ERROR_MESSAGE_BILLING_MAINTENANCE_PAGE = "Sorry we are down for schedule maintenance right now.";
    /**
     * Error code for when the webview could not be loaded
     */
    String ERROR_CODE_BILLING_WEBVIEW_LOAD_ERROR = "1019";

    /**
     * Code for when the user chooses to be reminded later
     */
    String ERROR_CODE_REMIND_ME_LATER = "1025";

    /**
     * Error code for when a mandatory field is missing, which is vital for the SDK to continue
     */
    String ERROR_CODE_MANDATORY_FIELD = "1013";
    /**
     * Error code for an invalid serial number
     */
    String ERROR_CODE_INVALID_SERIAL_NUMBER = "9080";
    /**
     * Error code for when there is no internet connection available.
     */
    String ERROR_CODE_NO_INTERNET_CONNECTION = "1015";

    /**
     * Error code for when we encounter some common error.
     */
    String ERROR_CODE_SOMETHING_WENT_WRONG = "1014";

    /**
     * Error code for when the request times out.
     */
    String ERROR_CODE_REQUEST_TIME_OUT = "1012";

    /**
     * Error code for when the contract is already purchased for the account.
     */
    String ERROR_CODE_CONTRACT_ALREADY_PURCHASE_FOR_ACCOUNT = "1011";

}
