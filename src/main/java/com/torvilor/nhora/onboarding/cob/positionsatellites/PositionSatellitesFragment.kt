/*
 * Runs the satellite-placement onboarding screen. bind() attaches the view model to the data-bound
 * layout and starts the router ripple and both satellite ripples. start() forwards to the view
 * model after the base class's own start. The help action opens a dialog with placement
 * instructions.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites

import androidx.fragment.app.viewModels

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentPositionSatellitesBinding
import com.torvilor.nhora.onboarding.cob.help.HelpDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PositionSatellitesFragment :
    Hilt_PositionSatellitesFragment<PositionSatellitesViewModel, FragmentPositionSatellitesBinding>() {

    /**
     * Fragment-scoped through viewModels(), so the same instance survives configuration changes of
     * this fragment.
     */
    override val newViewModel: PositionSatellitesViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        startRippleAnimation()
    }

    override fun start() {
        super.start()
        viewModel.start()
    }



    fun startRippleAnimation() {
        binding.routerRipple.startRippleAnimation()
        binding.firstSatelliteRipple.startRippleAnimation()
        binding.secondSatelliteRipple.startRippleAnimation()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_position_satellites
    }

    /**
     * Shown through the parent fragment manager rather than this fragment's child manager, with an
     * empty tag.
     */
    override fun onHelpPressed() {
        HelpDialog.newInstance(
            R.string.orbi_place_satellites_help_heading,
            R.string.orbi_place_satellites_text
        )
            .show(parentFragmentManager, "")
    }
}
