/*
 * Fetches the 5G guest network's settings from the router with the Get5GGuestAccessNetworkInfo
 * SOAP action and broadcasts them to this app. startActionGetWLANGuest5GInfo packs the port,
 * timeout and fromUpdateTask flag into an intent. onHandleIntent reads them back and, for the
 * matching action, handleActionGetWLANGuest5GInfo makes the call. dispatchResponseIntent then
 * copies the SSID, security mode, key, schedule and user-set-schedule fields into string extras of
 * the RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED broadcast.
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

public class Get5GGuestAccessNetworkInfoService extends RouterBaseSoapService {

    //Response Action
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED";

    //Extra
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * This key string is the same one Get5GInfoService uses, so a receiver listening to both must
     * tell the replies apart by the broadcast action.
     */
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    /**
     * Here this extra holds the router's NewSecurityMode property. Get5GInfoService fills the same
     * key from NewWPAEncryptionModes.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";
    /**
     * Filled from the response's Schedule property, not from a field with "time" in its name.
     */
    public static final String EXTRA_GUEST_ENABLE_TIME = "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    public static final String EXTRA_USER_SET_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Starts this service to perform action WLANGet5GGuestInfo with the given parameters.
     * If the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */
    public static void startActionGetWLANGuest5GInfo(Context context, BroadcastReceiver responseReceiver, int soapPort, int timeout, boolean fromUpdateTask) {
        // The port and timeout keys are literal strings that must match those read in
        // onHandleIntent exactly, or the defaults are used instead.
        Intent intent = new Intent(context, Get5GGuestAccessNetworkInfoService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.WLANGet5GGuestInfo");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        ActivityUtils.startService(context, responseReceiver, intent);
    }


    public Get5GGuestAccessNetworkInfoService() {
        super("Get5GGuestAccessNetworkInfoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // When an extra is missing the port becomes 80 and the timeout 6000.
            int soap_port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action is dropped and no broadcast is sent.
            if ("com.torvilor.netgearup.core.service.action.WLANGet5GGuestInfo".equals(action)) {
                handleActionGetWLANGuest5GInfo(soap_port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Builds the Get5GGuestAccessNetworkInfo request with no arguments and wraps it through
     * getSerializationWithSessionId before sending. The SOAPAction string and the SoapObject must
     * name the same namespace and method.
     */
    private void handleActionGetWLANGuest5GInfo(int soap_port, int timeout, boolean fromUpdateTask) {
        String action = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GGuestAccessNetworkInfo";
        SoapObject Get5GGuestAccessNetworkInfo = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Get5GGuestAccessNetworkInfo");
        SoapResponse response = callAndReturnResults(action, getSerializationWithSessionId(Get5GGuestAccessNetworkInfo), soap_port, timeout);
        Log.v(Get5GGuestAccessNetworkInfoService.class.getSimpleName(), "SoapResult");
        // The request action passed here has to match the string tested in dispatchResponseIntent,
        // or the guest fields are never copied.
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED, "com.torvilor.netgearup.core.service.action.WLANGet5GGuestInfo", fromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse response, String action, String requestAction, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(getPackageName());
        // Always written, even on failure, so receivers should check it first. On failure none of
        // the five payload extras are added.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        if (response.success && response.soapObject != null) {
            // The only caller passes this action, so this branch runs whenever the response
            // succeeded with a non-null object.
            if (requestAction.equals("com.torvilor.netgearup.core.service.action.WLANGet5GGuestInfo")) {
                // Only the SSID goes through getFormattedResponse. The other four values are
                // forwarded exactly as the helper returns them.
                String SSID = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSSID"));
                String securityMode = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSecurityMode");
                String keys = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewKey");
                String enableTime = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "Schedule");
                String setSchedult = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "UserSetSchedule");
                intent.putExtra(EXTRA_SSID, SSID);
                intent.putExtra(EXTRA_PAENCRYPTIONMODES, securityMode);
                intent.putExtra(EXTRA_KEY, keys);
                intent.putExtra(EXTRA_GUEST_ENABLE_TIME, enableTime);
                intent.putExtra(EXTRA_USER_SET_SCHEDULE, setSchedult);
            }
        }
        sendBroadcast(intent);
    }
}
