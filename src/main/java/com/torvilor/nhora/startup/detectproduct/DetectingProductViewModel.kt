/*
 * Builds the screen state once, from whether the internet is available, and routes the two button
 * clicks. With internet, the primary button means connect remotely and the secondary button starts
 * a new setup. Without internet, the primary button starts a new setup and the secondary button is
 * hidden. Each click begins a transition, clears timers, asks the nav controller to launch the
 * chosen flow, and then emits the close signal that the fragment consumes.
 */
package com.torvilor.nhora.startup.detectproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.RouterSsoHandler
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.extender.control.ExtenderWizardController
import com.torvilor.netgearup.router.control.CableRouterWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetectingProductViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val upController: UpController,
    private val deviceAPIController: DeviceAPIController,
    private val extenderWizardController: ExtenderWizardController,
    private val routerWizardController: RouterWizardController,
    private val cableRouterWizardController: CableRouterWizardController,
    private val navController: NavController,
    private val routerStatusModel: RouterStatusModel,

    ) : BaseToolbarNavViewModel<DetectingProductViewModel.DetectingProductState>(savedStateHandle){
    /**
     * The fragment observes this signal, and it is set to true after either button has launched
     * its flow.
     */
    private val closeFragment = ActionLiveData<Boolean>()
    fun getCloseFragment(): LiveData<Boolean> = closeFragment

    /**
     * This is computed only at construction, so later changes to internet availability do not
     * update the label or the secondary button.
     */
    val initialState = DetectingProductState(
        ToolbarState("", false, null, false),
        if(routerStatusModel.internetAvailable)
            resourceProvider.getString(R.string.connect_remote)
        else
            resourceProvider.getString(R.string.set_up_new, resourceProvider.getString(R.string.app_name)),
        routerStatusModel.internetAvailable
    )

    /**
     * Each call returns a new LiveData that holds the same initial state, so the exposed state
     * never changes.
     */
    override fun getStateLd(): LiveData<DetectingProductState> =
        MutableLiveData(initialState)

    fun onPrimaryBtnClicked() {
        TransitionTracker.get().begin()
        // The secondary flag equals internet availability. For example, true routes to remote
        // access and false routes to new setup.
        if (initialState.isSecondaryBtnVisible) {
            // This treated as Connect remotely
            handleAnywhereAccess()
        } else {
            handleNewSetup()
        }
        // Set only after navigation has been requested, so the fragment pops itself after the new
        // flow is launched.
        closeFragment.setValue(true)
    }

    fun onSecondaryBtnClicked() {
        TransitionTracker.get().begin()
        // The secondary button is shown only when the internet is available, so here it always
        // means new setup.
        handleNewSetup()
        closeFragment.setValue(true)
    }

    private fun handleNewSetup() {
        NtgrLog.log(TAG, "handleNewSetup")
        // All callback handlers are dropped before the new setup, including the router SSO
        // handler, which is unregistered by its class name.
        deviceAPIController.unRegisterAllCallbackHandlers()
        deviceAPIController.unRegisterRouterSsoCallbackHandler(RouterSsoHandler::class.java.getName())
        upController.clearTimers()

        // Passes false along with the three wizard controllers.
        navController.showNewSystemSetup(
            false,
            extenderWizardController, routerWizardController, cableRouterWizardController
        )
        navController.setWizardActivityLaunched(false)
    }

    private fun handleAnywhereAccess() {
        // This treated as Connect remotely
        NtgrLog.log(TAG, "handleAnywhereAccess")
        upController.clearTimers()
        // Unlike new setup, this path clears only timers and leaves the device API callback
        // handlers registered.
        navController.showRemoteAutoConnectActivity(true)
    }

    companion object {
        private const val TAG = "DetectingProductViewModel"
    }

    /**
     * The toolbar state is passed to the base State, and the secondary button defaults to hidden.
     */
    data class DetectingProductState(
        val _toolbarState: ToolbarState,
        val primaryBtnCopy: String,
        val isSecondaryBtnVisible: Boolean = false
    ) : BaseViewModel.State(_toolbarState)
}
