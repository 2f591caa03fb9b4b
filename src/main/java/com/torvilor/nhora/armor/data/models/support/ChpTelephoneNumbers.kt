/*
 * Pairs a support phone number string with its language, mapped by Gson to the JSON keys "Numbers"
 * and "Language".
 */
package com.torvilor.nhora.armor.data.models.support

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class ChpTelephoneNumbers (
    @SerializedName("Numbers")
    val number: String,

    @SerializedName("Language")
    val language: String,
)
