/*
 * Describes a subscription's auto-renew settings and billing totals as Gson deserializes them from
 * JSON.
 */
package com.torvilor.nhora.armor.data.models.subscriptionState

import com.google.gson.annotations.SerializedName

/**
 * Every field but currencyCode is nullable with a null default, so readers must handle missing
 * values. Charges, discounts and use counts are typed as strings rather than numbers, so any
 * arithmetic needs parsing first.
 */
data class AutoRenew(
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,

    @SerializedName("canToggle") val canToggle: Boolean? = null,

    @SerializedName("addedBillingDetails") val addedBillingDetails: Boolean? = null,

    @SerializedName("advBillingPeriodStart") val advBillingPeriodStart: String? = null,

    @SerializedName("totalPretaxCharges") val totalPretaxCharges: String? = null,

    @SerializedName("totalRecurDiscountCredits") val totalRecurDiscountCredits: String? = null,

    @SerializedName("totalDiscounts") val totalDiscounts: String? = null,

    @SerializedName("totalDiscountUses") val totalDiscountUses: String? = null,

    @SerializedName("remainingDiscountUses") val remainingDiscountUses: String? = null,

    @SerializedName("totalCost") val totalCost: String? = null,

    @SerializedName("planInstanceId") val planInstanceId: String? = null,

    @SerializedName("contractId") val contractId: String? = null,

    @SerializedName("currencyCode") val currencyCode: String = "",


    )
