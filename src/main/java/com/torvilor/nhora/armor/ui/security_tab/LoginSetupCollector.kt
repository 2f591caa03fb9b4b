/*
 * Handles the results of the dashboard setup (login) step. Both success and failure close the
 * progress dialog. Success then runs the armor report handling, with the flag for whether the
 * screen came from a subscription. Failure restores the last saved score and asks the UI to show
 * an alert and close the activity.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Dedicated FlowCollector for armorDashboardSetupUseCase state changes.
 * Handles the login setup flow; on failure it asks the UI to show an alert and close.
 */
class LoginSetupCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDashboardSetupResultState<*>> {
    
    override suspend fun emit(state: ArmorDashboardSetupResultState<*>) {
        NtgrLog.log("SecurityTabViewModel", "armorDashboardSetupUseCase.invoke.collect")
        handleArmorDashboardSetupState(state)
    }
    
    private suspend fun handleArmorDashboardSetupState(state: ArmorDashboardSetupResultState<*>) {
        when (state) {
            is ArmorDashboardSetupResultState.OnSuccess -> {
                viewModel.navController.cancelProgressDialog()
                viewModel.handleArmorReport(viewModel.isFromArmorSubscription)
            }
            is ArmorDashboardSetupResultState.OnFailure -> {
                // The saved score is set before the dialog closes and the dismissal event is sent.
                viewModel.setScore(viewModel.localStorageModel.lastNativeScore)
                viewModel.navController.cancelProgressDialog()
                // The event is sent from its own coroutine in the view model's scope, so this
                // handler returns without waiting for the channel.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(ArmorDashboardUiEvent.ShowAlertAndDismissActivity)
                }
            }
            ArmorDashboardSetupResultState.Loading -> {
                // No action while loading
            }
        }
    }
}
