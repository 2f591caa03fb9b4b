/*
 * Stores execution traces, attaching each to the current session when one exists and otherwise to
 * a separate dangling-trace cache. For session traces, a successful insert adds one to the
 * session's total trace count. It then trims that session's traces to a per-request limit, records
 * any removed ones as dropped, and trims all traces to a store limit. Removal acts on both caches,
 * and removeAll also resets the trace counts.
 */
package com.instabug.apm.handler.executiontraces;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.executiontraces.DanglingExecutionTracesCacheHandler;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTracesCacheHandler;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.cache.model.ExecutionTraceCacheModel;
import com.instabug.apm.configuration.APMConfigurationProvider;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.logger.internal.Logger;
import com.instabug.library.model.common.Session;

import java.util.List;

@WorkerThread
public class ExecutionTracesHandlerImpl implements ExecutionTracesHandler {

    private ExecutionTracesCacheHandler executionTracesCacheHandler;
    private DanglingExecutionTracesCacheHandler danglingExecutionTracesCacheHandler;
    private Logger apmLogger;
    private SessionHandler sessionHandler;
    @Nullable
    private SessionMetaDataCacheHandler sessionMetaDataCacheHandler;
    private APMConfigurationProvider apmConfigurationProvider;

    public ExecutionTracesHandlerImpl() {
        executionTracesCacheHandler = ServiceLocator.getExecutionTracesCacheHandler();
        danglingExecutionTracesCacheHandler = ServiceLocator.getDanglingExecutionTracesCacheHandler();
        apmLogger = ServiceLocator.getApmLogger();
        sessionHandler = ServiceLocator.getSessionHandler();
        sessionMetaDataCacheHandler = ServiceLocator.getSessionMetaDataCacheHandler();
        apmConfigurationProvider = ServiceLocator.getApmConfigurationProvider();
    }

    @Override
    @Nullable
    public List<ExecutionTraceCacheModel> getExecutionTracesForSession(String sessionId) {
        return executionTracesCacheHandler.getExecutionTracesForSession(sessionId);
    }

    @Override
    public boolean insertTrace(ExecutionTraceCacheModel executionTraceCacheModel) {
        // The session is read once here, so the insert, the counts and the trims below all use the
        // same session id.
        Session currentSession = sessionHandler.getCurrentSession();

        if (currentSession != null) {
            boolean inserted = executionTracesCacheHandler.insertTrace(currentSession.getId(), executionTraceCacheModel);

            if (inserted) {

                // Without the metadata handler both the count update and the per-request trim are
                // skipped; only the store-limit trim below still runs.
                if (sessionMetaDataCacheHandler != null) {
                    sessionMetaDataCacheHandler.addToTracesTotalCount(currentSession.getId(), 1);
                    int droppedTracesCount = trimTracesToLimit(currentSession.getId(), apmConfigurationProvider.getExecutionTraceLimitPerRequest());
                    if (droppedTracesCount > 0) {
                        sessionMetaDataCacheHandler.addToTracesDroppedCount(currentSession.getId(), droppedTracesCount);
                    }
                }

                // The store-limit trim runs after every successful session insert, whether or not
                // metadata exists.
                trimTracesToLimit(apmConfigurationProvider.getExecutionTraceStoreLimit());
            } else {
                // A failed insert skips all counting and trimming and is only logged; the method
                // then returns false.
                apmLogger.logSDKProtected("Session meta data was not updated. Failed to insert custom trace " + executionTraceCacheModel.getName());
            }
            return inserted;
        } else {
            // Dangling traces get no count update or trimming here; the dangling cache's insert
            // result is returned as is.
            return danglingExecutionTracesCacheHandler.insertTrace(executionTraceCacheModel);
        }
    }

    private int trimTracesToLimit(String sessionId, long rowsLimitPerRequest) {
        return executionTracesCacheHandler.trimTracesToLimit(sessionId, rowsLimitPerRequest);
    }

    /**
     * Unlike the per-session overload, this one is public and returns nothing, so callers get no
     * count of removed rows.
     */
    public void trimTracesToLimit(long rowsLimit) {
        executionTracesCacheHandler.trimTracesToLimit(rowsLimit);
    }

    @Override
    public void removeUnEndedTraces() {
        executionTracesCacheHandler.removeUnEndedTraces();
        danglingExecutionTracesCacheHandler.removeUnEndedTraces();
    }

    @Override
    public void removeAll() {
        executionTracesCacheHandler.removeAll();
        danglingExecutionTracesCacheHandler.removeAll();
        if (sessionMetaDataCacheHandler != null) {
            sessionMetaDataCacheHandler.resetTracesCounts();
        }
    }
}
