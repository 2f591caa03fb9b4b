/*
 * Drives the router factory reset screen shown while an SSO mismatch is resolved. On creation it
 * sends a started event, fills the UI state from the detail use case, then runs the reset once in
 * viewModelScope. The outcome is reported through sendSSOMismatchEvent. A failure is emitted on
 * eventFlow after a one-second wait, or only recorded in isResetApiFailed while the app is in the
 * background. onProgressCompleted marks the onboarding mismatch check as done and emits a
 * completion event.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.sso_mismatch.domain.RouterFactoryResetUseCase
import com.torvilor.nhora.sso_mismatch.domain.SsoMismatchResettingDetailUseCase
import com.torvilor.nhora.sso_mismatch.ui.base.SSOMismatchBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal open class SsoMismatchResettingViewModel @Inject constructor(
    private val ssoMismatchResettingDetailUseCase: SsoMismatchResettingDetailUseCase,
    private val localStorageModel : LocalStorageModel,
    private val routerStatusModel: RouterStatusModel,
    private val routerFactoryResetUseCase: RouterFactoryResetUseCase,
    private val deviceAPIController: DeviceAPIController
) : SSOMismatchBaseViewModel(routerStatusModel) {
    companion object {
        private const val TAG = "SsoMismatchResettingViewModel"
        private const val SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT_SUCCESS = "success"
        private const val SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT_STARTED = "started"
        private const val SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT_FAILURE = "failure"
        /**
         * Milliseconds to wait after a failed reset before reporting it.
         */
        private const val API_FAILURE_DELAY: Int = 1000
    }

    private val _uiState = MutableStateFlow(SsoMismatchResettingScreenUiIState.defaultState)

    val uiState: StateFlow<SsoMismatchResettingScreenUiIState> = _uiState.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<SsoMismatchResettingUiEvent>()

    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Set instead of emitting OnAPIFailure when the failure happens while the app is in the
     * background.
     */
    var isResetApiFailed = false

    init {
        sendSSOMismatchEvent("Screen_ResolveSSOMismatch_Resetting", SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT_STARTED,true)
        viewModelScope.launch {
            // Each field calls the detail use case separately, and all four values replace the
            // defaults in one update.
            _uiState.update { ssoMismatchAdminPasswordUpdateScreenUiIState ->
                ssoMismatchAdminPasswordUpdateScreenUiIState.copy(
                    title = ssoMismatchResettingDetailUseCase().title,
                    description = ssoMismatchResettingDetailUseCase().description,
                    heroImage = ssoMismatchResettingDetailUseCase().heroImage,
                    resettingTime = ssoMismatchResettingDetailUseCase().resettingTime
                )
            }
            // Runs only after the state update, in the same coroutine.
            callRouterFactoryReset()
        }
    }

    private suspend fun callRouterFactoryReset() {
        // Without a device class or stored password, the reset is skipped with no result event and
        // nothing on eventFlow.
        val model = routerStatusModel.deviceClass ?: return
        val password = localStorageModel.getPassword(model) ?: return
        val serialNumber = routerStatusModel.serialNumber

        NtgrLog.log(TAG, "callRouterReset() serialNumber: $serialNumber")
        // Stopped before the reset call and not restarted here.
        deviceAPIController.stopUpdateTask()
        if (routerFactoryResetUseCase(serialNumber, password)) {
            NtgrLog.log(TAG, "RouterFactory Reset success")
            sendSSOMismatchEvent(
                "Screen_ResolveSSOMismatch_Resetting",
                SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT_SUCCESS,
                true)
        } else {
            NtgrLog.log(TAG, "RouterFactory Reset failure")
            sendSSOMismatchEvent(
                "Screen_ResolveSSOMismatch_Resetting",
                SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT_FAILURE,
                true)
            // Suspends one second before deciding how to report the failure.
            delay(API_FAILURE_DELAY.toLong())
            // An emit in the background would reach no collector and be dropped, so the failure is
            // kept in the flag instead.
            if (ApplicationLifecycleHandler.isInBackground) {
                isResetApiFailed = true
            }else{
                _eventFlow.emit(SsoMismatchResettingUiEvent.OnAPIFailure)
            }
        }
    }


    /**
     * Launches in viewModelScope, so the function returns before the flag is saved or the event is
     * emitted.
     */
    fun onProgressCompleted() {
        NtgrLog.log(TAG, "onProgressCompleted()")
        viewModelScope.launch {
            // Saved before emitting, so any collector reacting to OnProgressCompleted sees the
            // check already marked done.
            routerStatusModel.ssoMismatchDataModel.saveCheckSSOMismatchDuringOnboardingDone = true
            _eventFlow.emit(SsoMismatchResettingUiEvent.OnProgressCompleted)
        }
    }


}
