/*
 * Turns query rows into cache models: parse walks the cursor forward from its current position and
 * builds one WebViewCacheModel per row, reading each column by name.
 */
package com.instabug.apm.webview.webview_trace.model

import android.database.Cursor
import com.instabug.library.parse.Parser

internal class WebViewCacheModelToCursorParser : Parser<Cursor, List<WebViewCacheModel>> {

    private fun extractWebViewTraceEntryEntry(cursor: Cursor): WebViewCacheModel {
        // getColumnIndexOrThrow throws if any of the five columns is missing, so the query must
        // select all of them.
        val url = cursor.getString(cursor.getColumnIndexOrThrow("url"))
        val startTimestampMicro =
            cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro"))
        val durationMicro =
            cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"))
        val isFullScreen =
            cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1
        val vitalsJsonString =
            cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"))

        return WebViewCacheModel(
            url = url,
            startTimeStampMicro = startTimestampMicro,
            durationMicro = durationMicro,
            isFulScreen = isFullScreen,
            vitalsJsonObject = vitalsJsonString
        )
    }

    override fun parse(from: Cursor?): List<WebViewCacheModel>? {
        // A null cursor gives null, while a cursor with no rows gives an empty list.
        if (from == null) return null

        val  cacheModelList  = mutableListOf<WebViewCacheModel>()

        while (from.moveToNext()){
            cacheModelList.add(extractWebViewTraceEntryEntry(from))
        }

        return cacheModelList
    }
}
