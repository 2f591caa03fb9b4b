/*
 * Declares the onboarding operations (terms flags, QR code, router customization and reset) on top
 * of the generic IRepository, and hands out one shared implementation. getInstance builds that
 * implementation lazily from the application object's proto DataStore and local storage model, so
 * the application context must exist before the first call.
 */
package com.torvilor.nhora.onboarding

import androidx.datastore.core.DataStore
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel
import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.repository.IRepository

interface OnboardingStoreRepository : IRepository<OnboardingModel> {
    suspend fun updateTermsAccepted(accepted: Boolean)
    suspend fun updateTermsSent(sent: Boolean)
    suspend fun updateQrCode(qrCodeInfo: QRCodeInfo?)
    suspend fun updateCustomizeInfo(customizeInfo: RouterCustomizationInfo)
    suspend fun resetOnboarding()

    companion object {
        @Volatile
        var INSTANCE: OnboardingStoreRepository? = null

        @JvmStatic
        fun getInstance(): OnboardingStoreRepository {
            var repository = INSTANCE
            if (repository == null) {
                // Reading INSTANCE again inside the lock picks up an instance that another thread
                // created between the first check and taking the lock.
                synchronized(this@Companion) {
                    repository = INSTANCE
                    if (repository == null) {
                        // Throws ClassCastException if the global context is not a NetgearUpApp.
                        val app = NetgearUpApp.getContext() as NetgearUpApp
                        val onboardingStore: DataStore<OnboardingProtoModel> =
                            OnboardingStoreRepositoryImpl.run { app.onboardingStore }
                        val localStorageModel: LocalStorageModel = app.localStorageModel
                        repository = OnboardingStoreRepositoryImpl(onboardingStore, localStorageModel)
                        INSTANCE = repository
                    }
                }
            }
            // Never null here, because each path either read a set INSTANCE or assigned a new one.
            return repository!!
        }
    }
}
