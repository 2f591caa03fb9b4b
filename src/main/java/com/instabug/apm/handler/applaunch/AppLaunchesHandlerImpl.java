/*
 * Stores app launch records through a cache handler and keeps per-session metadata counts in step
 * with it. Inserting a launch adds one to the session's total count. It then trims that session's
 * launches of the same type to a per-request limit, adds any removed rows to the dropped count,
 * and finally trims all launches of that type to a store limit. Removal clears the cached launches
 * and may reset the metadata counts. The metadata handler may be null, and then counting and
 * per-request trimming are skipped.
 */
package com.instabug.apm.handler.applaunch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.applaunch.AppLaunchCacheHandler;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.cache.model.AppLaunchCacheModel;
import com.instabug.apm.configuration.APMConfigurationProvider;
import com.instabug.apm.di.ServiceLocator;

import java.util.List;

@WorkerThread
public class AppLaunchesHandlerImpl implements AppLaunchesHandler {

    private final AppLaunchCacheHandler appLaunchCacheHandler;
    @Nullable
    private final SessionMetaDataCacheHandler sessionMetaDataCacheHandler;
    private final APMConfigurationProvider configurationProvider;

    public AppLaunchesHandlerImpl() {
        appLaunchCacheHandler = ServiceLocator.getAppLaunchCacheHandler();
        sessionMetaDataCacheHandler = ServiceLocator.getSessionMetaDataCacheHandler();
        configurationProvider = ServiceLocator.getApmConfigurationProvider();
    }

    @Override
    @Nullable
    public List<AppLaunchCacheModel> getAppLaunchesForSession(String sessionId) {
        return appLaunchCacheHandler.getAppLaunchesForSession(sessionId);
    }

    @Override
    public long insertAppLaunch(String sessionId, AppLaunchCacheModel appLaunchCacheModel) {
        long rowId = appLaunchCacheHandler.insertAppLaunch(sessionId, appLaunchCacheModel);
        // A row id of -1 marks a failed insert, so neither the count update nor any trimming
        // happens for it.
        if (sessionMetaDataCacheHandler != null && rowId != -1L) {
            sessionMetaDataCacheHandler.addToAppLaunchesTotalCount(sessionId, 1);
        }

        trimAppLaunch(sessionId, appLaunchCacheModel, rowId);

        return rowId;
    }

    @Override
    public void updateAppLaunch(AppLaunchCacheModel appLaunchCacheModel) {
        appLaunchCacheHandler.updateAppLaunch(appLaunchCacheModel);
    }

    private void trimAppLaunch(String sessionId, AppLaunchCacheModel appLaunchCacheModel, long rowId) {
        String type = appLaunchCacheModel.getType();
        if (rowId != -1L && type != null) {
            // Per-session trimming runs before the store-limit trim, and a launch with a null type
            // is stored but never trimmed.
            trimLaunchToLimitPerRequest(sessionId, type);
            trimAppLaunchesToLimit(configurationProvider.getAppLaunchStoreLimit(type), type);
        }
    }

    private void trimLaunchToLimitPerRequest(String sessionId, String type) {
        // Without the metadata handler the whole per-request trim is skipped, not just its
        // dropped-count update.
        if (sessionMetaDataCacheHandler == null) return;
        int rowsTrimmed = trimAppLaunchesToLimit(sessionId, configurationProvider.getAppLaunchRequestLimit(type), type);
        if (rowsTrimmed > 0) {
            sessionMetaDataCacheHandler.addToAppLaunchesDroppedCount(sessionId, rowsTrimmed);
        }
    }

    private int trimAppLaunchesToLimit(String sessionId, long limit, String type) {
        return appLaunchCacheHandler.trimAppLaunchesToLimit(sessionId, limit, type);
    }

    private void trimAppLaunchesToLimit(long limit, String type) {
        appLaunchCacheHandler.trimAppLaunchesToLimit(limit, type);
    }

    @Override
    public void removeAppLaunches(@NonNull String sessionId, boolean shouldClearCounts) {
        appLaunchCacheHandler.removeAppLaunches(sessionId);
        // resetAppLaunchesCounts takes no session argument, so the counts it clears are not
        // limited to sessionId.
        if (shouldClearCounts) {
            clearCounts();
        }
    }

    @Override
    public void removeAll() {
        appLaunchCacheHandler.removeAll();
        clearCounts();
    }

    private void clearCounts() {
        if (sessionMetaDataCacheHandler != null) {
            sessionMetaDataCacheHandler.resetAppLaunchesCounts();
        }
    }
}
