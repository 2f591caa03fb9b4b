/*
 * Holds a product support request that Gson serializes under the JSON keys shown.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

data class ProductSupportRequestModel(
    @SerializedName("xCloudId") val xCloudId:String = "",
    @SerializedName("serialNumber") val serialNumber: String,
    @SerializedName("type") val type: String
)
