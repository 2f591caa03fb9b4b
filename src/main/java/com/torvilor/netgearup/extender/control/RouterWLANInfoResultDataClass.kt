package com.torvilor.netgearup.extender.control

/**
 * Holds a router WLAN info reply: success flag, response code, enable state, SSID, link rate,
 * status, channel, mode, encryption and MAC.
 */
data class RouterWLANInfoResultDataClass(
    val success:Boolean,
    val responseCode: String,
    val newEnable: Int,
    val newSSID: String,
    val newLinkRate: Int,
    val newStatus:String,
    val newChannel: String,
    val newWirelessMode: String,
    val newEncryptionModes:String,
    val newWLANMACAddress: String
)
