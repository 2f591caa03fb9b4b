/*
 * Pairs an integer question with a string answer as one value.
 */
package com.torvilor.nhora.network.chp.cob

data class ChallengeItem(
    val question: Int,
    val answer: String
)
