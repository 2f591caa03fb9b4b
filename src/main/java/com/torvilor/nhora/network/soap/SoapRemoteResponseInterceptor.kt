/*
 * Removes anything before the first '<' in successful responses, so the body starts with XML
 * markup. Failed responses pass through untouched.
 */
package com.torvilor.nhora.network.soap

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SoapRemoteResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response = chain.proceed(request)

        val body = response.body
        if (response.isSuccessful && body != null) {
            // string() consumes the body, so the response must be rebuilt with a new body of the
            // same content type.
            val bodyStr = body.string()
            val index = bodyStr.indexOf('<')
            // Drop anything in front of the XML payload
            val newBody = if (index >= 0) bodyStr.substring(index) else bodyStr
            response = response.newBuilder()
                    .body(newBody.toResponseBody(body.contentType()))
                    .build()
        }

        return response
    }
}
