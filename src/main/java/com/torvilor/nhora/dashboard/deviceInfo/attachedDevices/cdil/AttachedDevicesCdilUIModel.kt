/*
 * Holds one attached device's identity, display text, status enums and drawable resource ids, with
 * every field defaulted so an instance can be built empty and filled in later; only uniqueID is
 * fixed after construction.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil

import com.torvilor.netgearup.R
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceStatus
import com.torvilor.nhora.network.soap.responses.InternetAccessStatus

/**
 * Equality and hashCode cover every field here, including the mutable ones, so changing a var
 * alters the hash of an instance already stored in a hashed collection.
 */
data class AttachedDevicesCdilUIModel(
    var macAddress: String = "",
    var profileId: String = "",
    var brand: String = "",
    var model: String = "",
    var connectionType: String = "",
    var connectedDeviceImageText: String = "",
    var name: String = "",
    var description: String = "",
    var internetStatus: DeviceStatus = DeviceStatus.OFFLINE,
    var connectionStatusImg: Int = R.drawable.connected_device_wired,
    var internetAccessState: InternetAccessStatus = InternetAccessStatus.ALLOW,
    var accessControlButtonImg: Int = R.drawable.internet_paused,
    var pinned : Boolean = false,
    var isAdminDevice : Boolean = false,
    val uniqueID: Long = 0L
)
