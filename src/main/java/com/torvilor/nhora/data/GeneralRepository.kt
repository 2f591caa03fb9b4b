/*
 * Declares access to router data: the stream methods expose router, satellite, device and
 * internet-status values as flows, while the suspend methods run actions and report each outcome
 * as an ActionResult.
 */
package com.torvilor.nhora.data

import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.nhora.dashboard.deviceInfo.DeviceType
import com.torvilor.nhora.network.chp.cdil.FilterStatus
import com.torvilor.nhora.network.soap.requests.DeviceConfigStatus
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo
import kotlinx.coroutines.flow.Flow

interface GeneralRepository {
    fun streamRouter(
        routerId: Int,
    ): Flow<Device>

    fun streamAllSatellites(
        routerId: Int,
    ): Flow<List<Satellite>>

    fun getLanConfigSecurity(
        routerId: Int,
    ): Flow<LANConfigSecurityInfo>

    fun streamAttachedDevices(): Flow<List<AttachedDevice>>

    fun streamInternetStatus(): Flow<Boolean>

    /**
     * Not suspending and returns a plain String, so it can be called outside a coroutine.
     */
    fun getSerialNumber(): String

    suspend fun refreshRouter(
        routerId: Int,
    ): ActionResult

    suspend fun refreshAllSatellites(
        routerId: Int,
    ): ActionResult

    suspend fun refreshConnectedDevices(
        filterStatus: FilterStatus,
    ): ActionResult

    suspend fun refreshAttachedDevices(): ActionResult

    /**
     * Unlike the other refresh calls, this returns nothing, so callers cannot tell whether the
     * refresh failed.
     */
    suspend fun refreshInternetStatus()

    suspend fun configurationStarted(): ActionResult

    /**
     * Callers that omit status report DeviceConfigStatus.APPLIED.
     */
    suspend fun configurationFinished(
        status: DeviceConfigStatus = DeviceConfigStatus.APPLIED,
    ): ActionResult

    suspend fun routerFactoryReset(username: String, password: String): ActionResult

    suspend fun setNetgearDeviceName(macAddress: String, deviceName: String, deviceType: DeviceType): ActionResult

    /**
     * blockOrAllow is a String rather than a Boolean, so this interface does not restrict the
     * values passed.
     */
    suspend fun setBlockDeviceByMAC(macAddress: String, blockOrAllow: String): ActionResult

    suspend fun pauseUnpauseConnectedDevice(
        deviceMac: String,
        deviceName: String,
        isPaused: Boolean,
    ): ActionResult
}
