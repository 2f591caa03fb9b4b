/*
 * Holds one product contract parsed from JSON, with values bound to keys by their annotations.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

/**
 * Only planSubType is nullable, and it defaults to null when the class is built directly in
 * Kotlin; expiryDate stays an unparsed string.
 */
data class Contract(
    @SerializedName("Type")
    val type: String,
    @SerializedName("IsAutoRenew")
    val isAutoRenew: Boolean,
    @SerializedName("ExpriyDate")
    val expiryDate: String,
    @SerializedName("PlanType")
    val planType: String,
    @SerializedName("Registration_ID")
    val registration_ID: String,
    @SerializedName("planSubType")
    val planSubType: String? = null
)
