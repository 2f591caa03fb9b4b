/*
 * Sends SOAP requests to a router's WANIPConnection service to detect the WAN type, check internet
 * status, set static IP details and set the connection type. Each public method switches to the
 * injected IO dispatcher and wraps its work in soapCallWithRetry. Inside that block it builds a
 * SoapApiServicesProviderImpl for one SOAP action, which supplies the service, URL, header map and
 * request body. The call runs synchronously with execute(), and parseResult turns the reply into a
 * Result. The class keeps no state between calls apart from the dispatcher.
 */
package com.torvilor.nhora.data.network.soap.checkInternet

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.soap.SoapApiServicesProviderImpl
import com.torvilor.nhora.network.soap.parseResult
import com.torvilor.nhora.network.soap.requests.SetConnectionType
import com.torvilor.nhora.network.soap.requests.SetIPInterfaceInfo
import com.torvilor.nhora.network.soap.responses.CheckInternetStatus
import com.torvilor.nhora.network.soap.responses.DetectWANTypeResponse
import com.torvilor.nhora.network.soap.soapCallWithRetry
import com.torvilor.nhora.util.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every method runs on the injected dispatcher, so callers can call them from any coroutine
 * context even though execute() blocks the thread.
 */
@StabilityInferred(parameters = 0)
class InternetStatusDataSourceImpl @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : InternetStatusDataSource {

    companion object {
        private const val CLASS_NAME = "InternetStatusDataSourceImpl"

        private const val ALWAYS_ON = "AlwaysOn"
        /**
         * Addressing type that setIPInterfaceInfo always sends, so that call always configures a
         * static WAN address.
         */
        private const val CONNECTION_TYPE_STATIC = "Static"
        private const val CONNECTION_TYPE_PPPOE = "PPPoE"

        /**
         * Full SOAP action identifiers passed to SoapApiServicesProviderImpl. The detect and check
         * methods build theirs inline instead.
         */
        private const val SET_CONNECTION_TYPE =
            "urn:NETGEAR-ROUTER:service:WANIPConnection:1#SetConnectionType"
        private const val SET_IP_INTERFACE_INFO =
            "urn:NETGEAR-ROUTER:service:WANIPConnection:1#SetIPInterfaceInfo"
    }

    /**
     * Asks the router which WAN type it sees. transform keeps only the wanType field of the parsed
     * body, and getResponse hands parseResult the responseCode.
     */
    override suspend fun detectWanType(): Result<Error, DetectWANTypeResponse> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val commandStr = "urn:NETGEAR-ROUTER:service:WANIPConnection:1#DetectWANType"
                // The provider is created inside the soapCallWithRetry block, so a fresh one is
                // built each time the block runs.
                val webApiProvider = SoapApiServicesProviderImpl(commandStr)

                webApiProvider.wanIPConnectionService
                    .getDetectWanType(
                        webApiProvider.url,
                        webApiProvider.hashMap,
                        webApiProvider.getRequestBodyString("")
                    )
                    .execute()
                    .parseResult(
                        transform = { it.wanType },
                        getResponse = { it.responseCode },
                    )
            }
        }

    /**
     * Checks internet status and returns the nested checkInternetStatus object after stamping its
     * csTime field.
     */
    override suspend fun checkInternetStatus(): Result<Error, CheckInternetStatus> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val webApiProvider =
                    SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:WANIPConnection:1#CheckInternetStatus")

                webApiProvider.wanIPConnectionService
                    .checkInternetStatus(
                        webApiProvider.url,
                        webApiProvider.hashMap,
                        webApiProvider.getRequestBodyString("")
                    )
                    .execute()
                    .parseResult(
                        transform =
                            {
                                NtgrLog.log(CLASS_NAME,
                                    "checkInternetStatus() apiResponseTime ${webApiProvider.getApiResponseTime}")
                                it.checkInternetStatus.csTime = webApiProvider.getApiResponseTime
                                it.checkInternetStatus
                            },
                        getResponse = { it.responseCode },
                    )
            }
        }

    /**
     * Sends a static WAN configuration built from the four given strings and yields Unit on
     * success. The strings go into the request unchecked.
     */
    override suspend fun setIPInterfaceInfo(
        ipAddress: String,
        subnetMask: String,
        defaultGateway: String,
        dnsServer: String,
    ): Result<Error, Unit> =
        withContext(dispatcher) {
            soapCallWithRetry {
                val webApiProvider = SoapApiServicesProviderImpl(SET_IP_INTERFACE_INFO)
                webApiProvider.wanIPConnectionService
                    .setIPInterfaceInfo(
                        webApiProvider.url,
                        webApiProvider.hashMap,
                        webApiProvider.getRequestBodyString(
                            SetIPInterfaceInfo(
                                newAddressingType = CONNECTION_TYPE_STATIC,
                                newExternalIPAddress = ipAddress,
                                newSubnetMask = subnetMask,
                                newDefaultGateway = defaultGateway,
                                newPrimaryDNS = dnsServer
                            )
                        )
                    )
                    .execute()
                    .parseResult(
                        transform = {},
                        getResponse = {
                            NtgrLog.log(CLASS_NAME,
                                "setStaticIP() apiResponseTime ${webApiProvider.getApiResponseTime}")
                            it.responseCode
                        },
                    )
            }
        }

    /**
     * Sets the WAN connection type. username, password and connectionMode are nullable and are
     * passed to SetConnectionType unchanged.
     */
    override suspend fun setConnectionType(
        connectionType: String,
        username: String?,
        password: String?,
        connectionMode: String?,
    ): Result<Error, String> =
        withContext(dispatcher) {
            // On success the result is the newConnectionType string reported in the router's
            // reply, not the connectionType argument.
            soapCallWithRetry {
                val webApiProvider = SoapApiServicesProviderImpl(SET_CONNECTION_TYPE)
                webApiProvider.wanIPConnectionService
                    .setConnectionType(
                        webApiProvider.url,
                        webApiProvider.hashMap,
                        webApiProvider.getRequestBodyString(
                                SetConnectionType(
                                    connectionType,
                                    username,
                                    password,
                                    connectionMode
                                )
                            )
                    )
                    .execute()
                    .parseResult(
                        transform = {
                            NtgrLog.log(CLASS_NAME,
                                "setConnectionType() apiResponseTime ${webApiProvider.getApiResponseTime}")
                            it.newConnectionType
                        },
                        getResponse = { it.responseCode },
                    )
            }
        }
}
