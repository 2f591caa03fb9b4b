/*
 * Reads a crash's stored message from the crashes table and returns it whole if it is at most
 * 150,000 characters, or otherwise rebuilds a shorter version. The shorter version is the message
 * read forward in chunks up to the end of the stack trace (or the frames limit), then a closing
 * terminator, then the dropped and terminated thread counts taken from the message tail. The
 * instance fields hold scan state shared across chunks and are reset after each limited message,
 * so one instance must not build two messages at once.
 */
package com.instabug.crash.cache

import android.database.Cursor
import com.instabug.commons.di.CommonsLocator
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import java.util.regex.Pattern

class CachedCrashMessageLimiter {
    /**
     * Count of tab escapes and quotes met inside the stack trace; it carries across chunks and is
     * compared with the configured frames limit.
     */
    private var stackTraceCount: Int = 0
    /**
     * True while a stack trace spans chunk boundaries, so the next chunk is scanned from its first
     * character instead of after the prefix.
     */
    private var processingStackTrace: Boolean = false
    private var stackTraceFinalized: Boolean = false
    private val messageBuilder = StringBuilder()

    fun getCrashMessage(
        id: String,
        database: SQLiteDatabaseWrapper
    ): String {
        // The length is measured in SQL so the full text is loaded only when it is under the
        // limit.
        val messageLength = getMessageLength(id, database)

        return if (messageLength <= MAX_CRASH_MESSAGE_LENGTH)
            getFullMessage(id, database)
        else
            getLimitedMessage(id, database, messageLength)
    }

    private fun getMessageLength(
        id: String,
        database: SQLiteDatabaseWrapper
    ): Long {
        val cursor = kQueryCrashesById(database, id, arrayOf("length(crash_message) as message_length"))
        if (cursor != null) {
            cursor.use {
                // A missing row fails here with IllegalArgumentException rather than returning a
                // length.
                require(it.moveToFirst())
                return it.getLong(it.getColumnIndexOrThrow("message_length"))
            }
        }
        throw IllegalStateException("Cursor is null while retrieving message length")
    }

    private fun getLimitedMessage(
        id: String,
        database: SQLiteDatabaseWrapper,
        messageLength: Long
    ): String {
        // Order matters: the forward pass writes the stack trace and its terminator before the
        // backward pass appends the counts and the closing brace.
        processMessageForwardToStackTraceEnd(id, database, messageLength)
        processMessageBackwardForDropCounts(id, database, messageLength)

        val limitedMessage = messageBuilder.toString()
        // Clearing lets the builder be reused, and the stack trace state is reset so a second
        // limited message starts from the beginning.
        messageBuilder.clear()
        stackTraceCount = 0
        processingStackTrace = false
        stackTraceFinalized = false
        return limitedMessage
    }

    private fun getFullMessage(
        id: String,
        database: SQLiteDatabaseWrapper
    ): String {
        val cursor = kQueryCrashesById(database, id, arrayOf("crash_message"))
        val fullMessage: String? = cursor?.use {
            require(it.moveToFirst())
            it.getString(it.getColumnIndexOrThrow("crash_message"))
        }
        return fullMessage ?: error("Something went wrong while retrieving crash $id message.")
    }

    private fun processMessageForwardToStackTraceEnd(
        id: String,
        database: SQLiteDatabaseWrapper,
        messageLength: Long
    ): Unit {
        var offset = 0L

        while (!stackTraceFinalized && offset < messageLength) {
            // Chunks cover 1-based positions; for a 160,000-character message, offsets step
            // 0→50,000→100,000→150,000→160,000, the last chunk being 10,000 characters.
            val endOffset = offset + (messageLength - offset).coerceAtMost(MESSAGE_CHUNK_LENGTH)
            val segment = retrievePartialMessage(database, id, offset + 1, endOffset)
            appendStackTrace(segment)
            offset = endOffset
        }

        // Closes the stack trace string and its enclosing object even if the loop ended without
        // finding the end.
        messageBuilder.append(STACK_TRACE_TERMINATOR)
    }

    private fun processMessageBackwardForDropCounts(
        id: String,
        database: SQLiteDatabaseWrapper,
        messageLength: Long
    ) {
        runCatching {
            // Reads 10,001 characters ending at the last one, e.g. positions 150,000–160,000 for a
            // 160,000-character message.
            val offset = retrievePartialMessage(database, id, messageLength - DROP_COUNTS_WINDOW, messageLength)
            appendDropCounts(offset)
        }.onFailure {
            // If the counts pattern is not found, group() throws, and only the closing brace is
            // written.
            messageBuilder.append("}")
        }
    }

    private fun retrievePartialMessage(
        database: SQLiteDatabaseWrapper,
        id: String,
        startOffset: Long,
        endOffset: Long
    ): String {
        // substr takes a start position and a length, not an end position
        val columns = arrayOf("substr(crash_message, %d, %d) as partial_message".format(startOffset, endOffset - startOffset + 1))
        val cursor = kQueryCrashesById(database, id, columns)
        val partialMessage: String? = cursor?.use {
            require(it.moveToFirst())
            it.getString(it.getColumnIndexOrThrow("partial_message"))
        }
        return partialMessage ?: error("Something went wrong retrieving partial message for crash $id")
    }

    // Copies the segment, cutting the stack trace at its closing quote or once the frames limit is exceeded.
    private fun appendStackTrace(segment: String) {
        val stackTracePrefix = "\"stackTrace\":\""
        // If the prefix is absent, indexOf gives -1, so scanning starts at position 13.
        val stackTracePrefixIndex = segment.indexOf(stackTracePrefix)
        val stackTraceEnd = stackTracePrefixIndex + stackTracePrefix.length
        val stackTraceIndex = if (processingStackTrace) 0 else stackTraceEnd

        for (index in segment.indices) {
            val character = segment[index]
            val nextCharacter = segment.getOrNull(index + 1)
            val isNewLine = character == '\\' && nextCharacter == 't'

            // A tab escape counts one more frame; a quote ends the trace.
            if (index >= stackTraceIndex && (isNewLine || character == '"')) {
                stackTraceCount++

                if (character == '"' || stackTraceCount > CommonsLocator.threadingLimitsProvider.provideErrorThreadFramesLimit()) {
                    // Breaking here drops the rest of this segment, and the outer loop stops
                    // fetching further chunks.
                    stackTraceFinalized = true
                    processingStackTrace = false
                    break
                } else {
                    processingStackTrace = true
                    messageBuilder.append(character)
                }
            } else {
                messageBuilder.append(character)
            }
        }
    }

    private fun appendDropCounts(offset: String) {
        val dropCountsPattern = Pattern.compile("(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)")
        val matcher = dropCountsPattern.matcher(offset)

        matcher.find()

        // Rewrites both counts as a comma-separated pair followed by the closing brace.
        matcher.group(1)?.let { messageBuilder.append("$it,") }
        matcher.group(2)?.let { messageBuilder.append("$it}") }
    }

    private fun kQueryCrashesById(database: SQLiteDatabaseWrapper, id: String, columns: Array<String>): Cursor? {
        return database.query(
            "crashes_table", columns,
            "crash_id = ?", arrayOf(id), null, null, null
        )
    }

    companion object {
        /**
         * Messages longer than this are trimmed; shorter ones are returned untouched.
         */
        private const val MAX_CRASH_MESSAGE_LENGTH = 150_000L
        private const val MESSAGE_CHUNK_LENGTH = 50_000L
        private const val DROP_COUNTS_WINDOW = 10_000L
        private const val STACK_TRACE_TERMINATOR = "\"},"
    }
}
