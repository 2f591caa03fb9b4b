/*
 * A two-way outcome callback: success, or failure with an error text.
 */
package com.torvilor.commonbillingsdk.billinginterface;

public interface HandleResponseParsingListener {
    void onSuccess();

    void onFailure(String billingErrorText);
}
