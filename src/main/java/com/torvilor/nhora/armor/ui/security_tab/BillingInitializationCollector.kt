/*
 * Turns billing initialization callbacks into UI events for the security tab. emit logs each
 * callback and passes it to a private handler, and only the OnError case does anything there. That
 * error is sent as a ShowInitializationError event on the view model's event channel. Success,
 * failure, close and product-not-registered results are dropped, so this collector never reacts to
 * them.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorBillingCallback
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Dedicated FlowCollector for billingInitializationCallbackUseCase state changes.
 * Handles billing initialization callback results and triggers appropriate UI actions.
 */
class BillingInitializationCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorBillingCallback> {
    
    override suspend fun emit(callback: ArmorBillingCallback) {
        NtgrLog.log("SecurityTabViewModel", "billingInitializationCallbackUseCase.invoke.collect")
        handleBillingInitializationState(callback)
    }
    
    private suspend fun handleBillingInitializationState(callback: ArmorBillingCallback) {
        when (callback) {
            is ArmorBillingCallback.OnSuccess -> {
                // Ignored here
            }
            is ArmorBillingCallback.OnFailure -> {
                // Ignored here
            }
            is ArmorBillingCallback.OnClose -> {
                // Ignored here
            }
            is ArmorBillingCallback.OnError -> {
                NtgrLog.log("SecurityTabViewModel", "armorBillingCallback() OnError")
                // Sending from a new coroutine in viewModelScope lets emit return without waiting
                // for the channel to take the event, and the pending send is cancelled along with
                // the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(
                        ArmorDashboardUiEvent.ShowInitializationError(
                            callback.errorCode,
                            callback.errorMessage
                        )
                    )
                }
            }
            is ArmorBillingCallback.OnProductNotRegistered -> {
                // Ignored here
            }
        }
    }
}
