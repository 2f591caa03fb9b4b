/*
 * Backs the Wi-Fi settings menu screen. It fetches Wi-Fi data through the device controller, picks
 * the SSID shown in customSsid and sets whether the IoT, priority and guest entries are visible.
 * As a MultipleWiFiChangeListener, it recomputes visibility when virtual-network results arrive
 * and marks the handler's data as loaded when a VAP result arrives. Clicks send navigation events
 * through ScreenRouterService, tagged with screenName. Call registerWifiHandler before results are
 * expected; onCleared unregisters the handler callbacks.
 */
package com.torvilor.nhora.settings.wifiSettings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.RouterVersionHelper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.CommonExt
import cz.msebera.android.httpclient.util.TextUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BaseWifiViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val deviceAPIController: DeviceAPIController,
    val routerStatusModel: RouterStatusModel,
    val multipleWiFiHandler: MultipleWiFiHandler,
) : BaseToolbarNavViewModel<BaseWifiViewModel.BaseWiFiToolbarState>(savedStateHandle),
    MultipleWiFiHandler.MultipleWiFiChangeListener {
    private val TAG = CommonExt.tagName(this)
    /**
     * Shows the SSID of the active band. It stays null until start sets it, and is an empty string
     * when no band value is found.
     */
    val customSsid by lazy { ObservableField<String>() }
    val isIotVisible by lazy { ObservableBoolean(false) }
    val isPriorityVisible by lazy { ObservableBoolean(false) }
    /**
     * A plain field, not observable, so the UI is not notified when start's coroutine sets it
     * later; read it only after start has run.
     */
    var isGuestVisible = false
    val isGenericWiFiArchSupported: Boolean

    /**
     * Computed once, when the view model is built. Every SSID and visibility choice below branches
     * on it: true reads the mainVap fields, false reads the band status fields.
     */
    init {
        isGenericWiFiArchSupported = FeatureListHelper.isGenericWiFiArchSupportSupported(
            routerStatusModel.featureList.genericWiFiArchSupport, 2.0
        )
    }

    /**
     * Lazy, so the title string and screenName are read on first use. The back button reports
     * screenName to onBackClicked.
     */
    private val initialToolbarState by lazy {
        BaseWiFiToolbarState(
            ToolbarState(
                title = resourceProvider.getString(R.string.wifi_settings),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                false
            )
        )
    }

    /**
     * Registers this object as the data listener and then the handler's callbacks; without it the
     * overrides below never receive results.
     */
    fun registerWifiHandler() {
        multipleWiFiHandler.registerWiFiDataChangeListener(this)
        multipleWiFiHandler.registerMultipleWifiHandlerCallbacks()
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. With
     * generic architecture all network APIs are called; otherwise getVap(0, true) runs only when
     * VAP is fully supported, and else nothing is fetched.
     */
    override fun start() {
        viewModelScope.launch {
            if (isGenericWiFiArchSupported) {
                deviceAPIController.callWiFiNetworkAPIs()
            } else if (FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
                deviceAPIController.getVap(0, true)
            }

            // For an extender, customSsid is set only when isWifiSettingsExt is true; otherwise it
            // keeps its earlier value. A router always shows the main 2.4 GHz SSID.
            when (ProductTypeUtils.isExtender(routerStatusModel)) {
                true -> if (routerStatusModel.isWifiSettingsExt) {
                    setExtenderWifiSettingBand()
                }

                false -> {
                    customSsid.set(
                        if (isGenericWiFiArchSupported) routerStatusModel.mainVap.ssid.orEmpty() else routerStatusModel.band2GStatus.ssid.orEmpty()
                    )
                }
            }
            // These use the current model values; onGetVirtualNetwork recomputes them once fetched
            // data arrives.
            setIoTVisibility()
            setPriorityVisibility()
            isGuestVisible = FeatureListHelper.isGuestWifiSupported(routerStatusModel.featureList.guestSupported)
            NtgrLogger.ntgrLog(TAG, "isGuestVisible: $isGuestVisible")
        }
    }

    private fun setIoTVisibility() {
        // The entry needs virtual-network support and firmware at or above iotWifiMinVer.
        // Supported hardware on older firmware stays hidden.
        val isFWSupport =
            RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.iotWifiMinVer)
        isIotVisible.set(routerStatusModel.virtualNetwork.isSupported() && isFWSupport)
        NtgrLogger.ntgrLog(
            TAG, "setIoTVisibility: isIotVisible: $isIotVisible " +
                    "isFWSupportIoT: $isFWSupport isIoTSupported : ${routerStatusModel.virtualNetwork.isSupported()}"
        )
    }

    private fun setPriorityVisibility() {
        // Both conditions are needed: priority support without generic architecture keeps the
        // entry hidden.
        isPriorityVisible.set(routerStatusModel.priorityVirtualNetwork.isSupported() && isGenericWiFiArchSupported)
        NtgrLogger.ntgrLog(
            TAG, "setPriorityVisibility: isPriorityVisible: $isPriorityVisible " +
                    "isGenericWiFiArchSupported: $isGenericWiFiArchSupported " +
                    "isPrioritySupported : ${routerStatusModel.priorityVirtualNetwork.isSupported()}"
        )
    }

    /**
     * Holds only the initial toolbar state; nothing in this class posts a later one.
     */
    override fun getStateLd(): LiveData<BaseWiFiToolbarState> =
        MutableLiveData(initialToolbarState)

    /**
     * Each click handler sends one ActionEvent with this screen's name; ScreenRouterService
     * carries out the navigation.
     */
    fun onMainWifiSettingsClicked() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_MAIN_WIFI_SETTINGS)
    }

    fun onPriorityWifiSettingsClicked() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.PRIORITY_WIFI_SETTINGS)
    }

    fun onIotWifiSettingsClicked() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_IOT_WIFI_SETTINGS)
    }

    fun onGuestWifiSettingsClicked() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_GUEST_WIFI_SETTINGS)
    }

    /**
     * Bands are checked in order: 2.4 GHz, then 5 GHz, then the second 5 GHz band. The first radio
     * in AP or extender mode supplies the SSID.
     */
    private fun setExtenderWifiSettingBand() {
        if (ProductTypeUtils.isAPOrExtenderModeFound(routerStatusModel.new2GRadioModeExt)) {
            customSsid.set(
                if (isGenericWiFiArchSupported)
                    routerStatusModel.mainVap.ssid.orEmpty()
                else routerStatusModel.band2GStatus.ssid.orEmpty()
            )
        } else if (ProductTypeUtils.isAPOrExtenderModeFound(routerStatusModel.new5GRadioModeExt)) {
            customSsid.set(
                if (isGenericWiFiArchSupported)
                    routerStatusModel.mainVap5G.ssid.orEmpty()
                else routerStatusModel.band5GStatus?.ssid.orEmpty()
            )
        } else if (!isGenericWiFiArchSupported && ProductTypeUtils.isAPOrExtenderModeFound(routerStatusModel.new5G1RadioModeExt) && !TextUtils.isEmpty(routerStatusModel.band5G1Status?.ssid)) {
            customSsid.set(
                routerStatusModel.band5G1Status?.ssid.orEmpty()
            )
        } else {
            // Clears the field so an old SSID is not left showing.
            customSsid.set("")
        }
    }

    override fun onGetVirtualNetwork(isSuccess: Boolean, responseCode: String, networkId: Int, type: String) {
        NtgrLogger.ntgrLog(
            TAG, "onGetVirtualNetwork: success = $isSuccess responseCode= $responseCode networkId = $networkId"
        )
        // The type string picks which flags to refresh: "All" refreshes both, "IoT" and "Priority"
        // refresh one each. Failed calls and any other type leave the flags unchanged.
        when (type) {
            "All" -> if (isSuccess) {
                setIoTVisibility()
                setPriorityVisibility()
            }

            "IoT" -> if (isSuccess) {
                setIoTVisibility()
            }

            "Priority" -> if (isSuccess) {
                setPriorityVisibility()
            }

        }
    }

    override fun onSetVirtualNetwork(isSuccess: Boolean, responseCode: String, networkId: Int, type: String) {
        NtgrLogger.ntgrLog(TAG, "onSetVirtualNetwork: $isSuccess responseCode = $responseCode networkId = $networkId")
    }

    override fun onGetVap(isSuccess: Boolean, responseCode: String, vapId: Int, type: String) {
        NtgrLogger.ntgrLog(TAG, "onGetVap: $isSuccess responseCode = $responseCode")
        // Marks the data as loaded whether or not the call succeeded.
        multipleWiFiHandler.setMultipleWiFiApiDataLoaded(true)
    }

    override fun onSetVap(isSuccess: Boolean, responseCode: String, vapId: Int, type: String) {
        NtgrLogger.ntgrLog(TAG, "onSetVap: success = $isSuccess responseCode = $responseCode vapId = $vapId")
    }

    override fun startConfigResults(isSuccess: Boolean, responseCode: String) {
        NtgrLogger.ntgrLog(TAG, "startConfigResults: $isSuccess responseCode = $responseCode")
    }

    override fun configFinishedResults(isSuccess: Boolean, responseCode: String) {
        NtgrLogger.ntgrLog(TAG, "configFinishedResults: $isSuccess responseCode = $responseCode")
    }

    /**
     * Wraps ToolbarState so it can be passed to BaseViewModel.State.
     */
    data class BaseWiFiToolbarState(
        val _toolbarState: ToolbarState
    ) : BaseViewModel.State(
        _toolbarState
    )

    public override fun onCleared() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "onDestroy()")
        /**
         * Unregisters the handler callbacks before the base class clears the view model.
         */
        multipleWiFiHandler.unRegisterMultipleWifiHandlerCallbacks()
        super.onCleared()
    }
}
