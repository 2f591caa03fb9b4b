package com.instabug.early_crash.caching

import com.instabug.early_crash.threading.ExecutionMode
import org.json.JSONObject

/**
 * Handles crash-reports storage and deletion.
 */
internal interface IEarlyCrashCacheHandler {

    /**
     * Caches the provided crash json to a file.
     *
     * @param crashJson the JSON version of the crash report
     * @param id the id of the crash to save
     * @param execMode the execution mode of I/O operations
     */
    fun save(id: Long, crashJson: JSONObject, execMode: ExecutionMode = ExecutionMode.Immediate)

    /**
     * Gets a report by id
     *
     * @param id the id of the crash to get
     * @param execMode the execution mode of I/O operations
     *
     * @return the JSON of the crash if found, null otherwise
     */
    fun get(id: String, execMode: ExecutionMode): JSONObject?

    /**
     * Gets the most recent report
     *
     * @param execMode the execution mode of I/O operations
     *
     * @return A pair of (id, Json) for the most recent crash if found, null otherwise
     */
    fun getMostRecent(execMode: ExecutionMode = ExecutionMode.Immediate): Pair<String, JSONObject>?

    /**
     * Gets all crash IDs
     *
     * @param execMode the execution mode of I/O operations
     *
     * @return a list of all crash IDs
     */
    fun getIds(execMode: ExecutionMode): List<String>

    /**
     * Deletes a crash from cache.
     *
     * @param id the id of the crash to delete
     * @param execMode the execution mode of I/O operations
     */
    fun delete(id: String, execMode: ExecutionMode)

    /**
     * Trims the number of cached crash reports to the provided limit.
     *
     * @param limit the number to trim the crash reports to
     * @param execMode the execution mode of I/O operations
     */
    fun trim(limit: Int, execMode: ExecutionMode)

    /**
     * Deletes all saved reports from cache.
     *
     * @param execMode the execution mode of I/O operations
     */
    fun clearAll(execMode: ExecutionMode)
}
