package com.torvilor.commonaccount.Model.OneCloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the web registration page reports after checking an email: the response type, the cloud response and the email.
 */
public class CheckEmailUsesFromWeb {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("response")
    @Expose
    private OneCloudResponse response;

    @SerializedName("email")
    @Expose
    private String email;

    public String getType() {
        return type;
    }

    public OneCloudResponse getResponse() {
        return response;
    }

    public String getEmail() {
        return email;
    }
}
