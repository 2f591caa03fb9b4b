/*
 * Wraps the internet-status data source so that each request runs on the injected IO dispatcher
 * and each successful payload is logged as JSON. Successful WAN-type and internet-status results
 * are also cached in state flows, which observers read through the two getters. Observers
 * therefore see new data only after the matching call method succeeds, and a failure leaves the
 * cached value unchanged.
 */
package com.torvilor.nhora.data

import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.data.network.soap.checkInternet.InternetStatusDataSource
import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.soap.responses.CheckInternetStatus
import com.torvilor.nhora.network.soap.responses.DetectWANTypeResponse
import com.torvilor.nhora.util.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class InternetStatusRepositoryImpl @Inject constructor(
    private val internetStatusDataSource: InternetStatusDataSource,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : InternetStatusRepository {

    /**
     * The flow starts with a default-constructed response, so collectors get a value before any
     * call has been made. StateFlow skips an assignment equal to its current value, so a repeated
     * identical response emits nothing.
     */
    private val _wanTypeFlow = MutableStateFlow(DetectWANTypeResponse())
    override fun getDetectWanType(): Flow<DetectWANTypeResponse> = _wanTypeFlow
    private val _checkInternetStatusFlow = MutableStateFlow(CheckInternetStatus())
    override fun getInternetStatus(): Flow<CheckInternetStatus> = _checkInternetStatusFlow

    /**
     * The caller learns only success or failure through handleResponse, while the payload itself
     * reaches observers through the flow.
     */
    override suspend fun callDetectWanTypeAPI(): ActionResult {
        NtgrLog.log(CLASS_NAME, "callDetectWanTypeAPI()")
        return withContext(dispatcher) {
            // apply returns the same Result, so the flow update and the log run first and the
            // unchanged Result then goes to handleResponse.
            internetStatusDataSource.detectWanType().apply {
                if (this is Result.Success) {
                    NtgrLog.log(CLASS_NAME, "DetectWanTypeAPI success ${Gson().toJson(value)}")
                    _wanTypeFlow.value = value
                }
            }.handleResponse(CLASS_NAME)
        }
    }

    override suspend fun callCheckInternetStatusAPI(): ActionResult {
        NtgrLog.log(CLASS_NAME, "callCheckInternetStatusAPI()")
        return withContext(dispatcher) {
            internetStatusDataSource.checkInternetStatus().apply {
                if (this is Result.Success) {
                    NtgrLog.log(CLASS_NAME, "CheckInternetStatusAPI success ${Gson().toJson(value)}")
                    _checkInternetStatusFlow.value = value
                }
            }.handleResponse(CLASS_NAME)
        }
    }

    /**
     * Unlike the two calls above, this one caches nothing: a success payload is only logged.
     */
    override suspend fun callSetIPInterfaceInfo(
        ipAddress: String,
        subnetMask: String,
        defaultGateway: String,
        dnsServer: String
    ): ActionResult {
        NtgrLog.log(CLASS_NAME, "callStaticIPAPI()")
        return withContext(dispatcher) {
            internetStatusDataSource.setIPInterfaceInfo(
                ipAddress, subnetMask, defaultGateway, dnsServer,
            ).apply {
                if (this is Result.Success) {
                    NtgrLog.log(CLASS_NAME, "callStaticIPAPI success ${Gson().toJson(value)}")
                }
            }.handleResponse(CLASS_NAME)
        }
    }

    /**
     * The data-source Result is returned as it is, not as an ActionResult, so the caller receives
     * the String payload or the Error itself.
     */
    override suspend fun callSetConnectionType(
        connectionType: String,
        userName: String?,
        password: String?,
        connectionMode: String?
    ): Result<Error, String> {
        NtgrLog.log(CLASS_NAME, "callSetConnectionType()")
        return withContext(dispatcher) {
            internetStatusDataSource.setConnectionType(
                connectionType, userName, password, connectionMode
            ).apply {
                if (this is Result.Success) {
                    NtgrLog.log(CLASS_NAME, "callPPPoEAPI success ${Gson().toJson(value)}")
                }
            }
        }
    }

    companion object {
        private const val CLASS_NAME = "InternetStatusRepositoryImpl"
    }
}
