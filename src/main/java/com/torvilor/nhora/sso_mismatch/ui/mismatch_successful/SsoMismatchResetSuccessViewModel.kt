/*
 * Drives the screen shown after an SSO mismatch reset succeeds. On creation it loads a hero image
 * from the reset use case into uiState, switches the global mode to local, and stops device
 * polling, listeners and the wizard controller registration. User taps are turned into one-shot
 * events on eventFlow, which the hosting screen collects and acts on. The dashboard path also
 * registers the UP callback handler and calls ssoMismatchUser. showNewSystemSetup bundles the
 * wizard controllers with the caller's activity and hands them to navController to start a fresh
 * setup.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.extender.control.ExtenderWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.CableRouterWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.sso_mismatch.domain.SsoMismatchResetUseCase
import com.torvilor.nhora.sso_mismatch.ui.base.SSOMismatchBaseViewModel
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SsoMismatchResetSuccessViewModel @Inject constructor(
    private val ssoMismatchResetUseCase: SsoMismatchResetUseCase,
    private val navController: NavController,
    private val localStorageModel: LocalStorageModel,
    private val routerWizardController: RouterWizardController,
    private val orbiWizardController: OrbiWizardController,
    private val extenderWizardController: ExtenderWizardController,
    private val cableRouterWizardController: CableRouterWizardController,
    private val upController: UpController,
    val routerStatusModel: RouterStatusModel,
    val deviceAPIController: DeviceAPIController,
    private val applicationLifecycleHandler: ApplicationLifecycleHandler
) : SSOMismatchBaseViewModel(routerStatusModel = routerStatusModel) {

    /**
     * Starts from defaultState, and only heroImage is changed, once the use case returns.
     */
    private val _uiState = MutableStateFlow(SsoMismatchResetSuccessScreenUIState.defaultState)
    val uiState: StateFlow<SsoMismatchResetSuccessScreenUIState> = _uiState.asStateFlow()

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until active collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<SsoMismatchResetSuccessUIEvent>()
    val eventFlow: SharedFlow<SsoMismatchResetSuccessUIEvent> = _eventFlow.asSharedFlow()

    init {
        // The use case runs inside a coroutine, so the synchronous teardown below can run before
        // heroImage is set.
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    heroImage = ssoMismatchResetUseCase.invoke().heroImage
                )
            }
        }
        // Local mode is set before the overview is finished and the device callbacks are
        // unregistered.
        GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL)
        navController.finishOverviewActivity()
        // Cleared here and again in showNewSystemSetup, right before that method shows the setup
        // screen.
        navController.setTtdCompleted(false)
        deviceAPIController.stopUpdateTask()
        deviceAPIController.unRegisterWifiListener()
        deviceAPIController.unRegisterRouterConnectedListener()
        deviceAPIController.unRegisterRouterDetectionCallBackHandler()
        deviceAPIController.unRegisterAllCallbackHandlers()
        applicationLifecycleHandler.unRegisterWizardController()
        upController.setAppResumeFromBackground(false)
    }

    fun handleSetUpClick() {
        NtgrLog.log(TAG, "handleSetUpClick()")
        // Sends the base view model's SSO mismatch event with an empty second argument and false
        // before the setup event is emitted.
        sendSSOMismatchEvent("OnboardingAfterResetforSSOMismatch", "", false)
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchResetSuccessUIEvent.HandleSetupClick)
        }
    }

    fun handleGoToDashboard() {
        NtgrLog.log(TAG, "handleGoToDashboard()")
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchResetSuccessUIEvent.FinishActivity)
        }
        // Registers the UP callback handler before ssoMismatchUser is called, so the handler is
        // already in place when that call runs.
        upController.registerUPCallBackHandler()
        upController.ssoMismatchUser()
    }

    fun showNewSystemSetup(activity: SsoMismatchResettingActivity) {
        // Show setup screen
        navController.finishOverviewActivity()
        // The wizard is reset before the setup data below is built from the controllers.
        upController.resetWizard()

        // Carries the caller's activity together with the injected controllers, so
        // navController.showNewSystemSetup gets everything it needs in one object.
        val snssdc = ShowNewSystemSetupDataClass(navController, localStorageModel,
            applicationLifecycleHandler,
            upController,
            activity,
            extenderWizardController,
            routerWizardController, cableRouterWizardController, orbiWizardController)
        navController.setTtdCompleted(false)
        navController.showNewSystemSetup(snssdc)
    }

    companion object {
        private const val TAG = "SsoMismatchResetSuccessViewModel"
    }
}
