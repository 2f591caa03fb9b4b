/*
 * Holds a liveness flag plus an optional last-response pair of nullable number and text.
 */
package com.bd.android.shared.cloudguardian

data class IsServiceAliveResponse(
    val isServiceAlive: Boolean,
    val lastResponse: Pair<Int?, String?>?,
)
