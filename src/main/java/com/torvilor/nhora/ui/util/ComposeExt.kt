package com.torvilor.nhora.ui.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp

/** The HTML of a string resource (bold, links...) as styled Compose text. */
fun String.toAnnotatedStringFromHtml(): AnnotatedString = AnnotatedString.fromHtml(this)

/** A shape with only its two bottom corners rounded. */
fun bottomRoundedCornerShape(cornerRadius: Dp): Shape =
    RoundedCornerShape(bottomStart = cornerRadius, bottomEnd = cornerRadius)

/** Keeps the screen on while this composable is shown. */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}
