/*
 * A base dialog with a title, a description and two buttons, whose texts come from overridable
 * string-resource getters. onCreate sets the untitled style, and onCreateView inflates the
 * data-binding layout into binding. onViewCreated then fills the texts and attaches the listeners.
 * Each button runs its hook and then dismisses the dialog, so subclasses override only the getters
 * and the two click hooks.
 */
package com.torvilor.nhora.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.LayoutCustomDialogBinding

open class CustomDialog : DialogFragment() {
    companion object {
        const val DATA_KEY = "data"
        const val REQUEST_KEY = "requestKey"

    }

    /**
     * Assigned in onCreateView. setContents and setupClickListeners read it, so they work only
     * after the view exists.
     */
    private lateinit var binding: LayoutCustomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.StyledDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_custom_dialog, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply the texts to the dialog views
        setContents()

        // Set click listeners for buttons
        setupClickListeners()

    }

    /**
     * Each getter returns a string resource id, which setContents passes to getString.
     */
    open fun getDescription(): Int {
        return R.string.lorem_demo
    }

    open fun getPrimaryButtonText(): Int {
        return R.string.yes_btn
    }

    open fun getSecondaryButtonText(): Int {
        return R.string.cancel_btn_text
    }

    open fun getTitle(): Int {
        return R.string.are_you_sure
    }

    private fun setContents() {
        // Apply the content to the title
        binding.title.text = getString(getTitle())
        // Apply the content to the description
        binding.description.text = getString(getDescription())
        // Apply the content to the primary button
        binding.btnPrimary.text = getString(getPrimaryButtonText())
        // Apply the content to the secondary button
        binding.btnSecondary.text = getString(getSecondaryButtonText())
    }

    private fun setupClickListeners() {
        // The hook runs before dismiss, while the fragment is still attached.
        binding.btnSecondary.setOnClickListener {
            secondaryButtonCLick()
            dismiss()
        }

        binding.btnPrimary.setOnClickListener {
            primaryButtonCLick()
            dismiss()
        }

    }

    open fun primaryButtonCLick() {

    }

    open fun secondaryButtonCLick() {

    }

}
