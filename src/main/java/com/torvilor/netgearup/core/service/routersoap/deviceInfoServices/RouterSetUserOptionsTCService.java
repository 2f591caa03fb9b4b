/*
 * Sends a user-options bitmap to the router over SOAP from a queued background service and reports
 * whether the write succeeded. startActionsendSetUserOptionsTC packs port, timeout and the integer
 * bitmap into an Intent for ActivityUtils.startService. onHandleIntent unpacks them, and for the
 * single known action handleActionSetUserOptionsTC builds the SetUserOptionsTC request and sends
 * it with the session-bearing serialization. dispatchResponseIntent then broadcasts a success flag
 * on RESPONSE_ROUTER_SETUSEROPTIONSTC.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

public class RouterSetUserOptionsTCService extends RouterBaseSoapService {
    //Actions
    private static final String ACTION_SET_USER_OPTIONS_TC = "com.torvilor.netgearup.core.service.action.SetUserOptionsTC";
    //Response identifiers
    public static final String RESPONSE_ROUTER_SETUSEROPTIONSTC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SETUSEROPTIONSTC";
    /**
     * Key for the boolean success flag, the only extra the reply broadcast carries.
     */
    public static final String EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS";
    //Extras
    public static final String EXTRA_TERMS_ACCEPTED = "com.torvilor.netgearup.core.service.EXTRA_TERMS_ACCEPTED";


    public RouterSetUserOptionsTCService() {
        super("RouterSetUserOptionsTCService");
    }

    /**
     * Starts this service to perform action SetUserOptionsTC with the given parameters.
     *
     * @see IntentService
     */
    public static void startActionsendSetUserOptionsTC(final Context context,
                                                       final BroadcastReceiver broadcastReceiver,
                                                       final int soapPort,
                                                       final int timeout,
                                                       final int userOptions) {
        Intent intent = new Intent(context, RouterSetUserOptionsTCService.class);
        intent.setAction(ACTION_SET_USER_OPTIONS_TC);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The options travel as an int under EXTRA_TERMS_ACCEPTED, and onHandleIntent reads them
        // back with the same key as an int.
        intent.putExtra(EXTRA_TERMS_ACCEPTED, userOptions);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    protected  void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // These use the same literal keys as the start method, with port 80 and timeout 6000
            // applied when an extra is absent.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Any other action is ignored, with no SOAP call and no reply broadcast.
            if (ACTION_SET_USER_OPTIONS_TC.equals(action)) {
                // An absent extra yields 0, so an intent built without options would send
                // UserOptions 0 to the router.
                final int userFlagBitmap = intent.getIntExtra(EXTRA_TERMS_ACCEPTED, 0);

                handleActionSetUserOptionsTC(soapPort, timeout, userFlagBitmap);
            }
        }
    }

    private void handleActionSetUserOptionsTC(final int soapPort, final int timeout, final int userFlagBitmap) {
        //Create the Soap request
        SoapObject request = new SoapObject("urn:NETGEAT-ROUTER:service:UserOptionsTC:1", "SetUserOptionsTC");
        // The int is boxed to Integer because ksoap2's addProperty takes an Object; the raw bitmap
        // is sent as is, so 5 arrives with bits 0 and 2 set.
        request.addProperty("UserOptions", Integer.valueOf(userFlagBitmap));
        //Perform the service call
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:UserOptionsTC:1#SetUserOptionsTC", getSerializationWithSessionId(request), soapPort, timeout);

        Log.v(RouterSetUserOptionsTCService.class.getSimpleName(), "SoapResult");

        // Replies on RESPONSE_ROUTER_SETUSEROPTIONSTC, the action that receivers of this service
        // must filter on.
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_SETUSEROPTIONSTC);
    }

    /**
     * Creates a response intent for the given SoapResponse and response action
     */
    private void dispatchResponseIntent(SoapResponse result, String responseAction) {
        // Broadcast the soap response
        Intent responseIntent = new Intent();
        responseIntent.setAction(responseAction);
        // Every category on a broadcast must be in the receiver's IntentFilter for a match, so
        // receivers must include CATEGORY_DEFAULT.
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the success flag is sent; unlike the attached-device replies, no response code is
        // added, and result must be non-null for this read.
        responseIntent.putExtra(EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS, result.success);
        sendBroadcast(responseIntent);
    }
}
