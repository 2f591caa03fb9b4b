package com.torvilor.nhora.network.chp.cob

import com.google.gson.annotations.SerializedName

/**
 * Time zone, its name and locale are optional and default to null.
 */
data class SetUserDataRequest(
    val ssoToken: SSOToken,
    val userId: UserId,
    val email: Email,
    val timeZone: String? = null,
    @SerializedName("tzName")
    val timeZoneName: String? = null,
    val locale: String? = null
)

/** Access id 0, meaning no access id is set. */
val NO_ACCESS_ID = AccessId(0)
