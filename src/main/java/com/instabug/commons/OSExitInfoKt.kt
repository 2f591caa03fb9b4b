/*
 * Predicates that compare an OSExitInfo's reason and importance with the platform's exit-reason
 * and process-importance constants. A helper runs an action on the trace stream and closes the
 * stream afterwards.
 */
@file:JvmName("OSExitInfoKt")

package com.instabug.commons

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.InputStream

@RequiresApi(Build.VERSION_CODES.R)
fun OSExitInfo.isAnr() =
    internalReason == ApplicationExitInfo.REASON_ANR

@RequiresApi(Build.VERSION_CODES.R)
fun OSExitInfo.isUserTermination() =
    internalReason == ApplicationExitInfo.REASON_USER_REQUESTED

@RequiresApi(Build.VERSION_CODES.R)
fun OSExitInfo.isExplicitlyInForeground() =
    importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

@RequiresApi(Build.VERSION_CODES.R)
fun OSExitInfo.isOfVisibleImportance() =
    isExplicitlyInForeground() || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE

@RequiresApi(Build.VERSION_CODES.R)
inline fun OSExitInfo.safelyActOnTraceStream(action: (InputStream) -> Unit): Boolean {
    // use closes the stream even if action throws. A null stream skips the action and returns
    // false, and otherwise the result is true.
    traceStream()?.use {
        action(it)
    } ?: return false
    return true
}
