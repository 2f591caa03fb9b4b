/*
 * Runs the QR-scan education screen: it builds the toolbar, logs analytics results and chooses how
 * to get camera permission before routing on. Observing start() folds the repository's permission
 * data into StartupState and copies it into permissionData. Reading state renders the toolbar and
 * logs a "started" result on every read. enableCameraScan either continues straight away, routes
 * to settings after repeated denials, or posts AskCameraPermission; reported denials go through
 * onDeniedPermission, which raises the stored count.
 */
package com.torvilor.nhora.onboarding.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.permission.PermissionData
import com.torvilor.nhora.permission.PermissionRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.PermissionProvider
import com.torvilor.nhora.util.ResourceProvider
import com.torvilor.nhora.util.SingleLiveEvent

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ScanQREducationViewModel(
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val arguments: Map<String, Any?>,
    private val screenName: String
) : BaseViewModel() {

    companion object {
        /**
         * A count must exceed this value to trigger the settings route. With a count of 2 the
         * prompt is shown again; with 3 the user goes to settings.
         */
        const val MAX_PERMISSION_DENY_COUNT = 2
        private val className: String = ScanQREducationViewModel::class.java.simpleName
    }

    private val permissionRepo by lazy {
        PermissionRepository.getInstance()
    }

    /**
     * This is assigned only when startupVM emits non-null data, so reading it before start() has
     * been observed and has emitted throws an uninitialized-property exception.
     */
    lateinit var permissionData: PermissionData

    val events = SingleLiveEvent<Event>()

    /**
     * This is built on the first read of state. The cast of "back_visible" throws if the key is
     * missing or the value is not a Boolean.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            value = State(
                ToolbarState(
                    header = resourceProvider.getString(R.string.setup_qr_code_scan),
                    isBackButtonVisible = arguments["back_visible"] as Boolean,
                    onBackClicked = {
                        onBackClicked(screenName)
                    },
                    isHelpVisible = true,
                    onHelpClicked = {
                        onHelpClicked(
                            screenName, Pair(
                                first = null,
                                second = null
                            )
                        )
                        events.postValue(Event.HelpBottomSheet)
                    }
                )
            )
        }
    }

    sealed class Event {
        object HelpBottomSheet : Event()
        object AskCameraPermission : Event()
        data class PermissionStateEvent(val permissionData: PermissionData) : Event()
    }

    /**
     * The getter logs a "started" result on every access, so each extra read by the UI records
     * another event.
     */
    val state: MutableLiveData<State>
        get() {
            AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
                put("Result", "started")
            }
            return _state
        }

    /**
     * Being lazy, this gives one shared LiveData, so repeated calls to start() do not add new
     * repository subscriptions.
     */
    private val startupVM: LiveData<StartupState> by lazy {
        PermissionRepository.getInstance().firstAsLiveData().map { Event.PermissionStateEvent(it) }
            .scan(StartupState()) { event: Event, acc: StartupState ->
                val startup = when (event) {
                    is Event.PermissionStateEvent -> acc.copy(permissionData = event.permissionData)
                    else -> acc
                }
                // The guard keeps permissionData from being cleared while the seed state still
                // holds null.
                if (startup.permissionData != null) {
                    permissionData = startup.permissionData
                }
                startup
            }
    }

    data class StartupState(
        val permissionData: PermissionData? = null
    )

    fun start() = startupVM

    fun enableCameraScan() {
        // A coroutine is needed because modelFlow.first() suspends until the repository provides a
        // value.
        viewModelScope.launch {
            if (hasCameraPermission()) {
                NtgrLogger.ntgrLog(className, "App has camera permissions")
                onPermissionAccepted()
            } else {
                with(permissionRepo) {
                    // This takes a fresh snapshot rather than the cached permissionData, so the
                    // decision works even if start() was never observed.
                    val permissionData: PermissionData = modelFlow.first()
                    // Denied too often: the system dialog no longer shows, so send the user to settings
                    if (permissionData.cameraCount > MAX_PERMISSION_DENY_COUNT) {
                        ScreenRouterService.dispatchAction(
                            screenName, ActionEvent.VISIT_SETTING
                        )
                    } else {
                        // This branch is reached only for deny counts up to
                        // MAX_PERMISSION_DENY_COUNT.
                        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
                            put("Result", "cta_allow")
                        }
                        events.postValue(Event.AskCameraPermission)
                    }
                }
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        return permissionProvider.hasCameraAppPermission()
    }

    fun onPermissionAccepted() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    fun onDeniedPermission() {
        // The increment runs in viewModelScope and is cancelled if the ViewModel is cleared before
        // it completes.
        viewModelScope.launch { permissionRepo.addCameraDenyCount() }
    }

    fun gotoLegacyOnboarding() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_manual")
        }
        // Manual setup skips the camera path entirely, with no permission check.
        ScreenRouterService.dispatchLegacy(LegacyScreen.MANUAL.value)
    }

}
