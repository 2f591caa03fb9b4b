/*
 * Declares the debug menu settings store, where most settings are read as a Flow and written
 * through a matching suspend update. The companion lazily builds one shared
 * DebugMenuRepositoryImpl backed by the app context's debugMenuStore.
 */
package com.torvilor.nhora.debugMenu

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.repository.IRepository
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

interface DebugMenuRepository : IRepository<DebugMenuDataModel> {

    val optimizelyFlags: Flow<Map<String, Boolean>>

    suspend fun updateOptimizelyFlags(optimizelyPairs: Map<String, Boolean>)

    val endpoint: Flow<String>

    suspend fun updateEndpoint(endpoint: String)

    val postDelay: Flow<Int>

    suspend fun updatePostDelay(postDelay: Int)

    val ignoreFWUpdate: Flow<Boolean>

    suspend fun updateIgnoreFWUpdate(ignoreFWUpdate: Boolean)

    val ignoreStatusEvents: Flow<Boolean>

    suspend fun updateIgnoreStatusEvents(ignoreStatusEvents: Boolean)

    suspend fun updateSoapHttp(enableSoapHttp: Boolean)

    companion object {

        // Volatile so a write from one thread is seen by the unlocked read in getInstance; tests
        // may assign it directly.
        @Volatile
        @VisibleForTesting
        var INSTANCE: DebugMenuRepository? = null

        @JvmStatic
        fun getInstance(): DebugMenuRepository {
            // Once INSTANCE is set this returns without taking the lock.
            return INSTANCE ?: synchronized(this) {
                // Re-check under the lock so only one instance is ever created
                val instance = INSTANCE ?: DebugMenuRepositoryImpl(
                    with(DebugMenuRepositoryImpl) { NetgearUpApp.getContext().debugMenuStore }
                )
                // Stored before returning so later calls take the unlocked path.
                INSTANCE = instance
                instance
            }
        }
    }

}
