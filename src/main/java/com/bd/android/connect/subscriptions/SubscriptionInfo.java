/*
 * Holds one subscription record read from a JSON response whose keys map to the fields through
 * @SerializedName. update parses a response and copies every field into this same instance, so
 * anyone holding it sees the new values; copyFrom and every getter synchronize on the instance.
 * Numeric fields default to MIN_INT, meaning not received. When subs_version is 4, getExpiry,
 * getDevices and getActiveDevices read end_date, slots and active_slots instead of the older
 * fields. getDaysLeft and getDaysTotal turn second-based timestamps into whole days, rounded up.
 */
package com.bd.android.connect.subscriptions;

import androidx.annotation.NonNull;

import com.bd.android.connect.JsonUtil;
import com.bd.android.shared.BDUtils;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeUtils;

import static com.bd.android.connect.subscriptions.SubscriptionDEFINES.MAX_INT;
import static com.bd.android.connect.subscriptions.SubscriptionDEFINES.MIN_INT;
import static com.bd.android.connect.subscriptions.SubscriptionDEFINES.RECURRENT;
import static com.bd.android.connect.subscriptions.SubscriptionDEFINES.TIMESTAMP_1_DAY;

class SubscriptionInfo {

    /**
     * Version 3 is the default, so the older fields are read unless a parsed value of 4 replaces
     * it.
     */
    private static final int SUBSCRIPTION_VERSION_3 = 3;
    private static final int SUBSCRIPTION_VERSION_4 = 4;

    @SerializedName("app_id")
    private String mAppId = null;

    @SerializedName("type")
    private String mType = null;

    @SerializedName("bundle_id")
    private String mBundleId = null;

    @SerializedName("plan_name")
    private String mPlanName = null;

    @SerializedName("bundle_friendly_name")
    private String mBundleDisplayName = null;

    @SerializedName("commercial_id")
    private String mCommercialId = null;

    @SerializedName("validity")
    private long mValidity = MIN_INT;

    @SerializedName("app_params")
    private APP_PARAMS mAppParams = null;

    @SerializedName("metadata")
    private META_DATA mMetadata = null;

    @SerializedName("expiry")
    private long mExpiry = MIN_INT;

    @SerializedName("last_update")
    private long mLastUpdate = MIN_INT;

    @SerializedName("life_cycle")
    private String mLifeCycle = null;

    @SerializedName("devices")
    private int mDevices = MIN_INT;

    @SerializedName("active_devices")
    private int mActiveDevices = MIN_INT;

    @SerializedName("server_time")
    private long mServerTime = MIN_INT;

    @SerializedName("status")
    private int mStatus = MIN_INT;

    @SerializedName("service_id")
    private String mServiceId = null;

    @SerializedName("countable")
    private int mCountable = MIN_INT;

    @SerializedName("active_slots")
    private int mActiveSlots = MIN_INT;

    @SerializedName("slots")
    private int mSlots = MIN_INT;

    @SerializedName("end_date")
    private long mEndDate = MIN_INT;

    @SerializedName("subs_version")
    private int mSubsVersion = SUBSCRIPTION_VERSION_3;

    public class APP_PARAMS {
        @SerializedName("level")
        String mLevel = null;
    }

    public class META_DATA {
        @SerializedName("billing_cycle")
        int mBillingCycle = MIN_INT;

        /**
         * Boxed so that an absent value can be null, unlike the primitive fields, which use
         * MIN_INT.
         */
        @SerializedName("auto_renew")
        Boolean mAutoRenew;

        @SerializedName("billing_date")
        long mBillingDate = MIN_INT;

    }

    public SubscriptionInfo() {
    }

    /**
     * When parsing gives null, a fresh default instance is copied in, so every field resets to its
     * default rather than keeping old values. It returns this so calls can be chained.
     */
    public SubscriptionInfo update(String response) {
        SubscriptionInfo parsedSubscriptionInfo = JsonUtil.fromJsonToObj(response, SubscriptionInfo.class);
        SubscriptionInfo subscriptionInfo = parsedSubscriptionInfo != null ? parsedSubscriptionInfo : new SubscriptionInfo();
        copyFrom(subscriptionInfo);
        return this;
    }

    /**
     * Synchronized so getters never see a mix of old and new fields while a copy is in progress.
     * Each of the 22 serialized fields is copied, and a new field must be added here too or update
     * will drop it.
     */
    private synchronized void copyFrom(@NonNull SubscriptionInfo subscriptionInfo) {
        mBundleId = subscriptionInfo.mBundleId;
        mPlanName = subscriptionInfo.mPlanName;
        mBundleDisplayName = subscriptionInfo.mBundleDisplayName;
        mCommercialId = subscriptionInfo.mCommercialId;
        mDevices = subscriptionInfo.mDevices;
        mActiveDevices = subscriptionInfo.mActiveDevices;
        mExpiry = subscriptionInfo.mExpiry;
        mServerTime = subscriptionInfo.mServerTime;
        mLastUpdate = subscriptionInfo.mLastUpdate;
        mLifeCycle = subscriptionInfo.mLifeCycle;
        mStatus = subscriptionInfo.mStatus;
        mType = subscriptionInfo.mType;
        mAppParams = subscriptionInfo.mAppParams;
        mMetadata = subscriptionInfo.mMetadata;
        mAppId = subscriptionInfo.mAppId;
        mValidity = subscriptionInfo.mValidity;
        mServiceId = subscriptionInfo.mServiceId;
        mCountable = subscriptionInfo.mCountable;
        mActiveSlots = subscriptionInfo.mActiveSlots;
        mSlots = subscriptionInfo.mSlots;
        mEndDate = subscriptionInfo.mEndDate;
        mSubsVersion = subscriptionInfo.mSubsVersion;
    }

    public synchronized String getAppId() {
        return mAppId;
    }

    public synchronized String getServiceId() {
        return mServiceId;
    }

    public synchronized int getCountable() {
        return mCountable;
    }

    public synchronized int getActiveSlots() {
        return mActiveSlots;
    }

    public synchronized int getSlots() {
        return mSlots;
    }

    /**
     * An absent end date on a recurrent life cycle is rewritten to MAX_INT, meaning no end, and
     * stored. Any other absent end date stays MIN_INT.
     */
    public synchronized long getEndDate() {
        if (mEndDate == MIN_INT && RECURRENT.equals(getLifeCycle())) {
            mEndDate = MAX_INT;
        }

        return mEndDate;
    }

    public synchronized int getSubsVersion(){
        return mSubsVersion;
    }
    public synchronized APP_PARAMS getAppParams() {
        return mAppParams;
    }

    public synchronized META_DATA getMetadata() {
        return mMetadata;
    }

    /**
     * Returns Connect subscription type.
     *
     * @return Subscription type.
     */
    public synchronized String getType() {
        return mType;
    }

    /**
     * Returns Cms bundle id.
     */
    public synchronized String getBundleId() {
        return mBundleId;
    }

    /**
     * Returns plan name.
     */
    public synchronized String getPlanName() {
        return mPlanName;
    }

    /**
     * Returns bundle display name.
     */
    public synchronized String getBundleDisplayName() {
        return mBundleDisplayName;
    }

    /**
     * Returns commercial id.
     */
    public synchronized String getCommercialId() {
        return mCommercialId;
    }

    /**
     * Returns expiry timestamp of subscription.
     *
     * @return Timestamp in sec.
     */
    public synchronized long getExpiry() {
        // In version 4, expiry comes from end_date, so mExpiry is ignored.
        if (getSubsVersion() == SUBSCRIPTION_VERSION_4)
        {
            return getEndDate();
        }

        // This is the same recurrent rule as getEndDate, applied to the version 3 expiry field.
        if (mExpiry == MIN_INT && RECURRENT.equals(getLifeCycle())) {
            mExpiry = MAX_INT;
        }

        return mExpiry;
    }

    /**
     * Returns validity timestamp of subscription.
     *
     * @return Validity duration of service in sec.
     */
    public synchronized long getValidity() {
        return mValidity;
    }

    /**
     * Returns last update time stamp.
     *
     * @return Timestamp in sec.
     */
    public synchronized long getLastUpdate() {
        return mLastUpdate;
    }

    /**
     * Returns how many devices can be activated.
     */
    public synchronized int getDevices() {
        // In version 4, slots take the place of the devices count.
        if (getSubsVersion() == SUBSCRIPTION_VERSION_4)
        {
            return getSlots();
        }

        return mDevices;
    }

    /**
     * Returns active devices.
     */
    public synchronized int getActiveDevices() {
        // In version 4, active_slots take the place of the active devices count.
        if (getSubsVersion() == SUBSCRIPTION_VERSION_4)
        {
            return getActiveSlots();
        }

        return mActiveDevices;
    }

    /**
     * Returns type of auto-renewal subscription. The values can be `one-time`, `recurrent`.
     *
     * @return Life cycle type of subscription
     */
    public synchronized String getLifeCycle() {
        return mLifeCycle;
    }

    /**
     * Returns server time of last response from server.
     *
     * @return Timestamp in sec
     */
    public synchronized long getServerTime() {
        return mServerTime;
    }

    /**
     * Returns status of subscription.
     */
    public synchronized int getStatus() {
        return mStatus;
    }

    /**
     * Returns days left of subscription.
     */
    public synchronized int getDaysLeft() {
        // Markers pass through unchanged: MAX_INT means no end and MIN_INT means unknown.
        if (getExpiry() == MIN_INT || getExpiry() == MAX_INT) {
            return (int) getExpiry();
        }

        long endTime = TimeUnit.SECONDS.toMillis(getExpiry());
        long now;

        // Verbose logging measures against the device clock. Otherwise the time from the last
        // server response is used, so the result does not depend on the device clock.
        if (BDUtils.isVerboseLoggingEnabled()) {
            // Returns local timestamp when verbose logging is enabled.
            now = DateTimeUtils.currentTimeMillis();
        } else {
            // Last update time from server.
            now = TimeUnit.SECONDS.toMillis(getServerTime());
        }

        // A zero expiry or a zero time means the count cannot be computed, so MIN_INT is returned.
        if (endTime == 0 || now == 0) {
            return MIN_INT;
        }

        // Example: expiry 1,000,000 s and server time 900,000 s give 100,000,000 ms / 86,400,000 =
        // 1.16, rounded up to 2. An expired subscription gives zero or a negative count.
        return (int) Math.ceil((endTime - now) / ((float) TIMESTAMP_1_DAY));
    }

    /**
     * Returns total days of subscription.
     */
    public synchronized int getDaysTotal() {
        // Validity in seconds becomes days, rounded up. For example, 90,000 s gives 90,000,000 /
        // 86,400,000 = 1.04, which becomes 2.
        return (int) Math.ceil((TimeUnit.SECONDS.toMillis(getValidity()) / ((float) TIMESTAMP_1_DAY)));
    }
}
