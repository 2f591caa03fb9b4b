/*
 * Wraps a single SSID value as a network description.
 */
package com.torvilor.nhora.network.chp

data class Network(
    val ssid: Ssid
)
