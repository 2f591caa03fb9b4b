/*
 * Obtains and holds a WAF token for the OC host through the AWS WAF mobile SDK. The constructor
 * builds the SDK provider immediately, scoped to the authority of the valGetAMU URL. getToken
 * later reads whatever token that provider holds at the time.
 */
package com.torvilor.nhora.data.network.oc.data.local

import android.content.Context
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback
import com.torvilor.netgearup.core.utils.ValHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import javax.inject.Inject

class WafTokenProviderImpl @Inject constructor(
    @ApplicationContext context: Context
) : WafTokenProvider {
    /**
     * Assigned inside initialize during construction, so it is set before any caller can reach
     * getToken.
     */
    private lateinit var tokenProvider: WAFTokenProvider

    init {
        initialize(context) { value, error ->
            if (value != null) "Token Ready: $value"
            else "Token Error: $error"
        }
    }

    override fun getToken(): String? = tokenProvider.token.value

    private fun initialize(context: Context, callback: (String?, String?) -> Unit) {
        val domain = URL(ValHelper.getInstance().valGetAMU()).authority
        // Cookie setting is off here; OcApiKeyInterceptor adds the token cookie to each request
        // itself.
        val config = WAFConfiguration.builder()
            .applicationIntegrationURL("https://INTEGRATION_ID.edge.sdk.awswaf.com/INTEGRATION_ID/INTEGRATION_PATH_ID/")
            .domainName(domain)
            .setTokenCookie(false)
            .build()

        this.tokenProvider = WAFTokenProvider(context, config)

        val resultCallback = WAFTokenResultCallback { token, error ->
            callback(token?.value, error?.value) // Return strings to the lambda
        }
        tokenProvider.onTokenReady(resultCallback)
    }

    companion object {
        private const val TAG = "WafTokenProviderImpl"
    }
}
