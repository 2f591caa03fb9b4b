/*
 * Renders a button label as centered text in the app's Roboto family, at 16 sp medium weight with
 * a 24 sp line height. Letters are pulled 0.45 sp closer together. Callers choose only the text,
 * the color and the modifier.
 */
package com.torvilor.commonaccount.ui.widgets.button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.torvilor.commonaccount.ui.theme.RobotoFontFamily

@Composable
fun ButtonText(text: String, color: Color, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = RobotoFontFamily,
        letterSpacing = (-0.45).sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}
