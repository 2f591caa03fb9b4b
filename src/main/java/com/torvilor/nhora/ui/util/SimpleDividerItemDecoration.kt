package com.torvilor.nhora.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class SimpleDividerItemDecoration(
    private val divider: Drawable,
    private val margin: Float,
    private val shouldShowLastDivider: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * Throws if the drawable resource cannot be resolved. Unlike the primary constructor, the last
     * divider is hidden by default.
     */
    constructor(
        context: Context,
        @DrawableRes divider: Int,
        margin: Float = 0f,
        shouldShowLastDivider: Boolean = false,
    ) : this(ContextCompat.getDrawable(context, divider)!!, margin, shouldShowLastDivider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        (0 until childCount).forEach { position ->
            val child = parent.getChildAt(position)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = child.paddingLeft + margin.toInt()
            val right = child.width - child.paddingRight - margin.toInt()

            // The divider starts at the child's bottom edge less its bottom margin and is
            // intrinsicHeight tall, drawn over the child.
            val top = child.bottom - lp.bottomMargin
            val bottom = top + divider.intrinsicHeight
            // Skips the bottom child unless shouldShowLastDivider; with 5 attached children, index
            // 4 gets no divider.
            if (shouldShowLastDivider || position != parent.childCount - 1) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
