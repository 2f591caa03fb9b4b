/*
 * Derives StateFlows from a source StateFlow through mapLatest, so a new source value cancels any
 * transform still running, and shares each result eagerly in the given scope.
 */
package com.torvilor.nhora.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

private const val StopTimeoutMillis: Long = 5000
/**
 * Keeps upstream collection alive for 5 seconds after the last subscriber leaves.
 */
val WhileUiSubscribed = SharingStarted.WhileSubscribed(StopTimeoutMillis)

fun <T, K> StateFlow<T>.mapState(scope: CoroutineScope, transform: (T) -> K): StateFlow<K> {
    // The seed is computed synchronously from the current source value, so readers see a mapped
    // value before the first emission.
    return mapLatest { transform(it) }.stateIn(scope, SharingStarted.Eagerly, transform(value))
}

fun <T, K> StateFlow<T>.mapState(
    scope: CoroutineScope,
    initialValue: K,
    transform: suspend (T) -> K
): StateFlow<K> {
    // The caller supplies the seed because a suspending transform cannot run here.
    return mapLatest { transform(it) }.stateIn(scope, SharingStarted.Eagerly, initialValue)
}
