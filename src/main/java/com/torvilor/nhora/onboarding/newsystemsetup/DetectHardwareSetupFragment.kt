/*
 * Shows the first-time setup variant of the welcome screen. Its content fills the title,
 * description and primary button with the app_name string from com.wang.avi resources, and a
 * primary tap starts new-system setup in the view model.
 */
package com.torvilor.nhora.onboarding.newsystemsetup

import com.torvilor.netgearup.R

class DetectHardwareSetupFragment : BaseNewSystemSetupFragment() {

    override val content: WelcomeUIModel get() {
        return WelcomeUIModel(
            title = getString(
                R.string.lets_set_up_your,
                getString(com.wang.avi.R.string.app_name)
            ),
            description = getString(
                R.string.description_detect_hardware_blank,
                getString(com.wang.avi.R.string.app_name)
            ),
            primaryButton = getString(
                R.string.set_up_new,
                getString(com.wang.avi.R.string.app_name)
            )
        )
    }

    override fun onPrimaryButtonClick() {
        viewModel.onNewSystemSetupClicked()
    }
}
