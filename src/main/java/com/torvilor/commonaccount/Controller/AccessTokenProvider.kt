/*
 * Exchanges the stored refresh token for a new access token and hands it to the billing and
 * support SDKs through their token interfaces. getAccessToken delegates to getAccessTokenResult.
 * That method builds an ApiClassImpl from the manager's base URL and the shared api service, calls
 * the token endpoint, and on success saves the new token in CommonAccountManager before returning
 * it. Every other outcome yields null, so callers must treat null as no token available.
 */
package com.torvilor.commonaccount.Controller

import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.network.ApiClassImpl
import com.torvilor.commonaccount.network.Result
import com.torvilor.commonaccount.network.di.ApiServiceModel
import com.torvilor.commonaccount.util.Util
import com.torvilor.commonbillingsdk.restcontroller.AccessTokenInterface
import com.torvilor.logging.NtgrLog
import netgear.support.com.support_sdk.utils.AccessTokenInterface as SupportAccessTokenInterface

object AccessTokenProvider : AccessTokenInterface, SupportAccessTokenInterface {

    private const val TAG = "AccessTokenProvider"

    /**
     * The manager instance is fetched once, when this object is first used, and every call reads
     * from it and writes to it.
     */
    private val cam = CommonAccountManager.getInstance()

    //Supplies the access token to the billing and support SDKs
    override suspend fun getAccessToken(): String? {
        return getAccessTokenResult()
    }

    //To get the access token
    //Refresh token will be used to fetch the Access token
    private suspend fun getAccessTokenResult(): String? {
        val apiService = ApiServiceModel.apiService
        val apiClassImpl = ApiClassImpl(cam.baseHybridUrl, apiService)
        // An empty refresh token returns null before any ApiClassImpl call, so no network request
        // and no event happen in that case.
        return if (cam.refreshToken.isEmpty()) {
            NtgrLog.log(TAG, "getAccessTokenResult: refresh token is not available")
            null
        } else {
            val refreshToken = cam.refreshToken
            val clientId = cam.appContextId
            val ocClientId = cam.ocClientId
            var accessToken: String? = null
            //API response with the access token
            when (val response = apiClassImpl.getAccessToken(refreshToken, clientId, ocClientId)) {
                is Result.Success -> {
                    accessToken = response.data.accessToken
                    cam.saveAccessToken(accessToken) //Save the access token
                    Util.addGlassboxEvent("OneCloudApi", "getAccessToken_get_0", null)
                }
                is Result.Failure -> {
                    // On failure accessToken stays null and the saved token is left unchanged; for
                    // example, a code of 401 records "getAccessToken_get_401".
                    Util.addGlassboxEvent("OneCloudApi", "getAccessToken_get_${response.code}", null)
                }
            }
            return accessToken
        }
    }
}
