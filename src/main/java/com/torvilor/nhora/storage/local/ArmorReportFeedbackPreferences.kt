/*
 * Stores one boolean flag, whether armor report feedback was submitted, in a Preferences DataStore
 * and exposes it as LiveData. Reads map the stored value to false when the key is absent, and
 * writes go through an atomic edit. getInstance keeps a process-wide singleton behind
 * double-checked locking, building its DataStore from a named file, while injected construction
 * takes a DataStore directly and bypasses that singleton.
 */
package com.torvilor.nhora.storage.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.utils.NtgrLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class ArmorReportFeedbackPreferences @Inject constructor(val dataStore: DataStore<Preferences>) {

    /**
     * Emits false until the key is first written, then emits again on each change to the store.
     */
    private val armorReportFeedBackSubmitFlow = dataStore.data
        .map { preferences ->
            preferences[ARMOR_REPORT_FEEDBACK_KEY] ?: false
        }

    /**
     * The getter calls asLiveData on every access, so each read yields a new LiveData; observers
     * should keep one reference.
     */
    val armorReportFeedBackSubmittedLiveData: LiveData<Boolean>
        get() = armorReportFeedBackSubmitFlow.asLiveData()

    suspend fun saveArmorReportFeedbackSubmitted(isSubmitted: Boolean) {
        // Suspends until the change has been persisted.
        dataStore.edit { preferences ->
            preferences[ARMOR_REPORT_FEEDBACK_KEY] = isSubmitted
        }
    }

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that return
         * through the unlocked first check.
         */
        @Volatile
        private var INSTANCE: ArmorReportFeedbackPreferences? = null

        private const val PREFERENCE_NAME = "com.torvilor.nhora.armorFeedback.storage"

        internal val ARMOR_REPORT_FEEDBACK_KEY =
            booleanPreferencesKey("armor_report_feedback_submitted")

        private val className = ArmorReportFeedbackPreferences::class.simpleName

        fun getInstance(context: Context): ArmorReportFeedbackPreferences {
            return INSTANCE ?: synchronized(this) {
                // The second check under the lock means that, of two threads racing past the first
                // check, only the first creates an instance.
                val dataStore = INSTANCE ?: ArmorReportFeedbackPreferences(
                    createPreference(
                        context,
                    ),
                )
                INSTANCE = dataStore
                dataStore
            }
        }

        private fun createPreference(
            context: Context,
        ): DataStore<Preferences> {
            NtgrLogger.ntgrLog(className, "createPreference")
            return PreferenceDataStoreFactory.create(
                produceFile = {
                    context.preferencesDataStoreFile(
                        PREFERENCE_NAME,
                    )
                })
        }
    }
}
