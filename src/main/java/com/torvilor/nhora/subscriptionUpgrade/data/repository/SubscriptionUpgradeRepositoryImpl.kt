/*
 * Implements the upgrade repository by forwarding each call to the subscription API service. Each
 * of the three methods reads the access token from CamWrapper when it runs, prefixes it with
 * "Bearer ", and wraps the request in safeApiCall, so callers get a Result of ServerError or the
 * parsed body. No state is kept between calls apart from the injected service.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.repository

import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is injected; it holds only the API service, so calls don't interfere.
 */
@Singleton
class SubscriptionUpgradeRepositoryImpl @Inject constructor(
    private val apiService : OcSubscriptionApiServices
) : SubscriptionUpgradeRepository {
    override suspend fun subscriptionUpgrade(model: SubscriptionUpgradeRequestModel): Result<ServerError, SubscriptionUpgradeResponse> {
        return safeApiCall {
            apiService.subscriptionUpgrade(
                "Bearer ${CamWrapper.get().accessToken}",
                model
            )
        }
    }

    /**
     * On success, the value is the preference model parsed from the response, not the one passed
     * in.
     */
    override suspend fun notificationPreference(model: NotificationPreferenceModel): Result<ServerError, NotificationPreferenceModel> {
        return safeApiCall {
            apiService.notificationPreferences(
                "Bearer ${CamWrapper.get().accessToken}",
                model
            )
        }
    }

    /**
     * The token is read on every call, so a refreshed token is used without rebuilding this
     * singleton.
     */
    override suspend fun getNotificationPreference(): Result<ServerError, NotificationPreferenceModel> {
        return safeApiCall {
            apiService.getNotificationPreferences(
                "Bearer ${CamWrapper.get().accessToken}"
            )
        }
    }
}
