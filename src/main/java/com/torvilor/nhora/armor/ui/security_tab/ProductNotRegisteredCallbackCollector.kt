package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorBillingCallback
import com.torvilor.nhora.ui.ArmorDashboardUiEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Handles the same callback type as PurchaseCallbackCollector but reacts only to
 * OnProductNotRegistered; the other callbacks do nothing.
 */
class ProductNotRegisteredCallbackCollector(private val viewModel: SecurityTabViewModel) :
    FlowCollector<ArmorBillingCallback> {
    override suspend fun emit(callback: ArmorBillingCallback) {
        // The log tag names the view model, so these lines appear under SecurityTabViewModel.
        NtgrLog.log("SecurityTabViewModel", "productNotRegisteredCallbackUseCase.invoke.collect")

        when (callback) {
            is ArmorBillingCallback.OnSuccess -> {
            }

            is ArmorBillingCallback.OnFailure -> {
            }

            is ArmorBillingCallback.OnClose -> {
            }

            is ArmorBillingCallback.OnError -> {
            }

            is ArmorBillingCallback.OnProductNotRegistered -> {
                // Product not registered: ask the screen to open the BD cart.
                NtgrLog.log("SecurityTabViewModel", "armorBillingCallback() OnProductNotRegistered")
                // Sending from a separate coroutine in the view model scope keeps emit from
                // waiting on the event channel's receiver.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(ArmorDashboardUiEvent.OpenBDCart)
                }
            }
        }
    }
}
