/*
 * Groups a status, code, reason text and AdminResults payload into one value.
 */
package com.torvilor.nhora.network.chp.cob

data class Admin(
    val status: Int,
    val code: Int,
    val reason: String,
    val results: AdminResults
)
