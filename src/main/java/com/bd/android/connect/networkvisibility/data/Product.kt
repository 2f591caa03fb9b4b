/*
 * Pairs an app ID with a Connect version for JSON output.
 */
package com.bd.android.connect.networkvisibility.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Product (
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("connect_version")
    val connectVersion: String
) {
    @Override
    override fun toString(): String {
        // toString returns Gson JSON instead of the data-class format.
        return Gson().toJson(this)
    }
}
