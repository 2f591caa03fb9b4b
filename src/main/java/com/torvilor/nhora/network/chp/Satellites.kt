/*
 * Immutable record of a named item's status, code, reason and nested Results.
 */
package com.torvilor.nhora.network.chp

data class Satellites(
    val name: String,
    val status: Int,
    val code: Int,
    val reason: String,
    val results: Results
)
