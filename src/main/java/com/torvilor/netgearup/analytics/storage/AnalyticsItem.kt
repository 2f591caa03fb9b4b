/*
 * Room entity for one stored analytics event, holding two timestamps, an integer upload status and
 * the raw payload string.
 */
package com.torvilor.netgearup.analytics.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analytics_items")
data class AnalyticsItem(
    @ColumnInfo(name = "toc")
    val toc: Long?,
    @ColumnInfo(name = "last_update")
    val lastUpdate: Long?,
    @field:ColumnInfo(name = "upload_status")
    var uploadStatus: Int?,
    @ColumnInfo(name = "data")
    val data: String?
) {
    /**
     * Left at zero so Room assigns the next id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
