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

/**
 * Reads the WPA passphrase of the first 5 GHz radio from the router over SOAP and broadcasts it
 * back.
 */
public class Get5G1Credentials extends RouterBaseSoapService {

    public static final String CLASS_NAME = "Get5G1Credentials";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_ACTION_GET_5G1_SECURITY_KEYS = SOAP_SERVICE_NAMESPACE + "#Get5G1WPASecurityKeys";
    public static final String SOAP_METHOD_NAME_GET_5G1_SECURITY_KEYS = "Get5G1WPASecurityKeys";

    public static final String ACTION_GET_5G1_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.action.ACTION_GET_5G1_WPA_SECURITY_KEYS";

    /** Extra carrying the passphrase in the response broadcast. */
    public static final String EXTRA_WPA_PASSPHRASE = "com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE";

    /** intent params and action which is to be used in BroadcastReceiver. */
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS";
    /**
     * Same key string as the other WLAN services, so shared receivers can read this flag without
     * branching by source.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String RESPONSE_GET_5G1_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.RESPONSE_GET_5G1_WPA_SECURITY_KEYS";

    public Get5G1Credentials() {
        super(CLASS_NAME);
    }

    /**
     * Starts the service to fetch 5G1 Credentials via soap.
     *
     * @param contextObj The application context.
     * @param radioObj The receiver that gets the response.
     * @param soapPort The port for sending the soap request.
     * @param timeout The timeout for sending the soap request.
     * @param fromUpdateTask The isFromUpdateTask flag indicating if the request is triggered from the update pooler.
     */
    public static void startActionGet5G1WPASecurityKeys(@NonNull Context contextObj,
                                               @NonNull BroadcastReceiver radioObj,
                                               int soapPort,
                                               int timeout,
                                               boolean fromUpdateTask) {
        final Intent intent = new Intent(contextObj, Get5G1Credentials.class);
        intent.setAction(ACTION_GET_5G1_WPA_SECURITY_KEYS);
        // These keys must match the strings read in onHandleIntent; if they differ, the defaults
        // of port 80 and 6000 are used.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(contextObj, radioObj, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            // Defaults used when the starter left out an extra: port 80 and a 6000 timeout.
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_GET_5G1_WPA_SECURITY_KEYS.equals(action)) {
                handleActionGet5G1SecurityKeys(port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Handle request for action {@link #ACTION_GET_5G1_WPA_SECURITY_KEYS}.
     *
     * @param port    The port for sending the soap request.
     * @param timeout The timeout for sending the soap request.
     * @param fromUpdateTask The isFromUpdateTask flag indicating if the request is triggered from the update pooler.
     */
    public final void handleActionGet5G1SecurityKeys(int port, int timeout, boolean fromUpdateTask) {
        SoapObject soapBody = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_5G1_SECURITY_KEYS);
        // The session id has to be attached before the SOAP call; the returned object is the body
        // that gets sent.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapBody);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_5G1_SECURITY_KEYS, envelope, port, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse, fromUpdateTask);
    }

    /**
     * Create 5G1 Credentials SoapResponse intent with passphrase key.
     *
     * @param soapResponse Response from soap.
     * @param fromUpdateTask flag indicating if the request is triggered from the update pooler.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, boolean fromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(RESPONSE_GET_5G1_WPA_SECURITY_KEYS);
        // Limits delivery to this app's own package, since the payload holds the network
        // passphrase.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success flag is always present; the passphrase extra exists only when the call
        // succeeded and returned a body.
        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            final String wpaPassphrase = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWPAPassphrase");
            intent.putExtra(EXTRA_WPA_PASSPHRASE, wpaPassphrase);
        }
        super.sendBroadcast(intent);
    }
}
