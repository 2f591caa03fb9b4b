/*
 * Text that becomes a CharSequence only once a Context is supplied. The companion builds the
 * empty, raw, resource and plural variants. The plus function joins values, and getArgValues
 * resolves nested LocalizedString format arguments first. The TextView property resolves text when
 * it is set.
 */
package com.torvilor.nhora.core

import android.content.Context
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface LocalizedString {
    fun resolve(context: Context): CharSequence
    companion object {
        @JvmStatic
        fun empty(): EmptyString = EmptyString

        @JvmStatic
        fun raw(value: CharSequence): LocalizedString =
            if (value.isEmpty()) EmptyString else RawString(value)
        @JvmStatic
        fun resource(@StringRes resId: Int, vararg args: Any): ResourceString =
            ResourceString(resId, args.toList())
        @JvmStatic
        fun quantity(@PluralsRes pluralRes: Int, quantity: Int, vararg args: Any): QuantityResourceString =
            QuantityResourceString(pluralRes, quantity, args.toList())
    }
}

fun LocalizedString.plus(other: LocalizedString): LocalizedString {
    // The result stays flat: for example, (a plus b) plus c gives a CompoundString of [a, b, c]
    // rather than a nested one.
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
