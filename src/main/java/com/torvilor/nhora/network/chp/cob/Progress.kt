/*
 * Immutable progress record: a state string plus four integer fields.
 */
package com.torvilor.nhora.network.chp.cob

data class Progress(
    val state: String,
    val status: Int,
    val timestamp: Int,
    val duration: Int,
    val message: Int
)
