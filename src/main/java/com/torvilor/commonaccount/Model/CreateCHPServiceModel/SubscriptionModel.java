/*
 * Collects every value of a subscription request as a flat set of strings plus one nested service
 * record, each written by Gson under the key named in its annotation. Callers fill it through the
 * setters before serializing. No setter checks or converts its input, so dates, country and plan
 * values go out exactly as the caller formats them.
 */
package com.torvilor.commonaccount.Model.CreateCHPServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that creates a care-plan service subscription for a device.
 */
public class SubscriptionModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    /**
     * The keys mix styles: first_Name and last_Name use an underscore and a capital, state_val an
     * underscore, the rest camel case; each must match the service's field name character for
     * character.
     */
    @SerializedName("first_Name")
    @Expose
    private String first_Name;

    @SerializedName("last_Name")
    @Expose
    private String last_Name;

    @SerializedName("countryISO")
    @Expose
    private String countryISO;

    @SerializedName("state_val")
    @Expose
    private String state_val;

    @SerializedName("serialNo")
    @Expose
    private String serialNo;

    /**
     * The three dates are plain strings, so this class imposes no format and no ordering between
     * start, expiry and purchase; whatever text the caller sets is sent.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("purchaseDate")
    @Expose
    private String purchaseDate;

    @SerializedName("paymentSource")
    @Expose
    private String paymentSource;

    @SerializedName("partnerOrderId")
    @Expose
    private String partnerOrderId;

    @SerializedName("subscriptionType")
    @Expose
    private String subscriptionType;

    @SerializedName("cloudServiceName")
    @Expose
    private String cloudServiceName;

    /**
     * planId and cloudServiceName are independent strings; nothing here ties one to the other.
     */
    @SerializedName("planId")
    @Expose
    private String planId;

    @SerializedName("dataSource")
    @Expose
    private String dataSource;

    /**
     * The only nested object: it serializes as a JSON object under postSubscriptionData, and if
     * left null it is omitted under Gson's defaults.
     */
    @SerializedName("postSubscriptionData")
    @Expose
    private PostSubscriptionData postSubscriptionData;

    /**
     * Getters return the stored value as is; a field that was never set returns null.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFirst_Name() {
        return first_Name;
    }

    public void setFirst_Name(String first_Name) {
        this.first_Name = first_Name;
    }

    public String getLast_Name() {
        return last_Name;
    }

    public void setLast_Name(String last_Name) {
        this.last_Name = last_Name;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    public String getState_val() {
        return state_val;
    }

    public void setState_val(String state_val) {
        this.state_val = state_val;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getCloudServiceName() {
        return cloudServiceName;
    }

    public void setCloudServiceName(String cloudServiceName) {
        this.cloudServiceName = cloudServiceName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public PostSubscriptionData getPostSubscriptionData() {
        return postSubscriptionData;
    }

    /**
     * Stores the caller's instance, not a copy, so later changes to that PostSubscriptionData
     * object still show up when this model is serialized.
     */
    public void setPostSubscriptionData(PostSubscriptionData postSubscriptionData) {
        this.postSubscriptionData = postSubscriptionData;
    }
}
