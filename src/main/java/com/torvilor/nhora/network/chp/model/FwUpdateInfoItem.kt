/*
 * Per-station record of an update flag, version, URL and error string.
 */
package com.torvilor.nhora.network.chp.model

data class FwUpdateInfoItem(
    val fwUpdated: Boolean,
    val station: String,
    val fwVersion: String,
    val fwURL: String,
    val fwUpdateError: String
)
