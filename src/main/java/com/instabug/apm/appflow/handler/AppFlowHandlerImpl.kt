/*
 * Coordinates app-flow caching with session and configuration state. Most calls first check
 * configurations.enabled and return null when it is false. Otherwise they delegate to
 * AppFlowCacheHandler, scoped to the current app launch id. Session changes migrate active flows
 * and may update their core session id. Trimming records counts in session metadata.
 */
package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.log.logDroppedFlows
import com.instabug.apm.appflow.model.AppFlowInsertionCacheModel
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.handler.session.SessionHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.SpanIDProvider

internal class AppFlowHandlerImpl(
    private val cacheHandler: AppFlowCacheHandler,
    private val sessionMetaDataCacheHandler: SessionMetaDataCacheHandler,
    private val sessionHandler: SessionHandler,
    private val configurations: AppFlowConfigurationProvider,
    private val logger: Logger,
    appLaunchIdProvider: SpanIDProvider
) : AppFlowHandler {

    /**
     * The id is read once, lazily, and then scopes every launch-specific cache call.
     */
    private val appLaunchId: String by lazy { appLaunchIdProvider.spanId }

    /**
     * An explicit previousId wins. Otherwise the session handler is asked, which may still return
     * null.
     */
    private fun getPreviousSessionId(previousId: String?, sessionId: String) = previousId ?: sessionHandler.getPreviousSessionId(sessionId)

    /**
     * The session id is null when there is no current session. Success means insert did not return
     * -1.
     */
    private fun startAppFlow(name: String, startTime: Long, startTimeUptime: Long, isBackground: Boolean) = AppFlowInsertionCacheModel(
        name = name,
        startTime = startTime,
        startTimeUptime = startTimeUptime,
        appLaunchId = appLaunchId,
        sessionId = sessionHandler.currentSession?.id,
        coreSessionId = sessionHandler.currentCoreSessionId,
        isBackground = isBackground
    ).run { cacheHandler.insert(this) != -1L }

    /**
     * Order matters. The total count is recorded before trimming, so it includes flows that the
     * request-limit trim then drops. After that, the store limit is applied to every session
     * except the new one.
     */
    private fun trimAndUpdateFlowCounts(sessionId: String, previousSessionId: String) {
        updateSessionTotalAppFlowCount(previousSessionId)
        trimSessionByRequestLimitAndUpdateDroppedCount(previousSessionId)
        trimByStoreLimitExcludingSession(sessionId)
    }

    private fun trimByStoreLimitExcludingSession(sessionId: String) = cacheHandler.trimByStoreLimitExcludingSession(sessionId, configurations.storeLimit)

    /**
     * The cache's trim result is stored as the dropped count only when it is positive. For
     * example, 50 is stored and logged, while 0 maps to null and nothing is written.
     */
    private fun trimSessionByRequestLimitAndUpdateDroppedCount(sessionId: String) = cacheHandler.trimByRequestLimitForSession(sessionId, configurations.requestLimit)
        .takeIf { it > 0 }?.also {
            sessionMetaDataCacheHandler.setAppFlowDroppedCount(sessionId, it)
        }?.toInt()?.also(logger::logDroppedFlows)

    private fun updateCoreSessionIdForActiveFlowsIfPossible() {
        sessionHandler.currentCoreSessionId?.let {
            cacheHandler.setActiveFlowsCoreSessionId(
                sessionId = it,
                appLaunchId = appLaunchId
            )
        }
    }

    private fun updateSessionTotalAppFlowCount(sessionId: String) = sessionMetaDataCacheHandler.setAppFlowTotalCount(sessionId, cacheHandler.getCount(sessionId))

    /**
     * A disabled feature yields null. An enabled one yields whether the insert succeeded.
     */
    override fun start(name: String, startTime: Long, startTimeUptime: Long, isBackground: Boolean) = configurations.enabled.takeIf { it }?.run { startAppFlow(name, startTime, startTimeUptime, isBackground) }

    override fun end(name: String, endTime: Long) = configurations.enabled
        .takeIf { it }
        ?.run { cacheHandler.end(name, endTime, appLaunchId) > 0 }

    override fun endWithReason(name: String, endReason: Int) = configurations.enabled
        .takeIf { it }
        ?.run { cacheHandler.endWithReason(name, endReason, appLaunchId) > 0 }

    // Ends active flows only when the idle period exceeds the configured threshold
    override fun endActiveFlowsWithReason(lastActivityTime: Long, currentTime: Long, endReason: Int) = configurations.enabled
        .takeIf { it }
        ?.let { (currentTime - lastActivityTime) > configurations.idlingTimeThresholdMs }
        ?.also {
            // The returned value reports whether the threshold was crossed, not whether any rows
            // changed. For example, with a threshold of 60000, last activity at 1000 and current
            // time at 62000, the gap is 61000, so flows end and the call returns true. A gap of
            // exactly 60000 returns false.
            if (it) cacheHandler.endActiveFlowsWithEndReason(appLaunchId, endReason)
        }

    override fun setActiveFlowsBackgroundFlag(isBackground: Boolean): Boolean? = configurations.enabled
        .takeIf { it }
        ?.run { cacheHandler.setActiveFlowsBackgroundState(isBackground, appLaunchId) > 0 }

    /**
     * Unlike most methods here, get and clear skip the enabled check.
     */
    override fun get(sessionId: String) = cacheHandler.retrieve(sessionId)

    override fun getAttributeCount(name: String) = configurations.enabled
        .takeIf { it }?.run { cacheHandler.getAttributeCount(name, appLaunchId) }

    override fun updateCurrentSession(newSession: String) = configurations.enabled
        .takeIf { it }
        ?.run {
            // The core session id of active flows is updated before they migrate. The migration's
            // result is returned.
            updateCoreSessionIdForActiveFlowsIfPossible()
            cacheHandler.migrateActiveFlows(newSession, appLaunchId)
        }

    override fun trimAndUpdateCounts(newSessionId: String, previousSessionId: String?) = configurations.enabled
        .takeIf { it }
        ?.run { getPreviousSessionId(previousSessionId, newSessionId)?.also { trimAndUpdateFlowCounts(newSessionId, it) } != null }

    override fun dropDanglingFlows() {
        configurations.enabled
            .takeIf { it }
            ?.run { cacheHandler.dropDanglingFLowsExcludingAppLaunch(appLaunchId) }
    }

    override fun updateAttributeValue(name: String, key: String, newValue: String) = configurations.enabled
        .takeIf { it }
        ?.run { cacheHandler.updateAttributeValue(name, key, newValue, appLaunchId) > 0 }

    override fun clear() = cacheHandler.clear()

    override fun addAttribute(name: String, key: String, value: String) = configurations.enabled
        .takeIf { it }
        ?.run { cacheHandler.addAttribute(name, key, value, appLaunchId) != -1L }

    override fun removeAttribute(name: String, key: String) = configurations.enabled
        .takeIf { it }
        ?.run { cacheHandler.removeAttribute(name, key, appLaunchId) > 0 }

    override fun setActiveFlowsEndReason(reason: Int, flag: Boolean?) = configurations.enabled
        .takeIf { it }?.run { cacheHandler.setActiveFlowsEndReason(reason, flag, appLaunchId) > 0 }

    override fun filterUnReadyCoreSessionIds(sessionIds: List<String>) = configurations.enabled
        .takeIf { it }?.run { cacheHandler.filterUnReadyCoreSessionIds(sessionIds, appLaunchId) }
}
