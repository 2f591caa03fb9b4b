/*
 * Turns one remote experiment's flag and its JSON variables into observable link states for three
 * legal documents. Each property reads one variable name and merges the feature flag with that
 * variable's parsed TermsData into a single State stream.
 */
package com.torvilor.nhora.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.optimizely.ab.optimizelyjson.OptimizelyJSON

class TermsOptimizelyFeature : OptimizelyExp(APP_LEGAL_DOC_URL_KEY) {
  companion object {
    private const val APP_LEGAL_DOC_URL_KEY: String = "app_legaldocurl_v2"

    private const val TERMS_URL_VAR = "Terms_URL"
    private const val PRIVACY_URL_VAR = "Privacy_URL"
    private const val DATA_PRIVACY_URL_VAR = "DataPrivacy_URL"
  }

  /**
   * Each read of this getter builds a new mediator chain, so an observer should keep one returned
   * instance.
   */
  val terms: LiveData<State> get() = getFeatureState(TERMS_URL_VAR)

  val privacy: LiveData<State> get() = getFeatureState(PRIVACY_URL_VAR)

  val dataPrivacy: LiveData<State> get() = getFeatureState(DATA_PRIVACY_URL_VAR)

  private fun getFeatureState(var_name: String): LiveData<State> {
    // The mapped flag has no value until featureEnabled first emits, and a null flag then becomes
    // false.
    val isEnabledLive = featureEnabled.map { it ?: false }
    val varLive = OptimizelyViewModelHelper.instance
        .getFeatureVarFromJsonLd(expKey, var_name, getUserID())
        .map { varRes: OptimizelyJSON? -> varRes?.getValue(null, TermsData::class.java) }

    val theMediator = MediatorLiveData<State>()

    // Both sources recompute from each one's latest value, so the order in which they emit does
    // not change the result.
    theMediator.addSource(isEnabledLive) { theMediator.value = isEnabledLive.combineLatest(varLive) }
    theMediator.addSource(varLive) { theMediator.value = isEnabledLive.combineLatest(varLive) }

    return theMediator
  }

  /**
   * For example, true with loaded data gives Result(true, data), and false gives Result(false,
   * null) even when data is loaded.
   */
  private fun LiveData<Boolean>.combineLatest(it: LiveData<TermsData?>): State {
    val isEnabled = value
    val termsData = it.value

    return when (isEnabled) {
      null -> State.Loading
      else -> State.Result(isEnabled, if (isEnabled) termsData else null)
    }
  }

  sealed class State {
    object Loading : State()
    data class Result(val isEnabled: Boolean, val termsData: TermsData?) : State()
  }
}
