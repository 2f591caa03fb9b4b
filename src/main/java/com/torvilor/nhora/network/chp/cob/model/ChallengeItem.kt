/*
 * Pairs a question, identified by an integer, with its answer string.
 */
package com.torvilor.nhora.network.chp.cob.model

data class ChallengeItem(
    val question: Int,
    val answer: String,
)
