/*
 * Maps two MFA reminder settings from JSON through Gson: a nullable flag for whether reminders are
 * on, and the denial timestamp, kept as the raw string with no parsing or validation here.
 */
package com.torvilor.commonaccount.Model.OneCloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Interactions {

    @SerializedName("mfaRemindersEnabled")
    @Expose
    private Boolean mfaRemindersEnabled;

    @SerializedName("mfaDeniedTimestamp")
    @Expose
    private String mfaDeniedTimestamp;

    public Boolean getMfaRemindersEnabled() {
        return mfaRemindersEnabled;
    }

    public void setMfaRemindersEnabled(Boolean mfaRemindersEnabled) {
        this.mfaRemindersEnabled = mfaRemindersEnabled;
    }

    public String getMfaDeniedTimestamp() {
        return mfaDeniedTimestamp;
    }

    public void setMfaDeniedTimestamp(String mfaDeniedTimestamp) {
        this.mfaDeniedTimestamp = mfaDeniedTimestamp;
    }
}
