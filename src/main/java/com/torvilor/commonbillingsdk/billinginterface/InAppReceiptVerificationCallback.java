package com.torvilor.commonbillingsdk.billinginterface;

/**
 * Billing SDK provides Receipt Verification Callback interface to listen the SDK actions.
 */
public interface InAppReceiptVerificationCallback {
    /**
     * Called when receipt verification is successful.
     */
    void onReceiptVerificationSuccess();

    /**
     * Called when receipt verification failed or some error occurred.
     */
    void onReceiptVerificationFailure();
}
