/*
 * Data holder wrapping one ConfigurationRequest, with generated equality, hashing and copy.
 */
package com.torvilor.nhora.network.chp

data class RemoteConfigurationStatusResponse(
    val configurationRequest: ConfigurationRequest
)
