/*
 * Holds a single marketing push flag, used both to send and to read preferences.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.models

data class NotificationPreferenceModel(
    val marketingPushNotification: Boolean
)
