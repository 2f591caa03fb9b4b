/*
 * Logs a satellite failure and emits an empty success list, so collectors see no satellites
 * instead of an error.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.util.Async

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit empty success state when satellites fail
 */
private suspend fun FlowCollector<Async.Success<List<NetworkMapSatellite>>>.emitSatellitesError(e: Throwable) {
    NtgrLog.log("NetworkMapViewModel", "Something went wrong with satellites")
    // An empty success list fits the collector's type, which cannot carry an error state.
    emit(Async.Success(emptyList()))
}
