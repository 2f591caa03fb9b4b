/*
 * Backs the screen shown when the internet check fails. setup reads an error code from the
 * screen's Bundle, and setErrorTypeData turns it into one of two pairs of body texts. Those texts
 * are posted into the LiveData that getStateLd exposes. Until setup runs with a non-null Bundle,
 * the state keeps empty body texts. The two CTA handlers each start transition timing, record an
 * analytics result and dispatch a routing action through ScreenRouterService.
 */
package com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.lte.controller.LteWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.network.InternetCheckFailErrorType
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckInternetStatusFailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val orbiWizardController: OrbiWizardController,
    val routerWizardController: RouterWizardController,
    val lteWizardController: LteWizardController,
    val navController: NavController,
    private val analytics: Analytics
) : BaseToolbarNavViewModel<CheckInternetStatusFailViewModel.CheckInternetStatusFailWifiState>(
    savedStateHandle
) {

    /**
     * The "started" event goes through the AnalyticsImpl singleton, not the injected analytics
     * field that the CTA handlers use.
     */
    init {
        AnalyticsImpl.getInstance().track(
            ScreenName(screen = screenName).analyticsKey,
            payload = { put("Result", "started") }
        )
    }

    data class CheckInternetStatusFailWifiState(
        val _toolbarState: ToolbarState,
        val bodyText1: String,
        val bodyText2: String
    ) : BaseViewModel.State(_toolbarState)

    /**
     * Stays 0 until setup reads the Bundle. In this class it is only written to log messages.
     */
    var errorType: Int = 0

    /**
     * The starting state has an empty title and no back button. It shows a help button that passes
     * this screen's name to onHelpClicked. Both body texts stay empty until setErrorTypeData posts
     * real strings.
     */
    private val initialState = MutableLiveData(
        CheckInternetStatusFailWifiState(
            _toolbarState = ToolbarState(
                title = "",
                toolbarBackButtonVisible = false,
                onToolbarHelpButtonPressed = { onHelpClicked(screenName = this.screenName) },
                toolbarHelpButtonVisible = true,
                toolbarTitleImageVisible = false,
                toolbarBackgroundColor = R.color.white
            ),
            bodyText1 = "",
            bodyText2 = ""
        )
    )

    /**
     * Sets up data for the View Model.
     */
    fun setup(bundle: Bundle?) {
        // A null Bundle skips the whole block, so the body texts stay empty. A Bundle without the
        // key yields 0.
        bundle?.let {
            errorType = it.getInt("internetErrorType", 0)
            NtgrLog.log(CLASS_NAME, "setup() errorType = $errorType")
            setErrorTypeData(errorType)
        }
    }

    private fun setErrorTypeData(integer: Int?) {
        // Only a code that checkFailErrorType maps to CHECK_INTERNET_STATUS_NO_IP_ERROR gets the
        // no-IP texts. Every other result, such as the default 0 if it does not map to that type,
        // shows the ping-failure texts.
        when (InternetCheckFailErrorType.checkFailErrorType(integer)) {
            InternetCheckFailErrorType.CHECK_INTERNET_STATUS_NO_IP_ERROR -> setNoIpErrorData(
                resourceProvider
            )

            else -> {
                setPingFailureErrorData(resourceProvider)
            }
        }
    }

    /**
     * Clicked the primary CTA of the check internet status fail page.
     */
    fun onPrimaryCtaClicked() {
        // Timing starts before the analytics event and the routing dispatch, so the measured
        // transition includes both. This CTA records "cta_advanced" and routes to the
        // modem-restarting screen.
        TransitionTracker.get().begin(ScreenName(screen = screenName).analyticsKey)
        analytics.track(
            ScreenName(screen = screenName).analyticsKey,
            payload = { put("Result", "cta_advanced") }
        )
        NtgrLog.log(CLASS_NAME, "observePrimaryBtnClick() errorType = $errorType")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SHOW_MODEM_RESTARTING
        )
    }

    /**
     * Clicked the secondary CTA of the check internet status fail page.
     */
    fun onSecondaryCtaClicked() {
        // Same sequence as the primary CTA, but it records "cta_connected" and routes to advanced
        // network setup.
        TransitionTracker.get().begin(ScreenName(screen = screenName).analyticsKey)
        analytics.track(
            ScreenName(screen = screenName).analyticsKey,
            payload = { put("Result", "cta_connected") }
        )
        NtgrLog.log(CLASS_NAME, "onSecondaryCtaClicked() errorType = $errorType ")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SHOW_ADVANCE_NETWORK_SETUP
        )
    }

    private fun setPingFailureErrorData(provider: ResourceProvider) {
        // postValue delivers on the main thread later, so a read of the LiveData right after setup
        // may still show the empty texts. The copy keeps the toolbar state and replaces only the
        // two body strings.
        initialState.postValue(
            initialState.value?.copy(
                bodyText1 = provider.getString(R.string.no_internet_ping_failure_desc_1),
                bodyText2 = provider.getString(R.string.no_internet_ping_failure_desc_2),
            )
        )
    }

    private fun setNoIpErrorData(provider: ResourceProvider) {
        initialState.postValue(
            initialState.value?.copy(
                bodyText1 = provider.getString(R.string.no_ip_address_desc_1),
                bodyText2 = provider.getString(R.string.no_ip_address_desc_2),
            )
        )
    }

    /**
     * Hands out the mutable holder typed as LiveData, so observers can read state but cannot post
     * it.
     */
    override fun getStateLd(): LiveData<CheckInternetStatusFailWifiState>
         = initialState

    companion object {
        private const val CLASS_NAME = "CheckInternetStatusFailViewModel"
    }
}
