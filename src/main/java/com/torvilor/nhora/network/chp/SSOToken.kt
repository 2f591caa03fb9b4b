/*
 * Token wrapper that can only be created via make, which returns null for null or blank text.
 */
package com.torvilor.nhora.network.chp

@JvmInline
value class SSOToken private constructor(val value: String) {
    companion object {
        fun make(ssoToken: String?): SSOToken? {
            return if (!ssoToken.isNullOrBlank()) SSOToken(ssoToken) else null
        }
    }
}
