package com.torvilor.commonaccount.Model.UserAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the country detection response: the country the service places the user in.
 */
public class CountryDetectionModel {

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
     * The detected country code.
     */
    public static class DataBean {

        @SerializedName("country")
        @Expose
        private String country;

        public String getCountry() {
            return country;
        }
    }
}
