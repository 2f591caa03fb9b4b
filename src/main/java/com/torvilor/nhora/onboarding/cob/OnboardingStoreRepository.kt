/*
 * Declares the onboarding repository contract, whose update methods each change one part of the
 * stored onboarding model, together with a lazily created process-wide instance. The first
 * getInstance call takes the application object and builds the implementation from its onboarding
 * store and local storage model. Later calls return that same object.
 */
package com.torvilor.nhora.onboarding.cob

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.repository.IRepository
import kotlin.jvm.JvmStatic

interface OnboardingStoreRepository : IRepository<OnboardingModel> {

    suspend fun updateTermsAccepted(isAccepted: Boolean)
    suspend fun updateTermsSent(isSent: Boolean)
    suspend fun updateCustomizeInfo(routerInfo: RouterCustomizationInfo)
    suspend fun updateQrCode(qrCode: QRCodeInfo?)
    suspend fun updateSetupID()
    suspend fun updateCompletedSetupID()
    suspend fun resetOnboarding()

    companion object {
        @Volatile
        var INSTANCE: OnboardingStoreRepository? = null

        @JvmStatic
        fun getInstance(): OnboardingStoreRepository {
            // INSTANCE is a public var, so a value assigned to it before the first call is
            // returned as is. The cast throws if getContext() returns some other class.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val app = NetgearUpApp.getContext() as NetgearUpApp
                    val instance = OnboardingStoreRepositoryImpl(OnboardingStoreRepositoryImpl.run { app.onboardingStore },app.localStorageModel)
                    INSTANCE = instance
                    instance
                }
            }
        }
    }

}
