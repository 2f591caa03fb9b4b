/*
 * Maps a JSON error body, with "status" becoming type and "errorCode" becoming code, while data
 * defaults to null.
 */
package com.torvilor.nhora.network

import com.google.gson.annotations.SerializedName

data class UpCloudError(
    @SerializedName("status")
    override val type: Int,
    @SerializedName("errorCode")
    override val code: Int,
    @SerializedName("message")
    override val message: String,
    override var data: String? = null,
) : Error
