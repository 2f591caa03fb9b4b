/*
 * Gson request body for updating a remote configuration: timestamp, configuration request, token
 * and serial number.
 */
package com.torvilor.nhora.network.chp.cob

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.chp.cob.model.ConfigurationRequest

/**
 * Every field defaults to null, and Gson leaves null fields out of the JSON by default.
 */
data class UpdateRemoteConfigurationRequest(
    @SerializedName("epochTimestamp") val epochTimestamp: Long? = null,
    @SerializedName("configurationRequest") val configurationRequest: ConfigurationRequest? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("serialNo") val serialNo: String? = null,
)
