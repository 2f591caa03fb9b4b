/*
 * Reacts to billing callbacks for the security tab. Every callback is logged, and only OnClose
 * does more: it sends a CloseScreen event through the view model's event flow, from a coroutine in
 * the view model's scope.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorBillingCallback
import com.torvilor.nhora.ui.ArmorDashboardUiEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CloseBillingCollector(private val viewModel: SecurityTabViewModel) :
    FlowCollector<ArmorBillingCallback> {
    override suspend fun emit(callback: ArmorBillingCallback) {
        NtgrLog.log("SecurityTabViewModel", "closeBillingCallbackUseCase.invoke.collect")

        when (callback) {
            is ArmorBillingCallback.OnSuccess -> {
            }

            is ArmorBillingCallback.OnFailure -> {
            }

            is ArmorBillingCallback.OnClose -> {
                NtgrLog.log("SecurityTabViewModel", "armorBillingCallback() OnClose")
                // The send runs in a new coroutine in the view model's scope rather than inside
                // emit, so emit returns without waiting for the event to be delivered.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(ArmorDashboardUiEvent.CloseScreen)
                }
            }

            is ArmorBillingCallback.OnError -> {
            }

            is ArmorBillingCallback.OnProductNotRegistered -> {
            }
        }
    }
}
