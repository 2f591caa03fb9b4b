/*
 * Context extensions that look up the ActivityManager to find this process's running info and
 * foreground state and, from API 30, its past exit reasons.
 */
package com.instabug.commons.utils

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.Process

import androidx.annotation.RequiresApi

internal fun Context.getActivityManager(): ActivityManager =
    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

internal fun Context.getCurrentProcessInfo(): RunningAppProcessInfo? = getActivityManager().runningAppProcesses?.firstOrNull {
    it.pid == Process.myPid()
}

@RequiresApi(Build.VERSION_CODES.R)
internal fun Context.getExitInfo(): List<ApplicationExitInfo> {
    val am = getActivityManager()
    // A null package, pid 0 and max 0 request every recorded exit of the caller's own package.
    return am.getHistoricalProcessExitReasons(
        null,
        0,
        0
    )
}

internal fun Context.isProcessInForeground(): Boolean {
    val processInfo = getCurrentProcessInfo()
    // A missing entry for this process counts as not in the foreground.
    return processInfo != null && processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
