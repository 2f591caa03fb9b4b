/*
 * Reacts to each armor report deeplink result by calling the view model's synchronous armor API,
 * sending a UI event through the view model's _eventFlow, or both. The collector keeps no state of
 * its own. It works directly on the view model's internal members, so it needs a fully built
 * SecurityTabViewModel.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.data.events.ArmorReportEvent
import com.torvilor.nhora.armor.domain.ArmorDeeplinkResultState
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private const val TAG = "SecurityTabViewModel"

internal class ArmorReportCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDeeplinkResultState<*>> {
    override suspend fun emit(value: ArmorDeeplinkResultState<*>) {
        NtgrLog.log(TAG, "armorReportDeeplinkUseCase.invoke.collect")
        when (value) {
            is ArmorDeeplinkResultState.CallAPI -> {
                viewModel.callArmorSynchronousAPI()
            }
            is ArmorDeeplinkResultState.ShowingError -> {
                // The dialog event is sent from a coroutine launched on viewModelScope. Because of
                // that, emit does not wait for delivery and goes straight on to analytics and the
                // API call.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(ArmorDashboardUiEvent.ShowGenericDialog)
                }
                // The error payload is recorded in the from field in its toString() form.
                viewModel.analytics.track(
                    ArmorReportEvent(
                        name = "ArmorSummaryReportUnavailablePopUp",
                        result = ArmorUtils.getHardwareBundle(),
                        serialNumber = viewModel.routerStatusModel.serialNumber,
                        from = value.data.toString()
                    )
                )
                // The API is still called after an error, so ShowingError ends with the same call
                // as CallAPI.
                viewModel.callArmorSynchronousAPI()
            }
            is ArmorDeeplinkResultState.NavigateToDestination -> {
                // The payload's string form is used as the report destination, and no API call is
                // made on this branch.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(
                        ArmorDashboardUiEvent.NavigateToArmorReportScreen(
                            value.data.toString()
                        )
                    )
                }
            }
        }
    }
}
