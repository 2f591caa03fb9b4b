package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a plan that needs an action on the web first: the page to open.
 */
public class BillingConditionalActionReqPlan {

    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
