/*
 * Holds three WiFiItem lists where main is required but guest and iot may be null, and null stays
 * distinct from an empty list.
 */
package com.torvilor.nhora.network.chp.cob.model

data class WiFi(
    val main: List<WiFiItem>,
    val guest: List<WiFiItem>?,
    val iot: List<WiFiItem>?,
)
