/*
 * Shows a simple dialog with an optional title and message, given as string resource IDs in its
 * arguments, and an OK button that dismisses it. newInstance stores only the non-null IDs.
 * onCreate reads them back into nullable fields, and onCreateView hides each text view whose ID is
 * missing.
 */
package com.torvilor.nhora.onboarding.cob.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.DialogHelpBinding
import com.torvilor.nhora.ui.util.setVisibleIf

class HelpDialog : DialogFragment() {
    private lateinit var binding: DialogHelpBinding
    private var titleRes: Int? = null
    private var messageRes: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.StyledDialog)
        // Keys are only present when newInstance received a non-null value
        titleRes = arguments?.takeIf { it.containsKey(TITLE_RES) }?.getInt(TITLE_RES)
        messageRes = arguments?.takeIf { it.containsKey(MESSAGE_RES) }?.getInt(MESSAGE_RES)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_help, container, false)

        // Example: newInstance(someTitle, null) leaves messageRes null, so the body view is hidden
        // and its text set to null, while the title shows the resolved string.
        binding.titleTextView.setVisibleIf { titleRes != null }
        binding.bodyTextView.setVisibleIf { messageRes != null }

        binding.titleTextView.text = titleRes?.let { getString(it) }
        binding.bodyTextView.text = messageRes?.let { getString(it) }

        binding.btnOk.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        /**
         * These are the bundle keys written by newInstance and read back in onCreate; both sides
         * must see the same value.
         */
        var TITLE_RES = "title_res"
        var MESSAGE_RES = "message_res"
        fun newInstance(titleRes: Int?, messageRes: Int?): HelpDialog {
            val bundle = Bundle()
            titleRes?.let { bundle.putInt(TITLE_RES, it) }
            messageRes?.let { bundle.putInt(MESSAGE_RES, it) }

            val dialogFragment = HelpDialog()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

}
