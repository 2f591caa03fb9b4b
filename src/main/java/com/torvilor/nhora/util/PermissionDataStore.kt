/*
 * Counts permission denials per preference key in a Preferences DataStore. A key that has never
 * been written reads as DEFAULT_PERMISSION_VALUE both when incremented and when observed.
 */
package com.torvilor.nhora.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class PermissionDataStore(private val dataStore: DataStore<Preferences>) {

  companion object {
    const val PREFERENCE_NAME = "permission_preferences"
    const val DEFAULT_PERMISSION_VALUE = 1
  }

  suspend fun addDenyCount(key: Preferences.Key<Int>) {
    dataStore.edit { preferences ->
      val denyCount = preferences[key] ?: DEFAULT_PERMISSION_VALUE
      preferences[key] = denyCount + 1
    }
  }

  fun getDenyCountFlow(key: Preferences.Key<Int>): Flow<Int> =
    dataStore.data.map { preferences ->
      preferences[key] ?: DEFAULT_PERMISSION_VALUE
    }
}
