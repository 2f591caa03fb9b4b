/*
 * Fetches the router's WPA passphrase through the WLANConfiguration GetWPASecurityKeys SOAP call
 * in the background and reports it as a broadcast limited to this app's package.
 * startActionGet2GWPASecurityKeys packs port, timeout and a fromUpdateTask flag into an intent.
 * onHandleIntent unpacks them, the handler makes the call, and dispatchResponseIntent builds the
 * reply. The call never uses fromUpdateTask; the flag is only echoed back so the receiver can tell
 * which kind of request produced the broadcast.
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
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Get2GCredentials extends RouterBaseSoapService {
    public static final String RESPONSE_GET_2G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.RESPONSE_GET_2G_WPA_SECURITY_KEYS";
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS";
    public static final String EXTRA_WPA_PASSPHRASE = "com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE";
    /**
     * Same string as Get2GInfoService.EXTRA_FROM_UPDATE_TASK, so the flag can be read from either
     * service's broadcast with either constant.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    private static final String ACTION_GET_2G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.action.ACTION_GET_2G_WPA_SECURITY_KEYS";

    public Get2GCredentials() {
        super("Get2GCredentials");
    }

    /**
     * Starts this service to perform action ACTION_GET_2G_WPA_SECURITY_KEYS. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGet2GWPASecurityKeys(Context ctx, BroadcastReceiver onBroadcastReceiverResponse, int soapPort, int timeOut, boolean fromUpdateTask) {

        Intent intent = new Intent(ctx, Get2GCredentials.class);
        intent.setAction(ACTION_GET_2G_WPA_SECURITY_KEYS);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(ctx, onBroadcastReceiverResponse, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored, so no broadcast is sent for it.
        if (intent != null) {
            final String action = intent.getAction();
            int soapPort = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            int timeOut = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            // Defaults to false when the starter did not set it; the value is passed unchanged to
            // the broadcast.
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action is ignored and produces no broadcast.
            if (ACTION_GET_2G_WPA_SECURITY_KEYS.equals(action)) {
                handleActionGet2GSecurityKeys(soapPort, timeOut, fromUpdateTask);
            }

        }
    }

    /**
     * Handle action handleActionGet2GSecurityKeys in the provided background thread with the provided parameters.
     */
    private void handleActionGet2GSecurityKeys(int port, int timeOut, boolean fromUpdateTask) {
        String METHOD = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys";
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetWPASecurityKeys");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapRequest);
        // The request carries no arguments; the passphrase comes back in the reply body as
        // NewWPAPassphrase.
        SoapResponse soapResults = callAndReturnResults(METHOD, soapSerializationEnvelope, port, timeOut);
        Log.v(Get2GCredentials.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResults, RESPONSE_GET_2G_WPA_SECURITY_KEYS, fromUpdateTask);
    }

    /**
     * Posts the result as a broadcast intent and lets the UI decide what to do with it.
     */
    private void dispatchResponseIntent(SoapResponse soapResults, String action, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Restricting the broadcast to this package keeps the passphrase from reaching receivers
        // in other apps.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, soapResults.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // The passphrase extra is present only on success with a body, so on failure a receiver
        // calling getStringExtra for it gets null.
        if (soapResults.success && soapResults.soapObject != null) {
            intent.putExtra(EXTRA_WPA_PASSPHRASE, NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewWPAPassphrase"));
        }
        sendBroadcast(intent);
    }
}
