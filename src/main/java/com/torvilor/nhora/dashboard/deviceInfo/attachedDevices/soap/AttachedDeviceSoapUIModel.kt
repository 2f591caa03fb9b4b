/*
 * Holds the display state of one attached device row: its identity fields, text, online status,
 * internet access state and the drawable resource ids the row shows.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap

import com.torvilor.netgearup.R
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceStatus
import com.torvilor.nhora.network.soap.responses.InternetAccessStatus

/**
 * Every property has a default, so an empty instance is valid. Data-class equality covers every
 * constructor property, uniqueID and the drawable ids included, so any change makes the diff
 * rebind the row.
 */
data class AttachedDeviceSoapUIModel(
    var ipAddress: String = "",
    var macAddress: String = "",
    var brand: String = "",
    var model: String = "",
    var connectionType: String = "",
    var connectedDeviceImageText: String = "",
    var name: String = "",
    var description: String = "",
    var internetStatus: DeviceStatus = DeviceStatus.OFFLINE,
    var connectionStatusImg: Int = R.drawable.connected_device_wired,
    var internetAccessState: InternetAccessStatus = InternetAccessStatus.ALLOW,
    var isAccessControlSupported : Boolean = true,
    var shouldAllowAccessControl: Boolean = false,
    var AccessControlSwitchImg : Int = R.drawable.switch_on,
    val uniqueID: Long = 0
)
