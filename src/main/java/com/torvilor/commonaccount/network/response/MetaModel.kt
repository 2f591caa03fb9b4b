/*
 * Holds response status fields code, error and message, each one nullable.
 */
package com.torvilor.commonaccount.network.response

data class MetaModel(
    val code: Int?,
    val error: Int?,
    val message: String?,
)
