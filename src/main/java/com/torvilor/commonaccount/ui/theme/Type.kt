package com.torvilor.commonaccount.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torvilor.commonaccount.R

// Define FontFamily using the bundled Roboto fonts
val RobotoFontFamily =
    FontFamily(Font(resId = R.font.roboto_light, FontWeight.Light),
        Font(resId = R.font.roboto_regular, FontWeight.Normal),
        Font(resId = R.font.roboto_medium, FontWeight.Medium),
        Font(resId = R.font.roboto_bold, FontWeight.Bold))

// Material typography; only bodyLarge is overridden
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
