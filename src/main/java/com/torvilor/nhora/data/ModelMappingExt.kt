/*
 * Converts network response models into the core model value objects. A list of SOAP satellites
 * and a single SOAP attached device are mapped, and a CHP ConnectedDevice is mapped onto the same
 * core AttachedDevice type. Each mapper builds a fresh object inside apply and copies fields
 * across, turning some numeric values into strings with toString and parsing two support values
 * with parseDouble. Any property a mapper does not set keeps whatever the constructor gives it.
 * Fully qualified names separate the network and core classes that share a simple name.
 */
package com.torvilor.nhora.data

import com.torvilor.netgearup.core.model.vo.SatelliteStatusEnum
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.nhora.network.chp.cdil.ConnectedDevice
import com.torvilor.nhora.util.parseDouble

/**
 * Maps element by element and keeps the order, so an empty list gives an empty list.
 */
fun List<com.torvilor.nhora.network.soap.responses.Satellite>.toLocal(): List<Satellite> {
    return this.map {
        Satellite().apply {
            ipAddress = it.ipAddress
            macAddress = it.macAddress
            deviceName = it.deviceName
            isDeviceNameUserSet = it.isDeviceNameUserSet
            serialNumber = it.serialNumber
            modelName = it.modelName
            signalStrength = it.signalStrength.toString()
            hop = it.hop.toString()
            parentMac = it.parentMac
            firmwareVersion = it.firmwareVersion
            lightingLEDSupported = it.isLightingLEDSupported
            bHConnStatus = it.bHConnStatus
            bHConnType = it.bHConnType
            satelliteStatus = SatelliteStatusEnum.fromString(it.satelliteStatus)
            currentLightingLEDOnOffStatus = it.currentLightingLEDOnOffStatus
            lightingLEDBrightnessStatus = it.lightingLEDBrightnessStatus.toString()
            avsSupport = it.avsSupport.parseDouble()
            kkboxSupport = it.kkboxSupport.parseDouble()
        }
    }
}

fun com.torvilor.nhora.network.soap.responses.AttachedDevice.toLocal(): com.torvilor.netgearup.core.model.vo.AttachedDevice {
    // Inside apply, a bare name refers to the new object, so the this@toLocal label is needed to
    // read the source. Without it, each line would assign a field to itself.
    return com.torvilor.netgearup.core.model.vo.AttachedDevice().apply {
        ipAddress = this@toLocal.ipAddress
        linkRate = this@toLocal.linkSpeed
        signalStrength = this@toLocal.signalStrength.toString()
        status = this@toLocal.allowOrBlock
        name = this@toLocal.name
        macAddress = this@toLocal.macAddress
        cdModel = this@toLocal.deviceModel
        cdBrand = this@toLocal.deviceBrand
        nameUserSet = this@toLocal.nameUserSet.toString()
        ssid = this@toLocal.ssid
        connectionType = this@toLocal.connectionType
        schedule = this@toLocal.schedule.toString()
        deviceType = this@toLocal.deviceType
        deviceTypeUserSet = this@toLocal.deviceTypeUserSet.toString()
        upload = this@toLocal.upload
        download = this@toLocal.download
        setQosPriority(this@toLocal.qosPriority.toString())
        connAPMAC = this@toLocal.connAPMAC
        deviceType2 = this@toLocal.deviceTypeV2
    }
}

/**
 * This mapper fills a different set of fields (device id, status, tag, block and profile data)
 * from the SOAP mapper. Link rate, allow or block status, schedule and QoS priority are left at
 * their defaults.
 */
fun ConnectedDevice.toLocal(): com.torvilor.netgearup.core.model.vo.AttachedDevice {
    return com.torvilor.netgearup.core.model.vo.AttachedDevice().apply {
        deviceId = this@toLocal.deviceId
        cdIp = this@toLocal.cdIp
        // The signal strength is assigned directly here, whereas the SOAP mapper converts it with
        // toString.
        signalStrength = this@toLocal.deviceSignalStrength
        cdNetworkInfo = this@toLocal.cdNetworkInfo
        cdStatus = this@toLocal.cdStatus
        cdTaggedStatus = this@toLocal.cdTaggedStatus
        cdBlockedStatus = this@toLocal.cdBlockedStatus
        profileId = this@toLocal.profileId
        isAdminMac = this@toLocal.isAdminMac
        name = this@toLocal.cdName
        macAddress = this@toLocal.cdMac
        cdModel = this@toLocal.cdModel
        cdBrand = this@toLocal.cdBrand
        ssid = this@toLocal.connSsid
        connectionType = this@toLocal.cdConnInterface
        // Every occurrence of " (Generic)" is removed from the type, so "Phone (Generic)" becomes
        // "Phone".
        deviceType = this@toLocal.cdType.replace(" (Generic)", "")
        upload = this@toLocal.uploadBw
        download = this@toLocal.downloadBw
        connAPMAC = this@toLocal.connApMac
    }
}
