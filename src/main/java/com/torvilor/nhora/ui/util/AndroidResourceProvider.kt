/*
 * Implements ResourceProvider by reading strings, string arrays, plurals, colors, drawables and
 * booleans from the injected application context. Colors and the one-argument drawable lookup go
 * through ResourcesCompat against the application context's theme.
 */
package com.torvilor.nhora.ui.util

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.core.content.res.ResourcesCompat

import com.torvilor.nhora.core.ResourceProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AndroidResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : ResourceProvider {
    override fun getColor(id: Int): Int {
        return ResourcesCompat.getColor(context.resources, id, context.theme)
    }

    override fun getString(id: Int): String = context.resources.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String =
        context.resources.getString(id, *formatArgs)

    override fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)

    /**
     * Quantity only picks the plural form, and formatArgs fill the placeholders, so a count shown
     * in the text must also be passed in formatArgs.
     */
    override fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String {
        return context.resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, context.theme)
    }

    /**
     * The context parameter shadows the injected field, so resources come from the caller's
     * context, and no theme is applied.
     */
    override fun getDrawable(context: Context, id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }

    override fun getBoolean(@BoolRes id: Int): Boolean {
        return context.resources.getBoolean(id)
    }
}
