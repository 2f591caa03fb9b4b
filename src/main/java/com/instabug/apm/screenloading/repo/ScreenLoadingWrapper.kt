/*
 * Pairs a screen-loading metric handler with its UI trace id.
 */
package com.instabug.apm.screenloading.repo

import com.instabug.apm.handler.uitrace.uiloading.UiLoadingMetricHandler

data class ScreenLoadingWrapper(
    val uiLoadingMetricHandler: UiLoadingMetricHandler,
    val uiTraceId: Long
)
