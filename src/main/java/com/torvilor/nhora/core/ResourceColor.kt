package com.torvilor.nhora.core

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import java.io.Serializable

/**
 * A color based on an Android resource ID
 *
 * @param resourceId the resource to use as the color's data source
 */
data class ResourceColor(@ColorRes val resourceId: Int) : UiColor, Serializable {

    /**
     * Passing the context theme lets theme-dependent color state lists resolve against the current
     * theme.
     */
    override fun resolve(context: Context): Int = ResourcesCompat.getColor(context.resources, resourceId, context.theme)
}
