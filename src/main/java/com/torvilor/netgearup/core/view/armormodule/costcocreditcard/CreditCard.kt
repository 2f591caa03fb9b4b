package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import com.google.gson.annotations.SerializedName

/**
 * The credit card page of the Costco offer: its title and the text of its activate button, mapped
 * by Gson from the capitalized JSON keys as its sibling models are.
 */
data class CreditCard(
    @SerializedName("Title")
    val title: String = "",
    @SerializedName("PrimaryCTA")
    val primaryCTA: String = ""
)
