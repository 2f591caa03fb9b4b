package com.torvilor.nhora.network.soap

import com.torvilor.nhora.data.SoapAuthenticationRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the router session of the last SOAP login with each local SOAP request, as the Cookie
 * header that [SoapAuthenticateInterceptor] sets when it logs in again; before any login the
 * request goes out unchanged.
 */
class SoapLocalHeaderInterceptor(
    private val soapAuthenticationRepository: SoapAuthenticationRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = soapAuthenticationRepository.soapAccessToken
        val request = if (token.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Cookie", token).build()
        }
        return chain.proceed(request)
    }
}
