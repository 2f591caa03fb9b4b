/*
 * Keeps onboarding state in a proto DataStore and exposes it as a flow of OnboardingModel, with
 * values from LocalStorageModel (terms acceptance, setup IDs) laid over each emission. Writes go
 * through update, which rebuilds the proto from a builder lambda and refreshes memoryCache.
 * updateTerms and updateGlassboxInfo narrow update to one sub-message. Several methods also mirror
 * values into localStorageModel, so the two stores must be changed together. updateSetupID reads
 * the merged flow before deciding whether to write.
 */
package com.torvilor.nhora.onboarding.cob

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.onboarding.GlassboxInfoProto
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModelSerializer
import com.torvilor.nhora.datastore.onboarding.Terms
import com.torvilor.nhora.glassbox.model.GlassboxInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.router.storage.toProto
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Repository to store data related to the onboarding process.
 */
@Singleton
class OnboardingStoreRepositoryImpl @Inject constructor(
    private val datastore: DataStore<OnboardingProtoModel>,
    internal val localStorageModel: LocalStorageModel
) : OnboardingStoreRepository {

    /**
     * Holds the latest model, written both by modelFlow emissions and by update; the update path
     * stores the raw proto conversion without the local-storage overlay.
     */
    private var memoryCache:OnboardingModel? =  null

    override val modelFlow: Flow<OnboardingModel> = datastore.data
        .catch {
            // A read IOException yields the default proto, so collectors get an empty model
            // instead of failing; any other error is rethrown.
            if (it is IOException)
                emit(OnboardingProtoModel.getDefaultInstance())
            else
                throw it
        }
        .map{
            it.toDataModel()
        }
        .map { onboardingModel ->
            if (localStorageModel.termsAccepted)
                // Local storage can only switch termsAccepted on; when it is false, the stored
                // value stands.
                onboardingModel.copy(termsAccepted = localStorageModel.termsAccepted)
            else onboardingModel
        }
        .map {
            val todayData = GlassboxInfo()
            var glassboxInfo :GlassboxInfo
            var onboardingModel  = it
            // Example: setupID "a" in local storage and a null glassboxInfo give a fresh
            // GlassboxInfo with setupID "a". The completed-ID step below reads this
            // already-updated model, so both IDs end up on one GlassboxInfo.
            if (localStorageModel.setupID.isNotEmpty()) {
                glassboxInfo = it.glassboxInfo ?: todayData
                onboardingModel = it.copy(glassboxInfo = glassboxInfo.copy(setupID = localStorageModel.setupID))
            }
            if (localStorageModel.completedSetupID.isNotEmpty()){
                glassboxInfo = onboardingModel.glassboxInfo ?: todayData
                onboardingModel = onboardingModel.copy(glassboxInfo = glassboxInfo.copy(completedSetupID = localStorageModel.completedSetupID))
            }
            onboardingModel
        }
        .onEach {
            memoryCache = it
        }

    override fun firstAsLiveData(): LiveData<OnboardingModel> {
        return modelFlow.asLiveData().first()
    }

    override suspend fun resetOnboarding() {
        update {
            clearQrCodeInfo()
            clearRouterCustomizationInfo()
        }
    }

    override suspend fun updateTermsAccepted(accepted: Boolean) {
        updateTerms {
            this.accepted = accepted
        }
        // The proto is written before local storage; the Kinesis event gets accepted here but the
        // negation of sent in updateTermsSent.
        localStorageModel.saveTermsAccepted(accepted)
        localStorageModel.saveAWSKinesisTnCEvent(accepted)
    }

    override suspend fun updateTermsSent(sent: Boolean) {
        updateTerms {
            this.sent = sent
        }
        localStorageModel.saveAWSKinesisTnCEvent(!sent)
    }

    override suspend fun updateQrCode(qrCodeInfo: QRCodeInfo?) {
        update {
            // A null argument clears the stored QR info rather than keeping the old value.
            qrCodeInfo?.toProto()?.let { this.qrCodeInfo = it } ?: clearQrCodeInfo()
        }
    }

    override suspend fun updateCustomizeInfo(customizationInfo: RouterCustomizationInfo) {
        update {
            routerCustomizationInfo = customizationInfo.toProto()
        }
    }
    override suspend fun updateSetupID() {
        val currentModel = modelFlow.first()
        val currentSetupId = currentModel.glassboxInfo?.setupID
        val currentCompletedSetupId = currentModel.glassboxInfo?.completedSetupID
        // Example: setupID "x" with completedSetupID "x" means the last setup finished, so a new
        // UUID is made; "x" with an empty completed ID is kept as is.
        if (currentSetupId.isNullOrEmpty() ||
            (!currentCompletedSetupId.isNullOrEmpty() && currentSetupId.equals(currentModel.glassboxInfo?.completedSetupID))) {
            val newUUID = UUID.randomUUID()
            updateGlassboxInfo {
                setupId = newUUID.toString()
            }
            // Written after the proto so both stores hold the same ID.
            localStorageModel.setupID = newUUID.toString()
        }
    }

    override suspend fun updateCompletedSetupID() {
        updateGlassboxInfo {
            // Marking the current setup ID as completed makes the next updateSetupID call generate
            // a new one.
            completedSetupId = setupId
            localStorageModel.completedSetupID = completedSetupId
        }

    }

    private suspend fun update(body: suspend OnboardingProtoModel.Builder.() -> Unit) {
        // updateData applies the transform to the current stored data and returns the saved
        // result, which is then cached.
        val returnedModel = datastore.updateData { settings ->
            settings.toBuilder().apply { body() }.build()
        }
        memoryCache = returnedModel.toDataModel()
    }

    private suspend fun updateTerms(body: suspend Terms.Builder.() -> Unit) {
        update {
            val currentTerms = terms
            // Starting from a builder of the current sub-message keeps every field the body does
            // not touch.
            terms = currentTerms.toBuilder().apply { body() }.build()
        }
    }

    private suspend fun updateGlassboxInfo(body: suspend GlassboxInfoProto.Builder.() -> Unit) {
        update {
            val currentGlassboxInfo = glassboxInfo
            glassboxInfo = currentGlassboxInfo.toBuilder().apply { body() }.build()
        }
    }

    companion object {
        /**
         * The dataStore delegate creates one store per this file name; another store on the same
         * file would conflict.
         */
        private const val ONBOARDING_FILE_NAME = "onboarding_model.pb"

        // Extension property to give Context to access to datastore
        val Context.onboardingStore: DataStore<OnboardingProtoModel> by dataStore(
            ONBOARDING_FILE_NAME, OnboardingProtoModelSerializer()
        )
    }
}
