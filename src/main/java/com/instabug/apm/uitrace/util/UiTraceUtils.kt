/*
 * Builds the end parameters of a UI trace from an activity and writes debug log lines when an
 * automatic UI trace starts or ends. The end message takes its durations from the cache model's
 * extensions, so they are truncated.
 */
package com.instabug.apm.uitrace.util

import android.app.Activity
import com.instabug.apm.cache.model.UiTraceCacheModel
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.uitrace.model.UiTraceEndParams
import com.instabug.apm.util.ClassModuleHelper
import com.instabug.apm.util.device.APMDeviceStateProvider

internal fun Activity.getUiTraceEndParams(
    deviceStateProvider: APMDeviceStateProvider,
    duration: Long
): UiTraceEndParams {
    val screenName = getScreenName()
    val moduleName = ClassModuleHelper.getModuleName(javaClass)
    val refreshRate = deviceStateProvider.getRefreshRate(this)
    // The duration is passed through unchanged, in whatever unit the caller supplies.
    return UiTraceEndParams(screenName, moduleName, refreshRate, duration)
}

internal fun Logger.logAutomaticUiTraceSuccessfullyEnded(
    screenName: String,
    cacheModel: UiTraceCacheModel
) = with(cacheModel) {
    logSDKDebug(
        "Ended Auto UI Trace for screen with name \"$screenName\"." +
                "\nTotal duration: $totalDurationInSeconds seconds" +
                "\nTotal hang duration: $totalHangDurationMillis ms"
    )
}

internal fun Logger.logAutomaticUiTraceSuccessfullyStarted(screenName: String) {
    logSDKDebug("Started Auto UI Trace for screen with name \"$screenName\".")
}
