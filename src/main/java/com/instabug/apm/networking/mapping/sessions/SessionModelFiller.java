/*
 * Declares a step that fills a cached session model, given the session's id.
 */
package com.instabug.apm.networking.mapping.sessions;

import com.instabug.apm.cache.model.SessionCacheModel;

import org.jetbrains.annotations.NotNull;

public interface SessionModelFiller {

    void fill(@NotNull String sessionId, @NotNull SessionCacheModel sessionCacheModel);
}
