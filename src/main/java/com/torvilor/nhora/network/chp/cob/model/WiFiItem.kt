/*
 * Wraps one SSID, so two items are equal only when both name and password match.
 */
package com.torvilor.nhora.network.chp.cob.model

data class WiFiItem(
    val ssid: SSID
)
