/*
 * Pairs a status, code and reason with an SSIDResults name and password.
 */
package com.torvilor.nhora.network.chp.cob

data class SSID(val status: Int,
            val code: Int,
            val reason: String,
            val results: SSIDResults)
