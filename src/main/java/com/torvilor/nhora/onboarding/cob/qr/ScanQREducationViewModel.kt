/*
 * Drives the QR-scan education screen: it builds the toolbar state, records analytics, and routes
 * the user to continue, open settings, or set up manually. When it is created it records a
 * "started" event and updates the onboarding setup ID in the background. A camera request first
 * checks the live permission, then reads the stored denial count to choose between asking again
 * and sending the user to settings. Each denial raises that count. A separate startup stream folds
 * permission updates into a StartupState and keeps the latest PermissionData in a field.
 */
package com.torvilor.nhora.onboarding.cob.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.permission.PermissionData
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.permission.PermissionRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ScanQREducationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {
    private val TAG = "ScanQREducationViewModel"
    /**
     * Lazily fetched singleton; it both supplies and increments the camera denial count used
     * below.
     */
    private val permissionRepo: PermissionRepository by lazy {  PermissionRepository.getInstance() }
    val events: SingleLiveEvent<Event> = SingleLiveEvent()
    /**
     * Lazy, so the toolbar state is built on the first getStateLd call; the back and help
     * callbacks both report screenName.
     */
    private val _state: MutableLiveData<BaseViewModel.State> by lazy {
        MutableLiveData<BaseViewModel.State>().apply {
            value = State(ToolbarState(resourceProvider.getString(R.string.setup_qr_code_scan)
                , toolbarBackButtonVisible = backVisible
                , onToolbarBackButtonPressed = { onBackClicked(screenName) }
                , toolbarHelpButtonVisible = true
                , onToolbarHelpButtonPressed = { onHelpClicked(screenName) }))
        }
    }
    init {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {
            this["Result"] = "started"
        })
        // Runs asynchronously, so construction does not wait for the setup ID update, and the
        // update is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            OnboardingStoreRepository.getInstance().updateSetupID()
        }
    }

    override fun getStateLd(): LiveData<BaseViewModel.State> {
        return _state
    }

    private val startupVM: LiveData<StartupState> by lazy {
        // Only a PermissionStateEvent changes the state, by copying in its permissionData; any
        // other event returns the current state unchanged.
        fun restore(result: Event, current: StartupState): StartupState {
            when (result) {
                is Event.PermissionStateEvent -> {
                    return current.copy(permissionData = result.permissionData)
                }
                else -> {}
            }
            return current
        }

        // Besides folding the event, this caches any non-null permissionData into the
        // permissionData field as a side effect.
        fun transform(permissionChanged: Event, current: StartupState): StartupState {
            val newCurrent = restore(permissionChanged, current)
            if (newCurrent.permissionData != null) {
                permissionData = newCurrent.permissionData
            }
            return newCurrent
        }
        // Each repository emission is wrapped in a PermissionStateEvent and folded by scan,
        // starting from an empty StartupState().
        PermissionRepository.getInstance().firstAsLiveData().map(Event::PermissionStateEvent)
            .scan(StartupState(), ::transform)
    }

    /**
     * Returns the same lazily created LiveData on every call, so all observers share one fold.
     */
    fun startApi(): LiveData<StartupState> = startupVM


    private var permissionData: PermissionData? = null

    fun enableCameraScan() {
        viewModelScope.launch {
            if (hasCameraPermission()) {
                NtgrLogger.ntgrLog(TAG, "App has camera permissions")
                onPermissionAccepted()
            } else {
                // first() suspends until modelFlow emits, so the decision below uses the current
                // stored count.
                val denyCount = permissionRepo.modelFlow.first().cameraCount
                // After repeated denials the permission can only be granted from the system settings
                if (denyCount > MAX_PERMISSION_DENY_COUNT) {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.VISIT_SETTING)
                } else {
                    AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {
                        this["Result"] = "cta_allow"
                    })
                    // postValue is used from the coroutine, and SingleLiveEvent delivers the
                    // request once.
                    events.postValue(Event.AskCameraPermission)
                }
            }
        }
    }

    fun onPermissionAccepted() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    fun onDeniedPermission() {
        viewModelScope.launch {
            // This increment feeds the count read in enableCameraScan, moving the user toward the
            // settings route.
            permissionRepo.addCameraDenyCount()
        }
    }

    fun gotoLegacyOnboarding() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey, payload = {
            this["Result"] = "cta_manual"
        })
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SETUP_MANUALLY)
    }

    sealed class Event {
        object AskCameraPermission : Event()
        data class PermissionStateEvent(val permissionData: PermissionData) : Event()
    }

    private fun hasCameraPermission(): Boolean = permissionProvider.hasCameraAppPermission()
    companion object {
        // The count must be strictly greater than this value, so the settings route starts at
        // three denials.
        const val MAX_PERMISSION_DENY_COUNT: Int = 2
    }

    data class StartupState(val permissionData: PermissionData? = null)
}
