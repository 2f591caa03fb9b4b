/*
 * Holds a status, code and reason, a satellite list that may be null, and SatellitesResults
 * counts.
 */
package com.torvilor.nhora.network.chp.cob

data class Satellites(val status: Int,
                 val code: Int,
                 val reason: String,
                 val satellites: List<SatelliteItem>?,
                 val results: SatellitesResults)
