package com.torvilor.commonaccount.Model.OneCloudSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a cloud session: the session token that registration continues with.
 */
public class OneCloudSessionResponse {

    @SerializedName("sessionToken")
    @Expose
    private String sessionToken;

    public String getSessionToken() {
        return sessionToken;
    }
}
