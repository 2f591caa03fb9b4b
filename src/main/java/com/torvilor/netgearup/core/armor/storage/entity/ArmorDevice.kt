/*
 * Maps one device record to a row in the Room table "bd_device", tagged with the serial number it
 * was fetched under. The secondary constructor turns a DeviceList response into a row, and the row
 * id lives outside the primary constructor so that Room can assign it on insert.
 */
package com.torvilor.netgearup.core.armor.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList

@Entity(tableName = "bd_device")
data class ArmorDevice(
    @ColumnInfo(name = "serialNo") val serialNo: String,
    @ColumnInfo(name = "deviceId") val deviceId: String,
    @ColumnInfo(name = "macs") var macs: String,
    @ColumnInfo(name = "deviceType") var deviceType: String,
    @ColumnInfo(name = "deviceOS") var deviceOS: String,
    @ColumnInfo(name = "created") var created: Long,
    @ColumnInfo(name = "displayName") var displayName: String,
    @ColumnInfo(name = "boxDeviceId") var boxDeviceId: String,
    @ColumnInfo(name = "onbox") var onBox: Int,
    @ColumnInfo(name = "deviceCategory") var deviceCategory: String,
    @ColumnInfo(name = "deviceState") var deviceState: String,
    @ColumnInfo(name = "deviceIcon") var deviceIcon: String,
    @ColumnInfo(name = "isProtected") var isProtected: Int,
    @ColumnInfo(name = "protectionApp") var protectionApp: String,
    @ColumnInfo(name = "vulnerabilities") var vulnerabilities: Int,
    @ColumnInfo(name = "lastSeenTraffic") var lastSeenTraffic: String,
    @ColumnInfo(name = "agentStatus") var agentStatus: String,
    @ColumnInfo(name = "boxDetectedName") var boxDetectedName: String,
    @ColumnInfo(name = "deviceModel") var deviceModel: String
) {

    /**
     * Each nullable source field is force-unwrapped, so a response lacking any of them, or lacking
     * protectionStatus, throws NullPointerException. macs is stored as the string form of
     * device.macs, so a null would become the text "null". The last four columns always start
     * empty.
     */
    constructor(serialNumber: String, device: DeviceList) : this(
        serialNo = serialNumber,
        deviceId = device.deviceId,
        macs = "${device.macs}",
        deviceType = device.deviceType!!,
        deviceOS = device.deviceOs!!,
        created = device.created,
        displayName = device.displayName!!,
        boxDeviceId = device.boxDeviceId!!,
        onBox = device.onBox,
        deviceCategory = device.deviceCategory!!,
        deviceState = device.deviceState!!,
        deviceIcon = device.deviceIcon!!,
        isProtected = device.protectionStatus!!.jsonMemberProtected,
        protectionApp = device.protectionStatus!!.protectionApp!!,
        vulnerabilities = device.protectionStatus!!.vulnerabilities,
        lastSeenTraffic = "",
        agentStatus = "",
        boxDetectedName = "",
        deviceModel = ""
    )

    /**
     * A value of 0 counts as unset under autoGenerate, so Room assigns a fresh id on insert. Being
     * a body property, id is left out of the data class's equals, hashCode, copy and toString.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

}
