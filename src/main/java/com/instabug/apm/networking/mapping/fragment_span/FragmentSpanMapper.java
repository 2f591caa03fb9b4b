/*
 * Declares the contract for mapping a session's cached fragment spans, along with its metadata, to
 * a JSON object that may be null.
 */
package com.instabug.apm.networking.mapping.fragment_span;

import com.instabug.apm.cache.model.FragmentSpansCacheModel;
import com.instabug.apm.cache.model.SessionMetaData;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public interface FragmentSpanMapper {

    @Nullable
    JSONObject toJsonObject(@Nullable List<FragmentSpansCacheModel> fragmentSpans, @Nullable SessionMetaData sessionMetaData) throws JSONException;
}
