/*
 * Immutable value wrapping one password string; data class equality compares it.
 */
package com.torvilor.nhora.network.chp.model

data class Admin(
    val password: String
)
