/*
 * Carries the single integer status passed inside a connected-devices request.
 */
package com.torvilor.nhora.network.chp.cdil

data class Filter(
    val status: Int
)
