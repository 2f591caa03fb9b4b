/*
 * Holds the intro screen text of the push-notification survey, which Gson fills from the JSON keys
 * Header, PrimaryCTA, Description and PrivacyPolicy.
 */
package com.torvilor.netgearup.core.model.vo.armorsurvey

import com.google.gson.annotations.SerializedName

data class PushSurveyIntroModel(

    @SerializedName(value = "Header")
    val header: String,

    @SerializedName(value = "PrimaryCTA")
    val privacyCta: String,

    @SerializedName(value = "Description")
    val description: String,

    @SerializedName(value = "PrivacyPolicy")
    val privacyPolicy: String
)
