/*
 * Shows a troubleshooting screen for a soft mesh reset, backed by a view model that both
 * base-class accessors return. setup passes the fragment arguments to the view model so it can
 * choose an image for the router model, then adds a drawable to the subheading. Once the view
 * exists, the fragment observes the result LiveData. DISMISS navigates back, and any other value
 * is only logged.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NHSoftBundleMeshTroubleshootingFragment: Hilt_NHSoftBundleMeshTroubleshootingFragment() {

    override val newViewModel: NHSoftBundleMeshTroubleshootingViewModel by viewModels()
    override fun getFragmentViewModel(): BaseTroubleshootingViewModel =
        newViewModel

    override fun getTroubleshootingViewModel(): BaseTroubleshootingViewModel = newViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
    }

    override fun setup() {
        super.setup()
        newViewModel.setup(arguments)
        updateSubTitleTextWithImage()
    }

    private fun updateSubTitleTextWithImage() {
        // The drawable goes at the end of the subheading at its intrinsic size, and the other
        // three sides are cleared.
        val drawable = ContextCompat.getDrawable(requireContext(),R.drawable.ic_nh_soft_mesh_reset_bracket)
        binding.tvSubHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setObserver() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, {
            when (it) {
                TroubleshootingCTA.DISMISS -> {
                    NtgrLog.log(CLASS_NAME, "DISMISS")
                    activity?.onBackPressed()
                }
                else -> {
                    NtgrLog.log(CLASS_NAME, "TroubleshootingCTA : $it")
                }
            }

        })
    }

    companion object {
        private const val CLASS_NAME = "NHSoftBundleMeshTroubleshootingFragment"
    }
}
