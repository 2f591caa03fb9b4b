package com.torvilor.netgearup.core.armor.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A threat that the security service blocked or reported for a device of the parent router
 *
 * @property id: local autogenerate id
 * @property serialNo: serial number of the parent device
 * @property blockedStatus: block state as the cloud reports it
 * @property blockStatus: whether the threat is blocked now
 */
@Entity(tableName = "threat")
data class Threat(
    @ColumnInfo(name = "serialNo") val serialNo: String,
    @ColumnInfo(name = "deviceId") val deviceId: String,
    @ColumnInfo(name = "appId") val appId: String,
    @ColumnInfo(name = "blockedStatus") val blockedStatus: Int,
    @ColumnInfo(name = "blockUrl") val blockUrl: String,
    @ColumnInfo(name = "domain") val domain: String,
    @ColumnInfo(name = "objectType") val objectType: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "threatId") val threatId: String,
    @ColumnInfo(name = "exceptionId") val exceptionId: String,
    @ColumnInfo(name = "subType") val subType: String,
    @ColumnInfo(name = "srcIp") val srcIp: String,
    @ColumnInfo(name = "dstIp") val dstIp: String,
    @ColumnInfo(name = "blockStatus") var blockStatus: Boolean,
) {
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
