package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the auto-renew update of a contract: its meta block and the contract's new status.
 */
public class BillingUpdateAutoRenewContractModel {

    @SerializedName("meta")
    @Expose
    private Billing_Meta meta;

    @SerializedName("data")
    @Expose
    private DataBean data;

    public Billing_Meta getMeta() {
        return meta;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The contract's auto-renew status after the update.
     */
    public static class DataBean {

        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
