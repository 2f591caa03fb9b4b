package com.torvilor.commonaccount.Model.OneCloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the web sign-in page reports back: the response type, the cloud response, and the credentials entered.
 */
public class AuthResponseFromWeb {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("response")
    @Expose
    private OneCloudResponse response;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    public String getType() {
        return type;
    }

    public OneCloudResponse getResponse() {
        return response;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
