/*
 * Carries a response's status, error code and message as an Error value.
 */
package com.torvilor.nhora.data.network.chp

import com.google.gson.annotations.SerializedName

/**
 * Gson fills code from the errorCode key.
 */
data class BaseResponseChp(override val type: Int?,
    @SerializedName("status")
    override val status: Int?,
    @SerializedName("errorCode")
    override val code: Any?,
    @SerializedName("message")
    override val message: String?,
    override var data: String? = null) : Error
