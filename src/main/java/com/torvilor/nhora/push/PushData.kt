package com.torvilor.nhora.push

/**
 * The stored push registration: the token that the push service gave this install.
 */
data class PushData(
    val token: String
)
