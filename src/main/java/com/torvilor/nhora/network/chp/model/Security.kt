package com.torvilor.nhora.network.chp.model

/**
 * Data class representing the Security section
 */
data class Security(
    val enablePasswordRecovery: Boolean,
    val admin: Admin,
    val challenge: List<ChallengeItem>
)
