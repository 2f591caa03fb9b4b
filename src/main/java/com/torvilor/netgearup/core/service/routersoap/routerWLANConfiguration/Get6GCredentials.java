/*
 * Fetches the router's 6G WPA passphrase over SOAP and broadcasts it back.
 * startActionGet6GWPASecurityKeys packs the port, timeout and update-task flag into an intent for
 * ActivityUtils.startService. onHandleIntent reads them and, if the action matches,
 * handleActionGet6GSecurityKeys sends a parameterless Get6GWPASecurityKeys request with the
 * session id. dispatchResponseIntent always broadcasts the success and update-task flags under
 * RESPONSE_GET_6G_WPA_SECURITY_KEYS, and adds the passphrase only on success with a body. The
 * passphrase and success keys carry "6G" in their strings, while the update-task key is shared
 * with the other services here.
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

/**
 * A service to get 6G credentials
 */
public class Get6GCredentials extends RouterBaseSoapService {

    /**
     * Private, so only startActionGet6GWPASecurityKeys creates an intent that onHandleIntent acts
     * on; other actions are ignored.
     */
    private static final String ACTION_GET_6G_WPA_SECURITY_KEYS =
            "com.torvilor.netgearup.core.service.action.ACTION_GET_6G_WPA_SECURITY_KEYS";

    /**
     * Its key string differs from the 60G credentials service's passphrase key, so a receiver
     * handling both reads distinct extras.
     */
    public static final String EXTRA_WPA_PASSPHRASE =
            "com.torvilor.netgearup.core.service.EXTRA_6G_WPA_PASSPHRASE";

    /**
     * Distinct from the 60G success key; receivers must read this exact key, or they get
     * getBooleanExtra's default instead.
     */
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_GET_6G_WPA_SECURITY_KEY_SUCCESS";

    public static final String EXTRA_FROM_UPDATE_TASK =
            "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public static final String RESPONSE_GET_6G_WPA_SECURITY_KEYS =
            "com.torvilor.netgearup.core.service.RESPONSE_GET_6G_WPA_SECURITY_KEYS";

    public Get6GCredentials() {
        super("Get6GCredentials");
    }

    public static void startActionGet6GWPASecurityKeys(Context context, BroadcastReceiver receiver,
                                                       final int soapPort, final int timeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, Get6GCredentials.class);
        intent.setAction(ACTION_GET_6G_WPA_SECURITY_KEYS);
        // These literal keys must match the ones onHandleIntent reads character for character; the
        // port and timeout keys differ in their middle segment.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Without the extras, port 80 and timeout 6000 are used; a request started with
            // timeout 10000 reads back 10000.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_GET_6G_WPA_SECURITY_KEYS.equals(action)) {
                handleActionGet6GSecurityKeys(soapPort, timeout, isFromUpdateTask);
            }
        }
    }

    private void handleActionGet6GSecurityKeys(int soapPort, int timeout, boolean isFromUpdateTask) {

        // The SOAP action is the URN followed by "#" and the method name
        final String soapMethod = "Get6GWPASecurityKeys";
        final String URN = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
        // Here this yields urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GWPASecurityKeys.
        final String soapActionMethod = URN + "#" + soapMethod;

        // Construct the SOAP object that is the 'outer' tag which contains all the parameters
        final SoapObject soap = new SoapObject(URN, soapMethod);

        // The request object stays empty, so the session-id envelope is all that is sent.
        final SoapSerializationEnvelope envelope =
                getSerializationWithSessionId(soap);

        // Make the SOAP call
        SoapResponse result = callAndReturnResults(soapActionMethod, envelope, soapPort, timeout);

        Log.v(Get6GCredentials.class.getSimpleName(), "SoapResult");

        // Called whatever the outcome, so a failed call still produces a broadcast with the
        // success flag false.
        dispatchResponseIntent(result, RESPONSE_GET_6G_WPA_SECURITY_KEYS, isFromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse result, String actionStr, boolean isFromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(actionStr);
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, result.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // A failed call, or a success without a body, still broadcasts both flags but omits the
        // passphrase.
        if (result.success && result.soapObject != null) {
            intent.putExtra(EXTRA_WPA_PASSPHRASE, NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject,
                    "NewWPAPassphrase"));
        }
        sendBroadcast(intent);
    }
}
