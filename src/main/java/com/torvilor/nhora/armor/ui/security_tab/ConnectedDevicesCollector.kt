/*
 * Reloads the device list after each finished connected-devices result. OnSuccess and OnFailure
 * both call the view model's hitDeviceListAPI, so the reload runs whatever the outcome, and
 * Loading does nothing.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated FlowCollector for armorCDILConnDeviceListUseCase state changes.
 * Handles connected devices API results and triggers device list refresh.
 */
class ConnectedDevicesCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDashboardSetupResultState<*>> {
    
    override suspend fun emit(state: ArmorDashboardSetupResultState<*>) {
        NtgrLog.log("SecurityTabViewModel", "armorCDILConnDeviceListUseCase.invoke.collect")
        handleConnectedDevicesState(state)
    }
    
    private suspend fun handleConnectedDevicesState(state: ArmorDashboardSetupResultState<*>) {
        // Neither the success payload nor the failure details are read here; only which kind of
        // result arrived decides whether the reload runs.
        when (state) {
            is ArmorDashboardSetupResultState.OnSuccess -> {
                viewModel.hitDeviceListAPI()
            }
            is ArmorDashboardSetupResultState.OnFailure -> {
                viewModel.hitDeviceListAPI()
            }
            ArmorDashboardSetupResultState.Loading -> {
                // No action while loading
            }
        }
    }
}
