package com.torvilor.nhora.network.interceptor

import android.util.Base64
import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.cam.CamWrapper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

@StabilityInferred(parameters = 0)
/**
 * Intercepts HTTP requests to validate and refresh JWT access tokens before sending them to the API.
 * If a token is present but expired or malformed, this interceptor fetches a new token synchronously
 * and updates the local storage with the refreshed token and deviceId.
 * Requests without a token are sent unchanged.
 *
 * Supported token sources (checked in this order):
 *   - Authorization header ➜ Bearer ...
 *   - Custom headers: ssoToken, SSO_TOKEN, access_token, or accessToken
 *   - Query parameters: ssoToken, SSO_TOKEN, or accessToken
 *
 * The token is written back to the request in the same place it was found.
 */
class JWTValidateInterceptor @Inject constructor(
    val localStorageModel: LocalStorageModel,
    val routerStatusModel: RouterStatusModel
) : Interceptor {
    /**
     * Only the first matching source in the order below is read and rewritten. Any others on the
     * request are left untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url

        val hasAuthHeader = originalRequest.header(AUTHORIZATION) != null
        val hasSsoHeader = originalRequest.header(SSO_TOKEN) != null || originalRequest.header(SSO_TOKEN_ALT) != null
        val hasAccessTokenHeader = originalRequest.header(ACCESS_TOKEN_HEADER) != null
        val hasAccessToken = originalRequest.header("accessToken") != null
        // Query names are matched ignoring case here. A differently cased SSO name is read in
        // step 2 and in step 5 gets the token under the name as sent and the two spellings.
        val ssoQueryName = url.queryParameterNames.firstOrNull {
            it.equals(SSO_TOKEN, ignoreCase = true) || it.equals(SSO_TOKEN_ALT, ignoreCase = true)
        }
        val hasSsoQuery = ssoQueryName != null
        val hasAccessTokenQuery = url.queryParameterNames.any { it.equals("accessToken", ignoreCase = true) }

        NtgrLog.log(
            TAG,
            "Token detection → hasAuthHeader:$hasAuthHeader, hasSsoHeader:$hasSsoHeader, " +
                    "hasAccessTokenHeader:$hasAccessTokenHeader, hasAccessToken:$hasAccessToken, " +
                    "hasSsoQuery:$hasSsoQuery, hasAccessTokenQuery:$hasAccessTokenQuery"
        )

        // Step 1: If no token present anywhere, proceed directly
        if (!hasAuthHeader && !hasSsoHeader && !hasAccessTokenHeader &&
            !hasAccessToken && !hasSsoQuery && !hasAccessTokenQuery
        ) {
            NtgrLog.log(TAG, "No token detected → proceeding without validation.")
            return chain.proceed(originalRequest)
        }

        // Step 2: Try to extract any available token
        var accessToken: String? = null
        var tokenType: TokenType? = null

        when {
            hasAuthHeader -> {
                tokenType = TokenType.AUTHORIZATION
                // removePrefix is case-sensitive, so a lower-case "bearer " prefix is kept in the
                // token.
                accessToken = originalRequest.header(AUTHORIZATION)
                    ?.removePrefix(AUTHORIZATION_PREFIX)
                    ?.trim()
                NtgrLog.log(TAG, "Found Authorization header token.")
            }

            hasSsoHeader -> {
                tokenType = TokenType.SSO_HEADER
                // When both spellings are present, ssoToken wins.
                accessToken = originalRequest.header(SSO_TOKEN) ?: originalRequest.header(SSO_TOKEN_ALT)
                NtgrLog.log(
                    TAG,
                    "Found SSO token header (${if (originalRequest.header(SSO_TOKEN) != null) SSO_TOKEN else SSO_TOKEN_ALT})."
                )
            }

            hasAccessTokenHeader -> {
                tokenType = TokenType.ACCESS_TOKEN_HEADER
                accessToken = originalRequest.header(ACCESS_TOKEN_HEADER)
                NtgrLog.log(TAG, "Found ACCESS_TOKEN_HEADER.")
            }

            hasAccessToken -> {
                tokenType = TokenType.ACCESS_TOKEN
                accessToken = originalRequest.header(ACCESS_TOKEN)
                NtgrLog.log(TAG, "Found ACCESS_TOKEN header.")
            }

            hasSsoQuery -> {
                tokenType = TokenType.SSO_QUERY
                accessToken = url.queryParameter(SSO_TOKEN) ?: url.queryParameter(SSO_TOKEN_ALT) ?: url.queryParameter(ssoQueryName!!)
                NtgrLog.log(TAG, "Found SSO token query param.")
            }

            hasAccessTokenQuery -> {
                tokenType = TokenType.ACCESS_TOKEN_QUERY
                accessToken = url.queryParameter(ACCESS_TOKEN)
                NtgrLog.log(TAG, "Found ACCESS_TOKEN query param.")
            }
        }

        // Step 3: If no token value found
        if (accessToken.isNullOrBlank()) {
            NtgrLog.log(TAG, "Access token missing → proceeding without validation.")
            return chain.proceed(originalRequest)
        }

        // Step 4: Validate token expiration
        if (isTokenExpired(accessToken)) {
            NtgrLog.log(TAG, "Token expired → fetching new token...")
            // On refresh failure this becomes "", and that empty value is still written back in
            // step 5.
            accessToken = fetchNewTokenSafely()
        } else {
            NtgrLog.log(TAG, "Token is valid → continuing request with type: $tokenType")
        }

        // Step 5: Reapply token back in the same mode
        val builder = originalRequest.newBuilder()
        when (tokenType) {
            TokenType.SSO_HEADER -> {
                // Both spellings are set, so the request carries the token under either name, even
                // if it arrived with only one.
                builder.header(SSO_TOKEN, accessToken)
                builder.header(SSO_TOKEN_ALT, accessToken)
            }

            TokenType.ACCESS_TOKEN_HEADER -> builder.header(ACCESS_TOKEN_HEADER, accessToken)
            TokenType.ACCESS_TOKEN -> builder.header(ACCESS_TOKEN, accessToken)
            // This avoids doubling the prefix when the token already includes it in any case.
            TokenType.AUTHORIZATION -> builder.header(
                AUTHORIZATION,
                if (accessToken.startsWith(AUTHORIZATION_PREFIX, ignoreCase = true)) accessToken else "$AUTHORIZATION_PREFIX$accessToken"
            )

            TokenType.SSO_QUERY -> {
                val newUrl = url.newBuilder()
                    .setQueryParameter(ssoQueryName!!, accessToken)
                    .setQueryParameter(SSO_TOKEN, accessToken)
                    .setQueryParameter(SSO_TOKEN_ALT, accessToken)
                    .build()
                builder.url(newUrl)
            }

            TokenType.ACCESS_TOKEN_QUERY -> {
                val newUrl = url.newBuilder()
                    .setQueryParameter(ACCESS_TOKEN, accessToken)
                    .build()
                builder.url(newUrl)
            }

            else -> {
                builder.header(AUTHORIZATION, "$AUTHORIZATION_PREFIX$accessToken")
                NtgrLog.log(TAG, "Fallback → using Bearer Authorization header.")
            }
        }

        // Step 6: Proceed with updated request
        return chain.proceed(builder.build())
    }


    /**
     * Checks whether a JWT token is expired by decoding its payload and comparing the "exp" claim.
     *
     * @param token The JWT token string to validate.
     * @return True if the token is expired or malformed, false otherwise.
     */
    private fun isTokenExpired(token: String): Boolean {
        return try {
            val parts = token.split(".")
            // A JWT has exactly header.payload.signature. Any other shape counts as expired, which
            // forces a refresh.
            if (parts.size != 3) return true

            // JWT segments are base64url without padding or line breaks, hence URL_SAFE and
            // NO_WRAP.
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
            val json = JSONObject(payload)
            val exp = json.optLong(EXP, 0L)

            // exp is in seconds, so the current time is converted from millis. For example, exp
            // 1000 with a clock of 1001000 ms gives 1000 < 1001, so the token is expired. A
            // missing exp also counts as expired.
            if (exp == 0L) true else exp < System.currentTimeMillis() / 1000
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Token parse error: ${e.message}")
            true
        }
    }

    /**
     * Synchronously fetches a new access token through the common account manager.
     * On success, the new token is stored in local storage along with the device ID.
     *
     * @return The newly fetched access token, or an empty string if fetching failed.
     */
    private fun fetchNewTokenSafely(): String {
        return try {
            // runBlocking holds the OkHttp thread until the refresh returns, so this request waits
            // for the new token.
            val newToken = runBlocking { CamWrapper.get().CAM.getAccessTokenCall() }
            if (!newToken.isNullOrBlank()) {
                // The device ID is stored again under the router's serial number, paired with the
                // new token.
                val deviceId = localStorageModel.getDeviceIdNoToken(routerStatusModel.serialNumber)
                localStorageModel.setDeviceId(deviceId, routerStatusModel.serialNumber, newToken)
                NtgrLog.log(TAG, "Token successfully refreshed and deviceId set")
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

    /**
     * Enum representing detected token injection/extraction modes.
     */
    enum class TokenType {
        SSO_HEADER,
        SSO_QUERY,
        ACCESS_TOKEN_HEADER,
        ACCESS_TOKEN,
        ACCESS_TOKEN_QUERY,
        AUTHORIZATION
    }

    companion object {
        const val TAG = "JWTValidateInterceptor"

        const val EXP = "exp"

        const val AUTHORIZATION_PREFIX = "Bearer "

        const val AUTHORIZATION = "Authorization"
        const val SSO_TOKEN = "ssoToken"
        const val SSO_TOKEN_ALT = "SSO_TOKEN"
        const val ACCESS_TOKEN_HEADER = "access_token"
        const val ACCESS_TOKEN = "accessToken"
    }
}
