/*
 * Sends the stored refresh token and ocClientId to the logout endpoint. Like the claim-device
 * provider, it always returns a LogoutUserDataClass: the API data on success, or one built from
 * the failure message and code. The tokens saved in CommonAccountManager are neither cleared nor
 * changed by this code.
 */
package com.torvilor.commonaccount.Controller

import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.accessToken.dataclass.LogoutUserDataClass
import com.torvilor.commonaccount.network.ApiClassImpl
import com.torvilor.commonaccount.network.Result
import com.torvilor.commonaccount.network.di.ApiServiceModel
import com.torvilor.commonaccount.util.Util

object LogoutUserProvider {

    private val cam = CommonAccountManager.getInstance()

    //Logs the user out
    suspend fun logoutUser(): LogoutUserDataClass {
        return logoutUserResult()
    }

    //To logout user data class
    private suspend fun logoutUserResult(): LogoutUserDataClass {
        val apiService = ApiServiceModel.apiService
        val apiClassImpl = ApiClassImpl(cam.baseHybridUrl, apiService)
        // Unlike AccessTokenProvider, there is no empty check here, so an empty refresh token
        // still reaches the endpoint.
        val refreshToken = cam.refreshToken
        val ocClientID = cam.ocClientId
        //API response with the logout user data class
        val logoutUserDataClass = when (val response = apiClassImpl.logoutUser(refreshToken, ocClientID)) {
            is Result.Success -> {
                Util.addGlassboxEvent("OneCloudApi", "logoutUser_get_0", null)
                response.data
            }
            is Result.Failure -> {
                Util.addGlassboxEvent("OneCloudApi", "logoutUser_get_${response.code}", null)
                // A failure with code 500, for example, records "logoutUser_get_500" and returns
                // that code with the failure message.
                LogoutUserDataClass(message = response.message, code = response.code)
            }
        }
        return logoutUserDataClass
    }
}
