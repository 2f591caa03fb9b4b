/*
 * Builds the help bottom sheet for the third physical-setup step and gets its view model through
 * Hilt. Orbi products get two fixed help entries. Other products get three router entries, and a
 * fourth is added unless onboarding is by QR code and the scanned model name either lacks "RS" or
 * matches one of the listed RS models. The scanned model name is read from the view model's
 * routerStatusModel.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step3

import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.core.utils.SatDefHelper
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiPhysicalSetupStep3Fragment : Hilt_WiFiPhysicalSetupStep3Fragment() {

    /**
     * viewModels() creates the view model lazily, scoped to this fragment, and
     * getFragmentViewModel hands the base class that same instance.
     */
    override val newViewModel: WiFiPhysicalSetupStep3ViewModel by viewModels()

    override fun getFragmentViewModel(): WiFiPhysicalSetupStep3ViewModel {
        return newViewModel
    }

    companion object {
        const val TAG = "WiFiPhysicalSetupStep3Fragment"
    }

    override fun onHelpPressed() {
        val helpLinks: List<Pair<String, String>>
        if (ProductTypeUtils.isOrbi()) {
            helpLinks = listOf(
                Pair(getString(R.string.connect_router_help_title_1), getString(R.string.connect_router_help_description_1)),
                Pair(getString(R.string.connect_router_help_title_2), getString(R.string.connect_router_help_description_2))
            )
        } else {
            val routerHelpLinks = mutableListOf(
                Pair(
                    getString(R.string.connect_router_help_option1),
                    getString(R.string.connect_router_help_body1, getString(R.string.app_name))
                ),
                Pair(
                    getString(R.string.unplug_your_modem_help_title_2),
                    getString(R.string.connect_router_help_body2, getString(R.string.app_name))
                ),
                Pair(
                    getString(R.string.connect_router_help_option3),
                    getString(R.string.connect_router_help_body3)
                )
            )
            // helpLinks and routerHelpLinks are the same mutable list, so the entry added further
            // down is shown through helpLinks.
            helpLinks = routerHelpLinks

            val isQrOnboarding: Boolean = SatDefHelper.onboardingType == SatDefHelper.OnboardingType.QR_CODE

            // A null scanned model becomes an empty string, which does not contain "RS", so QR
            // onboarding with no model takes the three-entry early return.
            val effectiveModelName: String = newViewModel.routerStatusModel.scannedModel ?: ""

            NtgrLog.log(TAG, "onHelpPressed() isQrOnboarding: $isQrOnboarding effectiveModelName: $effectiveModelName")

            val isBargainProduct = listOf("RS100","RS90","RS70")
            // For example, in QR onboarding "RS90" returns early with three entries, while "RS300"
            // falls through and gets four; non-QR onboarding always gets four.
            if (isQrOnboarding) {
                // Non-RS models and the listed RS models skip the fourth help option
                if (!effectiveModelName.contains("RS", true)
                        || isBargainProduct.any { it.equals(effectiveModelName, true) }) {
                    showBottomSheetHelpOptions(
                        if (ProductTypeUtils.isOrbi())
                            getString(R.string.more_info)
                        else
                            getString(R.string.connect_router_headerbar_title),
                        helpLinks
                    )
                    // Returning here stops the fourth entry from being added and keeps the bottom
                    // sheet from being shown twice.
                    return
                }
            }

            routerHelpLinks.add(
                Pair(
                    getString(R.string.connect_router_help_option4),
                    getString(R.string.connect_router_help_body4)
                )
            )
        }
        showBottomSheetHelpOptions(
            if (ProductTypeUtils.isOrbi())
                getString(R.string.more_info)
            else
                getString(R.string.connect_router_headerbar_title),
            helpLinks
        )
    }
}
