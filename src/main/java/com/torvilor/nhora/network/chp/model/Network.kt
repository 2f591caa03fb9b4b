/*
 * Holds a network's WiFi settings as a single nested value.
 */
package com.torvilor.nhora.network.chp.model

data class Network(
    val wifi: WiFi
)
