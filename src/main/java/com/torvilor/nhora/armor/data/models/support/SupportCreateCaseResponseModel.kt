/*
 * Reads the create-case reply: the new case ID from the key "Case_ID" and a message, both declared
 * non-null in Kotlin.
 */
package com.torvilor.nhora.armor.data.models.support

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SupportCreateCaseResponseModel (
    @SerializedName("Case_ID")
    val caseID: String,
    @SerializedName("message")
    val message: String
)
