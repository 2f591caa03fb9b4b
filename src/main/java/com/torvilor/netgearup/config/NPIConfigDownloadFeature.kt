/*
 * Combines whether the feature is enabled and whether to use the original asset into one State
 * stream that ConfigViewModel observes. A missing enabled value counts as false, and a missing
 * asset value counts as true.
 */
package com.torvilor.netgearup.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp

/**
 * Feature flag controlling how the config is loaded
 * 
 * @see ConfigViewModel
 */
class NPIConfigDownloadFeature : OptimizelyExp(APP_NPI_CONFIG_DOWNLOAD) {

    /**
     * Each read builds a new mediator with its own mapped sources, so repeated reads give separate
     * streams that each subscribe again.
     */
    val featureState: LiveData<State>
        get() {
            val enabledLD = featureEnabled.map { input -> input ?: false }
            val useOriginalAssetLD = getFeatureVariableBooleanLd(SHOW_ORIGINAL_ASSET_KEY).map { input -> input ?: true }

            val mediator = MediatorLiveData<State>()
            // A change in either source recomputes from the latest values of both. This means the
            // first emission of each source can produce a Result twice.
            mediator.addSource(enabledLD) {
                mediator.value = combineLatest(enabledLD, useOriginalAssetLD)
            }
            mediator.addSource(useOriginalAssetLD) {
                mediator.value = combineLatest(enabledLD, useOriginalAssetLD)
            }

            return mediator
        }

    // A disabled feature always falls back to the original asset
    private fun combineLatest(enabledLD: LiveData<Boolean>, showOriginalAssetLD: LiveData<Boolean>): State {
        val enabled = enabledLD.value
        val showOriginalAsset = showOriginalAssetLD.value

        // Values are null only until a source first emits, because the maps replace nulls. Until
        // then the state is Loading. Example: enabled false and asset false gives Result(false,
        // true).
        return if(enabled != null && showOriginalAsset != null) {
            State.Result(enabled, if(enabled) showOriginalAsset else true)
        }
        else {
            State.Loading
        }

    }

    sealed class State {
        data class Result(val isEnabled: Boolean, val showOriginalAsset: Boolean): State()
        object Loading: State()
    }

    companion object {

        const val APP_NPI_CONFIG_DOWNLOAD = "app_npiconfigdownloadfeature"
        const val SHOW_ORIGINAL_ASSET_KEY = "Use_OriginalAsset"
    }
}
