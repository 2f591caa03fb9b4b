/*
 * Lets a single request set its own connect and read timeouts in milliseconds through the
 * CONNECT_TIMEOUT and READ_TIMEOUT headers. A missing or empty header keeps the chain's default.
 * The headers are removed before sending, and the write timeout always stays at the chain value.
 */
package com.torvilor.nhora.network.interceptor

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.BaseRestApi
import com.torvilor.nhora.util.tagName
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * @ClassName [NetgearTimeoutInterceptor]
 * @Description custom dynamic http time out interceptor
 *
 */
class NetgearTimeoutInterceptor : Interceptor {
    private val TAG = tagName()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        val writeTimeout = chain.writeTimeoutMillis()
        val connectNew = request.header(BaseRestApi.CONNECT_TIMEOUT)
        val readNew = request.header(BaseRestApi.READ_TIMEOUT)
        // Integer.valueOf throws NumberFormatException on non-numeric text; "30000" becomes 30000
        // ms.
        if (!connectNew.isNullOrEmpty()) {
            connectTimeout = Integer.valueOf(connectNew)
        }
        if (!readNew.isNullOrEmpty()) {
            readTimeout = Integer.valueOf(readNew)
        }
        val builder = request.newBuilder()
        // Removes the control headers so they never reach the server; removal is harmless when a
        // header is absent.
        builder.removeHeader(BaseRestApi.CONNECT_TIMEOUT)
        builder.removeHeader(BaseRestApi.READ_TIMEOUT)
        val newRequest = builder.build()
        NtgrLogger.ntgrLog(
            TAG,
            "timeoutInterceptor Request header: ${newRequest.headers}, " +
                    "connectTimeout: $connectTimeout, readTimeout: $readTimeout"
        )
        // Each with* call returns a chain configured only for this request, leaving the client's
        // defaults unchanged.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(newRequest)
    }
}
