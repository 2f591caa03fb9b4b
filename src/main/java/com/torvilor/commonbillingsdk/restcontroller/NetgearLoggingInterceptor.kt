/*
 * Logs each call's URL, round-trip time, response headers and full response body, then returns a
 * response whose body is rebuilt from the logged text. Reading the body as a string consumes it,
 * so the interceptor swaps in an in-memory copy with the original content type, and callers
 * further up can still read it.
 */
package com.torvilor.commonbillingsdk.restcontroller

import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class NetgearLoggingInterceptor : Interceptor {

    private val TAG: String = NetgearLoggingInterceptor::class.java.simpleName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // Build new request
        val requestBuilder: Request.Builder = request.newBuilder()

        //Request
        val t1 = System.nanoTime()
        BillingUtils.showLog(
            TAG, java.lang.String.format("--> Sending request for %s",
            request.url
        ))

        val requestBody = request.body
        if (requestBody != null) {
            val requestBuffer = Buffer()
            requestBody.writeTo(requestBuffer)
        }

        // The request sent on is an unchanged copy of the original.
        val response: Response = chain.proceed(requestBuilder.build())

        val t2 = System.nanoTime()
        // Elapsed nanoseconds are shown as milliseconds to one decimal, so 12,345,678 ns prints as
        // 12.3ms.
        BillingUtils.showLog(
            TAG,
            java.lang.String.format(
                "<-- Received response for %s in %.1fms%n%s",
                response.request.url,
                (t2 - t1) / 1e6,
                response.headers
            )
        )

        val contentType = response.body!!.contentType()
        // string() reads the whole body into memory and consumes it, which is why a new body is
        // built below.
        val responseBody = response.body!!.string()

        BillingUtils.showLog(TAG, "Received response body: $responseBody")

        val wrappedBody: ResponseBody = responseBody.toResponseBody(contentType)
        return response.newBuilder().body(wrappedBody).build()
    }
}
