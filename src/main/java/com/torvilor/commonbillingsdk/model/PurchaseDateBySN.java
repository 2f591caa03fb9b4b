package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the purchase date by serial number response; only its meta block is read.
 */
public class PurchaseDateBySN {

    @SerializedName("meta")
    @Expose
    private Billing_Meta meta;

    public Billing_Meta getMeta() {
        return meta;
    }
}
