/*
 * Response data carrying a single integer access id.
 */
package com.torvilor.nhora.network.chp.cob

data class SetRemoteConfigurationResponse(
    val accessId: Int
)
