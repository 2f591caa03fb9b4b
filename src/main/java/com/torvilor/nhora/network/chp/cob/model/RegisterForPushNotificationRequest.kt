/*
 * Pairs an SSOToken with a mobile token; mobileType falls back to "ANDROID" when callers omit it.
 */
package com.torvilor.nhora.network.chp.cob.model

import com.torvilor.nhora.network.chp.cob.SSOToken

data class RegisterForPushNotificationRequest(
        val ssoToken: SSOToken,
        val mobileToken: String,
        val mobileType: String = "ANDROID"
)
