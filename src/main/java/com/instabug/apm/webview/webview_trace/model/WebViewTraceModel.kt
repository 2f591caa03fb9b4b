package com.instabug.apm.webview.webview_trace.model

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * [WebViewTraceModel] is internal model that used to start, update, and end the webview traces.
 */
internal class WebViewTraceModel(
    val uiTraceId: Long,
    var url: String? = null,
    val firstEventTimeCapture: EventTimeMetricCapture? = null,
    var lastEventTimeCapture: EventTimeMetricCapture? = null,
    var isFullScreen: Boolean? = null,
    var vitals: Map<String, Double>? = null
) {

    /**
     * Checks if the size of the webview is resolved
     * @return true if the full screen state of the webview is set otherwise false
     * */
    fun isSizeResolved(): Boolean {
        // Size counts as resolved once full screen has been set to either true or false, not only
        // when true.
        return isFullScreen != null
    }

    /**
     * Checks if all the parameters are resolved to create a valid trace
     * @return true if the object has all the required parameters, otherwise false
     * */
    fun isValid(): Boolean {
        // Vitals are not required: a trace without them is still valid and can be mapped for
        // caching.
        return url != null && firstEventTimeCapture != null && lastEventTimeCapture != null && isFullScreen != null
    }

    /**
     * Compares every field, including the mutable ones, so the result changes as url, last
     * capture, screen state or vitals are filled in.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewTraceModel) return false

        if (uiTraceId != other.uiTraceId) return false
        if (url != other.url) return false
        if (firstEventTimeCapture != other.firstEventTimeCapture) return false
        if (lastEventTimeCapture != other.lastEventTimeCapture) return false
        if (isFullScreen != other.isFullScreen) return false
        if (vitals != other.vitals) return false

        return true
    }

    /**
     * Built from mutable fields, so an instance whose fields change while held in a hash set or
     * map key will no longer be found.
     */
    override fun hashCode(): Int {
        var result = uiTraceId.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (firstEventTimeCapture?.hashCode() ?: 0)
        result = 31 * result + (lastEventTimeCapture?.hashCode() ?: 0)
        result = 31 * result + (isFullScreen?.hashCode() ?: 0)
        result = 31 * result + (vitals?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebViewTraceModel(uiTraceId=$uiTraceId, url=$url, firstEventTimeCapture=$firstEventTimeCapture, lastEventTimeCapture=$lastEventTimeCapture, isFullScreen=$isFullScreen, vitals=$vitals)"
    }
}
