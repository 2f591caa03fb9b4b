package com.torvilor.nhora.dashboard.topology

import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each internet status value before passing it on unchanged.
 */
class NetworkMapViewModelInternetStatusCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    /**
     * The log line goes out before forwarding, so it is written even if the downstream emit
     * suspends or throws.
     */
    override suspend fun emit(value: Boolean) {
        NtgrLog.log("NetworkMapViewModel", "flow internet status triggered")
        downstream.emit(value)
    }
}
