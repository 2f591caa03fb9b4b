/*
 * Base class for bottom sheet dialogs that open at the full display height and hide themselves
 * instead of staying partly open. A subclass calls setupFullHeight once the sheet view exists.
 * That call sizes the sheet and registers a callback in which onSlide records the drag direction
 * in the two fields and onStateChanged reads it to decide whether to hide.
 */
package com.torvilor.nhora.onboarding.cob.help

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvilor.netgearup.R

open class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var isSlideDown: Boolean = false
    /**
     * Holds the previous slide offset. It starts at -1, the lowest offset the behavior reports, so
     * the first onSlide never counts as a downward slide.
     */
    private var preSlideOffset: Float = -1f
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the drag direction left over from an earlier view of this fragment.
        isSlideDown=false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Must run after the dialog's content is in place, for example from an on-show listener,
     * because the sheet container is looked up by id and asserted non-null. The height and the
     * peek height both become the display height.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.instabug.all.R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        val windowHeight = getWindowHeight()
        layoutParams?.height = windowHeight
        bottomSheet?.layoutParams = layoutParams
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.peekHeight = windowHeight
        setStateChangedListener(behavior)
    }

    fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = activity?.resources?.displayMetrics
        // Returns 0 when the fragment has no activity.
        return displayMetrics?.heightPixels ?: 0
    }

    private fun setStateChangedListener(behavior: BottomSheetBehavior<FrameLayout>) {

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Example: offsets 0.9 then 0.6 mark the sheet as sliding down, and a following
                // 0.7 clears the mark.
                isSlideDown = slideOffset < preSlideOffset
                preSlideOffset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING ->{
                        // A release that settles after a downward drag is turned into hiding.
                        if (isSlideDown) {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                    // The collapsed state is never kept; reaching it also hides the sheet.
                    BottomSheetBehavior.STATE_COLLAPSED -> behavior.state =
                        BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
    }
}
