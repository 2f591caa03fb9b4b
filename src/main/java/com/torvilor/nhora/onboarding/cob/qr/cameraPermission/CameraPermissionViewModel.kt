/*
 * Holds the camera permission screen's toolbar state and turns permission checks into routing
 * actions. The state is built once, on first access. Continuing dispatches CONTINUE for the screen
 * name given at construction.
 */
package com.torvilor.nhora.onboarding.cob.qr.cameraPermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent

class CameraPermissionViewModel(private val resourceProvider: ResourceProvider,
                                private val arguments: Map<String, Any>,
                                private val permissionProvider: PermissionProvider,
                                private val screenName: String): BaseViewModel() {

    val showSettingScreen = SingleLiveEvent<Boolean>()

    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            // The cast throws if "back_visible" is missing or is not a Boolean, so callers must
            // always supply it.
            value = State(ToolbarState(resourceProvider.getString(R.string.setup_camera_access),
                arguments["back_visible"] as Boolean,
                null,
                false))
        }
    }

    val state: LiveData<State>
        get() = _state

    fun visitSetting(){
        // postValue lets this event be raised from any thread.
        showSettingScreen.postValue(true)
    }

    /**
     * Does nothing while permission is still missing, which leaves the user on this screen.
     */
    fun checkIfPermissionAccepted(){
        if (permissionProvider.hasCameraAppPermission()) {
            onAcceptPermission()
        }
    }

    fun onAcceptPermission(){
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }
}
