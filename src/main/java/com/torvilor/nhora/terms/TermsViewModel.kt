/*
 * Holds the terms screen's state, its three document URLs and the accepted flag from the
 * onboarding model. makeLiveData builds each URL LiveData the first time it is read. On every
 * feature emission it posts either a language-specific URL or a fallback chosen by network
 * availability. That work runs on a background dispatcher, so values are sent with postValue. The
 * checkbox handler changes only continueEnabled.
 */
package com.torvilor.nhora.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.startup.terms.TermsValues
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TermsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) :
    BaseToolbarNavViewModel<TermsViewModel.State>(savedStateHandle
) {
    private val onboardingRepository = OnboardingStoreRepository.getInstance()

    private val termsOptimizelyFeature = TermsOptimizelyFeature()

    // Parallelism of one, so the work for each emission runs in the order it arrived.
    private val termsDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * The toolbar is fixed here: an empty title and no back or help button.
     */
    data class State(
        val continueEnabled: Boolean,
        val progressBarVisible: Boolean,
        val progressTextVisible: Boolean
    ) :
        BaseViewModel.State(
            ToolbarState("", toolbarBackButtonVisible = false, toolbarHelpButtonVisible = false)
        )

    /**
     * Starts with Continue disabled and both progress indicators hidden.
     */
    private val _state = MutableLiveData(
        State(
            false,
            progressBarVisible = false,
            progressTextVisible = false
        )
    )
    override fun getStateLd(): LiveData<State> = _state

    private var termsLiveData: MediatorLiveData<String>? = null
    val termsUrl: LiveData<String>
        get() {
            // Built on first read and cached, so later reads return the same LiveData and the
            // source is added only once.
            return termsLiveData ?: makeLiveData(TermsValues.TERMS).also { termsLiveData = it }
        }

    private var privacyLiveData: MediatorLiveData<String>? = null
    val privacyUrl: LiveData<String>
        get() {
            return privacyLiveData ?: makeLiveData(TermsValues.PRIVACY).also { privacyLiveData = it }
        }

    private var dataPrivacyLiveData: MediatorLiveData<String>? = null
    val dataPrivacyUrl: LiveData<String>
        get() {
            return dataPrivacyLiveData ?: makeLiveData(TermsValues.DATA_PRIVACY).also { dataPrivacyLiveData = it }
        }

    /**
     * Maps the requested kind to its feature LiveData; any other kind falls back to the terms
     * source.
     */
    private fun makeLiveData(values: TermsValues): MediatorLiveData<String> {
        val data = MediatorLiveData<String>()
        val terms =
            when (values) {
                TermsValues.TERMS -> termsOptimizelyFeature.terms
                TermsValues.PRIVACY -> termsOptimizelyFeature.privacy
                TermsValues.DATA_PRIVACY -> termsOptimizelyFeature.dataPrivacy
                else -> termsOptimizelyFeature.terms
            }
        // Each source emission launches its own coroutine. A Result that is enabled and carries
        // termsData gives a localized URL. Anything else falls back to parseData: another state, a
        // disabled result or null data.
        data.addSource(terms) { state ->
            viewModelScope.launch(termsDispatcher) {
                if (state is TermsOptimizelyFeature.State.Result && state.isEnabled && state.termsData != null ) {
                    val termsData = getLang(state.termsData)
                    data.postValue(termsData)
                } else {
                    parseData(values, data)
                }
            }
        }

        return data
    }

    /**
     * Posts defaultUrl when the device has internet, otherwise the local value, so an offline user
     * still gets a document to show.
     */
    private fun parseData(values: TermsValues, data: MediatorLiveData<String>) {
        if (NetworkUtils.isInternetAvailable(NetgearUpApp.getContext())) {
            data.postValue(values.defaultUrl)
        } else {
            data.postValue(values.local)
        }
    }

    /**
     * Picks the field for the current language code and appends the stay_in_app query. For
     * example, "ko" gives data.ko followed by "?stay_in_app=true", and an unlisted code such as
     * "pt" uses data.en.
     */
    private fun getLang(data: TermsData): String {
        val lang = when (UtilityMethods.getCurrentLanguage()) {
            "de" -> data.de
            "fr" -> data.fr
            "it" -> data.it
            "es" -> data.es
            "ja" -> data.ja
            "zh-Hant" -> data.tw
            "ko" -> data.ko
            "zh-Hans" -> data.cn
            else -> data.en
        }
        return "$lang?stay_in_app=true"
    }

    /**
     * Each read wraps the repository's model flow anew, so every access returns a separate
     * LiveData of termsAccepted values.
     */
    val termsAccepted: LiveData<Boolean>
        get() = TermsAcceptedFlow(onboardingRepository.modelFlow).asLiveData()

    /**
     * Copies the current state so only continueEnabled changes; postValue lets this be called from
     * any thread.
     */
    fun onCheckChanged(continueEnabled: Boolean) {
        _state.postValue(
            _state.value?.copy(
                continueEnabled = continueEnabled
            )
        )
    }
}
