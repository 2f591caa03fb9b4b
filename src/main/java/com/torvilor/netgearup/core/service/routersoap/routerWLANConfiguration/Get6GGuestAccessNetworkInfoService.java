/*
 * Asks the router over SOAP for its 6 GHz guest network settings and reports them back as a
 * broadcast. A caller uses the static starter, which packs the SOAP port, a timeout and an update
 * flag into an Intent and hands it to ActivityUtils.startService together with a receiver.
 * onHandleIntent unpacks those values and runs one parameterless Get6GGuestAccessNetworkInfo call
 * through the base class. dispatchResponseIntent then turns the SoapResponse into a
 * package-limited broadcast carrying the success flag, the update flag and, when a SOAP object
 * came back, the SSID, security mode, key and two schedule strings.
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

public class Get6GGuestAccessNetworkInfoService extends RouterBaseSoapService {
    private static final String SERVICE_NAME = "Get6GGuestAccessNetworkInfoService";

    private static final String ACTION_WLAN_GET_GUEST_6G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet6GGuestInfo";

    /**
     * Receivers must filter on this action, because the success, SSID, encryption and update extra
     * keys below have the same string values as the keys in Get6GInfoService.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";
    public static final String EXTRA_GUEST_ENABLE_TIME = "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    public static final String EXTRA_USER_SET_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";

    /**
     * Copied from the start Intent into the result broadcast, so the receiver gets back the same
     * flag the caller passed in.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public Get6GGuestAccessNetworkInfoService() {
        super(SERVICE_NAME);
    }

    /**
     * The port and timeout extra keys here are the same literals that onHandleIntent reads, and
     * they differ in prefix from each other, so both sides must change together or the handler
     * silently uses its defaults.
     */
    public static void startActionGetWLANGuest6GInfo(Context context, BroadcastReceiver receiver, int soapPort, int timeoutMs, boolean fromUpdate) {
        Intent intent = new Intent(context, Get6GGuestAccessNetworkInfoService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_6G_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMs);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdate);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // A missing port extra gives 80 and a missing timeout gives 6000 ms. No action check
            // is made here, so every non-null Intent delivered to this service sends the request.
            final int portNumber = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeoutMs = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean fromUpdate = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            handleActionGetWLANGuest6GInfo(portNumber, timeoutMs,fromUpdate);
        }
    }

    private void handleActionGetWLANGuest6GInfo(int soapPort, int timeoutMs, boolean fromUpdate) {
        String soapAction = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GGuestAccessNetworkInfo";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Get6GGuestAccessNetworkInfo");

        // The empty request is wrapped by getSerializationWithSessionId and sent by
        // callAndReturnResults with the given port and timeout; the resulting SoapResponse is
        // passed on as is, whether or not it succeeded.
        SoapResponse response = callAndReturnResults(soapAction, getSerializationWithSessionId(request), soapPort, timeoutMs);
        String defaultLog = Get6GGuestAccessNetworkInfoService.class.getSimpleName();
        Log.v(defaultLog, "SoapResult");

        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED, fromUpdate);
    }

    private void dispatchResponseIntent(SoapResponse response, String responseActionName, boolean fromUpdate) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(responseActionName);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Setting the package restricts delivery of the broadcast to receivers in this
        // application.
        broadcastIntent.setPackage(getPackageName());

        String ssid, encryptionMode, key, schedule, userset;

        // The success and update flags are always set, so a failed call or a missing body still
        // produces a broadcast, only without the string extras, which getStringExtra then returns
        // as null.
        broadcastIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        broadcastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdate);
        if(response.success) {
            if(null != response.soapObject) {
                ssid = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSSID");
                // Only the SSID goes through getFormattedResponse; the security mode, key and
                // schedule strings are forwarded exactly as the helper returned them.
                ssid = getFormattedResponse(ssid);
                encryptionMode = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSecurityMode");
                key = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewKey");
                String response_token = "Schedule";
                schedule = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, response_token);
                String response_token1 = "UserSetSchedule";
                userset = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, response_token1);

                broadcastIntent.putExtra(EXTRA_SSID, ssid);
                broadcastIntent.putExtra(EXTRA_PAENCRYPTIONMODES, encryptionMode);
                broadcastIntent.putExtra(EXTRA_KEY, key);
                // The router's Schedule property travels under EXTRA_GUEST_ENABLE_TIME, while
                // UserSetSchedule has its own key.
                broadcastIntent.putExtra(EXTRA_GUEST_ENABLE_TIME, schedule);
                broadcastIntent.putExtra(EXTRA_USER_SET_SCHEDULE, userset);
            }
        }
        sendBroadcast(broadcastIntent);
    }
}
