/*
 * Mutable per-service state: breaker state, opening time, failed and succeeded request histories,
 * and an ongoing-requests flag.
 */
package com.bd.android.shared.cloudguardian

internal data class ServiceData(
    var serviceState: CircuitBreakerState,
    var openStateTimestamp: Long = 0L,
    val failedRequests: ArrayList<FailedRequestInfo> = arrayListOf(),
    val succeededRequests: ArrayList<Long> = arrayListOf(),
    var hasOngoingRequests: Boolean = false
)
