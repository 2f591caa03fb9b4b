/*
 * Fetches a claim-device token using the access token currently saved in CommonAccountManager.
 * Both outcomes become a ClaimDeviceTokenDataClass: success returns the API data unchanged, and
 * failure builds one that carries only the message and code. Callers therefore never get null and
 * must check the code to tell the two cases apart. Nothing is saved back to the manager.
 */
package com.torvilor.commonaccount.Controller

import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.accessToken.dataclass.ClaimDeviceTokenDataClass
import com.torvilor.commonaccount.network.ApiClassImpl
import com.torvilor.commonaccount.network.Result
import com.torvilor.commonaccount.network.di.ApiServiceModel
import com.torvilor.commonaccount.util.Util

object ClaimDeviceTokenProvider  {

    private val cam = CommonAccountManager.getInstance()

    //Returns the claim device token data class
    suspend fun getClaimDeviceToken(): ClaimDeviceTokenDataClass {
        return getClaimDeviceTokenResult()
    }

    //To get claim device token data class
    private suspend fun getClaimDeviceTokenResult(): ClaimDeviceTokenDataClass {
        val apiService = ApiServiceModel.apiService
        val apiClassImpl = ApiClassImpl(cam.baseHybridUrl, apiService)
        // The last saved token is sent as it is, with no empty check and no renewal through
        // AccessTokenProvider.
        val accessToken = cam.accessToken
        //API response with the claim device token data class
        val claimDeviceTokenDataClass = when (val response = apiClassImpl.getClaimDeviceToken(accessToken)) {
            is Result.Success -> {
                Util.addGlassboxEvent("OneCloudApi", "claimDeviceToken_get_0", null)
                response.data
            }
            is Result.Failure -> {
                Util.addGlassboxEvent("OneCloudApi", "claimDeviceToken_get_${response.code}", null)
                // For example, a failure with code 403 records "claimDeviceToken_get_403" and
                // returns an object holding code 403 and the failure message.
                ClaimDeviceTokenDataClass(message = response.message, code = response.code)
            }
        }
        return claimDeviceTokenDataClass
    }

}
