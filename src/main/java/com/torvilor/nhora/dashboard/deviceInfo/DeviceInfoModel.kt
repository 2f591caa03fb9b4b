/*
 * Holds the fields shown for one device, plus a string resource id for its kind that is picked
 * from type.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import com.clarisite.mobile.R

data class DeviceInfoModel(
    var deviceName: String = "",
    var bHConnType: String? = null,
    var bHConnStatus: Int? = null,
    var type: DeviceType = DeviceType.SATELLITE,
    var modelName: String = "",
    var firmwareVersion: String = "",
    var serialNumber: String = "",
    var macAddress: String = "",
    var ipAddress: String = ""
) {

    /**
     * Set once at construction, so assigning type later leaves it unchanged; copy() builds a new
     * instance and so recomputes it.
     */
    var typeText: Int = when (type) {
        DeviceType.ORBI, DeviceType.NIGHTHAWK -> R.string.app_name
        DeviceType.EXTENDER -> com.torvilor.netgearup.R.string.extender
        DeviceType.SATELLITE -> com.torvilor.netgearup.R.string.satellite
    }

}
