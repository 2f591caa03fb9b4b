/*
 * Trades the authorization code held by CommonAccountManager for an OAuth access and refresh token
 * pair. On success both tokens are saved to the manager, where AccessTokenProvider reads the
 * refresh token and ClaimDeviceTokenProvider reads the access token. The full response object is
 * also returned. On failure only an event is recorded and null is returned.
 */
package com.torvilor.commonaccount.Controller

import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.accessToken.dataclass.OAuthAccessTokenDataClass
import com.torvilor.commonaccount.network.ApiClassImpl
import com.torvilor.commonaccount.network.Result
import com.torvilor.commonaccount.network.di.ApiServiceModel
import com.torvilor.commonaccount.util.Util

object OAuthAccessTokenProvider {

    private val cam = CommonAccountManager.getInstance()

    //Returns the OAuth access token data class
    suspend fun getOAuthToken(): OAuthAccessTokenDataClass? {
        return getOAuthTokenResult()
    }

    //To get OAuth access token data class
    private suspend fun getOAuthTokenResult(): OAuthAccessTokenDataClass? {
        val apiService = ApiServiceModel.apiService
        val apiClassImpl = ApiClassImpl(cam.baseHybridUrl, apiService)
        // This stays null unless the Success branch runs, which makes null the only failure signal
        // to callers.
        var oAuthAccessTokenDataClass: OAuthAccessTokenDataClass? = null
        val authorizationCode = cam.authorizationCode
        //API response with the OAuth access token data class
        when (val response = apiClassImpl.getOAuthToken(authorizationCode)) {
            is Result.Success -> {
                val accessToken = response.data.accessToken
                val refreshToken = response.data.refreshToken
                // Both tokens are saved before the event is recorded and before the data is
                // returned, so later provider calls see the new pair.
                cam.saveAccessToken(accessToken) //Save access token
                cam.saveRefreshToken(refreshToken) //Save refresh token
                Util.addGlassboxEvent("OneCloudApi", "oauth/token_get_0", null)
                oAuthAccessTokenDataClass = response.data
            }
            is Result.Failure -> {
                // For example, code 400 records "oauth/token_get_400", returns null and leaves the
                // previously saved tokens in place.
                Util.addGlassboxEvent("OneCloudApi", "oauth/token_get_${response.code}", null)
            }
        }
        return oAuthAccessTokenDataClass
    }
}
