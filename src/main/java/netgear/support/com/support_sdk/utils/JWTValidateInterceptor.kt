package netgear.support.com.support_sdk.utils

import android.util.Base64
import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * OkHttp interceptor for token validation.
 *
 * This interceptor is used to intercept the ssoToken and accessToken for every API request and validate it.
 * If the token is expired, it fetches a new token from the AccessTokenInterface.
 */
class JWTValidateInterceptor(
    private val tokenInterface: AccessTokenInterface
) : Interceptor {

    enum class TokenType {
        SSO_HEADER,   // ssoToken in header
        SSO_QUERY,    // ssoToken as query param
        ACCESS_QUERY  // accessToken as query param
    }

    companion object {
        const val TAG = "JWTValidateInterceptorSupportSDK"
        const val EXP = "exp"
        const val SSO_TOKEN = "SSOToken"
        const val ACCESS_TOKEN = "accessToken"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val url = originalRequest.url

        val hasHeaderSsoToken = originalRequest.header(SSO_TOKEN) != null
        // Detection ignores case; the ssoToken query is read and replaced under the name as sent,
        // while accessToken lookups below match names exactly.
        val ssoQueryName = url.queryParameterNames.firstOrNull { it.equals(SSO_TOKEN, ignoreCase = true) }
        val hasQuerySsoToken = ssoQueryName != null
        val hasQueryAccessToken = url.queryParameterNames.any { it.equals(ACCESS_TOKEN, ignoreCase = true) }

        NtgrLog.log(TAG, "Detect for token: hasSsoHeader=$hasHeaderSsoToken, " +
                    "hasSsoTokenQuery=$hasQuerySsoToken, hasAccessTokenQuery=$hasQueryAccessToken")

        // Requests carrying no token in any of the three places bypass expiry checks entirely.
        if (!hasHeaderSsoToken && !hasQuerySsoToken && !hasQueryAccessToken) {
            NtgrLog.log(TAG, "No token required for this API → proceeding without validation.")
            return chain.proceed(originalRequest)
        }

        // Query is left out so tokens passed as query parameters are not logged
        NtgrLog.log(TAG, "Processing token validation for -> ${url.newBuilder().query(null).build()}")

        var currentToken: String? = null
        var tokenType: TokenType? = null

        // Priority: header → query param
        when {
            hasHeaderSsoToken -> {
                currentToken = originalRequest.header(SSO_TOKEN)
                tokenType = TokenType.SSO_HEADER
                NtgrLog.log(TAG, "Found ssoToken in header.")
            }

            hasQuerySsoToken -> {
                currentToken = url.queryParameter(ssoQueryName!!)
                tokenType = TokenType.SSO_QUERY
                NtgrLog.log(TAG, "Found ssoToken in query param.")
            }

            hasQueryAccessToken -> {
                currentToken = url.queryParameter(ACCESS_TOKEN)
                tokenType = TokenType.ACCESS_QUERY
                NtgrLog.log(TAG, "Found accessToken in query param.")
            }
        }

        // If token missing — treat as valid skip
        if (currentToken.isNullOrBlank()) {
            NtgrLog.log(TAG, "Access token missing → proceeding request as it is.")
            return chain.proceed(originalRequest)
        }

        // Refresh token if expired
        if (isTokenExpired(currentToken)) {
            NtgrLog.log(TAG, "Token expired → fetching new token...")
            // This may be a blank string; the request is still sent with it, never aborted.
            currentToken = fetchNewTokenSafely()
        } else {
            NtgrLog.log(TAG, "Token is valid → proceeding.")
        }

        // Build final request with updated token
        val requestBuilder = originalRequest.newBuilder()

        when (tokenType) {
            TokenType.SSO_HEADER -> {
                // header() replaces any existing value instead of adding a second header.
                requestBuilder.header(SSO_TOKEN, currentToken)
                NtgrLog.log(TAG, "Updated ssoToken header.")
            }

            TokenType.SSO_QUERY -> {
                val newUrl = url.newBuilder()
                    .setQueryParameter(ssoQueryName!!, currentToken)
                    .build()
                requestBuilder.url(newUrl)
                NtgrLog.log(TAG, "Updated ssoToken query parameter.")
            }

            TokenType.ACCESS_QUERY -> {
                val newUrl = url.newBuilder()
                    .setQueryParameter(ACCESS_TOKEN, currentToken)
                    .build()
                requestBuilder.url(newUrl)
                NtgrLog.log(TAG, "Updated accessToken query parameter.")
            }

            else -> {
                NtgrLog.log(TAG, "No token type detected — proceeding with original request.")
            }
        }

        // ------------------------
        // Return final request
        // ------------------------
        return chain.proceed(requestBuilder.build())
    }

    private fun fetchNewTokenSafely(): String {
        try {
            // runBlocking stalls the OkHttp thread until the suspend call returns. A null or blank
            // result falls through to the empty-string branch.
            return runBlocking { tokenInterface.getAccessToken() }?.takeIf { it.isNotBlank() }?.apply {
                 NtgrLog.log(TAG, "Token successfully refreshed.")
            } ?: run {
                NtgrLog.log(TAG, "Failed to refresh access token. Proceeding with blank token.")
                ""
            }
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Error while fetching token: ${e.message}")
            return ""
        }
    }

    /**
     * Detects whether the JWT token has expired by decoding its payload and reading the "exp" field.
     *
     * Flow:
     * 1. Split JWT into [header, payload, signature].
     * 2. Base64-decode the payload.
     * 3. Extract the "exp" (expiry in UNIX timestamp format).
     * 4. Compare with the current system time.
     * 5. Return true if the token is expired or invalid.
     *
     * Safety:
     * - Returns true in case of malformed or unreadable token.
     */
    private fun isTokenExpired(token: String): Boolean {
        return try {
            // Split the JWT into parts (header, payload, signature)
            val parts = token.split(".")
            // A JWT needs exactly header, payload and signature; any other count, including an
            // empty string, is treated as expired.
            if (parts.size != 3) return true // Invalid token format = treat as expired

            // Decode the base64 payload
            val payloadBytes = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP)
            val payloadJson = String(payloadBytes, Charsets.UTF_8)

            // Extract "exp" field from JSON
            val exp = JSONObject(payloadJson).optLong(EXP, 0L)
            NtgrLog.log(TAG, "isTokenExpired() exp: $exp")
            // A payload without "exp" (optLong falls back to 0) is treated as expired, which
            // forces a refresh for tokens that carry no expiry.
            if (exp == 0L) return true

            // Compare with current epoch seconds
            val currentTime = System.currentTimeMillis() / 1000
            // The JWT "exp" claim is in epoch seconds, so milliseconds are divided by 1000 first.
            // A token whose exp equals the current second still counts as valid.
            val hasExpired = exp < currentTime
            NtgrLog.log(TAG, "isTokenExpired() has Expired: $hasExpired (current=$currentTime)")
            hasExpired
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Token parse error: ${e.message}")
            true  // Fail-safe: treat token as expired if parsing error occurs
        }
    }

}
