/*
 * Asks the router once whether it reports 60G support and broadcasts the result as an integer.
 * startActionCheck60GSupported queues an Intent carrying the port and timeout. onHandleIntent
 * matches its action and runs the parameterless Is60GSupported SOAP call through the base class.
 * dispatchResponseIntent maps the SoapResponse onto a broadcast. Failures with response code "501"
 * or "401" are reported as a completed check with support 0, while other failures carry no extras
 * at all.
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

public class RouterDevice60GSupportedSoapService extends RouterBaseSoapService {

    public static final String RESPONSE_CHECK_60G_SUPPORTED = "com.torvilor.netgearup.core.service.RESPONSE_CHECK_60G_SUPPORTED";
    /**
     * An int extra. It is 0 for the "501" and "401" failure codes, and absent for other failures.
     */
    public static final String EXTRA_ROUTER_60G_SUPPORTED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_60G_SUPPORTED";
    /**
     * Unlike the 5G service, this flag is not put on every broadcast. Receivers see their own
     * getBooleanExtra default when it is missing.
     */
    public static final String EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS";


    /*
    Default Constructor
     */
    public RouterDevice60GSupportedSoapService() {
        super("RouterDevice60GSupportedSoapService");
    }

/*--------------------------------------------60G SUPPORTED--------------------------------------------*/

    /**
     * Used to check whether the router supports 60G.
     *
     * @param context  calling context
     * @param receiver BroadCast Receiver object for this Service
     */
    public static void startActionCheck60GSupported(Context context, BroadcastReceiver receiver,
                                                               int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterDevice60GSupportedSoapService.class);
        // The action string must match the comparison in onHandleIntent exactly.
        intent.setAction("com.torvilor.netgearup.core.service.action.RouterDevice60GSupportedSoapService");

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
            if ("com.torvilor.netgearup.core.service.action.RouterDevice60GSupportedSoapService".equals(action)) {
                // Any other action is ignored, and no broadcast is sent for it.
                handleActionGetCurrentSettings(soapPort, timeout);
            }
        }
    }


    /**
     * Handle action Is60GSupported in the provided background thread
     */
    private void handleActionGetCurrentSettings(int soapPort, int timeout) {
        String soapActionName = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Is60GSupported";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Is60GSupported");

        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult;
        // The returned SoapResponse is consumed only by dispatchResponseIntent.
        soapResult = callAndReturnResults(soapActionName, soapSerializationEnvelope, soapPort, timeout);
        Log.v(RouterDevice60GSupportedSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult);
    }

    /***
     * Prepare a broadcast Intent and broadcast it
     */
    private void dispatchResponseIntent(SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_CHECK_60G_SUPPORTED);
        // No package is set on this broadcast.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Both a successful result and a non-null body are needed before the field is parsed.
        if (soapResponse.success && soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS, soapResponse.success);

            // The field is read as a string with the fallback "0", then converted to an int with
            // the fallback 0.
            String new60G = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "New60GSupported", "0");
            int new60GSupportedInt = StringUtils.parseInt(new60G, 0);
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED, new60GSupportedInt);
        } else if (!soapResponse.success && "501".equals(soapResponse.responseCode)) {

            // A failed call with code "501" becomes a successful check reporting 0, so a receiver
            // treats it as an answer rather than as an error.
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED, 0);
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS, true);
        } else if (!soapResponse.success && "401".equals(soapResponse.responseCode)) {

            // Code "401" is handled the same way as "501": the check is marked successful and
            // support is reported as 0.
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED, 0);
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS, true);
        }
        // Sent on every path. For a failure with any other code, for example "500", the broadcast
        // carries only the action and the category.
        sendBroadcast(intent);
    }
}
