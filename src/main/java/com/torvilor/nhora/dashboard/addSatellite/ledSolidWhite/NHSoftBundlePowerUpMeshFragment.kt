/*
 * Shows a progress bar for a setup wait: its maximum comes from the view model's wait time, and
 * its value follows the view model's progress LiveData. The help action asks the view model to
 * show troubleshooting tips.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentNhSoftBundlePowerUpMeshBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class NHSoftBundlePowerUpMeshFragment : Hilt_NHSoftBundlePowerUpMeshFragment<NHSoftBundlePowerUpMeshViewModel, FragmentNhSoftBundlePowerUpMeshBinding>() {
    /**
     * viewModels() scopes this instance to the fragment, so it outlives view recreation.
     */
    override val newViewModel: NHSoftBundlePowerUpMeshViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_nh_soft_bundle_power_up_mesh
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // abs keeps the maximum non-negative even if the wait time is negative; for example, -120
        // gives a maximum of 120.
        binding.physicalSetupProgress.max = abs(newViewModel.getWaitTime())
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        newViewModel.progress.observe(viewLifecycleOwner) { p ->
            binding.physicalSetupProgress.progress = p
        }
    }

    companion object {
        private const val CLASS_NAME: String = "NHSoftBundlePowerUpMeshFragment"
    }

    /**
     * This hands back the same instance as newViewModel, so base-class code and this fragment
     * share one view model.
     */
    override fun getFragmentViewModel(): NHSoftBundlePowerUpMeshViewModel {
        return newViewModel
    }

    override fun onHelpPressed() {
        NtgrLog.log("$CLASS_NAME", "onHelpPressed()")
        newViewModel.showTroubleshootingTips()
    }

    override fun onDestroy() {
        NtgrLog.log("$CLASS_NAME", "onDestroy")
        // The timer is cancelled by the view model's onCleared.
        super.onDestroy()
    }
}
