package com.torvilor.nhora.sso_mismatch.ui.components.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torvilor.netgearup.R

// Set of Material typography styles to start with

val RobotoFontFamily = FontFamily(
    Font(R.font.roboto_light, weight = FontWeight.Light),
    Font(R.font.roboto_regular, weight = FontWeight.Normal),
    Font(R.font.roboto_medium, weight = FontWeight.Medium),
    Font(R.font.roboto_bold, weight = FontWeight.Bold)
)

// App typography built on the Roboto font family
val typography = Typography(
    displayLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 44.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 56.sp
    ),
    displaySmall = TextStyle(//12sp
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = (0.04).sp,
        lineHeight = 24.sp
    ),
    headlineMedium = TextStyle(//20Sp
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    headlineSmall = TextStyle(//16Sp
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    titleLarge = TextStyle(//34sp
        fontWeight = FontWeight.Bold,
        fontSize = 34.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 40.sp
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 32.sp
    ),
    titleSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    labelSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    )
)
