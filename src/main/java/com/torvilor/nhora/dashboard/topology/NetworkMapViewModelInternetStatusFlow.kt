/*
 * Wraps an upstream Boolean flow so that each collect passes every value through
 * NetworkMapViewModelInternetStatusCollector, which logs it and then forwards it.
 */
package com.torvilor.nhora.dashboard.topology

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkMapViewModelInternetStatusFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NetworkMapViewModelInternetStatusCollector(collector))
    }
}
