/*
 * Bundles a summary, current stage, completion timestamp and integer status together.
 */
package com.torvilor.nhora.network.chp.model

data class ConfigurationRequest(
    val summary: Summary,
    val currentStage: CurrentStage,
    val completionTimestamp: Long,
    val status: Int
)
