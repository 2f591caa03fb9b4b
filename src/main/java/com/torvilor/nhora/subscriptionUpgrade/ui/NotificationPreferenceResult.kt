package com.torvilor.nhora.subscriptionUpgrade.ui

import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel

/**
 * Represents the result of a notification preference request.
 */
sealed class NotificationPreferenceResult {

    /**
     * Represents a successful notification preference request.
     */
    data class Success(val notificationPreferenceModel : NotificationPreferenceModel) : NotificationPreferenceResult()


    /**
     * Represents an error during the notification preference request.
     */
  data class Error(val code: Int, val message: String?) : NotificationPreferenceResult()

    /**
     * Represents a failure during the notification preference request.
     */
    data class Failure(val message: String?) : NotificationPreferenceResult()

}
