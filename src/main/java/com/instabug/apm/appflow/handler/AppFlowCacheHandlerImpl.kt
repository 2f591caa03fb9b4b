/*
 * Stores app flows and their key/value attributes in the SQLite tables apm_flow and
 * apm_flow_attribute, and reads them back for an APM session. Each public method runs one SQL
 * statement inside runCatching. A failure is reported through reportAndLog and turned into a
 * fallback: -1 for inserts, 0 for counts, or an empty list. A flow is looked up by its name
 * together with the app launch id, and "active" means is_ended = 0. Attribute writes and counts
 * target only the newest active flow with that name, through the shared mostRecentFlowQuery
 * subquery.
 */
package com.instabug.apm.appflow.handler

import android.content.ContentValues
import android.database.Cursor

import com.instabug.apm.appflow.model.AppFlowAttributeInsertionCacheModel
import com.instabug.apm.appflow.model.AppFlowCacheModel
import com.instabug.apm.appflow.model.AppFlowInsertionCacheModel
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.internal.storage.cache.db.contract.apm.ApmAppFlowEntry
import com.instabug.library.internal.storage.cache.dbv2.joinToArgs
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser

/**
 * Mappers turn insertion models into ContentValues rows, and the parser turns a joined cursor into
 * AppFlowCacheModel lists. None of these methods throws.
 */
internal class AppFlowCacheHandlerImpl(
    private val databaseManager: DatabaseManager,
    private val logger: Logger,
    private val appFlowContentValuesMapper: Mapper<AppFlowInsertionCacheModel, ContentValues>,
    private val attributeContentValuesMapper: Mapper<AppFlowAttributeInsertionCacheModel, ContentValues>,
    private val parser: Parser<Cursor?, @JvmSuppressWildcards List<AppFlowCacheModel>>
) : AppFlowCacheHandler {
    /**
     * Returns the id of the new row, or -1 when the insert throws.
     */
    override fun insert(insertionModel: AppFlowInsertionCacheModel): Long = runCatching {
        databaseWrapper.insert(
            "apm_flow",
            null,
            appFlowContentValuesMapper.map(insertionModel)
        )
    }.onFailure { reportAndLog(it, "insert new app flow") }.getOrNull() ?: -1L

    override fun addAttribute(
        name: String,
        key: String,
        value: String,
        appLaunchId: String
    ): Long = runCatching {
        // runCatching is inline, so this return exits addAttribute itself. It returns -1 when
        // there is no active flow with that name in this launch, or when the lookup failed.
        val flowId = getMostRecentActiveAppFLowId(name, appLaunchId) ?: return -1L
        databaseWrapper.insert(
            "apm_flow_attribute",
            null,
            attributeContentValuesMapper.map(
                AppFlowAttributeInsertionCacheModel(flowId, key, value)
            )
        )
    }.onFailure { reportAndLog(it, "add app flow attribute") }.getOrNull() ?: -1L

    override fun updateAttributeValue(
        name: String,
        key: String,
        newValue: String,
        appLaunchId: String
    ): Int = runCatching {
        val contentValues = ContentValues().apply {
            put("value", newValue)
        }
        // The placeholders are filled in order, first the two in the subquery and then key. For
        // example, name "checkout", launch "L1" and key "step" becomes arrayOf("checkout", "L1",
        // "step"). The method returns the number of attribute rows changed, which is 0 or more.
        databaseWrapper.update(
            "apm_flow_attribute",
            contentValues,
            "flow_id IN ($mostRecentFlowQuery) AND key = ?",
            arrayOf(name, appLaunchId, key)
        )
    }.onFailure { reportAndLog(it, "update app flow attribute") }.getOrNull() ?: 0

    override fun removeAttribute(name: String, key: String, appLaunchId: String): Int = runCatching {
        // This uses the same newest-active-flow subquery as the update, so attributes of older or
        // ended flows with the same name are kept.
        databaseWrapper.delete(
            "apm_flow_attribute",
            "flow_id IN ($mostRecentFlowQuery) AND key = ?",
            arrayOf(name, appLaunchId, key)
        )
    }.onFailure { reportAndLog(it, "remove app flow attribute") }.getOrNull() ?: 0

    /**
     * Counts the attributes of the newest active flow only. It is 0 when no such flow exists or
     * the cursor is null.
     */
    override fun getAttributeCount(name: String, appLaunchId: String): Int = runCatching {
        databaseWrapper.rawQuery(
            "SELECT COUNT(*) FROM apm_flow_attribute WHERE flow_id IN ($mostRecentFlowQuery)",
            arrayOf(name, appLaunchId)
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } ?: 0
    }.onFailure { reportAndLog(it, "getting attribute count") }.getOrNull() ?: 0

    override fun endWithReason(name: String, reason: Int, appLaunchId: String): Int = runCatching {
        val contentValues = ContentValues().apply {
            put("end_reason", reason)
            put("is_ended", true)
        }
        // Ends every active flow with this name in the launch, not only the newest, and returns
        // how many rows were ended.
        databaseWrapper.update(
            "apm_flow",
            contentValues,
            "apm_flow.name = ? AND apm_flow.app_launch_id = ? " +
                "AND apm_flow.is_ended = 0",
            arrayOf(name, appLaunchId)
        )
    }.onFailure { reportAndLog(it, "end app flow with reason") }.getOrNull() ?: 0

    override fun end(name: String, durationMicro: Long, appLaunchId: String): Int = runCatching {
        val contentValues = ContentValues().apply {
            put("end_time_mu", durationMicro)
            put("is_ended", true)
        }
        // Writes durationMicro into end_time_mu and ends every active flow with this name in the
        // launch.
        databaseWrapper.update(
            "apm_flow",
            contentValues,
            "apm_flow.name = ? AND apm_flow.app_launch_id = ? " +
                "AND apm_flow.is_ended = 0",
            arrayOf(name, appLaunchId)
        )
    }.onFailure { reportAndLog(it, "end app flow with duration") }.getOrNull() ?: 0

    override fun migrateActiveFlows(newSession: String, appLaunchId: String): Int = runCatching {
        val contentValues = ContentValues().apply {
            put("apm_session_id", newSession)
        }
        // Moves the active flows of this launch to the new APM session, so that
        // retrieve(newSession) returns them.
        databaseWrapper.update(
            "apm_flow",
            contentValues,
            "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
            arrayOf(appLaunchId)
        )
    }.onFailure { reportAndLog(it, "migrate app flows") }.getOrNull() ?: 0

    override fun setActiveFlowsEndReason(
        endReason: Int,
        isBackground: Boolean?,
        appLaunchId: String
    ): Int = runCatching {
        val contentValues = ContentValues().apply {
            put("end_reason", endReason)
            // A null isBackground leaves that column unchanged, and only end_reason is written.
            if (isBackground != null) {
                put("is_background", isBackground)
            }
        }
        databaseWrapper.update(
            "apm_flow",
            contentValues,
            "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
            arrayOf(appLaunchId)
        )
    }.onFailure { reportAndLog(it, "set active app flows end reason") }.getOrNull() ?: 0

    override fun setActiveFlowsCoreSessionId(coreSessionId: String, appLaunchId: String): Int =
        runCatching {
            val contentValues = ContentValues().apply {
                put("first_core_session_id", coreSessionId)
            }
            // The IS NULL condition means only the first core session id seen by a flow is
            // recorded, and later calls don't overwrite it.
            databaseWrapper.update(
                "apm_flow",
                contentValues,
                "first_core_session_id IS NULL AND " +
                    "apm_flow.app_launch_id = ? AND " +
                    "apm_flow.is_ended = 0",
                arrayOf(appLaunchId)
            )
        }.onFailure { reportAndLog(it, "set active flows coreSessionId") }.getOrNull() ?: 0

    override fun endActiveFlowsWithEndReason(appLaunchId: String, endReason: Int): Int =
        runCatching {
            // Ends only the active flows whose end_reason was already set to endReason, for
            // example by setActiveFlowsEndReason. The reason is bound as text.
            databaseWrapper.update(
                "apm_flow",
                ContentValues().apply { put("is_ended", true) },
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 " +
                    "AND end_reason = ?",
                arrayOf(appLaunchId, endReason.toString())
            )
        }.onFailure { reportAndLog(it, "end abandoned active app flows") }.getOrNull() ?: 0

    override fun setActiveFlowsBackgroundState(isBackground: Boolean, appLaunchId: String): Int =
        runCatching {
            val contentValues = ContentValues().apply {
                put("is_background", isBackground)
            }
            // isBackground is passed as "1" or "0" so it compares with the stored flag. Only rows
            // whose state actually differs are updated, which keeps the returned count meaningful.
            // Rows whose is_background is NULL don't satisfy the comparison.
            databaseWrapper.update(
                "apm_flow",
                contentValues,
                "is_background != ? AND " +
                    "apm_flow.app_launch_id = ? AND " +
                    "apm_flow.is_ended = 0",
                arrayOf(toSqlString(isBackground), appLaunchId)
            )
        }.onFailure { reportAndLog(it, "set active flows background state") }.getOrNull() ?: 0

    override fun retrieve(sessionId: String): @JvmSuppressWildcards List<AppFlowCacheModel> =
        runCatching {
            // The LEFT JOIN yields one row per attribute, and a flow without attributes gives one
            // row with a null key and value. Ordering by id keeps the rows of one flow next to
            // each other for the parser.
            val selectQuery =
                "SELECT apm_flow.*, apm_flow_attribute.key, apm_flow_attribute.value " +
                    "FROM apm_flow " +
                    "LEFT JOIN apm_flow_attribute " +
                    "ON apm_flow_attribute.flow_id = apm_flow.id " +
                    "WHERE apm_flow.apm_session_id = ? " +
                    "ORDER BY apm_flow.id"

            databaseWrapper.rawQuery(selectQuery, arrayOf(sessionId)).use { parser.parse(it) }
        }.onFailure { reportAndLog(it, "retrieve app flows") }.getOrNull().orEmpty()

    /**
     * Returns the subset of the given core session ids whose APM session, with version "V3", still
     * has an active flow in this launch. If the query fails partway, the ids collected so far are
     * returned.
     */
    override fun filterUnReadyCoreSessionIds(
        sessionIds: @JvmSuppressWildcards List<String>,
        launchId: String
    ): @JvmSuppressWildcards List<String> {
        val unreadyCoreSessionIds = mutableListOf<String>()
        runCatching {
            val rawQuery = filterUnreadySessionsQueryStatement(sessionIds)
            // The order must match the statement: each id for the IN list, then the launch id,
            // then the version.
            val selectionArgs = sessionIds.toTypedArray() + launchId + "V3"
            queryAndFillUnreadySessionIds(
                sessionIds = unreadyCoreSessionIds,
                rawQuery = rawQuery,
                selectionArgs = selectionArgs
            )
        }.onFailure {
            reportAndLog(it, "get unready core session ids")
        }
        return unreadyCoreSessionIds
    }

    override fun getCount(sessionId: String): Int = runCatching {
        databaseWrapper.rawQuery(
            "SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?",
            arrayOf(sessionId)
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getInt(0)
            } else {
                0
            }
        } ?: 0
    }.onFailure {
        reportAndLog(it, "get app flows count")
    }.getOrNull() ?: 0

    // Keeps only the newest `limit` flows of the given session and deletes the rest.
    override fun trimByRequestLimitForSession(
        sessionId: String,
        limit: Int
    ): Int = runCatching {
        // For example, with session flows with ids 1 to 5 and limit 3, the subquery keeps 5, 4 and
        // 3, so 1 and 2 are deleted and 2 is returned. A limit of 0 deletes all of them.
        databaseWrapper.delete(
            "apm_flow",
            "apm_session_id = ? AND " +
                "id NOT IN (" +
                "SELECT id FROM apm_flow " +
                "WHERE apm_session_id = ? ORDER BY id DESC LIMIT ?" +
                ")",
            arrayOf(
                sessionId,
                sessionId,
                limit.toString()
            )
        )
    }.onFailure { reportAndLog(it, "trim app flows") }.getOrNull() ?: 0


    // Keeps only the newest `limit` flows outside the given session (including those
    // without a session) and deletes the rest of them.
    override fun trimByStoreLimitExcludingSession(
        sessionId: String,
        limit: Int
    ): Int = runCatching {
        // The explicit IS NULL is needed because apm_session_id != ? is not true for NULL, so
        // flows without a session would otherwise be missed. The newest limit flows of that
        // combined set survive.
        databaseWrapper.delete(
            "apm_flow",
            "(apm_session_id != ? OR apm_session_id IS NULL)  AND " +
                "id NOT IN (" +
                "SELECT id FROM apm_flow " +
                "WHERE (apm_session_id != ? OR apm_session_id IS NULL) " +
                "ORDER BY id DESC LIMIT ?" +
                ")",
            arrayOf(
                sessionId,
                sessionId,
                limit.toString()
            )
        )
    }.onFailure { reportAndLog(it, "trim app flows") }.getOrNull() ?: 0

    /**
     * Deletes flows that never got a session, unless they are still active in the current launch.
     * Those are kept because they can still receive a session through migrateActiveFlows.
     */
    override fun dropDanglingFLowsExcludingAppLaunch(launchId: String): Int = runCatching {
        databaseWrapper.delete(
            "apm_flow",
            "apm_session_id IS NULL AND " +
                "(app_launch_id != ? OR is_ended == 1)",
            arrayOf(launchId)
        )
    }.onFailure {
        reportAndLog(it, "drop dangling flows")
    }.getOrNull() ?: 0

    override fun clear() {
        runCatching {
            // Nothing is returned, and a failure is only reported.
            databaseWrapper.execSQL(ApmAppFlowEntry.DELETE_ALL)
        }.onFailure {
            reportAndLog(it, "clear app flows")
        }
    }

    /**
     * Booleans are stored as 1 or 0, so comparisons bind these strings.
     */
    private fun toSqlString(boolean: Boolean): String {
        return if (boolean) "1" else "0"
    }

    private fun queryAndFillUnreadySessionIds(
        sessionIds: MutableList<String>,
        rawQuery: String,
        selectionArgs: Array<String>
    ) {
        // Appends the value of the first column of each row to the caller's list. A null cursor
        // adds nothing.
        databaseWrapper.rawQuery(rawQuery, selectionArgs)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val coreSessionId = cursor.getString(0)
                    sessionIds.add(coreSessionId)
                } while (cursor.moveToNext())
            }
        }
    }

    /**
     * The newest active flow is the one with the highest id. The method returns null when none
     * matches or when the query or the "id" column lookup throws.
     */
    private fun getMostRecentActiveAppFLowId(name: String, appLaunchId: String): Long? = runCatching {
        databaseWrapper.rawQuery(mostRecentFlowQuery, arrayOf(name, appLaunchId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            } else {
                null
            }
        }
    }.onFailure { reportAndLog(it, "get app flow by name") }.getOrNull()

    /**
     * The getter rebuilds the text on each access. Its two placeholders are the name and then the
     * launch id, and callers that embed it as an IN subquery append their own arguments after
     * these two.
     */
    private val mostRecentFlowQuery: String
        get() = "SELECT id FROM apm_flow " +
            "WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? " +
            "AND apm_flow.is_ended = 0 ORDER BY id " +
            "DESC LIMIT 1"

    /**
     * joinToArgs builds the IN list for the ids, and the launch id and version stay as plain
     * placeholders after it.
     */
    private fun filterUnreadySessionsQueryStatement(coreSessionIds: @JvmSuppressWildcards List<String>): String {
        val coreSessionIdsColumn =
            "apm_session_table" + "." + "core_session_id"
        val sessionIdColumn = "apm_session_table" + "." + "session_id"
        val coreSessionVersionColumn =
            "apm_session_table" + "." + "core_session_version"
        return "SELECT DISTINCT $coreSessionIdsColumn " +
            "FROM apm_session_table " +
            "INNER JOIN apm_flow ON apm_flow.apm_session_id = $sessionIdColumn " +
            "WHERE $coreSessionIdsColumn IN ${coreSessionIds.joinToArgs()} AND " +
            "apm_flow.app_launch_id = ? AND " +
            "apm_flow.is_ended = 0 " +
            "AND $coreSessionVersionColumn = ? "
    }

    /**
     * Each access asks databaseManager to open the database, so every operation gets its wrapper
     * at call time.
     */
    private val databaseWrapper: SQLiteDatabaseWrapper
        get() = databaseManager.openDatabase()

    /**
     * The same message is written to the SDK log and sent as a non-fatal diagnostic.
     */
    private fun reportAndLog(throwable: Throwable, action: String?) {
        val message = "APM app flow database error ${action?.let { ": $it" }}"
        logger.logSDKErrorProtected(message, throwable)
        IBGDiagnostics.reportNonFatal(throwable, message)
    }

    companion object
}
