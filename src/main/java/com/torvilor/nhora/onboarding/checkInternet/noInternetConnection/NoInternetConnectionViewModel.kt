/*
 * Holds the state and click handlers for the no-internet onboarding screen, turning each button
 * into analytics, transition timing and a routing action. The primary button,
 * showCheckInternetStatusScreen and checkInternetStatus all dispatch SHOW_CHECK_INTERNET_STATUS,
 * and the secondary button dispatches SHOW_ADVANCE_NETWORK_SETUP, each through ScreenRouterService
 * under screenName. The Wi-Fi button only pulses startWiFiSettings. The fragment observes that
 * pulse, opens settings and sets isWiFiSettingsClicked. The toolbar state is built once and never
 * updated in this class.
 */
package com.torvilor.nhora.onboarding.checkInternet.noInternetConnection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoInternetConnectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navController: NavController
) : BaseToolbarNavViewModel<NoInternetConnectionViewModel.CheckInternetStatusFailWifiState>(savedStateHandle) {

    companion object {
        private const val CLASS_NAME: String = "NoInternetConnectionViewModel"
    }

    init {
        // Records a "started" result once for each view model instance, when it is created.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    /**
     * True is delivered to the active observer on a tap and then reset to false, so an observer
     * attached again after a view rebuild does not receive true again.
     */
    private val _startWiFiSettings = MutableLiveData<Boolean>()
    val startWiFiSettings: LiveData<Boolean> = _startWiFiSettings

    /**
     * Set by the fragment just before it opens Wi-Fi settings, then read and cleared in its
     * onResume. It is a plain field and is not stored in savedStateHandle.
     */
    var isWiFiSettingsClicked = false

    fun onSecondaryCtaClicked(){
        NtgrLog.log(CLASS_NAME, "onSecondaryCtaClicked()")
        // Starts transition timing under this screen's analytics key before routing away.
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_advanced")
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_ADVANCE_NETWORK_SETUP)
    }

    fun onWiFiSettingsClick(){
        NtgrLog.log(CLASS_NAME, "onWiFiSettingsClick()")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        // Only this click handler sets the LiveData.
        _startWiFiSettings.value = true
        _startWiFiSettings.value = false
    }

    fun onPrimaryCtaClicked(){
        NtgrLog.log(CLASS_NAME, "onPrimaryCtaClicked()")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_connected")
        }
        showCheckInternetStatusScreen()
    }

    fun showCheckInternetStatusScreen(){
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_CHECK_INTERNET_STATUS)
    }

    /**
     * Carries nothing but the toolbar state the base class needs.
     */
    data class CheckInternetStatusFailWifiState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    /**
     * Empty title, help button and title image hidden, white background.
     */
    private val initialState = MutableLiveData(CheckInternetStatusFailWifiState(ToolbarState("", false, toolbarHelpButtonVisible = false, toolbarTitleImageVisible = false, toolbarBackgroundColor = R.color.white)))
    override fun getStateLd(): LiveData<CheckInternetStatusFailWifiState>
         = initialState

    /**
     * Dispatches the same action as showCheckInternetStatusScreen. The fragment calls it from
     * onResume after the user returns from Wi-Fi settings.
     */
    fun checkInternetStatus(){
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_CHECK_INTERNET_STATUS)
    }
}
