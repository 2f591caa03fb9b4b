/*
 * Response body for the REST calls, holding status, error, pairing, account, device and
 * subscription data. The int fields start at -1 and the plain strings start empty, so an unset
 * value can be told apart from a real zero. Only some fields have setters; email, device info, the
 * expiry dates and the service fields can only be read.
 */
package com.torvilor.netgearup.core.rest_services;

import java.util.ArrayList;

/**
 * Response body of the REST API calls.
 */
public class BaseResponseModel
{
    private int status = -1;
    private int errorCode = -1;
    private String message = "";
    
    private String pairToken = "";
    private String deviceID = "";
    private int deviceCurrentBdStatus = -1;
    private String accountId = "";
    /**
     * The device list and device info stay null until assigned, so callers must null-check them
     * before use.
     */
    private ArrayList<Device> deviceList;
    /**
     * Email has no setter, so it stays at this default unless it is filled by other means.
     */
    private String email = "XXXX";
    private int subscriptionStatus = -1;
    private DeviceInfo deviceInfo;
    /**
     * Both expiry values default to 0 when unset.
     */
    private long subExpiryDate;
    private long expiryDate;
    private String serviceType;
    private String serviceName;

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getPairToken() {
        return pairToken;
    }
    public void setPairToken(String pairToken) {
        this.pairToken = pairToken;
    }
    public String getDeviceID() {
        return deviceID;
    }
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
    /**
     * This getter and getDeviceCurrentBDStatus both return the same field, which setBDStatus
     * writes.
     */
    public int getBDStatus() {
        return deviceCurrentBdStatus;
    }
    public void setBDStatus(int deviceCurrentBdStatus) {
        this.deviceCurrentBdStatus = deviceCurrentBdStatus;
    }
    public String getAccountId() {
        return accountId;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    public ArrayList<Device> getDeviceList() {
        return deviceList;
    }
    public void setDeviceList(ArrayList<Device> deviceList) {
        this.deviceList = deviceList;
    }
    public String getEmail() {
        return email;
    }    
    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }
    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
    public int getDeviceCurrentBDStatus(){
        return this.deviceCurrentBdStatus;
    }
    public long getSubExpiryDate() {
        return subExpiryDate;
    }
    public long getExpiryDate() {
        return expiryDate;
    }
    public String getServiceType() {
        return serviceType;
    }
    public String getServiceName() {
        return serviceName;
    }

    /**
     * The email is labelled "id" in this output. The device list, device info, expiry date and
     * service fields are left out.
     */
    @Override
    public String toString(){
        return "status :"+status
            +":errorCode :"+errorCode
            +":message :"+message
            +":pairToken :"+pairToken
            +":deviceID :"+deviceID
            +":deviceCurrentBdStatus :"+deviceCurrentBdStatus
            +":accountId :"+accountId
            +":id :"+email
            +":subscriptionStatus :"+subscriptionStatus
            +":subExpiryDate :"+subExpiryDate;
    }

}
