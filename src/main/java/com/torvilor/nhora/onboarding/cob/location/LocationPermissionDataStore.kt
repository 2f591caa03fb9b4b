/*
 * Keeps a persisted count of location-permission denials, one shared instance per process.
 * getInstance hands out that instance; the parent PermissionDataStore supplies the counter read
 * and increment under LOCATION_DENY_COUNT_KEY.
 */
package com.torvilor.nhora.onboarding.cob.location

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

import com.torvilor.nhora.permission.PermissionDataStore

import kotlinx.coroutines.flow.Flow

class LocationPermissionDataStore(dataStore: DataStore<Preferences>) : PermissionDataStore(dataStore) {
    companion object {

        @Volatile
        private var INSTANCE: LocationPermissionDataStore? = null

        /**
         * Creation runs inside the lock, so concurrent first callers get one object. Only the
         * first caller's dataStore is used; later arguments are ignored.
         */
        fun getInstance(dataStore: DataStore<Preferences>): LocationPermissionDataStore {
            return synchronized(this) {
                INSTANCE ?: LocationPermissionDataStore(dataStore).also { INSTANCE = it }
            }
        }
        val LOCATION_DENY_COUNT_KEY = intPreferencesKey("location_permission_deny_count")
    }


    /**
     * The flow is obtained once at construction and the same object is returned on every call.
     */
    private val locationDenyCountFlow = getDenyCountFlow(LOCATION_DENY_COUNT_KEY)


    suspend fun addLocationDenyCount() {
        addDenyCount(LOCATION_DENY_COUNT_KEY)
    }

    fun getLocationDenyCountFlow(): Flow<Int> = locationDenyCountFlow
}
