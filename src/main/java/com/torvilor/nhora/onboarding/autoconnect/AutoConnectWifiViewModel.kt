/*
 * Backs a screen that walks the user through joining the router's Wi-Fi. It builds one
 * AutoConnectWifiState from two saved-state launch flags and the router password, and publishes it
 * through a LiveData. As the user taps the copy-password and choose-network cards, the state is
 * replaced with copies of it. Each click handler sets its own Boolean LiveData for the view and
 * sends an analytics event tagged with a Result value. The primary CTA also dispatches CONTINUE to
 * the screen router. When no password is known, the copy card is hidden and the flow starts at the
 * choose-network card.
 */
package com.torvilor.nhora.onboarding.autoconnect

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NetworkUtils.trimSsid
import com.torvilor.netgearup.core.utils.SpanUtils.getLTESpannableTextWithClick
import com.torvilor.netgearup.core.utils.StringUtils.fromHtml
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AutoConnectWifiViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val connectivityController: ConnectivityController,
    val navController: NavController,
    val routerStatusModel: RouterStatusModel,
) : BaseToolbarNavViewModel<AutoConnectWifiViewModel.AutoConnectWifiState>(savedStateHandle) {

    /**
     * Missing key gives false. When true, it switches the toolbar title, shows the secondary
     * button and selects one of the three troubleshooting headings.
     */
    private val forTroubleshootingTips: Boolean =
        savedStateHandle["forTroubleshootingTips"] ?: false

    /**
     * Only consulted when forTroubleshootingTips is true, where it takes precedence over the
     * current-SSID checks.
     */
    private val isDetectionErrorNotFoundLTE: Boolean =
        savedStateHandle["isErrorNotFoundLTE"] ?: false

    /**
     * Logs "started" once per ViewModel instance, so re-creating the view while the ViewModel
     * survives does not log it again.
     */
    init {
        sendGBScreenEvent("started")
    }

    /**
     * These click flags are set to true and never reset here, so an observer that attaches later
     * still receives the last true value.
     */
    private val _chooseNetworkClicked = MutableLiveData<Boolean>()
    val chooseNetworkCTAClicked: LiveData<Boolean> get() = _chooseNetworkClicked

    private val _copyPwdClicked = MutableLiveData<Boolean>()
    val copyPwdCTAClicked: LiveData<Boolean> get() = _copyPwdClicked

    private val _primaryCtaClicked = MutableLiveData<Boolean>()
    val primaryCTAClicked: LiveData<Boolean> get() = _primaryCtaClicked

    private val _secondaryCtaClicked = MutableLiveData<Boolean>()
    val secondaryCTAClicked: LiveData<Boolean> get() = _secondaryCtaClicked

    /**
     * Holds no value until getStateLd is first called.
     */
    private val _autoConnectWiFiState = MutableLiveData<AutoConnectWifiState>()

    /**
     * Read once at construction. The lazy initialState captures whatever value this holds on first
     * access, so reassigning it afterwards changes neither that state nor the copies made from it.
     */
    var networkPassword = NetworkUtils.getPwd(true, routerStatusModel)


    /**
     * Each call reassigns initialState, discarding card changes made by enableChooseNetworkCard or
     * enablePrimaryButton. The view should call this once when it starts observing.
     */
    override fun getStateLd(): LiveData<AutoConnectWifiState> {
        return _autoConnectWiFiState.apply {
            value = initialState
        }
    }


    // Screen state built from the launch arguments and whether a Wi-Fi password is known
    private val initialState: AutoConnectWifiState by lazy {

        // The app name is formatted into connect_device_wifi only outside troubleshooting mode.
        val toolbarTitle = if (forTroubleshootingTips) {
            resourceProvider.getString(R.string.troubleshooting_tips)
        } else {
            resourceProvider.getString(
                R.string.connect_device_wifi,
                resourceProvider.getString(R.string.app_name)
            )
        }
        val toolbarState = ToolbarState(
            toolbarTitle,
            false,
            toolbarHelpButtonVisible = false,
        )

        // Branches are checked in order. Outside troubleshooting, the plain heading is used even
        // if the LTE flag is set. In troubleshooting, LTE gives a clickable span, an empty current
        // SSID gives the no-Wi-Fi text, and otherwise the trimmed current SSID is inserted.
        val headingText = when {
            !forTroubleshootingTips -> fromHtml(
                resourceProvider.getString(
                    R.string.connect_wifi_heading,
                    resourceProvider.getString(R.string.app_name)
                )
            )

            isDetectionErrorNotFoundLTE -> getLTESpannableTextWithClick(NetgearUpApp.getContext())

            TextUtils.isEmpty(com.torvilor.netgearup.core.utils.NetworkUtils.getCurrentSsid()) ->
                fromHtml(resourceProvider.getString(R.string.connect_wifi_troubleshooting_heading_no_wifi))

            else -> fromHtml(
                resourceProvider.getString(
                    R.string.connect_wifi_troubleshooting_heading,
                    trimSsid(com.torvilor.netgearup.core.utils.NetworkUtils.getCurrentSsid())
                )
            )
        }

        // The password is embedded in this text; when it is empty, the card showing it is hidden
        // by networkCardViewVisibility.
        val networkNameDesc =
            fromHtml(
                resourceProvider.getString(R.string.connect_wifi_name_password, networkPassword)
            )
        val networkNameTitle =
            fromHtml(resourceProvider.getString(R.string.connect_wifi_tap_to_copy_ntw_pwd))
        // Uses the router's SSID from routerStatusModel, not the phone's current SSID used in the
        // heading.
        val chooseWifiDesc = fromHtml(
            resourceProvider.getString(
                R.string.choose_wifi_network_desc,
                NetworkUtils.getSSID(routerStatusModel)
            )
        )
        val chooseWifiDesc2 = fromHtml(resourceProvider.getString(R.string.choose_wifi_desc2))
        val troubleshootingHeadingVisibility = View.VISIBLE

        val secondaryBtnVisibility =
            if (forTroubleshootingTips) View.VISIBLE else View.GONE
        val networkCardViewVisibility =
            if (TextUtils.isEmpty(networkPassword)) View.GONE else View.VISIBLE

        // Labels shift with the password. An empty password gives label_one_dot here and
        // label_two_dot for wifiConnectedTitle; a non-empty one gives label_two_dot and
        // label_three_dot.
        val chooseWifiTitle = if (TextUtils.isEmpty(networkPassword)) {
            fromHtml(
                resourceProvider.getString(
                    R.string.choose_wifi_network_button_label,
                    resourceProvider.getString(R.string.label_one_dot)
                )
            )
        } else {
            fromHtml(
                resourceProvider.getString(
                    R.string.choose_wifi_network_button_label,
                    resourceProvider.getString(R.string.label_two_dot)
                )
            )
        }
        val wifiConnectedTitle = if (TextUtils.isEmpty(networkPassword)) {
            fromHtml(
                resourceProvider.getString(
                    R.string.return_here_when_done,
                    resourceProvider.getString(R.string.label_two_dot)
                )
            )
        } else {
            fromHtml(
                resourceProvider.getString(
                    R.string.return_here_when_done,
                    resourceProvider.getString(R.string.label_three_dot)
                )
            )
        }

        // These values all follow from whether the password is empty. For example, an empty
        // password yields copy card disabled, copy button GONE, and choose card and button VISIBLE
        // and enabled. A non-empty password reverses each value.
        val copyPwdCardEnable = networkPassword.isNotEmpty()
        val copyPwdBtnVisibility =
            if (networkPassword.isEmpty()) View.GONE else View.VISIBLE
        val chooseNwCardVisibility =
            if (networkPassword.isEmpty()) View.VISIBLE else View.GONE
        val chooseNwBtnVisibility = chooseNwCardVisibility
        val chooseNwCardEnabled = networkPassword.isEmpty()

        // The first eleven arguments are positional and must keep the constructor's order.
        // wifiConnectedCardEnabled, connectedNwCardVisibility and primaryBtnEnabled keep their
        // defaults: false, GONE, false.
        AutoConnectWifiState(
            toolbarState,
            headingText,
            networkNameTitle,
            networkNameDesc,
            chooseWifiDesc,
            chooseWifiDesc2,
            troubleshootingHeadingVisibility,
            secondaryBtnVisibility, networkCardViewVisibility,
            chooseWifiTitle,
            wifiConnectedTitle,
            copyPwdCardEnable,
            chooseNwCardEnabled,
            copyPwdBtnVisibility = copyPwdBtnVisibility,
            chooseNwBtnVisibility = chooseNwBtnVisibility,
            chooseNwCardVisibility = chooseNwCardVisibility
        )

    }

    /**
     * The click flag is set before routing, so observers see it before CONTINUE is dispatched.
     */
    fun onPrimaryCtaClicked() {
        _primaryCtaClicked.value = true
        sendGBScreenEvent("cta_connected")
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    /**
     * Copying the password advances the screen to the choose-network step.
     */
    fun onCopyPwdCtaClicked() {
        _copyPwdClicked.value = true
        enableChooseNetworkCard()
        sendGBScreenEvent("cta_clipboard")
    }

    private fun enableChooseNetworkCard() {

        // Copies initialState rather than the current value, so this reaches the same state
        // regardless of any earlier transition.
        _autoConnectWiFiState.value = initialState.copy(
            copyPwdCardEnable = false,
            chooseNwCardEnabled = true,
            wifiConnectedCardEnabled = false,
            copyPwdBtnVisibility = View.GONE,
            chooseNwBtnVisibility = View.VISIBLE,
            chooseNwCardVisibility = View.VISIBLE,
            connectedNwCardVisibility = View.GONE,
        )
    }

    fun onSecondaryCtaClicked() {
        _secondaryCtaClicked.value = true
        sendGBScreenEvent("cta_issues")
    }

    /**
     * Choosing a network moves straight to the final step, enabling the primary button.
     */
    fun chooseNetworkClicked() {
        _chooseNetworkClicked.value = true
        enablePrimaryButton()
        sendGBScreenEvent("cta_settings")
    }

    fun enablePrimaryButton() {
        // Leaves the choose-network card visible but disabled and reveals the connected card. No
        // other state built here sets primaryBtnEnabled to true.
        _autoConnectWiFiState.value = initialState.copy(
            copyPwdCardEnable = false,
            chooseNwCardEnabled = false,
            copyPwdBtnVisibility = View.GONE,
            chooseNwBtnVisibility = View.GONE,
            chooseNwCardVisibility = View.VISIBLE,
            connectedNwCardVisibility = View.VISIBLE,
            primaryBtnEnabled = true,
        )
    }

    /**
     * Each event is tracked under the analytics key of this screen's ScreenName, with a single
     * "Result" property.
     */
    private fun sendGBScreenEvent(result: String) {
        AnalyticsImpl.getInstance()
            .track(ScreenName(screenName).analyticsKey) {
                put("Result", result)
            }
    }

    /**
     * Visibility fields hold View constants. The defaults describe the step where only the copy
     * card is active, and transitions are expressed as copy() overrides of these fields.
     */
    data class AutoConnectWifiState(
        val _toolbarState: ToolbarState,
        val troubleshootingHeading: Spanned,
        val networkNameTitle: Spanned,
        val networkNameDesc: Spanned,
        val chooseWifiDesc: Spanned,
        val chooseWifiDesc2: Spanned,
        val troubleshootingHeadingVisibility: Int,
        val secondaryBtnVisibility: Int,
        val networkCardViewVisibility: Int,
        val chooseWifiTitle: Spanned,
        val wifiConnectedTitle: Spanned,
        val copyPwdCardEnable: Boolean = true,
        val chooseNwCardEnabled: Boolean = false,
        val wifiConnectedCardEnabled: Boolean = false,
        val copyPwdBtnVisibility: Int = View.VISIBLE,
        val chooseNwBtnVisibility: Int = View.GONE,
        val chooseNwCardVisibility: Int = View.GONE,
        val connectedNwCardVisibility: Int = View.GONE,
        val primaryBtnEnabled: Boolean = false,
    ) : BaseViewModel.State(_toolbarState)


}
