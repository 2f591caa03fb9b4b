/*
 * Turns a SOAP-response Device into a NetworkMapRouter and a Satellite into a NetworkMapSatellite
 * for the topology map. Fields are copied one to one, and only some nullable satellite texts get
 * defaults.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.nhora.network.soap.responses.Device

//  ============ --->  Device.toNetworkMapModel() ===================================

fun Device.toNetworkMapModel(): NetworkMapRouter {
    // Only these four values reach the router model, and they are passed without any null
    // fallback.
    return NetworkMapRouter(
        modelName = modelName,
        serialNumber = serialNumber,
        deviceName = deviceName,
        deviceMode = this.deviceMode
    )
}

//  ============ --->  Satellite.toNetworkMapModel() ===================================

fun Satellite.toNetworkMapModel(): NetworkMapSatellite {
    // A null MAC, name, serial, model or device type becomes "", while ipAddress, parentMac and
    // the rest pass through as they are.
    return NetworkMapSatellite(
        ipAddress = ipAddress,
        macAddress = macAddress ?: "",
        deviceName = deviceName ?: "",
        isDeviceNameUserSet = isDeviceNameUserSet,
        serialNumber = serialNumber ?: "",
        modelName = modelName ?: "",
        signalStrength = signalStrength,
        parentMac = parentMac,
        firmwareVersion = firmwareVersion,
        isLightingLEDSupported = lightingLEDSupported,
        bHConnStatus = bHConnStatus,
        bHConnType = bHConnType,
        countAttachedDevice = countAttachedDevice,
        deviceType = deviceType ?: "",
        satelliteStatus = satelliteStatus,
        avsSupport = avsSupport
    )
}
