package com.torvilor.commonaccount.Model.GetPurchaseDateBySN;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the purchase date by serial number response: its meta block and the purchase data.
 */
public class CAM_GettingPurchaseDateBySNResponse {

    @SerializedName("meta")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Meta meta;

    @SerializedName("data")
    @Expose
    private Data data;

    public com.torvilor.commonaccount.Model.OneCloud.Meta getMeta() {
        return meta;
    }

    public Data getData() {
        return data;
    }
}
