/*
 * Adapts a stream of Device values into router UI states. It passes each device through the view
 * model's handleRouter as the stream is collected.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.util.Async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Collect: Flow<Device> -> Flow<Async<NetworkMapRouter>>
 */
private class DeviceRouterFlow(
    private val upstream: Flow<Device>,
    private val viewModel: NetworkMapViewModel
) : Flow<Async<NetworkMapRouter>> {
    /**
     * Each collect call maps and collects upstream again. emitAll forwards every mapped value in
     * upstream order and returns when upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<Async<NetworkMapRouter>>) {
        collector.emitAll(
            upstream.map { router ->
                viewModel.handleRouter(router)
            }
        )
    }
}
