/*
 * Status envelope read from every body; status 1 means success.
 */
package com.torvilor.nhora.network.chp

internal data class ResponseMeta(
        val status: Int,
        val message: String = "",
        val errorCode: String = ""
)
