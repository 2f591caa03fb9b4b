/*
 * Asks the router for its 5G WPA security keys with the Get5GWPASecurityKeys SOAP action and
 * reports the passphrase back by broadcast. A caller uses startActionGet5GWPASecurityKeys to pack
 * the SOAP port, timeout and fromUpdateTask flag into an intent. onHandleIntent unpacks them and,
 * for the matching action, handleActionGet5GSecurityKeys makes the call through the base class's
 * callAndReturnResults. dispatchResponseIntent then broadcasts RESPONSE_GET_5G_WPA_SECURITY_KEYS
 * with the result.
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

public class Get5GCredentials extends RouterBaseSoapService {

    //Response Action
    public static final String RESPONSE_GET_5G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.RESPONSE_GET_5G_WPA_SECURITY_KEYS";

    //Extra
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS";
    /**
     * Set only when the call succeeded and returned a non-null result object, so a receiver
     * reading it after a failure gets null.
     */
    public static final String EXTRA_WPA_PASSPHRASE = "com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE";
    /**
     * Copied from the request intent onto the response broadcast so a receiver can tell replies to
     * update-task requests from other replies; sibling services use the same key string.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Starts this service to perform action Get5GWPASecurityKeys with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */
    public static void startActionGet5GWPASecurityKeys(Context context, BroadcastReceiver responseReceiver, int soapPort, int timeout, boolean fromUpdateTask) {
        // The port and timeout keys are literal strings that must match the ones onHandleIntent
        // reads character for character, or the reader silently falls back to its defaults.
        Intent intent = new Intent(context, Get5GCredentials.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_5G_WPA_SECURITY_KEYS");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, responseReceiver, intent);
    }

    public Get5GCredentials() {
        super("Get5GCredentials");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // When an extra is missing the port becomes 80 and the timeout 6000.
            int soap_port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // An intent with any other action is dropped and no broadcast is sent, so a receiver
            // waiting on it gets no reply.
            if ("com.torvilor.netgearup.core.service.action.ACTION_GET_5G_WPA_SECURITY_KEYS".equals(action)) {
                handleActionGet5GSecurityKeys(soap_port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Handle action Get5GSecurityKeys in the provided background thread with the provided
     * parameters.
     */
    private void handleActionGet5GSecurityKeys(int soap_port, int timeout, boolean fromUpdateTask) {
        // The SOAPAction value is the namespace, a '#', and the method name, so it must change
        // together with the SoapObject built below.
        String action = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GWPASecurityKeys";
        SoapObject Get5GWPASecurityKeys = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Get5GWPASecurityKeys");

        SoapResponse response = callAndReturnResults(action, getSerializationWithSessionId(Get5GWPASecurityKeys), soap_port, timeout);
        Log.v(Get5GCredentials.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(response, RESPONSE_GET_5G_WPA_SECURITY_KEYS, fromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse response, String action, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the broadcast to this app's package keeps the passphrase from reaching
        // receivers in other apps.
        intent.setPackage(getPackageName());
        // The success flag is always sent, even on failure, so receivers should check it before
        // they read the passphrase.
        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, response.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        if (response.success) {
            SoapObject result = response.soapObject;
            if (result != null) {
                intent.putExtra(EXTRA_WPA_PASSPHRASE, NtgKSOAPHelper.safelyGetPropertyAsString(result, "NewWPAPassphrase"));
            }
        }
        sendBroadcast(intent);
    }
}
