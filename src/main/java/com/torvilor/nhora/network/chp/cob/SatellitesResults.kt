/*
 * Holds setup, available and synced counts, and any of them may be null.
 */
package com.torvilor.nhora.network.chp.cob

data class SatellitesResults(val setup: Int?,
                        val available: Int?,
                        val syncedCount: Int?)
