/*
 * Holds a required code, an optional error number and a message that defaults to empty.
 */
package com.torvilor.nhora.data.network.oc.core

data class Meta(
    val code: Int,
    var error: Int? = null,
    val message: String = ""
)
