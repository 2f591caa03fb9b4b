/*
 * Runs two router SOAP calls about satellite candidates as an intent-started service and reports
 * each result back as a broadcast. Callers use the companion start methods, which put the action,
 * port, timeout, payload and update-task flag into an explicit intent and pass it to
 * ActivityUtils.startService together with a receiver. onHandleIntent reads those extras back and
 * routes on the action to one of two handlers. Each handler builds a SoapObject in the
 * DeviceConfig namespace, serializes it through getSerializationWithSessionId, calls the router
 * through callAndReturnResults, and hands the SoapResponse to dispatchResponseIntent, which builds
 * and sends the broadcast.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper
import com.torvilor.netgearup.core.service.SoapResponse
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.CommonExt
import org.ksoap2.serialization.SoapObject

/**
 * Helper methods for SOAP methods in the DeviceConfig Service
 */
class RouterSatelliteCandidateSoapService : RouterBaseSoapService(CLASS_NAME) {

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent : Intent?) {
        // A null intent is logged here and then ignored, so no SOAP call is made and no broadcast
        // is sent.
        NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent")
        intent?.also { intentNotNull ->
            val action = intentNotNull.action
            // This key must match, character for character, the literal used by both start
            // methods. If the extra is missing, the port defaults to 80.
            val soapPort = intentNotNull.getIntExtra(
                "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                80
            )
            // This timeout key is a different literal from the port key and must also match the
            // start methods exactly. If the extra is missing, the timeout defaults to 6000.
            val timeout = intentNotNull.getIntExtra(
                "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                6000
            )
            // A null or unknown action only logs a message and sends no broadcast, so a receiver
            // waiting on a response action hears nothing.
            when(action) {
                ACTION_GET_SATELLITE_CANDIDATES -> {
                    val getSatelliteAction = intentNotNull.getStringExtra(PARAM_GET_SATELLITE_ACTION)
                    val fromUpdateTask = intentNotNull.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false)
                    handleActionGetSatelliteCandidates(getSatelliteAction, soapPort, timeout, fromUpdateTask)
                }
                ACTION_SET_CANDIDATE_TO_SATELLITE -> {
                    // This string is already XML, built by createSatelliteCandidateXMLData in
                    // startActionSetCandidateToSatellite, and not a list.
                    val satelliteCandidates = intentNotNull.getStringExtra(PARAM_SATELLITE_CANDIDATES)
                    val fromUpdateTask = intentNotNull.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false)
                    handleActionSetCandidateToSatellite(satelliteCandidates, soapPort, timeout, fromUpdateTask)
                }
                else -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required")
                }
            }
        }
    }

    /**
     * Handles action GetSatelliteCandidates in the provided background thread with the provided
     * parameters.
     * Calls SOAP, gets the SOAP response and then dispatches the response intent.
     * @param satelliteAction the satelliteAction to be used to get satellite candidate
     */
    fun handleActionGetSatelliteCandidates(satelliteAction: String?, soapPort: Int, timeout: Int, fromUpdateTask: Boolean) {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "handleActionGetSatelliteCandidates: getSatelliteAction = $satelliteAction"
        )
        val soapResult = SoapObject(
            SOAP_SERVICE_NAMESPACE,
            SOAP_METHOD_NAME_GET_SATELLITE_CANDIDATES
        )
        // The value is sent under the SOAP property name "Action", the same string used as the
        // intent extra key. A null satelliteAction is passed through as it is.
        soapResult.addProperty(PARAM_GET_SATELLITE_ACTION, satelliteAction)
        val xml = getSerializationWithSessionId(soapResult)
        // Only the four basic arguments are passed, so whatever defaults the base class has for
        // the other parameters apply here, unlike the set call below.
        val response = callAndReturnResults(
            SOAP_ACTION_GET_SATELLITE_CANDIDATES,
            xml, soapPort, timeout
        )

        dispatchResponseIntent(
            response,
            RESPONSE_GET_SATELLITE_CANDIDATES
        )
    }

    /**
     * Handles action SetCandidateToSatellite in the provided background thread with the provided
     * parameters.
     * Calls SOAP, gets the SOAP response and then dispatches the response intent.
     * @param satelliteCandidates the satelliteCandidates to be used to set satellite candidate
     */
    fun handleActionSetCandidateToSatellite(
        satelliteCandidates: String?,
        soapPort: Int,
        timeout: Int, fromUpdateTask: Boolean
    ) {

        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "handleActionSetCandidateToSatellite: satelliteCandidates = $satelliteCandidates"
        )
        val soapResult = SoapObject(
            SOAP_SERVICE_NAMESPACE,
            SOAP_METHOD_NAME_SET_CANDIDATE_TO_SATELLITE
        )
        // PROPERTY_SATELLITE_CANDIDATES has the same value as PARAM_SATELLITE_CANDIDATES,
        // "satelliteCandidates", so the intent extra key and the SOAP property name are the same
        // string.
        soapResult.addProperty(PROPERTY_SATELLITE_CANDIDATES, satelliteCandidates)
        val xml = getSerializationWithSessionId(soapResult)
        val response = callAndReturnResults(
            SOAP_ACTION_SET_CANDIDATE_TO_SATELLITE,
            xml, soapPort, timeout, 3, false
        )

        // The broadcast is sent whatever the result of the call, and success or failure is carried
        // only in the extras.
        dispatchResponseIntent(
            response,
            RESPONSE_SET_CANDIDATE_TO_SATELLITE
        )
    }

    // parse soap response to intent
    fun dispatchResponseIntent(
        response: SoapResponse,
        intentAction: String
    ) {
        // The intent has no component, so it is delivered to any registered receiver whose filter
        // matches this action and the default category.
        val intent = Intent()
        intent.action = intentAction
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The success flag and the response code are attached for both response actions. Receivers
        // tell the two apart only by the intent action.
        intent.putExtra(EXTRA_ACTION_SATELLITE_SUCCESS, response.success)
        intent.putExtra(RESPONSE_CODE, response.responseCode)
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this),
            "dispatchResponseIntent, responseCode = " + response.responseCode)
        // Only the get response gets a candidate payload. The set response carries just the
        // success flag and the response code.
        if (RESPONSE_GET_SATELLITE_CANDIDATES == intentAction) {
            // Writing the check as true == response.success means a null or false success can
            // still get through, but only when the response code is exactly "002". In that case
            // the candidates are read as they would be on success.
            if (true == response.success || "002" == response.responseCode) {
                val soapResult = response.soapObject
                // If there is no SoapObject, the broadcast still goes out, without the candidates
                // extra, so receivers must allow for it being absent.
                if (null != soapResult) {
                    val satelliteCandidates =
                        NtgKSOAPHelper.safelyGetPropertyAsString(
                            soapResult,
                            PROPERTY_SATELLITE_CANDIDATES
                        )
                    NtgrLogger.ntgrLog(
                        CommonExt.tagName(this),
                        "dispatchResponseIntent, satelliteCandidates = $satelliteCandidates"
                    )
                    intent.putExtra(
                        EXTRA_RESPONSE_SATELLITE_CANDIDATES,
                        satelliteCandidates
                    )
                }
            }
        }
        // Every path through this method reaches this line, so each handled request produces
        // exactly one broadcast.
        sendBroadcast(intent)
    }

    companion object {
        /**
         * Used as the log tag and also passed to the RouterBaseSoapService constructor.
         */
        const val CLASS_NAME = "RouterSatelliteCandidateSoapService"
        const val ACTION_GET_SATELLITE_CANDIDATES =
            "com.torvilor.netgearup.core.service.action.ACTION_GET_SATELLITE_CANDIDATES"
        const val ACTION_SET_CANDIDATE_TO_SATELLITE =
            "com.torvilor.netgearup.core.service.action.ACTION_SET_CANDIDATE_TO_SATELLITE"
        const val EXTRA_FROM_UPDATE_TASK =
            "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK"

        /**
         * Extra(s) for parsing SOAP response to intent
         */
        const val EXTRA_RESPONSE_SATELLITE_CANDIDATES =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SATELLITE_CANDIDATES"
        const val EXTRA_ACTION_SATELLITE_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_ACTION_SATELLITE_SUCCESS"
        /**
         * Despite the GET in its value, this key carries the response code for both the get and
         * the set responses.
         */
        const val RESPONSE_CODE =
            "GET_SATELLITE_RESPONSE_CODE"

        /**
         * Response action for SOAP service
         */
        const val RESPONSE_GET_SATELLITE_CANDIDATES =
            "com.torvilor.netgearup.core.service.RESPONSE_GET_SATELLITE_CANDIDATES"
        const val RESPONSE_SET_CANDIDATE_TO_SATELLITE =
            "com.torvilor.netgearup.core.service.RESPONSE_SET_CANDIDATE_TO_SATELLITE"

        /**
         * Parameters for SOAP method
         */
        const val PARAM_SATELLITE_CANDIDATES = "satelliteCandidates"
        /**
         * This one string serves both as the intent extra key and as the SOAP property name.
         */
        const val PARAM_GET_SATELLITE_ACTION = "Action"


        /**
         * Starts this service to get the satellite candidates
         */
        @JvmStatic
        fun startActionGetSatelliteCandidates(
            context: Context,
            receiver: BroadcastReceiver,
            satelliteAction: String,
            soapPort: Int,
            timeout: Int,
            fromUpdateTask: Boolean
        ) {
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "startActionGetSatelliteCandidates: getSatelliteAction = $satelliteAction, fromUpdateTask = $fromUpdateTask"
            )
            // An explicit intent that targets this service class, so onHandleIntent receives it
            // with the action set below.
            val intent = Intent(
                context,
                RouterSatelliteCandidateSoapService::class.java
            )
            intent.action =
                ACTION_GET_SATELLITE_CANDIDATES
            // satelliteAction is non-null here, but onHandleIntent reads it back as nullable.
            intent.putExtra(PARAM_GET_SATELLITE_ACTION, satelliteAction)
            intent.putExtra(
                "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort
            )
            intent.putExtra(
                "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                timeout
            )
            intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
            ActivityUtils.startService(context, receiver, intent)
        }

        /**
         * Starts this service to set the given candidates as satellites
         */
        @JvmStatic
        fun startActionSetCandidateToSatellite(
            context: Context,
            receiver: BroadcastReceiver,
            satelliteCandidatesMacAddrs: List<String>,
            soapPort: Int,
            timeout: Int,
            fromUpdateTask: Boolean
        ) {
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "startActionSetCandidateToSatellite: satelliteCandidatesMacAddrs = $satelliteCandidatesMacAddrs, fromUpdateTask = $fromUpdateTask"
            )
            val intent = Intent(
                context,
                RouterSatelliteCandidateSoapService::class.java
            )
            intent.action =
                ACTION_SET_CANDIDATE_TO_SATELLITE
            // The MAC list is turned into XML before it goes into the intent, so the service only
            // ever receives a String for this action.
            intent.putExtra(
                PARAM_SATELLITE_CANDIDATES,
                createSatelliteCandidateXMLData(satelliteCandidatesMacAddrs)
            )
            intent.putExtra(
                "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                soapPort
            )
            intent.putExtra(
                "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                timeout
            )
            intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask)
            ActivityUtils.startService(context, receiver, intent)
        }

        const val SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1"
        const val SOAP_METHOD_NAME_GET_SATELLITE_CANDIDATES = "GetSatelliteCandidates"
        /**
         * The SOAP action is the namespace, then "#", then the method name, which gives
         * "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetSatelliteCandidates".
         */
        const val SOAP_ACTION_GET_SATELLITE_CANDIDATES =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SATELLITE_CANDIDATES
        const val SOAP_METHOD_NAME_SET_CANDIDATE_TO_SATELLITE =
            "SetCandidateToSatellite"
        /**
         * Built the same way, giving
         * "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetCandidateToSatellite".
         */
        const val SOAP_ACTION_SET_CANDIDATE_TO_SATELLITE =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_CANDIDATE_TO_SATELLITE
        /**
         * Used both as the request property for the set call and as the property read from the get
         * response in dispatchResponseIntent.
         */
        const val PROPERTY_SATELLITE_CANDIDATES = "satelliteCandidates"

        /**
         * Creates the satellite ap xml data.
         */
        fun createSatelliteCandidateXMLData(
            satelliteCandidatesMacAddrs: List<String>
        ) : String = satelliteCandidatesMacAddrs.fold(StringBuilder(), { acc, mac ->
            acc.append("<satelliteCandidate>")
            // The fold adds one satelliteCandidate element per MAC, in list order, with no
            // separator and no root element. For example, ["m1","m2"] gives
            // "<satelliteCandidate><mac>m1</mac></satelliteCandidate><satelliteCandidate><mac>m2</mac></satelliteCandidate>".
            // An empty list gives an empty string, and duplicate entries are kept as they are.
            acc.append("<mac>")
            // The MAC text is appended exactly as given, with no validation or escaping in this
            // method.
            acc.append(mac)
            acc.append("</mac>")
            acc.append("</satelliteCandidate>")
        }).toString()
    }
}
