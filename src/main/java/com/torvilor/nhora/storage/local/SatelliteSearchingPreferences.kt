/*
 * Stores three satellite-setup values in a Preferences DataStore and exposes them as LiveData: a
 * plugged-in-pressed time, a per-serial search-finished flag and a soft-bundle connecting time.
 * Each value has a private Flow mapped from dataStore.data with a default, a suspend save method
 * that writes through dataStore.edit, and a LiveData getter built from that flow. The
 * search-finished key lives in a mutable companion variable that its save and read methods both
 * reassign from the serial number before use, so that key is shared across calls and instances.
 */
package com.torvilor.nhora.storage.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Can be built by injection with any DataStore, or through getInstance, which supplies one backed
 * by the named preference file.
 */
class SatelliteSearchingPreferences  @Inject constructor(val dataStore: DataStore<Preferences>) {


    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first read
         * in getInstance on other threads.
         */
        @Volatile
        private var INSTANCE: SatelliteSearchingPreferences? = null

        private const val PREFERENCE_NAME = "satellite_searching_preferences"

        private val KEY_SATELLITE_ALREADY_PLUGGED_IN_PRESSED = longPreferencesKey("keySatelliteAlreadyPluggedInPressed")

        //if device provide onboarded then save satellite search  finished key against device serial number
        private var KEY_SATELLITE_SEARCH_FINISHED = booleanPreferencesKey("keySatelliteSearchTimeFinished")

        private val KEY_SAT_CONNECTING_TIME_SOFT_BUNDLE = longPreferencesKey("keySatConnectingTimeForSoftBundle")


        private val className = SatelliteSearchingPreferences::class.simpleName


        // Double-checked lazy singleton backed by the app-wide preference file
        fun getInstance(): SatelliteSearchingPreferences {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a DataStore for the same file.
                INSTANCE ?: SatelliteSearchingPreferences(createPreference()).also { INSTANCE = it }
            }
        }

        private fun createPreference(): DataStore<Preferences> {
        NtgrLogger.ntgrLog(className, "createPreference")
        // produceFile resolves the file from the app context only when the DataStore first needs
        // it.
        return PreferenceDataStoreFactory.create(
            produceFile = {
                NetgearUpApp.getContext().preferencesDataStoreFile(name = PREFERENCE_NAME)
            }
        )
    }

    }

    /**
     * When the key is absent, each emission yields the clock time at that moment rather than a
     * stored value.
     */
    private val satelliteAlreadyPluggedInFlow: Flow<Long> =
        dataStore.data
            .map { it[KEY_SATELLITE_ALREADY_PLUGGED_IN_PRESSED] ?: System.currentTimeMillis() }


    /**
     * The lambda reads the companion key as each emission is mapped, so it follows the serial set
     * most recently by either method below; after getSatelliteSearchFinished("A") then
     * saveSatelliteSearchFinished("B"), later emissions read the B key.
     */
    private val satelliteSearchFinishedFlow: Flow<Boolean> =
        dataStore.data
            .map { it[KEY_SATELLITE_SEARCH_FINISHED] ?: false }

    private val satConnectingTimeSoftBundleFlow: Flow<Long> =
        dataStore.data
            .map { it[KEY_SAT_CONNECTING_TIME_SOFT_BUNDLE] ?: System.currentTimeMillis() }



    suspend fun saveSatelliteAlreadyPluggedInPressed(value: Long){
        dataStore.edit {
            it[KEY_SATELLITE_ALREADY_PLUGGED_IN_PRESSED] = value
        }
    }

    /**
     * Each access of this getter builds a new LiveData from the flow.
     */
    val satelliteAlreadyPluggedInPressed: LiveData<Long>
        get() = satelliteAlreadyPluggedInFlow.asLiveData()


    //save satellite search finished status against the device serial number
    suspend fun saveSatelliteSearchFinished(serialNumber: String){
        // With serial "X1" the stored key becomes keySatelliteSearchTimeFinishedX1.
        KEY_SATELLITE_SEARCH_FINISHED = booleanPreferencesKey("keySatelliteSearchTimeFinished$serialNumber")
        dataStore.edit {
            it[KEY_SATELLITE_SEARCH_FINISHED] = true
        }

    }

    //get satellite search status
    fun getSatelliteSearchFinished(serialNumber: String): LiveData<Boolean> {
        // Reassigning before building the LiveData points the shared flow at this serial's key; a
        // serial never saved reads as false.
        KEY_SATELLITE_SEARCH_FINISHED = booleanPreferencesKey("keySatelliteSearchTimeFinished$serialNumber")
        return  satelliteSearchFinishedFlow.asLiveData()
    }



    suspend fun saveSatConnectingTimeForSoftBundle(value: Long){
        dataStore.edit {
            it[KEY_SAT_CONNECTING_TIME_SOFT_BUNDLE] = value
        }
    }

    val satConnectingTimeForSoftBundle: LiveData<Long>
        get() = satConnectingTimeSoftBundleFlow.asLiveData()





}
