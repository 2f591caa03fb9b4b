package com.torvilor.nhora.network.chp.cob.model

/**
 * The completion timestamp is an epoch time, as RemoteConfig's epochTimestamp is.
 */
data class ConfigurationRequest(
    val summary: Summary,
    val currentStage: CurrentStage,
    val completionTimestamp: Long,
    val status: Int
)
