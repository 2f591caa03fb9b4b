/*
 * Keeps a local cache of router data in step with the router and exposes that cache as flows. The
 * stream methods read only the local data source. The refresh and write methods run on the
 * injected dispatcher: they call the network, write to local storage only when the call returns
 * Result.Success, and turn the result into an ActionResult through handleResponse. SOAP calls need
 * no arguments for the session, while calls to the CHP source pass an SSO token and a device id
 * that is looked up from the stored serial number.
 */
package com.torvilor.nhora.data

import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.dashboard.deviceInfo.DeviceType
import com.torvilor.nhora.data.local.general.GeneralLocalDataSource
import com.torvilor.nhora.data.network.chp.GeneralNetworkChpDataSource
import com.torvilor.nhora.data.network.soap.general.GeneralNetworkDataSource
import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.network.chp.cdil.FilterStatus
import com.torvilor.nhora.network.soap.requests.DeviceConfigStatus
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, so every caller reads and writes the same local data
 * source.
 */
@Singleton
class GeneralRepositoryImpl @Inject constructor(
    private val localDataSource: GeneralLocalDataSource,
    private val soapNetworkDataSource: GeneralNetworkDataSource,
    private val chpNetworkDataSource: GeneralNetworkChpDataSource,
    private val localStorageModel: LocalStorageModel,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : GeneralRepository {

    companion object {
        private const val TAG = "GeneralRepositoryImpl"
    }

    override fun streamInternetStatus(): Flow<Boolean> =
        localDataSource.getInternetStatus()

    override suspend fun refreshInternetStatus() {
        // The value returned by checkInternet is stored as it is, whether true or false, so
        // collectors of streamInternetStatus see each refresh.
        withContext(dispatcher) {
            val isConnected = soapNetworkDataSource.checkInternet()
            localDataSource.setInternetStatus(isConnected)
            NtgrLogger.ntgrLog(TAG, "refresh internet status to $isConnected")
        }
    }

    override fun streamRouter(deviceId: Int): Flow<Device> = localDataSource
        .getRouter(deviceId)

    /**
     * On failure the stored router is left unchanged, but the failed result is still mapped and
     * returned.
     */
    override suspend fun refreshRouter(deviceId: Int): ActionResult = withContext(dispatcher) {
        localDataSource.refreshRouter(deviceId)
        val result = soapNetworkDataSource.getRouter()
        if (result is Result.Success) {
            localDataSource.upsertRouter(result.value)
        }

        result.handleResponse(TAG)
    }


    /**
     * Emits the cached value first. The router is queried only when both the IP and the MAC are
     * null or empty. For example, a cached IP of "" with a null MAC triggers a network read. If
     * the IP is set, the flow ends after a single emission.
     */
    override fun getLanConfigSecurity(routerId: Int): Flow<LANConfigSecurityInfo> = flow {
        val lanConfigSecurity = localDataSource.getLANConfigSecurity(routerId)
        emit(lanConfigSecurity)

        // Query the router only when neither LAN address is cached locally
        if (lanConfigSecurity.lanIpAddress.isNullOrEmpty()
            && lanConfigSecurity.lanMacAddress.isNullOrEmpty()
        ) {
            val networkLanConfigSecurity = soapNetworkDataSource.getLANConfigSecurity()
            if (networkLanConfigSecurity !is Result.Success) {
                // On failure an empty pair is emitted as the last value and nothing is written to
                // the cache.
                emit(LANConfigSecurityInfo("", ""))
                return@flow
            }
            // The value is cached before it is emitted, so a later collection finds the addresses
            // locally and skips the network call.
            localDataSource.updateLANConfigSecurity(networkLanConfigSecurity.value)
            emit(networkLanConfigSecurity.value)
        }

    }.flowOn(dispatcher)

    override suspend fun setNetgearDeviceName(mac: String, name:String,type: DeviceType) = withContext(dispatcher) {
        val result = soapNetworkDataSource.setNetgearDeviceName(mac,name)
        if (result is Result.Success) {
            // A successful rename is mirrored by type. A satellite updates the satellite record,
            // an extender changes nothing locally, and any other type is treated as the router.
            when (type) {
                DeviceType.SATELLITE -> localDataSource.updateSatelliteName(mac,name)
                DeviceType.EXTENDER -> {}
                else -> localDataSource.updateRouterName(mac,name)
            }
        }
        result.handleResponse(TAG)
    }


    override fun getSerialNumber(): String = localDataSource.getSerialNumber()

    override fun streamAllSatellites(routerId: Int): Flow<List<Satellite>> = localDataSource.getAllSatellites(routerId)

    override suspend fun refreshAllSatellites(routerId: Int): ActionResult = withContext(dispatcher) {
        localDataSource.refreshAllSatellites(routerId)
        val result = soapNetworkDataSource.getAllSatellites()

        if (result is Result.Success) {
            // Satellites with an empty MAC address are dropped before the upsert.
            val data = result.value.toLocal().filter { it.macAddress.isNotEmpty() }
            localDataSource.upsertAllSatellite(data)
        } else {
            // Unlike refreshRouter, a failure still writes locally by passing an empty list to
            // upsertAllSatellite.
            localDataSource.upsertAllSatellite(emptyList())
        }

        result.handleResponse(TAG)
    }

    override fun streamAttachedDevices(): Flow<List<AttachedDevice>> =
        localDataSource.getAttachDevices()

    override suspend fun refreshAttachedDevices(): ActionResult = withContext(dispatcher) {
        localDataSource.refreshAttachedDevices()
        val result = soapNetworkDataSource.getAttachDevice2()
        if (result is Result.Success) {
            val attachedDevices = result.value.map { it.toLocal() }
            localDataSource.upsertAttachedDevices(attachedDevices)
        }
        result.handleResponse(TAG)
    }


    /**
     * Writes to the same attached-device storage as refreshAttachedDevices. The list comes from
     * the CHP source, filtered by status, and needs a token and a device id.
     */
    override suspend fun refreshConnectedDevices(status: FilterStatus) = withContext(dispatcher) {
        localDataSource.refreshAttachedDevices()
        val result = chpNetworkDataSource.getConnectedDevices(getSsoToken(),getDeviceId(),status)
        if (result is Result.Success) {
            val attachedDevices = result.value.map { it.toLocal() }
            localDataSource.upsertAttachedDevices(attachedDevices)
        }
        result.handleResponse(TAG)
    }

    override suspend fun setBlockDeviceByMAC(
        mac: String,
        isBlock: String
    ): ActionResult = withContext(dispatcher) {
        val result = soapNetworkDataSource.setBlockDeviceByMAC(mac, isBlock)
        if (result is Result.Success) {
            // The same string sent to the router is passed to the local update.
            localDataSource.updateAttachedDevices(mac, isBlock)
        }
        result.handleResponse(TAG)
    }

    override suspend fun pauseUnpauseConnectedDevice(profileId: String, mac: String, state: Boolean) = withContext(dispatcher)
    {
        val result = chpNetworkDataSource.pauseUnpauseConnectedDevice(getSsoToken(),getDeviceId(),profileId,mac,state)
        if(result is Result.Success) {
            // The pause state goes to the Boolean overload of updateAttachedDevices, only after
            // the CHP call succeeds.
            localDataSource.updateAttachedDevices(mac,state)
        }
        result.handleResponse(TAG)
    }

    /**
     * The configuration and reset calls have no local side effects and only map the network
     * result.
     */
    override suspend fun configurationStarted() = withContext(dispatcher) {
        soapNetworkDataSource.configurationStarted()
            .handleResponse(TAG)
    }

    override suspend fun configurationFinished(status: DeviceConfigStatus) = withContext(dispatcher) {
        soapNetworkDataSource.configurationFinished(status)
            .handleResponse(TAG)
    }

    override suspend fun routerFactoryReset(userPassword: String, gc: String) = withContext(dispatcher) {
        soapNetworkDataSource.routerFactoryReset(userPassword, gc)
            .handleResponse(TAG)
    }

    /**
     * Each call builds a new CamWrapper to read the access token.
     */
    private fun getSsoToken() = CamWrapper().accessToken
    /**
     * The device id is looked up from the stored serial number together with a freshly read access
     * token.
     */
    private fun getDeviceId() = localStorageModel.getDeviceId(localDataSource.getSerialNumber(), CamWrapper().accessToken)
}
