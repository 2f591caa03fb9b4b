/*
 * View model for the same step that builds fixed screen text and picks the step-4 illustration
 * from a model name. screenState is resolved once through resourceProvider, with the app name put
 * into both the header and the title. getModelImage checks the RS family first and only then
 * matches exact model names, so any unknown or null name falls back to the 850 image.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4

import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel
import com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WiFiPhysicalSetupStep4BViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider
) : BaseWiFiPhysicalSetupViewModel(savedStateHandle, AnalyticsImpl.getInstance()) {

    /**
     * Strings are resolved once when the view model is constructed, not each time the screen is
     * shown.
     */
    override val screenState = PhysicalSetupScreenState(
        header = resourceProvider.getString(
            com.torvilor.netgearup.R.string.connect_product_name,
            resourceProvider.getString(com.clarisite.mobile.R.string.app_name)
        ),
        title = resourceProvider.getString(
            com.torvilor.netgearup.R.string.reboot_modem_step4_header,
            resourceProvider.getString(com.clarisite.mobile.R.string.app_name)
        ),
        description = resourceProvider.getString(com.torvilor.netgearup.R.string.reboot_modem_step4_body_text),
        primaryCtaTextId = com.torvilor.netgearup.R.string.continue_label
    )

    /**
     * Example: "RBE971" yields the 971 drawable only if isRSFamily returns false for it, while
     * null, "RBR850" and any other name yield the 850 drawable.
     */
    override fun getModelImage(modelName: String?): Int {
        val imageRes =
            when {
                // The null check comes first so isRSFamily is never called with null, and an
                // RS-family match overrides the exact-name cases below.
                modelName != null && ProductTypeUtils.isRSFamily(modelName) -> com.torvilor.netgearup.R.drawable.physical_setup_step4

                else -> {
                    // A null modelName also reaches this branch and ends in the else case.
                    when (modelName) {
                        "RBE971" -> com.torvilor.netgearup.R.drawable.ic_physical_setup_step_4_971
                        "RBR850" -> com.torvilor.netgearup.R.drawable.ic_physical_setup_step_4_850
                        else -> com.torvilor.netgearup.R.drawable.ic_physical_setup_step_4_850
                    }
                }
            }
        return imageRes
    }
}
