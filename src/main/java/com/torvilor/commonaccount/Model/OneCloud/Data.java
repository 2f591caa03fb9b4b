/*
 * Gathers in one class every field that the account service's various responses may return about a
 * user: identity, tokens, profile and address, verification and sign-in state. Gson fills whatever
 * keys a given response carries and leaves the rest null, so an instance from one call is rarely
 * complete. Some fields have setters, so calling code can overwrite values such as the token or
 * names after parsing.
 */
package com.torvilor.commonaccount.Model.OneCloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed-in user's account data, as the cloud account service returns it; each call fills only the fields it has.
 */
public class Data {

    /**
     * The JSON key is _id while the Java field is id; the annotation fixes the key, so only the
     * Java name can be renamed without changing what is parsed.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    @SerializedName("authorizationCode")
    @Expose
    private String authorizationCode;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    /**
     * Numbers and flags use wrapper types so a missing key stays null; unboxing one, as in if
     * (data.getMfa()), throws NullPointerException when the response left it out, so compare with
     * Boolean.TRUE.equals or check for null first.
     */
    @SerializedName("mailProgram")
    @Expose
    private Integer mailProgram;

    @SerializedName("securityToken")
    @Expose
    private Boolean securityToken;

    @SerializedName("emailConfirmed")
    @Expose
    private Boolean emailConfirmed;

    @SerializedName("mfa")
    @Expose
    private Boolean mfa;

    @SerializedName("mfaState")
    @Expose
    private String mfaState;

    @SerializedName("authCompleted")
    @Expose
    private Boolean authCompleted;

    /**
     * The key _accountsPLL maps to the field accountPLL, so the getter and setter names differ
     * from the JSON spelling.
     */
    @SerializedName("_accountsPLL")
    @Expose
    private Boolean accountPLL;

    /**
     * A nested object parsed from the interactions key; null when the response has none.
     */
    @SerializedName("interactions")
    @Expose
    private Interactions interactions;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("authenticated")
    @Expose
    private Boolean authenticated;

    /**
     * Held as Long rather than Integer, so values above Integer.MAX_VALUE (2147483647) parse
     * without overflow.
     */
    @SerializedName("issued")
    @Expose
    private Long issued;

    @SerializedName("privacyPolicyLink")
    @Expose
    private String privacyPolicyLink;

    public String getId() {
        return id;
    }

    /**
     * This and the other setters change only this in-memory object; nothing here sends the change
     * back to the service.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    /**
     * refreshToken has no setter and only ever holds the parsed value, while token can be replaced
     * here, so after a call to this setter the two may come from different sources.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public Integer getMailProgram() {
        return mailProgram;
    }

    public Boolean getSecurityToken() {
        return securityToken;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public Boolean getMfa() {
        return mfa;
    }

    public void setMfa(Boolean mfa) {
        this.mfa = mfa;
    }

    public String getMfaState() {
        return mfaState;
    }

    public void setMfaState(String mfaState) {
        this.mfaState = mfaState;
    }

    public Boolean getAuthCompleted() {
        return authCompleted;
    }

    public Boolean getAccountPLL() {
        return accountPLL;
    }

    public void setAccountPLL(Boolean accountPLL) {
        this.accountPLL = accountPLL;
    }

    public Interactions getInteractions() {
        return interactions;
    }

    public String getType() {
        return type;
    }

    public Boolean getAuthenticated() {
        return authenticated;
    }

    public Long getIssued() {
        return issued;
    }

    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }
}
