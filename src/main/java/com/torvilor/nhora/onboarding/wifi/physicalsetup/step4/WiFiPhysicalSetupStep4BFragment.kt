/*
 * Fragment for step 4B of the Wi-Fi physical setup flow that binds its own view model and fills
 * the help bottom sheet. Pressing help builds three title/body pairs from string resources and
 * passes them, with the header bar title, to showBottomSheetHelpOptions.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4

import androidx.fragment.app.viewModels
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiPhysicalSetupStep4BFragment : Hilt_WiFiPhysicalSetupStep4BFragment() {

  /**
   * Scoped to this fragment by viewModels(), and getFragmentViewModel hands back this same
   * instance.
   */
  override val newViewModel: WiFiPhysicalSetupStep4BViewModel by viewModels()
  override fun getFragmentViewModel(): WiFiPhysicalSetupStep4BViewModel = newViewModel

  /**
   * The first two help bodies take the app name as a format argument, while the third body has no
   * arguments.
   */
  override fun onHelpPressed() {
    val pairs = listOf(
      Pair(getString(com.torvilor.netgearup.R.string.connect_router_help_option1),
        getString(com.torvilor.netgearup.R.string.connect_router_help_body1, getString(com.clarisite.mobile.R.string.app_name))),

      Pair(getString(com.torvilor.netgearup.R.string.connect_router_help_option2),
        getString(com.torvilor.netgearup.R.string.connect_router_help_body2, getString(com.clarisite.mobile.R.string.app_name))),

      Pair(getString(com.torvilor.netgearup.R.string.connect_router_help_option3),
        getString(com.torvilor.netgearup.R.string.connect_router_help_body3))
    )

    showBottomSheetHelpOptions(
      getString(com.torvilor.netgearup.R.string.connect_router_headerbar_title),
      pairs)
  }
}
