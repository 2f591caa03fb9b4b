/*
 * Adapts the AWS WAF mobile token provider to the app's token interface. The initialize method
 * configures WAF for the domain's host, registers the caller's callback for token readiness, and
 * wraps the provider; getToken then reads the current token value.
 */
package com.torvilor.commonbillingsdk

import android.content.Context
import com.torvilor.commonaccount.TokenProvider
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import java.net.URL

class AwsWaf(private val tokenProvider: WAFTokenProvider) : TokenProvider {
    override fun getToken(): String? {
        return tokenProvider.token.value
    }

    companion object {
        fun initialize(
            appContext: Context,
            domain: String,
            callback: (String?, String?) -> Unit
        ): AwsWaf {

            val host = URL(domain).authority

            val integrationUrl =
                "https://<waf-app-id>.edge.sdk.awswaf.com/<waf-app-id>/<waf-integration-id>/"

            val wafConfiguration: WAFConfiguration = WAFConfiguration.builder()
                .applicationIntegrationURL(integrationUrl)
                .domainName(host)
                .setTokenCookie(false)
                .build()

            val wafInstance: WAFTokenProvider = WAFTokenProvider(appContext, wafConfiguration)

                    // The callback receives the token string or the error text, each null when the
                    // SDK did not supply it.
                    wafInstance.onTokenReady { wafToken: WAFToken?, sdkError: SDKError? ->
                        callback(wafToken?.value, sdkError?.value)
                    }

            return AwsWaf(wafInstance)
        }
    }
}
