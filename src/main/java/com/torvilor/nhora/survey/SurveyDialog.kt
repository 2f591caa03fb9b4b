/*
 * Shows the onboarding survey as a dialog that cannot be dismissed by the framework, with
 * SurveyDialogViewModel behind it. newInstance puts the flow flag and serial number into the
 * arguments, and onCreate reads them back into fields. Those fields must be set before
 * onCreateView first touches the lazy view model, because its factory captures them. When the view
 * model's onCloseDialog emits, either true from submit or false from close or back, the dialog
 * dismisses itself and passes that flag to the caller. Once resumed, the dialog records in
 * COBSurveyPreferences that the survey was confirmed, and TransitionTracker's end on resume pairs
 * with the begin on close for the same screen name.
 */
package com.torvilor.nhora.survey

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.DialogCobSurveyBinding
import com.torvilor.nhora.core.BaseViewModelFactory
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.storage.local.COBSurveyPreferences

class SurveyDialog : DialogFragment() {
    companion object {
        var IS_V3 = "is_V3"
        var SERIAL_NUMBER = "serial_number"
        fun newInstance(
            isV3: Boolean,
            serialNumber: String,
            onDClick: (Boolean) -> Unit
        ): SurveyDialog {
            val bundle = Bundle()
            // The values are written under SurveyThankYouDialog's key names, which are the same
            // strings as this companion's own keys, so onCreate reads them back.
            bundle.putBoolean(SurveyThankYouDialog.IS_V3, isV3)
            bundle.putString(SurveyThankYouDialog.SERIAL_NUMBER, serialNumber)
            val dialog = SurveyDialog()
            // Held only in a field, not in the arguments bundle, so after the framework recreates
            // this dialog the callback falls back to doing nothing.
            dialog.onDoneClick = onDClick
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: DialogCobSurveyBinding
    var isV3: Boolean = false
    private lateinit var serialNumber: String
    private var onDoneClick: (Boolean) -> Unit = {}
    /**
     * ViewModelProvider hands back the existing instance for this fragment's store, so the factory
     * runs only once, and the "started" event is tracked once rather than on every new view.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { SurveyDialogViewModel(isV3, serialNumber) }
        ).get(SurveyDialogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isV3 = it.getBoolean(IS_V3, false)
            // A missing serial becomes the empty string, and the view model then reports that
            // string.
            serialNumber = it.getString(SERIAL_NUMBER) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cob_survey,
            container,
            false
        )
        binding.viewModel = viewModel
        // done is true after onSubmitClicked and false after onClosedClick, and the caller
        // receives it unchanged.
        observeOnce(viewModel.onCloseDialog) { done ->
            // A dialog destroyed on rotation keeps its observer; only the one now shown acts.
            if (!isAdded) return@observeOnce
            // This begin is paired with the end in onResume on the same screen name.
            TransitionTracker.get().begin("Screen_AppOnboardingSurvey")
            dismiss()
            onDoneClick(done)
        }
        // Outside touches and back no longer cancel the dialog silently, so every exit goes
        // through the view model and is tracked.
        isCancelable = false
        // The block runs once the fragment reaches resumed, so the confirmation is saved only
        // after the dialog is actually shown.
        lifecycleScope.launchWhenResumed {
            activity?.let {
                COBSurveyPreferences.getInstance(it).saveCOBSurveyConfirmed()
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Returning true for both down and up consumes the back key, but acting only on ACTION_UP
        // means one press sends one close event.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) viewModel.onClosedClick()
                true
            } else false
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        TransitionTracker.get().end("Screen_AppOnboardingSurvey")
    }
}
