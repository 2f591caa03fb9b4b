/*
 * Backs the SSO mandate screen with a fixed toolbar state and analytics. Construction tracks
 * "started" under the screen's analytics key. onPrimaryCtaClicked tracks "cta_next", asks
 * billingSdkHandler to open the SSO screen, then emits true on navigationEvent, which the fragment
 * uses to finish its activity.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SsoMandateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val billingSdkHandler: BillingSdkHandler, private val analytics: Analytics
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {
    private val _navigationEvent = ActionLiveData<Boolean>()
    val navigationEvent: LiveData<Boolean> = _navigationEvent

    override fun getStateLd(): LiveData<State> = stateLd
    /**
     * Renames the private getter on the JVM so it does not clash with the getStateLd() override
     * above.
     */
    @get:JvmName("getStateLdProperty")
    private val stateLd: LiveData<State> by lazy {
        MutableLiveData<State>().apply {
            // Empty toolbar title, with the help button hidden.
            value = State(ToolbarState("", false, toolbarHelpButtonVisible = false))
        }
    }

    init {
        analytics.track(
            event = ScreenName(screenName).analyticsKey
        ) {
            put("Result", "started")
        }
    }

    fun onPrimaryCtaClicked() {
        analytics.track(
            event = ScreenName(screenName).analyticsKey
        ) {
            put("Result", "cta_next")
        }
        billingSdkHandler.openSsoScreen()
        // Emitted last, after the SSO screen has been requested, because observers close the
        // activity when it arrives.
        _navigationEvent.value = true
    }
}
