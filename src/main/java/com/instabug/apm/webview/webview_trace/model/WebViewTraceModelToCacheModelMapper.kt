/*
 * Converts a trace into a cache model only when it is complete, so a missing URL, time capture or
 * full-screen state makes map return null.
 */
package com.instabug.apm.webview.webview_trace.model

import com.instabug.library.map.Mapper

internal class WebViewTraceModelToCacheModelMapper(
    private val vitalsJsonMapper: Mapper<Map<String, Double>, String>
) : Mapper<WebViewTraceModel, WebViewCacheModel> {

    override fun map(from: WebViewTraceModel): WebViewCacheModel? {
        val url = from.url ?: return null
        val firstEventTimeCapture = from.firstEventTimeCapture ?: return null
        val lastEventTimeCapture = from.lastEventTimeCapture ?: return null
        val isFullScreen = from.isFullScreen ?: return null

        // The duration runs from the first capture to the last, and the vitals are serialized by
        // the injected mapper.
        return WebViewCacheModel(
            url = url,
            startTimeStampMicro = firstEventTimeCapture.getTimeStampMicro(),
            durationMicro = lastEventTimeCapture.getDurationMicroStartingFrom(firstEventTimeCapture),
            isFulScreen = isFullScreen,
            vitalsJsonObject = vitalsJsonMapper.map(from.vitals)
        )
    }
}
