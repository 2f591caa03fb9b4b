package com.torvilor.nhora.ui.components.textView

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.torvilor.nhora.ui.theme.typography

/**
 * Link text view
 *
 * Taking text + linkText as parameter, and showing it inside a text
 * @param text  text
 * @param linkText additional text in different color
 * @param color  color for text
 * @param linkColor color for the additional link text
 * @param modifier optional [Modifier] to be placed on the Text
 */
@Composable
fun LinkTextView(text: String, linkText: String, color: Color, linkColor: Color, modifier: Modifier = Modifier) {
    val message = buildAnnotatedString {
        // the base style stays open to the end; the link style is stacked on top of it
        pushStyle(SpanStyle(color = color))
        // The trailing space separates the plain text from the link text, so callers pass both
        // without their own separator.
        append("$text ")
        pushStyle(SpanStyle(color = linkColor))
        append(linkText)
        // Only the link style is popped; the base style stays open, which buildAnnotatedString
        // tolerates because the string ends here.
        pop()
    }
    Text(
        text = message,
        style = typography.headlineMedium,
        modifier = modifier,
    )
}
