/*
 * Shows the thank-you confirmation that follows the survey. newInstance stores the flow flag and
 * serial number in the arguments. onCreate reads them back, using false and the empty string when
 * they are missing. onCreateView then builds the lazy SurveyThankYouDialogViewModel from those
 * fields and binds it. When the view model's onDoneDialog emits, the dialog dismisses itself and
 * runs the caller's callback. Unlike SurveyDialog, this dialog stays cancelable and sets no key
 * listener, so back or an outside touch closes it without tracking "cta_done" or calling the
 * callback.
 */
package com.torvilor.nhora.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.DialogConfirmationBinding
import com.torvilor.nhora.core.BaseViewModelFactory

class SurveyThankYouDialog : DialogFragment() {
    companion object {
        var IS_V3 = "is_V3"
        var SERIAL_NUMBER = "serial_number"
        fun newInstance(
            isV3: Boolean,
            serialNumber: String,
            onDClick: () -> Unit
        ): SurveyThankYouDialog {
            val bundle = Bundle()
            bundle.putBoolean(IS_V3, isV3)
            bundle.putString(SERIAL_NUMBER, serialNumber)
            val dialog = SurveyThankYouDialog()
            // Held only in a field, not in the arguments bundle, so after the framework recreates
            // this dialog the callback falls back to doing nothing.
            dialog.onDoneClick = onDClick
            dialog.arguments = bundle
            return dialog
        }
    }


    private lateinit var binding: DialogConfirmationBinding
    var isV3: Boolean = false
    private lateinit var serialNumber: String
    private var onDoneClick: () -> Unit = {}
    /**
     * The factory reads isV3 and serialNumber, so the first access must come after onCreate; the
     * provider reuses the same instance across recreation, so "started" is tracked once.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { SurveyThankYouDialogViewModel(isV3, serialNumber) }
        ).get(SurveyThankYouDialogViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle falls back to false, matching the default of the field.
        isV3 = arguments?.getBoolean(IS_V3, false) ?: false
        serialNumber = arguments?.getString(SERIAL_NUMBER) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_confirmation,
            container,
            false
        )
        binding.viewModel = viewModel
        // onDoneClick only ever posts true, so the emitted value is ignored here.
        observeOnce(viewModel.onDoneDialog) {
            // A dialog destroyed on rotation keeps its observer; only the one now shown acts.
            if (!isAdded) return@observeOnce
            dismiss()
            onDoneClick()
        }

        return binding.root
    }
}
