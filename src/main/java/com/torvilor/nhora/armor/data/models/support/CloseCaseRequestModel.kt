/*
 * Carries the case ID that Gson writes under the JSON key "caseID" for a close-case request.
 */
package com.torvilor.nhora.armor.data.models.support

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CloseCaseRequestModel (
    @SerializedName("caseID")
    val caseID: String
)
