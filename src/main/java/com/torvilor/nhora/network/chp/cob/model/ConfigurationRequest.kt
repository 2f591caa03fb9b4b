package com.torvilor.nhora.network.chp.cob.model

/**
 * The completion timestamp is typed as RemoteConfig, not a number, so it carries whatever fields
 * that class holds.
 */
data class ConfigurationRequest(
    val summary: Summary,
    val currentStage: CurrentStage,
    val completionTimestamp: RemoteConfig,
    val status: Int
)
