/*
 * Supplies the welcome text for the new-system-setup screen and maps its two buttons: primary
 * starts new system setup and secondary takes the inherited returning-user path.
 */
package com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup

import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel
import com.torvilor.nhora.onboarding.cob.welcome.WelcomeUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewSystemSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : BaseNewSystemSetupViewModel(savedStateHandle, resourceProvider, "newSystemSetup") {


    /**
     * This is rebuilt from resources on every read. The title, description and primary text insert
     * the app name, the sign-in text takes no argument, and this screen also sets a secondary
     * button label.
     */
    override val content: WelcomeUIModel get() = WelcomeUIModel(
        title = resourceProvider.getString(R.string.title_new_system_setup, resourceProvider.getString(R.string.app_name)),
        description = resourceProvider.getString(R.string.description_new_system_setup, resourceProvider.getString(R.string.app_name)),
        primaryCtaText = resourceProvider.getString(R.string.new_setup_title, resourceProvider.getString(R.string.app_name)),
        secondaryCtaText = resourceProvider.getString(R.string.sign_in)
    )

    override fun onPrimaryCtaClicked() {
        onNewSystemSetupClicked()
    }

    /**
     * The sign-in button hands off to onReturningUserClicked instead of the new-setup path.
     */
    override fun onSecondaryCtaClicked() {
        onReturningUserClicked()
    }
}
