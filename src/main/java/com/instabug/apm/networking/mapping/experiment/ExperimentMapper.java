/*
 * Declares the contract for turning a session's experiment names and its metadata into an optional
 * JSON object for upload.
 */
package com.instabug.apm.networking.mapping.experiment;

import com.instabug.apm.cache.model.SessionMetaData;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public interface ExperimentMapper {

    @Nullable
    JSONObject toJsonObject(@Nullable List<String> experiments, @Nullable SessionMetaData sessionMetaData) throws JSONException;
}
