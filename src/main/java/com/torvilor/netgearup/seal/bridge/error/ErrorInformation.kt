/*
 * Holds the title and message used to show an error.
 */
package com.torvilor.netgearup.seal.bridge.error

data class ErrorInformation(
    val title: String,
    val message: String
)
