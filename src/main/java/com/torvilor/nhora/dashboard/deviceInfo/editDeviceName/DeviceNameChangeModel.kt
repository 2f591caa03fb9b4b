/*
 * Bundles a device's mac, name and type; equality compares all three fields.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName

import com.torvilor.nhora.dashboard.deviceInfo.DeviceType

data class DeviceNameChangeModel(var mac: String, var name: String, var type: DeviceType)
