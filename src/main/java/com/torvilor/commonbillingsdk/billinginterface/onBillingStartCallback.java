package com.torvilor.commonbillingsdk.billinginterface;

/**
 * Billing SDK StartSDKCallback provides interface to listen the started and error status.
 */
public interface onBillingStartCallback {


    /**
     * Called once startup checks pass.
     */
    void onStartBillingSDKSuccess();

    /**
     * errorCode comes from Billing_Error_Codes; the second argument is the unlocalised text from
     * Billing_Errors.
     */
    void onStartBillingSDKError(String errorCode,String errorUnlocalisedText);
}
