package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated FlowCollector for data change notifications.
 * Triggers a refresh of the security tab when requested.
 */
class DataChangesCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<Boolean> {
    
    override suspend fun emit(shouldRefresh: Boolean) {
        // A false emission is ignored; only true triggers a reload of the tab through the
        // synchronous API call.
        if (shouldRefresh) {
            NtgrLog.log("SecurityTabViewModel", "Need to refresh Security TAB ")
            viewModel.callArmorSynchronousAPI()
        }
    }
}
