/*
 * Holds the registered product's details parsed from JSON, with each property bound by its
 * annotation to a key.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

/**
 * The property names differ from several keys: code is read from Product and customerSupport from
 * SupportPhoneAvailable, and both dates stay strings.
 */
data class ProductInfo(
    @SerializedName("Description")
    val description: String,
    @SerializedName("Product")
    val code: String,
    @SerializedName("Serial_number")
    val serialNumber: String,
    @SerializedName("Purchase_Date")
    val purchaseDate: String,
    @SerializedName("Registration_ID")
    val registrationID: String,
    @SerializedName("skuName")
    val skuName: String,
    @SerializedName("hwExpiry")
    val hwExpiry: String,
    @SerializedName("SupportPhoneAvailable")
    val customerSupport: String

)
