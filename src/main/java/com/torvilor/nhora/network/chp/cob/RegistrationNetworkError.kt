/*
 * Gson target for registration error payloads: the Error fields, with code read from the JSON key
 * errorCode, plus an optional deviceInfo.
 */
package com.torvilor.nhora.network.chp.cob

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.Error

data class RegistrationNetworkError(
    override val type: Int,
    override val status: Int,
    @SerializedName("errorCode")
    override val code: Int,
    override val message: String,
    override val data: String?,
    val deviceInfo: DeviceInfo?
) : Error
