/*
 * Turns an experiment's enabled flag and its flush variable into one LiveData of State. A
 * MediatorLiveData recomputes the state whenever either mapped source emits, and reports Loading
 * until both hold a value.
 */
package com.torvilor.nhora.glassbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp

class GlassboxFeature : OptimizelyExp(APP_MISC_KEY) {

    fun getFeatureState(): LiveData<State> {
        val isEnabledLd = featureEnabled.map { it ?: false }
        // A null from either source falls back to a default: the feature counts as disabled, and
        // flushing counts as on.
        val glassboxFlushLd = getFeatureVariableBooleanLd(APP_MISC_GLASSBOX_FLUSH).map { it ?: true }

        return MediatorLiveData<State>().apply {
            addSource(isEnabledLd) { value = combineValues(isEnabledLd, glassboxFlushLd) }
            addSource(glassboxFlushLd) { value = combineValues(isEnabledLd, glassboxFlushLd) }
        }
    }

    private fun combineValues(isEnabledLd: LiveData<Boolean>, glassboxFlushLd: LiveData<Boolean>): State {
        val isEnabled = isEnabledLd.value
        val glassboxFlush = glassboxFlushLd.value

        return if (isEnabled != null && glassboxFlush != null)
             // Flush is only reported when the feature is enabled, so enabled false with flush
             // true gives Result(false, false).
             State.Result(isEnabled, isEnabled && glassboxFlush)
        else
            State.Loading
    }

    sealed class State {
        object Loading : State()
        data class Result(val isFeatureEnabled: Boolean, val glassboxFlush: Boolean) : State()
    }
}

const val APP_MISC_KEY = "app_misc_v1"
const val APP_MISC_GLASSBOX_FLUSH = "GlassboxFlush"
