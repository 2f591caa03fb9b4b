/*
 * Groups an admin entry's name, status, code, reason, results and challenge item immutably.
 */
package com.torvilor.nhora.network.chp

import com.torvilor.nhora.network.chp.model.ChallengeItem

data class Admin(
    val name: String,
    val status: Int,
    val code: Int,
    val reason: String,
    val results: Results,
    val challengeItem: ChallengeItem,
)
