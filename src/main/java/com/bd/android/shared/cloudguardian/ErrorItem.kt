/*
 * One failed request as the JSON object sent in an opening event, keyed method, field and value.
 */
package com.bd.android.shared.cloudguardian

import com.google.gson.annotations.SerializedName

internal data class ErrorItem(
    @SerializedName("method")
    val method: String,
    @SerializedName("field")
    val field: String,
    @SerializedName("value")
    val value: String
)
