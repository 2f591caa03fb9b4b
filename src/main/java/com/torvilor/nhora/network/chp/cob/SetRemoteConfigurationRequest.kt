/*
 * Request body pairing a push-allowed flag with an optional, nullable configuration, using Gson
 * field names.
 */
package com.torvilor.nhora.network.chp.cob

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.chp.cob.model.Configuration

data class SetRemoteConfigurationRequest(
    @SerializedName("pushAllowed")
    val pushAllowed: Boolean,

    @SerializedName("configuration")
    val configuration: Configuration?

)
