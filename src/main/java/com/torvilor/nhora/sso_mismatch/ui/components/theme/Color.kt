package com.torvilor.nhora.sso_mismatch.ui.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value packs alpha, red, green and blue into one long with alpha in the top byte; for
 * example 0xFFFFFFFF is opaque white.
 */
val orbiBase = Color(0xFF0087CC)
val nhBase = Color(0xFF688CF8)
val onPrimary = Color(0xFFFFFFFF)
val onSecondary = Color(0xFF020E26)
val background = Color(0xFF2B262C)
val tertiary = Color(0xFFEDF0F5)
val secondary = Color(0xFFDADEE5)
val error = Color(0xFFF2858E)
val onSurfaceVariant = Color(0xFFACB3BF)
val tertiaryContainer = Color(0xFF991722)
val secondaryContainer = Color(0xFF494E5B)
val outlineVariant = Color(0xFFD7D8DC)
val errorContainer = Color(0xFF744F1F)
/**
 * Zero gives alpha 0, so this color is fully transparent whatever its channels are.
 */
val transparent = Color(0x00000000)
val progressIndicatorColor = Color(0xFF354D8F)
val boxBackground = Color(0xFFF1F8FD)
