/*
 * Drives the new-system welcome screens. Fragments forward button taps to this view model, which
 * logs the chosen result to analytics under the screen's key, may post a legacy screen value, and
 * asks ScreenRouterService to move on. The choice between SSO and CONTINUE depends on the access
 * token and two internet flags: the one given at construction and the one updated later through
 * updateInternetStatus. The toolbar state and the enabled flag are built lazily on first access.
 * Resume and start-over run in viewModelScope coroutines, so their dispatch happens only after a
 * suspend call returns.
 */
package com.torvilor.nhora.onboarding.newsystemsetup

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.dashboard.PunchThroughDataManager
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.ResourceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BaseNewSystemSetupViewModel(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val arguments: Map<String, Any?>,
    private val screenName: String,
    private val internetStatusOnStartup: Boolean
) : BaseViewModel() {

    /**
     * Created on the first call to isViewEnable() and starts as true.
     */
    private val isViewEnable = lazy { ObservableField(true) }
    /**
     * Built on first access, so the title string and the back_visible argument are read at that
     * point. The arguments map must hold a Boolean under back_visible, because the cast throws on
     * a missing or null value.
     */
    private val _state: MutableLiveData<BaseViewModel.State> by lazy {
        MutableLiveData<BaseViewModel.State>().apply {
            value = State(
                toolbarState = ToolbarState(
                    title = resourceProvider.getString(R.string.welcome),
                    toolbarBackButtonVisible = arguments["back_visible"] as Boolean,
                    toolbarHelpButtonVisible = false,
                    onToolbarHelpButtonPressed = View.OnClickListener {
                        // The help listener reports this screen's name together with a pair of
                        // string resource ids.
                        onHelpClicked(
                            screenName,
                            Pair(R.string.lets_try_one_more, R.string.something_not_working)
                        )
                    }
                )
            )
        }
    }

    private val _legacyScreen: ActionLiveData<String> = ActionLiveData()
    val legacyScreen: ActionLiveData<String> get() = _legacyScreen

    private val _primaryButtonClick: MutableLiveData<Boolean> = MutableLiveData()
    val primaryButtonClick: LiveData<Boolean> get() = _primaryButtonClick

    private val _secondaryButtonClick: MutableLiveData<Boolean> = MutableLiveData()
    val secondaryButtonClick: LiveData<Boolean> get() = _secondaryButtonClick

    /**
     * Starts equal to the startup status and then follows updateInternetStatus, while
     * internetStatusOnStartup keeps the first value.
     */
    private var wifiChannelStatus = internetStatusOnStartup


    fun isViewEnable(): ObservableField<Boolean> {
        return isViewEnable.value
    }

    override fun getState(): MutableLiveData<State> {
        // Logs a started result every time getState is called, not just once.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        return _state
    }

    fun onPrimaryButtonClicked() {
        // postValue delivers the value on the main thread later, so observers do not see it
        // synchronously.
        _primaryButtonClick.postValue(true)
    }

    fun onSecondaryButtonClicked() {
        _secondaryButtonClick.postValue(true)
    }

    fun onNewSystemSetupClicked() {
        // The view stays disabled after this call, and only a later setViewEnable(true) turns it
        // back on.
        setViewEnable(false)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_setup")
        }
        _legacyScreen.postValue(LegacyScreen.DASHBOARD.value)
        PunchThroughDataManager.getInstance().isNewSystemSetupShown = true
        goToNextScreen()
    }

    private fun goToNextScreen() {
        // Go to SSO when there is no access token and internet was available at startup and still is
        if (CamWrapper.get().accessToken.isEmpty() && internetStatusOnStartup && wifiChannelStatus) {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.SSO)
        } else {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        }
    }

    fun onReturningUserClicked() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_dashboard")
        }
        _legacyScreen.postValue(LegacyScreen.EXISTING_USER.value)
        PunchThroughDataManager.getInstance().isNewSystemSetupShown = true
        ScreenRouterService.dispatchAction(screenName, ActionEvent.DASHBOARD)
    }

    fun onResumeOnboardingClicked() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_continue")
        }
        viewModelScope.launch {
            // Suspends until the resume repository emits its first model, then routes to the
            // checkpoint named by that model's screenName.
            ScreenRouterService.dispatchCheckpoint(
                context,
                screenRoutingResumeRepository.modelFlow.first().screenName
            )
        }
    }

    fun onStartOverClicked() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_startover")
        }
        // Navigation waits for the reset, so the following screens read the cleared progress.
        viewModelScope.launch {
            OnboardingStoreRepository.getInstance().resetOnboarding()
            // Uses the same SSO-or-CONTINUE rule as a new setup, but leaves the view enabled and
            // posts no legacy screen.
            goToNextScreen()
        }
    }

    fun updateInternetStatus(internetStatus: Boolean) {
        wifiChannelStatus = internetStatus
    }

    fun setViewEnable(isEnable: Boolean) {
        isViewEnable().set(isEnable)
    }
}
