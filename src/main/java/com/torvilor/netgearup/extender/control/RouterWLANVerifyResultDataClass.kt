package com.torvilor.netgearup.extender.control

/**
 * Same fields as RouterWLANInfoResultDataClass except newEnable, carrying the result of a WLAN
 * verify request.
 */
data class RouterWLANVerifyResultDataClass(
    val success:Boolean,
    val responseCode: String,
    val newSSID: String,
    val newLinkRate: Int,
    val newStatus:String,
    val newChannel: String,
    val newWirelessMode: String,
    val newEncryptionModes:String,
    val newWLANMACAddress: String
)
