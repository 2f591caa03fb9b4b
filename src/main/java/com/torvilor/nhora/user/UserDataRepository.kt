/*
 * Declares the user-data repository contract and lazily supplies one shared instance of it.
 */
package com.torvilor.nhora.user

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.network.chp.cob.AccessId
import com.torvilor.nhora.repository.IRepository

interface UserDataRepository: IRepository<UserDataModel> {
    suspend fun setAccessId(accessId: AccessId)

    companion object {
        @Volatile
        @VisibleForTesting
        var INSTANCE: UserDataRepository? = null

        @JvmStatic
        fun getInstance(): UserDataRepository {
            // The unlocked read of the volatile INSTANCE skips the lock once it is set, and the
            // second read inside synchronized stops two threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: UserDataRepositoryImpl(with(UserDataRepositoryImpl) { NetgearUpApp.getContext().userDataStore }).also {
                        INSTANCE = it
                    }
            }
        }
    }
}
