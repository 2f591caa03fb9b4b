/*
 * Fragment helpers that wrap composable content in a new ComposeView, which by default disposes
 * its composition when detached from the window. requireContentView throws through requireContext
 * when the fragment has no context, while contentView returns null instead.
 */
package com.torvilor.commonaccount.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.requireContentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context = requireContext(),
    content: @Composable () -> Unit
) = ComposeView(context).apply {
    setViewCompositionStrategy(compositionStrategy)
    setContent(content)
}

fun Fragment.contentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context? = this.context,
    content: @Composable () -> Unit
) = context?.let { ctx ->
    ComposeView(ctx).apply {
        setViewCompositionStrategy(compositionStrategy)
        setContent(content)
    }
}
