/*
 * Locates and creates the bg_anr folder inside a session directory, along with the trace files
 * kept in it. The instance method derives the folder from the parent's current session without
 * touching disk. The companion helpers take an explicit session directory. createTraceBaselineFile
 * creates the folder and trace-bl.txt on demand, while the search helpers only find entries that
 * already exist.
 */
package com.instabug.bganr

import androidx.annotation.WorkerThread
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import java.io.File
import java.io.IOException

internal class BackgroundAnrCacheDir(
    private val parentDir: SessionCacheDirectory,
) : FileCacheDirectory {

    @WorkerThread
    override fun getFileDirectory(): File? {
        // Yields null when the parent has no current session, and the returned path may not exist
        // on disk yet.
        return parentDir.currentSessionDirectory
            ?.getBackgroundAnrDir()
    }

    companion object {

        private fun File.getBackgroundAnrDir(): File {
            return File(absolutePath + File.separator + "bg_anr")
        }

        @Throws(IOException::class)
        fun createTraceBaselineFile(sessionDir: File): File {
            val bgAnrDir = sessionDir.getBackgroundAnrDir()
            bgAnrDir.takeIf { it.exists() }
                ?: bgAnrDir.apply { mkdirs() }

            return File(bgAnrDir.absolutePath + File.separator + "trace-bl.txt")
                .apply { if (!exists()) createNewFile() }
        }

        fun searchForBackgroundAnrDir(sessionDir: File): File? {
            // listFiles returns null when sessionDir is not a readable directory, so every search
            // helper then yields null.
            return sessionDir.listFiles { file ->
                file.isDirectory && file.name == "bg_anr"
            }?.firstOrNull()
        }

        fun searchForTraceBaselineFile(sessionDir: File): File? {
            return searchForBackgroundAnrDir(sessionDir)?.listFiles { file ->
                file.name == "trace-bl.txt"
            }?.firstOrNull()
        }

        fun searchForValidatedTraceFile(sessionDir: File): File? {
            return searchForBackgroundAnrDir(sessionDir)?.listFiles { file ->
                file.name == "trace-vld.txt"
            }?.firstOrNull()
        }
    }
}
