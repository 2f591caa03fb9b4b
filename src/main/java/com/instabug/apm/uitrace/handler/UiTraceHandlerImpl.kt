/*
 * Persists UI traces and keeps per-session trace counts in session metadata. Each cache model
 * carries state flags, 1 once inserted and 4 once counted, so repeated end calls neither insert
 * twice nor count twice. end first inserts or updates the trace, and only on success increments
 * the totals and trims storage. removeAll clears the traces and resets the counts together.
 */
package com.instabug.apm.uitrace.handler

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler
import com.instabug.apm.cache.model.UiTraceCacheModel
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.logger.internal.Logger

internal class UiTraceHandlerImpl(
    private val cacheHandler: UiTraceCacheHandler,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurationProvider: APMConfigurationProvider,
    private val logger: Logger
) : UiTraceHandler {
    // Cache state flag 4 marks that the session counts were updated
    private fun UiTraceCacheModel.getCountsUpdated(): Boolean =
        cacheStateIncludes(4)

    // Cache state flag 1 marks that the trace was inserted
    private fun UiTraceCacheModel.getInserted(): Boolean =
        cacheStateIncludes(1)

    /**
     * For an inserted trace, this returns true only when the update changes at least one row. A
     * trace that is not yet inserted goes through saveIfPossible, and the result is whether flag 1
     * got set.
     */
    private fun UiTraceCacheModel.insertOrUpdate(): Boolean {
        return if (getInserted()) {
            sessionId?.let {
                // The return leaves insertOrUpdate itself. When zero rows change, let yields Unit
                // rather than null, so the log runs only for a null session id.
                if (cacheHandler.update(this) > 0) return true
            } ?: logger.logSDKProtected("UITrace was not updated. APM session is null")
            false
        } else {
            saveIfPossible(this)
            getInserted()
        }
    }

    private fun UiTraceCacheModel.updateCountsAndTrim() {
        // Runs only for a trace that is inserted, not yet counted, and has a session id.
        takeIf { getInserted() }?.takeIf { !getCountsUpdated() }?.sessionId?.let { sessionId ->
            val isUpdated = metaDataCacheHandler.addToUITracesTotalCount(sessionId, 1)
            // Flag 4 is set only if the increment succeeded, so a failed increment is tried again
            // on a later end; the trimming below runs either way.
            if (isUpdated) updateCacheState(4)
            val deletedCount = cacheHandler.trimToLimit(
                sessionId,
                configurationProvider.uiTraceLimitPerRequest,
            )
            // For example, with a per-request limit of 100 and 103 stored traces, 3 are deleted
            // and 3 are added to the dropped count.
            if (deletedCount > 0) {
                metaDataCacheHandler.addToUITracesDroppedCount(sessionId, deletedCount)
            }
            cacheHandler.clearPreviousUnEndedTraces(sessionId)
            // The global store limit is applied after the per-session limit and covers all
            // sessions.
            cacheHandler.trimToLimit(configurationProvider.uiTraceStoreLimit)
        }
    }

    override fun end(cacheModel: UiTraceCacheModel) {
        if (cacheModel.insertOrUpdate()) {
            cacheModel.updateCountsAndTrim()
        } else {
            logger.logSDKProtected(
                "Session meta data was not updated. Failed to update UITrace"
            )
        }
    }

    override fun removeAll() {
        cacheHandler.removeAll()
        metaDataCacheHandler.resetUITracesCounts()
    }

    override fun removeUiHangs() {
        cacheHandler.removeUiHangs()
    }

    /**
     * A null session id or an existing flag 1 stops the save. An insert result of -1 counts as
     * failure and leaves flag 1 unset, so a later call can try again.
     */
    override fun saveIfPossible(uiTraceCacheModel: UiTraceCacheModel) {
        uiTraceCacheModel.takeIf { it.sessionId != null } // Don't save if session is null
            ?.takeIf { !it.getInserted() } // Don't save if it is already saved
            ?.let(cacheHandler::insert)?.takeIf { it != -1L }
            ?.let {
                uiTraceCacheModel.updateCacheState(1)
            }
    }
}
