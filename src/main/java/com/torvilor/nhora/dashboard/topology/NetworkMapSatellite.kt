/*
 * Holds one satellite node's network-map details as a mutable parcelable data class, so it can be
 * passed between Android components.
 */
package com.torvilor.nhora.dashboard.topology

import android.os.Parcelable
import com.torvilor.netgearup.core.model.vo.SatelliteStatusEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkMapSatellite(
    var ipAddress: String = "",
    var macAddress: String = "",
    var deviceName: String = "",
    var isDeviceNameUserSet: Boolean = false,
    var serialNumber: String = "",
    var modelName: String = "",
    var signalStrength: String? = null,
    var parentMac: String? = null,
    var firmwareVersion: String = "",
    var isLightingLEDSupported: Int = 0,
    var bHConnStatus: Int? = null,
    var bHConnType: String = "",
    var countAttachedDevice: String = "0",
    var deviceType: String = "",
    var satelliteStatus: SatelliteStatusEnum? = SatelliteStatusEnum.UNKNOWN,
    var avsSupport: Double = -1.0
) : Parcelable {

}
