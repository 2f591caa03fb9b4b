/*
 * Persists two debug flags, mock API enabled and success mock response, in a Preferences DataStore
 * and exposes them as LiveData. Writes are suspend edits on that store, and reads map its data
 * flow with a missing key read as false. An instance comes from injection with any DataStore, or
 * from getInstance, which lazily builds one shared instance over a file-backed store.
 */
package com.torvilor.nhora.debugMenu.mock

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.tagName
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MockPreferences @Inject constructor(
    val dataStore: DataStore<Preferences>
) {

    /**
     * A missing key yields false, so these flows never emit null despite the nullable type.
     */
    private val getMockEnabled: Flow<Boolean?> = dataStore.data.map { preferences ->
        preferences[KEY_IS_MOCK_ENABLED] ?: false
    }
    private val getSuccessMockResponseEnabled: Flow<Boolean?> = dataStore.data.map { preferences ->
        preferences[KEY_IS_SUCCESS_MOCK_RESPONSE] ?: false
    }

    suspend fun saveMockAPIEnabled(isMockAPIEnabled: Boolean) {
        // edit applies the change atomically and suspends until it is persisted, after which the
        // flows above emit the new value.
        dataStore.edit { mockPreferences ->
            mockPreferences[KEY_IS_MOCK_ENABLED] = isMockAPIEnabled
        }
    }

    fun getMockAPIEnabled(): LiveData<Boolean?> {
        // Each call wraps the flow in a new LiveData that collects only while it is observed.
        return getMockEnabled.asLiveData()
    }

    suspend fun saveSuccessMockResponse(isSuccessMockResponse: Boolean) {
        dataStore.edit { mockPreferences ->
            mockPreferences[KEY_IS_SUCCESS_MOCK_RESPONSE] = isSuccessMockResponse
        }
    }

    fun getSuccessMockResponseEnabled(): LiveData<Boolean?> {
        return getSuccessMockResponseEnabled.asLiveData()
    }

    companion object {
        @Volatile
        private var INSTANCE: MockPreferences? = null

        fun getInstance(): MockPreferences {
            // This is double-checked locking: the second null check inside synchronized stops two
            // racing threads from each creating an instance.
            return INSTANCE ?: run {
                synchronized(this) {
                    INSTANCE ?: MockPreferences(createPreference()).also { preferences ->
                        INSTANCE = preferences
                    }
                }
            }
        }

        private const val PREFERENCE_NAME = "mock_enabled_preferences"

        private fun createPreference(): DataStore<Preferences> {
            NtgrLogger.ntgrLog(tagName(), "createPreference")
            // produceFile runs lazily on first access, so the app context must be available by
            // then.
            return PreferenceDataStoreFactory.create(
                produceFile = {
                    NetgearUpApp.getContext().preferencesDataStoreFile(PREFERENCE_NAME)
                }
            )
        }

        private val KEY_IS_MOCK_ENABLED = booleanPreferencesKey("isMockEnabled")

        private var KEY_IS_SUCCESS_MOCK_RESPONSE = booleanPreferencesKey("keyIsSuccessMockResponse")
    }
}
