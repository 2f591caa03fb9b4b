/*
 * Holds the header of the survey's thank-you screen, read from the JSON key Header.
 */
package com.torvilor.netgearup.core.model.vo.armorsurvey

import com.google.gson.annotations.SerializedName

data class PushSurveyThankYouModel(

    @SerializedName(value = "Header")
    val header: String
)
