/*
 * Logs each HTTP request's URL and body size, then the response's round-trip time, header names
 * and body length. Two marker headers change what it does: the upload marker stops the request
 * body size from being logged, and the download marker leaves the response body unread. Both
 * markers are removed before the request goes out.
 */
package com.torvilor.nhora.network

import com.torvilor.netgearup.core.utils.NtgrLogger

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class NetgearLoggingInterceptor : Interceptor {
     val CLASS_NAME = NetgearLoggingInterceptor::class.java.simpleName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val downloadHeader = request.header(BaseRestApi.DOWNLOAD_PIC)
        val uploadHeader = request.header(BaseRestApi.UPLOAD_PIC)
        // The start time is taken before the body is buffered, so the logged duration includes
        // that copy.
        val t1 = System.nanoTime()
        NtgrLogger.ntgrLog(CLASS_NAME, String.format("--> Sending request for %s", request.url))
        if (request.body != null) {
            val buffer = Buffer()
            // A copy of the body is written into a local buffer only to measure its size, and the
            // builder keeps the original body.
            request.body!!.writeTo(buffer)
            if (uploadHeader == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Sending request body of " + buffer.size + " bytes")
            }
        }
        if (downloadHeader != null) {
            builder.removeHeader(BaseRestApi.DOWNLOAD_PIC)
        }
        if (uploadHeader != null) {
            builder.removeHeader(BaseRestApi.UPLOAD_PIC)
        }
        var response = chain.proceed(builder.build())
        val t2 = System.nanoTime()
        // (t2 - t1) / 1e6 turns nanoseconds into milliseconds, so 12,345,678 ns is logged as
        // 12.3ms.
        NtgrLogger.ntgrLog(
            CLASS_NAME, String.format(
                "<-- Received response for %s in %.1fms%n%s",
                response.request.url, (t2 - t1) / 1e6, response.headers.names()
            )
        )
        // Every response without the download marker is read fully into memory as a string so that
        // its characters can be counted.
        if (downloadHeader == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "downloadApi header is  null")
            val contentType = response.body!!.contentType()
            val content = response.body!!
                .string()
            NtgrLogger.ntgrLog(CLASS_NAME, "Received response body of ${content.length} characters")
            // The body was consumed above, so it is rebuilt for the caller
            val wrappedBody: ResponseBody = content.toResponseBody(contentType)
            response = response.newBuilder().body(wrappedBody).build()
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "downloadApi header is not null")
        }
        return response
    }
}
