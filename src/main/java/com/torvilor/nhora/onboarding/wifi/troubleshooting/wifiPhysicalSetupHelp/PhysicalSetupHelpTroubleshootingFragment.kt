/*
 * Hosts the physical-setup-help troubleshooting screen. The viewModels() instance answers both
 * base-class accessors, and setup() passes the fragment arguments to it. An observer leaves the
 * screen when a DISMISS result arrives.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingFragment
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhysicalSetupHelpTroubleshootingFragment: Hilt_PhysicalSetupHelpTroubleshootingFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes while the
     * fragment exists.
     */
    override val newViewModel: PhysicalSetupHelpTroubleshootingViewModel by viewModels()

    override fun getFragmentViewModel(): PhysicalSetupHelpTroubleshootingViewModel = newViewModel

    override fun getTroubleshootingViewModel(): PhysicalSetupHelpTroubleshootingViewModel = newViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, once the view lifecycle exists. Because the observer is bound to
        // viewLifecycleOwner, it is dropped when the view is destroyed.
        setObserver()
    }

    override fun setup() {
        super.setup()
        newViewModel.setup(arguments)
    }

    fun setObserver() {
        // Observes the base class's viewModel.result. Any value other than DISMISS is only logged
        // and does not navigate.
        viewModel.result.observe(viewLifecycleOwner) {
            when(it) {
                TroubleshootingCTA.DISMISS -> {
                    NtgrLogger.ntgrLog(tagName(), "DISMISS")
                    // The safe call does nothing if the fragment is no longer attached to an
                    // activity.
                    activity?.onBackPressed()
                }

                else -> {
                    NtgrLogger.ntgrLog(tagName(), "TroubleshootingCTA : $it")
                }
            }
        }
    }
}
