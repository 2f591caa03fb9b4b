package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * One survey question of the Costco offer (interested / not interested), mapped by Gson from the
 * capitalized JSON keys as its sibling models are.
 */
data class CostcoSurveyModel(
    @SerializedName("Title")
    val title: String = "",
    @SerializedName("Subtitle")
    val subtitle: String = "",
    @SerializedName("PrimaryCTA")
    val primaryCTA: String = "",
    @SerializedName("Options")
    val options: ArrayList<String> = arrayListOf()
)
