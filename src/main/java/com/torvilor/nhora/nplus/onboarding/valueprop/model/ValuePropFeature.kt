package com.torvilor.nhora.nplus.onboarding.valueprop.model

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON keys "text" and "icon"; the property name description differs from the key.
 */
data class ValuePropFeature(
    /** The string to put in the feature title */
    @SerializedName("text")
    var description: String = "",
    /** Icon associated to each feature */
    @SerializedName("icon")
    var icon: String = "")
