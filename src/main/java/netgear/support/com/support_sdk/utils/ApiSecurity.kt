/*
 * Wraps a TokenProvider and passes getToken through to it. initialize builds an instance backed by
 * an AWS WAF token provider for the given domain.
 */
package netgear.support.com.support_sdk.utils

import android.content.Context

class ApiSecurity(private val tokenProvider: TokenProvider) : TokenProvider {
    companion object {
        @JvmStatic fun initialize(
            appContext: Context, domain: String,
            callback: (String?, String?) -> Unit
        ) = ApiSecurity(AwsWaf.initialize(appContext, domain, callback))
    }
    override fun getToken() = tokenProvider.getToken()
}
