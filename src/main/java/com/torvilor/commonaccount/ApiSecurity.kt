package com.torvilor.commonaccount

import android.content.Context

/**
 * Bridge class for upstream consumers to use AWS WAF token provider.
 * This is a wrapper for upstream consumer.
 *
 * Please refer AwsWaf
 */
class ApiSecurity(private val tokenProvider: TokenProvider) : TokenProvider {
    /**
     * Reads through to the wrapped provider on every access, so a token refreshed after initialize
     * is seen here without rebuilding this object.
     */
    override fun getToken(): String? = tokenProvider.token

    companion object {
        @JvmStatic
        fun initialize(
            appContext: Context,
            domain: String,
            callback: (String?, String?) -> Unit
        ): ApiSecurity {
            // The callback is registered inside AwsWaf.initialize before this wrapper exists, so
            // it may fire before the caller holds the returned object.
            return ApiSecurity(
                AwsWaf.initialize(appContext, domain, callback)
            )
        }
    }
}
