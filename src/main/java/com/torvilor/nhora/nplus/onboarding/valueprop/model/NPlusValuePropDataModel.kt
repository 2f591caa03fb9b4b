package com.torvilor.nhora.nplus.onboarding.valueprop.model

import com.google.gson.annotations.SerializedName

/**
 * Features has no default, so Gson fills it without the constructor and it can be null when the
 * JSON lacks the key.
 */
data class NPlusValuePropDataModel(
    /** The string to put in the activity header bar */
    @SerializedName("HeaderBarTitle")
    var headerBarTitle: String = "",
    /** The string to put in the question title */
    @SerializedName("Title")
    var title: String = "",
    /** List of features */
    @SerializedName("Features")
    var features: ArrayList<ValuePropFeature>,
    /** The string to put in the primary CTA button */
    @SerializedName("PrimaryCTA")
    var primaryCTA: String = "",
    /** The string to put in the secondary CTA button */
    @SerializedName("SecondaryCTA")
    var secondaryCTA: String = "",
    /** The string to put in the info CTA text */
    @SerializedName("InfoCTA")
    var infoCTA: String = ""
)
