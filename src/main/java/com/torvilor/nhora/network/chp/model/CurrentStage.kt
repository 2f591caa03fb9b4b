/*
 * Records a stage name, timestamp, error message, error code and per-stage status.
 */
package com.torvilor.nhora.network.chp.model

data class CurrentStage(
    val cobStage: String,
    val cobTimeStamp: Long,
    val cobErrorMsg: String,
    val cobErrorCode: Int,
    val cobStatusByStage: String
)
