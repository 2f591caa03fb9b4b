/*
 * Fetches the current notification preference from the repository and emits it as one
 * NotificationPreferenceResult from a cold flow. Each of the three repository outcomes is logged
 * before it is mapped, and the failure case gets generic text from resources.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain.usecase

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository
import com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotificationPreferencesApiUseCase @Inject constructor(
    private val subscriptionUpgradeRepository: SubscriptionUpgradeRepository,
    private val resourceProvider: ResourceProvider
) {
    companion object {
        private const val CLASS_NAME = "GetNotificationPreferencesApiUseCase"
    }

    /**
     * The repository call runs only when the flow is collected, and again on each new collection;
     * one value is emitted per collection.
     */
    operator fun invoke() : Flow<NotificationPreferenceResult> = flow {
        when (val result = subscriptionUpgradeRepository.getNotificationPreference()) {
            is Result.Success -> {
                NtgrLog.log(CLASS_NAME, "Current Notification Preference fetched successfully ${result.value}")
                // The `as` cast throws ClassCastException inside the flow if the success value is
                // not a NotificationPreferenceModel.
                emit(NotificationPreferenceResult.Success(result.value as NotificationPreferenceModel))
            }
            is Result.Error -> {
                val code = result.value.code
                val errorMessage = result.value.errorMessage
                val message = result.value.message
                NtgrLog.log(CLASS_NAME, "Current Notification Preference failed with error code: $code error Message: $errorMessage message: $message")
                // Only code and message reach the result; errorMessage is logged but not passed
                // on.
                emit(NotificationPreferenceResult.Error(code, message))
            }
            Result.Failure -> {
                // Failure carries no data, so its string form is only logged while the user gets
                // the generic resource text.
                val error = "$result"
                val message = resourceProvider.getString(R.string.generic_error_desc)
                NtgrLog.log(CLASS_NAME, "Current Notification Preference failed with error $error")
                emit(NotificationPreferenceResult.Failure(message))
            }
        }
    }
}
