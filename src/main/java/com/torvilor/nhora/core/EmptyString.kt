/*
 * A single shared LocalizedString that resolves to empty text in any context.
 */
package com.torvilor.nhora.core

import android.content.Context
import java.io.Serializable

object EmptyString : LocalizedString, Serializable {
    override fun resolve(context: Context): CharSequence = ""
}
