/*
 * Holds the toolbar state for the physical setup screens and decides where the continue button
 * leads. onContinueClick reads the first onboarding model value and logs the tap to analytics. It
 * then dispatches a routing action for the current screen name. Only the connectOrbi screen
 * branches on satellite count and location permission; every other screen just continues.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel.State
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.netgearup.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PhysicallySetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider
) :
    BaseToolbarNavViewModel<State>(savedStateHandle) {

    private val CONNECT_ORBI = "connectOrbi"

    /**
     * Built lazily on the first read through getStateLd, so the title string and the current
     * backVisible value are taken at that moment.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            value = State(toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.setup_header),
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                false
            ))
        }
    }

    override fun getStateLd(): LiveData<State>
         = _state

    fun onContinueClick() {
        viewModelScope.launch {
            // first() suspends until the repository's model flow emits, then uses only that one
            // snapshot.
            val info = OnboardingStoreRepository.getInstance().modelFlow.first()
            // Missing QR code info or a missing satellite count is treated as zero satellites.
            val satelitesCount = info.qrCodeInfo?.noOfSatellites ?: 0

            AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
                put("Result", "cta_next")
            }

            when {
                /**
                 * satellites listed in the QR code info
                 */
                screenName == CONNECT_ORBI && satelitesCount > 0 -> {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
                }

                /**
                 * location permission already on
                 */
                screenName == CONNECT_ORBI && permissionProvider.hasLocationPermission() -> {
                    // Example: on connectOrbi with no satellites in the QR info and location
                    // permission granted, the flow goes to the checklist.
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.CHECKLIST)
                }

                /**
                 * location permission not granted yet
                 */
                screenName == CONNECT_ORBI && permissionProvider.hasLocationPermission().not() -> {
                    // Reached for connectOrbi with no satellites and no location permission.
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOWLOCATION)
                }

                else -> {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
                }
            }
        }
    }
}
