/*
 * Serves canned JSON in place of real API responses when mock mode is on, and otherwise passes
 * requests through unchanged. Each call registers observers on MockPreferences that copy non-null
 * values into the shared companion flags, and the flags are then read to decide. In mock mode the
 * real request is still sent, but its body is thrown away and replaced with text from
 * MockResponse, chosen by URL suffix and by RESPONSE_CODE.
 */
package com.torvilor.nhora.network.interceptor

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.debugMenu.mock.MockPreferences
import com.torvilor.nhora.debugMenu.mock.MockResponse
import com.torvilor.nhora.util.tagName
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockInterceptor : Interceptor {
    companion object {
        const val SUCCESS_CODE = 200
        const val ERROR_CODE = 400
        /**
         * Starts at 450 and is overwritten with 200 or 400 on every mocked call before it is
         * passed to MockResponse.
         */
        var RESPONSE_CODE = 450
        var isMockEnabled: Boolean = false
        var isSuccessMockResponseEnabled: Boolean = false
    }

    enum class ResponseString(
        val suffix: String,
        val successFileName: String,
        val failFileName: String
    ) {
        /**
         * Matched against the end of the full request URI, including the trailing slash, with case
         * counting.
         */
        CURRENT_BD_STATUS ("/UpBackend/getCurrentBDStatus/",
            "mockResponse/current-bd-status-success.json",
            "mockResponse/current-bd-status-failure.json"
            )
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // A null value leaves the previous flag in place, so the flag keeps its last known
        // setting.
        MockPreferences.getInstance().getMockAPIEnabled().observeOnce { mockenabled ->
            NtgrLogger.ntgrLog(tagName(), " mockenabled: $mockenabled")
            if (mockenabled != null) {
                isMockEnabled = mockenabled
            }
        }

        MockPreferences.getInstance().getSuccessMockResponseEnabled().observeOnce { successEnabled ->
            NtgrLogger.ntgrLog(tagName(), " successEnabled: $successEnabled")
            if (successEnabled != null) {
                isSuccessMockResponseEnabled = successEnabled
            }
        }

        val response: Response

        if (isMockEnabled) {
            val responseString: String

            // With the success flag off this gives 400. That code goes to
            // MockResponse.getMockResponse along with both file names.
            RESPONSE_CODE = if (isSuccessMockResponseEnabled) {
                SUCCESS_CODE
            } else {
                ERROR_CODE
            }

            val uri = chain.request().url.toUri().toString()

            NtgrLogger.ntgrLog(
                tagName(),
                " isMockEnabled: $isMockEnabled" +
                        " isSuccessEnabled: $isSuccessMockResponseEnabled" +
                        " uri: $uri"
            )

            NtgrLogger.ntgrLog(tagName(), " RESPONSE_CODE: $RESPONSE_CODE")

            // Any URI that matches no entry, including one with a query string after the suffix,
            // gets this placeholder text as its body.
            responseString = when {

                uri.endsWith(suffix = ResponseString.CURRENT_BD_STATUS.suffix, ignoreCase = false) -> {
                    MockResponse.getMockResponse(
                        RESPONSE_CODE,
                        ResponseString.CURRENT_BD_STATUS.successFileName,
                        ResponseString.CURRENT_BD_STATUS.failFileName
                    )
                }
                else -> {
                    "else returned, not matched"
                }
            }

            NtgrLogger.ntgrLog(tagName(), " responseString: $responseString")

            // The real call still runs. Its body is closed before being replaced so the underlying
            // connection is released.
            val networkResponse = chain.proceed(chain.request())
            networkResponse.body?.close()
            // The status is always 200 and the message is the mock text, even when the failure
            // file was used.
            response = networkResponse.newBuilder()
                .code(SUCCESS_CODE)
                .protocol(Protocol.HTTP_2)
                .message(responseString)
                .body(
                    responseString.toByteArray()
                        .toResponseBody("application/json".toMediaTypeOrNull())
                )
                .addHeader("content-type", "application/json")
                .build()

        } else {
            // In normal mode the request goes on as an unchanged copy.
            val request = chain.request().newBuilder().build()
            response = chain.proceed(request)
        }
        return response
    }
}
