/*
 * Welcome screen for a system that is already set up. It fills the shared layout with strings
 * formatted with the app name, then routes the primary button to the returning-user path and the
 * secondary button to new system setup.
 */
package com.torvilor.nhora.onboarding.newsystemsetup

import com.torvilor.netgearup.R

class AlreadySetupFragment : BaseNewSystemSetupFragment() {

    /**
     * A new model is built on every read, so reading it calls getString and needs the fragment to
     * be attached.
     */
    override val content: WelcomeUIModel
        get() = WelcomeUIModel(
            title = getString(
                R.string.title_already_setup, getString(R.string.app_name)
            ),
            description = getString(
                R.string.description_already_setup, getString(R.string.app_name)
            ),
            primaryButton = getString(R.string.go_to_dashboard),
            secondaryButton = getString(R.string.set_up_new, getString(R.string.app_name))
        )

    override fun onPrimaryButtonClick() {
        viewModel.onReturningUserClicked()
    }

    override fun onSecondaryButtonClick() {
        viewModel.onNewSystemSetupClicked()
    }
}
