/*
 * Records analytics for each HTTP call after its response arrives. Each label joins the last URL
 * path segment, the lowercased method and a result code, and the round-trip time is recorded too.
 * The body is peeked and parsed as an UpCloudError so that codes from the server can replace the
 * HTTP status. A successful call sends one UpCloudApi event, and a failed call sends that event
 * plus an UpCloudError event. The response itself is returned unchanged.
 */
package com.torvilor.nhora.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.analytics.AnalyticsImpl
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class UpCloudAnalyticsInterceptor : Interceptor {

    /**
     * Log tag used when parseErrorBody fails.
     */
    val CLASS_NAME = UpCloudAnalyticsInterceptor::class.java.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val apiName = chain.request().url.pathSegments.last()
        val methodName = chain.request().method
        val method = methodName.lowercase(Locale.ROOT)
        val response = chain.proceed(chain.request())
        val resultCode = response.code
        // Milliseconds from sending to receiving; for example, sent at 1000 and received at 1250
        // gives 250.
        val csTime = response.receivedResponseAtMillis - response.sentRequestAtMillis

        val errorBody: UpCloudError? = parseErrorBody(response)

        // On success, the label prefers a nonzero type from the body and otherwise uses the HTTP
        // status.
        if (response.isSuccessful) {
            AnalyticsImpl.getInstance ().track(
                event = "UpCloudApi",
                eventType = NtgrEventManager.EventType.GLASSBOX,
                payload = {
                    this["Result"] = "${apiName}_${method}_${errorBody?.type?.takeIf { it != 0 } ?: resultCode}"
                    this["CSTime"] = csTime
                })
        } else {
            // Error code from the body; a body code of 0, or no parsed body, falls back to the HTTP status.
            val finalResultCode = errorBody?.code?.takeIf { it != 0 } ?: resultCode
            // Example: a GET to .../devices that returns 404 with errorCode 0 yields
            // devices_get_404.
            AnalyticsImpl.getInstance ().track(
                event = "UpCloudApi",
                eventType = NtgrEventManager.EventType.GLASSBOX,
                payload = {
                    this["Result"] = "${apiName}_${method}_${finalResultCode}"
                    this["CSTime"] = csTime
                })
            AnalyticsImpl.getInstance ().track(
                event = "UpCloudError",
                eventType = NtgrEventManager.EventType.GLASSBOX,
                payload = {
                    this["Result"] = "${apiName}_${method}_${finalResultCode}"
                    if (errorBody?.message.isNullOrEmpty().not()) {
                        this["Type"] = errorBody?.message.orEmpty()
                    }
                })
        }
        return response
    }

    private fun parseErrorBody(response: Response): UpCloudError? {
        // Peeking copies the body without consuming it, so callers can still read the returned
        // response.
        val errorBodyString = response.peekBody(Long.MAX_VALUE).string()
        val gson = Gson()
        return try {
            gson.fromJson(errorBodyString, UpCloudError::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is only logged and yields null, so the labels fall back to the HTTP
            // status.
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception in parsing errorBody.")
            null
        }
    }

}
