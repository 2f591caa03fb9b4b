package com.torvilor.commonaccount.Model.OneCloudSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.commonaccount.Model.OneCloud.Meta;

/**
 * Gson model of a cloud session: the session token that registration continues with.
 */
public class OneCloudSessionResponse {

    @SerializedName("sessionToken")
    @Expose
    private String sessionToken;

    @SerializedName("error")
    @Expose
    private Meta error;

    public String getSessionToken() {
        return sessionToken;
    }

    public Meta getError() {
        return error;
    }
}
