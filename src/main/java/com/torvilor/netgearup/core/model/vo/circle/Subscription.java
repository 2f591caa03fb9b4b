/*
 * Carries one subscription record as plain mutable properties: string fields for device, expiry
 * date, feature, id, network state, plan and user, two int status codes, and a circle flag. Each
 * string getter passes its field through StringUtils.getStringSafe and is marked non-null, while
 * the setters store null as given. The int fields default to 0 and the flag to false until their
 * setters run.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.StringUtils;

public class Subscription {

    @NonNull
    public String getDeviceId() {
        return StringUtils.getStringSafe(deviceId);
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public String getExpiryDate() {
        return StringUtils.getStringSafe(expiryDate);
    }

    public void setExpiryDate(@Nullable String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @NonNull
    public String getFeature() {
        return StringUtils.getStringSafe(feature);
    }

    public void setFeature(@Nullable String feature) {
        this.feature = feature;
    }

    @NonNull
    public String getId() {
        return StringUtils.getStringSafe(id);
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    public String getNetworkState() {
        return StringUtils.getStringSafe(networkState);
    }

    public void setNetworkState(@Nullable String networkState) {
        this.networkState = networkState;
    }

    @NonNull
    public String getPlan() {
        return StringUtils.getStringSafe(plan);
    }

    public void setPlan(@Nullable String plan) {
        this.plan = plan;
    }

    @NonNull
    public String getUserId() {
        return StringUtils.getStringSafe(userId);
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    private String deviceId;

    private String expiryDate;

    private String feature;

    private String id;

    private String networkState;

    private String plan;

    /**
     * Plain int code with no range check, reading 0 until setActivationStatus is called.
     */
    private int activationStatus;

    private int status;

    private boolean circleEnabled = false;


    private String userId;

    public int getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(int activationStatus) {
        this.activationStatus = activationStatus;
    }

    /**
     * Exposes the field named status under the name getSubscriptionStatus, and
     * setSubscriptionStatus writes that same field.
     */
    public int getSubscriptionStatus() {
        return status;
    }

    public void setSubscriptionStatus(int status) {
        this.status = status;
    }

    /**
     * Reads circleEnabled, which starts false, and setCirclev2Enabled is its only writer in this
     * class.
     */
    public boolean isCirclev2Enabled() {
        return circleEnabled;
    }

    public void setCirclev2Enabled(boolean circleEnabled) {
        this.circleEnabled = circleEnabled;
    }
}
