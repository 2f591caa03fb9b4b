/*
 * Declares a pluggable step that adds one feature's data from a cached session into that session's
 * JSON object.
 */
package com.instabug.apm.networking.mapping.sessions;

import com.instabug.apm.cache.model.SessionCacheModel;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public interface SessionFeatureJsonFiller {

    void addToJsonObject(@NotNull SessionCacheModel model, @NotNull JSONObject json) throws JSONException;
}
