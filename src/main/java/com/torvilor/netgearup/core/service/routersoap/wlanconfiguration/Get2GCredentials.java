package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Get2GCredentials - queries the WLANConfiguration SOAP Service to retrieve the 2G wifi credentials
 * from the router.
 */
public class Get2GCredentials extends RouterBaseSoapService {

    /**
     * Used as the log tag for this service.
     */
    public static final String CLASS_NAME = "Get2GCredentials";

    // SOAP
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";

    public static final String SOAP_METHOD_NAME_GET_SECURITY_KEYS = "GetWPASecurityKeys";
    public static final String SOAP_ACTION_GET_SECURITY_KEYS = SOAP_SERVICE_NAMESPACE +
            "#" + SOAP_METHOD_NAME_GET_SECURITY_KEYS;

    // @Actions
    public static final String ACTION_GET_2G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.action.ACTION_GET_2G_WPA_SECURITY_KEYS";

    // @Responses
    public static final String RESPONSE_GET_2G_WPA_SECURITY_KEYS = "com.torvilor.netgearup.core.service.RESPONSE_GET_2G_WPA_SECURITY_KEYS";

    // @Extras
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS";
    public static final String EXTRA_WPA_PASSPHRASE = "com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE";

    /**
     * Constructor
     */
    public Get2GCredentials() {
        super("Get2GCredentials");
    }

    /**
     * Starts get 2G WPA security keys.
     *
     * @param context              application context
     * @param broadcastReceiver    broadcast receiver
     * @param soapPort             soap port
     * @param serviceTimeout       service timeout
     * @param isFromEthernetUpdate flag is from update task
     * @param isFromOnboarding     starts through the wifi info service when true
     */
    public static void startActionGet2GWPASecurityKeys(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int serviceTimeout, boolean isFromEthernetUpdate, boolean isFromOnboarding) {
        Intent intent = new Intent(context, Get2GCredentials.class);
        intent.setAction(ACTION_GET_2G_WPA_SECURITY_KEYS);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", serviceTimeout);
        // The update-task flag makes a round trip: it is read back in onHandleIntent and echoed in
        // the response broadcast so the receiver can tell which flow asked.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromEthernetUpdate);

        // Onboarding callers go through the wifi info start path; all others use the plain service
        // start, with the same intent either way.
        if (isFromOnboarding) {
            NtgrLog.log(CLASS_NAME, "startActionGet2GWPASecurityKeys isFromOnboarding");
            ActivityUtils.startWifiInfoService(context, broadcastReceiver, intent);
        } else {
            ActivityUtils.startService(context, broadcastReceiver, intent);
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent returns at once with no broadcast.
        if (intent == null)
            return;
        final String action = intent.getAction();

        int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        int serviceTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

        // Any other action is ignored without a broadcast.
        if (ACTION_GET_2G_WPA_SECURITY_KEYS.equals(action)) {
            handleActionGet2GSecurityKeys(soapPort, serviceTimeout, isFromUpdateTask);
        }
    }

    /**
     * Handle SOAP request of GetWPASecurityKeys and sending back the response.
     *
     * @param soapPort             soap port
     * @param serviceTimeout       service timeout
     * @param isFromEthernetUpdate flag is from update task
     */
    public final void handleActionGet2GSecurityKeys(int soapPort, int serviceTimeout, boolean isFromEthernetUpdate) {
        // The request carries no properties; the session id is added only by
        // getSerializationWithSessionId.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SECURITY_KEYS);

        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_SECURITY_KEYS, getSerializationWithSessionId(request), soapPort, serviceTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse, isFromEthernetUpdate);
    }

    /**
     * Dispatches WPA security keys response intent with SOAP response success data.
     *
     * @param soapResponse         SOAP response
     * @param isFromEthernetUpdate flag is from update task
     */
    public final void dispatchResponseIntent(@NonNull SoapResponse soapResponse, boolean isFromEthernetUpdate) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_GET_2G_WPA_SECURITY_KEYS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package is set so only this app receives the broadcast, which may carry the Wi-Fi
        // passphrase.
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromEthernetUpdate);
        // if soap response was successful then add the passphrase property as an extra to intent

        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_WPA_PASSPHRASE, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWPAPassphrase"));
        }
        sendBroadcast(intent);
    }

}
