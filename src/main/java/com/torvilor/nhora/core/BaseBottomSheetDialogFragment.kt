/*
 * Base for bottom sheet dialogs that inflate the data-bound layout given by layoutId, tie the
 * binding to the view lifecycle and show it in a BottomSheetDialog using the dialog style.
 * Subclasses may call setupFullHeight with their dialog to stretch the sheet to the display
 * height. It also installs a callback that hides the sheet when it collapses, or when a drag
 * starts after a downward slide. viewModel and viewModelFactory are lateinit and are not assigned
 * here.
 */
package com.torvilor.nhora.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvilor.netgearup.R

@Suppress("UNCHECKED_CAST")
abstract class BaseBottomSheetDialogFragment<T : ViewModel, B : ViewDataBinding> : BottomSheetDialogFragment() {
    lateinit var viewModel: T
    lateinit var binding: B
    private var preSlideOffset = -1f
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var isSlideDown = false

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        // The layout must be a data binding layout; otherwise binding stays unset and the next
        // line throws UninitializedPropertyAccessException.
        DataBindingUtil.bind<ViewDataBinding>(view)?.let { binding = it as B }
        // Clears the slide direction left over from an earlier view.
        isSlideDown = false
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.dialog)
    }

    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.instabug.all.R.id.design_bottom_sheet)
        val params = bottomSheet?.layoutParams
        // Becomes 0 when the fragment has no activity.
        val windowHeight = windowHeight
        if (params != null) {
            params.height = windowHeight
        }
        params?.height = windowHeight
        bottomSheet?.layoutParams = params

        // Must be called once the dialog's sheet view exists, or the !! throws
        // NullPointerException.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Peek height equal to the full height makes the collapsed position show the whole sheet.
        behavior.peekHeight = windowHeight
        setStateChangedListener(behavior)
    }

    private val windowHeight: Int
        get() {
            val displayMetrics = activity?.resources?.displayMetrics
            return displayMetrics?.heightPixels ?: 0
        }

    private fun setStateChangedListener(behavior: BottomSheetBehavior<FrameLayout>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // A new drag that begins right after a downward slide hides the sheet at once.
                    BottomSheetBehavior.STATE_DRAGGING -> if (isSlideDown) {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {}
                    // Collapsing goes straight to hidden, so the sheet never rests partly shown.
                    BottomSheetBehavior.STATE_COLLAPSED -> behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    BottomSheetBehavior.STATE_HIDDEN -> {}
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets from BottomSheetBehavior lie between -1 and 1, so the initial -1 makes
                // the first slide read as not downward. Going from 0.8 to 0.6 then sets
                // isSlideDown to true.
                isSlideDown = slideOffset < preSlideOffset
                preSlideOffset = slideOffset
            }
        })
    }
}
