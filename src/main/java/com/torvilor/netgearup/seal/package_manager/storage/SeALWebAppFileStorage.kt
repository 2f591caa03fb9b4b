package com.torvilor.netgearup.seal.package_manager.storage

import android.content.Context
import androidx.room.Room

/**
 * Storage manager for SeAL web application files.
 *
 * This class provides a high-level interface for managing web application files
 * in the local Room database, acting as a repository pattern implementation.
 * It handles all database operations related to web application files including
 * CRUD operations and querying.
 *
 * The storage manager automatically initializes a Room database instance and
 * provides asynchronous methods for database operations using Kotlin coroutines.
 *
 * @param context The Android [Context] used to create the Room database instance
 */
class SeALWebAppFileStorage(context: Context) {

    /**
     * The Room database instance used for storing web application file data.
     *
     * The database is configured with a specific name and built using the provided context.
     * It provides access to the DAO for database operations.
     */
    private var db = Room.databaseBuilder(context, SeALWebAppFileDatabase::class.java, SeALWebAppFileDatabase.NAME).build()

    /**
     * Inserts a new web application file record into the database.
     *
     * This suspending function performs a database insertion operation on a background
     * thread to avoid blocking the main thread.
     *
     * @param item The [SeALWebAppFile] instance to be stored in the database
     */
    suspend fun add(item: SeALWebAppFile) {
        db.seALWebAppFilesDao().insert(items = item)
    }

    /**
     * Deletes a web application file record from the database.
     *
     * This suspending function removes the specified [SeALWebAppFile] from the database.
     *
     * @param item The [SeALWebAppFile] instance to be deleted
     */
    suspend fun delete(item: SeALWebAppFile) {
        // Room's @Delete matches rows by the primary key uid, not by id or title, so the item must
        // carry the uid it was stored with or nothing is removed.
        db.seALWebAppFilesDao().delete(item = item)
    }

    /**
     * Updates an existing web application file record in the database.
     *
     * This suspending function modifies the specified [SeALWebAppFile] record in the database.
     * The file must already exist in the database with the same primary key.
     *
     * @param item The [SeALWebAppFile] instance with updated information
     */
    suspend fun update(item: SeALWebAppFile) {
        // Room's @Update also matches on uid; an item whose uid is still 0 (never read back from
        // the database) updates no row and raises no error.
        db.seALWebAppFilesDao().update(items = item)
    }

    /**
     * Retrieves a web application file by its title.
     *
     * This suspending function queries the database for a [SeALWebAppFile] record
     * that matches the specified title.
     *
     * @param name The title of the web application file to retrieve
     * @return The [SeALWebAppFile] matching the title, or null if not found
     */
    suspend fun getFile(name: String): SeALWebAppFile? {
        // Titles are not unique in the table, so when several rows share a title Room returns just
        // one of them, with no guaranteed choice.
        return db.seALWebAppFilesDao().get(title = name)
    }

    /**
     * Retrieves a web application file by its identifier.
     *
     * This suspending function queries the database for a [SeALWebAppFile] record
     * that matches the specified ID.
     *
     * @param id The identifier of the web application file to retrieve
     * @return The [SeALWebAppFile] matching the ID, or null if not found
     */
    suspend fun getFile(id: Long): SeALWebAppFile? {
        // Like title, id is an ordinary column without a uniqueness rule, so duplicates resolve to
        // a single unspecified row.
        return db.seALWebAppFilesDao().get(id = id)
    }
}
