/*
 * Adds extension shortcuts on Crash that forward to the Crash.Factory helpers for repro
 * screenshots and repro interactions.
 */
package com.instabug.crash.utils

import android.content.Context
import androidx.annotation.WorkerThread
import com.instabug.crash.models.Crash

@WorkerThread
fun Crash.addReproScreenshotsAttachmentIfApplicable(context: Context) {
    Crash.Factory.addReproScreenshotsAttachmentIfApplicable(this, context)
}

fun Crash.updateReproInteractionsIfApplicable() {
    Crash.Factory.updateReproInteractionsIfApplicable(this)
}
