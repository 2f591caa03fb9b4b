package com.torvilor.nhora.core

import android.content.Context
import android.widget.TextView

/**
 * Nested compound strings are flattened, so adding compounds never builds deeper trees: (a + b) +
 * (c + d) gives one CompoundString of parts [a, b, c, d].
 */
fun LocalizedString.plus(other: LocalizedString): LocalizedString {
    return when (this) {
        is CompoundString -> when (other) {
            is CompoundString -> CompoundString(this.parts + other.parts)
            else -> CompoundString(parts + other)
        }
        else -> when (other) {
            is CompoundString -> CompoundString(listOf(this) + other.parts)
            else -> CompoundString(listOf(this, other))
        }
    }
}

/**
 * Nested LocalizedString args are resolved with the same context before formatting; all other
 * values, including null, pass through unchanged.
 */
internal fun getArgValues(context: Context, args: List<Any?>) =
    args.map {
        when (it) {
            is LocalizedString -> it.resolve(context)
            else -> it
        }
    }.toTypedArray()

var TextView.localizedText: LocalizedString?
    get() = LocalizedString.raw(text)
    set(localizedText) {
        setText(localizedText?.resolve(context))
    }
