/*
 * Holds one support case as parsed from JSON; each annotation names the exact key a property is
 * read from, so renaming a property is safe but changing a key string is not.
 */
package com.torvilor.nhora.armor.data.models.productSupport

import com.google.gson.annotations.SerializedName

/**
 * All values, including insertDate, stay raw strings with no parsing or validation.
 */
data class Cases(
    @SerializedName("Case_ID")
    val id: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Summary")
    val summary: String,
    @SerializedName("Product")
    val product: String,
    @SerializedName("InsertDate")
    val insertDate: String,
    @SerializedName("Serial_Number")
    val serialNumber: String
)
