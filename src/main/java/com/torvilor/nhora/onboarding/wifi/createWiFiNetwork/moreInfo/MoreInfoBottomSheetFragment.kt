/*
 * Shows a bottom sheet dialog that lists the view model's strings in a RecyclerView. The view
 * model is built lazily through a factory and bound to the layout, and its dismissDialog event
 * closes the dialog. When the dialog is shown, a fullHeight boolean argument decides whether the
 * sheet fills the window minus the toolbar height or simply opens expanded.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BottomsheetMoreInfoBinding
import com.torvilor.nhora.core.BaseViewModelFactory
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import androidx.lifecycle.ViewModelProvider

class MoreInfoBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetMoreInfoBinding
    @Suppress("UNCHECKED_CAST")
    private val viewModel: MoreInfoBottomSheetViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            val applicationContext = requireContext().applicationContext
            val resourceProvider = AndroidResourceProvider(applicationContext)
            MoreInfoBottomSheetViewModel(resourceProvider)
        }).get(MoreInfoBottomSheetViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before onViewCreated, because reading the lateinit binding while it is
        // unset throws.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottomsheet_more_info, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.rvMoreInfo.adapter = MoreInfoBottomSheetListAdapter(viewModel.moreInfoList)

        // Any posted value dismisses the dialog, not only true. Observing through the view
        // lifecycle stops delivery once the view is destroyed.
        viewModel.dismissDialog.observe(this.viewLifecycleOwner) {
            dismiss()
        }

        context?.let {
            binding.okBtn.background = ContextCompat.getDrawable(it, R.drawable.button_background)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            // Sizing happens in the show callback, once the dialog's sheet view can be looked up.
            setOnShowListener { setupHeight(it as BottomSheetDialog) }
        }

    private fun setupHeight(dialog: BottomSheetDialog) {

        val bottomSheet =
            dialog.findViewById<View>(com.instabug.all.R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Missing arguments or a missing key count as false. For example, a 2000 px window and
            // a 168 px toolbar give a 1832 px sheet, and the matching peek height makes it open at
            // that size.
            if (arguments?.getBoolean("fullHeight") == true) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = (getWindowHeight() - getToolBarHeight())
                bottomSheet.layoutParams = layoutParams
                behavior.peekHeight = layoutParams.height
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun getToolBarHeight(): Int {
        context?.run {
            val styledAttributes =
                obtainStyledAttributes(intArrayOf(com.instabug.all.R.attr.actionBarSize))
            // Index 0 is the only requested attribute, and -1 comes back if it has no dimension.
            val toolBarHeight =
                styledAttributes.getDimensionPixelSize(0, -1)
            styledAttributes.recycle()
            return toolBarHeight
        }
        // This is reached only when the fragment has no context.
        return 0
    }

    private fun getWindowHeight(): Int {
        // This returns 0 when the fragment is not attached to an activity.
        return activity?.resources?.displayMetrics?.heightPixels ?: 0
    }
}
