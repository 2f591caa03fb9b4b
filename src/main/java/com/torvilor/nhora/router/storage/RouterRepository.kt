/*
 * Declares suspending, per-serial-number operations on stored router data, along with a lazily
 * created shared instance. getInstance uses double-checked locking: it reads the volatile INSTANCE
 * without a lock and, only when that is null, reads it again inside synchronized before building a
 * RouterRepositoryImpl over the app context's routerStore. Concurrent first callers therefore
 * receive the same object. Tests can assign INSTANCE directly to replace it.
 */
package com.torvilor.nhora.router.storage

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.repository.IRepository

interface RouterRepository: IRepository<RouterStorageModel> {

    suspend fun getRouterForSerial(serialNumber: String): RouterInfo?

    suspend fun setDeviceId(serialNumber: String, deviceId: Int)

    suspend fun setModelNumber(serialNumber: String, modelNumber: String)

    suspend fun setCapabilities(serialNumber: String, capabilities: List<String>)

    suspend fun setWasSetupFromCob(serialNumber: String, wasSetupFromCob: Boolean)

    suspend fun setHasConnected(serialNumber: String, hasConnected: Boolean)

    suspend fun setCustomizationInfo(serialNumber: String, customizationInfo: RouterCustomizationInfo)

    suspend fun isWPSAvailable(serialNumber: String): Boolean

    companion object {
        @Volatile
        @VisibleForTesting
        var INSTANCE: RouterRepository? = null

        @JvmStatic
        fun getInstance(): RouterRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RouterRepositoryImpl(
                    with(RouterRepositoryImpl) { NetgearUpApp.getContext().routerStore }
                )
                    .also { INSTANCE = it }
            }
        }
    }
}
