package com.torvilor.nhora.network

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.repository.IRepository

/**
 * **NetworkManagerRepository**
 *
 * This interface defines the contract for managing network requests via DataStore.
 * It serves as the storage layer for `PendingRequest` objects, providing methods
 * to save and remove requests, as well as a singleton access point.
 *
 * It extends [IRepository].
 *
 */
interface NetworkManagerRepository : IRepository<NetworkManagerModel> {

    /**
     * **saveRequest**
     *
     * Persists a [PendingRequest] to the underlying DataStore.
     *
     * @param request The [PendingRequest] object to save.
     */
    suspend fun saveRequest(request: PendingRequest)

    /**
     * **removeRequest**
     *
     * Removes a specific [PendingRequest] from the DataStore.
     *
     * @param request The [PendingRequest] object to remove.
     */
    suspend fun removeRequest(request: PendingRequest)

    companion object {
        // Volatile makes a freshly assigned instance visible to other threads' unlocked read.
        @Volatile
        @VisibleForTesting
        var INSTANCE: NetworkManagerRepository? = null

        @JvmStatic
        fun getInstance(): NetworkManagerRepository {
            // Double-checked locking: the unlocked read skips synchronization once set, and the
            // second read inside the lock stops two threads building separate instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: NetworkManagerRepositoryImpl(with(NetworkManagerRepositoryImpl) { NetgearUpApp.getContext().networkManagerStore }).also {
                        INSTANCE = it
                    }
            }
        }
    }
}
