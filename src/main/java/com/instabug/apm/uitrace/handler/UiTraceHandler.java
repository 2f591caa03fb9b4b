/*
 * Declares operations on a cached UI trace model (save when possible, end), plus bulk removal of
 * stored traces and of UI hangs.
 */
package com.instabug.apm.uitrace.handler;

import com.instabug.apm.cache.model.UiTraceCacheModel;

import org.jetbrains.annotations.NotNull;

public interface UiTraceHandler {

    void saveIfPossible(@NotNull UiTraceCacheModel uiTrace);

    void end(@NotNull UiTraceCacheModel uiTrace);

    void removeAll();

    void removeUiHangs();

}
