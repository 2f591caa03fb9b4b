/*
 * Callback pair: success, or failure with an error code and message.
 */
package com.torvilor.commonaccount.iclasses;

public interface onBillingInitiationHandler {
    void onStartBillingSDKSuccess();
    void onStartBillingSDKError(String errorCode, String message);
}
