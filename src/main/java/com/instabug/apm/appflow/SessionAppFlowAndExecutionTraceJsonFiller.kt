/*
 * Writes a session's execution traces and app flows into one JSON object under the features key,
 * together with the counts dropped by the server limit and by the request limit. The counts for
 * each kind are split by getAmountDroppedAndLimitDroppedCount and then summed. Nothing is written
 * when the session has no metadata or when the cached flow count and both stored totals are all
 * zero.
 */
package com.instabug.apm.appflow

import com.instabug.apm.appflow.model.AppFlowCacheModel
import com.instabug.apm.cache.model.ExecutionTraceCacheModel
import com.instabug.apm.cache.model.SessionCacheModel
import com.instabug.apm.cache.model.SessionMetaData
import com.instabug.apm.networking.mapping.sessions.SessionFeatureJsonFiller
import com.instabug.library.map.Mapper
import com.instabug.library.util.extenstions.plus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class SessionAppFlowAndExecutionTraceJsonFiller(
    private val appFlowMapper: Mapper<List<AppFlowCacheModel>, JSONArray>,
    private val executionTraceMapper: Mapper<List<ExecutionTraceCacheModel>, JSONArray>
) : SessionFeatureJsonFiller {
    @Throws(JSONException::class)
    override fun addToJsonObject(model: SessionCacheModel, sessionJsonObject: JSONObject) {
        model.sessionMetaData?.run {
            // Null lists count as zero cached items.
            val cachedExecutionTraceCount = model.executionTraces?.size ?: 0
            val cachedAppFlowCount = model.appFlows?.size ?: 0

            // The check uses the cached flow count and the two totals stored in metadata.
            if (hasAppFlowsOrExecutionTraces(cachedAppFlowCount = cachedAppFlowCount)) {
                val (executionTracesDropped, executionTracesRequestLimitDropped) =
                    getAmountDroppedAndLimitDroppedCount(
                        droppedCount = executionTracesDroppedCount,
                        cachedTotalCount = executionTracesTotalCount,
                        cachedItemsCount = cachedExecutionTraceCount
                    )
                // Example: with a stored total of 15, 8 cached flows and 3 dropped by the request
                // limit, 7 were dropped, giving 4 to the server limit and 3 to the request limit.
                // If the request-limit count were 9, above the 7 dropped, both counts become 0.
                val (appFlowsDropped, appFlowsRequestLimitDropped) =
                    getAmountDroppedAndLimitDroppedCount(
                        droppedCount = appFlowDroppedCountRequestLimit,
                        cachedTotalCount = appFlowTotalCount,
                        cachedItemsCount = cachedAppFlowCount,
                    )
                // dcsl sums the server-limit drops of both kinds, and dcrl sums the request-limit
                // drops.
                val dcsl = executionTracesDropped + appFlowsDropped
                val dcrl = executionTracesRequestLimitDropped + appFlowsRequestLimitDropped
                // The trace array and the flow array are joined with the library's plus extension,
                // and the result may be null.
                val jsonArray = executionTraceMapper
                    .map(model.executionTraces)
                    .plus(appFlowMapper.map(model.appFlows))

                sessionJsonObject.put(
                    KEY_FEATURES_FLOW,
                    JSONObject().apply {
                        // Each field is written only when positive or non-empty. So the features
                        // object is still put, with no fields, when nothing was dropped and both
                        // mapped arrays are empty.
                        dcsl.takeIf { it > 0 }?.let { put(KEY_DROPPED_COUNT_SERVER_LIMIT, it) }
                        dcrl.takeIf { it > 0 }?.let { put(KEY_DROPPED_COUNT_REQUEST_LIMIT, it) }
                        jsonArray?.takeIf { it.length() > 0 }?.let { put(KEY_TRACE_FLOW_LIST, it) }
                    }
                )
            }
        }
    }

    /**
     * True when any flows are cached or either stored total is positive.
     */
    private fun SessionMetaData.hasAppFlowsOrExecutionTraces(cachedAppFlowCount: Int) =
        cachedAppFlowCount + appFlowTotalCount + executionTracesTotalCount > 0

    // Pair of counts dropped by the server limit and by the request limit; (0, 0) when nothing was dropped
    private fun getAmountDroppedAndLimitDroppedCount(
        droppedCount: Int,
        cachedTotalCount: Int,
        cachedItemsCount: Int,
    ) = cachedTotalCount
        .takeIf { it > 0 }
        ?.let { totalCount ->
            totalCount - cachedItemsCount
        }?.takeIf { it > 0 }
        ?.let { droppedItemsCount -> droppedItemsCount to droppedCount }
        ?.takeIf { it.first >= it.second }
        ?.let { (droppedItemsCount, limitDroppedItemsCount) ->
            (droppedItemsCount - limitDroppedItemsCount) to limitDroppedItemsCount
        } ?: (0 to 0)

    companion object {
        // Json keys for request fields
        const val KEY_FEATURES_FLOW = "ts"
        const val KEY_TRACE_FLOW_LIST = "tl"
        const val KEY_DROPPED_COUNT_REQUEST_LIMIT = "dcrl"
        const val KEY_DROPPED_COUNT_SERVER_LIMIT = "dcsl"
    }
}
