/*
 * Logger output that ignores per-message writes and sessions, and only acts in sendLogFile. There
 * it runs logcat on the IO dispatcher to dump recent device logs into a file under a folder named
 * from the package name.
 */
package com.torvilor.logging

import android.content.Context
import android.util.Log
import com.torvilor.logging.util.FileUtil
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsoleOutput(context: Context) : Logger.LoggerOutput {

    private val instabugFolder = "data/data/" + context.packageName + "/insta/"

    override fun write(level: Int, tag: String, messages: String) {
        //do nothing
    }

    override fun startNewSession() {
        //do nothing
    }

    override suspend fun sendLogFile(): Unit = withContext(Dispatchers.IO) {
        try {
            FileUtil.createDir(instabugFolder)
            val logFile = File(instabugFolder, NTGR_LOG_FILE)
            // createNewFile leaves an existing file in place, and logcat then writes into it.
            logFile.createNewFile()
            // Captures all tags at debug level and above, takes the last 10000 lines and then
            // exits, and uses time-stamped lines written to the file.
            val cmd = "logcat *:D -t 10000 -v time -f " + logFile.absolutePath
            // waitFor blocks this IO thread until logcat exits; the exit code is not checked.
            Runtime.getRuntime().exec(cmd).waitFor()
            Log.d(TAG, "ConsoleOutput::sendLogFile end")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(TAG, "ConsoleOutput::sendLogFile failed", e)
        }
    }

    companion object {
        private const val NTGR_LOG_FILE = "/ntgr_console_log.txt"
        private const val TAG = "ConsoleOutput"
    }
}
