/*
 * Builds the details-screen state for either the router or one satellite, chosen by two
 * saved-state arguments. The router stream, the full satellite list and the LAN config are read
 * from the repository. The first two are mapped into Async results and all three are combined into
 * one StateFlow. Further StateFlows for connection text, icon and icon visibility are derived from
 * that state. Click handlers set LiveData flags that the screen observes to open the rename dialog
 * or copy a value.
 */
package com.torvilor.nhora.dashboard.deviceInfo.deviceDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.RouterVersionHelper
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoModel
import com.torvilor.nhora.dashboard.deviceInfo.toDeviceInfoModel
import com.torvilor.nhora.data.GeneralRepository
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.util.Async
import com.torvilor.nhora.util.WhileUiSubscribed

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DeviceDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val generalRepository: GeneralRepository,
    private val routerStatusModel: RouterStatusModel
) : BaseViewModel() {

    companion object {
        private const val TAG = "DeviceDetailsViewModel"
        const val SATELLITE_DETAILS_MAC = "mac"
        const val SATELLITE_DETAILS_ISROUTER = "isRouter"
    }

    /**
     * The fields are vars because the combine lambda fills them inside apply. The defaults (no
     * error, empty DeviceInfoModel) are also what the screen shows before the first combined
     * emission.
     */
    data class ProductDetailsUiState(
        var errorMessage: Int? = null,
        var deviceInfo: DeviceInfoModel = DeviceInfoModel()
    )

    /**
     * Fixed id passed to all three repository calls below.
     */
    private val routerId = 1

    /**
     * A missing mac becomes an empty string, and handleSatellite then compares it against each
     * satellite's MAC. A missing isRouter selects satellite mode.
     */
    val mac: String = savedStateHandle[SATELLITE_DETAILS_MAC] ?: ""
    val isRouter: Boolean = savedStateHandle[SATELLITE_DETAILS_ISROUTER] ?: false

    //Dialog flowObs
    private val _showEditDeviceNameDialog = MutableLiveData(false)
    val showEditDeviceNameDialog: LiveData<Boolean> = _showEditDeviceNameDialog

    private val _copyFWClicked = MutableLiveData<Boolean>()
    private val _copySNClicked = MutableLiveData<Boolean>()
    private val _copyMacClicked = MutableLiveData<Boolean>()
    private val _copyIPClicked = MutableLiveData<Boolean>()

    /**
     * catch sits after map, so an exception from the stream or from handleRouter turns into one
     * generic Async.Error emission instead of failing the combined flow.
     */
    private val _router = generalRepository.streamRouter(routerId)
        .map { handleRouter(it) }.catch { emit(Async.Error(R.string.some_thing_went_wrong)) }
    private val _satellite = generalRepository.streamAllSatellites(routerId)
        .map { handleSatellite(it) }.catch { emit(Async.Error(R.string.some_thing_went_wrong)) }
    private val _lanConfigSecurity = generalRepository.getLanConfigSecurity(routerId)

    /**
     * combine emits only after each of the three sources has emitted at least once; until then
     * stateIn supplies initialValue. Both device streams are collected even though only one branch
     * reads its result.
     */
    val uiState: StateFlow<ProductDetailsUiState> = combine(
        _router, _satellite, _lanConfigSecurity
    ) { routerAsync, satelliteAsync, lanConfigSecurityData ->
        ProductDetailsUiState().apply {
            // Loading leaves the defaults in place, so the screen keeps an empty model with no
            // error.
            if (isRouter) {
                when (routerAsync) {
                    is Async.Loading -> {
                    }

                    is Async.Error -> {
                        errorMessage = routerAsync.errorMessage
                    }

                    is Async.Success -> {
                        // A Success with null data also leaves the defaults, without setting an
                        // error.
                        routerAsync.data?.let {
                            deviceInfo = it
                            deviceInfo.apply {
                                // The router's own IP and MAC are overwritten with the LAN config
                                // values, and the MAC is passed through NetworkUtils formatting.
                                ipAddress = lanConfigSecurityData.lanIpAddress
                                macAddress =
                                    NetworkUtils.getFormattedMacAddress(lanConfigSecurityData.lanMacAddress)
                            }
                        }
                    }
                }
            } else {
                when (satelliteAsync) {
                    is Async.Loading -> {
                    }

                    is Async.Error -> {
                        errorMessage = satelliteAsync.errorMessage
                    }

                    is Async.Success -> {
                        deviceInfo = satelliteAsync.data
                    }
                }
            }
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = WhileUiSubscribed,
            initialValue = ProductDetailsUiState(),
        )

    /**
     * The lambda ignores its argument; setConnectionType reads uiState.value itself.
     */
    val connectionType: StateFlow<String> = uiState.mapState {
        setConnectionType()
    }

    val connectionTypeImg: StateFlow<Int> = connectionType.mapState {
        setConnectionTypeForOnlineSatellite(it)
    }

    /**
     * Shown only for satellites whose backhaul status is not 0, and null counts as shown. For
     * example, a status of 0 gives false, 2 gives true, and router mode always gives false.
     */
    val connectionTypeImgVisible: StateFlow<Boolean> = uiState.mapState {
        if (!isRouter) {
            val bhConnStatus = uiState.value.deviceInfo.bHConnStatus
            return@mapState bhConnStatus == null || bhConnStatus != 0
        }
        return@mapState false
    }

    /**
     * Evaluated once at construction. It needs both the feature-list flag and firmware at or above
     * editSatNameMinVer.
     */
    val deviceNameEditable: Boolean =
        FeatureListHelper.isEditRouterNameSupported(
            routerStatusModel.featureList.editRouterNameSupport
        ) && RouterVersionHelper.isVersionStringEqualOrGreater(
            routerStatusModel.firmware,
            routerStatusModel.editSatNameMinVer
        )

    // Is LTE supported for Firmware Updates
    val isLteFWUpdateSupportedLiveData = OptimizelyViewModelHelper.instance.getFeatureEnabled(
        "app_isltefwupdatedsupported", GlobalModeSetting.getAndroidID()
    )

    /**
     * A null router maps to the generic error; otherwise the device is converted to a
     * DeviceInfoModel.
     */
    internal fun handleRouter(router: Device?): Async<DeviceInfoModel> =
        if (router == null) {
            NtgrLog.log(TAG, "flow returns a null router")
            Async.Error(R.string.some_thing_went_wrong)
        } else {
            NtgrLog.log(TAG, "flow router triggered:${router.toDeviceInfoModel()}")
            Async.Success(router.toDeviceInfoModel())
        }

    /**
     * Case-insensitive comparison, so "aa:bb" matches "AA:BB". The first match wins, and an empty
     * list or no match yields the generic error.
     */
    internal fun handleSatellite(satellites: List<Satellite>): Async<DeviceInfoModel> {
        val match = satellites.firstOrNull {
            it.macAddress.equals(mac, ignoreCase = true)
        }
        return if (match != null) {
            NtgrLog.log(TAG, "flow satellites triggered:${match.toDeviceInfoModel()}")
            Async.Success(match.toDeviceInfoModel())
        } else {
            NtgrLog.log(TAG, "flow satellites triggered: no match found")
            Async.Error(R.string.some_thing_went_wrong)
        }
    }

    /**
     * Status 0 gives the localized offline text; anything else gives bHConnType, or an empty
     * string when that is null. For example, status 1 with type "Wired" returns "Wired".
     */
    private fun setConnectionType(): String {

        // Based on Backhaul status, set the connection type
        val bhConnStatus = uiState.value.deviceInfo.bHConnStatus
        return if (bhConnStatus == 0) { // Not Connected
            resourceProvider.getString(R.string.offline)
        } else {

            // Now get the connection type for UI assignments
            uiState.value.deviceInfo.bHConnType ?: ""
        }
    }

    /**
     * Only a case-insensitive "wired" gets the wired icon. The offline text, an empty string and
     * every other type fall through to the Wi-Fi icon.
     */
    private fun setConnectionTypeForOnlineSatellite(connType: String): Int {
        return if (connType.equals("wired", ignoreCase = true)) {
            R.drawable.icon_wired_white
        } else {
            R.drawable.icon_wifi_white
        }
    }

    /**
     * The flag starts false and is set to true here; this class has no call that sets it back.
     */
    fun onEditDeviceNameClicked() {
        NtgrLog.log(TAG, "${TAG}::onEditDeviceNameClicked called")
        _showEditDeviceNameDialog.value = true
    }

    /**
     * The copy flags have no initial value, so their observers receive nothing until the first
     * click.
     */
    fun onCopyFirmwareVersionClicked() {
        _copyFWClicked.value = true
    }

    fun onCopySerialNumberClicked() {
        _copySNClicked.value = true
    }

    fun onCopyMacAddressClicked() {
        _copyMacClicked.value = true
    }

    fun onCopyIPAddressClicked() {
        _copyIPClicked.value = true
    }

    /**
     * Read-only views of the private copy flags that the click handlers set.
     */
    val copyFWClicked: LiveData<Boolean> = _copyFWClicked
    val copySNClicked: LiveData<Boolean> = _copySNClicked
    val copyMacClicked: LiveData<Boolean> = _copyMacClicked
    val copyIPClicked: LiveData<Boolean> = _copyIPClicked
}
