/*
 * Wraps error text into the JSON body returned with an HTTP error code.
 */
package com.bd.android.shared.cloudguardian

import com.google.gson.annotations.SerializedName

internal data class ErrorResponse(
    @SerializedName("error")
    val error: String
)
