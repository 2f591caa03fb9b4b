/*
 * Runs the internet check screen from its view model. The fragment binds the view model to the
 * layout, restarts the check on every resume and reacts to two LiveData streams. A true
 * finishActivity value closes the host activity. A SOAP error goes to failure handling once the
 * ethernet check has finished, and before that it is treated as an unknown WAN type. Back presses
 * open an exit wizard dialog instead of leaving.
 */
package com.torvilor.nhora.onboarding.checkInternet

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.FragmentCheckInternetStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckInternetStatusFragment :
    Hilt_CheckInternetStatusFragment(),
    HandleOnBackPressed {

    override val newViewModel: CheckInternetStatusViewModel by viewModels()

    @Inject
    lateinit var navController: NavController

    override fun getLayoutId() = R.layout.fragment_check_internet_status

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObservers()
    }

    private fun setObservers(){
        // Null or false values are ignored, and if the fragment is detached, activity is null and
        // nothing happens.
        viewModel.finishActivity.observe(viewLifecycleOwner){ isNeedToCloseActivity ->
            if (isNeedToCloseActivity == true) {
                // Close the activity
                activity?.finish()
            }
        }

        viewModel.handleSoapErrorLiveData.observe(viewLifecycleOwner){ error ->
            if (error != null){
                // The ethernet-check flag decides how the same error is read: as a failed internet
                // check, or as a WAN type that could not be found.
                if (viewModel.routerStatusModel.isEthernetCheckCompleted){
                    viewModel.handleInternetCheckFailure(error)
                }
                else{
                    viewModel.handleWanTypeResponse(UNKNOWN)
                }
            }
        }
    }

    override fun onResume() {
        // The callback handler is registered again before startChecking on each resume, so coming
        // back to the screen reruns the check.
        viewModel.registerCallBackHandler()
        viewModel.startChecking()
        super.onResume()
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onBackPressed(): Boolean {
        navController.showExitWizardAlertDialog(requireActivity())
        return false
    }

    companion object {
        private const val UNKNOWN = "UNKNOWN"
    }
}
