/*
 * Error record whose code field Gson reads from the JSON key errorCode; data may be null.
 */
package com.torvilor.nhora.network

import com.google.gson.annotations.SerializedName

data class NetworkError(
    override val type: Int,
    override val status: Int,

    @SerializedName("errorCode")
    override val code: Int,

    override val message: String,
    override var data: String? = null
) : Error
