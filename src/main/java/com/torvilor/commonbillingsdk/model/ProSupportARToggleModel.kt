/*
 * Title, body and two call-to-action labels; Gson maps the capitalised CTA keys.
 */
package com.torvilor.commonbillingsdk.model

import com.google.gson.annotations.SerializedName

data class ProSupportARToggleModel(
    @SerializedName("PrimaryCTA")
    val primaryCTA: String,

    @SerializedName("SecondaryCTA")
    val secondaryCTA: String,
    val body: String,
    val title: String
)
