/*
 * Immutable record of one station's firmware update: updated flag, version, URL and error text.
 */
package com.torvilor.nhora.network.chp.cob.model

data class FwUpdateInfoItem(
    val fwUpdated: Boolean,
    val station: String,
    val fwVersion: String,
    val fwURL: String,
    val fwUpdateError: String
)
