/*
 * Maps the two device sources onto DeviceInfoModel: a SOAP Device always becomes ORBI without
 * backhaul, MAC or IP, and a Satellite becomes SATELLITE.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.nhora.network.soap.responses.Device

/**
 * Extension function to map [Device] to [DeviceInfoModel].
 *
 */
fun Device.toDeviceInfoModel(): DeviceInfoModel {
    // copy() builds a new instance, so typeText follows ORBI rather than the default SATELLITE.
    return DeviceInfoModel().copy(
        deviceName = deviceName,
        type = DeviceType.ORBI,
        modelName = modelName,
        firmwareVersion = firmwareVersion,
        serialNumber = serialNumber
    )
}

/**
 * Extension function to map [Satellite] to [DeviceInfoModel].
 */
fun Satellite.toDeviceInfoModel(): DeviceInfoModel {
    // A null serial number becomes an empty string.
    return DeviceInfoModel(
        deviceName = deviceName,
        bHConnType = this.bHConnType,
        bHConnStatus = this.bHConnStatus,
        type = DeviceType.SATELLITE,
        modelName = modelName,
        firmwareVersion = firmwareVersion,
        serialNumber = serialNumber ?: "",
        macAddress = macAddress,
        ipAddress = ipAddress
    )
}
