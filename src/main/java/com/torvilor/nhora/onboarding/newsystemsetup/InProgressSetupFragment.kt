/*
 * Shows the in-progress variant of the welcome screen with both buttons set. The primary button
 * resumes onboarding at the saved checkpoint, and the secondary one clears progress and routes
 * from the start, both through the view model.
 */
package com.torvilor.nhora.onboarding.newsystemsetup

import com.torvilor.netgearup.R

class InProgressSetupFragment : BaseNewSystemSetupFragment() {

    override val content: WelcomeUIModel get() {
        return WelcomeUIModel(
            title = getString(R.string.title_continue_setup),
            description = getString(
                R.string.description_in_progress,
                getString(com.wang.avi.R.string.app_name)
            ),
            primaryButton = getString(R.string.primary_button_in_progress),
            secondaryButton = getString(R.string.secondary_button_in_progress)
        )
    }

    override fun onPrimaryButtonClick() {
        viewModel.onResumeOnboardingClicked()
    }

    override fun onSecondaryButtonClick() {
        viewModel.onStartOverClicked()
    }
}
