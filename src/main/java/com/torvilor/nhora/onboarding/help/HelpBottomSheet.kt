/*
 * Shows the help layout in a full-height bottom sheet with a Done button that dismisses it. The
 * parent's dialog gets a show listener that applies setupFullHeight. As a result, the full-height
 * sizing and the drag-to-hide callback are set each time the dialog appears.
 */
package com.torvilor.nhora.onboarding.help

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BottomsheetHelpBinding

class HelpBottomSheet : FullScreenBottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetHelpBinding
    private var isLoadFromStart = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Called for its reset of the slide-down flag; the view it returns is discarded in favour
        // of the inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_help, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoadFromStart = true
        binding.btnDone.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dlgInterface ->
            val bottomSheetDialog = dlgInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }
}
