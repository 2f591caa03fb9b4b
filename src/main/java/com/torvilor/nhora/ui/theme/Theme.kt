/*
 * Picks the Material 3 color schemes for the Compose screens. NetgearTheme chooses one of four
 * schemes from two inputs: whether ProductTypeUtils.isOrbi() is true and whether the plan type is
 * HW_OR_PAID. It then sets the status bar to the chosen scheme's onBackground color.
 * ArmorBannerTheme always uses the fixed dark banner scheme.
 */
package com.torvilor.nhora.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Brush
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.armor.data.ContractManagerImpl

private val nhoraThemeOrbi = lightColorScheme(
    primary = orbiBase,
    onPrimary = textWhite,
    secondary = orbiBrand,
    onSecondary = onBackgroundLight,
    secondaryContainer = surface,
    tertiary = scoreHigh,
    background = background,
    onBackground = onPrimaryLight,
    onSurface = surface,
    surfaceVariant = textWhite,
    onSurfaceVariant = textGrey2,
    error = closeCaseRed,
    errorContainer = scoreLow,
    outline = orbiBase,
    surfaceContainerHighest = textWhite
)

private val nhoraThemeUp = lightColorScheme(
    primary = nHBrand,
    onPrimary = textWhite,
    secondary = nHBrand,
    onSecondary = onBackgroundLight,
    secondaryContainer = nHBase,
    tertiary = scoreHigh,
    background = background,
    onBackground = onPrimaryLight,
    onSurface = surface,
    surfaceVariant = textWhite,
    onSurfaceVariant = textGrey2,
    error = closeCaseRed,
    errorContainer = scoreLow,
    outline = nHBrand,
    surfaceContainerHighest = textWhite
)

/**
 * Used only by ArmorBannerTheme; roles not listed here keep the darkColorScheme defaults.
 */
private val armorBannerThemeColors = darkColorScheme(
    primary = orbiBase,
    onPrimary = surface,
    onBackground = textWhite,
    surface = surface,
    onSurface = textWhite,
    surfaceVariant = surface,
    inverseOnSurface = surface,
    surfaceContainerHighest = surface,
)

/**
 * Chosen for Orbi only with HW_OR_PAID; its onBackground is surface, which therefore also becomes
 * the status bar color.
 */
private val armorPlusThemeOrbi = darkColorScheme(
    primary = orbiBase,
    secondary = orbiBrand,
    onSecondary = textWhite,
    background = background,
    onBackground = surface,
    surfaceVariant = surface,
)

private val armorPlusThemeUp = darkColorScheme(
    primary = nHBrand,
    secondary = nHBrand,
    onSecondary = textWhite,
    background = background,
    onBackground = nHBase,
    surfaceVariant = nHBase,
)

/**
 * A top-level value, so the product check runs once, when this file's values are first
 * initialized, and is not repeated on recomposition.
 */
val bannerBackground =  if (ProductTypeUtils.isOrbi()) {
    Brush.verticalGradient(
        listOf(orbiGradientDark, orbiGradientLight)
    )
} else {
    Brush.verticalGradient(
        listOf(nHGradientDark, nHGradientLight)
    )
}

@Composable
fun NetgearTheme(type: ContractManagerImpl.PlanType? = ContractManagerImpl.PlanType.TRIAL, content: @Composable () -> Unit) {

    // A null type falls to the standard scheme, as TRIAL does; for example, a non-Orbi product
    // with HW_OR_PAID gets armorPlusThemeUp.
    val baseColors = if(ProductTypeUtils.isOrbi()) {
        if (type == ContractManagerImpl.PlanType.HW_OR_PAID) armorPlusThemeOrbi else nhoraThemeOrbi
    } else {
        if (type == ContractManagerImpl.PlanType.HW_OR_PAID) armorPlusThemeUp else nhoraThemeUp
    }

    // Remember a SystemUiController
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful composition, so the status bar color is reapplied with
    // the current scheme whenever this recomposes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = baseColors.onBackground
        )
    }

    MaterialTheme(
        content = content,
        colorScheme = baseColors,
        typography = typography,
        shapes = shapes
    )
}

@Composable
fun ArmorBannerTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        content = content,
        colorScheme = armorBannerThemeColors,
        typography = typography,
        shapes = shapes
    )
}
