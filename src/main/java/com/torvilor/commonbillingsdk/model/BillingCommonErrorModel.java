package com.torvilor.commonbillingsdk.model;

/**
 * An error code and its message, as BillingUtils.NetworkErrorHandler makes them from a failed call.
 */
public class BillingCommonErrorModel {

    private final String errorCode;
    private final String errorMessage;

    public BillingCommonErrorModel(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
