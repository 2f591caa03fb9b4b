/*
 * Carries three version strings (previous, current and available), any of which may be null.
 */
package com.torvilor.nhora.network.chp.cob

data class FwUpdateResults(
    val previousVersion: String?,
    val currentVersion: String?,
    val availableVersion: String?,
)
