/*
 * Stores a few process-wide connection values (subscription service id, activity id,
 * management-app flag, app id) in one private SharedPreferences file, behind a single shared
 * instance. initialize must run with a Context before getInstance; otherwise reading the lateinit
 * field throws UninitializedPropertyAccessException. Every setter writes with apply(), so a later
 * getter sees the new value at once while the disk write finishes in the background.
 */
package com.bd.android.connect

import android.content.Context
import android.content.SharedPreferences

class ConnectGlobalSettings private constructor(context: Context) {

    companion object {
        private const val PREFS_CONNECT_GLOBAL = "connect.global"
        private const val PREF_SUBSCR_SERVICE_ID = "service_id"
        private const val PREF_ACTIVITY_ID = "activity_id"
        private const val PREF_MANAGEMENT_APP = "management_app"
        private const val PREF_APP_ID = "app_id"

        private lateinit var sInstance: ConnectGlobalSettings

        @JvmStatic
        fun initialize(ctx: Context) {
            // Each call builds a new instance and replaces the previous one; both read the same
            // preferences file.
            sInstance = ConnectGlobalSettings(ctx)
        }

        @JvmStatic
        fun getInstance(): ConnectGlobalSettings {
            return sInstance
        }
    }

    private val mPrefs = context.getSharedPreferences(PREFS_CONNECT_GLOBAL, Context.MODE_PRIVATE)

    fun getSubscriptionServiceId() = mPrefs.getString(PREF_SUBSCR_SERVICE_ID, null)

    fun setSubscriptionServiceId(serviceId: String?) {
        mPrefs.edit().putString(PREF_SUBSCR_SERVICE_ID, serviceId).apply()
    }

    fun clearSubscriptionServiceId() {
        // Putting a null string removes the key, so getSubscriptionServiceId falls back to its
        // null default afterwards.
        setSubscriptionServiceId(null)
    }

    /**
     * Unlike the other string getters, an unset activity id comes back as an empty string rather
     * than null.
     */
    fun getActivityId() = mPrefs.getString(PREF_ACTIVITY_ID, "")

    fun setActivityId(activityId: String?) {
        mPrefs.edit().putString(PREF_ACTIVITY_ID, activityId).apply()
    }

    fun isManagementApp() = mPrefs.getBoolean(PREF_MANAGEMENT_APP, false)

    fun setManagementApp(isManagementApp: Boolean) {
        mPrefs.edit().putBoolean(PREF_MANAGEMENT_APP, isManagementApp).apply()
    }

    fun getAppId() = mPrefs.getString(PREF_APP_ID, null)

    fun setAppId(appId: String) {
        mPrefs.edit().putString(PREF_APP_ID, appId).apply()
    }

    /**
     * Removes every key in this preferences file, including the management-app flag and app id.
     */
    fun clearAllData() {
        mPrefs.edit().clear().apply()
    }
}
