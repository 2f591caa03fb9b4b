/*
 * Gson model for one bottom-sheet entry, read from the JSON keys Title and Description.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import com.google.gson.annotations.SerializedName

data class CcBottomSheetFeature(
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("Title")
    val title: String = ""
)
