package com.torvilor.nhora.onboarding.checkInternet.advanceSetup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.checkInternet.domain.SetConnectionTypeResult
import com.torvilor.nhora.onboarding.checkInternet.domain.SetConnectionTypeUseCase
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AdvanceNetworkSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val navController: NavController,
    private val setConnectionTypeUseCase: SetConnectionTypeUseCase
) : BaseToolbarNavViewModel<AdvanceNetworkSetupViewModel.AdvanceNetworkSetupWifiState>(savedStateHandle) {

    companion object {
        private const val CLASS_NAME = "AdvanceNetworkSetupViewModel"
    }

    /**
     * The `_showHelpDialog` is used to manage the visibility state of a help dialog
     * in the user interface. Specifically, it holds the current state (visible or hidden)
     * of the dialog and notifies observers whenever the state changes.
     */
    private val _showHelpDialog = MutableLiveData<Boolean>(false)

    /**
     * `showHelpDialog` is a `LiveData` object that exposes the visibility state of a help dialog.
     * It allows the UI layer, such as a View or a Composable, to observe changes to the visibility state
     * and update itself accordingly.
     */
    val showHelpDialog: LiveData<Boolean> = _showHelpDialog

    /**
     * One-shot event holder, so a re-subscribing observer is not handed a stale progress state.
     */
    private val _showProgressDialog = ActionLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    /**
     * Posted only when setting DHCP returns anything other than SUCCESS.
     */
    private val _showAlertDialog = ActionLiveData<Boolean>()
    val showAlertDialog: LiveData<Boolean> = _showAlertDialog

    /**
     * Represents the UI state of a network setup screen.
     *
     * @property _toolbarState The current state of the toolbar, encapsulated in a [ToolbarState] instance.
     */
    data class AdvanceNetworkSetupWifiState(val _toolbarState: ToolbarState) :
        BaseViewModel.State(_toolbarState)

    /**
     * Built during construction, so backVisible and screenName must already be available from the
     * base class when this initializer runs.
     */
    private val uiState: MutableLiveData<AdvanceNetworkSetupWifiState> =
        MutableLiveData(
            AdvanceNetworkSetupWifiState(
                _toolbarState = ToolbarState(
                    title = "",
                    toolbarBackButtonVisible = backVisible,
                    onToolbarBackButtonPressed = View.OnClickListener {
                        onBackClicked(screenName)
                    },
                    toolbarHelpButtonVisible = true,
                    onToolbarHelpButtonPressed = View.OnClickListener {
                        // The help icon records analytics before opening the dialog; closing it
                        // goes through updateShowHelpDialogLiveData(false).
                        sendAnalyticsEvent(screenName, "cta_help")
                        updateShowHelpDialogLiveData(true)
                    },
                    toolbarTitleImageVisible = false,
                )
            )
        )

    override fun getStateLd(): LiveData<AdvanceNetworkSetupWifiState> = uiState

    init {
        // Sent once per view model instance, so a configuration change that keeps the instance
        // does not repeat it.
        sendAnalyticsEvent(screenName, "started")
    }

    /**
     * Handles the retry action for showing the Wide Area Network (WAN) check status.
     *
     * This function logs the attempt to check the internet connection status and
     * initiates a transition. It then sets the ethernet check status to "false"
     * in the router status model and dispatches an action to the screen router
     * to potentially refresh the internet status.
     */
    fun handleRetryWanDetection() {
        NtgrLog.log(CLASS_NAME, "showCheckInternetStatus()")
        // Begins a transition keyed by the screen's analytics key; endTransition closes it with
        // the same key, so both must derive the key from screenName.
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_retry")
        // Cleared before dispatching so the check internet screen runs the ethernet check again
        // rather than reusing the earlier result.
        routerStatusModel.setEthernetCheckCompleted(false)
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_CHECK_INTERNET_STATUS
        )
    }

    /**
     * Handles the click event for DHCP settings.
     *
     * This function logs the action, updates the analytics and sets the connection
     * type to DHCP. On success it dispatches an action event to the
     * ScreenRouterService, otherwise it shows an alert dialog.
     */
    fun handleDHCPClick() {
        NtgrLog.log(CLASS_NAME, "showCheckInternetStatus()")
        // The log text repeats the retry handler's name, so log lines alone do not tell the two
        // actions apart.
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_dhcp")
        // Marked completed before the connection type is sent, so the flag is already true even
        // when the request fails and the alert is shown instead of moving on.
        routerStatusModel.isEthernetCheckCompleted = true
        _showProgressDialog.value = true
        viewModelScope.launch {
            // Suspends inside viewModelScope, so the request is cancelled with the view model and
            // no dialog updates follow after it is cleared.
            val result = setConnectionTypeUseCase("DHCP")
            if (result == SetConnectionTypeResult.SUCCESS) {
                ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_CHECK_INTERNET_STATUS)
            } else {
                // postValue rather than value here: the alert is queued for the main thread, while
                // the progress flag below is set directly, so an observer can see the progress
                // dialog close before the alert arrives.
                _showAlertDialog.postValue(true)
            }
            // Runs after both outcomes, so the progress dialog shown before the launch is always
            // cleared once the use case returns; if the use case throws, this line is skipped and
            // the dialog stays up.
            _showProgressDialog.value = false
        }
    }

    /**
     * Handles the click event for the "Static IP" network setup option.
     *
     * This function logs the click, begins a transition for the current screen,
     * sends an analytics event, and dispatches an action to the screen router
     * to navigate to the Static IP network setup screen.
     */
    fun handleStaticIPClick() {
        NtgrLog.log(CLASS_NAME, "handleStaticIPClick()")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_staticip")
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_STATIC_IP_NETWORK_SETUP
        )
    }

    /**
     * Handles the click event for the "PPOE" option, typically used for
     * setting up a PPPOE (Point-to-Point Protocol over Ethernet) connection.
     *
     * It logs the click, begins a transition, sends an analytics event,
     * and dispatches an action event to the screen router to navigate
     * to the PPPOE network setup screen.
     */
    fun handlePPOEClick() {
        NtgrLog.log(CLASS_NAME, "handlePPOEClick()")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_pppoe")
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_PPOE_NETWORK_SETUP
        )
    }

    /**
     * Ends the transition for the current screen.
     *
     * This function logs the end of the transition and then triggers the end action in the TransitionTracker,
     * using the analytics key derived from the current screen name.
     */
    fun endTransition() {
        NtgrLog.log(CLASS_NAME, "endTransition()")
        TransitionTracker.get().end(ScreenName(screenName).analyticsKey)
    }

    // ========================================================================
    // Show Help Dialog
    // ========================================================================

    /**
     * Updates the [_showHelpDialog] LiveData with the provided visibility state.
     *
     * This function is used to control whether the help dialog is shown or hidden.
     *
     * @param value The new visibility state of the help dialog. `true` to show the dialog, `false` to hide it.
     */
    fun updateShowHelpDialogLiveData(value: Boolean) {
        // Uses value, so it must be called on the main thread.
        _showHelpDialog.value = value
    }

}
