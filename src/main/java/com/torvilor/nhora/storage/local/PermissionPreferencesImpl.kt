/*
 * Tracks how many times the camera permission has been denied, as one integer in an injected
 * preferences DataStore. The increment and the threshold check both read through
 * getCameraPermissionDeniedCount, and resetCount sets the count to zero.
 */
package com.torvilor.nhora.storage.local

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.torvilor.nhora.repository.di.RepositoryModule
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Implementation of [PermissionPreferences] interface that leverages localized storage.
 * It encapsulates different permission preference data and is implemented using [DataStore].
 */
@Singleton
@StabilityInferred(parameters = 0)
class PermissionPreferencesImpl @Inject constructor(
    @RepositoryModule.PermissionDataStore
    private val dataStore: DataStore<Preferences>
) : PermissionPreferences {

    /**
     * Reads the first emitted count and stores it plus one, so the first call on a missing key
     * stores 1.
     */
    override suspend fun updateCameraPermissionDeniedCount() {
        dataStore.edit { preferences ->
            preferences[CAMERA_PERMISSION_COUNT_KEY] =
                getCameraPermissionDeniedCount().first() + 1
        }
    }

    /**
     * Blocks the calling thread until the count is read; with a threshold of 2, counts 0 and 1
     * give false, and the second recorded denial gives true.
     */
    override fun reachedMaxDeniedPermissionThreshold() = runBlocking {
        getCameraPermissionDeniedCount().first().run {
            this >= MAX_DENIED_PERMISSION_THRESHOLD
        }
    }

    override suspend fun resetCount() {
        dataStore.edit { settings ->
            settings[CAMERA_PERMISSION_COUNT_KEY] = 0
        }
    }

    override fun getCameraPermissionDeniedCount(): Flow<Int> {
        // A missing key reads as 0, so an empty store and a reset store look the same.
        return dataStore.data.map { preferences ->
            preferences[CAMERA_PERMISSION_COUNT_KEY] ?: 0
        }
    }

    companion object {
        private const val TAG = "PermissionPreferencesImpl"
        private const val PREFERENCE_NAME = "com.torvilor.nhora.permission.storage"
        private const val MAX_DENIED_PERMISSION_THRESHOLD = 2
        private val CAMERA_PERMISSION_COUNT_KEY =
            intPreferencesKey("camera_permission_count")

        /**
         * Provides the preferences DataStore kept in the file named PREFERENCE_NAME.
         */
        val Context.permissionDataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_NAME)
    }
}
