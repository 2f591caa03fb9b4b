/*
 * Screen for the advance network setup step that binds its layout to a view model, starts it, and
 * turns the view model's LiveData flags into help, progress and error dialogs. Observers are
 * attached during bind, so they follow the view lifecycle. The progress dialog goes through the
 * injected navController, while alerts and the exit prompt go through the view model's own
 * navController.
 */
package com.torvilor.nhora.onboarding.checkInternet.advanceSetup

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.FragmentAdvanceNetworkSetupBinding
import com.torvilor.nhora.onboarding.checkInternet.HandleOnBackPressed
import com.torvilor.nhora.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdvanceNetworkSetupFragment :
    Hilt_AdvanceNetworkSetupFragment(),
    HandleOnBackPressed {

    @Inject
    lateinit var navController: NavController
    override val newViewModel: AdvanceNetworkSetupViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_advance_network_setup
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObservers()
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        viewModel.endTransition()
    }

    // Back is only handled directly when allowed; otherwise the user is asked to confirm leaving the wizard.
    override fun onBackPressed(): Boolean {
        if (viewModel.backVisible){
            return true
        }
        viewModel.navController.showExitWizardAlertDialog(requireActivity())
        return false
    }

    private fun setObservers() {
        viewModel.showHelpDialog.observe(viewLifecycleOwner) { show ->
            if (show) {
                // Clearing the flag before showing keeps the dialog from reopening when LiveData
                // redelivers its last true value to a new observer.
                viewModel.updateShowHelpDialogLiveData(false)
                DialogHelper.showAdvanceSetupHelpDialog(
                    requireContext(),
                    layoutInflater,
                    resources
                )
            }
        }
        // Only true shows the progress dialog, with an empty message; false or null cancels it.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { show ->
            if (show == true){
                navController.showProgressDialog(requireActivity(),"")
            }else{
                navController.cancelProgressDialog()
            }
        }
        viewModel.showAlertDialog.observe(viewLifecycleOwner){show ->
            if (show==true){
                viewModel.navController.showAlertDialog(requireActivity(),resources.getString(R.string.some_thing_went_wrong))
            }
        }
    }
}
