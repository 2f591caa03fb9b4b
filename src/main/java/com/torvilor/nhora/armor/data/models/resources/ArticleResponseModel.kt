/*
 * Wraps the article list that Gson reads from the response's MostViewedArticle key.
 */
package com.torvilor.nhora.armor.data.models.resources

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.armor.data.models.ArticleModel

data class ArticleResponseModel(
    @SerializedName("MostViewedArticle") val records: List<ArticleModel>,
)
