/*
 * Runs the PPPoE network setup screen, attaching its view model to the data-bound layout and
 * turning the view model's LiveData events into dialogs, error handling or closing the activity.
 * setup hands the fragment arguments to the view model, start hides the apply and cancel buttons
 * while the keyboard shows and starts the view model, and onResume ends the view model's
 * transition. Back presses either return to advanced network setup or ask before exiting the
 * wizard.
 */
package com.torvilor.nhora.onboarding.checkInternet.ppoe

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentPppoeNetworkBinding
import com.torvilor.nhora.onboarding.checkInternet.HandleOnBackPressed
import com.torvilor.nhora.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PPOENetworkSetupFragment :
    Hilt_PPOENetworkSetupFragment<PPOENetworkSetupViewModel, FragmentPppoeNetworkBinding>(),
    HandleOnBackPressed {
    override val newViewModel: PPOENetworkSetupViewModel by viewModels()
    override fun getLayoutId(): Int
         = R.layout.fragment_pppoe_network

    override fun bind() {
        super.bind()
        // Gives the layout's binding expressions access to the view model before the observers are
        // registered.
        binding.viewModel = viewModel
        setObservers()
    }

    /**
     * Observable for handle events triggered on viewmodel
     */
    private fun setObservers() {
        // Each observer is tied to viewLifecycleOwner, so it stops with the view; only a true
        // value acts, while false or null is ignored.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            if (it == true) viewModel.navController.showProgressDialog(requireActivity(), "")
        }

        viewModel.showAlertDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.navController.showAlertDialog(requireActivity(), resources.getString(R.string.some_thing_went_wrong))
            }
        }

        viewModel.showAuthFailedDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                DialogHelper.showAuthenticationFailDialog(requireActivity(), resources)
            }
        }

        viewModel.handleSoapErrorLiveData.observe(viewLifecycleOwner) {
            // Any non-null SOAP error value triggers failure handling, whatever its content.
            if (it != null) {
                viewModel.handleConfigurationFailureResponse()
            }
        }

        viewModel.finishActivity.observe(viewLifecycleOwner) {
            if (it == true) {
                // Does nothing when the fragment has no activity.
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.endTransition()
    }

    override fun setup() {
        super.setup()
        viewModel.setup(arguments)
    }

    override fun start() {
        super.start()
        hideButtonsWhenKeyboardVisible(binding.btnApply, binding.buttonCancel)
        viewModel.start()
    }

    override fun onBackPressed(): Boolean {
        // When backVisible is true, back returns to the advanced setup screen; otherwise the user
        // confirms exiting the wizard.
        if (viewModel.backVisible) {
            viewModel.showAdvanceNetworkSetupScreen()
        } else {
            viewModel.navController.showExitWizardAlertDialog(requireActivity())
        }
        // Returns false on both paths.
        return false
    }

    companion object {
        const val CLASS_NAME = "PPOENetworkSetupFragment"
    }
}
