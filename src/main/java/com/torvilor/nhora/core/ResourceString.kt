package com.torvilor.nhora.core

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A string based on an Android resource ID
 *
 * @param resourceId the resource to use as the string's data source
 * @param args arguments to apply to the format string before returning. If the
 * argument is a [LocalizedString], it will be resolved from the input context.
 */
data class ResourceString(
    @StringRes val resourceId: Int,
    val args: List<Any>
) : LocalizedString, Serializable {

    override fun resolve(context: Context): CharSequence =
        if (args.isEmpty()) {
            // With no args the resource is returned as-is, so a literal percent sign in it is not
            // read as a format specifier.
            context.getString(resourceId)
        }
        else {
            context.getString(resourceId, *getArgValues(context, args))
        }
}
