/*
 * Gson-mapped category record grouping an id, a title and an icon_ttf string with its Article
 * list.
 */
package com.torvilor.nhora.onboarding.configure.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("articles")
    var articles: ArrayList<Article> = ArrayList(),
    @SerializedName("icon_ttf")
    var iconTTF: String? = null
)
