/*
 * Stores crash reports as JSON files, one per id, inside a lazily resolved ReportsDirectory, and
 * reads, lists, deletes, trims or wipes them. Every public method runs its body inside the given
 * ExecutionMode and first resolves the directory from the factory, caching it once non-null. Only
 * save creates the directory when it is missing; every other operation returns null, an empty list
 * or nothing if it does not exist. Ids map to file names by dropping the extension.
 */
package com.instabug.early_crash.caching

import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.internal.filestore.CreateNewFile
import com.instabug.library.internal.filestore.DeleteFile
import com.instabug.library.internal.filestore.DeleteOldestFilesOnLimit
import com.instabug.library.internal.filestore.FileSelector
import com.instabug.library.internal.filestore.JSONObjectAggregator
import com.instabug.library.internal.filestore.MostRecentFileSelector
import com.instabug.library.internal.filestore.OperationScopeBuilder
import com.instabug.library.internal.filestore.ReadJSONFromFile
import com.instabug.library.internal.filestore.WriteJSONToFile
import com.instabug.library.util.extenstions.deleteRecursivelyDefensive
import com.instabug.library.util.extenstions.mkdirsDefensive
import com.instabug.library.util.extenstions.takeIfExists
import org.json.JSONObject

internal class EarlyCrashCacheHandler(
    private val directoryFactory: ReportsDirectory.Factory
) : IEarlyCrashCacheHandler {

    /**
     * Cached result of the factory; it stays null, and the factory is called again on the next
     * operation, for as long as the factory returns null.
     */
    private var reportsDirectory: ReportsDirectory? = null

    // Resolves the report file of the given id, only if the reports directory exists
    private fun getFileSelector(id: String): FileSelector<ReportsDirectory> = FileSelector {
        reportsDirectory = reportsDirectory ?: directoryFactory()
        // A missing directory makes the selector yield null instead of a file.
        reportsDirectory?.takeIfExists()?.run {
            reportFile(id)
        }
    }

    override fun save(id: Long, crashJson: JSONObject, execMode: ExecutionMode) {
        execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            reportsDirectory?.run {
                // Creates the directory first, because the selector below yields no file for a
                // directory that does not exist.
                takeIf { it.exists() } ?: mkdirsDefensive()
                val selector = getFileSelector(id.toString())
                // The file is created before the JSON is written into it, and both steps run
                // against this directory.
                OperationScopeBuilder(CreateNewFile(selector))
                    .continueWith(WriteJSONToFile(selector, crashJson))
                    .buildAndExecute(this)
            }
        }
    }

    override fun get(id: String, execMode: ExecutionMode): JSONObject? {
        return execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            // Null when the directory is missing or when the read itself yields null.
            return@execMode reportsDirectory?.takeIfExists()?.run {
                ReadJSONFromFile(getFileSelector(id), JSONObjectAggregator()).invoke(this)
            }
        }
    }

    override fun getMostRecent(execMode: ExecutionMode): Pair<String, JSONObject>? {
        return execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            reportsDirectory?.takeIfExists()?.let { dir ->
                MostRecentFileSelector<ReportsDirectory>().invoke(dir)?.let { file ->
                    ReadJSONFromFile(FileSelector<ReportsDirectory> { file }, JSONObjectAggregator()).invoke(dir)?.let {
                        // The id is the file name without its extension, so a file 42.txt gives
                        // the pair (42, json).
                        return@execMode file.nameWithoutExtension to it
                    }
                }
            }

            return@execMode null
        }
    }

    override fun getIds(execMode: ExecutionMode): List<String> {
        return execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            // A missing directory or a null file listing gives an empty list.
            reportsDirectory?.takeIfExists()?.listFiles()?.map {
                it.nameWithoutExtension
            } ?: emptyList()
        }
    }

    override fun delete(id: String, execMode: ExecutionMode) {
        execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            reportsDirectory?.takeIfExists()?.let { dir ->
                DeleteFile(getFileSelector(id)).invoke(dir)
            }
        }
    }

    override fun trim(limit: Int, execMode: ExecutionMode) {
        execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            reportsDirectory?.takeIfExists()?.let {
                DeleteOldestFilesOnLimit<ReportsDirectory>(limit).invoke(it)
            }
        }
    }

    override fun clearAll(execMode: ExecutionMode) {
        execMode {
            reportsDirectory = reportsDirectory ?: directoryFactory()
            // Removes the directory itself, so the next save recreates it through mkdirsDefensive.
            reportsDirectory?.takeIfExists()?.deleteRecursivelyDefensive()
        }
    }
}
