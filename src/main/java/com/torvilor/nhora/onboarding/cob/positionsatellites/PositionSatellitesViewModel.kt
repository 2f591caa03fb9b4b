/*
 * Backs the satellite-placement screen. It records a "started" analytics event when created and
 * exposes a toolbar state that is built once and never updated. When the primary button is
 * pressed, it records "cta_next" and dispatches CONTINUE if location permission is held, or
 * SHOWLOCATION if it is not.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PositionSatellitesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
) : BaseToolbarNavViewModel<PositionSatellitesViewModel.PositionSatellitesState>(savedStateHandle) {

    /**
     * Runs once per view model instance, so a screen that keeps the same instance across
     * recreation is not counted as started again.
     */
    init {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    data class PositionSatellitesState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    /**
     * Lazy, so the title string is read only when getStateLd() first asks for it; the back and
     * help callbacks both report this screenName.
     */
    private val initialState by lazy {
        val title = resourceProvider.getString(R.string.position_satellite_toolbar_title)
        PositionSatellitesState(
            ToolbarState(
                title,
                backVisible,
                { onBackClicked(screenName) },
                true,
                { onHelpClicked(screenName) },
            )
        )
    }

    /**
     * Each call wraps the same cached state in a new LiveData, and nothing here ever posts a new
     * value to it.
     */
    override fun getStateLd(): LiveData<PositionSatellitesState> = MutableLiveData(initialState)

    fun onPrimaryCtaClicked() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_next")
        }

        // The permission is checked on every press, so granting it elsewhere changes the event
        // dispatched on the next click.
        if (permissionProvider.hasLocationPermission()) {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        } else {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOWLOCATION)
        }
    }

}
