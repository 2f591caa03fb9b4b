/*
 * Shows a progress bar that fills as the view model's progress LiveData ticks, and binds the view
 * model into the layout. The bar's maximum comes from the view model's waitTime. Help presses open
 * the view model's troubleshooting tips, and onResume ends the transition timing for the screen
 * named in the "target" argument.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentWifiPhysicalSetupLedSolidWhiteBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class WiFiPhysicalSetupStep4Fragment : Hilt_WiFiPhysicalSetupStep4Fragment<WiFiPhysicalSetupStep4ViewModel, FragmentWifiPhysicalSetupLedSolidWhiteBinding>() {

    override val newViewModel: WiFiPhysicalSetupStep4ViewModel by viewModels()

    override fun getFragmentViewModel(): WiFiPhysicalSetupStep4ViewModel
         = newViewModel

    override fun bind() {
        super.bind()
        // Hands the view model to the data-binding layout so its expressions can read it.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // abs keeps the maximum non-negative, so a waitTime of -60 still gives a maximum of 60.
        binding.physicalSetupProgress.max = abs(newViewModel.waitTime)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        newViewModel.progress.observe(viewLifecycleOwner) {
            binding.physicalSetupProgress.progress = it
        }
        binding.image.setPadding(50,50,50,100)

    }

    override fun onHelpPressed() {
        newViewModel?.showTroubleshootingTips()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_physical_setup_led_solid_white
    }

    override fun onResume() {
        super.onResume()
        // Ends the transition timing for the screen passed as "target"
        arguments?.getString("target")?.let { targetScreen ->
            TransitionTracker.get().end(ScreenName(targetScreen).responsivenessKey)

        }

    }

    override fun onDestroy() {
        NtgrLog.log(CLASS_NAME, "onDestroy")
        // The timer is cancelled by the view model's onCleared.
        super.onDestroy()
    }

    companion object {
        private const val CLASS_NAME = "WiFiPhysicalSetupStep4Fragment"
    }
}
