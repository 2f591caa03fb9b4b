/*
 * Shows a bottom sheet holding a message text and one button, both filled from the constructor
 * values, and tapping the button dismisses the sheet. onCreateView inflates the data-binding
 * layout and keeps the binding, which onViewCreated then fills, so the binding exists before it is
 * read. The theme is fixed by getTheme.
 */
package com.torvilor.netgearup.core.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BottomsheetMessageWithCtaBinding
import com.torvilor.nhora.ui.BaseHelpBottomSheetFragment

/**
 * A bottom sheet to show message and button with action
 * The empty defaults give the no-argument constructor that the system uses to recreate the sheet.
 */
class MessageWithCtaBottomSheet(val message: String = "", val ctaText: String = "") : BaseHelpBottomSheetFragment() {
    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetMessageWithCtaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottomsheet_message_with_cta, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMessage.text = message
        binding.buttonOk.text = ctaText
        binding.buttonOk.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme() = R.style.Theme_Netgear_Light_NoActionBar

    companion object {
        const val CLASS_NAME = "MessageWithCtaBottomSheet"
    }
}
