package com.torvilor.nhora.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.data.network.oc.core.OcSubscriptionBaseResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException

class OcSubscriptionAnalyticsInterceptor : Interceptor  {
    companion object {
        private const val TAG = "OcSubscriptionAnalyticsInterceptor"

        private const val SOCKET_TIMEOUT = 450
        private const val UNKNOWN_ERROR = 460
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        /*
          "API" - api name send from request param
          "Code" - api http status code
          "Result" - error message text from API. Add "Result" only when result is error.
          "CSTime" - time of calling request
         */
        var api = ""
        try {
            // The last path segment names the API in analytics; it is set before proceed so
            // failures can still report it.
            api = chain.request().url.pathSegments.last()
            val response = chain.proceed(chain.request())
            val code = response.code
            // Round-trip time in milliseconds, from request sent to response received.
            val cost = response.receivedResponseAtMillis - response.sentRequestAtMillis

            var errorM: String? = null
            val errorBody = parseErrorBody(response)
            if (errorBody != null) {
                errorM = errorBody.errorMessage
            }
            NtgrLog.log(TAG, "intercept: api = $api, httpCode = $code, time = $cost, error = $errorM")
            sendBffGBEvent(api = api, code = code, time = cost, errorMsg = errorM)

            // Get a new body to decide API response code.
            return response.body?.let { responseBody ->
                var str = responseBody.string()
                val contentType = responseBody.contentType()
                try {
                    val jsonObject = JSONObject(str)
                    // The HTTP status is injected as "code" so callers can read it from the body;
                    // a top-level JSON array or plain text is left as is.
                    jsonObject.put("code", code)
                    str = jsonObject.toString()
                }catch (e: Exception) {
                    // Can't put code to JSON object due to it is not a JSON object.
                }
                // A new body is needed because string() above consumed the original.
                val newBody = ResponseBody.create(contentType, str)
                response.newBuilder().body(newBody).build()
            } ?: response
        } catch (e: SocketTimeoutException) {
            NtgrLog.log(TAG, "intercept: SocketTimeoutException", e)
            sendBffGBEvent(api = api, code = SOCKET_TIMEOUT, time = -1L)
            throw IOException("Timeout occurred. Please try again.", e)
        } catch (ex: Exception) {
            NtgrLog.log(TAG, "intercept: SocketTimeoutException", ex)
            sendBffGBEvent(api = api, code = UNKNOWN_ERROR, time = -1L)
            throw IOException("Exception occurred. Please try again.", ex)
        }
    }

    private fun parseErrorBody(response: Response): OcSubscriptionBaseResponse? {
        // Peek so the response body itself stays readable.
        val errorBody = response.peekBody(Long.MAX_VALUE).string()

        return try {
            // A body that is not valid JSON yields null; an empty body also yields null from Gson.
            Gson().fromJson(errorBody, OcSubscriptionBaseResponse::class.java)
        } catch (e: JsonSyntaxException) {
            NtgrLog.log(TAG, "Exception in parsing errorBody.")
            null
        }
    }

    private fun sendBffGBEvent(api: String, code: Int, time: Long, errorMsg: String? = null) {
        /*
          "API" - api name send from request param
          "Code" - api http status code
          "Result" - error message text from API. Add "Result" only when result is error.
          "CSTime" - time of calling request
         */
        AnalyticsImpl.getInstance().track("OcSubscription", NtgrEventManager.EventType.GLASSBOX) {
            put("API", api)
            put("Code", code)
            put("CSTime", time)

            // Result is only added when an error message was parsed.
            errorMsg?.let {
                put("Result", it)
            }
        }
    }
}
