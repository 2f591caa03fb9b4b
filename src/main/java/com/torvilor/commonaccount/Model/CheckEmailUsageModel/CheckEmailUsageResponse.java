package com.torvilor.commonaccount.Model.CheckEmailUsageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the email usage check: whether an account already uses the email.
 */
public class CheckEmailUsageResponse {

    @SerializedName("meta")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Meta meta;

    @SerializedName("data")
    @Expose
    private DataBean data;

    public com.torvilor.commonaccount.Model.OneCloud.Meta getMeta() {
        return meta;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Whether the email is in use.
     */
    public static class DataBean {

        @SerializedName("used")
        @Expose
        private boolean used;

        public boolean isUsed() {
            return used;
        }
    }
}
