/*
 * Converts a list of cached WebView traces into a JSON array of compact objects with short keys,
 * one entry per model in list order. Any failure, including malformed vitals JSON, is reported as
 * a non-fatal and yields null instead of a partial array.
 */
package com.instabug.apm.webview.webview_trace;

import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.map.Mapper;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewCacheModelToJsonMapper implements Mapper<List<WebViewCacheModel>, JSONArray> {

    @Nullable
    @Override
    public JSONArray map(@Nullable List<WebViewCacheModel> from) {
        try {
            // Null or empty input gives null, not an empty array.
            if (from == null || from.isEmpty()) return null;

            JSONArray jsonArray = new JSONArray();

            for (WebViewCacheModel model : from) {
                // A null model still takes a slot, so indexes match the input list.
                jsonArray.put(model != null ? toJsonObject(model) : null);
            }

            return jsonArray;
        } catch (Throwable e) {
            IBGDiagnostics.reportNonFatal(e, "Error occurred while syncing WebViewTraces");
            return null;
        }
    }

    private JSONObject toJsonObject(WebViewCacheModel model) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("u", model.getUrl());
        jsonObject.put("st", model.getStartTimeStampMicro());
        jsonObject.put("dmus", model.getDurationMicro());
        jsonObject.put("fsc", model.isFulScreen());
        String vitalsJsonObject = model.getVitalsJsonObject();
        // Null, empty or whitespace-only vitals are all dropped, so "vtl" is omitted rather than
        // written empty.
        vitalsJsonObject = vitalsJsonObject == null ? null : StringsKt.isBlank(vitalsJsonObject) ? null : vitalsJsonObject;

        if (vitalsJsonObject != null) {
            // The vitals string is parsed into a nested object; invalid JSON throws here and is
            // caught in map.
            jsonObject.put("vtl", new JSONObject(vitalsJsonObject));
        }

        return jsonObject;
    }
}
