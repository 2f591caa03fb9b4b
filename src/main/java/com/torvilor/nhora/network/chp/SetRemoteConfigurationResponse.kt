/*
 * Immutable holder of the single integer accessId.
 */
package com.torvilor.nhora.network.chp

data class SetRemoteConfigurationResponse(
    val accessId: Int
)
