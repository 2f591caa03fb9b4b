/*
 * Second physical setup step screen. It hands its view model to the inherited setup screen through
 * both the newViewModel property and getFragmentViewModel. When help is pressed, it builds the
 * modem help sheet content.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step2

import androidx.fragment.app.viewModels

import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiPhysicalSetupStep2Fragment : Hilt_WiFiPhysicalSetupStep2Fragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    override val newViewModel: WiFiPhysicalSetupStep2ViewModel by viewModels()

    /**
     * Returns the same instance as newViewModel, so both accessors share one view model.
     */
    override fun getFragmentViewModel(): WiFiPhysicalSetupStep2ViewModel
         = newViewModel

    override fun onHelpPressed() {
        // Six title and description pairs, shown in this order; only the last description is
        // formatted, with the app name as its argument.
        val modemHelpContent = listOf(
            Pair(
                getString(R.string.unplug_your_modem_help_title_1),
                getString(R.string.unplug_your_modem_help_description_1)
            ),
            Pair(
                getString(R.string.unplug_your_modem_help_title_2),
                getString(R.string.unplug_your_modem_help_description_2)
            ),
            Pair(
                getString(R.string.unplug_your_modem_help_title_3),
                getString(R.string.unplug_your_modem_help_description_3)
            ),
            Pair(
                getString(R.string.unplug_your_modem_help_title_4),
                getString(R.string.unplug_your_modem_help_description_4)
            ),
            Pair(
                getString(R.string.unplug_your_modem_help_title_5),
                getString(R.string.unplug_your_modem_help_description_5)
            ),
            Pair(
                getString(R.string.unplug_your_modem_help_title_6),
                getString(R.string.unplug_your_modem_help_description_6, getString(R.string.app_name))
            )
        )
        // Every string is resolved at the moment help is pressed, which needs the fragment to be
        // attached to a context.
        showBottomSheetHelpOptions(getString(R.string.more_info), modemHelpContent)
    }
}
