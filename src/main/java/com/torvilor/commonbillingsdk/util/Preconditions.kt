/*
 * Argument guards that throw IllegalArgumentException built from errorMessage.toString(), and
 * return the argument typed as non-null so a call can be used inline.
 */
package com.torvilor.commonbillingsdk.util

import android.text.TextUtils

object Preconditions{

    @Suppress("unused")
    @JvmStatic
    fun <T> checkNotNull(obj: T?): T {
        // Delegates with a fixed message.
        return checkNotNull(obj, "Non null object was null.")
    }
    @Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate")
    @JvmStatic
    fun <T> checkNotNull(obj: T?, errorMessage: Any): T {
        if (obj == null) {
            throw IllegalArgumentException(errorMessage.toString())
        }
        return obj
    }

    @Suppress("unused")
    @JvmStatic
    fun <T : CharSequence> checkStringNotEmpty(text: T?, errorMessage: Any): T {
        if (text == null) {
            throw IllegalArgumentException(errorMessage.toString())
        }
        // TextUtils.isEmpty is true only for length zero, so whitespace-only text passes.
        if (TextUtils.isEmpty(text)) {
            throw IllegalArgumentException(errorMessage.toString())
        }
        return text
    }
}
