/*
 * Drives the screen that asks the user to plug in one or more satellites, then hands control to
 * the matching Orbi setup wizard. The screen state is built once, lazily, from RouterStatusModel
 * data: router and satellite images, a description, and which device slots are visible, all
 * depending on the satellite count. Pressing the primary button emits ShowEducationalSliders and
 * posts a delayed main-thread callback; when it fires, powerUpComplete picks the WiFi, cable or
 * manual wizard path. Back press and onCleared both remove the pending callback, so the wizard
 * step runs only if the user stays on the flow.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.utils.PowerUpHelper
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.SliderHelper
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity
import com.torvilor.netgearup.qrcode.utils.QRCodeDetailsUtil
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo
import com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlugInSatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    private val orbiWizardController: OrbiWizardController,
    private val wizardStatusModel: WizardStatusModel,
    private val cableOrbiWizardController: CableOrbiWizardController,
    private val analytics: Analytics,
    private val configModel: ConfigModel
) : BaseToolbarNavViewModel<PlugInSatViewModel.PlugInSatelliteState>(savedStateHandle) {
    companion object {
        private const val TAG = "PositionSatViewModel"
    }
    /**
     * Read once at construction, so later changes to the satellite count do not reach this
     * screen's state.
     */
    private val numOfSatellites = routerStatusModel.numSatellites
    /**
     * Example: with 2 satellites, multipleSatellites is true, the second device slot is hidden and
     * the third is shown; with 0 or 1 satellites the reverse holds, so zero is treated like a
     * single satellite.
     */
    data class PlugInSatelliteState(
        val _toolbarState: ToolbarState,
        val descriptionText: String,
        val multipleSatellites: Boolean,
        val devicesInfo: DevicesInfo
    ) : BaseViewModel.State(_toolbarState)

    sealed class PlugInSatEvent {
        object GoBack : PlugInSatEvent()
        object ShowEducationalSliders : PlugInSatEvent()
    }

    private val _navigationEvent = ActionLiveData<PlugInSatEvent>()
    val navigationEvent: LiveData<PlugInSatEvent> = _navigationEvent

    /**
     * Bound to the main looper, so powerUpComplete runs on the main thread.
     */
    private val powerUpHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the runnable that was posted.
     */
    private val powerUpRunnable = Runnable { powerUpComplete() }

    /**
     * Order matters: satelliteImage can return routerImage, so routerImage must be initialized
     * first or its default 0 would be copied.
     */
    private val routerImage = getRouterImage()
    private val satelliteImage = getSatelliteImage()
    /**
     * Lazy because it needs screenName and the description getter, which are read on the first
     * getStateLd call rather than during field initialization.
     */
    private val initialState by lazy {
        PlugInSatelliteState(
            ToolbarState(
                title = resourceProvider.getString(R.string.app_name),
                toolbarHelpButtonVisible = true,
                onToolbarHelpButtonPressed = { onHelpClicked(screenName) },
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackPressed() },
            ),
            descriptionText,
            numOfSatellites > 1,
            DevicesInfo(
                DeviceInfo(
                    deviceImage = routerImage,
                    deviceName = resourceProvider.getString(R.string.router),
                    visible = true
                ),
                DeviceInfo(
                    deviceImage = satelliteImage,
                    deviceName = resourceProvider.getString(R.string.satellite),
                    visible = !(numOfSatellites > 1)
                ),
                DeviceInfo(
                    deviceImage = satelliteImage,
                    deviceName = resourceProvider.getString(R.string.satellite),
                    visible = (numOfSatellites > 1)
                )
            )
        )
    }

    init {
        // Sent once per ViewModel instance, not on each re-observation of the screen.
        sendGBScreenEvent("started")
    }

    /**
     * Each call wraps the same lazily built state in a new LiveData; the state is never updated
     * afterwards.
     */
    override fun getStateLd(): LiveData<PlugInSatelliteState> = MutableLiveData(initialState)

    fun onPrimaryCtaClicked() {
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        NtgrLog.log(TAG, "screenName = $screenName")
        sendGBScreenEvent("cta_already_plugged_in")
        // The helper's delay is converted to milliseconds for postDelayed; the callback is
        // scheduled before the slider event is emitted.
        finishSliderAfterDelay(PowerUpHelper().getDelay(routerStatusModel, configModel).toLong())
        _navigationEvent.value = PlugInSatEvent.ShowEducationalSliders
    }


    /**
     * Finish this slider after plug in time elapses.
     * @param delayTime Delay time in ms
     */

    private fun finishSliderAfterDelay(delayTime: Long) {
        NtgrLog.log(TAG, "finishSliderAfterDelay: delay -> $delayTime")
        // The callback runs on the main thread after delayTime ms; a pending callback is replaced
        // by a new one, and removed when the user navigates back or the ViewModel is cleared.
        powerUpHandler.removeCallbacks(powerUpRunnable)
        powerUpHandler.postDelayed(powerUpRunnable, delayTime)
    }

    /**
     * Removing the callback stops powerUpComplete from driving the wizard controllers after this
     * ViewModel is gone.
     */
    override fun onCleared() {
        powerUpHandler.removeCallbacks(powerUpRunnable)
        super.onCleared()
    }


    /**
     * The branches are checked in order, so a successful scan that qualifies for the first branch
     * never reaches the cable branch, even when the model name contains "CB".
     */
    private fun powerUpComplete() {
        // check has wifi network CB on the name
        val isWifiOrbiScan = routerStatusModel.scannedSKU != null &&
                routerStatusModel.scannedSKU!!.isNotEmpty() && !routerStatusModel.scannedSKU!!.contains("CB")

        // Example: a successful scan of SKU "CBK40" while the Orbi controller is handling scan
        // results takes the cable path.
        val isCableOrbiScan = routerStatusModel.scanSuccesful &&
                (orbiWizardController.isHandlingScanningResults) &&
                routerStatusModel.scannedSKU != null &&
                routerStatusModel.scannedSKU!!.isNotEmpty() &&
                routerStatusModel.scannedSKU!!.contains("CB")

        // Covers models chosen without scanning: a model containing "CB" goes to the cable path
        // unless the user explicitly picked the WiFi Orbi type.
        val isWifiOrbiManualModel = routerStatusModel.model.isNotEmpty() &&
                routerStatusModel.model.contains("CB") &&
                routerStatusModel.orbiSelected != RouterStatusModel.OrbiType.WIFI_ORBI

        // Example: a successful scan of "RBK50" (non-empty, no "CB") starts the Orbi wizard
        // directly.
        if (routerStatusModel.scanSuccesful && (isWifiOrbiScan || routerStatusModel.isModelOfOrbiWithNoModelName)) {
            NtgrLog.log(TAG, "powerUpComplete::scanned WiFi Orbi or LTET Orbi")
            orbiWizardController.initialize(true, "")
        } else if (isCableOrbiScan || routerStatusModel.orbiSelected == RouterStatusModel.OrbiType.CABLE_ORBI || isWifiOrbiManualModel) {
            NtgrLog.log(TAG, "powerUpComplete::scanned Cable Router")
            // The step is marked complete before the progress check, so the cable controller sees
            // the satellite step as done.
            wizardStatusModel.stepPositionSatelliteCable.isCompleted = true
            cableOrbiWizardController.checkCableOrbiWizardProgress()
        } else {
            NtgrLog.log(TAG, "powerUpComplete::manual flow")
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION)
        }
    }

    /**
     * Each screen event carries the result plus the router serial number; the back event in
     * onBackPressed sends only the result.
     */
    private fun sendGBScreenEvent(value: String) {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", value)
            put("SerialNumber", routerStatusModel.serialNumber)
        }
    }

    /**
     * The getter re-reads resources on each access, but in practice it is read only once, through
     * initialState.
     */
    private val descriptionText: String
        get() = if (numOfSatellites > 1)
            resourceProvider.getString(R.string.orbi_place_satellites2_info)
        else
            resourceProvider.getString(R.string.orbi_place_satellites1_info)


    private fun getRouterImage(): Int {
        if (ProductTypeUtils.isNighthawk()) {
            QRCodeDetailsUtil.getMeshRouterModel(routerStatusModel)
        } else {
            NtgrLog.log(TAG, "Orbi app No action required")
        }
        // For the mesh product, a scanned SKU starting with "MR" or "MK" (e.g. "MK62") uses the
        // stored hero image; a null or other SKU falls back to the "MR60" image.
        return if (SliderHelper.SliderHelperProductSelected.MESH == SliderHelper.getSliderHelperProductSelected()) {
            if ((routerStatusModel.scannedSKU != null && routerStatusModel.scannedSKU!!.startsWith("MR")) || (routerStatusModel.scannedSKU != null && routerStatusModel.scannedSKU!!.startsWith(
                    "MK"
                ))
            ) {
                routerStatusModel.routerHeroImage
            } else {
                routerStatusModel.getRouterHeroImage("MR60")
            }
        } else {
            // set image
            NtgrLog.log(
                TAG, "setCorrectRouterImages scanned model: " + routerStatusModel.scannedModel
                        + ": model: " + routerStatusModel.model
            )
            // For other products, a non-empty scanned model takes priority over the stored model
            // name when the image is looked up.
            if (routerStatusModel.scannedModel != null && routerStatusModel.scannedModel!!.isNotEmpty()) {
                routerStatusModel.getRouterHeroImage(routerStatusModel.scannedModel)
            } else {
                routerStatusModel.getRouterHeroImage(routerStatusModel.model)
            }
        }
    }

    /**
     * Only the LTE model "LBR1020" gets a distinct satellite image ("RBR10"); every other product
     * shows the router image for satellites too.
     */
    private fun getSatelliteImage() = if (ProductTypeUtils.isLteProduct(routerStatusModel.model)) {
        when (routerStatusModel.model) {
            "LBR1020" -> routerStatusModel.getRouterHeroImage("RBR10")
            else -> routerImage
        }
    } else {
        routerImage
    }

    private fun onBackPressed() {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_back")
        }
        // Cancelled before emitting GoBack, so the delayed wizard step cannot fire after the user
        // leaves this screen.
        powerUpHandler.removeCallbacks(powerUpRunnable)
        _navigationEvent.value = PlugInSatEvent.GoBack
    }
}
