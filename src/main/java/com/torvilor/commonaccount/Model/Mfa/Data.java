/*
 * Holds the body of MFA responses as Gson maps it: a nested AccessToken, factor identifiers and
 * codes, a server payload, a state string and a list of items. Gson fills fields by their
 * @SerializedName keys, and each field has a plain getter and setter pair. One instance can
 * therefore carry whichever subset of keys a given response includes, and absent keys keep their
 * initial values.
 */
package com.torvilor.commonaccount.Model.Mfa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("accessToken")
    @Expose
    private AccessToken accessToken;

    @SerializedName("factorId")
    @Expose
    private String factorId;

    @SerializedName("serverPayload")
    @Expose
    private String serverPayload;

    @SerializedName("_type")
    @Expose
    private String type;

    @SerializedName("factorPairingCode")
    @Expose
    private String factorPairingCode;

    @SerializedName("factorAuthCode")
    @Expose
    private String factorAuthCode;

    /**
     * Starts as "ENABLED", so a response that omits the "MFA_State" key leaves this value in place
     * when Gson builds the object through the implicit no-argument constructor.
     */
    @SerializedName("MFA_State")
    @Expose
    private String mfaState = "ENABLED";
    /**
     * Stays null when "items" is absent, so callers must check for null before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public String getMfaState() {
        return mfaState;
    }

    public void setMfaState(String mfaState) {
        this.mfaState = mfaState;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFactorPairingCode() {
        return factorPairingCode;
    }

    public void setFactorPairingCode(String factorPairingCode) {
        this.factorPairingCode = factorPairingCode;
    }

    public String getServerPayload() {
        return serverPayload;
    }

    public void setServerPayload(String serverPayload) {
        this.serverPayload = serverPayload;
    }

    public String getFactorId() {
        return factorId;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public String getFactorAuthCode() {
        return factorAuthCode;
    }

    public void setFactorAuthCode(String factorAuthCode) {
        this.factorAuthCode = factorAuthCode;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

}
