/*
 * Bundles a DeviceInfo with its products into one JSON object keyed device and products.
 */
package com.bd.android.connect.networkvisibility.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ProductInformation (
    @SerializedName("device")
    val device: DeviceInfo,
    @SerializedName("products")
    val products: Array<Product>
) {
    @Override
    override fun toString(): String {
        // Gson nests the device object and writes products as a JSON array.
        return Gson().toJson(this)
    }
}
