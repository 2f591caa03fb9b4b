/*
 * Holds the three onboarding sections that Gson fills from the JSON keys "N+IntroModal",
 * "N+ValueProp" and "N+LearnMore", one nested model each.
 */
package com.torvilor.nhora.nplus.onboarding.model

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel
import com.torvilor.nhora.nplus.onboarding.learnmore.model.NPlusLearnMoreDataModel
import com.torvilor.nhora.nplus.onboarding.valueprop.model.NPlusValuePropDataModel

/**
 * Properties are var and non-null in Kotlin, yet Gson can still leave any of them null when its
 * key is absent.
 */
data class NPlusDataModel(
    @SerializedName("N+IntroModal")
    var introModel : NPlusIntroDataModel,
    @SerializedName("N+ValueProp")
    var valuePropModel : NPlusValuePropDataModel,
    @SerializedName("N+LearnMore")
    var learnMoreModel : NPlusLearnMoreDataModel
)
