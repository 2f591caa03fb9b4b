/*
 * Supplies the text of the already-set-up welcome screen and maps its two buttons onto handlers of
 * the shared new-system-setup view model. content is a getter, so its strings are read again from
 * resourceProvider on each access.
 */
package com.torvilor.nhora.onboarding.cob.welcome.alreadysetup

import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel
import com.torvilor.nhora.onboarding.cob.welcome.WelcomeUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The primary button takes a returning user to the dashboard; the secondary one starts a new setup.
 */
@HiltViewModel
class AlreadySetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : BaseNewSystemSetupViewModel(savedStateHandle, resourceProvider, "alreadySetup") {

    /**
     * Three of the four strings are format strings that take the app name. Example: the title is
     * title_already_setup formatted with app_name as its single argument.
     */
    override val content: WelcomeUIModel get() = WelcomeUIModel(
        title = resourceProvider.getString(R.string.title_already_setup, resourceProvider.getString(R.string.app_name)),
        description = resourceProvider.getString(R.string.description_already_setup, resourceProvider.getString(R.string.app_name)),
        primaryCtaText = resourceProvider.getString(R.string.go_to_dashboard),
        secondaryCtaText = resourceProvider.getString(R.string.set_up_new, resourceProvider.getString(R.string.app_name))
    )

    /**
     * Primary button: hands off to the base's returning-user handler.
     */
    override fun onPrimaryCtaClicked() {
        onReturningUserClicked()
    }

    /**
     * Secondary button: hands off to the base's new-setup handler.
     */
    override fun onSecondaryCtaClicked() {
        onNewSystemSetupClicked()
    }
}
