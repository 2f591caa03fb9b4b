/*
 * Drives a welcome screen at the start of onboarding setup. Subclasses supply the screen text
 * through content, and the base class turns it into one toolbar-and-CTA state. Subclasses also map
 * their two CTA buttons onto the shared handlers here. Each handler logs a Result value for the
 * given analytics screen name, then routes through ScreenRouterService by action or checkpoint;
 * start over instead resets stored onboarding and posts to startStartupScreen. New setup goes to
 * SSO only if both the internet flag read at startup and the flag later updated by
 * updateInternetStatus are true.
 */
package com.torvilor.nhora.onboarding.cob.welcome

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.legacybridge.PunchThroughDataManager
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import kotlinx.coroutines.launch

abstract class BaseNewSystemSetupViewModel(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val analyticsScreenName: String,
    private val internetStatusOnStartup: Boolean = PunchThroughDataManager.instance.getValue().internet ?: false
) : BaseToolbarNavViewModel<BaseNewSystemSetupViewModel.BaseNewSystemSetupState>(savedStateHandle) {
    init {
        AnalyticsImpl.instance.track(ScreenName(analyticsScreenName).analyticsKey) {
            set("Result", "started")
        }
    }

    abstract val content: WelcomeUIModel
    /**
     * Starts equal to the startup status; only updateInternetStatus changes it afterwards.
     */
    private var wifiChannelStatus = internetStatusOnStartup

    val isViewEnable: ObservableField<Boolean> by lazy {
        ObservableField(true)
    }

    /**
     * Each call makes a new MutableLiveData, and every one holds the same initialState; no later
     * state is pushed through it.
     */
    override fun getStateLd(): LiveData<BaseNewSystemSetupState>
         = MutableLiveData(initialState)

    /**
     * Being lazy, this reads content and backVisible on first use, after any subclass initializers
     * have run, rather than during this base constructor.
     */
    private val initialState by lazy {
        BaseNewSystemSetupState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.welcome),
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarHelpButtonVisible = false
            ),
            title = content.title,
            description = content.description,
            primaryCtaText = content.primaryCtaText,
            secondaryCtaText = content.secondaryCtaText,
            showSecondaryCta = !content.secondaryCtaText.isNullOrEmpty()
        )
    }

    abstract fun onPrimaryCtaClicked()
    abstract fun onSecondaryCtaClicked()

    protected fun onNewSystemSetupClicked() {
        // The view is disabled before routing, and nothing here enables it again;
        // setViewEnable(true) restores it.
        setViewEnable(false)
        AnalyticsImpl.instance.track(ScreenName(analyticsScreenName).analyticsKey) {
            set("Result", "cta_setup")
        }

        AnalyticsImpl.instance.track(Event("NewSystemSetup"))
        goToNextScreen()
    }

    // Signed-out users with internet access go through SSO first.
    private fun goToNextScreen() {
        // All three must hold for SSO. For example, if the user was online at startup but
        // updateInternetStatus(false) came later, the user goes to CONTINUE even when signed out.
        if (CamWrapper.get().accessToken.isEmpty() &&
            internetStatusOnStartup &&
            wifiChannelStatus
        ) {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.SSO)
        } else {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        }
    }

    fun onReturningUserClicked() {
        AnalyticsImpl.instance.track(ScreenName(analyticsScreenName).analyticsKey) {
            set("Result", "cta_dashboard")
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.DASHBOARD)
    }

    fun onResumeOnboardingClicked() {
        AnalyticsImpl.instance.track(ScreenName(analyticsScreenName).analyticsKey) {
            set("Result", "cta_continue")
        }
        ScreenRouterService.dispatchCheckpoint()
    }

    fun onStartOverClicked() {
        AnalyticsImpl.instance.track(ScreenName(analyticsScreenName).analyticsKey) {
            set("Result", "cta_startover")
        }
        // The startup screen is posted once the reset is done, so the setup begun afresh reads the
        // cleared progress.
        viewModelScope.launch {
            OnboardingStoreRepository.getInstance().resetOnboarding()
            _startStartupScreen.postValue(true)
        }
    }

    fun updateInternetStatus(internetStatus: Boolean) {
        // Only affects later onNewSystemSetupClicked calls; internetStatusOnStartup stays fixed.
        wifiChannelStatus = internetStatus
    }

    fun setViewEnable(isEnable: Boolean) {
        isViewEnable.set(isEnable)
    }

    /**
     * Initialized during construction, so it is set before any click handler can post to it.
     */
    private val _startStartupScreen = MutableLiveData<Boolean>()

    val startStartupScreen: LiveData<Boolean> = _startStartupScreen

    /**
     * Hands the toolbar state to BaseViewModel.State; the other fields feed the screen's text and
     * the secondary button's visibility.
     */
    data class BaseNewSystemSetupState(
        val _toolbarState: ToolbarState,
        val title: String,
        val description: String,
        val primaryCtaText: String,
        val secondaryCtaText: String?,
        val showSecondaryCta: Boolean
    ) : BaseViewModel.State(_toolbarState)
}
