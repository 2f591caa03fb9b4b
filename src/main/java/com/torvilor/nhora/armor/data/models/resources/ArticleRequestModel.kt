/*
 * Request body for fetching articles by product SKU; Gson writes each property under its annotated
 * key.
 */
package com.torvilor.nhora.armor.data.models.resources

import com.google.gson.annotations.SerializedName

/**
 * Only prodsku must be supplied; every other property takes its default.
 */
data class ArticleRequestModel(
    @SerializedName("prodsku") val prodsku: String,
    @SerializedName("prodskulevel") val prodSkuLevel: Int = 7,
    @SerializedName("articlescount") val articlescount: Int = 100,
    @SerializedName("dayscount") val dayscount: Int = 30,
    @SerializedName("lang") val lang: String = "en_US",
    @SerializedName("showMostViewed") val showMostViewed: Boolean = true,
)
