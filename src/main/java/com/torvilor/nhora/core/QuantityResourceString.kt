package com.torvilor.nhora.core

import android.content.Context
import androidx.annotation.PluralsRes
import java.io.Serializable

/**
 * A quantity string based on an Android plurals resource ID, with specified format args
 *
 * @param resourceId the resource to use as the string's data source
 * @param args arguments to apply to the format string before returning. If the
 * argument is a [LocalizedString], it will be resolved from the input context.
 */
data class QuantityResourceString(
    @PluralsRes val resourceId: Int,
    val quantity: Int,
    val args: List<Any?>
) : LocalizedString, Serializable {

    override fun resolve(context: Context): CharSequence {
        // The quantity only chooses the plural form; it is not a format arg, so to show the count
        // it must also be in args.
        return context.resources.getQuantityString(resourceId, quantity, *getArgValues(context, args))
    }
}
