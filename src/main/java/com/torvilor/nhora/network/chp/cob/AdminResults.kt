/*
 * Carries a single password string, compared by value as a data class.
 */
package com.torvilor.nhora.network.chp.cob

data class AdminResults(
    val password: String
)
