/*
 * Keeps per-key permission deny counters in a preferences DataStore, with two counting
 * conventions: the plain methods treat a missing key as 1, and the ForMHS methods treat it as 0.
 */
package com.torvilor.nhora.permission

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class PermissionDataStore(private val dataStore: DataStore<Preferences>) {

    companion object {
        const val DEFAULT_PERMISSION_VALUE = 1
        const val DEFAULT_PERMISSION_VALUE_ZERO = 0
        const val PREFERENCE_NAME = "permission_preferences"
    }

    /**
     * edit runs the read and the write as one atomic transaction, so concurrent calls do not lose
     * increments; an absent key becomes 2, not 1.
     */
    suspend fun addDenyCount(key: Preferences.Key<Int>) {
        dataStore.edit { preferences ->
            val count = preferences[key] ?: DEFAULT_PERMISSION_VALUE
            preferences[key] = count + 1
        }
    }

    /**
     * Emits again on every store change; an absent key reads as 1, matching addDenyCount.
     */
    fun getDenyCountFlow(key: Preferences.Key<Int>): Flow<Int> {
        return dataStore.data.map { preferences ->
            preferences[key] ?: DEFAULT_PERMISSION_VALUE
        }
    }

    /**
     * Counts from zero instead, so an absent key becomes 1.
     */
    suspend fun addDenyCountForMHS(key: Preferences.Key<Int>) {
        dataStore.edit { preferences ->
            val count = preferences[key] ?: DEFAULT_PERMISSION_VALUE_ZERO
            preferences[key] = count + 1
        }
    }

    fun getDenyCountFlowForMHS(key: Preferences.Key<Int>): Flow<Int> {
        return dataStore.data.map { preferences ->
            preferences[key] ?: DEFAULT_PERMISSION_VALUE_ZERO
        }
    }
}
