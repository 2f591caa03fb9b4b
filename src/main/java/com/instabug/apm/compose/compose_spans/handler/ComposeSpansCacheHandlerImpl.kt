package com.instabug.apm.compose.compose_spans.handler

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser

internal class ComposeSpansCacheHandlerImpl(
    private val databaseManager: DatabaseManager,
    private val modelContentValuesMapper: Mapper<Pair<ComposeSpansCacheModel, String>, ContentValues>,
    private val cursorParser: Parser<Cursor, List<ComposeSpansCacheModel>>,
    private val logger: Logger
) : ComposeSpansCacheHandler {

    private fun getDatabaseWrapper(): SQLiteDatabaseWrapper {
        return databaseManager.openDatabase()
    }

    private fun reportAndLog(throwable: Throwable) {
        logger.logSDKErrorProtected("ComposeSpans Database error", throwable)
        IBGDiagnostics.reportNonFatal(throwable, "ComposeSpans Database error")
    }

    /**
     * Returns the row id, or -1 when the insert throws. Callers treat -1 as "not saved".
     */
    override fun insert(model: ComposeSpansCacheModel, sessionId: String): Long {
        return kotlin.runCatching {
            getDatabaseWrapper().insert(
                "apm_compose_spans",
                null,
                modelContentValuesMapper.map(Pair(model, sessionId))
            )
        }.onFailure { reportAndLog(it) }.getOrNull() ?: -1L
    }

    override fun retrieve(sessionId: String): List<ComposeSpansCacheModel>? {
        val columns: Array<String>? = null
        val selection = "session_id = ?"
        val selectionArgs = arrayOf(sessionId)
        val groupBy: String? = null
        val having: String? = null
        val orderBy: String? = null

        return kotlin.runCatching {
            val query = getDatabaseWrapper().query(
                "apm_compose_spans",
                columns,
                selection,
                selectionArgs,
                groupBy,
                having,
                orderBy
            )

            // The cursor is closed even if parsing throws. Any failure makes the method return
            // null.
            try {
                cursorParser.parse(query)
            } finally {
                query?.close()
            }
        }.onFailure { reportAndLog(it) }.getOrNull()
    }

    /**
     * Deletes this session's rows beyond the newest `limit` by span_id. Here `limit` is the number
     * of rows to keep, not the number to remove. For example, with 205 rows and limit 200, the 5
     * lowest span_ids are deleted and 5 is returned. Returns 0 on failure.
     */
    override fun trim(sessionId: String, limit: Int): Int {
        return kotlin.runCatching {
            val sanitizedSessionId = sessionId
            val countToRemove = limit

            val subQuery = "SELECT span_id FROM apm_compose_spans " +
                    "WHERE session_id = ? ORDER BY span_id DESC " +
                    " LIMIT ?"
            // The outer session_id filter stops this from deleting other sessions' rows, since the
            // subquery only lists this session's ids.
            val whereClause = "session_id = ? AND span_id NOT IN ($subQuery)"
            val whereArgs: Array<String?> = arrayOf(
                // sessionId for the outer WHERE clause
                sanitizedSessionId,
                // sessionId for the subquery
                sanitizedSessionId,
                // limit (number of records to keep) for the subquery
                countToRemove.toString()

            )

            getDatabaseWrapper().delete(
                "apm_compose_spans", // The table to delete from
                whereClause, // The WHERE clause including the subquery
                whereArgs // The arguments for the WHERE clause
            )
        }.onFailure { reportAndLog(it) }.getOrNull() ?: 0
    }

    /**
     * Keeps only the newest `limit` rows across all sessions. Rows dropped here are not counted,
     * unlike those removed by trim.
     */
    override fun trimAll(limit: Int) {
        runCatching {
            val stringLimit = limit

            val subQuery = "SELECT span_id FROM apm_compose_spans " +
                    "ORDER BY span_id DESC " +
                    " LIMIT ?"
            val whereClause = "span_id NOT IN ($subQuery)"
            val whereArgs: Array<String?> = arrayOf(
                // limit (number of records to keep) for the subquery
                stringLimit.toString()

            )

            getDatabaseWrapper().delete(
                "apm_compose_spans", // The table to delete from
                whereClause, // The WHERE clause including the subquery
                whereArgs // The arguments for the WHERE clause
            )
        }.onFailure { reportAndLog(it) }
    }

    override fun clearAll() {
        runCatching {
            getDatabaseWrapper().delete(
                "apm_compose_spans", // The table to delete from
                null, // No WHERE clause, deletes all rows
                null // The arguments for the WHERE clause
            )
        }.onFailure { reportAndLog(it) }
    }

    /**
     * Zeroes the screen loading fields on every row but keeps the spans themselves.
     */
    override fun clearScreenLoadingSegmentationData() {
        runCatching {
            val contentValues = ContentValues().apply {
                put("show_as_screen", 0)
                put("start_timestamp_micros", 0)
                put("duration_micros", 0)
            }

            getDatabaseWrapper().update(
                "apm_compose_spans", // The table to update
                contentValues, // The values to reset
                null, // No WHERE clause, updates all rows
                null, // The arguments for the WHERE clause
            )
        }.onFailure { reportAndLog(it) }
    }
}
