/*
 * Keeps a one-way confirmation flag for a survey in a Preferences DataStore, exposed as a Flow and
 * as LiveData that default to false. The only write sets the flag to true, so no method here
 * clears it. getInstance returns a lazily built singleton, and every instance reads the same file
 * through the companion's delegate.
 */
package com.torvilor.nhora.storage.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class COBSurveyPreferences @Inject constructor(private val context: Context) {

    val cobSurveyFlow: Flow<Boolean> = context.dataStore.data
        .map { preferences ->
            preferences[COB_SURVEY_KEY] ?: false
        }

    /**
     * Each call wraps the flow in a new LiveData.
     */
    fun getCOBSurveyLiveData(): LiveData<Boolean> = cobSurveyFlow.asLiveData()


    /**
     * Writes true whatever the current value, so calling it again changes nothing.
     */
    suspend fun saveCOBSurveyConfirmed() {
        context.dataStore.edit { preferences ->
            preferences[COB_SURVEY_KEY] = true
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: COBSurveyPreferences? = null

        internal val COB_SURVEY_KEY = booleanPreferencesKey("cob_survey_confirmed")

        /**
         * Held in the companion, the preferencesDataStore delegate holds one DataStore per name for
         * the process, so separate instances share the same file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cob_survey_preferences")

        fun getInstance(context: Context): COBSurveyPreferences {
            return INSTANCE ?: synchronized(this) {
                // The singleton keeps the Context from the first call, and contexts passed on
                // later calls are ignored.
                val dataStore = INSTANCE ?: COBSurveyPreferences(
                    context
                )
                INSTANCE = dataStore
                dataStore
            }
        }
    }
}
