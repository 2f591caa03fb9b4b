/*
 * Holds an error code and message that start at 0 and an empty string, so the getters return
 * non-null values before any setter runs. setError_Message still stores null if it is given null.
 */
package com.torvilor.commonbillingsdk.model;

/**
 *This Class handle Billing Response Error Data
 */
public class BillingResponseHandler {

    private int error_Code=0;
    private String error_Message="";

    public int getError_Code() {
        return error_Code;
    }

    public void setError_Code(int error_Code) {
        this.error_Code = error_Code;
    }

    public String getError_Message() {
        return error_Message;
    }

    public void setError_Message(String error_Message) {
        this.error_Message = error_Message;
    }
}
