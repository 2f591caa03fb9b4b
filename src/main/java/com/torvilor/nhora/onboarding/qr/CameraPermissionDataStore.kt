/*
 * Wraps the shared PermissionDataStore behaviour for the camera permission, so that every read and
 * increment goes through one int preference key, camera_permission_deny_count. The two flows and
 * the two suspend increment methods pass that key to the inherited helpers. A single instance is
 * created lazily under a lock.
 */
package com.torvilor.nhora.onboarding.qr

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.torvilor.nhora.permission.PermissionDataStore
import kotlinx.coroutines.flow.Flow

class CameraPermissionDataStore(dataStore: DataStore<Preferences>) :
    PermissionDataStore(dataStore) {
    companion object {
        @Volatile
        private var instance: CameraPermissionDataStore? = null
        val CAMERA_DENY_COUNT_KEY = intPreferencesKey("camera_permission_deny_count")

        /**
         * Every call takes the lock; after the first call the stored instance is returned and the
         * dataStore argument is ignored.
         */
        fun getInstance(dataStore: DataStore<Preferences>): CameraPermissionDataStore =
            synchronized(this) {
                instance ?: CameraPermissionDataStore(dataStore).also { instance = it }
            }
    }

    val cameraDenyCountFlow: Flow<Int> = getDenyCountFlow(CAMERA_DENY_COUNT_KEY)
    val cameraDenyCountFlowForMHS: Flow<Int> = getDenyCountFlowForMHS(CAMERA_DENY_COUNT_KEY)

    suspend fun addCameraDenyCount() {
        addDenyCount(CAMERA_DENY_COUNT_KEY)
    }

    suspend fun addCameraDenyCountForMHS() {
        addDenyCountForMHS(CAMERA_DENY_COUNT_KEY)
    }
}
