/*
 * Holds a network error for Error, and Gson fills code from the JSON field errorCode.
 */
package com.torvilor.nhora.network

import com.google.gson.annotations.SerializedName

data class ChpNetworkError(
    override val type: Int,
    @SerializedName("errorCode")
    override val code: Int,
    override val message: String,
    override var data: String? = null
): Error
