/*
 * Manages the camera-permission screen shown before scanning a mobile hotspot QR code. The screen
 * state, covering the toolbar, the permission flag and the description texts, is exposed through
 * getStateLd. A stored camera deny count is loaded into permissionDeniedCount at startup and
 * updated after each denial. The primary button and each denial compare that count with
 * MAX_PERMISSION_DENY_COUNT and publish DENIED or ACCEPTED through permissionState. Accepting or
 * pressing the secondary button navigates to the QR scan screen.
 */
package com.torvilor.nhora.mhs

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.router.control.CableRouterWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CameraPermissionQRCodeViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val cableRouterWizardController: CableRouterWizardController,
    val routerWizardController: RouterWizardController,
    val permissionProvider: PermissionProvider,
    savedStateHandle: SavedStateHandle
) :
    BaseToolbarNavViewModel<CameraPermissionQRCodeViewModel.CameraPermissionState>(savedStateHandle) {

    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    val CLASS_NAME: String = CommonExt.tagName(this)
    override fun getStateLd(): LiveData<CameraPermissionState> =
        cameraPermissionState

    /**
     * Starts false and is set to true only by the toolbar help button.
     */
    val showHelpDialog = MutableLiveData<Boolean>(false)

    /**
     * Decides from the cached count alone: with a count of 2 it publishes DENIED (2 >= 2), and
     * with 1 it publishes ACCEPTED. Until the stored count has been read, the field is still 0, so
     * the result is ACCEPTED.
     */
    fun onPrimaryCtaClicked() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onPrimaryCtaClicked():: Enable Camera and Scan")
        permissionDeniedCount.get()?.let { deniedCount ->
            if (deniedCount >= MAX_PERMISSION_DENY_COUNT) {
                permissionState.value = PermissionState.DENIED.toString()
            } else {
                permissionState.value = PermissionState.ACCEPTED.toString()
            }
        }
    }

    /**
     * Navigates straight to the scan screen without checking the camera permission or the deny
     * count.
     */
    fun onSecondaryCtaClicked() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onSecondaryCtaClicked():: Scan QR Code");
        navController.showMobileHotspotScanQRCode()
    }

    /**
     * Local copy of the stored deny count. It starts at 0 and is overwritten by
     * observePermissionDenyCount and onDeniedPermission.
     */
    private val permissionDeniedCount: ObservableField<Int> by lazy { ObservableField(0) }
    /**
     * Holds the enum names "DENIED" or "ACCEPTED" as strings, and stays unset until a button click
     * or a denial writes it.
     */
    val permissionState = MutableLiveData<String>()
    /**
     * Initial state has permissionGranted false until checkPermissionGranted runs. The back button
     * goes through the inherited onBackClicked.
     */
    private val cameraPermissionState = MutableLiveData(
        CameraPermissionState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.camera_header_bar_title),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarHelpButtonVisible = true,
                onToolbarHelpButtonPressed = { showHelpDialog.value = true },
                false),
            permissionGranted = false,
            description = resourceProvider.getString(R.string.camera_description_nh),
            subDescription = resourceProvider.getString(R.string.camera_sub_description),
        )
    )

    /**
     * Re-reads the current camera permission and publishes a copy of the state with only
     * permissionGranted changed. If no state is present, null is posted.
     */
    fun checkPermissionGranted() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkPermissionGranted()");
        val isPermissionGranted = permissionProvider.hasCameraAppPermission();
        NtgrLogger.ntgrLog(CLASS_NAME, "isPermissionGranted()=$isPermissionGranted");

        val currentState = cameraPermissionState.value
        // postValue applies the change later on the main thread, so reading cameraPermissionState
        // right after this call may return the old state.
        cameraPermissionState.postValue(
            currentState?.copy(
                permissionGranted = isPermissionGranted
            )
        )
    }

    fun onAcceptPermission() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onAcceptPermission()");
        navController.showMobileHotspotScanQRCode()
    }

    /**
     * Example: a stored count of 1 becomes 2 after this call, which reaches the limit and
     * publishes DENIED. After a first denial, the count is 1 and nothing is published.
     */
    fun onDeniedPermission() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onDeniedPermission()");
        viewModelScope.launch {
            // The stored count is incremented before it is read back below.
            permissionProvider.cameraPermissionDataStore().addCameraDenyCountForMHS()
            permissionProvider.cameraPermissionDataStore().cameraDenyCountFlowForMHS
                .asLiveData().observeOnce { deniedCount ->
                    permissionDeniedCount.set(deniedCount)
                    val currentCount = permissionDeniedCount.get()
                    // Only DENIED is published here. Below the limit, permissionState is left
                    // unchanged.
                    if (currentCount != null && currentCount >= MAX_PERMISSION_DENY_COUNT) {
                        permissionState.value = PermissionState.DENIED.toString()
                    }
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "permissionDeniedCountVariable=" + permissionDeniedCount.get()
                    )
                }
        }
    }

    /**
     * Loads the stored count so that onPrimaryCtaClicked can act on denials recorded earlier.
     */
    private fun observePermissionDenyCount() {
        viewModelScope.launch {
            permissionProvider.cameraPermissionDataStore().cameraDenyCountFlowForMHS
                .asLiveData().observeOnce { deniedCount ->
                    permissionDeniedCount.set(deniedCount)
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "observePermissionDenyCount() cameraPermissionPreferences deniedCount=" + deniedCount +
                                " , permissionDeniedCountVariable=" + permissionDeniedCount.get()
                    )
                }
        }
    }

    /**
     * The toolbar state is also handed to BaseViewModel.State.
     */
    data class CameraPermissionState(
        val _toolbarState: ToolbarState,
        val permissionGranted: Boolean,
        val description: String,
        val subDescription: String,
    ) : BaseViewModel.State(_toolbarState)

    /**
     * Runs after the property initializers declared above it, so cameraPermissionState already
     * exists when this starts.
     */
    init {
        observePermissionDenyCount()
    }

    enum class PermissionState {
        DENIED, ACCEPTED
    }

    companion object {
        /**
         * Limit compared with >=, so the second recorded denial reaches it.
         */
        const val MAX_PERMISSION_DENY_COUNT: Int = 2
    }
}
