/*
 * Immutable holder of three version strings and two integer fields.
 */
package com.torvilor.nhora.network.chp

data class Results(
    val previousVersion: String,
    val currentVersion: String,
    val availableVersion: String,
    val setup: Int,
    val available: Int
)
