/*
 * Holds one finished webview trace in the flat form used for storage: the URL, start time and
 * duration in microseconds, the full-screen flag and the vitals as an already serialized JSON
 * string, with value equality and hashing over all five fields.
 */
package com.instabug.apm.webview.webview_trace.model

internal class WebViewCacheModel(
    val url: String,
    val startTimeStampMicro: Long,
    val durationMicro: Long,
    val isFulScreen: Boolean,
    val vitalsJsonObject: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WebViewCacheModel) return false

        if (url != other.url) return false

        if (startTimeStampMicro != other.startTimeStampMicro) return false

        if (durationMicro != other.durationMicro) return false

        if (isFulScreen != other.isFulScreen) return false

        if (vitalsJsonObject != other.vitalsJsonObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + startTimeStampMicro.hashCode()
        result = 31 * result + durationMicro.hashCode()
        // The flag adds 1 or 0, so equal flags always hash alike.
        result = 31 * result + (if (isFulScreen) 1 else 0)
        result = 31 * result + (vitalsJsonObject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebViewCacheModel(url=$url, startTimeStampMicro=$startTimeStampMicro, durationMicro=$durationMicro, isFulScreen=$isFulScreen, vitalsJsonObject=$vitalsJsonObject)"
    }
}
