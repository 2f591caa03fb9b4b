package com.torvilor.nhora.network.chp.model

/**
 * Data class representing individual wifi information
 */
data class WiFiItem(val ssid: SSID)
