/*
 * Stores per-application license data in a private SharedPreferences file and keeps an in-memory
 * cache of SubscriptionInfo objects built from that data. Each preference key is a fixed prefix
 * with the application id appended, so every app id has its own license JSON, last-check timestamp
 * and status reason. setLicense writes the stored JSON and refreshes the cached SubscriptionInfo.
 * getSubscriptionInfo builds a cache entry from the stored JSON on the first request for an id.
 * updateWithVPN moves values kept under the bare prefixes onto one app id's keys, and after
 * clear() the instance cannot be used again.
 */
package com.bd.android.connect.subscriptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bd.android.connect.login.ConnectLoginManager;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.crash.ICrashReporter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTimeUtils;
import org.json.JSONException;
import org.json.JSONObject;

class SubscriptionSettings {
    private static final String TAG = SubscriptionSettings.class.getSimpleName();
    private static final String PREF_SUBSCRIPTIONS_FILE = "bd.subscriptions";
    private static final String PREF_LICENSE_DATA = "PREF_LICENSE_DATA";
    private static final String PREF_LICENSE_LAST_CHECK = "PREF_LICENSE_LAST_CHECK";
    private static final String PREF_LICENSE_STATUS_REASON = "PREF_LICENSE_STATUS_REASON";
    private static final String PREF_PRODUCTS_ID = "PREF_PRODUCTS_ID";

    private SharedPreferences mPrefs;
    /**
     * Cache keyed by application id, filled lazily by getSubscriptionInfo and kept current by
     * setLicense.
     */
    private Map<String, SubscriptionInfo> subscriptions;

    public SubscriptionSettings(Context ctx) {
        mPrefs = ctx.getSharedPreferences(PREF_SUBSCRIPTIONS_FILE, Context.MODE_PRIVATE);
        subscriptions = new HashMap<>();
    }

    /**
     * A null licenseData erases the app's license, last-check time and status reason together,
     * while a non-null value replaces only the license JSON. In both cases the cached entry is
     * created if absent and updated with the same value, so the cache and storage stay in step.
     */
    public void setLicense(@NonNull String applicationId, String licenseData) {
        if (licenseData == null) {
           mPrefs.edit().remove(PREF_LICENSE_DATA+applicationId)
                .remove(PREF_LICENSE_LAST_CHECK+applicationId)
                .remove(PREF_LICENSE_STATUS_REASON+applicationId).apply();
        } else {
            mPrefs.edit().putString(PREF_LICENSE_DATA+applicationId, licenseData).apply();
        }
        if (!subscriptions.containsKey(applicationId)) {
            subscriptions.put(applicationId,new SubscriptionInfo());
        }
        subscriptions.get(applicationId).update(licenseData);
    }

    private String getLicense(String applicationId) {
        // Returns an empty string when nothing is stored, and setServerTime treats that as having
        // no license.
        String thisLicense = mPrefs.getString(PREF_LICENSE_DATA + applicationId, "");
        BDUtils.logDebugDebug(TAG, "getLicense(" + applicationId + ") returns " + thisLicense);
        return thisLicense;
    }

    /**
     * Adds a server_time field to the stored license JSON. If no license is stored, this does
     * nothing.
     */
    public void setServerTime(String applicationId, long time) {
        String license = getLicense(applicationId);
        if (TextUtils.isEmpty(license)) {
            return;
        }
        try {
            // If the stored JSON is malformed, this throws, and the server time is then silently
            // not recorded.
            JSONObject jsonLicense = new JSONObject(license);
            jsonLicense.put("server_time", time);
            // Writing through setLicense instead of the preference directly also refreshes the
            // cached SubscriptionInfo with the new server_time.
            setLicense(applicationId,jsonLicense.toString());
        } catch (JSONException ignored) {
        }
    }

    public void setSubscriptionReasonStatus(String applicationId, int reasonStatus) {
        mPrefs.edit().putInt(PREF_LICENSE_STATUS_REASON + applicationId, reasonStatus).apply();
    }

    /**
     * With an empty app id, the value under the bare key is removed and 2004 is returned.
     * Otherwise it returns the stored reason, or 2004 when none was saved.
     */
    public int getSubscriptionReasonStatus(String applicationId) {
        if (TextUtils.isEmpty(applicationId)) {
            mPrefs.edit().remove(PREF_LICENSE_STATUS_REASON).apply();
            return 2004;
        }
        return mPrefs.getInt(PREF_LICENSE_STATUS_REASON + applicationId, 2004);
    }

    public void setLastCheckSubscription(String applicationId) {
        // Uses Joda's DateTimeUtils clock, which can be set to a fixed time in tests.
        long lastCheckedTimestamp = DateTimeUtils.currentTimeMillis();
        mPrefs.edit().putLong(PREF_LICENSE_LAST_CHECK + applicationId, lastCheckedTimestamp).apply();
    }

    public long getLastCheckSubscription(String applicationId) {
        // A result of 0 means no check has been recorded for this app id.
        return mPrefs.getLong(PREF_LICENSE_LAST_CHECK + applicationId, 0L);
    }

    /**
     * Each of the three values stored under a bare key (with no app id) is copied to the same key
     * with applicationId appended, and the bare key is removed in the same edit. Absent bare keys
     * are left alone, so a second call finds nothing to move.
     */
    public void updateWithVPN(String applicationId) {
        if (mPrefs.contains(PREF_LICENSE_DATA)) {
            mPrefs.edit().putString(PREF_LICENSE_DATA+applicationId,mPrefs.getString(PREF_LICENSE_DATA, "")).remove(PREF_LICENSE_DATA).apply();
        }
        if (mPrefs.contains(PREF_LICENSE_STATUS_REASON)) {
            mPrefs.edit().putInt(PREF_LICENSE_STATUS_REASON+applicationId, mPrefs.getInt(PREF_LICENSE_STATUS_REASON,2004)).remove(PREF_LICENSE_STATUS_REASON).apply();
        }
        if (mPrefs.contains(PREF_LICENSE_LAST_CHECK)) {
            mPrefs.edit().putLong(PREF_LICENSE_LAST_CHECK+applicationId, mPrefs.getLong(PREF_LICENSE_LAST_CHECK,0L)).remove(PREF_LICENSE_LAST_CHECK).apply();
        }
    }

    @NonNull
    public SubscriptionInfo getSubscriptionInfo(String applicationId) {
        SubscriptionInfo info = null;
        // The stored license is parsed only on the first request for an id. Later calls return the
        // cached object, even if the preferences were changed through updateWithVPN.
        if (!subscriptions.containsKey(applicationId)) {
            info = new SubscriptionInfo().update(getLicense(applicationId));
            subscriptions.put(applicationId,info);
        }
        if (info == null) {
            info = subscriptions.get(applicationId);
        }

        // The crash reporter is looked up only to log a null result, and info is returned either
        // way.
        ConnectLoginManager loginManager = ConnectLoginManager.getInstance();
        ICrashReporter crashReporter = null;
        if (loginManager != null) {
            crashReporter = loginManager.getCrashReporter();
        }

        if (crashReporter != null && info == null) {
            crashReporter.log(String.format(Locale.ENGLISH, "Subscription info is null!!! subscriptions app ids=%s", subscriptions.keySet().toString()));
        }

        return info;
    }

    public Set<String> getAppIds() {
        // Returns an empty set when no ids have been saved.
        return mPrefs.getStringSet(PREF_PRODUCTS_ID, new HashSet<String>());
    }

    public void setAppIds(Set<String> appIds) {
        mPrefs.edit().putStringSet(PREF_PRODUCTS_ID, appIds).apply();
    }

    /**
     * Wipes every key in the preferences file, not only one app's keys, then nulls both fields, so
     * any later method call throws NullPointerException.
     */
    public void clear() {
        mPrefs.edit().clear().apply();
        mPrefs = null;
        subscriptions.clear();
        subscriptions = null;
    }
}
