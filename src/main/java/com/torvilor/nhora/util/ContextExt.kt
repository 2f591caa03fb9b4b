/*
 * Resolves a theme attribute, following references, and returns its raw data, which is the color
 * for color attributes.
 */
package com.torvilor.nhora.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.getAttributeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}
