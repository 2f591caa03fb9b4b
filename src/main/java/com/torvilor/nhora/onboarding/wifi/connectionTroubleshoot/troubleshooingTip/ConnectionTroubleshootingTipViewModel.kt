/*
 * Builds the state for a tip screen from arguments in the saved-state handle: a title, a
 * description and whether a settings button is shown. The state is created once during
 * construction, and a screen-start analytics event is tracked at the same time. A settings click
 * emits an event that the fragment turns into opening Wi-Fi settings.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for displaying connection troubleshooting tips.
 * Receives title, description, and settings button visibility via SavedStateHandle.
 */
@HiltViewModel
class ConnectionTroubleshootingTipViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics
) : BaseToolbarNavViewModel<ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState>(savedStateHandle) {

    data class ConnectionTroubleshootingState(
        val _toolbarState: ToolbarState,
        val title: String,
        val description: String,
        val isSettingsButtonVisible: Boolean = false
    ) : BaseViewModel.State(_toolbarState)

    private val _openSettingsEvent = ActionLiveData<Boolean>()
    val openSettingsEvent: LiveData<Boolean> = _openSettingsEvent

    /**
     * Exposes the mutable state read-only, so only this view model can replace it.
     */
    override fun getStateLd(): LiveData<ConnectionTroubleshootingState>
         = _state

    /**
     * This lazy block runs when _state is initialised below, so this declaration must stay above
     * _state.
     */
    private val initialState: ConnectionTroubleshootingState by lazy {
        createInitialState(savedStateHandle, this)
    }

    private val _state = MutableLiveData(initialState)

    init {
        // screenName comes from the base class and is also passed to the back handler in the
        // toolbar state.
        analytics.track(ScreenName(screenName).analyticsKey) { put("Result", "started") }
    }

    fun onSettingsClicked() {
        // The value true is only a payload, since the observer acts on any emission.
        _openSettingsEvent.value = true
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        /**
         * The stored key text differs from the constant's name, so callers must pass this constant
         * rather than a literal.
         */
        const val KEY_SETTINGS_BUTTON_VISIBLE = "goToSettingsButtonVisible"

        private fun createInitialState(
            handle: SavedStateHandle,
            model: ConnectionTroubleshootingTipViewModel
        ): ConnectionTroubleshootingState {
            // Missing keys fall back to defaults. With no arguments at all, the title and
            // description are empty strings and the settings button stays hidden.
            val title = handle.get<String>(KEY_TITLE) ?: ""
            val description = handle.get<String>(KEY_DESCRIPTION) ?: ""
            val settingsVisible = handle.get<Boolean>(KEY_SETTINGS_BUTTON_VISIBLE) ?: false
            return ConnectionTroubleshootingState(
                ToolbarState(
                    "",
                    true,
                    { model.onBackClicked(model.screenName) },
                    false
                ),
                title,
                description,
                settingsVisible
            )
        }
    }
}
