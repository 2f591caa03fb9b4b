/*
 * Adds to each response a header carrying the IP address of the socket the request went out on, so
 * that the code making the call can read the address from the response. The address is empty when
 * no connection or socket is available.
 */
package com.torvilor.nhora.internet

import com.torvilor.logging.NtgrLog
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HostAddressInterceptor @Inject constructor() : Interceptor {
    companion object {
        private const val TAG = "HostAddressInterceptor"
        const val HOST_ADDRESS_HEADER_NAME = "hostAddress"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A connection is only exposed to network interceptors, which is how makeRequest registers
        // this class; as an application interceptor this would be null and the header empty.
        val connection = chain.connection()

        val socket = connection?.socket()

        val address = socket?.inetAddress?.hostAddress ?: ""

        // The address is read before proceeding and then copied onto the response, since the
        // response is the only thing handed back to the caller.
        val response = chain.proceed(request)

        NtgrLog.log(TAG,"host address: $address")

        return response.newBuilder()
            .addHeader(HOST_ADDRESS_HEADER_NAME, address)
            .build()
    }
}
