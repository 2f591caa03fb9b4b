/*
 * Fetches the router's guest Wi-Fi settings with one SOAP call and reports them back in a
 * broadcast limited to this app. startActionGetWLANGuestInfo packs port, timeout and an
 * update-task flag into an Intent. onHandleIntent later unpacks them, sends a parameterless
 * GetGuestAccessNetworkInfo request through the base class, and hands the SoapResponse to
 * dispatchResponseIntent. The broadcast always carries the success flag and the echoed update-task
 * flag, and adds SSID, security mode, key and schedule values only when the call succeeded with a
 * response body.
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

public class GetGuestAccessNetworkInfoService extends RouterBaseSoapService {

    /**
     * Action of the result broadcast. dispatchResponseIntent also adds the default category, so a
     * receiver's filter needs both this action and that category to match.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED";

    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_GUEST_ENABLE_TIME = "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    public static final String EXTRA_USER_SET_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";
    /**
     * Copied unchanged from the request Intent into the result broadcast, so a receiver can
     * separate runs started with fromUpdateTask true from other runs.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    /*Default Constructor */
    public GetGuestAccessNetworkInfoService() {
        super("GetGuestAccessNetworkInfoService");
    }
/*------------------------------------------GUEST INFO------------------------------------------*/

    /**
     * Used to get the guest network inforamtion
     * @param context calling context
     * @param receiver BroadCast Receiver object for this Service
     */
    public static void startActionGetWLANGuestInfo(Context context, BroadcastReceiver receiver, int soapPort, int timeout,
                                                   boolean fromUpdateTask) {
        // The port and timeout keys here are literal strings that onHandleIntent reads back, so
        // the two places must change together.
        Intent intent = new Intent(context, GetGuestAccessNetworkInfoService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.WLANGetGuestInfo");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }
    /***
     * Intent service method needs to be overridden by all the SubClasses
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and timeout 6000, so a sender that omits them
            // still gets a request.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK,
                    false);
            // Any other action is ignored, and no broadcast is sent for it.
            if ("com.torvilor.netgearup.core.service.action.WLANGetGuestInfo".equals(action)) {
                handleActionGetWLANGuestInfo(soapPort, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Handle action GetGuestAccessNetworkInfo in the provided background thread. Used to get the guest network info.
     */
    private void handleActionGetWLANGuestInfo(int soapPort, int timeout, boolean fromUpdateTask) {
        String soapActionName = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetGuestAccessNetworkInfo";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetGuestAccessNetworkInfo");

        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult;
        // The call returns its result directly. dispatchResponseIntent reads only its success and
        // soapObject fields.
        soapResult = callAndReturnResults(soapActionName, soapSerializationEnvelope, soapPort, timeout);
        Log.v(GetGuestAccessNetworkInfoService.class.getSimpleName(), "SoapResult");
        // The request action is passed on so that dispatchResponseIntent parses guest fields only
        // for this action.
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED, "com.torvilor.netgearup.core.service.action.WLANGetGuestInfo",
                fromUpdateTask);
    }

    /***
     * Prepare a broadcast Intent and broadcast it
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String responseAction,
                                        String soapAction, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(responseAction);
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Put on every path. On failure it is the only data besides the update-task flag, because
        // the five value extras are then absent.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // On failure, a missing body or another action, the SSID, mode, key and schedule extras
        // are never put, so getStringExtra returns null for each of them on the receiving side.
        if (soapResponse.success && (soapResponse.soapObject != null)&&
                soapAction.equals("com.torvilor.netgearup.core.service.action.WLANGetGuestInfo")) {
            // Only the SSID goes through getFormattedResponse. The other four values are broadcast
            // exactly as the helper returns them.
            String ssid = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID"));
            String mode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSecurityMode");
            String key = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewKey");
            String schedule = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "Schedule");
            String userSetSchedule = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "UserSetSchedule");

            intent.putExtra(EXTRA_SSID, ssid);
            intent.putExtra(EXTRA_PAENCRYPTIONMODES, mode);
            intent.putExtra(EXTRA_KEY, key);
            // The router's Schedule field is published under the guest-enable-time key, so a
            // receiver must read EXTRA_GUEST_ENABLE_TIME to get it.
            intent.putExtra(EXTRA_GUEST_ENABLE_TIME, schedule);
            intent.putExtra(EXTRA_USER_SET_SCHEDULE, userSetSchedule);
        }
        sendBroadcast(intent);
    }
}
