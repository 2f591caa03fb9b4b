/*
 * Exposes an experiment-driven onboarding state for one serial number. getNPlusData merges a
 * feature-enabled flag and a JSON variable, parsed into NPlusDataModel, into a single LiveData of
 * State. Each emission from either source re-reads both current values through combineLatest. The
 * result is Loading until the flag has a value and a Result after that.
 */
package com.torvilor.nhora.nplus.onboarding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel

class NPlusOnboardingExp(val serialNumber: String, val context: Context) : OptimizelyExp(
    "",
    N_PLUS_ONBOARDING_FEATURE_KEY,
    serialNumber
) {

    sealed class State {
        object Loading : State()
        data class Result(
            val isFeatureEnabled: Boolean,
            val nPlusData: NPlusDataModel?
        ) : State()
    }

    companion object {
        private const val N_PLUS_ONBOARDING_FEATURE_KEY = "app_n_onboardingflow"
        private const val N_PLUS_ONBOARDING_JSON_KEY = "App_N_OnboardingFlow"
    }

    fun getNPlusData(): LiveData<State> {
        return getFeatureState(N_PLUS_ONBOARDING_JSON_KEY)
    }

    /**
     * Example: flag true with the JSON still pending gives Result(true, null), which becomes
     * Result(true, model) once the JSON arrives. Flag false gives Result(false, null) whatever the
     * JSON holds.
     */
    private fun combineLatest(isFeatureData: LiveData<Boolean>, nPlusModelData: LiveData<NPlusDataModel?>): State {
        val isTutorialEnabled = isFeatureData.value
        val nPlusDataJsonData = nPlusModelData.value

        if (isTutorialEnabled == null) {
            return State.Loading
        }

        return State.Result(
            isFeatureEnabled = isTutorialEnabled,
            nPlusData = if (!isTutorialEnabled) null else nPlusDataJsonData
        )
    }

    private fun getFeatureState(jsonKey: String): LiveData<State> {
        val isFeatureLiveData: LiveData<Boolean?> = getFeatureEnabledBasedOnSerialNumber(serialNumber)
        // Mapping null to false makes a missing flag read as disabled, so Loading only appears
        // before this LiveData has emitted.
        val isFeatureNonNullLiveData = isFeatureLiveData.map { it ?: false }

        val nPlusDataJsonLiveData: LiveData<NPlusDataModel?> =
            OptimizelyViewModelHelper.instance
                .getFeatureVarFromJsonLd(expKey, jsonKey, serialNumber)
                .map { json: OptimizelyJSON? ->
                    json?.getValue(null, NPlusDataModel::class.java)
                }

        // Both sources are observed only while the returned LiveData has active observers. Each
        // getNPlusData call builds its own separate chain.
        val state = MediatorLiveData<State>().apply {
            addSource(isFeatureNonNullLiveData) { value = combineLatest(isFeatureNonNullLiveData, nPlusDataJsonLiveData) }
            addSource(nPlusDataJsonLiveData) { value = combineLatest(isFeatureNonNullLiveData, nPlusDataJsonLiveData) }
        }

        return state
    }
}
