package com.torvilor.netgearup.seal.package_manager.storage

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database for managing SeAL web application files.
 *
 * This database stores information about SeAL web application packages, including
 * their metadata, download status, and file paths. It serves as the persistence
 * layer for the SeAL package manager system.
 *
 * Database Configuration:
 * - Contains only the SeALWebAppFile entity table
 * - Currently at version 1 with no migrations
 * - Provides DAO access to file management operations
 *
 * @see [SeALWebAppFile] for the entity schema
 * @see [SeALWebAppFileDao] for available database operations
 */
@Database(entities = [SeALWebAppFile::class], version = 1)
abstract class SeALWebAppFileDatabase : RoomDatabase() {

    /**
     * Provides access to the Data Access Object for SeAL web app file operations.
     *
     * @return DAO instance for performing database operations on SeALWebAppFile entities
     */
    abstract fun seALWebAppFilesDao(): SeALWebAppFileDao

    /**
     * NAME is the file name Room opens on disk, so changing it points the storage at a new, empty
     * database; existing rows stay in the old file and are not migrated.
     */
    companion object {
        /**
         * Database name identifier for Room database initialization.
         * Uses the fully qualified class name as a unique identifier.
         */
        const val NAME = "com.torvilor.netgearup.seal.package_manager.storage.SeALWebAppFileDatabase"
    }
}
