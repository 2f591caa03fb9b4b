/*
 * Serves tokens by delegating to another token provider, and builds one backed by AWS WAF for a
 * given domain, handing the readiness callback through unchanged.
 */
package com.torvilor.commonbillingsdk

import android.content.Context
import com.torvilor.commonaccount.TokenProvider
import kotlin.jvm.JvmStatic

class ApiSecurity constructor(private val tokenProvider: TokenProvider) : TokenProvider {
    override fun getToken(): String? {
        // Returns whatever the wrapped provider holds at call time, which may be null.
        return tokenProvider.token
    }

    companion object {
        @JvmStatic
        fun initialize(
            appContext: Context,
            domain: String,
            callback: (token: String?, error: String?) -> Unit
        ): ApiSecurity {

            val provider = AwsWaf.initialize(
                appContext,
                domain,
                callback
            )
            return ApiSecurity(provider)
        }
    }
}
