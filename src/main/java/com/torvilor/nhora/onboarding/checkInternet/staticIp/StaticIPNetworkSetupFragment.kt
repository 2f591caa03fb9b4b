/*
 * Shows the static IP network setup screen and turns signals from a StaticIPNetworkSetupViewModel
 * into dialogs and navigation. Start hides the apply and cancel buttons while the keyboard is
 * visible, starts the view model, then registers observers tied to the view lifecycle.
 */
package com.torvilor.nhora.onboarding.checkInternet.staticIp

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentStaticIpNetworkBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StaticIPNetworkSetupFragment : Hilt_StaticIPNetworkSetupFragment() {

    companion object {
        const val CLASS_NAME = "StaticIPNetworkSetupFragment"
    }

    /**
     * Created lazily by the viewModels delegate and handed to the base class through
     * getFragmentViewModel, so it is scoped to this fragment and survives configuration changes.
     */
    private val newViewModel by viewModels<StaticIPNetworkSetupViewModel>()

    override fun bind() {
        super.bind()
        // Gives the layout's data binding expressions access to the view model.
        binding.viewModel = viewModel
    }

    override fun getLayoutId() = R.layout.fragment_static_ip_network
    override fun start() {
        super.start()
        val btnApply = binding.btnApply
        hideButtonsWhenKeyboardVisible(btnApply, binding.buttonCancel)
        viewModel.start()
        // Observers registered after start still receive the latest value each LiveData already
        // holds.
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.endTransition()
    }

    override fun getFragmentViewModel(): StaticIPNetworkSetupViewModel {
        return newViewModel
    }

    private fun setObservers() {
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress == true) {
                viewModel.navController.showProgressDialog(requireActivity(), "")
            }
        }

        viewModel.showAlertDialog.observe(viewLifecycleOwner) { showAlert ->
            if (showAlert == true) {
                viewModel.navController.showAlertDialog(
                    requireActivity(), resources.getString(R.string.some_thing_went_wrong)
                )
            }
        }

        viewModel.handleSoapErrorLiveData.observe(viewLifecycleOwner) { showError ->
            if (showError != null) {
                viewModel.handleConfigurationFailureResponse()
            }
        }

        viewModel.finishActivity.observe(viewLifecycleOwner) {
            if (it == true) {
                // The safe call skips finishing when the fragment is detached.
                activity?.finish()
            }
        }
    }
}
