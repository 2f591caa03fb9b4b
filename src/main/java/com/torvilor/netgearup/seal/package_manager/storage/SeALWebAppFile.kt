package com.torvilor.netgearup.seal.package_manager.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class representing a web application file in the SeAL package management system.
 *
 * This data class is used by Room to store information about downloaded web applications
 * and their files. Each instance represents a single file or package from a web application
 * that was downloaded and managed by the SeAL system.
 *
 * @property id The identifier of the web application file.
 * @property title The title of the web application.
 * @property version The version string of the web application.
 * @property extracted Indicates whether this file has been extracted.
 * @property filepath The local file system path where this file is stored.
 * @property status The current status of the file.
 * @property reason The reason code for the current status.
 * @property bytesTotal The total size of the file in bytes (default: 0).
 * @property bytesDownloaded The number of bytes downloaded so far (default: 0).
 * @property lastModifiedAt The time of last modification (default: 0).
 */
@Entity(tableName = "seal_files")
data class SeALWebAppFile(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "version") var version: String,
    @ColumnInfo(name = "extracted") var extracted: Boolean,
    @ColumnInfo(name = "filepath") var filepath: String,
    @ColumnInfo(name = "status") var status: Int,
    @ColumnInfo(name = "reason") var reason: Int,
    @ColumnInfo(name = "bytesTotal") var bytesTotal: Int = 0,
    @ColumnInfo(name = "bytesDownloaded") var bytesDownloaded: Int = 0,
    @ColumnInfo(name = "lastModifiedAt") var lastModifiedAt: Int = 0
) {
    /**
     * Unique primary key generated automatically for each instance.
     * Used internally by Room for row identification.
     */
    @PrimaryKey(autoGenerate = true) var uid: Int = 0
}
