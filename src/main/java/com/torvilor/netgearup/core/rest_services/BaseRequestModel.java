/*
 * Mutable request body for the REST calls, holding device, mobile, account, user and locale
 * fields. A caller sets only the fields a given call needs, and the rest stay null. Most fields
 * can only be written, and only the SSO token and device id have getters.
 */
package com.torvilor.netgearup.core.rest_services;

/**
 * Request body for the REST API calls.
 */
public class BaseRequestModel {
    private String deviceId;
    /**
     * The action stays -1 until setAction is called, since it is the only non-null default.
     */
    private int action = -1;
    private String mobileToken;
    private String mobileType;
    private String deviceType;
    private String modelNumber;
    private String userId;

    private String deviceName;
    private String serialNo;
    private String firmwareVersion;

    private String ssoToken;
    private String accountId;

    private String firstName;
    private String lastName;
    private String email;

    private String timeZone;
    private String locale;
    private String tzName;
    private String reasonToCall;
    private String activationType;

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }
    public String getSsoToken() {
        return ssoToken;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return deviceId;
    }
    public void setAction(int action) {
        this.action = action;
    }
    public void setSerialNo(String serialNo){
        this.serialNo = serialNo;
    }
    public void setAccountId(String accountId){
        this.accountId = accountId;
    }
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public void setFirmwareVersion(String firmwareVersion){
        this.firmwareVersion = firmwareVersion;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    /**
     * The setter name and the field name differ, so the value is stored in modelNumber.
     */
    public void setModelNo(String modelNo) {
        this.modelNumber = modelNo;
    }
    public void setMobileToken(String mobileToken) {
        this.mobileToken = mobileToken;
    }
    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }
    /**
     * The value is stored in userId, whatever the capitalisation of the setter.
     */
    public void setUserID(String userId){
        this.userId = userId;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
    public void setLocale(String locale) {
        this.locale = locale;
    }
    public void setTzName(String tzName) {
        this.tzName = tzName;
    }
    public void setReasonToCall(String reasonToCall) {
        this.reasonToCall = reasonToCall;
    }
    public void setActivationType(String activationType) {
        this.activationType = activationType;
    }
}
