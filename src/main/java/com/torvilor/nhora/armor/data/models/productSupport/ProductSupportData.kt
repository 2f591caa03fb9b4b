/*
 * Groups product details, contracts and cases under one response object.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

/**
 * Every part is nullable, so callers must handle each one being absent.
 */
data class ProductSupportData(
    @SerializedName("productInfo")
    val productInfo: ProductInfo?,

    @SerializedName("contracts")
    val contracts: List<Contract>?,

    @SerializedName("cases")
    val cases: List<Cases>?
)
