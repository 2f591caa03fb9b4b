package com.torvilor.nhora.onboarding.wifi.troubleshooting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData

/**
 * Base viewmodel for the troubleshooting screens.
 *
 * Subclasses provide an instance of TroubleShootingScreenState as screenState.
 * This is the source of truth and holds the properties required for
 * generating text and also setting visibilities.
 *
 * onMoreInfoClick, onPrimaryCTAClicked and onSecondaryCTAClicked
 * can be overridden to handle the user actions.
 */
abstract class BaseTroubleshootingViewModel(savedStateHandle: SavedStateHandle) :
    BaseToolbarNavViewModel<BaseTroubleshootingViewModel.TroubleShootToolbarState>(savedStateHandle) {
    private val troubleShootName: String
    var troubleShoot: Troubleshoot
    init {
        // Construction fails with IllegalArgumentException when the troubleshooting UI argument is
        // absent from the saved state.
        val troubleShootUi: String = savedStateHandle[BaseTroubleshootingFragment.EXTRA_TROUBLESHOOTING_UI]
            ?: throw IllegalArgumentException("Missing UI information")
        troubleShootName = troubleShootUi
        // valueOf throws IllegalArgumentException unless the string matches a Troubleshoot entry
        // name exactly, case included.
        troubleShoot = Troubleshoot.valueOf(troubleShootName)
    }

    data class TroubleShootToolbarState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    /**
     * Lazy because screenState is abstract and set by subclasses; reading it during base
     * construction would see it uninitialised.
     */
    open val initialToolbarState by lazy {
        TroubleShootToolbarState(
            ToolbarState(
                title = screenState.title,
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked(troubleShoot.analyticsEventName()) },
                // visibility of the top right more info button comes from the screen state
                toolbarHelpButtonVisible = screenState.isMoreInfoVisible,
                onToolbarHelpButtonPressed = { onMoreInfoClick() },
            )
        )
    }

    override fun getStateLd(): LiveData<TroubleShootToolbarState> {
        // A new LiveData is returned per call, all starting from the same cached initial state, so
        // updates to one are not seen by other callers.
        return MutableLiveData(initialToolbarState)
    }

    /**
     * One-shot events for the CTA the user chose, exposed read-only through result.
     */
    private val _result: ActionLiveData<TroubleshootingCTA> = ActionLiveData()
    val result: ActionLiveData<TroubleshootingCTA> = _result
    abstract val screenState : TroubleShootingScreenState

    /**
     * Empty by default, so subclasses that don't override these handlers leave the clicks with no
     * effect.
     */
    open fun onMoreInfoClick(){

    }

    open fun onPrimaryCTAClicked(){

    }
    open fun onSecondaryCTAClicked(){

    }
}
