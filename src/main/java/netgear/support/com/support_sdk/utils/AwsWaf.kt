package netgear.support.com.support_sdk.utils

import android.content.Context
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import java.net.URL

class AwsWaf(private val tokenProvider: WAFTokenProvider) : TokenProvider {

    companion object {
        fun initialize(
            appContext: Context, domain: String,
            callback: (String?, String?) -> Unit
        ): AwsWaf {
            // Throws MalformedURLException when domain is not a valid URL; its authority names the
            // domain, and the token service is reached at the domain's own URL.
            val url = URL(domain)
            val config =
                WAFConfiguration.builder()
                    .applicationIntegrationURL(domain)
                    .domainName(url.authority)
                    .setTokenCookie(false)
                    .build()
            val wafProvider = WAFTokenProvider(appContext, config)

            // The callback receives the token value or the error value, each possibly null,
            // whenever the provider reports readiness.
            wafProvider.onTokenReady { token, error ->
                callback(token?.value, error?.value)
            }
            return AwsWaf(
                wafProvider
            )
        }
    }

    override fun getToken() = tokenProvider.getToken().value

}
