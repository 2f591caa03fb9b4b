/*
 * Groups an update entry's optional name, numeric status and code, reason text and version
 * results.
 */
package com.torvilor.nhora.network.chp.cob

data class FwUpdateItem(
    val name: String?,
    val status: Int,
    val code: Int,
    val reason: String,
    val results: FwUpdateResults,
)
