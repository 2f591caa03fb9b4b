/*
 * Keeps the PPPoE username in a Preferences DataStore file. saveUserName writes it under one
 * string key, and getUserName exposes the stored value as LiveData. Instances come either from
 * constructor injection or from a lazily built companion singleton that creates its own DataStore.
 */
package com.torvilor.nhora.storage.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PPPOEConfigPreferences @Inject constructor(
    val dataStore: DataStore<Preferences>
){

    suspend fun saveUserName(userName: String) {
        // edit applies the change as one atomic read-modify-write and suspends until it is
        // persisted.
        dataStore.edit {
            it[KEY_USERNAME] = userName
        }
    }

    /**
     * Emits on every change to the stored preferences and falls back to an empty string when no
     * username was saved.
     */
    private val getUserNameFlow: Flow<String> = dataStore.data.map {
        it[KEY_USERNAME] ?: ""
    }

    /**
     * Each call returns a new LiveData that collects the flow only while it has active observers.
     */
    fun getUserName(): LiveData<String> = getUserNameFlow.asLiveData()

    companion object {
        private const val className = "PPPOEConfigPreferences"
        private const val PREFERENCE_NAME = "pppoe_config_preferences"
        private val KEY_USERNAME = stringPreferencesKey("keyPPPOEUserName")

        @Volatile
        var INSTANCE : PPPOEConfigPreferences? = null

        fun getInstance() : PPPOEConfigPreferences =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: PPPOEConfigPreferences(createPreference()).also { INSTANCE = it }
            }

        private fun createPreference(): DataStore<Preferences> {
            NtgrLogger.ntgrLog(className, "createPreference")
            // produceFile is called lazily, so the application context is only read when the
            // DataStore is first accessed.
            return PreferenceDataStoreFactory.create(
                produceFile = { NetgearUpApp.getContext().preferencesDataStoreFile(PREFERENCE_NAME) }
            )
        }
    }
}
