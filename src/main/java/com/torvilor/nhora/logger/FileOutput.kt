/*
 * Keeps a rolling set of timestamped log files in a private folder and copies the newest into an
 * attachments folder. Construction calls startNewSession, which creates a file named for the
 * current second, points fileName at it and prunes the folder to INSTABUG_ATTACHMENTS_NUM files,
 * so write has a path from the start. write appends prefixed lines to that file, and sendLogFile
 * copies the same number of newest files out on the IO dispatcher.
 */
package com.torvilor.nhora.logger

import android.util.Log
import com.torvilor.nhora.util.FileUtil
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils

/**
 * Logger output to files
 */
class FileOutput : Logger.LoggerOutput {

    companion object {
        private const val TAG = "FileOutput"
        private const val NTGR_LOG_FOLDER = "data/data/com.torvilor.netgearup/ntgr/"
        private const val NTGR_LOG_FILE_EXT = ".log"
        /**
         * Caps both how many files pruning keeps and how many sendLogFile copies.
         */
        private const val INSTABUG_ATTACHMENTS_NUM = 2
    }

    /** Path of the current log file */
    lateinit var fileName: String

    init {
        startNewSession()
    }

    /**
     * Here we create a new log file
     */
    private fun createFile() {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)
        // The yyyy-MM-dd-HH-mm-ss name sorts as text in time order, which getSortedFilesList
        // relies on. Two sessions in the same second get the same name, and createNewFile then
        // leaves the existing file in place.
        fileName = NTGR_LOG_FOLDER + dateFormatter.format(Calendar.getInstance().time) + NTGR_LOG_FILE_EXT
        try {
            val tmpFile = File(NTGR_LOG_FOLDER)
            // mkdir creates only the last folder level, so if a parent is missing, createNewFile
            // fails and the exception is logged.
            tmpFile.mkdir()
            val file = File(fileName)
            file.createNewFile()
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    /**
     * Get the log files located in the folder "NTGR_LOG_FOLDER" sorted by filename
     */
    private fun getSortedFilesList(): Array<File> {
        val staticLogsFolder = File(NTGR_LOG_FOLDER)
        // listFiles returns null when the folder is missing or unreadable, and that becomes an
        // empty array.
        val localFiles = staticLogsFolder.listFiles() ?: return arrayOf()
        localFiles.sort()
        return localFiles
    }

    /** Removes the oldest log files keeping the file attachment size constante*/
    private fun deleteOldLogFiles() {
        val localFiles = getSortedFilesList()

        if (localFiles.size > INSTABUG_ATTACHMENTS_NUM) {
            // With 5 files, indices 0 to 2 are deleted and the two newest stay.
            for (i in 0 until localFiles.size - INSTABUG_ATTACHMENTS_NUM) {
                localFiles[i].delete()
            }
        }
    }

    /** Write message to disk in the file */
    override fun write(priority: Int, tag: String, messages: String) {
        try {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
            val messagePrefix = dateFormatter.format(Calendar.getInstance().time) + " " + priorityChar(priority) + "/" + tag + ": "

            // The writer opens in append mode on each call and is closed by use, so lines from
            // earlier calls stay in the file.
            FileWriter(fileName, true).use { fileWriter ->
                val logMulti = messages.split("\n")
                for (liner in logMulti) {
                    fileWriter.write(messagePrefix + liner + "\n")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    /** Copy the most recent log files into the attachments folder */
    override suspend fun sendLogFile() {
        withContext(Dispatchers.IO) {
            try {
                Log.d(TAG, "$TAG::sendLogFile start")
                val localFiles = getSortedFilesList()
                if (localFiles.isEmpty()) return@withContext

                //Create the parent folder if not exists
                FileUtil.createDir("data/data/com.torvilor.netgearup/insta/")
                // With 5 files, intStart is 4 and the loop copies the files at index 4 and 3. With
                // 1 file, coerceAtLeast lifts 0 to 1 and only index 0 is copied.
                val intStart = (localFiles.size - INSTABUG_ATTACHMENTS_NUM + 1).coerceAtLeast(1)

                for (i in localFiles.size downTo intStart) {
                    val tmpFile = localFiles[i - 1]
                    val outputFile = File("data/data/com.torvilor.netgearup/insta/" + tmpFile.name)
                    if (outputFile.exists()) outputFile.delete()
                    outputFile.createNewFile()
                    FileUtils.copyFile(tmpFile, outputFile)
                }
                Log.d(TAG, "$TAG::sendLogFile end")

            } catch (e: Throwable) {
                // ignored
            }
        }
    }

    /** Create new log file with current timestamp each time */
    override fun startNewSession() {
        createFile()
        deleteOldLogFiles()
    }

    /** Transforms priority value to char representation */
    private fun priorityChar(priority: Int): Char {
        return when (priority) {
            Log.VERBOSE -> {
                'V'
            }
            Log.DEBUG -> {
                'D'
            }
            Log.INFO -> {
                'I'
            }
            Log.WARN -> {
                'W'
            }
            Log.ERROR -> {
                'E'
            }
            Log.ASSERT -> {
                'A'
            }
            else -> {
                '?'
            }
        }
    }
}
