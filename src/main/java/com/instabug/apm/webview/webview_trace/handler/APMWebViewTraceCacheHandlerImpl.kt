/*
 * Stores WebView trace rows in apm_web_view_trace, each linked through ui_trace_id to a row of
 * apm_ui_traces, and reads them back through the injected mapper and parser. Every operation gets
 * its database from databaseManager and runs inside runCatching. A failure is logged and reported,
 * and the caller gets a neutral value (null, -1 or 0) instead of an exception. Trimming deletes
 * the rows with the lowest ids, either within one session, which is found by joining with the ui
 * traces table, or across the whole table.
 */
package com.instabug.apm.webview.webview_trace.handler

import android.content.ContentValues
import android.database.Cursor

import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModelToCursorParser
import com.instabug.apm.webview.webview_trace.model.WebViewsCacheContentValuesMapper
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser

import kotlin.jvm.JvmOverloads

internal class APMWebViewTraceCacheHandlerImpl @JvmOverloads constructor(
    private val databaseManager: DatabaseManager,
    private val logger: Logger,
    private val modelContentValuesMapper: Mapper<Pair<WebViewCacheModel, Long>, ContentValues> =
        WebViewsCacheContentValuesMapper(),
    private val cursorParser: Parser<Cursor, List<WebViewCacheModel>> = WebViewCacheModelToCursorParser()
) : APMWebViewTraceCacheHandler {

    /**
     * This is a getter, not a stored value, so each access calls openDatabase again, and trim and
     * trimAll call it a second time inside their own blocks.
     */
    private val databaseWrapper: SQLiteDatabaseWrapper
        get() = databaseManager.openDatabase()


    /**
     * clear all data in the table
     */
    override fun clearAll() {
        databaseWrapper.runCatching {
            // A null where clause matches every row, so the table is emptied.
            delete("apm_web_view_trace", null, null)
        }.onFailure {
            it.reportAndLog()
        }
    }

    /**
     * get the session id for the given trace id from the ui traces table
     */
    override fun getSessionIdForUiTrace(uiTraceId: Long): String? {
        return databaseWrapper.runCatching {
            val cursor = query(
                "apm_ui_traces",
                arrayOf("session_id"),
                "id = ?",
                arrayOf(uiTraceId.toString()),
                null,
                null,
                null
            )
            // A null cursor gives null. The extension below closes the cursor.
            cursor?.getUiTraceSessionId()
        }.getOrElse {
            it.reportAndLog()
            null
        }

    }

    private fun Cursor.getUiTraceSessionId(): String? {
        // use closes the cursor on every path, including the non-local return when the session_id
        // column is missing. An empty result fails moveToFirst and gives null.
        return use { cursor ->
            cursor.takeIf { it.moveToFirst() }
                ?.run {
                    getColumnIndex("session_id")
                        .also { if (it < 0) return null }
                        .let { getString(it) }
                }
        }
    }

    /**
     * insert the web view model to the db with it's parent trace id
     * where the trace id is the ui trace
     * the return value is the row id in the table
     */
    override fun insert(webViewModel: WebViewCacheModel, parentUiTraceId: Long): Long {
        return databaseWrapper.runCatching {
            // The mapper gets the model paired with the parent ui trace id, so the stored row
            // carries its link to the parent.
            insert(
                "apm_web_view_trace",
                null,
                modelContentValuesMapper.map(webViewModel to parentUiTraceId)
            )
        }.getOrElse {
            it.reportAndLog()
            -1
        }
    }

    /**
     * retrieve all web view for the given trace id
     */
    override fun retrieve(uiTraceId: Long): List<WebViewCacheModel>? {
        return databaseWrapper.runCatching {
            val cursor = query(
                "apm_web_view_trace", null,
                "ui_trace_id = ?",
                arrayOf(uiTraceId.toString()), null, null, null,
            )
            // use closes the cursor once the parser has built the list.
            cursor.use { cursorParser.parse(it) }
        }.getOrElse {
            it.reportAndLog()
            null
        }
    }

    /**
     * Delete the web view traces of the given session except the latest maxCount ones
     */
    override fun trim(sessionId: String, maxCount: Int): Int {
        return databaseWrapper.runCatching {
            // The arguments bind in order: the session id for the outer subquery, the session id
            // for the join, then maxCount for LIMIT. For example, with maxCount 2 and session rows
            // with ids 5, 7 and 9, rows 9 and 7 are kept and 5 is deleted, so the result is 1.
            databaseWrapper.delete(
                "apm_web_view_trace",
                getTrimmingWhereClause(),
                arrayOf(
                    sessionId, sessionId, maxCount.toString()
                )
            )
        }.getOrElse {
            it.reportAndLog()
            0
        }
    }

    override fun trimAll(maxCount: Int): Int {
        return databaseWrapper.runCatching {
            // The whole table is ranked by id, whatever the session. With maxCount 0 the subquery
            // is empty, so every row is deleted.
            val where = "id NOT IN (" +
                    "SELECT id " +
                    "FROM apm_web_view_trace " +
                    "ORDER BY id DESC " +
                    " LIMIT ?" +
                    ")"
            databaseWrapper.delete(
                "apm_web_view_trace",
                where,
                arrayOf(
                    maxCount.toString()
                )
            )
        }.getOrElse {
            it.reportAndLog()
            0
        }
    }

    private fun getTrimmingWhereClause(): String {
        val uiTraceColId =
            "apm_web_view_trace.id"
        val sessionUITracesColId =
            "apm_ui_traces.id"
        val uiTraceUiTraceId =
            "apm_web_view_trace.ui_trace_id"
        val sessionUITracesSessionId =
            "apm_ui_traces.session_id"
        val sessionIDsList =
            "SELECT id FROM apm_ui_traces WHERE session_id = ? "
        val whereClause = " WHERE $sessionUITracesSessionId = ? "
        val orderByColId = "ORDER BY $uiTraceColId DESC "
        val limitClause = " LIMIT ?"
        val nfStatement =
            "SELECT $uiTraceColId " +
                    "FROM apm_web_view_trace " +
                    "INNER JOIN apm_ui_traces " +
                    "ON $uiTraceUiTraceId = $sessionUITracesColId" +
                    whereClause + orderByColId + limitClause
        // A row is deleted when its ui trace belongs to the session and its id is not among that
        // session's maxCount highest ids.
        return "ui_trace_id IN ($sessionIDsList) " +
                "AND id NOT IN ($nfStatement)"
    }

    /**
     * The same message goes to the SDK logger and to the non-fatal diagnostics report.
     */
    private fun Throwable.reportAndLog() {
        logger.logSDKErrorProtected(Companion.ERROR_MESSAGE, this)
        IBGDiagnostics.reportNonFatal(this, ERROR_MESSAGE)
    }

    companion object {
        private const val ERROR_MESSAGE = "APM WebViewTraces Database error"
    }
}
