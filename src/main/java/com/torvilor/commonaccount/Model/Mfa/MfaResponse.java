package com.torvilor.commonaccount.Model.Mfa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a two-step verification response: its meta block and the factor data.
 */
public class MfaResponse {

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
