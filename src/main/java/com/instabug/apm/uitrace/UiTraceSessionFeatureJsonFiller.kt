/*
 * Adds a session's UI trace data to the session JSON under "uis", but only when the session
 * metadata reports a positive total count or there are traces to map. Inside that object the
 * mapped traces go under "uil". The dropped counts for UI traces and web view traces are written
 * only when they are non-zero.
 */
package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.SessionCacheModel
import com.instabug.apm.networking.mapping.sessions.SessionFeatureJsonFiller
import com.instabug.apm.networking.mapping.uitrace.UiTraceMapper
import org.json.JSONObject

class UiTraceSessionFeatureJsonFiller(private val mapper: UiTraceMapper) :
    SessionFeatureJsonFiller {

    override fun addToJsonObject(model: SessionCacheModel, sessionJsonObject: JSONObject) {
        val traces = model.uiTraces.takeIf { !it.isNullOrEmpty() }?.let { mapper.toJsonArray(it) }

        // Missing metadata counts as a total of 0, so with no metadata and no traces nothing is
        // added.
        val jsonObject = if ((model.sessionMetaData?.uiTracesTotalCount ?: 0) > 0 || traces != null) {
            JSONObject()
        } else {
            null
        }

        jsonObject?.let {
            fillDroppedCounts(it, model)
            traces?.let { traceArray -> jsonObject.put("uil", traceArray) }
            sessionJsonObject.put("uis", jsonObject)
        }
    }

    private fun fillDroppedCounts(jsonObject: JSONObject, model: SessionCacheModel) {
        fillUiTracesDroppedCounts(jsonObject, model)
        fillWebViewTracesDroppedCounts(jsonObject, model)
    }

    private fun fillUiTracesDroppedCounts(jsonObject: JSONObject, model: SessionCacheModel) {
        // Without metadata, no dropped counts are written.
        val metaData = model.sessionMetaData ?: return

        metaData.uiTracesDroppedCount.takeIf { it != 0 }?.let {
            jsonObject.put("dcrl", it)
        }

        // The store limit is derived from the number of cached UI traces, with null counted as 0.
        val storeLimit = metaData.getUiTracesDroppedCountStoreLimit(model.uiTraces?.size ?: 0)
        storeLimit.takeIf { it != 0 }?.let {
            jsonObject.put("dcsl", it)
        }
    }

    private fun fillWebViewTracesDroppedCounts(jsonObject: JSONObject, model: SessionCacheModel) {
        val metaData = model.sessionMetaData ?: return

        metaData.webViewTracesDroppedCountRequestLimit.takeIf { it != 0 }?.let {
            jsonObject.put("wv_dcrl", it)
        }

        metaData
            .getWebViewTracesDroppedCountStoreLimit(model.webViewTraceTotalCount)
            .takeIf { it != 0 }
            ?.let { jsonObject.put("wv_dcsl", it) }
    }
}
