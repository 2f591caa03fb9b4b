/*
 * Firmware update details for base and satellite, both held as Satellites.
 */
package com.torvilor.nhora.network.chp

data class FwUpdate(
    val base: Satellites, 
    val satellite: Satellites
)
