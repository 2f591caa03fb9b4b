/*
 * Manages a directory of text log files, each named by its creation time in milliseconds. It finds
 * the current day's file or creates a new one, checks file and directory sizes against configured
 * limits with fallback defaults, and deletes the oldest file by last-modified time. The current
 * file is the most recently modified file, used only if its name parses to a timestamp from today;
 * otherwise a new file is created.
 */
package com.instabug.library.logging.disklogs

import android.text.format.DateUtils
import com.instabug.library.internal.resolver.ConfigResolver
import com.instabug.library.util.FileUtils
import com.instabug.library.util.TimeUtils
import java.io.File
import java.io.IOException

internal object DiskLogsUtils {

    @JvmStatic
    @Throws(IOException::class)
    internal fun createLogFile(diskLogsDirectory: File?): File? {
        var newFile: File? = null
        if (diskLogsDirectory != null) {
            newFile = File(diskLogsDirectory.absolutePath + '/' + TimeUtils.currentTimeMillis() + ".txt")
            // An existing file with the same millisecond name is reused; null is returned only
            // when the file is absent and createNewFile reports failure.
            if (!newFile.exists() && newFile.createNewFile().not()) newFile = null
        }
        return newFile
    }

    @JvmStatic
    internal fun deleteOldestLogFile(diskLogsDirectory: File?) {
        diskLogsDirectory?.listFiles()?.let {
            if (it.isNotEmpty()) {
                val filesList = it.toMutableList()
                FileUtils.sortByLastModifiedAsc(filesList)
                filesList[0].delete()
            }
        }
    }

    @JvmStatic
    internal fun isDirectorySizeExceeded(diskLogsDirectory: File?): Boolean {
        var isSize = false
        if (diskLogsDirectory != null) {
            // The limit falls back to 20000 when no log limits are configured, and a size equal to
            // the limit already counts as exceeded.
            val sizeLimit = ConfigResolver.getInstance().logLimits?.directorySizeLimit ?: 20000L
            isSize = FileUtils.getSize(diskLogsDirectory) >= sizeLimit
        }
        return isSize
    }

    @JvmStatic
    internal fun isLogFileSizeExceeded(logFile: File): Boolean {
        val sizeLimit = ConfigResolver.getInstance().logLimits?.logFileSizeLimit ?: 5000L
        return FileUtils.getSize(logFile) >= sizeLimit
    }

    // Log files are named after their creation time in millis
    @JvmStatic
    internal fun getFileTimestamp(logFile: File?): Long {
        try {
            logFile?.let { file ->
                var name = file.name
                if (name.contains(".txt"))
                    name = name.replace(".txt", "")
                // A name such as 123.txt yields 123; a non-numeric name throws, the exception is
                // swallowed, and -1 is returned.
                return name.toLong()
            }
        } catch (e: Exception) { }
        return -1L
    }

    @JvmStatic
    @Throws(IOException::class)
    internal fun getCurrentLogFile(diskLogsDirectory: File?): File? {
        diskLogsDirectory?.apply {
            listFiles()?.run {
                if (isNotEmpty()) {
                    val filesList = toMutableList()
                    FileUtils.sortByLastModifiedAsc(filesList)
                    // Sorting ascending by last-modified time puts the newest file at the last
                    // index.
                    val lastLogFile = filesList[filesList.lastIndex]
                    if (isLogFileFromToday(lastLogFile)) {
                        return lastLogFile
                    }
                }
            }
            return createLogFile(this)
        }
        return null
    }

    @JvmStatic
    internal fun isLogFileFromToday(logFile: File?): Boolean =
            logFile?.run { DateUtils.isToday(getFileTimestamp(logFile)) } ?: false
}
