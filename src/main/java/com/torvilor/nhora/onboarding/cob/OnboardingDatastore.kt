/*
 * Wraps a Preferences DataStore that keeps onboarding values as strings keyed by a step name, and
 * hands out one shared wrapper per process. Writes go through edit, which applies each change as
 * one transaction. Reads return Flows that emit again whenever the stored preferences change.
 * getInstance builds the backing store on first use from a file named by PREFERENCE_NAME.
 */
package com.torvilor.nhora.onboarding.cob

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

    /**
     * Each step name becomes a string key, so saving the same step twice overwrites the earlier
     * value instead of adding a second one.
     */
    suspend fun saveData(step: String, data: String) {
        val dataKey = stringPreferencesKey(step)
        dataStore.edit { preferences -> preferences[dataKey] = data }
    }

    /**
     * Emits null while nothing is stored under the step. It emits again on every update to the
     * store, including updates to other keys.
     */
    fun getData(step: String): Flow<String?> {
        val dataKey = stringPreferencesKey(step.toString());
        return dataStore.data.map { preferences -> preferences[dataKey] };
    }

    fun getAllData(): Flow<Preferences> {
        return dataStore.data;
    }

    /**
     * Removing a step that was never saved leaves the preferences unchanged.
     */
    suspend fun removeStep(step: String) {
        val dataKey = stringPreferencesKey(step.toString());
        dataStore.edit { preferences -> preferences.remove(dataKey) }
    }

    suspend fun clearAll() {
        dataStore.edit { preferences -> preferences.clear() }
    }

    companion object {
        @Volatile
        private var INSTANCE: OnboardingDatastore? = null
        val PREFERENCE_NAME = "com.torvilor.nhora.onboarding.storage";

        /**
         * Uses double-checked locking on the volatile INSTANCE: the first caller builds the
         * wrapper, and later callers get it without locking. Once an instance exists, the
         * dataStore argument is ignored.
         */
        fun getInstance(
            context: Context,
            dataStore: DataStore<Preferences> = createPreference(context)
        ): OnboardingDatastore {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: OnboardingDatastore(dataStore).also { INSTANCE = it }
            }
        }

        fun createPreference(context: Context): DataStore<Preferences> {
            return PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile(PREFERENCE_NAME) }
            );
        }
    }

}
