package com.torvilor.commonaccount.Model.CreateCHPServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the care-plan service creation response; its meta block tells success from error.
 */
public class CreateCHPServiceResponse {

    @SerializedName("meta")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Meta meta;

    public com.torvilor.commonaccount.Model.OneCloud.Meta getMeta() {
        return meta;
    }
}
