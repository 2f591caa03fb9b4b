/*
 * Reads or changes one virtual access point on the router over SOAP and reports each result as a
 * broadcast. The two starters, startActionGetVAP and startActionSetVAP, package their arguments as
 * intent extras and pass them to ActivityUtils.startService. onHandleIntent picks a branch by the
 * intent action; handleActionGetVAP or handleActionSetVAP then builds a GetVAP or SetVAP request,
 * sends it through the base class helpers and hands the SoapResponse to dispatchResponseIntent.
 * That method broadcasts RESPONSE_GET_VAP or RESPONSE_SET_VAP, and only a successful GetVAP adds
 * the VAP data as JSON. Extras travel only inside the intent, so the keys a starter writes must
 * match the ones its handler reads.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torvilor.netgearup.core.iot.model.Vap
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper
import com.torvilor.netgearup.core.service.SoapResponse
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.NtgrLogger

import kotlin.jvm.JvmStatic

import org.ksoap2.serialization.SoapObject

/**
 * SOAP service for VAP (Virtual Access Point) operations.
 * Handles both GetVAP and SetVAP SOAP methods for router communication.
 */
class VapSoapService : RouterBaseSoapService(CLASS_NAME) {

    companion object {
        const val CLASS_NAME = "VapSoapService"
        const val SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1"
        
        // SOAP methods and actions
        const val SOAP_METHOD_GET_VAP = "GetVAP"
        /**
         * Each action value is the namespace, a '#', then the method name, and each one pairs with
         * a request object built from the same namespace and method.
         */
        const val SOAP_ACTION_GET_VAP = "$SOAP_SERVICE_NAMESPACE#$SOAP_METHOD_GET_VAP"
        const val SOAP_METHOD_SET_VAP = "SetVAP"
        const val SOAP_ACTION_SET_VAP = "$SOAP_SERVICE_NAMESPACE#$SOAP_METHOD_SET_VAP"
        
        // Actions
        const val ACTION_GET_VAP = "com.torvilor.netgearup.core.service.action.ACTION_GET_VAP"
        const val ACTION_SET_VAP = "com.torvilor.netgearup.core.service.action.ACTION_SET_VAP"
        
        // Response actions
        const val RESPONSE_GET_VAP = "com.torvilor.netgearup.core.service.RESPONSE_GetVAP"
        const val RESPONSE_SET_VAP = "com.torvilor.netgearup.core.service.RESPONSE_SetVAP"
        
        // Response extras
        const val RESPONSE_CODE = "RESPONSE_CODE"
        /**
         * Holds the JSON string from getAsJson, and is set only on a successful GetVAP.
         */
        const val EXTRA_VAP = "com.torvilor.netgearup.core.service.EXTRA_VAP"
        const val EXTRA_RESPONSE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS"
        const val EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK"
        
        // SOAP property names
        const val SOAP_PROPERTY_NAME_VAP = "VAP"
        
        // Parameter names
        const val PARAM_VAP_ID = "VAPID"
        /**
         * These names serve both as intent extra keys and as SOAP child element names, so renaming
         * one changes both what startActionSetVAP writes and what the router receives.
         */
        const val PARAM_ENABLED = "Enabled"
        const val PARAM_SSID = "SSID"
        const val PARAM_PASSPHRASE = "Passphrase"
        const val PARAM_VAP_SCHEDULE = "Schedule"
        const val PARAM_CURRENT_SECURITY_MODE = "CurrentSecurityMode"
        const val PARAM_RADIOS = "Radios"
        const val PARAM_SSID_BROADCAST = "SSIDBroadcast"

        /**
         * Starts the service to get VAP information.
         */
        @JvmStatic
        fun startActionGetVAP(context: Context, receiver: BroadcastReceiver, vapId: Int, 
                              soapPort: Int, timeoutInMs: Int, fromUpdateTask: Boolean) {
            NtgrLogger.ntgrLog(CLASS_NAME, "startActionGetVAP: vapId = $vapId fromUpdateTask = $fromUpdateTask")

            val intent = Intent(context, VapSoapService::class.java).apply {
                action = ACTION_GET_VAP
                putExtra(PARAM_VAP_ID, vapId)
                // The port and timeout keys are literal strings that onHandleIntent reads back
                // verbatim; if only one side changes, the handler falls back to port 80 and 6000
                // ms.
                putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort)
                putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutInMs)
                putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
            }

            ActivityUtils.startService(context, receiver, intent)
        }

        /**
         * Starts the service to set VAP information.
         */
        @JvmStatic
        fun startActionSetVAP(context: Context, receiver: BroadcastReceiver, vap: Vap,
                              soapPort: Int, timeoutInMs: Int) {
            NtgrLogger.ntgrLog(CLASS_NAME, "startActionSetVAP: vapId = ${vap.vapId}")

            // Each Vap field becomes its own extra. handleActionSetVAP reads VAPID, Enabled and
            // SSIDBroadcast with getIntExtra and the rest with getStringExtra, so a value put with
            // a different type comes back as the default, 0 or null.
            val intent = Intent(context, VapSoapService::class.java).apply {
                action = ACTION_SET_VAP
                putExtra(PARAM_VAP_ID, vap.vapId)
                putExtra(PARAM_ENABLED, vap.pendingEnable)
                putExtra(PARAM_SSID, vap.pendingNewSsid)
                putExtra(PARAM_PASSPHRASE, vap.pendingNewPassPhrase)
                putExtra(PARAM_CURRENT_SECURITY_MODE, vap.pendingSecurityMode)
                putExtra(PARAM_RADIOS, vap.pendingRadio)
                putExtra(PARAM_VAP_SCHEDULE, vap.schedule)
                putExtra(PARAM_SSID_BROADCAST, vap.ssidBroadcast)
                putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort)
                putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutInMs)
            }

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
                ACTION_GET_VAP -> {
                    // A missing VAPID defaults to 3 here and in handleActionSetVAP, so both
                    // branches send the same ID when the extra is absent.
                    val vapId = it.getIntExtra(PARAM_VAP_ID, 3)
                    val fromUpdateTask = it.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false)
                    handleActionGetVAP(vapId, soapPort, timeoutInMs, fromUpdateTask)
                }
                ACTION_SET_VAP -> {
                    // The whole intent is passed because SetVAP needs eight separate extras, all
                    // of which are read inside handleActionSetVAP.
                    handleActionSetVAP(it, soapPort, timeoutInMs)
                }
                else -> {
                    // Unknown actions are only logged and send no broadcast, so a receiver waiting
                    // for either VAP response would never hear back.
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required")
                }
            }
        }
    }

    /**
     * Handles VAP information retrieval from the router.
     */
    fun handleActionGetVAP(vapId: Int, soapPort: Int, timeoutInMs: Int, fromUpdateTask: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionGetVAP: vapId = $vapId")
        
        // The request carries a single VAPID child; for example, vapId 3 produces GetVAP with
        // VAPID set to 3.
        val soapRequest = SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_GET_VAP).apply {
            addProperty(PARAM_VAP_ID, vapId)
        }
        
        // The envelope comes from the base class helper, and the resulting SoapResponse is always
        // dispatched, whether or not the call succeeded.
        val soapSerializationEnvelope = getSerializationWithSessionId(soapRequest)
        val soapResponse = callAndReturnResults(SOAP_ACTION_GET_VAP, soapSerializationEnvelope, soapPort, timeoutInMs)
        
        dispatchResponseIntent(soapResponse, RESPONSE_GET_VAP, fromUpdateTask, vapId)
    }

    /**
     * Handles VAP configuration updates to the router.
     */
    fun handleActionSetVAP(intent: Intent, soapPort: Int, timeoutInMs: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionSetVAP")

        // Children are added in this fixed order. An absent string extra arrives here as null and
        // is still passed to addProperty, while absent Enabled or SSIDBroadcast extras are sent as
        // 0.
        val soapRequest = SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_SET_VAP).apply {
            addProperty(PARAM_VAP_ID, intent.getIntExtra(PARAM_VAP_ID, 3))
            addProperty(PARAM_ENABLED, intent.getIntExtra(PARAM_ENABLED, 0))
            addProperty(PARAM_SSID, intent.getStringExtra(PARAM_SSID))
            addProperty(PARAM_PASSPHRASE, intent.getStringExtra(PARAM_PASSPHRASE))
            addProperty(PARAM_VAP_SCHEDULE, intent.getStringExtra(PARAM_VAP_SCHEDULE))
            addProperty(PARAM_CURRENT_SECURITY_MODE, intent.getStringExtra(PARAM_CURRENT_SECURITY_MODE))
            addProperty(PARAM_RADIOS, intent.getStringExtra(PARAM_RADIOS))
            addProperty(PARAM_SSID_BROADCAST, intent.getIntExtra(PARAM_SSID_BROADCAST, 0))
        }

        val soapSerializationEnvelope = getSerializationWithSessionId(soapRequest)
        val soapResponse = callAndReturnResults(SOAP_ACTION_SET_VAP, soapSerializationEnvelope, soapPort, timeoutInMs)

        // The broadcast reuses the VAPID extra with the same default of 3. fromUpdateTask is fixed
        // to false, which has no effect because the SetVAP branch never adds the update flag.
        dispatchResponseIntent(soapResponse, RESPONSE_SET_VAP, false, intent.getIntExtra(PARAM_VAP_ID, 3))
    }

    /**
     * Builds the broadcast for either VAP call. The action argument becomes the broadcast action,
     * and only the two RESPONSE_ constants cause the ID and VAP extras to be added.
     */
    fun dispatchResponseIntent(soapResponse: SoapResponse, action: String,
                               fromUpdateTask: Boolean, id: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: action = $action fromUpdateTask = $fromUpdateTask id = $id soapResponse = $soapResponse")
        
        val intent = Intent().apply {
            this.action = action
            // setPackage limits delivery to receivers inside this app's own package.
            setPackage(packageName)
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra(RESPONSE_CODE, soapResponse.responseCode)
            putExtra(EXTRA_RESPONSE_SUCCESS, soapResponse.success)

            // The ID is attached only for the two VAP response actions; any other action string
            // gets just the code and success flag.
            if (RESPONSE_SET_VAP == action || RESPONSE_GET_VAP == action) {
                putExtra(PARAM_VAP_ID, id)
            }

            // For SetVAP, a successful reply with a body only produces a log line; that body is
            // not forwarded to receivers.
            if (soapResponse.soapObject != null && soapResponse.success) {
                when (action) {
                    RESPONSE_GET_VAP -> {
                        putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
                        val vapJsonString =
                            NtgKSOAPHelper.getAsJson(soapResponse.soapObject!!, SOAP_PROPERTY_NAME_VAP, "anyType=")
                        // Only the length of the JSON is logged here, not its content.
                        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: vap length = ${vapJsonString.length}")
                        putExtra(EXTRA_VAP, vapJsonString)
                    }
                    else -> {
                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required")
                    }
                }
            }
        }

        sendBroadcast(intent)
    }
}
