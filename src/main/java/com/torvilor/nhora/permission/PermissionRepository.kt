/*
 * Defines a repository of permission data that also records camera and location denials, and hands
 * out one shared instance built lazily from the app context's permission store.
 */
package com.torvilor.nhora.permission

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.repository.IRepository
import kotlin.jvm.JvmStatic

interface PermissionRepository : IRepository<PermissionData> {
    suspend fun addCameraDenyCount()
    suspend fun addLocationDenyCount()

    companion object {
        // Volatile makes a write here visible to threads reading it before the lock; tests may set
        // it directly.
        @Volatile
        @VisibleForTesting
        var INSTANCE: PermissionRepository? = null

        @JvmStatic
        fun getInstance(): PermissionRepository {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock so racing callers create only one instance.
                INSTANCE ?: PermissionRepositoryImpl(with(PermissionRepositoryImpl) { NetgearUpApp.getContext().permissionStore }).also { INSTANCE = it }
            }
        }
    }
}
