/*
 * Wraps the single "SupportEntitlements" JSON object, which Gson maps into a nested
 * SupportEntitlements instance; the field stays null when that key is absent.
 */
package com.torvilor.commonaccount.Model.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("SupportEntitlements")
    @Expose
    private SupportEntitlements supportEntitlements;

    public SupportEntitlements getSupportEntitlements() {
        return supportEntitlements;
    }

    public void setSupportEntitlements(SupportEntitlements supportEntitlements) {
        this.supportEntitlements = supportEntitlements;
    }

}
