/*
 * Lazily builds one shared push notification repository from the application's push store and
 * local storage model, handing it out through getInstance; tests can set INSTANCE directly.
 */
package com.torvilor.nhora.push

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.repository.IRepository

/**
 * Repository store for push notification data
 */
interface PushNotificationRepository : IRepository<PushData> {
    companion object {
        /**
         * Volatile lets threads reading outside the lock see the instance written inside it.
         */
        @Volatile
        @VisibleForTesting
        var INSTANCE: PushNotificationRepository? = null

        @JvmStatic
        fun getInstance(): PushNotificationRepository {
            // double-checked locking: skip the lock once the instance exists
            INSTANCE?.let { return it }
            synchronized(this) {
                // Rechecked under the lock because another thread may have created it after the
                // unlocked check.
                if (INSTANCE == null) {
                    // The cast throws unless the context is a NetgearUpApp.
                    val app = NetgearUpApp.getContext() as NetgearUpApp
                    INSTANCE = PushNotificationRepositoryImpl(
                        with(PushNotificationRepositoryImpl) { app.pushRepositoryStore },
                        app.localStorageModel
                    )
                }
                return INSTANCE!!
            }
        }
    }

    /**
     * sets the push token
     */
    suspend fun setToken(subscriptionId: String, token: String)
}
