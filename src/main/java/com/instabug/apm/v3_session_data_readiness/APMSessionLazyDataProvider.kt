/*
 * Answers readiness for a batch of session ids. Each id gets a fresh SessionReadiness, every
 * registered handler is given the whole map to act on, and each entry is then reduced to its
 * isReady() result.
 */
package com.instabug.apm.v3_session_data_readiness

import com.instabug.library.sessionV3.providers.FeatureSessionLazyDataProvider
import java.util.Collections
import java.util.WeakHashMap

internal class APMSessionLazyDataProvider: FeatureSessionLazyDataProvider {
    /**
     * Handlers are held weakly, so one that nothing else references can drop out without
     * unregisterHandler.
     */
    private val handlers = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<APMSessionReadinessHandler,Boolean>()))
    private fun handleReadiness(readiness: Map<String, SessionReadiness>) {
        synchronized(handlers) {
            for (handler in handlers) {
                handler.handle(readiness)
            }
        }
    }

    override fun isDataReady(sessionIds: List<String>): Map<String, Boolean> {
        // Duplicate ids collapse to one key, and an empty list gives an empty map.
        val sessions = sessionIds.associateWithTo(mutableMapOf()) { SessionReadiness() }
        handleReadiness(sessions)
        return sessions.mapValues { (_,session) -> session.isReady() }
    }

    fun registerHandler(handler: APMSessionReadinessHandler){
        handlers.add(handler)
    }

    fun unregisterHandler(handler: APMSessionReadinessHandler){
        handlers.remove(handler)
    }
}
