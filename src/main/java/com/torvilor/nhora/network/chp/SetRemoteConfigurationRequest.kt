/*
 * Gson body where SerializedName pins the JSON keys pushAllowed and configuration, so renaming the
 * properties leaves the keys unchanged.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.chp.model.Configuration

data class SetRemoteConfigurationRequest(
    @SerializedName("pushAllowed")
    val pushAllowed: Boolean,
    @SerializedName("configuration")
    val configuration: Configuration
)
