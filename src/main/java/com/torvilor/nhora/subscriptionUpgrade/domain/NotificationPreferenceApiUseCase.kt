/*
 * Saves notification preferences through the repository and reports the outcome as a cold Flow of
 * NotificationPreferenceResult. Nothing runs until the flow is collected, and each collection
 * repeats the request. Each of the three repository outcomes emits one result, either Success or
 * Failure.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain

import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository
import com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NotificationPreferenceApiUseCase @Inject constructor(
    private val subscriptionUpgradeRepository: SubscriptionUpgradeRepository,
    private val resourceProvider: ResourceProvider
) {

    operator fun invoke(notificationPreferenceModel: NotificationPreferenceModel): Flow<NotificationPreferenceResult> {
        return flow {
            NtgrLog.log(CLASS_NAME, "invoke notificationPreferenceRequestModel ${Gson().toJson(notificationPreferenceModel)}")
            NtgrLog.log(CLASS_NAME, "invoke notificationPreferenceRequestModel ${CamWrapper.get().userInfo?.userId}")

            // The suspend call runs on the collector's coroutine. The when covers all three Result
            // shapes, so every completed call emits something.
            when (val result = subscriptionUpgradeRepository.notificationPreference(notificationPreferenceModel)) {
                is Result.Success -> {
                    NtgrLog.log(CLASS_NAME, "Notification Preference updated successfully")
                    emit(NotificationPreferenceResult.Success(result.value))
                }

                is Result.Error -> {
                    val errorCode = result.value.code
                    val errorMessage = result.value.errorMessage
                    val message = result.value.message
                    NtgrLog.log(CLASS_NAME, "Notification Preference failed with error code: $errorCode error Message: $errorMessage message: $message")
                    // Only the server's errorMessage reaches the UI. The numeric code and the
                    // secondary message go only to the log above.
                    emit(NotificationPreferenceResult.Failure(result.value.errorMessage))
                }

                // Failure carries no payload, so the log records its toString form and the user
                // sees the generic localized error text instead.
                Result.Failure ->{
                    val error = "$result"
                    val errorMessage = resourceProvider.getString(R.string.generic_error_desc)
                    NtgrLog.log(CLASS_NAME, "Notification Preference failed with error $error")
                    emit(NotificationPreferenceResult.Failure(errorMessage))
                }
            }

        }
    }

    companion object {
        /**
         * Tag passed to every NtgrLog call in this class.
         */
        private const val CLASS_NAME = "NotificationPreferenceApiUseCase"
    }
}
