package com.torvilor.nhora.logger

import android.util.Log
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.splitStringRanges
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Logger that writes messages to the outputs of the logger chosen for the current build type.
 */
class NtgrLog private constructor() {
    companion object : NtgrLogger() {
        private const val TAG = "NtgrLog"
        private const val CHAR_LIMIT = 5000

        /** Ensures that only one copy of the log files runs at one time */
        val logCopySemaphore = Semaphore(1)

        /**
         * Log util for prepare and write the msg to the logger outputs.
         * @param tag tag of the log message
         * @param msg message of the log
         * @param priority of the log. Default for priority if not set is ERROR=6 for t!=null and DEBUG=3 for msg only feedback.
         * @param t throwable
         */
        @JvmStatic
        override fun log(tag: String, msg: String?, priority: Int?, t: Throwable?) = prepareLog(
            tag,
            msg,
            priority
                ?: if (t == null) Log.DEBUG
                else Log.ERROR,
            t
        )

        /**
         * Explicit priority with no throwable; nothing overrides the given level.
         */
        @JvmStatic
        override fun log(tag: String, msg: String, priority: Int) = prepareLog(tag, msg, priority, null)

        @JvmStatic
        override fun log(tag: String, msg: String) = prepareLog(tag, msg, Log.DEBUG, null)

        /**
         * A throwable with a message always logs at ERROR.
         */
        @JvmStatic
        override fun log(tag: String, msg: String, t: Throwable) =
            prepareLog(tag, msg, Log.ERROR, t)

        /**
         * Launches the copy of the attachment log files in the background.
         */
        @JvmStatic
        override fun prepareInstabugAttachments() {
            // Runs on the main scope, so the caller returns before the copy finishes.
            launch {
                copyFilesToInstaLogFolder()
            }
        }

        @JvmStatic
        override fun sendInstabugAttachments() = startNewSession()
    }

    abstract class NtgrLogger : CoroutineScope by MainScope() {
        /**
         * Chosen once per process from the build type; debug wins over the release checks, and
         * anything unmatched falls back to the console logger.
         */
        private val logger: Logger = when {
            ProductTypeUtils.isDebug() -> InternalLogger()
            // prod, alpha or beta
            ProductTypeUtils.isProd() || ProductTypeUtils.isAlpha() || ProductTypeUtils.isBeta() -> ExternalLogger()
            else -> TestLogger()
        }

        protected fun startNewSession() = logger.outputs.forEach { it.startNewSession() }

        /**
         * Sends the log file of every attachment concurrently and waits for all of them,
         * holding the copy semaphore meanwhile.
         */
        protected suspend fun copyFilesToInstaLogFolder() {
            // coroutineScope keeps this call suspended until every async send finishes, so the
            // permit is released only after all attachments are done.
            coroutineScope {
                // A second copy launched while one runs waits here instead of sending the same
                // files at the same time.
                logCopySemaphore.withPermit {
                    logger.attachments
                        .asSequence()
                        .map { handler -> async { handler.sendLogFile() } }
                        .toList()
                        .awaitAll()
                }
            }
        }

        /**
         * Splits msg into chunks of at most CHAR_LIMIT chars, prepares each chunk once and
         * writes it to all outputs.
         *
         * @param priority of the log
         * @param tag tag of the log message
         * @param msg message of the log
         */
        private fun write(priority: Int, tag: String, msg: String) {
            // Each range is inclusive at both ends, hence the last + 1 for substring's exclusive
            // end; a 12000-char message gives chunks of 5000, 5000 and 2000.
            splitStringRanges(msg, CHAR_LIMIT).forEachIndexed { _, range ->
                val preparedMsg = logger.prepareMsg(msg.substring(range.first, range.last + 1))
                // The chunk is prepared once above, so every output gets the same text.
                logger.outputs.forEach {
                    it.write(
                        priority,
                        tag,
                        preparedMsg
                    )
                }
            }
        }

        /**
         * Prepare log for writing. An empty msg is replaced by the stack trace of t;
         * nothing is written when both are missing.
         *
         * @param tag tag of the log message
         * @param msg message of the log
         * @param priority of the log
         * @param t throwable
         */
        protected fun prepareLog(
            tag: String,
            msg: String?,
            priority: Int,
            t: Throwable?
        ) {
            when {
                // An empty string counts as missing, so log(tag, "", t) writes the stack trace
                // instead of a blank line.
                msg.isNullOrEmpty() -> {
                    // With neither a message nor a throwable there is nothing to write.
                    t ?: return // nothing to print
                    write(priority, tag, getStackTraceString(t))
                }

                else -> write(priority, tag, msg)
            }
        }

        private fun getStackTraceString(t: Throwable): String {
            // The initial capacity is only a starting size; the buffer grows for longer traces.
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        abstract fun prepareInstabugAttachments()
        abstract fun sendInstabugAttachments()
        abstract fun log(tag: String, msg: String? = null, priority: Int? = null, t: Throwable? = null)
        abstract fun log(tag: String, msg: String, priority: Int)
        abstract fun log(tag: String, msg: String)
        abstract fun log(tag: String, msg: String, t: Throwable)
    }

    /**
     * Not meant to be instantiated; all members live in the companion object.
     */
    init {
        // Blocks construction through reflection or Java as well as from Kotlin.
        throw AssertionError()
    }
}
