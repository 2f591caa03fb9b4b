/*
 * Sends two kinds of SOAP request to the router's DeviceInfo service, for cable modem status or
 * for extended firmware versions, and reports each result as a broadcast. A static starter puts
 * the request action, SOAP port and timeout into an Intent and hands it, with the caller's
 * receiver, to ActivityUtils.startService. onHandleIntent later reads these values back, filling
 * in defaults, and routes the request to one handler. Each handler builds a SoapObject, wraps it
 * with the base class's getSerializationWithSessionId, sends it through callAndReturnResults and
 * passes the SoapResponse to dispatchResponseIntent.
 */
package com.torvilor.netgearup.core.service.routersoap.cableOrbiServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/*
*  Creates the intent service for cable orbi soap commands
*/

public class CableOrbiSoapService extends RouterBaseSoapService {

    // Actions
    public static final String RESPONSE_ACTION_GET_DUAL_FW_VERSION = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_DUAL_FW_VERSION";
    /**
     * The RESPONSE_ACTION_* strings are the actions of the outgoing result broadcasts; the request
     * actions are separate literals used only in the starters and onHandleIntent.
     */
    public static final String RESPONSE_ACTION_GET_CABLE_STATUS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CABLE_STATUS";

    // Extras
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    /**
     * Set only on a successful dual-firmware response; it holds the ExtFWVersions field as a
     * string.
     */
    public static final String EXTRA_RESPONSE_GET_FW_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FW_VERSION";
    /**
     * The response code and success flag are set on every broadcast from this service, including
     * failures.
     */
    public static final String EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE";
    public static final String EXTRA_ACTION_CABLE_ORBI_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_SUCCESS";
    /**
     * Set only on a successful cable-status response; it holds the CMStatus field.
     */
    public static final String EXTRA_RESPONSE_GET_CABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CABLE_STATUS";


    /**
     * Android creates services through a public no-argument constructor, so the name is passed to
     * the base class here.
     */
    public CableOrbiSoapService() {
        super("CableOrbiSoapService");
    }

    //---------------Calls From Callers ------------------//

    // Get cable modem status
    public static void startActionGetCableStatus(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMillis, boolean calledFromUpdateTask) {

        // An explicit intent aimed at this class, so only this service receives the request.
        Intent intent = new Intent(context, CableOrbiSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_CABLE_STATUS");
        // The port and timeout keys are literal strings that onHandleIntent must match exactly.
        // The port key has a routersoap segment that the timeout key lacks. If a key does not
        // match, the handler silently falls back to port 80 and a 6000 ms timeout.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);
        // This flag is not used to build the request; dispatchResponseIntent copies it unchanged
        // into the result broadcast.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, calledFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    // Get extended (dual) firmware versions
    public static void startActionGetDualFWVersion(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMillis) {

        Intent intent = new Intent(context, CableOrbiSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_DUAL_FW_VERSION");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);

        // No update-task extra is set here, and the dual-firmware response always reports false
        // for it.
        ActivityUtils.startService(context, broadcastReceiver, intent);


    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent is ignored, and no response is broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            // get Soap Port, with default
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            // If an extra is absent, the defaults apply: port 80, 6000 ms timeout, update-task
            // false.
            final int timeoutMillis = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean calledFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK,false);

            // An unrecognised action runs no handler and sends no broadcast, so a receiver waiting
            // for a reply gets nothing.
            if ("com.torvilor.netgearup.core.service.action.ACTION_GET_CABLE_STATUS".equals(action)) {
                handleActionGetCableStatus(soapPort,timeoutMillis, calledFromUpdateTask);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_GET_DUAL_FW_VERSION".equals(action)) {
                handleActionGetDualFWVersion(soapPort,timeoutMillis);
            }
        }
    }

    //---------------- Handlers -------------------------//

    /**
     * Handle action to obtain cable status info
     */

    // run in background thread
    private void handleActionGetCableStatus(int soapPort,int timeout, boolean isFromUpdateTask) {

        //------ prepare soap action -------------/
        String methodName = "GetCableStatus";
        String methodNamespace = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";
        // The SOAPAction header value is namespace#method, for example
        // "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCableStatus".
        String soapAction = methodNamespace + "#" + methodName;

        SoapObject soapObject = new SoapObject(methodNamespace, methodName);
        // GetCableStatus takes no arguments, so the SoapObject is wrapped without any properties
        // added.
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapObject);

        //----- send action ---------------------/
        SoapResponse soapResponse = callAndReturnResults(soapAction, soapSerializationEnvelope, soapPort, timeout);
        // Logs only a fixed marker, not the response contents.
        Log.v(CableOrbiSoapService.class.getSimpleName(), "SoapResult");


        // put results to intent to transport back to caller Activity
        String toBeCalled = RESPONSE_ACTION_GET_CABLE_STATUS;
        // The caller's update-task flag is passed through so the receiver can tell which caller
        // started the request.
        dispatchResponseIntent(soapResponse, toBeCalled, isFromUpdateTask);
    }


    /**
     * Handle action to obtain the extended firmware versions
     */

    // run in background thread
    private void handleActionGetDualFWVersion(int soapPort, int timeout) {

        //------ prepare soap action -------------/
        String methodName = "GetExtendedFWVersionXML";
        String methodNamespace = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";
        // The same namespace as cable status; only the method name GetExtendedFWVersionXML
        // differs.
        String soapAction = methodNamespace + "#" + methodName;

        SoapObject soapObject = new SoapObject(methodNamespace, methodName);
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapObject);

        //----- send action ---------------------/
        SoapResponse soapResponse = callAndReturnResults(soapAction, soapSerializationEnvelope, soapPort, timeout);
        Log.v(CableOrbiSoapService.class.getSimpleName(), "SoapResult");


        // put results to intent to transport back to caller Activity
        boolean isFromUpdateTask = false;
        String toBeCalled = RESPONSE_ACTION_GET_DUAL_FW_VERSION;
        // The flag is false because the starter for this action never sets it.
        dispatchResponseIntent(soapResponse, toBeCalled, isFromUpdateTask);

    }



    /**
     * Builds and broadcasts one result intent whose action is callBackName. The payload extra
     * chosen depends on which RESPONSE_ACTION_* constant callBackName equals.
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String callBackName, boolean isFromUpdateTask) {
        //---------- send results back to caller Activity via intent --------------/
        final Intent localIntent = new Intent();
        localIntent.setAction(callBackName);
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // soapResponse is dereferenced here without a check, so the handlers must always pass a
        // non-null response.
        localIntent.putExtra(EXTRA_ACTION_CABLE_ORBI_SUCCESS, soapResponse.success);
        localIntent.putExtra(EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE, soapResponse.responseCode);
        localIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // transport output object/fields if needed
        if (soapResponse.success && soapResponse.soapObject != null) {
            // Payload fields are added only when the call succeeded and returned a body. Otherwise
            // the response extra is absent, and receivers should check the success flag first.
            if (RESPONSE_ACTION_GET_CABLE_STATUS.equals(callBackName)) {
                // get some of soap response fields
                String strCableStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CMStatus");
                localIntent.putExtra(EXTRA_RESPONSE_GET_CABLE_STATUS, strCableStatus);
            }
            // This check and the one above are independent, but callBackName can equal only one
            // constant, so at most one payload extra is added.
            if (RESPONSE_ACTION_GET_DUAL_FW_VERSION.equals(callBackName)) {
                String extFwVersions = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "ExtFWVersions");
                localIntent.putExtra(EXTRA_RESPONSE_GET_FW_VERSION, extFwVersions);
            }
        }
        // Sent on every path that reaches dispatch, whether the call succeeded or failed.
        sendBroadcast(localIntent);

    }

}
