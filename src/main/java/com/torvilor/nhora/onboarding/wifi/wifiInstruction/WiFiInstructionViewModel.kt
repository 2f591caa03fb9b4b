/*
 * Runs the WiFi instruction step of onboarding. It logs a "started" analytics event and exposes a
 * toolbar whose back action calls onBackClicked. When the primary button is tapped, it chooses the
 * mesh path or the router path. Each path updates its wizard controller and emits a one-shot event
 * that tells the fragment to open WiFi settings or close the activity. Because the button also
 * sets advancedToDeviceDetection, the next onResumed closes the activity, and for non-Orbi
 * products it first asks the router controller to check again.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.SliderHelper
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WiFiInstructionViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val routerWizardController: RouterWizardController,
    private val orbiWizardController: OrbiWizardController,
    private val wizardStatusModel: WizardStatusModel,
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {

    companion object {
        private const val TAG = "WiFiInstructionViewModel"
    }




    // Set to true only by onPrimaryCtaClicked and never reset. While it is false, onResumed only
    // logs, so resuming before the user taps the button leaves the screen open.
    private var advancedToDeviceDetection = false



    private val _navigationEvent = ActionLiveData<WiFiInstructionEvent>()
    val navigationEvent: LiveData<WiFiInstructionEvent>
        get() = _navigationEvent

    init {
        analytics.track(ScreenName(screenName).analyticsKey) { this["Result"] = "started" }
    }

    // Built lazily on the first getStateLd call, with an empty toolbar title.
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            value = State(
                toolbarState = ToolbarState(
                    "",
                    true,
                    { onBackClicked(screenName) },
                    false
                )
            )
        }
    }


    override fun getStateLd(): LiveData<State>
         = _state


    fun onResumed() {
        NtgrLog.log(
            TAG,
            "onResumed::_navigationEvent is " + _navigationEvent.value
        )
        // After openWiFiSettings, the fragment resumes when the user returns, and this branch
        // closes the activity.
        if (advancedToDeviceDetection) {
            // The Orbi path gets no extra check here. Only router products ask the router
            // controller to confirm the router was found.
            if (!ProductTypeUtils.isOrbi()) {
                routerWizardController.checkRouterFound(true)
            }
            _navigationEvent.value = WiFiInstructionEvent.CloseActivity
        }
    }


    fun onPrimaryCtaClicked() {
        analytics.track(ScreenName(screenName).analyticsKey) { this["Result"] = "cta_next" }
        // Set before branching, so every path, including the ones that close right away, arms the
        // close-on-resume behaviour.
        advancedToDeviceDetection = true

        if (ProductTypeUtils.isOrbi()) {
            onOrbiContinueClicked()
        } else if (SliderHelper.getSliderHelperProductSelected() == SliderHelper.SliderHelperProductSelected.MESH) {
            onOrbiContinueClicked()
        } else {
            onRouterContinueClicked()
        }
    }

    private fun onOrbiContinueClicked() {
        NtgrLog.log(
            TAG, "onOrbiContinueClicked:: ${
                wizardStatusModel.stepDetectRouter.isCompleted()
            }"
        )
        orbiWizardController.setDetectionFailCase(false)
        // If router detection is not yet complete, the wizard re-checks progress and the activity
        // closes without opening settings.
        if (!wizardStatusModel.stepDetectRouter.isCompleted()) {
            orbiWizardController.checkOrbiWizardProgress()
            _navigationEvent.value = WiFiInstructionEvent.CloseActivity
        } else {
            orbiWizardController.temporarilyLeavingApp()
            _navigationEvent.value = WiFiInstructionEvent.OpenWiFiSettings

        }
    }

    private fun onRouterContinueClicked() {
        NtgrLog.log(
            TAG, "onRouterContinueClicked"
        )
        routerWizardController.connectNetworkNext()
        // Marked as in the background before the settings screen is launched, since the app is
        // about to leave the foreground.
        ApplicationLifecycleHandler.setIsInBackground(true)
        routerWizardController.temporarilyLeavingApp()
        _navigationEvent.value = WiFiInstructionEvent.OpenWiFiSettings
    }

    // Being sealed lets the fragment's when cover both events without an else branch.
    sealed class WiFiInstructionEvent {
        object OpenWiFiSettings : WiFiInstructionEvent()

        object CloseActivity : WiFiInstructionEvent()
    }
}
