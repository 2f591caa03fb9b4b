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
 * Queries whether guest access is enabled on the first 5 GHz radio and broadcasts the router's
 * answer.
 */
public class Get5G1GuestAccessEnabledService extends RouterBaseSoapService {

    public static final String CLASS_NAME = "Get5G1GuestAccessEnabledService";
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_ACTION_WLAN_GET_5G1_GUEST_ENABLED = SOAP_SERVICE_WLAN_NAMESPACE + "#Get5G1GuestAccessEnabled";
    public static final String SOAP_METHOD_NAME_WLAN_5G1_GUEST_ENABLED = "Get5G1GuestAccessEnabled";

    public static final String ACTION_WLAN_GET_5G1_GUEST_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G1_GUEST_ENABLED";

    /** Extra carrying the guest access state in the response broadcast. */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";

    /** intent params and action which is to be used in BroadcastReceiver. */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED";

    public Get5G1GuestAccessEnabledService() {
        super(CLASS_NAME);
    }

    /**
     * Starts the service to fetch wlan info guest enable via soap.
     *
     * @param contextObj The application context.
     * @param radioObj The receiver that gets the response.
     * @param soapPort The port for sending the soap request.
     * @param timeout The timeout for sending the soap request.
     * @param fromUpdateTask - flag to indicate if the request is triggered from the update pooler.
     */
    public static void startActionGet5G1GuestEnabled(@NonNull Context contextObj,
                                             @NonNull BroadcastReceiver radioObj,
                                             int soapPort,
                                             int timeout,
                                             boolean fromUpdateTask) {
        final Intent intent = new Intent(contextObj, Get5G1GuestAccessEnabledService.class);
        intent.setAction(ACTION_WLAN_GET_5G1_GUEST_ENABLED);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(contextObj, radioObj, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults used when the starter omitted the extras: port 80 and a 6000 timeout.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                    80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                    6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_WLAN_GET_5G1_GUEST_ENABLED.equals(action)) {
                handleActionGetWLAN5G1GuestEnable(port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Handle request for action {@link #ACTION_WLAN_GET_5G1_GUEST_ENABLED}.
     *
     * @param port    The port for sending the soap request.
     * @param timeout The timeout for sending the soap request.
     * @param fromUpdateTask - flag to indicate if the request is triggered from the update pooler.
     */
    public final void handleActionGetWLAN5G1GuestEnable(int port, int timeout, boolean fromUpdateTask) {
        SoapObject soapBody = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_5G1_GUEST_ENABLED);
        // The session id has to be added before the call is made.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapBody);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_WLAN_GET_5G1_GUEST_ENABLED, envelope,
                port
                , timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse, fromUpdateTask);
    }

    /**
     * Create intent. This intent will be used in broadcast receivers.
     * @param soapResponse Response from soap.
     * @param fromUpdateTask - flag to indicate if the request is triggered from the update pooler.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, boolean fromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // The enabled value is attached only when the call succeeded and returned a body;
        // otherwise only the flags are sent.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            // The value is forwarded as the raw string from NewGuestAccessEnabled, with no
            // conversion to a boolean.
            final String enable = NtgKSOAPHelper.safelyGetPropertyAsString(
                    soapResponse.soapObject, "NewGuestAccessEnabled");
            intent.putExtra(EXTRA_ENABLE, enable);
        }
        // The broadcast is sent without a package restriction.
        super.sendBroadcast(intent);
    }
}
