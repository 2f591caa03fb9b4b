package com.torvilor.nhora.onboarding.qr.education

import android.os.Handler
import android.os.Looper

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.qr.ManualSelectionNavigator
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.permission.PermissionRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.storage.local.PermissionPreferences
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ScanQREducationViewModel is responsible for handling the logic and state management of the scan QR education screen.
 * It is annotated with @HiltViewModel to allow for dependency injection with Dagger Hilt library.
 * It extends BaseToolbarNavViewModel and takes SavedStateHandle as a constructor parameter.
 *
 * @property manualSelectionNavigator ManualSelectionNavigator instance to handle manual selection navigation
 * @property permissionPreferences The preferences that can be used to get and update the camera permission denied count
 */
@HiltViewModel
class ScanQREducationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val analytics: Analytics,
    private val manualSelectionNavigator: ManualSelectionNavigator,
    private val permissionPreferences: PermissionPreferences
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {
    val productName = savedStateHandle.get<String>("product")
    override fun getStateLd(): LiveData<BaseViewModel.State> = _state
    /**
     * A single-fire event, so a permission prompt is not shown again when the view re-subscribes.
     */
    val events = SingleLiveEvent<Event>()
    internal val permissionRepo: PermissionRepository by lazy { PermissionRepository.getInstance() }
    private val deniedHandler = Handler(Looper.getMainLooper())

    /**
     * Built lazily so the toolbar reads backVisible and screenName from the base class only when
     * the state is first observed.
     */
    private val _state: MutableLiveData<BaseViewModel.State> by lazy {
        MutableLiveData(
            BaseViewModel.State(
                toolbarState = ToolbarState(
                    title = resourceProvider.getString(R.string.setup_qr_code_scan),
                    toolbarBackButtonVisible = backVisible,
                    { onBackClicked(screenName) },
                    toolbarHelpButtonVisible = true,
                    { onHelpClicked(screenName) },
                )
            )
        )
    }

    sealed class Event {
        object AskCameraPermission : Event()
        object PermissionDenied : Event()
    }

    /**
     * Initialize ScanQREducationViewModel and track analytics.
     */
    init {
        // Every screen visit is logged with Result "started"; the button handlers log "cta_allow"
        // and "cta_manual" under the same key.
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    /**
     * Handles "Enable Camera Scanning" click event.
     * Checks the camera permission, then calls [onPermissionAccepted].
     */
    fun enableCameraScan() {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_allow")
        }
        viewModelScope.launch {
            // With permission already granted, no prompt is shown: the denied count is cleared and
            // the flow continues as if the user had just accepted.
            if (hasCameraPermission()) {
                NtgrLog.log(TAG, "App has camera permissions")
                // Also cleared inside onPermissionAccepted, so this path resets the count twice;
                // both calls only write the preference.
                resetPermissionDeniedCount()
                onPermissionAccepted()
            } else {
                // Only the view can show the system permission prompt, so a one-shot event is
                // sent; its result comes back through onPermissionAccepted or onDeniedPermission.
                events.postValue(Event.AskCameraPermission)
            }
        }
    }

    /**
     * Resets the camera permission denied count.
     */
    private fun resetPermissionDeniedCount() {
        viewModelScope.launch {
            permissionPreferences.resetCount()
        }
    }

    /**
     * Increments Camera Permission Denied count
     */
    private fun updatePermissionDeniedCount() {
        viewModelScope.launch {
            permissionPreferences.updateCameraPermissionDeniedCount()
        }
    }

    /**
     * Returns true if max permission is denied
     */
    fun isReachedMaxDeniedPermissionThreshold() =
        permissionPreferences.reachedMaxDeniedPermissionThreshold()

    /**
     * Manual Selection button click event, required if camera permission is denied.
     */
    fun selectManually() {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_manual")
        }
        // productName may be null if no "product" argument was passed; it is handed to the
        // navigator unchanged.
        manualSelectionNavigator.navigate(productName)
    }


    /**
     * Event handler for permission acceptance; the transition tracker is updated manually
     */
    fun onPermissionAccepted() {
        resetPermissionDeniedCount()
        // The transition tracker is started by hand here because the next screen is reached
        // through a routed action rather than a direct navigation call.
        TransitionTracker.get().begin("Screen_PermissionCamera")
        viewModelScope.launch {
            permissionRepo.addCameraDenyCount()
        }
        // Forwards the same "product" argument this screen received, so the next screen gets the
        // product chosen earlier in the flow.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE, bundleOf("product" to savedStateHandle.get<Any>("product")))
    }

    /**
     * Event handler for permission denial
     */
    fun onDeniedPermission() {
        // The stored denied count is raised at once, before the delayed routing, so the threshold
        // check already sees this denial.
        updatePermissionDeniedCount()
        val runnable = Runnable {
            TransitionTracker.get().begin("Screen_PermissionCamera")
            viewModelScope.launch {
                permissionRepo.addCameraDenyCount()
            }
            gotoLegacyOnboarding()
        }
        // Runs the denial follow-up on the main thread after a fixed 2 second delay, so the screen
        // can show the denial before routing to manual setup. The runnable is removed when the view
        // model is cleared, so it does not fire after the screen is gone.
        deniedHandler.postDelayed(runnable, TIME_DELAY_CAMERA_PERMISSION_DENIED)
    }

    fun gotoLegacyOnboarding() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SETUP_MANUALLY)
    }

    private fun hasCameraPermission() = permissionProvider.hasCameraAppPermission()

    override fun onCleared() {
        deniedHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    companion object {
        private const val TAG = "ScanQREducationViewModel"
        private const val TIME_DELAY_CAMERA_PERMISSION_DENIED: Long = 2000L
    }
}
