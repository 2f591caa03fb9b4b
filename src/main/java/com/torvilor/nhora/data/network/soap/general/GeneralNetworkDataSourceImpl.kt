/*
 * Wraps a router's SOAP actions, both reads of device details and changes to its configuration,
 * behind suspend functions that return Result<Error, T>, plus one plain internet check. Every SOAP
 * method takes the same path. It switches to the injected IO dispatcher and enters
 * soapCallWithRetry. There it builds a fresh SoapApiServicesProviderImpl for one action URN,
 * renders a request object into the body, executes the call and hands the response to parseResult.
 * No state is shared between calls, since each call creates and drops its own provider, so the
 * methods can be called in any order.
 */
package com.torvilor.nhora.data.network.soap.general

import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.internet.InternetAPIProvider
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.soap.SoapApiServicesProviderImpl
import com.torvilor.nhora.network.soap.parseResult
import com.torvilor.nhora.network.soap.requests.ConfigurationFinished
import com.torvilor.nhora.network.soap.requests.ConfigurationStarted
import com.torvilor.nhora.network.soap.requests.DeviceConfigStatus
import com.torvilor.nhora.network.soap.requests.DeviceInfoGetInfo
import com.torvilor.nhora.network.soap.requests.GetAllSatellites
import com.torvilor.nhora.network.soap.requests.GetAttachDevice2
import com.torvilor.nhora.network.soap.requests.LANConfigSecurityGetInfo
import com.torvilor.nhora.network.soap.requests.ResetToFactoryDefault
import com.torvilor.nhora.network.soap.requests.SetBlockDeviceByMAC
import com.torvilor.nhora.network.soap.requests.SetNetgearDeviceName
import com.torvilor.nhora.network.soap.responses.AttachedDevice
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo
import com.torvilor.nhora.network.soap.responses.Satellite
import com.torvilor.nhora.network.soap.soapCallWithRetry
import com.torvilor.nhora.util.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * dispatcher moves the blocking SOAP calls off the caller's thread; internetAPIProvider is used
 * only by checkInternet.
 */
class GeneralNetworkDataSourceImpl @Inject constructor(
    private val internetAPIProvider: InternetAPIProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : GeneralNetworkDataSource {

    /**
     * Unlike the SOAP methods, this does not switch to dispatcher and does not use
     * soapCallWithRetry, so it runs in the caller's context and yields a bare Boolean rather than
     * a Result.
     */
    override suspend fun checkInternet(): Boolean {
        val response = internetAPIProvider.getNetgearICA().check()
        // The caller gets only the success flag; any other content of the check response is
        // dropped here.
        return response.success
    }

    /**
     * withContext(dispatcher) is needed because call.execute() below blocks its thread until the
     * router answers.
     */
    override suspend fun getRouter(): Result<Error, Device> = withContext(dispatcher) {
        soapCallWithRetry {
            // The string is the SOAP action: service URN and version, then the action name after
            // '#'. It must name the same action as the request object and service method below,
            // here GetInfo on DeviceInfo; a mismatch would send one action's body under another's
            // name.
            val soapServiceProvider =
                SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetInfo")

            // Takes the endpoint url, the provider's hashMap and the XML body rendered from the
            // request object; this only builds the call, nothing is sent yet.
            val call = soapServiceProvider.deviceInfoService.getInfo(
                soapServiceProvider.url,
                soapServiceProvider.hashMap,
                soapServiceProvider.getRequestBodyString(DeviceInfoGetInfo())
            )
            // The request is sent here, synchronously, on the dispatcher's thread.
            val response = call.execute()
            // The first lambda picks the payload out of the parsed body, here device; the second
            // hands parseResult the body's responseCode.
            return@soapCallWithRetry response.parseResult(
                { it.device },
                { it.responseCode })
        }
    }

    /**
     * Same flow as getRouter, but the payload taken from the response is the satellites list.
     */
    override suspend fun getAllSatellites(): Result<Error, List<Satellite>> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val soapServiceProvider =
                    SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetAllSatellites")

                val call = soapServiceProvider.deviceInfoService.getAllSatellites(
                    soapServiceProvider.url,
                    soapServiceProvider.hashMap,
                    soapServiceProvider.getRequestBodyString(GetAllSatellites())
                )
                val response = call.execute()
                return@soapCallWithRetry response.parseResult(
                    { it.satellites },
                    { it.responseCode })
            }
        }

    /**
     * Uses the LANConfigSecurity service instead of DeviceInfo, so both the action URN and the
     * service object differ from the other getters.
     */
    override suspend fun getLANConfigSecurity(): Result<Error, LANConfigSecurityInfo> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val soapServiceProvider =
                    SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:LANConfigSecurity:1#GetInfo")

                val call = soapServiceProvider.lanConfigSecurityService.getInfo(
                    soapServiceProvider.url,
                    soapServiceProvider.hashMap,
                    soapServiceProvider.getRequestBodyString(
                        LANConfigSecurityGetInfo()
                    )
                )
                val response = call.execute()
                // The payload field keeps the capitalised name LANConfigSecurityInfo, as the
                // response type defines it.
                return@soapCallWithRetry response.parseResult(
                    { it.LANConfigSecurityInfo },
                    { it.responseCode })
            }
        }

    /**
     * mac and name go into the request body exactly as given; nothing here checks their format.
     */
    override suspend fun setNetgearDeviceName(
        mac: String,
        name: String
    ): Result<Error, Unit> = withContext(dispatcher) {
        soapCallWithRetry {
            val soapServiceProvider =
                SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceInfo:1#SetNetgearDeviceName")

            val call = soapServiceProvider.deviceInfoService.setNetgearDeviceName(
                soapServiceProvider.url,
                soapServiceProvider.hashMap,
                soapServiceProvider.getRequestBodyString(
                    SetNetgearDeviceName(
                        mac, name
                    )
                )
            )
            val response = call.execute()
            // { Unit } discards any body content, so for this write the caller learns only whether
            // parseResult accepted the response code.
            return@soapCallWithRetry response.parseResult(
                { Unit },
                { it.responseCode })
        }
    }

    /**
     * Same shape as the other DeviceInfo getters; the payload is the attachedDevices list.
     */
    override suspend fun getAttachDevice2(): Result<Error, List<AttachedDevice>> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val soapServiceProvider =
                    SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetAttachDevice2")

                val call = soapServiceProvider.deviceInfoService.getAttachDevice2(
                    soapServiceProvider.url,
                    soapServiceProvider.hashMap,
                    soapServiceProvider.getRequestBodyString(
                        GetAttachDevice2()
                    )
                )
                val response = call.execute()
                return@soapCallWithRetry response.parseResult(
                    { it.attachedDevices },
                    { it.responseCode })
            }
        }

    /**
     * Unlike the other write methods, this takes no arguments; the request carries a fixed
     * identifier string built into the code.
     */
    override suspend fun configurationStarted(): Result<Error, Unit> = withContext(dispatcher) {
        soapCallWithRetry {
            val soapServiceProvider =
                SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceConfig:1#ConfigurationStarted")

            val call = soapServiceProvider.deviceConfigService.configurationStarted(
                soapServiceProvider.url,
                soapServiceProvider.hashMap,
                soapServiceProvider.getRequestBodyString(
                    ConfigurationStarted("A7D88AE69687E58D9A0")
                )
            )
            val response = call.execute()
            return@soapCallWithRetry response.parseResult(
                { Unit },
                { it.responseCode })
        }
    }

    /**
     * status.value, not the DeviceConfigStatus object itself, is what ConfigurationFinished puts
     * on the wire.
     */
    override suspend fun configurationFinished(status: DeviceConfigStatus): Result<Error, Unit> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val soapServiceProvider =
                    SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceConfig:1#ConfigurationFinished")

                // Goes through deviceConfigService, like every action under the DeviceConfig URN
                // in this class.
                val call = soapServiceProvider.deviceConfigService.configurationFinished(
                    soapServiceProvider.url,
                    soapServiceProvider.hashMap,
                    soapServiceProvider.getRequestBodyString(
                        ConfigurationFinished(status.value)
                    )
                )
                val response = call.execute()
                return@soapCallWithRetry response.parseResult(
                    { Unit },
                    { it.responseCode })
            }
        }

    /**
     * allowOrBlock is passed through as a raw string, so the caller must supply the exact value
     * the router expects; no mapping happens here.
     */
    override suspend fun setBlockDeviceByMAC(
        mac: String,
        allowOrBlock: String
    ): Result<Error, Unit> = withContext(dispatcher) {
        soapCallWithRetry {
            val soapServiceProvider =
                SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetBlockDeviceByMAC")

            // The request object takes mac first and allowOrBlock second; swapping them would
            // still compile, since both are String.
            val call = soapServiceProvider.deviceConfigService.setBlockDeviceByMAC(
                soapServiceProvider.url,
                soapServiceProvider.hashMap,
                soapServiceProvider.getRequestBodyString(
                    SetBlockDeviceByMAC(
                        mac, allowOrBlock
                    )
                )
            )
            val response = call.execute()
            return@soapCallWithRetry response.parseResult(
                { Unit },
                { it.responseCode })
        }
    }

    /**
     * password and serialNumber are placed into the request body unchanged; like the other writes,
     * success returns Unit.
     */
    override suspend fun routerFactoryReset(
        password: String,
        serialNumber: String
    ): Result<Error, Unit> = withContext(dispatcher) {
        soapCallWithRetry {
            val soapServiceProvider =
                SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceConfig:1#ResetToFactoryDefault")

            // The Kotlin method is named routerFactoryReset, while the action URN and request
            // object are ResetToFactoryDefault.
            val call = soapServiceProvider.deviceConfigService.routerFactoryReset(
                soapServiceProvider.url,
                soapServiceProvider.hashMap,
                soapServiceProvider.getRequestBodyString(
                    ResetToFactoryDefault(password, serialNumber)
                )
            )
            val response = call.execute()
            // Once the router accepts this action, its state changes; the returned Result carries
            // only the outcome of the call.
            return@soapCallWithRetry response.parseResult(
                { Unit },
                { it.responseCode })
        }
    }
}
