package com.torvilor.commonaccount.network.interceptor

import android.util.Base64
import com.torvilor.commonaccount.Controller.AccessTokenProvider
import com.torvilor.logging.NtgrLog
import kotlin.text.Regex
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

internal class JWTValidateInterceptor : Interceptor {
    companion object {
        const val TAG = "JWTValidateInterceptorSupportSDK"
        const val ACCESS_TOKEN = "accessToken"
        const val ACCESS_TOKEN_HEADER = "access_token"
        const val EXP = "exp"
        const val AUTHORIZATION = "Authorization"
        const val AUTHORIZATION_PREFIX = "Bearer"
    }

    /**
     * Interceptor for JWT token validation and automatic refresh.
     *
     * This interceptor checks whether a JWT token is present in:
     *  - Authorization header (Bearer <token>)
     *  - access_token header
     *  - accessToken/access_token query parameter
     *  - request body parameters (for form-encoded bodies)
     *
     * It validates expiration, fetches a new token if needed,
     * and attaches the new token to the same location.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        // Skip token validation for the /api/getAccessToken endpoint
        if (originalUrl.encodedPath.endsWith("/api/getAccessToken")) {
            NtgrLog.log(TAG, "Skipping JWT validation for /api/getAccessToken endpoint.")
            return chain.proceed(originalRequest)
        }

        //  Detection Phase - Find if token exists anywhere in request
        val hasHeaderWithAccessTokenHeader = originalRequest.header(ACCESS_TOKEN_HEADER) != null
        val hasHeaderWithAccessToken = originalRequest.header(ACCESS_TOKEN) != null
        val hasHeaderWithAuthorization = originalRequest.header(AUTHORIZATION) != null

        val accessTokenExistsInQueryParams = originalUrl.queryParameterNames.any {
            it.equals(ACCESS_TOKEN, ignoreCase = true) || it.equals(ACCESS_TOKEN_HEADER, ignoreCase = true)
        }

        val tokenInBody = bodyContainsAccessToken(originalRequest.body)

        NtgrLog.log(
            TAG,
            "Token detection → access_token_header=$hasHeaderWithAccessTokenHeader, " +
                    "accessToken_header=$hasHeaderWithAccessToken, " +
                    "authorization=$hasHeaderWithAuthorization, " +
                    "query=$accessTokenExistsInQueryParams, " +
                    "body=$tokenInBody"
        )

        // If none of the sources contain access token → skip
        if (!hasHeaderWithAccessTokenHeader &&
            !hasHeaderWithAccessToken &&
            !hasHeaderWithAuthorization &&
            !accessTokenExistsInQueryParams &&
            !tokenInBody
        ) {
            NtgrLog.log(TAG, "No token found or required → proceeding without validation.")
            return chain.proceed(originalRequest)
        }

        //  Determine where the token was found
        var tokenValue: String? = null
        var tokenLocation: TokenType? = null

        when {
            hasHeaderWithAuthorization -> {
                tokenValue = originalRequest.header(AUTHORIZATION)
                tokenLocation = TokenType.AUTHORIZATION
                NtgrLog.log(TAG, "Found Authorization header.")
            }

            hasHeaderWithAccessTokenHeader  -> {
                tokenValue = originalRequest.header(ACCESS_TOKEN_HEADER)
                tokenLocation = TokenType.ACCESS_HEADER
                NtgrLog.log(TAG, "Found access_token in header.")
            }

            hasHeaderWithAccessToken  -> {
                tokenValue = originalRequest.header(ACCESS_TOKEN)
                tokenLocation = TokenType.ACCESS_HEADER
                NtgrLog.log(TAG, "Found accessToken in header.")
            }

            accessTokenExistsInQueryParams -> {
                // Try reading either accessToken or access_token from query params
                tokenValue = originalUrl.queryParameter(ACCESS_TOKEN) ?: originalUrl.queryParameter(ACCESS_TOKEN_HEADER)
                tokenLocation = TokenType.ACCESS_QUERY
                NtgrLog.log(TAG, "Found access_token in query params.")
            }

            tokenInBody -> {
                tokenValue = extractAccessTokenFromBody(originalRequest.body)
                tokenLocation = TokenType.ACCESS_BODY
                NtgrLog.log(TAG, "Found access_token in request body.")
            }
        }

        // If token is missing/blank → skip
        if (tokenValue.isNullOrBlank()) {
            NtgrLog.log(TAG, "Access token missing → proceeding without validation.")
            return chain.proceed(originalRequest)
        }

        //  JWT Validation Phase - Check token expiration
        var updatedToken = tokenValue

        val jwtBlob = tokenValue.removePrefix(AUTHORIZATION_PREFIX).trim()

        if (isTokenExpired(jwtBlob)) {
            NtgrLog.log(TAG, "Token expired → fetching new token...")
            updatedToken = fetchNewTokenSafely()
        } else {
            NtgrLog.log(TAG, "Token is valid → proceeding.")
        }

        // Update the new request with the correct token inserted into the correct location
        val newRequestBuilder = originalRequest.newBuilder()

        when (tokenLocation) {
            TokenType.AUTHORIZATION -> {
                val bearerToken = if (updatedToken.startsWith(AUTHORIZATION_PREFIX, ignoreCase = true)) {
                    updatedToken
                } else {
                    "$AUTHORIZATION_PREFIX $updatedToken"
                }
                newRequestBuilder.header(AUTHORIZATION, bearerToken)
                NtgrLog.log(TAG, "Updated Authorization header with Bearer prefix.")
            }

            TokenType.ACCESS_HEADER -> {
                newRequestBuilder.header(if (hasHeaderWithAccessTokenHeader) ACCESS_TOKEN_HEADER else ACCESS_TOKEN, updatedToken)
                NtgrLog.log(TAG, "Updated access_token header.")
            }

            TokenType.ACCESS_QUERY -> {
                val newUrl = originalUrl.newBuilder()
                   .setQueryParameter(if (originalUrl.queryParameter(ACCESS_TOKEN) != null) ACCESS_TOKEN else ACCESS_TOKEN_HEADER, updatedToken)
                    .build()
                newRequestBuilder.url(newUrl)
                NtgrLog.log(TAG, "Updated access_token query parameter.")
            }

            TokenType.ACCESS_BODY -> {
                val newBody = replaceAccessTokenInBody(originalRequest.body, updatedToken)
                newRequestBuilder.method(originalRequest.method, newBody)
                NtgrLog.log(TAG, "Updated access_token in request body.")
            }

            else -> {
                NtgrLog.log(TAG, "No token type detected — proceeding as is.")
            }
        }

        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * Checks if access token exists in request body (form-encoded data)
     */
    private fun bodyContainsAccessToken(body: RequestBody?): Boolean {
        if (body == null) return false
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)  // Read body into buffer
            val contentBody = buffer.readUtf8()  // Convert to string
            val containsToken = contentBody.contains("access_token=") || contentBody.contains("accessToken=")
            containsToken
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Extracts access token value from request body
     */
    private fun extractAccessTokenFromBody(body: RequestBody?): String? {
        if (body == null) return null
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val contentBody = buffer.readUtf8()

            // Parse: access_token=xxx or accessToken=xxx
            val regex = Regex("(access_token|accessToken)=([^&]+)")
            val matchResult = regex.find(contentBody)
            matchResult?.groupValues?.get(2)  // Extract token value
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Replaces old access token with new token in request body
     */
    private fun replaceAccessTokenInBody(body: RequestBody?, newToken: String): RequestBody? {
        if (body == null) return body
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val contentBody = buffer.readUtf8()

            // Replace old token with new one
            val updated = contentBody.replace(
                Regex("(access_token|accessToken)=[^&]+")
            ) { "${it.groupValues[1]}=$newToken" }

            RequestBody.create(body.contentType(), updated)  // Convert string back to RequestBody
        } catch (e: Exception) {
            body
        }
    }

    /**
     * Attempts to fetch a new token from the provider.
     * If fetch fails, returns an empty string (ensuring request continues safely).
     */
    private fun fetchNewTokenSafely(): String {
        return try {
            val newToken = runBlocking { AccessTokenProvider.getAccessToken() }
            if (newToken.isNullOrBlank()) {
                NtgrLog.log(TAG, "Failed to refresh access token. Proceeding with blank token.")
                ""
            } else {
                NtgrLog.log(TAG, "Token successfully refreshed.")
                newToken
            }
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Error while fetching token: ${e.message}")
            ""
        }
    }

    /**
     * Parses JWT token and checks if it has expired based on the "exp" field.
     * Returns true if expired or invalid.
     */
    private fun isTokenExpired(token: String): Boolean {
        return try {
            val parts = token.split(".")
            if (parts.size != 3) return true  // Invalid JWT format

            val payloadJson = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP))
            val payloadObj = JSONObject(payloadJson)
            val exp = payloadObj.optLong(EXP, 0)  // Get 'exp' timestamp (in seconds)

            if (exp == 0L) return true // No expiration found → consider expired

            val now = System.currentTimeMillis() / 1000  // Convert to seconds
            val expired = exp < now
            NtgrLog.log(TAG, "Token expiration check: exp=$exp current=$now expired=$expired")
            expired
        } catch (e: Exception) {
            NtgrLog.log(TAG, "Token parse error: ${e.message}")
            true  // Treat as expired
        }
    }

    enum class TokenType {
        AUTHORIZATION,
        ACCESS_HEADER,
        ACCESS_QUERY,
        ACCESS_BODY
    }
}
