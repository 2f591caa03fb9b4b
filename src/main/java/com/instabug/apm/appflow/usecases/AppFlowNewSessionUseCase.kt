package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.apm.v3_session_data_readiness.APMSessionReadinessHandler
import com.instabug.apm.v3_session_data_readiness.APMV3SessionSyncNotifier
import com.instabug.library.model.common.Session

/**
 * App Flow New Session Use Case
 *
 * The App Flow New Session Use Case is responsible for updating the current session, trimming and updating the flow counts and notifying the Sync Notifier if there are blocked sessions.
 * @param appFlowHandler The App Flow Handler.
 * @param configurations The App Flow Configurations.
 * @param appFlowSessionReadinessHandler The APM Session Readiness Handler.
 * @param apmV3SessionSyncNotifier The APM V3 Session Sync Notifier.
 */
internal class AppFlowNewSessionUseCase(
    private val appFlowHandler: AppFlowHandler,
    private val configurations: AppFlowConfigurationProvider,
    private val appFlowSessionReadinessHandler: APMSessionReadinessHandler?,
    private val apmV3SessionSyncNotifier: APMV3SessionSyncNotifier?
) : UseCase<Pair<Session, Session?>, Unit> {

    /**
     * The current session is set before trimming, so trimming sees the new session id. A null
     * previous session is passed through as null.
     */
    override fun invoke(param: Pair<Session, Session?>) {
        param.takeIf { configurations.enabled }?.also {
            val current = it.first
            val previous = it.second
            appFlowHandler.updateCurrentSession(current.id)
            appFlowHandler.trimAndUpdateCounts(current.id, previous?.id)
            notifyV3SessionReadinessIfHasBlockedSessions()
        }
    }

    /**
     * A missing readiness handler counts as having no blocked sessions.
     */
    private fun hasBlockedSessions(): Boolean = appFlowSessionReadinessHandler?.hasBlockedSessions ?: false

    private fun notifyV3SessionReadinessIfHasBlockedSessions() {
        // The notifier is invoked only when it exists and sessions are blocked.
        takeIf { apmV3SessionSyncNotifier != null && hasBlockedSessions() }?.also {
            apmV3SessionSyncNotifier?.invoke()
        }
    }
}
