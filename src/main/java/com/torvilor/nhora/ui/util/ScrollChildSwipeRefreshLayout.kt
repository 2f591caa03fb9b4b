package com.torvilor.nhora.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Extension of the SwipeRefreshLayout that supports a child View that can scroll vertically.
 * This view will notify the SwipeRefreshLayout when to disable the gesture based on this view.
 */
@StabilityInferred(parameters = 0)
class ScrollChildSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    /**
     * The view being observed for a scroll event.
     */
    var scrollUpChild: View? = null


    override fun canChildScrollUp(): Boolean {

        return scrollUpChild?.run {
            // The inner return exits canChildScrollUp directly, so super is consulted only when
            // scrollUpChild is null.
            return canScrollVertically(-1)
        } ?: super.canChildScrollUp()
    }
}
