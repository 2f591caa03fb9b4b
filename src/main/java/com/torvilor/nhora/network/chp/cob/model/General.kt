/*
 * Immutable holder for two boolean ignore flags and an integer postDelay setting.
 */
package com.torvilor.nhora.network.chp.cob.model

data class General(
    val ignoreFWUpdate: Boolean,
    val postDelay: Int,
    val ignoreStatusEvents: Boolean
)
