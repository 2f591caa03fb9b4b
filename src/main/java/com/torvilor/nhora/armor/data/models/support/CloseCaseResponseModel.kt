/*
 * Reads the reply to a close-case call; message is nullable, so a missing key leaves it null.
 */
package com.torvilor.nhora.armor.data.models.support

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CloseCaseResponseModel (
    @SerializedName("message")
    val message: String?
)
