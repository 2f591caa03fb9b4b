/*
 * Implements ApiClass by forwarding each token or logout request to ApiService and turning the
 * Retrofit response into a Result. Every method runs inside safeApiCall, so any thrown exception
 * becomes Result.Failure with code -1 while cancellation still propagates. This includes the
 * NullPointerException raised when the response is null. handleResponse then maps success and
 * error bodies to Success or Failure.
 */
package com.torvilor.commonaccount.network

import com.torvilor.commonaccount.accessToken.dataclass.AccessTokenDataClass
import com.torvilor.commonaccount.accessToken.dataclass.ClaimDeviceTokenDataClass
import com.torvilor.commonaccount.accessToken.dataclass.LogoutUserDataClass
import com.torvilor.commonaccount.accessToken.dataclass.OAuthAccessTokenDataClass

class ApiClassImpl(
    private val cognitoBaseUrl: String,
    private val apiService: ApiService
) : ApiClass {
    companion object {
        /**
         * Joined to a token with one space, so token "abc" is sent as "Bearer abc".
         */
        const val AUTHORIZATION = "Bearer"
    }

    override suspend fun getAccessToken(refreshToken: String,
                                        userAgent: String,
                                        appKey: String): Result<AccessTokenDataClass> = safeApiCall {
        val response = apiService.getAccessToken(
            "$AUTHORIZATION $refreshToken",
            userAgent,
            appKey
        )
        response!!.handleResponse()
    }

    /**
     * Unlike the other calls, the authorization code is passed on as-is, with no Bearer prefix.
     */
    override suspend fun getOAuthToken(authorizationCode: String): Result<OAuthAccessTokenDataClass> =
        safeApiCall {
            val response =
                apiService.getOauthToken(authorizationCode)
            response!!.handleResponse()
    }

    override suspend fun getClaimDeviceToken(accessToken: String): Result<ClaimDeviceTokenDataClass> =
        safeApiCall {
            val response =
                apiService.getClaimDeviceToken("$AUTHORIZATION $accessToken")
            response!!.handleResponse()
    }

    override suspend fun logoutUser(refreshToken: String,
                                    clientId: String): Result<LogoutUserDataClass> = safeApiCall {
        val response = apiService.logoutUser(
            "$AUTHORIZATION $refreshToken",
            clientId
        )
        response!!.handleResponse()
    }
}
