/*
 * Pairs one feature's text and icon strings, read from the "text" and "icon" keys.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore.model

import com.google.gson.annotations.SerializedName

data class NetgearPlusLearnMoreFeatures(
    @SerializedName("text")
    var desciption: String = "",
    @SerializedName("icon")
    var icon: String = ""
)
