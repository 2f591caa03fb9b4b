/*
 * Declares a store of UI trace wrappers addressed by name: create or start one, end one to get its
 * cache model, end or clear all, and set the session id.
 */
package com.instabug.apm.uitrace.repo;

import com.instabug.apm.cache.model.UiTraceCacheModel;
import com.instabug.apm.uitrace.UiTraceWrapper;
import com.instabug.apm.uitrace.model.UiTraceEndParams;
import com.instabug.apm.uitrace.model.UiTraceInitParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UiTracesRepo {
    /**
     * Takes the session id and the initial screen's start time in microseconds; the returned
     * wrapper may be null.
     */
    @Nullable UiTraceWrapper getOrCreateInitialUiTrace(@NotNull String sessionId,
                                                       long initialScreenStartTimeStampMicro);

    @Nullable UiTraceWrapper create(@NotNull String name,
                                    long startTimeStampMicro);

    void start(@NotNull String name,
               @NotNull UiTraceInitParams params);

    @Nullable UiTraceCacheModel end(@NotNull String name, @NotNull UiTraceEndParams params);

    void endAll(@NotNull UiTraceEndParams params);

    void clearAll();

    void clearUiHangs();

    void setSessionIdAndSaveIfPossible(@NotNull String sessionId);
}
