/*
 * Holds the intro text that Gson parses from the keys Title, Description and PrimaryCTA.
 */
package com.torvilor.nhora.nplus.onboarding.intro.model

import com.google.gson.annotations.SerializedName

data class NPlusIntroDataModel(
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Description")
    var desc: String = "",
    @SerializedName("PrimaryCTA")
    var primaryCTA: String = ""
)
