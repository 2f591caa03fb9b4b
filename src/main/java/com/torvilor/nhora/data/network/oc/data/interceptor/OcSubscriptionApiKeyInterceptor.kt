package com.torvilor.nhora.data.network.oc.data.interceptor

import com.torvilor.netgearup.core.rest_services.ApiConstants
import com.torvilor.netgearup.core.utils.ValHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the subscription service's API key, as the x-api-key header, to every request sent through
 * the OC subscription client.
 */
class OcSubscriptionApiKeyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader(ApiConstants.X_API_KEY_HEADER, ValHelper.getInstance().valGetOcSubscriptionApiKey())
            .addHeader("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
