/*
 * Loads the app flows stored for a session and attaches them to the session cache model, capped at
 * the configured request limit. When the limit is exceeded, only the newest flows by start
 * timestamp are kept. The session metadata then records how many flows existed and how many the
 * limit dropped.
 */
package com.instabug.apm.appflow

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.apm.appflow.model.AppFlowCacheModel
import com.instabug.apm.cache.model.SessionCacheModel
import com.instabug.apm.cache.model.SessionMetaData
import com.instabug.apm.networking.mapping.sessions.SessionModelFiller

internal class AppFlowSessionModelFiller(
    private val handler: AppFlowHandler,
    private val configurationProvider: AppFlowConfigurationProvider
) : SessionModelFiller {

    override fun fill(sessionId: String, sessionCacheModel: SessionCacheModel) {
        // The full list is kept so that its size can serve as the total count after trimming.
        val appFlowsCacheList = handler.get(sessionId)
        val trimmedAppFlows =
            getTrimmedAppFlows(appFlowsCacheList, configurationProvider.requestLimit)
        updateSessionMetadataIfPossible(
            metadata = sessionCacheModel.sessionMetaData,
            cachedAppFlowCount = trimmedAppFlows.size,
            totalAppFlowCount = appFlowsCacheList.size
        )
        sessionCacheModel.appFlows = trimmedAppFlows
    }

    private fun updateSessionMetadataIfPossible(
        metadata: SessionMetaData?,
        cachedAppFlowCount: Int,
        totalAppFlowCount: Int,
    ) = metadata?.takeIf {
        // Metadata changes only when trimming dropped flows. With 12 stored and a limit of 10, the
        // total becomes 12 and the request-limit dropped count becomes 2. Otherwise both fields
        // keep their existing values.
        cachedAppFlowCount < totalAppFlowCount
    }?.run {
        appFlowTotalCount = totalAppFlowCount
        appFlowDroppedCountRequestLimit = totalAppFlowCount - cachedAppFlowCount
    }

    /**
     * At or under the limit, the list is returned as is and unsorted. Above it, the flows are
     * sorted newest first and cut to the limit. A negative limit would make take throw.
     */
    private fun getTrimmedAppFlows(
        appFlowCacheModels: List<AppFlowCacheModel>,
        appFlowRequestLimit: Int
    ): List<AppFlowCacheModel> =
        appFlowCacheModels.takeIf { caches -> caches.size > appFlowRequestLimit }
            ?.sortedByDescending { it.startTimestampMicros }
            ?.take(appFlowRequestLimit)
            ?: appFlowCacheModels
}
