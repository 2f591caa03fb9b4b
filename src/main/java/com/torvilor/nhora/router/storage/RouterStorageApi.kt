/*
 * Persists three Router snapshots (new-system setup progress, last connected and setup completed)
 * as JSON strings in a single Preferences DataStore, and exposes each snapshot as a Flow. The save
 * methods serialize with router.toJson(). The flows parse the string back through routerFlow and
 * fall back to a default Router when the key is absent. The clear methods either remove one key or
 * wipe the whole store, after which the affected flows emit defaults.
 */
package com.torvilor.nhora.router.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.JsonParser
import com.torvilor.nhora.router.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RouterStorageApi(private val dataStore: DataStore<Preferences>) {

    /**
     * Both setup-progress and new-system-setup data live under this single key.
     */
    private val PREFERENCE_KEY_NEW_SYSTEM_SETUP = stringPreferencesKey("com.torvilor.nhora.router.storage.new_system_setup")
    private val PREFERENCE_KEY_LAST_CONNECTED = stringPreferencesKey("com.torvilor.nhora.router.storage.last_connected")
    private val PREFERENCE_KEY_SETUP_COMPLETED = stringPreferencesKey("com.torvilor.nhora.router.storage.setup_completed")

    companion object {
        // The class reads and writes only through the constructor's dataStore, not through either
        // extension property declared with this name.
        val PREFERENCE_NAME = "com.torvilor.nhora.router.storage"

        @JvmStatic
        val Context.storageDataStore: DataStore<Preferences> by preferencesDataStore(
            name = PREFERENCE_NAME
        )
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREFERENCE_NAME
    )

    // Flows
    /**
     * Re-emits whenever any key in this store changes, not only the given one. A missing key is
     * read as an empty string, and both cases yield a default Router(), so collectors always get
     * a value even before anything was saved.
     */
    private fun routerFlow(key: Preferences.Key<String>): Flow<Router> = dataStore.data
        .map { preferences ->
            val routerJsonString = preferences[key] ?: ""
            // A stored non-empty value must parse as a JSON object. Otherwise asJsonObject throws
            // inside the flow and the collector receives the exception.
            if (routerJsonString.isNotEmpty()) {
                Router(
                    JsonParser.parseString(
                        routerJsonString
                    ).asJsonObject
                )
            } else {
                Router()
            }
        }

    /**
     * This flow and newSystemSetupFlow read the same key, so saveSetupProgress and
     * clearNewSetupRouter change what both of them emit.
     */
    val setupProgressFlow: Flow<Router> = routerFlow(PREFERENCE_KEY_NEW_SYSTEM_SETUP)

    val newSystemSetupFlow: Flow<Router> = routerFlow(PREFERENCE_KEY_NEW_SYSTEM_SETUP)

    val lastConnectedFlow: Flow<Router> = routerFlow(PREFERENCE_KEY_LAST_CONNECTED)

    val setupCompletedFlow: Flow<Router> = routerFlow(PREFERENCE_KEY_SETUP_COMPLETED)

    suspend fun saveSetupProgress(router: Router) {
        // edit applies the write atomically and overwrites any earlier JSON under this key.
        dataStore.edit { settings ->
            settings[PREFERENCE_KEY_NEW_SYSTEM_SETUP] = router.toJson().toString()
        }
    }

    suspend fun saveLastConnected(router: Router) {
        dataStore.edit { settings ->
            settings[PREFERENCE_KEY_LAST_CONNECTED] = router.toJson().toString()
        }
    }

    suspend fun saveSetupCompleted(router: Router) {
        dataStore.edit { settings ->
            settings[PREFERENCE_KEY_SETUP_COMPLETED] = router.toJson().toString()
        }
    }

    /**
     * This removes every key in the store, so all four flows then emit a default Router().
     */
    suspend fun clearAllData() {
        dataStore.edit { settings ->
            settings.clear()
        }
    }

    /**
     * Once the key is removed, lastConnectedFlow reads an empty string and emits Router().
     */
    suspend fun clearLastConnectedRouter() {
        dataStore.edit { settings ->
            settings.remove(PREFERENCE_KEY_LAST_CONNECTED)
        }
    }

    suspend fun clearNewSetupRouter() {
        dataStore.edit { settings ->
            settings.remove(PREFERENCE_KEY_NEW_SYSTEM_SETUP)
        }
    }

    suspend fun clearSetupCompletedRouter() {
        dataStore.edit { settings ->
            settings.remove(PREFERENCE_KEY_SETUP_COMPLETED)
        }
    }
}
