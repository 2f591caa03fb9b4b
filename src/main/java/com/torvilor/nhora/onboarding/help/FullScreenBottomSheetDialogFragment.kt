/*
 * Makes a bottom sheet dialog fill the screen height and hides it when the user drags it downward
 * or it collapses. Subclasses call setupFullHeight once the dialog is shown. That call sizes the
 * sheet to the window height, matches the peek height to it, and attaches a callback. The callback
 * records the slide direction in onSlide, and onStateChanged reads it to hide the sheet when it
 * settles after a downward drag.
 */
package com.torvilor.nhora.onboarding.help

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

    /**
     * Last offset seen by onSlide. It starts at -1, so the first slide is compared against the
     * lowest offset.
     */
    private var preSlideOffset = -1f
    private var isSlideDown = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset so that a downward flag left from an earlier showing does not hide the sheet on
        // its first settle.
        isSlideDown = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        val windowHeight = windowHeight

        layoutParams?.height = windowHeight
        if (bottomSheet != null) bottomSheet.layoutParams = layoutParams
        // Throws if the dialog has no design_bottom_sheet view.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        // With the peek height equal to the window height, the collapsed position shows the whole
        // sheet.
        behavior.peekHeight = windowHeight
        setStateChangedListener(behavior)
    }

    val windowHeight: Int
        get() {
            val displayMetrics = activity?.resources?.displayMetrics
            // Falls back to 0 when the fragment has no activity, which gives the sheet zero
            // height.
            return displayMetrics?.heightPixels ?: 0
        }

    private fun setStateChangedListener(behavior: BottomSheetBehavior<FrameLayout>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // For example, offsets of 0.8 then 0.5 count as sliding down.
                isSlideDown = slideOffset < preSlideOffset
                preSlideOffset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                        if (isSlideDown) {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapsing is treated as closing, so the sheet never rests at its peek
                        // height.
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        })
    }
}
