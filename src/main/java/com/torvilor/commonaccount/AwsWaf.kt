/*
 * Builds an AWS WAF token provider for the host of the given domain URL and wraps it so callers
 * read tokens through the TokenProvider interface. The callback passed to initialize gets the
 * token value or the error value when the provider reports readiness, while getToken can be called
 * at any time for the current value.
 */
package com.torvilor.commonaccount

import android.content.Context

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider

import java.net.URL

class AwsWaf(private val tokenProvider: WAFTokenProvider) : TokenProvider {
    override fun getToken(): String? = tokenProvider.token.value

    companion object {
        fun initialize(
            appContext: Context,
            domain: String,
            callback: (String?, String?) -> Unit
        ): AwsWaf {
            @Suppress("MaxLineLength")
            val wafConfiguration = WAFConfiguration.builder()
                .applicationIntegrationURL("https://INTEGRATION_ID.edge.sdk.awswaf.com/INTEGRATION_ID/APP_ID/")
                .domainName(URL(domain).authority)
                .setTokenCookie(false)
                .build()

            val tokenProvider = WAFTokenProvider(appContext, wafConfiguration)

            tokenProvider.onTokenReady { token, error ->
                callback(token?.value, error?.value)
            }
            return AwsWaf(tokenProvider)
        }
    }
}
