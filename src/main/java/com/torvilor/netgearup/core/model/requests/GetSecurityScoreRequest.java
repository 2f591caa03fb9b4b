/*
 * Request body pairing an sso token string with an integer device id, serialised as "ssoToken" and
 * "deviceId".
 */
package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class GetSecurityScoreRequest {


    @SerializedName("ssoToken")
    private String sso_token ="";

    /**
     * A primitive int, so an id that is never set is sent as the number 0 rather than left out.
     */
    @SerializedName("deviceId")
    private int device_id;

    public GetSecurityScoreRequest() {
    }

    @NonNull
    public String getSso_token() {
        return sso_token;
    }

    public void setSso_token(@NonNull String  sso_token) {
        this.sso_token = sso_token;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }
}
