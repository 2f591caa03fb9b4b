/*
 * Maps an access-token JSON object onto fields through Gson's @SerializedName keys, and @Expose
 * marks every field for a Gson instance built to include only exposed fields. All fields use
 * wrapper types, so a key missing from the payload leaves its field null rather than zero or
 * false. Callers must check for null before unboxing.
 */
package com.torvilor.commonaccount.Model.Mfa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken {

    @SerializedName("expiresIn")
    @Expose
    private Integer expiresIn;
    @SerializedName("mfa")
    @Expose
    private Boolean mfa;
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("authenticated")
    @Expose
    private Integer authenticated;
    /**
     * Kept as the Integer that was sent, with no unit or conversion applied here; expiresIn and
     * authenticated are handled the same way.
     */
    @SerializedName("issued")
    @Expose
    private Integer issued;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("authCompleted")
    @Expose
    private Boolean authCompleted;

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public Boolean getMfa() {
        return mfa;
    }

    public void setMfa(Boolean mfa) {
        this.mfa = mfa;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(Integer authenticated) {
        this.authenticated = authenticated;
    }

    public Integer getIssued() {
        return issued;
    }

    public void setIssued(Integer issued) {
        this.issued = issued;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getAuthCompleted() {
        return authCompleted;
    }

    public void setAuthCompleted(Boolean authCompleted) {
        this.authCompleted = authCompleted;
    }

}
