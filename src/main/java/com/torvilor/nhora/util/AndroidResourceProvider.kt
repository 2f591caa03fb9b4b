/*
 * Resolves plain strings, formatted strings and colors from the wrapped Context's resources.
 * getColor passes that Context's theme, so theme-dependent colors resolve.
 */
package com.torvilor.nhora.util

import android.content.Context

import androidx.core.content.res.ResourcesCompat

class AndroidResourceProvider(private val context: Context) : ResourceProvider {
    override fun getString(res: Int): String {
        return context.resources.getString(res)
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return context.resources.getString(resId, *formatArgs)
    }

    override fun getColor(res: Int): Int {
        return ResourcesCompat.getColor(context.resources, res, context.theme)
    }
}
