package com.torvilor.commonaccount.Model.OneCloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the web sign-in page reports after a one-time code request: the response type and the cloud response.
 */
public class PasswordLessOtpResponseFromWeb {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("response")
    @Expose
    private OneCloudResponse response;

    public String getType() {
        return type;
    }

    public OneCloudResponse getResponse() {
        return response;
    }
}
