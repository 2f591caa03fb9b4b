/*
 * Turns purchase results into overview-screen events for the security tab. Success and failure
 * each send a ShowOverviewScreen event on the view model's event channel, from a coroutine in
 * viewModelScope. Both events carry the router's device class from routerStatusModel. Close, error
 * and product-not-registered callbacks are ignored here.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorBillingCallback
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Dedicated FlowCollector for purchaseCallbackUseCase state changes.
 * Handles purchase callback results and triggers UI actions.
 */
class PurchaseCallbackCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorBillingCallback> {
    
    override suspend fun emit(callback: ArmorBillingCallback) {
        NtgrLog.log("SecurityTabViewModel", "purchaseCallbackUseCase.invoke.collect")
        handleBillingCallbackState(callback)
    }
    
    private suspend fun handleBillingCallbackState(callback: ArmorBillingCallback) {
        when (callback) {
            is ArmorBillingCallback.OnSuccess -> {
                NtgrLog.log("SecurityTabViewModel", "armorBillingCallback() OnSuccess")
                viewModel.viewModelScope.launch {
                    // A success event carries the response code, message and callback type, the
                    // flag true and the code "1017".
                    viewModel._eventFlow.send(
                        ArmorDashboardUiEvent.ShowOverviewScreen(
                            callback.responseCode,
                            callback.message,
                            callback.callbackType,
                            viewModel.routerStatusModel.deviceClass,
                            true,
                            "1017"
                        )
                    )
                }
            }
            is ArmorBillingCallback.OnFailure -> {
                NtgrLog.log("SecurityTabViewModel", "armorBillingCallback() OnFailure")
                viewModel.viewModelScope.launch {
                    // A failure event uses the error code and message in the same positions. It
                    // has no callback type, so null is passed, along with the flag false and the
                    // code "1018", which tell it apart from the success event.
                    viewModel._eventFlow.send(
                        ArmorDashboardUiEvent.ShowOverviewScreen(
                            callback.errorCode,
                            callback.errorMessage,
                            null,
                            viewModel.routerStatusModel.deviceClass,
                            false,
                            "1018"
                        )
                    )
                }
            }
            is ArmorBillingCallback.OnClose -> {
                // Ignored here
            }
            is ArmorBillingCallback.OnError -> {
                // Ignored here
            }
            is ArmorBillingCallback.OnProductNotRegistered -> {
                // Ignored here
            }
        }
    }
}
