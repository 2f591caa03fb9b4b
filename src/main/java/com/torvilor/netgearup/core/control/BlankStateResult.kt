package com.torvilor.netgearup.core.control

/** Result of a blank-state check, holding the values the caller needs afterwards. */
data class BlankStateResult(
    val success: Boolean,
    val blankState: Boolean,
    val newTimeZone: String,
    val newDayLightSaving: String,
    val timeZoneState: String
)
