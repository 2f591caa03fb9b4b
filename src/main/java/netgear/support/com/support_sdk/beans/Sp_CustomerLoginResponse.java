/*
 * Carries the result of a login. Gson fills three fields from the JSON keys "token", "userId" and
 * "emailConfirmed", storing the first two under different field names. The remaining fields are
 * set through the constructors, and only emailConfirmed and customerID have setters.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_CustomerLoginResponse {

    @SerializedName("emailConfirmed")
    @Expose
    private Boolean emailConfirmed;

    /**
     * The "token" key lands in sessionID and "userId" in xcloud_id, so getSessionID and
     * getXcloud_id return those response values.
     */
    @SerializedName("token")
    @Expose
    private String sessionID;

    @SerializedName("userId")
    @Expose
    private String xcloud_id;

    private String xcloud_token;
    private Integer customerID;
    private Integer resultCode;
    private String portalID;
    private String email;
    private String password;

    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    public Sp_CustomerLoginResponse() {

    }

    /**
     * Sets resultCode but leaves email and password null.
     */
    public Sp_CustomerLoginResponse(Integer customerID, Boolean emailConfirmed, String portalID, Integer resultCode, String sessionID, String xcloud_id, String xcloud_token) {
        this.customerID = customerID;
        this.emailConfirmed = emailConfirmed;
        this.portalID = portalID;
        this.resultCode = resultCode;
        this.sessionID = sessionID;
        this.xcloud_id = xcloud_id;
        this.xcloud_token = xcloud_token;
    }

    /**
     * Stores email and password but leaves resultCode null.
     */
    public Sp_CustomerLoginResponse(Integer customerID, Boolean emailConfirmed, String portalID,  String sessionID, String xcloud_id, String xcloud_token, String email, String password) {
        this.customerID = customerID;
        this.email = email;
        this.password = password;
        this.emailConfirmed = emailConfirmed;
        this.portalID = portalID;
        this.sessionID = sessionID;
        this.xcloud_id = xcloud_id;
        this.xcloud_token = xcloud_token;
    }

    public Integer getCustomerID() {
        return customerID;
    }

    /**
     * Returns a Boolean that is null when the key was absent; unboxing that null into a boolean
     * throws NullPointerException, and the same holds for the Integer getters.
     */
    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public String getPortalID() {
        return portalID;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getXcloud_id() {
        return xcloud_id;
    }

    public String getXcloud_token() {
        return xcloud_token;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }
}
