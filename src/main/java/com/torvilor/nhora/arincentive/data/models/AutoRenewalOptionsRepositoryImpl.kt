/*
 * Fetches the auto renewal options for a subscription inside safeApiCall, so the caller gets a
 * Result holding either the response model or a ServerError.
 */
package com.torvilor.nhora.arincentive.data.models

import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutoRenewalOptionsRepositoryImpl @Inject constructor(
    private val apiService: BffApiServices
) :AutoRenewalOptionsRepository {
    override suspend fun getAutoRenewalOptions(model: AROptionsRequestModel): Result<ServerError, AROptionsResponseModel> {

        return safeApiCall {
            // The access token is read from CamWrapper on every call rather than stored, so each
            // request uses the token current at that moment.
            val camWrapper = CamWrapper.get()
            val accessToken = camWrapper.accessToken
            val token = "Bearer $accessToken"
            apiService.getAutoRenewalOptions(token, model)
        }
    }

}
