/*
 * Fetches the subscription states for one device and service name. The current access token goes
 * in a Bearer header, and the call is wrapped in safeApiCall, so the caller gets back either a
 * ServerError or the list of responses.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionStateRepositoryImpl @Inject constructor(
    private val apiService: OcSubscriptionApiServices
) : SubscriptionStateRepository {

    override suspend fun getSubscriptions(
        deviceId: String,
        serviceName: String
    ): Result<ServerError, List<SubscriptionStateResponse>> {
        return safeApiCall {
            // The token is read inside the block at call time, so each request carries whatever
            // token CamWrapper holds at that moment.
            val bearer = "Bearer " + CamWrapper.get().accessToken
            apiService.getSubscriptions(
                bearer,
                deviceId,
                serviceName
            )
        }
    }
}
