/*
 * Asks the router for the Get6GWPASecurityKeys SOAP action and reports the result as a broadcast
 * limited to this app's package. startActionGet6GWPASecurityKeys packs a port, a timeout and an
 * update-task flag into an Intent. onHandleIntent unpacks them and calls
 * handleActionGet6GSecurityKeys only for ACTION_GET_6G_WPA_SECURITY_KEYS. That method makes the
 * argument-free call and passes the SoapResponse to dispatchResponseIntent. dispatchResponseIntent
 * always broadcasts the success flag and adds the passphrase only on success.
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

public class Get6GCredentials extends RouterBaseSoapService {

    public static final String CLASS_NAME = "Get6GCredentials";

    public static final String RESPONSE_GET_6G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.RESPONSE_GET_6G_WPA_SECURITY_KEYS";
    /**
     * The success and passphrase keys include "6G", so their values differ from the matching keys
     * in Get60GCredentials. Receivers must read them with these constants.
     */
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_6G_WPA_SECURITY_KEY_SUCCESS";
    public static final String EXTRA_WPA_PASSPHRASE = "com.torvilor.netgearup.core.service.EXTRA_6G_WPA_PASSPHRASE";
    /**
     * Same string value as the update-task key in the sibling services. It is echoed unchanged in
     * the reply.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_ACTION_GET_6G_SECURITY_KEYS = SOAP_SERVICE_NAMESPACE + "#Get6GWPASecurityKeys";
    public static final String ACTION_GET_6G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.action.ACTION_GET_6G_WPA_SECURITY_KEYS";
    public static final String SOAP_METHOD_NAME_GET_6G_SECURITY_KEYS = "Get6GWPASecurityKeys";

    public Get6GCredentials() {
        super(CLASS_NAME);
    }

    /**
     * Starts this service to perform action Get6GWPASecurityKeys with the given parameters.
     */
    public static void startActionGet6GWPASecurityKeys(@NonNull final Context context, @NonNull final BroadcastReceiver broadcastReceiver,
                                              int soapPort, int timeout, final boolean isFromUpdateTask) {
        Intent intent = new Intent(context, Get6GCredentials.class);
        intent.setAction(ACTION_GET_6G_WPA_SECURITY_KEYS);

        // Literal keys that must match the reads in onHandleIntent exactly. Only the port key
        // contains "routersoap".
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // If an extra is missing, port 80 and a timeout of 6000 are used.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // An Intent with any other action is dropped without a response broadcast.
            if (ACTION_GET_6G_WPA_SECURITY_KEYS.equals(action)) {
                handleActionGet6GSecurityKeys(soapPort, timeout, isFromUpdateTask);
            }
        }
    }


    /**
     * Handle action Get6GWPASecurityKeys in the provided background thread with the provided
     * parameters.
     */
    public final void handleActionGet6GSecurityKeys(int soapPort, int timeout, final boolean isFromUpdateTask) {
        // Only the method name is sent; the request has no properties.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_6G_SECURITY_KEYS);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);

        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_6G_SECURITY_KEYS, envelope, soapPort, timeout);

        // Logs the fixed text "SoapResult", not the contents of the response.
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(soapResult, isFromUpdateTask);
    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResult, final boolean isFromUpdateTask) {
        Intent intent = new Intent();

        intent.setAction(RESPONSE_GET_6G_WPA_SECURITY_KEYS);
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // A null or false success, or a null soapObject, leaves EXTRA_WPA_PASSPHRASE out of the
        // broadcast, and the broadcast is still sent.
        if (Boolean.TRUE.equals(soapResult.success)) {
            if (soapResult.soapObject != null) {
                intent.putExtra(EXTRA_WPA_PASSPHRASE, NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWPAPassphrase"));
            }
        }
        sendBroadcast(intent);
    }

}
