/*
 * Watches task summary setup results and refreshes the network security section as soon as a final
 * result arrives, whether it succeeded or failed.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "SecurityTabViewModel"

internal class TaskSummaryCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDashboardSetupResultState<*>> {
    override suspend fun emit(value: ArmorDashboardSetupResultState<*>) {
        NtgrLog.log(TAG, "armorTaskSummaryUseCase.invoke.collect")
        // Loading is ignored, so the refresh happens only on an outcome. The payload of success or
        // failure is never read here.
        when (value) {
            is ArmorDashboardSetupResultState.OnFailure,
            is ArmorDashboardSetupResultState.OnSuccess -> {
                viewModel.updateNetworkSecuritySection()
            }
            is ArmorDashboardSetupResultState.Loading -> {}
        }
    }
}
