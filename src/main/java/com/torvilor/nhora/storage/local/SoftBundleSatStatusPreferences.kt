/*
 * Keeps three per-device values in a Preferences DataStore: a string for a tapped call-to-action,
 * an int status for a connecting timer, and an int app-open count. Each save or get method first
 * builds a key by appending the serial number to a base name and stores that key in a shared
 * companion var. A save then edits the store under that key. A get returns a LiveData over a flow
 * whose mapping lambda reads the var each time a snapshot is mapped, so the key must be set before
 * collection starts.
 */
package com.torvilor.nhora.storage.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SoftBundleSatStatusPreferences @Inject constructor(
    val dataStore: DataStore<Preferences>
) {
    /**
     * Maps every DataStore snapshot to the stored string, or to an empty string when the current
     * key has no entry.
     */
    private val softBundleDetectingSatCtaTappedFlow: Flow<String> =
        dataStore.data.map { preferences: Preferences ->
            preferences[KEY_SOFT_BUNDLE_DETECT_SAT_CTA_TAPPED] ?: ""
        }

    suspend fun saveSoftBundleDetectingSatCtaTapped(ctaTapped: String, serialNumber: String) {
        // For serial "ABC" the key name becomes "detectedSatSoftBundleCTATappedABC", so each
        // serial number gets its own entry.
        KEY_SOFT_BUNDLE_DETECT_SAT_CTA_TAPPED = stringPreferencesKey(ctaTappedKey + serialNumber)
        dataStore.edit { settings ->
            settings[KEY_SOFT_BUNDLE_DETECT_SAT_CTA_TAPPED] = ctaTapped
        }
    }

    fun getSoftBundleDetectingSatCtaTapped(serialNumber: String): LiveData<String> {
        KEY_SOFT_BUNDLE_DETECT_SAT_CTA_TAPPED = stringPreferencesKey(ctaTappedKey + serialNumber)
        // Collection starts when the LiveData becomes active. Each later snapshot is mapped with
        // whatever key the companion var holds at that moment, so a later call for another serial
        // changes what this LiveData reports.
        return softBundleDetectingSatCtaTappedFlow.asLiveData()
    }

    suspend fun saveSatConnectingTimerFinished(isFinished: Int, serialNumber: String) {
        KEY_SAT_CONNECTING_TIMER_FINISHED = intPreferencesKey(timerFinishedKey + serialNumber)
        dataStore.edit { settings ->
            settings[KEY_SAT_CONNECTING_TIMER_FINISHED] = isFinished
        }
    }

    /**
     * Falls back to DEFAULT_SAT_CONNECTING_TIMER_NOT_STARTED (-1) when the current key has no
     * entry, which keeps it apart from the 0 and 1 constants.
     */
    private val connectingTimerFinishedFlow: Flow<Int> =
        dataStore.data.map { preferences: Preferences ->
            preferences[KEY_SAT_CONNECTING_TIMER_FINISHED] ?: DEFAULT_SAT_CONNECTING_TIMER_NOT_STARTED
        }

    fun isSatConnectingTimerFinished(serialNumber: String): LiveData<Int> {
        KEY_SAT_CONNECTING_TIMER_FINISHED = intPreferencesKey(timerFinishedKey + serialNumber)
        return connectingTimerFinishedFlow.asLiveData()
    }

    suspend fun saveAppOpenCountSoftBundle(appOpenCount: Int, serialNumber: String) {
        // Only the count is logged, not the serial number.
        NtgrLogger.ntgrLog(className, "saveAppOpenCountSoftBundle, appOpenCount: $appOpenCount")
        KEY_APP_OPEN_COUNT_SOFT_BUNDLE = intPreferencesKey(appOpenCountKey + serialNumber)
        dataStore.edit { settings ->
            settings[KEY_APP_OPEN_COUNT_SOFT_BUNDLE] = appOpenCount
        }
    }

    /**
     * Yields -1 when no count has been saved under the current key, which is distinct from the 0
     * onboarding constant.
     */
    private val appOpenCountFlow: Flow<Int> =
        dataStore.data.map { preferences: Preferences ->
            preferences[KEY_APP_OPEN_COUNT_SOFT_BUNDLE] ?: DEFAULT_APP_OPEN_COUNT_SOFT_BUNDLE
        }

    fun getAppOpenCountSoftBundle(serialNumber: String): LiveData<Int> {
        KEY_APP_OPEN_COUNT_SOFT_BUNDLE = intPreferencesKey(appOpenCountKey + serialNumber)
        return appOpenCountFlow.asLiveData()
    }

    companion object {
        @Volatile
        private var instance: SoftBundleSatStatusPreferences? = null

        fun getInstance(): SoftBundleSatStatusPreferences {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SoftBundleSatStatusPreferences(createPreference())
                    }
                }
            }
            return instance!!
        }

        private val className: String? = SoftBundleSatStatusPreferences::class.simpleName

        private const val PREFERENCE_NAME = "soft_bundle_sat_status_preferences"
        private val ctaTappedKey = "detectedSatSoftBundleCTATapped"
        private val timerFinishedKey = "keySatConnectingTimerFinished"
        private val appOpenCountKey = "appOpenCountForSoftBundle"

        // Re-pointed to the serial-number-specific entry before each read or write
        var KEY_SOFT_BUNDLE_DETECT_SAT_CTA_TAPPED = stringPreferencesKey(ctaTappedKey)
        var KEY_SAT_CONNECTING_TIMER_FINISHED = intPreferencesKey(timerFinishedKey)
        var KEY_APP_OPEN_COUNT_SOFT_BUNDLE = intPreferencesKey(appOpenCountKey)

        /**
         * The factory calls produceFile when the store first needs its file, so the application
         * context is only used at that point.
         */
        private fun createPreference(): DataStore<Preferences> {
            NtgrLogger.ntgrLog(className, "createPreference")
            return PreferenceDataStoreFactory.create(
                produceFile = {
                    NetgearUpApp.getContext()
                        .preferencesDataStoreFile(PREFERENCE_NAME)
                }
            )
        }

        const val SOFT_BUNDLE_MAX_APP_LAUNCH_COUNT = 3
        /**
         * -1 is the fallback used by appOpenCountFlow when nothing has been stored.
         */
        const val DEFAULT_APP_OPEN_COUNT_SOFT_BUNDLE = -1
        const val APP_OPEN_COUNT_SOFT_BUNDLE_ONBOARDING = 0

        /**
         * -1 is the fallback used by connectingTimerFinishedFlow, and 1 and 0 are the named values
         * the int entry can be saved with.
         */
        const val DEFAULT_SAT_CONNECTING_TIMER_NOT_STARTED = -1
        const val SAT_CONNECTING_TIMER_FINISHED = 1
        const val SAT_CONNECTING_TIMER_NOT_FINISHED = 0
    }
}
