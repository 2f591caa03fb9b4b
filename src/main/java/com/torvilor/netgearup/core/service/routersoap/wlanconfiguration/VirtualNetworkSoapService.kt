package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.core.iot.model.VirtualNetwork
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper
import com.torvilor.netgearup.core.service.SoapResponse
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope

/**
 * A SOAP Service to support getting and setting network information like name, schedule and whether or not a
 * network is enabled. Also supports the attached access points by network.
 *
 */
@StabilityInferred(parameters = 1)
class VirtualNetworkSoapService : RouterBaseSoapService("VirtualNetworkSoapService") {

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent")
        // A null intent does nothing and sends no broadcast, so a waiting receiver gets no reply.
        if (intent != null) {
            val action = intent.action
            // Port 80 and a 6000 ms timeout apply only when the caller left these extras out; both
            // start helpers always set them.
            val port = intent.getIntExtra(EXTRA_SOAP_PORT, 80)
            val timeout = intent.getIntExtra(EXTRA_TIMEOUT, 6000
            )
            if (ACTION_GET_VIRTUAL_NETWORK == action) {
                // A missing network id falls back to 3; the same default is used on the set path,
                // so both stay consistent.
                val networkID = intent.getIntExtra(PARAM_NETWORK_ID, 3)
                val fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false)
                handleActionGetVirtualNetwork(networkID, port, timeout, fromUpdateTask)
            } else if (ACTION_SET_VIRTUAL_NETWORK == action) {
                handleActionSetVirtualNetwork(intent, port, timeout)
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required")
        }
    }

    /**
     * Handle action GetVirtualNetwork in the provided background thread with the provided
     * parameters.
     */
    fun handleActionGetVirtualNetwork(networkID: Int, soapPort: Int, timeout: Int, fromUpdateTask: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionGetVirtualNetwork: networkId = $networkID")
        //create our soap object, that represents the request to the router
        //target namespace, method name
        val request = SoapObject(
            SOAP_SERVICE_NAMESPACE,
            SOAP_METHOD_NAME_GET_VIRTUAL_NETWORK
        )
        request.addProperty(PARAM_NETWORK_ID, networkID)
        //wrap our request in a SOAP envelope that includes the session id
        val envelope: SoapSerializationEnvelope = getSerializationWithSessionId(request)
        val soapResponse: SoapResponse =
            callAndReturnResults(SOAP_ACTION_GET_VIRTUAL_NETWORK, envelope, soapPort, timeout)
        // Responses always carry the id that was requested, not one parsed from the router reply.
        dispatchResponseIntent(soapResponse, RESPONSE_GET_VIRTUAL_NETWORK, fromUpdateTask, networkID)
    }

    /**
     * Handle action SetVirtualNetwork in the provided background thread with the provided
     * parameters.
     */
    fun handleActionSetVirtualNetwork(intent: Intent, soapPort: Int, timeout: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionSetVirtualNetwork")
        //create our soap object, that represents the request to the router
        //target namespace, method name
        val request = SoapObject(
            SOAP_SERVICE_NAMESPACE,
            SOAP_METHOD_NAME_SET_VIRTUAL_NETWORK
        )
        //add the network parameters
        request.addProperty(PARAM_NETWORK_ID, intent.getIntExtra(PARAM_NETWORK_ID, 3))
        // Enabled defaults to 0 when absent, so a set request without it would turn the network
        // off.
        request.addProperty(PARAM_ENABLED, intent.getIntExtra(PARAM_ENABLED, 0))
        // String extras that are absent are added as null properties rather than skipped; the
        // order of properties here is the order sent to the router.
        request.addProperty(PARAM_NAME, intent.getStringExtra(PARAM_NAME))
        request.addProperty(PARAM_VAP_S, intent.getStringExtra(PARAM_VAP_S))
        request.addProperty(PARAM_VAP_SCHEDULE, intent.getStringExtra(PARAM_VAP_SCHEDULE))
        request.addProperty(
            PARAM_VAP_SUPPORTED_RADIO_LIST,
            intent.getStringExtra(PARAM_VAP_SUPPORTED_RADIO_LIST)
        )
        // Smart connect support defaults to 0 (off) when the extra is absent.
        request.addProperty(
            PARAM_SMART_CONNECT_SUPPORTED,
            intent.getIntExtra(PARAM_SMART_CONNECT_SUPPORTED, 0)
        ) //default off
        request.addProperty(
            PARAM_SMART_CONNECT_ENABLED,
            intent.getStringExtra(PARAM_SMART_CONNECT_ENABLED)
        )
        //wrap our request in a SOAP envelope that includes the session id
        val envelope: SoapSerializationEnvelope = getSerializationWithSessionId(request)
        val soapResponse: SoapResponse = callAndReturnResults(
            SOAP_ACTION_SET_VIRTUAL_NETWORK,
            envelope,
            soapPort,
            timeout
        )
        // The id is read again with the same default of 3 as the request, so the response echoes
        // exactly the id that was sent.
        dispatchResponseIntent(
            soapResponse, RESPONSE_SET_VIRTUAL_NETWORK, false,
            intent.getIntExtra(PARAM_NETWORK_ID, 3)
        )
    }

    /**
     * Dispatches an intent with the response received from the router.
     *
     * @param response - the response received from the router
     * @param action - the action of the intent response
     * @param fromUpdateTask - came from update task or not
     * @param networkID - the id of the requested network
     */
    private fun dispatchResponseIntent(
        response: SoapResponse, action: String,
        fromUpdateTask: Boolean, networkID: Int
    ) {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "dispatchResponseIntent: action = $action fromUpdateTask = $fromUpdateTask id = $networkID soapResponse = $response"
        )
        // No component is set, so any receiver registered for this action with the default
        // category gets the broadcast.
        val broadcast = Intent()
        broadcast.action = action
        broadcast.addCategory(Intent.CATEGORY_DEFAULT)
        // The router response code is sent whether or not the call succeeded.
        broadcast.putExtra(RESPONSE_CODE, response.responseCode)
        val success = response.success
        broadcast.putExtra(EXTRA_RESPONSE_SUCCESS, success)
        val soapObject: SoapObject?
        if (success) {
            // Only a successful response may expose its SOAP body to receivers.
            soapObject = response.soapObject
        } else {
            soapObject = null
        }
        // Both response actions carry the network id, so receivers must match on it when several
        // networks are queried at once.
        if (RESPONSE_SET_VIRTUAL_NETWORK == action || RESPONSE_GET_VIRTUAL_NETWORK == action) {
            //echo the requested network id so receivers can tell which network this response is for
            broadcast.putExtra(PARAM_NETWORK_ID, networkID)
        }
        // Both checks must pass: a failed response leaves soapObject null even if the router
        // returned a body, so failures never carry an EXTRA_VIRTUAL_NETWORK extra.
        if (response.soapObject != null && soapObject != null) {
            if (RESPONSE_GET_VIRTUAL_NETWORK == action) {
                // The update task flag is only echoed for get responses that carry a body.
                broadcast.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
                // The empty string is only a placeholder; both branches below overwrite it before
                // it is sent.
                var virtualNetwork: String? = ""
                // Network 0 is read through the virtual property helper while every other id reads
                // the "VirtualNetwork" property; the !! throws if either helper returns null.
                if (networkID == 0) { // network 0 is read with the virtual property helper
                    virtualNetwork =
                        NtgKSOAPHelper.safelyGetVirtualPropertyAsString(soapObject)!!
                } else {
                    virtualNetwork =
                        NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, SOAP_PROPERTY_NAME_VIRTUAL_NETWORK)!!
                }
                NtgrLogger.ntgrLog(
                    CLASS_NAME,
                    "dispatchResponseIntent: virtualNetwork = $virtualNetwork"
                )
                broadcast.putExtra(EXTRA_VIRTUAL_NETWORK, virtualNetwork)
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required")
            }
        }
        // Always sent, even on failure, so receivers can stop waiting.
        sendBroadcast(broadcast)
    }

    companion object {
        const val CLASS_NAME = "VirtualNetworkSoapService"
        //SOAP service name space
        const val SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1"

        //I want to Get the specified network
        const val ACTION_GET_VIRTUAL_NETWORK =
            "com.torvilor.netgearup.core.service.action.ACTION_GET_VIRTUAL_NETWORK"

        //broadcast response for GetVirtualNetwork
        const val RESPONSE_GET_VIRTUAL_NETWORK =
            "com.torvilor.netgearup.core.service.RESPONSE_GET_VIRTUAL_NETWORK"

        /**
         * Method names are used both to build the request object and, joined to the namespace with
         * "#", as the SOAP action.
         */
        const val SOAP_METHOD_NAME_GET_VIRTUAL_NETWORK = "GetVirtualNetwork"
        const val SOAP_METHOD_NAME_SET_VIRTUAL_NETWORK = "SetVirtualNetwork"

        //SOAP Action for GetVirtualNetwork
        const val SOAP_ACTION_GET_VIRTUAL_NETWORK =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_VIRTUAL_NETWORK

        //I want to set the specified network
        const val ACTION_SET_VIRTUAL_NETWORK =
            "com.torvilor.netgearup.core.service.action.ACTION_SET_VIRTUAL_NETWORK"

        //broadcast response for SetVirtualNetwork
        const val RESPONSE_SET_VIRTUAL_NETWORK =
            "com.torvilor.netgearup.core.service.RESPONSE_SET_VIRTUAL_NETWORK"

        //SOAP Action for SetVirtualNetwork
        const val SOAP_ACTION_SET_VIRTUAL_NETWORK =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VIRTUAL_NETWORK

        /**
         * Tells receivers whether the get came from a background update task, so they can handle
         * it differently.
         */
        const val EXTRA_FROM_UPDATE_TASK =
            "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK"
        const val EXTRA_RESPONSE_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS"
        const val EXTRA_VIRTUAL_NETWORK =
            "com.torvilor.netgearup.core.service.EXTRA_VIRTUAL_NETWORK"
        const val RESPONSE_CODE = "RESPONSE_CODE"

        //Property name of the virtual network in the response
        const val SOAP_PROPERTY_NAME_VIRTUAL_NETWORK = "VirtualNetwork"

        /**
         * These keys serve as intent extra names and as SOAP property names alike, so renaming one
         * changes the wire request.
         */
        const val PARAM_NETWORK_ID = "NetworkID"
        const val PARAM_ENABLED = "Enabled"
        const val PARAM_NAME = "Name"
        const val PARAM_VAP_S = "VAPs"
        const val PARAM_VAP_SCHEDULE = "Schedule"
        const val PARAM_VAP_SUPPORTED_RADIO_LIST = "SupportedRadioList"
        const val PARAM_SMART_CONNECT_SUPPORTED = "SmartConnectSupported"
        const val PARAM_SMART_CONNECT_ENABLED = "SmartConnectEnabled"

        /**
         * Starts this service to perform action GetVirtualNetwork with the given parameters. If
         * the service is already performing a task this action will be queued.
         *
         * @param context the context used tot start the service.
         * @param receiver the broadcast receiver to get notifications from this service
         *
         * @see ActivityUtils
         */
        @JvmStatic
        fun startActionGetVirtualNetwork(
            context: Context, receiver: BroadcastReceiver, networkID: Int,
            soapPort: Int, timeout: Int, fromUpdateTask: Boolean
        ) {
            NtgrLogger.ntgrLog(CLASS_NAME,"startActionGetVirtualNetwork: networkID = $networkID fromUpdateTask= $fromUpdateTask")
            // Explicit intent so only this service handles the action.
            val intent = Intent(context, VirtualNetworkSoapService::class.java)
            intent.action = ACTION_GET_VIRTUAL_NETWORK
            intent.putExtra(PARAM_NETWORK_ID, networkID)
            intent.putExtra(EXTRA_SOAP_PORT, soapPort)
            // The timeout is in milliseconds, matching the 6000 default read in onHandleIntent.
            intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout)
            intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
            // Requests are queued and handled one at a time on the service's background thread.
            ActivityUtils.startService(context, receiver, intent)
        }

        /**
         * Starts this service to perform action SetVirtualNetwork with the given parameters. If
         * the service is already performing a task this action will be queued.
         *
         * @param context the context used tot start the service.
         * @param receiver the broadcast receiver to get notifications from this service
         *
         * @see ActivityUtils
         */
        @JvmStatic
        fun startActionSetVirtualNetwork(
            context: Context, receiver: BroadcastReceiver,
            virtualNetwork: VirtualNetwork, soapPort: Int, timeout: Int
        ) {
            NtgrLogger.ntgrLog(CLASS_NAME,"startActionSetVirtualNetwork: virtualNetwork = $virtualNetwork")
            val intent = Intent(context, VirtualNetworkSoapService::class.java)
            intent.action = ACTION_SET_VIRTUAL_NETWORK
            // Each VirtualNetwork field is copied into an extra under the same key that
            // onHandleIntent reads back.
            intent.putExtra(PARAM_NETWORK_ID, virtualNetwork.networkID)
            intent.putExtra(PARAM_ENABLED, virtualNetwork.enabled)
            intent.putExtra(PARAM_NAME, virtualNetwork.name)
            intent.putExtra(PARAM_VAP_S, virtualNetwork.getVAPs())
            intent.putExtra(PARAM_VAP_SCHEDULE, virtualNetwork.schedule)
            intent.putExtra(PARAM_VAP_SUPPORTED_RADIO_LIST, virtualNetwork.supportedRadioList)
            intent.putExtra(PARAM_SMART_CONNECT_SUPPORTED, virtualNetwork.smartConnectSupported)
            intent.putExtra(PARAM_SMART_CONNECT_ENABLED, virtualNetwork.smartConnectEnabled)
            intent.putExtra(EXTRA_SOAP_PORT, soapPort)
            intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout)
            ActivityUtils.startService(context, receiver, intent)
        }
    }
}
