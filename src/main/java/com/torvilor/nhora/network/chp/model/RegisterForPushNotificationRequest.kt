package com.torvilor.nhora.network.chp.model

import com.torvilor.nhora.network.chp.SSOToken

/**
 * Data class representing the request to register for push notification
 */
data class RegisterForPushNotificationRequest(
    val ssoToken: SSOToken,
    val mobileToken: String,
    val mobileType: String = "ANDROID"
)
