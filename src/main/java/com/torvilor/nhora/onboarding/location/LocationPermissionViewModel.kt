/*
 * Runs the onboarding screen that asks for location permission. It builds the toolbar state, logs
 * analytics when the screen starts and for each choice, and moves on by sending CONTINUE to
 * ScreenRouterService. A stored deny count decides what accepting does: below the limit the view
 * is told to request the permission, at or above it the view is told to show settings. The count
 * is read once at construction and read again after each denial.
 */
package com.torvilor.nhora.onboarding.location

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.permission.PermissionRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.PermissionProvider
import com.torvilor.nhora.util.ResourceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LocationPermissionViewModel(
    private val app: Application,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val arguments: Map<String, Any>,
    private val screenName: String,
) : BaseViewModel() {

    /**
     * Built lazily on first access of state; the cast of arguments["back_visible"] throws if the
     * key is missing or holds something other than a Boolean.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            // By default - setup Toolbar
            val state = ToolbarState(
                title = resourceProvider.getString(R.string.location_services_title),
                toolbarBackButtonVisible = arguments["back_visible"] as Boolean,
                onToolbarBackButtonPressed = View.OnClickListener { onBackClicked(screenName) },
                toolbarHelpButtonVisible = false
            )
            value = State(state)
        }
    }
    val state: MutableLiveData<State>
        get() = _state

    private val permissionRepo by lazy {
        PermissionRepository.getInstance()
    }

    val acceptedClicked = MutableLiveData<Boolean>()

    val showSettingScreen = MutableLiveData<Boolean>()

    /**
     * Starts at 1 until the stored count arrives, so an early click still takes the request path
     * (1 < 2).
     */
    val permissionDeniedCount: ObservableField<Int> by lazy {
        ObservableField(1)
    }

    init {
        AnalyticsImpl.getInstance()
            .track(ScreenName(screenName).analyticsKey) {
                put("Result", "started")
            }

        // Replaces the default with the deny count persisted in the location permission data
        // store.
        permissionProvider.locationPermissionDataStore().getLocationDenyCountFlow().asLiveData().observeOnce {
            permissionDeniedCount.set(it)
        }
    }

    fun onAcceptedClicked() {
        // A null count posts nothing. For example, a count of 2 meets MAX_PERMISSION_DENY_COUNT
        // and posts showSettingScreen, while a count of 1 posts acceptedClicked.
        val deniedCount = permissionDeniedCount.get()
        if (deniedCount != null) {
            if (deniedCount >= MAX_PERMISSION_DENY_COUNT) {
                showSettingScreen.postValue(true)
            } else {
                acceptedClicked.postValue(true)
            }
        }
    }

    /**
     *Case:- If the permission is already accepted then allow next screen
     */
    fun checkIfPermissionAccepted() {
        // Lets a permission that is already granted skip the prompt and continue straight on.
        if (permissionProvider.hasLocationPermission()) {
            onAcceptPermission()
        }
    }

    fun onAcceptPermission() {
        AnalyticsImpl.getInstance()
            .track(ScreenName(screenName).analyticsKey) {
                put("Result", "cta_allow")
            }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    fun onDeniedPermission() {
        AnalyticsImpl.getInstance()
            .track(ScreenName(screenName).analyticsKey) {
                put("Result", "cta_dontallow")
            }
        // The increment runs before the read inside the same coroutine, so the next
        // onAcceptedClicked compares against the updated locationCount.
        viewModelScope.launch {
            permissionRepo.addLocationDenyCount()
            permissionDeniedCount.set(permissionRepo.modelFlow.first().locationCount)
        }
    }

    fun onMayBeLaterClick() {
        AnalyticsImpl.getInstance()
            .track(ScreenName(screenName).analyticsKey) {
                put("Result", "cta_dontallow")
            }
        (app as NetgearUpApp).localStorageModel.savePermissionsShown(true)
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    companion object {
        /**
         * Once the deny count reaches this value, the user is sent to settings instead of being
         * asked again.
         */
        const val MAX_PERMISSION_DENY_COUNT = 2
    }
}
