/*
 * Keeps the router, its satellites, its attached devices and the internet status in memory as
 * StateFlows, and mirrors each into the shared RouterStatusModel. Each flow is seeded from the
 * model when the object is built. The upsert and update methods write to both the flow and the
 * model, while the refresh methods copy the model's current values back into the flow. Model
 * changes made outside this class reach collectors only after a refresh. Attached-device upserts
 * drop satellite MACs and may rewrite device-type fields before storing the list.
 */
package com.torvilor.nhora.data.local.general

import android.app.Application

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.SatellitesUtils
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo
import com.torvilor.nhora.util.toInt

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GeneralLocalDataSourceImpl @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val localStorageModel: LocalStorageModel,
    private val application: Application,
) : GeneralLocalDataSource {

    /**
     * Initialised from the constructor-injected model, so this works during construction. The four
     * flows start as the model's values at the moment this instance is created.
     */
    private val _routerFlow  = MutableStateFlow(getRouterFromRouterStatusModel())
    private val _satellitesFlow = MutableStateFlow(routerStatusModel.allSatellites)
    private val _attachedDevicesFlow = MutableStateFlow(routerStatusModel.attachedDevices)
    private val _internetStatusFlow = MutableStateFlow(routerStatusModel.internetAvailable)

    override fun getInternetStatus(): Flow<Boolean> =
        _internetStatusFlow
    override fun setInternetStatus(internetAvailable: Boolean) {
        _internetStatusFlow.value = internetAvailable
        routerStatusModel.internetAvailable = internetAvailable
    }

    /**
     * The id is not used, so every caller shares this one flow and only one router is held at a
     * time.
     */
    override fun getRouter(id: Int): Flow<Device> =
        _routerFlow

    override fun refreshRouter(id: Int) {
        _routerFlow.value = getRouterFromRouterStatusModel()
    }

    /**
     * The flow gets the Device object itself, while the model gets its fields assigned one by one.
     * The order does not matter here, because nothing reads back in between.
     */
    override suspend fun upsertRouter(device: Device) {
        _routerFlow.value = device
        routerStatusModel.modelName = device.modelName
        routerStatusModel.serialNumber = device.serialNumber
        routerStatusModel.description = device.description
        routerStatusModel.firmwareVersion = device.firmwareVersion
        routerStatusModel.smartAgentversion = device.smartAgentVersion
        routerStatusModel.firewallVersion = device.firewallVersion
        routerStatusModel.vpnVersion = device.vpnVersion
        routerStatusModel.otherSoftwareVersion = device.otherSoftwareVersion
        routerStatusModel.hardwareVersion = device.hardwareVersion
        routerStatusModel.otherHardwareVersion = device.otherHardwareVersion
        routerStatusModel.firstUseDate = device.firstUseDate
        routerStatusModel.deviceName = device.deviceName
        routerStatusModel.deviceMode = device.deviceMode
    }

    override suspend fun updateRouterName(serialNumber: String, deviceName: String) {
        // serialNumber is not checked, so the new name always goes to whichever router the flow
        // currently holds. copy keeps every other field as it is.
        _routerFlow.value = _routerFlow.value.copy(deviceName = deviceName)
        routerStatusModel.deviceName = deviceName
    }

    override fun getSerialNumber(): String {
        return _routerFlow.value.serialNumber
    }

    override fun getAllSatellites(id: Int): Flow<List<Satellite>> =
        _satellitesFlow

    override fun refreshAllSatellites(id: Int) {
        _satellitesFlow.value = routerStatusModel.allSatellites
    }

    /**
     * currentSatellites is derived here as allSatellites with the offline ones removed. The other
     * satellite methods leave currentSatellites untouched.
     */
    override suspend fun upsertAllSatellite(allSatellites: List<Satellite>) {
        _satellitesFlow.value = allSatellites
        with(routerStatusModel) {
            this.allSatellites = allSatellites
            this.currentSatellites = SatellitesUtils.removeOfflineSatellites(allSatellites)
        }
    }

    override suspend fun updateSatelliteName(macAddress: String, name: String) {
        // Maps over the model's list rather than the flow's, so it assumes the two already agree.
        // Every satellite with a matching MAC is renamed. If none match, the same contents are
        // republished.
        _satellitesFlow.value =
            routerStatusModel.allSatellites.map {
                if (it.macAddress == macAddress) it.copy(
                    deviceName = name
                ) else it
            }
        // Writes the renamed list back so the model and the flow hold the same list.
        routerStatusModel.allSatellites = _satellitesFlow.value
    }

    /**
     * The id is not used. The result is rebuilt from the model's two LAN fields on every call,
     * with no flow involved.
     */
    override fun getLANConfigSecurity(id: Int): LANConfigSecurityInfo {
        return LANConfigSecurityInfo(
            routerStatusModel.lanMacAddress,
            routerStatusModel.lanIpAddress
        )
    }

    override suspend fun updateLANConfigSecurity(info: LANConfigSecurityInfo) {
        routerStatusModel.lanMacAddress = info.lanMacAddress
        routerStatusModel.lanIpAddress = info.lanIpAddress
    }

    override fun getAttachDevices(): Flow<List<AttachedDevice>> = _attachedDevicesFlow

    override fun refreshAttachedDevices() {
        NtgrLog.log(TAG, "refreshAttachedDevices - ${routerStatusModel.attachedDevices.size}")
        _attachedDevicesFlow.value = routerStatusModel.attachedDevices
    }

    override suspend fun upsertAttachedDevices(list: List<AttachedDevice>) {
        // Satellites are not listed as attached devices
        val macAddresses = routerStatusModel.allSatellites.map { it.macAddress }
        // This uses allSatellites, so offline satellites are excluded too. For example, incoming
        // MACs A, B and C with satellite MAC B publish A and C.
        _attachedDevicesFlow.value = list.filterNot { it.macAddress in macAddresses }
        // The flow already holds the filtered list, and the type rewrite mutates those same
        // objects in place. Collectors can therefore see deviceType change after the first
        // emission.
        routerStatusModel.attachedDevices = updateDeviceAndAttachedDeviceType(_attachedDevicesFlow.value)
        NtgrLog.log(TAG, "upsertAttachedDevices - ${_attachedDevicesFlow.value.size}")
    }

    override suspend fun updateAttachedDevices(macAddress: String, status: String) {
        // filter and map are used only for their side effect, which sets status on every model
        // entry whose MAC matches, in place.
        routerStatusModel.attachedDevices.filter { it.macAddress == macAddress }.map { it.status = status }
        // Builds a new list with the AttachedDevice constructor and publishes it. StateFlow skips
        // a value that is equal to the current one.
        _attachedDevicesFlow.value =routerStatusModel.attachedDevices.map { AttachedDevice(it)}
    }

    override suspend fun updateAttachedDevices(macAddress: String, isBlocked: Boolean) {
        // Stores the Boolean as an Int through toInt on every matching model entry.
        routerStatusModel.attachedDevices.filter { it.macAddress == macAddress }.map { it.cdBlockedStatus = isBlocked.toInt() }
        _attachedDevicesFlow.value =routerStatusModel.attachedDevices.map { AttachedDevice(it)}
    }

    private fun getRouterFromRouterStatusModel() = with(routerStatusModel) {
        // The first three arguments are positional, so they must stay in the order model name,
        // description, serial number.
        Device(
            modelName, description, serialNumber,
            firmwareVersion = firmwareVersion,
            smartAgentVersion = smartAgentversion,
            firewallVersion = firewallVersion,
            vpnVersion = vpnVersion,
            otherSoftwareVersion = otherSoftwareVersion,
            hardwareVersion = hardwareVersion,
            otherHardwareVersion = otherHardwareVersion,
            firstUseDate = firstUseDate,
            deviceName = deviceName,
            deviceMode = deviceMode
        )
    }

    /**
     * Rewrites the list only when the CDIL and Circle v2 feature check fails. Otherwise it returns
     * the list unchanged. Either way, the same list instance is returned, and an empty list passes
     * straight through.
     */
    private fun updateDeviceAndAttachedDeviceType(list: List<AttachedDevice>): List<AttachedDevice> {
        if (!FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            list.forEach { attachedDevice ->
                if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.featureList.supportDeviceTypeIcon)) {
                    NtgrLog.log(
                        TAG,
                        "updateDeviceAndAttachedDeviceType: isDeviceTypeV3Supported = true"
                    )
                    val iconName = DeviceTypeIconFingHelper.getDeviceTypeIconNameFing(attachedDevice.deviceType2)
                    attachedDevice.deviceType = iconName
                    attachedDevice.attachedDeviceType = attachedDevice.deviceType2
                } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.featureList.supportDeviceTypeIcon) ) {
                    NtgrLog.log(
                        TAG,
                        "updateDeviceAndAttachedDeviceType: DeviceTypeV2 Supported"
                    )
                    val iconName = CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(application, attachedDevice.deviceType2)
                    attachedDevice.deviceType = iconName
                    attachedDevice.attachedDeviceType = attachedDevice.deviceType2
                } else {
                    NtgrLog.log(
                        TAG,
                        "updateDeviceAndAttachedDeviceType: DeviceTypeV2 NOT Supported"
                    )
                    // The fallback maps the older deviceType field instead, and puts the same
                    // mapped name into both type fields.
                    val iconName = CDManagmentHelper.mapDeviceTypeToDeviceString(application, attachedDevice.deviceType)
                    attachedDevice.deviceType = iconName
                    attachedDevice.attachedDeviceType = iconName
                }
            }
        }
        return list
    }


    companion object {
        const val TAG = "GeneralSharedPreferenceDataSource"
    }
}
