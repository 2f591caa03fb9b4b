package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * An {@link RouterBaseSoapService} subclass for sending SOAP request to router.
 */
public class SetArloEnable extends RouterBaseSoapService {

    /**
     * Receivers must register for this exact string, including its trailing space; matching is
     * exact, so a filter without the space never sees the broadcast.
     */
    public static final String RESPONSE_SET_ARLO_ENABLE = "com.torvilor.netgearup.core.service.RESPONSE_SET_ARLO_ENABLE ";
    /**
     * Carries the boolean success flag of the SetArloEnable request, always set on the response
     * broadcast.
     */
    public static final String EXTRA_SET_ARLO_ENABLE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_SET_ARLO_ENABLE_SUCCESS";

    public SetArloEnable() {
        super("SetArloEnable");
    }

    
    /**
     * Starts this service to set the router Arlo enable state using the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @param context       Activity {@link Context} instance used to start this service.
     * @param receiver      the object that will receive the broadcast.
     * @param soapPort      router soap port.
     * @param timeOut       router request timeout.
     * @param enable        new enable value sent to the router.
     */
    public static void startActionSetArloEnable(final Context context, final BroadcastReceiver receiver,
                                                                 final int soapPort, final int timeOut, final int enable) {
        Intent intent = new Intent(context, SetArloEnable.class);
        // The action string ends with a space and onHandleIntent compares it with equals, so both
        // copies must stay identical or the request is silently ignored.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_SET_ARLO_ENABLE ");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut);
        // The enable value is sent to the router as given; no range check happens here.
        intent.putExtra("PARAM_NEW_ENABLE", enable);

        ActivityUtils.startService(context, receiver, intent);
    }



    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and a 6000 timeout, so a caller that omits them
            // still reaches the router.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if ("com.torvilor.netgearup.core.service.action.ACTION_SET_ARLO_ENABLE ".equals(action)) {
                // A missing enable extra becomes 0.
                final int position = intent.getIntExtra("PARAM_NEW_ENABLE", 0);
                handleActionSetArloEnable(soapPort, timeOut, position);
            }
        }
    }

    /**
     * Handle the set Arlo enable action.
     *
     * @param soapPort      router soap port.
     * @param timeOut       router request timeout.
     * @param enable        new enable value sent to the router.
     */
    private void handleActionSetArloEnable(final int soapPort,final int timeOut, int enable) {

        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                "SetArloEnable");


        // Boxed so the SOAP serializer receives an object property rather than a primitive.
        soapRequest.addProperty("NewEnable", Integer.valueOf(enable));

        // The SOAP action header must name the same service and method as the request object, or
        // the router answers for a different call.
        final SoapResponse soapResponse = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetArloEnable",
                getSerializationWithSessionId(soapRequest), soapPort, timeOut);

        Log.v(SetArloEnable.class.getSimpleName(),"SoapResult");
        dispatchResponseIntent(soapResponse, RESPONSE_SET_ARLO_ENABLE);
    }


    /**
     * Sends broadcast with soap response data parsed.
     *
     * @param response         {@link SoapResponse} with  service response data.
     * @param broadcastAction  broadcast action that this service performed.
     */
    private void dispatchResponseIntent(final SoapResponse response, final String broadcastAction) {
        Intent intent = new Intent();
        intent.setAction(broadcastAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // response is dereferenced without a null check, so callAndReturnResults must never return
        // null for this service.
        intent.putExtra(EXTRA_SET_ARLO_ENABLE_SUCCESS, response.success);

        sendBroadcast(intent);
    }

}
