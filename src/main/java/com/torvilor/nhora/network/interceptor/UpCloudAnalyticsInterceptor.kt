package com.torvilor.nhora.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.network.chp.UpCloudError
import com.torvilor.nhora.util.tagName
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class UpCloudAnalyticsInterceptor : Interceptor {
    private val TAG = tagName()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws NoSuchElementException if the URL has no path segments.
        val api = chain.request().url.pathSegments.last()
        val method = chain.request().method.lowercase(Locale.ROOT)
        val response = chain.proceed(chain.request())
        val code = response.code
        val cost = response.receivedResponseAtMillis - response.sentRequestAtMillis

        /*
          "Result" - 1. success API (Status String)_(HTTP Method)_(HTTP Status Code)
                     2. fail API (Operation API)_(HTTP Method)_(Error Code)
         */
        // success API (Status String)_(HTTP Method)_(HTTP Status Code)
        val errorBody = parseErrorBody(response)
        if (response.isSuccessful) {
            AnalyticsImpl.getInstance().track("UpCloudApi", NtgrEventManager.EventType.GLASSBOX) {
                // On success the body's status string is preferred over the HTTP code, e.g.
                // "devices_get_OK" versus "devices_get_200".
                put("Result", "${api}_${method}_${errorBody?.status?.takeIf { it != 0 } ?: code}")
                put("CSTime", cost)
            }
        }
        // fail API (Operation API)_(HTTP Method)_(Error Code)
        else {
            // A parsed error with code 0, or an unparsable body, falls back to the HTTP status.
            val errorCode = errorBody?.code?.takeIf { it != 0 } ?: code

            AnalyticsImpl.getInstance().track("UpCloudApi", NtgrEventManager.EventType.GLASSBOX) {
                put("Result", "${api}_${method}_$errorCode")
                put("CSTime", cost)
            }

            /*
              "Type" - error description
             */
            AnalyticsImpl.getInstance().track("UpCloudError", NtgrEventManager.EventType.GLASSBOX) {
                put("Result", "${api}_${method}_$errorCode")
                // Type is only sent when the error body carries a non-empty message.
                if (!errorBody?.message.isNullOrEmpty()) {
                    put("Type", errorBody?.message.orEmpty())
                }
            }
        }
        // Just return the response.
        return response
    }

    private fun parseErrorBody(response: Response): UpCloudError? {
        // Peek so the response body itself stays readable.
        val errorBody = response.peekBody(Long.MAX_VALUE).string()

        return try {
            Gson().fromJson(errorBody, UpCloudError::class.java)
        } catch (e: JsonSyntaxException) {
            NtgrLogger.ntgrLog(TAG, "Exception in parsing errorBody.")
            null
        }
    }
}
