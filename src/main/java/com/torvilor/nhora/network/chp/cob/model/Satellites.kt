/*
 * Holds two counts that default to setup 0 and available 2 when the caller leaves them out.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Satellites(
    val setup: Int = 0,
    val available: Int = 2
)
