/*
 * Lets a single request override the connect and read timeouts by carrying millisecond values in
 * two marker headers, which are removed before sending. The write timeout always stays at the
 * chain's value.
 */
package com.torvilor.nhora.network

import com.torvilor.netgearup.core.utils.NtgrLogger

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class NetgearTimeoutInterceptor : Interceptor {
    companion object {
        val CLASS_NAME = NetgearTimeoutInterceptor::class.simpleName
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        val writeTimeout = chain.writeTimeoutMillis()
        val connectNew = request.header(BaseRestApi.CONNECT_TIMEOUT)
        val readNew = request.header(BaseRestApi.READ_TIMEOUT)
        // A header of "30000" sets a 30 s timeout, and a missing or empty header keeps the chain
        // value. A non-numeric header makes toInt throw NumberFormatException.
        if (!connectNew.isNullOrEmpty()) connectTimeout = connectNew.toInt()
        if (!readNew.isNullOrEmpty()) readTimeout = readNew.toInt()
        val builder = request.newBuilder()
        builder.removeHeader(BaseRestApi.CONNECT_TIMEOUT)
        builder.removeHeader(BaseRestApi.READ_TIMEOUT)
        NtgrLogger.ntgrLog(CLASS_NAME,
            "timeoutInterceptor Request header: " + builder.build().headers.names() + ", connectTimeout: "
                    + connectTimeout + ", readTimeout: " + readTimeout
        )
        // The overrides apply only to this call's chain, so other requests keep the client's
        // defaults.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(builder.build())
    }

}
