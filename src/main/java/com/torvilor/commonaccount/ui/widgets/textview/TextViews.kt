/*
 * Supplies four text styles as thin wrappers over Material3 Text. Each fixes the Roboto family,
 * size, weight, letter spacing and line height, while the caller picks the text, color, modifier
 * and alignment, which defaults to centered. Only these preset values differ between them, so a
 * style change belongs in the one composable that owns it.
 */
package com.torvilor.commonaccount.ui.widgets.textview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.torvilor.commonaccount.ui.theme.RobotoFontFamily

/**
 * This is the largest style: 34sp bold, tightened by negative letter spacing, with 40sp lines that
 * leave 6sp of leading.
 */
@Composable
fun TextTitle1(text: String, color: Color, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = RobotoFontFamily,
        letterSpacing = (-0.25).sp,
        textAlign = textAlign,
        lineHeight = 40.sp,
    )
}

/**
 * It shares its size, spacing and line height with TextHeadline, so only the normal weight sets it
 * apart.
 */
@Composable
fun TextBody(text: String,color: Color,modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.15.sp,
        textAlign = textAlign,
        lineHeight = 24.sp,
    )
}

/**
 * It sets 20sp bold on 32sp lines, the roomiest line height relative to size of the four.
 */
@Composable
fun TextTitle3(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.15.sp,
        textAlign = textAlign,
        lineHeight = 32.sp,
    )
}

/**
 * This is the bold twin of TextBody, at 16sp with 24sp lines.
 */
@Composable
fun TextHeadline(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = RobotoFontFamily,
        letterSpacing = 0.15.sp,
        textAlign = textAlign,
        lineHeight = 24.sp,
    )
}
