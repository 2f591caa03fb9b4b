/*
 * Sits between callers and the compose spans cache, pairing each cache change with session
 * metadata bookkeeping. save inserts a span only when compose spans are enabled, then counts it
 * toward the session total. It then trims the session to the request limit and the whole table to
 * the store limit, and records how many rows the session trim dropped. clearAll empties the table
 * and resets the metadata counts together.
 */
package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.logger.internal.Logger

internal class ComposeSpansHandlerImpl(
    private val composeSpansCacheHandler: ComposeSpansCacheHandler,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurations: ComposeSpansConfigurationProvider,
    private val logger: Logger
) : ComposeSpansHandler {

    override fun clearAll() {
        composeSpansCacheHandler.clearAll()
        metaDataCacheHandler.resetComposeSpansCounts()
    }

    override fun clearScreenLoadingSegmentationData() {
        composeSpansCacheHandler.clearScreenLoadingSegmentationData()
    }

    /**
     * A failed or null retrieval becomes an empty list, so callers never receive null.
     */
    override fun getForSession(sessionId: String): List<ComposeSpansCacheModel> {
        return composeSpansCacheHandler.retrieve(sessionId) ?: emptyList()
    }

    override fun save(model: ComposeSpansCacheModel, sessionId: String?) {
        sessionId?.let { sessionId ->
            val id = if (configurations.enabled) {
                composeSpansCacheHandler.insert(model, sessionId)
            } else {
                null
            }

            if (id != -1L && id != null) {
                metaDataCacheHandler.addToComposeSpansTotalCount(sessionId, 1)
                val droppedRecordCount =
                    composeSpansCacheHandler.trim(sessionId, configurations.requestLimit)
                // Rows removed by this table-wide trim are not counted as dropped for the session.
                composeSpansCacheHandler.trimAll(configurations.storeLimit)
                if (droppedRecordCount > 0) {
                    metaDataCacheHandler.addToComposeSpansDroppedCount(
                        sessionId,
                        droppedRecordCount
                    )
                    logger.d("Composable spans dropped count: $droppedRecordCount")
                }
            }
        } ?: logger.e("No sessions found, skipping saving compose spans")
    }
}
