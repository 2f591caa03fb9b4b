/*
 * Builds the experiments JSON for a session, returning null when there are neither experiments nor
 * dropped experiments to report. Experiment names go under "expl", and a positive dropped count
 * from the metadata goes under "dxrl".
 */
package com.instabug.apm.networking.mapping.experiment;

import com.instabug.apm.cache.model.SessionMetaData;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentMapperImpl implements ExperimentMapper {

    @Nullable
    @Override
    public JSONObject toJsonObject(@Nullable List<String> experiments, @Nullable SessionMetaData sessionMetaData) throws JSONException {
        if (experiments == null) return null;
        // The metadata computes the dropped count from the current list size, and missing metadata
        // counts as zero drops.
        final int droppedExperimentsCount = sessionMetaData != null ? sessionMetaData.getDroppedExperimentsCount(experiments.size()) : 0;
        // An empty list still yields an object when drops are positive. For example, zero
        // experiments and two dropped give {"expl":[],"dxrl":2}.
        if (experiments.isEmpty() && droppedExperimentsCount <= 0) return null;

        final JSONObject experimentJsonObject = new JSONObject();
        experimentJsonObject.put("expl", new JSONArray(experiments));
        if (droppedExperimentsCount > 0) experimentJsonObject.put("dxrl", droppedExperimentsCount);
        return experimentJsonObject;
    }

}
