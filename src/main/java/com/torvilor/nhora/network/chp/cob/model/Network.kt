/*
 * Wraps a single WiFi value; data class equality compares only that one field.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Network(
    val wifi: WiFi
)
