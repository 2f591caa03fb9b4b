/*
 * Pairs any model with its time capture, creating a fresh capture by default.
 */
package com.instabug.apm.model

internal class TimeCaptureBoundModel<T> @JvmOverloads constructor(
    val model: T,
    val timeCapture: EventTimeMetricCapture = EventTimeMetricCapture()
)
