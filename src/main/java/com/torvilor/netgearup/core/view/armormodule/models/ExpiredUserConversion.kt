/*
 * Gathers three header strings, lists of AverageArmorData and DefaultArmorData, an ArmorFeatures
 * block, and price, renewal, discount and CTA strings into one Gson-mapped object.
 */
package com.torvilor.netgearup.core.view.armormodule.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the topHeader1–3 JSON keys into title1, title2 and description.
 */
data class ExpiredUserConversion(
        @SerializedName("topHeader1")
        val title1: String = "",
        @SerializedName("topHeader2")
        val title2: String = "",
        @SerializedName("topHeader3")
        val description: String = "",
        @SerializedName("averageArmorData")
        val averageArmorData: ArrayList<AverageArmorData>?,
        @SerializedName("armorFeatures")
        val armorFeatures: ArmorFeatures?,
        @SerializedName("defaultArmorData")
        val defaultArmorData: ArrayList<DefaultArmorData>?,
        val finalPrice: String = "",
        val renewMessage: String = "",
        val discount: String = "",
        val primaryCTA: String = ""
)
