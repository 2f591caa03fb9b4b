package com.torvilor.nhora.onboarding

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModelSerializer
import com.torvilor.nhora.datastore.onboarding.Terms
import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.io.IOException

class OnboardingStoreRepositoryImpl(
    private val datastore: DataStore<OnboardingProtoModel>,
    private val localStorageModel: LocalStorageModel
) : OnboardingStoreRepository {

    /**
     * Updated both by collection of modelFlow and by each write; writes cache the stored model
     * without the local-storage terms override.
     */
    private var memoryCache: OnboardingModel? = null


    /**
     * Gets the onboarding info according to the [Flow] pattern.
     */
    override val modelFlow = datastore.data
        .catch { exception ->
            when (exception) {
                is IOException -> emit(OnboardingProtoModel.getDefaultInstance())
                else -> throw exception
            }
        }
        .map { it.toDataModel() }
        .map { model ->
            // Terms accepted in local storage take precedence over the stored model.
            if (localStorageModel.termsAccepted) {
                // The stored proto flag is left untouched; only the emitted model reports
                // acceptance, so clearing local storage makes the stored value visible again.
                model.copy(isTermsAccepted = true)
            } else {
                model
            }
        }
        .onEach { memoryCache = it}

    /**
     * Gets the onboarding info as a [LiveData].
     */
    override fun firstAsLiveData(): LiveData<OnboardingModel?> {
        // Only the first emitted model reaches the returned LiveData, so later store updates are
        // not observed through it.
        return modelFlow.asLiveData().first()
    }

    /**
     * Reset any data saved from the Onboarding process.
     */
    override suspend fun resetOnboarding() = update {
        // Both clears run in one store write, so observers never see only one of them applied.
        clearQrCodeInfo()
        clearRouterCustomizationInfo()
    }

    /**
     * Update the terms acceptance flag.
     *
     * @param accepted Terms & conditions were accepted.
     */
    override suspend fun updateTermsAccepted(accepted: Boolean) {
        // The proto store is written before local storage; if the store update throws, local
        // storage keeps its previous values.
        updateTerms { setAccepted(accepted) }
        localStorageModel.saveTermsAccepted(accepted)
        localStorageModel.saveAWSKinesisTnCEvent(accepted)
    }

    /**
     * Update the terms sent flag.
     *
     * @param sent Terms & conditions were sent.
     */
    override suspend fun updateTermsSent(sent: Boolean) {
        updateTerms { setSent(sent) }
        // The event flag is the inverse of sent: it is raised while terms remain unsent and
        // cleared once they are sent.
        localStorageModel.saveAWSKinesisTnCEvent(!sent)
    }

    /**
     * Updates the QR info.
     *
     * @param qrCodeInfo QR code info.
     */
    override suspend fun updateQrCode(qrCodeInfo: QRCodeInfo?) {
        update {
            // A null info clears the stored QR data rather than leaving the previous value in
            // place.
            qrCodeInfo?.toProto()
                ?.let { setQrCodeInfo(it) }
                ?: clearQrCodeInfo()
        }
    }

    /**
     * Updates the Customization info.
     *
     * @param customizeInfo Customization info.
     */
    override suspend fun updateCustomizeInfo(customizeInfo: RouterCustomizationInfo) {
        update {
            setRouterCustomizationInfo(customizeInfo.toProto())
        }
    }

    /**
     * Updates the stored data. Do not use directly unless you need to update multiple parts of the model.
     */
    private suspend fun update(modifications: suspend OnboardingProtoModel.Builder.() -> Unit) {
        // updateData applies the builder to the latest stored value atomically, so concurrent
        // updates do not overwrite each other's fields.
        datastore.updateData { value ->
            value.toBuilder().apply {
                modifications()
            }.build()
        }.toDataModel().also { memoryCache = it }
    }

    /**
     * Updates the terms object only. All other stored data is left intact.
     */
    private suspend fun updateTerms(modifications: suspend Terms.Builder.() -> Unit) = update {
        // Rebuilding from the current terms keeps whichever of accepted or sent is not being
        // changed.
        terms = terms.toBuilder().apply {
            modifications()
        }.build()
    }


    companion object {

        @VisibleForTesting
        val Context.onboardingStore: DataStore<OnboardingProtoModel> by dataStore(
            fileName = "onboarding_model.pb",
            serializer = OnboardingProtoModelSerializer()
        )
    }
}
