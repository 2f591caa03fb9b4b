/*
 * Builds an explicit Intent when a class is given, otherwise an implicit one, then sets the URI as
 * its data and adds the extras.
 */
package com.torvilor.nhora.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class AndroidIntentFactory : IntentFactory {
    override fun makeIntent(packageContext: Context, clazz: Class<*>?, uri: Uri?, extras: Bundle) =
        (clazz?.let { Intent(packageContext, it) } ?: Intent()).apply {
            data = uri
            putExtras(extras)
        }
}
