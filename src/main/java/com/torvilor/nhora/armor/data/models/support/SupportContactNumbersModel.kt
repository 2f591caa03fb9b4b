/*
 * Describes one country's support contacts: its name, an ISO code defaulting to empty, and a
 * nullable list of ChpTelephoneNumbers under the JSON key "CHP TFN".
 */
package com.torvilor.nhora.armor.data.models.support

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SupportContactNumbersModel (
    @SerializedName("Country")
    val country: String,

    @SerializedName("Country ISO")
    val iso: String = "",

    @SerializedName("CHP TFN")
    val contactNumbers: List<ChpTelephoneNumbers>? = null
)
