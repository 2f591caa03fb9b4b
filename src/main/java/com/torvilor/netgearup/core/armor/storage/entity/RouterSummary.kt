package com.torvilor.netgearup.core.armor.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parent device that contains a summary of what is the state of the router
 *
 * @property id: local autogenerate id
 * @property serialNo: serial number of the parent device
 * @property vulCount: vulnerability count of the parent device
 * @property vaScanTime: timestamp of the vulnerability scan
 */
@Entity(tableName = "router_summary")
data class RouterSummary (
    @ColumnInfo(name = "serialNo") val serialNo: String,
    @ColumnInfo(name = "vulCount") val vulCount: Int,
    @ColumnInfo(name = "vaScanTime") val vaScanTime: Long,
) {
    /**
     * The id sits in the class body, so equals and copy ignore it; a copy keeps id 0 and is
     * inserted as a new row. The default 0 makes Room generate the key, so each saved scan summary
     * for a serialNo becomes another row unless callers replace or clear older ones.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
