/*
 * Immutable value holding one stage's name, timestamp, error message, error code and status text.
 */
package com.torvilor.nhora.network.chp.cob.model

data class CurrentStage(
    val cobStage: String, val cobTimeStamp: Long,
    val cobErrorMsg: String, val cobErrorCode: Int,
    val cobStatusByStage: String
)
