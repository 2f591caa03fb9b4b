/*
 * Maps each emitted satellite list to a success state holding map satellites, through the view
 * model's handleSatellite. The flow's type admits only success states, so it can never emit an
 * error.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.nhora.util.Async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Collect: Flow<List<Satellite>> -> Flow<Async.Success<List<NetworkMapSatellite>>>
 */
private class SatelliteListFlow(
    private val upstream: Flow<List<Satellite>>,
    private val viewModel: NetworkMapViewModel
) : Flow<Async.Success<List<NetworkMapSatellite>>> {
    override suspend fun collect(collector: FlowCollector<Async.Success<List<NetworkMapSatellite>>>) {
        // Each upstream list yields exactly one emission. An empty list is still passed to
        // handleSatellite rather than dropped.
        collector.emitAll(
            upstream.map { satellites ->
                viewModel.handleSatellite(satellites)
            }
        )
    }
}
