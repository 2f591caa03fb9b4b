/*
 * Re-exposes the brand colours as Compose Color values, under the Java class name CamColors that
 * the file annotation sets. Each property has only a getter, so every read calls its ColorKt
 * getter again and wraps the result; nothing is cached.
 */
@file:JvmName("CamColors")

package com.torvilor.commonaccount.ui.theme

import androidx.compose.ui.graphics.Color

// The brand colours of ColorKt (kept there as packed ARGB longs) as Compose colours for Kotlin callers.

val OrbiBrand: Color get() = Color(ColorKt.getOrbiBrand().toULong())
/**
 * toULong keeps all 64 bits, so a packed value with the top bit set passes through unchanged
 * instead of failing.
 */
val OrbiBase: Color get() = Color(ColorKt.getOrbiBase().toULong())
val NHBrand: Color get() = Color(ColorKt.getNHBrand().toULong())
val NHBase: Color get() = Color(ColorKt.getNHBase().toULong())
val CardTextBGNH: Color get() = Color(ColorKt.getCardTextBGNH().toULong())
val CardTextBGOrbi: Color get() = Color(ColorKt.getCardTextBGOrbi().toULong())
val MeuralPrimary: Color get() = Color(ColorKt.getMeuralPrimary().toULong())
val MeuralSecondary: Color get() = Color(ColorKt.getMeuralSecondary().toULong())
val InsightPrimary: Color get() = Color(ColorKt.getInsightPrimary().toULong())
val InsightSecondary: Color get() = Color(ColorKt.getInsightSecondary().toULong())
val GreyScale: Color get() = Color(ColorKt.getGreyScale().toULong())
val TextDark: Color get() = Color(ColorKt.getTextDark().toULong())
val CTATextDark: Color get() = Color(ColorKt.getCTATextDark().toULong())
val CTATextLight: Color get() = Color(ColorKt.getCTATextLight().toULong())
val White: Color get() = Color(ColorKt.getWhite().toULong())
val CTAWhiteSecondaryRipple: Color get() = Color(ColorKt.getCTAWhiteSecondaryRipple().toULong())
