/*
 * Queries the router over SOAP with GetArloInfo and broadcasts the NewEnable value it reports. The
 * static starter packs the SOAP port and timeout into an Intent for ActivityUtils.startService
 * with a receiver. onHandleIntent accepts only that action and sends one parameterless request
 * through the base class, and dispatchResponseIntent always broadcasts the success flag, adding
 * the NewEnable string only when the call succeeded and returned a SOAP object.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

public class GetArloEnable extends RouterBaseSoapService {
    private static final String SERVICE_NAME = "GetArloEnable";
    private static final String ACTION_GET_ARLO_ENABLE = "com.torvilor.netgearup.core.service.action.ACTION_GET_ARLO_ENABLE";
    /**
     * Serves as both the result broadcast's action and the extra key under which the NewEnable
     * string is stored, so receivers read the value with this same constant.
     */
    public static final String RESPONSE_GET_ARLO_ENABLE = "com.torvilor.netgearup.core.service.RESPONSE_GET_ARLO_ENABLE";
    public static final String EXTRA_GET_ARLO_ENABLE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_ARLO_ENABLE_SUCCESS";

    public GetArloEnable() {
        super(SERVICE_NAME);
    }

    /**
     * The port and timeout keys here must match those read in onHandleIntent, or the handler falls
     * back to its defaults.
     */
    public static void startActionGetArloEnable(Context context, BroadcastReceiver receiver, int soapPort, int timeoutMs) {
        Intent intent = new Intent(context, GetArloEnable.class);
        intent.setAction(ACTION_GET_ARLO_ENABLE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMs);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras default to port 80 and a 6000 ms timeout; an Intent with any other action
        // is ignored and nothing is broadcast.
        if (null != intent) {
            final String action = intent.getAction();
            final int portNumber = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeoutMs = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if (ACTION_GET_ARLO_ENABLE.equals(action)) {
                handleActionGetArloEnable(portNumber, timeoutMs);
            }
        }
    }

    private void handleActionGetArloEnable(int soapPort, int timeoutMs) {
        // The SOAP action is GetArloInfo, and of its reply only the NewEnable property is read.
        String soapAction = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetArloInfo";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetArloInfo");
        SoapResponse response = callAndReturnResults(soapAction, getSerializationWithSessionId(request), soapPort, timeoutMs);
        Log.v(GetArloEnable.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(response, RESPONSE_GET_ARLO_ENABLE);
    }

    private void dispatchResponseIntent(SoapResponse response, String responseActionName) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(responseActionName);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Set before the success check, so a failed call still produces a broadcast, without the
        // enable extra, which then reads as null.
        broadcastIntent.putExtra(EXTRA_GET_ARLO_ENABLE_SUCCESS, response.success);
        if( response.success) {
            if(response.soapObject != null) {
                broadcastIntent.putExtra(RESPONSE_GET_ARLO_ENABLE, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewEnable"));
            }
        }
        sendBroadcast(broadcastIntent);
    }
}
