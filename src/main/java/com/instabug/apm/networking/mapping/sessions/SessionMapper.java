/*
 * Declares the two outputs built from cached sessions: a JSON array of full session payloads, and
 * a map of per-session data objects.
 */
package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.library.model.v3Session.IBGSessionData;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public interface SessionMapper {

    @NonNull
    JSONArray toJsonArray(@NonNull List<SessionCacheModel> sessions) throws JSONException;

    @NonNull
    Map<String, IBGSessionData> toSessionData(@NonNull List<SessionCacheModel> sessions) throws JSONException;
}
