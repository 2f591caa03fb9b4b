/*
 * Turns the result of a threat group info request into navigation. A non-empty success payload
 * opens the shielded device detail screen, and an empty one opens the threat group list. A failure
 * dismisses the progress dialog and opens the most blocked threat screen. All success handling
 * runs inside a coroutine on viewModelScope, where the device name lookup and the event send can
 * suspend.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ThreatGroupInfoCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDashboardSetupResultState<*>> {
    override suspend fun emit(value: ArmorDashboardSetupResultState<*>) {
        when (value) {
            is ArmorDashboardSetupResultState.OnSuccess -> {
                // The work is launched instead of run inline, so emit returns without waiting for
                // the lookup or the send.
                viewModel.viewModelScope.launch {
                    // The payload is checked by its string form, and the cast below assumes any
                    // non-empty payload is a ShieldedThreatDetail.
                    if (value.data.toString().isNotEmpty()) {
                        val shieldedThreatDetail = value.data as ShieldedThreatDetail
                        val threatDeviceName =
                            viewModel.updateArmorRepository.getThreatDeviceName(shieldedThreatDetail)
                        // The device id comes from the router device resolved from
                        // routerStatusModel, not from the threat detail. The device name comes
                        // from the repository lookup above.
                        viewModel._eventFlow.send(
                            ArmorDashboardUiEvent.ShowShieldedDeviceDetailScreen(
                                shieldedThreatDetail = shieldedThreatDetail,
                                deviceId = ArmorUtils.getRouterDevice(viewModel.routerStatusModel).deviceId,
                                threatDeviceName = threatDeviceName
                            )
                        )
                    } else {
                        viewModel._eventFlow.send(ArmorDashboardUiEvent.NavigateToThreatGroupListScreen)
                    }
                }
            }
            is ArmorDashboardSetupResultState.OnFailure -> {
                // This matches the empty-destination path in ThreatDeepLinkCollector: the dialog
                // is cancelled first, then the fallback screen opens.
                viewModel.navController.cancelProgressDialog()
                viewModel.openMostBlockedThreatScreen()
            }
            ArmorDashboardSetupResultState.Loading -> {}
        }
    }
}
