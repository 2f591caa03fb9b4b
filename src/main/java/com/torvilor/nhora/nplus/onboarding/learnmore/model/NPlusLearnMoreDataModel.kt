/*
 * Holds the learn-more screen text as parsed by Gson, whose SerializedName keys map the
 * capitalized JSON fields to these properties; every field except features defaults to an empty
 * string.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore.model

import com.google.gson.annotations.SerializedName

data class NPlusLearnMoreDataModel(
    @SerializedName("Title")
    var title : String="",
    @SerializedName("Features")
    var features : ArrayList<String>,
    @SerializedName("PrimaryCTA")
    var primaryCTA : String = "",
    @SerializedName("SecondaryCTA")
    var secondaryCTA : String = "",

    // Bottom Header
    @SerializedName("BottomHeader")
    var bottomHeader : String = "",

    // Bottom Desc
    @SerializedName("BottomDescription")
    var bottomDesc : String = ""
  )
