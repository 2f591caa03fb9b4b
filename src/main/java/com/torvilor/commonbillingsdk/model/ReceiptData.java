/*
 * Mutable Gson pair of a PurchaseData and its signature string; the SerializedName keys pin the
 * JSON names to "receipt" and "signature", and Expose marks both fields for serializers that
 * honour only exposed fields.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store receipt and its signature, as sent for verification.
 */
public class ReceiptData {

    @SerializedName("receipt")
    @Expose
    private PurchaseData receipt;

    @SerializedName("signature")
    @Expose
    private String signature;

    public PurchaseData getReceipt() {
        return receipt;
    }

    public void setReceipt(PurchaseData receipt) {
        this.receipt = receipt;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
