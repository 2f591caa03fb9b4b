/*
 * Keeps onboarding progress as string values in a Preferences DataStore, with the step name as
 * each value's key. One process-wide instance wraps one DataStore. Writers suspend until the edit
 * is saved, and readers get flows that emit again whenever the file changes.
 */
package com.torvilor.nhora.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnboardingDatastore private constructor(val dataStore: DataStore<Preferences>) {

    companion object {
        val PREFERENCE_NAME = "com.torvilor.nhora.onboarding.storage"
        @Volatile private var INSTANCE: OnboardingDatastore? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two racing
         * callers from both creating an instance. Once an instance exists, the dataStore argument
         * of later calls is ignored.
         */
        fun getInstance(
            context: Context,
            dataStore: DataStore<Preferences> = createPreference(context)
        ): OnboardingDatastore =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: OnboardingDatastore(dataStore).also { INSTANCE = it }
            }

        fun createPreference(context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(
                produceFile = {
                    context.preferencesDataStoreFile(PREFERENCE_NAME)
                }
            )
    }

    suspend fun saveData(step: String, data: String) {
        val dataKey = stringPreferencesKey(step)
        dataStore.edit { preferences ->
            preferences[dataKey] = data
        }
    }

    /**
     * Emits null while the step has no entry, and emits again whenever any key in the store
     * changes.
     */
    fun getData(step: String): Flow<String?> {
        val dataKey = stringPreferencesKey(step)
        return dataStore.data.map { preferences ->
            preferences[dataKey]
        }
    }

    fun getAllData(): Flow<Preferences> = dataStore.data

    /**
     * Removing a step that was never saved leaves the store unchanged.
     */
    suspend fun removeStep(step: String) {
        val dataKey = stringPreferencesKey(step)
        dataStore.edit { preferences ->
            preferences.remove(dataKey)
        }
    }

    suspend fun clearAll() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
