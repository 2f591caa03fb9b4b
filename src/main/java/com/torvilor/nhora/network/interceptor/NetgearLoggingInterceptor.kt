/*
 * Logs each call's URL, request body, timing, headers and response body, and strips the
 * DOWNLOAD_PIC and UPLOAD_PIC marker headers before the request is sent. The markers only steer
 * logging: an upload's body is not logged, and a download's response is returned untouched so its
 * stream is not read here.
 */
package com.torvilor.nhora.network.interceptor

import android.annotation.SuppressLint
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.BaseRestApi
import com.torvilor.nhora.util.tagName
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException

/**
 * @ClassName [NetgearLoggingInterceptor]
 * @Description print log and remove any custom header for download & upload API
 *
 */
class NetgearLoggingInterceptor : Interceptor {

    private val TAG = tagName()

    @SuppressLint("DefaultLocale")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val downloadApi = request.header(BaseRestApi.DOWNLOAD_PIC)
        val uploadApi = request.header(BaseRestApi.UPLOAD_PIC)
        val t1 = System.nanoTime()
        NtgrLogger.ntgrLog(
            TAG,
            String.format("--> Sending request for %s", request.url)
        )
        if (request.body != null) {
            val buffer1 = Buffer()
            val requestBody = request.body
            // Copies the body into a buffer for logging; this copy is made even for uploads, which
            // are then not printed.
            requestBody!!.writeTo(buffer1)
            if (uploadApi == null) {
                NtgrLogger.ntgrLog(
                    TAG,
                    "Sending request body: ${buffer1.readUtf8()}"
                )
            }
        }
        if (downloadApi != null) {
            requestBuilder.removeHeader(BaseRestApi.DOWNLOAD_PIC)
        }
        if (uploadApi != null) {
            requestBuilder.removeHeader(BaseRestApi.UPLOAD_PIC)
        }
        // The stripped request goes downstream, and the timing below covers everything after this
        // interceptor.
        val response = chain.proceed(requestBuilder.build())
        val t2 = System.nanoTime()
        // Nanoseconds become milliseconds, e.g. 123456789 ns logs as 123.5ms.
        NtgrLogger.ntgrLog(
            TAG,
            String.format("<-- Received response for %s in %.1fms%n%s", response.request.url, (t2 - t1) / 1e6, response.headers)
        )

        return if (downloadApi == null) {
            NtgrLogger.ntgrLog(TAG, "downloadApi header is  null")
            val contentType = response.body!!.contentType()
            // string() consumes the body, so the response is rebuilt with a fresh body of the same
            // content and type. This assumes the body is non-null.
            val content = response.body!!.string()
            NtgrLogger.ntgrLog(
                TAG,
                "Received response body: $content"
            )
            response.newBuilder()
                .body(content.toResponseBody(contentType))
                .build()
        } else {
            NtgrLogger.ntgrLog(TAG, "downloadApi header is not null")
            response
        }
    }
}
