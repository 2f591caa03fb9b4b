/*
 * Picks a light Material color scheme from the app context id, sets the activity's status bar to
 * that scheme's primary color, and wraps content in MaterialTheme with the shared Typography. The
 * scheme is chosen by comparing the id against APP_NAME string values, and the status-bar write
 * runs in a SideEffect after each successful composition.
 */
package com.torvilor.commonaccount.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import com.torvilor.commonaccount.CommonAccountManager

private val CamThemeOrbi = lightColorScheme(
    primary = OrbiBase,
    secondary = OrbiBrand,
    primaryContainer = CardTextBGOrbi,
    background = GreyScale
)

private val CamThemeUp = lightColorScheme(
    primary = NHBase,
    secondary = NHBrand,
    primaryContainer = CardTextBGNH,
    background = GreyScale
)

/**
 * Insight and Meural set no background, so Material's default light background applies to them.
 */
private val CamThemeInsight = lightColorScheme(
    primary = InsightPrimary,
    secondary = InsightSecondary,
    primaryContainer = CardTextBGOrbi
)

private val CamThemeMeural = lightColorScheme(
    primary = MeuralPrimary,
    secondary = MeuralSecondary,
    primaryContainer = CardTextBGOrbi
)

/**
 * The default reads the app context id from the CommonAccountManager singleton, so callers may
 * omit it.
 */
@Composable
fun CAMComposeTheme(
    appContextId: String = CommonAccountManager.getInstance().appContextId,
    content: @Composable () -> Unit
) {

    // Unknown app contexts fall back to the Orbi scheme
    val scheme =
        if (appContextId == APP_NAME.Orbi.toString())
            CamThemeOrbi
        else if (appContextId == APP_NAME.Nighthawk.toString())
            CamThemeUp
        else if (appContextId == APP_NAME.Insight.toString())
            CamThemeInsight
        else if (appContextId == APP_NAME.Meural.toString())
            CamThemeMeural
        else
            CamThemeOrbi

    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            // Requires the view's context to be an Activity, whose window owns the status bar.
            val window = (view.context as Activity).window
            window.statusBarColor = scheme.primary.toArgb()
        }
    }

    MaterialTheme(
        colorScheme = scheme,
        typography = Typography,
        content = content
    )
}
