/*
 * Reads the 5 GHz WPA passphrase from the router over SOAP and returns it in an in-app broadcast.
 * startActionGet5GWPASecurityKeys packs the port, timeout and update-task flag into an Intent for
 * this service. onHandleIntent unpacks them and, only for the matching action, runs
 * handleActionGet5GSecurityKeys. That method sends the Get5GWPASecurityKeys request and passes the
 * result to dispatchResponseIntent, which adds the passphrase only when the call succeeded.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Get5GCredentials extends RouterBaseSoapService {

    public static final String CLASS_NAME = Get5GCredentials.class.getSimpleName();

    // SOAP Constants
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_GET_5G_SECURITY_KEYS = "Get5GWPASecurityKeys";
    /**
     * Namespace plus '#' plus the method name above; the request body is built from the other two
     * constants, so all three must stay in step.
     */
    public static final String SOAP_ACTION_GET_5G_SECURITY_KEYS = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GWPASecurityKeys";

    /* Soap response extras */
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS";
    /**
     * Present on the response only when the call succeeded; on failure the broadcast leaves it
     * out.
     */
    public static final String EXTRA_WPA_PASSPHRASE = "com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE";

    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    // intents
    public static final String ACTION_GET_5G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.action.ACTION_GET_5G_WPA_SECURITY_KEYS";
    public static final String RESPONSE_GET_5G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.RESPONSE_GET_5G_WPA_SECURITY_KEYS";

    /**
     * Starts this service to perform an action (with the given parameters) with the given options.
     *
     * @see IntentService
     */
    public static void startActionGet5GWPASecurityKeys(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                           int soapPort, int timeout, boolean isFromUpdateTask) {

        Intent intent = new Intent(context, Get5GCredentials.class);
        intent.setAction(ACTION_GET_5G_WPA_SECURITY_KEYS);
        // These key strings must match the ones read in onHandleIntent character for character,
        // since they are literals and not shared constants.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    public Get5GCredentials() {
        super("Get5GCredentials");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            String action = intent.getAction();

            // Falls back to port 80 and timeout 6000 when the extras are missing.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // An unknown action or null intent does nothing and sends no response broadcast.
            if (ACTION_GET_5G_WPA_SECURITY_KEYS.equals(action)) {
                handleActionGet5GSecurityKeys(soapPort, timeout, isFromUpdateTask);
            }
        }
    }

    public final void handleActionGet5GSecurityKeys(int soapPort, int timeout, boolean isFromUpdateTask) {

        // The method element has no arguments added here before it goes into the envelope.
        SoapSerializationEnvelope soapObject = getSerializationWithSessionId(new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_5G_SECURITY_KEYS));

        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_5G_SECURITY_KEYS, soapObject, soapPort, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(soapResult, isFromUpdateTask);

    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResult, boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_GET_5G_WPA_SECURITY_KEYS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Tying the broadcast to this package keeps the passphrase from going to receivers in
        // other apps.
        intent.setPackage(getPackageName());

        // Added before the success check, so even a failure broadcast carries the flag and the
        // update flag.
        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // A null success and a null body both count as failure here.
        if (Boolean.TRUE.equals(soapResult.success) && (soapResult.soapObject != null)) {

            // Unlike the SSID in the sibling services, the passphrase is forwarded without
            // getFormattedResponse.
            String passPhrase = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWPAPassphrase");
            intent.putExtra(EXTRA_WPA_PASSPHRASE, passPhrase);
        }

        // Sent once for each request whose action matched, with or without the passphrase.
        sendBroadcast(intent);
    }
}
