/*
 * Asks the router, through the Get5GGuestAccessEnabled SOAP action, whether the 5G guest network
 * is on, and broadcasts the answer. startActionGet5GGuestEnabled packs the port, timeout and
 * fromUpdateTask flag into an intent. onHandleIntent reads them back and, for the matching action,
 * handleActionGetWLAN5GGuestEnable makes the call. It then hands the response and its own request
 * action to dispatchResponseIntent, which uses that action to decide which fields to copy.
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

public class Get5GGuestAccessEnabledService extends RouterBaseSoapService {

    //Response Action
    public static final String RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED";


    //Extra
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    /**
     * Carries the raw NewGuestAccessEnabled value as a String, not a boolean, so receivers must
     * parse it themselves.
     */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";


    /**
     * Starts this service to perform action Get5GGuestAccessEnabled with the given parameters.
     * If the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */
    public static void startActionGet5GGuestEnabled(Context context, BroadcastReceiver responseReceiver, int soapPort, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, Get5GGuestAccessEnabledService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_GUEST_ENABLED");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        ActivityUtils.startService(context, responseReceiver, intent);
    }

    public Get5GGuestAccessEnabledService() {
        super("Get5GGuestAccessEnabledService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            // When an extra is missing the port becomes 80 and the timeout 6000.
            int soap_port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action is ignored without a broadcast.
            if ("com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_GUEST_ENABLED".equals(action)) {
                handleActionGetWLAN5GGuestEnable(soap_port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Get5GGuestAccessEnabled
     */
    private void handleActionGetWLAN5GGuestEnable(int soap_port, int timeout, boolean fromUpdateTask) {
        // The SOAPAction value is the namespace, a '#', and the method name, and it must stay in
        // step with the SoapObject's namespace and name.
        String action = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GGuestAccessEnabled";

        SoapObject Get5GGuestAccessEnabled = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Get5GGuestAccessEnabled");

        SoapResponse response = callAndReturnResults(action, getSerializationWithSessionId(Get5GGuestAccessEnabled), soap_port, timeout);
        Log.v(Get5GGuestAccessEnabledService.class.getSimpleName(), "SoapResult");
        // The request action passed here must equal the string tested in dispatchResponseIntent,
        // or the enabled value is left out of the broadcast.
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED, "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_GUEST_ENABLED", fromUpdateTask);

    }

    /**
     * Builds the RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED broadcast. The success flag
     * and fromUpdateTask are always set, and EXTRA_ENABLE is added only for a successful, non-null
     * result.
     */
    private void dispatchResponseIntent(SoapResponse response, String action, String requestAction, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // This flag is written even on failure, so receivers must check it before reading
        // EXTRA_ENABLE, which is absent in that case.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        if (response.success && response.soapObject != null) {
            // The only caller passes this same action, so the check passes whenever the response
            // succeeded. A different request action would produce a broadcast with no payload.
            if (requestAction.equals("com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_GUEST_ENABLED")) {
                intent.putExtra(EXTRA_ENABLE, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewGuestAccessEnabled"));
            }
        }
        sendBroadcast(intent);
    }
}
