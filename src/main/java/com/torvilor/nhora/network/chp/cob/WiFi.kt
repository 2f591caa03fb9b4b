/*
 * Groups Wi-Fi entries into a required main list and optional guest and iot lists.
 */
package com.torvilor.nhora.network.chp.cob

data class WiFi(
    val main: List<WiFiItem>,
    val guest: List<WiFiItem>?,
    val iot: List<WiFiItem>?,
)
