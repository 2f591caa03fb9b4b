package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for the BST calls. Each constructor fills only its own subset of fields, and
 * every other field stays null.
 */
public class BstRequestModel {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("ssoToken")
    @Expose
    private String ssoToken;

    @SerializedName("bstStatus")
    @Expose
    private String bstStatus;

    @SerializedName("downloadSpeed")
    @Expose
    private String downloadSpeed;

    @SerializedName("uploadSpeed")
    @Expose
    private String uploadSpeed;

    /**
     * Boxed so that a request built without an action carries null rather than 0. No constructor
     * here sets it.
     */
    @SerializedName("action")
    @Expose
    private Integer action;

    @SerializedName("notificationPreference")
    @Expose
    private NotificationPreference notificationPreference;

    @SerializedName("featurePreference")
    @Expose
    private FeaturePreference featurePreference;

    /**
     * Capitalised field name. The JSON key comes from the annotation, so renaming the field does
     * not change the wire format.
     */
    @SerializedName("message")
    @Expose
    private String Message;

    @SerializedName("serialNo")
    @Expose
    private String serialNo;

    /**
     * parametrized constructor
     *
     * @param deviceId of type String
     * @param ssoToken of type String
     */
    public BstRequestModel(@NonNull String deviceId, @NonNull String ssoToken) {
        this.deviceId = deviceId;
        this.ssoToken = ssoToken;
    }
    /**
     * parametrized constructor with the BST status
     *
     * @param deviceId of type String
     * @param ssoToken of type String
     * @param bstStatus of type String
     */
    public BstRequestModel(@NonNull String deviceId, @NonNull String ssoToken, @NonNull String bstStatus) {
        this.deviceId = deviceId;
        this.ssoToken = ssoToken;
        this.bstStatus = bstStatus;
    }

    /**
     * parametrized constructor with notification and feature preference
     *
     * @param ssoToken of type String
     * @param serialNo of type String
     * @param notificationPreference of type obj holding the notification preference
     * @param featurePreference of type obj holding the feature preference
     */
    public BstRequestModel(@NonNull String ssoToken, @NonNull String serialNo, @NonNull FeaturePreference featurePreference, @NonNull NotificationPreference notificationPreference ) {
        this.ssoToken = ssoToken;
        this.serialNo = serialNo;
        this.notificationPreference = notificationPreference;
        this.featurePreference = featurePreference;
    }
    /**
     * parametrized constructor with the speed test results
     *
     * @param deviceId of type String
     * @param ssoToken of type String
     * @param downloadSpeed of type String
     * @param uploadSpeed of type String
     */
    public BstRequestModel(@NonNull String deviceId, @NonNull String ssoToken, @NonNull String downloadSpeed, @NonNull String uploadSpeed) {
        this.deviceId = deviceId;
        this.ssoToken = ssoToken;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    /**
     * parametrized constructor with the notification preference
     *
     * @param ssoToken of type String
     * @param notificationPreference of type obj holding the notification preference
     * @param serialNo of type String
     */
    public BstRequestModel(@NonNull String ssoToken, @NonNull String serialNo, @NonNull NotificationPreference notificationPreference) {
        this.serialNo = serialNo;
        this.ssoToken = ssoToken;
        this.notificationPreference = notificationPreference;
    }

    /**
     * parametrized constructor with the feature preference
     *
     * @param ssoToken of type String
     * @param serialNo of type String
     * @param featurePreference of type obj holding the feature preference
     */
    public BstRequestModel(@NonNull String ssoToken, @NonNull String serialNo, @NonNull FeaturePreference featurePreference) {
        this.ssoToken = ssoToken;
        this.serialNo = serialNo;
        this.featurePreference = featurePreference;
    }

    public void setNotificationPreference(@NonNull NotificationPreference notificationPreference) {
        this.notificationPreference = notificationPreference;
    }

    public void setFeaturePreference(@NonNull FeaturePreference featurePreference) {
        this.featurePreference = featurePreference;
    }
}
