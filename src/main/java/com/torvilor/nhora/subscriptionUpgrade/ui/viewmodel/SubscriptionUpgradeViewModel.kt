/*
 * Drives the subscription upgrade screen. On creation it fills the toolbar in the UI state and
 * tracks a screen-view event. On the upgrade CTA it builds a request from the router's serial
 * number, emits a progress event and calls the upgrade API. A non-null result triggers a reload of
 * the subscription state and then a success event; a null result emits an error event. Lasting
 * screen state goes through uiState, one-off events such as dialogs and back presses go through
 * eventFlow, and the shared routerStatusModel is changed in place on success.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeToolbarState
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeUIState
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeUiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionUpgradeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    private val subscriptionUpgradeApiCallInterfaceImpl: SubscriptionUpgradeApiCallInterfaceImpl,
    private val analytics: Analytics
) : CoreViewModel(savedStateHandle) {

    /**
     * Starts from defaultState; in this class only toolbarState is ever replaced.
     */
    private val _uiState = MutableStateFlow(SubscriptionUpgradeUIState.defaultState)
    val uiState: StateFlow<SubscriptionUpgradeUIState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // update applies the copy atomically, so any other fields already in the state are
            // kept.
            _uiState.update {
                it.copy(
                    toolbarState = getToolbarState(),
                )
            }
        }
        logScreenViewedGBEvent()
    }


    private fun logScreenViewedGBEvent() {
        NtgrLog.log(TAG,
            "logScreenViewedGBEvent()"
        )
        // The screen-view and CTA-click events share this key and differ only in their Result
        // property ("started" or "cta_clicked").
        analytics.track(ScreenName("armorUpgradeScreenViewed").analyticsKey) {
            put("Result", "started")
        }
    }

    private fun logUpgradeCTAClickedGBEvent() {
        NtgrLog.log(TAG,
            "logUpgradeCTAClickedGBEvent()"
        )
        analytics.track(ScreenName("armorUpgradeScreenViewed").analyticsKey) {
            put("Result", "cta_clicked")
        }
    }

    private fun logArmorUpgradeCompletedGBEvent(isSuccess: Boolean) {
        NtgrLog.log(TAG,
            "logScreenViewedGBEvent()"
        )
        // Result is "success" when the upgrade callback delivered a non-null result, and "failure"
        // otherwise.
        analytics.track(ScreenName("armorUpgradeCompleted").analyticsKey) {
            put("Result", if (isSuccess) "success" else "failure")
        }
    }



    /**
     * Internal Events for communication with the Composable
     */
    private val _eventFlow = MutableSharedFlow<SubscriptionUpgradeUiEvent>()

    /**
     * Public SharedFlow exposed to the UI (Composable) to observe events
     */
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Call the Upgrade API
     * The outcome is emitted as a UI event so the screen can show the appropriate dialog
     */
    fun callSubscriptionUpgradeApi() {
        NtgrLog.log(TAG,
            "callSubscriptionUpgradeApi()"
        )
        logUpgradeCTAClickedGBEvent()

        // deviceId is the router serial number; the service name and variant are fixed, so this
        // call always requests the same plan.
        val subscriptionUpgradeRequestModel = SubscriptionUpgradeRequestModel(
            deviceId = routerStatusModel.serialNumber,
            serviceName = "armor",
            serviceVariant = "armor-plus"
        )
        // emit is a suspending call, so it runs in a coroutine. eventFlow is built with default
        // settings (no replay, no buffer), so an event emitted while the UI is not collecting is
        // dropped.
        viewModelScope.launch {
            // User UiEvent to show in Progress Dialog
            _eventFlow.emit(SubscriptionUpgradeUiEvent.ShowProgressDialog)
            // A non-null result counts as success. Null counts as failure and is the only error
            // path handled here.
            subscriptionUpgradeApiCallInterfaceImpl.callSubscriptionUpgradeApiCall(
                subscriptionUpgradeRequestModel
            ) { result ->
                if (result != null) {
                    // One of the Analytics to track - User tapped the CTA Success API
                    logArmorUpgradeCompletedGBEvent(true)
                    // Upgrade API was success, now fetch the subscription state
                    handleUpgradeResult(result.subscriptionUpgradeResponse)
                } else {
                    // One of the Analytics to track - User tapped the CTA Failure API
                    logArmorUpgradeCompletedGBEvent(false)
                    // The callback is not a coroutine, so a new launch is needed to emit. Once
                    // viewModelScope is cancelled, the error event is never sent.
                    viewModelScope.launch {
                        // User UiEvent to show an error dialog
                        _eventFlow.emit(SubscriptionUpgradeUiEvent.ShowErrorDialog)
                    }
                }
            }
        }
    }

    /**
     * On Upgrade CTA Success aka Armor Plus activated, fetch the new subscription state
     */
    private fun handleUpgradeResult(subscriptionUpgradeResponse: SubscriptionUpgradeResponse) {
        // This will force refresh the subscription state
        routerStatusModel.shouldReload = true
        // shouldReload is set before this fetch. The fetched list replaces routerStatusModel's
        // copy, and becomes null if the response is null. The success dialog still follows in
        // either case.
        SubscriptionStateResultProviderImpl.getInstance()
            .callGetSubscriptionState { subscriptionStateResponse ->
                routerStatusModel.subscriptionStateResponse =
                    subscriptionStateResponse?.subscriptionStateResultList
                val armorManager = ArmorHandlerImpl.getInstance()
                // Runs only after the new subscription list has been stored on routerStatusModel.
                armorManager.resetArmorOptimizelyEventExpState()
                armorManager.appArmorBannerTileExp
                viewModelScope.launch {
                    // The dialog carries the upgrade response from the first call, not the
                    // refreshed subscription state.
                    _eventFlow.emit(SubscriptionUpgradeUiEvent.ShowSuccessDialog(
                        subscriptionUpgradeResponse
                    ))
                }
            }

    }

    fun showArmorDashboardWithPop() {
        // screenName comes from CoreViewModel; the action asks the router to show the dashboard
        // and pop this screen.
        ScreenRouterService.dispatchAction(screenName = screenName, actionEvent = ActionEvent.SHOW_SUBSCRIPTION_UPGRADE_WITH_POP)
    }

    fun onBackIconClicked() {
        NtgrLog.log(TAG,
            "onBackIconClicked()"
        )
        // The back press is sent as an event so the composable decides how to navigate.
        viewModelScope.launch {
            // User UiEvent to handle the back press
            _eventFlow.emit(SubscriptionUpgradeUiEvent.OnBackPressedEvent)
        }
    }

    /**
     * The toolbar back button calls onBackClicked, which is a different method from
     * onBackIconClicked above. The title is read from a string resource each time this is built.
     */
    private fun getToolbarState() = SubscriptionUpgradeToolbarState(
        title = resourceProvider.getString(R.string.upgrade_to_armor_plus),
        toolbarBackButtonVisible = true,
        onToolbarBackButtonPressed = { onBackClicked() },
        toolbarInfoButtonVisible = true
    )

    companion object {
        // Tag for every NtgrLog call in this class.
        private const val TAG = "SubscriptionUpgradeViewModel"
    }
}
