/*
 * Holds one connected device as a flat record of text details, three integer status fields and a
 * boolean admin marker.
 */
package com.torvilor.nhora.network.chp.cdil

/**
 * Every field defaults to empty, zero or false, so partial input still builds an instance.
 */
data class ConnectedDevice(
    val deviceId: String = "",
    val cdMac: String = "",
    val cdName: String = "",
    val cdIp: String = "",
    val cdModel: String = "",
    val cdType: String = "",
    val cdConnInterface: String = "",
    val cdBrand: String = "",
    val cdNetworkInfo: String = "",
    val connApMac: String = "",
    val connSsid: String = "",
    val deviceSignalStrength: String = "",
    val downloadBw: String = "",
    val uploadBw: String = "",
    val deviceLinkRate: String = "",
    val cdStatus: Int = 0,
    val cdTaggedStatus: Int = 0,
    val cdBlockedStatus: Int = 0,
    val profileId: String = "",
    val isAdminMac: Boolean = false
)
