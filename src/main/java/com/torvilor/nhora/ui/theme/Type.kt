/*
 * Defines a Roboto font family from four bundled font files and a Material 3 Typography that
 * applies it to eight text styles, each with explicit weight, size, letter spacing and line
 * height. Styles not passed to the Typography constructor keep their Material defaults and so do
 * not use this family.
 */
package com.torvilor.nhora.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.torvilor.netgearup.R

/**
 * Each weight maps to its own file, so a TextStyle with Light, Normal, Medium or Bold loads that
 * file. Any other weight, such as SemiBold, has no file of its own and is matched to one of these
 * four by Compose's font matching.
 */
val RobotoFontFamily = FontFamily(
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold)
)

// Set of Material typography styles to start with
val typography = Typography(
    //Large title
    titleLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 32.sp,
    ),
    //Medium title
    titleMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.15.sp,
        lineHeight = 32.sp
    ),

    //List title
    headlineMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    ),
    //Body
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    ),

    //button L
    labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.75.sp,
        lineHeight = 24.sp
    ),

    //Description
    displaySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 24.sp
    ),

    //Button M
    labelSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    ),
    //Text
    bodySmall = TextStyle(
        fontFamily = RobotoFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.25.sp
    )
)
