/*
 * Shows the screen for a failed internet check. The fragment binds its view model to the layout,
 * hands the fragment arguments to the view model during setup, and starts it later. The toolbar
 * help action opens a bottom sheet that gets the view model's current error type. On resume, a
 * "target" argument ends the transition timing for that screen. Back press shows the exit-wizard
 * dialog.
 */
package com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentCheckInternetStatusFailBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.checkInternet.HandleOnBackPressed
import com.torvilor.nhora.onboarding.checkInternet.help.CheckInternetStatusFailHelpBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInternetStatusFailFragment :
    Hilt_CheckInternetStatusFailFragment<CheckInternetStatusFailViewModel, FragmentCheckInternetStatusFailBinding>(),
    HandleOnBackPressed {

    override fun getLayoutId(): Int
         = R.layout.fragment_check_internet_status_fail
    override val newViewModel: CheckInternetStatusFailViewModel by viewModels()

    override fun bind() {
        super.bind()

        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()

        viewModel.setup(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbarHelp.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_new_help_grey, 0
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the arguments hold a "target" string. Without one, no transition timing
        // is ended.
        arguments?.getString("target")?.let {
            TransitionTracker.get().end(ScreenName(it).analyticsKey)
        }
    }

    override fun start() {
        super.start()

        viewModel.start()
    }

    override fun onHelpPressed() {
        // Read at the moment help is pressed, so the sheet reflects the view model's latest error
        // type.
        val errorType = viewModel.errorType
        showBottomSheetHelpOptions(errorType)
    }

    private fun showBottomSheetHelpOptions(type: Int) {
        // Skipped when the fragment has no activity, so no help sheet is shown then.
        activity?.let {
            val bottomSheet = CheckInternetStatusFailHelpBottomSheet()
            bottomSheet.arguments = bundleOf(ERROR_TYPE to type)

            bottomSheet.show(
                it.supportFragmentManager,
                CheckInternetStatusFailHelpBottomSheet::class.java.simpleName
            )
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.navController.showExitWizardAlertDialog(requireActivity())
        // Returns false after the dialog is shown, whatever the user picks in it.
        return false
    }

    companion object {
        /**
         * Bundle key under which the error type is passed to the help bottom sheet.
         */
        const val ERROR_TYPE = "errorType"
    }
}
