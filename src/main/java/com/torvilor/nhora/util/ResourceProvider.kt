/*
 * Declares lookups of plain or argument-formatted strings and of colors by resource id.
 */
package com.torvilor.nhora.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

interface ResourceProvider {
  fun getString(@StringRes res: Int): String
  fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
  fun getColor(@ColorRes res: Int): Int
}
