/*
 * Shows a bottom sheet with a transparent window background that touches outside it cannot
 * dismiss. The height is set when the dialog is shown, based on the arguments. If "fullHeight" is
 * true, the sheet and its peek height become the window height minus the action bar size.
 * Otherwise the sheet opens expanded.
 */
package com.torvilor.nhora.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.instabug.all.R

open class BaseHelpBottomSheetFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return com.torvilor.netgearup.R.style.BottomSheetDialog
    }

    /**
     *  Initial dialog configuration after creation we set
     *  up the dialog height before it is visible.
     *  @param savedInstanceState  the saved instance state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        // Sizing waits until the dialog is shown, when the design_bottom_sheet view is looked up;
        // if that view is missing or not a FrameLayout, setupHeight does nothing.
        dialog.setOnShowListener { dialogInterface: DialogInterface? -> setupHeight(dialogInterface as BottomSheetDialog) }
        return dialog
    }

    private fun setupHeight(dialog: BottomSheetDialog) {
        val bottomSheetDialog = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            ?: return
        val behavior = BottomSheetBehavior.from(bottomSheetDialog)

        //Setting the height of the dialog if full height is requested, otherwise expanding it
        val bundle: Bundle? = arguments
        if (bundle != null && bundle.getBoolean("fullHeight")) {
            val layoutParams = bottomSheetDialog.layoutParams
            // Example: a 2000 px window and a 168 px action bar give a 1832 px sheet. The peek
            // height is set to the same value, so the collapsed state is that tall too.
            layoutParams.height = getWindowHeight() - getToolBarHeight()
            bottomSheetDialog.layoutParams = layoutParams
            behavior.peekHeight = getWindowHeight() - getToolBarHeight()
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getToolBarHeight(): Int {
        if (context == null) return 0
        val styledAttributes = context!!.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        // Yields -1 when the theme gives actionBarSize no dimension; the attribute array is
        // recycled before returning.
        val toolBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
        styledAttributes.recycle()
        return toolBarHeight
    }

    /**
     * Returns the display height in pixels, or 0 when the fragment has no activity or no display
     * metrics.
     */
    fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        activity?.also {
            it.resources?.displayMetrics?.also { localDisplay ->
                return localDisplay.heightPixels
            } ?: return 0
        } ?: return 0
    }
}
