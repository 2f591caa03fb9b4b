/*
 * Routes a threat deeplink result. An error shows the invalid device pop-up. A destination either
 * loads that threat group's info or falls back to the most blocked threat screen.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.nhora.armor.domain.ArmorDeeplinkResultState
import kotlinx.coroutines.flow.FlowCollector

internal class ThreatDeepLinkCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDeeplinkResultState<*>> {
    override suspend fun emit(value: ArmorDeeplinkResultState<*>) {
        when (value) {
            is ArmorDeeplinkResultState.ShowingError -> {
                viewModel.showInvalidDevicePopUp(value.data.toString())
            }
            is ArmorDeeplinkResultState.NavigateToDestination -> {
                // An empty destination string means there is no group to load, so the progress
                // dialog is dismissed before the fallback screen opens. CallAPI does nothing here.
                if (value.data.toString().isNotEmpty()) {
                    viewModel.getThreatGroupInfo(value.data.toString())
                } else {
                    viewModel.navController.cancelProgressDialog()
                    viewModel.openMostBlockedThreatScreen()
                }
            }
            ArmorDeeplinkResultState.CallAPI -> {}
        }
    }
}
