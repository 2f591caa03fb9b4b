package com.torvilor.nhora.network.chp.model

/**
 * Data class representing the Remote configuration
 */
data class RemoteConfig(
    val epochTimestamp: Long,
    val configurationRequest: ConfigurationRequest,
    val token: String,
    val serialNo: String

)
