/*
 * Holds the camera-permission screen's state and decides when to leave the screen. The toolbar
 * state is built once, on the first read of state. visitSetting sends a one-shot event that the
 * fragment turns into navigation. checkIfPermissionAccepted dispatches CONTINUE for screenName
 * through ScreenRouterService once the permission is held.
 */
package com.torvilor.nhora.onboarding.qr.cameraPermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.PermissionProvider
import com.torvilor.nhora.util.ResourceProvider
import com.torvilor.nhora.util.SingleLiveEvent

class CameraPermissionViewModel(
    private val resourceProvider: ResourceProvider,
    private val arguments: Map<String, Any>,
    private val permissionProvider: PermissionProvider,
    private val screenName: String
) : BaseViewModel() {

    val showSettingScreen = SingleLiveEvent<Boolean>()

    /**
     * Reading state requires arguments to hold a Boolean under "back_visible". A missing key or a
     * value of another type makes the cast throw.
     */
    private val _state by lazy {
        MutableLiveData<State>().also {
            it.value = State(
                toolbarState = ToolbarState(
                    title = resourceProvider.getString(R.string.setup_camera_access),
                    toolbarBackButtonVisible = arguments["back_visible"] as Boolean,
                    toolbarHelpButtonVisible = false
                )
            )
        }
    }
    val state: LiveData<State>
        get() = _state

    fun visitSetting() {
        showSettingScreen.postValue(true)
    }

    /**
     * Without the permission nothing is dispatched, and the screen waits for the next call, which
     * the fragment makes on resume.
     */
    fun checkIfPermissionAccepted() {
        if (permissionProvider.hasCameraAppPermission()) {
            onAcceptPermission()
        }
    }

    private fun onAcceptPermission() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

}
