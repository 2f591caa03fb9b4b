/*
 * An abstract, Hilt-injected fragment that inflates the shared help layout and binds it to a
 * troubleshooting view model that each subclass supplies through getTroubleshootingViewModel. The
 * companion keys name the arguments read from saved state.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting

import android.os.Bundle
import android.view.View
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseTroubleshootingFragment :
    Hilt_BaseTroubleshootingFragment<BaseTroubleshootingViewModel, FragmentHelpBinding>(){

    /**
     * Each read calls getTroubleshootingViewModel() again, so whether this yields one shared instance
     * depends on how subclasses implement it.
     */
    override fun getFragmentViewModel(): BaseTroubleshootingViewModel
         = getTroubleshootingViewModel()

    abstract fun getTroubleshootingViewModel(): BaseTroubleshootingViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_help
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated returns, and it calls getTroubleshootingViewModel
        // separately from getFragmentViewModel.
        binding.viewModel = getTroubleshootingViewModel()
    }

    companion object {
        const val EXTRA_SSID = "ssid"
        const val EXTRA_PASSWORD = "password"
        const val EXTRA_WIZARD = "wizard"
        const val DEVICE_MODEL = "model"
        /**
         * BaseTroubleshootingViewModel passes this value to Troubleshoot.valueOf, so it must name
         * a Troubleshoot constant; a missing or unknown value throws IllegalArgumentException.
         */
        const val EXTRA_TROUBLESHOOTING_UI = "troubleshootingUI"
    }


}
