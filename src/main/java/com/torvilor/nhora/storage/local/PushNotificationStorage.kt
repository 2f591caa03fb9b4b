/*
 * Stores a push token in a Preferences DataStore and exposes it as a Flow. A single instance per
 * process is kept in the companion object, either injected through setInstance or created lazily
 * from the app's Context.
 */
package com.torvilor.nhora.storage.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.torvilor.netgearup.core.app.NetgearUpApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PushNotificationStorage private constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * The flow emits null while no token is stored and emits again whenever the store's data
     * changes.
     */
    fun getPushToken(): Flow<String?> = dataStore.data.map { preferences ->
        preferences[PUSH_TOKEN]
    }

    /**
     * Removes every key in this store, not just the push token.
     */
    suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    companion object {
        private const val PREFERENCE_NAME = "push_storage_preference"
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(PREFERENCE_NAME)

        private val PUSH_TOKEN = stringPreferencesKey("push_token")

        @Volatile
        private var instance: PushNotificationStorage? = null

        fun setInstance(storage: PushNotificationStorage?) {
            instance = storage
        }

        fun getInstance(): PushNotificationStorage? = instance

        fun getInstance(app: NetgearUpApp): PushNotificationStorage = instance ?: synchronized(this) {
            instance ?: PushNotificationStorage(app.dataStore).also { instance = it }
        }
    }
}
