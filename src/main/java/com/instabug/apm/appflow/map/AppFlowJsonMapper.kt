/*
 * Turns a list of cached app flows into a JSON array, with one short-keyed object per flow.
 */
package com.instabug.apm.appflow.map

import com.instabug.apm.appflow.model.AppFlowCacheModel
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

internal class AppFlowJsonMapper : Mapper<List<AppFlowCacheModel>?, JSONArray?> {

    override fun map(models: List<AppFlowCacheModel>?): JSONArray? {
        models ?: return null

        // An empty list also gives null, so an empty array is never produced.
        if (models.isEmpty()) {
            return null
        }
        return JSONArray(models.map { map(it) })
    }

    private fun map(model: AppFlowCacheModel): JSONObject = JSONObject().apply {
        put("bg", model.isBackground)
        put("n", model.name)
        put("st", model.startTimeStampMicro)
        put("if", true)
        put("fsid", model.firstCoreSessionId)
        // End reason is only reported for flows without a duration
        if (model.durationMicro?.let { put("dmus", it) } == null) {
            endReasonString(model)?.let {
                put("er", it)
            }
        }
        if (model.attributes.isNotEmpty()) {
            put("att", JSONObject(model.attributes))
        }
    }

    /**
     * Only codes 1 and 2 have a name; any other code, such as 0, leaves "er" out.
     */
    private fun endReasonString(model: AppFlowCacheModel): String? = when (model.endReason) {
        1 -> "abandonment"
        2 -> "force_abandonment"
        else -> null
    }

    companion object
}
