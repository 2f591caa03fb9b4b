/*
 * Immutable name and password pair, where data class equality compares both strings.
 */
package com.torvilor.nhora.network.chp.cob.model

data class SSID(
    val name: String,
    val password: String
)
