/*
 * Holds one article record read by Gson, with each property mapped from a capitalized JSON key
 * through @SerializedName.
 */
package com.torvilor.nhora.armor.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only title is non-nullable; Serializable lets an instance be stored or passed whole.
 */
data class ArticleModel(
    @SerializedName("Title") val title: String,
    @SerializedName("LastPublishedDate") val lastPublishedDate: String?,
    @SerializedName("Language") val language: String?,
    @SerializedName("ArticleId") val articleId: String?,
    @SerializedName("AnswerId") val answerId: String?,
    @SerializedName("Answer") val answer: String?,
    @SerializedName("FullURL") val fullUrl:String?
):Serializable
