/*
 * One Wi-Fi entry, whose only field is its SSID.
 */
package com.torvilor.nhora.network.chp.cob

data class WiFiItem(
    val ssid: SSID,
)
