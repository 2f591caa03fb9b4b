/*
 * Describes one named satellite with its own status, code and reason.
 */
package com.torvilor.nhora.network.chp.cob

data class SatelliteItem(val name: String,
                         val status: Int,
                         val code: Int,
                         val reason: String)
