/*
 * Holds one satellite's addressing, hardware, backhaul, lighting and voice settings as a mostly
 * mutable data record, with a nested enum naming its kind.
 */
package com.torvilor.netgearup.core.model.vo

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so changing a var
 * field after storing the object in a hash-based collection changes its hash; only satelliteType
 * and bHWifiBand cannot be reassigned.
 */
data class Satellite(
    val satelliteType: SatelliteType = SatelliteType.INDOOR,
    var ipAddress: String = "",
    var macAddress: String = "",
    var deviceName: String = "",
    var isDeviceNameUserSet: Boolean = false,
    var serialNumber: String? = null,
    var modelName: String = "",
    var signalStrength: String? = null,
    var hop: String? = null,
    var parentMac: String? = null,
    var firmwareVersion: String = "Not available",
    var lightingLEDSupported: Int = 0,
    val bHWifiBand: String? = null ,
    var bHConnStatus: Int = 0,
    var bHConnType: String = "",
    var currentLightingLEDOnOffStatus: Int = 0,
    var lightingLEDBrightnessStatus: String = "0",
    var lightingLEDConfigureOnBySchedule: Int  = 0,
    var avsSupport: Double = -1.0,
    var countAttachedDevice: String = "0",
    var voiceControl: VoiceControl = VoiceControl(),
    var deviceType: String = "",
    var kkboxSupport: Double = -1.0,
    var outdoorSatelliteSchedules: Map<Int, OutdoorSatelliteSchedule> = hashMapOf(),
    var isIndoorMode: Boolean = false,
    var satelliteStatus: SatelliteStatusEnum = SatelliteStatusEnum.UNKNOWN
) {
    /**
     * INDOOR is the kind a Satellite gets when it is built without a satelliteType argument.
     */
    enum class SatelliteType {
        OUTDOOR,
        INDOOR,
        VOICE
    }
}
