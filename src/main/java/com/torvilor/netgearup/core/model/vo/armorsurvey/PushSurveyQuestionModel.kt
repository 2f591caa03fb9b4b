/*
 * Models one survey question screen, either filled by Gson from JSON keys or built from a
 * CostcoSurveyModel by the secondary constructor, which maps title, subtitle, primaryCTA and
 * options onto the same fields.
 */
package com.torvilor.netgearup.core.model.vo.armorsurvey

import com.google.gson.annotations.SerializedName
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoSurveyModel

import java.util.ArrayList

/**
 * A plain class, not a data class, so equals compares identity; the secondary constructor passes
 * surveyModel.options straight through, so both objects refer to one list.
 */
class PushSurveyQuestionModel(

    @SerializedName(value = "Header_1")
    val header1: String,

    @SerializedName(value = "Header_2")
    val header2: String,

    @SerializedName(value = "PrimaryCTA")
    val privacyCta: String,

    @SerializedName(value = "InputType")
    val inputType: String,

    @SerializedName(value = "Options")
    val options: ArrayList<String>,

    ){


    // Builds the question from a Costco survey model, with an empty input type
    constructor(surveyModel: CostcoSurveyModel) : this(
        header1 = surveyModel.title,
        header2 = surveyModel.subtitle,
        privacyCta = surveyModel.primaryCTA,
        inputType = "",
        options = surveyModel.options
    )

}
