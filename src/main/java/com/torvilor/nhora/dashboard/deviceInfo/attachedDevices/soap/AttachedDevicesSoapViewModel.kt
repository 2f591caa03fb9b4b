/*
 * Builds the attached-device list for one access point, named by the "mac" saved-state argument,
 * and relays allow/block toggles to the screen. Devices streamed from the repository become
 * LiveData, are filtered to that access point, mapped to UI models and sorted, and the empty flag
 * is derived from that result. The switch image and internet access state are read from different
 * device fields depending on isCDILAndCirclev2Supported. allowOrUnblockDevice publishes the
 * requested MAC and its inverted status through allowOrBlock.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.utils.CDManagmentHelper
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
class AttachedDevicesSoapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val generalRepository: GeneralRepository,
    private val routerStatusModel: RouterStatusModel,
    private val localStorageModel: LocalStorageModel,
    private val application: Application,
) : BaseAttachedDevicesViewModel(resourceProvider, routerStatusModel, localStorageModel, application) {
    override val allowedTextViewLines = 2
    /**
     * A missing argument becomes an empty string, so the filter then keeps only devices whose
     * connAPMAC is also empty.
     */
    val macAddress = savedStateHandle.get<String>("mac") ?: ""
    val attachedDevices = generalRepository.streamAttachedDevices().asLiveData()
    /**
     * Recomputed on each emission of the repository stream while the LiveData is observed.
     */
    val attachedDeviceUIState = attachedDevices.map(::handleAttachedDevices)
    /**
     * True when no device matched the access point MAC.
     */
    val empty = attachedDeviceUIState.map { it.isEmpty() }
    private val _allowOrBlock = ActionLiveData<Pair<String, InternetAccessStatus>>()
    val allowOrBlock: LiveData<Pair<String, InternetAccessStatus>> = _allowOrBlock

    private fun handleAttachedDevices(devices: List<AttachedDevice>): List<AttachedDeviceSoapUIModel> {
        NtgrLog.log(TAG, "handleAttachedDevices - ${devices.size}")
        // Case is ignored, so an access point MAC in upper case matches the same MAC in lower
        // case.
        val filterDevices = devices.filter { it.connAPMAC.equals(macAddress, true) }
        // uniqueID is the index in the filtered order before sorting, so after sorting by
        // internetStatus and then name, the IDs need not follow the displayed order.
        return filterDevices.mapIndexed { index, device ->
            NtgrLog.log(TAG, device.toString())
            AttachedDeviceSoapUIModel(
                ipAddress = device.ipAddress,
                macAddress = device.macAddress,
                brand = device.cdBrand,
                model = device.cdModel,
                connectionType = device.connectionType,
                connectedDeviceImageText = getConnectedDeviceImage(device),
                name = device.name.getDeviceName(),
                description = "",
                internetStatus = getInternetStatus(device),
                connectionStatusImg = SignalStrengthUtils.getSignalStrengthNonCDIL(device.signalStrength, device.connectionType, device.type),
                internetAccessState = getInternetAccessState(device),
                isAccessControlSupported = isAccessControlSupported(),
                shouldAllowAccessControl = shouldAllowAccessControl(device),
                AccessControlSwitchImg = getAccessControlSwitchImg(device),
                uniqueID = index.toLong()
            )
        }.sortedWith(compareBy(AttachedDeviceSoapUIModel::internetStatus, AttachedDeviceSoapUIModel::name))
    }

    /**
     * Returns an empty list until the first mapped value arrives.
     */
    fun getItems() = attachedDeviceUIState.value ?: emptyList()

    /**
     * Blank names are shown as the "na" string resource.
     */
    private fun String.getDeviceName() = this.ifEmpty {
        resourceProvider.getString(R.string.na)
    }

    private fun isAccessControlSupported(): Boolean =
        CDManagmentHelper.isAccessControlSupported(routerStatusModel)

    /**
     * The device with the host IP address and the admin MAC device both get false here.
     */
    private fun shouldAllowAccessControl(device: AttachedDevice) =
        device.ipAddress != hostIpAddress && !device.isAdminMac

    private fun getAccessControlSwitchImg(device: AttachedDevice): Int = if (isCDILAndCirclev2Supported) {
        getAccessControlSwitchImgCdil(device)
    } else {
        getAccessControlSwitchImgSoap(device)
    }

    private fun getAccessControlSwitchImgCdil(device: AttachedDevice): Int {
        // For example, cdBlockedStatus 0 with cdStatus 1 gives switch_on, while cdStatus 0 gives
        // switch_off whatever the blocked status is.
        val isBlocked = device.cdBlockedStatus != 1 && device.cdStatus == 1
        return if (isBlocked) {
            R.drawable.switch_on
        } else {
            R.drawable.switch_off
        }
    }

    /**
     * Only a status that maps to BLOCK gives switch_off, so any other mapped status shows the
     * switch as on.
     */
    private fun getAccessControlSwitchImgSoap(device: AttachedDevice) =
        if (InternetAccessStatus.from(device.status) == InternetAccessStatus.BLOCK) {
            R.drawable.switch_off
        } else {
            R.drawable.switch_on
        }

    private fun getInternetAccessState(device: AttachedDevice): InternetAccessStatus {
        NtgrLog.log(TAG, "getInternetAccessState isCDILAndCirclev2Supported: $isCDILAndCirclev2Supported status: ${device.status}")
        return if (isCDILAndCirclev2Supported) {
            // Only cdBlockedStatus 0 counts as ALLOW; any other value, such as 1 or 2, gives
            // BLOCK.
            if (device.cdBlockedStatus == 0) InternetAccessStatus.ALLOW else InternetAccessStatus.BLOCK
        } else {
            // Compares the raw status with ALLOW's value, so any unmatched status is treated as
            // BLOCK.
            if (device.status == InternetAccessStatus.ALLOW.value) InternetAccessStatus.ALLOW else InternetAccessStatus.BLOCK
        }
    }

    /**
     * Copies the UI model's brand, model, connection type and access state into
     * DeviceBrandModelConnectionType, then calls the getBrandWithType overload that takes it.
     */
    fun getBrandWithType(textView: TextView, device: AttachedDeviceSoapUIModel): String {
        return getBrandWithType(
            textView,
            DeviceBrandModelConnectionType(
                brand = device.brand,
                model = device.model,
                connectionType = device.connectionType,
                internetAccessState = device.internetAccessState
            )
        )
    }

    fun allowOrUnblockDevice(macAddress: String, status: InternetAccessStatus) {
        NtgrLog.log(TAG, "allowOrUnblockDevice status: ${status.name}  macAddress: $macAddress")
        // The status passed in is the device's current state, and the published status is its
        // inverse, so passing ALLOW emits BLOCK.
        val oppositeStatus = when (status) {
            InternetAccessStatus.BLOCK -> InternetAccessStatus.ALLOW
            InternetAccessStatus.ALLOW -> InternetAccessStatus.BLOCK
        }
        // Assigning value directly means this must run on the main thread.
        _allowOrBlock.value = Pair(macAddress, oppositeStatus)
    }

    companion object {
        private const val TAG = "AttachedDevicesSoapViewModel"
    }
}
