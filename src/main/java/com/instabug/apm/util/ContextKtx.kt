package com.instabug.apm.util

import android.app.ActivityManager
import android.content.Context

/**
 * Returns true unless a process of this app is running with
 * "importance = IMPORTANCE_FOREGROUND".
 *
 * @receiver context to check foreground importance
 */
internal fun Context.didAppStartInBackground(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val myPN = packageName
    // A missing ActivityManager, a null process list or an empty list all make the result null, so
    // each counts as a background start.
    return am?.runningAppProcesses?.run {
        if (isEmpty())
            return@run null
        firstOrNull {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == myPN
        }
    } == null
}
