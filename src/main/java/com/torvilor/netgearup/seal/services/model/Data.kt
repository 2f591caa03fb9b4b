/*
 * Holds a service token, which Gson reads from and writes to the JSON key "service-token".
 */
package com.torvilor.netgearup.seal.services.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Data(
    @SerializedName(value = "service-token")
    var serviceToken: String,
)
