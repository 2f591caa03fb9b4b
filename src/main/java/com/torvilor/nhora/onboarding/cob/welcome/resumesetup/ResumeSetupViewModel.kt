/*
 * Supplies the continue-setup screen's text and button actions on top of the shared
 * new-system-setup view model, which also receives the saved state, the resource provider and the
 * "resumeSetup" string. The primary button resumes onboarding, and the secondary button starts
 * over.
 */
package com.torvilor.nhora.onboarding.cob.welcome.resumesetup

import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel
import com.torvilor.nhora.onboarding.cob.welcome.WelcomeUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResumeSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : BaseNewSystemSetupViewModel(
    savedStateHandle,
    resourceProvider,
    "resumeSetup"
) {
    /**
     * A getter, so each read builds a fresh model and resolves the strings again; the
     * description's format string takes the app name resource as its argument.
     */
    override val content: WelcomeUIModel get() {
        return WelcomeUIModel(
            title = resourceProvider.getString(R.string.title_continue_setup),
            description = resourceProvider.getString(
                R.string.description_in_progress,
                resourceProvider.getString(com.clarisite.mobile.R.string.app_name)
            ),
            primaryCtaText = resourceProvider.getString(R.string.primary_button_in_progress),
            secondaryCtaText = resourceProvider.getString(R.string.secondary_button_in_progress)
        )
    }

    override fun onPrimaryCtaClicked() {
        onResumeOnboardingClicked()
    }

    /**
     * Both button handlers only forward to base-class actions, so the behaviour behind them is
     * defined there, not here.
     */
    override fun onSecondaryCtaClicked() {
        onStartOverClicked()
    }
}
