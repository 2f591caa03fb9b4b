/*
 * Asks the router for the configuration of one radio over SOAP and reports the outcome as a
 * broadcast. A caller uses startActionGetRadio to pack the radio ID, SOAP port, timeout and
 * update-task flag into an Intent and hand it, with a receiver, to ActivityUtils.startService.
 * onHandleIntent then unpacks those extras, handleActionGetRadio builds and sends the GetRadio
 * request, and dispatchResponseIntent turns the SoapResponse into a RESPONSE_GET_RADIO broadcast.
 * The extra keys written by the starter must match the keys read in onHandleIntent exactly,
 * because the intent is the only thing carrying data between the two.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper
import com.torvilor.netgearup.core.service.SoapResponse
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.NtgrLogger

import kotlin.jvm.JvmStatic

import org.ksoap2.serialization.SoapObject

/**
 * SOAP service for retrieving Radio information from the router.
 * Uses the GetRadio SOAP method to retrieve radio configuration.
 */
class GetRadioSoapService : RouterBaseSoapService(CLASS_NAME) {

    companion object {
        const val CLASS_NAME = "GetRadioSoapService"
        const val SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1"
        
        // SOAP methods and actions
        const val SOAP_METHOD_GET_RADIO = "GetRadio"
        /**
         * The action value is the namespace, a '#', then the method name, and it must agree with
         * the namespace and method of the request object built in handleActionGetRadio.
         */
        const val SOAP_ACTION_RADIO = "$SOAP_SERVICE_NAMESPACE#$SOAP_METHOD_GET_RADIO"
        
        // Actions
        const val ACTION_GET_RADIO = "com.torvilor.netgearup.core.service.action.ACTION_GET_RADIO"
        
        // Response actions
        const val RESPONSE_GET_RADIO = "com.torvilor.netgearup.core.service.RESPONSE_GetRadio"
        
        // Response extras
        const val RESPONSE_CODE = "RESPONSE_CODE"
        /**
         * Keys read by whoever receives the response broadcast; EXTRA_RADIO carries a JSON string
         * rather than a SoapObject.
         */
        const val EXTRA_RADIO = "com.torvilor.netgearup.core.service.EXTRA_RADIO"
        const val EXTRA_RESPONSE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS"
        const val EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK"
        
        // SOAP property names
        const val SOAP_PROPERTY_NAME_RADIO = "Radio"
        
        // Parameter names
        const val PARAM_RADIO_ID = "RadioID"

        /**
         * Starts the service to get Radio information.
         */
        @JvmStatic
        fun startActionGetRadio(context: Context, receiver: BroadcastReceiver, radioId: Int, 
                               soapPort: Int, timeoutInMs: Int, fromUpdateTask: Boolean) {
            NtgrLogger.ntgrLog(CLASS_NAME, "startActionGetRadio: radioId = $radioId fromUpdateTask = $fromUpdateTask")

            // The port and timeout keys are literal strings that onHandleIntent reads back
            // verbatim; if only one side changes, the handler silently falls back to port 80 and
            // 6000 ms.
            val intent = Intent(context, GetRadioSoapService::class.java).apply {
                action = ACTION_GET_RADIO
                putExtra(PARAM_RADIO_ID, radioId)
                putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort)
                putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutInMs)
                putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
            }
            
            // The receiver is passed along with the intent, and ActivityUtils.startService decides
            // what to do with it.
            ActivityUtils.startService(context, receiver, intent)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onHandleIntent(intent: Intent?) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent")
        // A null intent is ignored completely, so no response broadcast is sent for it.
        intent?.let {
            val action = it.action
            val soapPort = it.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80)
            val timeoutInMs = it.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000)

            when (action) {
                ACTION_GET_RADIO -> {
                    // A missing RadioID becomes 0, and that value is sent to the router unchanged.
                    val radioId = it.getIntExtra(PARAM_RADIO_ID, 0)
                    val fromUpdateTask = it.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false)
                    handleActionGetRadio(radioId, soapPort, timeoutInMs, fromUpdateTask)
                }
                else -> {
                    // Unknown actions are only logged and send no broadcast, so a receiver waiting
                    // for RESPONSE_GET_RADIO would never hear back.
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required")
                }
            }
        }
    }

    /**
     * Handles getting Radio information.
     */
    fun handleActionGetRadio(radioId: Int, soapPort: Int, timeoutInMs: Int, fromUpdateTask: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionGetRadio: vapId = $radioId")
        
        // The request carries a single RadioID child; for example, radioId 1 produces GetRadio
        // with RadioID set to 1.
        val soapRequest = SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_GET_RADIO).apply {
            addProperty(PARAM_RADIO_ID, radioId)
        }
        
        // The envelope comes from the base class helper, and the call below returns a SoapResponse
        // that is always dispatched, whether or not the call succeeded.
        val soapSerializationEnvelope = getSerializationWithSessionId(soapRequest)
        val soapResponse = callAndReturnResults(SOAP_ACTION_RADIO, soapSerializationEnvelope, soapPort, timeoutInMs)
        
        dispatchResponseIntent(soapResponse, fromUpdateTask, radioId)
    }

    /**
     * Dispatches the response intent with the Radio information.
     */
    private fun dispatchResponseIntent(soapResponse: SoapResponse, fromUpdateTask: Boolean, radioId: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: action = $RESPONSE_GET_RADIO " +
                "fromUpdateTask = $fromUpdateTask id = $radioId soapResponse = $soapResponse")

        val intent = Intent().apply {
            action = RESPONSE_GET_RADIO
            // setPackage limits delivery to receivers inside this app's own package.
            setPackage(packageName)
            addCategory(Intent.CATEGORY_DEFAULT)
            // The code and success flag are always attached, so a receiver can tell a failed call
            // apart from one that simply returned no radio data.
            putExtra(RESPONSE_CODE, soapResponse.responseCode)
            putExtra(EXTRA_RESPONSE_SUCCESS, soapResponse.success)
            putExtra(PARAM_RADIO_ID, radioId)

            // The radio JSON and the update-task flag are added only when the call succeeded and
            // returned a body; otherwise EXTRA_RADIO is absent and getBooleanExtra on
            // EXTRA_FROM_UPDATE_TASK gives its default.
            if (soapResponse.soapObject != null && soapResponse.success) {
                putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
                // getAsJson receives the response object, the property name and the combined
                // string as its third argument, and its result is exactly what EXTRA_RADIO holds.
                val radioJsonString = NtgKSOAPHelper.getAsJson(soapResponse.soapObject!!, SOAP_PROPERTY_NAME_RADIO, SOAP_PROPERTY_NAME_RADIO + "=anyType")
                NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: $SOAP_PROPERTY_NAME_RADIO = $radioJsonString")
                NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: $SOAP_PROPERTY_NAME_RADIO soapObject = ${soapResponse.soapObject}")
                putExtra(EXTRA_RADIO, radioJsonString)
            }
        }

        sendBroadcast(intent)
    }
}
