/*
 * Describes a server error; of its fields, only the numeric error can change after construction.
 */
package com.torvilor.nhora.data.network.oc.core

data class ServerError(
    val code: Int,
    var error: Int,
    val message: String,
    val errorMessage: String = ""
)
