/*
 * Holds the tutorial screen's state and handles its primary button. The state is a single
 * LiveData, seeded once with a toolbar state whose back action calls onBackClicked with the screen
 * name. getStateLd hands that LiveData to the base view model. A primary tap starts a
 * responsiveness timer, records an analytics event with result cta_next, and then navigates to the
 * camera permission screen.
 */
package com.torvilor.nhora.mhs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.router.control.CableRouterWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class MhsSetUpTutorialViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val cableRouterWizardController: CableRouterWizardController,
    val routerWizardController: RouterWizardController,
    savedStateHandle: SavedStateHandle
) : BaseToolbarNavViewModel<MhsSetUpTutorialViewModel.MhsSetUpTutorialState>(savedStateHandle) {

    companion object {
        /**
         * KClass.simpleName is nullable, so this can be null.
         */
        val CLASS_NAME = MhsSetUpTutorialViewModel::class.simpleName
    }


    data class MhsSetUpTutorialState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    /**
     * Nothing here assigns a new value, so observers only ever see this seeded state. The back
     * lambda captures this view model and reads screenName each time it runs, not when the state
     * is built.
     */
    private val tutorialInitialState = MutableLiveData<MhsSetUpTutorialState>(
        MhsSetUpTutorialState(
            ToolbarState(
                "",
                true,
                {
                    onBackClicked(screenName)
                },
                false
            )
        )
    )

    override fun getStateLd(): LiveData<MhsSetUpTutorialState> = tutorialInitialState


    fun onPrimaryCtaClicked() {
        // The timer starts before navigation, so the measured span under this key includes the
        // screen change.
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        // The event is keyed by the screen's analytics key and carries one property, Result.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_next")
        }
        navController.showCameraPermissionScreen()
    }

}
