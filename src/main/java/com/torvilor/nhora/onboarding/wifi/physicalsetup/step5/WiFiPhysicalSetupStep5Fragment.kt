/*
 * Shows the step-five wait as a progress bar driven by the view model's countdown: the bar's
 * maximum is the wait in seconds, each elapsed-seconds value the view model posts moves the bar,
 * and the help action opens troubleshooting tips.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step5

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment
import kotlin.math.abs

/**
 * Physical setup step 5 UI class.
 */
class WiFiPhysicalSetupStep5Fragment : BaseWiFiPhysicalSetupFragment() {

    override fun getNewViewModel(): WiFiPhysicalSetupStep5ViewModel = newViewModel

    private val newViewModel: WiFiPhysicalSetupStep5ViewModel by viewModels()

    override fun getFragmentViewModel(): WiFiPhysicalSetupStep5ViewModel = newViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading newViewModel here creates the view model on first use, so its init has already
        // set WAITING_TIME; progress also counts seconds, so both share one scale.
        binding.physicalSetupProgress.max = abs(newViewModel.WAITING_TIME)
        newViewModel.progress.observe(viewLifecycleOwner) { progress ->
            binding.physicalSetupProgress.progress = progress
        }
    }

    override fun onDestroy() {
        NtgrLog.log(CLASS_NAME,"onDestroy")
        // The countdown is cancelled by the view model's onCleared.
        super.onDestroy()
    }

    override fun onHelpPressed() {
        newViewModel.showTroubleshootingTips()
    }

    companion object {
        private const val CLASS_NAME = "WiFiPhysicalSetupStep5Fragment"
    }
}
