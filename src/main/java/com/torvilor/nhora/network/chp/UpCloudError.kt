/*
 * Record that implements Error and is readable by Gson. The SerializedName annotations map the
 * JSON key errorCode onto code, and data may stay null.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.network.Error

data class UpCloudError(override val type: Int,
                        @SerializedName("status") override val status: Int,
                        @SerializedName("errorCode") override val code: Int,
                        @SerializedName("message") override val message: String,
                        override var data: String? = null
                        ) : Error
