/*
 * Groups a password-recovery flag, one Admin value and a list of ChallengeItem entries.
 */
package com.torvilor.nhora.network.chp.cob.model

data class Security(
    val enablePasswordRecovery: Boolean,
    val admin: Admin,
    val challenge: List<ChallengeItem>,
)
