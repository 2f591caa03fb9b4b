/*
 * Holds one router's cached parental-control subscription state as plain mutable fields set
 * through setters; nothing here is validated or derived. Fields that are never set keep the Java
 * defaults: null for the Strings, 0 for the ints and false for the booleans.
 */
package com.torvilor.netgearup.core.model.vo.circle;

/**
 * The parental-control subscription of a router as the app caches it (see CircleHelper#getPCSubscriptionSavedData), with the time it was cached and whether a cached record was found.
 */
public class CachedSubscription {
    private String serialNumber;
    /**
     * A plain int code; no range is checked here, and 0 is also the value of an instance that was
     * never filled in.
     */
    private int activationStatus;
    private String plan;
    private String expiryDate;
    /**
     * Kept as a String; nothing in this class parses or compares it.
     */
    private String timeStamp;
    private int subscriptionStatus;
    private boolean circlev2Enabled;
    /**
     * False by default, so an instance that no reader has filled in reports no cached record, even
     * though its other fields hold zeros and nulls that could look like real values.
     */
    private boolean cacheValid;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(int activationStatus) {
        this.activationStatus = activationStatus;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public boolean isCirclev2Enabled() {
        return circlev2Enabled;
    }

    public void setCirclev2Enabled(boolean circlev2Enabled) {
        this.circlev2Enabled = circlev2Enabled;
    }

    public boolean isCacheValid() {
        return cacheValid;
    }

    public void setCacheValid(boolean cacheValid) {
        this.cacheValid = cacheValid;
    }
}
