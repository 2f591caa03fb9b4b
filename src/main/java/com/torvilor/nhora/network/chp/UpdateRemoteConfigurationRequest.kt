/*
 * Request body for updating remote configuration; every field is nullable and defaults to null,
 * and each SerializedName matches its property name, so the Gson keys equal the Kotlin names.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.chp.model.ConfigurationRequest

data class UpdateRemoteConfigurationRequest(
    @SerializedName("epochTimestamp")
    val epochTimestamp: Long? = null,
    @SerializedName("configurationRequest")
    val configurationRequest: ConfigurationRequest? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("serialNo")
    val serialNo: String? = null
)
