/*
 * Runs two SOAP calls against a router's WANIPConnection service on a background worker and
 * reports each outcome as a broadcast. Callers use the companion's start methods, which put an
 * action, SOAP port and timeout into an Intent and pass it with a receiver to
 * ActivityUtils.startService. onHandleIntent reads those extras back and routes to one handler per
 * action. Each handler builds a SoapObject request, adds the session via
 * getSerializationWithSessionId, runs callAndReturnResults, and gives the SoapResponse to a
 * dispatch method that turns it into a broadcast Intent.
 */
package com.torvilor.netgearup.core.service.routersoap.wan_ethernet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper
import com.torvilor.netgearup.core.service.SoapResponse
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ActivityUtils
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope

/**
 * An [IntentService] subclass for handling asynchronous task requests which runs on a specified Port in a separate handler thread.
 */
class RouterWANIPInternetStatusService : RouterBaseSoapService {

    companion object {
        const val SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WANIPConnection:1"
        const val ACTION_GET_DETECT_WAN_TYPE : String = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.ACTION_GET_DETECT_WAN_TYPE"
        const val ACTION_GET_CHECK_INTERNET_STATUS : String = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.ACTION_GET_CHECK_INTERNET_STATUS"
        const val METHOD_NAME_GET_DETECT_WAN_TYPE = "DetectWANType"
        const val METHOD_NAME_GET_GET_CHECK_INTERNET_STATUS = "CheckInternetStatus"
        /**
         * The SOAP action is the namespace, a hash and the method name, giving
         * "urn:NETGEAR-ROUTER:service:WANIPConnection:1#DetectWANType"; CheckInternetStatus is
         * built the same way on the next line.
         */
        const val SOAP_ACTION_GET_DETECT_WAN_TYPE = "$SOAP_SERVICE_NAMESPACE#$METHOD_NAME_GET_DETECT_WAN_TYPE"
        const val SOAP_ACTION_GET_CHECK_INTERNET_STATUS = "$SOAP_SERVICE_NAMESPACE#$METHOD_NAME_GET_GET_CHECK_INTERNET_STATUS"

        const val RESPONSE_ROUTER_GET_DETECT_WAN_TYPE :String = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.RESPONSE_ROUTER_GET_DETECT_WAN_TYPE"
        const val EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE : String  = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE"
        const val EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE_SUCCESS  = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE_SUCCESS"

        const val RESPONSE_ROUTER_GET_CHECK_INTERNET_STATUS :String = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.RESPONSE_ROUTER_GET_CHECK_INTERNET_STATUS"

        /**
         * Carries the WANType read from a CheckInternetStatus reply, so receivers must look it up
         * under this constant's value, not under the DetectWANType key.
         */
        const val EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_WAN_TYPE : String  = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS"
        const val EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_SUCCESS  = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_SUCCESS"
        const val EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_INTERNET_LINK_STATUS  = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_INTERNET_LINK_STATUS"
        /**
         * Put only into the CheckInternetStatus broadcast, holding the response's csTime.
         */
        const val EXTRA_ACTION_CHECK_INTERNET_STATUS_CS_TIME = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_ACTION_CHECK_INTERNET_STATUS_CS_TIME"
        /**
         * Shared by both dispatch methods, so either broadcast carries the response code under the
         * same key.
         */
        const val EXTRA_ACTION_INTERNET_STATUS_RESPONSE_CODE = "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_ACTION_INTERNET_STATUS_RESPONSE_CODE"

        @JvmStatic
        fun startActionGetDetectWanType(context: Context, receiver: BroadcastReceiver, port: Int, timeOut: Int) {
            val intent = Intent(context, RouterWANIPInternetStatusService::class.java).apply {
                action = ACTION_GET_DETECT_WAN_TYPE
                // These two extra keys are string literals that onHandleIntent reads back
                // character for character; changing one side alone makes the handler fall back to
                // its defaults.
                putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port)
                putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut)
            }
            ActivityUtils.startService(context, receiver, intent)
        }

        @JvmStatic
        fun startActionGetCheckInternetStatus(context: Context, receiver: BroadcastReceiver, port: Int, timeOut: Int) {
            val intent = Intent(context, RouterWANIPInternetStatusService::class.java).apply {
                action = ACTION_GET_CHECK_INTERNET_STATUS
                putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port)
                putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut)
            }
            ActivityUtils.startService(context, receiver, intent)
        }

    }

    /**
     * Passes a fixed name string to the base class constructor.
     */
    @Suppress("DEPRECATION")
    constructor() : super("RouterWANIPInternetStatusService")


    @Deprecated("Deprecated in Java")
    public override fun onHandleIntent(intent: Intent?) {
        // A null intent is ignored and no broadcast is sent.
        if (intent != null) {
            val action = intent?.action
            // Without the extras the call uses port 80 and a timeout of 6 * 1000 = 6000.
            val port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80)
            val timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6 * 1000)

            // The action constants differ, so at most one handler runs per intent; an unknown
            // action matches neither and sends no broadcast.
            if (ACTION_GET_DETECT_WAN_TYPE == action) {
                handleActionDetectWanType(port, timeOut)

            }

            if (ACTION_GET_CHECK_INTERNET_STATUS == action) {
                handleActionCheckInternetStatus(port, timeOut)
            }
        }
    }

    fun handleActionDetectWanType(port: Int, timeOut: Int) {
        val request = SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_DETECT_WAN_TYPE)
        // The request is wrapped with the session before the call, so the envelope sent to the
        // router already includes it.
        val envelope: SoapSerializationEnvelope = getSerializationWithSessionId(request)
        // The SOAP action string, port and timeout all come from the caller, so one handler serves
        // any port the caller picks.
        val soapResponse: SoapResponse = callAndReturnResults(SOAP_ACTION_GET_DETECT_WAN_TYPE, envelope, port, timeOut)
        // Broadcast the result.
        dispatchDetectWanTypeResponseIntent(soapResponse)
    }

    /**
     * Same flow as the WAN type handler, only with the CheckInternetStatus method name and SOAP
     * action.
     */
    fun handleActionCheckInternetStatus(port: Int, timeOut: Int) {
        val request = SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_GET_CHECK_INTERNET_STATUS)
        val envelope: SoapSerializationEnvelope = getSerializationWithSessionId(request)
        val soapResponse: SoapResponse = callAndReturnResults(SOAP_ACTION_GET_CHECK_INTERNET_STATUS, envelope, port, timeOut)
        dispatchCheckInternetStatusResponseIntent(soapResponse)
    }

    /**
     * Builds the DetectWANType reply broadcast; success and response code are always added, and
     * the WAN type only on success.
     */
    fun dispatchDetectWanTypeResponseIntent(response: SoapResponse) {
        val intent = Intent().apply {
            action = RESPONSE_ROUTER_GET_DETECT_WAN_TYPE
            addCategory(Intent.CATEGORY_DEFAULT)
            // Success and response code go in whatever the outcome, so a receiver can tell a
            // failed call from a missing reply.
            putExtra(EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE_SUCCESS, response.success)
            putExtra(EXTRA_ACTION_INTERNET_STATUS_RESPONSE_CODE, response.responseCode)
            // Comparing with true means only a true success adds data; false, or null if the type
            // allows it, leaves the WAN type out.
            if (true == response.success) {
                // Even on success, a null soapObject leaves out the WAN type extra, so receivers
                // must allow for it being absent.
                response.soapObject?.let { soapObject ->
                    val wanType: String = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "WANType")
                    // The value is whatever safelyGetPropertyAsString returns for the "WANType"
                    // property of the reply.
                    putExtra(EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE, wanType)
                }
            }
        }
        // Broadcast the result
        sendBroadcast(intent)
    }

    /**
     * Builds the CheckInternetStatus reply broadcast; unlike the WAN type reply it also carries
     * csTime.
     */
    fun dispatchCheckInternetStatusResponseIntent(response: SoapResponse) {
        val intent = Intent().apply {
            action = RESPONSE_ROUTER_GET_CHECK_INTERNET_STATUS
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra(EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_SUCCESS, response.success)
            putExtra(EXTRA_ACTION_INTERNET_STATUS_RESPONSE_CODE, response.responseCode)
            putExtra(EXTRA_ACTION_CHECK_INTERNET_STATUS_CS_TIME, response.csTime)
            // Only a true success adds the WAN type and link status; on any other value the
            // broadcast holds just success, code and csTime.
            if (true == response.success) {
                // Both properties come from the same reply object, so either both extras are added
                // or, when soapObject is null, neither is.
                response.soapObject?.let { soapObject ->
                    val wanType: String = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "WANType")
                    val internetLinkStatus: String = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject!!, "InternetLinkStatus")
                    putExtra(EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_WAN_TYPE, wanType)
                    // InternetLinkStatus is passed on as the string read from the reply, with no
                    // further checking here.
                    putExtra(EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_INTERNET_LINK_STATUS, internetLinkStatus)
                }
            }
        }
        //broadcast the result
        sendBroadcast(intent)
    }
}
