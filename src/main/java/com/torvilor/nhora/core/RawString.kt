/*
 * Wraps ready-made text; resolving returns it unchanged and ignores the context.
 */
package com.torvilor.nhora.core

import android.content.Context
import java.io.Serializable

data class RawString(val value: CharSequence) : LocalizedString, Serializable {

    override fun resolve(context: Context) = value
}
