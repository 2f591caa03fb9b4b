/*
 * Handles device list results for the security tab. A success stores the devices in the armor
 * repository and then starts the deeplink, report and threats steps on the view model. A failure
 * restores the last saved score and closes the progress dialog.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated FlowCollector for armorDeviceListUseCase state changes.
 * Handles device list API results and triggers subsequent actions.
 */
class DeviceListCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDashboardSetupResultState<*>> {
    
    override suspend fun emit(state: ArmorDashboardSetupResultState<*>) {
        NtgrLog.log("SecurityTabViewModel", "armorDeviceListUseCase.invoke.collect")
        handleDeviceListState(state)
    }
    
    private suspend fun handleDeviceListState(state: ArmorDashboardSetupResultState<*>) {
        when (state) {
            is ArmorDashboardSetupResultState.OnSuccess -> {
                NtgrLog.log("SecurityTabViewModel", "ArmorDashboardSetupResultState.OnSuccess")
                // Only DeviceList entries survive, so a list of two devices and one other object
                // gives two. Data that is not a list gives an empty list.
                val deviceList = (state.data as? List<*>)?.filterIsInstance<DeviceList>() ?: emptyList()
                // The list is stored before the three view model steps below run.
                viewModel.updateArmorRepository.updateDevicesList(deviceList)
                viewModel.handleSecurityEPPDeeplink()
                viewModel.handleArmorReport(viewModel.isFromArmorSubscription)
                viewModel.getThreatsList()
            }
            is ArmorDashboardSetupResultState.OnFailure -> {
                // The score shown falls back to the last one saved locally, because no fresh
                // result is available.
                viewModel.setScore(viewModel.localStorageModel.lastNativeScore)
                viewModel.navController.cancelProgressDialog()
            }
            ArmorDashboardSetupResultState.Loading -> {
                // No action while loading
            }
        }
    }
}
