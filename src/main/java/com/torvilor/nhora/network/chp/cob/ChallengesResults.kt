/*
 * Wraps a list of ChallengeItem that may be null rather than empty.
 */
package com.torvilor.nhora.network.chp.cob

data class ChallengesResults(
    val challenges: List<ChallengeItem>?
)
