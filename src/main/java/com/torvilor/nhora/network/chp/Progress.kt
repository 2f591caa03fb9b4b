/*
 * Holds a state label plus integer status, timestamp, duration and message values.
 */
package com.torvilor.nhora.network.chp

data class Progress(
    val state: String,
    val status: Int,
    val timestamp: Int,
    val duration: Int,
    val message: Int
)
