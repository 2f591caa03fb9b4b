/*
 * A binding adapter that adds a gray line divider decoration to a RecyclerView. requireAll is
 * false, so either attribute may be set alone. Each call adds one more decoration and does not
 * replace earlier ones.
 */
@file:JvmName("DataBindingExtensionsKt")

package com.torvilor.nhora.ui.util

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R

@BindingAdapter(value = ["dividerMargin", "shouldShowLastDivider"], requireAll = false)
fun itemDecorator(view: RecyclerView, dividerMargin: Float = 0f, shouldShowLastDivider: Boolean = true) {
    view.addItemDecoration(
        SimpleDividerItemDecoration(
            view.context, R.drawable.line_divider_neutral_gray4, dividerMargin, shouldShowLastDivider
        )
    )
}
