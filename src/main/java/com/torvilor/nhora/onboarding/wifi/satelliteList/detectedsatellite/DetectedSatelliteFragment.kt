/*
 * Hooks into the base class's setup, bind and start to wire observers, hand the view model to the
 * binding and start it. A try-again signal from the view model reaches listeners as an empty
 * fragment result, and the help button opens an overlay built from the current satellite count.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.databinding.FragmentDetectedSatelliteBinding
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.ui.util.OverlayHelpDialogData
import com.torvilor.nhora.ui.util.showOverlayHelpDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetectedSatelliteFragment :
    Hilt_DetectedSatelliteFragment<
        DetectedSatelliteViewModel,
        FragmentDetectedSatelliteBinding
    >(){

    @Inject lateinit var routerStatusModel: RouterStatusModel

    override val newViewModel: DetectedSatelliteViewModel by viewModels()

    override fun setup() {
        super.setup()
        setObservers()
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        // Ends the transition tracked as Screen_DetectingSat each time the screen becomes visible.
        TransitionTracker.get().end("Screen_DetectingSat")
    }

    override fun onHelpPressed() {
        // The satellite count is passed twice, to pick the plural form and to fill its
        // placeholder, so 3 satellites gives the plural text with 3 in it.
        val headerText =
            resources.getQuantityString(
                R.plurals.satellites_found,
                routerStatusModel.currentSatellites.size,
                routerStatusModel.currentSatellites.size,
            )
        val descText =
            getString(
                if (ProductTypeUtils.isNighthawk()) R.string.mesh_zero_satellite_help_desc
                else R.string.orbi_zero_satellite_help_desc,
            )
        showOverlayHelpDialog(OverlayHelpDialogData(headerText, descText))
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner so the observer stops with the view, and each emission sends
        // an empty result under requestKey.
        viewModel.tryAgainSignal.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "tryAgainSignal: $it")
            setFragmentResult("requestKey", bundleOf())
        }
    }

    companion object {
        private const val TAG = "DetectedSatelliteFragment"
    }

    override fun getLayoutId(): Int = R.layout.fragment_detected_satellite
}
