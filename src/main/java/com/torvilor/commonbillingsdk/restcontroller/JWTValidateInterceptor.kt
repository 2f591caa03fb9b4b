/*
 * Checks the token an outgoing OkHttp request carries and swaps in a fresh one when it looks
 * expired. intercept finds where the token sits (header or query parameter) and reads it. It then
 * asks isTokenExpired to decode the JWT payload's exp claim, and on expiry calls
 * fetchNewTokenSafely, which blocks on the injected AccessTokenInterface. The resulting token is
 * written back to the spot it came from, and the rebuilt request continues down the chain.
 */
package com.torvilor.commonbillingsdk.restcontroller

import android.util.Base64
import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class JWTValidateInterceptor(private val tokenInterface: AccessTokenInterface) : Interceptor {

    companion object {
        const val TAG = "JWTValidateInterceptorSupportSDK"
        const val EXP = "exp"
        const val ACCESS_TOKEN = "accessToken"
        const val SSO_TOKEN = "SSOToken"
        const val ACCESS_TOKEN_HEADER = "access_token"
    }

    /**
     * Records where the token was found, so the rewrite step puts the result back in that same
     * spot.
     */
    enum class TokenType { ACCESS_HEADER, SSO_HEADER, ACCESS_QUERY, SSO_QUERY }

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        val hasAccessTokenHeader = originalRequest.header(ACCESS_TOKEN_HEADER) != null
        val hasSsoHeader = originalRequest.header(SSO_TOKEN) != null

        // Detection ignores case; the ssoToken query is read and replaced under the name as sent
        // (a parameter named "ssotoken" too), while accessToken lookups below match names exactly.
        val ssoQueryName = originalUrl.queryParameterNames.firstOrNull { it.equals(SSO_TOKEN, ignoreCase = true) }
        val hasSsoTokenQuery = ssoQueryName != null

        val hasAccessTokenQuery = originalUrl.queryParameterNames.any {
            it.equals(ACCESS_TOKEN, ignoreCase = true)
        }

        NtgrLog.log(
            TAG,
            "Detect for token: hasAccessTokenHeader=$hasAccessTokenHeader, hasSsoHeader=$hasSsoHeader, " +
                    "hasSsoTokenQuery=$hasSsoTokenQuery, hasAccessTokenQuery=$hasAccessTokenQuery"
        )

        // Any one of the four flags marks the request for checking; with none, it is forwarded
        // unchanged.
        if (!hasAccessTokenHeader && !hasSsoHeader && !hasSsoTokenQuery && !hasAccessTokenQuery) {
            NtgrLog.log(TAG, "No token required for this API → proceeding without validation.")
            return chain.proceed(originalRequest)
        }

        NtgrLog.log(TAG, "Processing token validation for -> ${originalRequest.url}")

        // Only one token is checked, chosen in this order: access_token header, SSOToken header,
        // accessToken query, then the SSO query; a request with both an access_token header and an
        // accessToken query has only the header refreshed.
        val (existingToken, tokenType) = when {
            hasAccessTokenHeader -> {
                NtgrLog.log(TAG, "Found access_token in header.")
                originalRequest.header(ACCESS_TOKEN_HEADER) to TokenType.ACCESS_HEADER
            }

            hasSsoHeader -> {
                NtgrLog.log(TAG, "Found ssoToken in header.")
                originalRequest.header(SSO_TOKEN) to TokenType.SSO_HEADER
            }

            hasAccessTokenQuery -> {
                NtgrLog.log(TAG, "Found accessToken in query param.")
                originalUrl.queryParameter(ACCESS_TOKEN) to TokenType.ACCESS_QUERY
            }

            hasSsoTokenQuery -> {
                NtgrLog.log(TAG, "Found ssoToken in query param.")
                // ssoQueryName is non-null here because hasSsoTokenQuery was derived from it.
                originalUrl.queryParameter(ssoQueryName!!) to TokenType.SSO_QUERY
            }

            else -> null to null
        }

        // A blank value, or a null from the exact-name accessToken lookup, skips validation
        // instead of triggering a refresh.
        if (existingToken.isNullOrBlank()) {
            NtgrLog.log(TAG, "Access token missing → proceeding request as it is.")
            return chain.proceed(originalRequest)
        }

        // A token that fails to parse counts as expired, so it is replaced by a refreshed one or
        // by an empty string.
        val finalToken = if (isTokenExpired(existingToken)) {
            NtgrLog.log(TAG, "Token expired → fetching new token...")
            fetchNewTokenSafely()
        } else {
            NtgrLog.log(TAG, "Token is valid → proceeding.")
            existingToken
        }

        val newRequestBuilder = originalRequest.newBuilder()

        // Builder header() replaces every existing value of that name, and setQueryParameter
        // replaces all values of that query name, so the old token is not sent alongside the new
        // one.
        when (tokenType) {
            TokenType.ACCESS_HEADER -> {
                newRequestBuilder.header(ACCESS_TOKEN_HEADER, finalToken)
                NtgrLog.log(TAG, "Updated access_token header.")
            }

            TokenType.SSO_HEADER -> {
                newRequestBuilder.header(SSO_TOKEN, finalToken)
                NtgrLog.log(TAG, "Updated ssoToken header.")
            }

            TokenType.SSO_QUERY -> {
                val updatedUrl = originalUrl
                    .newBuilder()
                    .setQueryParameter(ssoQueryName!!, finalToken)
                    .build()
                newRequestBuilder.url(updatedUrl)
                NtgrLog.log(TAG, "Updated ssoToken query parameter.")
            }

            TokenType.ACCESS_QUERY -> {
                val updatedUrl = originalUrl
                    .newBuilder()
                    .setQueryParameter(ACCESS_TOKEN, finalToken)
                    .build()
                newRequestBuilder.url(updatedUrl)
                NtgrLog.log(TAG, "Updated accessToken query parameter.")
            }

            null -> {
                NtgrLog.log(TAG, "No token type detected — proceeding with original request.")
            }
        }

        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * Never throws: a blank or failed refresh yields an empty string, and that value is still
     * written into the request in place of the old token.
     */
    private fun fetchNewTokenSafely(): String {
        return try {
            // runBlocking holds the OkHttp calling thread until the suspend call returns, so a
            // slow token source delays this request.
            val newToken = runBlocking { tokenInterface.getAccessToken() }

            if (!newToken.isNullOrBlank()) {
                NtgrLog.log(TAG, "Token successfully refreshed.")
                newToken
            } else {
                NtgrLog.log(TAG, "Failed to refresh access token. Proceeding with blank token.")
                ""
            }
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Error while fetching token: ${e.message}")
            ""
        }
    }

    private fun isTokenExpired(token: String): Boolean {
        return try {
            val parts = token.split(".")
            // Anything that is not three dot-separated segments is treated as expired.
            if (parts.size != 3) return true

            val decoded = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP)
            val payloadJson = JSONObject(String(decoded))

            val exp = payloadJson.optLong(EXP, 0)
            NtgrLog.log(TAG, "isTokenExpired() $EXP: $exp")
            // A missing or non-numeric exp comes back as 0 and counts as expired.
            if (exp == 0L) return true

            val nowSec = System.currentTimeMillis() / 1000
            // exp is in seconds and compared strictly: with now=1000, exp=1000 is still valid and
            // exp=999 is expired.
            val hasExpired = exp < nowSec

            NtgrLog.log(TAG, "isTokenExpired() has Expired: $hasExpired (current=$nowSec)")

            hasExpired
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Token parse error: ${e.message}")
            true
        }
    }
}
