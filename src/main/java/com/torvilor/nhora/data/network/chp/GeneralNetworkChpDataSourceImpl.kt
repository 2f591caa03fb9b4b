/*
 * Gets a device's connected devices and sends a boolean state for one connected device, identified
 * by profile and MAC, through two CHP services. Each method moves onto the injected dispatcher
 * with withContext and wraps its service call in chpCallWithRetry. It then turns the reply into a
 * Result with handleResult, whose lambda picks the success value.
 */
package com.torvilor.nhora.data.network.chp

import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.chp.ChpApiServicesProviderImpl
import com.torvilor.nhora.network.chp.chpCallWithRetry
import com.torvilor.nhora.network.chp.cdil.ConnectedDevice
import com.torvilor.nhora.network.chp.cdil.Filter
import com.torvilor.nhora.network.chp.cdil.FilterStatus
import com.torvilor.nhora.network.chp.cdil.GetConnectedDevicesRequest
import com.torvilor.nhora.network.chp.handleResult
import com.torvilor.nhora.util.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GeneralNetworkChpDataSourceImpl @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : GeneralNetworkChpDataSource {

    /**
     * Created here rather than injected, so the constructor cannot supply another provider.
     */
    val api = ChpApiServicesProviderImpl()

    override suspend fun getConnectedDevices(ssoToken: String,
                                             deviceId: String,
                                             status: FilterStatus): Result<Error, List<ConnectedDevice>> {
        return withContext(dispatcher) {
            chpCallWithRetry {
                val cdilService = api.getCdilService()

                // The filter sends the enum's ordinal, so reordering FilterStatus constants
                // changes the value sent.
                val request = GetConnectedDevicesRequest(ssoToken, deviceId, Filter(status.ordinal))
                cdilService.getConnectedDevices(request = request).handleResult {
                    // Only the cdl list from the reply becomes the success value.
                    it.cdl
                }
            }
        }
    }

    override suspend fun pauseUnpauseConnectedDevice(ssoToken: String,
                                                     deviceId: String,
                                                     profileId: String,
                                                     mac: String,
                                                     state: Boolean): Result<Error, Unit> {
        return withContext(dispatcher) {
            chpCallWithRetry {
                val spcService = api.getSpcService()
                // The empty mapper drops the reply body, so success carries Unit.
                spcService.pauseUnpauseConnectedDevice(ssoToken, deviceId, profileId, mac, state).handleResult {}
            }
        }
    }
}
