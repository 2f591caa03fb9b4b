/*
 * Exposes each ColorKt colour as a top-level Kotlin property whose getter builds a new Compose
 * Color on every read, so nothing is cached and a change in ColorKt shows up at the next read. The
 * JvmName annotation makes Java callers reach these getters on a class named ThemeColors instead
 * of the ThemeColorsKt name Kotlin would give the file.
 */
@file:JvmName("ThemeColors")

package com.torvilor.nhora.ui.theme

import androidx.compose.ui.graphics.Color

// The colours of ColorKt (kept there as packed longs) as Compose colours for Kotlin callers, under the names they use.

val orbiBase: Color get() = Color(ColorKt.getOrbiBase().toULong())
/**
 * toULong keeps all 64 bits as they are, so a Long that is negative because its top bit is set
 * still becomes the same packed value that Compose's Color(ULong) constructor takes.
 */
val onPrimaryLight: Color get() = Color(ColorKt.getOnPrimaryLight().toULong())
val onBackgroundLight: Color get() = Color(ColorKt.getOnBackgroundLight().toULong())
val surface: Color get() = Color(ColorKt.getSurface().toULong())
val background: Color get() = Color(ColorKt.getBackground().toULong())
val orbiPrimary: Color get() = Color(ColorKt.getOrbiPrimary().toULong())
val orbiBrand: Color get() = Color(ColorKt.getOrbiBrand().toULong())
val nHBrand: Color get() = Color(ColorKt.getNHBrand().toULong())
val nHBase: Color get() = Color(ColorKt.getNHBase().toULong())
val textGrey: Color get() = Color(ColorKt.getTextGrey().toULong())
val textWhite: Color get() = Color(ColorKt.getTextWhite().toULong())
val iconTintGrey: Color get() = Color(ColorKt.getIconTintGrey().toULong())
val iconTintWhite: Color get() = Color(ColorKt.getIconTintWhite().toULong())
val textGreen: Color get() = Color(ColorKt.getTextGreen().toULong())
/**
 * scoreHigh, scoreMedium, scoreLow and scoreGood each read their own ColorKt value; none is
 * derived from another.
 */
val scoreHigh: Color get() = Color(ColorKt.getScoreHigh().toULong())
val signalGreen: Color get() = Color(ColorKt.getSignalGreen().toULong())
val scoreMedium: Color get() = Color(ColorKt.getScoreMedium().toULong())
val scoreLow: Color get() = Color(ColorKt.getScoreLow().toULong())
val chevronTint: Color get() = Color(ColorKt.getChevronTint().toULong())
val onSurfaceVariant: Color get() = Color(ColorKt.getOnSurfaceVariant().toULong())
val textGrey2: Color get() = Color(ColorKt.getTextGrey2().toULong())
val scoreGood: Color get() = Color(ColorKt.getScoreGood().toULong())
val shimmerDark: Color get() = Color(ColorKt.getShimmerDark().toULong())
val shimmerLight: Color get() = Color(ColorKt.getShimmerLight().toULong())
val unselectedTabTitle: Color get() = Color(ColorKt.getUnselectedTabTitle().toULong())
val closeCaseRed: Color get() = Color(ColorKt.getCloseCaseRed().toULong())
/**
 * Each gradient has a dark and a light end with a getter each, both taken from ColorKt as they
 * stand.
 */
val orbiGradientDark: Color get() = Color(ColorKt.getOrbiGradientDark().toULong())
val orbiGradientLight: Color get() = Color(ColorKt.getOrbiGradientLight().toULong())
val nHGradientDark: Color get() = Color(ColorKt.getNHGradientDark().toULong())
val nHGradientLight: Color get() = Color(ColorKt.getNHGradientLight().toULong())
