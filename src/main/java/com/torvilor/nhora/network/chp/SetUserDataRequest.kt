/*
 * Request body for setting user data; time zone, tzName and locale are optional and default to
 * null.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.annotations.SerializedName

data class SetUserDataRequest(
    val ssoToken: SSOToken,
    val userId: UserId,
    val email: Email,
    val timeZone: String? = null,
    @SerializedName("tzName")
    val timeZoneName: String? = null,
    val locale: String? = null
)
