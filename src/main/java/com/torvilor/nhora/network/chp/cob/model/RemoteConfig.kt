/*
 * Immutable value that bundles a Long epoch timestamp, a ConfigurationRequest, a token and a
 * serialNo.
 */
package com.torvilor.nhora.network.chp.cob.model

data class RemoteConfig(
    val epochTimestamp: Long,
    val configurationRequest: ConfigurationRequest,
    val token: String,
    val serialNo: String
)
