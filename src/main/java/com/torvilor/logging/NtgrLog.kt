package com.torvilor.logging

import android.util.Log
import com.torvilor.logging.util.splitStringRanges
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import org.jetbrains.annotations.NonNls

/**
 *Helper class to log bugs and Report
 * Usage: First, init via [NtgrLog.selectLogger]
 * Main logging methods:
 * [NtgrLog.log]
 * [NtgrLog.sendInstabugAttachments]
 * [NtgrLog.prepareInstabugAttachments]
 */
class NtgrLog private constructor() {

    companion object : NtgrLogger() {
        private const val CHAR_LIMIT = 5000
        val logCopySemaphore = Semaphore(1)

        /**
         * log message using [NtgrLog] log channels
         * @param tag Log tag
         * @param msg Log message
         * @param priority Log priority. Use constants from [Log] to determine it. Default: [Log.DEBUG], or [Log.ERROR] if [e] is given
         * @param e Optional exception. If provided and the message is empty, its stacktrace is logged instead
         */
        @JvmStatic
        override fun log(tag: String, @NonNls msg: String?, priority: Int?, e: Throwable?) {
            // Returns at once; the write runs later on the IO dispatcher, so order between
            // separate calls is not guaranteed.
            launch(Dispatchers.IO) {
                // An explicit priority wins; otherwise a given exception raises the default from
                // DEBUG to ERROR.
                prepareLog(tag, msg, priority ?: if (e == null) Log.DEBUG else Log.ERROR, e)
            }
        }

        /**
         * log message using [NtgrLog] log channels
         * @param tag Log tag
         * @param msg Log message
         * @param priority Log priority. Use constants from [Log] to determine it.
         */
        @JvmStatic
        override fun log(tag: String, @NonNls msg: String, priority: Int) {
            launch(Dispatchers.IO) {
                prepareLog(tag, msg, priority, null)
            }
        }

        /**
         * log message using [NtgrLog] log channels
         * @param tag Log tag
         * @param msg Log message
         */
        @JvmStatic
        override fun log(tag: String, @NonNls msg: String) {
            launch(Dispatchers.IO) {
                prepareLog(tag, msg, Log.DEBUG, null)
            }
        }

        /**
         * log message using [NtgrLog] log channels
         * @param tag Log tag
         * @param msg Log message
         * @param e Exception. If the message is empty, its stacktrace is logged instead
         */
        @JvmStatic
        override fun log(tag: String, @NonNls msg: String, e: Throwable) {
            launch(Dispatchers.IO) {
                prepareLog(tag, msg, Log.ERROR, e)
            }
        }

        /**
         * Copy files to InstaLog folders.
         */
        @JvmStatic
        override fun prepareInstabugAttachments() {
            launch(Dispatchers.IO) {
                copyFilesToInstaLogFolder()
            }
        }

        /**
         * Start new session. Requires [NtgrLog.prepareInstabugAttachments] to be called in order
         * to make sure, attached files are updated.
         */
        @JvmStatic
        override fun sendInstabugAttachments() {
            // Copies nothing itself, so call prepareInstabugAttachments first or outputs start
            // over with stale attachments.
            startNewSession()
        }

        /**
         * @param logger The [Logger] that defines the log outputs
         */
        @JvmStatic
        override fun selectLogger(logger: Logger) {
            this.logger = logger
        }

    }

    init {
        // Blocks instantiation, even by reflection; everything is used through the companion.
        throw AssertionError()
    }

    sealed class NtgrLogger : CoroutineScope by MainScope() {

        /**
         * Used until selectLogger replaces it, so logging before init still has outputs.
         */
        var logger: Logger = DefaultExternalLogger()
            set(value) {
                field = value
            }

        abstract fun log(tag: String, @NonNls msg: String, priority: Int)

        abstract fun log(tag: String, @NonNls msg: String)

        abstract fun log(tag: String, @NonNls msg: String? = null, priority: Int? = null, e: Throwable? = null)

        abstract fun log(tag: String, @NonNls msg: String, e: Throwable)

        abstract fun prepareInstabugAttachments()

        abstract fun selectLogger(logger: Logger)

        abstract fun sendInstabugAttachments()

        suspend fun copyFilesToInstaLogFolder() {
            // Permits one copy pass at a time, so overlapping requests never copy the same files
            // concurrently.
            logCopySemaphore.acquire()
            try {
                logger.attachments.map {
                    // Launched in this object's own scope, so every attachment copies in parallel
                    // and awaitAll rethrows the first failure.
                    async {
                        it.sendLogFile()
                    }
                }.awaitAll()
            } finally {
                // Released in finally so a failed copy does not block every later pass.
                logCopySemaphore.release()
            }
        }

        fun startNewSession() {
            logger.outputs.forEach {
                it.startNewSession()
            }
        }

        fun prepareLog(tag: String, @NonNls msg: String?, priority: Int, e: Throwable?) {
            // An empty or null message with no exception logs nothing.
            val msgToOutput = if (msg.isNullOrEmpty()) {
                if (e == null) {
                    return
                } else {
                    e.stackTraceString
                }
            } else {
                msg
            }
            write(priority, tag, msgToOutput)
        }

        private val Throwable.stackTraceString: String
            get() {
                val sw = StringWriter(256)
                // No autoflush, hence the explicit flush before reading the buffer.
                val pw = PrintWriter(sw, false)
                printStackTrace(pw)
                pw.flush()
                return sw.toString()
            }

        private fun write(priority: Int, tag: String, @NonNls rawMsg: String) {
            // Splits the text into ranges capped at CHAR_LIMIT; each piece is prepared separately
            // and written to every output in order.
            splitStringRanges(rawMsg, CHAR_LIMIT).forEach {
                logger.prepareMsg(rawMsg.substring(it)).also { msg ->
                    logger.outputs.forEach { output ->
                        output.write(priority, tag, msg)
                    }
                }
            }
        }

    }

}
