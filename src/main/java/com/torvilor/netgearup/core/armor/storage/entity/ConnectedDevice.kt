package com.torvilor.netgearup.core.armor.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvilor.netgearup.core.model.vo.AttachedDevice

/**
 * Devices that are connected to the router
 *
 * @property id: local autogenerate id
 * @property serialNo: serial number of the router parent device
 * @property cdName: name of the connected device
 * @property cdMac: mac address of the connected device
 * @property cdIp: ip of the connected device
 */


@Entity(tableName = "connected_device")
data class ConnectedDevice(
    @ColumnInfo(name = "serialNo") val serialNo: String,
    @ColumnInfo(name = "cdName") val cdName: String,
    @ColumnInfo(name = "cdMac") val cdMac: String,
    @ColumnInfo(name = "cdIp") val cdIp: String,
    @ColumnInfo(name = "cdModel") val cdModel: String,
    @ColumnInfo(name = "cdBrand") val cdBrand: String,
    @ColumnInfo(name = "cdType") val cdType: String,
    @ColumnInfo(name = "cdConnInterface") val cdConnInterface: String,
    @ColumnInfo(name = "cdNetworkInfo") val cdNetworkInfo: String,
    @ColumnInfo(name = "deviceSignalStrength") val deviceSignalStrength: String,
    @ColumnInfo(name = "deviceLinkRate") val deviceLinkRate: String,
    @ColumnInfo(name = "cdStatus") val cdStatus: Int,
    @ColumnInfo(name = "cdTaggedStatus") val cdTaggedStatus: Int,
    @ColumnInfo(name = "cdBlockedStatus") val cdBlockedStatus: Int,
    @ColumnInfo(name = "connApMac") val connApMac: String,
    @ColumnInfo(name = "profileId") val profileId: String,
    @ColumnInfo(name = "isAdminMac") val isAdminMac: Boolean,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "deviceTypev2") val deviceTypev2: String
) {
    /**
     * The id is declared outside the primary constructor, so it is left out of equals, hashCode,
     * copy and toString; two rows with the same device data compare equal whatever their ids. With
     * autoGenerate, an id of 0 tells Room to assign a new key on insert, so inserting the same
     * device again adds a second row unless the DAO replaces or deletes by serialNo and cdMac.
     * Nothing in this entity makes serialNo plus cdMac unique.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // Alternative constructor to map from AttachedDevice
    constructor(serialNumber: String, device: AttachedDevice) : this(
        serialNo = serialNumber,
        cdName = device.name,
        cdMac = device.macAddress,
        cdIp = device.cdIp,
        cdModel = device.cdModel,
        cdBrand = device.cdBrand,
        cdType = device.deviceType,
        cdConnInterface = device.connectionType,
        cdNetworkInfo = device.cdNetworkInfo,
        deviceSignalStrength = device.signalStrength,
        deviceLinkRate = device.linkRate,
        cdStatus = device.cdStatus,
        cdTaggedStatus = device.cdTaggedStatus,
        cdBlockedStatus = device.cdBlockedStatus,
        connApMac = device.connAPMAC,
        profileId = device.profileId,
        isAdminMac = device.isAdminMac,
        status = device.status,
        deviceTypev2 = device.deviceType2
    )
}
