/*
 * Supplies the welcome text for the detect-hardware setup screen and sends its primary button to
 * new system setup, while the secondary button does nothing.
 */
package com.torvilor.nhora.onboarding.cob.welcome.detecthardwaresetup

import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel
import com.torvilor.nhora.onboarding.cob.welcome.WelcomeUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
    class DetectHardwareSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : BaseNewSystemSetupViewModel(savedStateHandle, resourceProvider, "detectHardwareSetup") {

    /**
     * This is a getter, so every read looks up the strings again. Each string takes the app name
     * as its format argument, and no secondaryCtaText is passed.
     */
    override val content: WelcomeUIModel get() = WelcomeUIModel(
        title = resourceProvider.getString(R.string.lets_set_up_your, resourceProvider.getString(R.string.app_name)),
        description = resourceProvider.getString(R.string.description_detect_hardware_blank, resourceProvider.getString(R.string.app_name)),
        primaryCtaText = resourceProvider.getString(R.string.set_up_new, resourceProvider.getString(R.string.app_name))
    )

    /**
     * Uses the same inherited new-setup handler as NewSystemSetupViewModel.
     */
    override fun onPrimaryCtaClicked() {
        onNewSystemSetupClicked()
    }

    /**
     * Does nothing, and content sets no secondary button text for this screen.
     */
    override fun onSecondaryCtaClicked() {
    }

}
