/*
 * Shared view-model logic for the Wi-Fi physical setup screens. Subclasses provide the screen
 * texts (screenState) and a model image, and the base builds a toolbar state from them on first
 * use. The model name is read from the saved-state "model" entry and passed on unchanged when the
 * flow continues. Construction records a "started" analytics event. The primary button starts a
 * TransitionTracker timing, records "cta_next" and dispatches CONTINUE to the screen router.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState

abstract class BaseWiFiPhysicalSetupViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics
) : BaseToolbarNavViewModel<BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState>(savedStateHandle) {

    var modelName = savedStateHandle.get<String>("model")

    /**
     * Lazy, so the subclass-implemented screenState and getModelImage are read only after
     * construction finishes, not during base-class initialisation. The back and help callbacks
     * both pass screenName.
     */
    open val initialToolbarState: WiFiPhysicalSetupToolbarState by lazy {
        WiFiPhysicalSetupToolbarState(
            ToolbarState(
                title = screenState.header,
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarHelpButtonVisible = true,
                onToolbarHelpButtonPressed = { onHelpClicked(screenName) }),
            getModelImage(modelName)
        )
    }

    /**
     * Each call wraps the same lazily built state in a new MutableLiveData. The observed value is
     * therefore the initial state, with no later updates through this object.
     */
    override fun getStateLd(): LiveData<WiFiPhysicalSetupToolbarState> {
        return MutableLiveData(initialToolbarState)
    }

    init {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    /**
     * Pairs the base toolbar state with the Int image value returned by getModelImage.
     */
    data class WiFiPhysicalSetupToolbarState(
        val _toolbarState: ToolbarState, val image: Int
    ) : BaseViewModel.State(_toolbarState)

    abstract fun getModelImage(modelName: String?): Int

    abstract val screenState: PhysicalSetupScreenState

    open fun onPrimaryCtaClicked() {
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_next")
        }
        // Forwards the model name, possibly null, under the same "model" key this class reads from
        // saved state.
        ScreenRouterService.dispatchAction(
            screenName, ActionEvent.CONTINUE, bundleOf("model" to modelName)
        )
    }

    companion object {
        private const val TAG = "BaseWiFiPhysicalSetupViewModel"
    }
}
