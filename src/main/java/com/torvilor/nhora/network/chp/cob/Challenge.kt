/*
 * Groups a status, code, reason text and ChallengesResults payload into one value.
 */
package com.torvilor.nhora.network.chp.cob

data class Challenge(
    val status: Int,
    val code: Int,
    val reason: String,
    val results: ChallengesResults
)
