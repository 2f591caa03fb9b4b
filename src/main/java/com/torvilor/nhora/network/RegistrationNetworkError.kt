/*
 * Holds a registration error decoded from JSON, reading its code from "errorCode" and optionally
 * carrying device details.
 */
package com.torvilor.nhora.network

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.chp.DeviceInfo

data class RegistrationNetworkError(
    override val type: Int,
    @SerializedName("errorCode")
    override val code: Int,
    override val message: String,
    override val data: String?,
    val deviceInfo: DeviceInfo?
) : Error
