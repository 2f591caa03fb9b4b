/*
 * Resolves each part against the given context and joins the results in list order, so an empty
 * list resolves to an empty string.
 */
package com.torvilor.nhora.core

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * A [LocalizedString] resolved by joining its [parts] in order.
 */

@StabilityInferred(parameters = 0)
data class CompoundString(
    val parts: List<LocalizedString>
) : LocalizedString, Serializable {

    override fun resolve(context: Context): CharSequence {
        return buildString {
            parts.forEach { part ->
                append(part.resolve(context))
            }
        }
    }
}
