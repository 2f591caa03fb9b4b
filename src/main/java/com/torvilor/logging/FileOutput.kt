/*
 * Writes timestamped log lines into per-session files and gathers log material into a staging
 * folder for attachment. Construction runs startNewSession, which creates a file named after the
 * current time and prunes older ones, so fileName is set before any write. write appends to that
 * file. sendLogFile, on the IO dispatcher, copies the newest session files plus matching files
 * from the files folder into the staging folder.
 */
package com.torvilor.logging

import android.content.Context
import android.util.Log
import com.torvilor.logging.util.FileUtil
import java.io.File
import java.io.FileFilter
import java.io.FileWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.WildcardFileFilter

class FileOutput(context: Context) : Logger.LoggerOutput {
    /**
     * Holds the session log files; getSortedFilesList and deleteOldLogFiles treat every entry in
     * this folder as a log file.
     */
    private val ntgrFolder = "data/data/" + context.packageName + "/ntgr/"
    /**
     * Staging folder that sendLogFile fills; files from earlier calls stay unless a copy with the
     * same name replaces them.
     */
    private val instabugFolder = "data/data/" + context.packageName + "/insta/"
    private val optimizelyFolder = "data/data/" + context.packageName + "/files/"
    /**
     * Set by createFile, and each startNewSession points it to a new file, so later writes go
     * there.
     */
    lateinit var fileName: String

    init {
        startNewSession()
    }

    private fun createFile() {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)
        val date = Calendar.getInstance()

        // The name is the zero-padded timestamp plus .log, so sorting names by text also sorts
        // them by creation time.
        fileName = ntgrFolder + dateFormat.format(date.time) + NTGR_LOG_FILE_EXT

        try {
            File(ntgrFolder).mkdir()
            File(fileName).createNewFile()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun getSortedFilesList(): Array<File?> {
        val sourceLocation = File(ntgrFolder)
        val logFilesList = sourceLocation.listFiles() ?: return arrayOfNulls(0)
        Arrays.sort(logFilesList)
        return logFilesList
    }

    private fun deleteOldLogFiles() {
        val logFilesList = getSortedFilesList()
        // skipping 2 newest files
        if(logFilesList.size <= 2) return
        // With 5 files, indexes 0 to 2 are deleted and the two newest remain, one of them the file
        // just created by startNewSession.
        for (i in 0 until logFilesList.size - 2) {
            logFilesList[i]!!.delete()
        }
    }

    override fun write(priority: Int, tag: String, messages: String) {

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        val date = Calendar.getInstance()
        // Each line of a multi-line message gets this same prefix, so "a\nb" at DEBUG becomes two
        // lines ending in "D/tag: a" and "D/tag: b".
        val timeStamp = formatter.format(date.time) + " " + priorityChar(priority) + "/" + tag + ": "

        try {
            // Opens the file in append mode on every call and closes it through use, so nothing
            // stays buffered between calls.
            FileWriter(fileName, true).use { writer ->
                val array = messages.split("\n")
                for (message in array) {
                    writer.write(timeStamp + message + "\n")
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override suspend fun sendLogFile() {
        withContext(Dispatchers.IO) {
            // Any exception ends the remaining copy steps and is absorbed here, so the caller sees
            // no failure.
            runCatching {

                FileUtil.createDir(instabugFolder)


                copyNtgrLogFiles()
                copyOptimizelyConfigFiles()
                copyOptimizelyLogFiles()

                Log.d(TAG, "FileOutput::sendLogFile end")
            }
        }
    }

    private fun copyNtgrLogFiles() {
        val logFiles = getSortedFilesList()
        if (logFiles.isEmpty()) return

        // Copies only the newest INSTABUG_ATTACHMENTS_NUM files; with 2 and 5 files, firstLog is 4
        // and indexes 4 and 3 are copied, and with 1 file it stays at 1.
        val firstLog = logFiles.size.coerceAtMost(logFiles.size - INSTABUG_ATTACHMENTS_NUM + 1).coerceAtLeast(1)

        for (i in logFiles.size downTo firstLog) {
            val sRC = logFiles[i- 1]
            val sDest = File(instabugFolder + sRC!!.name)
            // An earlier copy is removed first, so the attachment holds the current content of the
            // log file.
            if (sDest.exists())
                sDest.delete()

            sDest.createNewFile()
            FileUtils.copyFile(sRC, sDest)
        }
    }

    private fun copyOptimizelyConfigFiles() {
        val fromDirectory = File(optimizelyFolder)
        val optlyFiles = fromDirectory.listFiles(WildcardFileFilter("optly-*.json") as FileFilter)
        for (file in optlyFiles) {
            val sDest = File(instabugFolder + file.name)
            FileUtils.copyFile(file, sDest)
        }
    }

    private fun copyOptimizelyLogFiles() {
        val fromDirectory = File(optimizelyFolder)
        val logFiles = fromDirectory.listFiles(WildcardFileFilter("logFile*.log") as FileFilter)
        for (file in logFiles) {
            // The prefix keeps these names apart from the session logs, so logFile1.log becomes
            // optimizelylogFile1.log.
            val sDest = File(instabugFolder + "optimizely" + file.name)
            FileUtils.copyFile(file, sDest)
        }
    }

    /**
     * The new file exists before pruning, so it counts as one of the two files kept.
     */
    override fun startNewSession() {
        createFile()
        deleteOldLogFiles()
    }

    /**
     * Maps android.util.Log priority constants to their one-letter codes, and any other value
     * prints as '?'.
     */
    private fun priorityChar(level: Int): Char {
        return when (level) {
            Log.VERBOSE -> 'V'
            Log.DEBUG -> 'D'
            Log.INFO -> 'I'
            Log.WARN -> 'W'
            Log.ERROR -> 'E'
            Log.ASSERT -> 'A'
            else -> '?'
        }
    }

    companion object {
        private const val NTGR_LOG_FILE_EXT = ".log"
        private const val INSTABUG_ATTACHMENTS_NUM = 2
        private const val TAG = "FileOutput"
    }

}
