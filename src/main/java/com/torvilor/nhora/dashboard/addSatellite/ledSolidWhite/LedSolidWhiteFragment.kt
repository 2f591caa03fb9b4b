/*
 * Hilt-injected fragment for the LED solid white step that supplies its layout and view model to
 * the base class and binds the view model into the layout.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentLedSolidWhiteBinding
import com.torvilor.nhora.util.CommonExt

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LedSolidWhiteFragment : Hilt_LedSolidWhiteFragment() {
    override val newViewModel: LedSolidWhiteViewModel by viewModels()

    override fun getFragmentViewModel(): LedSolidWhiteViewModel = newViewModel

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_led_solid_white

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun onHelpPressed() {
        // Help presses are logged, then handed to the view model, which dispatches the
        // troubleshooting action.
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "onHelpPressed()")
        newViewModel.showTroubleshootingTips()
    }
}
