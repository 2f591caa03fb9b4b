package com.torvilor.nhora.ui.customviews

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A [TextInputEditText] whose focused rect, global visible rect and on-screen rectangle requests
 * reach down to the bottom of the enclosing [TextInputLayout], while maintaining any low-level
 * functionality that a normal view would provide.
 */
class NtgrTextInputEditText @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyle: Int = android.R.attr.editTextStyle
                            ) : TextInputEditText(context, attrs, defStyle) {

    //This rect will be reused to avoid allocating new instances
    private val parentRect = Rect()

    /**
     * Override function in parent class.  See [View.getFocusedRect]
     */
    override fun getFocusedRect(rect: Rect?) {
        // The edit text's own rect is filled in first, and only its bottom is widened afterwards.
        super.getFocusedRect(rect)

        rect?.let {
            // If there is no enclosing layout, parentRect keeps whatever an earlier call left in
            // it, and 0 on the first call.
            getTextInputLayout()?.getFocusedRect(parentRect)

            // Only the bottom is replaced, so the layout's helper and error area below the field
            // count as part of the focused area.
            it.bottom = parentRect.bottom
        }
    }

    /**
     * Override function in parent class.  See [View.getGlobalVisibleRect]
     * Find the bounding rectangle of a view frame in the global window coordinates
     */
    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        // Visibility is decided by the edit text alone, and the widened bottom does not change the
        // returned value.
        val isVisible = super.getGlobalVisibleRect(r, globalOffset)

        r?.let {
            getTextInputLayout()?.getGlobalVisibleRect(parentRect, null)
            // The bottom comes from the layout's global rect, and the edit text's offset is kept.
            r.bottom = parentRect.bottom
        }

        return isVisible
    }

    /**
     * Override function in parent class.  See [View.requestRectangleOnScreen]
     */
    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        // The plain request runs first, then a second request asks the layout to show its bottom
        // edge.
        val shouldRectangle = super.requestRectangleOnScreen(rectangle)

        val textInputLayout = getTextInputLayout()
        // The rect is one row at the layout's bottom, from y = height to y = height, spanning x
        // from 0 to right. Without a layout it becomes (0, -14, 0, 0), and no request is sent.
        parentRect.set(0, textInputLayout?.height ?: -14, textInputLayout?.right ?: 0, textInputLayout?.height ?: 0)
        // immediate = true scrolls without animation.
        textInputLayout?.requestRectangleOnScreen(parentRect, true)

        return shouldRectangle
    }

    /**
     * Returns the ancestor [TextInputLayout] if it exists.
     */
    private fun getTextInputLayout(): TextInputLayout?{
        var v = parent

        // The walk stops at the first parent that is not a View, such as the view root, so it ends
        // at the window.
        while (v is View) {
            if (v is TextInputLayout) {
                return v
            }
            v = v.parent
        }

        return null
    }
}
