/*
 * Drives a location-permission onboarding screen by holding a LiveData state with a toolbar and
 * two one-shot flags, logging analytics for each user choice and moving onward through
 * ScreenRouterService with CONTINUE. At init the stored deny count is loaded once into
 * permissionDeniedCount, and onDeniedPermission increments the stored count and refreshes that
 * field. onAcceptedClicked uses the count to choose between raising isAccepted and raising
 * showSettings. onStateHandled clears both flags so whatever observes the state does not act on
 * the same flag twice.
 */
package com.torvilor.nhora.onboarding.cob.location

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.permission.PermissionRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class LocationPermissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val app: Application
) : BaseToolbarNavViewModel<LocationPermissionViewModel.LocationPermissionState>(savedStateHandle) {
    private val _state: MutableLiveData<LocationPermissionState> by lazy {
        MutableLiveData(
            LocationPermissionState(
                ToolbarState(
                    resourceProvider.getString(R.string.location_services_title),
                    toolbarBackButtonVisible = backVisible,
                    onToolbarBackButtonPressed = { onBackClicked(screenName) },
                    false),
                isAccepted = false,
                showSettings = false
            )
        )
    }

    companion object {
        /**
         * Threshold for onAcceptedClicked: a count of 2 or more sets showSettings, while a count
         * of 1 sets isAccepted.
         */
        const val MAX_PERMISSION_DENY_COUNT = 2
    }

    private val permissionRepo by lazy { PermissionRepository.getInstance() }
    /**
     * Holds 1 until the stored count arrives in init, so a tap before then is treated as one
     * earlier denial.
     */
    val permissionDeniedCount by lazy { ObservableField(1) }

    init {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        // Only the first emitted count is taken, so later changes to the stored value reach this
        // field only through onDeniedPermission.
        permissionProvider.locationPermissionDataStore()
            .getLocationDenyCountFlow()
            .asLiveData()
            .observeOnce { denyCount ->
                permissionDeniedCount.set(denyCount)
            }
    }

    override fun getStateLd(): LiveData<LocationPermissionState> {
        return _state
    }

    fun onAcceptPermission() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_allow")
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    fun onDeniedPermission() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_dontallow")
        }
        viewModelScope.launch {
            permissionRepo.addLocationDenyCount()
            // The field is re-read from the repository after the increment rather than bumped
            // locally, so it shows what the repository reports.
            permissionDeniedCount.set(permissionRepo.modelFlow.first().locationCount)
        }
    }

    fun onAcceptedClicked() {
        // A null count posts nothing, so neither flag is raised.
        permissionDeniedCount.get()?.let { deniedCount ->
            // Once the deny count reaches the limit, point the user to settings instead
            if (deniedCount >= MAX_PERMISSION_DENY_COUNT) {
                _state.postValue(_state.value?.copy(showSettings = true))
            } else {
                _state.postValue(_state.value?.copy(isAccepted = true))
            }
        }
    }

    fun onStateHandled() {
        // Assigned directly rather than posted, so this must run on the main thread, and it clears
        // both flags in one update.
        _state.value = _state.value?.copy(isAccepted = false, showSettings = false)
    }

    /**
     * Logs the same result as a denial but leaves the deny count unchanged, and records that
     * permissions were shown before continuing.
     */
    fun onMayBeLaterClick() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_dontallow")
        }
        (app as NetgearUpApp).getLocalStorageModel().savePermissionsShown(true)
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }


    /**
     * Moves on only when the permission is already granted and otherwise does nothing.
     */
    fun checkIfPermissionAccepted() {
        if (permissionProvider.hasLocationPermission()) {
            onAcceptPermission()
        }
    }

    /**
     * copy passes _toolbarState to the base State again, so the toolbar given to the base always
     * matches this field.
     */
    data class LocationPermissionState(
        val _toolbarState: ToolbarState,
        val isAccepted: Boolean,
        val showSettings: Boolean
    ) : BaseViewModel.State(toolbarState = _toolbarState)
}
