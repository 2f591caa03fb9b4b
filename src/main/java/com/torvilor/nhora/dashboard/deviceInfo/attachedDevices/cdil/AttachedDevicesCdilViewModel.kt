/*
 * Turns the repository's stream of attached devices into sorted row models for one access point,
 * whose MAC comes from the saved state under "mac", and exposes them as LiveData for a list
 * screen. Data flows from attachedDevices to attachedDeviceUIState and then to empty. These are
 * mapped LiveData, so getItems, getItem and the swipe helpers read only the last list delivered
 * while something observes the chain. The swipe width is computed once at construction from
 * display density. Allow or block requests go out through allowOrBlock for an observer to act on.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil

import android.annotation.SuppressLint
import android.app.Application
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.BaseAttachedDevicesViewModel
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceBrandModelConnectionType
import com.torvilor.nhora.data.GeneralRepository
import com.torvilor.nhora.network.soap.responses.InternetAccessStatus
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.SignalStrengthUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AttachedDevicesCdilViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val resourceProvider: ResourceProvider,
        private val generalRepository: GeneralRepository,
        routerStatusModel: RouterStatusModel,
        localStorageModel: LocalStorageModel,
        private val application: Application
) : BaseAttachedDevicesViewModel(resourceProvider, routerStatusModel, localStorageModel,application) {

    override val allowedTextViewLines = 1

    /**
     * A missing argument becomes an empty string, so handleAttachedDevices then keeps only devices
     * whose connAPMAC is also empty.
     */
    val macAddress: String = savedStateHandle.get<String>("mac").orEmpty()

    val attachedDevices = generalRepository.streamAttachedDevices().asLiveData()

    val attachedDeviceUIState: LiveData<List<AttachedDevicesCdilUIModel>> = attachedDevices.map { handleAttachedDevices(it) }

    val empty = attachedDeviceUIState.map { it.isEmpty() }

    // To set max width of swipe (when pinned)
    val behindViewsWidth = MutableLiveData<Int>()
    /**
     * This works during construction because resourceProvider and application are constructor
     * properties; init later copies the value, truncated to Int, into behindViewsWidth.
     */
    val swipeWidth  = populateSwipeMaxWidth()

    private val _allowOrBlock = ActionLiveData<PauseUnpauseConnectedDeviceModel>()
    val allowOrBlock : LiveData<PauseUnpauseConnectedDeviceModel> = _allowOrBlock

    init {
        behindViewsWidth.value = swipeWidth.toInt()
    }

    /**
     * Keeps devices whose connAPMAC matches macAddress ignoring case, maps each one to a row
     * model, then sorts by internetStatus and breaks ties by name.
     */
    private fun handleAttachedDevices(attachedDeviceList: List<AttachedDevice>): List<AttachedDevicesCdilUIModel> {
        log(TAG, "handleAttachedDevices - ${attachedDeviceList.size}")
        val deviceList = attachedDeviceList.filter { it.connAPMAC.equals(macAddress, ignoreCase = true) }
        // The uniqueID is the index in the filtered list before sorting, so it follows list
        // position, not a particular device, and shifts when devices join or leave.
        val devices = deviceList.mapIndexed { id, device ->
            log(TAG, device.toString())
            AttachedDevicesCdilUIModel(
                macAddress = device.macAddress,
                profileId = device.profileId,
                brand = device.cdBrand,
                model = device.cdModel,
                connectionType = device.connectionType,
                connectedDeviceImageText = getConnectedDeviceImage(device),
                name = device.name,
                "",
                internetStatus = getInternetStatus(device),
                connectionStatusImg = SignalStrengthUtils.getSignalStrengthCDIL(
                    device.signalStrength,
                    device.connectionType,
                    device.type
                ),
                internetAccessState = getInternetAccessState(device.cdBlockedStatus),
                accessControlButtonImg = getAccessControlButtonImg(device.cdBlockedStatus),
                isAdminDevice = isAdminDevice(device),
                uniqueID = id.toLong()
            )
        }

        return devices
                .sortedWith(compareBy(AttachedDevicesCdilUIModel::internetStatus, AttachedDevicesCdilUIModel::name))
    }

    /**
     * Zero means allowed; any other value means blocked.
     */
    private fun getInternetAccessState(cdBlockedStatus: Int): InternetAccessStatus {
        return if (cdBlockedStatus == 0) InternetAccessStatus.ALLOW else InternetAccessStatus.BLOCK
    }

    private fun isAdminDevice(ad: AttachedDevice): Boolean {
        // hostIpAddress comes from the base class; a matching IP or an admin MAC flag is enough.
        val isAdmin = ad.cdIp == hostIpAddress || ad.isAdminMac
        log(TAG, "isAdminDevice::${ad.name}, ${ad.cdIp} == $hostIpAddress || ${ad.isAdminMac} = $isAdmin")
        return isAdmin
    }

    private fun populateSwipeMaxWidth(): Float {
        // The width is 80 density-independent units on tablets and 90 elsewhere, converted to
        // pixels; for example, density 2.0 gives 160 or 180 pixels.
        val scale = if (resourceProvider.getBoolean(com.instabug.all.R.bool.isTablet))
            application.applicationContext?.resources?.displayMetrics?.density?.times(80)
        else
            application.applicationContext?.resources?.displayMetrics?.density?.times(90)
        // This throws NullPointerException if any link from the context to the density is null.
        return scale!!
    }

    override fun openDevice(macAddress: String) {
        // Records a navigation event tagged with the router serial number before the base class
        // handles the navigation.
        NtgrEventManager.setSpcNavigationOrCtaEvent("devices_view", generalRepository.getSerialNumber(), "SpcProfileCTA")
        super.openDevice(macAddress)
    }

    fun getItems(): List<AttachedDevicesCdilUIModel> {
        return attachedDeviceUIState.value.orEmpty()
    }

    fun getItem(position: Int): AttachedDevicesCdilUIModel? {
        log(TAG, "getItem::position - $position, list size - ${attachedDeviceUIState.value?.size}")
        // Returns null when no list has been delivered or the position is at or past the end of
        // the list.
        return attachedDeviceUIState.value?.takeIf { it.size > position }?.get(position)
    }

    fun getBrandWithType(subHeadingView: TextView, deviceBrand: AttachedDevicesCdilUIModel) : String {

        val deviceBrandModelConnectionType = DeviceBrandModelConnectionType(
                brand= deviceBrand.brand,
                model=deviceBrand.model,
                connectionType=deviceBrand.connectionType,
                internetAccessState = deviceBrand.internetAccessState
        )
        return getBrandWithType(subHeadingView,deviceBrandModelConnectionType)
    }

    fun allowOrUnblockDevice(device: AttachedDevicesCdilUIModel) {
        // Requests the opposite of the current state: allowed rows request BLOCK and blocked rows
        // request ALLOW.
        val internetStatus = when (device.internetAccessState) {
            InternetAccessStatus.ALLOW -> InternetAccessStatus.BLOCK
            InternetAccessStatus.BLOCK -> InternetAccessStatus.ALLOW
        }
        _allowOrBlock.value = PauseUnpauseConnectedDeviceModel(
                profileId = device.profileId,
                mac = device.macAddress,
                internetAccessStatus = internetStatus)
    }

    @SuppressLint("CheckResult")
    fun unpinAllItems() {
        log(TAG, "unpinAllItems called")
        // Changes the pinned flag in place on the current row objects. No new list is emitted, so
        // observers of attachedDeviceUIState are not notified.
        attachedDeviceUIState.value?.forEach { device ->
            device.pinned = false
        }
    }

    fun getSwipeItemHorizontalSlideAmount(position: Int): Float {
        log(TAG, "getSwipeItemHorizontalSlideAmount::called - $position, ${attachedDeviceUIState.value?.size}")
        // Returns 0 when there is no row at the position. A pinned row slides left by swipeWidth,
        // for example -180 at density 2.0 on a phone.
        val device = attachedDeviceUIState.value?.takeIf { it.size > position }?.get(position) ?: return 0.0f
        var swipedAmount = 0.0f
        if (device.pinned)
            swipedAmount = -swipeWidth
        return swipedAmount

    }

    /**
     * Uses the same zero test as getInternetAccessState, so the button image and the ALLOW or
     * BLOCK state come from one status value.
     */
    private fun getAccessControlButtonImg(cdControllerCanBlockStatus: Int): Int {
        return if (cdControllerCanBlockStatus == 0) com.torvilor.netgearup.R.drawable.internet_paused else com.torvilor.netgearup.R.drawable.internet_unpaused
    }

    companion object {
        const val TAG = "AttachedDevicesCdilViewModel"
    }
}
