/*
 * A reusable confirmation dialog that shows a title, a description and two buttons, all filled
 * from string resource ids returned by overridable getters. Setup runs in lifecycle order:
 * onCreate sets the style, onCreateView inflates the binding, and onViewCreated fills the texts
 * and wires the clicks. A subclass changes the texts by overriding the getters and reacts by
 * overriding the two click hooks. Each button runs its hook and then dismisses the dialog.
 */
package com.torvilor.nhora.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.LayoutCustomDialogBinding

open class CustomDialog : DialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutCustomDialogBinding

    companion object {
        const val REQUEST_KEY = "requestKey"
        const val DATA_KEY = "data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built; STYLE_NO_TITLE
        // removes the dialog's own title area.
        setStyle(STYLE_NO_TITLE, R.style.StyledDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_custom_dialog,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the lateinit binding is already assigned.
        setContents()
        setupClickListeners()
    }

    private fun setContents() {
        // Each getter must return a string resource id, because getString resolves it here.
        binding.title.text = getString(getTitle())
        binding.description.text = getString(getDescription())
        binding.btnPrimary.text = getString(getPrimaryButtonText())
        binding.btnSecondary.text = getString(getSecondaryButtonText())
    }

    private fun setupClickListeners() {
        binding.btnSecondary.setOnClickListener {
            // The hook runs before dismiss, so the dialog is still attached while it runs.
            secondaryButtonCLick()
            dismiss()
        }

        binding.btnPrimary.setOnClickListener {
            primaryButtonCLick()
            dismiss()
        }
    }

    /**
     * The defaults below are used unless a subclass overrides them.
     */
    open fun getTitle(): Int {
        return R.string.are_you_sure
    }

    open fun getDescription(): Int {
        return R.string.lorem_demo // Todo: need to find description string to display
    }

    open fun getPrimaryButtonText(): Int {
        return R.string.yes_btn
    }

    open fun getSecondaryButtonText(): Int {
        return R.string.cancel
    }

    /**
     * Empty by default, so a subclass can override only the hook it needs.
     */
    open fun secondaryButtonCLick() {

    }

    open fun primaryButtonCLick() {

    }
}
