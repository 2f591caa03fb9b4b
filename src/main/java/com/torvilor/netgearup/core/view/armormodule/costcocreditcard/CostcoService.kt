/*
 * Holds one service entry that Gson builds from JSON keys such as "Type" and "Features". The type
 * picks the adapter layout, the texts and feature list fill it, and descriptionHyperLink marks a
 * clickable part of description.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import com.google.gson.annotations.SerializedName

data class CostcoService(
    @SerializedName("Type")
    var type: String = "",

    @SerializedName("Title")
    val title: String = "",

    @SerializedName("Description")
    val description: String = "",

    @SerializedName("Description2")
    val description2: String? = "",

    @SerializedName("Description_hyper_link")
    val descriptionHyperLink: String? = "",

    @SerializedName("InfoCTA")
    var infoCta: String? = "",

    @SerializedName("Caption")
    var caption: String? = "",

    @SerializedName("Features")
    var costcoServiceFeature: List<String>
)
