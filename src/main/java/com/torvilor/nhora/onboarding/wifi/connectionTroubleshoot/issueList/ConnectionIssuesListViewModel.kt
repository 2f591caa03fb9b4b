/*
 * Drives a list of possible causes for a failed Wi-Fi connection and routes the user onward from
 * it. On creation it checks the device's network state and the product type once, turns the
 * results into visibility flags, and publishes them as LiveData that nothing in this class updates
 * afterwards. It then reports the screen as started to analytics. Each click handler logs, then
 * asks the screen router to advance from this screen. Most send CONTINUE with a localized title
 * and description, and sometimes a settings-button flag, for the next screen to render.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.SliderHelper
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ConnectionIssuesListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    @ApplicationContext private val applicationContext: Context
) : BaseToolbarNavViewModel<ConnectionIssuesListViewModel.ConnectionTroubleshootingState>(
    savedStateHandle
) {

    companion object {
        private const val TAG = "ConnectionIssuesListViewModel"
    }

    /**
     * Computed on first access, which happens while _state is being initialized, so each flag
     * reflects conditions at creation time only. For example, if Wi-Fi comes back on later, the
     * Wi-Fi-off entry stays visible. The reset-extender entry shows if either the router model
     * reports an extender or the slider selection is EXTENDER. The back lambda reads screenName
     * when clicked, not when built.
     */
    private val initialStateLazy = lazy {
        ConnectionTroubleshootingState(
            ToolbarState("", true, { _-> onBackClicked(screenName) }, false),
            isVpnVisible = NetworkUtils.isVpnActive(applicationContext),
            isLteVisible = NetworkUtils.isLteBackhaul(applicationContext),
            isWiFiOffVisible = !NetworkUtils.isWiFiConnected(applicationContext),
            isOrbiProVisible = ProductTypeUtils.isOrbi(),
            isResetExtenderVisible = ProductTypeUtils.isExtender(routerStatusModel) || SliderHelper.getSliderHelperProductSelected() == SliderHelper.SliderHelperProductSelected.EXTENDER,
        )
    }

    private fun getInitialState(): ConnectionTroubleshootingState {
        return initialStateLazy.value
    }
    /**
     * Must stay declared after initialStateLazy, since property initializers run in source order.
     * Moved above it, getInitialState would read initialStateLazy before it is assigned and fail
     * during construction.
     */
    private val _state = MutableLiveData(getInitialState())
    /**
     * Exposes _state only as read-only LiveData, so observers cannot push state back into it.
     */
    override fun getStateLd(): LiveData<ConnectionTroubleshootingState> = _state

    /**
     * Runs after the properties above because init blocks and initializers execute in declaration
     * order.
     */
    init {
        // Report that this screen has been started
        analytics.track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }

    fun onVpnClicked() {
        NtgrLog.log(TAG, "onVpnClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.active_vpn),
                "description" to resourceProvider.getString(R.string.active_vpn_message)
            )
        )
    }

    /**
     * Same extras shape as the VPN entry, plus goToSettingsButtonVisible set to true so the next
     * screen can offer a settings shortcut.
     */
    fun onLteClicked() {
        NtgrLog.log(TAG, "onLteClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.lte),
                "description" to resourceProvider.getString(R.string.active_lte_message),
                "goToSettingsButtonVisible" to true,
            )
        )
    }

    fun onGuestNetworkClicked() {
        NtgrLog.log(TAG, "onGuestNetworkClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.guest_network),
                "description" to resourceProvider.getString(R.string.connected_with_guest_network_message),
                "goToSettingsButtonVisible" to true,
            )
        )
    }

    /**
     * Sends its own RESET_EXTENDER event with no extras, so the router picks the destination from
     * the event alone.
     */
    fun onResetExtenderClick() {
        NtgrLog.log(TAG, "onResetExtenderClick")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.RESET_EXTENDER,
        )
    }

    /**
     * Carries no goToSettingsButtonVisible key, so whatever reads the bundle sees that key as
     * absent rather than false.
     */
    fun onApModeClicked() {
        NtgrLog.log(TAG, "onApModeClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.ap_mode),
                "description" to resourceProvider.getString(R.string.router_is_in_ap_mode_message)
            )
        )
    }

    fun onBridgeModeClicked() {
        NtgrLog.log(TAG, "onBridgeModeClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.bridge_mode),
                "description" to resourceProvider.getString(R.string.router_is_in_bridge_mode_message)
            )
        )
    }

    fun onWifiOffClicked() {
        NtgrLog.log(TAG, "onWifiOffClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.wi_fi_off),
                "description" to resourceProvider.getString(R.string.wi_fi_may_be_off_message),
                "goToSettingsButtonVisible" to true,
            )
        )
    }

    /**
     * Uses a dedicated event, SHOW_ORBI_PRO_TROUBLESHOOTING_TIP, rather than CONTINUE, while
     * passing the same title, description and settings-flag extras as the other entries.
     */
    fun onOrbiProSxrRouterClicked() {
        NtgrLog.log(TAG, "onOrbiProSxrRouterClicked")
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SHOW_ORBI_PRO_TROUBLESHOOTING_TIP,
            extras = bundleOf(
                "title" to resourceProvider.getString(R.string.orbi_pro_sxr_router),
                "description" to resourceProvider.getString(R.string.orbi_pro_sxr_router_message),
                "goToSettingsButtonVisible" to true,
            )
        )
    }

    /**
     * Holds all flags the list view needs, one per conditionally shown entry. The toolbar state is
     * passed through to the base State so toolbar handling stays in the base class. As a data
     * class, two states with equal fields compare equal.
     */
    data class ConnectionTroubleshootingState(
        val _toolbarState: ToolbarState,
        val isVpnVisible: Boolean,
        val isLteVisible: Boolean,
        val isWiFiOffVisible: Boolean,
        val isOrbiProVisible: Boolean,
        val isResetExtenderVisible: Boolean,
    ) : BaseViewModel.State(_toolbarState)
}
