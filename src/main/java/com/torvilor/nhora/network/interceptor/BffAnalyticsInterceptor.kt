/*
 * Reports each OkHttp call to analytics with its last path segment, HTTP status, round-trip time
 * and any error code parsed from the body, then returns the response with the status added as a
 * "code" field when the body is a JSON object. parseErrorBody only peeks at the body, so intercept
 * can still read it once with string() afterwards. Failures are reported under codes 450 (timeout)
 * or 460 (anything else) and rethrown as IOException.
 */
package com.torvilor.nhora.network.interceptor

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.data.network.oc.core.BaseResponse
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

@StabilityInferred(parameters = 1)
class BffAnalyticsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var api: String = ""
        try {
            api = chain.request().url.pathSegments.last()
            val response = chain.proceed(chain.request())
            val code = response.code
            // Both timestamps are milliseconds set by OkHttp, so time is the elapsed milliseconds
            // between sending the request and receiving the response.
            val time = response.receivedResponseAtMillis - response.sentRequestAtMillis

            val baseApiError = parseErrorBody(response)
            NtgrLog.log(TAG,
                "intercept: api = $api, httpCode = $code, time = $time, error = ${baseApiError?.meta?.error}")
            sendBffGBEvent(api, code, time, baseApiError?.meta?.error)

            // add the HTTP code to the JSON body
            val body = response.body ?: return response

            // string() consumes and closes the body, so the returned response needs the new body
            // built below.
            val bodyString = body.string()
            var newResponseString = bodyString
            try {
                val jsonObject = JSONObject(bodyString)
                // For example, a 200 response with {"meta":{}} becomes {"meta":{},"code":200}; an
                // existing "code" key is overwritten, and a JSON array fails to parse and is kept
                // unchanged.
                jsonObject.put("code", code)
                newResponseString = jsonObject.toString()
            } catch (e: Exception) {
                // not a JSON object, keep the body as it is
            }
            return response.newBuilder()
                .body(newResponseString.toResponseBody(body.contentType()))
                .build()
        } catch (e: SocketTimeoutException) {
            NtgrLog.log(TAG, "intercept: SocketTimeoutException", e)
            sendBffGBEvent(api, SOCKET_TIMEOUT, -1, null)
            throw IOException("Timeout occurred. Please try again.", e)
        } catch (e: Exception) {
            NtgrLog.log(TAG, "intercept: SocketTimeoutException", e)
            sendBffGBEvent(api, UNKNOWN_ERROR, -1, null)
            throw IOException("Exception occurred. Please try again.", e)
        }
    }

    private fun parseErrorBody(response: Response): BaseResponse? {
        // Peeking copies the whole body into a separate buffer and leaves the original unread.
        val errorBody = response.peekBody(Long.MAX_VALUE).string()
        return try {
            val gson = Gson()
            // Only JsonSyntaxException is caught here; any other exception reaches intercept's
            // general catch and is reported as 460.
            gson.fromJson(errorBody, BaseResponse::class.java)
        } catch (e: JsonSyntaxException) {
            NtgrLog.log(TAG, "Exception in parsing errorBody.")
            null
        }
    }

    private fun sendBffGBEvent(api: String, code: Int, time: Long, error: Int?) {
        AnalyticsImpl.getInstance().track("BFFApi", NtgrEventManager.EventType.GLASSBOX) {
            put("API", api)
            put("Code", code)
            put("CSTime", time)
            // "Result" is added only when an error code was parsed.
            error?.let { err -> put("Result", err) }
        }
    }

    companion object {
        private const val TAG: String = "BffAnalyticsInterceptor"
        /**
         * These codes go into the "Code" field when no HTTP status is available.
         */
        private const val SOCKET_TIMEOUT: Int = 450
        private const val UNKNOWN_ERROR: Int = 460
    }
}
