/*
 * Pairs an integer question with its string answer as one value.
 */
package com.torvilor.nhora.network.chp.model

data class ChallengeItem(
    val question: Int,
    val answer: String
)
