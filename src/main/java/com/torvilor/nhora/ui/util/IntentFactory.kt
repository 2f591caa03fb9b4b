package com.torvilor.nhora.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Builds the intent that opens a routed screen's activity. */
interface IntentFactory {
    fun makeIntent(packageContext: Context, clazz: Class<*>?, uri: Uri?, extras: Bundle): Intent
}
