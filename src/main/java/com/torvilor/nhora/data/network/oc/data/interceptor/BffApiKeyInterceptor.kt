package com.torvilor.nhora.data.network.oc.data.interceptor

import com.clarisite.mobile.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.core.ResourceProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the OC API key and the app identity headers of [OcApiKeyInterceptor] to every request sent
 * through the BFF client, which carries no WAF cookie.
 */
class BffApiKeyInterceptor(
    val resourceProvider: ResourceProvider
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        val ockey = ValHelper.getInstance().valGetOCK()
        builder.addHeader("X-DreamFactory-Api-Key", ockey)
        builder.addHeader("Content-Type", "application/json")
        if (ockey.length >= 5) builder.addHeader("appInitials", ockey.substring(0, 5))
        builder.addHeader("AppVersion", ProductTypeUtils.getVersionName())
        builder.addHeader("appType", "Android")
        builder.addHeader("appName", resourceProvider.getString(R.string.app_name))
        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }
}
