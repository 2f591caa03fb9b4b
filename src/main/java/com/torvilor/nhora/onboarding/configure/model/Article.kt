/*
 * Gson-mapped article record holding a title, body, illustration, icon_ttf string and condition
 * strings; the text fields default to null.
 */
package com.torvilor.nhora.onboarding.configure.model

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("conditions")
    var conditions: ArrayList<String> = ArrayList(),
    @SerializedName("icon_ttf")
    var iconTtf: String? = null,
    @SerializedName("illustration")
    var illustration: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("title")
    var title: String? = null
)
