/*
 * Wraps a token string in its own type; make returns null instead of a token for null or blank
 * input.
 */
package com.torvilor.nhora.network.chp.cob

@JvmInline
value class SSOToken(val value: String) {
    companion object {
        fun make(ssoToken: String?): SSOToken? = if (ssoToken.isNullOrBlank()) null else SSOToken(ssoToken)
    }
}
