/*
 * Stores the last screen-routing checkpoint, with suspend calls to clear or update the last screen
 * seen. A companion lazily builds one shared ScreenRoutingResumeRepositoryImpl backed by the app
 * context's screenRoutingResumeStore.
 */
package com.torvilor.nhora.screenrouting

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.repository.IRepository
import com.torvilor.nhora.repository.ScreenRoutingResumeRepositoryImpl
import com.torvilor.nhora.screenrouting.model.ScreenRouterCheckpoint

import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

interface ScreenRoutingResumeRepository : IRepository<ScreenRouterCheckpoint> {
    suspend fun clearLastSeen()

    suspend fun updateLastScreenSeen(screen: String)

    companion object {
        @Volatile
        var INSTANCE: ScreenRoutingResumeRepository? = null

        @JvmStatic
        fun getInstance(): ScreenRoutingResumeRepository {
            // The volatile read skips the lock once an instance exists. The second check inside
            // the lock stops two racing threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ScreenRoutingResumeRepositoryImpl(
                    with(ScreenRoutingResumeRepositoryImpl) {
                        NetgearUpApp.getContext().screenRoutingResumeStore
                    }
                ).also {
                    INSTANCE = it
                }
            }
        }
    }
}
