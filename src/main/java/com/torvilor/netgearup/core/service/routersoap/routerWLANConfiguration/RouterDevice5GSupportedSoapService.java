/*
 * Asks the router once whether it reports 5G support and broadcasts the answer as an integer.
 * startActionCheck5GSupported queues an Intent carrying the port and timeout. onHandleIntent
 * matches the action and runs the parameterless Is5GSupported SOAP call through the base class.
 * dispatchResponseIntent then turns the SoapResponse into a broadcast holding a success flag and,
 * when the call succeeded with a body, the parsed support value.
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
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class RouterDevice5GSupportedSoapService extends RouterBaseSoapService {

    public static final String RESPONSE_CHECK_5G_SUPPORTED = "com.torvilor.netgearup.core.service.RESPONSE_CHECK_5G_SUPPORTED";
    /**
     * An int extra, so receivers must read it with getIntExtra. It is absent when the check
     * failed.
     */
    public static final String EXTRA_ROUTER_5G_SUPPORTED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED";
    public static final String EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS";


    /*
    Default Constructor
     */
    public RouterDevice5GSupportedSoapService() {
        super("RouterDevice5GSupportedSoapService");
    }

/*--------------------------------------------5G SUPPORTED--------------------------------------------*/

    /**
     * Used to check whether the router supports 5G.
     *
     * @param context  calling context
     * @param receiver BroadCast Receiver object for this Service
     */
    public static void startActionCheck5GSupported(Context context, BroadcastReceiver receiver,
                                                               int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterDevice5GSupportedSoapService.class);
        // The action string reuses the class path and must match the comparison in onHandleIntent.
        intent.setAction("com.torvilor.netgearup.core.service.action.RouterDevice5GSupportedSoapService");

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /***
     * Intent service method needs to be overridden by all the SubClasses
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and timeout 6000.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            if ("com.torvilor.netgearup.core.service.action.RouterDevice5GSupportedSoapService".equals(action)) {
                // Any other action is ignored, and no broadcast is sent for it.
                handleActionGetCurrentSettings(soapPort, timeout);
            }
        }
    }


    /**
     * Handle action Is5GSupported in the provided background thread
     */
    private void handleActionGetCurrentSettings(int soapPort, int timeout) {
        String soapActionName = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Is5GSupported";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Is5GSupported");

        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult;
        // The returned SoapResponse goes straight into dispatchResponseIntent, which reads its
        // success and soapObject fields.
        soapResult = callAndReturnResults(soapActionName, soapSerializationEnvelope, soapPort, timeout);
        Log.v(RouterDevice5GSupportedSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult);
    }

    /***
     * Prepare a broadcast Intent and broadcast it
     */
    private void dispatchResponseIntent(SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_CHECK_5G_SUPPORTED);
        // No package is set, so delivery is not limited to this app's receivers.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Put on every broadcast, so receivers can check this flag before reading the support
        // value.
        intent.putExtra(EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS, soapResponse.success);
        if (soapResponse.success && soapResponse.soapObject != null) {
            // The field is read as a string with the fallback "0", then converted to an int with
            // the fallback 0. The extra holds that int, not the string.
            String new5G = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "New5GSupported", "0");
            int new5GSupportedInt = StringUtils.parseInt(new5G, 0);
            intent.putExtra(EXTRA_ROUTER_5G_SUPPORTED, new5GSupportedInt);
        }
        sendBroadcast(intent);
    }
}
