package com.torvilor.nhora.onboarding.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.DialogHelpBinding
import com.torvilor.nhora.util.setVisibleIf

/**
 * Constructor arguments are not saved in a Bundle, so a fragment recreated by the system cannot
 * receive them this way. The null defaults give the no-argument constructor the system uses to
 * recreate it; the recreated dialog shows neither title nor body, only its OK button.
 */
class HelpDialog(
    @StringRes val titleRes: Int? = null,
    val messageRes: Int? = null
) : DialogFragment() {

    private lateinit var binding: DialogHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.StyledDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_help, container, false)
        binding.apply {
            // A null resource hides its text view, so the dialog can show only a title or only a
            // body.
            titleTextView.setVisibleIf { (titleRes != null) }
            bodyTextView.setVisibleIf { (messageRes != null) }
            titleTextView.text = titleRes?.let { getString(it) }
            // Text is resolved here, which needs the fragment attached to a context.
            bodyTextView.text = messageRes?.let { getString(it) }
            btnOk.setOnClickListener { dismiss() }
        }
        return binding.root
    }
}
