package com.torvilor.netgearup.seal.package_manager.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Data Access Object (DAO) for managing [SeALWebAppFile] entities in the Room database.
 *
 * This interface provides database operations for CRUD operations on web application files,
 * including insertion, updates, deletion, and querying by ID or title.
 */
@Dao
interface SeALWebAppFileDao {

    /**
     * Inserts a new [SeALWebAppFile] entity into the database.
     *
     * @param items The [SeALWebAppFile] instance to insert.
     */
    @Insert
    suspend fun insert(items: SeALWebAppFile)

    /**
     * Updates an existing [SeALWebAppFile] entity in the database.
     *
     * @param items The [SeALWebAppFile] instance to update.
     */
    @Update(entity = SeALWebAppFile::class)
    suspend fun update(items: SeALWebAppFile)

    /**
     * Deletes a [SeALWebAppFile] entity from the database.
     *
     * @param item The [SeALWebAppFile] instance to delete.
     */
    @Delete
    suspend fun delete(item: SeALWebAppFile)

    /**
     * Retrieves a [SeALWebAppFile] entity by its ID.
     *
     * @param id The identifier of the file.
     * @return The [SeALWebAppFile] matching the given ID, or null if not found.
     */
    @Query("SELECT * FROM seal_files WHERE id == :id")
    suspend fun get(id: Long): SeALWebAppFile?

    /**
     * Retrieves a [SeALWebAppFile] entity by its title.
     *
     * @param title The title of the web application file.
     * @return The [SeALWebAppFile] matching the given title, or null if not found.
     */
    @Query("SELECT * FROM seal_files WHERE title == :title")
    suspend fun get(title: String): SeALWebAppFile?
}
