/*
 * Response holding a device's feature and notification preferences, reusing the FeaturePreference
 * and NotificationPreference classes that the BstRequestModel request sends. The constructor sets
 * only the base status, errorCode and message; both preference objects stay null until Gson or the
 * setters fill them, so callers must check the nullable getters.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.requests.FeaturePreference;
import com.torvilor.netgearup.core.model.requests.NotificationPreference;

public class BstGetPreferenceData extends BaseResModel {

    @SerializedName("featurePreference")
    @Expose
    private FeaturePreference featurePreference;

    @SerializedName("notificationPreference")
    @Expose
    private NotificationPreference notificationPreference;

    /**
     * Leaves both preference fields null, so an object built by hand for an error result carries
     * no preferences.
     */
    public BstGetPreferenceData(int status, int errorCode, @Nullable String message) {
        setStatus(status);
        setErrorCode(errorCode);
        setMessage(message);
    }

    @Nullable
    public FeaturePreference getFeaturePreference() {
        return featurePreference;
    }

    public void setFeaturePreference(@Nullable FeaturePreference featurePreference) {
        this.featurePreference = featurePreference;
    }

    @Nullable
    public NotificationPreference getNotificationPreference() {
        return notificationPreference;
    }

    public void setNotificationPreference(@Nullable NotificationPreference notificationPreference) {
        this.notificationPreference = notificationPreference;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the preference objects through their own toString methods, or "null" when unset.
        return "BstGetPreferenceData{" +
                "status=" + getStatus() +
                ", errorCode='" + getErrorCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                "featurePreference='" + featurePreference + '\'' +
                ", notificationPreference='" + notificationPreference+ '\'' +
                '}';
    }
}
