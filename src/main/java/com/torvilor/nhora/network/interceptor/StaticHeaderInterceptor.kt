package com.torvilor.nhora.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the given headers on every request, replacing any header of the same name.
 */
class StaticHeaderInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
