/*
 * Stores Glassbox settings in one Preferences DataStore, reached through a single shared instance
 * from getInstance. Push notification events build up as a JSON array string. Each save parses the
 * stored array with Gson, appends one entry and writes the whole array back. Clearing replaces it
 * with an empty string. The opt-out flag and the terminated timestamp are plain keys, written by
 * suspend setters and read as Flows that fall back to defaults when unset.
 */
package com.torvilor.nhora.glassbox

import android.content.Context
import android.text.TextUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.gcm.NotificationEventModel
import com.torvilor.netgearup.core.utils.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Manages DataStore preferences for Glassbox
 * Handles push notification events, data analytics opt-out and app terminated timestamp
 */
class GlassboxPreferences private constructor(private val context: Context) {

    /**
     * Declared inside the class, so every instance would get its own delegate for the same file;
     * getInstance keeps only one instance.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "glassbox_preferences")

    /**
     * Writes an empty string instead of removing the key; savePushNotificationEvent treats an
     * empty value as no history, and the flow emits "" either way.
     */
    suspend fun clearPushNotificationEvent() {
        context.dataStore.edit { preferences ->
            preferences[KEY_APP_NOTIFICATION_GLASSBOX_EVENT] = ""
        }
    }

    suspend fun savePushNotificationEvent(
        notiEventType: Constants.NotiEventType,
        msg: String,
        pushType: String,
        deeplink: String,
        serialNumber: String,
        eventId: String,
        notificationId: String
    ) {
        // The read, append and write all run inside one edit call, which DataStore runs one at a
        // time, so two saves running together do not lose an entry.
        context.dataStore.edit { preferences ->
            val jsonString = preferences[KEY_APP_NOTIFICATION_GLASSBOX_EVENT]
            val token = object : TypeToken<List<NotificationEventModel>>() {}
            // A null or empty value starts a fresh list; a stored array of one event comes back as
            // one element, so after the append the stored array holds two.
            val notificationEventHistoryArray: List<NotificationEventModel> = if (!TextUtils.isEmpty(jsonString)) {
                Gson().fromJson(jsonString, token.type)
            } else {
                mutableListOf()
            }

            val objPushNotification = NotificationEventModel(
                notiEventType, msg, pushType, deeplink, serialNumber, eventId, notificationId
            )
            val updatedHistory = notificationEventHistoryArray.toMutableList()
            updatedHistory.add(objPushNotification)

            val updatedJsonString = Gson().toJson(updatedHistory)
            preferences[KEY_APP_NOTIFICATION_GLASSBOX_EVENT] = updatedJsonString
        }
    }

    /**
     * Emits "" when the key has never been set, the same value seen after clearing.
     */
    val gbPushNotificationEventFlow: Flow<String> = context.dataStore.data
        .map { it[KEY_APP_NOTIFICATION_GLASSBOX_EVENT].orEmpty() }

    // Data Analytics opt-out
    // Store as boolean where true means opted-out; default false
    val dataAnalyticsOptOut: Flow<Boolean> = context.dataStore.data
        .map { prefs -> prefs[KEY_DATA_ANALYTICS_OPT_OUT] ?: false }

    /**
     * Emits 0 until a timestamp has been saved.
     */
    val appTerminatedTimestamp: Flow<Long> = context.dataStore.data
        .map { prefs -> prefs[KEY_APP_TERMINATED_TIMESTAMP] ?: DEFAULT_APP_TERMINATED_TIMESTAMP }

    suspend fun saveDataAnalyticsOptOut(value: Boolean) {
        context.dataStore.edit { prefs ->
            prefs[KEY_DATA_ANALYTICS_OPT_OUT] = value
        }
    }

    suspend fun saveAppTerminatedTimestamp(value: Long) {
        context.dataStore.edit { prefs ->
            prefs[KEY_APP_TERMINATED_TIMESTAMP] = value
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: GlassboxPreferences? = null

        fun getInstance(context: Context): GlassboxPreferences {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside synchronized stops two threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GlassboxPreferences(context).also { instance ->
                    INSTANCE = instance
                }
            }
        }

        // Preference keys used by Glassbox
        private val KEY_APP_NOTIFICATION_GLASSBOX_EVENT = stringPreferencesKey("netgearUpAppNotificationGlassboxEvent")
        private val KEY_DATA_ANALYTICS_OPT_OUT = booleanPreferencesKey("keyDataAnalyticsOptInOut")
        private val KEY_APP_TERMINATED_TIMESTAMP = longPreferencesKey("netgearUpAppTerminatedTimestamp")

        // Default values
        private const val DEFAULT_DATA_ANALYTICS_OPT_OUT = false
        private const val DEFAULT_APP_TERMINATED_TIMESTAMP = 0L
    }
}
