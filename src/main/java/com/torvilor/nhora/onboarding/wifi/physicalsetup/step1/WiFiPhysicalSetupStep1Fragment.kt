/*
 * Runs the first physical setup step with its Hilt-provided view model. When help is pressed, it
 * opens a bottom sheet listing six title and description pairs built from string resources.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step1

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiPhysicalSetupStep1Fragment : Hilt_WiFiPhysicalSetupStep1Fragment() {
    /**
     * Created lazily and scoped to this fragment by viewModels(). getFragmentViewModel hands back
     * this same instance.
     */
    override val newViewModel: WiFiPhysicalSetupStep1ViewModel by viewModels()

    override fun getFragmentViewModel(): WiFiPhysicalSetupStep1ViewModel {
        return newViewModel
    }

    override fun onHelpPressed() {
        // The list order sets the order of the help entries. Only the sixth description is
        // formatted, taking the app name string from another resource package.
        val helpOptions = listOf(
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
                getString(R.string.unplug_your_modem_help_description_6, getString(com.clarisite.mobile.R.string.app_name))
            )
        )
        // Passes the more-info title together with the six pairs.
        showBottomSheetHelpOptions(getString(R.string.more_info), helpOptions)
    }
}
