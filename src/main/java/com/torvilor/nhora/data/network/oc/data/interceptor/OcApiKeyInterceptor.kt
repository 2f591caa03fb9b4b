/*
 * Adds identifying headers to each OC request: the value from valGetOCK as an API key, a JSON
 * content type, the WAF token cookie, the version name, the platform and the app name. It builds a
 * copy of the incoming request, changes the copy, and passes that copy down the chain.
 */
package com.torvilor.nhora.data.network.oc.data.interceptor

import com.clarisite.mobile.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.data.local.WafTokenProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class OcApiKeyInterceptor(
    val resourceProvider: ResourceProvider,
    val wafTokenProvider: WafTokenProvider
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response { //get the original request
        val original = chain.request()
        //create builder for new request
        val builder: Request.Builder = original.newBuilder()

        val ockey = ValHelper.getInstance().valGetOCK()
        //add new header
        builder.addHeader("X-DreamFactory-Api-Key", ockey)
        // addHeader appends rather than replaces, so a request that already carries Content-Type
        // or Cookie ends up with two values for that header.
        builder.addHeader("Content-Type", "application/json")
        // Keys shorter than five characters skip this header instead of throwing from substring; a
        // seven-character key sends only its first five.
        if (ockey.length >= 5) builder.addHeader("appInitials", ockey.substring(0, 5))

        // A null token still sends the cookie header, with nothing after the equals sign.
        val wafToken = wafTokenProvider.getToken() ?: ""
        builder.addHeader("Cookie", "aws-waf-token=$wafToken")
        val appVersion = ProductTypeUtils.getVersionName()
        builder.addHeader("AppVersion", appVersion)
        builder.addHeader("appType", "Android")
        builder.addHeader("appName", resourceProvider.getString(R.string.app_name))
        builder.method(original.method, original.body)

        //returned new request
        val newRequest: Request = builder.build()

        //Proceed the modified request
        return chain.proceed(newRequest)
    }
}
