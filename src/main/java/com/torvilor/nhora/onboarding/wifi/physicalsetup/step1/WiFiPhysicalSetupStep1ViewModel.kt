/*
 * Supplies the content for the first physical setup screen. The saved state and analytics go to
 * the base view model, while this class fixes the texts, button label and image.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step1

import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel
import com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WiFiPhysicalSetupStep1ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    analytics: Analytics
) : BaseWiFiPhysicalSetupViewModel(savedStateHandle, analytics) {
    /**
     * Texts are resolved once, at construction. The first value is empty, and the button label
     * stays an unresolved resource id.
     */
    override val screenState: PhysicalSetupScreenState = PhysicalSetupScreenState(
        "",
        resourceProvider.getString(R.string.unplug_your_modem),
        resourceProvider.getString(R.string.unplug_your_modem_body),
        R.string.i_unplugged_everything
    )

    /**
     * The model ID is ignored, so every model gets the same image.
     */
    override fun getModelImage(parentModelID: String?): Int {
        return R.drawable.ic_physical_setup_step_1
    }
}
