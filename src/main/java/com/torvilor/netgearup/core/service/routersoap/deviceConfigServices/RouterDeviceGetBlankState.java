/*
 * Asks the router's DeviceConfig service for GetInfo and broadcasts whether the device is in blank
 * state, along with its time zone and daylight-saving values. startActionBlankStateGetInfo packs
 * the port and timeout into an Intent for this service. onHandleIntent reads them back with
 * defaults, and handleActionGetInfo sends the SOAP call through the base class.
 * dispatchResponseIntent then turns the SoapResponse into one broadcast with action
 * RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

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

public class RouterDeviceGetBlankState extends RouterBaseSoapService {

    // Actions
    public static final String RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO =
            "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO";

    // Extras
    public static final String EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS";
    /**
     * Holds a Boolean derived from the BlankState field; it is set only on a successful response
     * with a body.
     */
    public static final String EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE";
    public static final String EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE";
    /**
     * The time zone and daylight-saving extras hold the raw NewTimeZone and NewDaylightSaving
     * strings.
     */
    public static final String EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING";

    /**
     * Android needs this public no-argument constructor to create the service.
     */
    public RouterDeviceGetBlankState() {
        super("RouterDeviceGetBlankState");
    }

    //---------------Calls From Callers ------------------//
    public static void startActionBlankStateGetInfo(Context context, BroadcastReceiver br, int port, int timeOut) {

        // An explicit intent aimed at this class. The port and timeout keys must match
        // onHandleIntent exactly, or the defaults of 80 and 6000 ms are used.
        Intent intent = new Intent(context, RouterDeviceGetBlankState.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_BLANK_STATE_GET_INFO");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut);

        // The caller's receiver is passed along with the request; the result itself arrives as a
        // broadcast.
        ActivityUtils.startService(context,br,intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent or any other action does nothing, and no result is broadcast.
        if (intent != null) {

            final String action = intent.getAction();
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeoutMillis = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if ("com.torvilor.netgearup.core.service.action.ACTION_BLANK_STATE_GET_INFO".equals(action)) {
                handleActionGetInfo(soapPort, timeoutMillis);
            }
        }
    }

    //---------------- Handlers -------------------------//
    private void handleActionGetInfo(int port, int timeOut) {

        //------ prepare soap action -------------/
        String strMethodName = "GetInfo";
        String strMethodNamespace = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
        // Produces "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetInfo" as the SOAPAction.
        String strSoapAction = strMethodNamespace + "#" + strMethodName;

        SoapObject soapObject = new SoapObject(strMethodNamespace, strMethodName);
        // GetInfo takes no arguments; the bare SoapObject is wrapped by the base class method.
        SoapSerializationEnvelope soapSerializationEnvelope = super.getSerializationWithSessionId(soapObject);

        //----- send action ---------------------/
        SoapResponse soapResponse = callAndReturnResults(strSoapAction, soapSerializationEnvelope, port, timeOut);
        // Logs a fixed marker only.
        Log.v(RouterDeviceGetBlankState.class.getSimpleName(), "SoapResult");

        // put results to intent to transport back to caller Activity
        dispatchResponseIntent(soapResponse);

    }

    private void dispatchResponseIntent(SoapResponse soapResponse) {

        //---------- send results back to caller Activity via intent --------------/
        final Intent localIntent = new Intent();
        // The response action is fixed because this service handles just one request type.
        localIntent.setAction(RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO);
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Unlike the other services, this broadcast carries only a success flag and no response
        // code.
        localIntent.putExtra(EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS, soapResponse.success);

        // All payload extras are skipped on failure or an empty body, so receivers must check the
        // success flag before reading them.
        if (soapResponse.success && soapResponse.soapObject != null) {
            String blankState = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "BlankState");
            // Only the exact string "1" means blank state. Any other value, for example "0", an
            // empty string or null, gives false.
            Boolean isBlankState = "1".equals(blankState);

            String timeZoneRes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewTimeZone");
            String daylightSavingRes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewDaylightSaving");

            localIntent.putExtra(EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE, isBlankState);
            localIntent.putExtra(EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE, timeZoneRes);
            localIntent.putExtra(EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING, daylightSavingRes);
        }
        // Sent on every path, including failures.
        sendBroadcast(localIntent);

    }

}
