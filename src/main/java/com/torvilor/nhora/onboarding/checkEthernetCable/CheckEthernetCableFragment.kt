/*
 * Shows the check-Ethernet-cable screen and reacts to its view model. Screen data is handed back
 * to the view model to update the UI. A primary button click closes the host activity, first
 * advancing the Orbi wizard unless the activity was launched with the internet-status extra. On
 * resume, a transition timer named by the "target" argument is ended.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable

import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentCheckEthernetCableBinding
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckEthernetCableFragment : Hilt_CheckEthernetCableFragment() {

    @Inject
    lateinit var orbiWizardController: OrbiWizardController

    companion object {
        private const val CLASS_NAME = "CheckEthernetCableFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_check_ethernet_cable
    }

    override val newViewModel: CheckEthernetCableViewModel by viewModels<CheckEthernetCableViewModel>()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObservers()
    }

    private fun setObservers() {
        viewModel.checkEthernetCableScreenData.observe(viewLifecycleOwner) {
            NtgrLog.log(CLASS_NAME, "observeCheckEthernetCableScreenData() " + it)
            // Each new screen data value goes straight back to the view model, which updates the
            // UI from it.
            viewModel.updateUIFromOptimizely(it)
        }

        viewModel.primaryCTAClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(
                CLASS_NAME,
                "primaryCTAClicked extras = " + activity?.intent?.extras?.containsKey(
                    CheckEthernetCableActivity.isFromCheckInternetStatus
                )
            )
            // Wizard progress is only advanced when not opened from the internet status check
            if (activity?.intent?.extras?.containsKey(CheckEthernetCableActivity.isFromCheckInternetStatus) != true) {
                NtgrLog.log(
                    CLASS_NAME,
                    "primaryCTAClicked isCheckEthernetCableVisible = ${orbiWizardController.checkEthernetCableVisible}"
                )
                // The flag is cleared before checkOrbiWizardProgress runs, so that call reads it
                // as false.
                orbiWizardController.checkEthernetCableVisible = false
                orbiWizardController.checkOrbiWizardProgress()
            }
            // Runs on every click, whichever branch was taken.
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a "target" argument, no transition is ended.
        this.arguments?.getString("target")?.let {
            TransitionTracker.get().end(ScreenName(it).analyticsKey)
        }
    }

    override fun start() {
        super.start()
        this.viewModel.start()
    }


}
