/*
 * Turns each LAN config security record into a nullable string through the view model's
 * handleLanMacAddress, keeping upstream order.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Collect: Flow<LANConfigSecurityInfo> -> Flow<String?>
 */
private class LanMacAddressFlow(
    private val upstream: Flow<LANConfigSecurityInfo>,
    private val viewModel: NetworkMapViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // A null result from handleLanMacAddress is emitted as is, because map does not filter
        // values.
        collector.emitAll(
            upstream.map { config ->
                viewModel.handleLanMacAddress(config)
            }
        )
    }
}
