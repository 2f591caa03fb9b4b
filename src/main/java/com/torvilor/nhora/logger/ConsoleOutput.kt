package com.torvilor.nhora.logger

import android.util.Log
import com.torvilor.nhora.util.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logger output to the console
 */
class ConsoleOutput : Logger.LoggerOutput {

    companion object {
        private const val TAG = "ConsoleOutput"
        private const val NTGR_LOG_FILE = "/ntgr_console_log.txt"
    }

    /** Write message to the console logcat */
    override fun write(priority: Int, tag: String, messages: String) {
        // Only the five standard priorities map to their own Log call, so ASSERT and any unknown
        // value fall through to debug level.
        when (priority) {
            Log.VERBOSE -> {
                Log.v(tag, messages)
            }
            Log.DEBUG -> {
                Log.d(tag, messages)
            }
            Log.INFO -> {
                Log.i(tag, messages)
            }
            Log.WARN -> {
                Log.w(tag, messages)
            }
            Log.ERROR -> {
                Log.e(tag, messages)
            }
            else -> {
                Log.d(tag, messages)
            }
        }
    }

    /** Save the logcat output into a file */
    override suspend fun sendLogFile() {
        // The file and process work runs on the IO dispatcher so callers on the main thread are
        // not blocked.
        withContext(Dispatchers.IO) {
            // Any failure, including a missing logcat binary, is swallowed and the function
            // returns without a file.
            try {
                Log.d(TAG, "$TAG::sendLogFile start")
                //Create the parent folder if not exists
                FileUtil.createDir("data/data/com.torvilor.netgearup/insta/")

                //create file
                val outputFile = File("data/data/com.torvilor.netgearup/insta/", NTGR_LOG_FILE)
                outputFile.createNewFile()

                // Command to write the last 10000 logcat lines at debug level and above to the file
                val cmd = "logcat *:D -t 10000 -v time -f ${outputFile.absolutePath}"
                // waitFor blocks until logcat has finished writing, so the file is complete once
                // this function returns.
                Runtime.getRuntime().exec(cmd).waitFor()
                Log.d(TAG, "$TAG::sendLogFile end")
            } catch (e: Throwable) {
                // ignored
            }
        }
    }

    /** Not needed for console output*/
    override fun startNewSession() {
    }
}
