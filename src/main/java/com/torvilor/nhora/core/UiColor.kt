/*
 * Sealed color type that callers turn into an Int with resolve(context); the companion's static
 * factories wrap either a color resource id or a hex string.
 */
package com.torvilor.nhora.core

import android.content.Context
import androidx.annotation.ColorRes

sealed interface UiColor {
    companion object {
        @JvmStatic
        fun resource(@ColorRes colorRes: Int): ResourceColor = ResourceColor(colorRes)

        @JvmStatic
        fun hex(hexColor: String): HexColor =
            HexColor(hexColor)
    }

    fun resolve(context: Context): Int
}
