/*
 * Builds app flow cache models from a database cursor whose rows join each flow with its
 * attributes. Rows are read in cursor order, and consecutive rows that share an id are folded into
 * one model. Each new id creates a model with a fresh attribute map, and the key/value pairs from
 * that row and the following rows with the same id go into that map.
 */
package com.instabug.apm.appflow.map

import android.database.Cursor
import com.instabug.apm.appflow.model.AppFlowCacheModel
import com.instabug.library.parse.Parser
import com.instabug.library.util.extenstions.getBoolean

internal class AppFlowCursorParser : Parser<Cursor, List<AppFlowCacheModel>> {

    override fun parse(source: Cursor?): List<AppFlowCacheModel>? {
        // A null cursor or a cursor with no rows gives null, not an empty list.
        source ?: return null

        if (!source.moveToFirst()) {
            return null
        }

        val appFlowList = mutableListOf<AppFlowCacheModel>()
        // -1 is the "no flow seen yet" marker, so the first row always starts a new model.
        var currentId = -1L
        var attributesMap: MutableMap<String, String>? = null

        // These lookups throw if any of the named columns is missing from the query.
        val idIndex = source.getColumnIndexOrThrow("id")
        val nameIndex = source.getColumnIndexOrThrow("name")
        val startTimeStampIndex = source.getColumnIndexOrThrow("start_time_stamp_mu")
        val startTimeIndex = source.getColumnIndexOrThrow("start_time_mu")
        val endTimeIndex = source.getColumnIndexOrThrow("end_time_mu")
        val endReasonIndex = source.getColumnIndexOrThrow("end_reason")
        val backgroundIndex = source.getColumnIndexOrThrow("is_background")
        val firstSessionIdIndex = source.getColumnIndexOrThrow("first_core_session_id")
        val keyIndex = source.getColumnIndexOrThrow("key")
        val valueIndex = source.getColumnIndexOrThrow("value")

        // Rows are joined with attributes, so one flow may span several consecutive rows
        do {
            val rowId = source.getLong(idIndex)

            // Grouping relies on rows with the same id being adjacent: for ids 5, 5, 7, 5 you get
            // three models, and the last 5 is a separate entry.
            if (currentId != rowId) {
                attributesMap = mutableMapOf()
                val name = source.getString(nameIndex)
                val timeStampMicro = source.getLong(startTimeStampIndex)
                val startTimeMicro = source.getLong(startTimeIndex)
                // A NULL end time stays null instead of being read as 0.
                val endTimeMicro = if (!source.isNull(endTimeIndex)) source.getLong(endTimeIndex) else null
                val endReason = source.getInt(endReasonIndex)
                val background = source.getBoolean(backgroundIndex)
                val firstSessionId = source.getString(firstSessionIdIndex)

                val appFlow = AppFlowCacheModel(
                    name = name,
                    startTimeStampMicro = timeStampMicro,
                    startTimeMicro = startTimeMicro,
                    endTimeMicro = endTimeMicro,
                    endReason = endReason,
                    isBackground = background,
                    firstCoreSessionId = firstSessionId,
                    attributes = attributesMap
                )

                appFlowList.add(appFlow)
                currentId = rowId
            }
            // Rows from a flow with no attributes carry a null key, so they add nothing. A pair is
            // stored only when both key and value are non-null.
            val key = source.getString(keyIndex)
            if (key != null) {
                val value = source.getString(valueIndex)
                if (value != null) {
                    attributesMap?.put(key, value)
                }
            }
        } while (source.moveToNext())

        return appFlowList
    }
}
