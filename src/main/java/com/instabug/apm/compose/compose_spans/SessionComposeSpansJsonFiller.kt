/*
 * Adds a "cps" object with the session's composable span data to the session JSON when the session
 * metadata reports at least one span. The object holds the dropped counts for the store limit
 * ("dcsl") and the request limit ("dcrl"), each only when positive. It also holds the mapped span
 * list ("cl") when the mapper returns one.
 */
package com.instabug.apm.compose.compose_spans

import com.instabug.apm.cache.model.SessionCacheModel
import com.instabug.apm.cache.model.SessionMetaData
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.networking.mapping.sessions.SessionFeatureJsonFiller
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SessionComposeSpansJsonFiller(
    private val mapper: Mapper<List<ComposeSpansCacheModel>?, JSONArray?>
) : SessionFeatureJsonFiller {

    @Throws(JSONException::class)
    override fun addToJsonObject(
        model: SessionCacheModel,
        sessionJsonObject: JSONObject
    ) {
        // A session without metadata adds nothing.
        var metaData: SessionMetaData? = model.sessionMetaData ?: return

        // A total count of zero or less leaves out the whole "cps" key.
        if (metaData.composeSpansTotalCount <= 0)
            metaData = null

        if (metaData == null) {
            return
        }

        val cpsJsonObject = JSONObject()
        val composeSpans = model.composeSpans

        // The number of cached spans (0 when the list is null) goes to the metadata, which returns
        // the count dropped by the store limit.
        var dropped: Int? = metaData.getComposeSpansDroppedCountStoreLimit(composeSpans?.size ?: 0)

        if (dropped <= 0)
            dropped = null

        if (dropped != null)
            cpsJsonObject.put("dcsl", dropped)


        dropped = metaData.composeSpansDroppedCountRequestLimit

        if (dropped <= 0)
            dropped = null

        if (dropped != null)
            cpsJsonObject.put("dcrl", dropped)

        // "cps" is still written when the mapper returns null, holding only the dropped counts, or
        // nothing at all.
        val cpsList = mapper.map(composeSpans)

        if (cpsList != null)
            cpsJsonObject.put("cl", cpsList)
        sessionJsonObject.put("cps", cpsJsonObject)

    }
}
