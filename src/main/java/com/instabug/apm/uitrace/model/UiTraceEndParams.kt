/*
 * Carries the values needed to end a UI trace.
 */
package com.instabug.apm.uitrace.model

data class UiTraceEndParams(
    val activityClassName: String,
    val moduleName: String?,
    val refreshRate: Int,
    val elapsedTimeMicro: Long,
)
