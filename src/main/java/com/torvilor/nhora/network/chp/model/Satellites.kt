package com.torvilor.nhora.network.chp.model

/**
 * Data class representing information about satellite status and availability
 */
data class Satellites(
    val setup: Int = 0,
    val available: Int = 2
)
