/*
 * Gson model for one bottom sheet: a title, a type string and the list of feature entries it
 * shows.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CostcoBottomSheet(
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Type")
    var type: String = "",
    @SerializedName("Features")
    var features: ArrayList<CcBottomSheetFeature>
)
