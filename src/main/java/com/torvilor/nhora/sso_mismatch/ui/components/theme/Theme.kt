/*
 * Gives Compose screens a dark Material theme whose colors depend on the product type. Two dark
 * color schemes differ only in primary and background. NetgearThemeDark picks one of them, paints
 * the status bar with that scheme's background, and then wraps the content in MaterialTheme with
 * the package's shapes and Roboto typography.
 */
package com.torvilor.nhora.sso_mismatch.ui.components.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.torvilor.netgearup.core.utils.ProductTypeUtils

/**  Dark color scheme used for Orbi products */
private val NhoraThemeOrbiDark = darkColorScheme(
    primary                = orbiBase,
    onPrimary              = onPrimary,
    primaryContainer       = onPrimary,
    inversePrimary         = progressIndicatorColor,
    secondary              = secondary,
    onSecondary            = onSecondary,
    onSecondaryContainer   = secondaryContainer,
    tertiary               = tertiary,
    tertiaryContainer      = tertiaryContainer,
    background             = onSecondary,
    surface                = transparent,
    onSurface              = onPrimary,
    onSurfaceVariant       = onSurfaceVariant,
    surfaceTint            = onPrimary,
    error                  = error,
    errorContainer         = errorContainer,
    outline                = onPrimary,
    outlineVariant         = outlineVariant
)



/**
 * Dark color scheme used for Nighthawk (NH) products
 */
private val NhoraThemeNHDark = darkColorScheme(
    primary                = nhBase,
    onPrimary              = onPrimary,
    primaryContainer       = onPrimary,
    inversePrimary         = progressIndicatorColor,
    secondary              = secondary,
    onSecondary            = onSecondary,
    onSecondaryContainer   = secondaryContainer,
    tertiary               = tertiary,
    tertiaryContainer      = tertiaryContainer,
    background             = background,
    surface                = transparent,
    onSurface              = onPrimary,
    onSurfaceVariant       = onSurfaceVariant,
    surfaceTint            = onPrimary,
    error                  = error,
    errorContainer         = errorContainer,
    outline                = onPrimary,
    outlineVariant         = outlineVariant
)

/**
 * Applies the dark theme, choosing the color scheme
 * based on the product type (Orbi or NH)
 */
@Composable
fun NetgearThemeDark(
    content: @Composable () -> Unit
) {
    // The choice is made again on every recomposition, so the scheme follows whatever
    // ProductTypeUtils.isOrbi() returns at that moment.
    val colorScheme = when {

        // For Orbi, background is onSecondary rather than background, so the status bar gets a
        // different color than on Nighthawk.
        ProductTypeUtils.isOrbi() -> {
            // Use Orbi colors for Orbi devices
            NhoraThemeOrbiDark
        }
        else -> {
            // Use Nighthawk colors for all other devices
            NhoraThemeNHDark
        }

    }

    // Set status bar color to match background
    val systemUiController = rememberSystemUiController()
    // SideEffect runs only after a composition succeeds, so the system bar is never changed from a
    // composition that was discarded.
    SideEffect {
        // The status bar takes the chosen scheme's background, so any edit to either scheme's
        // background also changes the status bar.
        systemUiController.setStatusBarColor(color = colorScheme.background)
    }

    // The content sees these colors through MaterialTheme.colorScheme.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes= shapes,
        typography = typography,
        content = content
    )

}
