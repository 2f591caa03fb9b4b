/*
 * Base fragment for the Wi-Fi physical setup screens. Subclasses supply the view model through
 * getNewViewModel, which getFragmentViewModel returns to the base class, and bind then attaches it
 * to the data-binding layout. It can open a help bottom sheet whose header, option pairs and
 * height flag travel in the arguments bundle. On resume it ends a TransitionTracker measurement
 * keyed from its "target" argument, built the same way as the key the view model begins on a
 * primary button click.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup

import androidx.core.os.bundleOf
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentWifiPhysicalSetupBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("detekt.LongMethod")
abstract class BaseWiFiPhysicalSetupFragment :
    Hilt_BaseWiFiPhysicalSetupFragment() {

    override fun getFragmentViewModel(): BaseWiFiPhysicalSetupViewModel = getNewViewModel()

    abstract fun getNewViewModel(): BaseWiFiPhysicalSetupViewModel

    override fun bind() {
        super.bind()
        // Runs after super.bind() so the base setup happens first, then layout expressions can
        // reach the view model.
        binding.viewModel = viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_wifi_physical_setup

    fun showBottomSheetHelpOptions(
        header: String,
        helpOptionsList: List<Pair<String, String>>,
        fullHeight: Boolean = false
    ) {
        // Does nothing when the fragment has no activity. The sheet is shown through the
        // activity's supportFragmentManager and tagged with its class simple name.
        activity?.let {
            PhysicalSetupHelpBottomSheet().apply {
                arguments = bundleOf(
                    HEADER to header, HELP_OPTIONS_LIST to helpOptionsList, FULL_HEIGHT to fullHeight
                )
            }.show(it.supportFragmentManager, PhysicalSetupHelpBottomSheet::class.java.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        // With no arguments or no "target" string, no measurement is ended.
        arguments?.getString("target").let {
            it?.let {
                TransitionTracker.get().end(ScreenName(it).responsivenessKey)
            }
        }
    }


    /**
     * Bundle keys under which showBottomSheetHelpOptions stores the sheet's arguments.
     */
    companion object {
        const val HEADER = "header"
        const val HELP_OPTIONS_LIST = "helpOptionsList"
        const val FULL_HEIGHT = "fullHeight"
    }
}
