/*
 * Emits a generic error state to a router collector for any throwable.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.netgearup.R
import com.torvilor.nhora.util.Async

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit error state
 */
private suspend fun FlowCollector<Async<NetworkMapRouter>>.emitRouterError(e: Throwable) {
    // Only the string resource id is emitted, and e is neither logged nor included.
    emit(Async.Error(R.string.some_thing_went_wrong))
}
